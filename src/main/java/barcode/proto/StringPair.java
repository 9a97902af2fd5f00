/*
 * Message class holding two strings, first and second, that start empty and are read through
 * getFirst and getSecond. getDefaultInstance returns the shared instance built once in the static
 * block; m answers numeric codes, returning that same instance for code 6 and a fresh StringPair
 * or BarcodeBuilder for codes 4 and 5.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class StringPair extends g1_2 implements w1_2 {
    private static final StringPair DEFAULT_INSTANCE;
    private int bitField0;
    private byte memoizedIsInitialized = 2;
    private String first = "";
    private String second = "";

    static {
        StringPair reflectedMessage = new StringPair();
        DEFAULT_INSTANCE = reflectedMessage;
        g1_2.h(StringPair.class, reflectedMessage);
    }

    public static StringPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object m(int i, g1_2 arg) {
        // The switch works on i - 1, so codes are 1-based; code 1 reports memoizedIsInitialized,
        // which stays 2 until the null/non-null branch first runs.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = new Object[3];
                String str = "";
                objArr[0] = "";
                objArr[1] = str;
                objArr[2] = str;
                return new d2_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StringPair();
            case 4:
                return new BarcodeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }
}
