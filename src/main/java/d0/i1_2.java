package d0;

import camera.CloseableEntry;

/**
 * A frame from the camera stand-in: h() is its info.
 */
public final class i1_2 implements CloseableEntry {
    public final c1_2 info;
    public boolean closed;

    public i1_2(c1_2 info) {
        this.info = info;
    }

    public c1_2 h() {
        return info;
    }

    @Override
    public void close() {
        closed = true;
    }
}
