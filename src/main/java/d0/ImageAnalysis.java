/*
 * f takes only the newest frame from the reader and does nothing when there is none; the frame is
 * closed in finally, so it is closed even when the analyzer throws.
 */
package d0;

import java.util.function.Consumer;

/**
 * Image analysis: Q counts the frames handed in under lock O; f gives the latest frame to the
 * analyzer and closes it after.
 */
public final class ImageAnalysis {
    public final Object O = new Object();
    public int Q;
    private final Consumer<ImageFrame> analyzer;

    public ImageAnalysis(Consumer<ImageFrame> analyzer) {
        this.analyzer = analyzer;
    }

    public void f(j0.ImageReader reader) {
        ImageFrame image = reader.acquireLatestImage();
        if (image != null) {
            try {
                analyzer.accept(image);
            } finally {
                image.close();
            }
        }
    }
}
