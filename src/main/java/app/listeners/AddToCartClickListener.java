package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.galralia.rannaghar.R;
import com.galralia.rannaghar.RecipeDetailsViewActivity;

import a.b.a.m;

/**
 * Despite its name, this click asks the user to confirm deleting the current recipe.
 */
public class AddToCartClickListener implements View.OnClickListener {
    public final RecipeDetailsViewActivity activity;

    public AddToCartClickListener(RecipeDetailsViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Title, message, buttons and custom view are set directly on the builder's params before
        // create, so they must all be assigned before a() is called.
        m.a_2 builder = new m.a_2(activity);
        AlertController.a_2 alertDialogPlus = builder.a_5;
        builder.a_5.f = ("মোছার বার্তা");
        alertDialogPlus.h = ("আপনি কি মুছতে চান?");
        View dialogView = activity.getLayoutInflater().inflate(R.layout.add_view, null);
        // The clicked view is passed on so the confirmation message can be anchored to it.
        ConfirmAddListener onClickListener = new ConfirmAddListener(AddToCartClickListener.this, view);
        alertDialogPlus.i = "হ্যাঁ";
        alertDialogPlus.k = onClickListener;
        CancelDialogListener onDialogListener = new CancelDialogListener(AddToCartClickListener.this);
        alertDialogPlus.l = "না";
        alertDialogPlus.n = onDialogListener;
        alertDialogPlus.z = dialogView;
        alertDialogPlus.y = 0;
        // With E false, tapping outside or pressing back does not dismiss the dialog; the user
        // must choose a button.
        alertDialogPlus.E = false;
        builder.a().show();
    }
}
