/*
 * Creates or edits one of the user's recipes, each with a name, ingredients, procedure and
 * picture. An "id" extra switches to edit mode: the stored recipe fills the fields and the save
 * button gets a different label. Without the extra, the screen starts empty.
 * requestStoragePermission and openImagePicker both use request code 1, so a grant in
 * onRequestPermissionsResult opens the picker. The picker's result in onActivityResult is
 * re-encoded as JPEG and written as a copy into the directory that openImagePicker set. imagePath
 * then holds the copy's path, and the save listener receives this activity.
 */
package com.galralia.rannaghar;

import a.b.a.AppActions;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.listeners.SaveRecipeClickListener;
import app.listeners.PickImageClickListener;
import app.database.RecipeDbHelper;
import app.recipe.ui.RecipeItem;
import app.recipe.ui.SlideTransitionActivity;

import com.startapp.sdk.adsbase.StartAppAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

public class RecipeAddingActivity extends SlideTransitionActivity {

    /**
     * Path of the chosen picture. It is an empty string until a picture is picked or loaded from
     * the recipe being edited.
     */
    public String imagePath = "";
    /**
     * Set only in openImagePicker, so the copy path built in onActivityResult depends on the
     * picker having been opened through that method.
     */
    public String imageDirectory = "";
    public ImageView imageView;
    public EditText nameInput;
    public EditText equipmentInput;
    public EditText procedureInput;
    public Button saveButton;
    /**
     * Null for a new recipe; otherwise it is the id used to load the existing recipe.
     */
    public String recipeId = null;
    public RecipeDbHelper recipeDatabase;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 matches startActivityForResult in openImagePicker.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The "_data" column of the picked media row holds its file path.
                    String[] filePathColumn = {"_data"};
                    // Get the cursor
                    Cursor cursor =
                            getContentResolver()
                                    .query(data.getData(), filePathColumn, null, null, null);
                    // Move to first row
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    // This first holds the picked file's own path; it is replaced below by the
                    // path of the copy.
                    imagePath = cursor.getString(columnIndex);

                    imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                    cursor.close();
                    // Decode the picked image
                    Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // Quality 100 is the JPEG maximum. The picture is still re-encoded, so a
                    // picked PNG, for example, is stored as JPEG.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                    //compressed image bytes
                    byte[] byteArray = bytes.toByteArray();

                    // The millisecond timestamp gives each copy a distinct name; for example, a
                    // time of 1000 gives imageDirectory + "rcipe1000.jpg".
                    long n = new Date().getTime();
                    // Save a copy in the app folder under a new file name
                    imagePath = imageDirectory + "rcipe" + n + ".jpg";
                    // If the write throws, the exception is ignored and imagePath keeps the new
                    // file name.
                    try {
                        FileOutputStream fos = new FileOutputStream(imagePath);
                        fos.write(byteArray);
                        fos.flush();
                        fos.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_adding_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        nameInput = (EditText) findViewById(R.id.etName);
        equipmentInput = (EditText) findViewById(R.id.etEquip);
        procedureInput = (EditText) findViewById(R.id.etProcedure);
        saveButton = (Button) findViewById(R.id.btnSave);
        imageView = (ImageView) findViewById(R.id.imgView);
        recipeDatabase = RecipeDbHelper.getInstance(getApplicationContext());
        recipeId = getIntent().getStringExtra("id");
        saveButton.setOnClickListener(new SaveRecipeClickListener(this));

        // Edit mode: the label changes and the stored recipe fills the inputs.
        if (recipeId != null) {
            saveButton.setText("\u0986\u09aa\u09a1\u09c7\u099f ");
            RecipeItem item = recipeDatabase.getRecipeItem(recipeId);
            // Any exception while filling the fields or decoding the picture is ignored, and the
            // remaining fields stay as they were.
            try {
                nameInput.setText(item.title);
                equipmentInput.setText(item.ingredients);
                procedureInput.setText(item.procedure);
                imageView.setImageBitmap(BitmapFactory.decodeFile(item.image_url));
                imagePath = item.image_url;
            } catch (Exception ex) {
            }
            getSupportActionBar().setTitle(item.title);
        } else {
            getSupportActionBar().setTitle("\u0986\u09aa\u09a8\u09be\u09b0 \u09b0\u09c7\u09b8\u09bf\u09aa\u09bf \u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8");
        }
        // Tapping the picture goes to PickImageClickListener, which receives this activity.
        imageView.setOnClickListener(new PickImageClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.Search);

        // Search is always hidden on this screen.
        searchItem.setVisible(false);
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

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only code 1, the one requestStoragePermission uses, is handled. An empty result array,
        // which a cancelled request gives, does nothing.
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                boolean permissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (permissionGranted) {
                    // The picker is opened before the toast is shown.
                    openImagePicker();
                    Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Checks the same permission that requestStoragePermission asks for.
     */
    public boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == (PackageManager.PERMISSION_GRANTED);
    }

    public void openImagePicker() {
        // The path ends in a slash so that onActivityResult can append the file name directly.
        imageDirectory = Environment.getExternalStorageDirectory() + "/RannaGhar/";
        File f = new File(imageDirectory);
        if (!f.exists()) {
            // mkdir creates only the last folder level. A failure is logged and the picker opens
            // anyway.
            boolean success = f.mkdir();
            if (!success) {
                Log.e("ContentValues", "Directory creation failed.");
            }
        }
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // Code 1 is the value that onActivityResult tests for.
        startActivityForResult(i, 1);
    }

    public void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }
}
