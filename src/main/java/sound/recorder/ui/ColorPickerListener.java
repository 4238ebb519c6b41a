/*
 * Handles two clicks on a ColorSettingsFragment, chosen by the action id given at construction. Id
 * 0 builds a colour picker dialog from a ColorPickerDialogBuilder, shows it, then dismisses the
 * fragment. Building it means filling the builder's palette grid, adapter, padding, icon, button
 * labels and button listeners from its own fields. Any other id flips the fragment's check box and
 * stores the new state through PreferencesStore. The builder holds the activity through a weak
 * reference, so the code reads it again before each stage and skips the dialog when the activity
 * is gone.
 */
package sound.recorder.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.colors.ColorAdapter;
import app.colors.ColorItem;
import app.colors.ColorPickerDialogBuilder;
import app.colors.DialogClickListener;
import app.colors.PickerDialog;
import app.preferences.PreferencesStore;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import picker.ColorCallback;

import kotlin.jvm.internal.Intrinsics;
import runtime.Utils;

import databinding.BottomSheetSettingBinding;

import zensabex.music.android.virtual.R;

import androidx.appcompat.widget.AppCompatButton;

public final class ColorPickerListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 shows the picker, and every other value toggles the
     * setting.
     */
    public final int actionId;

    /**
     * Fragment that both branches act on. The picker branch calls requireActivity, so the fragment
     * must be attached when clicked or that call throws.
     */
    public final ColorSettingsFragment host;


    public ColorPickerListener(ColorSettingsFragment colorSettingsFragment, int actionId) {
        this.actionId = actionId;
        this.host = colorSettingsFragment;
    }


    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ColorSettingsFragment hostFragment = this.host;

                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                FragmentActivity activity = hostFragment.requireActivity();

                ColorPickerDialogBuilder colorPickerBuilder = new ColorPickerDialogBuilder(activity);
                ArrayList<String> customColors = new ArrayList<>();

                customColors.add("#82B926");
                customColors.add("#a276eb");
                customColors.add("#6a3ab2");
                customColors.add("#666666");
                customColors.add("#FFFF00");
                customColors.add("#3C8D2F");
                customColors.add("#FA9F00");
                customColors.add("#FF0000");

                // Read back further down as the GridLayoutManager span count, so the palette is
                // laid out five colours per row.
                colorPickerBuilder.size = 5;
                // With this flag on, the builder's icon resource is set to the white circle
                // drawable further down and handed to the adapter.
                colorPickerBuilder.showCheckIcon = true;

                // Stored on the builder before the dialog is built.
                ColorCallback choiceListener = new ColorCallback(activity);

                colorPickerBuilder.callback = choiceListener;
                Reference ref = colorPickerBuilder.activityRef;
                if (ref != null) {
                    Activity activity2 = (Activity) ref.get();
                    if (activity2 != null) {
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).setMargins((int) (10.0F * activity2.getResources().getDisplayMetrics().density + 0.5F), 0, 0, 0);
                    }
                }
                if (ref != null) {
                    Activity act = (Activity) ref.get();
                    if (act != null) {
                        ArrayList<ColorItem> array = colorPickerBuilder.colors;
                        // The default_colors resource array is loaded only when no colours were
                        // set. Each entry becomes a ColorItem, and getColor falls back to 0 for an
                        // entry that is not a colour.
                        if (array == null || array.isEmpty()) {
                            Activity act2 = (Activity) ref.get();
                            if (act2 != null) {
                                colorPickerBuilder.attributes = act2.getResources().obtainTypedArray(R.array.default_colors);
                                colorPickerBuilder.colors = new ArrayList<>();
                                TypedArray typedArray = colorPickerBuilder.attributes;
                                Intrinsics.checkNotNull(typedArray);
                                int length = typedArray.length();
                                for (int index = 0; index < length; index++) {
                                    ArrayList<ColorItem> array2 = colorPickerBuilder.colors;
                                    Intrinsics.checkNotNull(array2);
                                    TypedArray colorArray = colorPickerBuilder.attributes;
                                    Intrinsics.checkNotNull(colorArray);
                                    int color = colorArray.getColor(index, 0);
                                    array2.add(new ColorItem(color));
                                }
                            }
                        }
                        // The builder's root view, palette and buttons are used without null
                        // checks, so they must already exist when this runs.
                        View paletteView = colorPickerBuilder.rootView;
                        AppCompatTextView appCompatTextView = paletteView.findViewById(R.id.title);
                        String title = colorPickerBuilder.title;
                        // A title is applied only when set. Padding of 0 dp is 0 px on any
                        // density, so this clears the title view's padding.
                        if (title != null) {
                            appCompatTextView.setText(title);
                            int padLeft = Utils.dpToPx(0, act);
                            int padTop = Utils.dpToPx(0, act);
                            int padRight = Utils.dpToPx(0, act);
                            int padBottom = Utils.dpToPx(0, act);
                            appCompatTextView.setPadding(padLeft, padTop, padRight, padBottom);
                        }

                        // The builder holds the dialog only through a weak reference, and it is
                        // read back from that reference before showing.
                        PickerDialog dialog = new PickerDialog(act, paletteView);
                        colorPickerBuilder.dialogRef = new WeakReference(dialog);

                        int columns = colorPickerBuilder.size;
                        GridLayoutManager layoutManager = new GridLayoutManager(act, columns);

                        RecyclerView recyclerView = colorPickerBuilder.palette;
                        recyclerView.setLayoutManager(layoutManager);

                        // The adapter gets the builder's colour list, which by now is either a
                        // list already set on the builder or the one loaded above.
                        colorPickerBuilder.adapter = new ColorAdapter(colorPickerBuilder.colors);

                        ColorAdapter newAdapter = colorPickerBuilder.adapter;

                        recyclerView.setAdapter(newAdapter);

                        int paddingend = colorPickerBuilder.horizontallyPadding;
                        int paddingtop = colorPickerBuilder.verticallyPadding;

                        int paddingstart = colorPickerBuilder.horizontallyPadding;

                        int paddingbottom = colorPickerBuilder.verticallyPadding;

                        // Padding is copied to the adapter only when at least one side is
                        // non-zero. Horizontal padding feeds both start and end and vertical feeds
                        // top and bottom, each converted from dp to pixels by Utils.dpToPx for
                        // this activity.
                        if (paddingbottom != 0 || paddingstart != 0 || paddingtop != 0 || paddingend != 0) {
                            ColorAdapter colorAdapter = colorPickerBuilder.adapter;
                            Intrinsics.checkNotNull(colorAdapter);
                            int startPx = Utils.dpToPx(paddingstart, act);
                            int endPx = Utils.dpToPx(paddingend, act);
                            int topPx = Utils.dpToPx(paddingtop, act);

                            int bottomPx = Utils.dpToPx(paddingbottom, act);

                            colorAdapter.paddingStart = startPx;
                            colorAdapter.paddingTop = topPx;
                            colorAdapter.paddingEnd = endPx;
                            colorAdapter.paddingBottom = bottomPx;
                        }

                        if (colorPickerBuilder.showCheckIcon) {
                            colorPickerBuilder.iconRes = R.drawable.ic_circle_white;
                        }
                        // An icon resource of 0 means none, so the adapter keeps its own icon
                        // unless one was set here or earlier on the builder.
                        if (colorPickerBuilder.iconRes != 0) {
                            ColorAdapter colorAdapter2 = colorPickerBuilder.adapter;
                            Intrinsics.checkNotNull(colorAdapter2);
                            colorAdapter2.iconRes = colorPickerBuilder.iconRes;
                        }

                        String positiveText = colorPickerBuilder.okLabel;
                        AppCompatButton positiveButton = colorPickerBuilder.positiveButton;
                        positiveButton.setText(positiveText);

                        String negativeText = colorPickerBuilder.cancelLabel;
                        AppCompatButton negativeButton = colorPickerBuilder.negativeButton;
                        negativeButton.setText(negativeText);


                        // Both buttons use the same listener class with the builder: id 0 for the
                        // positive button and 1 for the negative.
                        positiveButton.setOnClickListener(new DialogClickListener(colorPickerBuilder, 0));
                        negativeButton.setOnClickListener(new DialogClickListener(colorPickerBuilder, 1));

                        Reference dialogRef = colorPickerBuilder.dialogRef;
                        if (dialogRef != null) {
                            Dialog storedDialog = (Dialog) dialogRef.get();

                            // Showing is skipped when the activity is finishing, since its window
                            // is going away.
                            if (storedDialog != null && (!act.isFinishing())) {
                                storedDialog.show();

                                // The window's current attributes are copied after show, and only
                                // width and height are changed to -2 (WRAP_CONTENT), so the dialog
                                // sizes to its content.
                                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                Window window = storedDialog.getWindow();
                                Intrinsics.checkNotNull(window);

                                layoutParams.copyFrom(window.getAttributes());

                                layoutParams.width = -2;
                                layoutParams.height = -2;

                                Window window2 = storedDialog.getWindow();
                                Intrinsics.checkNotNull(window2);
                                window2.setAttributes(layoutParams);
                            }
                        }
                    }
                }
                // The settings fragment is dismissed whether or not the picker could be shown.
                hostFragment.dismiss();
                break;

            default:
                ColorSettingsFragment hostFragment1 = this.host;
                Intrinsics.checkNotNullParameter(hostFragment1, "this$0");
                BottomSheetSettingBinding binding = hostFragment1.binding;
                // The current state decides the direction. A checked box is unchecked and the
                // setting stored as false. An unchecked box, or a null binding or box, leads to
                // checking and storing true.
                if (binding != null && (CheckBox) binding.checkBox != null && binding.checkBox.isChecked()) {
                    BottomSheetSettingBinding binding2 = hostFragment1.binding;
                    CheckBox option = null;

                    if (binding2 != null) {
                        option = (CheckBox) binding2.checkBox;
                    }
                    if (option != null) {
                        option.setChecked(false);
                    }

                    FragmentActivity hostActivity = hostFragment1.requireActivity();
                    // The store is built with the activity before the static setter is called, and
                    // the instance is not kept.
                    new PreferencesStore(hostActivity);
                    PreferencesStore.setEnabled(false);

                    break;
                } else {
                    BottomSheetSettingBinding binding3 = hostFragment1.binding;
                    CheckBox checkBox = binding3 != null ? (CheckBox) binding3.checkBox : null;

                    if (checkBox != null) {
                        checkBox.setChecked(true);
                    }
                    FragmentActivity hostActivity = hostFragment1.requireActivity();
                    new PreferencesStore(hostActivity);

                    PreferencesStore.setEnabled(true);
                    break;
                }
        }
    }
}
