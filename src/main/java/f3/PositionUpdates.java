/*
 * Holds the location manager, the stored request and the position callback; startUpdates registers
 * that callback with the GPS provider.
 */
package f3;

import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Handler;
import android.os.Looper;

/**
 * Position updates: the options are stored when updates are asked for, and startUpdates starts them from
 * LocationManager once the location settings are confirmed.
 */
public final class PositionUpdates {
    public final LocationManager locationManager;
    public final LocationRequest options;
    public final LocationListener positionCallback;

    public PositionUpdates(LocationManager locationManager, LocationRequest options, LocationListener positionCallback) {
        this.locationManager = locationManager;
        this.options = options;
        this.positionCallback = positionCallback;
    }

    public void startUpdates(LocationRequest options) {
        // Uses the request passed in, not the stored options; Handler.post as the executor
        // delivers every position on the main thread.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, options, new Handler(Looper.getMainLooper())::post,
                positionCallback);
    }
}
