/*
 * Runs the home screen: a drawer menu, a list of recipe categories from the database helper, a
 * network version check and a prompt asking for a rating. onCreate works in a fixed order. It sets
 * up the ad SDK, then the layout, toolbar and drawer toggle, then the category list and the
 * installed version code. Next it starts a Volley queue carrying the update request, and last it
 * does the rating bookkeeping in the "rateus" preferences. Drawer items either call the shared
 * actions object or open FavouriteItemActivity with a type and title pair. Back closes an open
 * drawer, otherwise it asks before exiting.
 */
package com.galralia.rannaghar;

import a.b.a.AppActions;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CancelClickListener;
import app.listeners.DrawerToggle;
import app.listeners.ExitClickListener;
import app.listeners.UpdateBannerClickListener;
import app.listeners.MenuSearchListener;
import app.listeners.RateDialogClickListener;
import app.listeners.ResetLaunchCountListener;
import app.listeners.UpdateErrorListener;
import app.listeners.UpdateResponseListener;
import app.adapters.CategoryAdapter;
import app.database.RecipeDbHelper;
import app.recipe.ui.CategoryItem;
import app.recipe.ui.SlideTransitionActivity;

import b.a.b.a.CacheDirSupplier;
import b.a.b.a.UpdateJsonObjectRequest;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import com.google.android.material.navigation.NavigationView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;

public class MainActivity extends SlideTransitionActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static, and never reset in this class; FavouriteItemActivity adds one each time it is
     * created.
     */
    public static int launchCount;
    public static String installedVersionCode;
    /**
     * Picture lookup table indexed by categoryImageIndex. Its order must match the indices stored
     * in that field, so inserting or removing an entry shifts every later picture.
     */
    public static int[] drawableIds =
            new int[] {
                0,
                R.drawable.biryani,
                R.drawable.polao,
                R.drawable.khichiri,
                0,
                R.drawable.elish,
                R.drawable.rui,
                R.drawable.desi,
                R.drawable.kai,
                R.drawable.rup,
                R.drawable.sutki,
                R.drawable.chinri,
                R.drawable.vetki,
                0,
                R.drawable.chiken,
                R.drawable.khasi,
                R.drawable.garu,
                R.drawable.hus,
                R.drawable.pakhir,
                0,
                R.drawable.moosor,
                R.drawable.mug,
                R.drawable.chana,
                R.drawable.arhar,
                0,
                R.drawable.dim,
                R.drawable.macher_din,
                0,
                R.drawable.varta,
                R.drawable.tarkari,
                R.drawable.vaji,
                0,
                R.drawable.sarbat,
                R.drawable.tea,
                R.drawable.coffie,
                R.drawable.juice,
                R.drawable.lassi,
                R.drawable.ice_cream,
                R.drawable.matha,
                0,
                R.drawable.halua,
                R.drawable.mithai,
                R.drawable.mistijat,
                R.drawable.pithe,
                R.drawable.puding,
                0,
                R.drawable.cake,
                R.drawable.kukiz,
                R.drawable.bekari,
                0,
                R.drawable.sabji_soup,
                R.drawable.chiken_soup,
                R.drawable.salad,
                0,
                R.drawable.nasta,
                R.drawable.noodles,
                R.drawable.pasta,
                R.drawable.sandiwtch,
                0,
                R.drawable.fuchka,
                R.drawable.achar,
                R.drawable.chatni,
                R.drawable.sos,
                0,
                R.drawable.baisak,
                R.drawable.ed,
                R.drawable.puja,
                R.drawable.barodin,
                R.drawable.niramis
            };
    /**
     * The drawableIds index of the last tapped category's picture; 1 until a category is tapped.
     */
    public static int categoryImageIndex = 1;
    /**
     * Built and started in onCreate; it holds the update request until one of that request's
     * listeners runs.
     */
    public RequestQueue requestQueue;
    public RecipeDbHelper database;
    public CategoryAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Registered as a drawer listener and synced once, so the toolbar icon matches the drawer's
     * state.
     */
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Update banner view; a click on it goes to UpdateBannerClickListener.
     */
    public LinearLayout updateLayout;
    /**
     * Stays 0 if the package lookup in onCreate fails.
     */
    public int appVersionCode;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Home has no action of its own; like every other item, it still closes the drawer below.
        if (id == R.id.nav_home) {
            // Nothing to do for home
        } else if (id == R.id.nav_share) {
            AppActions.instance.shareApp(this);
        } else if (id == R.id.nav_Rateus) {
            AppActions.instance.rateApp(this);
        } else if (id == R.id.nav_Feedback) {
            AppActions.instance.sendFeedback(this);
        } else if (id == R.id.nav_More) {
            AppActions.instance.openMoreApps(this);
        } else if (id == R.id.nav_myRecipe) {
            // All three list entries open the same screen. There, the "type" extra picks the
            // database query and "CatName" becomes the title.
            Intent intent = new Intent(MainActivity.this, FavouriteItemActivity.class);
            intent.putExtra("type", "myrecipe");
            intent.putExtra("CatName", "\u0986\u09ae\u09be\u09b0 \u09b0\u09c7\u09b8\u09bf\u09aa\u09bf");
            startActivity(intent);
        } else if (id == R.id.nav_fav) {
            Intent intent = new Intent(MainActivity.this, FavouriteItemActivity.class);
            intent.putExtra("type", "fav");
            intent.putExtra("CatName", "\u09ab\u09c7\u09ac\u09be\u09b0\u09bf\u099f \u09b0\u09c7\u09b8\u09bf\u09aa\u09bf");
            startActivity(intent);
        } else if (id == R.id.nav_cooked) {
            Intent intent = new Intent(MainActivity.this, FavouriteItemActivity.class);
            intent.putExtra("type", "cooked");
            intent.putExtra("CatName", "\u0995\u09c1\u0995\u09a1 \u09b0\u09c7\u09b8\u09bf\u09aa\u09bf");
            startActivity(intent);
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer absorbs the back press, so the exit dialog only appears once the drawer
        // is closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(R.string.app_name);
            dialog.setIcon(R.mipmap.ic_launcher);
            // Not cancelable, so the dialog closes only through one of its two buttons.
            dialog.setMessage(R.string.want_to_exit)
                    .setCancelable(false)
                    .setPositiveButton(R.string.yes, new ExitClickListener(this))
                    .setNegativeButton(R.string.no, new CancelClickListener(this));

            AlertDialog alert = dialog.create();
            alert.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad SDK is initialised before any view work, and the splash ad is then turned off.
        StartAppSDK.init(this,null , "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_main);
        // Toolbar header
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Links the drawer to the toolbar's navigation icon. The two string ids are the
        // accessibility texts for the open and closed states.
        drawerToggle =
                new DrawerToggle(
                        this,
                        MainActivity.this,
                        drawer,
                        toolbar,
                        R.string.navigation_drawer_open,
                        R.string.navigation_drawer_close);
        drawer.addDrawerListener(drawerToggle);
        // Sync the drawer indicator with the current drawer state
        drawerToggle.syncState();
        // Navigation view
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        //database
        database = RecipeDbHelper.getInstance(getApplicationContext());
        // The categories are read once here; unlike the recipe lists, nothing in this class
        // reloads them when the screen returns.
        ArrayList<CategoryItem> categoryList = database.getSubcategories();
        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        adapter = new CategoryAdapter(categoryList, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);

        // Reserves bottom space the size of the height55dp dimension. The cast requires the list's
        // parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        // getDimension already gives pixels for this screen's density.
        layoutParams.setMargins(
                0, 0,0, (int)getResources().getDimension(R.dimen.height55dp));
        recyclerView.setLayoutParams(layoutParams);
        TextView txtVersion = (TextView) findViewById(R.id.txtVersion);
        txtVersion.setText(getResources().getString(R.string.app_version));
        // Reads this app's own package info. If that fails, the stack trace is printed and
        // appVersionCode stays 0.
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            appVersionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // A hand-built Volley queue: HTTP goes through HurlStack, and responses are cached on disk
        // in the directory that CacheDirSupplier provides.
        BasicNetwork network = new BasicNetwork(new HurlStack());
        CacheDirSupplier cacheDirSupplier = new CacheDirSupplier(getApplicationContext());
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDirSupplier), network);

        // Volley's dispatcher threads run the request, and its listeners are called on the main
        // thread.
        queue.start();
        requestQueue = queue;

        // The request body is null, and both the response and error listeners hold this activity.
        UpdateJsonObjectRequest request =
                new UpdateJsonObjectRequest(
                        "https://updates.example/new_app_version.json",
                        null,
                        new UpdateResponseListener(this),
                        new UpdateErrorListener(this));

        requestQueue.add(request);

        // The listeners are delivered on the main thread only after onCreate returns, so this
        // lookup happens before either of them can run.
        updateLayout = (LinearLayout) findViewById(R.id.isUpdate);

        SharedPreferences rate_prefs;
        rate_prefs = getSharedPreferences("rateus", MODE_PRIVATE);

        // Once "dontshowagain" is true, both the counting and the prompt are skipped.
        if (!rate_prefs.getBoolean("dontshowagain", false)) {
            SharedPreferences.Editor editor = rate_prefs.edit();
            // Increment launch counter
            long launch_count = rate_prefs.getLong("launch_count", 0) + 1;
            // On the first run this stores 1; on the fifth creation the stored value reaches 5 and
            // the prompt below appears.
            editor.putLong("launch_count", launch_count);
            // Get date of first launch
            Long date_firstLaunch = rate_prefs.getLong("date_firstlaunch", 0);
            // 0 is the getLong default, so it marks a first launch. The current time is stored
            // once and never overwritten in this class.
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }

            // Ask for a rating after at least 5 launches
            if (launch_count >= 5) {
                // With an added delay of 0, this holds whenever the clock has not moved back past
                // the first launch, so the count alone decides in practice.
                if (System.currentTimeMillis() >= date_firstLaunch + (0)) {

                    AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
                    // Both button listeners receive this editor, so they write to the same
                    // "rateus" preferences.
                    dialog.setPositiveButton("Rate now", new RateDialogClickListener(this, editor));
                    dialog.setNegativeButton("later", new ResetLaunchCountListener(editor));

                    AlertDialog alert = dialog.create();
                    // The message is set on the built dialog rather than the builder; either works
                    // as long as it happens before show.
                    alert.setMessage(getResources().getString(R.string.rate_msg));
                    alert.show();
                }
            }

            // apply writes in the background. It runs whether or not the prompt was shown, so the
            // new count and first-launch time are kept on every launch.
            editor.apply();
        }

        updateLayout.setOnClickListener(new UpdateBannerClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.Search);
        final SearchView searchView = (SearchView) searchItem.getActionView();

        searchView.setQueryHint("Search");

        // Search queries are handled by a listener that holds this activity.
        searchView.setOnQueryTextListener(new MenuSearchListener(this));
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

        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the store page built from the package_name string resource, then closes the drawer if
     * it is still open.
     */
    public void openPlayStore() {
        Intent marketIntent =
                new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getResources().getString(R.string.package_name)));
        startActivity(marketIntent);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }
}
