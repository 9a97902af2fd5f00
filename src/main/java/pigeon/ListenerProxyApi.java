/*
 * Links the GeocodeListener proxy API to the messenger and codec of its ProxyRegistrar.
 */
package pigeon;

/**
 * The GeocodeListener API of the bridge.
 */
public final class ListenerProxyApi {
    public final ProxyRegistrar registrar;

    public ListenerProxyApi(ProxyRegistrar registrar) {
        this.registrar = registrar;
    }
}
