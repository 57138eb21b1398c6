/*
 * Covers the drawer lists for cooked, favourite and own recipes, and the own-recipe editor.
 * Favourite and cooked marks are set on the details screen or straight in the database, then read
 * back through the lists. Own recipes are added, refused when a field is empty, edited, and
 * deleted after a confirmation; one is also given a photo from a fake gallery provider once the
 * storage permission is granted. mine() reads own recipes straight from RecipeDbHelper, so the
 * tests check stored rows as well as screens.
 */
package com.galralia.rannaghar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import app.recipe.ui.RecipeItem;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OwnRecipeTest extends AppHarness {
    private static List<RecipeItem> mine() {
        return db().getRecipeItems(null, "myrecipe");
    }

    /** My recipes, then a tap on the first row, as the user opens an own recipe. */
    private static RecipeDetailsViewActivity openMine() {
        // The own-recipe list is also a FavouriteItemActivity opened from the drawer.
        FavouriteItemActivity myRecipes = openDrawerList(R.id.nav_myRecipe);
        tapRow(list(myRecipes), 0);
        return follow(myRecipes, RecipeDetailsViewActivity.class);
    }

    @Test
    public void drawerListsShowEmptyMessagesSearchAndOpenOneDetailsScreenPerTap() throws Exception {
        FavouriteItemActivity cooked = openDrawerList(R.id.nav_cooked);
        // Nothing has been marked cooked yet, so the empty message shows.
        assertEquals(View.VISIBLE, cooked.findViewById(R.id.txtnoItem).getVisibility());
        assertEquals("আপনি এখনও কোনও রান্না করা রেসিপি যোগ করেন নি.", text(cooked.getWindow().getDecorView(), R.id.txtnoItem));
        assertEquals("কুকড রেসিপি", cooked.getSupportActionBar().getTitle());

        // Marks the first recipe as a favourite through its details screen.
        openFirstRecipe().favLayout.performClick();
        // A second favourite is written straight to the database, so the list holds 2.
        RecipeItem spicy = db().getRecipeItems("c2", "subList").get(1);
        db().updateFavorite("1", spicy.id, "1");
        FavouriteItemActivity favourites = openDrawerList(R.id.nav_fav);
        assertEquals(View.GONE, favourites.findViewById(R.id.txtnoItem).getVisibility());
        assertEquals(2, list(favourites).getAdapter().getItemCount());
        // This screen's search view sits in the support action bar, not in a toolbar with its own
        // id.
        search(favourites, androidx.appcompat.R.id.action_bar, "spicy", 1);

        tapRow(list(favourites), 0);
        Intent opened = shadowOf(favourites).getNextStartedActivity();
        assertEquals(RecipeDetailsViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("fav", opened.getStringExtra("type"));
        assertEquals(spicy.id, opened.getStringExtra("id"));
        // A single tap must start a single details screen, with type "fav" and the recipe id as
        // extras.
        assertNull(shadowOf(favourites).getNextStartedActivity());

        // After two restarts a tap must still start just one screen; the null check below fails if
        // a restart leaves an extra handler on the list.
        favourites.onRestart();
        favourites.onRestart();
        idle();
        tapRow(list(favourites), 0);
        assertEquals("fav", shadowOf(favourites).getNextStartedActivity().getStringExtra("type"));
        assertNull(shadowOf(favourites).getNextStartedActivity());
    }

    @Test
    public void aRecipeThatKeepsOneMarkIsListedAndOpensWithItsPictureInTheOtherList() {
        // Runs twice: once keeping only the cooked mark, once keeping only the favourite mark.
        for (boolean keepCooked : new boolean[] {true, false}) {
            RecipeDetailsViewActivity details = openFirstRecipe();
            // Sets both marks and then clears one, so the recipe stays listed only because of the
            // other mark.
            details.cookLayout.performClick();
            details.favLayout.performClick();
            (keepCooked ? details.favLayout : details.cookLayout).performClick();

            FavouriteItemActivity other = openDrawerList(keepCooked ? R.id.nav_cooked : R.id.nav_fav);
            assertEquals(1, list(other).getAdapter().getItemCount());
            View picture = list(other).getChildAt(0).findViewById(R.id.imgView);
            // The picture comes from the row's stored image index, giving the same drawable as the
            // main screen's first category.
            assertEquals(R.drawable.biryani, shadowOf(picture.getBackground()).getCreatedFromResId());
            tapRow(list(other), 0);
            RecipeDetailsViewActivity opened = follow(other, RecipeDetailsViewActivity.class);
            assertEquals(R.drawable.biryani, shadowOf(opened.recipeImage.getBackground()).getCreatedFromResId());

            (keepCooked ? opened.cookLayout : opened.favLayout).performClick();
            assertEquals("0", db().getRecipeItem(details.recipeId).image_url);
        }
    }

    @Test
    public void addsAnOwnRecipeFromMyRecipes() {
        FavouriteItemActivity myRecipes = openDrawerList(R.id.nav_myRecipe);
        // The add button shows on the own-recipe list.
        assertEquals(View.VISIBLE, myRecipes.fab.getVisibility());
        myRecipes.fab.performClick();
        RecipeAddingActivity editor = follow(myRecipes, RecipeAddingActivity.class);
        editor.nameInput.setText("আলু ভর্তা");
        editor.equipmentInput.setText("আলু, সরিষার তেল");
        editor.procedureInput.setText("আলু সেদ্ধ করে মেখে নিন");
        editor.saveButton.performClick();

        // The success Snackbar appears in the editor's window, and the editor finishes after
        // saving.
        assertEquals("রেসিপি সফলভাবে যোগ করা হয়েছে", snackbar(editor));
        assertTrue(editor.isFinishing());
        assertEquals(1, mine().size());
        assertEquals("আলু ভর্তা", mine().get(0).title);
        // A new own recipe does not start as a favourite.
        assertEquals("0", mine().get(0).favorite);

        // onRestart reloads the list, so the new row shows and the empty message hides.
        myRecipes.onRestart();
        idle();
        assertEquals(1, list(myRecipes).getAdapter().getItemCount());
        assertEquals(View.GONE, myRecipes.findViewById(R.id.txtnoItem).getVisibility());
    }

    @Test
    public void refusesAnEmptyNameIngredientsOrMethod() {
        // Each case leaves one field empty; the last column is the exact toast text expected,
        // trailing space included.
        String[][] cases = {
            {"", "আলু", "সেদ্ধ", "রেসিপি এর নাম লিখুন "},
            {"ভর্তা", "", "সেদ্ধ", "রেসিপি এর উপকরণ লিখুন "},
            {"ভর্তা", "আলু", "", "রেসিপি এর প্রণালী লিখুন "},
        };
        for (String[] c : cases) {
            RecipeAddingActivity editor = saveNewRecipe(c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            // After a refused save the editor stays open and nothing is stored, as the check after
            // the loop confirms.
            assertFalse(editor.isFinishing());
        }
        assertTrue(mine().isEmpty());
    }

    @Test
    public void editsAnOwnRecipe() {
        saveNewRecipe("ডাল", "মসুর ডাল", "সেদ্ধ করুন");
        RecipeDetailsViewActivity details = openMine();
        // The edit button shows only on an own recipe's details screen.
        assertEquals(View.VISIBLE, details.findViewById(R.id.fab).getVisibility());
        details.findViewById(R.id.fab).performClick();
        RecipeAddingActivity editor = follow(details, RecipeAddingActivity.class);
        // The editor opens filled in from the stored recipe, with the recipe name as its title.
        assertEquals("ডাল", editor.nameInput.getText().toString());
        assertEquals("মসুর ডাল", editor.equipmentInput.getText().toString());
        assertEquals("সেদ্ধ করুন", editor.procedureInput.getText().toString());
        assertEquals("ডাল", editor.getSupportActionBar().getTitle());

        editor.nameInput.setText("মসুর ডাল");
        editor.saveButton.performClick();
        assertEquals("রেসিপি সফলভাবে আপডেট হয়েছে", snackbar(editor));
        // Saving an edit updates the row in place rather than adding a second one.
        assertEquals(1, mine().size());
        assertEquals("মসুর ডাল", mine().get(0).title);
    }

    @Test
    public void deletesAnOwnRecipeAfterConfirming() {
        saveNewRecipe("ডাল", "মসুর ডাল", "সেদ্ধ করুন");
        RecipeDetailsViewActivity details = openMine();
        assertEquals(View.VISIBLE, details.deleteLayout.getVisibility());
        details.deleteLayout.performClick();
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The confirmation dialog is showing and nothing is removed until the positive button is
        // pressed.
        assertEquals(1, mine().size());

        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("আপনার রেসিপিটি সফলভাবে মোছা হয়েছে", snackbar(details));
        assertTrue(mine().isEmpty());
        assertTrue(details.isFinishing());
    }

    /** Answers the picker's Uri with the file path in the "_data" column, as the media store does. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by the test before the picker result arrives; every query returns one row holding
         * this path.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[] {path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void picksAPhotoAfterTheStoragePermissionAndKeepsAJpegCopy() throws Exception {
        // An 8×8 red PNG written to the cache directory is the photo the gallery hands back.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.path = picked.getPath();
        // Creates the provider under the "gallery" authority, which the picker result Uri below
        // names.
        Robolectric.buildContentProvider(Gallery.class).create("gallery");

        RecipeAddingActivity editor = start(RecipeAddingActivity.class, null);
        editor.imageView.performClick();
        // The first tap only asks for the storage permission.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(editor).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission is granted before the result is delivered with request code 1, so the
        // editor can go on to open the picker.
        editor.onRequestPermissionsResult(1, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});

        // After the grant, the editor starts the pick for a result.
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/1")));

        File copy = new File(editor.imagePath);
        // The copy is written under imageDirectory with the "rcipe" prefix.
        assertTrue(editor.imagePath.startsWith(editor.imageDirectory + "rcipe"));
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(copy)) {
            assertEquals(2, in.read(head));
        }
        // FF D8 is the JPEG start-of-image marker, so the PNG was stored again as a JPEG.
        assertEquals((byte) 0xFF, head[0]);
        assertEquals((byte) 0xD8, head[1]);

        editor.nameInput.setText("ছবির রেসিপি");
        editor.equipmentInput.setText("ছবি");
        editor.procedureInput.setText("দেখুন");
        editor.saveButton.performClick();
        // Saving stores the copy's path in image_url, the file-path form used by own recipes.
        assertEquals(copy.getPath(), mine().get(0).image_url);
    }
}
