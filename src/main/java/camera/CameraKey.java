/*
 * Holds one camera id string, set once at construction.
 */
package camera;

/**
 * A registry key; keys match by camera id.
 */
public final class CameraKey {
    public final String id;

    public CameraKey(String id) {
        this.id = id;
    }
}
