/*
 * Launches the app as the launcher would and dumps what the main screen shows. It resolves the
 * launcher activity from the package manager and runs the splash. It then starts MainActivity with
 * the intent the splash sent and prints each laid-out category row, with headers framed by "==",
 * followed by the version text. Finally it draws the window into a bitmap, which NATIVE graphics
 * mode fills with real pixels.
 */
package com.galralia.rannaghar;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android's launcher would (README's start command): the manifest's launcher
 * activity, its 5 s splash, then prints the main screen's category rows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Taken from the manifest's launcher entry; the cast below fails if that entry is not
        // Splash_Screen_Activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Splash_Screen_Activity splash = (Splash_Screen_Activity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(android.app.Activity.class), launch)
                .setup().get();
        // The main looper is paused, so the splash's delayed start of the next screen fires only
        // once the clock is moved forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = main.findViewById(R.id.my_recycler_view);
        // Only rows attached as children, meaning those laid out on screen, are printed, not every
        // adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String type = ((TextView) row.findViewById(R.id.txtType)).getText().toString();
            String title = ((TextView) row.findViewById(R.id.txtDesign)).getText().toString();
            System.out.println(type.equals("header") ? "== " + title + " ==" : "   " + title);
        }
        System.out.println(((TextView) main.findViewById(R.id.txtVersion)).getText());

        View root = main.getWindow().getDecorView();
        // The bitmap takes the laid-out decor view's size; createBitmap throws if either side is
        // zero.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The path is relative to the working directory, and the target directory must already
        // exist or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/screen.png");
    }
}
