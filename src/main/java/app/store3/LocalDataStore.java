/*
 * Declares storage operations, most of them taking a category, for reading records, updating a
 * category's records, inserting, deleting and clearing.
 */
package app.store3;

import app.fenlerel.CategoryModel;
import app.fenlerel.RalviRoArticle;
import app.fenlerel.RalviRoEntry;
import app.fenlerel.RalviRoRecipe;
import app.fenlerel.MatterOfHeartsCategory;

import java.util.List;

/**
 * Each generic finder's element type T is chosen by the caller; nothing in these signatures ties
 * it to the category passed in.
 */
public interface LocalDataStore {
    <T> List<T> findAll(MatterOfHeartsCategory category);

    RalviRoEntry getRealm();

    <T extends CategoryModel<T>> void update(MatterOfHeartsCategory category, List<? extends T> allRecords);

    void insert(RalviRoRecipe recipe);

    void deleteByKey(String key);

    void delete(RalviRoArticle article);

    <T> List<T> findMatching(MatterOfHeartsCategory category);

    <T> T findAt(MatterOfHeartsCategory category, int index);

    void clear();
}
