/*
 * Holds one untyped value, fixed at construction and not checked for null.
 */
package contract;

/**
 * A result known without starting anything.
 */
public final class ImmediateResult {
    public final Object value;

    public ImmediateResult(Object value) {
        this.value = value;
    }
}
