/*
 * Runs the app from the launcher and reports the first screen that settles. StartActivity is built
 * from a launcher intent after Ui.waitForBackend. A loop then advances the main looper in 50 ms
 * steps until a dialog appears or an activity start is recorded. A recorded start is followed with
 * Ui.launch. The showing dialog, or else the activity window, is the screen whose activity name,
 * dialog buttons and visible texts are printed and which is drawn into a PNG.
 */
package com.valnerix.hp.crudeoilpress;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): launches the app as the launcher does, runs the main looper as a
 * device does until the screen settles, then prints what shows and writes target/screen.png.
 * Not a test: the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Ui.waitForBackend();
        // ACTION_MAIN with CATEGORY_LAUNCHER and an explicit class matches the intent a home
        // screen sends.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), StartActivity.class);
        // setup() drives the activity through create, start and resume before the loop begins.
        Activity activity = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        Intent next = null;
        // The loop runs at most 160 rounds of 50 ms, so about 8 seconds of looper time. It stops
        // at the first round that finds a dialog or a started intent.
        for (int i = 0; i < 160 && ShadowDialog.getLatestDialog() == null && next == null; i++) {
            // idleFor only moves the main looper's clock. The real sleep gives work on other
            // threads wall-clock time to finish between steps.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // getNextStartedActivity removes the intent it returns, so each recorded start is seen
            // once.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next != null) {
            activity = Ui.launch(activityClass(next), next);
        }
        // The latest dialog may already be dismissed; in that case the activity's window is
        // captured instead.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("\n===== the screen that shows =====\nactivity: ")
                .append(activity.getClass().getSimpleName()).append(activity.isFinishing() ? " (finishing)" : "");
        // This reference check is true only when the dialog branch was chosen above. The casts
        // then read that dialog's positive and negative button labels.
        if (screen != activity.getWindow().getDecorView()) {
            out.append("\ndialog: ").append(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).getText())
                    .append(" / ").append(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        }
        out.append("\ntexts:");
        texts(screen, out);
        System.out.println(out.append("\nscreenshot: target/screen.png\n=================================\n"));
        // Math.max(1, ...) keeps both sizes at least 1, because createBitmap rejects a zero width
        // or height, as an unlaid-out view has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        try (OutputStream file = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; its class name is loaded and used as the
        // activity class to launch.
        return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /**
     * This is a depth-first, pre-order walk. A view that is not VISIBLE skips its whole subtree,
     * and empty TextViews add nothing. Newlines become spaces, and a text over 120 characters is
     * cut: a 130-character text prints its first 120 then "...".
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            out.append("\n  ").append(text.length() > 120 ? text.substring(0, 120) + "..." : text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
