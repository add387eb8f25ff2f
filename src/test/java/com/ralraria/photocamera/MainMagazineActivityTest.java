/*
 * Opens magazine editors from ListMagazineActivity and checks where picked pictures land, how they
 * are sized, and what the saved JPEG shows under the cover. A second test gives MainActivity's
 * static sizes other values, to show that the magazine scales from its own screenWidth. Tasks are
 * set to run inline in setUp before each test.
 */
package com.ralraria.photocamera;

import static com.ralraria.photocamera.Pictures.LEFT;
import static com.ralraria.photocamera.Pictures.RIGHT;
import static com.ralraria.photocamera.Pictures.near;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import com.lib.photo.SandboxView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainMagazineActivityTest {

    @Before
    public void setUp() {
        Pictures.runTasksInline();
    }

    /**
     * This taps the given asset in the 8-entry magazine list and checks the intent's target and
     * extras before building the editor from it.
     */
    private static MainMagazineActivity magazineFor(String asset, int type, int index) {
        ListMagazineActivity list = Robolectric.buildActivity(ListMagazineActivity.class).setup().get();
        GridView grid = (GridView) list.findViewById(R.id.grid);
        assertEquals(8, grid.getAdapter().getCount());
        grid.performItemClick(null, Arrays.asList(list.frame).indexOf(asset), 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(MainMagazineActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getIntExtra("type", 0));
        assertEquals(index, intent.getIntExtra("current_index_frame", 0));
        return Robolectric.buildActivity(MainMagazineActivity.class, intent).setup().get();
    }

    @Test
    public void pictureLandsInItsCutCellUnderTheCoverAndIsSaved() throws Exception {
        MainMagazineActivity magazine = magazineFor("3_icon_ma_background1.png", 3, 1);
        assertEquals(648, MainMagazineActivity.screenWidth);
        assertEquals(864, MainMagazineActivity.screenHeight);
        // Type 3 shows only the first three labels.
        assertEquals(View.GONE, magazine.findViewById(R.id.textPic4).getVisibility());

        magazine.findViewById(R.id.textPic1).performClick();
        // An undecodable pick for picture 1 leaves san[0] null, and picture 2 is placed
        // afterwards.
        Pictures.pick(magazine, Pictures.notAPicture());
        assertEquals("Can't select picture", ShadowToast.getTextOfLatestToast());
        assertNull(magazine.san[0]);

        magazine.findViewById(R.id.textPic2).performClick();
        assertEquals(Color.GREEN, magazine.picText[1].getCurrentTextColor());
        assertEquals(Color.WHITE, magazine.picText[0].getCurrentTextColor());
        Pictures.pick(magazine, Pictures.picture(300, 200));

        // FrameTypeThreeMagazine: a landscape picture is 0.6 of the collage's height high.
        SandboxView san2 = magazine.san[1];
        assertSame(san2, magazine.layoutCustom[1].getChildAt(0));
        // The numbers match the classic editor's: (int) (864 × 0.6) = 518 high and (int) (518.4 ×
        // 1.5) = 777 wide.
        assertEquals((int) (864 * 0.6f), san2.getBitmap().getHeight());
        assertEquals((int) (864 * 0.6 * 1.5), san2.getBitmap().getWidth());
        magazine.findViewById(R.id.textPic3).performClick();
        // Choosing picture 3 disables picture 2's view, so it can no longer be dragged.
        assertFalse(san2.isEnabled());

        magazine.findViewById(R.id.textSave).performClick();
        Intent result = shadowOf(magazine).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), result.getComponent().getClassName());
        File saved = new File(result.getStringExtra("linksave"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "SOUTMAG"), saved.getParentFile());
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        // Cell 2 is the bottom-left quarter, from y 432; its halves meet at x 162.
        assertTrue(near(LEFT, jpeg.getPixel(100, 700)));
        // x 100 and x 250 lie on either side of the seam at 162 in the undragged picture.
        assertTrue(near(RIGHT, jpeg.getPixel(250, 700)));
        // createListThree cuts its top-left corner: the white collage shows there.
        assertTrue(near(Color.WHITE, jpeg.getPixel(5, 437)));
        // The cover's band lies over the top of the collage.
        assertTrue(near(Color.parseColor("#EC407A"), jpeg.getPixel(324, 20)));

        magazine.findViewById(R.id.textBack).performClick();
        // Back only finishes the activity and starts nothing.
        assertTrue(magazine.isFinishing());
    }

    @Test
    public void twoPictureMagazineScalesFromItsOwnSize() throws Exception {
        // As in a process where the classic editor never ran.
        MainActivity.screenWidth = 1200;
        // These values differ from 648 and 864, so any sizing that read MainActivity's fields
        // would show in the result.
        MainActivity.screenHeight = 1900;
        MainMagazineActivity magazine = magazineFor("2_icon_ma_background2.png", 2, 2);
        magazine.findViewById(R.id.textPic2).performClick();
        Pictures.pick(magazine, Pictures.picture(200, 300));

        // FrameTypeTowMagazine: a portrait picture is 0.7 of the collage's width wide.
        Bitmap bitmap = magazine.san[1].getBitmap();
        // (int) (648 × 0.7) = (int) 453.6 = 453 wide, and 453.6 / (2/3) = 680.4 gives 680 high.
        assertEquals((int) (648 * 0.7), bitmap.getWidth());
        assertEquals((int) (648 * 0.7 / (200 / 300f)), bitmap.getHeight());
    }
}
