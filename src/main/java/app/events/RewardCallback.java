/*
 * Bundles several small callbacks in one class: a Tasks continuation, a success continuation, a
 * transport transformer, an activity-result callback and a reward listener. Only then(Task) reads
 * kind, mapping 0 to 403 and any other value to -1. The other methods behave the same for every
 * kind. apply turns a messaging event into protobuf bytes, then(result) discards a fetch response,
 * and onUserEarnedReward logs the earned amount and type.
 */
package app.events;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.internal.ads.eq;
import com.google.android.gms.internal.ads.fk0;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import android.os.RemoteException;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class RewardCallback implements SuccessContinuation, Transformer, Continuation, ActivityResultCallback, OnUserEarnedRewardListener {

    /**
     * Selects the value returned by then(Task), and nothing else.
     */
    public final int kind;

    public RewardCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result is ignored for every kind.
        Boolean granted = (Boolean) result;
    }

    @Override
    public final Task then(Object result) {
        // The fetch response is cast and then dropped, and the caller gets a task already
        // completed with null. A value of the wrong type fails here with ClassCastException.
        ConfigFetchHandler.FetchResponse configResult = (ConfigFetchHandler.FetchResponse) result;
        return Tasks.forResult(null);
    }

    @Override
    public final void onUserEarnedReward(fk0 rewardItem) {
        // amount stays 0 and rewardType stays null when there is no reward item or a remote call
        // fails. Each failure is logged separately.
        int amount = 0;
        // item is read once and cast twice, so both remote lookups go to the same object.
        Object item = rewardItem.remoteRewardItem;
        eq type = (eq) item;
        if (type != null) {
            try {
                amount = type.getAmount();
            } catch (RemoteException e) {
                ts.warn("Could not forward getAmount to RewardItem", e);
            }
        }
        String rewardType = null;
        eq reward = (eq) item;
        if (reward != null) {
            try {
                rewardType = reward.getType();
                Intrinsics.checkNotNullExpressionValue(rewardType, "getType(...)");
            } catch (RemoteException e) {
                ts.warn("Could not forward getType to RewardItem", e);
            }
        }
        // Example: an amount of 5 and a type of coins log "User earned the reward.5--coins".
        Log.d("yametere", "User earned the reward." + amount + "--" + rewardType);
    }

    @Override
    public final Object then(Task task) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // ContinuationTask chains kind 0 after its bind, so on that path the task's result
                // becomes 403.
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public final Object apply(Object value) {
        MessagingClientEventExtension event = (MessagingClientEventExtension) value;
        // These getClass() calls act as null checks and throw NullPointerException for a null
        // event or encoder.
        event.getClass();
        ProtobufEncoder encoder = ProtoEncoderDoNotUse.ENCODER;
        encoder.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            encoder.encode(event, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }
}
