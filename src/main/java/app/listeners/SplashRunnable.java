/*
 * A runnable that, when run, passes the given splash activity to the static launchMainActivity
 * helper.
 */
package app.listeners;

import com.galralia.rannaghar.Splash_Screen_Activity;

public class SplashRunnable implements Runnable {
    public final Splash_Screen_Activity activity;

    public SplashRunnable(Splash_Screen_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Splash_Screen_Activity.launchMainActivity(activity);
    }
}
