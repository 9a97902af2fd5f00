package j0;

/**
 * The capture result of a frame: focus g(), exposure e() and white balance f().
 */
public final class w_2 {
    private final t_2 focus;
    private final s_2 exposure;
    private final u_2 whiteBalance;

    public w_2(t_2 focus, s_2 exposure, u_2 whiteBalance) {
        this.focus = focus;
        this.exposure = exposure;
        this.whiteBalance = whiteBalance;
    }

    public t_2 g() {
        return focus;
    }

    public s_2 e() {
        return exposure;
    }

    public u_2 f() {
        return whiteBalance;
    }
}
