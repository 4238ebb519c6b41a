/*
 * Coroutine body that appends each SongEntry's title and path to a SongListSheet's titles and
 * paths lists, keeping their indexes in step. The two ObjectRef holders are shared with whoever
 * built this object. Each pass writes the current entry into them and appends from them, so
 * afterwards they hold the last entry's values, or stay untouched for an empty list. invoke runs
 * invokeSuspend directly on a fresh copy from create, so the work finishes on the calling thread.
 */
package app.recorder.ui;

import java.util.ArrayList;

import model.SongEntry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;

public final class SongTitlesCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ArrayList songs;
    public final Ref.ObjectRef<String> titles;
    public final Ref.ObjectRef<String> paths;
    public final SongListSheet fragment;

    public SongTitlesCollector(ArrayList songs, Ref.ObjectRef<String> titles, Ref.ObjectRef<String> paths, SongListSheet fragment,
            Continuation continuation) {
        super(2, continuation);
        this.songs = songs;
        this.titles = titles;
        this.paths = paths;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        SongTitlesCollector collector = (SongTitlesCollector) create(scope, continuation);
        Unit result = Unit.INSTANCE;
        collector.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SongTitlesCollector(songs, titles, paths, fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ArrayList songs = this.songs;
        // Example: entries (A, pa) and (B, pb) append pa and pb to paths and A and B to titles,
        // leaving the holders at B and pb.
        int size = songs.size();
        for (int i = 0; i < size; i++) {
            // A null title or path becomes the text "null" rather than leaving a gap, so both
            // lists grow by one per entry while they exist.
            String title = String.valueOf(((SongEntry) songs.get(i)).title);
            Ref.ObjectRef<String> titles = this.titles;
            titles.element = title;
            String path = String.valueOf(((SongEntry) songs.get(i)).path);
            Ref.ObjectRef<String> paths = this.paths;
            paths.element = path;
            SongListSheet fragment = this.fragment;
            ArrayList pathList = fragment.paths;
            if (pathList != null) {
                pathList.add(paths.element);
            }
            ArrayList titleList = fragment.titles;
            if (titleList != null) {
                titleList.add(titles.element);
            }
        }
        return Unit.INSTANCE;
    }

    /** Runs the body at once on the caller's thread (the Kotlin loaders call it in withContext). */
    public final Object load() {
        return invokeSuspend(Unit.INSTANCE);
    }
}
