package app.listeners;

import a.b.a.c;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galralia.rannaghar.MainActivity;

/**
 * Listener for Drawer only in MainActivity.
 */
public class DrawerToggle extends c {

    /**
     * Drawer Listener in MainActivity.
     * @param activity context.
     * @param activity2 context2.
     * @param drawerLayout drawer layout
     * @param toolbar toolbar.
     * @param open open resource id
     * @param close close resource id
     */
    public DrawerToggle(MainActivity activity, Activity activity2, DrawerLayout drawerLayout, Toolbar toolbar, int open, int close) {
        // The MainActivity argument is not stored; only the second activity reaches the
        // superclass.
        super(activity2, drawerLayout, toolbar, open, close);
    }

    /**
     * Drawer callback: resets the indicator to position 0.
     *
     * @param drawerView the view
     */
    @Override
    public void a(View drawerView) {
        // Position 0 is the closed state, so the indicator is reset whenever this callback fires.
        a(0.0F);
        // Applied only when the flag in e is set.
        if (e) {
            b(f);
        }
    }
}
