package app.listeners;

import android.content.DialogInterface;

import com.galralia.rannaghar.MainActivity;

/**
 * Listener for Cancel.
 */
public class CancelClickListener implements DialogInterface.OnClickListener {

    /**
     * @param activity main activity
     */
    public CancelClickListener(MainActivity activity) {

    }

    /**
     * @param dialog dialog
     * @param which  click which
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancelling sends the dialog's cancel event before dismissing it.
        dialog.cancel();
    }
}
