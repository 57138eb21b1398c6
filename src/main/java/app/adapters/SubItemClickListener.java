/*
 * Opens the details screen for the tapped recipe, passing the id read from the row's text view and
 * marking the source with the type "subList".
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.galralia.rannaghar.RecipeDetailsViewActivity;

public class SubItemClickListener implements View.OnClickListener {
    public final SubItemAdapter.SubItemViewHolder holder;
    public final SubItemAdapter adapter;

    public SubItemClickListener(SubItemAdapter adapter, SubItemAdapter.SubItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, RecipeDetailsViewActivity.class);
        intent.putExtra("id", holder.idView.getText().toString());
        intent.putExtra("type", "subList");
        adapter.context.startActivity(intent);
    }
}
