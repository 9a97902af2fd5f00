/*
 * Two usability flags fixed at construction, GPS first; the constructor's networkUsable fills
 * networkLocationUsable.
 */
package s4;

/**
 * Location settings states: whether GPS and the network provider are usable.
 */
public final class LocationSettingsStates {
    public final boolean gpsUsable;
    public final boolean networkLocationUsable;

    public LocationSettingsStates(boolean gpsUsable, boolean networkUsable) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkUsable;
    }
}
