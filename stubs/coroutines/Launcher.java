/* Stand-in for kotlinx.coroutines.BuildersKt.launch$default under a decompiled name: launch(scope,
 * context, block, mask) hands on to kotlinx-coroutines' launch. Bit 1 of mask: context defaulted,
 * bit 2: start defaulted (CoroutineStart.DEFAULT). */
package coroutines;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Launcher {
    private Launcher() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        kotlin.coroutines.CoroutineContext real = (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE
                : CoroutineContext.unwrap(context);
        return BuildersKt.launch(scope, real, CoroutineStart.DEFAULT, block);
    }
}
