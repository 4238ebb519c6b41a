/* Stand-in for Firebase's FirebaseApp: initializeApp marks the app initialised and returns the one
 * app of the process. */
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    public static boolean initialized;

    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        initialized = true;
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
