/*
 * Maps a WaterGoalEntity object (a Gauge subclass) onto one Realm table row with six columns: a
 * string primary key "id", two nullable booleans, a nullable double and two nullable longs. Each
 * instance is bound to a realm and a row through proxyState and columnInfo, which
 * realm$injectObjectContext fills from the per-thread object context. The static methods then copy
 * plain Gauge values in three ways: into a managed proxy (copyOrUpdate), insert-only with a
 * duplicate-key check (insert/insertAll), or upsert that also writes nulls
 * (insertOrUpdate/insertOrUpdateAll). Accessors, toString, hashCode and equals all read through
 * that same proxyState.
 */
package io.realm;

import app.goal.Gauge;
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

public final class i3_2 extends Gauge implements RealmObjectProxy {

    /**
     * Schema for the "WaterGoalEntity" class, built once when the class loads. Its property names
     * are the ones the a_2 constructor later looks up to resolve column keys.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;

    static {
        // The 6 passed here is the property count and must match the six addPersistedProperty
        // calls below and the 6 given to ColumnInfo in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WaterGoalEntity", 6);
        // Only "id" is given true for the first flag. setLabel's error message confirms that this
        // column is the primary key, and every insert path below searches this column for an
        // existing row.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        // The five remaining columns use all-false flags, and each getter below checks isNull
        // before it reads, so these values may be missing and come back as null.
        builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("goal", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        SCHEMA_INFO = builder.build();
    }

    /**
     * Holds the column key for each of the six properties, resolved by name against a live schema.
     * Every accessor and every static writer looks up its column through these fields, never
     * through a property name.
     */
    public static final class a_2 extends ColumnInfo {

        public long idIndex;
        public long enabledIndex;
        public long goalIndex;
        public long syncUpdateIndex;
        public long itemUpdateIndex;
        public long isItemDeletedIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // Declares six columns, matching the count used for SCHEMA_INFO.
            super(6, true);
            // The class name must match the one used in SCHEMA_INFO, or the lookup would not find
            // these properties.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WaterGoalEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.enabledIndex = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.goalIndex = addColumnDetails("goal", "goal", objectSchemaInfo);
            this.syncUpdateIndex = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.itemUpdateIndex = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.isItemDeletedIndex = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        /**
         * Copies all six column keys from src to dst. Both arguments are cast to a_2, so passing
         * any other ColumnInfo subtype throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src2 = (a_2) src;
            final a_2 dst2 = (a_2) dst;
            dst2.idIndex = src2.idIndex;
            dst2.enabledIndex = src2.enabledIndex;
            dst2.goalIndex = src2.goalIndex;
            dst2.syncUpdateIndex = src2.syncUpdateIndex;
            dst2.itemUpdateIndex = src2.itemUpdateIndex;
            dst2.isItemDeletedIndex = src2.isItemDeletedIndex;
        }
    }

    /**
     * Column keys for the realm this proxy belongs to. This field is set only by
     * realm$injectObjectContext, and every accessor dereferences it.
     */
    public a_2 columnInfo;
    /**
     * Links this object to its realm and row. It is null until realm$injectObjectContext runs. Its
     * underConstruction flag decides whether setters write through the table or through the row.
     */
    public ProxyState<Gauge> proxyState;

    public i3_2() {
        // Ends the construction phase. Setter calls made after this point take the managed path: a
        // validity check, then a write to the row, and for the primary key an exception.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info that the caller placed in
     * BaseRealm.objectContext. The early return makes a second call a no-op, so an existing
     * binding is never replaced.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        // copyOrUpdate sets this context just before it calls new i3_2() and clears it afterwards,
        // so the values read here are those of the row being wrapped.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (a_2) context.columnInfo;
        proxyState = new ProxyState<Gauge>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setter calls made during construction are written to
        // the row or dropped.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the same value as getTitle, which is the "id" column.
     */
    @Override
    public final String a() {
        return getTitle();
    }

    /**
     * Goes through setLabel, so it is accepted only while under construction and throws
     * afterwards.
     */
    @Override
    public final void setTitle(String value) {
        setLabel(value);
    }

    /**
     * Reads the "enabled" column through getIsEnabled, so it returns null when the column holds
     * null.
     */
    @Override
    public final Boolean e() {
        return getIsEnabled();
    }

    /**
     * Returns the "goal" column through getScore.
     */
    @Override
    public final Double k() {
        return getScore();
    }

    /**
     * Writes the "goal" column through setRatio, following the same construction rules.
     */
    @Override
    public final void setScore(Double value) {
        setRatio(value);
    }

    /**
     * Returns the "syncUpdate" column through getStartTime.
     */
    @Override
    public final Long b() {
        return getStartTime();
    }

    /**
     * Writes the "syncUpdate" column through setStart.
     */
    @Override
    public final void setStartTime(Long value) {
        setStart(value);
    }

    /**
     * Returns the "itemUpdate" column through getEndTime.
     */
    @Override
    public final Long c() {
        return getEndTime();
    }

    /**
     * Writes the "itemUpdate" column through setEnd.
     */
    @Override
    public final void setEndTime(Long value) {
        setEnd(value);
    }

    /**
     * Returns the "isItemDeleted" column through getHasAlarm.
     */
    @Override
    public final Boolean d() {
        return getHasAlarm();
    }

    /**
     * Writes the "isItemDeleted" column through setHidden.
     */
    @Override
    public final void setHasAlarm(Boolean value) {
        setHidden(value);
    }

    /**
     * Reads the primary key string from the "id" column. checkIfValid runs first so that reading
     * from a realm this proxy can no longer use fails before the row is touched.
     */
    @Override
    public final String getTitle() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * The primary key can only be set during construction, and even then the value is ignored
     * here. After construction any call throws the exception returned by l0_2.a.
     */
    @Override
    public final void setLabel(String value) {
        if (proxyState.underConstruction) {
            return;
        }

        throw l0_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns a Boolean rather than a boolean, so the isNull check is what lets a stored null
     * reach the caller instead of a default value.
     */
    @Override
    public final Boolean getIsEnabled() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.enabledIndex)) {
            return null;
        }
        return (proxyState.row.getBoolean(columnInfo.enabledIndex));
    }

    /**
     * Sets the "enabled" column, or nulls it when value is null. During construction the write
     * goes through the table by object key only if acceptDefaultValue is set, and otherwise it is
     * dropped. After construction the realm is checked for validity and the write goes through the
     * row.
     */
    @Override
    public final void setEnabled(Boolean value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.enabledIndex, row.getObjectKey());
                } else {
                    row.getTable().setBoolean(columnInfo.enabledIndex, row.getObjectKey(), value);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.enabledIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.enabledIndex, value);
        }
    }

    /**
     * Reads the "goal" double. A stored null is returned as null rather than 0.0.
     */
    @Override
    public final Double getScore() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.goalIndex)) {
            return null;
        }
        return (proxyState.row.getDouble(columnInfo.goalIndex));
    }

    /**
     * Follows the same construction and null rules as setEnabled, but for the "goal" double
     * column.
     */
    @Override
    public final void setRatio(Double ratioValue) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (ratioValue == null) {
                    row.getTable().setNull(columnInfo.goalIndex, row.getObjectKey());
                } else {
                    row.getTable().setDouble(columnInfo.goalIndex, row.getObjectKey(), ratioValue);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (ratioValue == null) {
            proxyState.row.setNull(columnInfo.goalIndex);
        } else {
            proxyState.row.setDouble(columnInfo.goalIndex, ratioValue);
        }
    }

    /**
     * Reads the "syncUpdate" column as a Long. Null is returned when the column holds null.
     */
    @Override
    public final Long getStartTime() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.syncUpdateIndex)) {
            return null;
        }
        return (proxyState.row.getLong(columnInfo.syncUpdateIndex));
    }

    /**
     * Follows the setEnabled pattern for the "syncUpdate" long column.
     */
    @Override
    public final void setStart(Long value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.syncUpdateIndex, row.getObjectKey());
                } else {
                    row.getTable().setLong(columnInfo.syncUpdateIndex, row.getObjectKey(), value);
                }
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

    /**
     * Reads the "itemUpdate" column as a Long, with null preserved.
     */
    @Override
    public final Long getEndTime() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.itemUpdateIndex)) {
            return null;
        }
        return (proxyState.row.getLong(columnInfo.itemUpdateIndex));
    }

    /**
     * Follows the setEnabled pattern for the "itemUpdate" long column.
     */
    @Override
    public final void setEnd(Long value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.itemUpdateIndex, row.getObjectKey());
                } else {
                    row.getTable().setLong(columnInfo.itemUpdateIndex, row.getObjectKey(), value);
                }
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

    /**
     * Reads the "isItemDeleted" column as a Boolean, with null preserved.
     */
    @Override
    public final Boolean getHasAlarm() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.isItemDeletedIndex)) {
            return null;
        }
        return (proxyState.row.getBoolean(columnInfo.isItemDeletedIndex));
    }

    /**
     * Follows the setEnabled pattern for the "isItemDeleted" boolean column.
     */
    @Override
    public final void setHidden(Boolean value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.isItemDeletedIndex, row.getObjectKey());
                } else {
                    row.getTable().setBoolean(columnInfo.isItemDeletedIndex, row.getObjectKey(), value);
                }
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
     * Returns a managed Gauge for unmanagedObject. When update is true and a row with the same id
     * exists, that row is overwritten. Otherwise a new row is created. The cache maps each source
     * object to the proxy already produced for it during this call tree, so repeated references
     * resolve to one proxy.
     */
    public static Gauge copyOrUpdate(Realm realm, a_2 columnInfo, Gauge unmanagedObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (unmanagedObject instanceof RealmObjectProxy && !RealmObject.isFrozen(unmanagedObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) unmanagedObject;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Proxies from a realm opened on another thread are rejected rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already in the same realm file (same canonical path) is returned
                // unchanged. A proxy from a different file falls through and is copied like a
                // plain object.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return unmanagedObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // If this object was already copied earlier in the same operation, the same proxy is
        // reused and no second row is written.
        RealmObjectProxy cachedRealmObject = cache.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (Gauge) cachedRealmObject;
        }

        Gauge realmObject = null;
        // With update set, this block looks up the id. If a row is found, it is wrapped in a proxy
        // whose fields are overwritten further down.
        if (update) {
            Table table = realm.getTable(Gauge.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = unmanagedObject.getTitle();
            // For example, an id that is already stored yields its row index, and an unknown id
            // yields -1, which turns this into an insert.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            // -1 means no row with this primary key exists yet
            if (rowIndex != -1L) {
                try {
                    // Places the found row in the per-thread context that the new proxy reads when
                    // it binds. The false passed here turns off acceptDefaultValue for that proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new i3_2();
                    cache.put(unmanagedObject, (RealmObjectProxy) realmObject);
                } finally {
                    // The context is cleared in finally, so a failed construction does not leave
                    // this row in the context for a later object.
                    objectContext.clear();
                }
            } else {
                // No existing row was found, so the code switches to the create branch below.
                update = false;
            }
        }

        // This point is reached only when a matching row exists. All six values, including nulls,
        // are written through OsObjectBuilder, and realmObject already refers to the proxy for
        // that row.
        if (update) {
            Table table = realm.getTable(Gauge.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idIndex, unmanagedObject.getTitle());
            builder.addBoolean(columnInfo.enabledIndex, unmanagedObject.getIsEnabled());
            builder.addDouble(columnInfo.goalIndex, unmanagedObject.getScore());
            builder.addInteger(columnInfo.syncUpdateIndex, unmanagedObject.getStartTime());
            builder.addInteger(columnInfo.itemUpdateIndex, unmanagedObject.getEndTime());
            builder.addBoolean(columnInfo.isItemDeletedIndex, unmanagedObject.getHasAlarm());

            // Writes the collected values onto the row that has the same primary key.
            builder.updateExistingTopLevelObject();
        } else {
            // We could be trying to update an existing object with a newly created proxy,
            // so check for that.
            RealmObjectProxy cachedObject = cache.get(unmanagedObject);
            // The second cache lookup covers an object that was added to the cache after the first
            // check. In that case the existing proxy is reused and no second row is created.
            if (cachedObject != null) {
                realmObject = (Gauge) cachedObject;
            } else {
                Table table = realm.getTable(Gauge.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.idIndex, unmanagedObject.getTitle());
                builder.addBoolean(columnInfo.enabledIndex, unmanagedObject.getIsEnabled());
                builder.addDouble(columnInfo.goalIndex, unmanagedObject.getScore());
                builder.addInteger(columnInfo.syncUpdateIndex, unmanagedObject.getStartTime());
                builder.addInteger(columnInfo.itemUpdateIndex, unmanagedObject.getEndTime());
                builder.addBoolean(columnInfo.isItemDeletedIndex, unmanagedObject.getHasAlarm());

                // Create the underlying object and cache it
                UncheckedRow row = builder.createNewObject();
                // The new row is handed to the constructor through the same per-thread context as
                // in the update path. Here, though, the column info comes from the realm's schema
                // rather than from the columnInfo argument.
                BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                rowContext.set(realm, row, realm.schema.getColumnInfo(Gauge.class), false, Collections.<String> emptyList());
                i3_2 createdObject = new i3_2();
                // Unlike the update path, clear is not inside finally, so it runs only if the
                // constructor returns normally.
                rowContext.clear();
                cache.put(unmanagedObject, createdObject);
                realmObject = createdObject;
            }
        }
        return realmObject;
    }

    /**
     * Writes a plain Gauge as a new row and returns its object key. A proxy that already lives in
     * this realm file returns its existing key and nothing is written. An id that already exists
     * triggers the duplicate primary key exception.
     */
    public static long insert(Realm realm, Gauge object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(Gauge.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Gauge.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getTitle();
        long rowIndex = -1L;
        // A null id skips the lookup, so rowIndex stays -1 and a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // For example, if id "a" is not stored, the lookup returns -1 and a row keyed "a" is
        // created. If "a" is already stored, the call below raises a duplicate primary key error
        // instead.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the field writes, so later references to this object resolve
        // to this row.
        cache.put(object, rowIndex);
        Boolean aBoolean;
        aBoolean = object.getIsEnabled();
        // Null fields are skipped rather than written, so the new row keeps whatever value the
        // column starts with.
        if (aBoolean != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, aBoolean, false);
        }
        Double aDouble;
        aDouble = object.getScore();
        if (aDouble != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.goalIndex, rowIndex, aDouble, false);
        }
        Long aLong;
        aLong = object.getStartTime();
        if (aLong != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, aLong, false);
        }
        aLong = object.getEndTime();
        if (aLong != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, aLong, false);
        }
        aBoolean = object.getHasAlarm();
        if (aBoolean != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, aBoolean, false);
        }
        return rowIndex;
    }

    /**
     * Runs insert's logic for each object but resolves the table and column info only once.
     * Objects already in the cache are skipped, so a source object that appears twice is written
     * only once.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Gauge.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Gauge.class);
        long pkColumnIndex = columnInfo.idIndex;
        Gauge object = null;
        while (objects.hasNext()) {
            object = (Gauge) objects.next();
            if(!cache.containsKey(object)) {
                // A proxy already in this realm file records its current key and writes nothing.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.getTitle();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // As in insert, an existing id makes the duplicate-key call run instead of
                // overwriting the row.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Boolean aBoolean;
                aBoolean = object.getIsEnabled();
                if (aBoolean != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, aBoolean, false);
                }
                Double aDouble;
                aDouble = object.getScore();
                if (aDouble != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.goalIndex, rowIndex, aDouble, false);
                }
                Long aLong;
                aLong = object.getStartTime();
                if (aLong != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, aLong, false);
                }
                aLong = object.getEndTime();
                if (aLong != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, aLong, false);
                }
                aBoolean = object.getHasAlarm();
                if (aBoolean != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, aBoolean, false);
                }
            }
        }
    }

    /**
     * Upsert version of insert. A matching id reuses that row instead of throwing. Every column is
     * then written, with nulls stored explicitly, so no earlier value survives on an updated row.
     */
    public static long insertOrUpdate(Realm realm, Gauge object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(Gauge.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Gauge.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getTitle();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no duplicate-key branch here. When rowIndex is not -1 the existing row is
        // simply overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Boolean aBoolean;
        aBoolean = object.getIsEnabled();
        // Writing null in the else branch is what makes an update clear a column that the source
        // object left as null.
        if (aBoolean != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, aBoolean, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, rowIndex, false);
        }
        Double aDouble;
        aDouble = object.getScore();
        if (aDouble != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.goalIndex, rowIndex, aDouble, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goalIndex, rowIndex, false);
        }
        Long aLong;
        aLong = object.getStartTime();
        if (aLong != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, aLong, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
        }
        aLong = object.getEndTime();
        if (aLong != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, aLong, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
        }
        aBoolean = object.getHasAlarm();
        if (aBoolean != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, aBoolean, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate. Table and column info are resolved once, cached objects
     * are skipped, and each remaining object is upserted with nulls written explicitly.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Gauge.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Gauge.class);
        long pkColumnIndex = columnInfo.idIndex;
        Gauge object = null;
        while (objects.hasNext()) {
            object = (Gauge) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object from the same realm file only has its key recorded, and nothing
                // is copied over it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.getTitle();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Reuses the found row, or creates one when the id is new or null. No duplicate
                // check is made.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Boolean aBoolean;
                aBoolean = object.getIsEnabled();
                if (aBoolean != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, aBoolean, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, rowIndex, false);
                }
                Double aDouble;
                aDouble = object.getScore();
                if (aDouble != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.goalIndex, rowIndex, aDouble, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goalIndex, rowIndex, false);
                }
                Long aLong;
                aLong = object.getStartTime();
                if (aLong != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, aLong, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
                }
                aLong = object.getEndTime();
                if (aLong != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, aLong, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
                }
                aBoolean = object.getHasAlarm();
                if (aBoolean != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, aBoolean, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Renders every column in schema order, for example WaterGoalEntity =
     * proxy[{id:x},{enabled:true},{goal:null},...]. A proxy that is no longer valid prints
     * "Invalid object" without touching its row.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WaterGoalEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        // Each nullable getter is called twice, once for the null test and once for the value, and
        // null prints as the text "null".
        stringBuilder.append(getIsEnabled() != null ? getIsEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goal:");
        stringBuilder.append(getScore() != null ? getScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncUpdate:");
        stringBuilder.append(getStartTime() != null ? getStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemUpdate:");
        stringBuilder.append(getEndTime() != null ? getEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isItemDeleted:");
        stringBuilder.append(getHasAlarm() != null ? getHasAlarm() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's canonical path, the table name and the row's object key, so that equal
     * proxies give the same hash. The hash ignores the column values, which means editing a field
     * does not change it.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        // Uses the usual 17/31 scheme: the result starts at 17, and for each part it is multiplied
        // by 31 and that part's hash is added. A null part adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half. For
        // example, key 5 has a high half of 0, so it contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of the same class, come from the same realm file,
     * share the same frozen state and version, and point at the same table and object key. The
     * column values are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        i3_2 aWaterGoalEntity = (i3_2)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aWaterGoalEntity.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Compares the canonical paths, treating two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy for the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies viewing different versions of the realm are also unequal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aWaterGoalEntity.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once the realm, version and table all match, the object key alone decides equality.
        return proxyState.row.getObjectKey() == aWaterGoalEntity.proxyState.row.getObjectKey();
    }
}
