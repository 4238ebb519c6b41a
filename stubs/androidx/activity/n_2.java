/* Stand-in for androidx.activity.ComponentActivity under its obfuscated name; d_2 case 0 asks it
 * to rebuild its options menu. */
package androidx.activity;

public class n_2 extends ComponentActivity {
}
