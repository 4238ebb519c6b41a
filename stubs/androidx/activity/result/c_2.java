/* Stand-in for AndroidX's ActivityResultCallback under its obfuscated name (a = onActivityResult). */
package androidx.activity.result;

public interface c_2 {
    void a(Object result);
}
