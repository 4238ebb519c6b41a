package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.recording.RecordingWidgetFragment;
import sound.recorder.ui.RenameRecordingSheet;
import zensabex.music.android.virtual.BeforeSplashScreen;
import zensabex.music.android.virtual.R;
import zensabex.music.android.virtual.ZensabexActivity;

/**
 * One click listener for several buttons; kind decides how subject and owner are read:
 * 2 rename sheet's cancel (dismisses the sheet), 3 update dialog's primary button, 4 its
 * secondary button (dismiss and go on to the home screen), 5 and 6 the playing indicator on the
 * home screen and on the pads widget (stops that player and hides the indicator).
 */
public final class PlayerClickListener implements View.OnClickListener {

    /**
     * The types of subject and owner depend on kind; a kind paired with the wrong objects throws
     * ClassCastException on click.
     */
    public final Object subject;
    public final int kind;
    public final Object owner;

    public PlayerClickListener(Object subject, int kind, Object owner) {
        this.subject = subject;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                ((RenameRecordingSheet) subject).dismiss();
                return;
            case 3:
                {
                    String message = (String) subject;
                    BeforeSplashScreen screen = (BeforeSplashScreen) owner;
                    // The maintenance dialog's button reads "exit": the app closes. An update
                    // dialog opens the app's store page first; the app then closes too, as the
                    // dialog cannot be dismissed and the splash waits for its result.
                    if (!message.equals(screen.getString(R.string.dialog_maintenance))) {
                        openStorePage(screen);
                    }
                    Intent result = new Intent();
                    result.putExtra("exit", true);
                    screen.setResult(Activity.RESULT_OK, result);
                    screen.finish();
                    return;
                }
            case 4:
                ((Dialog) subject).dismiss();
                ((BeforeSplashScreen) owner).openNextScreen();
                return;
            case 5:
                stopPlayer((MediaPlayer) subject);
                ((ZensabexActivity) owner).hideSpinner();
                return;
            // Every kind not listed above, 6 included, lands here and treats owner as the pads
            // widget fragment.
            default:
                stopPlayer((MediaPlayer) subject);
                ((RecordingWidgetFragment) owner).hideAnimatedImage();
                return;
        }
    }

    private static void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // market: needs a store app. Without one, ActivityNotFoundException falls back to the
            // web page, and a failure there too is not caught here.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    private static void stopPlayer(MediaPlayer player) {
        // A null player has nothing to stop; the caller still hides the indicator.
        if (player == null) {
            return;
        }
        try {
            // isPlaying and stop throw IllegalStateException on a released or errored player. That
            // is only logged, so the indicator is hidden anyway.
            if (player.isPlaying()) {
                player.stop();
            }
        } catch (IllegalStateException e) {
            // String.valueOf turns a null message into the text "null" for the log.
            Log.d("player", String.valueOf(e.getMessage()));
        }
    }
}
