/*
 * Pairs a use case with its capture configuration, which UseCases.toConfig reads.
 */
package pipe;

/**
 * A use case and the configuration it captures with.
 */
public final class CaptureUseCase {
    public final Object config;

    public CaptureUseCase(Object config) {
        this.config = config;
    }
}
