/*
 * Exercises PlayerActivityWidget against a tiny file that ShadowMediaPlayer is told lasts 10 000
 * ms, moving time only through the paused main looper. Each test first calls open, which clears
 * FileProvider's cached roots, writes the file, registers its media info and starts the activity.
 * The idle helper then advances the clock and runs whatever falls due. The tests read the
 * activity's mediaPlayer, delay and binding fields directly to check seek steps, the periodic
 * update, the play/stop icon, the share menu and the back button.
 */
package sound.recorder.widget.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.SeekBar;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

import sound.recorder.widget.tools.PlayerWaveformView;
import zensabex.music.android.virtual.R;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityWidgetTest {
    /**
     * Each test's call to open sets this to a new activity.
     */
    private PlayerActivityWidget player;
    private File file;

    @Test
    public void playsTheGivenFileAndSeeksBySeconds() throws Exception {
        open();
        // Playback starts by itself once setup has run, and the seek bar's max equals the 10 000
        // ms duration.
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals(10000, seekBar().getMax());
        assertEquals(R.drawable.player_stop, icon());

        // Two seconds in, so that stepping back twice stays above zero.
        idle(2000);
        int position = player.mediaPlayer.getCurrentPosition();
        int progress = seekBar().getProgress();
        player.binding.forwardButton.performClick();
        idle(0);
        // One forward click moves both the player and the seek bar by exactly 1000 ms; idle(0)
        // runs the posted work without moving the clock.
        assertEquals(position + 1000, player.mediaPlayer.getCurrentPosition());
        assertEquals(progress + 1000, seekBar().getProgress());
        player.binding.reverseButton.performClick();
        idle(0);
        player.binding.reverseButton.performClick();
        idle(0);
        // One forward and two reverse steps give position + 1000 - 1000 - 1000 = position - 1000,
        // on the player and the seek bar alike.
        assertEquals(position - 1000, player.mediaPlayer.getCurrentPosition());
        assertEquals(progress - 1000, seekBar().getProgress());

        // The play button toggles: the stop icon shows while playing, the play icon while paused.
        player.binding.playButton.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(R.drawable.player_play, icon());
        player.binding.playButton.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
    }

    @Test
    public void updateRunsEveryDelayWhilePlaying() throws Exception {
        open();
        PlayerWaveformView waveform = (PlayerWaveformView) player.binding.waveform;
        // The waveform already holds spikes before any update has run.
        assertTrue(waveform.spikes.length > 0);

        // After exactly one delay the seek bar shows that delay, so each update copies the
        // player's position into the progress.
        idle(player.delay);
        assertEquals(player.delay, seekBar().getProgress());
        RectF first = waveform.spikes[0];
        assertNotNull(first);
        idle(player.delay);
        assertEquals(2 * player.delay, seekBar().getProgress());
        // Slot 0 holds a different RectF after the second update, so each update stores new spike
        // objects.
        assertTrue(first != waveform.spikes[0]);

        player.binding.playButton.performClick();
        // While paused, five delays of clock time leave the progress unchanged, so updates stop
        // with playback.
        idle(5 * player.delay);
        assertEquals(2 * player.delay, seekBar().getProgress());

        player.binding.playButton.performClick();
        // 20 s is twice the 10 s length, so playback reaches its end: the progress equals the max
        // and the icon returns to play.
        idle(20000);
        assertEquals(seekBar().getMax(), seekBar().getProgress());
        assertEquals(R.drawable.player_play, icon());
        // Pressing play after the end restarts from position 0.
        player.binding.playButton.performClick();
        idle(0);
        assertEquals(0, player.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void menuSharesTheFileAndBackLeaves() throws Exception {
        open();
        player.binding.menuButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Item 0 of the popup is expected to be the share action; its listener is called directly,
        // as a tap would call it.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        Intent chooser = shadowOf(player).getNextStartedActivity();
        // The started intent is a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream Uri comes from a FileProvider whose authority is the package name plus
        // ".provider", and its path ends with the file's name.
        assertEquals(player.getPackageName() + ".provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/" + file.getName()));

        player.binding.backButton.performClick();
        assertTrue(player.isFinishing());
    }

    /** Starts the player with a small real file that ShadowMediaPlayer knows as 10 s long. */
    private void open() throws Exception {
        // FileProvider keeps the roots it parsed in a static map, but each test has its own dirs.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reflection has to make it accessible before its static value can
        // be read with a null target.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "take.mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only the file's existence matters here; its 64 zero bytes are not media.
            out.write(new byte[64]);
        }
        // MediaInfo(10000, 0) gives a duration of 10 000 ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()),
                new ShadowMediaPlayer.MediaInfo(10000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivityWidget.class)
                .putExtra("filepath", file.getPath());
        player = Robolectric.buildActivity(PlayerActivityWidget.class, intent).setup().get();
        // Runs the work that setup posted to the main looper before any test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void idle(long millis) {
        // idleFor advances the clock and runs the tasks due within it; the extra idle runs
        // anything those tasks posted for the current time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SeekBar seekBar() {
        return (SeekBar) player.binding.seekBar;
    }

    private int icon() {
        // Tells which icon is shown by the resource id the shadow drawable recorded it was created
        // from.
        return shadowOf(((ImageButton) player.binding.playButton).getDrawable()).getCreatedFromResId();
    }
}
