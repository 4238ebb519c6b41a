/*
 * Drives the settings sheet from the home screen's setting button: the background colour picker
 * dialog and the show-song checkbox row. Results are read from the "recordingWidget" preferences
 * and the home screen's background. openSheet builds the activity once per test, taps the button
 * and finds the sheet under the "audioTest" tag; openPicker opens the picker from that sheet and
 * returns the newest dialog. swatch taps a palette entry and then fetches the row again, because
 * the palette rebinds after a tap.
 */
package sound.recorder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import zensabex.music.android.virtual.R;
import zensabex.music.android.virtual.ZensabexActivity;

/** The settings sheet from the recorder's setting button, its colour picker and checkbox. */
@RunWith(RobolectricTestRunner.class)
public class ColorSettingsFragmentTest {
    /**
     * The colour expected from the swatch at position 2.
     */
    private static final int PURPLE = 0xFF9C27B0;

    private ZensabexActivity home;

    @Test
    public void chosenColourIsSavedAndHomeRepaints() {
        Dialog picker = openPicker();
        // Opening the picker closes the settings sheet, so nothing is left under its tag.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("audioTest"));

        // The tapped swatch shows its mark, and this call's tap is the choice the OK below saves.
        assertEquals(View.VISIBLE, swatch(picker, 2).findViewById(R.id.palette_mark).getVisibility());
        picker.findViewById(R.id.positive).performClick();

        assertFalse(picker.isShowing());
        assertEquals(PURPLE, prefs().getInt("backgroundColor", -1));
        // The home background repaints with the chosen colour straight away.
        assertEquals(PURPLE, ((ColorDrawable) home.binding.background.getBackground()).getColor());
    }

    @Test
    public void okWithoutChoiceAndCancelSaveNothing() {
        Dialog picker = openPicker();
        // OK with no swatch tapped closes the picker and stores no key at all.
        picker.findViewById(R.id.positive).performClick();
        assertFalse(picker.isShowing());
        assertFalse(prefs().contains("backgroundColor"));

        picker = openPicker();
        // A swatch is chosen but then cancelled, so the choice must not be saved.
        swatch(picker, 2);
        picker.findViewById(R.id.negative).performClick();
        assertFalse(picker.isShowing());
        assertFalse(prefs().contains("backgroundColor"));
    }

    @Test
    public void checkboxRowFlipsShowSong() {
        Dialog sheet = openSheet().requireDialog();
        CheckBox box = sheet.findViewById(R.id.cbShowSong);
        View row = sheet.findViewById(R.id.rowShowSong);

        // Tapping anywhere on the row toggles the box and stores the new value at once.
        row.performClick();
        assertTrue(box.isChecked());
        assertTrue(prefs().getBoolean("showSong", false));

        row.performClick();
        assertFalse(box.isChecked());
        // The default here is true, so reading false proves false was actually stored.
        assertFalse(prefs().getBoolean("showSong", true));
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("recordingWidget", 0);
    }

    private ColorSettingsFragment openSheet() {
        // Later calls in the same test reuse the activity, as when the picker is opened twice.
        if (home == null) {
            home = Robolectric.buildActivity(ZensabexActivity.class).setup().get();
            idle();
        }
        home.findViewById(R.id.settingBtn).performClick();
        idle();
        return (ColorSettingsFragment) home.getSupportFragmentManager().findFragmentByTag("audioTest");
    }

    private Dialog openPicker() {
        openSheet().requireDialog().findViewById(R.id.btnBackgroundColor).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the swatch at position and returns its row once the palette has rebound it. */
    private static View swatch(Dialog picker, int position) {
        RecyclerView palette = picker.findViewById(R.id.color_palette);
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the position
        // must already be on screen.
        palette.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.palette_button).performClick();
        idle();
        // Fetched again because the tap rebinds the row, which can leave the earlier holder out of
        // date.
        return palette.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
