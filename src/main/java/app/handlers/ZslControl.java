/*
 * Only keeps a reference to one frame ring buffer, fixed at construction.
 */
package app.handlers;

/**
 * Zero-shutter-lag frames: ringBuffer is the ring buffer that the reader's frames go to.
 */
public final class ZslControl {
    public final a4.FrameRingBuffer ringBuffer;

    public ZslControl(a4.FrameRingBuffer ringBuffer) {
        this.ringBuffer = ringBuffer;
    }
}
