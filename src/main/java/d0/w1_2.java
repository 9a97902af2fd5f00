package d0;

import android.view.OrientationEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Rotation state: under lock a, the orientation listener b, its rotation listeners c and the
 * last rotation d (-1 when none).
 */
public final class w1_2 {
    public final Object a = new Object();
    public final OrientationEventListener b;
    public final Map<Object, Object> c = new HashMap<>();
    public int d = -1;

    public w1_2(OrientationEventListener orientationListener) {
        this.b = orientationListener;
    }
}
