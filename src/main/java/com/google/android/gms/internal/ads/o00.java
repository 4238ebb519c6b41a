/*
 * Returns the b field of the wrapped m00, cast to h40, on each d call.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements nh1 {
    public final m00 a;

    @Override
    public final Object d() {
        return (h40) a.b;
    }

    public o00(m00 holder) {
        this.a = holder;
    }
}
