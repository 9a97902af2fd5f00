/*
 * Receives each new data value, which may be any object.
 */
package surface;

public interface DataObserver {
    void onData(Object data);
}
