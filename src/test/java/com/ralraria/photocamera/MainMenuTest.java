/*
 * Checks with Robolectric that the launcher activity wires its home screen: the three buttons in
 * the first child band and the logo each start the expected activity or view intent, and back
 * opens an exit dialog. Each test builds the activity afresh through startLauncher, which also
 * confirms that the package's launch intent resolves to MainMenu. The class qualifiers pin the
 * screen size, so pixel values the activity computes are fixed.
 */
package com.ralraria.photocamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The qualifiers give a 360 by 640 dp screen at xhdpi, two pixels per dp, so 720 by 1280 pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainMenuTest {

    private MainMenu startLauncher() {
        // The intent comes from the package manager, as the system would resolve it, so a wrong
        // launcher entry fails the assertion below.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ralraria.photocamera");
        assertEquals(MainMenu.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so views exist and take clicks.
        return Robolectric.buildActivity(MainMenu.class, launch).setup().get();
    }

    private Button button(MainMenu menu, int index) {
        // Relies on layout order: child 0 of mainLayout is the button band and child 1 is the
        // logo; reordering them breaks these casts.
        FrameLayout band = (FrameLayout) menu.mainLayout.getChildAt(0);
        return (Button) band.getChildAt(index);
    }

    @Test
    public void homeButtonsOpenTheListsAndTheStore() {
        MainMenu menu = startLauncher();
        // 360 dp times 2 gives 720 px, and a zero delta demands an exact match.
        assertEquals(720f, MainMenu.widthScreen, 0f);

        button(menu, 0).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // its own intent only.
        assertEquals(ListFrameActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        button(menu, 1).performClick();
        assertEquals(ListMagazineActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        button(menu, 2).performClick();
        Intent more = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertTrue(more.getDataString().contains("developer"));

        ImageView logo = (ImageView) menu.mainLayout.getChildAt(1);
        logo.performClick();
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=com.ralraria.photocamera"));
    }

    @Test
    public void backOpensTheExitDialogWhoseButtonsAllCloseIt() {
        MainMenu menu = startLauncher();

        menu.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Each back press opens a fresh dialog, so the latest one is fetched again after every
        // press.
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        // No only closes the dialog and leaves the activity running.
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_rate).performClick();
        // Rate starts a view intent and also closes the dialog without finishing.
        assertEquals(Intent.ACTION_VIEW, shadowOf(menu).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_yes).performClick();
        assertFalse(dialog.isShowing());
        // Yes is the one button that finishes the activity.
        assertTrue(menu.isFinishing());
    }
}
