/*
 * Read-only List over the given array without copying it, so later writes to the array show
 * through; set and add throw UnsupportedOperationException.
 */
package x5;

import java.util.AbstractList;

public final class b_2 extends AbstractList<Object> implements a_2 {
    private final Object[] entries;

    public b_2(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
