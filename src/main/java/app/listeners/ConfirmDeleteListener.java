/*
 * Removes the recipe through the details activity's database helper, using that activity's
 * recipeId. It then shows a message anchored to the view that opened the dialog and finishes the
 * activity.
 */
package app.listeners;

import a.b.a.AppActions;

import android.content.DialogInterface;
import android.view.View;

/**
 * Positive-button handler for the confirmation dialog built by DeleteRecipeClickListener: it
 * deletes the open recipe.
 */
public class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final DeleteRecipeClickListener host;
    public final View view;

    public ConfirmDeleteListener(final DeleteRecipeClickListener host, final View view) {
        this.host = host;
        // The view that opened the dialog; the message uses it as its anchor.
        this.view = view;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        host.activity.db.deleteRecipeItem(host.activity.recipeId);
        AppActions.instance.showMessage("\u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u09c7\u09b8\u09bf\u09aa\u09bf\u099f\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09ae\u09cb\u099b\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7", view);
        // Finishing last keeps the activity and its view available for the delete and the message.
        host.activity.finish();
    }
}
