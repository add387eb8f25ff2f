/*
 * Opens the frame list, checks its 28 entries and the size of the first thumbnail, then taps one
 * frame and checks the type, index and ratio extras that the editor is started with.
 */
package com.ralraria.photocamera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 360 dp at xhdpi (2 px per dp) gives a 720 px wide screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ListFrameActivityTest {

    @Test
    public void gridHoldsTheFramesAndATapOpensTheEditorOnOne() {
        ListFrameActivity list = Robolectric.buildActivity(ListFrameActivity.class).setup().get();
        GridView grid = (GridView) list.findViewById(R.id.grid);
        assertEquals(28, grid.getAdapter().getCount());

        // Thumbnails are 30% of the screen wide, as tall as their 3:4 asset makes them.
        View thumbnail = grid.getAdapter().getView(0, null, grid).findViewById(R.id.grid_image);
        // 720 × 0.3 = 216, and 216 × 4 / 3 = 288.
        assertEquals(216, thumbnail.getLayoutParams().width);
        assertEquals(288, thumbnail.getLayoutParams().height);

        // The asset name carries the type, 3, and the index, 12. The expected ratio of 0.75 is the
        // 3:4 width over height.
        int position = java.util.Arrays.asList(list.frame).indexOf("3_icon_background12.png");
        grid.performItemClick(null, position, 0);
        Intent editor = shadowOf(list).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(3, editor.getIntExtra("type", 0));
        assertEquals(12, editor.getIntExtra("current_index_frame", 0));
        assertEquals(0.75f, editor.getFloatExtra("ratio", 0), 0.001f);
    }
}
