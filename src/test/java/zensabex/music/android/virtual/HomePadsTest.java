/*
 * Starts ZensabexActivity under Robolectric and checks its pads, its background-colour preference,
 * its playing indicator, the fragments it hosts and its registration in static holders. The static
 * SOUNDS and PADS tables and the touch, played and checkEveryPad helpers are also used by
 * PadsWidgetTest, so the same pad checks run on the widget. The third value of a PADS entry is a
 * key from 1 to 13 that indexes SOUNDS as key - 1. Plays are read back from the ShadowSoundPool's
 * per-resource playback records.
 */
package zensabex.music.android.virtual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import app.recorder.ui.RecorderFragment;
import holders.IndicatorHolder;
import holders.ListenerHolder;
import host.ActivityHolder;
import registry.ListenerRegistry;

/** The home screen's pads, its background colour and its playing indicator. */
@RunWith(RobolectricTestRunner.class)
public class HomePadsTest {
    /** Sound resources in the order of the keys 1 to 13 that the pads send. */
    static final int[] SOUNDS = {R.raw.crashl_jazz, R.raw.crash2, R.raw.crash3, R.raw.crashm_splash,
            R.raw.lp_black_beauty, R.raw.block, R.raw.lp_rock, R.raw.h_1_hembra_2, R.raw.h_1_macho_1,
            R.raw.h_1_hembra_1, R.raw.h_3_hembra_1, R.raw.h_3_hembra_2, R.raw.h_3_macho_1};
    /** Each pad, the view its press animates and the sound key it plays. */
    static final int[][] PADS = {{R.id.pad_e, R.id.pad_e, 1}, {R.id.pad_f, R.id.pad_f, 2},
            {R.id.pad_g, R.id.pad_g, 3}, {R.id.pad_h, R.id.pad_h, 4}, {R.id.pad_b, R.id.pad_b, 5},
            {R.id.pad_c, R.id.pad_c, 6}, {R.id.pad_d, R.id.pad_d, 7}, {R.id.pad_i, R.id.pad_i, 8},
            {R.id.pad_j, R.id.pad_i, 9}, {R.id.pad_k, R.id.pad_i, 10}, {R.id.pad_l, R.id.pad_l, 11},
            {R.id.pad_m, R.id.pad_l, 12}, {R.id.pad_n, R.id.pad_l, 13}};

    /**
     * Kept so that the lifecycle test steps can pause, resume and destroy the same activity.
     */
    private ActivityController<ZensabexActivity> controller;

    private ZensabexActivity startHome() {
        controller = Robolectric.buildActivity(ZensabexActivity.class).setup();
        // 100 ms of looper time lets the work posted during setup run before the test touches
        // anything.
        idle(100);
        return controller.get();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void touch(View pad, int action) {
        // The touch lands at half the pad's width and 1 px from its top; its down time and event
        // time are both the current uptime.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                action, pad.getWidth() / 2f, 1f, 0);
        pad.dispatchTouchEvent(event);
        // obtain takes events from a shared pool, so each event is returned to it after dispatch.
        event.recycle();
    }

    /** The sound resources the pool has played. */
    static List<Integer> played(ShadowSoundPool pool) {
        List<Integer> played = new ArrayList<>();
        for (int sound : SOUNDS) {
            // Each sound adds one entry per recorded playback, so the list follows SOUNDS order,
            // not press order, and a sound pressed twice appears twice.
            for (int i = pool.getResourcePlaybacks(sound).size(); i > 0; i--) {
                played.add(sound);
            }
        }
        return played;
    }

    /** Every pad: a move or release plays nothing; a press animates its view and plays its sound. */
    static void checkEveryPad(Activity host, ShadowSoundPool pool) {
        for (int[] pad : PADS) {
            View view = host.findViewById(pad[0]);
            View animated = host.findViewById(pad[1]);
            String name = host.getResources().getResourceEntryName(pad[0]);
            // Clearing first makes each pad's check see only its own plays.
            pool.clearPlayed();
            touch(view, MotionEvent.ACTION_MOVE);
            touch(view, MotionEvent.ACTION_UP);
            assertEquals(name + " move/up", List.of(), played(pool));
            // Clearing the animation first means the assertNotNull below can only pass if this
            // press started one.
            animated.clearAnimation();
            touch(view, MotionEvent.ACTION_DOWN);
            // For pad_j, key 9 gives SOUNDS[8] = R.raw.h_1_macho_1, while its animated view is
            // pad_i; pad_k likewise animates pad_i, and pad_m and pad_n animate pad_l.
            assertEquals(name, List.of(SOUNDS[pad[2] - 1]), played(pool));
            assertNotNull(name + " animates", animated.getAnimation());
        }
    }

    @Test
    public void padPressPlaysItsSound() {
        ZensabexActivity home = startHome();

        touch(home.findViewById(R.id.pad_e), MotionEvent.ACTION_DOWN);

        // pad_e sends key 1, which is SOUNDS[0], R.raw.crashl_jazz.
        assertTrue(shadowOf(home.soundPool).wasResourcePlayed(R.raw.crashl_jazz));
    }

    @Test
    public void everyPadPlaysItsOwnSoundOnPressOnly() {
        ZensabexActivity home = startHome();
        checkEveryPad(home, shadowOf(home.soundPool));
    }

    @Test
    public void backgroundColourAppliesAtStartAndLiveOnlyWhileResumed() {
        // The colour is read from the "recordingWidget" preferences under "backgroundColor";
        // commit writes synchronously, so the value is stored before startHome.
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("recordingWidget", 0);
        prefs.edit().putInt("backgroundColor", 0xFF112233).commit();
        ZensabexActivity home = startHome();
        View background = home.findViewById(R.id.home_background);
        assertEquals(0xFF112233, ((ColorDrawable) background.getBackground()).getColor());

        prefs.edit().putInt("backgroundColor", 0xFF445566).commit();
        // A change while resumed shows at once, with no looper idle, so it is applied from the
        // preference change itself.
        assertEquals(0xFF445566, ((ColorDrawable) background.getBackground()).getColor());

        controller.pause();
        prefs.edit().putInt("backgroundColor", 0xFF778899).commit();
        // While paused, the earlier colour stays.
        assertEquals(0xFF445566, ((ColorDrawable) background.getBackground()).getColor());

        controller.resume();
        prefs.edit().putInt("backgroundColor", 0xFFAABBCC).commit();
        // After resume, the next change applies live again; the colour stored while paused is not
        // asserted here.
        assertEquals(0xFFAABBCC, ((ColorDrawable) background.getBackground()).getColor());
    }

    @Test
    public void registersInHoldersHostsRecorderAndOpensOverlays() {
        ZensabexActivity home = startHome();
        // On start the activity registers itself in all four static holders.
        assertSame(home, ListenerHolder.listener);
        assertSame(home, ListenerRegistry.listener);
        assertSame(home, IndicatorHolder.listener);
        assertSame(home, ActivityHolder.hostActivity);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.recorder_container)
                instanceof RecorderFragment);

        Fragment overlay = new Fragment();
        // replaceFragment, reached through the holder, puts the fragment into overlay_container;
        // 10 ms of idle lets the transaction run.
        ListenerHolder.listener.replaceFragment(overlay);
        idle(10);

        assertSame(overlay, home.getSupportFragmentManager().findFragmentById(R.id.overlay_container));
    }

    @Test
    public void indicatorFollowsThePlayerAndItsClickStopsIt() throws Exception {
        ZensabexActivity home = startHome();
        View indicator = home.findViewById(R.id.playing_indicator);
        // The data source is given a duration of 10 s.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("song.mp3"),
                new ShadowMediaPlayer.MediaInfo(10_000, -1));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("song.mp3");
        player.prepare();
        player.start();

        // updatePlayButton is called by hand after each change in the player's state, and the
        // indicator follows isPlaying.
        ListenerRegistry.listener.updatePlayButton(player);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        // The indicator runs the activity's own rotateAnimation object.
        assertSame(home.rotateAnimation, indicator.getAnimation());

        player.pause();
        ListenerRegistry.listener.updatePlayButton(player);
        assertEquals(View.GONE, indicator.getVisibility());

        player.start();
        ListenerRegistry.listener.updatePlayButton(player);
        // A click on the indicator stops the player, leaving it STOPPED rather than PAUSED, and
        // hides the indicator.
        indicator.performClick();
        assertFalse(player.isPlaying());
        assertEquals(ShadowMediaPlayer.State.STOPPED, ((ShadowMediaPlayer) Shadow.extract(player)).getState());
        assertEquals(View.GONE, indicator.getVisibility());
    }

    @Test
    public void backSetsResultOkFinishesAndReleases() {
        ZensabexActivity home = startHome();

        home.onBackPressed();

        assertEquals(Activity.RESULT_OK, shadowOf(home).getResultCode());
        assertTrue(home.isFinishing());
        // Long.MIN_VALUE is the start time a cancelled Animation holds, so back is expected to
        // cancel the rotation.
        assertEquals(Long.MIN_VALUE, home.rotateAnimation.getStartTime());

        // Once destroyed, its pool is released and the static fields let go of it.
        controller.pause().stop().destroy();
        // mState 0 marks the released pool, read through reflection because the field is private.
        assertEquals(0, (int) ReflectionHelpers.getField(home.soundPool, "mState"));
        assertNull(ListenerHolder.listener);
        assertNull(ListenerRegistry.listener);
        assertNull(IndicatorHolder.listener);
        assertNull(ActivityHolder.hostActivity);
    }
}
