/*
 * Filters the sub-category list as the user types into a SearchView.
 */
package app.listeners;

import android.widget.SearchView;

import com.galralia.rannaghar.SubCategoryListActivity;

public class SubCategorySearchListener implements SearchView.OnQueryTextListener {
    public final SubCategoryListActivity activity;

    public SubCategorySearchListener(SubCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit handling to the SearchView's default behaviour.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Each change refilters the list; Filter.filter does the work off the main thread and
        // publishes the results afterward.
        activity.adapter.getFilter().filter(s);
        return true;
    }
}
