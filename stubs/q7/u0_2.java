/* Stand-in for an obfuscated kotlinx-coroutines helper (CoroutineContextKt): l = foldCopies, the
 * context a new coroutine starts with. Field a is the app's song-sheet holder: the SongListSheet
 * that is showing, whose stop button spins while a song plays. */
package q7;

import app.recorder.listener.ProgressListener;
import coroutines.CoroutineContext;

public final class u0_2 {
    /** The song list sheet being shown, set when its view is created. */
    public static ProgressListener a;

    private u0_2() {
    }

    /** foldCopies(original, appended, isNewCoroutine): original with appended added. */
    public static y9.j_2 l(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        return new y9.j_2(CoroutineContext.fold(original, appended).context);
    }
}
