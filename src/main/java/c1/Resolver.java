/*
 * Takes the Completer that the started work must later complete.
 */
package c1;

import futures.Completer;

/**
 * Starts the work that completes a future; the returned object labels it.
 */
public interface Resolver {
    Object attachCompleter(Completer completer);
}
