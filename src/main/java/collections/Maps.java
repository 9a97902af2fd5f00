/*
 * For pairs (a,1), (b,2), (a,3), mapOf gives {a=3, b=2}: a keeps its first place but takes the
 * last value.
 */
package collections;

import basics.Tuple2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Maps {
    /**
     * Keeps the order of the pairs; a later pair replaces an earlier one with the same key.
     */
    public static Map mapOf(Tuple2... pairs) {
        Map map = new LinkedHashMap<>();
        for (Tuple2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
