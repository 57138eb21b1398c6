package app.recipe.ui;

/**
 * One category row as RecipeDbHelper reads it; type "header" marks a section header.
 */
public class CategoryItem {
    public String id;
    public String unique_id;
    public String title;
    public String searchTitle;
    public String type;
    /**
     * count is kept as text, like every other field here.
     */
    public String count;
}
