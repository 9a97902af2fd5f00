/*
 * Nests the states one level down as result.states. The constructor always builds Result, so
 * result is never null, though states may be.
 */
package s4;

/**
 * The answer to a location settings check: result.states holds the states, which may be null.
 */
public final class LocationSettingsResponse {
    public final Result result;

    public LocationSettingsResponse(LocationSettingsStates states) {
        this.result = new Result(states);
    }

    public static final class Result {
        public final LocationSettingsStates states;

        Result(LocationSettingsStates states) {
            this.states = states;
        }
    }
}
