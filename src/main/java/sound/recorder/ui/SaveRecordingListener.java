/*
 * Saves a recording when the rename sheet's OK button is clicked. It hides the keyboard, marks the
 * sheet as changed if the input differs from the stripped name, and dismisses the sheet. It then
 * stops recording on the RecorderFragment and renames the file when the name changed and the new
 * name is free. Next it launches a coroutine that inserts the record into the audioRecords Room
 * database. It ends by showing a saved toast and resetting the record label. None of the steps
 * after dismissing run when the fragment has no activity.
 */
package sound.recorder.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import app.recorder.ui.InsertAudioRecordContinuation;
import app.recorder.ui.RecorderFragment;

import databinding.RecordBinding;

import app.recorder.timer.RecordingTimer;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import java.io.File;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import androidx.room.Room;

import kotlin.jvm.internal.Intrinsics;

import sound.recorder.widget.db.AppDatabase;

import kotlin.text.StringsKt;

import zensabex.music.android.virtual.R;

public final class SaveRecordingListener implements View.OnClickListener {
    public final RenameRecordingSheet sheet;
    public final View rootView;
    public final TextInputEditText filenameInput;

    public SaveRecordingListener(RenameRecordingSheet renameRecordingSheet, View view, TextInputEditText textInputEditText) {
        this.sheet = renameRecordingSheet;
        this.rootView = view;
        this.filenameInput = textInputEditText;
    }

    @Override
    public final void onClick(View view) {
        RenameRecordingSheet sheet = this.sheet;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        View rootView = this.rootView;
        Intrinsics.checkNotNull(rootView);
        Context sContext = sheet.getContext();
        EmptyCoroutineContext appendContext = null;

        // "input_method" is the system service name of the InputMethodManager. Without a context,
        // hiding the keyboard is skipped.
        InputMethodManager inputMethodManager = (InputMethodManager) (sContext != null ? sContext.getSystemService("input_method") : null);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        }

        String filenameInputStringed = String.valueOf(filenameInput.getText());
        // Compared with the stripped name, so leaving "take1" for a file "take1.mp3" counts as
        // unchanged.
        if (!Intrinsics.areEqual(filenameInputStringed, sheet.filename)) {
            sheet.hasChanged = true;
        }

        sheet.dismiss();

        String recordingName = filenameInputStringed;
        // For example, dirPath "/rec/" and input "take2" give "/rec/take2.mp3".
        String recordingPath = sheet.dirPath + recordingName + ".mp3";

        final boolean isNameEdited = sheet.hasChanged;

        // The cast throws a ClassCastException if the presenter is not a RecorderFragment.
        final RecorderFragment recorderFragment = (RecorderFragment) sheet.presenter;
        String editedName = recordingName;
        String editedPath = recordingPath;

        Intrinsics.checkNotNullParameter(editedPath, "filePath");
        if (recorderFragment.getActivity() != null) {
            // A new database instance is built on every save and passed to the insert coroutine.
            AppDatabase appDatabase = Room.databaseBuilder(
                    recorderFragment.requireActivity(), AppDatabase.class, "audioRecords").build();

            RecordingTimer timer = recorderFragment.timer;
            // The fragment must have initialised its timer, or this throws.
            if (timer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timer");
                throw null;
            }
            // Keeps the text before the first ".", for example "01:23.45" gives "01:23", and that
            // is stored as the duration.
            String duration = StringsKt.split(timer.format(), new String[]{"."}, false, 0).get(0);

            // Recording is stopped before the rename and the insert, which both refer to the
            // recorded file.
            recorderFragment.stopRecording("");
            if (isNameEdited) {
                File editedFile = new File(recorderFragment.dirPath + editedName + ".mp3");
                // A taken name is not renamed over, since that would replace another recording;
                // then, or if the rename fails, the record keeps the recorded file.
                if (editedFile.exists() || !new File(recorderFragment.dirPath + recorderFragment.fileName).renameTo(editedFile)) {
                    editedName = sheet.filename;
                    editedPath = recorderFragment.dirPath + recorderFragment.fileName;
                }
            }

            // Set up the coroutine job for database insertion
            InsertAudioRecordContinuation insertAudioRecordContinuation = new InsertAudioRecordContinuation(appDatabase, editedName, editedPath, duration, null);
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;

            // 3 & 1 is 1, so appendContext becomes the empty context, and adding it below leaves
            // the context empty.
            if ((3 & 1) != 0) {
                appendContext = emptyContext;
            }

            int startMode;
            // 3 & 2 is 2, so startMode is 1.
            if ((3 & 2) != 0) {
                startMode = 1;
            } else {
                startMode = 0;
            }

            CoroutineContext newContext = emptyContext.plus(appendContext);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The empty context has no interceptor, so the default dispatcher is added and the
            // insert runs on it.
            if (newContext != defaultDispatcher && newContext.get(ContinuationInterceptor.Key) == null) {
                newContext = newContext.plus(defaultDispatcher);
            }

            // Start mode is never 2 here, so the coroutine is never lazy and starts at once.
            BuildersKt.launch(GlobalScope.INSTANCE, newContext, startMode == 2 ? CoroutineStart.LAZY : CoroutineStart.DEFAULT, insertAudioRecordContinuation);

            FragmentActivity activity = recorderFragment.getActivity();
            String editedRecordingMsg = recorderFragment.requireActivity().getString(R.string.record_saved);
            Intrinsics.checkNotNullExpressionValue(editedRecordingMsg, "getString(...)");
            // The toast is shown right after the launch, without waiting for the insert to finish.
            recorderFragment.showToast(activity, editedRecordingMsg);

            RecordBinding recordBinding = recorderFragment.binding;
            Intrinsics.checkNotNull(recordBinding);
            // The fragment's binding must still be non-null, that is, its view must exist, or this
            // throws.
            recordBinding.recordText.setVisibility(View.VISIBLE);

            RecordBinding recordBinding2 = recorderFragment.binding;
            Intrinsics.checkNotNull(recordBinding2);
            recordBinding2.recordText.setText(recorderFragment.requireActivity().getString(R.string.record));
        }
    }

}
