/*
 * Shows one list of recipes. The "type" extra picks the list and is one of "myrecipe", "fav" or
 * "cooked"; the "CatName" extra becomes the title. onCreate reads both extras and wires an add
 * button only for "myrecipe". It then calls loadRecipes, which queries the database helper,
 * installs a new adapter and shows or hides an empty-list message. onRestart calls loadRecipes
 * again, so the list is re-queried each time the screen returns to the front. Back and up
 * navigation both pass through onBackPressed, which notifies the ad SDK before closing.
 */
package com.galralia.rannaghar;

import a.b.a.AppActions;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AddRecipeClickListener;
import app.listeners.RecipeItemClickListener;
import app.listeners.SearchQueryListener;
import app.adapters.SubItemAdapter;
import app.database.RecipeDbHelper;
import app.recipe.ui.RecyclerTouchListener;
import app.recipe.ui.SlideTransitionActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;

public class FavouriteItemActivity extends SlideTransitionActivity {

    public RecipeDbHelper recipeDatabase;
    /**
     * Set from the "type" extra in onCreate. onCreate, the menu code and loadRecipes all call
     * equals on it, so the launching intent must supply that extra.
     */
    public String listType = "";
    /**
     * Assigned by loadRecipes, so it is null until the first call made from onCreate.
     */
    public RecyclerView recyclerView;
    public String catName = "";
    public SubItemAdapter recipeAdapter;
    /**
     * Looked up and shown only for the "myrecipe" type; for the other types it stays null.
     */
    public FloatingActionButton fab;

    @Override
    public void onBackPressed() {
        // The ad SDK is notified first, and only then does the dispatcher's default close the
        // screen.
        StartAppAd.onBackPressed(this);
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favourite_item_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recipeDatabase = RecipeDbHelper.getInstance(getApplicationContext());
        // MainActivity's drawer handler sets both extras, pairing each type with a matching title.
        listType = getIntent().getStringExtra("type");
        catName = getIntent().getStringExtra("CatName");
        getSupportActionBar().setTitle(catName);

        // Only the user's own recipes can be added from this screen, so the floating button is
        // wired just for that type.
        if (listType.equals("myrecipe")) {
            fab = (FloatingActionButton) findViewById(R.id.fab);

            fab.show();
            fab.setOnClickListener(new AddRecipeClickListener(this));
        }
        // Bumps the static counter declared on MainActivity each time this screen is created.
        MainActivity.launchCount++;

        // Must run before the touch listener below is added, because it assigns recyclerView and
        // recipeAdapter, which are both still null until then.
        loadRecipes();
        // Added once, not in loadRecipes: the listener reads the rows of whichever adapter is
        // current, so it serves every reload from onRestart.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecipeItemClickListener(this, (ArrayList) recipeAdapter.items)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        MenuItem searchItem = menu.findItem(R.id.Search);
        // Search is hidden for the user's own recipes, but the query listener below is still
        // attached whatever the visibility.
        if (listType.equals("myrecipe")) {
            searchItem.setVisible(false);
        }
        final SearchView searchView = (SearchView) searchItem.getActionView();

        searchView.setQueryHint("Search");

        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == R.id.share) {
            AppActions.instance.shareApp(this);
            return true;
        }

        if (id == R.id.rate) {
            AppActions.instance.rateApp(this);
            return true;
        }
        if (id == R.id.more) {
            AppActions.instance.openMoreApps(this);
            return true;
        }
        if (id == R.id.feedBack) {
            AppActions.instance.sendFeedback(this);
            return true;
        }

        // Unmatched ids fall back to the superclass and return whatever it returns.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Re-queries so the list reflects changes made while the screen was stopped, such as a
        // recipe added through the floating button.
        loadRecipes();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up is routed through back so that the ad SDK is notified on both paths.
        onBackPressed();
        return true;
    }

    /**
     * Rebuilds the adapter from a fresh query. A tap resolves against the adapter's rows being
     * shown.
     */
    public final void loadRecipes() {
        // A null first argument plus listType go straight to the helper. The returned list decides
        // both the rows and whether the empty message shows.
        ArrayList recipeItemList = recipeDatabase.getRecipeItems(null, listType);
        // Looked up on every call; it is the same view each time, and this is also what sets the
        // field that onCreate relies on.
        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        recipeAdapter = new SubItemAdapter(recipeItemList, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(recipeAdapter);

        final TextView txtNoItem = (TextView) findViewById(R.id.txtnoItem);

        // With no rows, the message text depends on the type. A type other than the three checked
        // leaves the view visible with the text from its layout.
        if (recipeItemList.size() == 0) {
            txtNoItem.setVisibility(View.VISIBLE);
            if (listType.equals("myrecipe")) {
                txtNoItem.setText("\u0986\u09aa\u09a8\u09bf \u098f\u0996\u09a8\u0993 \u0995\u09cb\u09a8\u0993 \u09b0\u09c7\u09b8\u09bf\u09aa\u09bf \u09af\u09cb\u0997 \u0995\u09b0\u09c7\u09a8 \u09a8\u09bf \n \u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u09c7\u09b8\u09bf\u09aa\u09bf \u09af\u09c1\u0995\u09cd\u09a4 \u0995\u09b0\u09a4\u09c7 \u0985\u09cd\u09af\u09be\u09a1 \u09ac\u09cb\u09a4\u09be\u09ae\u09c7 \u0995\u09cd\u09b2\u09bf\u0995 \u0995\u09b0\u09c1\u09a8\u0964");
            } else if (listType.equals("fav")) {
                txtNoItem.setText("\u0986\u09aa\u09a8\u09bf \u098f\u0996\u09a8\u0993 \u0995\u09cb\u09a8\u0993 \u09aa\u09cd\u09b0\u09bf\u09af\u09bc \u09b0\u09c7\u09b8\u09bf\u09aa\u09bf \u09af\u09cb\u0997 \u0995\u09b0\u09c7\u09a8 \u09a8\u09bf.");
            } else if (listType.equals("cooked")) {
                txtNoItem.setText("\u0986\u09aa\u09a8\u09bf \u098f\u0996\u09a8\u0993 \u0995\u09cb\u09a8\u0993 \u09b0\u09be\u09a8\u09cd\u09a8\u09be \u0995\u09b0\u09be \u09b0\u09c7\u09b8\u09bf\u09aa\u09bf \u09af\u09cb\u0997 \u0995\u09b0\u09c7\u09a8 \u09a8\u09bf.");
            }
        } else {
            // Hidden whenever rows exist, so a message shown by an earlier empty load goes away
            // after a reload that finds recipes.
            txtNoItem.setVisibility(View.GONE);
        }
    }
}
