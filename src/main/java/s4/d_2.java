package s4;

/**
 * The answer to a location settings check; a.d holds the states, which may be null.
 */
public final class d_2 {
    public final Result a;

    public d_2(f_2 states) {
        this.a = new Result(states);
    }

    public static final class Result {
        public final f_2 d;

        Result(f_2 states) {
            this.d = states;
        }
    }
}
