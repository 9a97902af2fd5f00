package capture;

/**
 * The session a feature is checked for.
 */
public final class CaptureContext {
}
