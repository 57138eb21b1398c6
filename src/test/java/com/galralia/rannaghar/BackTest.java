/*
 * Checks what back and up do on each screen. On the main screen, back first closes an open drawer.
 * Only when the drawer is closed does back show an exit dialog. That dialog's yes button carries
 * an ExitClickListener and its no button only dismisses it. The other screens are reached through
 * the harness helpers; each must have entered with the slide-in animation and must finish on back
 * or on the home item.
 */
package com.galralia.rannaghar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import app.listeners.ExitClickListener;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

public class BackTest extends AppHarness {
    @Test
    public void mainScreenBackClosesAnOpenDrawerElseAsksToExit() {
        MainActivity main = start(MainActivity.class, null);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opens without animation, so the drawer is fully open at once.
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        main.onBackPressed();
        // The drawer slides from computeScroll(), which Robolectric does not draw: run it once the slide is due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // No dialog yet: the first back was used to close the drawer.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        main.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.want_to_exit), shadowOf(exit).getMessage().toString());
        assertEquals(main.getString(R.string.yes), exit.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Reads the message the positive button would send, through the dialog's internal fields,
        // so the listener's type is checked without pressing it.
        Message yes = ReflectionHelpers.getField(ReflectionHelpers.getField(exit, "mAlert"), "mButtonPositiveMessage");
        assertTrue(yes.obj instanceof ExitClickListener);
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(exit.isShowing());
        // No only dismisses the dialog; the activity keeps running.
        assertFalse(main.isFinishing());
    }

    @Test
    public void otherScreensSlideInAndGoBackOnBackAndUp() {
        // Each supplier builds a new instance, because back finishes the first one and a second is
        // needed to test up.
        List<Supplier<Activity>> screens = Arrays.asList(
                () -> start(SubCategoryListActivity.class, null),
                AppHarness::openFirstRecipe,
                () -> openDrawerList(R.id.nav_fav),
                () -> start(RecipeAddingActivity.class, null));
        for (Supplier<Activity> screen : screens) {
            Activity back = screen.get();
            // The enter animation recorded by the screen's overridePendingTransition call.
            assertEquals(R.anim.anim_slide_in_left, shadowOf(back).getPendingTransitionEnterAnimationResourceId());
            back.onBackPressed();
            // The screen's class name is the failure message, so a failure names the screen that
            // did not finish.
            assertTrue(back.getClass().getSimpleName(), back.isFinishing());

            Activity up = screen.get();
            // android.R.id.home is the action bar's up button.
            shadowOf(up).clickMenuItem(android.R.id.home);
            assertTrue(up.getClass().getSimpleName(), up.isFinishing());
        }
    }
}
