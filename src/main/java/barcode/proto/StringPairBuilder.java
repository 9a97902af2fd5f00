/*
 * Final builder class that only forwards the given g1_2 default instance to c1_2.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class StringPairBuilder extends c1_2 implements w1_2 {
    public StringPairBuilder(g1_2 defaultInstance) {
        super(defaultInstance);
    }
}
