package c3;

import pigeon.ProxyRegistrar;

public final class g_2 extends b3.w_2 {
    public g_2(ProxyRegistrar registrar) {
        super(registrar);
    }
}
