package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

/**
 * View binding of layout bottom_sheet_song: the close button (primaryView), the spinning stop button
 * (secondaryView) and the song list (contentView) inside the root RelativeLayout (content).
 * variant only tells which layout the binding was made from.
 */
public final class SongListBinding {
    public final View rootView;
    public final ImageView primaryView;
    public final ImageView secondaryView;
    public final RelativeLayout content;
    public final ListView contentView;
    public final int variant;

    public SongListBinding(View rootView, ImageView primaryView, ImageView secondaryView,
            RelativeLayout content, ListView contentView, int variant) {
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.content = content;
        this.contentView = contentView;
        this.variant = variant;
    }

    public View getRoot() {
        return rootView;
    }
}
