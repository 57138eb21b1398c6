/*
 * Flips a recipe between cooked and not cooked on the details screen. The cooked icon's tag,
 * "cook" or "cooked", holds the current state. Each click swaps the tag and the icon, writes the
 * matching flag through the activity's db, and shows a message. The favourite icon's tag, which
 * FavouriteToggleClickListener sets, decides which image value an unmark keeps.
 */
package app.listeners;

import a.b.a.AppActions;

import android.view.View;

import app.recipe.ui.RecipeItem;

import com.galralia.rannaghar.MainActivity;
import com.galralia.rannaghar.R;
import com.galralia.rannaghar.RecipeDetailsViewActivity;

/**
 * Listener for Cook toggle.
 */
public class CookToggleClickListener implements View.OnClickListener {
    public final RecipeDetailsViewActivity activity;
    public final RecipeItem recipeItem;

    /**
     * @param activity    details view activity
     * @param recipeItem recipe item
     */
    public CookToggleClickListener(RecipeDetailsViewActivity activity, RecipeItem recipeItem) {
        this.activity = activity;
        this.recipeItem = recipeItem;
    }

    /**
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // The tag must already be a String set by the activity; a missing tag makes equals throw,
        // so the tag has to exist before any click.
        if (((String) activity.cookedIcon.getTag()).equals("cook")) {
            activity.cookedIcon.setTag("cooked");
            activity.cookedIcon.setBackground(activity.getResources().getDrawable(R.drawable.ticked));
            // Marking stores the category image index; unmarking stores "0" unless the
            // recipe stays a favourite, whose list still reads that image.
            recipeItem.image_url = MainActivity.categoryImageIndex + "";
            activity.db.updateCooked("1", recipeItem.id, recipeItem.image_url);
            AppActions.instance.showMessage("\u0995\u09c1\u0995\u09a1 \u09b0\u09c7\u09b8\u09bf\u09aa\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09af\u09c1\u0995\u09cd\u09a4 \u09b9\u09af\u09bc\u09c7\u099b\u09c7", v);
        } else {
            activity.cookedIcon.setTag("cook");
            activity.cookedIcon.setBackground(activity.getResources().getDrawable(R.drawable.cook_un));
            // Reading the favourite tag keeps this in step with FavouriteToggleClickListener,
            // which checks the cooked tag the same way.
            activity.db.updateCooked("0", recipeItem.id, "favDone".equals(activity.favoriteIcon.getTag()) ? recipeItem.image_url : "0");
            AppActions.instance.showMessage("\u0995\u09c1\u0995\u09a1 \u09b0\u09c7\u09b8\u09bf\u09aa\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09b8\u09b0\u09be\u09a8\u09cb \u09b9\u09af\u09bc\u09c7\u099b\u09c7", v);
        }
    }
}
