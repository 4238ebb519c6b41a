/*
 * Coroutine body that copies rows of a media cursor into a SongListSheet's paths and titles lists,
 * one entry per row in each. invoke builds a fresh copy through create and runs invokeSuspend
 * directly, which never suspends, so the whole read finishes on the calling thread. Reading starts
 * at the cursor's current row, so the caller must have the cursor positioned on a row first.
 */
package app.recorder.ui;

import android.database.Cursor;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class CursorReader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SongListSheet fragment;
    public final Cursor cursor;
    public final int titleColumn;
    public final int pathColumn;

    public CursorReader(int titleColumn, int pathColumn, Cursor cursor, Continuation continuation,
            SongListSheet fragment) {
        // Arity 2 matches the (scope, continuation) shape of Function2.
        super(2, continuation);
        this.fragment = fragment;
        this.cursor = cursor;
        this.titleColumn = titleColumn;
        this.pathColumn = pathColumn;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        CursorReader reader = (CursorReader) create(scope, continuation);
        Unit result = Unit.INSTANCE;
        reader.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SongListSheet fragment = this.fragment;
        Cursor cursor = this.cursor;
        // The copy keeps the same column indexes, cursor and fragment, so it reads the same rows
        // into the same lists.
        return new CursorReader(titleColumn, pathColumn, cursor, continuation, fragment);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Cursor cursor;
        // The do-while reads the current row before calling moveToNext. With three rows from the
        // current one onward, it runs three times and stops when moveToNext returns false.
        do {
            SongListSheet fragment = this.fragment;
            SongListSheet.logError("yeeeeee5");
            cursor = this.cursor;
            int titleColumn = this.titleColumn;
            String rawTitle = cursor.getString(titleColumn);
            String path = "";
            String title;
            // A null cell becomes an empty string, and so does a null path below, so while both
            // lists exist each row adds exactly one entry to each.
            if (rawTitle != null) {
                title = cursor.getString(titleColumn);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            } else {
                title = "";
            }
            int pathColumn = this.pathColumn;
            if (cursor.getString(pathColumn) != null) {
                path = cursor.getString(pathColumn);
                Intrinsics.checkNotNullExpressionValue(path, "getString(...)");
            }
            ArrayList pathList = fragment.paths;
            if (pathList != null) {
                // Appending to both lists in the same pass keeps index i of paths matched to index
                // i of titles. SongClickListener relies on this when it maps a clicked position
                // into paths.
                pathList.add(path);
            }
            ArrayList titleList = fragment.titles;
            if (titleList != null) {
                titleList.add(title);
            }
        } while (cursor.moveToNext());
        return Unit.INSTANCE;
    }

    /** Runs the body at once on the caller's thread (the Kotlin loaders call it in withContext). */
    public final Object load() {
        return invokeSuspend(Unit.INSTANCE);
    }
}
