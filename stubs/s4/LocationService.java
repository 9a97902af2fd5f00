// Stand-in for Google Play's location service (a device service): it answers from what the
// device's LocationManager reports and completes the task it hands back.
package s4;

import android.content.Context;
import android.location.LocationManager;

import v4.Task;

public final class LocationService {
    private final LocationManager locationManager;

    public LocationService(Context context) {
        this.locationManager = context.getSystemService(LocationManager.class);
    }

    /**
     * Takes no request here, whereas Play services' SettingsClient.checkLocationSettings takes a
     * LocationSettingsRequest.
     */
    public Task checkLocationSettings() {
        Task task = new Task();
        task.complete(new LocationSettingsResponse(new LocationSettingsStates(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER),
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))), null);
        return task;
    }

    public Task getLastLocation() {
        Task task = new Task();
        try {
            task.complete(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER), null);
        } catch (RuntimeException e) {
            task.complete(null, e);
        }
        return task;
    }
}
