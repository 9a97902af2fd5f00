/*
 * Turns each Geocoder answer, an address list or an error message, into a PluginCallTask carrying
 * this listener, a kind number and the payload, posted to the main looper.
 */
package geocoding;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import app.runner.PluginCallTask;

import java.util.List;

import pigeon.ListenerProxyApi;

/**
 * The app's Geocoder.GeocodeListener: each answer of the Geocoder goes to Dart from the main
 * thread.
 */
public final class GeocodeCallback implements Geocoder.GeocodeListener {
    public final ListenerProxyApi api;

    public GeocodeCallback(ListenerProxyApi api) {
        this.api = api;
    }

    @Override
    public void onGeocode(List<Address> addresses) {
        // Posting instead of running moves the call onto the main thread, whatever thread the
        // Geocoder calls back on.
        new Handler(Looper.getMainLooper()).post(new PluginCallTask(this, 2, addresses));
    }

    @Override
    public void onError(String errorMessage) {
        new Handler(Looper.getMainLooper()).post(new PluginCallTask(this, 1, errorMessage));
    }
}
