/* Stand-in for FirebaseApp.initializeApp under a decompiled name: marks the app initialised. */
package startup;

import android.content.Context;

public final class AppInitializer {
    public static boolean initialized;

    private AppInitializer() {
    }

    public static void init(Context context) {
        initialized = true;
    }
}
