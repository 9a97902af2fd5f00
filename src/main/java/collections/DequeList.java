/*
 * A raw ArrayList whose getSize just returns size().
 */
package collections;

import java.util.ArrayList;

/**
 * A list used as a deque: added at the end, searched from the end.
 */
public final class DequeList extends ArrayList {
    public int getSize() {
        return size();
    }
}
