package app.listeners;

import android.content.DialogInterface;

import com.galralia.rannaghar.MainActivity;

/**
 * Listener for Exit.
 */
public class ExitClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    /**
     * @param activity main activity
     */
    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * @param dialog dialog
     * @param which  click which
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The task moves to the back before finish so nothing is visible between the two calls.
        activity.moveTaskToBack(true);
        activity.finish();
        // Kills the whole process, so other activities end without their normal lifecycle
        // callbacks.
        System.exit(0);
    }
}
