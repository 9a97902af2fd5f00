/*
 * Callers tell failure from success by testing value with instanceof q5.g_2.
 */
package q5;

/**
 * A result handed to a callback: a q5.g_2 failure, or the value itself on success.
 */
public final class h {
    public final Object value;

    public h(Object value) {
        this.value = value;
    }
}
