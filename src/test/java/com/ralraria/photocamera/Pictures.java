package com.ralraria.photocamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Test helper: gallery pictures made on the spot, and the gallery's answer to a pick.
 */
final class Pictures {
    static final int LEFT = Color.RED;
    static final int RIGHT = Color.BLUE;

    private Pictures() {
    }

    /** Runs AsyncTasks' background work at once, so tests see the result after idleMain(). */
    static void runTasksInline() {
        // Background work then runs on the calling thread. Results still wait for the main looper,
        // hence idleMain().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A w x h PNG, red on its left half and blue on its right half. */
    static Uri picture(int w, int h) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(LEFT);
        canvas.drawRect(0, 0, w / 2f, h, paint);
        paint.setColor(RIGHT);
        canvas.drawRect(w / 2f, 0, w, h, paint);
        // The file lives in the app's cache dir, so its file URI points inside the app's own
        // storage.
        File file = File.createTempFile("picture", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so the halves keep their exact
            // colours in the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** A file that no decoder reads. */
    static Uri notAPicture() throws IOException {
        File file = File.createTempFile("broken", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // These bytes carry no image header, so decoding this file yields no bitmap.
            out.write("not an image".getBytes("UTF-8"));
        }
        return Uri.fromFile(file);
    }

    /** Answers the activity's pending gallery pick with the given picture. */
    static void pick(Activity activity, Uri picture) {
        // The activity must already have started a pick for result, or there is no request to
        // answer. The pick is consumed here.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picture));
        idleMain();
    }

    /**
     * The check passes when every channel differs by under 40 and ignores alpha. For example,
     * (255,0,0) is near (230,20,10).
     */
    static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 40
                && Math.abs(Color.green(expected) - Color.green(actual)) < 40
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40;
    }
}
