package f3;

import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Handler;
import android.os.Looper;

/**
 * Position updates: the options f are stored when updates are asked for, and h starts them from
 * LocationManager once the location settings are confirmed.
 */
public final class g_2 {
    public final LocationManager locationManager;
    public final LocationRequest f;
    public final LocationListener positionCallback;

    public g_2(LocationManager locationManager, LocationRequest options, LocationListener positionCallback) {
        this.locationManager = locationManager;
        this.f = options;
        this.positionCallback = positionCallback;
    }

    public void h(LocationRequest options) {
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, options, new Handler(Looper.getMainLooper())::post,
                positionCallback);
    }
}
