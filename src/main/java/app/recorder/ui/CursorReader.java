package app.recorder.ui;

import android.database.Cursor;

import java.util.ArrayList;

import na.y_2;

import q7.s0_2;

/**
 * Reads the title and path of every remaining cursor row into the sheet's lists.
 */
public final class CursorReader extends aa.g_2 implements ea.p_2 {
    public final SongListSheet fragment;
    public final Cursor cursor;
    public final int titleColumn;
    public final int pathColumn;

    public CursorReader(int titleColumn, int pathColumn, Cursor cursor, y9.e_2 continuation,
            SongListSheet fragment) {
        super(2, continuation);
        this.fragment = fragment;
        this.cursor = cursor;
        this.titleColumn = titleColumn;
        this.pathColumn = pathColumn;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        CursorReader reader = (CursorReader) m((y_2) scope, (y9.e_2) continuation);
        v9.g_2 result = v9.g_2.a;
        reader.o(result);
        return result;
    }

    @Override
    public final y9.e_2 m(Object scope, y9.e_2 continuation) {
        SongListSheet fragment = this.fragment;
        Cursor cursor = this.cursor;
        return new CursorReader(titleColumn, pathColumn, cursor, continuation, fragment);
    }

    @Override
    public final Object o(Object result) {
        s0_2.N(result);
        Cursor cursor;
        // The loop reads before it advances, so the caller must already have moved the cursor onto
        // a row. A cursor with no rows must not reach here.
        do {
            int initialValue = SongListSheet.INITIAL_VALUE;
            SongListSheet fragment = this.fragment;
            SongListSheet.logError("yeeeeee5");
            cursor = this.cursor;
            int titleColumn = this.titleColumn;
            String rawTitle = cursor.getString(titleColumn);
            String path = "";
            String title;
            // A null column becomes "". This way every row adds to both lists, and index i means
            // the same song in each.
            if (rawTitle != null) {
                title = cursor.getString(titleColumn);
                s0_2.u(title, "getString(...)");
            } else {
                title = "";
            }
            int pathColumn = this.pathColumn;
            if (cursor.getString(pathColumn) != null) {
                path = cursor.getString(pathColumn);
                s0_2.u(path, "getString(...)");
            }
            ArrayList pathList = fragment.paths;
            if (pathList != null) {
                pathList.add(path);
            }
            ArrayList titleList = fragment.titles;
            if (titleList != null) {
                titleList.add(title);
            }
        } while (cursor.moveToNext());
        return v9.g_2.a;
    }

    /** Runs the body at once on the caller's thread (the Kotlin loaders call it in withContext). */
    public final Object load() {
        return o(v9.g_2.a);
    }
}
