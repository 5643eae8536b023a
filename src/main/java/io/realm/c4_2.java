/*
 * Binds the Recipe model to rows of the RecipeVariantEntity table, which has eleven columns: eight
 * strings, two integer value lists and one link list of ingredient objects. Accessors read and
 * write the row held in proxyState, using the column keys held in columnInfo, so a proxy must get
 * its context through realm$injectObjectContext before any accessor runs. The static insert,
 * insertAll, insertOrUpdate and insertOrUpdateAll methods write plain Recipe objects straight into
 * the table and yield row keys, while copyOrUpdate and copy build a new row and return a live
 * proxy for it. All of them share a cache keyed by source object, which is filled before
 * ingredient links are followed, so an object reached twice resolves to one row.
 */
package io.realm;

import app.model.NamedRef;
import app.model.Recipe;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed view of a Recipe: every getter and setter of the model is overridden to go through the
 * underlying table row instead of Java fields.
 */
public final class c4_2 extends Recipe
        implements RealmObjectProxy {

    /**
     * Holds the realm, row and construction flags for this proxy; stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<Recipe> proxyState;
    /**
     * Column keys used by all accessors to address cells of the row; set from the thread's object
     * context together with proxyState.
     */
    public RecipeVariantEntityColumnInfo columnInfo;
    /**
     * Lazily built wrappers over the row's list columns, cached so repeated getter calls return
     * the same RealmList instance; these three fields are touched only by the list getters.
     */
    public RealmList<Integer> categoriesList;
    public RealmList<Integer> allergensList;
    public RealmList<NamedRef> ingredientsList;

    /**
     * Built once when the class initializes, by createSchema, so the expected table layout is
     * ready before any proxy exists.
     */
    public static final OsObjectSchemaInfo EXPECTED_OS_OBJECT_SCHEMA_INFO = createSchema();
    /**
     * Maps each of the eleven column names to the key the current schema assigns it; accessors and
     * the static insert and copy methods index the row through these keys.
     */
    public static final class RecipeVariantEntityColumnInfo extends ColumnInfo {

        /**
         * One key per persisted property, in the same order as the properties in createSchema.
         */
        public long categoriesInd, caloriesInd, sugarInd, allergensInd, carbohydratesInd, instructionsInd, ingredientsInd, proteinInd, portionInd, nameInd, fatInd;

        /**
         * Looks up the RecipeVariantEntity object schema once and resolves every column key by its
         * property name.
         */
        public RecipeVariantEntityColumnInfo(OsSchemaInfo mainInfo) {
            // The base is sized for the eleven columns registered below.
            super(11, true);
            OsObjectSchemaInfo info = mainInfo.getObjectSchemaInfo("RecipeVariantEntity");
            categoriesInd = addColumnDetails("categories", "categories", info);
            caloriesInd = addColumnDetails("calories", "calories", info);
            sugarInd = addColumnDetails("sugar", "sugar", info);
            allergensInd = addColumnDetails("allergens", "allergens", info);
            carbohydratesInd = addColumnDetails("carbohydrates", "carbohydrates", info);
            instructionsInd = addColumnDetails("instructions", "instructions", info);
            ingredientsInd = addColumnDetails("ingredients", "ingredients", info);
            proteinInd = addColumnDetails("protein", "protein", info);
            portionInd = addColumnDetails("portion", "portion", info);
            nameInd = addColumnDetails("name", "name", info);
            fatInd = addColumnDetails("fat", "fat", info);
        }

        /**
         * Overwrites all eleven keys of the destination with those of the source; both arguments
         * must be RecipeVariantEntityColumnInfo or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RecipeVariantEntityColumnInfo src = (RecipeVariantEntityColumnInfo) rawSrc;
            final RecipeVariantEntityColumnInfo dst = (RecipeVariantEntityColumnInfo) rawDst;
            dst.categoriesInd = src.categoriesInd;
            dst.caloriesInd = src.caloriesInd;
            dst.sugarInd = src.sugarInd;
            dst.allergensInd = src.allergensInd;
            dst.carbohydratesInd = src.carbohydratesInd;
            dst.instructionsInd = src.instructionsInd;
            dst.ingredientsInd = src.ingredientsInd;
            dst.proteinInd = src.proteinInd;
            dst.portionInd = src.portionInd;
            dst.nameInd = src.nameInd;
            dst.fatInd = src.fatInd;
        }
    }

    /**
     * Declares the RecipeVariantEntity table: two integer value lists, one link list to
     * IngredientEntity and eight string columns.
     */
    private static OsObjectSchemaInfo createSchema() {
        // The declared count of 11 must match the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RecipeVariantEntity", 11);
        builder.addPersistedValueListProperty("categories", RealmFieldType.INTEGER_LIST);
        // The three booleans are primary key, indexed and required; calories is required, so its
        // setters reject null.
        builder.addPersistedProperty("calories", RealmFieldType.STRING, false, false, true);
        // sugar is the only string column not marked required, which is why setSugar writes null
        // instead of throwing.
        builder.addPersistedProperty("sugar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("allergens", RealmFieldType.INTEGER_LIST);
        builder.addPersistedProperty("carbohydrates", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("instructions", RealmFieldType.STRING, false, false, true);
        // A link list column: its entries are references to rows of the IngredientEntity table,
        // not values.
        builder.addPersistedLinkProperty("ingredients", RealmFieldType.LIST, "IngredientEntity");
        builder.addPersistedProperty("protein", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("portion", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("fat", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Marks construction as finished, after which setters take the normal path with a validity
     * check instead of the construction-time path.
     */
    public c4_2() {
        proxyState.setConstructionFinished();
    }

    // Takes realm, row and column info from the object context of the current thread.
    @Override
    public void realm$injectObjectContext() {
        // A proxy receives its context once; a later call leaves the existing proxyState and
        // columnInfo untouched.
        if (proxyState != null) {
            return;
        }
        // The context is a per-thread value that copy sets just before constructing the proxy and
        // clears right after.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (RecipeVariantEntityColumnInfo) context.columnInfo;

        ProxyState<Recipe> state = new ProxyState<Recipe>(this);
        proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        // acceptDefaultValue and excludeFields decide which setter calls made during construction
        // are written or dropped.
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludedFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Each list getter follows the same pattern: validate the realm, then build the wrapper on
     * first use and reuse it afterwards.
     */
    @Override
    public RealmList<Integer> getCategories() {
        // Fails fast if the owning realm is closed or is used from a thread other than its own.
        proxyState.realm.checkIfValid();
        if (categoriesList != null) {
            return categoriesList;
        } else {
            // Wraps the row's integer list column; the wrapper reads and writes the stored list
            // directly, not a copy.
            OsList osList = proxyState.row.getValueList(columnInfo.categoriesInd, RealmFieldType.INTEGER_LIST);
            categoriesList = new RealmList<Integer>(Integer.class, osList, proxyState.realm);
            return categoriesList;
        }
    }

    /**
     * Replaces the whole categories list: existing entries are removed first, then each element is
     * appended in order.
     */
    @Override
    public void setCategories(RealmList categories) {
        // During construction the write is skipped when defaults are not accepted or when
        // categories is listed in excludeFields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("categories")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.categoriesInd, RealmFieldType.INTEGER_LIST);
        // Clearing before the null check means a null argument leaves an empty list rather than
        // the old contents.
        osList.removeAll();
        if (categories == null) {
            return;
        }
        // Null elements are kept as null entries; others are stored as longs, so [3, null, 7] is
        // stored as 3, null, 7.
        for (Object linkedObject : categories) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addLong(((Integer) linkedObject).longValue());
            }
        }
    }

    /**
     * Returns the string stored in the calories cell for this row.
     */
    @Override
    public String getCalories() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.caloriesInd);
    }

    /**
     * All required string setters share this shape: during construction the cell is written
     * through the table by object key and the validity check is skipped; afterwards the row is
     * written after checking the realm.
     */
    @Override
    public void setCalories(String calories) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, a value assigned during construction is dropped and
            // the cell keeps what the builder wrote.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // Null is rejected on both paths because the column is declared required.
            if (calories == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'calories' to null.");
            }
            row.getTable().setString(columnInfo.caloriesInd, row.getObjectKey(), calories);
            return;
        }

        proxyState.realm.checkIfValid();
        if (calories == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'calories' to null.");
        }
        proxyState.row.setString(columnInfo.caloriesInd, calories);
    }

    /**
     * Returns the sugar cell, which may be null because the column is nullable.
     */
    @Override
    public String getSugar() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.sugarInd);
    }

    /**
     * Same two paths as the required setters, except that null is stored as a null cell instead of
     * raising an exception.
     */
    @Override
    public void setSugar(String sugar) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (sugar == null) {
                row.getTable().setNull(columnInfo.sugarInd, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.sugarInd, row.getObjectKey(), sugar);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (sugar == null) {
            proxyState.row.setNull(columnInfo.sugarInd);
        } else {
            proxyState.row.setString(columnInfo.sugarInd, sugar);
        }
    }

    /**
     * Same lazy, cached wrapper as getCategories, over the allergens column.
     */
    @Override
    public RealmList<Integer> getAllergens() {
        proxyState.realm.checkIfValid();
        if (allergensList != null) {
            return allergensList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.allergensInd, RealmFieldType.INTEGER_LIST);
            allergensList = new RealmList<Integer>(Integer.class, osList, proxyState.realm);
            return allergensList;
        }
    }

    /**
     * Replaces the allergens list using the same clear-then-append steps as setCategories,
     * including the excludeFields check during construction.
     */
    @Override
    public void setAllergens(RealmList<Integer> allergens) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("allergens")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.allergensInd, RealmFieldType.INTEGER_LIST);
        osList.removeAll();
        if (allergens == null) {
            return;
        }
        for (Object linkedObject : allergens) {
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addLong(((Integer) linkedObject).longValue());
            }
        }
    }

    /**
     * Returns the string stored in the carbohydrates cell for this row.
     */
    @Override
    public String getCarbohydrates() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.carbohydratesInd);
    }

    /**
     * Required string column: null throws IllegalArgumentException on both the construction path
     * and the normal path.
     */
    @Override
    public void setCarbohydrates(String carbohydrates) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (carbohydrates == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'carbohydrates' to null.");
            }
            row.getTable().setString(columnInfo.carbohydratesInd, row.getObjectKey(), carbohydrates);
            return;
        }

        proxyState.realm.checkIfValid();
        if (carbohydrates == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'carbohydrates' to null.");
        }
        proxyState.row.setString(columnInfo.carbohydratesInd, carbohydrates);
    }

    /**
     * Returns the string stored in the instructions cell for this row.
     */
    @Override
    public String getInstructions() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.instructionsInd);
    }

    /**
     * Required string column, written with the same two-path rule as setCalories.
     */
    @Override
    public void setInstructions(String instructions) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (instructions == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'instructions' to null.");
            }
            row.getTable().setString(columnInfo.instructionsInd, row.getObjectKey(), instructions);
            return;
        }

        proxyState.realm.checkIfValid();
        if (instructions == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'instructions' to null.");
        }
        proxyState.row.setString(columnInfo.instructionsInd, instructions);
    }

    /**
     * Returns a RealmList over the ingredient link column, created on first call and cached in
     * ingredientsList.
     */
    @Override
    public RealmList<NamedRef> getIngredients() {
        proxyState.realm.checkIfValid();
        if (ingredientsList != null) {
            return ingredientsList;
        } else {
            // Unlike the value lists, this column is opened as a model list because its entries
            // are links to other rows.
            OsList osList = proxyState.row.getModelList(columnInfo.ingredientsInd);
            ingredientsList = new RealmList<NamedRef>(NamedRef.class, osList, proxyState.realm);
            return ingredientsList;
        }
    }

    /**
     * Links the row to the given ingredient objects, either rewriting entries in place or
     * rebuilding the list, depending on how its length compares with the stored list.
     */
    @Override
    public void setIngredients(RealmList ingredients) {
        if (proxyState.isUnderConstruction()) {
            // The default and excludeFields checks apply only during construction; after
            // construction every call writes.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("ingredients")) {
                return;
            }
            // Unmanaged items are copied into the realm first.
            if (ingredients != null && !ingredients.isManaged()) {
                // The cast assumes this proxy belongs to a Realm rather than another BaseRealm
                // subtype.
                Realm realm = (Realm) proxyState.realm;
                RealmList<NamedRef> original = ingredients;
                ingredients = new RealmList<NamedRef>();
                for (NamedRef item : original) {
                    // Null items and items that are already proxies are kept as they are; any
                    // other item is first stored through copyToRealm, and the managed copy takes
                    // its place.
                    if (item == null || item instanceof RealmObjectProxy) {
                        ingredients.add(item);
                    } else {
                        ingredients.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The construction path falls through to here, so the realm is checked on every write,
        // including those made during construction.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.ingredientsInd);
        // Number of items to link; 0 when the argument is null.
        int objects = (ingredients != null) ? ingredients.size() : 0;

        // Rebuild when the lengths differ or the argument is null; for example a stored list of 3
        // and a new list of 2 is cleared and refilled, while 3 and 3 is updated in place.
        if (ingredients == null || ingredients.size() != osList.size()) {
            osList.removeAll();
            if (ingredients == null) {
                // A null argument leaves the stored list empty.
                return;
            }

            // the helper returns the next index
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = (RealmModel) ingredients.get(i);
                // Each item must be a valid managed object of this realm before its row is linked;
                // the later cast to RealmObjectProxy depends on this.
                proxyState.checkValidObject(linkedObject);
                i = s0_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, 1);
            }
        } else {
            // the helper returns the next index
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = (RealmModel) ingredients.get(i);
                proxyState.checkValidObject(linkedObject);
                i = t0_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        }
    }

    /**
     * Returns the string stored in the protein cell for this row.
     */
    @Override
    public String getProtein() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.proteinInd);
    }

    /**
     * Required string column; null throws IllegalArgumentException whether or not the object is
     * under construction.
     */
    @Override
    public void setProtein(String protein) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (protein == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'protein' to null.");
            }
            row.getTable().setString(columnInfo.proteinInd, row.getObjectKey(), protein);
            return;
        }

        proxyState.realm.checkIfValid();
        if (protein == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'protein' to null.");
        }
        proxyState.row.setString(columnInfo.proteinInd, protein);
    }

    /**
     * Returns the string stored in the portion cell for this row.
     */
    @Override
    public String getPortion() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.portionInd);
    }

    /**
     * Required string column, written with the same two-path rule as setCalories.
     */
    @Override
    public void setPortion(String portion) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (portion == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'portion' to null.");
            }
            row.getTable().setString(columnInfo.portionInd, row.getObjectKey(), portion);
            return;
        }

        proxyState.realm.checkIfValid();
        if (portion == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'portion' to null.");
        }
        proxyState.row.setString(columnInfo.portionInd, portion);
    }

    /**
     * Returns the string stored in the name cell for this row.
     */
    @Override
    public String getName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameInd);
    }

    /**
     * Required string column; during construction the value is written by object key, otherwise
     * through the row after the realm check.
     */
    @Override
    public void setName(String name) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (name == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameInd, row.getObjectKey(), name);
            return;
        }

        proxyState.realm.checkIfValid();
        if (name == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.row.setString(columnInfo.nameInd, name);
    }

    /**
     * Returns the string stored in the fat cell for this row.
     */
    @Override
    public String getFat() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.fatInd);
    }

    /**
     * Required string column, written with the same two-path rule as setCalories.
     */
    @Override
    public void setFat(String fat) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (fat == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fat' to null.");
            }
            row.getTable().setString(columnInfo.fatInd, row.getObjectKey(), fat);
            return;
        }

        proxyState.realm.checkIfValid();
        if (fat == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'fat' to null.");
        }
        proxyState.row.setString(columnInfo.fatInd, fat);
    }

    /**
     * Builds a one-line summary of the row; list columns show only their sizes, not their
     * contents.
     */
    @Override
    public String toString() {
        // An object whose row or realm is no longer usable prints a fixed marker instead of
        // reading any cell.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RecipeVariantEntity = proxy[");
        stringBuilder.append("{categories:");
        // A categories list of 4 entries is shown as {categories:RealmList<Integer>[4]}.
        stringBuilder.append("RealmList<Integer>[").append(getCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calories:");
        stringBuilder.append(getCalories());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sugar:");
        // Null sugar is printed as the word null; the other string columns are appended directly,
        // because they are required.
        stringBuilder.append(getSugar() != null ? getSugar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allergens:");
        stringBuilder.append("RealmList<Integer>[").append(getAllergens().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{carbohydrates:");
        stringBuilder.append(getCarbohydrates());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{instructions:");
        stringBuilder.append(getInstructions());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ingredients:");
        // The label names the linked table, IngredientEntity, rather than the Java element type.
        stringBuilder.append("RealmList<IngredientEntity>[").append(getIngredients().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{protein:");
        stringBuilder.append(getProtein());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{portion:");
        stringBuilder.append(getPortion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fat:");
        stringBuilder.append(getFat());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Derives the hash from the realm's canonical path, the table name and the object key, so it
     * agrees with equals, which compares the same three.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        // Standard 31-multiplier combination: with both names null and key 5 it gives 17, then
        // 527, then 16337, then 506447 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same realm file, seen at the same version and frozen state.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, so only another instance of this proxy class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        c4_2 aRecipeVariantEntity = (c4_2) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aRecipeVariantEntity.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null-safe comparison of canonical paths: both null counts as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are never equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Views of the same row taken at different versions of the realm are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aRecipeVariantEntity.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compares the object keys last, once realm and table are known to match.
        if (proxyState.row.getObjectKey() != aRecipeVariantEntity.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Writes a Recipe into a new row without creating a proxy and returns its object key; string
     * fields that are null are left unwritten.
     */
    public static long insert(Realm realm, Recipe object, Map<RealmModel, Long> cache) {
        // A live proxy already stored in a realm with the same canonical path is not copied; its
        // existing key is returned and nothing is added to the cache.
        if ((object instanceof RealmObjectProxy)
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
            && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath
                                                              .equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        // The table, its native pointer and the column keys are looked up once and reused for
        // every cell write below.
        Table table = realm.getTable(Recipe.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RecipeVariantEntityColumnInfo columnInfo = (RecipeVariantEntityColumnInfo) realm.schema.getColumnInfo(Recipe.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any links are followed, so an ingredient path that leads back
        // to this object finds its key instead of inserting it again.
        cache.put(object, objKey);
        Recipe entity = object;
        RealmList<Integer> objectList = entity.getCategories();
        if (objectList != null) {
            // The list is opened on the newly created row; each element is appended as a long, or
            // as null for null entries.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoriesInd);
            for (Object linkedObject : objectList) {
                if (linkedObject == null) {
                    osList.addNull();
                } else {
                    osList.addLong(((Integer) linkedObject).longValue());
                }
            }
        }
        String realmGetterresult$calories = entity.getCalories();
        // Null strings are skipped, so the cell keeps whatever value the new row starts with.
        if (realmGetterresult$calories != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caloriesInd, objKey, realmGetterresult$calories, false);
        }
        String realmGetterresult$sugar = entity.getSugar();
        if (realmGetterresult$sugar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarInd, objKey, realmGetterresult$sugar, false);
        }
        RealmList<Integer> realmGetterresult$allergens = entity.getAllergens();
        if (realmGetterresult$allergens != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.allergensInd);
            for (Object linkedObject : realmGetterresult$allergens) {
                if (linkedObject == null) {
                    osList.addNull();
                } else {
                    osList.addLong(((Integer) linkedObject).longValue());
                }
            }
        }
        String realmGetterresult$carbohydrates = entity.getCarbohydrates();
        if (realmGetterresult$carbohydrates != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carbohydratesInd, objKey, realmGetterresult$carbohydrates, false);
        }
        String realmGetterresult$instructions = entity.getInstructions();
        if (realmGetterresult$instructions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructionsInd, objKey, realmGetterresult$instructions, false);
        }
        RealmList<NamedRef> objectList1 = entity.getIngredients();
        if (objectList1 != null) {
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.ingredientsInd);
            // Each ingredient resolves to a row key, from the cache when already seen or else from
            // u3_2.insert, and that key is appended to the link list.
            for (NamedRef linkedObject : objectList1) {
                Long cacheItemIndexingredients = cache.get(linkedObject);
                if (cacheItemIndexingredients == null) {
                    cacheItemIndexingredients = u3_2.insert(realm, linkedObject, cache);
                }
                osList.addRow(cacheItemIndexingredients);
            }
        }
        String realmGetterresult$protein = entity.getProtein();
        if (realmGetterresult$protein != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.proteinInd, objKey, realmGetterresult$protein, false);
        }
        String realmGetterresult$portion = entity.getPortion();
        if (realmGetterresult$portion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portionInd, objKey, realmGetterresult$portion, false);
        }
        String realmGetterresult$name = entity.getName();
        if (realmGetterresult$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameInd, objKey, realmGetterresult$name, false);
        }
        String realmGetterresult$fat = entity.getFat();
        if (realmGetterresult$fat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fatInd, objKey, realmGetterresult$fat, false);
        }
        return objKey;
    }

    /**
     * Same row-writing rules as insert, applied to each object of the iterator, with every object
     * cast to Recipe.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table and column keys are resolved once for the whole batch rather than per object.
        Table table = realm.getTable(Recipe.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RecipeVariantEntityColumnInfo columnInfo = (RecipeVariantEntityColumnInfo) realm.schema.getColumnInfo(Recipe.class);
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            // Objects already in the cache, whether repeated in the iterator or reached earlier
            // through links, are inserted only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Live proxies from a realm with the same canonical path are not copied; only their
            // existing key is recorded in the cache.
            if ((object instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath
                                                                  .equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            // The new key is cached before this object's fields and links are written.
            cache.put(object, objKey);
            Recipe entity = (Recipe) object;
            RealmList<Integer> objectList = entity.getCategories();
            if (objectList != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoriesInd);
                RealmList<Integer> linkList = objectList;
                for (Object linkedObject : linkList) {
                    if (linkedObject == null) {
                        osList.addNull();
                    } else {
                        osList.addLong(((Integer) linkedObject).longValue());
                    }
                }
            }
            String realmGetterresult$calories = entity.getCalories();
            if (realmGetterresult$calories != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.caloriesInd, objKey, realmGetterresult$calories, false);
            }
            String realmGetterresult$sugar = entity.getSugar();
            if (realmGetterresult$sugar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sugarInd, objKey, realmGetterresult$sugar, false);
            }
            RealmList<Integer> realmGetterresult$allergens = entity.getAllergens();
            if (realmGetterresult$allergens != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.allergensInd);
                RealmList<Integer> linkList = realmGetterresult$allergens;
                for (Object linkedObject : linkList) {
                    if (linkedObject == null) {
                        osList.addNull();
                    } else {
                        osList.addLong(((Integer) linkedObject).longValue());
                    }
                }
            }
            String realmGetterresult$carbohydrates = entity.getCarbohydrates();
            if (realmGetterresult$carbohydrates != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carbohydratesInd, objKey, realmGetterresult$carbohydrates, false);
            }
            String realmGetterresult$instructions = entity.getInstructions();
            if (realmGetterresult$instructions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instructionsInd, objKey, realmGetterresult$instructions, false);
            }
            RealmList<NamedRef> objectList1 = entity.getIngredients();
            if (objectList1 != null) {
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.ingredientsInd);
                RealmList<NamedRef> linkList = objectList1;
                for (NamedRef linkedObject : linkList) {
                    Long cacheItemIndexingredients = cache.get(linkedObject);
                    if (cacheItemIndexingredients == null) {
                        cacheItemIndexingredients = u3_2.insert(realm, linkedObject, cache);
                    }
                    osList.addRow(cacheItemIndexingredients);
                }
            }
            String realmGetterresult$protein = entity.getProtein();
            if (realmGetterresult$protein != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.proteinInd, objKey, realmGetterresult$protein, false);
            }
            String realmGetterresult$portion = entity.getPortion();
            if (realmGetterresult$portion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.portionInd, objKey, realmGetterresult$portion, false);
            }
            String realmGetterresult$name = entity.getName();
            if (realmGetterresult$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameInd, objKey, realmGetterresult$name, false);
            }
            String realmGetterresult$fat = entity.getFat();
            if (realmGetterresult$fat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fatInd, objKey, realmGetterresult$fat, false);
            }
        }
    }

    /**
     * Writes a Recipe into a new row and returns its key; unlike insert, it clears list columns
     * before filling them and writes null into cells whose value is null.
     */
    public static long insertOrUpdate(Realm realm, Recipe object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy)
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
            && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath
                                                              .equals(realm.configuration.canonicalPath)) {
            // Same early return as insert: an object already live in a realm with this path keeps
            // its row and is not cached.
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(Recipe.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RecipeVariantEntityColumnInfo columnInfo = (RecipeVariantEntityColumnInfo) realm.schema.getColumnInfo(Recipe.class);
        // A new row is always created; nothing in this method looks up an existing row to update.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Recipe entity = object;
        // Each value list is cleared before being refilled, so a null list on the entity ends up
        // as an empty list.
        OsList osList_1 = new OsList(table.getUncheckedRow(objKey), columnInfo.categoriesInd);
        osList_1.removeAll();
        RealmList<Integer> objectList = entity.getCategories();
        if (objectList != null) {
            for (Object linkedObject : objectList) {
                if (linkedObject == null) {
                    osList_1.addNull();
                } else {
                    osList_1.addLong(((Integer) linkedObject).longValue());
                }
            }
        }
        String realmGetterresult$calories = entity.getCalories();
        if (realmGetterresult$calories != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.caloriesInd, objKey, realmGetterresult$calories, false);
        } else {
            // A null value is written as an explicit null cell, even for columns that createSchema
            // declares required.
            Table.nativeSetNull(tableNativePtr, columnInfo.caloriesInd, objKey, false);
        }
        String realmGetterresult$sugar = entity.getSugar();
        if (realmGetterresult$sugar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarInd, objKey, realmGetterresult$sugar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sugarInd, objKey, false);
        }
        OsList osList_4 = new OsList(table.getUncheckedRow(objKey), columnInfo.allergensInd);
        osList_4.removeAll();
        RealmList<Integer> realmGetterresult$allergens = entity.getAllergens();
        if (realmGetterresult$allergens != null) {
            for (Object linkedObject : realmGetterresult$allergens) {
                if (linkedObject == null) {
                    osList_4.addNull();
                } else {
                    osList_4.addLong(((Integer) linkedObject).longValue());
                }
            }
        }
        String realmGetterresult$carbohydrates = entity.getCarbohydrates();
        if (realmGetterresult$carbohydrates != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carbohydratesInd, objKey, realmGetterresult$carbohydrates, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carbohydratesInd, objKey, false);
        }
        String realmGetterresult$instructions = entity.getInstructions();
        if (realmGetterresult$instructions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.instructionsInd, objKey, realmGetterresult$instructions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.instructionsInd, objKey, false);
        }
        OsList osList_7 = new OsList(table.getUncheckedRow(objKey), columnInfo.ingredientsInd);
        RealmList<NamedRef> objectList1 = entity.getIngredients();
        // On the freshly created row the stored list starts empty, so this in-place branch runs
        // only for an empty source list, and its loop then does nothing.
        if (objectList1 != null && objectList1.size() == osList_7.size()) {
            int size = objectList1.size();
            // the helper returns the next index
            for (int i = 0; i < size; ) {
                // Each ingredient resolves to a row key, from the cache or else from
                // u3_2.insertOrUpdate, before the entry at position i is written.
                NamedRef linkedObject = objectList1.get(i);
                Long cacheItemIndexingredients = cache.get(linkedObject);
                if (cacheItemIndexingredients == null) {
                    cacheItemIndexingredients = u3_2.insertOrUpdate(realm, linkedObject, cache);
                }
                i = android.support.v4.media.a_2.a(cacheItemIndexingredients, osList_7, i, i, 1);
            }
        } else {
            // Otherwise the list is cleared, and, if the source list is not null, refilled with
            // one link per ingredient in source order.
            osList_7.removeAll();
            if (objectList1 != null) {
                RealmList<NamedRef> linkList = objectList1;
                for (NamedRef linkedObject : linkList) {
                    Long cacheItemIndexingredients = cache.get(linkedObject);
                    if (cacheItemIndexingredients == null) {
                        cacheItemIndexingredients = u3_2.insertOrUpdate(realm, linkedObject, cache);
                    }
                    osList_7.addRow(cacheItemIndexingredients);
                }
            }
        }
        String realmGetterresult$protein = entity.getProtein();
        if (realmGetterresult$protein != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.proteinInd, objKey, realmGetterresult$protein, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.proteinInd, objKey, false);
        }
        String realmGetterresult$portion = entity.getPortion();
        if (realmGetterresult$portion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portionInd, objKey, realmGetterresult$portion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.portionInd, objKey, false);
        }
        String realmGetterresult$name = entity.getName();
        if (realmGetterresult$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameInd, objKey, realmGetterresult$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameInd, objKey, false);
        }
        String realmGetterresult$fat = entity.getFat();
        if (realmGetterresult$fat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fatInd, objKey, realmGetterresult$fat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fatInd, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: each object from the iterator is written to a new row with the
     * same clearing and null-writing rules.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Recipe.class);
        long tableNativePtr = table.nativeTableRefPtr;
        RecipeVariantEntityColumnInfo columnInfo = (RecipeVariantEntityColumnInfo) realm.schema.getColumnInfo(Recipe.class);
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            // Cached objects are skipped, so an object that appears twice in the iterator produces
            // one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // Live proxies of a realm at the same path only have their existing key recorded, and
            // nothing is written.
            if ((object instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath
                                                                  .equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            // Caching before the fields are written lets ingredient links that lead back to this
            // object resolve to this key.
            cache.put(object, objKey);
            Recipe entity = (Recipe) object;
            OsList osList_1 = new OsList(table.getUncheckedRow(objKey), columnInfo.categoriesInd);
            osList_1.removeAll();
            RealmList<Integer> objectList = entity.getCategories();
            if (objectList != null) {
                RealmList<Integer> linkList = objectList;
                for (Object linkedObject : linkList) {
                    if (linkedObject == null) {
                        osList_1.addNull();
                    } else {
                        osList_1.addLong(((Integer) linkedObject).longValue());
                    }
                }
            }
            String realmGetterresult$calories = entity.getCalories();
            if (realmGetterresult$calories != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.caloriesInd, objKey, realmGetterresult$calories, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.caloriesInd, objKey, false);
            }
            String realmGetterresult$sugar = entity.getSugar();
            if (realmGetterresult$sugar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sugarInd, objKey, realmGetterresult$sugar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sugarInd, objKey, false);
            }
            OsList osList_4 = new OsList(table.getUncheckedRow(objKey), columnInfo.allergensInd);
            osList_4.removeAll();
            RealmList<Integer> realmGetterresult$allergens = entity.getAllergens();
            if (realmGetterresult$allergens != null) {
                RealmList<Integer> linkList = realmGetterresult$allergens;
                for (Object linkedObject : linkList) {
                    if (linkedObject == null) {
                        osList_4.addNull();
                    } else {
                        osList_4.addLong(((Integer) linkedObject).longValue());
                    }
                }
            }
            String realmGetterresult$carbohydrates = entity.getCarbohydrates();
            if (realmGetterresult$carbohydrates != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.carbohydratesInd, objKey, realmGetterresult$carbohydrates, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.carbohydratesInd, objKey, false);
            }
            String realmGetterresult$instructions = entity.getInstructions();
            if (realmGetterresult$instructions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.instructionsInd, objKey, realmGetterresult$instructions, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.instructionsInd, objKey, false);
            }
            OsList osList_7 = new OsList(table.getUncheckedRow(objKey), columnInfo.ingredientsInd);
            RealmList<NamedRef> objectList1 = entity.getIngredients();
            // With a new row the stored list is empty, so this branch is taken only when the
            // source list is also empty.
            if (objectList1 != null && objectList1.size() == osList_7.size()) {
                int size = objectList1.size();
                // the helper returns the next index
                for (int i = 0; i < size; ) {
                    NamedRef linkedObject = objectList1.get(i);
                    Long cacheItemIndexingredients = cache.get(linkedObject);
                    if (cacheItemIndexingredients == null) {
                        cacheItemIndexingredients = u3_2.insertOrUpdate(realm, linkedObject, cache);
                    }
                    i = android.support.v4.media.a_2.a(
                        cacheItemIndexingredients, osList_7, i, i, 1);
                }
            } else {
                // Clears the stored link list and, when the source list is present, appends one
                // link per ingredient, each key taken from the cache or from u3_2.insertOrUpdate.
                osList_7.removeAll();
                if (objectList1 != null) {
                    RealmList<NamedRef> linkList = objectList1;
                    for (NamedRef linkedObject : linkList) {
                        Long cacheItemIndexingredients = cache.get(linkedObject);
                        if (cacheItemIndexingredients == null) {
                            cacheItemIndexingredients = u3_2.insertOrUpdate(realm, linkedObject, cache);
                        }
                        osList_7.addRow(cacheItemIndexingredients);
                    }
                }
            }
            String realmGetterresult$protein = entity.getProtein();
            if (realmGetterresult$protein != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.proteinInd, objKey, realmGetterresult$protein, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.proteinInd, objKey, false);
            }
            String realmGetterresult$portion = entity.getPortion();
            if (realmGetterresult$portion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.portionInd, objKey, realmGetterresult$portion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.portionInd, objKey, false);
            }
            String realmGetterresult$name = entity.getName();
            if (realmGetterresult$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameInd, objKey, realmGetterresult$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameInd, objKey, false);
            }
            String realmGetterresult$fat = entity.getFat();
            if (realmGetterresult$fat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fatInd, objKey, realmGetterresult$fat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fatInd, objKey, false);
            }
        }
    }

    /**
     * Returns a managed Recipe for the given object: the object itself if it is already live in
     * this realm's file, a proxy from the cache if one exists, or else a new copy.
     */
    public static Recipe copyOrUpdate(Realm realm, RecipeVariantEntityColumnInfo columnInfo, Recipe object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy)
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // Live objects owned by a realm instance on another thread are refused with
            // IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // An object already live in a realm at the same canonical path is returned as it is,
            // with no copy.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source object already copied in this operation maps to its earlier proxy, so shared or
        // cyclic references produce one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Recipe) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, cache, flags);
    }

    /**
     * Creates the row from the source object's scalar and value-list fields, wraps it in a new
     * proxy, and then links the ingredients.
     */
    private static Recipe copy(Realm realm, RecipeVariantEntityColumnInfo columnInfo, Recipe newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Recipe) cachedRealmObject;
        }

        Table table = realm.getTable(Recipe.class);
        // The builder collects all non-link cell values so that the row is created with them in a
        // single step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addIntegerList(columnInfo.categoriesInd, newObject.getCategories());
        builder.addString(columnInfo.caloriesInd, newObject.getCalories());
        builder.addString(columnInfo.sugarInd, newObject.getSugar());
        builder.addIntegerList(columnInfo.allergensInd, newObject.getAllergens());
        builder.addString(columnInfo.carbohydratesInd, newObject.getCarbohydrates());
        builder.addString(columnInfo.instructionsInd, newObject.getInstructions());
        builder.addString(columnInfo.proteinInd, newObject.getProtein());
        builder.addString(columnInfo.portionInd, newObject.getPortion());
        builder.addString(columnInfo.nameInd, newObject.getName());
        builder.addString(columnInfo.fatInd, newObject.getFat());

        // Only the value columns are written here; the ingredient links are added after the proxy
        // exists.
        UncheckedRow row = builder.createNewObject();

        final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Publishes realm, row and column keys for the constructor to pick up; acceptDefaultValue
        // is false, so values that the model assigns while being constructed are dropped.
        realmObjectContext.set(realm, row, realm.schema.getColumnInfo(Recipe.class), false, Collections.<String> emptyList());
        c4_2 realmObject = new c4_2();
        // The context is cleared right after construction so that a later proxy created on this
        // thread cannot pick up this row.
        realmObjectContext.clear();
        // Cached before the ingredients are copied, so an ingredient that refers back to this
        // object resolves to this proxy.
        cache.put(newObject, realmObject);

        // A null source list leaves the new row's link list as it was created; a non-null one is
        // copied item by item.
        RealmList<NamedRef> ingredientsObjectList = newObject.getIngredients();
        if (ingredientsObjectList != null) {
            RealmList<NamedRef> ingredientsRealmList = realmObject.getIngredients();
            // Cleared first so the new list holds exactly the source items, in their source order.
            ingredientsRealmList.clear();
            for (int i = 0; i < ingredientsObjectList.size(); i++) {
                NamedRef ingredientsItem = ingredientsObjectList.get(i);
                // Each item is reused from the cache when already copied; otherwise it is copied
                // through u3_2.copyOrUpdate with that type's column keys and the same cache and
                // flags.
                NamedRef cacheItemingredients = (NamedRef) cache.get(ingredientsItem);
                if (cacheItemingredients != null) {
                    ingredientsRealmList.add(cacheItemingredients);
                } else {
                    ingredientsRealmList.add(u3_2.copyOrUpdate(realm, (u3_2.IngredientEntityColumnInfo) realm.schema.getColumnInfo(NamedRef.class), ingredientsItem, cache, flags));
                }
            }
        }

        return realmObject;
    }
}
