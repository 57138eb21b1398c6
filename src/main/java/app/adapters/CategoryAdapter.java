/*
 * Shows category rows in a RecyclerView and lets a text query narrow them. CategoryFilter replaces
 * items with a subset of allItems and notifies the adapter. CategoryItemClickListener reads each
 * row's data back from the holder's text views to open the chosen category. Rows whose type is
 * "header" are drawn as bold section titles with no image or count, and they ignore taps.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.recipe.ui.CategoryItem;

import com.galralia.rannaghar.MainActivity;
import com.galralia.rannaghar.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * The list currently shown; CategoryFilter reassigns it on each query.
     */
    public ArrayList<CategoryItem> items;
    public ArrayList<CategoryItem> allItems;
    public Context context;

    public CategoryAdapter(ArrayList<CategoryItem> items, Context context) {
        this.items = items;
        this.context = context;
        // Starts as the same list object as items and is never reassigned or modified, so an empty
        // query restores every row.
        allItems = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_activity, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 5, 10 and so on report type 1, and every other position reports type 0.
        if (position % 5 == 0)
            return 1;
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        // Holders are not put back in the recycled pool, so a header's hidden image and count
        // never carry over to a normal row.
        holder.setIsRecyclable(false);
        CategoryItem item = items.get(position);
        holder.title.setText(item.title);
        holder.count.setText(item.count);
        // The id, unique id and type go into text views so the click listener can read them back
        // from the holder.
        holder.id.setText(item.id);
        holder.uniqueId.setText(item.unique_id);
        holder.type.setText(item.type);
        if (item.type.equals("header")) {
            holder.image.setVisibility(View.GONE);
            holder.count.setVisibility(View.GONE);
            holder.title.setTextColor(Color.parseColor("#FFFFFF"));
            holder.title.setTypeface(null, Typeface.BOLD);
            Typeface typeface = null;
            // The custom font is loaded only when the context is not restricted; otherwise null
            // selects the default typeface.
            if (!context.isRestricted()) {
                typeface = ResourcesCompat.getFont(this.context, R.font.font1);
            }
            holder.title.setTypeface(typeface);
        } else {
            // Category ids are 1-based, so id "3" picks drawableIds[2]; a non-numeric id makes
            // parseInt throw.
            holder.image.setBackground(context.getResources().getDrawable(MainActivity.drawableIds[Integer.parseInt(item.id) - 1]));
            holder.container.setBackgroundColor(Color.WHITE);
        }
        // set click listener
        holder.itemView.setOnClickListener(new CategoryItemClickListener(this, holder));
        System.out.println("------------------pos" + position);
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter bound to this adapter.
        return new CategoryFilter(this);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView title, count, id, type, uniqueId;
        public ImageView image;
        public RelativeLayout container;

        public CategoryViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.txtDesign);
            image = v.findViewById(R.id.imgView);
            container = v.findViewById(R.id.rlMain);

            count = v.findViewById(R.id.txtCount);
            id = v.findViewById(R.id.txtId);
            uniqueId = v.findViewById(R.id.txtUniqId);
            type = v.findViewById(R.id.txtType);
        }
    }
}
