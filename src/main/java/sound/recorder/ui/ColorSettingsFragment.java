package sound.recorder.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;

import app.preferences.AppPreferences;
import app.preferences.PreferencesStore;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import databinding.BottomSheetSettingBinding;

import zensabex.music.android.virtual.R;

/**
 * The recorder's settings sheet: a button that opens the background colour picker and a checkbox
 * for the "showSong" setting (the recorder then shows its cover button in place of the song
 * button). Both go through ColorPickerListener (kind 0 the picker, kind 1 the checkbox row).
 */
public final class ColorSettingsFragment extends DialogFragment {
    public BottomSheetSettingBinding binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The BottomSheetDialog makes this DialogFragment show as a bottom sheet, with
        // onCreateView's root as its content.
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bottom_sheet_setting, container, false);
        View colorButton = root.findViewById(R.id.btnBackgroundColor);
        CheckBox checkBox = root.findViewById(R.id.cbShowSong);
        binding = new BottomSheetSettingBinding(root, colorButton, checkBox);
        // Created before AppPreferences.getPreferences() is read on the next line; the object
        // itself is not kept.
        new PreferencesStore(requireActivity());
        // Unchecked when "showSong" has never been stored.
        checkBox.setChecked(AppPreferences.getPreferences().getBoolean("showSong", false));
        // kind 0 opens the colour picker. kind 1, below, belongs to the row, not the checkbox.
        colorButton.setOnClickListener(new ColorPickerListener(this, 0));
        // The row toggles the checkbox itself; the checkbox does not take clicks of its own.
        root.findViewById(R.id.rowShowSong).setOnClickListener(new ColorPickerListener(this, 1));
        return root;
    }
}
