/*
 * GeocodeCallback already implements GeocodeListener, so the conversion returns the argument
 * unchanged.
 */
package pigeon;

import android.location.Geocoder;

import geocoding.GeocodeCallback;

public final class Listeners {
    public static Geocoder.GeocodeListener toGeocodeListener(GeocodeCallback callback) {
        return callback;
    }
}
