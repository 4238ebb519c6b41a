/*
 * Drives the home screen's recorder with Robolectric: it clicks real views, then checks the
 * fragment's fields, the shadow MediaRecorder and MediaPlayer states, toasts, files on disk and
 * the Room table. Each test calls open first, which builds the activity and finds the fragment;
 * click and idle run the main looper after every step so posted UI work lands before the asserts.
 * The shadow recorder writes no audio, so recordedFile creates the expected output file by hand
 * for the rename and delete paths to act on. The save runs off the main thread, so awaitRecord
 * polls the table through a test-side Room instance opened under the name "audioRecords", which
 * tearDown closes.
 */
package app.recorder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.room.Room;

import app.recorder.timer.RecordingTimer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import app.recorder.data.AudioRecord;
import sound.recorder.ui.RenameRecordingSheet;
import sound.recorder.widget.db.AppDatabase;
import zensabex.music.android.virtual.R;
import zensabex.music.android.virtual.ZensabexActivity;

/** The home screen's recorder: record, pause/resume, delete, done -> rename sheet -> Room. */
@RunWith(RobolectricTestRunner.class)
public class RecorderFragmentTest {
    /**
     * open sets controller and fragment; database stays null until database() is first called, so
     * only tests that read the table build one.
     */
    private ActivityController<ZensabexActivity> controller;
    private RecorderFragment fragment;
    private AppDatabase database;

    @After
    public void tearDown() {
        // fragment is still null if open failed before finding it, so the check avoids a second
        // error hiding the first.
        if (fragment != null && fragment.isRecording) {
            controller.pause(); // leaving the screen ends the recording and its clock thread
        }
        if (database != null) {
            database.close();
        }
    }

    @Test
    public void recordThenDoneSavesRenamedRecordingInRoom() throws Exception {
        open(true);
        // With the permission already granted, the first tap on the record button starts recording
        // at once, with no permission round trip.
        click(fragment.binding.rlRecord);
        assertEquals(View.GONE, fragment.binding.listBtn.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.doneBtn.getVisibility());
        ShadowMediaRecorder shadowRecorder = shadowOf(fragment.recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowRecorder.getState());
        File recorded = new File(shadowRecorder.getOutputPath());
        // The recorder's output path is dirPath followed by fileName, the same pair the test later
        // uses to build the expected file paths.
        assertEquals(fragment.dirPath + fragment.fileName, recorded.getPath());
        // Gives the rename step a real file to move, since the shadow recorder only stores the
        // path.
        recordedFile(recorded);

        click(fragment.binding.doneBtn);
        RenameRecordingSheet sheet = sheet();
        TextView name = sheet.getView().findViewById(R.id.filenameInput);
        // The sheet is prefilled with the generated name minus its extension, e.g. "x.mp3" shows
        // as "x".
        assertEquals(fragment.fileName.replace(".mp3", ""), name.getText().toString());
        name.setText("my take");
        // Taken before OK, so the row's timestamp must fall between this value and the time of the
        // check.
        long before = System.currentTimeMillis();
        click(sheet.getView().findViewById(R.id.okBtn));

        // The insert happens on a background dispatcher, so the row is polled for rather than read
        // at once.
        AudioRecord row = awaitRecord();
        assertTrue(row.timestamp >= before && row.timestamp <= System.currentTimeMillis());
        File renamed = new File(fragment.dirPath + "my take.mp3");
        assertEquals("my take", row.filename);
        assertEquals(renamed.getPath(), row.filePath);
        // Duration is two digits, a colon and two digits, such as "00:01"; the actual value is the
        // failure message.
        assertTrue(row.duration, row.duration.matches("\\d\\d:\\d\\d"));
        // The rename moves the file: the new name exists and the generated one is gone.
        assertTrue(renamed.exists());
        assertFalse(recorded.exists());
        assertEquals("Recording saved.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTakenNameReplacesNoRecording() throws Exception {
        open(true);
        click(fragment.binding.rlRecord);
        File recorded = recordedFile(new File(fragment.dirPath + fragment.fileName));
        File taken = new File(fragment.dirPath + "my take.mp3");
        // A one-byte file already holds the name the user will type; its length afterwards shows
        // whether it was overwritten.
        Files.write(taken.toPath(), new byte[] {1});

        click(fragment.binding.doneBtn);
        RenameRecordingSheet sheet = sheet();
        ((TextView) sheet.getView().findViewById(R.id.filenameInput)).setText("my take");
        click(sheet.getView().findViewById(R.id.okBtn));

        AudioRecord row = awaitRecord();
        // When the chosen name is taken, the row keeps the generated path and the recording stays
        // where it was written.
        assertEquals(recorded.getPath(), row.filePath);
        assertTrue(recorded.exists());
        // Still one byte, so the existing file was left untouched.
        assertEquals(1, taken.length());
    }

    @Test
    public void pauseAndResumeStopAndRestartTimerAndWaveform() {
        open(true);
        click(fragment.binding.rlRecord);
        // The timer object is kept so its scheduler and elapsed fields can be read across pause
        // and resume.
        RecordingTimer clock = fragment.timer;
        // The clock ticks on another thread, so the test waits until the display leaves zero
        // before sampling the waveform.
        awaitTrue(() -> !"00:00.00".equals(fragment.binding.timerView.getText().toString()));
        // 200 ms of looper time lets the waveform add amplitude bars to count.
        idle(200);
        int bars = fragment.binding.playerView.getAmplitudes().size();
        assertTrue(bars > 0);

        // A second tap on the same button while recording pauses instead of stopping.
        click(fragment.binding.rlRecord);
        assertTrue(fragment.isPaused);
        assertEquals(View.VISIBLE, fragment.binding.recordText.getVisibility());
        assertEquals("Continue", fragment.binding.recordText.getText().toString());
        assertEquals("Recording paused.", ShadowToast.getTextOfLatestToast());
        // A paused recording cancels its java.util.Timer; assertCancelled detects this by trying
        // to schedule on it.
        assertCancelled((Timer) clock.scheduler);
        idle(200);
        // The bar count does not grow over another 200 ms, so the waveform stopped with the clock.
        assertEquals(bars, fragment.binding.playerView.getAmplitudes().size());

        // The cancelled Timer and the elapsed time are saved to compare with the state after
        // resuming.
        Timer pausedTimer = (Timer) clock.scheduler;
        long elapsed = clock.elapsed;
        click(fragment.binding.rlRecord);
        assertFalse(fragment.isPaused);
        assertEquals(View.GONE, fragment.binding.recordText.getVisibility());
        assertEquals("Recording resumed.", ShadowToast.getTextOfLatestToast());
        // Resuming installs a new Timer, as a cancelled java.util.Timer accepts no further tasks.
        assertNotSame(pausedTimer, clock.scheduler);
        // Elapsed time keeps growing from the paused value instead of restarting.
        awaitTrue(() -> clock.elapsed > elapsed);
        idle(200);
        assertTrue(fragment.binding.playerView.getAmplitudes().size() > bars);

        // Level 24 pauses; levels below it cannot, and the button only tells so.
        int sdk = Build.VERSION.SDK_INT;
        // At level 24 the next two taps pause and then resume; at level 23 a third tap, which
        // would pause, is refused.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 24);
        try {
            click(fragment.binding.rlRecord);
            assertTrue(fragment.isPaused);
            click(fragment.binding.rlRecord);
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
            click(fragment.binding.rlRecord);
        } finally {
            // Restored in finally so later tests run with the real level even if an assert above
            // fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The refused tap leaves the recording running and unpaused, with only a toast to show for
        // it.
        assertFalse(fragment.isPaused);
        assertEquals("Your device does not support pausing a recording.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteStopsWithCanceledMessageAndRemovesFile() throws Exception {
        open(true);
        click(fragment.binding.rlRecord);
        // Kept locally because delete sets the field to null before the release can be checked.
        MediaRecorder recorder = fragment.recorder;
        File recorded = recordedFile(new File(fragment.dirPath + fragment.fileName));

        // Delete ends the take without the rename sheet and removes the file created above.
        click(fragment.binding.deleteBtn);

        assertFalse(recorded.exists());
        assertEquals("Recording canceled.", ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertNull(fragment.recorder);
        assertFalse(fragment.isRecording);
        assertEquals(View.VISIBLE, fragment.binding.listBtn.getVisibility());
        assertEquals(View.GONE, fragment.binding.deleteBtn.getVisibility());
        // The clock display resets to its zero text once the take is discarded.
        assertEquals("00:00.00", fragment.binding.timerView.getText().toString());
    }

    @Test
    public void refusedMicrophoneShowsDenialAndGrantStarts() {
        // The microphone is not granted here, so the first tap must ask for it.
        open(false);
        ShadowActivity activity = shadowOf(controller.get());

        click(fragment.binding.rlRecord);
        // answerPermission feeds the result to the activity, which passes it on to the fragment.
        answerPermission(activity, PackageManager.PERMISSION_DENIED);
        assertEquals("Permission denied.", ShadowToast.getTextOfLatestToast());
        assertNull(fragment.recorder);
        assertFalse(fragment.isRecording);

        // Each tap asks again; a grant starts recording straight away without another tap.
        click(fragment.binding.rlRecord);
        answerPermission(activity, PackageManager.PERMISSION_GRANTED);
        assertTrue(fragment.isRecording);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(fragment.recorder).getState());
    }

    @Test
    public void cancelKeepsTheFileAndUnchangedNameSavesUnderIt() throws Exception {
        open(true);
        // Cancel only closes the sheet: the stopped recording stays, nothing is stored.
        click(fragment.binding.rlRecord);
        File first = recordedFile(new File(fragment.dirPath + fragment.fileName));
        click(fragment.binding.doneBtn);
        RenameRecordingSheet cancelled = sheet();
        // Cancel only closes the sheet; neither the file nor the table changes.
        click(cancelled.getView().findViewById(R.id.cancelBtn));
        assertFalse(cancelled.isAdded());
        assertTrue(first.exists());
        // Reading through database() creates the test-side Room instance that tearDown later
        // closes.
        assertTrue(database().audioRecordDao().getAll().isEmpty());

        // The next tap starts a new take, and fragment.fileName now names its file.
        click(fragment.binding.rlRecord);
        File second = recordedFile(new File(fragment.dirPath + fragment.fileName));
        click(fragment.binding.doneBtn);
        RenameRecordingSheet sheet = sheet();
        // Each tap on done opens a new sheet instance rather than reusing the closed one.
        assertNotSame(cancelled, sheet);
        click(sheet.getView().findViewById(R.id.okBtn));

        AudioRecord row = awaitRecord();
        // The name was left as prefilled, so the row takes the file's own name and path.
        assertFalse(sheet.hasChanged);
        assertEquals(second.getName().replace(".mp3", ""), row.filename);
        assertEquals(second.getPath(), row.filePath);
        assertTrue(second.exists());
        // After the save the record button shows "Record" again, ready for a new take.
        assertEquals(View.VISIBLE, fragment.binding.recordText.getVisibility());
        assertEquals("Record", fragment.binding.recordText.getText().toString());
    }

    @Test
    @Config(shadows = StopCountingRecorder.class)
    public void volumePreferenceAndLeavingTheScreen() {
        // Written before open because the fragment reads the volume when the screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("recordingWidget", 0)
                .edit().putInt("volume", 50).commit();
        open(true);
        // Worked example: log 50 / log 100 is about 3.912 / 4.605, about 0.8495, so the expected
        // volume is about 0.1505.
        assertEquals((float) (1 - Math.log(50) / Math.log(100)), fragment.volume, 1e-6f);

        // A song plays (as the song list starts it) at that volume; a changed setting applies live.
        Uri song = Uri.parse("file:///sdcard/Music/song.mp3");
        // Registers a 60 s length for this URI so the shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(controller.get(), song), new ShadowMediaPlayer.MediaInfo(60000, 0));
        new PlaybackRunnable(fragment, song.toString(), 1).run();
        // Lets the prepare and start posted by the runnable run on the main looper.
        idle(0);
        MediaPlayer player = fragment.mediaPlayer;
        assertTrue(player.isPlaying());
        assertEquals(fragment.volume, leftVolume(player), 0f);
        // Changing the stored value while the song plays must reach the player without a restart.
        fragment.sharedPreferences.edit().putInt("volume", 0).commit();
        idle(0);
        // A stored 0 is expected to silence the player outright.
        assertEquals(0f, leftVolume(player), 0f);

        click(fragment.binding.rlRecord);
        MediaRecorder recorder = fragment.recorder;
        // Reset only after recording starts, so the count covers the lifecycle calls alone; the
        // field is static and outlives each test.
        StopCountingRecorder.stops = 0;
        // Pausing and stopping the activity stand for leaving the screen.
        controller.pause().stop();

        // Exactly one stop before release: stop finishes the output file, and release alone would
        // not.
        assertEquals("stopped, so the file is finished, before release", 1, StopCountingRecorder.stops);

        // END is the shadow player's state after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertFalse(fragment.isPlaying);
        assertFalse(fragment.isPlayerActive);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertNull(fragment.recorder);
        assertFalse(fragment.isRecording);
        assertEquals(View.VISIBLE, fragment.binding.listBtn.getVisibility());
        assertEquals(View.GONE, fragment.binding.doneBtn.getVisibility());
        assertEquals("Record", fragment.binding.recordText.getText().toString());
        assertEquals("00:00.00", fragment.binding.timerView.getText().toString());
    }

    /** Counts stop() calls, which Robolectric's MediaRecorder does not record. */
    @Implements(MediaRecorder.class)
    public static class StopCountingRecorder extends ShadowMediaRecorder {
        /**
         * Static because Robolectric creates the shadow, so the test reads the count through the
         * class.
         */
        static int stops;

        @Implementation
        @Override
        protected void stop() {
            stops++;
            // Calling super keeps the shadow's own state change, which the release checks later
            // depend on.
            super.stop();
        }
    }

    private static float leftVolume(MediaPlayer player) {
        // MediaPlayer offers no volume getter, so the shadow's private leftVolume field is read by
        // reflection.
        return ReflectionHelpers.<Float>getField(shadowOf(player), "leftVolume");
    }

    /** Starts the home screen; its recorder sits in the container v. */
    private void open(boolean microphoneGranted) {
        Application app = RuntimeEnvironment.getApplication();
        if (microphoneGranted) {
            // The grant must happen before the activity is built, so the first tap starts
            // recording directly.
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        }
        // setup takes the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(ZensabexActivity.class).setup();
        idle(0);
        ZensabexActivity home = controller.get();
        // The fragment is looked up by its container's id in the activity's support fragment
        // manager.
        fragment = (RecorderFragment) home.getSupportFragmentManager().findFragmentById(home.binding.recorderContainer.getId());
        assertNotNull(fragment);
    }

    private static void click(View view) {
        // performClick returns true only when the view has a click listener, so an unwired view
        // fails here instead of silently doing nothing.
        assertTrue(view.performClick());
        idle(0);
    }

    private static void idle(long millis) {
        // Robolectric's main looper is paused: idleFor moves its clock forward and runs tasks due
        // within that span; zero runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The file the recorder would have written (Robolectric's MediaRecorder writes none). */
    private static File recordedFile(File file) throws IOException {
        // Creates the recording directory first, as createNewFile throws when the parent is
        // missing.
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    private RenameRecordingSheet sheet() {
        // The rename sheet is found by the tag the fragment shows it under.
        RenameRecordingSheet sheet = (RenameRecordingSheet) controller.get().getSupportFragmentManager()
                .findFragmentByTag(fragment.audioTestTag);
        assertNotNull(sheet);
        assertNotNull(sheet.getView());
        return sheet;
    }

    private void answerPermission(ShadowActivity activity, int result) {
        ShadowActivity.PermissionsRequest request = activity.getLastRequestedPermission();
        // The request must ask for RECORD_AUDIO first; its code and names are echoed back
        // unchanged.
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // The activity's callback is called directly with a single result for the single
        // permission.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {result});
        idle(0);
    }

    private AppDatabase database() {
        if (database == null) {
            // Main-thread queries are allowed because the test reads the table on the test thread.
            database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "audioRecords")
                    .allowMainThreadQueries().build();
        }
        return database;
    }

    /** The one row the save coroutine (on Dispatchers.Default) inserts. */
    private AudioRecord awaitRecord() {
        awaitTrue(() -> !database().audioRecordDao().getAll().isEmpty());
        List<AudioRecord> rows = database().audioRecordDao().getAll();
        // Exactly one row: a save must not insert twice.
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    /** Polls a condition set by another thread, idling the main looper, for up to 5 s. */
    private static void awaitTrue(BooleanSupplier condition) {
        // Wall-clock time is used because the awaited work runs on real threads, not on the looper
        // clock.
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("condition not met within 5 s");
            }
            // Runs main-thread work the other thread may have posted, then sleeps briefly to give
            // that thread time.
            idle(0);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void assertCancelled(Timer timer) {
        try {
            // The empty task only serves as a probe: a cancelled Timer throws
            // IllegalStateException here.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 0);
            // Reaching this line means the Timer still accepted a task, so it was not cancelled.
            fail("timer still running");
        } catch (IllegalStateException expected) {
            // a cancelled Timer takes no more tasks
        }
    }
}
