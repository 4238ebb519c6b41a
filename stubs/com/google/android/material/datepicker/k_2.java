/* Stand-in for Material's MaterialDatePicker internals under an obfuscated name: Y is the input
 * mode (1 calendar, 2 text), Z switches it. */
package com.google.android.material.datepicker;

public class k_2 {
    public int Y = 1;

    public void Z(int mode) {
        this.Y = mode;
    }
}
