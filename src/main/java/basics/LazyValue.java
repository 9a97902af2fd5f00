/*
 * Both methods lock on the instance, so concurrent first calls run the initializer only once.
 */
package basics;

import functions.NoArgFunction;

/**
 * Computes its value once, on the first getValue().
 */
public final class LazyValue {
    private NoArgFunction initializer;
    private Object value;

    public LazyValue(NoArgFunction initializer) {
        this.initializer = initializer;
    }

    public synchronized boolean isInitialized() {
        return initializer == null;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            // The initializer is cleared only after invoke returns, so one that throws runs again
            // on the next call; a null result is cached like any other value.
            initializer = null;
        }
        return value;
    }
}
