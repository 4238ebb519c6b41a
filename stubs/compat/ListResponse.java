/* Stand-in for AppCompatActivity under the name the base activity extends (through w_2, the
 * obfuscated FragmentActivity). */
package compat;

import androidx.fragment.app.w_2;

public abstract class ListResponse extends w_2 {
}
