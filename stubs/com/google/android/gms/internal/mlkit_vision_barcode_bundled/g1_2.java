// Stand-in for the message base of ML Kit's bundled protobuf runtime: default instances are
// registered by class, and m(method, arg) answers each generated method by number.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class g1_2 {
    public static final Map<Class<?>, g1_2> defaultInstances = new ConcurrentHashMap<>();

    public static void h(Class<?> type, g1_2 defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    public abstract Object m(int method, g1_2 arg);

    public final c1_2 d() {
        return (c1_2) m(5, null);
    }
}
