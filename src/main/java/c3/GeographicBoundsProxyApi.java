/*
 * A concrete GeographicBounds API that only passes the registrar to its base.
 */
package c3;

import pigeon.ProxyRegistrar;

public final class GeographicBoundsProxyApi extends b3.GeographicBoundsApi {
    public GeographicBoundsProxyApi(ProxyRegistrar registrar) {
        super(registrar);
    }
}
