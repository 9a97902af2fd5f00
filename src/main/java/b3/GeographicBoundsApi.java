/*
 * The base of the bridge's GeographicBounds API; it only keeps the registrar it is given.
 */
package b3;

import pigeon.ProxyRegistrar;

/**
 * The GeographicBounds API of the bridge.
 */
public abstract class GeographicBoundsApi {
    public final ProxyRegistrar registrar;

    protected GeographicBoundsApi(ProxyRegistrar registrar) {
        this.registrar = registrar;
    }
}
