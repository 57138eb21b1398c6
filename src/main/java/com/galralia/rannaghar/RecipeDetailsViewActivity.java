/*
 * Shows one recipe, looked up by the "id" intent extra. The title, ingredients and method text
 * views are filled from the RecipeItem that the database helper returns. The "type" extra decides
 * how the picture is loaded and whether the edit button and delete row are shown. Click listeners
 * for cook, favourite, share, edit and delete are given this activity, and the cook and favourite
 * listeners also get the recipe. shareRecipe builds its message from the text views, so it depends
 * on onCreate having filled them first.
 */
package com.galralia.rannaghar;

import a.b.a.AppActions;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.listeners.DeleteRecipeClickListener;
import app.listeners.CookToggleClickListener;
import app.listeners.EditRecipeClickListener;
import app.listeners.FavouriteToggleClickListener;
import app.listeners.ShareRecipeClickListener;
import app.recipe.ui.RecipeItem;
import app.recipe.ui.SlideTransitionActivity;
import app.database.RecipeDbHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.startapp.sdk.adsbase.StartAppAd;

public class RecipeDetailsViewActivity extends SlideTransitionActivity
{
	public RecipeDbHelper db;
	public RelativeLayout cookLayout;
	public RelativeLayout favLayout;
	public RelativeLayout shareLayout;
	public RelativeLayout deleteLayout;
	public ImageView recipeImage;
	public ImageView favoriteIcon;
	public ImageView cookedIcon;
	public TextView ingredientsView;
	public TextView methodView;
	public TextView titleView;
	/**
	 * Starts as "" but is overwritten by the "id" extra in onCreate, which gives null if the extra
	 * is absent.
	 */
	public String recipeId = "";
	public String recipeType = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recipe_details_activity);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		db = RecipeDbHelper.getInstance(getApplicationContext());

		ingredientsView = (TextView)findViewById(R.id.txtView1);
		methodView = (TextView)findViewById(R.id.txtView2);
		titleView = (TextView)findViewById(R.id.txtHead);
		cookLayout = (RelativeLayout)findViewById(R.id.rlCook);
		favLayout = (RelativeLayout)findViewById(R.id.rlFav);
		shareLayout = (RelativeLayout)findViewById(R.id.rlShare);
		deleteLayout = (RelativeLayout)findViewById(R.id.rlDelete);
		cookedIcon = (ImageView)findViewById(R.id.img1);
		favoriteIcon = (ImageView)findViewById(R.id.img2);
		recipeImage = (ImageView)findViewById(R.id.imgViewDetails);

		recipeId = getIntent().getStringExtra("id");
		recipeType = getIntent().getStringExtra("type");
		// The row is fetched by the raw id string, after both extras have been read.
		RecipeItem recipeItem = db.getRecipeItem(recipeId);
		// Exceptions while setting the three texts are swallowed, so any view after the one that
		// failed keeps its layout text.
		try
		{
			titleView.setText(recipeItem.title);
			ingredientsView.setText(recipeItem.ingredients);
			methodView.setText(recipeItem.procedure);
		}
		catch(Exception ex)
		{}

		getSupportActionBar().setTitle(recipeItem.title);

		cookLayout.setOnClickListener(new CookToggleClickListener(this, recipeItem));
		favLayout.setOnClickListener(new FavouriteToggleClickListener(this, recipeItem));
		shareLayout.setOnClickListener(new ShareRecipeClickListener(this));

		// Flags are compared with the string "1". Any other value leaves the icon's layout
		// background. The tag string records the shown state on the view itself.
		if(recipeItem.favorite.equals("1"))
		{
			favoriteIcon.setBackground(getResources().getDrawable(R.drawable.favorite_done));
			favoriteIcon.setTag("favDone");
		}
		if(recipeItem.cooked.equals("1"))
		{
			cookedIcon.setBackground(getResources().getDrawable(R.drawable.ticked));
			cookedIcon.setTag("cooked");
		}
		// For "myrecipe", image_url is treated as a file path and decoded into a bitmap, and the
		// edit button and delete row are revealed.
		if(recipeType != null && recipeType.equals("myrecipe"))
		{
			FloatingActionButton button = (FloatingActionButton)findViewById(R.id.fab);
			button.show();
			deleteLayout.setVisibility(View.VISIBLE);
			button.setOnClickListener(new EditRecipeClickListener(this));
			recipeImage.setImageBitmap(BitmapFactory.decodeFile(recipeItem.image_url));
		}
		else if(recipeType.equals("fav") || recipeType.equals("cooked"))
		{
			// For "fav" and "cooked", image_url holds a numeric index into
			// MainActivity.drawableIds, so "3" selects drawableIds[3]. A non-numeric value makes
			// parseInt throw NumberFormatException.
			recipeImage.setBackground(getResources().getDrawable(MainActivity.drawableIds[Integer.parseInt(recipeItem.image_url)]));
		}
		else
		{
			// Any other type shows the drawable at MainActivity.categoryImageIndex rather than the
			// recipe's own image.
			recipeImage.setBackground(getResources().getDrawable(MainActivity.drawableIds[MainActivity.categoryImageIndex]));
		}
		// The delete listener is attached for every type, but only the myrecipe branch sets the
		// delete row visible.
		deleteLayout.setOnClickListener(new DeleteRecipeClickListener(this));
	}

	@Override
	public void onBackPressed()
	{
		// The ad SDK sees the back press before the dispatcher's default closes the screen.
		StartAppAd.onBackPressed(this);
		getOnBackPressedDispatcher().onBackPressed();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is
		// present.
		getMenuInflater().inflate(R.menu.menu_main_details, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		// The menu's share item shares the app as a whole, while shareIcon shares this recipe
		// through the unrestricted chooser (type 0).
		if(id == R.id.share)
		{
			AppActions.instance.shareApp(RecipeDetailsViewActivity.this);
			return true;
		}
		if(id == R.id.rate)
		{
			AppActions.instance.rateApp(RecipeDetailsViewActivity.this);
			return true;
		}
		if(id == R.id.more)
		{
			AppActions.instance.openMoreApps(RecipeDetailsViewActivity.this);
			return true;
		}
		if(id == R.id.feedBack)
		{
			AppActions.instance.sendFeedback(RecipeDetailsViewActivity.this);
			return true;
		}
		if(id == R.id.shareIcon)
		{
			shareRecipe(0);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onSupportNavigateUp()
	{
		// Up navigation reuses the back path, so the ad SDK hook runs for both.
		onBackPressed();
		return true;
	}

	// type 1 limits the share sheet to WhatsApp
	public void shareRecipe(final int type)
	{
		String heading = "*রান্না ঘর : বাংলা রেসিপি ( Recipes in Bangla)*";
		// Built from the current contents of the three text views plus a store link taken from
		// getPackageName(), so the message matches what onCreate displayed.
		String text =
				"Share from *রান্না ঘর : বাংলা রেসিপি ( Recipes in Bangla) App* \n\n" +
				"*শিরোনাম:- " + titleView.getText().toString() + "*\n " +
				"*উপকরণ:-* \n" + ingredientsView.getText().toString() + "\n" +
				" *প্রণালী:-* \n" + methodView.getText().toString() + "\n" +
				" *আরো জানুন..*\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n";

		Intent i = new Intent(Intent.ACTION_SEND);
		i.setAction(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_SUBJECT, heading);
		i.putExtra(Intent.EXTRA_TEXT, text);

		if(type == 1)
		{
			i.setPackage("com.whatsapp");
		}

		// The chooser title is "Share via " followed by the same heading used as the subject.
		startActivity(Intent.createChooser(i, "Share via " + heading));
	}
}
