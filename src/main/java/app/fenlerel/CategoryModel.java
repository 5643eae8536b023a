package app.fenlerel;

/**
 * Marks the content items of a "matter of hearts" category (articles, recipes and their JSON
 * forms); T is the app model the item stands for.
 */
public interface CategoryModel<T> {
}
