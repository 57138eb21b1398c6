package app.listeners;

import android.view.View;

import com.galralia.rannaghar.RecipeDetailsViewActivity;

/**
 * Listener for the share button.
 */
public class ShareRecipeClickListener implements View.OnClickListener {
    /**
     * The details screen, which builds and sends the share for the recipe it shows.
     */
    public final RecipeDetailsViewActivity activity;

    /**
     * @param activity details view activity.
     */
    public ShareRecipeClickListener(RecipeDetailsViewActivity activity) {
        this.activity = activity;
    }

    /**
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // Shares the recipe with mode 1.
        int SHARE = 1;
        activity.shareRecipe(SHARE);
    }
}
