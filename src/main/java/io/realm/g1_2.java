/*
 * Backs ItemSummary objects with rows of a Realm table. Each getter and setter reads or writes one
 * column of the row held in proxyState, using the column keys held by the nested a_2. A proxy
 * takes its realm, row and column keys from the thread-local BaseRealm.objectContext in
 * realm$injectObjectContext, so callers fill that context, construct the proxy, then clear it, in
 * that order. The static copyOrUpdate, insert, insertOrUpdate and their list forms move plain
 * objects into a realm. They match rows by the string id column and record each source object with
 * its result in a caller-supplied cache. equals and hashCode identify a proxy by realm path, table
 * name and object key.
 */
package io.realm;

import app.activity.ItemSummary;
import io.realm.internal.ColumnInfo;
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
 * Implements RealmObjectProxy so realm code can reach proxyState. The short overrides at the end
 * route ItemSummary's accessors through the realmGet$/realmSet$ methods, so they act on the row.
 */
public final class g1_2 extends ItemSummary implements RealmObjectProxy {

    /**
     * Built once when the class loads: the table name plus the eight persisted properties with
     * their flags, describing the table these proxies expect.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table, taken from the injected context; every accessor indexes the row
     * with these, so they must belong to the row's table.
     */
    public a_2 columnInfo;
    /**
     * Null until realm$injectObjectContext runs; holds the realm, row, construction flag and
     * default-value flag that each accessor consults.
     */
    public ProxyState<ItemSummary> proxyState;

    public g1_2() {
        // Ends the construction phase: afterwards the realmSet$ methods take their checked write
        // path and realmSet$id rejects every call.
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Returns early once a state exists, so a second call cannot swap the row or column keys
        // under a live proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that copyOrUpdate fills with set(...) right before each
        // new g1_2() and clears right after.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.columnInfo;
        this.proxyState = new ProxyState<ItemSummary>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // Excluded fields come from the context too; every context set in this file passes an
        // empty list.
        proxyState.excludeFields = context.excludedFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Checks the realm before the row is touched, so a closed realm or a wrong-thread access
        // fails here; every getter below starts the same way.
        proxyState.realm.checkIfValid();
        // id is declared required in the schema, so this read has no null check, unlike the
        // optional columns below.
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$enabled() {
        proxyState.realm.checkIfValid();
        // A null column is reported as null; only a non-null column reaches getBoolean, whose
        // primitive result is then boxed.
        if (proxyState.row.isNull(columnInfo.enabledIndex)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.enabledIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$startTimeInSeconds() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.startTimeInSecondsIndex)) {
            return null;
        }
        // Narrows the stored long to int: values in int range pass unchanged (90000 stays 90000),
        // but a stored 4294967297 would read as 1.
        return (int) proxyState.row.getLong(columnInfo.startTimeInSecondsIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$endTimeInSeconds() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.endTimeInSecondsIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.endTimeInSecondsIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$restingTimeInMinutes() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.restingTimeInMinutesIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.restingTimeInMinutesIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$itemUpdate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.itemUpdateIndex)) {
            return null;
        }
        // itemUpdate keeps the full 64-bit value, unlike the three Integer columns above.
        return (long) proxyState.row.getLong(columnInfo.itemUpdateIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public Long realmGet$syncUpdate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.syncUpdateIndex)) {
            return null;
        }
        return (long) proxyState.row.getLong(columnInfo.syncUpdateIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isItemDeleted() {
        // Same null-first rule as enabled, so a missing flag reads as null rather than false.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.isItemDeletedIndex)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.isItemDeletedIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Outside construction any call throws, even with the current value. During construction
        // it does nothing, since the id is written when the row is created
        // (createRowWithPrimaryKey or OsObjectBuilder.addString).
        if (!proxyState.underConstruction) {
            // Primary keys are not allowed to be changed
            throw l0_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$enabled(Boolean value) {
        if (proxyState.underConstruction) {
            // During construction a write is kept only if the context accepted defaults. Every
            // context set in this file passes false, so new proxies made here keep the values the
            // builder already wrote.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                // A null value becomes an explicit null in the column, which the schema allows
                // because enabled is optional.
                row.getTable().setNull(columnInfo.enabledIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.enabledIndex, row.getObjectKey(), value);
            }
            return;
        }
        // Outside construction the realm is checked before each write, as in the getters, then the
        // row is written directly.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.enabledIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.enabledIndex, value);
        }
    }

    @Override
    public void realmSet$startTimeInSeconds(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeInSecondsIndex, row.getObjectKey());
            } else {
                // intValue() widens back to long for setLong, so every Integer is stored exactly,
                // e.g. 3600 is stored as 3600.
                row.getTable().setLong(columnInfo.startTimeInSecondsIndex, row.getObjectKey(), value.intValue());
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.startTimeInSecondsIndex);
        } else {
            proxyState.row.setLong(columnInfo.startTimeInSecondsIndex, value.intValue());
        }
    }

    @Override
    public void realmSet$endTimeInSeconds(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeInSecondsIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.endTimeInSecondsIndex, row.getObjectKey(), value.intValue());
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.endTimeInSecondsIndex);
        } else {
            proxyState.row.setLong(columnInfo.endTimeInSecondsIndex, value.intValue());
        }
    }

    @Override
    public void realmSet$restingTimeInMinutes(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.restingTimeInMinutesIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.restingTimeInMinutesIndex, row.getObjectKey(), value.intValue());
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.restingTimeInMinutesIndex);
        } else {
            proxyState.row.setLong(columnInfo.restingTimeInMinutesIndex, value.intValue());
        }
    }

    @Override
    public void realmSet$itemUpdate(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.itemUpdateIndex, row.getObjectKey());
            } else {
                // The Long unboxes straight into setLong; no narrowing happens on this path.
                row.getTable().setLong(columnInfo.itemUpdateIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.itemUpdateIndex);
        } else {
            proxyState.row.setLong(columnInfo.itemUpdateIndex, value);
        }
    }

    @Override
    public void realmSet$syncUpdate(Long value) {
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
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.syncUpdateIndex);
        } else {
            proxyState.row.setLong(columnInfo.syncUpdateIndex, value);
        }
    }

    @Override
    public void realmSet$isItemDeleted(Boolean value) {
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
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.isItemDeletedIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.isItemDeletedIndex, value);
        }
    }

    /**
     * The three flags are primary key, indexed and required, in that order. id is the required
     * primary key; the other seven are optional, which is why each accessor allows null. The
     * stored names startTime, endTime and restingTime differ from the Java field names, and a_2
     * maps between them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 8 sizes the builder for the eight properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MovementReminderSettingsEntity", 8);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("startTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("endTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("restingTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns a managed ItemSummary for object. That is the object itself if it is a live proxy of
     * a realm at the same canonical path, the cached copy if one exists, or a proxy over a row
     * that is either updated in place (update true and id found) or newly created. Each result is
     * put in cache, so one source object maps to one managed copy.
     */
    public static ItemSummary copyOrUpdate(Realm realm, a_2 columnInfo, ItemSummary object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A live proxy from another thread is rejected before anything is read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed here, so nothing
                // is copied; a proxy of a different path falls through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Returns the managed copy already made for this exact source object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemSummary) cachedRealmObject;
        }
        ItemSummary realmObject = null;
        if (update) {
            Table table = realm.getTable(ItemSummary.class);
            // Looks the row up by id; -1 means no such row, so update is turned off and a new row
            // is created below instead.
            long objKey = table.findFirstString(columnInfo.idIndex, object.realmGet$id());
            if (objKey == -1L) {
                update = false;
            } else {
                try {
                    // Fills the context the constructor reads, with acceptDefaultValue false. The
                    // finally clears it even if construction throws, so a later proxy on this
                    // thread cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new g1_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached with update true only when the row exists; all eight values, nulls included,
        // overwrite that row, and the proxy made above is returned.
        if (update) {
            Table table = realm.getTable(ItemSummary.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, object.realmGet$id());
            builder.addBoolean(columnInfo.enabledIndex, object.realmGet$enabled());
            builder.addInteger(columnInfo.startTimeInSecondsIndex, object.realmGet$startTimeInSeconds());
            builder.addInteger(columnInfo.endTimeInSecondsIndex, object.realmGet$endTimeInSeconds());
            builder.addInteger(columnInfo.restingTimeInMinutesIndex, object.realmGet$restingTimeInMinutes());
            builder.addInteger(columnInfo.itemUpdateIndex, object.realmGet$itemUpdate());
            builder.addInteger(columnInfo.syncUpdateIndex, object.realmGet$syncUpdate());
            builder.addBoolean(columnInfo.isItemDeletedIndex, object.realmGet$isItemDeleted());
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (ItemSummary) cachedCopy;
            } else {
                Table table = realm.getTable(ItemSummary.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.idIndex, object.realmGet$id());
                builder.addBoolean(columnInfo.enabledIndex, object.realmGet$enabled());
                builder.addInteger(columnInfo.startTimeInSecondsIndex, object.realmGet$startTimeInSeconds());
                builder.addInteger(columnInfo.endTimeInSecondsIndex, object.realmGet$endTimeInSeconds());
                builder.addInteger(columnInfo.restingTimeInMinutesIndex, object.realmGet$restingTimeInMinutes());
                builder.addInteger(columnInfo.itemUpdateIndex, object.realmGet$itemUpdate());
                builder.addInteger(columnInfo.syncUpdateIndex, object.realmGet$syncUpdate());
                builder.addBoolean(columnInfo.isItemDeletedIndex, object.realmGet$isItemDeleted());
                // Creates the row with all eight values at once, the id among them.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // Column info here comes from the realm's schema, not from the columnInfo
                // argument.
                newContext.set(realm, row, realm.getSchema().getColumnInfo(ItemSummary.class), false, Collections.emptyList());
                realmObject = new g1_2();
                // Cleared straight after construction, so the next proxy built on this thread
                // starts from a fresh context.
                newContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Writes object as a new row without building a proxy and returns its object key. A live proxy
     * of a realm at the same path is not rewritten; its existing key is returned. Null fields are
     * skipped, leaving those columns as row creation left them.
     */
    public static long insert(Realm realm, ItemSummary object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(ItemSummary.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ItemSummary.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        // A null id skips the lookup and goes straight to row creation with a null key.
        long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : -1L;
        if (rowIndex != -1L) {
            // An existing row with this id is an error here; insertOrUpdate reuses that row
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        } else {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Records the key before the field writes, mapping this source object to its row for the
        // caller.
        cache.put(object, rowIndex);

        // Only non-null values are written below; a null field leaves the new row's column
        // untouched.
        Boolean realmGet$enabled = object.realmGet$enabled();
        if (realmGet$enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, realmGet$enabled, false);
        }
        Number realmGet$startTimeInSeconds = object.realmGet$startTimeInSeconds();
        if (realmGet$startTimeInSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeInSecondsIndex, rowIndex, realmGet$startTimeInSeconds.longValue(), false);
        }
        Number realmGet$endTimeInSeconds = object.realmGet$endTimeInSeconds();
        if (realmGet$endTimeInSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeInSecondsIndex, rowIndex, realmGet$endTimeInSeconds.longValue(), false);
        }
        Number realmGet$restingTimeInMinutes = object.realmGet$restingTimeInMinutes();
        if (realmGet$restingTimeInMinutes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.restingTimeInMinutesIndex, rowIndex, realmGet$restingTimeInMinutes.longValue(), false);
        }
        Number realmGet$itemUpdate = object.realmGet$itemUpdate();
        if (realmGet$itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$itemUpdate.longValue(), false);
        }
        Number realmGet$syncUpdate = object.realmGet$syncUpdate();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$syncUpdate.longValue(), false);
        }
        Boolean realmGet$isItemDeleted = object.realmGet$isItemDeleted();
        if (realmGet$isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$isItemDeleted, false);
        }
        return rowIndex;
    }

    /**
     * Applies insert's rules to each element, with one difference: objects already in cache are
     * skipped, so an object that appears twice in the iterator is written once. A live same-path
     * proxy is only recorded by its key.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ItemSummary.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ItemSummary.class);
        long pkColumnIndex = columnInfo.idIndex;
        ItemSummary object2 = null;
        while (object.hasNext()) {
            object2 = (ItemSummary) object.next();
            if(cache.containsKey(object2)) {
                continue;
            }
            if (object2 instanceof RealmObjectProxy && !RealmObject.isFrozen(object2) && ((RealmObjectProxy) object2).realmGet$proxyState().realm != null && ((RealmObjectProxy) object2).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object2, ((RealmObjectProxy) object2).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            String primaryKeyValue = object2.realmGet$id();
            long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : -1L;
            if (rowIndex != -1L) {
                // A duplicate id throws and stops the loop at that element.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            } else {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object2, rowIndex);
            Boolean realmGet$enabled = object2.realmGet$enabled();
            if (realmGet$enabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, realmGet$enabled, false);
            }
            Number realmGet$startTimeInSeconds = object2.realmGet$startTimeInSeconds();
            if (realmGet$startTimeInSeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startTimeInSecondsIndex, rowIndex, realmGet$startTimeInSeconds.longValue(), false);
            }
            Number realmGet$endTimeInSeconds = object2.realmGet$endTimeInSeconds();
            if (realmGet$endTimeInSeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.endTimeInSecondsIndex, rowIndex, realmGet$endTimeInSeconds.longValue(), false);
            }
            Number realmGet$restingTimeInMinutes = object2.realmGet$restingTimeInMinutes();
            if (realmGet$restingTimeInMinutes != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.restingTimeInMinutesIndex, rowIndex, realmGet$restingTimeInMinutes.longValue(), false);
            }
            Number realmGet$itemUpdate = object2.realmGet$itemUpdate();
            if (realmGet$itemUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$itemUpdate.longValue(), false);
            }
            Number realmGet$syncUpdate = object2.realmGet$syncUpdate();
            if (realmGet$syncUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$syncUpdate.longValue(), false);
            }
            Boolean realmGet$isItemDeleted = object2.realmGet$isItemDeleted();
            if (realmGet$isItemDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$isItemDeleted, false);
            }
        }
    }

    /**
     * Like insert, but a row that already has this id is reused and every column is rewritten.
     * Null fields become explicit nulls, so values from the old row do not survive.
     */
    public static long insertOrUpdate(Realm realm, ItemSummary object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(ItemSummary.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ItemSummary.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        // -1 here means either a null id or no match; both lead to creating a row.
        long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : -1;
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        Boolean realmGet$enabled = object.realmGet$enabled();
        if (realmGet$enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, realmGet$enabled, false);
        } else {
            // Clearing on null is what separates this from insert: an existing row with enabled
            // true becomes null when the object's value is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, rowIndex, false);
        }
        Number realmGet$startTimeInSeconds = object.realmGet$startTimeInSeconds();
        if (realmGet$startTimeInSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeInSecondsIndex, rowIndex, realmGet$startTimeInSeconds.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeInSecondsIndex, rowIndex, false);
        }
        Number realmGet$endTimeInSeconds = object.realmGet$endTimeInSeconds();
        if (realmGet$endTimeInSeconds != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeInSecondsIndex, rowIndex, realmGet$endTimeInSeconds.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeInSecondsIndex, rowIndex, false);
        }
        Number realmGet$restingTimeInMinutes = object.realmGet$restingTimeInMinutes();
        if (realmGet$restingTimeInMinutes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.restingTimeInMinutesIndex, rowIndex, realmGet$restingTimeInMinutes.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.restingTimeInMinutesIndex, rowIndex, false);
        }
        Number realmGet$itemUpdate = object.realmGet$itemUpdate();
        if (realmGet$itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$itemUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
        }
        Number realmGet$syncUpdate = object.realmGet$syncUpdate();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$syncUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
        }
        Boolean realmGet$isItemDeleted = object.realmGet$isItemDeleted();
        if (realmGet$isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$isItemDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * List form of insertOrUpdate, with the same cache skip and same-path proxy shortcut as
     * insertList. Two distinct objects with one id both land on one row, so the later element's
     * values win.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ItemSummary.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ItemSummary.class);
        long pkColumnIndex = columnInfo.idIndex;
        ItemSummary object2 = null;
        while (object.hasNext()) {
            object2 = (ItemSummary) object.next();
            if(cache.containsKey(object2)) {
                continue;
            }
            if (object2 instanceof RealmObjectProxy && !RealmObject.isFrozen(object2) && ((RealmObjectProxy) object2).realmGet$proxyState().realm != null && ((RealmObjectProxy) object2).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object2, ((RealmObjectProxy) object2).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            String primaryKeyValue = object2.realmGet$id();
            long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : -1;
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object2, rowIndex);
            Boolean realmGet$enabled = object2.realmGet$enabled();
            if (realmGet$enabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, realmGet$enabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, rowIndex, false);
            }
            Number realmGet$startTimeInSeconds = object2.realmGet$startTimeInSeconds();
            if (realmGet$startTimeInSeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startTimeInSecondsIndex, rowIndex, realmGet$startTimeInSeconds.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startTimeInSecondsIndex, rowIndex, false);
            }
            Number realmGet$endTimeInSeconds = object2.realmGet$endTimeInSeconds();
            if (realmGet$endTimeInSeconds != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.endTimeInSecondsIndex, rowIndex, realmGet$endTimeInSeconds.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeInSecondsIndex, rowIndex, false);
            }
            Number realmGet$restingTimeInMinutes = object2.realmGet$restingTimeInMinutes();
            if (realmGet$restingTimeInMinutes != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.restingTimeInMinutesIndex, rowIndex, realmGet$restingTimeInMinutes.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.restingTimeInMinutesIndex, rowIndex, false);
            }
            Number realmGet$itemUpdate = object2.realmGet$itemUpdate();
            if (realmGet$itemUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$itemUpdate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
            }
            Number realmGet$syncUpdate = object2.realmGet$syncUpdate();
            if (realmGet$syncUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$syncUpdate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
            }
            Boolean realmGet$isItemDeleted = object2.realmGet$isItemDeleted();
            if (realmGet$isItemDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$isItemDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as a deleted row or a closed realm, is rendered as this fixed
        // text instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.b_2.c("MovementReminderSettingsEntity = proxy[", "{id:");
        // The id is appended as is; the optional fields below print the text null when empty.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        n0_2.a(stringBuilder, realmGet$enabled() != null ? realmGet$enabled() : "null", "}", ",", "{startTimeInSeconds:");
        n0_2.a(stringBuilder, realmGet$startTimeInSeconds() != null ? realmGet$startTimeInSeconds() : "null", "}", ",", "{endTimeInSeconds:");
        n0_2.a(stringBuilder, realmGet$endTimeInSeconds() != null ? realmGet$endTimeInSeconds() : "null", "}", ",", "{restingTimeInMinutes:");
        n0_2.a(stringBuilder, realmGet$restingTimeInMinutes() != null ? realmGet$restingTimeInMinutes() : "null", "}", ",", "{itemUpdate:");
        n0_2.a(stringBuilder, realmGet$itemUpdate() != null ? realmGet$itemUpdate() : "null", "}", ",", "{syncUpdate:");
        n0_2.a(stringBuilder, realmGet$syncUpdate() != null ? realmGet$syncUpdate() : "null", "}", ",", "{isItemDeleted:");
        return m0_2.a(stringBuilder, realmGet$isItemDeleted() != null ? realmGet$isItemDeleted() : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        // Uses realm path, table name and object key, all of which equals also compares, so equal
        // proxies always hash alike.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        // Example with both names null and key 5: 17 gives 527, then 16337, then 506447 + 5 =
        // 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves: key 5 gives 5, key 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another g1_2 can match; a plain ItemSummary with the same values is never equal to
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        g1_2 otherEntity = (g1_2)o;

        String path = proxyState.realm.getPath();
        String otherPath = otherEntity.proxyState.realm.getPath();
        // A null path matches only another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen copy and a live proxy of the same row are unequal.
        if (proxyState.realm.isFrozen() != otherEntity.proxyState.realm.isFrozen()) {
            return false;
        }

        // Proxies read at different realm versions are unequal, even on the same row.
        if (!proxyState.realm.sharedRealm.getVersionID().equals(otherEntity.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = otherEntity.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key decides last: two proxies of one row, in one table, realm and version,
        // are equal.
        if (proxyState.row.getObjectKey() != otherEntity.proxyState.row.getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Maps each Java field name to its column key in the named table. The second name in each
     * addColumnDetails call is the stored column, so startTimeInSeconds reads the startTime
     * column.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long enabledIndex;
        public long startTimeInSecondsIndex;
        public long endTimeInSecondsIndex;
        public long restingTimeInMinutesIndex;
        public long itemUpdateIndex;
        public long syncUpdateIndex;
        public long isItemDeletedIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 8 matches the eight addColumnDetails calls below.
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MovementReminderSettingsEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.enabledIndex = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.startTimeInSecondsIndex = addColumnDetails("startTimeInSeconds", "startTime", objectSchemaInfo);
            this.endTimeInSecondsIndex = addColumnDetails("endTimeInSeconds", "endTime", objectSchemaInfo);
            this.restingTimeInMinutesIndex = addColumnDetails("restingTimeInMinutes", "restingTime", objectSchemaInfo);
            this.itemUpdateIndex = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.syncUpdateIndex = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.isItemDeletedIndex = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        @Override
        @SuppressWarnings("cast")
        public final void copy(ColumnInfo other, ColumnInfo dest) {
            final a_2 src = (a_2) other;
            final a_2 dst = (a_2) dest;
            dst.idIndex = src.idIndex;
            dst.enabledIndex = src.enabledIndex;
            dst.startTimeInSecondsIndex = src.startTimeInSecondsIndex;
            dst.endTimeInSecondsIndex = src.endTimeInSecondsIndex;
            dst.restingTimeInMinutesIndex = src.restingTimeInMinutesIndex;
            dst.itemUpdateIndex = src.itemUpdateIndex;
            dst.syncUpdateIndex = src.syncUpdateIndex;
            dst.isItemDeletedIndex = src.isItemDeletedIndex;
        }
    }

    /**
     * These one-letter overrides each return one column through its realmGet$ getter, so reads
     * come from the row and pass its validity check: a is id, e enabled, g start, f end, h
     * resting, c itemUpdate, b syncUpdate, d isItemDeleted.
     */
    @Override
    public String a() {
        return realmGet$id();
    }

    @Override
    public Boolean e() {
        return realmGet$enabled();
    }

    @Override
    public Integer g() {
        return realmGet$startTimeInSeconds();
    }

    @Override
    public Integer f() {
        return realmGet$endTimeInSeconds();
    }

    @Override
    public Integer h() {
        return realmGet$restingTimeInMinutes();
    }

    @Override
    public Long c() {
        return realmGet$itemUpdate();
    }

    @Override
    public Long b() {
        return realmGet$syncUpdate();
    }

    @Override
    public Boolean d() {
        return realmGet$isItemDeleted();
    }

    /**
     * getLabel returns the id column; the four named getters after it read the same columns as e,
     * g, f and h.
     */
    @Override
    public String getLabel() {
        return realmGet$id();
    }

    @Override
    public Boolean getEnabled() {
        return realmGet$enabled();
    }

    @Override
    public Integer getStartTime() {
        return realmGet$startTimeInSeconds();
    }

    @Override
    public Integer getEndTime() {
        return realmGet$endTimeInSeconds();
    }

    @Override
    public Integer getRestingMinutes() {
        return realmGet$restingTimeInMinutes();
    }

    /**
     * setLabel goes to realmSet$id, so after construction it always throws; it cannot rename a
     * row.
     */
    @Override
    public void setLabel(String value) {
        realmSet$id(value);
    }

    @Override
    public void setEnabled(Boolean value) {
        realmSet$enabled(value);
    }

    /**
     * setRank, setScore and setLevel write startTimeInSeconds, endTimeInSeconds and
     * restingTimeInMinutes respectively, under those setters' construction and null rules.
     */
    @Override
    public void setRank(Integer value) {
        realmSet$startTimeInSeconds(value);
    }

    @Override
    public void setScore(Integer value) {
        realmSet$endTimeInSeconds(value);
    }

    @Override
    public void setLevel(Integer value) {
        realmSet$restingTimeInMinutes(value);
    }

    /**
     * setCreatedAt writes itemUpdate, and setUpdatedAt below writes syncUpdate, both as full
     * longs.
     */
    @Override
    public void setCreatedAt(Long value) {
        realmSet$itemUpdate(value);
    }

    @Override
    public void setUpdatedAt(Long value) {
        realmSet$syncUpdate(value);
    }

    /**
     * setDeleted only stores the flag in isItemDeleted; the row itself stays in the table.
     */
    @Override
    public void setDeleted(Boolean value) {
        realmSet$isItemDeleted(value);
    }
}
