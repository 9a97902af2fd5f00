/*
 * apply ignores its input and always returns null.
 */
package app.handlers;

/**
 * The function that turns any result into Void.
 */
public final class VoidFunction {
    public Object apply(Object input) {
        return null;
    }
}
