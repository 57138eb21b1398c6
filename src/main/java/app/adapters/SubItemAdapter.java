/*
 * Binds recipe rows for a RecyclerView and supports text filtering through SubItemFilter, which
 * swaps items for a subset of allItems. Each row shows its title, a shortened ingredient list and
 * an image chosen from the row's creator, favorite and cooked flags. When none of those flags
 * applies, the image falls back to the category image index last set by CategoryItemClickListener.
 * Outside FavouriteItemActivity, tapping a row opens the recipe details through
 * SubItemClickListener.
 */
package app.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recipe.ui.RecipeItem;

import com.galralia.rannaghar.FavouriteItemActivity;
import com.galralia.rannaghar.MainActivity;
import com.galralia.rannaghar.R;

import java.util.ArrayList;
import java.util.List;

public class SubItemAdapter extends RecyclerView.Adapter implements Filterable {
    public List<RecipeItem> items;
    public ArrayList<RecipeItem> allItems;
    public Context context;

    public SubItemAdapter(ArrayList<RecipeItem> items, Context context) {
        this.items = items;
        this.context = context;
        // Starts as the same list object as items; the filter never modifies it, so an empty query
        // restores every row.
        this.allItems = items;
    }

    @Override
    public Filter getFilter() {
        return new SubItemFilter(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sub_items_list, parent, false);
        return new SubItemViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SubItemViewHolder holder = (SubItemViewHolder) viewHolder;
        // Holders are not returned to the recycled pool, so the listener and image set here stay
        // with their row.
        holder.setIsRecyclable(false);
        RecipeItem listItem = items.get(position);
        // The id goes into a text view so SubItemClickListener can read it back.
        holder.idView.setText(listItem.id);
        holder.titleView.setText(listItem.title);
        // Ingredients longer than 65 characters are cut to the first 65 plus "..", so a
        // 70-character list shows 67 characters, while one of exactly 65 is shown whole.
        if (listItem.ingredients.length() > 65) {
            holder.materialView.setText(listItem.ingredients.substring(0, 65) + "..");
        } else {
            holder.materialView.setText(listItem.ingredients);
        }
        // A creator of "1" (the user's own recipe) means image holds a file path decoded from storage.
        if (listItem.creator.equals("1")) {
            holder.imageView.setImageBitmap(BitmapFactory.decodeFile(listItem.image_url));
        } else {
            // Favorite or cooked rows keep their own image index in image_url and use it without
            // subtracting 1, so "4" picks drawableIds[4].
            if (listItem.favorite.equals("1") || listItem.cooked.equals("1")) {
                holder.imageView.setBackground(context.getResources().getDrawable(
                        MainActivity.drawableIds[Integer.parseInt(listItem.image_url)]));
            } else {
                // Other rows show the category image chosen by the last category tap.
                holder.imageView.setBackground(context.getResources().getDrawable(
                        MainActivity.drawableIds[MainActivity.categoryImageIndex]));
            }
        }
        // The drawer lists open the details through their RecyclerTouchListener, which carries the
        // list's type, so only the other lists take the row click.
        if (!(context instanceof FavouriteItemActivity))
            holder.itemView.setOnClickListener(new SubItemClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SubItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, idView, materialView;
        public ImageView imageView;

        public SubItemViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            titleView = itemLayoutView.findViewById(R.id.txtDesign);
            imageView = itemLayoutView.findViewById(R.id.imgView);
            materialView = itemLayoutView.findViewById(R.id.txtMaterial);
            idView = itemLayoutView.findViewById(R.id.txtId);
        }
    }
}
