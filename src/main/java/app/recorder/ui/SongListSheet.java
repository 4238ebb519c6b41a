/*
 * Dialog that lists audio titles and lets the user pick one to play. onCreateView binds the views
 * by hand and wires the stop and close buttons to ControlClickListener. It also creates empty
 * titles and paths lists and, unless the "addSong" preference is true, queries MediaStore; songs
 * can also arrive as a sticky EventBus list. Either way loadSongs launches a RecordsLoader on a
 * background scope, and CursorReader and SongTitlesCollector append to titles and paths in step.
 * bindSongList turns titles into the adapter, and SongClickListener maps a clicked position back
 * into paths.
 */
package app.recorder.ui;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;

import app.preferences.AppPreferences;
import app.preferences.PreferencesStore;
import app.recorder.BackgroundScope;
import app.recorder.listener.ProgressListener;

import callbacks.HostActivity;

import databinding.ActivityHomeBinding;

import databinding.SongListBinding;

import host.ActivityHolder;

import java.util.ArrayList;

import model.SongEntry;

import androidx.viewbinding.ViewBindings;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import holders.SongSheetHolder;

import zensabex.music.android.virtual.ZensabexActivity;
import zensabex.music.android.virtual.R;

public final class SongListSheet extends androidx.fragment.app.DialogFragment
        implements SharedPreferences.OnSharedPreferenceChangeListener, ProgressListener {
    /**
     * Set only in onCreateView. Every later access checks it and throws
     * UninitializedPropertyAccessException while it is null.
     */
    public SongListBinding binding;
    /**
     * When true, the stop button starts visible and spinning as soon as the view is built.
     */
    public final boolean fromStart;
    /**
     * Stays null if loading the rotate animation fails in onCreateView.
     */
    public Animation rotateAnimation;
    public ArrayAdapter<String> adapter;
    /**
     * titles and paths are null until onCreateView creates them, and the readers skip null lists.
     * An index in one list matches the same index in the other.
     */
    public ArrayList<String> titles;
    public ArrayList<String> paths;
    /**
     * ControlClickListener and SongClickListener cast this to RecorderFragment to reach the
     * player.
     */
    public final PlaybackController listener;
    /**
     * An empty list passed to loadSongs from onCreateView; nothing in this class adds to it.
     */
    public final ArrayList<SongEntry> songEntries;
    /**
     * Set in onCreateView. onPause and onResume skip listener changes while it is null.
     */
    public SharedPreferences preferences;

    public SongListSheet(boolean fromStart, PlaybackController listener) {
        // A null listener throws here, so listener is never null afterwards.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.fromStart = fromStart;
        this.listener = listener;
        this.songEntries = new ArrayList<>();
    }

    /**
     * Rebuilds the list from the current titles. Does nothing when getActivity() returns null.
     */
    public static final void bindSongList(SongListSheet fragment) {
        if (fragment.getActivity() != null) {
            ArrayList list = fragment.titles;
            Intrinsics.checkNotNull(list);
            // toArray copies the titles, so titles added later appear only after bindSongList runs
            // again.
            String[] titleArray = (String[]) list.toArray(new String[0]);
            ArrayAdapter<String> adapter = fragment.adapter = new ArrayAdapter<>(fragment.requireActivity(),
                    R.layout.item_simple_song, titleArray);
            SongListBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.songList.setAdapter(adapter);
            ArrayAdapter<String> currentAdapter = fragment.adapter;
            if (currentAdapter != null) {
                currentAdapter.notifyDataSetChanged();
            }
            SongListBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each call sets a new SongClickListener. It reads paths at click time, not at bind
            // time.
            binding2.songList.setOnItemClickListener(new SongClickListener(fragment));
        }
    }

    public static void logError(String message) {
        // String concatenation turns a null message into "null.". Every call logs at error level
        // under the tag "message".
        Log.e("message", message + ".");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view comes from the fragment's own getLayoutInflater; the inflater argument is only
        // null-checked.
        LayoutInflater layoutInflater = getLayoutInflater();
        View sheetView = layoutInflater.inflate(R.layout.bottom_sheet_song, container, false);
        // Before each lookup, missingId is set to that lookup's id, so the exception at the end
        // names the first view not found. Example: with btnCLose present and ivStop absent, it
        // names ivStop.
        int missingId = R.id.btnCLose;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(sheetView, R.id.btnCLose);
        if (closeButton != null) {
            missingId = R.id.ivStop;
            ImageView stopButton = (ImageView) ViewBindings.findChildViewById(sheetView, R.id.ivStop);
            if (stopButton != null) {
                // The inflated root must be a RelativeLayout, or this cast throws
                // ClassCastException.
                RelativeLayout rootLayout = (RelativeLayout) sheetView;
                missingId = R.id.listView;
                ListView listView = (ListView) ViewBindings.findChildViewById(sheetView, R.id.listView);
                if (listView != null) {
                    this.binding = new SongListBinding(rootLayout, closeButton, stopButton, rootLayout, listView, 10);
                    if (getActivity() != null) {
                        // An exception anywhere in this block is logged, and the rest of the setup
                        // is skipped. The buttons may then stay unwired and titles and paths stay
                        // null, but the view is still returned.
                        try {
                            (this.preferences = new PreferencesStore(requireActivity()).getPreferences())
                                    .registerOnSharedPreferenceChangeListener(this);
                            // Publishes this sheet through a static holder so code outside this
                            // class can reach it.
                            SongSheetHolder.listener = this;
                            try {
                                // A failure here is caught on its own. It leaves rotateAnimation
                                // null without stopping the rest of the setup.
                                this.rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate);
                                LinearInterpolator linearInterpolator = new LinearInterpolator();
                                Animation animation = this.rotateAnimation;
                                if (animation != null) {
                                    animation.setInterpolator(linearInterpolator);
                                }
                                Animation animation2 = this.rotateAnimation;
                                if (animation2 != null) {
                                    animation2.setStartTime(0L);
                                }
                                Animation animation3 = this.rotateAnimation;
                                if (animation3 != null) {
                                    animation3.setInterpolator(linearInterpolator);
                                }
                            } catch (Exception e) {
                                logError(e.getMessage());
                            }
                            // fromStart shows the stop button and spins it at once. Otherwise it
                            // is gone.
                            if (this.fromStart) {
                                SongListBinding binding2 = this.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding2.stopButton.setVisibility(View.VISIBLE);
                                startRotation();
                            } else {
                                SongListBinding binding3 = this.binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding3.stopButton.setVisibility(View.GONE);
                            }
                            SongListBinding binding4 = this.binding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // 0 sends the stop button to playback teardown, and 1 sends the close
                            // button to dismissSheet.
                            binding4.stopButton.setOnClickListener(new ControlClickListener(this, 0));
                            SongListBinding binding5 = this.binding;
                            if (binding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding5.closeButton.setOnClickListener(new ControlClickListener(this, 1));
                            // New lists on each view creation drop entries from any earlier view.
                            // They must exist before loadSongs runs, so the readers have somewhere
                            // to append.
                            this.titles = new ArrayList<>();
                            this.paths = new ArrayList<>();
                            try {
                                FragmentActivity activity = requireActivity();
                                new PreferencesStore(activity);
                                // The flag defaults to false, so songs are queried here unless
                                // "addSong" is set; when it is set, the list comes only from
                                // onMessageEvent.
                                if (!AppPreferences.getPreferences().getBoolean("addSong", false)) {
                                    loadSongs(this.songEntries);
                                }
                            } catch (Exception e2) {
                                logError(e2.getMessage());
                            }
                        } catch (Exception e3) {
                            logError(e3.getMessage());
                        }
                    }
                    SongListBinding binding6 = this.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RelativeLayout root;
                    switch (binding6.variant) {
                        case 10:
                            root = (RelativeLayout) binding6.rootView;
                            break;
                        default:
                            root = (RelativeLayout) binding6.rootView;
                            break;
                    }
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached only when a lookup above returns null. The message ends with the full resource
        // name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(sheetView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onPause() {
        // Unregistering here and registering again in onResume limits change callbacks to the
        // resumed state. onCreateView has already registered once before the first resume.
        super.onPause();
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registers onMessageEvent; a sticky song list posted earlier is delivered at once.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        // Unregistering before super.onStop pairs each onStart registration with one removal.
        // EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Queries all external audio and hands the cursor to RecordsLoader off this thread. Does
     * nothing when getActivity() returns null. A null cursor only shows a toast.
     */
    public final void loadSongs(ArrayList<SongEntry> songs) {
        if (getActivity() != null) {
            // No projection, selection or sort order is given, so the query returns every column
            // of every external audio row in the provider's default order.
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver = requireActivity().getContentResolver();
            Cursor cursor = contentResolver != null ? contentResolver.query(uri, (String[]) null, (String) null, (String[]) null, (String) null) : null;
            if (cursor == null) {
                // loadSongs may run on the event bus's worker thread; a toast needs the main one.
                FragmentActivity activity = requireActivity();
                activity.runOnUiThread(() -> Toast.makeText(activity, "Something Went Wrong.", Toast.LENGTH_LONG).show());
            } else {
                // launch returns at once. The loader gets the songs plus the cursor and the
                // indexes of the title and _data columns, which are -1 if a column is absent.
                BuildersKt.launch(BackgroundScope.get(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordsLoader(songs, this, cursor, cursor.getColumnIndex("title"), cursor.getColumnIndex("_data"), null));
            }
        }
    }

    /**
     * Shows the host's primaryView again and removes this sheet. Always returns
     * false.
     */
    public final boolean dismissSheet() {
        HostActivity activity = ActivityHolder.hostActivity;
        if (activity != null) {
            // The held activity must be the home activity class for this cast to succeed.
            ActivityHomeBinding binding2 = ((ZensabexActivity) activity).binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // This is the same primaryView that CloseClickListener hides.
            binding2.primaryView.setVisibility(View.VISIBLE);
        }
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // commit only schedules the removal; the transaction runs later on the main
                // thread.
                transaction.remove(this);
                transaction.commit();
            }
        }
        return false;
    }

    /**
     * Unlike stopRotation, nothing here catches failures, so a call before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    public final void startRotation() {
        SongListBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.stopButton.setVisibility(View.VISIBLE);
        SongListBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.stopButton.startAnimation(this.rotateAnimation);
    }

    public final void stopRotation() {
        // Any failure, including an unset binding, is caught and logged, so callers such as
        // ControlClickListener never get an exception from here.
        try {
            SongListBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // clearAnimation ends the spin before the button is hidden.
            binding2.stopButton.clearAnimation();
            SongListBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.stopButton.setVisibility(View.GONE);
        } catch (Exception e) {
            logError(e.getMessage());
        }
    }

    /**
     * Registered in onStart and removed in onStop. A null list is ignored. With ThreadMode.ASYNC,
     * loadSongs can run off the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.ASYNC)
    public final void onMessageEvent(ArrayList<SongEntry> songs) {
        if (songs != null) {
            // The event is sticky, so each registration in onStart delivers the last posted list
            // again, and loadSongs runs once per start while one is held.
            loadSongs(songs);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }
}
