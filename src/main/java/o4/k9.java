package o4;

import java.util.concurrent.Executor;

public final class k9 {
    /**
     * Runs each task at once on the calling thread.
     */
    public static Executor a() {
        return Runnable::run;
    }
}
