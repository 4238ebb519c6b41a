/* Stand-in for AppCompat's AppCompatDialog under an obfuscated name: a dialog whose window features
 * go through its AppCompatDelegate. */
package compat;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class CompatDialog extends AppCompatDialog {
    public CompatDialog(Context context, int theme) {
        super(context, theme);
    }
}
