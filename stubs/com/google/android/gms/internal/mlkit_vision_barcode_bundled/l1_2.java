// Stand-in for the repeated-field list type of ML Kit's bundled protobuf runtime.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.List;

public interface l1_2 extends List<Object> {
}
