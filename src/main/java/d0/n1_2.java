package d0;

import java.util.function.Consumer;

/**
 * Image analysis: Q counts the frames handed in under lock O; f gives the latest frame to the
 * analyzer and closes it after.
 */
public final class n1_2 {
    public final Object O = new Object();
    public int Q;
    private final Consumer<i1_2> analyzer;

    public n1_2(Consumer<i1_2> analyzer) {
        this.analyzer = analyzer;
    }

    public void f(j0.h1 reader) {
        i1_2 image = reader.acquireLatestImage();
        if (image != null) {
            try {
                analyzer.accept(image);
            } finally {
                image.close();
            }
        }
    }
}
