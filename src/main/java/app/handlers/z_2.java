package app.handlers;

/**
 * The function that turns any result into Void.
 */
public final class z_2 {
    public Object c(Object input) {
        return null;
    }
}
