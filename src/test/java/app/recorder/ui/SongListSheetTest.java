/*
 * Opens the song list sheet from the home screen's song button and checks listing, playback, stop,
 * close, failure handling and a sticky EventBus list. The nested Songs provider, registered under
 * MediaStore's "media" authority, answers the device-audio query with whatever cursor a test puts
 * in Songs.rows; songs() builds that cursor and registers each path with ShadowMediaPlayer so
 * prepare can succeed. openSheet builds the activity, taps the button and waits for the adapter
 * that a background loader binds; tap clicks a row and runs the looper past the delayed,
 * asynchronous start. Playback state is read from the RecorderFragment the sheet holds as its
 * listener, and tearDown destroys the activity and clears sticky events.
 */
package app.recorder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import model.SongEntry;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import zensabex.music.android.virtual.R;
import zensabex.music.android.virtual.ZensabexActivity;

/** The song list sheet, opened from the recorder's song button on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SongListSheetTest {
    /**
     * The first row's file path, used both as cursor data and as the expected player source.
     */
    private static final String SONG = "/sdcard/Music/one.mp3";

    /** Stands in for MediaStore's audio table; answers with the rows a test sets. */
    public static class Songs extends ContentProvider {
        /**
         * Static because Robolectric creates the provider; null here stands for a query that
         * returns no cursor.
         */
        static Cursor rows;

        @Override public boolean onCreate() { return true; }
        /**
         * Every argument is ignored: any query to this authority gets the same cursor.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return rows; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private ActivityController<ZensabexActivity> controller;
    private ZensabexActivity home;

    @After
    public void tearDown() {
        // Destroys whichever activity the test opened last.
        controller.pause().stop().destroy();
        // EventBus.getDefault is process-wide, so a sticky list left here would reach the next
        // test's sheet.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void songButtonListsDeviceAudioAndTappedSongPlays() {
        SongListSheet sheet = openSheet(songs(new String[] {"One", SONG}, new String[] {"Two", "/sdcard/b.mp3"}));
        // The ad container is expected to be hidden while the sheet is open.
        assertEquals(View.GONE, home.binding.adContainer.getVisibility());
        ListView list = home.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        // Adapter items are the title column; paths are kept apart from them.
        assertEquals("Two", list.getAdapter().getItem(1));

        MediaPlayer player = tap(sheet, 0);

        assertTrue(player.isPlaying());
        // The player's source is the tapped row's _data path.
        assertEquals(DataSource.toDataSource(SONG), shadowOf(player).getDataSource());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivStop).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.playing_indicator).getVisibility());

        MediaPlayer next = tap(sheet, 1);
        // Tapping another row releases the first player (END) and starts a new one on the second
        // path.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals(DataSource.toDataSource("/sdcard/b.mp3"), shadowOf(next).getDataSource());
        assertTrue(next.isPlaying());
    }

    @Test
    public void stopReleasesPlayerAndCloseDismissesSheet() {
        SongListSheet sheet = openSheet(songs(new String[] {"One", SONG}));
        // The sheet is registered on EventBus while it is shown.
        assertTrue(EventBus.getDefault().isRegistered(sheet));
        MediaPlayer player = tap(sheet, 0);
        // The sheet's listener is the home screen's RecorderFragment, which owns the player.
        RecorderFragment recorder = (RecorderFragment) sheet.listener;

        // Stop releases the player, clears the field and hides both playback views.
        home.findViewById(R.id.ivStop).performClick();
        assertNull(recorder.mediaPlayer);
        assertFalse(recorder.isPlaying);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertEquals(View.GONE, home.findViewById(R.id.ivStop).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.playing_indicator).getVisibility());

        // Hidden first so the check below shows that closing the sheet brings it back.
        home.binding.primaryView.setVisibility(View.GONE);
        home.findViewById(R.id.btnCLose).performClick();
        idle();
        // Closing removes the sheet from the overlay container and unregisters it from EventBus.
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.overlay_container));
        assertFalse(EventBus.getDefault().isRegistered(sheet));
        assertEquals(View.VISIBLE, home.binding.primaryView.getVisibility());
    }

    @Test
    public void noCursorShowsToastAndEmptyCursorBindsEmptyList() {
        // With a null cursor no adapter is ever bound, so openSheet skips its wait here.
        SongListSheet sheet = openSheet(null);
        assertEquals("Something Went Wrong.", ShadowToast.getTextOfLatestToast());
        assertNull(sheet.adapter);
        // The first activity is torn down before a second is built; tearDown then handles the
        // second.
        controller.pause().stop().destroy();

        // Columns without rows: an adapter is bound, but it is empty.
        openSheet(new MatrixCursor(new String[] {"title", "_data"}));
        assertEquals(0, ((ListView) home.findViewById(R.id.listView)).getAdapter().getCount());
    }

    @Test
    public void failingDataSourceShowsErrorAndStopsSpinners() {
        SongListSheet sheet = openSheet(songs(new String[] {"One", SONG}, new String[] {"Bad", "/sdcard/bad.mp3"}));
        // setDataSource for this path will now throw, after songs() already registered it.
        ShadowMediaPlayer.addException(DataSource.toDataSource("/sdcard/bad.mp3"), new IOException("bad file"));
        // A good song is playing first, so the stop button is visible before the failure.
        tap(sheet, 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivStop).getVisibility());

        tap(sheet, 1);

        // The toast is the exception's message with a period added: "bad file" becomes "bad
        // file.".
        assertEquals("bad file.", ShadowToast.getTextOfLatestToast());
        assertFalse(((RecorderFragment) sheet.listener).isPlaying);
        assertEquals(View.GONE, home.findViewById(R.id.ivStop).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.playing_indicator).getVisibility());
    }

    @Test
    public void stickySongListIsLoadedBeforeTheDeviceAudio() {
        // With addSong set, the sticky list posted below is expected to come before the device
        // rows.
        RuntimeEnvironment.getApplication().getSharedPreferences("recordingWidget", 0).edit()
                .putBoolean("addSong", true).commit();
        ArrayList<SongEntry> entries = new ArrayList<>();
        entries.add(new SongEntry("Posted", "/sdcard/posted.mp3"));
        // Posted before the sheet exists, so it is delivered when the sheet registers.
        EventBus.getDefault().postSticky(entries);

        SongListSheet sheet = openSheet(songs(new String[] {"One", SONG}));

        // One posted entry plus one device row gives two items, posted first.
        assertEquals(2, sheet.adapter.getCount());
        assertEquals("Posted", sheet.adapter.getItem(0));
        // paths runs parallel to the adapter items, index for index.
        assertEquals("/sdcard/posted.mp3", sheet.paths.get(0));
        assertEquals(SONG, sheet.paths.get(1));
    }

    private static MatrixCursor songs(String[]... rows) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"title", "_data"});
        for (String[] row : rows) {
            cursor.addRow(row);
            // Each path gets a 60 s length so the shadow player can prepare it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(row[1]), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        return cursor;
    }

    /** Starts the home screen with the audio permission and the given MediaStore answer, then taps the song button. */
    private SongListSheet openSheet(Cursor rows) {
        Songs.rows = rows;
        // Content URIs under the "media" authority now reach Songs instead of a real media store.
        Robolectric.setupContentProvider(Songs.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        controller = Robolectric.buildActivity(ZensabexActivity.class).setup();
        home = controller.get();
        idle();
        home.findViewById(R.id.songBtn).performClick();
        idle();
        SongListSheet sheet = (SongListSheet) home.getSupportFragmentManager().findFragmentById(R.id.overlay_container);
        // Only a real cursor leads to an adapter; waiting after a null one would time out.
        if (rows != null) {
            waitFor(() -> sheet.adapter != null);
        }
        return sheet;
    }

    /** Taps a row and lets the 100 ms delay and the asynchronous prepare pass. */
    private MediaPlayer tap(SongListSheet sheet, int position) {
        ListView list = home.findViewById(R.id.listView);
        // A null view and the position as the id are enough for the list's item click listener.
        list.performItemClick(null, position, position);
        // Moving the clock 100 ms passes the start delay; the following idle runs the async
        // prepare's callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        idle();
        return ((RecorderFragment) sheet.listener).mediaPlayer;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The loaders run on coroutine dispatchers: idle the main looper until done, for at most 5 s. */
    private static void waitFor(BooleanSupplier done) {
        // Wall-clock time is used because the loaders run on coroutine dispatchers, not on the
        // looper clock.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
