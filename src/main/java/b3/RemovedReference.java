/*
 * Carries one identifier, fixed at construction, with no range check.
 */
package b3;

/**
 * The identifier whose strong reference Dart is asked to remove.
 */
public final class RemovedReference {
    public final long identifier;

    public RemovedReference(long identifier) {
        this.identifier = identifier;
    }
}
