/*
 * Opens the recipe form to edit the recipe shown on the details screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.galralia.rannaghar.RecipeAddingActivity;
import com.galralia.rannaghar.RecipeDetailsViewActivity;

/**
 * Listener for Edit Recipe.
 */
public class EditRecipeClickListener implements View.OnClickListener {
    public final RecipeDetailsViewActivity activity;

    /**
     * @param activity details view activity.
     */
    public EditRecipeClickListener(RecipeDetailsViewActivity activity) {
        this.activity = activity;
    }

    /**
     * @param v view
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RecipeAddingActivity.class);
        // The "id" extra names the current recipe; SaveRecipeClickListener updates a row instead
        // of inserting one when the form's recipeId is non-null.
        intent.putExtra("id", activity.recipeId);
        activity.startActivity(intent);
    }
}
