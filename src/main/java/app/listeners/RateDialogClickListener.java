/*
 * Handles the rating dialog's button. It opens the app's Play Store page, built from the
 * package_name string resource, and sets "dontshowagain" so the dialog stays hidden. Then it
 * closes the dialog.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.galralia.rannaghar.R;

/**
 * Opens the app's Play Store page and stops the rating dialog from showing again.
 */

public final class RateDialogClickListener implements DialogInterface.OnClickListener{
    public final Context context;
    public final SharedPreferences.Editor editor;

    public RateDialogClickListener(Context context, SharedPreferences.Editor editor) {
        this.context = context;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getResources().getString(R.string.package_name))));
        // With a null editor the store still opens and the dialog still closes, but nothing is
        // saved.
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            // commit writes synchronously, so the flag is stored before the dialog is dismissed.
            editor.commit();
        }
        dialog.dismiss();

    }
}
