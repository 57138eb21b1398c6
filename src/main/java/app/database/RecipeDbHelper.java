/*
 * Provides one SQLite recipe database that is stored as an asset named rannaghardata.sqlite. On
 * construction it probes for that file in the app's database folder. If the file is absent or
 * cannot be opened, it lets SQLiteOpenHelper create it, overwrites it with a byte copy of the
 * asset, and keeps a read-write handle in database. getInstance shares one helper built from the
 * application context. The read methods turn recipe_subcategory and recipe_item rows into
 * CategoryItem and RecipeItem objects, and the write methods change or delete recipe_item rows by
 * id through the helper's own handles.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.recipe.ui.CategoryItem;
import app.recipe.ui.RecipeItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class RecipeDbHelper extends SQLiteOpenHelper {

    /**
     * Shared helper set by getInstance; being static, it lives as long as the process and is
     * returned by every later call.
     */
    public static RecipeDbHelper instance;
    public static String databasePath;
    public static String databaseFileName;

    public Context context;

    /**
     * Read-write handle opened at the end of the constructor. It is separate from the handles that
     * getReadableDatabase and getWritableDatabase return, which the query methods use; close
     * releases both.
     */
    public SQLiteDatabase database;

    public RecipeDbHelper(Context context) {
        // Version 2 is passed to SQLiteOpenHelper, but with onCreate and onUpgrade empty, the file
        // it creates holds no tables until the asset copy replaces it.
        super(context, "rannaghardata.sqlite",null,2);

        this.context = context;

        // The folder where SQLiteOpenHelper opens a database of this name, so the copy lands there.
        databasePath = context.getDatabasePath("rannaghardata.sqlite").getParent() + "/";
        databaseFileName = "rannaghardata.sqlite";

        String DbName = databasePath+databaseFileName;

        // On a newly built object, database has not been assigned yet, so this block runs on each
        // construction.
        if(database==null) {
            SQLiteDatabase checkDB = null;
            try {
                String myPath = databasePath + databaseFileName;
                // The existence check keeps openDatabase from being called on a missing file, and
                // a missing file leaves checkDB null.
                if(new File(myPath).exists()) {
                    checkDB = SQLiteDatabase.openDatabase(myPath, null,
                            SQLiteDatabase.OPEN_READONLY);
                }
            } catch (SQLException e) {
                // An open that fails, such as on a corrupt file, also leaves checkDB null, so the
                // steps below replace the file from assets.
                Log.e(RecipeDbHelper.class.toString(),"Error while checking db");
            }
            if (checkDB != null) {
                checkDB.close();
            }
            if (!(checkDB != null)) {
                // getReadableDatabase makes SQLiteOpenHelper create the database file at this
                // path, and close releases it before its bytes are overwritten. Here database is
                // still null, so the overridden close only runs super.close.
                this.getReadableDatabase();
                this.close();
                try {
                    this.copyDatabaseFromAssets();
                } catch (IOException e) {
                    Log.e(RecipeDbHelper.class.toString(), "Copying error");
                    // Error is unchecked, so a failed copy aborts the constructor, and with it
                    // getInstance, instead of going on with an empty database.
                    throw new Error("Error copying database!");
                }
            }
            else {
                Log.i(RecipeDbHelper.class.toString(),"Database already exists");
            }

            // Opened after any copy, so this handle sees the asset's tables. A failure here is not
            // caught and propagates out of the constructor.
            this.database = SQLiteDatabase.openDatabase(DbName, null,
                    SQLiteDatabase.OPEN_READWRITE);

        }

    }

    /**
     * synchronized keeps two concurrent first calls from building two helpers. The application
     * context is stored rather than the caller's, so the shared helper keeps no reference to a
     * shorter-lived context.
     */
    public static synchronized RecipeDbHelper getInstance(Context context) {
        if(instance == null) {
            instance = new RecipeDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Sets favorite and image together on the recipe_item row whose id matches and returns how
     * many rows changed, 0 when no id matches. image is written on every call, so a caller keeping
     * the picture passes its current value; exceptions are not caught here.
     */
    public int updateFavorite(String favorite,String recipe_id,String image)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("favorite",favorite);
        values.put("image",image);
        return db.update("recipe_item", values, "id = ?", new String[]{String.valueOf(recipe_id)});
    }

    /**
     * Closes the constructor's handle first, then lets SQLiteOpenHelper close its own cached one.
     * Later queries reopen through getReadableDatabase, but database itself is not reopened.
     */
    @Override
    public synchronized void close() {
        if(database != null )
            database.close();
        super.close();
    }

    /**
     * Get all recipe subcategories from db
     *
     * @return a list of subcategories
     */
    public ArrayList<CategoryItem> getSubcategories() {

        // Any failure during the query is swallowed and returns the rows read so far, possibly an
        // empty list.
        ArrayList<CategoryItem> items = new ArrayList<CategoryItem>();

        try {

            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT * FROM recipe_subcategory";

            Cursor c = db.rawQuery(selectQuery, null);

            // moveToFirst is false for an empty table, which skips the loop and returns an empty
            // list.
            if (c.moveToFirst()) {
                do {
                    CategoryItem item = new CategoryItem();


                    // getColumnIndex gives -1 for a column the table lacks, and getString(-1) then
                    // throws, ending the loop through the catch below.
                    item.id = c.getString(c.getColumnIndex("id"));
                    item.unique_id = c.getString(c.getColumnIndex("unique_id"));
                    // category_id, creator and status are read but not kept in the item.
                    c.getString(c.getColumnIndex("category_id"));
                    item.title = c.getString(c.getColumnIndex("title"));
                    item.searchTitle = c.getString(c.getColumnIndex("search_title"));
                    item.type = c.getString(c.getColumnIndex("type"));
                    c.getString(c.getColumnIndex("creator"));
                    c.getString(c.getColumnIndex("status"));
                    item.count = c.getString(c.getColumnIndex("count"));
                    items.add(item);
                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception e) {

        }

        return items;

    }

    /**
     * Copying database from assets to data
     *
     * @throws IOException if copying fails
     */
    public final void copyDatabaseFromAssets() throws IOException {

        AssetManager asset = context.getAssets();
        InputStream in = asset.open(databaseFileName);
        String outFileName = databasePath + databaseFileName;

        // FileOutputStream truncates the file SQLiteOpenHelper just created, so the result is an
        // exact copy of the asset.
        OutputStream out = new FileOutputStream(outFileName);

        //Transfer bytes from in to out
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, ending the loop. Each pass moves at most 1024 bytes,
        // so a 3000-byte asset takes passes of 1024, 1024 and 952.
        while ((length = in.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
        out.close();
        in.close();
    }



    /**
     * Empty, because the tables exist only through the constructor's copy from the asset.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {



    }


    /**
     * Empty, so raising the version passed to super changes nothing on disk. Since the constructor
     * copies only a missing or unopenable file, an existing database is never replaced by a newer
     * asset.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {



    }



    /**
     * Same pattern as updateFavorite, with cooked instead of favorite; image is again written on
     * each call.
     */
    public int updateCooked(String cooked,String recipe_id,String image)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("cooked",cooked);
        values.put("image",image);
        return db.update("recipe_item", values, "id = ?", new String[]{String.valueOf(recipe_id)});
    }

    public ArrayList<RecipeItem> getRecipeItems(String id,String list_mode) {

        ArrayList<RecipeItem> items = new ArrayList<RecipeItem>();

        String selectQuery = "";
        String[] selectionArgs = null;
        // list_mode is compared outside the try block, so a null list_mode throws
        // NullPointerException to the caller. Any value other than these four leaves selectQuery
        // as the empty string.
        if(list_mode.equals("subList"))
        {
            selectQuery = "SELECT * FROM recipe_item where subcategory_id = ?";
            // Only subList binds an argument; the other modes use fixed '1' filters and pass null
            // selectionArgs.
            selectionArgs = new String[]{String.valueOf(id)};
        }
        else if(list_mode.equals("myrecipe"))
        {
            selectQuery = "SELECT * FROM recipe_item where creator ='1'";
        }
        else if(list_mode.equals("fav"))
        {
            selectQuery = "SELECT * FROM recipe_item where favorite ='1'";
        }
        else if(list_mode.equals("cooked"))
        {
            selectQuery = "SELECT * FROM recipe_item where cooked ='1'";
        }
        try {
            SQLiteDatabase db = this.getReadableDatabase();

            // Any exception from here on is swallowed, and the rows collected so far are returned,
            // possibly none.
            Cursor c = db.rawQuery(selectQuery, selectionArgs);

            if (c.moveToFirst()) {
                do {
                    RecipeItem item = new RecipeItem();


                    item.id = c.getString(c.getColumnIndex("id"));
                    // subcategory_id and status are read but not stored in the item.
                    c.getString(c.getColumnIndex("subcategory_id"));
                    item.title = c.getString(c.getColumnIndex("title"));
                    item.searchTitle = c.getString(c.getColumnIndex("search_title"));
                    item.ingredients = c.getString(c.getColumnIndex("ingredients"));
                    item.procedure = c.getString(c.getColumnIndex("procedure"));
                    item.creator = c.getString(c.getColumnIndex("creator"));
                    c.getString(c.getColumnIndex("status"));
                    item.favorite = c.getString(c.getColumnIndex("favorite"));
                    item.cooked = c.getString(c.getColumnIndex("cooked"));
                    item.image_url = c.getString(c.getColumnIndex("image"));
                    items.add(item);
                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception e) {

        }

        return items;

    }
    /**
     * Reads at most the first matching row. When no row matches or a read fails, the freshly built
     * item comes back with none of its fields filled from the database, so the result is never
     * null.
     */
    public RecipeItem getRecipeItem(String id){
        RecipeItem item = new RecipeItem();
        try {

            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT * FROM recipe_item where id = ?";

            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});

            if (c.moveToFirst()) {

                item.id = c.getString(c.getColumnIndex("id"));
                c.getString(c.getColumnIndex("subcategory_id"));
                item.title = c.getString(c.getColumnIndex("title"));
                item.searchTitle = c.getString(c.getColumnIndex("search_title"));
                item.ingredients = c.getString(c.getColumnIndex("ingredients"));
                item.procedure = c.getString(c.getColumnIndex("procedure"));
                item.creator = c.getString(c.getColumnIndex("creator"));
                c.getString(c.getColumnIndex("status"));
                item.favorite = c.getString(c.getColumnIndex("favorite"));
                item.cooked = c.getString(c.getColumnIndex("cooked"));
                item.image_url = c.getString(c.getColumnIndex("image"));

            }
            c.close();
        } catch (Exception e) {
            // Unlike the other readers, this one prints the stack trace before returning.
            e.printStackTrace();
        }

        return item;
    }

    /**
     * Returns the number of rows deleted, 0 when no id matches. Any exception is swallowed and
     * also yields 0.
     */
    public int deleteRecipeItem(String recipe_id) {
        int result = 0;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String where = "id = ?";
            result = db.delete("recipe_item", where, new String[]{String.valueOf(recipe_id)});

        } catch (Exception e) {
        }
        return result;
    }
}
