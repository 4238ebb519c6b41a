/*
 * Bottom sheet for naming a recording. Its view shows the name without its .mp3 suffix in an
 * input, opens fully expanded and resizes for the keyboard. The OK button hands the sheet, root
 * view and input to SaveRecordingListener, which reads filename, dirPath, presenter and hasChanged
 * back from the sheet. The cancel button goes to a PlayerClickListener with id 2.
 */
package sound.recorder.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import app.recorder.ui.RecorderFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;

import listeners.PlayerClickListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import zensabex.music.android.virtual.R;

public final class RenameRecordingSheet extends BottomSheetDialogFragment {
    /**
     * Directory prefix. Paths are built from it by plain concatenation, so it must end with its
     * separator.
     */
    public final String dirPath;
    /**
     * Starts as the name passed in and is replaced in onCreateView by the text before the first
     * ".mp3". The save listener compares the input against that replaced value.
     */
    public String filename;
    /**
     * Declared as RecordingListener but filled from a RecorderFragment, which the save listener
     * casts back to.
     */
    public final RecordingListener presenter;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Set to true by the save listener when the input differs from filename; nothing here resets
     * it.
     */
    public boolean hasChanged;
    public RenameRecordingSheet(final String dirPath, String filename, final RecorderFragment presenter) {
        super();
        Intrinsics.checkNotNullParameter(dirPath, "dirPath");
        Intrinsics.checkNotNullParameter(filename, "filename");
        this.dirPath = dirPath;
        this.filename = filename;
        this.presenter = presenter;
    }
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        View root = layoutInflater.inflate(R.layout.bottom_sheet, viewGroup);
        TextInputEditText editText = root.findViewById(R.id.filenameInput);
        BottomSheetDialog bottomSheetDialog;
        Dialog dialog = getDialog();

        // Any dialog that is not a BottomSheetDialog leaves bottomSheetDialog null, so no
        // behaviour is changed.
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;

        } else {
            bottomSheetDialog = null;
        }
        BottomSheetBehavior behavior;
        if (bottomSheetDialog != null) { behavior = bottomSheetDialog.getBehavior(); } else { behavior = null; }
        // Expanded, so the sheet opens fully instead of peeking.
        if (behavior != null) {behavior.setState(BottomSheetBehavior.STATE_EXPANDED); }

        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            // Adjust-resize, so the keyboard shrinks the window rather than covering the input.
            if (window != null) { window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); }

        }

        Context context = getActivity();
        Resources resources;
        if (context != null) {
            resources = context.getResources();
        } else {
            resources = null;
        }
        Configuration configuration;
        if (resources != null) {
            configuration = resources.getConfiguration();
        } else {
            configuration = null;
        }
        Integer uiMode;
        if (configuration != null) {
            uiMode = configuration.uiMode;
        } else {
            uiMode = null;
        }
        // Throws when the fragment has no activity, since uiMode is then null.
        Intrinsics.checkNotNull(uiMode);

        // In night mode the text is forced to black.
        if ((uiMode.intValue() & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            editText.setTextColor(Color.parseColor("#000000"));
        }
        // Keeps the text before the first ".mp3", for example "take1.mp3" gives "take1". A name
        // without the suffix is left unchanged.
        filename = StringsKt.split(filename, new String[]{".mp3"}, false, 0).get(0);
        editText.setText(filename);

        Button okBtn = root.findViewById(R.id.okBtn);
        Button cancelBtn = root.findViewById(R.id.cancelBtn);

        okBtn.setOnClickListener(new SaveRecordingListener(this, root, editText));
        cancelBtn.setOnClickListener(new PlayerClickListener(this, 2, root));

        return root;
    }
}
