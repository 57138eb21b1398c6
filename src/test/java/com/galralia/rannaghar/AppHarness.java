/*
 * Base for the screen tests. Before each test it resets the app's statics, so that one test's
 * database helper and launch state do not carry over into the next. Its helpers start activities
 * under Robolectric, follow the intent one screen started into the next screen, and imitate taps,
 * drawer picks, editor saves and typing in search. After each step they run the main looper,
 * because the screens post their work there. search also polls, because filtering finishes on a
 * worker thread.
 */
package com.galralia.rannaghar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import app.database.RecipeDbHelper;
import com.google.android.material.navigation.NavigationView;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: a fresh start of the app's statics, and the user's gestures. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    @Before
    public void freshStart() {
        // Clears the shared database helper left behind by an earlier test.
        RecipeDbHelper.instance = null;
        // These statics outlive a single test in the same JVM, so each one is set back to a known
        // value: zero launches, no recorded version code, category image index 1.
        MainActivity.launchCount = 0;
        MainActivity.installedVersionCode = null;
        MainActivity.categoryImageIndex = 1;
    }

    /**
     * Runs every task that is due now on the paused main looper; delayed tasks wait until the
     * clock is advanced.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views are laid out before the test touches them.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the screen that {@code from} asked for last, with the intent that it sent. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // followed once; if none was started, the next line throws on null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    /** Main screen, tap on the first category, tap on its first recipe. */
    static RecipeDetailsViewActivity openFirstRecipe() {
        MainActivity main = start(MainActivity.class, null);
        // Child 0 is a header, so child 1 is the first real category.
        list(main).getChildAt(1).performClick();
        SubCategoryListActivity recipes = follow(main, SubCategoryListActivity.class);
        list(recipes).getChildAt(0).performClick();
        return follow(recipes, RecipeDetailsViewActivity.class);
    }

    /** Main screen, then a drawer entry that opens a list. */
    static FavouriteItemActivity openDrawerList(int navId) {
        MainActivity main = start(MainActivity.class, null);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navId, 0);
        return follow(main, FavouriteItemActivity.class);
    }

    /** The editor as the add button opens it, filled in and saved. */
    static RecipeAddingActivity saveNewRecipe(String name, String ingredients, String method) {
        RecipeAddingActivity editor = start(RecipeAddingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecipeAddingActivity.class));
        editor.nameInput.setText(name);
        editor.equipmentInput.setText(ingredients);
        editor.procedureInput.setText(method);
        // The save may post work, so the looper runs before the caller checks the outcome.
        editor.saveButton.performClick();
        idle();
        return editor;
    }

    static RecipeDbHelper db() {
        return RecipeDbHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.my_recycler_view);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A finger's tap on a list row: down and up on its centre. */
    static void tapRow(RecyclerView list, int index) {
        View row = list.getChildAt(index);
        // getLeft and getTop are in the list's coordinates, which is where the events are
        // dispatched, so x and y hit the row's centre.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up follows the down by 50 ms at the same point, which makes a short press rather
        // than a long press or a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Types into the action bar's search view; the list filters on a worker thread. */
    static void search(Activity activity, int toolbarId, String query, int expectedRows) throws InterruptedException {
        Toolbar toolbar = activity.findViewById(toolbarId);
        ((SearchView) toolbar.getMenu().findItem(R.id.Search).getActionView()).setQuery(query, false);
        RecyclerView list = list(activity);
        // The condition is polled so the worker thread's result can arrive; the assert below
        // reports the real count if it never did.
        waitUntil(() -> list.getAdapter().getItemCount() == expectedRows);
        assertEquals(expectedRows, list.getAdapter().getItemCount());
        // Advances the clock 100 ms so that delayed UI work after the swap runs before the caller
        // reads the rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep plus idle, about 5 s in all; on timeout it returns
        // quietly and leaves the check to the caller.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    static String snackbar(Activity activity) {
        idle();
        // snackbar_text is the Material id of the Snackbar's message view; it is null if no
        // Snackbar is shown in this window.
        TextView view = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertTrue("no Snackbar shown", view != null);
        return view.getText().toString();
    }
}
