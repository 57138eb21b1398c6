package app.adapters;

import android.widget.Filter;

import app.recipe.ui.CategoryItem;

import java.util.ArrayList;

/**
 * Case-insensitive substring filter over the category name or detail.
 */
public class CategoryFilter extends Filter {
    public final CategoryAdapter adapter;

    public CategoryFilter(CategoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        String charString = constraint.toString();
        // An empty query restores the full list instead of scanning it.
        if (charString.isEmpty()) {
            // The adapter's list is swapped here on the filter worker thread, before
            // publishResults runs on the main thread.
            adapter.items = adapter.allItems;
        } else {
            ArrayList<CategoryItem> filteredList = new ArrayList<>();
            for (CategoryItem row : adapter.allItems) {
                // A row matches when either field contains the query; both fields must be
                // non-null.
                if (row.title.toLowerCase().contains(charString.toLowerCase()) || row.searchTitle.toLowerCase().contains(charString.toLowerCase())) {
                    filteredList.add(row);
                }
            }
            adapter.items = filteredList;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = adapter.items;
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // The unchecked cast holds because performFiltering always stores an
        // ArrayList<CategoryItem>.
        adapter.items = (ArrayList<CategoryItem>) results.values;
        adapter.notifyDataSetChanged();
    }
}
