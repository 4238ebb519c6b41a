/*
 * d reads a boolean from the wrapped do0: the h field of its c as yo when its a is 0, otherwise
 * the "is_gbid" boolean from c's a.
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements nh1 {
    public final do0 a;

    public oo0(do0 holder) {
        this.a = holder;
    }

    @Override
    public final Object d() {
        do0 source = this.a;
        boolean value;
        switch (source.a) {
            case 0:
                value = ((yo) source.c).h;
                break;
            default:
                value = ((mp) source.c).a.getBoolean("is_gbid");
                break;
        }
        return value;
    }
}
