/*
 * Narrows a CategoryAdapter's rows to those whose title or search title contains the query,
 * ignoring case, and hands the result back to the adapter for display.
 */
package app.adapters;

import android.widget.Filter;

import app.recipe.ui.CategoryItem;

import java.util.ArrayList;

public class CategoryFilter extends Filter {
    public final CategoryAdapter adapter;

    public CategoryFilter(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String charString = constraint.toString();
        // The shown list is left alone on this worker thread; publishResults swaps it on the
        // main thread.
        ArrayList<CategoryItem> shownItems;
        // An empty query shows the full list again.
        if (charString.isEmpty()) {
            shownItems = adapter.allItems;
        } else {
            ArrayList<CategoryItem> filteredList = new ArrayList<>();
            for (CategoryItem row : adapter.allItems) {
                // This is a case-insensitive substring test, so query "Dal" matches title "Masoor
                // dal" because "dal" occurs in "masoor dal".
                if (row.title.toLowerCase().contains(charString.toLowerCase()) || row.searchTitle.toLowerCase().contains(charString.toLowerCase())) {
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
        // items now points to the filtered list or to allItems itself, and allItems is never
        // changed.
        adapter.items = (ArrayList<CategoryItem>) results.values;
        adapter.notifyDataSetChanged();
    }
}
