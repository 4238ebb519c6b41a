/*
 * Handles clicks on the recorder screen's buttons; one listener class serves several buttons,
 * chosen by the action code. Code 0 drives the main record button: it resumes a paused recording,
 * pauses an active one, or starts a new one after checking the microphone permission. Code 1 stops
 * recording and opens the rename sheet, and code 2 cancels and deletes the partial file. Codes 3
 * and 4 request storage permission, code 5 opens color settings, and any other code opens notes.
 * The recorder, state flags, timer, view binding and paths all live on the owner fragment.
 */
package app.recorder.ui;

import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.recorder.timer.RecordingTimer;

import java.io.File;
import java.io.IOException;
import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

import zensabex.music.android.virtual.R;

import app.ads.MainFragment;
import databinding.RecordBinding;
import sound.recorder.ui.NotesFragment;
import sound.recorder.ui.ColorSettingsFragment;
import sound.recorder.ui.RenameRecordingSheet;
import app.recorder.timer.RecordingTimerTask;

public final class RecorderClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value above 5 opens the notes dialog.
     */
    public final int action;
    public final RecorderFragment owner;

    public RecorderClickListener(RecorderFragment recorderFragment, int action) {
        this.action = action;
        this.owner = recorderFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        RecorderFragment recorderFragment = this.owner;
        switch (action) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(recorderFragment, "this$0");
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Levels below 24 get the unsupported message, because pause and resume
                    // need level 24 or higher; the inner checks for 24 are always true once this
                    // passes.
                    if (sdkInt >= Build.VERSION_CODES.N) {
                        // isPaused is tested before isRecording, so a paused recording is resumed
                        // rather than paused a second time.
                        boolean isPaused = recorderFragment.isPaused;
                        if (isPaused) {
                            MediaRecorder recorder = recorderFragment.recorder;
                            // Repeats the outer checks; a null recorder skips the resume without
                            // any message.
                            if (recorder != null && isPaused && sdkInt >= Build.VERSION_CODES.N) {
                                try {
                                    // Lets the IOException handler below compile
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    // MediaRecorder.resume throws IllegalStateException when the
                                    // recorder is in the wrong state; each handler below prints
                                    // the trace and shows the message as an error toast.
                                    recorder.resume();
                                    FragmentActivity activity = recorderFragment.getActivity();
                                    String message = recorderFragment.requireActivity().getString(R.string.record_resumed);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    MainFragment.showInfoToast(activity, message);
                                    RecordBinding binding = recorderFragment.binding;
                                    Intrinsics.checkNotNull(binding);
                                    // Hides the paused label and switches the button icon to
                                    // pause, so the next press pauses again.
                                    binding.recordText.setVisibility(View.GONE);
                                    recorderFragment.isPaused = false;
                                    RecordBinding binding1 = recorderFragment.binding;
                                    Intrinsics.checkNotNull(binding1);
                                    binding1.recordBtn.setImageResource(R.drawable.ic_pause);
                                    // Runs after isPaused is cleared, so the waveform update sees
                                    // the recording as active.
                                    recorderFragment.updateWaveform();
                                    // The timer must have been set by an earlier start; the check
                                    // throws if it is null.
                                    RecordingTimer timer = recorderFragment.timer;
                                    if (timer == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("timer");
                                        throw null;
                                    }
                                    // Each resume makes a fresh Timer and stores it as the timer's
                                    // scheduler, so the resumed ticks do not depend on the old
                                    // Timer's state.
                                    Timer newTimer = new Timer();
                                    timer.scheduler = newTimer;
                                    RecordingTimerTask task = new RecordingTimerTask(timer);
                                    long delay;
                                    // The delay and the period are both the timer's interval, so
                                    // the first tick comes one interval after resuming. For
                                    // example, an interval of 100 ms ticks at 100, 200 and 300 ms.
                                    long period = delay = timer.interval;
                                    newTimer.scheduleAtFixedRate(task, delay, period);
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                    MainFragment.showErrorToast(recorderFragment.getActivity(), String.valueOf(e.getMessage()));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    MainFragment.showErrorToast(recorderFragment.getActivity(), String.valueOf(e.getMessage()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    MainFragment.showErrorToast(recorderFragment.getActivity(), String.valueOf(e.getMessage()));
                                }
                            }
                        } else {
                            boolean isRecording = recorderFragment.isRecording;
                            if (isRecording) {
                                MediaRecorder recorder = recorderFragment.recorder;
                                if (recorder != null && isRecording && sdkInt >= Build.VERSION_CODES.N) {
                                    try {
                                        // Lets the IOException handler below compile
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        // recorder.pause runs before the fragment's
                                        // pauseRecording; if it throws, isPaused stays false and
                                        // an error toast is shown instead of the paused message.
                                        recorder.pause();
                                        recorderFragment.pauseRecording();
                                        recorderFragment.isPaused = true;
                                        FragmentActivity activity = recorderFragment.getActivity();
                                        String message = recorderFragment.requireActivity().getString(R.string.record_paused);
                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                        MainFragment.showInfoToast(activity, message);
                                    } catch (IllegalStateException e) {
                                        e.printStackTrace();
                                        MainFragment.showErrorToast(recorderFragment.getActivity(), String.valueOf(e.getMessage()));
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        MainFragment.showErrorToast(recorderFragment.getActivity(), String.valueOf(e.getMessage()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        MainFragment.showErrorToast(recorderFragment.getActivity(), String.valueOf(e.getMessage()));
                                    }
                                }
                            } else if (sdkInt >= Build.VERSION_CODES.M) {
                                // Without RECORD_AUDIO the launcher asks for it and the result
                                // arrives in its callback; with the permission granted, recording
                                // starts at once.
                                if (ContextCompat.checkSelfPermission(recorderFragment.requireActivity(), "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                                    recorderFragment.recordAudioLauncher.launch("android.permission.RECORD_AUDIO");
                                } else {
                                    recorderFragment.startRecording();
                                }
                            } else {
                                recorderFragment.startRecording();
                            }
                        }
                    } else {
                        FragmentActivity activity = recorderFragment.getActivity();
                        String message = recorderFragment.requireActivity().getString(R.string.device_not_support);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        MainFragment.showErrorToast(activity, message);
                    }
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(recorderFragment, "this$0");
                    // Stops with an empty message, then shows the rename sheet for dirPath and
                    // fileName as they stand after stopping.
                    recorderFragment.stopRecording("");
                    new RenameRecordingSheet(recorderFragment.dirPath, recorderFragment.fileName, recorderFragment).show(recorderFragment.requireActivity().getSupportFragmentManager(), recorderFragment.audioTestTag);
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(recorderFragment, "this$0");
                    String message = recorderFragment.requireActivity().getString(R.string.record_canceled);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // The recording is stopped with the canceled message first, and the file is
                    // deleted only afterwards.
                    recorderFragment.stopRecording(message);
                    // The path is plain concatenation, so dirPath must end with a separator; for
                    // example, rec/ and a.mp3 give rec/a.mp3. A missing file makes delete return
                    // false without throwing.
                    new File(recorderFragment.dirPath + recorderFragment.fileName).delete();
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(recorderFragment, "this$0");
                    // Codes 3 and 4 both request storage permission.
                    recorderFragment.requestStoragePermission();
                    return;
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter(recorderFragment, "this$0");
                    recorderFragment.requestStoragePermission();
                    return;
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter(recorderFragment, "this$0");
                    // Dialogs go to the activity's fragment manager under the fragment's
                    // audioTestTag; requireActivity throws if the fragment is detached.
                    new ColorSettingsFragment().show(recorderFragment.requireActivity().getSupportFragmentManager(), recorderFragment.audioTestTag);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(recorderFragment, "this$0");
                    new NotesFragment().show(recorderFragment.requireActivity().getSupportFragmentManager(), recorderFragment.audioTestTag);
                    return;
                }
        }
    }
}
