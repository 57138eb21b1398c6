/*
 * Checks that the launcher entry resolves to the splash screen, and that the splash opens the main
 * screen only after five seconds pass on the main looper. The main screen then shows 19
 * categories.
 */
package com.galralia.rannaghar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppHarness {
    @Test
    public void launcherSplashOpensMainScreenAfterFiveSeconds() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(Splash_Screen_Activity.class.getName(), launch.getComponent().getClassName());

        Splash_Screen_Activity splash = Robolectric.buildActivity(Splash_Screen_Activity.class, launch).setup().get();
        // At 4900 ms nothing has started yet. The extra 100 ms reaches the 5000 ms delay, and the
        // main screen opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        MainActivity main = follow(splash, MainActivity.class);
        assertEquals(19, list(main).getAdapter().getItemCount());
    }
}
