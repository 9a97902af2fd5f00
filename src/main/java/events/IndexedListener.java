/*
 * Receives one event at a time, together with an integer index.
 */
package events;

public interface IndexedListener {
    void onEvent(int index, Object event);
}
