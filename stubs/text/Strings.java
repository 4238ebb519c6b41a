/* Stand-in for kotlin.text.StringsKt under a decompiled name: split hands on to the stdlib's
 * split(delimiters, ignoreCase = false, limit = 0). */
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
