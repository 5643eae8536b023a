/*
 * Acts as the Realm-managed proxy for VariantGroup, stored in the "EnjoyHealthyEntity" table with
 * an integer primary key column id, which holds the group's level, and a link list column variants
 * pointing at "RecipeVariantEntity" rows. The static block builds the table schema, and a_2
 * resolves the column keys that every accessor and write routine reads. e copies an unmanaged or
 * foreign object into a Realm through an object builder, f and g insert rows and reject ids
 * already present, and h and i insert or overwrite rows. All of them share a caller-supplied
 * identity map from source object to proxy or row key, so an object reached twice, such as a
 * recipe linked by several groups, is written once. Proxy instances take their realm, row and
 * column info from the thread-local object context, which callers set before constructing a proxy
 * and clear afterwards.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.Recipe;
import app.model.VariantGroup;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Instances are only usable once bound to a row: every getter dereferences d and c without a null
 * check.
 */
public final class o3_2 extends VariantGroup implements io.realm.internal.RealmObjectProxy {
    /**
     * Built once in the static block and shared by all instances; it describes the table and is
     * not tied to any one Realm file.
     */
    public static final OsObjectSchemaInfo f;
    /**
     * Column keys for the bound Realm, taken from the object context at injection; field e is the
     * id column and f the variants column.
     */
    public a_2 c;
    /**
     * Holds the realm, row and construction flags; null until realm$injectObjectContext sets it,
     * and set only once.
     */
    public ProxyState<VariantGroup> d;
    /**
     * Lazily created wrapper over the row's variants list, kept so repeated reads return the same
     * RealmList.
     */
    public RealmList<Recipe> e;

    /**
     * Resolves the two field names to column keys of the EnjoyHealthyEntity table in a given
     * schema.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long e;
        public long f;

        public a_2(OsSchemaInfo schemaInfo) {
            // Reserves room for two columns and keeps the info mutable so copy can overwrite it
            // later.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EnjoyHealthyEntity");
            // The Java-side name and the stored column name are the same for both fields.
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("variants", "variants", objectSchemaInfo);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo source, io.realm.internal.ColumnInfo target) {
            // Copies both column keys field by field; both arguments must be a_2 instances or the
            // casts throw ClassCastException.
            a_2 sourceInfo = (a_2) source;
            a_2 targetInfo = (a_2) target;
            targetInfo.e = sourceInfo.e;
            targetInfo.f = sourceInfo.f;
        }
    }

    static {
        // Two persisted properties and no computed ones; the array order is the column order
        // handed to the native schema.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // id is an integer marked required, primary key and indexed, which is why every write
        // below looks rows up by it with findFirst.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), true, true);
        // variants is a link list whose target table is RecipeVariantEntity.
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("variants", Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "RecipeVariantEntity");
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("EnjoyHealthyEntity");
        OsObjectSchemaInfo.nativeAddProperties(osObjectSchemaInfo.nativePtr, persistedProperties, computedProperties);
        f = osObjectSchemaInfo;
    }

    public o3_2() {
        // d must already be set here by realm$injectObjectContext reading the thread-local
        // context; finishing construction makes later realmSet$level calls throw.
        this.d.setConstructionFinished();
    }

    /**
     * Returns a managed VariantGroup for the given object, copying it into realm or, when update
     * is true and a row with the same id exists, overwriting that row. Objects already managed by
     * the same Realm file come back unchanged, and map lets nested copies reuse proxies already
     * made in this call tree.
     */
    public static VariantGroup e(Realm realm, a_2 enjoyHealthyEntityColumnInfo, VariantGroup variantGroup, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> map, Set<ImportFlag> set) {
        // A managed proxy is checked for thread and file before any copy is made.
        if (variantGroup instanceof io.realm.internal.RealmObjectProxy && !e0_2.t1(variantGroup)) {
            io.realm.internal.RealmObjectProxy managedProxy = (io.realm.internal.RealmObjectProxy) variantGroup;
            if (managedProxy.realmGet$proxyState().realm != null) {
                io.realm.BaseRealm otherRealm = managedProxy.realmGet$proxyState().realm;
                // Mixing threads is rejected before the path check, even when both Realms share
                // one file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching canonical path means the object already lives in this Realm file, so
                // no copy is made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return variantGroup;
                }
            }
        }
        ThreadLocal contexts = io.realm.BaseRealm.objectContext;
        io.realm.BaseRealm.RealmObjectContext realmContext = (io.realm.BaseRealm.RealmObjectContext) contexts.get();
        // A source already copied earlier in this call tree maps to its proxy, so shared
        // references stay shared.
        io.realm.internal.RealmObjectProxy cachedProxy = map.get(variantGroup);
        if (cachedProxy != null) {
            return (VariantGroup) cachedProxy;
        }
        o3_2 existingProxy = null;
        int i = 0;
        boolean updateExisting;
        if (update) {
            // Look up a stored object with the same primary key to update in place
            Table table = realm.getTable(VariantGroup.class);
            // level is the value kept in the id primary key column; a result of -1 means no row
            // has it yet.
            long nativeFindFirstInt = table.findFirstLong(enjoyHealthyEntityColumnInfo.e, variantGroup.realmGet$level());
            if (nativeFindFirstInt == -1L) {
                updateExisting = false;
            } else {
                try {
                    // The context must be set before new o3_2() so the proxy binds to the found
                    // row; finally clears it even if construction throws.
                    realmContext.set(realm, table.getUncheckedRow(nativeFindFirstInt), enjoyHealthyEntityColumnInfo, false, Collections.emptyList());
                    existingProxy = new o3_2();
                    // Registered before the variants are copied, so any nested copy reaching this
                    // source again gets this proxy.
                    map.put(variantGroup, existingProxy);
                } finally {
                    realmContext.clear();
                }
                updateExisting = update;
            }
        } else {
            // Without update no lookup is done and the create branch below runs.
            updateExisting = update;
        }
        // Stays null until a branch fills it; in the update branch it is the proxy bound to the
        // found row.
        VariantGroup result = existingProxy;
        if (updateExisting) {
            Table table = realm.getTable(VariantGroup.class);
            // The builder collects the column values and writes them in one call; set carries the
            // import flags.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addInteger(enjoyHealthyEntityColumnInfo.e, variantGroup.realmGet$level());
            RealmList<Recipe> variants = variantGroup.realmGet$variants();
            if (variants != null) {
                RealmList<Recipe> managedVariants = new RealmList<>();
                // i was declared at method scope and starts at 0; each branch runs at most one
                // loop with it.
                for (; i < variants.size(); i++) {
                    Recipe recipe = variants.get(i);
                    Recipe cachedRecipe = (Recipe) map.get(recipe);
                    if (cachedRecipe == null) {
                        // Recipes not yet copied are passed on with update forced to true,
                        // matching this group's update mode.
                        cachedRecipe = c4_2.copyOrUpdate(realm, (c4_2.RecipeVariantEntityColumnInfo) realm.schema.getColumnInfo(Recipe.class), recipe, true, map, set);
                    }
                    managedVariants.add(cachedRecipe);
                }
                osObjectBuilder.addObjectList(enjoyHealthyEntityColumnInfo.f, managedVariants);
            } else {
                // A null source list is written as an empty list, clearing the stored links.
                osObjectBuilder.addObjectList(enjoyHealthyEntityColumnInfo.f, new RealmList<>());
            }
            // Writes id and variants over the existing row found by primary key.
            osObjectBuilder.updateExistingTopLevelObject();
        } else {
            io.realm.internal.RealmObjectProxy cachedNewProxy = map.get(variantGroup);
            if (cachedNewProxy != null) {
                result = (VariantGroup) cachedNewProxy;
            } else {
                Table table = realm.getTable(VariantGroup.class);
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
                osObjectBuilder.addInteger(enjoyHealthyEntityColumnInfo.e, variantGroup.realmGet$level());
                // Only the primary key is set at creation; the list is filled through the proxy
                // afterwards because it needs the new row.
                UncheckedRow row = osObjectBuilder.createNewObject();
                io.realm.BaseRealm.RealmObjectContext newRowContext = (io.realm.BaseRealm.RealmObjectContext) contexts.get();
                // A fresh context read binds the new proxy to the created row before construction.
                newRowContext.set(realm, row, realm.schema.getColumnInfo(VariantGroup.class), false, Collections.emptyList());
                o3_2 newProxy = new o3_2();
                result = newProxy;
                newRowContext.clear();
                // Registered before the variants loop, so nested copies that reach this group
                // again reuse the proxy.
                map.put(variantGroup, newProxy);
                RealmList<Recipe> variants = variantGroup.realmGet$variants();
                if (variants != null) {
                    RealmList<Recipe> proxyVariants = newProxy.realmGet$variants();
                    // Cleared first so the managed list ends up holding exactly the source entries
                    // in source order.
                    proxyVariants.clear();
                    for (; i < variants.size(); i++) {
                        Recipe recipe = variants.get(i);
                        Recipe cachedRecipe = (Recipe) map.get(recipe);
                        if (cachedRecipe == null) {
                            // Here the caller's own update flag is passed through to each recipe
                            // copy.
                            cachedRecipe = c4_2.copyOrUpdate(realm, (c4_2.RecipeVariantEntityColumnInfo) realm.schema.getColumnInfo(Recipe.class), recipe, update, map, set);
                        }
                        proxyVariants.add(cachedRecipe);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Inserts the object as a new row and returns its row key, without creating proxies. Objects
     * already managed by the same Realm file return their existing key and nothing is written.
     */
    public static long f(Realm realm, VariantGroup variantGroup, Map<RealmModel, Long> map) {
        if (!(variantGroup instanceof io.realm.internal.RealmObjectProxy) || e0_2.t1(variantGroup) || ((io.realm.internal.RealmObjectProxy) variantGroup).realmGet$proxyState().realm == null || !((io.realm.internal.RealmObjectProxy) variantGroup).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            Table table = realm.getTable(VariantGroup.class);
            long tablePtr = table.nativeTableRefPtr;
            a_2 enjoyHealthyEntityColumnInfo = (a_2) realm.schema.getColumnInfo(VariantGroup.class);
            long primaryKeyColumn = enjoyHealthyEntityColumnInfo.e;
            Integer primaryKey = Integer.valueOf(variantGroup.realmGet$level());
            // The id is looked up first so an existing row is reported rather than inserted a
            // second time.
            long nativeFindFirstInt = primaryKey != null ? Table.nativeFindFirstInt(tablePtr, primaryKeyColumn, (long) variantGroup.realmGet$level()) : -1;
            if (nativeFindFirstInt == -1) {
                nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, Integer.valueOf(variantGroup.realmGet$level()));
            } else {
                // An id already present is an error here, unlike h, which reuses the row.
                Table.throwDuplicatePrimaryKeyException(primaryKey);
                throw null;
            }
            // The key is recorded before recipes are inserted, so a nested insert reaching this
            // object finds it in map.
            map.put(variantGroup, Long.valueOf(nativeFindFirstInt));
            RealmList<Recipe> variants = variantGroup.realmGet$variants();
            if (variants != null) {
                // Row keys are appended to the new row's list in source order; a null source list
                // leaves the list empty.
                OsList osList = new OsList(table.getUncheckedRow(nativeFindFirstInt), enjoyHealthyEntityColumnInfo.f);
                for (Recipe recipe : variants) {
                    Long l = map.get(recipe);
                    if (l == null) {
                        // Recipes not yet in map are inserted first and their returned key is
                        // linked.
                        l = c4_2.insert(realm, recipe, map);
                    }
                    osList.addRow(l.longValue());
                }
            }
            return nativeFindFirstInt;
        }
        return ((io.realm.internal.RealmObjectProxy) variantGroup).realmGet$proxyState().row.getObjectKey();
    }

    /**
     * Bulk form of f over an iterator, sharing one table handle and column info; objects already
     * in map are skipped, so a duplicate in the iterator is written once.
     */
    public static void g(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(VariantGroup.class);
        long tablePtr = table.nativeTableRefPtr;
        a_2 enjoyHealthyEntityColumnInfo = (a_2) realm.schema.getColumnInfo(VariantGroup.class);
        long primaryKeyColumn = enjoyHealthyEntityColumnInfo.e;
        while (it.hasNext()) {
            VariantGroup variantGroup = (VariantGroup) it.next();
            if (!map.containsKey(variantGroup)) {
                if (!(variantGroup instanceof io.realm.internal.RealmObjectProxy) || e0_2.t1(variantGroup) || ((io.realm.internal.RealmObjectProxy) variantGroup).realmGet$proxyState().realm == null || !((io.realm.internal.RealmObjectProxy) variantGroup).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    Integer primaryKey = Integer.valueOf(variantGroup.realmGet$level());
                    long nativeFindFirstInt = primaryKey != null ? Table.nativeFindFirstInt(tablePtr, primaryKeyColumn, (long) variantGroup.realmGet$level()) : -1;
                    if (nativeFindFirstInt == -1) {
                        nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, Integer.valueOf(variantGroup.realmGet$level()));
                    } else {
                        Table.throwDuplicatePrimaryKeyException(primaryKey);
                        throw null;
                    }
                    map.put(variantGroup, Long.valueOf(nativeFindFirstInt));
                    RealmList<Recipe> variants = variantGroup.realmGet$variants();
                    if (variants != null) {
                        OsList osList = new OsList(table.getUncheckedRow(nativeFindFirstInt), enjoyHealthyEntityColumnInfo.f);
                        for (Recipe recipe : variants) {
                            Long l = map.get(recipe);
                            if (l == null) {
                                l = c4_2.insert(realm, recipe, map);
                            }
                            osList.addRow(l.longValue());
                        }
                    }
                } else {
                    // Objects managed by this Realm file only have their existing key recorded.
                    map.put(variantGroup, Long.valueOf(((io.realm.internal.RealmObjectProxy) variantGroup).realmGet$proxyState().row.getObjectKey()));
                }
            }
        }
    }

    /**
     * Inserts or updates: a row with the same id is reused and overwritten, otherwise one is
     * created. Returns the row key; objects already managed by this Realm file return their key
     * untouched.
     */
    public static long h(Realm realm, VariantGroup variantGroup, Map<RealmModel, Long> map) {
        long objectKey;
        if (!(variantGroup instanceof io.realm.internal.RealmObjectProxy) || e0_2.t1(variantGroup) || ((io.realm.internal.RealmObjectProxy) variantGroup).realmGet$proxyState().realm == null || !((io.realm.internal.RealmObjectProxy) variantGroup).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            Table table = realm.getTable(VariantGroup.class);
            long tablePtr = table.nativeTableRefPtr;
            a_2 enjoyHealthyEntityColumnInfo = (a_2) realm.schema.getColumnInfo(VariantGroup.class);
            long primaryKeyColumn = enjoyHealthyEntityColumnInfo.e;
            if (Integer.valueOf(variantGroup.realmGet$level()) != null) {
                objectKey = Table.nativeFindFirstInt(tablePtr, primaryKeyColumn, (long) variantGroup.realmGet$level());
            } else {
                objectKey = -1;
            }
            // Unlike f, a found row is kept and only its list is rewritten.
            if (objectKey == -1) {
                objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, Integer.valueOf(variantGroup.realmGet$level()));
            }
            map.put(variantGroup, Long.valueOf(objectKey));
            OsList osList = new OsList(table.getUncheckedRow(objectKey), enjoyHealthyEntityColumnInfo.f);
            RealmList<Recipe> variants = variantGroup.realmGet$variants();
            // A length mismatch or null source empties the stored list and rebuilds it; for
            // example 3 stored links and a 2-entry source give removeAll then two appends.
            if (variants == null || variants.size() != osList.size()) {
                osList.removeAll();
                if (variants != null) {
                    for (Recipe recipe : variants) {
                        Long l = map.get(recipe);
                        if (l == null) {
                            // Recipes also go through insert-or-update, so their existing rows are
                            // overwritten too.
                            l = c4_2.insertOrUpdate(realm, recipe, map);
                        }
                        osList.addRow(l.longValue());
                    }
                }
            } else {
                // Same length: entries are written over position by position
                int size = variants.size();
                Long l2;
                for (int i = 0; i < size; i = android.support.v4.media.a_2.a(l2, osList, i, i, 1)) {
                    // Each source recipe is resolved to a row key, inserting or updating it first
                    // when map has none.
                    Recipe recipe2 = variants.get(i);
                    l2 = map.get(recipe2);
                    if (l2 == null) {
                        l2 = c4_2.insertOrUpdate(realm, recipe2, map);
                    }
                }
            }
            return objectKey;
        }
        return ((io.realm.internal.RealmObjectProxy) variantGroup).realmGet$proxyState().row.getObjectKey();
    }

    /**
     * Bulk form of h over an iterator, with one table and column lookup for the whole batch;
     * objects already in map are skipped entirely.
     */
    public static void i(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long objectKey;
        Table table = realm.getTable(VariantGroup.class);
        long tablePtr = table.nativeTableRefPtr;
        a_2 enjoyHealthyEntityColumnInfo = (a_2) realm.schema.getColumnInfo(VariantGroup.class);
        long primaryKeyColumn = enjoyHealthyEntityColumnInfo.e;
        while (it.hasNext()) {
            VariantGroup variantGroup = (VariantGroup) it.next();
            if (!map.containsKey(variantGroup)) {
                if (!(variantGroup instanceof io.realm.internal.RealmObjectProxy) || e0_2.t1(variantGroup) || ((io.realm.internal.RealmObjectProxy) variantGroup).realmGet$proxyState().realm == null || !((io.realm.internal.RealmObjectProxy) variantGroup).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    if (Integer.valueOf(variantGroup.realmGet$level()) != null) {
                        objectKey = Table.nativeFindFirstInt(tablePtr, primaryKeyColumn, (long) variantGroup.realmGet$level());
                    } else {
                        objectKey = -1;
                    }
                    if (objectKey == -1) {
                        objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, Integer.valueOf(variantGroup.realmGet$level()));
                    }
                    map.put(variantGroup, Long.valueOf(objectKey));
                    OsList osList = new OsList(table.getUncheckedRow(objectKey), enjoyHealthyEntityColumnInfo.f);
                    RealmList<Recipe> variants = variantGroup.realmGet$variants();
                    // Same rule as h: a length mismatch or null source empties the stored list
                    // before appending.
                    if (variants == null || variants.size() != osList.size()) {
                        osList.removeAll();
                        if (variants != null) {
                            for (Recipe recipe : variants) {
                                Long l = map.get(recipe);
                                if (l == null) {
                                    l = c4_2.insertOrUpdate(realm, recipe, map);
                                }
                                osList.addRow(l.longValue());
                            }
                        }
                    } else {
                        // Same length: entries are written over position by position
                        int size = variants.size();
                        Long l2;
                        for (int i = 0; i < size; i = android.support.v4.media.a_2.a(l2, osList, i, i, 1)) {
                            Recipe recipe2 = variants.get(i);
                            l2 = map.get(recipe2);
                            if (l2 == null) {
                                l2 = c4_2.insertOrUpdate(realm, recipe2, map);
                            }
                        }
                    }
                } else {
                    // Objects managed by this Realm file only have their existing key recorded.
                    map.put(variantGroup, Long.valueOf(((io.realm.internal.RealmObjectProxy) variantGroup).realmGet$proxyState().row.getObjectKey()));
                }
            }
        }
    }

    @Override
    public final void realm$injectObjectContext() {
        // The body runs once; later calls keep the first context, so a proxy never rebinds to
        // another row.
        if (this.d == null) {
            io.realm.BaseRealm.RealmObjectContext realmContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
            // Reads the context the caller set just before constructing this proxy.
            this.c = (a_2) realmContext.columnInfo;
            ProxyState<VariantGroup> proxyState = new ProxyState<>(this);
            this.d = proxyState;
            proxyState.realm = realmContext.realm;
            proxyState.row = realmContext.row;
            proxyState.acceptDefaultValue = realmContext.acceptDefaultValue;
            proxyState.excludeFields = realmContext.excludedFields;
        }
    }

    @Override
    public final int realmGet$level() {
        // Throws if the Realm is closed or used from another thread, before the row is touched.
        this.d.realm.checkIfValid();
        // The id column is read as a long and narrowed to int.
        return (int) this.d.row.getLong(this.c.e);
    }

    @Override
    public final RealmList<Recipe> realmGet$variants() {
        this.d.realm.checkIfValid();
        RealmList<Recipe> realmList = this.e;
        // Returns the cached wrapper so every call shares one RealmList over the same stored list.
        if (realmList != null) {
            return realmList;
        }
        RealmList<Recipe> realmList2 = new RealmList<>(Recipe.class, this.d.row.getModelList(this.c.f), this.d.realm);
        this.e = realmList2;
        return realmList2;
    }

    @Override
    public final void realmSet$level(int level) {
        ProxyState<VariantGroup> proxyState = this.d;
        // Once construction is finished any call throws, because id is the primary key; during
        // construction nothing is written here.
        if (!proxyState.isUnderConstruction()) {
            throw l0_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$variants(RealmList<Recipe> realmList) {
        ProxyState<VariantGroup> proxyState = this.d;
        if (proxyState.isUnderConstruction()) {
            // During construction, default values apply only if the context accepts them and
            // variants is not an excluded field.
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("variants")) {
                return;
            }
            if (realmList != null && !realmList.isManaged()) {
                // Copy unmanaged entries into the Realm before linking them
                Realm realm = (Realm) this.d.realm;
                RealmList<Recipe> realmList2 = new RealmList<>();
                Iterator<Recipe> it = realmList.iterator();
                while (it.hasNext()) {
                    Recipe next = it.next();
                    // Nulls and entries that are already proxies are kept as they are; other
                    // entries are copied with copyToRealm.
                    if (next == null || (next instanceof io.realm.internal.RealmObjectProxy)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add(realm.copyToRealm(next));
                    }
                }
                realmList = realmList2;
            }
        }
        // From here on each entry must be a proxy, since the loops below cast every entry to read
        // its row.
        this.d.realm.checkIfValid();
        OsList modelList = this.d.row.getModelList(this.c.f);
        // Different lengths or a null list rebuild the stored list from scratch; a null list
        // leaves it empty.
        if (realmList == null || realmList.size() != modelList.size()) {
            modelList.removeAll();
            if (realmList != null) {
                int size = realmList.size();
                Recipe recipe;
                // Each entry is validated in the loop body before the loop update links its row.
                for (int i = 0; i < size; i = s0_2.a(((io.realm.internal.RealmObjectProxy) recipe).realmGet$proxyState().row, modelList, i, 1)) {
                    recipe = realmList.get(i);
                    this.d.checkValidObject(recipe);
                }
                return;
            }
            return;
        }
        // Equal lengths overwrite the stored entries in place, index by index.
        int size2 = realmList.size();
        Recipe recipe2;
        for (int i2 = 0; i2 < size2; i2 = t0_2.a(((io.realm.internal.RealmObjectProxy) recipe2).realmGet$proxyState().row, modelList, i2, i2, 1)) {
            recipe2 = realmList.get(i2);
            this.d.checkValidObject(recipe2);
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.d;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only when both proxies share Realm file, frozen state, version and table and point
        // at the same row key; an unmanaged VariantGroup never equals a proxy because the classes
        // differ.
        if (this == o) {
            return true;
        }
        if (o != null && o3_2.class == o.getClass()) {
            o3_2 other = (o3_2) o;
            io.realm.BaseRealm thisRealm = this.d.realm;
            io.realm.BaseRealm otherRealm = other.d.realm;
            String path = thisRealm.configuration.canonicalPath;
            String otherPath = otherRealm.configuration.canonicalPath;
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            // Two snapshots of one file at different versions make the same row compare unequal.
            if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = this.d.row.getTable().getName();
            String otherTableName = other.d.row.getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return this.d.row.getObjectKey() == other.d.row.getObjectKey();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines path, table name and row key, fields equals also checks. With both strings null
        // and key 5 this gives 527*31 = 16337, then 16337*31 = 506447, plus 5 = 506452.
        ProxyState<VariantGroup> proxyState = this.d;
        String str = proxyState.realm.configuration.canonicalPath;
        String q = proxyState.row.getTable().getName();
        long objectKey = this.d.row.getObjectKey();
        int i = 0;
        int hashCode = str != null ? str.hashCode() : 0;
        if (q != null) {
            i = q.hashCode();
        }
        // The row key's high and low 32 bits are XORed into one int, as Long.hashCode does.
        return ((((527 + hashCode) * 31) + i) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public final String toString() {
        // When e0_2.u1 returns false the row is not read at all.
        if (!e0_2.u1(this)) {
            return "Invalid object";
        }
        // Prints id and the number of variants, not the linked recipes themselves.
        return android.support.v4.media.b_2.c("EnjoyHealthyEntity = proxy[", "{id:").append(realmGet$level()).append("}").append(",")
                .append("{variants:").append("RealmList<RecipeVariantEntity>[").append(realmGet$variants().size()).append("]")
                .append("}").append("]").toString();
    }
}
