// Stand-in for the list of ML Kit's bundled protobuf runtime; f is the shared empty one.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;

public final class c2_2 extends ArrayList<Object> implements l1_2 {
    public static final c2_2 f = new c2_2();
}
