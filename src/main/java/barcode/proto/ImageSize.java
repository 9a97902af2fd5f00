/*
 * Message class holding an image width and height as ints, each with its own presence bit in
 * bitField0. Values are written through the static setters into the instance passed in and read
 * back through getWidth and getHeight, which return 0 until set; newBuilder obtains a
 * BarcodeResultBuilder from the default instance.
 */
package barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2;

public final class ImageSize extends g1_2 implements w1_2 {
    private static final ImageSize DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Starts at 2; code 1 of m returns it, and code 2 replaces it with 0 or 1 depending on whether
     * arg is null.
     */
    private byte memoizedIsInitialized = 2;
    private int height;
    private int width;

    static {
        ImageSize reflectedMessage = new ImageSize();
        DEFAULT_INSTANCE = reflectedMessage;
        g1_2.h(ImageSize.class, reflectedMessage);
    }

    public static BarcodeResultBuilder newBuilder() {
        return (BarcodeResultBuilder) DEFAULT_INSTANCE.d();
    }

    /**
     * Marks bit 1 even when value is 0, so bitField0 records that width was set, not that it is
     * non-zero; after both setters run it equals 3.
     */
    public static void setWidth(ImageSize imageSize, int value) {
        imageSize.bitField0 |= 1;
        imageSize.width = value;
    }

    public static void setHeight(ImageSize imageSize, int value) {
        imageSize.bitField0 |= 2;
        imageSize.height = value;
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
                Object[] objArr = new Object[3];
                String str = "";
                objArr[0] = "";
                objArr[1] = str;
                objArr[2] = str;
                return new d2_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ImageSize();
            case 4:
                return new BarcodeResultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
