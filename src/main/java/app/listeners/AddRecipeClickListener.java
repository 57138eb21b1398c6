package app.listeners;

import android.content.Intent;
import android.view.View;

import com.galralia.rannaghar.FavouriteItemActivity;
import com.galralia.rannaghar.RecipeAddingActivity;

/**
 * Listener for Add Recipe.
 */
public class AddRecipeClickListener implements View.OnClickListener {
    /**
     * The activity that starts the recipe editor.
     */
    public final FavouriteItemActivity activity;

    /**
     * Select Favourite Item Activity for the Listener.
     * @param activity Select Favourite Item Activity for the Listener.
     */
    public AddRecipeClickListener(FavouriteItemActivity activity) {
        this.activity = activity;
    }

    /**
     * @param v view.
     */
    @Override
    public void onClick(View v) {
        // No "id" extra is given, so the editor opens with no recipe ID and saving inserts a new
        // row.
        activity.startActivity(new Intent(activity, RecipeAddingActivity.class));
    }
}
