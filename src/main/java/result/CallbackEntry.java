/*
 * Immutable holder of one ResultCallback; null is not rejected.
 */
package result;

public final class CallbackEntry {
    public final ResultCallback callback;

    public CallbackEntry(ResultCallback callback) {
        this.callback = callback;
    }
}
