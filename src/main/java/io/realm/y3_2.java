/*
 * Maps an Entry2 model onto a four-column table row: a string id used as primary key, a nullable
 * language string, and links to one Reading row and one Measure row. Column keys are resolved once
 * into the nested column-info object and shared by the getters and setters, which read and write
 * the bound row through the proxy state. The static routines either copy an Entry2 into a realm
 * (f), or insert rows directly, failing on an existing id (j, k) or overwriting it (l, m). All of
 * them share a cache map, so each source object, and each linked object, is written once. A proxy
 * takes its state from the thread-local object context in realm$injectObjectContext, and f sets
 * that context just before constructing a proxy and clears it right after.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import app.model.Entry2;
import app.model.Measure;
import app.model.Reading;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for Entry2 backed by a row of "RalviRoInfoEntity". Reads and writes go through the
 * row in f, using the column keys held in e.
 */
public final class y3_2 extends Entry2 implements io.realm.internal.RealmObjectProxy {

    /**
     * Table schema built once in the static block: four persisted properties, two of them links.
     */
    public static final OsObjectSchemaInfo g;

    /**
     * Column keys for this proxy's table, taken from the object context; accessors address the row
     * through e.e (id), e.f (language), e.g (recipeOfDay link) and e.h (exerciseOfDay link).
     */
    public a_2 e;
    /**
     * Realm, row, default-value flag and excluded-field set for this object. It is null until
     * realm$injectObjectContext runs, and the constructor, hashCode, equals and every accessor
     * dereference it.
     */
    public ProxyState<Entry2> f;

    /**
     * Holds the column keys of one table, looked up by name in a schema, one long per property, so
     * accessors need no name lookups.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {

        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 4 matches the four addColumnDetails calls below; adding a property needs both to
            // change.
            super(4, true);
            // The lookup name must equal the one given to the builder in the static block, or the
            // keys would belong to another table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RalviRoInfoEntity");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("language", "language", objectSchemaInfo);
            this.g = addColumnDetails("recipeOfDay", "recipeOfDay", objectSchemaInfo);
            this.h = addColumnDetails("exerciseOfDay", "exerciseOfDay", objectSchemaInfo);
        }

        @Override
        public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            // Both arguments must be instances of this nested class; any other ColumnInfo fails
            // the cast with ClassCastException before anything is copied.
            final a_2 source = (a_2) src;
            final a_2 destination = (a_2) dst;
            // After the four assignments, destination addresses exactly the same columns as
            // source.
            destination.e = source.e;
            destination.f = source.f;
            destination.g = source.g;
            destination.h = source.h;
        }
    }

    static {
        // The count 4 sizes the builder for the four properties added below. The two link targets
        // are named by table name, so those tables must exist in the same schema.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RalviRoInfoEntity", 4);
        // id is declared as a required primary key, while language gets none of the three flags
        // and stays optional, which matches d and l writing nulls to it.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("language", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("recipeOfDay", RealmFieldType.OBJECT, "RalviRoRecipeOfDayEntity");
        builder.addPersistedLinkProperty("exerciseOfDay", RealmFieldType.OBJECT, "RalviRoExerciseOfDayEntity");
        g = builder.build();
    }

    public y3_2() {
        // f must be non-null here, or this line throws NullPointerException, so the object context
        // has to be injected before it runs. Marking construction finished switches the setters
        // from their default-value branch to the managed branch.
        f.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returning early makes injection idempotent: a second call keeps the existing state
        // rather than rebinding to whatever context is current.
        if (this.f != null) {
            return;
        }

        // The context is per thread, and f fills it with context.set right before constructing a
        // proxy, so the new proxy binds to that realm and row.
        final io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
        this.e = (a_2) context.columnInfo;
        this.f = new ProxyState<Entry2>(this);
        f.realm = context.realm;
        f.row = context.row;
        f.acceptDefaultValue = context.acceptDefaultValue;
        f.excludeFields = context.excludedFields;
    }

    /**
     * Copies an Entry2 into realm and returns a managed object; with update true it overwrites the
     * row that has the same id. An object managed on another thread is rejected. A managed object
     * whose realm has the same canonical path is returned unchanged. The cache maps source objects
     * to managed copies, so a source reached twice, for example through a cycle, yields one row.
     */
    public static Entry2 f(final Realm realm, final a_2 columnInfo, final Entry2 object, final boolean update, final Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, final Set<ImportFlag> flags) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !e0_2.t1(object)) {
            final io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this realm, so no copy is
                // made. A managed object from a different path falls through and is copied like an
                // unmanaged one.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Entry2) cachedRealmObject;
        }
        Entry2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.getTable(Entry2.class);
            // Lookup by id. If id "a1" is already stored, rowIndex is that row's key and the
            // existing row gets a new proxy. If it is absent, -1 turns update off and the insert
            // branch runs instead.
            final long rowIndex = table.findFirstString(columnInfo.e, object.a());
            if (rowIndex == -1L) {
                canUpdate = false;
            }
            else {
                try {
                    final UncheckedRow row = table.getUncheckedRow(rowIndex);
                    // The context must be set before new y3_2() so the proxy binds to this row.
                    // The finally block clears it even if construction throws, so a later
                    // construction on this thread cannot pick up this row.
                    context.set(realm, row, columnInfo, false, Collections.emptyList());

                    realmObject = new y3_2();
                    // The proxy is cached before any links are written, so a linked object that
                    // points back here resolves to this proxy instead of being copied again.
                    cache.put(object, (io.realm.internal.RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
            }
        }
        if (canUpdate) {
            // The object already exists, so overwrite its row with the values of the given object
            final Table table = realm.getTable(Entry2.class);
            // Every column is added, including nulls for absent links, so the update replaces all
            // four stored values rather than merging them.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.a());

            builder.addString(columnInfo.f, object.g());

            Reading recipeOfDay = object.i();
            if (recipeOfDay == null) {
                builder.addNull(columnInfo.g);
            }
            else {
                // A Reading already copied during this call is reused. Otherwise it is copied
                // through a4_2.e with the same cache and flags, and the result is linked.
                Reading cachedRecipeOfDay = (Reading) cache.get(recipeOfDay);
                if (cachedRecipeOfDay != null) {
                    builder.addObject(columnInfo.g, cachedRecipeOfDay);
                }
                else {
                    cachedRecipeOfDay = a4_2.e(realm, (a4_2.a_2) realm.schema.getColumnInfo(Reading.class), recipeOfDay, cache, flags);
                    builder.addObject(columnInfo.g, cachedRecipeOfDay);
                }
            }
            Measure exerciseOfDay = object.h();
            if (exerciseOfDay == null) {
                builder.addNull(columnInfo.h);
            }
            else {
                // Same pattern for the Measure link, except the copy goes through
                // w3_2.copyOrUpdate with the Measure column info.
                Measure cachedExerciseOfDay = (Measure) cache.get(exerciseOfDay);
                if (cachedExerciseOfDay != null) {
                    builder.addObject(columnInfo.h, cachedExerciseOfDay);
                }
                else {
                    cachedExerciseOfDay = w3_2.copyOrUpdate(realm, (w3_2.a_2) realm.schema.getColumnInfo(Measure.class), exerciseOfDay, cache, flags);
                    builder.addObject(columnInfo.h, cachedExerciseOfDay);
                }
            }

            // The values collected above are written to the existing row in this single step.
            builder.updateExistingTopLevelObject();
        }
        else {
            final io.realm.internal.RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (Entry2) cachedObject;

            }
            else {
                // We could not find it, so insert a new object
                // Use the Builder since this is a create scenario
                final Table table = realm.getTable(Entry2.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // Only the scalar columns go into the builder. Links are set later on the proxy,
                // because their targets may need this row to exist first.
                builder.addString(columnInfo.e, object.a());

                builder.addString(columnInfo.f, object.g());

                // Create the underlying object and cache it before setting any object/objectlist references
                // This will allow us to break any circular dependencies by using the object cache.
                final UncheckedRow row = builder.createNewObject();
                // The proxy is constructed between set and clear, so it binds to the row just
                // created.
                context.set(realm, row, realm.schema.getColumnInfo(Entry2.class), false, Collections.emptyList());
                final y3_2 proxy = new y3_2();
                realmObject = proxy;
                context.clear();
                cache.put(object, proxy);

                Reading recipeOfDay = object.i();
                if (recipeOfDay == null) {
                    // Construction has finished by now, so e and b take their managed branch: null
                    // clears the link, and a non-null value goes through checkValidObject before
                    // it is linked.
                    proxy.e(null);
                }
                else {
                    Reading cachedRecipeOfDay = (Reading) cache.get(recipeOfDay);
                    if (cachedRecipeOfDay != null) {
                        proxy.e(cachedRecipeOfDay);
                    }
                    else {
                        // Unmanaged Readings are copied first so the link points at a managed row.
                        // The cache ensures a Reading shared by several entries is copied only
                        // once.
                        cachedRecipeOfDay = a4_2.e(realm, (a4_2.a_2) realm.schema.getColumnInfo(Reading.class), recipeOfDay, cache, flags);
                        proxy.e(cachedRecipeOfDay);
                    }
                }
                Measure exerciseOfDay = object.h();
                // Unlike the Reading link, the Measure link is resolved into one variable and set
                // with a single call to b, which clears the link when given null.
                Measure managedExerciseOfDay = null;
                if (exerciseOfDay != null) {
                    managedExerciseOfDay = (Measure) cache.get(exerciseOfDay);
                    if (managedExerciseOfDay == null) {
                        managedExerciseOfDay = w3_2.copyOrUpdate(realm, (w3_2.a_2) realm.schema.getColumnInfo(Measure.class), exerciseOfDay, cache, flags);
                    }
                }
                proxy.b(managedExerciseOfDay);
            }
        }
        return realmObject;
    }

    /**
     * Inserts one Entry2 as a new row and returns its object key, without creating a proxy. A
     * managed object of this realm just returns its existing key. An id already present in the
     * table causes an exception, and null values are not written because the row is new.
     */
    public static long j(Realm realm, Entry2 object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !e0_2.t1(object)) {
            final io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        final Table table = realm.getTable(Entry2.class);
        long tableNativePtr = table.nativeTableRefPtr;
        final a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Entry2.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.a();
        long rowIndex = -1L;
        // A null id skips the lookup and leaves -1, so the row is created with a null primary key
        // value, which createRowWithPrimaryKey either accepts or rejects.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Finding the id means the insert would duplicate a primary key, so it throws; this is
            // where j differs from l, which reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is stored before links are followed, so a cycle back to this object gets this
        // key from the cache instead of inserting again.
        cache.put(object, rowIndex);

        String language = object.g();
        if (language != null) {
            // Only non-null strings are written; a null language leaves the new row's default
            // value.
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, language, false);
        }

        Reading recipeOfDay = object.i();
        if (recipeOfDay != null) {
            Long cachedRecipeOfDay = cache.get(recipeOfDay);
            Long recipeOfDayKey;
            if (cachedRecipeOfDay == null) {
                // An uncached Reading is inserted through a4_2.f with the same cache, and the key
                // it returns becomes the link target.
                recipeOfDayKey = a4_2.f(realm, recipeOfDay, cache);
            } else {
                recipeOfDayKey = cachedRecipeOfDay;
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, recipeOfDayKey, false);
        }

        Measure exerciseOfDay = object.h();
        if (exerciseOfDay != null) {
            Long cachedExerciseOfDay = cache.get(exerciseOfDay);
            Long exerciseOfDayKey;
            if (cachedExerciseOfDay == null) {
                // The Measure link works the same way via w3_2.insert, and a cached Measure is
                // linked without being inserted again.
                exerciseOfDayKey = w3_2.insert(realm, exerciseOfDay, cache);
            } else {
                exerciseOfDayKey = cachedExerciseOfDay;
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, exerciseOfDayKey, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of j over an iterator. The table, native pointer and column info are fetched once
     * for all objects. Objects already in the cache, including repeats within the iterator, are
     * skipped, and nothing is returned.
     */
    public static void k(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(Entry2.class);
        long tableNativePtr = table.nativeTableRefPtr;
        final a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Entry2.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue;
        while (objects.hasNext()) {
            Entry2 object = (Entry2) objects.next();
            if(!cache.containsKey(object))
            {
                if (object instanceof io.realm.internal.RealmObjectProxy && !e0_2.t1(object)) {
                    final io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // A managed object of this realm is only recorded under its existing key,
                        // so later links to it resolve without writing anything.
                        cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                primaryKeyValue = object.a();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in j, an object whose id is already in the table ends the batch with an
                    // exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                String language = object.g();
                if (language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, language, false);
                }

                Reading recipeOfDay = object.i();
                if (recipeOfDay != null) {
                    Long cachedRecipeOfDay = cache.get(recipeOfDay);
                    Long recipeOfDayKey;
                    if (cachedRecipeOfDay == null) {
                        recipeOfDayKey = a4_2.f(realm, recipeOfDay, cache);
                    } else {
                        recipeOfDayKey = cachedRecipeOfDay;
                    }
                    // Links here are set through the Table object rather than the static native
                    // call that j uses.
                    table.setLink(columnInfo.g, rowIndex, recipeOfDayKey, false);
                }

                Measure exerciseOfDay = object.h();
                if (exerciseOfDay != null) {
                    Long cachedExerciseOfDay = cache.get(exerciseOfDay);
                    Long exerciseOfDayKey;
                    if (cachedExerciseOfDay == null) {
                        exerciseOfDayKey = w3_2.insert(realm, exerciseOfDay, cache);
                    } else {
                        exerciseOfDayKey = cachedExerciseOfDay;
                    }
                    table.setLink(columnInfo.h, rowIndex, exerciseOfDayKey, false);
                }
            }
        }
    }

    /**
     * Insert-or-update form of j. An existing row with the same id is reused instead of raising an
     * error, and every column is written, so absent values clear what the row held before. Returns
     * the row's object key.
     */
    public static long l(Realm realm, Entry2 object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !e0_2.t1(object)) {
            final io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        final Table table = realm.getTable(Entry2.class);
        long tableNativePtr = table.nativeTableRefPtr;
        final a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Entry2.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.a();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no throwing else branch here, so for an existing id rowIndex keeps the found
        // key and the columns below are overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        String language = object.g();
        if (language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, language, false);
        } else {
            // The explicit null matters because the row may be an existing one holding an old
            // language value, which would otherwise remain.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        Reading recipeOfDay = object.i();
        if (recipeOfDay != null) {
            Long cachedRecipeOfDay = cache.get(recipeOfDay);
            Long recipeOfDayKey;
            if (cachedRecipeOfDay == null) {
                // Linked objects go through a4_2.h here, and through w3_2.insertOrUpdate below,
                // instead of the insert routines that j calls.
                recipeOfDayKey = a4_2.h(realm, recipeOfDay, cache);
            } else {
                recipeOfDayKey = cachedRecipeOfDay;
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, recipeOfDayKey, false);
        } else {
            // Clearing the link when the source has none stops an updated row from still pointing
            // at its old target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }

        Measure exerciseOfDay = object.h();
        if (exerciseOfDay != null) {
            Long cachedExerciseOfDay = cache.get(exerciseOfDay);
            Long exerciseOfDayKey;
            if (cachedExerciseOfDay == null) {
                exerciseOfDayKey = w3_2.insertOrUpdate(realm, exerciseOfDay, cache);
            } else {
                exerciseOfDayKey = cachedExerciseOfDay;
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, exerciseOfDayKey, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of l. The same cache skip applies, so an object listed twice is written once, and
     * rows whose id already exists are overwritten rather than rejected.
     */
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.getTable(Entry2.class);
        long tableNativePtr = table.nativeTableRefPtr;
        final a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Entry2.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue;
        while (objects.hasNext()) {
            Entry2 object = (Entry2) objects.next();
            if(!cache.containsKey(object))
            {
                if (object instanceof io.realm.internal.RealmObjectProxy && !e0_2.t1(object)) {
                    final io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                primaryKeyValue = object.a();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    // Example: three distinct objects with ids "a", "b", "a" create a row for "a"
                    // and one for "b". The third then finds the "a" row and overwrites it, so that
                    // row ends with the third object's values.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                String language = object.g();
                if (language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, language, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }

                Reading recipeOfDay = object.i();
                if (recipeOfDay != null) {
                    Long cachedRecipeOfDay = cache.get(recipeOfDay);
                    Long recipeOfDayKey;
                    if (cachedRecipeOfDay == null) {
                        recipeOfDayKey = a4_2.h(realm, recipeOfDay, cache);
                    } else {
                        recipeOfDayKey = cachedRecipeOfDay;
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, recipeOfDayKey, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
                }

                Measure exerciseOfDay = object.h();
                if (exerciseOfDay != null) {
                    Long cachedExerciseOfDay = cache.get(exerciseOfDay);
                    Long exerciseOfDayKey;
                    if (cachedExerciseOfDay == null) {
                        exerciseOfDayKey = w3_2.insertOrUpdate(realm, exerciseOfDay, cache);
                    } else {
                        exerciseOfDayKey = cachedExerciseOfDay;
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, exerciseOfDayKey, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
                }
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // Exposes the state so the static routines and other proxies can read this object's realm
        // and row key.
        return f;
    }

    @Override
    public final String a() {
        // Every getter checks validity first, so reading through an invalid realm fails before the
        // row is touched.
        f.realm.checkIfValid();
        return f.row.getString(e.e);
    }

    @Override
    public final void c(String value) {
        ProxyState<Entry2> state = this.f;
        // A value set during construction is ignored, because the row already received its id when
        // it was created.
        if (state.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once the object is managed.
        throw l0_2.a(state.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final String g() {
        f.realm.checkIfValid();
        return f.row.getString(e.f);
    }

    @Override
    public final void d(String value) {
        ProxyState<Entry2> state = this.f;
        if (state.isUnderConstruction()) {
            // Defaults are written only when the context allowed them. The copy in f sets
            // acceptDefaultValue to false, so its values come from the source object instead.
            if (!state.acceptDefaultValue) {
                return;
            }
            final io.realm.internal.Row row = state.row;
            if (value == null) {
                // Null is stored as a null cell, which the optional language column allows;
                // non-null values are written by object key through the table.
                row.getTable().setNull(e.f, row.getObjectKey());
                return;
            }
            row.getTable().setString(e.f, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        // Managed path: null clears the cell, and any other string replaces it.
        if (value == null) {
            this.f.row.setNull(e.f);
            return;
        }
        this.f.row.setString(e.f, value);
    }

    @Override
    public final Reading i() {
        this.f.realm.checkIfValid();
        // A null link returns null without asking the realm; otherwise the Reading is fetched by
        // the linked object key.
        if (this.f.row.isNullLink(e.g)) {
            return null;
        }
        ProxyState<Entry2> state = this.f;
        return (Reading) state.realm.get(Reading.class, state.row.getLink(e.g), Collections.emptyList());
    }

    @Override
    public final void e(Reading value) {
        ProxyState<Entry2> state = this.f;
        if (state.isUnderConstruction()) {
            if (!state.acceptDefaultValue) {
                return;
            }
            // The excluded-field set comes from the context; if this field is excluded, the link
            // keeps whatever the row already has.
            if (state.excludeFields.contains("recipeOfDay")) {
                return;
            }
            if (value != null && !(value instanceof io.realm.internal.RealmObjectProxy)) {
                // An unmanaged Reading given during construction is copied into the realm first so
                // it has a key to link to; a proxy is used as it is.
                value = ((Realm) this.f.realm).copyToRealm(value);
            }
            final ProxyState<Entry2> currentState = this.f;
            final io.realm.internal.Row row = currentState.row;
            if (value == null) {
                row.nullifyLink(e.g);
                return;
            }
            currentState.checkValidObject(value);
            // This call passes true as the trailing flag, while the insert routines pass false.
            row.getTable().setLink(e.g, row.getObjectKey(), ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            this.f.row.nullifyLink(e.g);
            return;
        }
        // Outside construction the value goes through checkValidObject and is then cast to a
        // proxy, so only a proxy can be linked here.
        this.f.checkValidObject(value);
        this.f.row.setLink(e.g, ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public final Measure h() {
        this.f.realm.checkIfValid();
        // Same null-link shortcut as i, for the Measure column.
        if (this.f.row.isNullLink(e.h)) {
            return null;
        }
        ProxyState<Entry2> state = this.f;
        return (Measure) state.realm.get(Measure.class, state.row.getLink(e.h), Collections.emptyList());
    }

    @Override
    public final void b(Measure value) {
        ProxyState<Entry2> state = this.f;
        // Mirrors e for the Measure link: it is skipped without default acceptance or when
        // "exerciseOfDay" is excluded, unmanaged values are copied in first, and then the link is
        // set by object key.
        if (state.isUnderConstruction()) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (state.excludeFields.contains("exerciseOfDay")) {
                return;
            }
            if (value != null && !(value instanceof io.realm.internal.RealmObjectProxy)) {
                value = ((Realm) this.f.realm).copyToRealm(value);
            }
            final ProxyState<Entry2> currentState = this.f;
            final io.realm.internal.Row row = currentState.row;
            if (value == null) {
                row.nullifyLink(e.h);
                return;
            }
            currentState.checkValidObject(value);
            row.getTable().setLink(e.h, row.getObjectKey(), ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            this.f.row.nullifyLink(e.h);
            return;
        }
        this.f.checkValidObject(value);
        this.f.row.setLink(e.h, ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public final String toString() {
        // When e0_2.u1 returns false, the fixed text is returned and no column is read.
        if (!e0_2.u1(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RalviRoInfoEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        // The links are only tested for presence and printed as their table names, so building the
        // text never reads the linked rows' fields; an entry with id a1, no language and no links
        // prints a1 and three nulls.
        stringBuilder.append(g() != null ? g() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipeOfDay:");
        stringBuilder.append(i() != null ? "RalviRoRecipeOfDayEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exerciseOfDay:");
        stringBuilder.append(h() != null ? "RalviRoExerciseOfDayEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash combines realm path, table name and object key, all of which equals also
        // compares, so equal proxies always hash alike.
        String realmName = f.realm.configuration.canonicalPath;
        String tableName = f.row.getTable().getName();
        long objectKey = f.row.getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5 ^ 0 = 5, while key 4294967297 (2^32 + 1)
        // gives 1 ^ 1 in the low half and so contributes 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so a proxy never equals an unmanaged Entry2.
        if (o == null || y3_2.class != o.getClass()) return false;

        y3_2 other = (y3_2) o;

        String path = f.realm.configuration.canonicalPath;
        String otherPath = other.f.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies on the same row still compare unequal when only one of them is frozen or when
        // their realms are at different versions.
        if (f.realm.isFrozen() != other.f.realm.isFrozen()) return false;
        if (!f.realm.sharedRealm.getVersionID().equals(other.f.realm.sharedRealm.getVersionID())) return false;

        String tableName = f.row.getTable().getName();
        String otherTableName = other.f.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Reaching this check means the path, version and table all match, so an equal object key
        // means the same row.
        if (f.row.getObjectKey() != other.f.row.getObjectKey()) return false;

        return true;
    }

    // The entity setters the app calls on a managed entry, routed to the column accessors above.
    @Override
    public final void setName(String value) {
        // Delegates to d, which writes the language column; the id column is not touched by this
        // call.
        d(value);
    }

    @Override
    public final void setReading(Reading value) {
        // Same as calling e directly, including its construction-time rules.
        e(value);
    }

    @Override
    public final void setMeasure(Measure value) {
        // Same as calling b directly, including its construction-time rules.
        b(value);
    }
}
