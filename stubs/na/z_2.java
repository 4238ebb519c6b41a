/* Stand-in for androidx.viewbinding.ViewBindings under a decompiled name: c = findChildViewById. */
package na;

import android.view.View;

public final class z_2 {
    private z_2() {
    }

    public static View c(View rootView, int id) {
        return views.ViewFinder.findChildView(rootView, id);
    }
}
