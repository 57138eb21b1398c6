/*
 * Checks the main screen. It shows the 19-row category list from the bundled data, where header
 * rows hide the picture and category rows show their drawable, plus the version label. Search
 * narrows the list by Latin or Bengali text. The rating prompt is driven by a launch counter kept
 * in the "rateus" shared preferences: it appears on the fifth launch, then either stops for good
 * (rate now) or resets the count (later).
 */
package com.galralia.rannaghar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.CategoryFilter;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainScreenTest extends AppHarness {
    @Test
    public void listsBundledCategoriesUnderHeadersWithVersion() {
        MainActivity main = start(MainActivity.class, null);
        RecyclerView list = list(main);
        // 19 adapter items; headers sit at 0 and 4, so the first section holds three categories.
        assertEquals(19, list.getAdapter().getItemCount());

        View header = list.getChildAt(0);
        assertEquals("header", text(header, R.id.txtType));
        assertEquals("ভাত ও পোলাও", text(header, R.id.txtDesign));
        assertEquals(View.GONE, header.findViewById(R.id.imgView).getVisibility());
        View first = list.getChildAt(1);
        assertEquals("বিরিয়ানি", text(first, R.id.txtDesign));
        // getCreatedFromResId gives the drawable resource the background was loaded from.
        assertEquals(R.drawable.biryani, shadowOf(first.findViewById(R.id.imgView).getBackground()).getCreatedFromResId());
        assertEquals("header", text(list.getChildAt(4), R.id.txtType));
        assertEquals(main.getString(R.string.app_version), text(main.getWindow().getDecorView(), R.id.txtVersion));
    }

    @Test
    public void searchNarrowsTheCategoriesAndAnEmptyQueryRestoresThem() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // The filter's worker leaves the shown rows alone; the main thread swaps them.
        ((CategoryFilter) main.adapter.getFilter()).performFiltering("RUI");
        assertEquals(19, main.adapter.getItemCount());
        // A query in Latin letters narrows the list to one row, whose Bengali title is checked
        // next.
        search(main, R.id.toolbar, "RUI", 1);
        assertEquals("রুই মাছ", main.adapter.items.get(0).title);
        search(main, R.id.toolbar, "মাছ", 5);
        // An empty query brings back all 19 rows.
        search(main, R.id.toolbar, "", 19);
    }

    @Test
    public void fifthLaunchAsksForRatingAndRateNowOpensStoreAndStopsCounting() {
        for (int i = 0; i < 4; i++) {
            start(MainActivity.class, null);
        }
        // Four launches give no prompt; the fifth does.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        MainActivity fifth = start(MainActivity.class, null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(fifth.getString(R.string.rate_msg), shadowOf(prompt).getMessage().toString());

        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(fifth).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.galralia.rannaghar", store.getDataString());
        // Rate now also sets dontshowagain, which stops further prompts.
        assertTrue(rates().getBoolean("dontshowagain", false));

        start(MainActivity.class, null);
        // After the next launch the count stays at 5, and the latest dialog is still the old one,
        // so no new prompt was shown.
        assertEquals(5, rates().getLong("launch_count", 0));
        assertEquals(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void laterResetsTheLaunchCount() {
        for (int i = 0; i < 5; i++) {
            start(MainActivity.class, null);
        }
        // The negative button is "later".
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The default of -1 tells a missing key apart from a stored 0.
        assertEquals(0, rates().getLong("launch_count", -1));
        assertTrue(!rates().getBoolean("dontshowagain", false));
    }

    private static android.content.SharedPreferences rates() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("rateus", Context.MODE_PRIVATE);
    }
}
