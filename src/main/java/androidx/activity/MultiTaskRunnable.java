/*
 * Carries out one of many unrelated small jobs, chosen by an integer kind fixed at construction
 * and applied to a single target object that holds all the state the job reads or changes. run()
 * switches on kind, casts the target and acts on it: menu, keyboard, icon and layout refreshes,
 * process lifecycle events, activity recreation with reflective paths by API level, closing a
 * resource under its lock, notifying result listeners, saving a queue to preferences, a
 * self-rescheduling player waveform update, and loading drum sounds. Kinds 7 and 8 go through the
 * two private helpers; the instance keeps no state beyond its two final fields.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;

import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.ProcessLifecycleOwner;

import callbacks.IndexedCallback;

import databinding.ActivityPlayerWidgetBinding;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.StateSettlingTracker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.SharedPreferencesQueue;

import compat.ActivityHelper;
import compat.RecreateCallbacks;
import compat.RecreateHelper;

import drawables.DrawableHolder;

import endicons.ClearIconDelegate;
import endicons.DropdownIconDelegate;

import app.events.IntentTask;

import executors.CallbackExecutor;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

import jobs.JobRequest;

import app.recorder.ui.RecorderFragment;
import app.recording.RecordingWidgetFragment;

import resources.ResourceCloser;

import runnables.DispatchRunnable;

import sound.recorder.widget.tools.PlayerWaveformView;
import sound.recorder.widget.ui.activity.PlayerActivityWidget;

import sync.SyncController;

import tasks.ResultListener;
import tasks.ResultTask;
import tasks.TaskResult;

import zensabex.music.android.virtual.BeforeSplashScreen;
import zensabex.music.android.virtual.R;
import zensabex.music.android.virtual.ZensabexActivity;

/**
 * Runs one of many small tasks, chosen by kind; the target is cast to the type that case
 * expects, so a mismatched pair fails with ClassCastException. Any kind without its own case,
 * including 3, negatives and anything above 22, falls to default and treats the target as a
 * RecordingWidgetFragment.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the switch branch in run(); since it is final, a posted instance does the same job
     * every time it runs.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match the cast in that branch.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a wrong kind and target pair only shows up when run() executes.
     */
    public MultiTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Used by kind 7. Every step runs while holding closer.lock, so code that synchronizes on the
     * same lock sees the inactive flag, the stopped observer and the closed resource together.
     */
    private final void closeResource() {
        try {
            ResourceCloser closer = (ResourceCloser) this.target;
            synchronized (closer.lock) {
                // The flag is cleared first, before the observer is stopped and the resource
                // closed.
                closer.active = false;
                closer.observer.stop();
                // A null closeable is skipped; the flag and the observer are still handled.
                if (closer.closeable != null) {
                    closer.closeable.close();
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword here only lets the compiler treat this
            // path as ending.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used by kind 8. A null result does nothing. A non-null value goes to every listener; a null
     * value, even with a null exception, goes to notifyFailure instead.
     */
    private final void deliverResult() {
        ResultTask task = (ResultTask) this.target;
        TaskResult result = task.result;
        if (result != null) {
            Object value = result.value;
            if (value != null) {
                synchronized (task) {
                    // Iterating over a copy means a listener that changes task.listeners from
                    // inside onResult (same thread, same lock) does not disturb this loop.
                    Iterator it = new ArrayList(task.listeners).iterator();
                    while (it.hasNext()) {
                        ((ResultListener) it.next()).onResult(value);
                    }
                }
                return;
            }
            task.notifyFailure(result.exception);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 1:
                // Kind 1 runs the pending runnable at most once: it is cleared after running, so a
                // second run finds null and returns. If the runnable throws, the field stays set.
                ReportFullyDrawnExecutorImpl pending = (ReportFullyDrawnExecutorImpl) this.target;
                Runnable pendingRunnable = pending.currentRunnable;
                if (pendingRunnable != null) {
                    pendingRunnable.run();
                    pending.currentRunnable = null;
                    return;
                }
                return;
            case 2:
                ComponentDialog.fallbackOnBackPressed((ComponentDialog) this.target);
                return;
            case 4:
                // Kind 4 recreates the activity, and does nothing if it is already finishing. API
                // 28 and up use plain recreate(); older versions try the reflective path below
                // when its pieces were found, and otherwise fall back to recreate() at the end.
                final Activity activity = (Activity) this.target;
                int defaultState = ActivityHelper.DEFAULT_STATE;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        Class<?> threadClass = RecreateHelper.activityThreadClass;
                        activity.recreate();
                        return;
                    }
                    int oreo;
                    // oreo is 1 only on API 26 and 27, the versions that need relaunchMethod.
                    if (sdkInt == 26 || sdkInt == 27) {
                        oreo = 1;
                    } else {
                        oreo = 0;
                    }
                    Method method = RecreateHelper.relaunchMethod;
                    // The reflective path runs only when a stop method was found and, on 26 or 27,
                    // relaunchMethod is also present. Example: SDK 27 with relaunchMethod null
                    // skips straight to the plain recreate.
                    if (!(oreo != 0 && method == null) && (RecreateHelper.stopMethodCompat != null || RecreateHelper.stopMethod != null)) {
                        try {
                            // Token and main thread are read by reflection; if either is null, or
                            // reading throws, control reaches the plain recreate.
                            Object token = RecreateHelper.tokenField.get(activity);
                            if (token != null) {
                                Object mainThread = RecreateHelper.mainThreadField.get(activity);
                                if (mainThread != null) {
                                    final Application application = activity.getApplication();
                                    final RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                    // The callbacks are registered before recreating, and the two
                                    // posts to mainHandler bracket the recreate. Both run later on
                                    // that handler, in the order posted.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    RecreateHelper.mainHandler.post(new DispatchRunnable(callbacks, token, 2));
                                    try {
                                        if (sdkInt == 26 || sdkInt == 27) {
                                            // Only on 26 and 27; other versions below 28 call
                                            // recreate() but still inside the registered callbacks
                                            // and the two posts.
                                            method.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Being in finally, this post is queued even when invoke
                                        // or recreate throws. In that case the catch swallows the
                                        // error and the plain recreate still runs.
                                        RecreateHelper.mainHandler.post(new DispatchRunnable(application, callbacks, 3));
                                    }
                                    // Returning here stops the activity from being recreated a
                                    // second time by the fallback.
                                    return;
                                }
                            }
                        } catch (Throwable ignored) {
                            // Fall back to a plain recreate below.
                        }
                    }
                    activity.recreate();
                }
                return;
            case 5:
                // Kind 5 asks the input method manager to show the soft keyboard for this view,
                // with flags 0.
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 6:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                ProcessLifecycleOwner instance = ProcessLifecycleOwner.sInstance;
                // ON_PAUSE is sent only when mResumedCounter is zero. ON_STOP then needs
                // mStartedCounter to be zero and mPauseSent already set, so stop never goes out
                // before pause.
                if (owner.mResumedCounter == 0) {
                    owner.mPauseSent = true;
                    owner.mRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (owner.mStartedCounter == 0 && owner.mPauseSent) {
                    owner.mRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    owner.mStopSent = true;
                    return;
                }
                return;
            case 7:
                closeResource();
                return;
            case 8:
                deliverResult();
                return;
            case 9:
                // Kind 9: getClass() throws NullPointerException on a null request before anything
                // is built. The request is wrapped in an IndexedCallback with index 5 and
                // submitted to its own executor.
                JobRequest request = (JobRequest) this.target;
                request.getClass();
                IndexedCallback callback = new IndexedCallback(5, request);
                ((CallbackExecutor) request.executor).submit(callback);
                return;
            case 10:
                ((CarouselLayoutManager) this.target).refreshKeylineState();
                return;
            case 11:
                ((DrawableHolder) this.target).drawable.jumpToCurrentState();
                return;
            case 12:
                StateSettlingTracker tracker = (StateSettlingTracker) this.target;
                // The posted flag is cleared before deciding, so continueSettlingToState may
                // schedule this task again while the drag helper keeps moving. Once settling ends,
                // setStateInternal is applied only when the state is 2 (settling).
                tracker.isContinueSettlingRunnablePosted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.behavior;
                ViewDragHelper dragHelper = sideSheetBehavior.viewDragHelper;
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    // While the drag helper reports it is still moving, settling is handed back to
                    // the tracker instead of setting the final state.
                    tracker.continueSettlingToState(tracker.targetState);
                    return;
                } else if (sideSheetBehavior.state == 2) {
                    sideSheetBehavior.setStateInternal(tracker.targetState);
                    return;
                } else {
                    return;
                }
            case 13:
                ((ClearIconDelegate) this.target).updateIcon(true);
                return;
            case 14:
                // Kind 14 reads the popup state once and uses that one value for both the icon and
                // the stored flag, so they always agree.
                DropdownIconDelegate delegate = (DropdownIconDelegate) this.target;
                boolean isPopupShowing = delegate.autoCompleteTextView.isPopupShowing();
                delegate.updateIcon(isPopupShowing);
                delegate.dropdownShowing = isPopupShowing;
                return;
            case 15:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            case 16:
                SyncController controller = (SyncController) this.target;
                Object lock = SyncController.LOCK;
                // Kind 16 turns the controller off.
                controller.setEnabled(false);
                return;
            case 17:
                SharedPreferencesQueue preferenceQueue = (SharedPreferencesQueue) this.target;
                // Kind 17 writes the whole queue as one preference string while holding the
                // deque's lock, so items cannot change midway. Each item is followed by the
                // separator, the last one included: items "a","b" with separator "," give "a,b,".
                // An empty queue stores an empty string.
                synchronized (((ArrayDeque) preferenceQueue.items)) {
                    SharedPreferences.Editor editor = ((SharedPreferences) preferenceQueue.preferences).edit();
                    String key = (String) preferenceQueue.key;
                    StringBuilder builder = new StringBuilder();
                    for (String item : (ArrayDeque<String>) preferenceQueue.items) {
                        builder.append(item);
                        builder.append((String) preferenceQueue.separator);
                    }
                    // commit() writes synchronously on the calling thread.
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 18:
                IntentTask intentTask = (IntentTask) this.target;
                // Kind 18 logs the intent's action as a warning, then completes the task's
                // completion with a null result.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentTask.intent.getAction() + " finishing.");
                intentTask.completion.trySetResult(null);
                return;
            case 19:
                PlayerActivityWidget playerActivityWidget = (PlayerActivityWidget) this.target;
                int widgetState = PlayerActivityWidget.DEFAULT_STATE;
                MediaPlayer mediaPlayer = playerActivityWidget.mediaPlayer;
                // Kind 19 copies the player position in milliseconds to the seek bar, redraws the
                // waveform with random spikes, and posts the widget's runnable again after delay,
                // forming a loop that continues until that runnable is removed from the handler.
                int currentPosition = mediaPlayer.getCurrentPosition();
                String positionText = String.valueOf(currentPosition);
                Log.d("progress", positionText);
                ActivityPlayerWidgetBinding binding = playerActivityWidget.binding;
                ((SeekBar) binding.seekBar).setProgress(currentPosition);
                // Math.random() is in [0, 1), so the ceiling is an int from 80 to 379. For
                // example, 0.5 gives 230.
                int ceiling = (int) ((Math.random() * 300.0d) + 80.0d);
                PlayerWaveformView playerWaveformView = (PlayerWaveformView) playerActivityWidget.binding.waveform;
                RectF[] spikes = playerWaveformView.spikes;
                int length = spikes.length;
                for (int i = 0; i < length; i++) {
                    // Each spike's height is in [0, ceiling); its top is viewHeight minus that
                    // height and its bottom is viewHeight, so spikes rise from the bottom edge.
                    // For example, spikeWidth 10, spikeSpace 5 and i = 3 give left 45 and right
                    // 55.
                    float spikeHeight = (float) (Math.random() * ((double) ceiling));
                    float top = playerWaveformView.viewHeight - spikeHeight;
                    int spikeWidth = playerWaveformView.spikeWidth;
                    float left = (playerWaveformView.spikeSpace + spikeWidth) * i;
                    RectF spike = new RectF(left * 1.0f, top, spikeWidth * 1.0f + left, playerWaveformView.viewHeight);
                    playerWaveformView.spikes[i] = spike;
                }
                // Invalidating makes the view redraw with the new spike rectangles.
                playerWaveformView.invalidate();
                Handler handler = playerActivityWidget.handler;
                Runnable updateRunnable = playerActivityWidget.runnable;
                handler.postDelayed(updateRunnable, playerActivityWidget.delay);
                return;
            case 20:
                RecorderFragment recorderFragment = (RecorderFragment) this.target;
                int initialState = RecorderFragment.DEFAULT_TYPE;
                // Kind 20 has the fragment refresh its waveform.
                recorderFragment.updateWaveform();
                return;
            case 21:
                BeforeSplashScreen beforeSplashScreen = (BeforeSplashScreen) this.target;
                int splashState = BeforeSplashScreen.DEFAULT_STATE;
                // Kind 21 opens ZensabexActivity, then finishes the splash so it is not left on
                // the back stack.
                Intent intent = new Intent(beforeSplashScreen, ZensabexActivity.class);
                intent.addFlags(65536);
                beforeSplashScreen.startActivity(intent);
                beforeSplashScreen.finish();
                return;
            case 22:
                ZensabexActivity zensabexActivity = (ZensabexActivity) this.target;
                int noSoundId = ZensabexActivity.NO_SOUND_ID;
                SoundPool soundPool = zensabexActivity.soundPool;
                // Kind 22 loads 13 raw sounds into the activity's pool at priority 1, keeping each
                // returned sound ID in soundSlot0 to soundSlot12. SoundPool loads asynchronously,
                // so an ID can be returned before its sound is ready to play.
                zensabexActivity.soundSlot0 = soundPool.load(zensabexActivity, R.raw.crashl_jazz, 1);
                SoundPool soundPool2 = zensabexActivity.soundPool;
                zensabexActivity.soundSlot1 = soundPool2.load(zensabexActivity, R.raw.crash2, 1);
                SoundPool soundPool3 = zensabexActivity.soundPool;
                zensabexActivity.soundSlot2 = soundPool3.load(zensabexActivity, R.raw.crash3, 1);
                SoundPool soundPool4 = zensabexActivity.soundPool;
                zensabexActivity.soundSlot3 = soundPool4.load(zensabexActivity, R.raw.crashm_splash, 1);
                SoundPool soundPool5 = zensabexActivity.soundPool;
                zensabexActivity.soundSlot4 = soundPool5.load(zensabexActivity, R.raw.lp_black_beauty, 1);
                SoundPool soundPool6 = zensabexActivity.soundPool;
                zensabexActivity.soundSlot5 = soundPool6.load(zensabexActivity, R.raw.block, 1);
                SoundPool soundPool7 = zensabexActivity.soundPool;
                zensabexActivity.soundSlot6 = soundPool7.load(zensabexActivity, R.raw.lp_rock, 1);
                SoundPool soundPool8 = zensabexActivity.soundPool;
                zensabexActivity.soundSlot7 = soundPool8.load(zensabexActivity, R.raw.h_1_hembra_2, 1);
                SoundPool soundPool9 = zensabexActivity.soundPool;
                zensabexActivity.soundSlot8 = soundPool9.load(zensabexActivity, R.raw.h_1_macho_1, 1);
                SoundPool soundPool10 = zensabexActivity.soundPool;
                zensabexActivity.soundSlot9 = soundPool10.load(zensabexActivity, R.raw.h_1_hembra_1, 1);
                SoundPool soundPool11 = zensabexActivity.soundPool;
                zensabexActivity.soundSlot10 = soundPool11.load(zensabexActivity, R.raw.h_3_hembra_1, 1);
                SoundPool soundPool12 = zensabexActivity.soundPool;
                zensabexActivity.soundSlot11 = soundPool12.load(zensabexActivity, R.raw.h_3_hembra_2, 1);
                SoundPool soundPool13 = zensabexActivity.soundPool;
                zensabexActivity.soundSlot12 = soundPool13.load(zensabexActivity, R.raw.h_3_macho_1, 1);
                // Keys are 1-based: key n holds soundSlot(n−1), so key 1 is the first load and key
                // 13 the last. Running again replaces the entries under the same keys.
                zensabexActivity.soundIds.put(1, Integer.valueOf(zensabexActivity.soundSlot0));
                zensabexActivity.soundIds.put(2, Integer.valueOf(zensabexActivity.soundSlot1));
                zensabexActivity.soundIds.put(3, Integer.valueOf(zensabexActivity.soundSlot2));
                zensabexActivity.soundIds.put(4, Integer.valueOf(zensabexActivity.soundSlot3));
                zensabexActivity.soundIds.put(5, Integer.valueOf(zensabexActivity.soundSlot4));
                zensabexActivity.soundIds.put(6, Integer.valueOf(zensabexActivity.soundSlot5));
                zensabexActivity.soundIds.put(7, Integer.valueOf(zensabexActivity.soundSlot6));
                zensabexActivity.soundIds.put(8, Integer.valueOf(zensabexActivity.soundSlot7));
                zensabexActivity.soundIds.put(9, Integer.valueOf(zensabexActivity.soundSlot8));
                zensabexActivity.soundIds.put(10, Integer.valueOf(zensabexActivity.soundSlot9));
                zensabexActivity.soundIds.put(11, Integer.valueOf(zensabexActivity.soundSlot10));
                zensabexActivity.soundIds.put(12, Integer.valueOf(zensabexActivity.soundSlot11));
                zensabexActivity.soundIds.put(13, Integer.valueOf(zensabexActivity.soundSlot12));
                return;
            default:
                // Same 13 loads and the same key mapping as kind 22, but for a fragment.
                // requireContext() throws IllegalStateException if the fragment is not attached,
                // before any sound is loaded.
                RecordingWidgetFragment recordingWidgetFragment = (RecordingWidgetFragment) this.target;
                int zero = RecordingWidgetFragment.ZERO;
                Context context = recordingWidgetFragment.requireContext();
                SoundPool soundPool14 = recordingWidgetFragment.soundPool;
                recordingWidgetFragment.soundSlot0 = soundPool14.load(context, R.raw.crashl_jazz, 1);
                SoundPool soundPool15 = recordingWidgetFragment.soundPool;
                recordingWidgetFragment.soundSlot1 = soundPool15.load(context, R.raw.crash2, 1);
                SoundPool soundPool16 = recordingWidgetFragment.soundPool;
                recordingWidgetFragment.soundSlot2 = soundPool16.load(context, R.raw.crash3, 1);
                SoundPool soundPool17 = recordingWidgetFragment.soundPool;
                recordingWidgetFragment.soundSlot3 = soundPool17.load(context, R.raw.crashm_splash, 1);
                SoundPool soundPool18 = recordingWidgetFragment.soundPool;
                recordingWidgetFragment.soundSlot4 = soundPool18.load(context, R.raw.lp_black_beauty, 1);
                SoundPool soundPool19 = recordingWidgetFragment.soundPool;
                recordingWidgetFragment.soundSlot5 = soundPool19.load(context, R.raw.block, 1);
                SoundPool soundPool20 = recordingWidgetFragment.soundPool;
                recordingWidgetFragment.soundSlot6 = soundPool20.load(context, R.raw.lp_rock, 1);
                SoundPool soundPool21 = recordingWidgetFragment.soundPool;
                recordingWidgetFragment.soundSlot7 = soundPool21.load(context, R.raw.h_1_hembra_2, 1);
                SoundPool soundPool22 = recordingWidgetFragment.soundPool;
                recordingWidgetFragment.soundSlot8 = soundPool22.load(context, R.raw.h_1_macho_1, 1);
                SoundPool soundPool23 = recordingWidgetFragment.soundPool;
                recordingWidgetFragment.soundSlot9 = soundPool23.load(context, R.raw.h_1_hembra_1, 1);
                SoundPool soundPool24 = recordingWidgetFragment.soundPool;
                recordingWidgetFragment.soundSlot10 = soundPool24.load(context, R.raw.h_3_hembra_1, 1);
                SoundPool soundPool25 = recordingWidgetFragment.soundPool;
                recordingWidgetFragment.soundSlot11 = soundPool25.load(context, R.raw.h_3_hembra_2, 1);
                SoundPool soundPool26 = recordingWidgetFragment.soundPool;
                recordingWidgetFragment.soundSlot12 = soundPool26.load(context, R.raw.h_3_macho_1, 1);
                recordingWidgetFragment.soundIds.put(1, Integer.valueOf(recordingWidgetFragment.soundSlot0));
                recordingWidgetFragment.soundIds.put(2, Integer.valueOf(recordingWidgetFragment.soundSlot1));
                recordingWidgetFragment.soundIds.put(3, Integer.valueOf(recordingWidgetFragment.soundSlot2));
                recordingWidgetFragment.soundIds.put(4, Integer.valueOf(recordingWidgetFragment.soundSlot3));
                recordingWidgetFragment.soundIds.put(5, Integer.valueOf(recordingWidgetFragment.soundSlot4));
                recordingWidgetFragment.soundIds.put(6, Integer.valueOf(recordingWidgetFragment.soundSlot5));
                recordingWidgetFragment.soundIds.put(7, Integer.valueOf(recordingWidgetFragment.soundSlot6));
                recordingWidgetFragment.soundIds.put(8, Integer.valueOf(recordingWidgetFragment.soundSlot7));
                recordingWidgetFragment.soundIds.put(9, Integer.valueOf(recordingWidgetFragment.soundSlot8));
                recordingWidgetFragment.soundIds.put(10, Integer.valueOf(recordingWidgetFragment.soundSlot9));
                recordingWidgetFragment.soundIds.put(11, Integer.valueOf(recordingWidgetFragment.soundSlot10));
                recordingWidgetFragment.soundIds.put(12, Integer.valueOf(recordingWidgetFragment.soundSlot11));
                recordingWidgetFragment.soundIds.put(13, Integer.valueOf(recordingWidgetFragment.soundSlot12));
                return;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked throwable passes
        // through without a throws clause; the cast is unchecked at runtime.
        throw (T) thrown;
    }
}
