package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galralia.rannaghar.R;
import com.galralia.rannaghar.RecipeDetailsViewActivity;

/**
 * Asks the user to confirm deleting the current recipe.
 */
public class DeleteRecipeClickListener implements View.OnClickListener {
    /**
     * The details screen whose recipe is deleted. The confirm and cancel listeners reach it
     * through this field.
     */
    public final RecipeDetailsViewActivity activity;

    public DeleteRecipeClickListener(RecipeDetailsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Title, message, buttons and custom view are set on the builder before create.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("মোছার বার্তা");
        builder.setMessage("আপনি কি মুছতে চান?");
        // Inflated with a null parent, so the layout params on add_view's root are not applied.
        View dialogView = activity.getLayoutInflater().inflate(R.layout.add_view, null);
        // The clicked view is passed on so the confirmation message can be anchored to it.
        ConfirmDeleteListener onClickListener = new ConfirmDeleteListener(DeleteRecipeClickListener.this, view);
        builder.setPositiveButton("হ্যাঁ", onClickListener);
        CancelDialogListener onDialogListener = new CancelDialogListener(DeleteRecipeClickListener.this);
        builder.setNegativeButton("না", onDialogListener);
        builder.setView(dialogView);
        // Not cancelable: tapping outside or pressing back does not dismiss the dialog; the user
        // must choose a button.
        builder.setCancelable(false);
        builder.create().show();
    }
}
