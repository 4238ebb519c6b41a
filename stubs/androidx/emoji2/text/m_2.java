/* Stand-in for an obfuscated multi-kind runnable (kind 3: Firebase Messaging's "handle the intent,
 * then complete its task"). */
package androidx.emoji2.text;

import android.content.Intent;

import app.events.MessagingService;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class m_2 implements Runnable {
    public final MessagingService service;
    public final Intent intent;
    public final TaskCompletionSource completion;
    public final int kind;

    public m_2(MessagingService service, Intent intent, TaskCompletionSource completion, int kind) {
        this.service = service;
        this.intent = intent;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            service.handleIntent(intent);
        } finally {
            completion.trySetResult(null);
        }
    }
}
