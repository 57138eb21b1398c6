/*
 * Flips a recipe between favourite and not favourite on the details screen. The favourite icon's
 * tag, "fav" or "favDone", holds the current state. Each click swaps the tag and the icon, writes
 * the matching flag through the activity's db, and shows a message. The cooked icon's tag, which
 * CookToggleClickListener sets, decides which image value a removal keeps.
 */
package app.listeners;

import a.b.a.AppActions;

import android.view.View;

import app.recipe.ui.RecipeItem;

import com.galralia.rannaghar.MainActivity;
import com.galralia.rannaghar.R;
import com.galralia.rannaghar.RecipeDetailsViewActivity;

/**
 * Listener for favourite toggle.
 */
public class FavouriteToggleClickListener implements View.OnClickListener {
    public final RecipeDetailsViewActivity activity;
    public final RecipeItem recipeItem;

    /**
     * @param activity    details view activity
     * @param recipeItem recipe item
     */
    public FavouriteToggleClickListener(RecipeDetailsViewActivity activity, RecipeItem recipeItem) {
        this.activity = activity;
        this.recipeItem = recipeItem;
    }

    /**
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // The tag must already be a String set by the activity; a missing tag makes equals throw
        // before any state changes.
        if (((String) activity.favoriteIcon.getTag()).equals("fav")) {
            activity.favoriteIcon.setTag("favDone");
            activity.favoriteIcon.setBackground(activity.getResources().getDrawable(R.drawable.favorite_done));
            // Adding stores the category image index; removing stores "0" unless the recipe
            // stays cooked, whose list still reads that image.
            recipeItem.image_url = MainActivity.categoryImageIndex + "";
            activity.db.updateFavorite("1", recipeItem.id, recipeItem.image_url);
            AppActions.instance.showMessage("\u09aa\u09cd\u09b0\u09bf\u09af\u09bc \u09b0\u09c7\u09b8\u09bf\u09aa\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09af\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7", v);
        } else {
            activity.favoriteIcon.setTag("fav");
            activity.favoriteIcon.setBackground(activity.getResources().getDrawable(R.drawable.favourite));
            // This mirrors the favourite check in CookToggleClickListener, so the stored image
            // index stays while either flag is still set.
            activity.db.updateFavorite("0", recipeItem.id, "cooked".equals(activity.cookedIcon.getTag()) ? recipeItem.image_url : "0");
            AppActions.instance.showMessage("\u09aa\u09cd\u09b0\u09bf\u09af\u09bc \u09b0\u09c7\u09b8\u09bf\u09aa\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09b8\u09b0\u09be\u09a8\u09cb \u09b9\u09af\u09bc\u09c7\u099b\u09c7", v);
        }
    }
}
