/* Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment under a decompiled
 * name: material's sheet fragment, plus the decompiled members its subclasses use: dialog (the
 * shown dialog, DialogFragment's mDialog), the two-argument onCreateView hook and b0 = show. */
package bottomsheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

public class BottomSheetDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new BottomSheetDialog(requireContext(), getTheme());
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialog = getDialog();
        return onCreateView(inflater, container);
    }

    /** The sheet's content view; null shows none. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** show(manager, tag). */
    public void b0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
