/* Stand-in for Firebase Messaging's FirebaseMessagingService: each delivered intent becomes a
 * RemoteMessage for onMessageReceived; a "token" extra on an intent with action
 * "com.google.firebase.messaging.NEW_TOKEN" goes to onNewToken. */
package com.google.firebase.messaging;

import android.content.Intent;

public class FirebaseMessagingService extends EnhancedIntentService {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public void handleIntent(Intent intent) {
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(String.valueOf(intent.getStringExtra("token")));
        } else {
            onMessageReceived(RemoteMessage.fromBundle(intent.getExtras()));
        }
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
