package j5;

import io.flutter.view.TextureRegistry;

/**
 * The texture's callback for the surface request it serves.
 */
public final class o_2 implements TextureRegistry.SurfaceProducer.Callback {
    public final d0.h2_2 a;

    public o_2(d0.h2_2 request) {
        this.a = request;
    }
}
