/*
 * Narrows a SubItemAdapter's recipes to those whose search title or title contains the query,
 * ignoring case, then makes the result the adapter's shown list.
 */
package app.adapters;

import android.widget.Filter;

import app.recipe.ui.RecipeItem;

import java.util.ArrayList;

public class SubItemFilter extends Filter {
    public final SubItemAdapter adapter;

    public SubItemFilter(SubItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String charString = constraint.toString();
        // The shown list is left alone on this worker thread; publishResults swaps it on the
        // main thread.
        ArrayList<RecipeItem> shownItems;
        // An empty query brings back the full list.
        if (charString.isEmpty()) {
            shownItems = adapter.allItems;
        } else {
            ArrayList<RecipeItem> filteredList = new ArrayList<>();
            for (RecipeItem row : adapter.allItems) {
                // Both fields and the query are lowercased, so "Chicken" matches the search title
                // "spicy chicken".
                if (row.searchTitle.toLowerCase().contains(charString.toLowerCase()) || row.title.toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(row);
                }
            }
            shownItems = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = shownItems;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // items becomes the filtered list or allItems itself, and allItems stays unchanged.
        adapter.items = (ArrayList<RecipeItem>) results.values;
        adapter.notifyDataSetChanged();
    }
}
