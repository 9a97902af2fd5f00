/*
 * Holds cameras by CameraKey in a HashMap that has no synchronization of its own, hence the lock.
 */
package registry;

import camera.CameraKey;

import java.util.HashMap;
import java.util.Map;

/**
 * The registered cameras by key, under lock.
 */
public final class CameraRegistry {
    public final Object lock = new Object();
    public final Map<CameraKey, Object> cameras = new HashMap<>();
}
