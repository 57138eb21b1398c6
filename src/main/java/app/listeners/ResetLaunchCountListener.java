package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Resets the launch counter of the rating dialog.
 */

public final class ResetLaunchCountListener implements DialogInterface.OnClickListener{
    public final SharedPreferences.Editor editor;

    public ResetLaunchCountListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    	//reset launch counter
				editor.putLong("launch_count", 0);
				editor.commit();
				dialog.dismiss();
    }
}
