package app.listeners;

import android.view.View;

import com.galralia.rannaghar.RecipeAddingActivity;

/**
 * Listener for the recipe image: asks for storage permission or opens the image picker.
 *
 */
public class PickImageClickListener implements View.OnClickListener {
    /**
     * The editor screen, which owns the permission check, the permission request and the image
     * picker.
     */
    public final RecipeAddingActivity activity;

    /**
     * @param activity recipe adding activity
     */
    public PickImageClickListener(RecipeAddingActivity activity) {
        this.activity = activity;
    }

    /**
     * @param v view
     */
    @Override
    public void onClick(View v) {

        // The picker opens only on a later click after the permission is granted; this click just
        // asks.
        if (!activity.hasStoragePermission()) {
            activity.requestStoragePermission();
        }else {
            activity.openImagePicker();
        }
    }
}
