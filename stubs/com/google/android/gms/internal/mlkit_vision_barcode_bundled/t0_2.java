// Stand-in for the map-field type of ML Kit's bundled protobuf runtime; d is the shared empty one.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.LinkedHashMap;

public final class t0_2 extends LinkedHashMap<Object, Object> {
    public static final t0_2 d = new t0_2();
}
