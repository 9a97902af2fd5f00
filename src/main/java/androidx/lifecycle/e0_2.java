package androidx.lifecycle;

/**
 * An observer of a lifecycle.
 */
public interface e0_2 {
}
