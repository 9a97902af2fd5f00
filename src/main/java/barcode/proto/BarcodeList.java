/*
 * Message class whose single field, entries, starts out as the shared c2_2.f value rather than a
 * new object. All behaviour sits in the m switch, which returns constants, fresh objects or
 * DEFAULT_INSTANCE; the d2_2 it builds names BarcodeResult.class, the one link to another message
 * type here.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class BarcodeList extends g1_2 implements w1_2 {
    private static final BarcodeList DEFAULT_INSTANCE = new BarcodeList();
    private l1_2 entries = c2_2.f;

    static {
        // Runs after the field initializer above, so DEFAULT_INSTANCE is already non-null when it
        // is passed to g1_2.h.
        g1_2.h(BarcodeList.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object m(int i, g1_2 arg) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new d2_2(DEFAULT_INSTANCE, "", new Object[]{"", BarcodeResult.class});
            case 3:
                return new BarcodeList();
            case 4:
                return new BarcodeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
