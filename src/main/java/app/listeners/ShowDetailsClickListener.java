package app.listeners;

import android.view.View;

import com.galralia.rannaghar.RecipeDetailsViewActivity;

/**
 * Listener for details toggle.
 */
public class ShowDetailsClickListener implements View.OnClickListener {
    public final RecipeDetailsViewActivity activity;

    /**
     * @param activity details view activity.
     */
    public ShowDetailsClickListener(RecipeDetailsViewActivity activity) {
        this.activity = activity;
    }

    /**
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // Despite the class name, this click shares the recipe with mode 1.
        int SHARE = 1;
        activity.shareRecipe(SHARE);
    }
}
