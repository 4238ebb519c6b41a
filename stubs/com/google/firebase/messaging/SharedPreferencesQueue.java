/* Stand-in for Firebase Messaging's SharedPreferencesQueue: a queue of strings that MultiTaskRunnable
 * case 17 writes to one preference key, each item followed by the separator. */
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class SharedPreferencesQueue {
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;
    public final ArrayDeque<String> items = new ArrayDeque<>();

    /**
     * Starts empty; Firebase loads saved items.
     */
    public SharedPreferencesQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
