package databinding;

import android.view.LayoutInflater;
import android.view.View;

import zensabex.music.android.virtual.R;

/**
 * View binding of the player screen (layout activity_player_widget): reverseButton goes one second
 * back, playButton plays and stops, forwardButton goes one second forward; waveform is the
 * PlayerWaveformView, timeText shows position and duration.
 */
public final class ActivityPlayerWidgetBinding {
    public final View root;
    public final View backButton;
    public final View menuButton;
    public final View reverseButton;
    public final View playButton;
    public final View forwardButton;
    public final View waveform;
    public final View seekBar;
    public final View fileNameText;
    public final View timeText;

    /**
     * Each view is looked up once here. An id missing from the layout leaves its field null, with
     * no error.
     */
    private ActivityPlayerWidgetBinding(View root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.btnPlayerBack);
        this.menuButton = root.findViewById(R.id.btnPlayerMenu);
        this.reverseButton = root.findViewById(R.id.btnReverse);
        this.playButton = root.findViewById(R.id.btnPlay);
        this.forwardButton = root.findViewById(R.id.btnForward);
        this.waveform = root.findViewById(R.id.playerWaveform);
        this.seekBar = root.findViewById(R.id.seekBar);
        this.fileNameText = root.findViewById(R.id.tvPlayerFilename);
        this.timeText = root.findViewById(R.id.tvPlayerTime);
    }

    public static ActivityPlayerWidgetBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied, and the caller must
        // attach root itself.
        return new ActivityPlayerWidgetBinding(inflater.inflate(R.layout.activity_player_widget, null, false));
    }
}
