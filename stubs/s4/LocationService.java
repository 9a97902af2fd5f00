// Stand-in for Google Play's location service (a device service): it answers from what the
// device's LocationManager reports and completes the task it hands back.
package s4;

import android.content.Context;
import android.location.LocationManager;

import v4.j_2;

public final class LocationService {
    private final LocationManager locationManager;

    public LocationService(Context context) {
        this.locationManager = context.getSystemService(LocationManager.class);
    }

    public j_2 checkLocationSettings() {
        j_2 task = new j_2();
        task.complete(new d_2(new f_2(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER),
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))), null);
        return task;
    }

    public j_2 getLastLocation() {
        j_2 task = new j_2();
        try {
            task.complete(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER), null);
        } catch (RuntimeException e) {
            task.complete(null, e);
        }
        return task;
    }
}
