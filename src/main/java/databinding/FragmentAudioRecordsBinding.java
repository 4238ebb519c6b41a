/*
 * Looks up the recordings screen's views once, right after inflation, so callers reach each one
 * through a final field instead of calling findViewById again. The only way to get an instance is
 * inflate, which builds the view tree and fills every field in the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zensabex.music.android.virtual.R;

/**
 * View binding of the recordings list (layout fragment_audio_records): root is the
 * CoordinatorLayout; closeButton and sheetCloseButton are the selection's close buttons (in the
 * selection bar and in the bottom sheet), recyclerView the list.
 */
public final class FragmentAudioRecordsBinding {
    public final View root;
    /**
     * Every field is typed as plain View, so callers cast to the concrete widget before using
     * widget methods. findViewById gives null for an id the layout lacks.
     */
    public final View appBarLayout;
    public final View bottomSheet;
    public final View shareButton;
    public final View closeButton;
    public final View deleteButton;
    public final View selectButton;
    public final View sheetCloseButton;
    public final View collapsingToolbar;
    public final View selectionBar;
    public final View selectAllButton;
    public final View recyclerView;
    public final View searchInput;
    public final View toolbar;

    private FragmentAudioRecordsBinding(View root) {
        this.root = root;
        this.appBarLayout = root.findViewById(R.id.appBarLayout);
        this.bottomSheet = root.findViewById(R.id.bottomSheet);
        this.shareButton = root.findViewById(R.id.btnShare);
        this.closeButton = root.findViewById(R.id.btnClose);
        this.deleteButton = root.findViewById(R.id.btnDelete);
        this.selectButton = root.findViewById(R.id.btnSelect);
        this.sheetCloseButton = root.findViewById(R.id.btnSheetClose);
        this.collapsingToolbar = root.findViewById(R.id.collapsingToolbar);
        // The selection bar lives under the id editBar, so renaming either the field or the id
        // must keep the two matched.
        this.selectionBar = root.findViewById(R.id.editBar);
        this.selectAllButton = root.findViewById(R.id.btnSelectAll);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.searchInput = root.findViewById(R.id.searchInput);
        this.toolbar = root.findViewById(R.id.toolbar);
    }

    /**
     * container only supplies layout params here; with attachToRoot false the root is returned
     * unattached for the caller or framework to add. container may be null.
     */
    public static FragmentAudioRecordsBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return new FragmentAudioRecordsBinding(inflater.inflate(R.layout.fragment_audio_records, container, false));
    }
}
