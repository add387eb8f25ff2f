/*
 * Drives the path from editor to result screen, then checks the result screen. Setup starts the
 * home screen, opens the editor on a frame, fills the first slot with a 300 by 200 picture and
 * presses Save. It then builds SaveActivity from the exact intent the editor started and keeps the
 * saved path from its "linksave" extra. The tests check the shown bitmap, sharing, the more link,
 * back and setting the wallpaper.
 */
package com.ralraria.photocamera;

import static com.ralraria.photocamera.Pictures.idleMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SaveActivityTest {
    private SaveActivity result;
    private String saved;

    /** The result screen as the editor's Save opens it, the home screen having started first. */
    @Before
    public void saveACollage() throws Exception {
        // Must come before Save, so background work runs at once and idleMain then delivers its
        // result.
        Pictures.runTasksInline();
        Robolectric.buildActivity(MainMenu.class).setup();
        MainActivity editor = MainActivityTest.editorFor("2_icon_background1.png");
        MainActivityTest.choose(editor, R.id.textPic1, Pictures.picture(300, 200));
        editor.findViewById(R.id.textSave).performClick();
        // Lets the save finish on the main looper before the started intent is read.
        idleMain();
        Intent intent = shadowOf(editor).getNextStartedActivity();
        // Kept to compare with the stream the share intent sends.
        saved = intent.getStringExtra("linksave");
        result = Robolectric.buildActivity(SaveActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheImageAndSharesIt() {
        Bitmap shown = ((BitmapDrawable) result.imageView.getDrawable()).getBitmap();
        assertEquals(648, shown.getWidth());
        // Screen height 1280 px times 0.83 is 1062.4, which the cast truncates to 1062.
        assertEquals((int) (1280 * 0.83), result.findViewById(R.id.layout3).getLayoutParams().height);

        result.findViewById(R.id.share_text).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the SEND intent inside its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(new File(saved)), send.getParcelableExtra(Intent.EXTRA_STREAM));

        result.findViewById(R.id.more_text).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(result).getNextStartedActivity().getAction());

        result.findViewById(R.id.back_text).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void wallpaperIsSetFromTheImage() {
        result.findViewById(R.id.wallpaper_text).performClick();
        // The progress dialog is already up before the looper runs the wallpaper work.
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog);
        // Only after idling are the wallpaper set and the toast shown.
        idleMain();
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(result)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(wallpaper);
        assertEquals(648, wallpaper.getWidth());
        assertEquals("Set Wallpaper Successful", ShadowToast.getTextOfLatestToast());
    }
}
