/* Stand-in for lifecycle-runtime-ktx's LifecycleOwnerKt (lifecycle-runtime-ktx is not served):
 * getLifecycleScope is the owner's lifecycleScope, a main scope that is cancelled when the owner
 * is destroyed. */
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class LifecycleOwnerKt {
    private LifecycleOwnerKt() {
    }

    public static CoroutineScope getLifecycleScope(LifecycleOwner owner) {
        // A new scope is made on every call, unlike the library, which caches one per lifecycle.
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                CoroutineScopeKt.cancel(scope, null);
            }
        });
        return scope;
    }
}
