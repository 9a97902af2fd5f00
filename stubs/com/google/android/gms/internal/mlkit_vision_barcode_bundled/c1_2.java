// Stand-in for the builder base of ML Kit's bundled protobuf runtime: builds a new message of the
// default instance's type.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class c1_2 {
    public final g1_2 defaultInstance;
    public final g1_2 instance;

    public c1_2(g1_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (g1_2) defaultInstance.m(4, null);
    }
}
