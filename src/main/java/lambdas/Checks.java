/*
 * Equality that tolerates null: two nulls are equal, while a single null is never equal.
 */
package lambdas;

import java.util.Objects;

public final class Checks {
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
