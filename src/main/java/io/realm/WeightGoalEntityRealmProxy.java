/*
 * Maps the `Scale` model onto a stored table named "WeightGoalEntity" with eight columns, and
 * gives live, row-backed objects of that model. The static block declares the expected schema, and
 * `WeightGoalEntityColumnInfo` resolves each property name to a column key. The static
 * `copyOrUpdate`, `insert`, `insertOrUpdate` and list variants move unmanaged objects into a
 * `Realm`. They record each source object in a caller-supplied map. Proxies are only built while
 * the per-thread object context holds a realm, row and column info: `copyOrUpdate` sets that
 * context before `new WeightGoalEntityRealmProxy()` and clears it afterwards. The overridden
 * getters and setters then read and write that row directly.
 */
package io.realm;

import app.goal.Scale;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import util.ToStringHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class WeightGoalEntityRealmProxy extends Scale implements RealmObjectProxy {

    /**
     * Schema this class expects the stored "WeightGoalEntity" table to have, built once when the
     * class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Holds the realm, row and construction flags for this instance. It stays null until
     * `realm$injectObjectContext` runs, and every accessor dereferences it.
     */
    public ProxyState<Scale> proxyState;
    /**
     * Column keys used by every getter and setter. They are taken from the object context at
     * injection time, so they match the realm the row belongs to.
     */
    public WeightGoalEntityColumnInfo columnInfo;

    static {
        // The count of 8 given to the builder equals the number of `addPersistedProperty` calls
        // below. Adding or removing a property means changing this number, the one passed to
        // `super` in `WeightGoalEntityColumnInfo`, and the index fields there.
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("WeightGoalEntity", 8);
        RealmFieldType stringType = RealmFieldType.STRING;
        // `id` is the only property whose three trailing flags are not all false. It is the key
        // that the insert and update paths search with `findFirstString` and
        // `nativeFindFirstString`, and that `setTitle` refuses to change once the object exists.
        schemaBuilder.addPersistedProperty("id", stringType, true, false, true);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        // The other seven properties pass false for every flag. The code around them treats each
        // one as nullable: getters return null for a null cell, and the setters and the update
        // paths write nulls.
        schemaBuilder.addPersistedProperty("enabled", booleanType, false, false, false);
        RealmFieldType floatType = RealmFieldType.FLOAT;
        schemaBuilder.addPersistedProperty("startWeight", floatType, false, false, false);
        schemaBuilder.addPersistedProperty("goal", floatType, false, false, false);
        schemaBuilder.addPersistedProperty("tempo", stringType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        schemaBuilder.addPersistedProperty("syncUpdate", integerType, false, false, false);
        schemaBuilder.addPersistedProperty("itemUpdate", integerType, false, false, false);
        schemaBuilder.addPersistedProperty("isItemDeleted", booleanType, false, false, false);
        expectedObjectSchemaInfo = schemaBuilder.build();
    }

    /**
     * The body needs `proxyState` to be non-null already. This only holds if the object context
     * was injected before the body runs, as happens between the `set` and `clear` calls around
     * each `new WeightGoalEntityRealmProxy()` in `copyOrUpdate`. Marking construction finished
     * here moves the setters from their construction branch to their normal, validated branch.
     */
    public WeightGoalEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the per-thread `BaseRealm.objectContext` into this instance: the column info, the
     * realm, the row, whether writes made during construction are kept, and the excluded field
     * names.
     */
    @Override
    public final void realm$injectObjectContext() {
        // Injection happens at most once per instance. A second call keeps the first realm and row
        // even if the thread's context has changed since.
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (WeightGoalEntityColumnInfo) context.columnInfo;
        proxyState = new ProxyState<Scale>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    /**
     * Resolves the eight property names to column keys for one schema, so accessors can address
     * cells by key instead of by name.
     */
    public static final class WeightGoalEntityColumnInfo extends ColumnInfo {

        public long idIndex;
        public long enabledIndex;
        public long startWeightIndex;
        public long goalIndex;
        public long tempoIndex;
        public long syncUpdateIndex;
        public long itemUpdateIndex;
        public long isItemDeletedIndex;

        /**
         * Looks up the "WeightGoalEntity" object schema in the given schema info, then registers
         * each property once. The Java name and the stored name are the same for every column.
         */
        public WeightGoalEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(8, true);
            final OsObjectSchemaInfo ObjectSchemaInfo = schemaInfo.getObjectSchemaInfo("WeightGoalEntity");
            // `addColumnDetails` returns the key of the named column, which is stored so each
            // later read or write skips the name lookup.
            this.idIndex = this.addColumnDetails("id", "id", ObjectSchemaInfo);
            this.enabledIndex = this.addColumnDetails("enabled", "enabled", ObjectSchemaInfo);
            this.startWeightIndex = this.addColumnDetails("startWeight", "startWeight", ObjectSchemaInfo);
            this.goalIndex = this.addColumnDetails("goal", "goal", ObjectSchemaInfo);
            this.tempoIndex = this.addColumnDetails("tempo", "tempo", ObjectSchemaInfo);
            this.syncUpdateIndex = this.addColumnDetails("syncUpdate", "syncUpdate", ObjectSchemaInfo);
            this.itemUpdateIndex = this.addColumnDetails("itemUpdate", "itemUpdate", ObjectSchemaInfo);
            this.isItemDeletedIndex = this.addColumnDetails("isItemDeleted", "isItemDeleted", ObjectSchemaInfo);
        }

        /**
         * Overwrites all eight keys of the second argument with those of the first. Both arguments
         * are cast to `WeightGoalEntityColumnInfo`, so passing any other `ColumnInfo` type fails
         * with a `ClassCastException`.
         */
        @Override
        public final void copy(ColumnInfo detail_1, ColumnInfo detail_2) {
            WeightGoalEntityColumnInfo sourceColumnInfo = (WeightGoalEntityColumnInfo) detail_1;
            WeightGoalEntityColumnInfo targetColumnInfo = (WeightGoalEntityColumnInfo) detail_2;
            targetColumnInfo.idIndex = sourceColumnInfo.idIndex;
            targetColumnInfo.enabledIndex = sourceColumnInfo.enabledIndex;
            targetColumnInfo.startWeightIndex = sourceColumnInfo.startWeightIndex;
            targetColumnInfo.goalIndex = sourceColumnInfo.goalIndex;
            targetColumnInfo.tempoIndex = sourceColumnInfo.tempoIndex;
            targetColumnInfo.syncUpdateIndex = sourceColumnInfo.syncUpdateIndex;
            targetColumnInfo.itemUpdateIndex = sourceColumnInfo.itemUpdateIndex;
            targetColumnInfo.isItemDeletedIndex = sourceColumnInfo.isItemDeletedIndex;
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns a managed `Scale` for `object`, either by reusing a managed instance, by rewriting
     * the row with the same `id` (when `update` is true and such a row exists), or by creating a
     * new row. `map` links source objects to their managed copies, so the same source met twice
     * yields one row. `set` holds the import flags handed to each `OsObjectBuilder`. Example: with
     * update=true, an object whose label is "a" matches an existing row "a", so that row is
     * overwritten. If no row "a" exists, the call creates one instead.
     */
    public static Scale copyOrUpdate(Realm realm, WeightGoalEntityColumnInfo columnInfo, Scale object, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {

        // Frozen objects skip this shortcut, so a frozen managed object is copied field by field
        // like an unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm temp = realmObjectProxy.realmGet$proxyState().realm;
                // A managed object from the same thread but a different file is not rejected. It
                // falls through and gets copied into `realm`.
                if (temp.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object that already lives in this realm's file is returned unchanged, and no
                // row is written.
                if (temp.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext layer = BaseRealm.objectContext.get();
        // A source already handled in this call chain returns the managed copy made for it, so no
        // second row is created.
        RealmObjectProxy cacheObject = map.get(object);
        if (cacheObject != null) {
            return (Scale) cacheObject;
        }

        Scale realmObject = null;
        boolean canUpdate = update;
        // The search key is `object.getLabel()`, which the proxy side reads from the `id` column.
        // A result of -1 means no matching row, and the call then takes the create branch.
        if (canUpdate) {
            Table table = realm.getTable(Scale.class);
            long pkColumnIndex = table.findFirstString(columnInfo.idIndex, object.getLabel());
            if (pkColumnIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before the proxy is built, because the constructor
                    // and injection read it. The `finally` clears it even when construction
                    // throws, so a stale row is never seen by the next proxy on this thread.
                    layer.set(realm, table.getUncheckedRow(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new WeightGoalEntityRealmProxy();
                    map.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    layer.clear();
                }
            }
        }

        // Reached only when a row with the same `id` was found. The proxy made above already
        // points at it, and the builder writes all eight columns, nulls included.
        if (canUpdate) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.getTable(Scale.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.addString(columnInfo.idIndex, object.getLabel());
            builder.addBoolean(columnInfo.enabledIndex, object.getEnabled());
            builder.addFloat(columnInfo.startWeightIndex, object.getStartWeight());
            builder.addFloat(columnInfo.goalIndex, object.getGoal());
            builder.addString(columnInfo.tempoIndex, object.getTempo());
            builder.addInteger(columnInfo.syncUpdateIndex, object.getSyncUpdate());
            builder.addInteger(columnInfo.itemUpdateIndex, object.getItemUpdate());
            builder.addBoolean(columnInfo.isItemDeletedIndex, object.getIsItemDeleted());
            // The builder targets the existing object keyed by its `id` rather than adding a row.
            // This is why the `id` value must be added to the builder along with the other fields.
            builder.updateExistingTopLevelObject();
        } else {
            // This repeats the earlier cache lookup, so a cached copy still short-circuits here if
            // the update branch did not run.
            RealmObjectProxy cachedCopy = map.get(object);
            if (cachedCopy != null) {
                realmObject = (Scale) cachedCopy;
            } else {
                Table table = realm.getTable(Scale.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                builder.addString(columnInfo.idIndex, object.getLabel());
                builder.addBoolean(columnInfo.enabledIndex, object.getEnabled());
                builder.addFloat(columnInfo.startWeightIndex, object.getStartWeight());
                builder.addFloat(columnInfo.goalIndex, object.getGoal());
                builder.addString(columnInfo.tempoIndex, object.getTempo());
                builder.addInteger(columnInfo.syncUpdateIndex, object.getSyncUpdate());
                builder.addInteger(columnInfo.itemUpdateIndex, object.getItemUpdate());
                builder.addBoolean(columnInfo.isItemDeletedIndex, object.getIsItemDeleted());
                // `createNewObject` creates the row from every value added to the builder, `id`
                // included. The returned row is the one the new proxy wraps.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext n_context = BaseRealm.objectContext.get();
                // This branch takes column info from the realm's schema instead of the
                // `columnInfo` argument that the update branch uses.
                n_context.set(realm, row, realm.schema.getColumnInfo(Scale.class), false, Collections.<String> emptyList());
                realmObject = new WeightGoalEntityRealmProxy();
                // This clear is not in a `finally`, so if the constructor throws, the context
                // stays set on this thread.
                n_context.clear();
                map.put(object, (RealmObjectProxy) realmObject);
            }
        }

        // Null only if no branch assigned it. Each path above assigns it or throws, so callers get
        // a managed `Scale`.
        return realmObject;
    }

    /**
     * Adds a new row for an object and returns its object key, without building a proxy. A
     * non-frozen object already managed by a realm with the same canonical path returns its
     * current key instead. Other fields are written only when non-null, so a null field keeps
     * whatever the new row starts with. Example: `startWeight` 80.0 and `goal` null writes 80.0 to
     * `startWeight` and leaves `goal` untouched.
     */
    public static long insert(Realm realm, Scale object, Map<RealmModel, Long> map) {

        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                if (realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
                }
            }
        }
        // The raw table pointer and column keys are fetched once and then used by every
        // `Table.native*` call below.
        Table table = realm.getTable(Scale.class);
        long objectKey;
        long tableNativePtr = table.nativeTableRefPtr;
        WeightGoalEntityColumnInfo columnInfo = (WeightGoalEntityColumnInfo) realm.schema.getColumnInfo(Scale.class);

        long nativeFindIndex = -1L;
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getLabel();
        // A null `id` skips the search and leaves `nativeFindIndex` at -1, so a row is created
        // with a null primary key value.
        if (primaryKeyValue != null) {
            nativeFindIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }

        // Unlike `insertOrUpdate`, an existing row with the same `id` is an error here, not a
        // target to overwrite.
        if (nativeFindIndex == -1L) {
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A row with this primary key already exists.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            // The explicit throw ends the branch, so `objectKey` counts as definitely assigned
            // after the `if`.
            throw null;
        }

        // Records the key before the fields are written, so a caller checking `map` sees this
        // object as already inserted.
        map.put(object, objectKey);

        // Each nullable field repeats one pattern: read it through the `Scale` getter, and write
        // it with the matching `native` setter only when non-null. Integer fields are widened with
        // `longValue()`.
        Boolean realmVal_enabled = object.getEnabled();
        if (realmVal_enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, objectKey, realmVal_enabled, false);
        }

        Float realmVal_startWeight = object.getStartWeight();
        if (realmVal_startWeight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.startWeightIndex, objectKey, realmVal_startWeight, false);
        }

        Float realmVal_goal = object.getGoal();
        if (realmVal_goal != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.goalIndex, objectKey, realmVal_goal, false);
        }

        String realmVal_tempo = object.getTempo();
        if (realmVal_tempo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tempoIndex, objectKey, realmVal_tempo, false);
        }

        Number realmVal_syncUpdate = object.getSyncUpdate();
        if (realmVal_syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, objectKey, realmVal_syncUpdate.longValue(), false);
        }

        Number realmVal_itemUpdate = object.getItemUpdate();
        if (realmVal_itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, objectKey, realmVal_itemUpdate.longValue(), false);
        }

        Boolean realmVal_isItemDeleted = object.getIsItemDeleted();
        if (realmVal_isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, objectKey, realmVal_isItemDeleted, false);
        }
        return objectKey;
    }

    /**
     * Inserts every object from `iterator` the way `insert` does, but resolves the table, pointer
     * and column keys once for the whole run. An object already in `map` is skipped, so repeats in
     * the iterator produce one row. A duplicate `id` against the table throws partway through, and
     * earlier rows stay written.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {

        Table table = realm.getTable(Scale.class);
        long tableNativePtr = table.nativeTableRefPtr;
        WeightGoalEntityColumnInfo columnInfo = (WeightGoalEntityColumnInfo) realm.schema.getColumnInfo(Scale.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (iterator.hasNext()) {
            Scale object = (Scale) iterator.next();
            // Objects inserted earlier by this call or by a previous one sharing `map` are not
            // written again.
            if (map.containsKey(object)) {
                continue;
            }

            // An object already managed in this realm's file is recorded with its current key and
            // skipped.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().realm != null) {
                    if (realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        map.put(object, realmObjectProxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
            }
            long objectKey;
            long nativeFindIndex = -1L;
            // Same primary key handling as `insert`: a null `id` is never searched, and a found
            // `id` raises the duplicate-key error.
            String primaryKeyValue = object.getLabel();
            if (primaryKeyValue != null) {
                nativeFindIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }

            if (nativeFindIndex == -1L) {
                objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A row with this primary key already exists.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw null;
            }
            // Each item's key goes into `map` before its fields are written, as in `insert`.
            map.put(object, objectKey);
            Boolean realmVal_enabled = object.getEnabled();
            if (realmVal_enabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, objectKey, realmVal_enabled, false);
            }

            Float realmVal_startWeight = object.getStartWeight();
            if (realmVal_startWeight != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.startWeightIndex, objectKey, realmVal_startWeight, false);
            }

            Float realmVal_goal = object.getGoal();
            if (realmVal_goal != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.goalIndex, objectKey, realmVal_goal, false);
            }

            String realmVal_tempo = object.getTempo();
            if (realmVal_tempo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tempoIndex, objectKey, realmVal_tempo, false);
            }

            Number realmVal_syncUpdate = object.getSyncUpdate();
            if (realmVal_syncUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, objectKey, realmVal_syncUpdate.longValue(), false);
            }

            Number realmVal_itemUpdate = object.getItemUpdate();
            if (realmVal_itemUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, objectKey, realmVal_itemUpdate.longValue(), false);
            }

            Boolean realmVal_isItemDeleted = object.getIsItemDeleted();
            if (realmVal_isItemDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, objectKey, realmVal_isItemDeleted, false);
            }
        }
    }

    /**
     * Creates the row or reuses the row that has the same `id`, then writes all seven non-key
     * columns. Null fields are written as null rather than skipped, so an update clears stale
     * values. Example: a stored row with `goal` 70.5, given an object whose `goal` is null, ends
     * with `goal` null. `insert` would leave the column as it is on a new row.
     */
    public static long insertOrUpdate(Realm realm, Scale object, Map<RealmModel, Long> map) {

        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                if (realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
                }
            }
        }
        Table table = realm.getTable(Scale.class);
        long tableNativePtr = table.nativeTableRefPtr;
        WeightGoalEntityColumnInfo columnInfo = (WeightGoalEntityColumnInfo) realm.schema.getColumnInfo(Scale.class);
        long pkColumnIndex = columnInfo.idIndex;
        long objectKey;

        long nativeFindIndex = -1L;
        String primaryKeyValue = object.getLabel();
        if (primaryKeyValue != null) {
            nativeFindIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row with this `id` (or a null `id`), so a new row is created. Otherwise the
        // key that was found is reused, and no duplicate error is raised.
        if (nativeFindIndex == -1L) {

            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);

        } else {
            // The search result is used directly as the object key of the existing row that the
            // writes below will overwrite.
            objectKey = nativeFindIndex;
        }

        map.put(object, objectKey);

        Boolean realmVal_enabled = object.getEnabled();
        long columnIndex_enabled = columnInfo.enabledIndex;
        if (realmVal_enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnIndex_enabled, objectKey, realmVal_enabled, false);
        } else {
            // The explicit null write is what separates this from `insert`: without it, a field
            // that became null in the object would keep its old stored value.
            Table.nativeSetNull(tableNativePtr, columnIndex_enabled, objectKey, false);
        }

        Float realmVal_startWeight = object.getStartWeight();
        long columnIndex_startWeight = columnInfo.startWeightIndex;
        if (realmVal_startWeight != null) {
            Table.nativeSetFloat(tableNativePtr, columnIndex_startWeight, objectKey, realmVal_startWeight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex_startWeight, objectKey, false);
        }

        Float realmVal_goal = object.getGoal();
        long columnIndex_goal = columnInfo.goalIndex;
        if (realmVal_goal != null) {
            Table.nativeSetFloat(tableNativePtr, columnIndex_goal, objectKey, realmVal_goal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex_goal, objectKey, false);
        }

        String realmVal_tempo = object.getTempo();
        long columnIndex_tempo = columnInfo.tempoIndex;
        if (realmVal_tempo != null) {
            Table.nativeSetString(tableNativePtr, columnIndex_tempo, objectKey, realmVal_tempo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex_tempo, objectKey, false);
        }

        Number realmVal_syncUpdate = object.getSyncUpdate();
        long columnIndex_syncUpdate = columnInfo.syncUpdateIndex;
        if (realmVal_syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnIndex_syncUpdate, objectKey, realmVal_syncUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex_syncUpdate, objectKey, false);
        }

        Number realmVal_itemUpdate = object.getItemUpdate();
        long columnIndex_itemUpdate = columnInfo.itemUpdateIndex;
        if (realmVal_itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnIndex_itemUpdate, objectKey, realmVal_itemUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex_itemUpdate, objectKey, false);
        }

        Boolean realmVal_isItemDeleted = object.getIsItemDeleted();
        long columnIndex_isItemDeleted = columnInfo.isItemDeletedIndex;
        if (realmVal_isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnIndex_isItemDeleted, objectKey, realmVal_isItemDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex_isItemDeleted, objectKey, false);
        }
        return objectKey;
    }

    /**
     * List form of `insertOrUpdate`: for each object not yet in `map` and not already managed in
     * this realm's file, it finds or creates the row by `id` and writes all seven other columns,
     * nulls included. The table pointer and column keys are fetched once before the loop.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {

        Table table = realm.getTable(Scale.class);
        long tableNativePtr = table.nativeTableRefPtr;
        WeightGoalEntityColumnInfo columnInfo = (WeightGoalEntityColumnInfo) realm.schema.getColumnInfo(Scale.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (iterator.hasNext()) {
            Scale object = (Scale) iterator.next();
            // Skipping objects already in `map` keeps a repeated object from being written twice
            // in one run.
            if (map.containsKey(object)) {
                continue;
            }

            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().realm != null) {
                    if (realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        map.put(object, realmObjectProxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
            }
            long objectKey;
            long nativeFindIndex = -1L;
            String primaryKeyValue = object.getLabel();
            if (primaryKeyValue != null) {
                nativeFindIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A found `id` reuses that row's key, so a second object with the same `id` later in
            // the iterator overwrites the first one's values.
            if (nativeFindIndex == -1L) {

                objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                objectKey = nativeFindIndex;
            }
            map.put(object, objectKey);
            Boolean realmVal_enabled = object.getEnabled();
            long columnIndex_enabled = columnInfo.enabledIndex;
            if (realmVal_enabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnIndex_enabled, objectKey, realmVal_enabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnIndex_enabled, objectKey, false);
            }

            Float realmVal_startWeight = object.getStartWeight();
            long columnIndex_startWeight = columnInfo.startWeightIndex;
            if (realmVal_startWeight != null) {
                Table.nativeSetFloat(tableNativePtr, columnIndex_startWeight, objectKey, realmVal_startWeight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnIndex_startWeight, objectKey, false);
            }

            Float realmVal_goal = object.getGoal();
            long columnIndex_goal = columnInfo.goalIndex;
            if (realmVal_goal != null) {
                Table.nativeSetFloat(tableNativePtr, columnIndex_goal, objectKey, realmVal_goal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnIndex_goal, objectKey, false);
            }

            String realmVal_tempo = object.getTempo();
            long columnIndex_tempo = columnInfo.tempoIndex;
            if (realmVal_tempo != null) {
                Table.nativeSetString(tableNativePtr, columnIndex_tempo, objectKey, realmVal_tempo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnIndex_tempo, objectKey, false);
            }

            Number realmVal_syncUpdate = object.getSyncUpdate();
            long columnIndex_syncUpdate = columnInfo.syncUpdateIndex;
            if (realmVal_syncUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnIndex_syncUpdate, objectKey, realmVal_syncUpdate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnIndex_syncUpdate, objectKey, false);
            }

            Number realmVal_itemUpdate = object.getItemUpdate();
            long columnIndex_itemUpdate = columnInfo.itemUpdateIndex;
            if (realmVal_itemUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnIndex_itemUpdate, objectKey, realmVal_itemUpdate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnIndex_itemUpdate, objectKey, false);
            }

            Boolean realmVal_isItemDeleted = object.getIsItemDeleted();
            long columnIndex_isItemDeleted = columnInfo.isItemDeletedIndex;
            if (realmVal_isItemDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnIndex_isItemDeleted, objectKey, realmVal_isItemDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnIndex_isItemDeleted, objectKey, false);
            }
        }
    }

    /**
     * Reads the `id` column, the primary key, after checking that the realm is still usable.
     */
    @Override
    public final String getLabel() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * The primary key cannot be set through the proxy. Once construction is finished, the call
     * throws. During construction it does nothing, since the `id` value is already given when the
     * row is created.
     */
    @Override
    public final void setTitle(String value) {

        // Throws the value returned by `l0_2.a`, called with the realm and the message.
        if (!proxyState.underConstruction) {
            throw l0_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null for a null cell instead of a default float, because the column is nullable.
     */
    @Override
    public final Float getStartWeight() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.startWeightIndex)) {
            return null;
        }
        return proxyState.row.getFloat(columnInfo.startWeightIndex);
    }

    /**
     * Writes the `startWeight` column. While under construction, the value is kept only if
     * `acceptDefaultValue` is set, and the write goes through the table by object key without a
     * validity check. Afterwards, the realm is validated and the row is written directly. A null
     * value always becomes a stored null.
     */
    @Override
    public final void setMin(Float value) {

        if (proxyState.underConstruction) {
            // Without `acceptDefaultValue`, values assigned while the object is still being built
            // are dropped, so they can't overwrite what the copy or insert path put in the row.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The write goes through `getTable()` and the object key because the realm validity
            // check in the other branch is not run during construction.
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.startWeightIndex, row.getObjectKey());
            } else {
                row.getTable().setFloat(columnInfo.startWeightIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.startWeightIndex);
            } else {
                proxyState.row.setFloat(columnInfo.startWeightIndex, value);
            }
        }
    }

    /**
     * Reads the `goal` column and returns null for a null cell.
     */
    @Override
    public final Float getGoal() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.goalIndex)) {
            return null;
        }
        return proxyState.row.getFloat(columnInfo.goalIndex);
    }

    /**
     * Writes the `goal` column under the same construction rules as `setMin`.
     */
    @Override
    public final void setMax(Float value) {

        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.goalIndex, row.getObjectKey());
            } else {
                row.getTable().setFloat(columnInfo.goalIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.goalIndex);
            } else {
                proxyState.row.setFloat(columnInfo.goalIndex, value);
            }
        }
    }

    /**
     * Reads the `tempo` string column after the realm validity check.
     */
    @Override
    public final String getTempo() {
        proxyState.realm.checkIfValid();
        return (String) proxyState.row.getString(columnInfo.tempoIndex);
    }

    /**
     * Writes the `tempo` column under the same construction rules as `setMin`, storing null as a
     * null cell.
     */
    @Override
    public final void setUnit(String value) {

        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.tempoIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.tempoIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.tempoIndex);
            } else {
                proxyState.row.setString(columnInfo.tempoIndex, value);
            }
        }
    }

    /**
     * Reads `syncUpdate` as a `Long`, or null when the cell is null.
     */
    @Override
    public final Long getSyncUpdate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.syncUpdateIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.syncUpdateIndex);
    }

    /**
     * Writes the `syncUpdate` column under the same construction rules as `setMin`.
     */
    @Override
    public final void setStart(Long value) {

        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.syncUpdateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.syncUpdateIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.syncUpdateIndex);
            } else {
                proxyState.row.setLong(columnInfo.syncUpdateIndex, value);
            }
        }
    }

    /**
     * Reads `itemUpdate` as a `Long`, or null when the cell is null.
     */
    @Override
    public final Long getItemUpdate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.itemUpdateIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.itemUpdateIndex);
    }

    /**
     * Writes the `itemUpdate` column under the same construction rules as `setMin`.
     */
    @Override
    public final void setEnd(Long value) {

        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.itemUpdateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.itemUpdateIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.itemUpdateIndex);
            } else {
                proxyState.row.setLong(columnInfo.itemUpdateIndex, value);
            }
        }
    }

    /**
     * Reads `isItemDeleted`, or null when the cell is null.
     */
    @Override
    public final Boolean getIsItemDeleted() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.isItemDeletedIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.isItemDeletedIndex);
    }

    /**
     * Writes the `isItemDeleted` column under the same construction rules as `setMin`.
     */
    @Override
    public final void setHidden(Boolean value) {

        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.isItemDeletedIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.isItemDeletedIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.isItemDeletedIndex);
            } else {
                proxyState.row.setBoolean(columnInfo.isItemDeletedIndex, value);
            }
        }
    }

    /**
     * Reads the `enabled` column, or null when the cell is null.
     */
    @Override
    public final Boolean getEnabled() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.enabledIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.enabledIndex);
    }

    /**
     * Writes the `enabled` column under the same construction rules as `setMin`.
     */
    @Override
    public final void setEnabled(Boolean value) {

        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.enabledIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.enabledIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.enabledIndex);
            } else {
                proxyState.row.setBoolean(columnInfo.enabledIndex, value);
            }
        }
    }

    /**
     * Builds a text form listing every column with its label inside braces, in schema order.
     * Nullable values that are null appear as the text "null". Each getter is called twice per
     * field, once for the null test and once for the value, and every call repeats the realm
     * validity check.
     */
    @Override
    public final String toString() {
        // Checked first, so a deleted or closed object produces "Invalid object" instead of
        // failing inside a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = android.support.v4.media.b_2.c("WeightGoalEntity = proxy[", "{id:");

        builder.append(getLabel());
        builder.append("}");
        builder.append(",");
        builder.append("{enabled:");
        n0_2.a(builder, getEnabled() != null ? getEnabled() : "null", "}", ",", "{startWeight:");
        n0_2.a(builder, getStartWeight() != null ? getStartWeight() : "null", "}", ",", "{goal:");
        n0_2.a(builder, getGoal() != null ? getGoal() : "null", "}", ",", "{tempo:");
        ToStringHelper.appendParts(builder, getTempo() != null ? getTempo() : "null", "}", ",", "{syncUpdate:");
        n0_2.a(builder, getSyncUpdate() != null ? getSyncUpdate() : "null", "}", ",", "{itemUpdate:");
        n0_2.a(builder, getItemUpdate() != null ? getItemUpdate() : "null", "}", ",", "{isItemDeleted:");
        return m0_2.a(builder, getIsItemDeleted() != null ? getIsItemDeleted() : "null", "}", "]");
    }

    /**
     * Combines the realm file path, the table name and the object key, the same three identity
     * parts that `equals` compares, so objects that are equal hash alike.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();
        // This expands to `((17*31 + h(path))*31 + h(table))*31 + fold(key)`, where 527 is 17*31.
        // The key's two 32-bit halves are XORed. Example: key 5 folds to 5; key 0x100000002
        // becomes 0x100000002 ^ 0x1 = 0x100000003, which casts to 3.
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + (int) (rowIndex ^ (rowIndex >>> 32));
    }

    /**
     * Two proxies are equal only if they point at the same row of the same table in the same realm
     * file, with the same frozen state and the same version.
     */
    @Override
    public final boolean equals(Object o) {

        if (this == o)
            return true;

        // The exact class is compared, so a plain `Scale` never equals a proxy, even with
        // identical values.
        if (o == null || getClass() != o.getClass())
            return false;

        WeightGoalEntityRealmProxy aWeightGoalEntity = (WeightGoalEntityRealmProxy) o;

        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aWeightGoalEntity.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Paths are compared null-safely: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;

        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Two views of one row at different versions are treated as different objects. This part
        // is not in `hashCode`, which only makes unequal objects share a hash.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aWeightGoalEntity.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // The object key is compared last, after the cheaper checks on the realm and the table.
        if (proxyState.row.getObjectKey() != aWeightGoalEntity.proxyState.row.getObjectKey())
            return false;

        return true;
    }
}
