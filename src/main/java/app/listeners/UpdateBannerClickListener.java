package app.listeners;

import android.view.View;

import com.galralia.rannaghar.MainActivity;

/**
 * Listener for the update banner.
 */
public class UpdateBannerClickListener implements View.OnClickListener {
    /**
     * The main screen, which holds the action that opens the store page.
     */
    public final MainActivity activity;

    /**
     * @param activity main activity
     */
    public UpdateBannerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // The banner click only opens the store page.
        activity.openPlayStore();
    }
}
