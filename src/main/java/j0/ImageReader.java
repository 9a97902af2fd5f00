/*
 * Queue of incoming frames that hands out only the newest and closes the rest, so old frames never
 * pile up.
 */
package j0;

import d0.ImageFrame;

import java.util.ArrayDeque;

/**
 * The camera stand-in's image reader: frames arrive at the end of the queue.
 */
public final class ImageReader {
    public final ArrayDeque<ImageFrame> frames = new ArrayDeque<>();
    public boolean closed;

    /**
     * The newest frame, closing the older ones, or null when none is ready.
     */
    public ImageFrame acquireLatestImage() {
        if (closed) {
            throw new IllegalStateException("ImageReader is closed");
        }
        // Example: with frames A, B and C queued, C is returned after A and B are closed. An empty
        // queue returns null.
        ImageFrame latest = frames.pollLast();
        while (!frames.isEmpty()) {
            frames.poll().close();
        }
        return latest;
    }
}
