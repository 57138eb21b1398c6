/*
 * Negative-button handler for the delete confirmation dialog; it simply cancels the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(final DeleteRecipeClickListener host) {
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.cancel();
    }
}
