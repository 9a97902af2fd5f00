/*
 * Immutable record of one frame's focus, exposure and white-balance states, fixed in the
 * constructor. Any of them may be null, since nothing is checked.
 */
package j0;

/**
 * The capture result of a frame: its focus, exposure and white balance states.
 */
public final class CaptureResult {
    private final AfState focus;
    private final AeState exposure;
    private final AwbState whiteBalance;

    public CaptureResult(AfState focus, AeState exposure, AwbState whiteBalance) {
        this.focus = focus;
        this.exposure = exposure;
        this.whiteBalance = whiteBalance;
    }

    public AfState getAfState() {
        return focus;
    }

    public AeState getAeState() {
        return exposure;
    }

    public AwbState getAwbState() {
        return whiteBalance;
    }
}
