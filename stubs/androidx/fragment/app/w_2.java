/* Stand-in for AndroidX's FragmentActivity under an obfuscated name: an AppCompatActivity (which
 * is a FragmentActivity) that the app's activities extend, so that requireActivity() can be typed
 * as w_2. */
package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

public class w_2 extends AppCompatActivity {
}
