/* Stand-in for Firebase Messaging's EnhancedIntentService: handles each delivered intent on its
 * single-thread executor; bound clients get an IntentBinder. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.events.IntentBinder;

public abstract class EnhancedIntentService extends Service {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public abstract void handleIntent(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return new IntentBinder(new ServiceHolder(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        executor.execute(() -> {
            try {
                handleIntent(intent);
            } finally {
                stopSelf(startId);
            }
        });
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
