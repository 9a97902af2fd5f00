/*
 * Tests the geolocator's Android side by attaching ChannelDispatcher listeners to location tasks
 * and recording what reaches a MethodChannel.Result. Successes store the value, and errors store
 * the list [code, message, details], so one list keeps the order of every answer. Provider state,
 * last known location and location updates come from Robolectric's LocationManager shadow. Tasks
 * built directly with v4.Task stand for outcomes that the shadow cannot produce.
 */
package geolocator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Looper;

import app.handlers.ChannelDispatcher;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLog;

import s4.LocationService;

@RunWith(RobolectricTestRunner.class)
public class GeolocatorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LocationManager locationManager = context.getSystemService(LocationManager.class);
    private final List<Object> answers = new ArrayList<>();
    private final MethodChannel.Result result = new MethodChannel.Result() {
        @Override
        public void success(Object value) {
            answers.add(value);
        }

        @Override
        public void error(String code, String message, Object details) {
            answers.add(Arrays.asList(code, message, details));
        }
    };

    /**
     * Locations all use the GPS provider and set only latitude and longitude.
     */
    private static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void locationServicesAnswerFromTheSettingsTask() {
        ShadowLocationManager shadow = shadowOf(locationManager);
        ChannelDispatcher listener = new ChannelDispatcher(12, new f3.ServiceStatusCall(result));
        // GPS off and network on answers true. The second check, with both providers off, answers
        // false.
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        new LocationService(context).checkLocationSettings().addOnCompleteListener(listener);
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        new LocationService(context).checkLocationSettings().addOnCompleteListener(listener);

        // A failed task and a task completed with neither response nor error both answer the
        // locationServicesDisabled error. A response with no states answers false. Listeners added
        // after completion still fire.
        v4.Task failed = new v4.Task();
        failed.addOnCompleteListener(listener);
        failed.complete(null, new IllegalStateException("no service"));
        v4.Task empty = new v4.Task();
        empty.complete(null, null);
        empty.addOnCompleteListener(listener);
        v4.Task noStates = new v4.Task();
        noStates.complete(new s4.LocationSettingsResponse(null), null);
        noStates.addOnCompleteListener(listener);

        List<String> disabled = Arrays.asList("locationServicesDisabled", e3.ErrorCodes.locationServicesDisabled.toDescription(), null);
        assertEquals(Arrays.asList(true, false, disabled, disabled, false), answers);
    }

    @Test
    public void lastKnownPositionIsAnsweredAsAMapOrAnError() {
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(52.5, 13.4));
        // Success and failure of the same call share one result object, so only one of them adds
        // an answer per task.
        d3.PositionResult call = new d3.PositionResult(result);
        new LocationService(context).getLastLocation()
                .addOnSuccessListener(new ChannelDispatcher(14, call))
                .addOnFailureListener(new ChannelDispatcher(15, call));
        Map<?, ?> position = (Map<?, ?>) answers.get(0);
        assertEquals(52.5, position.get("latitude"));
        assertEquals(13.4, position.get("longitude"));

        v4.Task failed = new v4.Task();
        failed.addOnSuccessListener(new ChannelDispatcher(14, call)).addOnFailureListener(new ChannelDispatcher(15, call));
        // A SecurityException becomes the errorWhileAcquiringPosition error with null details, and
        // is logged under the Geolocator tag.
        failed.complete(null, new SecurityException("no permission"));
        assertEquals(Arrays.asList("errorWhileAcquiringPosition", e3.ErrorCodes.errorWhileAcquiringPosition.toDescription(), null), answers.get(1));
        assertEquals("Error trying to get last the last known GPS location", ShadowLog.getLogsForTag("Geolocator").get(0).msg);
    }

    @Test
    public void positionUpdatesStartWithTheStoredOptionsOnceSettingsAreConfirmed() {
        List<Location> positions = new ArrayList<>();
        // The stored request asks for updates every 1000 ms. Once the settings check succeeds,
        // updates begin, and the simulated fix is delivered only after the main looper is idled.
        LocationRequest options = new LocationRequest.Builder(1000).build();
        f3.PositionUpdates client = new f3.PositionUpdates(locationManager, options, positions::add);
        new LocationService(context).checkLocationSettings().addOnSuccessListener(new ChannelDispatcher(13, client));
        Location update = location(1, 2);
        shadowOf(locationManager).simulateLocation(update);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, positions.size());
        assertEquals(1.0, positions.get(0).getLatitude(), 0);
    }
}
