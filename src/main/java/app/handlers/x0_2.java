package app.handlers;

/**
 * Zero-shutter-lag frames: c is the ring buffer that the reader's frames go to.
 */
public final class x0_2 {
    public final a4.d_2 c;

    public x0_2(a4.d_2 ringBuffer) {
        this.c = ringBuffer;
    }
}
