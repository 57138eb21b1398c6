package app.listeners;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galralia.rannaghar.MainActivity;

/**
 * Listener for Drawer only in MainActivity.
 */
public class DrawerToggle extends ActionBarDrawerToggle {

    /**
     * Drawer Listener in MainActivity.
     * @param activity context.
     * @param hostActivity activity whose action bar the toggle drives.
     * @param drawerLayout drawer layout
     * @param toolbar toolbar.
     * @param open open resource id
     * @param close close resource id
     */
    public DrawerToggle(MainActivity activity, Activity hostActivity, DrawerLayout drawerLayout, Toolbar toolbar, int open, int close) {
        // The MainActivity argument is not stored; only the second activity reaches the
        // superclass.
        super(hostActivity, drawerLayout, toolbar, open, close);
    }

    /**
     * Drawer callback: resets the indicator to its closed state.
     *
     * @param drawerView the view
     */
    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
    }
}
