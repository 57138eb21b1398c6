/*
 * Drives the recipe details screen in Robolectric: each test opens the first recipe through the
 * shared harness and checks the screen against the row stored in the database. The favourite and
 * cooked toggles are checked from the views and from storage, and the share actions are checked
 * through the intents the screen starts. Persistence is checked by starting a second details
 * activity with the same intent.
 */
package com.galralia.rannaghar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.recipe.ui.RecipeItem;
import org.junit.Test;

public class RecipeDetailsTest extends AppHarness {
    @Test
    public void showsTitleIngredientsMethodAndImage() {
        RecipeDetailsViewActivity details = openFirstRecipe();
        // Expected values come from the database row for the screen's own recipe id, so the test
        // does not depend on hard-coded recipe text.
        RecipeItem stored = db().getRecipeItem(details.recipeId);
        assertEquals(stored.title, details.getSupportActionBar().getTitle());
        assertEquals(stored.title, details.titleView.getText().toString());
        assertEquals(stored.ingredients, details.ingredientsView.getText().toString());
        assertEquals(stored.procedure, details.methodView.getText().toString());
        // Without this check, the equality above would also pass when both procedure strings are
        // empty.
        assertTrue(stored.procedure.length() > 0);
        // Robolectric's drawable shadow records the resource a background was created from, so the
        // image is compared by resource id.
        assertEquals(R.drawable.biryani, shadowOf(details.recipeImage.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, details.deleteLayout.getVisibility());
    }

    @Test
    public void favouriteAndCookedToggleBothWaysAndAreStored() {
        RecipeDetailsViewActivity details = openFirstRecipe();
        String id = details.recipeId;

        // Each click flips the state: the icon's tag and drawable switch, the stored flag moves
        // between "1" and "0", and a snackbar reports the change.
        details.favLayout.performClick();
        assertEquals("favDone", details.favoriteIcon.getTag());
        assertEquals(R.drawable.favorite_done, shadowOf(details.favoriteIcon.getBackground()).getCreatedFromResId());
        assertEquals("1", db().getRecipeItem(id).favorite);
        assertEquals("1", db().getRecipeItem(id).image_url);
        assertEquals("প্রিয় রেসিপি সফলভাবে যোগ করা হয়েছে", snackbar(details));
        details.favLayout.performClick();
        assertEquals("fav", details.favoriteIcon.getTag());
        assertEquals(R.drawable.favourite, shadowOf(details.favoriteIcon.getBackground()).getCreatedFromResId());
        assertEquals("0", db().getRecipeItem(id).favorite);

        details.cookLayout.performClick();
        assertEquals("cooked", details.cookedIcon.getTag());
        assertEquals(R.drawable.ticked, shadowOf(details.cookedIcon.getBackground()).getCreatedFromResId());
        assertEquals("1", db().getRecipeItem(id).cooked);
        details.cookLayout.performClick();
        assertEquals("cook", details.cookedIcon.getTag());
        assertEquals("0", db().getRecipeItem(id).cooked);
        assertEquals("কুকড রেসিপি সফলভাবে সরানো হয়েছে", snackbar(details));

        // This leaves favourite on and cooked off. A new activity built from the same intent must
        // show exactly that, so the state has to come back from storage and not from the first
        // instance.
        details.favLayout.performClick();
        RecipeDetailsViewActivity again = start(RecipeDetailsViewActivity.class, details.getIntent());
        assertEquals("favDone", again.favoriteIcon.getTag());
        assertEquals("cook", again.cookedIcon.getTag());
    }

    @Test
    public void sharesByMenuIconThroughAnyAppAndByTheRowThroughWhatsAppOnly() {
        RecipeDetailsViewActivity details = openFirstRecipe();
        // The menu icon wraps an ACTION_SEND in a chooser with no target package, so any app can
        // take the text.
        shadowOf(details).clickMenuItem(R.id.shareIcon);
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("সহজ বিরিয়ানি"));
        assertNull(send.getPackage());

        // The share row also uses a chooser, but its send intent is aimed at the WhatsApp package.
        // Its text includes the method shown on screen.
        details.shareLayout.performClick();
        send = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(details.methodView.getText()));
    }
}
