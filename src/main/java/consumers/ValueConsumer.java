/*
 * A callback that receives one CameraEvent per call.
 */
package consumers;

import camera.CameraEvent;

public interface ValueConsumer {
    void accept(CameraEvent event);
}
