package sound.recorder.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.Note;

/**
 * The notes database: one table "notes" (id, title, content). Values always go in as parameters.
 */
public final class NotesDbHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "notes.db";
    /**
     * Raising this runs onUpgrade, which drops the table and every stored note with it.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE = "notes";

    public NotesDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With AUTOINCREMENT, ids are never reused after a delete, so "id DESC" orders notes
        // newest first by insertion.
        db.execSQL("CREATE TABLE " + TABLE
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, content TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /** Every note, newest first. */
    public ArrayList<Note> getAllNotes() {
        ArrayList<Note> notes = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // try-with-resources closes the cursor even if reading a row throws; the database itself
        // stays open in the helper.
        try (Cursor cursor = db.query(TABLE, new String[]{"id", "title", "content"}, null, null, null,
                null, "id DESC")) {
            while (cursor.moveToNext()) {
                // The indexes follow the projection above: 0 id, 1 title, 2 content.
                notes.add(new Note(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return notes;
    }

    /** Adds a note; returns its id, or -1 when the insert failed. */
    public long insertNote(String title, String content) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("content", content);
        // insert reports failure as -1 instead of throwing.
        return getWritableDatabase().insert(TABLE, null, values);
    }

    /** Replaces the title and text of the note with this id; returns the rows changed. */
    public int updateNote(int id, String title, String content) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("content", content);
        // id is bound as an argument. An id with no row changes 0 rows, without an error.
        return getWritableDatabase().update(TABLE, values, "id = ?", new String[]{String.valueOf(id)});
    }
}
