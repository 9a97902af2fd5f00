package j5;

/**
 * Thrown when the zoom is set while the scanner has no camera.
 */
public final class ScannerStoppedException extends Exception {
}
