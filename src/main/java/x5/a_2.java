package x5;

import java.util.List;

/**
 * The entries of an enum, in order.
 */
public interface a_2 extends List<Object> {
}
