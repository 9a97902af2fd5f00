/*
 * unreachable always throws IllegalStateException, so it never returns to its caller.
 */
package app.handlers;

public final class Assertions {
    public static void unreachable() {
        throw new IllegalStateException("Unreachable");
    }
}
