/*
 * Holds one int, fixed at construction, behind the Tagged type.
 */
package app.ads;

import markers.Tagged;

public final class IntHolder implements Tagged {

    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
