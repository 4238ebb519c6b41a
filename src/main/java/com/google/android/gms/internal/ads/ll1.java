/*
 * e_5 casts its argument to al1 and returns; the two constructors differ only in setting a to 1 or
 * 0.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements an0 {
    public final int a;

    public ll1() {
        a = 1;
    }

    @Override
    public final void e_5(Object value) {
        switch (a) {
            case 0:
                {
                    al1 payload = (al1) value;
                    return;
                }
            default:
                {
                    al1 payload = (al1) value;
                    return;
                }
        }
    }

    /**
     * The variant argument is ignored, and this constructor always sets a to 0.
     */
    public ll1(int variant) {
        a = 0;
    }
}
