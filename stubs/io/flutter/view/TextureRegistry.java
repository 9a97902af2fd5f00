// Stand-in for the Flutter engine's TextureRegistry: the surface producer a texture is drawn on.
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry {
    interface SurfaceProducer {
        /**
         * Has no methods here, whereas the engine's Callback declares surface lifecycle methods.
         */
        interface Callback {
        }

        void setCallback(Callback callback);

        void setSize(int width, int height);

        Surface getSurface();
    }
}
