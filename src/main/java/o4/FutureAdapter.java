/*
 * Turns resolver callbacks into a future: the resolver gets a Completer over a fresh future, which
 * may already be complete when returned.
 */
package o4;

import futures.Completer;

public final class FutureAdapter {
    /**
     * A future that the resolver completes through the completer it is handed.
     */
    public static y4.ListenableFuture getFuture(c1.Resolver resolver) {
        y4.ListenableFuture future = new y4.ListenableFuture();
        resolver.attachCompleter(new Completer(future));
        return future;
    }
}
