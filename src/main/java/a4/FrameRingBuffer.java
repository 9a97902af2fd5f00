/*
 * Holds frames in an ArrayDeque, which is not thread-safe on its own, so every access must
 * synchronize on Q as k does.
 */
package a4;

import java.util.ArrayDeque;

/**
 * A ring buffer of frames, newest first: P holds them under lock Q, R is the removal callback.
 */
public final class FrameRingBuffer {
    public final ArrayDeque<Object> P = new ArrayDeque<>();
    public final Object Q = new Object();
    public final Object R;

    public FrameRingBuffer(Object removalCallback) {
        this.R = removalCallback;
    }

    /**
     * Takes out the oldest frame.
     */
    public Object k() {
        synchronized (Q) {
            // ArrayDeque.removeLast throws NoSuchElementException when the deque is empty, so a
            // caller must know a frame is there.
            return P.removeLast();
        }
    }
}
