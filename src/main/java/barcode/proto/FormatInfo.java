/*
 * Message class with a numeric format code, a boolean flag, and name and label strings that start
 * empty. Reads go through getName, getLabel and getFormat, which shifts the stored code up by one
 * into the range 1 to 5. The m switch keeps one piece of state, memoizedIsInitialized, which code
 * 1 reads and code 2 overwrites.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class FormatInfo extends g1_2 implements w1_2 {
    private static final FormatInfo DEFAULT_INSTANCE;
    private int bitField0;
    private int format;
    private boolean flag;
    /**
     * Starts at 2, a value the writing branch of m never produces, so 2 shows that branch has not
     * yet run on this instance.
     */
    private byte memoizedIsInitialized = 2;
    private String name = "";
    private String label = "";

    static {
        FormatInfo reflectedMessage = new FormatInfo();
        DEFAULT_INSTANCE = reflectedMessage;
        g1_2.h(FormatInfo.class, reflectedMessage);
    }

    public static FormatInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object m(int i, g1_2 arg) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = new Object[6];
                String str = "";
                objArr[0] = "";
                objArr[1] = str;
                objArr[2] = str;
                objArr[3] = FormatType.VERIFIER;
                objArr[4] = str;
                objArr[5] = str;
                return new d2_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new FormatInfo();
            case 4:
                return new BarcodeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Maps stored 0 to 1, 1 to 2, 2 to 3, 3 to 4 and 4 to 5; any other stored value, say 9 or -1,
     * leaves i2 at 0 and is returned as 1, so the result never falls outside 1 to 5.
     */
    public final int getFormat() {
        int i = this.format;
        int i2 = 0;
        if (i != 0) {
            if (i == 1) {
                i2 = 2;
            } else if (i == 2) {
                i2 = 3;
            } else if (i == 3) {
                i2 = 4;
            } else if (i == 4) {
                i2 = 5;
            }
        } else {
            i2 = 1;
        }

        return i2 == 0 ? 1 : i2;
    }
}
