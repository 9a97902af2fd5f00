package p0;

/**
 * Image info that carries the frame's capture result a.
 */
public final class b_2 extends d0.c1_2 {
    public final j0.w_2 a;

    public b_2(j0.w_2 captureResult) {
        this.a = captureResult;
    }
}
