package j0;

import d0.i1_2;

import java.util.ArrayDeque;

/**
 * The camera stand-in's image reader: frames arrive at the end of the queue.
 */
public final class h1 {
    public final ArrayDeque<i1_2> frames = new ArrayDeque<>();
    public boolean closed;

    /**
     * The newest frame, closing the older ones, or null when none is ready.
     */
    public i1_2 acquireLatestImage() {
        if (closed) {
            throw new IllegalStateException("ImageReader is closed");
        }
        i1_2 latest = frames.pollLast();
        while (!frames.isEmpty()) {
            frames.poll().close();
        }
        return latest;
    }
}
