/*
 * Plays one audio file with MediaPlayer and keeps a seek bar, a time label and the play/stop icon
 * in step with it. onCreate prepares the player synchronously, sizes the seek bar to the duration
 * and starts playback at once. togglePlayback then alternates between pausing and starting,
 * removing or posting the update runnable on the main-thread handler each time, and the completion
 * listener stops those updates. The seek bar's progress serves as the shared position in
 * milliseconds: drags seek the player, and the time label and details read from it.
 */
package sound.recorder.widget.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import app.ads.AdActivity;
import app.records.PlayerClickListener;

import databinding.ActivityPlayerWidgetBinding;

import java.io.File;
import java.util.Locale;

import zensabex.music.android.virtual.R;

/**
 * Plays one saved recording (the "filepath" extra; "filename" is shown): play / stop, one second
 * forward and back, a seek bar and waveform that the update task (MultiTaskRunnable case 19) moves every delay
 * ms while playing, a menu (share, details) and back.
 */
public class PlayerActivityWidget extends AdActivity {
    /** Read by the update task before it touches the screen (class initialisation only). */
    public static final int DEFAULT_STATE = 0;

    public MediaPlayer mediaPlayer;
    public ActivityPlayerWidgetBinding binding;
    public Handler handler;
    public Runnable runnable;
    /** Milliseconds between two updates of the seek bar and waveform. */
    public long delay = 100L;
    public String filePath;
    public String fileName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayerWidgetBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        filePath = getIntent().getStringExtra("filepath");
        fileName = getIntent().getStringExtra("filename");
        if (fileName == null && filePath != null) {
            fileName = new File(filePath).getName();
        }
        ((TextView) binding.fileNameText).setText(fileName);

        handler = new Handler(Looper.getMainLooper());
        // One runnable object is kept so that removeCallbacks can cancel exactly the update that
        // postDelayed queued.
        runnable = new androidx.activity.MultiTaskRunnable(19, this);

        binding.backButton.setOnClickListener(new PlayerClickListener(this, 0));
        binding.playButton.setOnClickListener(new PlayerClickListener(this, 1));
        binding.forwardButton.setOnClickListener(new PlayerClickListener(this, 2));
        binding.reverseButton.setOnClickListener(new PlayerClickListener(this, 3));
        binding.menuButton.setOnClickListener(new PlayerClickListener(this, 4));

        mediaPlayer = new MediaPlayer();
        SeekBar seekBar = (SeekBar) binding.seekBar;
        // prepare() runs synchronously, so getDuration is usable right after; Math.max keeps a -1
        // duration from becoming a negative maximum, and a failing path only shows the error.
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            seekBar.setMax(Math.max(mediaPlayer.getDuration(), 0));
        } catch (Exception e) {
            showError(String.valueOf(e.getMessage()));
        }
        showTime();
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags seek the player; progress set by the update task or the completion
                // listener just refreshes the label, so it does not seek playback back.
                if (fromUser) {
                    mediaPlayer.seekTo(progress);
                }
                showTime();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // Putting the bar at its maximum here is what makes the next play press rewind to 0 in
        // togglePlayback.
        mediaPlayer.setOnCompletionListener(player -> {
            handler.removeCallbacks(runnable);
            seekBar.setProgress(seekBar.getMax());
            ((ImageButton) binding.playButton).setImageResource(R.drawable.player_play);
        });
        togglePlayback();
    }

    /** Plays from the current position, or stops (pauses) when playing. */
    public final void togglePlayback() {
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                handler.removeCallbacks(runnable);
                ((ImageButton) binding.playButton).setImageResource(R.drawable.player_play);
            } else {
                SeekBar seekBar = (SeekBar) binding.seekBar;
                // A bar at or past its end restarts from 0, e.g. max 5000 and progress 5000 seek
                // to 0; otherwise start resumes where the player was paused or seeked.
                if (seekBar.getProgress() >= seekBar.getMax()) {
                    mediaPlayer.seekTo(0);
                }
                mediaPlayer.start();
                handler.postDelayed(runnable, delay);
                ((ImageButton) binding.playButton).setImageResource(R.drawable.player_stop);
            }
        } catch (IllegalStateException e) {
            showError(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Times come from the seek bar, not the player, e.g. progress 75300 of max 190000 shows "01:15
     * / 03:10".
     */
    private void showTime() {
        int position = ((SeekBar) binding.seekBar).getProgress();
        ((TextView) binding.timeText).setText(format(position) + " / " + format(((SeekBar) binding.seekBar).getMax()));
    }

    /**
     * Whole seconds, truncated, with negatives as 0 and minutes not capped at 59, e.g. 3725000 ms
     * gives "62:05"; Locale.US keeps the digits ASCII.
     */
    private static String format(int millis) {
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The menu button: share the recording, or show its details. */
    public static void showMenu(PlayerActivityWidget widget) {
        PopupMenu menu = new PopupMenu(widget, widget.binding.menuButton);
        menu.getMenu().add(Menu.NONE, 1, 1, R.string.player_share);
        menu.getMenu().add(Menu.NONE, 2, 2, R.string.player_info);
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                widget.share();
            } else {
                widget.showDetails();
            }
            return true;
        });
        menu.show();
    }

    private void share() {
        try {
            // The file is shared as a content Uri from the app's ".provider" FileProvider with a
            // read grant; a path outside the provider's roots makes getUriForFile throw, which
            // shows as an error.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(filePath));
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("audio/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, getString(R.string.player_share)));
        } catch (Exception e) {
            showError(String.valueOf(e.getMessage()));
        }
    }

    private void showDetails() {
        File file = new File(filePath);
        // Size is in whole KB, truncated: 1500 bytes shows "1 KB", and a missing file has length
        // 0.
        String message = fileName + "\n" + filePath + "\n" + format(((SeekBar) binding.seekBar).getMax())
                + "\n" + (file.length() / 1024) + " KB";
        new AlertDialog.Builder(this).setTitle(R.string.player_info).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    protected void onDestroy() {
        // Pending updates are removed before release so none runs after the player is gone.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
