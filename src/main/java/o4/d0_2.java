package o4;

import futures.Completer;

public final class d0_2 {
    /**
     * A future that the resolver completes through the completer it is handed.
     */
    public static y4.a_2 a(c1.j_2 resolver) {
        y4.a_2 future = new y4.a_2();
        resolver.y(new Completer(future));
        return future;
    }
}
