package app.listeners;

import android.content.Intent;
import android.view.View;

import app.recipe.main.RecipeListClickHandler;
import app.recipe.ui.RecipeItem;
import app.recipe.ui.RecyclerTouchListener;

import com.galralia.rannaghar.FavouriteItemActivity;
import com.galralia.rannaghar.RecipeDetailsViewActivity;

import java.util.ArrayList;

/**
 * Listener for Recipe item.
 */
public class RecipeItemClickListener implements RecyclerTouchListener.OnRecipeClickListener, RecipeListClickHandler {
    public final ArrayList<RecipeItem> recipes;
    public final FavouriteItemActivity activity;

    /**
     * @param activity       favourite activity
     * @param recipes recipes
     */
    public RecipeItemClickListener(FavouriteItemActivity activity, ArrayList<RecipeItem> recipes) {
        this.activity = activity;
        this.recipes = recipes;
    }

    /**
     *
     * @param view view
     * @param position position
     */
    @Override
    public void onItemClick(View view, int position) {

        Intent intent = new Intent(activity, RecipeDetailsViewActivity.class);
        // The position is the adapter position, so it indexes the rows shown, which a search may
        // have narrowed.
        intent.putExtra("id", activity.recipeAdapter.items.get(position).id);
        // The list type is passed so the details screen knows which list it was opened from.
        intent.putExtra("type", activity.listType);
        activity.startActivity(intent);
    }
}
