/*
 * Drives FirebaseMessageReceiver under Robolectric with intents shaped like the messaging SDK's
 * deliveries, then checks the application's NotificationManager shadow and the log. Each delivery
 * goes through deliver, which builds, creates and starts a new service instance and then blocks
 * until the service's executor has handled the work. Assertions therefore run only after handling
 * is done. The tests cover a notification payload, an empty intent, a data-only message and a
 * token refresh.
 */
package sound.recorder.widget.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import zensabex.music.android.virtual.SplashScreen;

/** A push message, delivered to the service as the messaging SDK would, becomes a notification. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageReceiverTest {
    /**
     * Every message delivery here starts the service with this action; the token refresh uses its
     * own action instead.
     */
    private static final String ACTION = "com.google.firebase.MESSAGING_EVENT";

    @Test
    public void messagePostsItsNotification() throws Exception {
        // The extras use the keys under which the SDK carries a notification payload's title and
        // body.
        deliver(new Intent(ACTION).putExtra("gcm.notification.title", "Hello").putExtra("gcm.notification.body", "World"));

        NotificationManager manager = manager();
        // Index 0 is the first notification the shadow recorded, and the only one this test posts.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("default_notification_channel_id", notification.getChannelId());
        // The channel has to exist on the manager, not just be named on the notification.
        assertNotNull(manager.getNotificationChannel("default_notification_channel_id"));
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("World", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A tap opens the app's launcher screen.
        assertEquals(SplashScreen.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void emptyMessageDataOnlyMessageAndNewToken() throws Exception {
        ShadowNotificationManager notifications = shadowOf(manager());

        // An intent with no extras at all must post nothing, which is why index 0 below is the
        // data-only message's notification.
        deliver(new Intent(ACTION));
        assertEquals(0, notifications.size());

        // A data-only message, whose extra is not a notification key, still posts a notification,
        // with an empty title and text.
        deliver(new Intent(ACTION).putExtra("score", "5"));
        Notification notification = notifications.getNotification(0);
        assertEquals("", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // A token refresh posts nothing; the service is expected to log the new token under the
        // tag "Response".
        deliver(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "abc"));
        assertTrue(ShadowLog.getLogsForTag("Response").stream()
                .anyMatch(log -> log.msg.equals("Refreshed token: abc")));
    }

    /** Starts the service with the intent and waits until its worker thread has handled it. */
    private static void deliver(Intent intent) throws Exception {
        FirebaseMessageReceiver service = Robolectric.buildService(FirebaseMessageReceiver.class, intent)
                .create().startCommand(0, 1).get();
        // An empty task queued behind the message's work finishes only after the worker thread
        // gets past that work, so get waits for the handling. The 5 s bound makes a stuck worker
        // fail with a timeout instead of hanging the run.
        service.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
    }

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
