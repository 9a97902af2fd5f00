/*
 * VERIFIER accepts the integers 0 through 4 inclusive, so -1 and 5 both fail.
 */
package barcode.proto;

import java.util.function.IntPredicate;

/**
 * The barcode format numbers; VERIFIER accepts only those.
 */
public final class FormatType {
    public static final IntPredicate VERIFIER = number -> number >= 0 && number <= 4;
}
