package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

/**
 * View binding of layout bottom_sheet_song: the close button, the spinning stop button and the song
 * list inside the root RelativeLayout (content).
 * variant only tells which layout the binding was made from.
 */
public final class SongListBinding {
    public final View rootView;
    public final ImageView closeButton;
    public final ImageView stopButton;
    public final RelativeLayout content;
    public final ListView songList;
    public final int variant;

    /**
     * Nothing is looked up; views come in already found. variant is stored as given and never read
     * by this class.
     */
    public SongListBinding(View rootView, ImageView closeButton, ImageView stopButton,
            RelativeLayout content, ListView songList, int variant) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.stopButton = stopButton;
        this.content = content;
        this.songList = songList;
        this.variant = variant;
    }

    /**
     * Returns rootView, which is not necessarily the same view as content.
     */
    public View getRoot() {
        return rootView;
    }
}
