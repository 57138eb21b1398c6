package app.recipe.ui;

/**
 * One recipe row as RecipeDbHelper reads it. Own recipes (creator "1") keep a file path in
 * image_url; favourite and cooked rows keep a MainActivity.drawableIds index there.
 */
public class RecipeItem {
    public String id;
    public String title;
    public String searchTitle;
    public String ingredients;
    public String procedure;
    public String creator;
    /**
     * Like every field here, favorite and cooked are held as strings, exactly as read.
     */
    public String favorite;
    public String cooked;
    public String image_url;
}
