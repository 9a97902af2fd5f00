// Stand-in for the message info holder of ML Kit's bundled protobuf runtime.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class d2_2 {
    public final g1_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public d2_2(g1_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
