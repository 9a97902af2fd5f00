/*
 * Five camera feature kinds, with getEntries returning one a_2 built once from values().
 */
package camera.feature;

import x5.a_2;

import x5.b_2;

public enum CameraFeature {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT,
    RECORDING_QUALITY;

    private static final a_2 ENTRIES = new b_2(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
