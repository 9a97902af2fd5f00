/*
 * Reads a use case's capture configuration; a null use case throws NullPointerException.
 */
package session;

import pipe.CaptureUseCase;

public final class UseCases {
    public static Object toConfig(CaptureUseCase useCase) {
        return useCase.config;
    }
}
