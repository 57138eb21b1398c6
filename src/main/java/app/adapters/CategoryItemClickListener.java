/*
 * Opens the sub-category list for a tapped category row, reading the row's id, unique id and title
 * back from the holder's text views.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.galralia.rannaghar.MainActivity;
import com.galralia.rannaghar.SubCategoryListActivity;

public class CategoryItemClickListener implements View.OnClickListener {
    public final CategoryAdapter.CategoryViewHolder holder;
    public final CategoryAdapter adapter;

    public CategoryItemClickListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Header rows ignore taps.
        if (!holder.type.getText().toString().equals("header")) {
            // Stores the 0-based image index in shared static state, so id "3" gives 2;
            // SubItemAdapter uses it for rows that are neither favorite nor cooked.
            MainActivity.categoryImageIndex = Integer.parseInt(holder.id.getText().toString()) - 1;
            Intent intent = new Intent(adapter.context, SubCategoryListActivity.class);
            intent.putExtra("CatId", holder.uniqueId.getText().toString());
            intent.putExtra("CatName", holder.title.getText().toString());
            adapter.context.startActivity(intent);
        }
    }
}
