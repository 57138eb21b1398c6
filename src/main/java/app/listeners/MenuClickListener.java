package app.listeners;

import android.view.View;

import com.galralia.rannaghar.MainActivity;

/**
 * Listener for menu.
 */
public class MenuClickListener implements View.OnClickListener {
    public final MainActivity activity;

    /**
     * @param activity main activity
     */
    public MenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // The menu click only opens the store page.
        activity.openPlayStore();
    }
}
