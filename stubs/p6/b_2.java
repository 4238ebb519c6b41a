/* Stand-in for kotlinx.coroutines.BuildersKt.launch$default under a decompiled name:
 * l(scope, context, block, mask) launches block on the scope (its dispatcher runs the body). */
package p6;

import coroutines.CoroutineContext;
import coroutines.Launcher;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class b_2 {
    private b_2() {
    }

    public static Job l(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return Launcher.launch(scope, context, block, mask);
    }
}
