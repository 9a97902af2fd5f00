/*
 * Wraps one element in an immutable list of size one; add and set throw
 * UnsupportedOperationException.
 */
package o4;

import java.util.Collections;
import java.util.List;

public final class vb {
    /**
     * The one-entry list [element]; null is an entry like any other.
     */
    public static List b(Object element) {
        return Collections.singletonList(element);
    }
}
