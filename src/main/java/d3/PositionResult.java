/*
 * Turns a Location into the map sent over a Flutter MethodChannel, or reports an ErrorCodes value;
 * each instance answers through its one Result.
 */
package d3;

import android.location.Location;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers a call for the position: the location as a map, or an error code.
 */
public final class PositionResult {
    public final MethodChannel.Result result;

    public PositionResult(MethodChannel.Result result) {
        this.result = result;
    }

    public void error(e3.ErrorCodes errorCode) {
        // The code string is the enum constant's name, through Enum.toString, and no details
        // object is sent.
        result.error(errorCode.toString(), errorCode.toDescription(), null);
    }

    public void success(Location location) {
        // A null location is answered as a success with null, not as an error.
        if (location == null) {
            result.success(null);
            return;
        }
        Map<String, Object> position = new HashMap<>();
        position.put("latitude", location.getLatitude());
        position.put("longitude", location.getLongitude());
        position.put("timestamp", location.getTime());
        position.put("altitude", location.getAltitude());
        // The float fields are widened to double so that Dart receives doubles; the timestamp
        // stays a long, counting milliseconds since the epoch.
        position.put("accuracy", (double) location.getAccuracy());
        position.put("heading", (double) location.getBearing());
        position.put("speed", (double) location.getSpeed());
        position.put("is_mocked", location.isMock());
        result.success(position);
    }
}
