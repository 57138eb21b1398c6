/*
 * Checks that the four app actions (share, rate, feedback, more apps) start the expected intents
 * from every screen's options menu and from the main screen's drawer. assertAppActions runs each
 * action in turn and pops the next started activity after each one. An action that started nothing
 * would make its own check fail; one that started extra activities would throw off the checks that
 * follow.
 */
package com.galralia.rannaghar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.google.android.material.navigation.NavigationView;
import org.junit.Test;

public class MenusTest extends AppHarness {
    /**
     * Store link for this app's package, which both sharing and rating must produce.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.galralia.rannaghar";

    private static void assertAppActions(Activity screen, Runnable share, Runnable rate, Runnable feedback, Runnable more) {
        share.run();
        // Sharing goes through a chooser; the actual send intent is carried in its EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));

        rate.run();
        // Rating opens the store page directly, so the started intent's data is the link itself.
        assertEquals(STORE, shadowOf(screen).getNextStartedActivity().getDataString());
        feedback.run();
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + screen.getString(R.string.feedback_email), mail.getDataString());
        more.run();
        assertEquals("https://play.google.com/store/apps/developer?id=" + screen.getString(R.string.developer_id),
                shadowOf(screen).getNextStartedActivity().getDataString());
    }

    private static void assertMenu(Activity screen) {
        // Every screen's options menu uses the same four item ids.
        assertAppActions(screen, () -> shadowOf(screen).clickMenuItem(R.id.share),
                () -> shadowOf(screen).clickMenuItem(R.id.rate),
                () -> shadowOf(screen).clickMenuItem(R.id.feedBack),
                () -> shadowOf(screen).clickMenuItem(R.id.more));
    }

    @Test
    public void everyScreenMenuAndTheDrawerShareRateFeedbackAndMoreApps() {
        MainActivity main = start(MainActivity.class, null);
        assertMenu(main);
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The drawer uses its own item ids but must lead to the same intents.
        assertAppActions(main, () -> nav.getMenu().performIdentifierAction(R.id.nav_share, 0),
                () -> nav.getMenu().performIdentifierAction(R.id.nav_Rateus, 0),
                () -> nav.getMenu().performIdentifierAction(R.id.nav_Feedback, 0),
                () -> nav.getMenu().performIdentifierAction(R.id.nav_More, 0));

        // The details screen needs a recipe, so it is reached by tapping through the main screen.
        RecipeDetailsViewActivity details = openFirstRecipe();
        assertMenu(details);
        assertMenu(start(SubCategoryListActivity.class, null));
        assertMenu(openDrawerList(R.id.nav_fav));
        assertMenu(start(RecipeAddingActivity.class, null));
    }
}
