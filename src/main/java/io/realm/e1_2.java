/*
 * Maps the persisted object "AutoSleepSettingsEntity" onto a Realm table by subclassing ItemStatus
 * as a managed proxy. The static schema block and the nested column-info class describe nine
 * columns, with id as the primary key. The static methods t, u, v, w and x copy or insert
 * unmanaged ItemStatus objects into a Realm. The instance accessors read and write the row held in
 * the proxy state k, using the column keys cached in j. Both fields are filled by
 * realm$injectObjectContext from the thread's object context, which t sets just before each `new
 * e1_2()` and clears afterwards.
 */
package io.realm;

import app.activity.ItemStatus;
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
 * A managed view of one table row. Every getter and setter reads or writes the native row through
 * k instead of Java fields, so a value is only visible here once it is in the Realm.
 */
public final class e1_2 extends ItemStatus implements RealmObjectProxy {
    /**
     * The object schema built once in the static block and shared by every instance. It lists the
     * nine persisted properties, and their order and names must match what a_2 looks up.
     */
    public static final OsObjectSchemaInfo l;
    /**
     * Column keys for this table, taken from the thread's object context in
     * realm$injectObjectContext. Every accessor reads its column key from here.
     */
    public a_2 j;
    /**
     * Holds the Realm, the row, the construction flag and the default-value flag for this proxy.
     * It is null until realm$injectObjectContext runs, and accessors dereference it without a
     * check.
     */
    public ProxyState<ItemStatus> k;

    static {
        // The second argument, 9, must equal the number of addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("AutoSleepSettingsEntity", 9);
        // With Realm's builder flags (primary key, indexed, required), id is the only property
        // marked as primary key. The lookups and inserts below search this column.
        schemaBuilder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        // The eight non-key properties pass false for all three flags, so each column may hold
        // null. The getters therefore check isNull before unboxing.
        schemaBuilder.addPersistedProperty("enabled", booleanType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        schemaBuilder.addPersistedProperty("startTime", integerType, false, false, false);
        schemaBuilder.addPersistedProperty("endTime", integerType, false, false, false);
        schemaBuilder.addPersistedProperty("reminderTimeEnabled", booleanType, false, false, false);
        schemaBuilder.addPersistedProperty("reminderTime", integerType, false, false, false);
        schemaBuilder.addPersistedProperty("itemUpdate", integerType, false, false, false);
        schemaBuilder.addPersistedProperty("syncUpdate", integerType, false, false, false);
        schemaBuilder.addPersistedProperty("isItemDeleted", booleanType, false, false, false);
        // Built once at class load. Every instance and caller shares this single schema object.
        l = schemaBuilder.build();
    }

    /**
     * Caches the nine native column keys for this table, so accessors avoid name lookups on every
     * call.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Fields e through m hold the keys for id, enabled, startTime, endTime,
         * reminderTimeEnabled, reminderTime, itemUpdate, syncUpdate and isItemDeleted, in that
         * order. This order is the same one the constructor assigns them in.
         */
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;

        @Override
        public final void copy(ColumnInfo source, ColumnInfo target) {
            a_2 sourceInfo = (a_2) source;
            a_2 targetInfo = (a_2) target;
            targetInfo.e = sourceInfo.e;
            targetInfo.f = sourceInfo.f;
            targetInfo.g = sourceInfo.g;
            targetInfo.h = sourceInfo.h;
            targetInfo.i = sourceInfo.i;
            targetInfo.j = sourceInfo.j;
            targetInfo.k = sourceInfo.k;
            targetInfo.l = sourceInfo.l;
            targetInfo.m = sourceInfo.m;
        }

        public a_2(OsSchemaInfo osSchemaInfo) {
            // 9 sizes the info for the nine columns registered below.
            super(9, true);
            // The schema must already contain "AutoSleepSettingsEntity", or there is nothing for
            // addColumnDetails to resolve against.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("AutoSleepSettingsEntity");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            // The first name is the Java field and the second is the stored column. The Java names
            // startTimeInSeconds and endTimeInSeconds therefore map onto the columns "startTime"
            // and "endTime".
            this.g = addColumnDetails("startTimeInSeconds", "startTime", objectSchemaInfo);
            this.h = addColumnDetails("endTimeInSeconds", "endTime", objectSchemaInfo);
            this.i = addColumnDetails("reminderTimeEnabled", "reminderTimeEnabled", objectSchemaInfo);
            this.j = addColumnDetails("reminderTime", "reminderTime", objectSchemaInfo);
            this.k = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.l = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.m = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }
    }

    /**
     * Copies itemStatus into realm and returns the managed proxy. With update set, it overwrites
     * the row that has the same id, if there is one. The map is shared across one copy operation,
     * so each source object is turned into at most one proxy.
     */
    public static ItemStatus t(Realm realm, a_2 autoSleepSettingsEntityColumnInfo, ItemStatus itemStatus, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Only a live managed proxy can be reused as is. Frozen or unmanaged objects fall through
        // and get copied.
        if (itemStatus instanceof RealmObjectProxy && !RealmObject.isFrozen(itemStatus)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) itemStatus;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A managed object opened on another thread is rejected before any write, because
                // its row handle must not be used on this thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same file path needs no copy, so the
                // very same instance is returned.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return itemStatus;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // A source object already copied in this operation returns the proxy made earlier, so the
        // same object is not inserted twice.
        RealmObjectProxy cachedProxy = map.get(itemStatus);
        if (cachedProxy != null) {
            return (ItemStatus) cachedProxy;
        }
        ItemStatus itemStatus2 = null;
        // For an update, first look for an existing row with the same id. Its proxy is registered
        // in the map before the fields are written.
        if (update) {
            Table table = realm.getTable(ItemStatus.class);
            long objectKey = table.findFirstString(autoSleepSettingsEntityColumnInfo.e, itemStatus.realmGet$id());
            // -1 means no row has this id. update is switched off so the code falls through to
            // creating a new object.
            if (objectKey == -1L) {
                update = false;
            } else {
                try {
                    // The context must be set before `new e1_2()`, because
                    // realm$injectObjectContext reads the realm, row and column info from it
                    // during construction.
                    realmContext.set(realm, table.getUncheckedRow(objectKey), autoSleepSettingsEntityColumnInfo, false, Collections.emptyList());
                    itemStatus2 = new e1_2();
                    ((Map) map).put(itemStatus, itemStatus2);
                } finally {
                    // Clearing in finally keeps a stale row from leaking into the next proxy built
                    // on this thread, even if construction throws.
                    realmContext.clear();
                }
            }
        }
        // Still true only when a row with this id was found. All nine values, including id, are
        // then written over that row.
        if (update) {
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(ItemStatus.class), set);
            osObjectBuilder.addString(autoSleepSettingsEntityColumnInfo.e, itemStatus.realmGet$id());
            osObjectBuilder.addBoolean(autoSleepSettingsEntityColumnInfo.f, itemStatus.realmGet$enabled());
            osObjectBuilder.addInteger(autoSleepSettingsEntityColumnInfo.g, itemStatus.realmGet$startTimeInSeconds());
            osObjectBuilder.addInteger(autoSleepSettingsEntityColumnInfo.h, itemStatus.realmGet$endTimeInSeconds());
            osObjectBuilder.addBoolean(autoSleepSettingsEntityColumnInfo.i, itemStatus.realmGet$reminderTimeEnabled());
            osObjectBuilder.addInteger(autoSleepSettingsEntityColumnInfo.j, itemStatus.realmGet$reminderTime());
            osObjectBuilder.addInteger(autoSleepSettingsEntityColumnInfo.k, itemStatus.realmGet$itemUpdate());
            osObjectBuilder.addInteger(autoSleepSettingsEntityColumnInfo.l, itemStatus.realmGet$syncUpdate());
            osObjectBuilder.addBoolean(autoSleepSettingsEntityColumnInfo.m, itemStatus.realmGet$isItemDeleted());
            // Applies the values gathered in the builder to the existing row with the same primary
            // key. The proxy made above already points at that row.
            osObjectBuilder.updateExistingTopLevelObject();
        } else {
            // Checked again because this branch is also reached when update started out false,
            // without the earlier map lookup.
            RealmObjectProxy realmObjectProxy2 = map.get(itemStatus);
            if (realmObjectProxy2 != null) {
                itemStatus2 = (ItemStatus) realmObjectProxy2;
            } else {
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(ItemStatus.class), set);
                osObjectBuilder.addString(autoSleepSettingsEntityColumnInfo.e, itemStatus.realmGet$id());
                osObjectBuilder.addBoolean(autoSleepSettingsEntityColumnInfo.f, itemStatus.realmGet$enabled());
                osObjectBuilder.addInteger(autoSleepSettingsEntityColumnInfo.g, itemStatus.realmGet$startTimeInSeconds());
                osObjectBuilder.addInteger(autoSleepSettingsEntityColumnInfo.h, itemStatus.realmGet$endTimeInSeconds());
                osObjectBuilder.addBoolean(autoSleepSettingsEntityColumnInfo.i, itemStatus.realmGet$reminderTimeEnabled());
                osObjectBuilder.addInteger(autoSleepSettingsEntityColumnInfo.j, itemStatus.realmGet$reminderTime());
                osObjectBuilder.addInteger(autoSleepSettingsEntityColumnInfo.k, itemStatus.realmGet$itemUpdate());
                osObjectBuilder.addInteger(autoSleepSettingsEntityColumnInfo.l, itemStatus.realmGet$syncUpdate());
                osObjectBuilder.addBoolean(autoSleepSettingsEntityColumnInfo.m, itemStatus.realmGet$isItemDeleted());
                // Creates the row with all nine values in one native call, with id set as the
                // primary key.
                UncheckedRow row = osObjectBuilder.createNewObject();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                // Takes the column info from realm.schema rather than the
                // autoSleepSettingsEntityColumnInfo argument. Both must describe the same table
                // for the new proxy's keys to be right.
                newContext.set(realm, row, realm.schema.getColumnInfo(ItemStatus.class), false, Collections.emptyList());
                itemStatus2 = new e1_2();
                newContext.clear();
                ((Map) map).put(itemStatus, itemStatus2);
            }
        }
        // Returns the proxy for the written row: either the one found by id or the newly created
        // one.
        return itemStatus2;
    }

    /**
     * Inserts one object and returns its row key, filling the map with source to key. A non-null
     * field sets its column; a null field is skipped, leaving the new row's default in place.
     */
    public static long u(Realm realm, ItemStatus itemStatus, Map<RealmModel, Long> map) {
        if (itemStatus instanceof RealmObjectProxy && !RealmObject.isFrozen(itemStatus)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) itemStatus;
            // A live proxy from the same file already has a row, so its key is returned and
            // nothing is written.
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(ItemStatus.class);
        long tablePtr = table.nativeTableRefPtr;
        a_2 autoSleepSettingsEntityColumnInfo = (a_2) realm.schema.getColumnInfo(ItemStatus.class);
        long pkColumnKey = autoSleepSettingsEntityColumnInfo.e;
        String id = itemStatus.realmGet$id();
        // A null id is never searched for and goes straight to row creation. A non-null id that
        // matches an existing row makes this a duplicate-key failure.
        if ((id != null ? Table.nativeFindFirstString(tablePtr, pkColumnKey, id) : -1L) != -1L) {
            // the primary key is already taken
            Table.throwDuplicatePrimaryKeyException(id);
            throw null;
        }
        // Creates the row keyed by id. The columns that follow are written against the key
        // returned here.
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, id);
        // Recorded before the fields are written, so callers can map the source object to its new
        // row.
        map.put(itemStatus, createRowWithPrimaryKey);
        // Each field below is written only when it is non-null. For example, a null
        // startTimeInSeconds leaves that column as it was created.
        Boolean enabled = itemStatus.realmGet$enabled();
        if (enabled != null) {
            Table.nativeSetBoolean(tablePtr, autoSleepSettingsEntityColumnInfo.f, createRowWithPrimaryKey, enabled, false);
        }
        Number startTime = itemStatus.realmGet$startTimeInSeconds();
        if (startTime != null) {
            Table.nativeSetLong(tablePtr, autoSleepSettingsEntityColumnInfo.g, createRowWithPrimaryKey, startTime.longValue(), false);
        }
        Number endTime = itemStatus.realmGet$endTimeInSeconds();
        if (endTime != null) {
            Table.nativeSetLong(tablePtr, autoSleepSettingsEntityColumnInfo.h, createRowWithPrimaryKey, endTime.longValue(), false);
        }
        Boolean reminderTimeEnabled = itemStatus.realmGet$reminderTimeEnabled();
        if (reminderTimeEnabled != null) {
            Table.nativeSetBoolean(tablePtr, autoSleepSettingsEntityColumnInfo.i, createRowWithPrimaryKey, reminderTimeEnabled, false);
        }
        Number reminderTime = itemStatus.realmGet$reminderTime();
        if (reminderTime != null) {
            Table.nativeSetLong(tablePtr, autoSleepSettingsEntityColumnInfo.j, createRowWithPrimaryKey, reminderTime.longValue(), false);
        }
        Number itemUpdate = itemStatus.realmGet$itemUpdate();
        if (itemUpdate != null) {
            Table.nativeSetLong(tablePtr, autoSleepSettingsEntityColumnInfo.k, createRowWithPrimaryKey, itemUpdate.longValue(), false);
        }
        Number syncUpdate = itemStatus.realmGet$syncUpdate();
        if (syncUpdate != null) {
            Table.nativeSetLong(tablePtr, autoSleepSettingsEntityColumnInfo.l, createRowWithPrimaryKey, syncUpdate.longValue(), false);
        }
        Boolean isItemDeleted = itemStatus.realmGet$isItemDeleted();
        if (isItemDeleted != null) {
            Table.nativeSetBoolean(tablePtr, autoSleepSettingsEntityColumnInfo.m, createRowWithPrimaryKey, isItemDeleted, false);
        }
        return createRowWithPrimaryKey;
    }

    /**
     * The batch form of u. It walks the iterator and inserts each object, looking up the table,
     * pointer and column info once for the whole loop.
     */
    public static void v(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(ItemStatus.class);
        long tablePtr = table.nativeTableRefPtr;
        a_2 autoSleepSettingsEntityColumnInfo = (a_2) realm.schema.getColumnInfo(ItemStatus.class);
        long pkColumnKey = autoSleepSettingsEntityColumnInfo.e;
        while (it.hasNext()) {
            ItemStatus itemStatus = (ItemStatus) it.next();
            // Objects already in the map were handled earlier in this batch or by an earlier call
            // sharing the map, so they are not inserted again.
            if (map.containsKey(itemStatus)) {
                continue;
            }
            // A live proxy from the same file is recorded with its existing key and nothing is
            // written for it.
            if (itemStatus instanceof RealmObjectProxy && !RealmObject.isFrozen(itemStatus)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) itemStatus;
                if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    map.put(itemStatus, realmObjectProxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            String id = itemStatus.realmGet$id();
            // The same duplicate-id rule as u. The first object whose non-null id already exists
            // stops the batch, and rows inserted before it stay in the table.
            if ((id != null ? Table.nativeFindFirstString(tablePtr, pkColumnKey, id) : -1L) != -1L) {
                // the primary key is already taken
                Table.throwDuplicatePrimaryKeyException(id);
                throw null;
            }
            long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, id);
            map.put(itemStatus, createRowWithPrimaryKey);
            Boolean enabled = itemStatus.realmGet$enabled();
            if (enabled != null) {
                Table.nativeSetBoolean(tablePtr, autoSleepSettingsEntityColumnInfo.f, createRowWithPrimaryKey, enabled, false);
            }
            Number startTime = itemStatus.realmGet$startTimeInSeconds();
            if (startTime != null) {
                Table.nativeSetLong(tablePtr, autoSleepSettingsEntityColumnInfo.g, createRowWithPrimaryKey, startTime.longValue(), false);
            }
            Number endTime = itemStatus.realmGet$endTimeInSeconds();
            if (endTime != null) {
                Table.nativeSetLong(tablePtr, autoSleepSettingsEntityColumnInfo.h, createRowWithPrimaryKey, endTime.longValue(), false);
            }
            Boolean reminderTimeEnabled = itemStatus.realmGet$reminderTimeEnabled();
            if (reminderTimeEnabled != null) {
                Table.nativeSetBoolean(tablePtr, autoSleepSettingsEntityColumnInfo.i, createRowWithPrimaryKey, reminderTimeEnabled, false);
            }
            Number reminderTime = itemStatus.realmGet$reminderTime();
            if (reminderTime != null) {
                Table.nativeSetLong(tablePtr, autoSleepSettingsEntityColumnInfo.j, createRowWithPrimaryKey, reminderTime.longValue(), false);
            }
            Number itemUpdate = itemStatus.realmGet$itemUpdate();
            if (itemUpdate != null) {
                Table.nativeSetLong(tablePtr, autoSleepSettingsEntityColumnInfo.k, createRowWithPrimaryKey, itemUpdate.longValue(), false);
            }
            Number syncUpdate = itemStatus.realmGet$syncUpdate();
            if (syncUpdate != null) {
                Table.nativeSetLong(tablePtr, autoSleepSettingsEntityColumnInfo.l, createRowWithPrimaryKey, syncUpdate.longValue(), false);
            }
            Boolean isItemDeleted = itemStatus.realmGet$isItemDeleted();
            if (isItemDeleted != null) {
                Table.nativeSetBoolean(tablePtr, autoSleepSettingsEntityColumnInfo.m, createRowWithPrimaryKey, isItemDeleted, false);
            }
        }
    }

    /**
     * Inserts or updates one object by id and returns the row key. Unlike u, every field is
     * written, and a null field clears the column with nativeSetNull instead of leaving it
     * unchanged.
     */
    public static long w(Realm realm, ItemStatus itemStatus, Map<RealmModel, Long> map) {
        long objectKey;
        if (itemStatus instanceof RealmObjectProxy && !RealmObject.isFrozen(itemStatus)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) itemStatus;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(ItemStatus.class);
        long tablePtr = table.nativeTableRefPtr;
        a_2 autoSleepSettingsEntityColumnInfo = (a_2) realm.schema.getColumnInfo(ItemStatus.class);
        long pkColumnKey = autoSleepSettingsEntityColumnInfo.e;
        String id = itemStatus.realmGet$id();
        // A null id is not looked up, so it always leads to createRowWithPrimaryKey with a null
        // key.
        if (id != null) {
            objectKey = Table.nativeFindFirstString(tablePtr, pkColumnKey, id);
        } else {
            objectKey = -1;
        }
        // When no row has this id, a new one is created. Otherwise the existing row is overwritten
        // in place.
        if (objectKey == -1) {
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, id);
        }
        // Stores the key whether the row was found or created, so later objects in the same
        // operation can resolve this one.
        map.put(itemStatus, Long.valueOf(objectKey));
        Boolean enabled = itemStatus.realmGet$enabled();
        long enabledColumn = autoSleepSettingsEntityColumnInfo.f;
        if (enabled != null) {
            Table.nativeSetBoolean(tablePtr, enabledColumn, objectKey, enabled.booleanValue(), false);
        } else {
            // Writing null here makes the stored value follow the source exactly. For example, an
            // enabled of null turns a stored true into null.
            Table.nativeSetNull(tablePtr, enabledColumn, objectKey, false);
        }
        Number startTime = itemStatus.realmGet$startTimeInSeconds();
        long startTimeColumn = autoSleepSettingsEntityColumnInfo.g;
        if (startTime != null) {
            Table.nativeSetLong(tablePtr, startTimeColumn, objectKey, startTime.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, startTimeColumn, objectKey, false);
        }
        Number endTime = itemStatus.realmGet$endTimeInSeconds();
        long endTimeColumn = autoSleepSettingsEntityColumnInfo.h;
        if (endTime != null) {
            Table.nativeSetLong(tablePtr, endTimeColumn, objectKey, endTime.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, endTimeColumn, objectKey, false);
        }
        Boolean reminderTimeEnabled = itemStatus.realmGet$reminderTimeEnabled();
        long reminderTimeEnabledColumn = autoSleepSettingsEntityColumnInfo.i;
        if (reminderTimeEnabled != null) {
            Table.nativeSetBoolean(tablePtr, reminderTimeEnabledColumn, objectKey, reminderTimeEnabled.booleanValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, reminderTimeEnabledColumn, objectKey, false);
        }
        Number reminderTime = itemStatus.realmGet$reminderTime();
        long reminderTimeColumn = autoSleepSettingsEntityColumnInfo.j;
        if (reminderTime != null) {
            Table.nativeSetLong(tablePtr, reminderTimeColumn, objectKey, reminderTime.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, reminderTimeColumn, objectKey, false);
        }
        Number itemUpdate = itemStatus.realmGet$itemUpdate();
        long itemUpdateColumn = autoSleepSettingsEntityColumnInfo.k;
        if (itemUpdate != null) {
            Table.nativeSetLong(tablePtr, itemUpdateColumn, objectKey, itemUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, itemUpdateColumn, objectKey, false);
        }
        Number syncUpdate = itemStatus.realmGet$syncUpdate();
        long syncUpdateColumn = autoSleepSettingsEntityColumnInfo.l;
        if (syncUpdate != null) {
            Table.nativeSetLong(tablePtr, syncUpdateColumn, objectKey, syncUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, syncUpdateColumn, objectKey, false);
        }
        Boolean isItemDeleted = itemStatus.realmGet$isItemDeleted();
        long isItemDeletedColumn = autoSleepSettingsEntityColumnInfo.m;
        if (isItemDeleted != null) {
            Table.nativeSetBoolean(tablePtr, isItemDeletedColumn, objectKey, isItemDeleted.booleanValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, isItemDeletedColumn, objectKey, false);
        }
        return objectKey;
    }

    /**
     * The batch form of w. Each object not yet in the map is upserted by id, and every column is
     * set to the source value or null.
     */
    public static void x(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long objectKey;
        Table table = realm.getTable(ItemStatus.class);
        long tablePtr = table.nativeTableRefPtr;
        a_2 autoSleepSettingsEntityColumnInfo = (a_2) realm.schema.getColumnInfo(ItemStatus.class);
        long pkColumnKey = autoSleepSettingsEntityColumnInfo.e;
        while (it.hasNext()) {
            ItemStatus itemStatus = (ItemStatus) it.next();
            // Objects already present in the map are skipped entirely, so each source is written
            // at most once per map.
            if (!map.containsKey(itemStatus)) {
                // True when the object must be written: it is not a proxy, or it is frozen, or it
                // is unmanaged, or it belongs to a Realm at another path.
                if (!(itemStatus instanceof RealmObjectProxy) || RealmObject.isFrozen(itemStatus) || ((RealmObjectProxy) itemStatus).realmGet$proxyState().realm == null || !((RealmObjectProxy) itemStatus).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    String id = itemStatus.realmGet$id();
                    if (id != null) {
                        objectKey = Table.nativeFindFirstString(tablePtr, pkColumnKey, id);
                    } else {
                        objectKey = -1;
                    }
                    if (objectKey == -1) {
                        objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, id);
                    }
                    map.put(itemStatus, Long.valueOf(objectKey));
                    Boolean enabled = itemStatus.realmGet$enabled();
                    if (enabled != null) {
                        Table.nativeSetBoolean(tablePtr, autoSleepSettingsEntityColumnInfo.f, objectKey, enabled.booleanValue(), false);
                    } else {
                        Table.nativeSetNull(tablePtr, autoSleepSettingsEntityColumnInfo.f, objectKey, false);
                    }
                    Number startTime = itemStatus.realmGet$startTimeInSeconds();
                    long startTimeColumn = autoSleepSettingsEntityColumnInfo.g;
                    if (startTime != null) {
                        Table.nativeSetLong(tablePtr, startTimeColumn, objectKey, startTime.longValue(), false);
                    } else {
                        Table.nativeSetNull(tablePtr, startTimeColumn, objectKey, false);
                    }
                    Number endTime = itemStatus.realmGet$endTimeInSeconds();
                    long endTimeColumn = autoSleepSettingsEntityColumnInfo.h;
                    if (endTime != null) {
                        Table.nativeSetLong(tablePtr, endTimeColumn, objectKey, endTime.longValue(), false);
                    } else {
                        Table.nativeSetNull(tablePtr, endTimeColumn, objectKey, false);
                    }
                    Boolean reminderTimeEnabled = itemStatus.realmGet$reminderTimeEnabled();
                    long reminderTimeEnabledColumn = autoSleepSettingsEntityColumnInfo.i;
                    if (reminderTimeEnabled != null) {
                        Table.nativeSetBoolean(tablePtr, reminderTimeEnabledColumn, objectKey, reminderTimeEnabled.booleanValue(), false);
                    } else {
                        Table.nativeSetNull(tablePtr, reminderTimeEnabledColumn, objectKey, false);
                    }
                    Number reminderTime = itemStatus.realmGet$reminderTime();
                    long reminderTimeColumn = autoSleepSettingsEntityColumnInfo.j;
                    if (reminderTime != null) {
                        Table.nativeSetLong(tablePtr, reminderTimeColumn, objectKey, reminderTime.longValue(), false);
                    } else {
                        Table.nativeSetNull(tablePtr, reminderTimeColumn, objectKey, false);
                    }
                    Number itemUpdate = itemStatus.realmGet$itemUpdate();
                    long itemUpdateColumn = autoSleepSettingsEntityColumnInfo.k;
                    if (itemUpdate != null) {
                        Table.nativeSetLong(tablePtr, itemUpdateColumn, objectKey, itemUpdate.longValue(), false);
                    } else {
                        Table.nativeSetNull(tablePtr, itemUpdateColumn, objectKey, false);
                    }
                    Number syncUpdate = itemStatus.realmGet$syncUpdate();
                    long syncUpdateColumn = autoSleepSettingsEntityColumnInfo.l;
                    if (syncUpdate != null) {
                        Table.nativeSetLong(tablePtr, syncUpdateColumn, objectKey, syncUpdate.longValue(), false);
                    } else {
                        Table.nativeSetNull(tablePtr, syncUpdateColumn, objectKey, false);
                    }
                    Boolean isItemDeleted = itemStatus.realmGet$isItemDeleted();
                    long isItemDeletedColumn = autoSleepSettingsEntityColumnInfo.m;
                    if (isItemDeleted != null) {
                        Table.nativeSetBoolean(tablePtr, isItemDeletedColumn, objectKey, isItemDeleted.booleanValue(), false);
                    } else {
                        Table.nativeSetNull(tablePtr, isItemDeletedColumn, objectKey, false);
                    }
                } else {
                    // A live proxy from the same file only has its existing key recorded, and no
                    // field is written.
                    map.put(itemStatus, Long.valueOf(((RealmObjectProxy) itemStatus).realmGet$proxyState().row.getObjectKey()));
                }
            }
        }
    }

    /**
     * Reads the primary key straight from the row, with no null check, unlike the nullable getters
     * below.
     */
    @Override
    public final String realmGet$id() {
        // Throws if the Realm has been closed or is on the wrong thread, before the row is
        // touched.
        this.k.realm.checkIfValid();
        return this.k.row.getString(this.j.e);
    }

    @Override
    public final Boolean realmGet$enabled() {
        this.k.realm.checkIfValid();
        // A null column returns null rather than false, so callers can tell unset apart from
        // false.
        if (this.k.row.isNull(this.j.f)) {
            return null;
        }
        return Boolean.valueOf(this.k.row.getBoolean(this.j.f));
    }

    @Override
    public final Integer realmGet$startTimeInSeconds() {
        this.k.realm.checkIfValid();
        if (this.k.row.isNull(this.j.g)) {
            return null;
        }
        // The stored long is narrowed to int. A stored 2147483648 (2^31) would come back as
        // -2147483648.
        return Integer.valueOf((int) this.k.row.getLong(this.j.g));
    }

    @Override
    public final Integer realmGet$endTimeInSeconds() {
        this.k.realm.checkIfValid();
        if (this.k.row.isNull(this.j.h)) {
            return null;
        }
        return Integer.valueOf((int) this.k.row.getLong(this.j.h));
    }

    @Override
    public final Boolean realmGet$reminderTimeEnabled() {
        this.k.realm.checkIfValid();
        if (this.k.row.isNull(this.j.i)) {
            return null;
        }
        return Boolean.valueOf(this.k.row.getBoolean(this.j.i));
    }

    @Override
    public final Integer realmGet$reminderTime() {
        this.k.realm.checkIfValid();
        if (this.k.row.isNull(this.j.j)) {
            return null;
        }
        return Integer.valueOf((int) this.k.row.getLong(this.j.j));
    }

    /**
     * Returned as a full long without narrowing, unlike the Integer-typed getters.
     */
    @Override
    public final Long realmGet$itemUpdate() {
        this.k.realm.checkIfValid();
        if (this.k.row.isNull(this.j.k)) {
            return null;
        }
        return Long.valueOf(this.k.row.getLong(this.j.k));
    }

    @Override
    public final Long realmGet$syncUpdate() {
        this.k.realm.checkIfValid();
        if (this.k.row.isNull(this.j.l)) {
            return null;
        }
        return Long.valueOf(this.k.row.getLong(this.j.l));
    }

    @Override
    public final Boolean realmGet$isItemDeleted() {
        this.k.realm.checkIfValid();
        if (this.k.row.isNull(this.j.m)) {
            return null;
        }
        return Boolean.valueOf(this.k.row.getBoolean(this.j.m));
    }

    /**
     * Outside construction, the value is written to the row after a validity check, and null
     * writes a null column.
     */
    @Override
    public final void realmSet$enabled(Boolean bool) {
        // While the object is still being built, the write goes through the table by object key,
        // and only when default values are accepted. Otherwise the value is dropped.
        if (!this.k.underConstruction) {
            this.k.realm.checkIfValid();
            if (bool == null) {
                this.k.row.setNull(this.j.f);
            } else {
                this.k.row.setBoolean(this.j.f, bool.booleanValue());
            }
        } else if (this.k.acceptDefaultValue) {
            Row row = this.k.row;
            if (bool == null) {
                row.getTable().setNull(this.j.f, row.getObjectKey());
            } else {
                row.getTable().setBoolean(this.j.f, row.getObjectKey(), bool.booleanValue());
            }
        }
    }

    /**
     * Follows the same construction rules as realmSet$enabled. A non-null Integer is widened to
     * long before it is stored in startTime.
     */
    @Override
    public final void realmSet$startTimeInSeconds(Integer integer) {
        // During construction without acceptDefaultValue, nothing is written and the value is
        // silently ignored.
        if (this.k.underConstruction) {
            if (this.k.acceptDefaultValue) {
                Row row = this.k.row;
                if (integer == null) {
                    row.getTable().setNull(this.j.g, row.getObjectKey());
                } else {
                    row.getTable().setLong(this.j.g, row.getObjectKey(), integer.intValue());
                }
            }
        } else {
            this.k.realm.checkIfValid();
            if (integer == null) {
                this.k.row.setNull(this.j.g);
            } else {
                this.k.row.setLong(this.j.g, integer.intValue());
            }
        }
    }

    @Override
    public final void realmSet$endTimeInSeconds(Integer integer) {
        if (this.k.underConstruction) {
            if (this.k.acceptDefaultValue) {
                Row row = this.k.row;
                if (integer == null) {
                    row.getTable().setNull(this.j.h, row.getObjectKey());
                } else {
                    row.getTable().setLong(this.j.h, row.getObjectKey(), integer.intValue());
                }
            }
        } else {
            this.k.realm.checkIfValid();
            if (integer == null) {
                this.k.row.setNull(this.j.h);
            } else {
                this.k.row.setLong(this.j.h, integer.intValue());
            }
        }
    }

    @Override
    public final void realmSet$reminderTimeEnabled(Boolean bool) {
        if (this.k.underConstruction) {
            if (this.k.acceptDefaultValue) {
                Row row = this.k.row;
                if (bool == null) {
                    row.getTable().setNull(this.j.i, row.getObjectKey());
                } else {
                    row.getTable().setBoolean(this.j.i, row.getObjectKey(), bool.booleanValue());
                }
            }
        } else {
            this.k.realm.checkIfValid();
            if (bool == null) {
                this.k.row.setNull(this.j.i);
            } else {
                this.k.row.setBoolean(this.j.i, bool.booleanValue());
            }
        }
    }

    @Override
    public final void realmSet$reminderTime(Integer integer) {
        if (this.k.underConstruction) {
            if (this.k.acceptDefaultValue) {
                Row row = this.k.row;
                if (integer == null) {
                    row.getTable().setNull(this.j.j, row.getObjectKey());
                } else {
                    row.getTable().setLong(this.j.j, row.getObjectKey(), integer.intValue());
                }
            }
        } else {
            this.k.realm.checkIfValid();
            if (integer == null) {
                this.k.row.setNull(this.j.j);
            } else {
                this.k.row.setLong(this.j.j, integer.intValue());
            }
        }
    }

    @Override
    public final void realmSet$itemUpdate(Long l) {
        if (this.k.underConstruction) {
            if (this.k.acceptDefaultValue) {
                Row row = this.k.row;
                if (l == null) {
                    row.getTable().setNull(this.j.k, row.getObjectKey());
                } else {
                    row.getTable().setLong(this.j.k, row.getObjectKey(), l.longValue());
                }
            }
        } else {
            this.k.realm.checkIfValid();
            if (l == null) {
                this.k.row.setNull(this.j.k);
            } else {
                this.k.row.setLong(this.j.k, l.longValue());
            }
        }
    }

    @Override
    public final void realmSet$syncUpdate(Long l) {
        if (this.k.underConstruction) {
            if (this.k.acceptDefaultValue) {
                Row row = this.k.row;
                if (l == null) {
                    row.getTable().setNull(this.j.l, row.getObjectKey());
                } else {
                    row.getTable().setLong(this.j.l, row.getObjectKey(), l.longValue());
                }
            }
        } else {
            this.k.realm.checkIfValid();
            if (l == null) {
                this.k.row.setNull(this.j.l);
            } else {
                this.k.row.setLong(this.j.l, l.longValue());
            }
        }
    }

    @Override
    public final void realmSet$isItemDeleted(Boolean bool) {
        if (this.k.underConstruction) {
            if (this.k.acceptDefaultValue) {
                Row row = this.k.row;
                if (bool == null) {
                    row.getTable().setNull(this.j.m, row.getObjectKey());
                } else {
                    row.getTable().setBoolean(this.j.m, row.getObjectKey(), bool.booleanValue());
                }
            }
        } else {
            this.k.realm.checkIfValid();
            if (bool == null) {
                this.k.row.setNull(this.j.m);
            } else {
                this.k.row.setBoolean(this.j.m, bool.booleanValue());
            }
        }
    }

    /**
     * The primary key cannot be set through the proxy. Outside construction this throws the
     * exception built by l0_2.a, and during construction it does nothing.
     */
    @Override
    public final void realmSet$id(String str) {
        if (!this.k.underConstruction) {
            throw l0_2.a(this.k.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Wires the proxy to the realm, row and column info that the caller put into the thread's
     * object context.
     */
    @Override
    public final void realm$injectObjectContext() {
        // Runs only once per instance. A second call keeps the existing state instead of
        // re-reading the context.
        if (this.k == null) {
            BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.j = (a_2) realmContext.columnInfo;
            ProxyState<ItemStatus> proxyState2 = new ProxyState<>(this);
            this.k = proxyState2;
            proxyState2.realm = realmContext.realm;
            proxyState2.row = realmContext.row;
            proxyState2.acceptDefaultValue = realmContext.acceptDefaultValue;
            proxyState2.excludeFields = realmContext.excludedFields;
        }
    }

    /**
     * k must already be set when this body runs. That holds only if the object context was set
     * first, as t does around each `new e1_2()`.
     */
    public e1_2() {
        this.k.setConstructionFinished();
    }

    /**
     * Returns the primary key read from the row.
     */
    @Override
    public final String a() {
        return realmGet$id();
    }

    /**
     * Routes to realmSet$id, so on a constructed object this throws instead of changing the key.
     */
    @Override
    public final void setLabel(String value) {
        realmSet$id(value);
    }

    @Override
    public final Boolean e() {
        return realmGet$enabled();
    }

    @Override
    public final void setEnabled(Boolean value) {
        realmSet$enabled(value);
    }

    @Override
    public final Integer g() {
        return realmGet$startTimeInSeconds();
    }

    /**
     * Writes the startTimeInSeconds column, stored as "startTime", through
     * realmSet$startTimeInSeconds.
     */
    @Override
    public final void setRank(Integer value) {
        realmSet$startTimeInSeconds(value);
    }

    @Override
    public final Integer f() {
        return realmGet$endTimeInSeconds();
    }

    /**
     * Writes the endTimeInSeconds column, stored as "endTime".
     */
    @Override
    public final void setScore(Integer value) {
        realmSet$endTimeInSeconds(value);
    }

    @Override
    public final Boolean j() {
        return realmGet$reminderTimeEnabled();
    }

    /**
     * Writes the reminderTimeEnabled column.
     */
    @Override
    public final void setFlagged(Boolean value) {
        realmSet$reminderTimeEnabled(value);
    }

    @Override
    public final Integer h() {
        return realmGet$reminderTime();
    }

    /**
     * Writes the reminderTime column, stored as a long widened from the Integer.
     */
    @Override
    public final void setLevel(Integer value) {
        realmSet$reminderTime(value);
    }

    @Override
    public final Long c() {
        return realmGet$itemUpdate();
    }

    /**
     * Writes the itemUpdate column.
     */
    @Override
    public final void setCreatedAt(Long value) {
        realmSet$itemUpdate(value);
    }

    @Override
    public final Long b() {
        return realmGet$syncUpdate();
    }

    /**
     * Writes the syncUpdate column.
     */
    @Override
    public final void setUpdatedAt(Long value) {
        realmSet$syncUpdate(value);
    }

    @Override
    public final Boolean d() {
        return realmGet$isItemDeleted();
    }

    /**
     * Writes the isItemDeleted column.
     */
    @Override
    public final void setDeleted(Boolean value) {
        realmSet$isItemDeleted(value);
    }


    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.k;
    }

    /**
     * Two proxies are equal only if they point at the same row of the same table, in the same
     * Realm file, at the same frozen state and the same Realm version.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class match, so an unmanaged ItemStatus is never equal to a proxy, even
        // with the same values.
        if (obj == null || e1_2.class != obj.getClass()) {
            return false;
        }
        e1_2 other = (e1_2) obj;
        BaseRealm realm = this.k.realm;
        BaseRealm otherRealm = other.k.realm;
        String path = realm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        // A null path on both sides counts as equal. A null on one side only does not.
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        // A frozen proxy and a live proxy of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies read at different versions are unequal even when they reference the same row.
        if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            String tableName = this.k.row.getTable().getName();
            String tableName2 = other.k.row.getTable().getName();
            // Within the same version, the table name and then the object key decide equality.
            if (tableName == null ? tableName2 == null : tableName.equals(tableName2)) {
                return this.k.row.getObjectKey() == other.k.row.getObjectKey();
            }
            return false;
        }
        return false;
    }

    /**
     * Combines the file path, the table name and the row key, the same identity that equals
     * compares. Unlike equals, it leaves out the frozen state and the version.
     */
    @Override
    public final int hashCode() {
        int pathHash;
        String path = this.k.realm.configuration.canonicalPath;
        String tableName = this.k.row.getTable().getName();
        long objectKey = this.k.row.getObjectKey();
        if (path != null) {
            pathHash = path.hashCode();
        } else {
            pathHash = 0;
        }
        int tableNameHash = tableName != null ? tableName.hashCode() : 0;
        // The long key is folded to an int by XORing its halves. For a null path, a null table
        // name and key 5, the result is (527*31+0)*31+5 = 506452.
        return ((pathHash + 527) * 31 + tableNameHash) * 31 + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * Produces a one-line listing of all nine fields, starting with the table name.
     */
    @Override
    public final String toString() {
        // A deleted object or a closed Realm yields a fixed message instead of reading the row,
        // which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Starts the builder with the table label and the opening of the id entry.
        StringBuilder sb = android.support.v4.media.b_2.c("AutoSleepSettingsEntity = proxy[", "{id:");
        sb.append(realmGet$id());
        sb.append("}");
        sb.append(",");
        sb.append("{enabled:");
        // For each nullable field, the value is passed when it is non-null and the text "null"
        // otherwise, along with the closing and opening fragments for the next entry.
        n0_2.a(sb, realmGet$enabled() != null ? realmGet$enabled() : "null", "}", ",", "{startTimeInSeconds:");
        n0_2.a(sb, realmGet$startTimeInSeconds() != null ? realmGet$startTimeInSeconds() : "null", "}", ",", "{endTimeInSeconds:");
        n0_2.a(sb, realmGet$endTimeInSeconds() != null ? realmGet$endTimeInSeconds() : "null", "}", ",", "{reminderTimeEnabled:");
        n0_2.a(sb, realmGet$reminderTimeEnabled() != null ? realmGet$reminderTimeEnabled() : "null", "}", ",", "{reminderTime:");
        n0_2.a(sb, realmGet$reminderTime() != null ? realmGet$reminderTime() : "null", "}", ",", "{itemUpdate:");
        n0_2.a(sb, realmGet$itemUpdate() != null ? realmGet$itemUpdate() : "null", "}", ",", "{syncUpdate:");
        n0_2.a(sb, realmGet$syncUpdate() != null ? realmGet$syncUpdate() : "null", "}", ",", "{isItemDeleted:");
        // The last field closes the list, and the finished string is returned.
        return m0_2.a(sb, realmGet$isItemDeleted() != null ? realmGet$isItemDeleted() : "null", "}", "]");
    }
}
