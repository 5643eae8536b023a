/*
 * Serves categorised content from two sources: bundled JSON assets chosen by category and device
 * language, and a Realm database holding one table per category plus a single Entry2 row. The
 * category enum drives the choice of Realm table (realmClass), JSON element type (arrayClassFor)
 * and asset name (buildFileName). Reads map Realm rows or parsed JSON into domain objects through
 * the mapper functions. Writes build Realm objects inside one transaction. Each Realm-touching
 * method takes a fresh Realm from the provider, does nothing when it is null, and closes it on
 * both the success and the failure path.
 */
package app.content;

import com.google.gson.Gson;
import android.content.Context;

import app.ble2.BleUtilsKt;


import common.RealmCloser;

import core.BaseRepository;

import kotlin.NoWhenBranchMatchedException;

import app.format.TripleMappersKt;


import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import ralviro.json.RalviRoArticleJson;
import ralviro.json.RalviRoRecipeJson;

import app.fenlerel.CategoryModel;
import app.fenlerel.RalviRoArticle;
import app.fenlerel.RalviRoEntry;
import app.fenlerel.RalviRoRecipe;
import app.fenlerel.MatterOfHeartsCategory;

import app.model.Entry2;
import app.model.Hint;
import app.model.Measure;
import app.model.NamedRef;
import app.model.Note;
import app.model.Reading;
import app.model.Recipe;
import app.model.Step;
import app.model.VariantGroup;

import app.realmdb.RalviRoRealmProvider;

import realmutil.RealmListUtils;

import app.store3.LocalDataStore;
import app.store3.RealmSyncEntity;

import com.google.gson.stream.JsonReader;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class ContentRepository
  extends BaseRepository
  implements LocalDataStore
{
  /**
   * Used only to open bundled assets in findMatching.
   */
  public final Context context;
  /**
   * Supplies a Realm for each call and the configuration used by clear; each method closes the
   * Realm it obtains.
   */
  public final RalviRoRealmProvider realmProvider;

  public ContentRepository(Context context, RalviRoRealmProvider realmProvider)
  {
    this.context = context;
    this.realmProvider = realmProvider;
  }

  /**
   * Loads every row in the category's table and maps each one to its domain form. Returns null
   * when the provider gives no Realm, and an empty list when the table is empty.
   */
  @Override
  public final <T> List<T> findAll(MatterOfHeartsCategory category)
  {
    Realm realm = this.realmProvider.getRealm();
    ArrayList<T> list = null;
    if (realm != null)
    {
      try
      {
        // realmClass picks the table; for example GIVE_ME_FIVE reads Step rows.
        RealmResults results = realm.where(realmClass(category)).findAll();
        list = new ArrayList<>();
        Iterator iterator = results.iterator();
        while (iterator.hasNext())
        {
          RealmSyncEntity item = (RealmSyncEntity) iterator.next();
          Object mapped;
          // A row of any type other than these four maps to null and is left out of the list.
          if (item instanceof VariantGroup) {
            mapped = RealmCloser.toRecipe((VariantGroup) item);
          } else if (item instanceof Step) {
            mapped = TripleMappersKt.asTripleFromB((Step) item);
          } else if (item instanceof Hint) {
            mapped = TripleMappersKt.asTripleFromC((Hint) item);
          } else if (item instanceof Note) {
            mapped = TripleMappersKt.asTripleFromI((Note) item);
          } else {
            mapped = null;
          }
          if (mapped != null) {
            list.add((T) mapped);
          }
        }
      }
      catch (Throwable thrown)
      {
        // Rethrows after closing with the throwable attached, so an exception raised by close is
        // added as suppressed rather than replacing the original error.
        try
        {
          throw thrown;
        }
        finally
        {
          CloseableKt.closeFinally(realm, thrown);
        }
      }
      // The Realm is closed only after the loop, because live RealmResults cannot be iterated once
      // their Realm is closed.
      CloseableKt.closeFinally(realm, null);
    }
    return list;
  }

  /**
   * Builds the asset path for a category and language, e.g. IMPULSE_OF_DAY with a German locale
   * gives "ralviro/Impulse_Of_Day_DE.json".
   */
  public final String buildFileName(MatterOfHeartsCategory category, Locale locale)
  {
    StringBuilder pathBuilder = new StringBuilder().append("ralviro/");
    String categoryPrefix;
    switch (category)
    {
    case ENJOY_HEALTHY:
      categoryPrefix = "Recipe_";
      break;
    case GIVE_ME_FIVE:
      categoryPrefix = "Give_Me_Five_";
      break;
    case IMPULSE_OF_DAY:
      categoryPrefix = "Impulse_Of_Day_";
      break;
    case USEFUL_INFO:
      categoryPrefix = "Useful_Info_";
      break;
    default:
      throw new NoWhenBranchMatchedException();
    }
    StringBuilder prefixedPathBuilder = pathBuilder.append(categoryPrefix);
    String language = locale.getLanguage();
    // Locale.ROOT keeps the case change independent of the device locale; under a Turkish default,
    // "it" would otherwise become "İT" and name a missing asset.
    String upperLanguage = language.toUpperCase(Locale.ROOT);
    return prefixedPathBuilder.append(upperLanguage).append(".json").toString();
  }

  /**
   * Reads the category's bundled JSON in the device language and falls back to English only when
   * that asset is missing. Any other failure, such as malformed JSON or a read error, propagates
   * as an undeclared exception.
   */
  @Override
  public final <T> List<T> findMatching(MatterOfHeartsCategory category)
  {
    try
    {
      ArrayList<T> list;
      try
      {
        Locale locale = Locale.getDefault();
        String fileName = buildFileName(category, locale);
        // Decides the JSON shape: ENJOY_HEALTHY parses to RalviRoRecipeJson[], and the three
        // article categories parse to RalviRoArticleJson[].
        Class arrayClass = arrayClassFor(category);
        InputStream stream = this.context.getAssets().open(fileName);
        InputStreamReader reader = new InputStreamReader(stream);
        Object parsed;
        try
        {
          Gson gson = new Gson();
          JsonReader jsonReader = gson.newJsonReader(reader);
          // Gson reads the whole top-level JSON array from the reader into an array of the chosen
          // element class.
          parsed = gson.fromJson(reader, arrayClass);
        }
        finally
        {
          // Closing the reader also closes the asset stream, and doing it in finally releases the
          // stream even when parsing throws.
          reader.close();
        }
        Object[] items = (Object[]) parsed;
        list = new ArrayList<>();
        int length = items.length;
        for (int index = 0; index < length; index++)
        {
          // Each element is mapped by its runtime type; elements of any other type are skipped.
          CategoryModel item = (CategoryModel) items[index];
          Object mapped;
          if (item instanceof RalviRoArticleJson) {
            mapped = TripleMappersKt.fromArticleJson((RalviRoArticleJson) item);
          } else if (item instanceof RalviRoRecipeJson) {
            mapped = RealmCloser.fromRecipeJson((RalviRoRecipeJson) item);
          } else {
            mapped = null;
          }
          if (mapped != null) {
            list.add((T) mapped);
          }
        }
      }
      catch (FileNotFoundException localFileNotFoundException)
      {
        // No asset for the device language, fall back to the English one
        Locale locale = Locale.ENGLISH;
        // If the English asset is also missing, this open throws and the error leaves through the
        // outer catch.
        String fileName = buildFileName(category, locale);
        Class arrayClass = arrayClassFor(category);
        InputStream stream = this.context.getAssets().open(fileName);
        InputStreamReader reader = new InputStreamReader(stream);
        Object parsed;
        try
        {
          Gson gson = new Gson();
          JsonReader jsonReader = gson.newJsonReader(reader);
          parsed = gson.fromJson(reader, arrayClass);
        }
        finally
        {
          reader.close();
        }
        Object[] items = (Object[]) parsed;
        list = new ArrayList<>();
        int length = items.length;
        for (int index = 0; index < length; index++)
        {
          CategoryModel item = (CategoryModel) items[index];
          Object mapped;
          if (item instanceof RalviRoArticleJson) {
            mapped = TripleMappersKt.fromArticleJson((RalviRoArticleJson) item);
          } else if (item instanceof RalviRoRecipeJson) {
            mapped = RealmCloser.fromRecipeJson((RalviRoRecipeJson) item);
          } else {
            mapped = null;
          }
          if (mapped != null) {
            list.add((T) mapped);
          }
        }
      }
      return list;
    }
    catch (Throwable thrown)
    {
      // Any Throwable, checked or not, leaves the method unchanged without being declared.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Returns the first Entry2 row converted by BleUtilsKt.toMeasurement, or null when there is no
   * Realm or no row.
   */
  @Override
  public final RalviRoEntry getRealm()
  {
    Realm realm = this.realmProvider.getRealm();
    RalviRoEntry ralviRoEntry = null;
    if (realm != null)
    {
      try
      {
        Entry2 entry2 = (Entry2) realm.where(Entry2.class).findFirst();
        ralviRoEntry = entry2 != null ? BleUtilsKt.toMeasurement(entry2) : null;
      }
      catch (Throwable thrown)
      {
        try
        {
          throw thrown;
        }
        finally
        {
          CloseableKt.closeFinally(realm, thrown);
        }
      }
      CloseableKt.closeFinally(realm, null);
    }
    return ralviRoEntry;
  }

  /**
   * Converts every item into a Realm object and inserts them all in one transaction.
   * executeTransaction cancels the transaction on an exception and rethrows it, so one failing
   * item leaves none of the batch written.
   */
  @Override
  public final <T extends CategoryModel<T>> void update(MatterOfHeartsCategory category, List<? extends T> items)
  {
    Realm realm = this.realmProvider.getRealm();
    if (realm != null)
    {
      try
      {
        realm.executeTransaction(new Realm.Transaction()
        {
          @Override
          public final void execute(Realm transactionRealm)
          {
            try
            {
              for (CategoryModel item : items)
              {
                RealmModel realmObject;
                // An article's table follows the category passed in; for example, an article
                // passed with IMPULSE_OF_DAY is stored as a Hint with the same id, title and
                // description.
                if (item instanceof RalviRoArticle)
                {
                  RalviRoArticle article = (RalviRoArticle) item;
                  switch (category)
                  {
                  case GIVE_ME_FIVE:
                    realmObject = new Step(article.id, article.title, article.description);
                    break;
                  case IMPULSE_OF_DAY:
                    realmObject = new Hint(article.id, article.title, article.description);
                    break;
                  case USEFUL_INFO:
                    realmObject = new Note(article.id, article.title, article.description);
                    break;
                  case ENJOY_HEALTHY:
                    // An article in the recipe category aborts the entire batch; recipes must
                    // arrive as RalviRoRecipe.
                    throw new Exception("not supported");
                  default:
                    throw new NoWhenBranchMatchedException();
                  }
                }
                else if (item instanceof RalviRoRecipe)
                {
                  RalviRoRecipe recipe = (RalviRoRecipe) item;
                  int recipeId = recipe.recipeId;
                  Iterable variants = recipe.variants;
                  // collectionSizeOrDefault uses the size as the initial capacity when the
                  // iterable is a Collection, and 10 otherwise.
                  ArrayList variantList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(variants, 10));
                  for (RalviRoRecipe.RecipeVariant variant : (Iterable<RalviRoRecipe.RecipeVariant>) variants)
                  {
                    Iterable types = variant.categories;
                    ArrayList typeIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
                    for (RalviRoRecipe.RecipeCategory kind : (Iterable<RalviRoRecipe.RecipeCategory>) types) {
                      // Enum values are stored as their integer codes, because the Realm list
                      // holds Integers.
                      typeIds.add(Integer.valueOf(kind.toInt()));
                    }
                    RealmList realmTypes = RealmListUtils.toRealmList(typeIds);
                    String title = variant.calories;
                    String subtitle = variant.summary;
                    Iterable labels = variant.allergens;
                    RealmList realmLabels;
                    // Absent allergens stay null in the Recipe rather than becoming an empty list.
                    if (labels != null)
                    {
                      ArrayList labelIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labels, 10));
                      for (RalviRoRecipe.RecipeAllergen label : (Iterable<RalviRoRecipe.RecipeAllergen>) labels) {
                        labelIds.add(Integer.valueOf(label.toInt()));
                      }
                      realmLabels = RealmListUtils.toRealmList(labelIds);
                    }
                    else
                    {
                      realmLabels = null;
                    }
                    String description = variant.carbohydrates;
                    String image = variant.instructions;
                    Iterable ingredients = variant.notes;
                    ArrayList ingredientList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ingredients, 10));
                    for (RalviRoRecipe.RecipeNote ingredient : (Iterable<RalviRoRecipe.RecipeNote>) ingredients) {
                      // Each note becomes a NamedRef built from its title, body and source.
                      ingredientList.add(new NamedRef(ingredient.title, ingredient.body, ingredient.source));
                    }
                    RealmList realmIngredients = RealmListUtils.toRealmList(ingredientList);
                    String preparation = variant.protein;
                    String tip = variant.portion;
                    String servings = variant.recipeName;
                    String duration = variant.fat;
                    variantList.add(new Recipe(realmTypes, title, subtitle, realmLabels, description, image, realmIngredients, preparation, tip, servings, duration));
                  }
                  RealmList realmVariants = RealmListUtils.toRealmList(variantList);
                  // A recipe with N variants yields one VariantGroup keyed by recipeId that holds
                  // N Recipe objects.
                  realmObject = new VariantGroup(recipeId, realmVariants);
                }
                else
                {
                  // Items that are neither RalviRoArticle nor RalviRoRecipe are skipped without an
                  // error.
                  realmObject = null;
                }
                if (realmObject != null) {
                  realm.insert(realmObject);
                }
              }
            }
            catch (Throwable thrown)
            {
              // Lets the checked Exception raised for recipe-category articles escape execute,
              // whose signature declares none; the transaction is then cancelled.
              throw sneakyThrow(thrown);
            }
          }
        });
      }
      catch (Throwable thrown)
      {
        try
        {
          throw thrown;
        }
        finally
        {
          CloseableKt.closeFinally(realm, thrown);
        }
      }
      CloseableKt.closeFinally(realm, null);
    }
  }

  /**
   * Records a Reading whose count is the recipe's recipeId, stamped with the current time, and
   * links it to the single Entry2 row. The row is created when none exists.
   */
  @Override
  public final void insert(RalviRoRecipe recipe)
  {
    Realm realm = this.realmProvider.getRealm();
    if (realm != null)
    {
      try
      {
        realm.executeTransaction(new Realm.Transaction()
        {
          @Override
          public final void execute(Realm transactionRealm)
          {
            // createObject returns a managed object, so the Reading is stored as soon as the
            // transaction commits, whether or not an Entry2 links to it.
            Reading measure = realm.createObject(Reading.class);
            measure.setCount(recipe.recipeId);
            Calendar nowInLocalTime = Calendar.getInstance();
            // Both calendars start at the current instant. timeUtc is switched to UTC before
            // copyDate receives it along with the local calendar, and its millis become the stored
            // timestamp.
            Calendar timeUtc = Calendar.getInstance();
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            timeUtc.setTimeZone(timeZone);
            BleUtilsKt.copyDate(timeUtc, nowInLocalTime);
            measure.setTimestamp(timeUtc.getTimeInMillis());
            // Only the first Entry2 is updated; when no row exists, a new one holding just this
            // reading is copied in.
            Entry2 entry2 = (Entry2) realm.where(Entry2.class).findFirst();
            if (entry2 != null)
            {
              entry2.setReading(measure);
            }
            else
            {
              // last argument is the default-parameter mask of the Kotlin constructor
              realm.copyToRealm(new Entry2(null, measure, null, 11));
            }
          }
        });
      }
      catch (Throwable thrown)
      {
        try
        {
          throw thrown;
        }
        finally
        {
          CloseableKt.closeFinally(realm, thrown);
        }
      }
      CloseableKt.closeFinally(realm, null);
    }
  }

  /**
   * Stores key as the name of the first Entry2 row, or creates an Entry2 with that name; nothing
   * is removed from the database.
   */
  @Override
  public final void deleteByKey(String key)
  {
    Realm realm = this.realmProvider.getRealm();
    if (realm != null)
    {
      try
      {
        realm.executeTransaction(new Realm.Transaction()
        {
          @Override
          public final void execute(Realm transactionRealm)
          {
            Entry2 entry2 = (Entry2) realm.where(Entry2.class).findFirst();
            if (entry2 != null)
            {
              entry2.setName(key);
            }
            else
            {
              realm.copyToRealm(new Entry2(key, null, null, 13));
            }
          }
        });
      }
      catch (Throwable thrown)
      {
        try
        {
          throw thrown;
        }
        finally
        {
          CloseableKt.closeFinally(realm, thrown);
        }
      }
      CloseableKt.closeFinally(realm, null);
    }
  }

  /**
   * Follows the same flow as insert, but creates a Measure whose count is the article's id and
   * puts it in Entry2's measure slot.
   */
  @Override
  public final void delete(RalviRoArticle article)
  {
    Realm realm = this.realmProvider.getRealm();
    if (realm != null)
    {
      try
      {
        realm.executeTransaction(new Realm.Transaction()
        {
          @Override
          public final void execute(Realm transactionRealm)
          {
            Measure reading = realm.createObject(Measure.class);
            reading.setCount(article.id);
            Calendar nowInLocalTime = Calendar.getInstance();
            Calendar timeUtc = Calendar.getInstance();
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            timeUtc.setTimeZone(timeZone);
            BleUtilsKt.copyDate(timeUtc, nowInLocalTime);
            reading.setTimestamp(timeUtc.getTimeInMillis());
            Entry2 entry2 = (Entry2) realm.where(Entry2.class).findFirst();
            if (entry2 != null)
            {
              entry2.setMeasure(reading);
            }
            else
            {
              realm.copyToRealm(new Entry2(null, null, reading, 7));
            }
          }
        });
      }
      catch (Throwable thrown)
      {
        try
        {
          throw thrown;
        }
        finally
        {
          CloseableKt.closeFinally(realm, thrown);
        }
      }
      CloseableKt.closeFinally(realm, null);
    }
  }

  /**
   * Maps each category to its Realm table class. A category with no case here throws
   * NoWhenBranchMatchedException, as it also does in buildFileName and arrayClassFor.
   */
  public final <T> Class<RealmSyncEntity<T>> realmClass(MatterOfHeartsCategory category)
  {
    Class realmClass;
    switch (category)
    {
    case ENJOY_HEALTHY:
      realmClass = VariantGroup.class;
      break;
    case GIVE_ME_FIVE:
      realmClass = Step.class;
      break;
    case IMPULSE_OF_DAY:
      realmClass = Hint.class;
      break;
    case USEFUL_INFO:
      realmClass = Note.class;
      break;
    default:
      throw new NoWhenBranchMatchedException();
    }
    return realmClass;
  }

  /**
   * Returns the array type Gson must produce for the category's asset; the three article
   * categories share one type.
   */
  public final <T> Class<CategoryModel<T>[]> arrayClassFor(MatterOfHeartsCategory category)
  {
    Class arrayClass;
    switch (category)
    {
    case ENJOY_HEALTHY:
      arrayClass = RalviRoRecipeJson[].class;
      break;
    case GIVE_ME_FIVE:
    case IMPULSE_OF_DAY:
    case USEFUL_INFO:
      arrayClass = RalviRoArticleJson[].class;
      break;
    default:
      throw new NoWhenBranchMatchedException();
    }
    return arrayClass;
  }

  /**
   * Finds the row whose "id" field equals id in the category's table and maps it as findAll does.
   * Returns null when there is no Realm, no match or an unmapped type. The unchecked cast means a
   * wrong T fails only where the caller uses the result.
   */
  @Override
  public final <T> T findAt(MatterOfHeartsCategory category, int id)
  {
    Realm realm = this.realmProvider.getRealm();
    Object localObject = null;
    if (realm != null)
    {
      try
      {
        RealmQuery realmQuery = realm.where(realmClass(category));
        // The query needs an integer "id" field on each of the four table classes; otherwise Realm
        // throws when the query is built.
        realmQuery.equalTo("id", Integer.valueOf(id));
        RealmSyncEntity realmSyncEntity = (RealmSyncEntity) realmQuery.findFirst();
        if (realmSyncEntity != null)
        {
          if (realmSyncEntity instanceof VariantGroup) {
            localObject = RealmCloser.toRecipe((VariantGroup) realmSyncEntity);
          } else if (realmSyncEntity instanceof Step) {
            localObject = TripleMappersKt.asTripleFromB((Step) realmSyncEntity);
          } else if (realmSyncEntity instanceof Hint) {
            localObject = TripleMappersKt.asTripleFromC((Hint) realmSyncEntity);
          } else if (realmSyncEntity instanceof Note) {
            localObject = TripleMappersKt.asTripleFromI((Note) realmSyncEntity);
          } else {
            localObject = null;
          }
        }
        else
        {
          localObject = null;
        }
      }
      catch (Throwable thrown)
      {
        try
        {
          throw thrown;
        }
        finally
        {
          CloseableKt.closeFinally(realm, thrown);
        }
      }
      CloseableKt.closeFinally(realm, null);
    }
    return (T) localObject;
  }

  /**
   * Deletes the whole database file named by this configuration. Realm.deleteRealm throws
   * IllegalStateException while any instance of that Realm is still open, so every Realm obtained
   * from the provider must be closed first.
   */
  @Override
  public final void clear()
  {
    RealmConfiguration realmConfiguration = this.realmProvider.createConfig("app-matter-of-heart.realm");
    Realm.deleteRealm(realmConfiguration);
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E
  {
    // E is inferred as RuntimeException at each call site and the cast is erased, so any Throwable
    // passes through unchanged. The return type exists only so callers can write throw and end the
    // path for the compiler; the method never returns.
    throw (E) thrown;
  }
}
