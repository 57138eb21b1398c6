package app.listeners;

import android.widget.SearchView;

import com.galralia.rannaghar.FavouriteItemActivity;

/**
 * Listener for Search Query.
 */
public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final FavouriteItemActivity activity;

    /**
     * @param activity Select Favourite Item Activity for listener.
     */
    public SearchQueryListener(FavouriteItemActivity activity) {
        this.activity = activity;
    }

    /**
     * @param newText new text
     * @return boolean
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering runs on every keystroke and is asynchronous, so results can lag behind the
        // typed text.
        activity.recipeAdapter.getFilter().filter(newText);
        return true;
    }

    /**
     * @param s string
     * @return boolean
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit handling to the SearchView.
        return false;
    }
}
