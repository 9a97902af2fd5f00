/*
 * One-method listener for any value, so a method reference like list::add fits.
 */
package util;

public interface ComponentListener {
    void accept(Object value);
}
