package b3;

import pigeon.ProxyRegistrar;

/**
 * The GeographicBounds API of the bridge.
 */
public abstract class w_2 {
    public final ProxyRegistrar a;

    protected w_2(ProxyRegistrar registrar) {
        this.a = registrar;
    }
}
