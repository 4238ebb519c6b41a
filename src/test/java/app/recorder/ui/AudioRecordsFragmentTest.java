/*
 * Robolectric tests of the recordings list opened from the home screen. Each test saves records
 * with empty .mp3 files through the Room DAO, opens the list with the list button, then drives
 * rows and the edit bar by clicks. Rows are read by measuring and laying out the RecyclerView by
 * hand, and waitFor polls the main looper because the list's work runs on other threads. The tests
 * cover search, deleting a record with its file, how the selection count enables share and delete,
 * sharing through the FileProvider, opening the player, the missing-file toast and closing the
 * list.
 */
package app.recorder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.recorder.data.AudioRecord;
import app.recorder.data.AudioRecordDao;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sound.recorder.widget.db.AppDatabase;
import sound.recorder.widget.ui.activity.PlayerActivityWidget;
import zensabex.music.android.virtual.R;
import zensabex.music.android.virtual.ZensabexActivity;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordsFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AudioRecordDao dao;
    private ZensabexActivity home;
    private AudioRecordsFragment list;

    @Test
    public void savedRecordsAreListedSearchedAndDeleted() throws Exception {
        // Rows keep the order the records were inserted in.
        open("drums", "bass", "drum solo");
        assertEquals(List.of("drums", "bass", "drum solo"), rowNames());

        ((TextView) view(R.id.searchInput)).setText("drum");
        // The wait lets the filter result reach the rows; "bass" drops out and the two "drum"
        // names stay in order.
        waitFor(() -> rowNames().size() == 2);
        assertEquals(List.of("drums", "drum solo"), rowNames());

        // A long click enters edit mode with row 1 of the filtered list, "drum solo", selected;
        // delete then asks for confirmation.
        row(1).performLongClick();
        view(R.id.btnDelete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait is on the DAO, not the rows, since the deletion reaches the database
        // asynchronously.
        waitFor(() -> dao.getAll().size() == 2);
        // The filter stays applied after deleting, so only "drums" shows while the database still
        // holds "drums" and "bass".
        assertEquals(List.of("drums"), rowNames());
        assertEquals("bass", dao.getAll().get(1).filename);
        // The deleted record's file goes too; the others stay.
        waitFor(() -> !new File(context.getExternalCacheDir(), "drum solo.mp3").exists());
        assertTrue(new File(dao.getAll().get(1).filePath).exists());
    }

    @Test
    public void selectAllAndTheCountDriveTheActionButtons() throws Exception {
        open("a", "b", "c");
        View share = view(R.id.btnShare);
        View delete = view(R.id.btnDelete);
        // Long-clicking row 0 enters edit mode with that record selected, so the count starts at 1
        // with both actions enabled.
        row(0).performLongClick();
        assertEquals(View.VISIBLE, view(R.id.editBar).getVisibility());
        assertEquals(1, list.selectedCount);
        assertTrue(share.isClickable() && delete.isClickable());

        // In edit mode a plain click toggles a row; share is clickable only with exactly one
        // selected, delete with one to three.
        row(1).performClick();
        assertEquals(2, list.selectedCount);
        assertFalse(share.isClickable());
        assertTrue(delete.isClickable());

        row(1).performClick();
        row(0).performClick();
        assertEquals(0, list.selectedCount);
        assertFalse(share.isClickable() || delete.isClickable());

        // Select all toggles: from none it checks all three records, and a second press clears
        // every check.
        view(R.id.btnSelectAll).performClick();
        assertEquals(3, list.selectedCount);
        assertTrue(list.audioRecords.stream().allMatch(record -> record.isChecked));
        assertFalse(share.isClickable());
        assertTrue(delete.isClickable());
        view(R.id.btnSelectAll).performClick();
        assertEquals(0, list.selectedCount);
        assertTrue(list.audioRecords.stream().noneMatch(record -> record.isChecked));

        view(R.id.btnClose).performClick();
        assertFalse(list.audioRecorderAdapter.getEditMode());
        assertEquals(View.GONE, view(R.id.editBar).getVisibility());
    }

    @Test
    public void shareSendsTheFileAndATapOpensThePlayerOrToasts() throws Exception {
        open("first", "second");
        // With only row 1 selected the edit bar's share sends its file; next, row 0's own share
        // button does the same without selecting it.
        row(1).performLongClick();
        view(R.id.btnShare).performClick();
        assertShared(new File(list.audioRecords.get(1).filePath));

        row(0).findViewById(R.id.btnItemShare).performClick();
        assertShared(new File(list.audioRecords.get(0).filePath));

        // Edit mode is closed first so the tap on row 0 opens the player instead of toggling the
        // selection.
        view(R.id.btnClose).performClick();
        row(0).performClick();
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayerActivityWidget.class.getName(), player.getComponent().getClassName());
        assertEquals(list.audioRecords.get(0).filePath, player.getStringExtra("filepath"));

        // With row 1's file gone, its tap must start no activity and toast instead.
        assertTrue(new File(list.audioRecords.get(1).filePath).delete());
        row(1).performClick();
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("This Audio Not Found Anymore"));

        // The navigation button has no id to look up, so every ImageButton child of the toolbar is
        // clicked; this closes the list and brings back the home screen's primary view.
        ViewGroup toolbar = (ViewGroup) view(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.binding.primaryView.getVisibility());
        assertFalse(home.getSupportFragmentManager().getFragments().contains(list));
    }

    /**
     * Consumes the next started intent, so each share is checked once, in the order it was
     * started.
     */
    private void assertShared(File file) {
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(context.getPackageName() + ".provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/" + file.getName()));
    }

    /** Saves the named records through the app's DAO, then opens the list from the home screen. */
    private void open(String... names) throws Exception {
        // FileProvider keeps the roots it parsed in a static map, but each test has its own dirs.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The cache is private, hence setAccessible; clearing it makes getUriForFile parse the
        // roots again against this test's cache dir.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The same database name the app uses, so the list reads these records; main-thread
        // queries let the test insert and read directly.
        dao = Room.databaseBuilder(context, AppDatabase.class, "audioRecords").allowMainThreadQueries()
                .build().audioRecordDao();
        for (String name : names) {
            // Each record gets a real empty file, so share and the player see an existing path.
            File file = new File(context.getExternalCacheDir(), name + ".mp3");
            file.createNewFile();
            dao.insert(new AudioRecord(System.currentTimeMillis(), name, file.getPath(), "00:01"));
        }
        home = Robolectric.buildActivity(ZensabexActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The list button adds the records fragment; idling runs that transaction before the
        // fragment is looked up.
        home.findViewById(R.id.listBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AudioRecordsFragment) {
                list = (AudioRecordsFragment) fragment;
            }
        }
        // Loading is asynchronous, so this waits until every saved record has a row.
        waitFor(() -> rowNames().size() == names.length);
    }

    private View view(int id) {
        return list.requireView().findViewById(id);
    }

    private View row(int position) {
        // Called only for its measure and layout pass, so a holder exists at the position; a
        // position past the laid-out rows gives null and fails.
        rowNames();
        RecyclerView recycler = (RecyclerView) view(R.id.recyclerView);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> rowNames() {
        RecyclerView recycler = (RecyclerView) view(R.id.recyclerView);
        // Measuring and laying out at a fixed 1080 by 1920 binds rows for the current data now;
        // only rows that fit that height are read.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            names.add(((TextView) recycler.getChildAt(i).findViewById(R.id.tvFilename)).getText().toString());
        }
        return names;
    }

    /** Idles the main looper until the condition holds (the coroutines run on other threads). */
    private static void waitFor(BooleanSupplier condition) {
        // Five seconds of wall time, checked after each idle, so a condition that never holds
        // fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // The short sleep gives the background threads time to post their results before
                // the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
