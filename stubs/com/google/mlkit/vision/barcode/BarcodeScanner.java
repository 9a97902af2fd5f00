// Stand-in for ML Kit's BarcodeScanner (served only as Android archives with native detection).
package com.google.mlkit.vision.barcode;

/**
 * Declares only close, whereas ML Kit's BarcodeScanner also declares process, which returns a
 * Task.
 */
public interface BarcodeScanner {
    void close();
}
