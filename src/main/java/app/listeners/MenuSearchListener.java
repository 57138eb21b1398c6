package app.listeners;

import android.widget.SearchView;

import com.galralia.rannaghar.MainActivity;

/**
 * Listener for Search.
 */
public class MenuSearchListener implements SearchView.OnQueryTextListener {
    public final MainActivity activity;

    /**
     * @param activity main activity
     */
    public MenuSearchListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * @param newText new text
     * @return boolean
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering runs on every keystroke, the same way as in the favourites search.
        activity.adapter.getFilter().filter(newText);
        return true;
    }

    /**
     * @param s string
     * @return boolean
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false lets the SearchView handle submit itself.
        return false;
    }
}
