/*
 * Plays through the app's start as a device would, using a stack of activity controllers whose top
 * is the activity in front. start launches SplashScreen, then up to 40 times advances the main
 * looper by 250 ms, 10 s in all, and calls follow. follow pushes any activity the top started and
 * pops finished ones, handing each result to the activity below and pushing whatever that one
 * starts in turn. The activity on top at the end, or the latest dialog still showing, is printed
 * as a tree of visible views and drawn to a 1080×1920 PNG.
 */
package zensabex.music.android.virtual;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host part of the start (README): launches SplashScreen under Robolectric, runs the main
 * looper and the activities it starts as a device would, then prints the screen it reached with
 * its visible views and texts and writes a PNG of it (target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Controllers are kept rather than bare activities, and the head of the deque is the top of
     * the stack.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        stack.push(Robolectric.buildActivity(SplashScreen.class).setup());
        // The loop ends early once every activity has finished and left the stack.
        for (int step = 0; step < 40 && !stack.isEmpty(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            follow();
        }
        if (stack.isEmpty()) {
            System.out.println("SCREEN: none (the app closed)");
            return;
        }
        Activity top = stack.peek().get();
        System.out.println("SCREEN: " + top.getClass().getSimpleName());
        View root = top.getWindow().getDecorView();
        print(root, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // When a dialog is showing, root switches to its window, so the PNG shows the dialog
        // instead of the activity behind it.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("DIALOG:");
            root = dialog.getWindow().getDecorView();
            print(root, "  ");
        }
        // The root is measured and laid out at exactly the bitmap's size, so drawing fills the
        // whole image.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png.getAbsolutePath());
    }

    /** Starts what the top activity started, and hands results back to the one that asked. */
    private void follow() {
        Activity top = stack.peek().get();
        ShadowActivity shadow = shadowOf(top);
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        Intent next = forResult != null ? forResult.intent : null;
        if (next != null) {
            // A newly started activity goes on top, and the rest waits for the next round of
            // idling.
            stack.push(start(next));
            return;
        }
        // Finished activities are popped one after another, because a parent that receives a
        // result may finish too.
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            Activity done = stack.pop().get();
            ShadowActivity doneShadow = shadowOf(done);
            if (!stack.isEmpty()) {
                Activity parent = stack.peek().get();
                // The child's own starting intent is passed so that the parent sees the result for
                // the request it made.
                shadowOf(parent).receiveResult(done.getIntent(), doneShadow.getResultCode(),
                        doneShadow.getResultIntent());
                // Whatever the parent starts in response, such as the home screen, is pushed at
                // once.
                Intent started = shadowOf(parent).getNextStartedActivity();
                if (started != null) {
                    stack.push(start(started));
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> start(Intent intent) {
        try {
            // The class comes from the intent's component name, so every followed intent must be
            // explicit.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(
                    intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view, String indent) {
        // Views that are not visible are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id, or with a non-positive one, get no name.
        String name = view.getId() != View.NO_ID && view.getId() > 0
                ? safeName(view) : "";
        // Text views, buttons among them, print their text in quotes.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + name + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String safeName(View view) {
        try {
            return " #" + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
