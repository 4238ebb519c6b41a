package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import zensabex.music.android.virtual.R;

/**
 * Views of RecordWidgetV. The root is the widget's own (empty) view; the container is inflated
 * apart, without a parent, because RecordWidgetV adds it to itself (addView) each time it
 * (re)attaches the pads fragment, which it could not do with a view that already sits in the root.
 */
public final class RecordWidgetBinding {
    /**
     * Private and reached through getRoot(); container is public instead because RecordWidgetV
     * adds it to itself.
     */
    private final FrameLayout rootView;
    public final FragmentContainerView container;

    private RecordWidgetBinding(FrameLayout rootView, FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    public static RecordWidgetBinding inflate(LayoutInflater inflater) {
        // Both casts throw ClassCastException if either layout's root changes type.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.record_widget, null, false);
        FragmentContainerView container = (FragmentContainerView) inflater.inflate(R.layout.record_widget_container, null, false);
        return new RecordWidgetBinding(root, container);
    }

    public View getRoot() {
        return rootView;
    }
}
