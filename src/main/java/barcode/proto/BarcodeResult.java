/*
 * Message class holding a bit field, an int named number and a map field that starts as the shared
 * t0_2.d value. Its m switch keeps no per-instance state: code 1 always yields the byte 1, and
 * code 2 or any code outside 1 to 6 yields null.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class BarcodeResult extends g1_2 implements w1_2 {
    private static final BarcodeResult DEFAULT_INSTANCE;
    private int bitField0;
    private int number;
    private t0_2 map = t0_2.d;

    static {
        // Assigning DEFAULT_INSTANCE first means the field is non-null by the time the same object
        // is passed to g1_2.h.
        BarcodeResult reflectedMessage = new BarcodeResult();
        DEFAULT_INSTANCE = reflectedMessage;
        g1_2.h(BarcodeResult.class, reflectedMessage);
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
                Object[] objArr = new Object[3];
                String str = "";
                objArr[0] = "";
                objArr[1] = str;
                objArr[2] = str;
                return new d2_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BarcodeResult();
            case 4:
                // The builder handed back for this message is BarcodeBuilder, the same type
                // BarcodeList returns.
                return new BarcodeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
