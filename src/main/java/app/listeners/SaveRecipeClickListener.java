/*
 * Saves the recipe form. It reads the name, ingredients and procedure, and rejects the first empty
 * one with a toast. Otherwise it writes a recipe_item row and closes the form. The activity's
 * recipeId chooses the path: non-null updates that row's text and image, and null inserts a new
 * row with fixed starting flags. A success message shows only when the database reports a changed
 * or inserted row.
 */
package app.listeners;

import a.b.a.AppActions;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.Toast;

import com.galralia.rannaghar.RecipeAddingActivity;

/**
 * Listener for Save recipe.
 */
public class SaveRecipeClickListener implements View.OnClickListener {
    public final RecipeAddingActivity activity;

    /**
     *
     * @param activity recipe adding activity
     */
    public SaveRecipeClickListener(RecipeAddingActivity activity) {
        this.activity = activity;
    }

    /**
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        String title = activity.nameInput.getText().toString();
        String ingredients = activity.equipmentInput.getText().toString();
        String procedure = activity.procedureInput.getText().toString();

        // Only the exact empty string is rejected; text made of spaces passes the check and is
        // saved.
        if (title.equals("")) {
            Toast.makeText(activity.getApplicationContext(), "\u09b0\u09c7\u09b8\u09bf\u09aa\u09bf \u098f\u09b0 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8 ", Toast.LENGTH_LONG).show();
        } else if (ingredients.equals("")) {
            Toast.makeText(activity.getApplicationContext(), "\u09b0\u09c7\u09b8\u09bf\u09aa\u09bf \u098f\u09b0 \u0989\u09aa\u0995\u09b0\u09a3 \u09b2\u09bf\u0996\u09c1\u09a8 ", Toast.LENGTH_LONG).show();
        } else if (procedure.equals("")) {
            Toast.makeText(activity.getApplicationContext(), "\u09b0\u09c7\u09b8\u09bf\u09aa\u09bf \u098f\u09b0 \u09aa\u09cd\u09b0\u09a3\u09be\u09b2\u09c0 \u09b2\u09bf\u0996\u09c1\u09a8 ", Toast.LENGTH_LONG).show();
        } else {
            String recipeId = activity.recipeId;
            // A non-null recipeId means the form was opened for an existing row, as
            // EditRecipeClickListener does.
            if (recipeId != null) {
                SQLiteOpenHelper database = activity.recipeDatabase;
                String imagePath = activity.imagePath;
                SQLiteDatabase writableDatabase = database.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("title", title);
                values.put("ingredients", ingredients);
                values.put("procedure", procedure);
                values.put("image", imagePath);
                // update returns the number of rows changed, so no row with that id means 0 and no
                // message.
                if (writableDatabase.update("recipe_item", values, "id = ?", new String[] { recipeId }) > 0) {
                    AppActions.instance.showMessage("\u09b0\u09c7\u09b8\u09bf\u09aa\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u0986\u09aa\u09a1\u09c7\u099f \u09b9\u09af\u09bc\u09c7\u099b\u09c7", v);
                }

            } else {

                SQLiteOpenHelper database = activity.recipeDatabase;
                String imagePath = activity.imagePath;
                SQLiteDatabase writableDatabase = database.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("title", title);
                values.put("ingredients", ingredients);
                values.put("procedure", procedure);
                values.put("date", "");
                values.put("creator", "1");
                values.put("status", "0");
                // Favourite and cooked start at "0", the same unmarked value the toggle listeners
                // write.
                values.put("favorite", "0");
                values.put("cooked", "0");
                values.put("image", imagePath);
                // insert returns the new row id, or -1 on failure, so only a positive id shows the
                // message.
                if (writableDatabase.insert("recipe_item", null, values) > 0L) {
                    AppActions.instance.showMessage("\u09b0\u09c7\u09b8\u09bf\u09aa\u09bf \u09b8\u09ab\u09b2\u09ad\u09be\u09ac\u09c7 \u09af\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7", v);
                }
            }
            // The form closes after either write, even when nothing changed; a failed check above
            // keeps it open.
            activity.finish();
        }

    }
}
