/*
 * Resolves the recorder screen's views into typed final fields, either from a fresh inflation or
 * from an existing tree passed to bind. inflate can attach the new view to container itself, and
 * both paths end in bind, which builds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sound.recorder.widget.tools.RecorderWaveformView;

import zensabex.music.android.virtual.R;

/**
 * View binding of the recorder screen (layout fragment_record).
 */
public final class RecordBinding {
    public final RelativeLayout root;
    public final LinearLayout llRecordBackground;
    public final TextView timerView;
    public final RecorderWaveformView playerView;
    public final ImageView listBtn;
    public final ImageView deleteBtn;
    public final RelativeLayout rlRecord;
    public final ImageView recordBtn;
    public final TextView recordText;
    public final ImageView doneBtn;
    public final ImageView songBtn;
    public final ImageView coverBtn;
    public final ImageView settingBtn;
    public final ImageView noteBtn;

    private RecordBinding(View root) {
        // This cast throws ClassCastException if bind is given a view whose root is not a
        // RelativeLayout.
        this.root = (RelativeLayout) root;
        // Each lookup takes its type from the field it is assigned to, so a widget of another type
        // in the layout fails with ClassCastException here, at construction.
        this.llRecordBackground = root.findViewById(R.id.llRecordBackground);
        this.timerView = root.findViewById(R.id.timerView);
        this.playerView = root.findViewById(R.id.playerView);
        this.listBtn = root.findViewById(R.id.listBtn);
        this.deleteBtn = root.findViewById(R.id.deleteBtn);
        this.rlRecord = root.findViewById(R.id.rlRecord);
        this.recordBtn = root.findViewById(R.id.recordBtn);
        this.recordText = root.findViewById(R.id.recordText);
        this.doneBtn = root.findViewById(R.id.doneBtn);
        this.songBtn = root.findViewById(R.id.songBtn);
        this.coverBtn = root.findViewById(R.id.coverBtn);
        this.settingBtn = root.findViewById(R.id.settingBtn);
        this.noteBtn = root.findViewById(R.id.noteBtn);
    }

    public static RecordBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // The view is inflated unattached on purpose: with attachToRoot true, inflate would return
        // container rather than the layout's root, and the constructor's cast would reject it.
        // Attaching is therefore done by hand below.
        View view = inflater.inflate(R.layout.fragment_record, container, false);
        // When attachToParent is true but container is null, the view just stays detached and no
        // error is raised.
        if (attachToParent && container != null) {
            container.addView(view);
        }
        return bind(view);
    }

    public static RecordBinding bind(View view) {
        return new RecordBinding(view);
    }
}
