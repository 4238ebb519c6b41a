/* Stand-in for an obfuscated helper holding the app's background scope (decompiled name): b() is
 * the scope for database and file work, on kotlinx's IO dispatcher with a supervisor job. */
package z6;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import na.y_2;

public final class b_2 {
    private static final kotlin.coroutines.CoroutineContext BACKGROUND =
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO());
    private static final y_2 SCOPE = () -> BACKGROUND;

    private b_2() {
    }

    public static y_2 b() {
        return SCOPE;
    }
}
