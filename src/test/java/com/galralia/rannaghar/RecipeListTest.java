/*
 * Walks from the category list to one category's recipes and on to a recipe's details, checking
 * titles, images, item counts, search narrowing and the bottom margin both lists keep. One test
 * queries the database directly without any screen.
 */
package com.galralia.rannaghar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RelativeLayout;
import app.adapters.SubItemFilter;
import org.junit.Test;
import org.robolectric.annotation.Config;

public class RecipeListTest extends AppHarness {
    @Test
    public void categoryTapListsItsRecipesAndSearchNarrowsThem() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // Tapping the first category starts no activity, unlike the tap on the third category
        // below.
        list(main).getChildAt(0).performClick();
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        list(main).getChildAt(2).performClick();
        // The tapped position is kept in a static field of MainActivity before the recipe list
        // opens.
        assertEquals(2, MainActivity.categoryImageIndex);
        SubCategoryListActivity recipes = follow(main, SubCategoryListActivity.class);
        assertEquals("পোলাও", recipes.getSupportActionBar().getTitle());
        assertEquals(2, list(recipes).getAdapter().getItemCount());
        assertEquals("সহজ পোলাও", text(list(recipes).getChildAt(0), R.id.txtDesign));
        assertEquals(R.drawable.polao, shadowOf(list(recipes).getChildAt(0).findViewById(R.id.imgView).getBackground())
                .getCreatedFromResId());

        ((SubItemFilter) recipes.adapter.getFilter()).performFiltering("spicy");
        assertEquals(2, recipes.adapter.getItemCount());
        search(recipes, androidx.appcompat.R.id.action_bar, "spicy", 1);
        assertEquals("ঝাল পোলাও", recipes.adapter.items.get(0).title);
        search(recipes, androidx.appcompat.R.id.action_bar, "", 2);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void categoryAndRecipeListsKeep55dpFreeBelowThemOnADenseScreen() {
        MainActivity main = start(MainActivity.class, null);
        // The xhdpi qualifier gives a density of 2, so 55dp becomes 55 × 2 = 110 px of bottom
        // margin on both lists.
        assertEquals(110, ((RelativeLayout.LayoutParams) list(main).getLayoutParams()).bottomMargin);
        list(main).getChildAt(1).performClick();
        SubCategoryListActivity recipes = follow(main, SubCategoryListActivity.class);
        assertEquals(110, ((RelativeLayout.LayoutParams) list(recipes).getLayoutParams()).bottomMargin);
    }

    @Test
    public void unknownListModeGivesAnEmptyList() {
        // A null first argument with the mode "other" yields an empty list rather than an
        // exception.
        assertTrue(db().getRecipeItems(null, "other").isEmpty());
    }

    @Test
    public void recipeTapOpensDetailsOfThatRecipe() {
        RecipeDetailsViewActivity details = openFirstRecipe();
        Intent opened = details.getIntent();
        // The recipe list marks the details intent with a "type" extra whose value is "subList".
        assertEquals("subList", opened.getStringExtra("type"));
        assertEquals("সহজ বিরিয়ানি", text(details.getWindow().getDecorView(), R.id.txtHead));
    }
}
