package s4;

/**
 * Location settings states: c is whether GPS is usable, d whether the network provider is.
 */
public final class f_2 {
    public final boolean c;
    public final boolean d;

    public f_2(boolean gpsUsable, boolean networkUsable) {
        this.c = gpsUsable;
        this.d = networkUsable;
    }
}
