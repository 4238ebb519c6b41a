package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import zensabex.music.android.virtual.R;

/**
 * View binding of the home screen (layout activity_home), used by ZensabexActivity and by
 * RecordingWidgetFragment. The 13 sound pads are named after their sounds: seven ImageViews, and the
 * two drum RelativeLayouts h1DrumPad and h3DrumPad that hold two buttons each. overlayContainer
 * holds overlays, recorderContainer the recorder; playingIndicator spins while something plays
 * (gone until then), background takes the stored colour.
 */
public final class ActivityHomeBinding {
    public final RelativeLayout root;
    public final ImageView blackBeautyPad;
    public final ImageView blockPad;
    public final ImageView rockPad;
    public final ImageView jazzCrashPad;
    public final ImageView crash2Pad;
    public final ImageView crash3Pad;
    public final ImageView splashPad;
    public final RelativeLayout h1DrumPad;
    public final Button h1MachoButton;
    public final Button h1HembraButton;
    public final RelativeLayout h3DrumPad;
    public final Button h3HembraButton;
    public final Button h3MachoButton;
    public final FragmentContainerView overlayContainer;
    public final ImageView playingIndicator;
    public final RelativeLayout background;
    public final FragmentContainerView recorderContainer;
    /** The main content (pads and recorder) that overlays hide while they are shown. */
    public final FrameLayout primaryView;
    /** Holds the banner; hidden while the song list is open. */
    public final FrameLayout adContainer;

    /**
     * Each view is looked up once here. A missing id leaves that field null instead of failing.
     */
    private ActivityHomeBinding(RelativeLayout root) {
        this.root = root;
        this.blackBeautyPad = root.findViewById(R.id.pad_b);
        this.blockPad = root.findViewById(R.id.pad_c);
        this.rockPad = root.findViewById(R.id.pad_d);
        this.jazzCrashPad = root.findViewById(R.id.pad_e);
        this.crash2Pad = root.findViewById(R.id.pad_f);
        this.crash3Pad = root.findViewById(R.id.pad_g);
        this.splashPad = root.findViewById(R.id.pad_h);
        this.h1DrumPad = root.findViewById(R.id.pad_i);
        // For h1 the ids run macho (j) then hembra (k); for h3 they run hembra (m) then macho (n).
        this.h1MachoButton = root.findViewById(R.id.pad_j);
        this.h1HembraButton = root.findViewById(R.id.pad_k);
        this.h3DrumPad = root.findViewById(R.id.pad_l);
        this.h3HembraButton = root.findViewById(R.id.pad_m);
        this.h3MachoButton = root.findViewById(R.id.pad_n);
        // Fragment transactions target these container ids, so the layout must keep them.
        this.overlayContainer = root.findViewById(R.id.overlay_container);
        this.playingIndicator = root.findViewById(R.id.playing_indicator);
        this.background = root.findViewById(R.id.home_background);
        this.recorderContainer = root.findViewById(R.id.recorder_container);
        this.primaryView = root.findViewById(R.id.primary_view);
        this.adContainer = root.findViewById(R.id.ad_container);
    }

    /** Inflates the home layout without attaching it to parent (which may be null). */
    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The caller must add the returned root to its own hierarchy.
        return bind(inflater.inflate(R.layout.activity_home, parent, false));
    }

    public static ActivityHomeBinding bind(View view) {
        // The layout root must be a RelativeLayout, otherwise this cast throws ClassCastException.
        return new ActivityHomeBinding((RelativeLayout) view);
    }
}
