/* Stand-in for an obfuscated kotlinx-coroutines helper (CoroutineContextKt): l = foldCopies, the
 * context a new coroutine starts with. */
package q7;

import coroutines.CoroutineContext;

public final class u0_2 {
    private u0_2() {
    }

    /** foldCopies(original, appended, isNewCoroutine): original with appended added. */
    public static y9.j_2 l(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        return new y9.j_2(CoroutineContext.fold(original, appended).context);
    }
}
