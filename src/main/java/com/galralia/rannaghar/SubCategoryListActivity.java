/*
 * Lists the recipes of one category, named by the "CatId" and "CatName" extras, in a vertical
 * RecyclerView. A SubItemAdapter is built over the list from getRecipeItems(categoryId,
 * "subList"). The options menu adds a search view whose query listener receives this activity. The
 * share, rate, more and feedback items call into AppActions. Back and up navigation both go
 * through the ad SDK's back hook before the default back handling.
 */
package com.galralia.rannaghar;

import a.b.a.AppActions;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SubCategorySearchListener;
import app.adapters.SubItemAdapter;
import app.recipe.ui.RecipeItem;
import app.recipe.ui.SlideTransitionActivity;
import app.database.RecipeDbHelper;

import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;

public class SubCategoryListActivity extends SlideTransitionActivity
{
	public RecyclerView recyclerView;
	public RecipeDbHelper database;
	public SubItemAdapter adapter;
	public ArrayList<RecipeItem> recipes;
	/**
	 * Replaced by the "CatId" extra in onCreate, and null if that extra is missing.
	 */
	public String categoryId = "";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_list);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		database = RecipeDbHelper.getInstance(getApplicationContext());
		categoryId = getIntent().getStringExtra("CatId");
		String catHeading = getIntent().getStringExtra("CatName");
		recipes = database.getRecipeItems(categoryId, "subList");

		recyclerView = (RecyclerView)findViewById(R.id.my_recycler_view);
		adapter = new SubItemAdapter(recipes, this);

		// Declares that adapter changes will not alter the RecyclerView's own size, so it can skip
		// relayout on item changes.
		recyclerView.setHasFixedSize(true);
		recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
		recyclerView.setAdapter(adapter);

		// A failure while setting the title is swallowed, leaving the action bar's default title.
		try
		{
			getSupportActionBar().setTitle(catHeading);
		}
		catch(Exception ex)
		{}

		// The cast requires the list's parent to be a RelativeLayout. getDimension returns pixels
		// as a float, which is truncated to int for the bottom margin.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)recyclerView.getLayoutParams();
		params
				.setMargins(0, 0, 0, (int)getResources().getDimension(R.dimen.height55dp));
		recyclerView.setLayoutParams(params);
	}

	@Override
	public void onBackPressed()
	{
		StartAppAd.onBackPressed(this);
		getOnBackPressedDispatcher().onBackPressed();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is
		// present.
		getMenuInflater().inflate(R.menu.menu_main, menu);

		// The inflated menu must have an item with id Search whose action view is an
		// android.widget.SearchView; otherwise the lookup or the cast throws.
		SearchView searchView = (SearchView)menu.findItem(R.id.Search).getActionView();
		searchView.setQueryHint("Search");
		searchView.setOnQueryTextListener(new SubCategorySearchListener(this));
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle action bar item clicks here.
		int id = item.getItemId();
		if(id == R.id.share)
		{
			AppActions.instance.shareApp(SubCategoryListActivity.this);
			return true;
		}
		if(id == R.id.rate)
		{
			AppActions.instance.rateApp(SubCategoryListActivity.this);
			return true;
		}
		if(id == R.id.more)
		{
			AppActions.instance.openMoreApps(SubCategoryListActivity.this);
			return true;
		}
		if(id == R.id.feedBack)
		{
			AppActions.instance.sendFeedback(SubCategoryListActivity.this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onSupportNavigateUp()
	{
		// Up navigation reuses the back path, so the ad SDK hook runs here too.
		onBackPressed();
		return true;
	}
}
