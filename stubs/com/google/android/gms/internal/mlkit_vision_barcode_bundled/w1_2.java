// Stand-in for the message-or-builder marker of ML Kit's bundled protobuf runtime.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface w1_2 {
}
