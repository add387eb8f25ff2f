/*
 * Drives MainActivity as a user would: it opens the editor from the frame list, picks gallery
 * pictures through Pictures, drags them and changes styles and backgrounds. Results are read from
 * views, static sizes and saved files. Each test depends on Pictures.runTasksInline, which setUp
 * calls first, and after saving or picking some tests call idleMain before reading results.
 */
package com.ralraria.photocamera;

import static com.ralraria.photocamera.Pictures.LEFT;
import static com.ralraria.photocamera.Pictures.RIGHT;
import static com.ralraria.photocamera.Pictures.idleMain;
import static com.ralraria.photocamera.Pictures.near;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.lib.photo.SandboxView;
import com.lib.photo.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {

    @Before
    public void setUp() {
        Pictures.runTasksInline();
    }

    /** The editor as the frame list starts it for the given asset. */
    static MainActivity editorFor(String asset) {
        ListFrameActivity list = Robolectric.buildActivity(ListFrameActivity.class).setup().get();
        GridView grid = (GridView) list.findViewById(R.id.grid);
        grid.performItemClick(null, Arrays.asList(list.frame).indexOf(asset), 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Picture N, Change image, and the gallery answers with the picture. */
    static void choose(MainActivity editor, int labelId, Uri picture) {
        editor.findViewById(labelId).performClick();
        editor.findViewById(R.id.textChangeImage).performClick();
        Pictures.pick(editor, picture);
    }

    /**
     * The DOWN event sets the view's last position to 100, so the MOVE adds exactly dx. Without it
     * the first move would be measured from the previous last position, which is 0 for a new view,
     * and a move to 140 would shift the picture by 140.
     */
    private static void drag(View view, float dx) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100 + dx, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100 + dx, 100, 0));
    }

    @Test
    public void pictureIsPlacedMovedAndSavedInsideItsCell() throws Exception {
        MainActivity editor = editorFor("4_icon_background1.png");
        // 720 × 0.9 = 648, and 648 / 0.75 = 864.
        assertEquals(648, MainActivity.screenWidth);
        assertEquals(864, MainActivity.screenHeight);

        editor.findViewById(R.id.textPic1).performClick();
        assertEquals(Color.GREEN, editor.pic1Text.getCurrentTextColor());
        assertEquals(Color.WHITE, editor.pic2Text.getCurrentTextColor());
        editor.findViewById(R.id.textChangeImage).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        shadowOf(editor).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().setData(Pictures.picture(300, 200)));
        idleMain();

        // FrameTypeFour, frame 1, a landscape picture: 0.6 of the collage's height high.
        SandboxView san1 = editor.san1;
        assertSame(san1, editor.layoutCustom1.getChildAt(0));
        // A 300 × 200 picture has an aspect of 1.5. Its height is (int) 518.4 = 518 and its width
        // is (int) 777.6 = 777.
        assertEquals((int) (864 * .6f), san1.getBitmap().getHeight());
        assertEquals((int) (864 * .6 * 1.5), san1.getBitmap().getWidth());

        // Centred in the 324 px cell, the halves meet at x 162; a drag of 40 moves them to 202.
        assertTrue(near(RIGHT, Util.getBitmapFromView(san1).getPixel(180, 200)));
        drag(san1, 40);
        assertTrue(near(LEFT, Util.getBitmapFromView(san1).getPixel(180, 200)));
        // Done turns dragging off, so the drag back by -40 leaves the seam at 202 and pixel 180
        // still in the left half.
        editor.findViewById(R.id.textDoneImage).performClick();
        drag(san1, -40);
        assertTrue(near(LEFT, Util.getBitmapFromView(san1).getPixel(180, 200)));

        editor.findViewById(R.id.textBackground).performClick();
        assertEquals(View.VISIBLE, editor.layout_background_parent.getVisibility());
        // The eighth swatch is expected to paint the collage blue.
        editor.layout_background_list.getChildAt(7).performClick();
        assertEquals(Color.BLUE, ((ColorDrawable) editor.layoutSave.getBackground()).getColor());
        editor.findViewById(R.id.textDoneChangeBG).performClick();
        assertEquals(View.VISIBLE, editor.layout_frame_feature.getVisibility());

        editor.findViewById(R.id.textSave).performClick();
        idleMain();
        Intent result = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), result.getComponent().getClassName());
        File saved = new File(result.getStringExtra("linksave"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "SOUTMAG"), saved.getParentFile());
        Intent scan = shadowOf(editor.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        // The saved JPEG is the collage's own size, 648 wide.
        assertEquals(648, jpeg.getWidth());
        // Inside cell 1 the picture, moved 40 px right; its corner and the seam show the background.
        assertTrue(near(LEFT, jpeg.getPixel(180, 200)));
        // x 250 lies right of the moved seam at 202. x 324 is the boundary between the left and
        // right cells, at 648 / 2.
        assertTrue(near(RIGHT, jpeg.getPixel(250, 200)));
        assertTrue(near(Color.BLUE, jpeg.getPixel(4, 4)));
        assertTrue(near(Color.BLUE, jpeg.getPixel(324, 200)));
    }

    @Test
    public void styleRebuildsTheCollageAndPutsThePictureBack() throws Exception {
        MainActivity editor = editorFor("4_icon_background1.png");
        // A 200 × 300 picture is portrait. It is kept to check that the rebuilt cell reloads the
        // same URI.
        Uri picture = Pictures.picture(200, 300);
        choose(editor, R.id.textPic2, picture);
        CustomLayout before = editor.layoutCustom2;

        editor.findViewById(R.id.textStyle).performClick();
        assertEquals(View.VISIBLE, editor.layout_style.getVisibility());
        // Type 4 has 8 styles, the same as the last row of the overlays table.
        assertEquals(8, editor.layout_style_contain.getChildCount());
        // Child 1 is style 2.
        editor.layout_style_contain.getChildAt(1).performClick();
        idleMain();

        // The style change builds a new cell, yet san2 is a new view in it that holds the original
        // URI.
        assertNotSame(before, editor.layoutCustom2);
        SandboxView san2 = (SandboxView) editor.layoutCustom2.getChildAt(0);
        assertSame(editor.san2, san2);
        assertEquals(picture, san2.getStream());
        // Frame 2's second cell is a third of the width and 0.6 of the height.
        View cell = (View) editor.layoutCustom2.getParent();
        // 648 / 3 = 216 wide, and (int) (864 × 0.6) = (int) 518.4 = 518 high.
        assertEquals(648 / 3, cell.getLayoutParams().width);
        assertEquals((int) (864 * 0.6), cell.getLayoutParams().height);
        editor.findViewById(R.id.textDoneChangeStyle).performClick();
        assertEquals(View.GONE, editor.layout_style.getVisibility());
    }

    @Test
    public void everyStyleOfEveryTypeBuildsItsCellsAndOverlays() {
        // There is one row per type and one entry per style, and each entry is the number of
        // stroked overlays that style adds. The row length is therefore also the number of style
        // buttons.
        int[][] overlays = { { 0, 0 }, { 0, 0, 1, 0, 1 }, { 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 2, 2 },
                { 0, 0, 0, 0, 0, 1, 1, 1 } };
        for (int type = 1; type <= 4; type++) {
            MainActivity editor = editorFor(type + "_icon_background1.png");
            assertEquals(overlays[type - 1].length, editor.layout_style_contain.getChildCount());
            for (int style = 1; style <= overlays[type - 1].length; style++) {
                editor.layout_style_contain.getChildAt(style - 1).performClick();
                CustomLayout[] cells = { editor.layoutCustom1, editor.layoutCustom2, editor.layoutCustom3,
                        editor.layoutCustom4 };
                for (int n = 0; n < type; n++) {
                    View up = cells[n];
                    // The loop walks up the parents until it reaches layoutSave or runs out, to
                    // prove each used cell is inside the collage however deeply it is nested.
                    while (up != null && up != editor.layoutSave) {
                        up = (View) up.getParent();
                    }
                    assertSame("type " + type + " style " + style + " cell " + (n + 1), editor.layoutSave, up);
                }
                assertEquals("type " + type + " style " + style, overlays[type - 1][style - 1],
                        strokedOverlays(editor).size());
            }
            // A background colour recolours the strokes of the last style's overlays.
            editor.layout_background_list.getChildAt(4).performClick();
            for (CustomLayout overlay : strokedOverlays(editor)) {
                assertEquals(Color.RED, overlay.colorFill);
            }
        }
    }

    /**
     * Only direct children of layoutSave are looked at, and a CustomLayout counts only when its
     * stroke is above zero.
     */
    private static List<CustomLayout> strokedOverlays(MainActivity editor) {
        List<CustomLayout> stroked = new ArrayList<CustomLayout>();
        for (int i = 0; i < editor.layoutSave.getChildCount(); i++) {
            View child = editor.layoutSave.getChildAt(i);
            if (child instanceof CustomLayout && ((CustomLayout) child).stroke > 0) {
                stroked.add((CustomLayout) child);
            }
        }
        return stroked;
    }

    @Test
    public void fourthCellHasTheSizeItsPolygonWasComputedFor() {
        for (String asset : new String[] { "4_icon_background1.png", "4_icon_background6.png" }) {
            MainActivity editor = editorFor(asset);
            ViewGroup.LayoutParams cell = ((View) editor.layoutCustom4.getParent()).getLayoutParams();
            // Frames 1 and 6 of type 4 are both expected to give a quarter-size fourth cell: 324 ×
            // 432 on this screen.
            assertEquals(asset, MainActivity.screenWidth / 2, cell.width);
            assertEquals(asset, MainActivity.screenHeight / 2, cell.height);
        }
    }

    @Test
    public void pickedPictureStreamIsClosed() throws Exception {
        MainActivity editor = editorFor("4_icon_background1.png");
        // Any content URI works here, because the shadow content resolver serves the stream
        // registered for it.
        Uri picture = Uri.parse("content://media/external/images/media/1");
        final boolean[] closed = { false };
        shadowOf(editor.getContentResolver()).registerInputStream(picture,
                new FileInputStream(Pictures.picture(300, 200).getPath()) {
                    @Override
                    public void close() throws IOException {
                        closed[0] = true;
                        super.close();
                    }
                });
        choose(editor, R.id.textPic1, picture);
        assertSame(editor.san1, editor.layoutCustom1.getChildAt(0));
        assertTrue(closed[0]);
    }

    @Test
    public void undecodablePictureIsRefused() throws Exception {
        MainActivity editor = editorFor("2_icon_background1.png");
        // A URI whose data doesn't decode must give the toast and leave cell 1 empty, with san1
        // still null.
        choose(editor, R.id.textPic1, Pictures.notAPicture());
        assertEquals("Can't select picture", ShadowToast.getTextOfLatestToast());
        assertNull(editor.san1);
        assertEquals(0, editor.layoutCustom1.getChildCount());
    }

    @Test
    public void failedSaveOpensNoResultScreen() throws Exception {
        File taken = new File(Environment.getExternalStorageDirectory(), "SOUTMAG");
        // This creates the storage folder so that a plain file named SOUTMAG can take the folder's
        // name.
        taken.getParentFile().mkdirs();
        assertTrue(taken.createNewFile());
        MainActivity editor = editorFor("1_icon_background1.png");
        editor.findViewById(R.id.textSave).performClick();
        idleMain();
        // The write fails, so no SaveActivity is started.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }
}
