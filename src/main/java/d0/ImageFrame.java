/*
 * close only sets the flag, so repeated calls do nothing more and the info stays readable
 * afterwards.
 */
package d0;

import camera.CloseableEntry;

/**
 * A frame from the camera stand-in: getImageInfo() is its info.
 */
public final class ImageFrame implements CloseableEntry {
    public final ImageInfo info;
    public boolean closed;

    public ImageFrame(ImageInfo info) {
        this.info = info;
    }

    public ImageInfo getImageInfo() {
        return info;
    }

    @Override
    public void close() {
        closed = true;
    }
}
