package app.recipe.main;

import android.view.View;

/**
 * Receives the taps that RecyclerTouchListener detects on list rows.
 */
public interface RecipeListClickHandler {
    /**
     * Called once for each detected tap, with the tapped row's view and its position.
     */
    void onItemClick(View view, int position);
}
