/* Stand-in for a toast library's styled-toast factory (create(context, text, style, withIcon));
 * hands on to android.widget.Toast. The library is not named in the code. */
package toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastFactory {
    private ToastFactory() {
    }

    public static Toast create(Context context, CharSequence text, int style, Boolean withIcon) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
