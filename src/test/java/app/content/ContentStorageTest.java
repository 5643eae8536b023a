/*
 * These tests store and read content through ContentRepository over RalviRoRealmProvider. update
 * writes a category's list, findAll and findAt read it back, and direct Realm queries check which
 * model classes and columns hold the rows. As the assertions show, insert, delete and deleteByKey
 * each set one part of a single daily entry read by getRealm: the recipe, the exercise and the
 * language. The store is built per test instance and emptied after every test.
 */
package app.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.fenlerel.MatterOfHeartsCategory;
import app.fenlerel.RalviRoArticle;
import app.fenlerel.RalviRoEntry;
import app.fenlerel.RalviRoRecipe;
import app.fenlerel.RalviRoRecipe.RecipeAllergen;
import app.fenlerel.RalviRoRecipe.RecipeCategory;
import app.fenlerel.RalviRoRecipe.RecipeNote;
import app.fenlerel.RalviRoRecipe.RecipeVariant;
import app.model.Entry2;
import app.model.NamedRef;
import app.model.Recipe;
import app.model.VariantGroup;
import app.realmdb.RalviRoRealmProvider;
import io.realm.Realm;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The "matter of hearts" content (recipes and the three article categories, plus the daily recipe, exercise and
 * language) kept in its own Realm through the store the component builds on the RalviRo realm provider
 * (ContentRepository).
 */
@RunWith(RobolectricTestRunner.class)
public class ContentStorageTest {
    /**
     * The same provider backs the direct queries below, so they see exactly what the store wrote.
     */
    private final RalviRoRealmProvider database = new RalviRoRealmProvider();
    private final ContentRepository store =
            new ContentRepository(RuntimeEnvironment.getApplication(), database);

    @After
    public void delete() {
        // The Realm persists between tests, so without this, rows would carry over into the next
        // test.
        store.clear();
    }

    /**
     * Variants differ only in name and allergens; allergens may be null, as for the Cake.
     */
    private static RecipeVariant variant(String name, List<RecipeAllergen> allergens) {
        return new RecipeVariant(Arrays.asList(RecipeCategory.MAIN_COURSE, RecipeCategory.DESSERT), "420 kcal", "12 g",
                allergens, "50 g", "Stir and bake.", Collections.singletonList(new RecipeNote("Oats", "80", "g")),
                "15 g", "2", name, "9 g");
    }

    /** Each category keeps its own rows; a recipe reads back whole, by category and by id. */
    @Test
    public void contentIsStoredAndFoundByCategoryAndId() {
        RalviRoRecipe recipe = new RalviRoRecipe(5, Arrays.asList(
                variant("Porridge", Arrays.asList(RecipeAllergen.VEGAN, RecipeAllergen.LACTOSE_FREE)), variant("Cake", null)));
        // Each category is written in its own call, and the reads below show that no update
        // overwrites another category.
        store.update(MatterOfHeartsCategory.ENJOY_HEALTHY, Collections.singletonList(recipe));
        store.update(MatterOfHeartsCategory.GIVE_ME_FIVE, Collections.singletonList(new RalviRoArticle(1, "Walk", "Five minutes")));
        store.update(MatterOfHeartsCategory.IMPULSE_OF_DAY, Collections.singletonList(new RalviRoArticle(2, "Breathe", "Slowly")));
        store.update(MatterOfHeartsCategory.USEFUL_INFO, Arrays.asList(
                new RalviRoArticle(3, "Salt", "Less"), new RalviRoArticle(4, "Sleep", "More")));

        List<RalviRoRecipe> recipes = store.findAll(MatterOfHeartsCategory.ENJOY_HEALTHY);
        assertEquals(1, recipes.size());
        RalviRoRecipe back = store.findAt(MatterOfHeartsCategory.ENJOY_HEALTHY, 5);
        // Both lookup paths must return the same full recipe.
        for (RalviRoRecipe found : Arrays.asList(recipes.get(0), back)) {
            assertEquals(5, found.recipeId);
            assertEquals(2, found.variants.size());
            RecipeVariant porridge = found.variants.get(0);
            assertEquals("Porridge", porridge.recipeName);
            assertEquals(Arrays.asList(RecipeCategory.MAIN_COURSE, RecipeCategory.DESSERT), porridge.categories);
            assertEquals(Arrays.asList(RecipeAllergen.VEGAN, RecipeAllergen.LACTOSE_FREE), porridge.allergens);
            assertEquals(Arrays.asList("420 kcal", "12 g", "50 g", "Stir and bake.", "15 g", "2", "9 g"), Arrays.asList(
                    porridge.calories, porridge.summary, porridge.carbohydrates, porridge.instructions, porridge.protein,
                    porridge.portion, porridge.fat));
            RecipeNote oats = porridge.notes.get(0);
            assertEquals(Arrays.asList("Oats", "80", "g"), Arrays.asList(oats.title, oats.body, oats.source));
        }
        // The rows sit in the schema's columns (EnjoyHealthyEntity id, RecipeVariantEntity sugar, IngredientEntity unit).
        try (Realm realm = database.getRealm()) {
            // One VariantGroup row per recipe id; each variant is a Recipe row whose sugar column
            // holds the summary text.
            assertEquals(1, realm.where(VariantGroup.class).equalTo("id", 5).count());
            assertEquals(1, realm.where(Recipe.class).equalTo("name", "Porridge").equalTo("sugar", "12 g").count());
            // Two matches because Porridge and Cake each carry their own copy of the Oats note.
            assertEquals(2, realm.where(NamedRef.class).equalTo("ingredientName", "Oats").equalTo("ingredientUnit", "g").count());
        }

        List<RalviRoArticle> info = store.findAll(MatterOfHeartsCategory.USEFUL_INFO);
        assertEquals(Arrays.asList("Salt", "Sleep"), Arrays.asList(info.get(0).title, info.get(1).title));
        RalviRoArticle walk = store.findAt(MatterOfHeartsCategory.GIVE_ME_FIVE, 1);
        assertEquals(Arrays.asList("Walk", "Five minutes"), Arrays.asList(walk.title, walk.description));
        RalviRoArticle impulse = store.<RalviRoArticle>findAll(MatterOfHeartsCategory.IMPULSE_OF_DAY).get(0);
        assertEquals(2, impulse.id);
        // Ids are scoped by category: id 1 exists only under GIVE_ME_FIVE, so this lookup finds
        // nothing.
        assertNull("id 1 is an exercise, not an impulse", store.findAt(MatterOfHeartsCategory.IMPULSE_OF_DAY, 1));
    }

    /** An article among recipes is not supported: the whole batch is discarded. */
    @Test
    public void anArticleAmongRecipesDiscardsTheBatch() {
        try {
            // The raw List lets an article into a recipe batch, which the compiler would otherwise
            // reject.
            List batch = Arrays.asList(new RalviRoRecipe(6, Collections.singletonList(variant("Soup", null))),
                    new RalviRoArticle(7, "x", "y"));
            store.update(MatterOfHeartsCategory.ENJOY_HEALTHY, batch);
            fail("an article cannot be stored as a recipe");
        } catch (Exception expected) {
            assertEquals("not supported", expected.getMessage());
        }
        // Even recipe 6, which came before the article, is gone, so a batch is written whole or
        // not at all.
        assertTrue(store.findAll(MatterOfHeartsCategory.ENJOY_HEALTHY).isEmpty());
    }

    /** The daily recipe, exercise and language share the one entry; each write keeps the others. clear() drops all. */
    @Test
    public void theDailyChoicesShareOneEntryUntilCleared() {
        // No daily entry exists before the first write.
        assertNull(store.getRealm());
        long before = System.currentTimeMillis();
        // Whatever the method names suggest, insert records the recipe of the day, delete the
        // exercise and deleteByKey the language.
        store.insert(new RalviRoRecipe(5, Collections.emptyList()));
        store.delete(new RalviRoArticle(9, "Stretch", "Slowly"));
        store.deleteByKey("de");

        RalviRoEntry entry = store.getRealm();
        assertEquals("de", entry.name);
        // The recipe id is read back through category.hour and the exercise id through
        // article.days.
        assertEquals("recipe of the day", 5, entry.category.hour);
        assertEquals("exercise of the day", 9, entry.article.days);
        // The time is the local wall-clock time written as UTC, to the second.
        long offset = java.util.TimeZone.getDefault().getOffset(before);
        assertTrue(Math.abs(entry.category.startMillis - (before + offset)) < 5_000L);
        try (Realm realm = database.getRealm()) {
            // Three writes still leave exactly one entry row.
            assertEquals(1, realm.where(Entry2.class).count());
            assertEquals(1, realm.where(Entry2.class).equalTo("recipeOfDay.recipeId", 5)
                    .equalTo("exerciseOfDay.id", 9).equalTo("language", "de").count());
        }

        // A second recipe replaces the first while the exercise id 9 stays.
        store.insert(new RalviRoRecipe(8, Collections.emptyList()));
        assertEquals(8, store.getRealm().category.hour);
        assertEquals(9, store.getRealm().article.days);

        // clear() removes the daily entry as well as the content.
        store.clear();
        assertNull(store.getRealm());
    }
}
