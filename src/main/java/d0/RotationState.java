/*
 * The fields do not guard themselves: the HashMap is not thread-safe, so every read and write must
 * hold lock, and lastRotation stays -1 until a rotation is recorded.
 */
package d0;

import android.view.OrientationEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Rotation state: under its lock, the orientation listener, its rotation listeners and the
 * last rotation (-1 when none).
 */
public final class RotationState {
    public final Object lock = new Object();
    public final OrientationEventListener orientationListener;
    public final Map<Object, Object> rotationListeners = new HashMap<>();
    public int lastRotation = -1;

    public RotationState(OrientationEventListener orientationListener) {
        this.orientationListener = orientationListener;
    }
}
