/*
 * Maps a DeviceRecord onto one row of a six-column Realm table keyed by a string primary key, and
 * copies or inserts plain DeviceRecord objects into a Realm. The nested column-info class resolves
 * each column key from the live schema once. Every accessor then reads or writes proxyState.row
 * through those keys. A proxy only becomes usable after realm$injectObjectContext takes the realm,
 * row and column info from the thread-local object context, which copyOrUpdate sets just before
 * constructing a proxy and clears afterwards. The static copy and insert routines find or create
 * the row by primary key, write the other five columns, and record each source object in a
 * caller-supplied cache so an object seen twice maps to one row.
 */
package io.realm;

import app.googlefit.DeviceRecord;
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
 * Every getter calls checkIfValid on the owning Realm before touching the row, and every setter
 * does the same once construction is finished.
 */
public final class m3_2 extends DeviceRecord
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and describes the table layout the proxy expects; j further
     * down exposes this same instance.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Holds the six column keys, looked up by name in the schema, so accessors never search for
     * columns by name at run time. The 6 passed to super sizes the key map, and true lets copy
     * overwrite the keys later.
     */
    public static final class a_2 extends ColumnInfo {

        public long nameIndex;
        public long enabledIndex;
        public long memoriesIndex;
        public long createdAtIndex;
        public long updatedAtIndex;
        public long activeIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GoogleFitConfigurationEntity");
            // The primary key column is id, yet its key is stored in nameIndex and read by
            // getName.
            this.nameIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.enabledIndex = addColumnDetails("googleFitEnabled", "googleFitEnabled", objectSchemaInfo);
            // The Java field name and the stored column name differ here. The list lives in column
            // featuresEnabled, while the excludeFields check in setMemories uses the Java name
            // enabledFeatures.
            this.memoriesIndex = addColumnDetails("enabledFeatures", "featuresEnabled", objectSchemaInfo);
            // createdAtIndex and updatedAtIndex point at syncUpdate and itemUpdate, and
            // activeIndex at isItemDeleted, so the getter names do not match the stored columns.
            this.createdAtIndex = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.activeIndex = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.enabledIndex = srcInfo.enabledIndex;
            dstInfo.memoriesIndex = srcInfo.memoriesIndex;
            dstInfo.createdAtIndex = srcInfo.createdAtIndex;
            dstInfo.updatedAtIndex = srcInfo.updatedAtIndex;
            dstInfo.activeIndex = srcInfo.activeIndex;
        }
    }

    /**
     * Stays null until realm$injectObjectContext runs. It then carries the realm, the row, and the
     * default-value and excluded-field settings that every accessor consults.
     */
    public ProxyState<DeviceRecord> proxyState;
    public a_2 columnInfo;
    /**
     * Filled on the first getMemories call and reused afterwards, so repeated calls return the
     * same RealmList over the row's native list.
     */
    public RealmList<Integer> memoriesList;

    public m3_2() {
        // Ends the construction phase, so setters from here on take the row-setter path instead of
        // the table-level path they use while underConstruction.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Makes injection one-shot: a second call returns at once, so the context captured when
        // the proxy was built is never replaced.
        if (proxyState != null) {
            return;
        }
        // The caller must have filled the thread-local context before constructing the proxy, as
        // copyOrUpdate does. The column info, realm, row and flags are all copied from it.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.columnInfo;
        proxyState = new ProxyState<DeviceRecord>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final Boolean isEnabled() {

        proxyState.realm.checkIfValid();
        // A null column value comes back as a null Boolean rather than false, so callers can tell
        // an unset flag from false.
        if (proxyState.row.isNull(columnInfo.enabledIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.enabledIndex);
    }

    @Override
    public final void setEnabled(Boolean value) {

        if (proxyState.underConstruction) {
            // While the object is being built, values go straight to the table.
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.enabledIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.enabledIndex, row.getObjectKey(), value);
            }
        } else {
            // Once construction is done, the Realm is checked before the row is changed; a null
            // value clears the column instead of storing false.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.enabledIndex);
            } else {
                proxyState.row.setBoolean(columnInfo.enabledIndex, value);
            }
        }
    }

    @Override
    public final RealmList<Integer> getMemories() {
        proxyState.realm.checkIfValid();
        // The cached wrapper is returned when present, so later calls skip the native list lookup.
        if (memoriesList != null) {
            return memoriesList;
        }
        // Fetches this row's native integer list. The RealmList wraps that list directly, so edits
        // made through it land in the row.
        OsList osList = proxyState.row.getValueList(columnInfo.memoriesIndex, RealmFieldType.INTEGER_LIST);
        memoriesList = new RealmList<Integer>(Integer.class, osList, proxyState.realm);
        return memoriesList;
    }

    @Override
    public final void setMemories(RealmList<Integer> value) {
        if (proxyState.underConstruction) {
            // During construction the list is left alone when defaults are not accepted or when
            // the Java field enabledFeatures is listed in excludeFields.
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("enabledFeatures")) {
                return;
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.memoriesIndex, RealmFieldType.INTEGER_LIST);
        // The stored list is emptied first, so the call replaces the contents rather than
        // appending to them. Example: stored [1, 2] and value [3, null] leave [3, null]; a null
        // value leaves the list empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Integer item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                // Each Integer is widened and stored as a long.
                osList.addLong((Integer) item);
            }
        }
    }

    @Override
    public final String getName() {

        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public final void setName(String value) {

        // Outside construction any call throws whatever l0_2.a returns for the message, so the
        // primary key cannot change once the row exists. During construction the call does
        // nothing.
        if (!proxyState.underConstruction) {
            throw l0_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final Long getCreatedAt() {

        proxyState.realm.checkIfValid();
        // Reads the syncUpdate column and returns null for an unset value rather than 0.
        if (proxyState.row.isNull(columnInfo.createdAtIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.createdAtIndex);
    }

    @Override
    public final void setCreatedAt(Long value) {

        // Uses the same two-phase pattern as setEnabled. While building, it writes through the
        // table with the row's object key; afterwards it writes through the row.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.createdAtIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.createdAtIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.createdAtIndex);
            } else {
                proxyState.row.setLong(columnInfo.createdAtIndex, (long) value);
            }
        }
    }

    @Override
    public final Long getUpdatedAt() {

        proxyState.realm.checkIfValid();
        // Reads the itemUpdate column and returns null for an unset value.
        if (proxyState.row.isNull(columnInfo.updatedAtIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.updatedAtIndex);
    }

    @Override
    public final void setUpdatedAt(Long value) {

        // Writes the itemUpdate column, setting null explicitly when value is null. During
        // construction it is skipped unless defaults are accepted.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedAtIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.updatedAtIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.updatedAtIndex);
            } else {
                proxyState.row.setLong(columnInfo.updatedAtIndex, (long) value);
            }
        }
    }

    @Override
    public final Boolean isActive() {

        proxyState.realm.checkIfValid();
        // Reads the isItemDeleted column and returns null rather than false when it is unset.
        if (proxyState.row.isNull(columnInfo.activeIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.activeIndex);
    }

    @Override
    public final void setActive(Boolean value) {

        // Writes the isItemDeleted column with the same construction-phase and null handling as
        // the other nullable setters.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.activeIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.activeIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.activeIndex);
            } else {
                proxyState.row.setBoolean(columnInfo.activeIndex, value);
            }
        }
    }

    /** Names the mediator (GoogleFitModuleMediator) calls. */
    public static final OsObjectSchemaInfo j = EXPECTED_OBJECT_SCHEMA_INFO;

    /**
     * n forwards unchanged to copyOrUpdate. It returns either the existing same-file proxy, a
     * cached proxy, or a proxy for a new or updated row.
     */
    public static DeviceRecord n(Realm realm, a_2 columnInfo, DeviceRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return copyOrUpdate(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * o forwards to the single-object insert and returns its object key.
     */
    public static long o(Realm realm, DeviceRecord object, Map<RealmModel, Long> cache) {
        return insert(realm, object, cache);
    }

    /**
     * p forwards to the batch insert over an iterator.
     */
    public static void p(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        insert(realm, objects, cache);
    }

    /**
     * q forwards to the single-object insertOrUpdate and returns the written row's key.
     */
    public static long q(Realm realm, DeviceRecord object, Map<RealmModel, Long> cache) {
        return insertOrUpdate(realm, object, cache);
    }

    /**
     * r forwards to the batch insertOrUpdate over an iterator.
     */
    public static void r(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        insertOrUpdate(realm, objects, cache);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the six properties in the same order a_2 resolves them. The boolean arguments
        // mark id as primary key and required but not separately indexed, and leave the scalar
        // columns nullable, non-key and unindexed.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GoogleFitConfigurationEntity", 6);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("googleFitEnabled", RealmFieldType.BOOLEAN, false, false, false);
        // featuresEnabled is an integer value list rather than a scalar column, so it takes no key
        // or nullability flags here.
        builder.addPersistedValueListProperty("featuresEnabled", RealmFieldType.INTEGER_LIST);
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    public static DeviceRecord copyOrUpdate(Realm realm, a_2 columnInfo, DeviceRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy owned by a Realm on another thread is rejected. One from the same file,
        // matched by canonical path, is returned as is with nothing copied. Frozen objects skip
        // this check and go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            @SuppressWarnings("cast")
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this pass, so an object reached
        // twice yields one proxy.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DeviceRecord) cachedRealmObject;
        }
        DeviceRecord realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by primary key, and no match turns the call into a
        // plain create. Example: update true and an id absent from the table sets canUpdate to
        // false, so a new row is created.
        if (canUpdate) {
            Table table = realm.getTable(DeviceRecord.class);
            long pkColumnIndex = columnInfo.nameIndex;
            String value = object.getName();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only for the proxy constructor and is cleared in finally,
                    // so an exception during construction does not leave it set on this thread.
                    realmContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new m3_2();
                    // The proxy is cached before any column is rewritten, and it keeps pointing at
                    // the matched row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmContext.clear();
                }
            }
        }

        if (canUpdate) {
            // Write the new values over the existing row with the same primary key
            Table table = realm.getTable(DeviceRecord.class);
            // The builder is loaded with all six values, nulls and the whole list included, and
            // the flags are passed straight through to it.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.nameIndex, object.getName());
            builder.addBoolean(columnInfo.enabledIndex, object.isEnabled());
            builder.addIntegerList(columnInfo.memoriesIndex, object.getMemories());
            builder.addInteger(columnInfo.createdAtIndex, object.getCreatedAt());
            builder.addInteger(columnInfo.updatedAtIndex, object.getUpdatedAt());
            builder.addBoolean(columnInfo.activeIndex, object.isActive());

            // Applies the values to the existing row that shares the primary key; realmObject is
            // the proxy already made for that row.
            builder.updateExistingTopLevelObject();
        } else {
            // The cache is checked again on the create path, so an object already copied in this
            // pass is not written twice.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                realmObject = (DeviceRecord) cachedCopy;
            } else {
                Table table = realm.getTable(DeviceRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.addString(columnInfo.nameIndex, object.getName());
                builder.addBoolean(columnInfo.enabledIndex, object.isEnabled());
                builder.addIntegerList(columnInfo.memoriesIndex, object.getMemories());
                builder.addInteger(columnInfo.createdAtIndex, object.getCreatedAt());
                builder.addInteger(columnInfo.updatedAtIndex, object.getUpdatedAt());
                builder.addBoolean(columnInfo.activeIndex, object.isActive());

                // createNewObject inserts the row with every builder value in one step, so the
                // primary key is present when the row is created.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // Here the column info comes from the Realm's schema rather than the columnInfo
                // argument, and the context is filled just for the proxy constructor.
                objectContext.set(realm, row, realm.schema.getColumnInfo(DeviceRecord.class), false, Collections.<String>emptyList());
                realmObject = new m3_2();
                objectContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }

        return realmObject;
    }

    public static long insert(Realm realm, DeviceRecord object, Map<RealmModel, Long> cache) {
        // Returns the object key of the written row. An object already managed by this same file
        // is not copied, and its own key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            @SuppressWarnings("cast")
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm != null && otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(DeviceRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(DeviceRecord.class);
        long pkColumnIndex = columnInfo.nameIndex;
        String primaryKeyValue = object.getName();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup, so a row is created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // insert never overwrites. A missing key creates the row, while a match goes to
        // throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A row with this primary key already exists
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source object is recorded against its row before the other columns are written.
        cache.put(object, rowIndex);
        Boolean realmGet$enabled = object.isEnabled();
        // Null properties are skipped and leave the new row's column at its initial value. The
        // trailing false passes a not-default flag to the native setter.
        if (realmGet$enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, realmGet$enabled, false);
        }
        RealmList<Integer> memoriesList = object.getMemories();
        if (memoriesList != null) {
            // Items are appended without clearing first, because the row was just created; null
            // items are kept as nulls.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.memoriesIndex);
            for (Integer item : memoriesList) {
                if (item == null) {
                    osList.addNull();
                } else {
                    osList.addLong((Integer) item);
                }
            }
        }
        Number realmGet$createdAt = object.getCreatedAt();
        if (realmGet$createdAt != null) {
            // longValue unboxes the Long for the native setter. The same applies to updatedAt
            // below.
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.longValue(), false);
        }
        Number realmGet$updatedAt = object.getUpdatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.longValue(), false);
        }
        Boolean realmGet$isActive = object.isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$isActive, false);
        }
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once, then treats each object as the
     * single-object insert does. Objects already in the cache are skipped, so an object repeated
     * in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeviceRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(DeviceRecord.class);
        long pkColumnIndex = columnInfo.nameIndex;
        DeviceRecord object = null;
        while (objects.hasNext()) {
            object = (DeviceRecord) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    @SuppressWarnings("cast")
                    final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
                    // An object managed by this same file is recorded under its own key and not
                    // rewritten.
                    if (otherRealm != null && otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.getName();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // As in the single insert, a row is created when no match is found and a duplicate
                // id throws.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A row with this primary key already exists
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Boolean realmGet$enabled = object.isEnabled();
                if (realmGet$enabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, realmGet$enabled, false);
                }
                RealmList<Integer> memoriesList = object.getMemories();
                if (memoriesList != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.memoriesIndex);
                    for (Integer item : memoriesList) {
                        if (item == null) {
                            osList.addNull();
                        } else {
                            osList.addLong((Integer) item);
                        }
                    }
                }
                Number realmGet$createdAt = object.getCreatedAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.longValue(), false);
                }
                Number realmGet$updatedAt = object.getUpdatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.longValue(), false);
                }
                Boolean realmGet$isActive = object.isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$isActive, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, DeviceRecord object, Map<RealmModel, Long> cache) {
        // Unlike insert, a matching primary key reuses that row. Every column is then written,
        // nulls included, so the row ends up matching the object field for field.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            @SuppressWarnings("cast")
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm != null && otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(DeviceRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(DeviceRecord.class);
        long pkColumnIndex = columnInfo.nameIndex;
        String primaryKeyValue = object.getName();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // The row is created only when no row has this id. Otherwise rowIndex keeps the found row
        // and its values are overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Boolean realmGet$enabled = object.isEnabled();
        if (realmGet$enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, realmGet$enabled, false);
        } else {
            // Sets an explicit null, so a value stored earlier does not survive when the object's
            // property is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, rowIndex, false);
        }
        OsList memoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.memoriesIndex);
        // The existing list is cleared before refilling. Example: stored [5, 6] and a null list on
        // the object leave an empty list.
        memoriesOsList.removeAll();
        RealmList<Integer> memoriesList = object.getMemories();
        if (memoriesList != null) {
            for (Integer item : memoriesList) {
                if (item == null) {
                    memoriesOsList.addNull();
                } else {
                    memoriesOsList.addLong((Integer) item);
                }
            }
        }
        Number realmGet$createdAt = object.getCreatedAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.longValue(), false);
        } else {
            // Each nullable scalar follows this pattern: write the value when present, set null
            // when absent.
            Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
        }
        Number realmGet$updatedAt = object.getUpdatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
        }
        Boolean realmGet$isActive = object.isActive();
        if (realmGet$isActive != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$isActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * This is the batch form of insertOrUpdate. The table, pointer and column info are resolved
     * once, and cached objects are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DeviceRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(DeviceRecord.class);
        long pkColumnIndex = columnInfo.nameIndex;
        DeviceRecord object = null;
        while (objects.hasNext()) {
            object = (DeviceRecord) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    @SuppressWarnings("cast")
                    final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
                    // Objects already managed by this same file get their own key recorded and are
                    // left untouched.
                    if (otherRealm != null && otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.getName();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An existing row with the same id is reused instead of raising a duplicate error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Boolean realmGet$enabled = object.isEnabled();
                if (realmGet$enabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, realmGet$enabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, rowIndex, false);
                }
                OsList memoriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.memoriesIndex);
                // The list is cleared before refilling, as in the single-object form, so stale
                // items never remain.
                memoriesOsList.removeAll();
                RealmList<Integer> memoriesList = object.getMemories();
                if (memoriesList != null) {
                    for (Integer item : memoriesList) {
                        if (item == null) {
                            memoriesOsList.addNull();
                        } else {
                            memoriesOsList.addLong((Integer) item);
                        }
                    }
                }
                Number realmGet$createdAt = object.getCreatedAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, realmGet$createdAt.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdAtIndex, rowIndex, false);
                }
                Number realmGet$updatedAt = object.getUpdatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, realmGet$updatedAt.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, false);
                }
                Boolean realmGet$isActive = object.isActive();
                if (realmGet$isActive != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$isActive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.activeIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public final String toString() {
        // A deleted object, or one whose Realm is closed, prints as Invalid object instead of
        // reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The labels use the stored column names rather than the getter names. Absent nullable
        // values are passed as the string null, and the list shows only its size, as
        // RealmList<Integer>[n].
        StringBuilder stringBuilder = android.support.v4.media.b_2.c("GoogleFitConfigurationEntity = proxy[", "{id:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{googleFitEnabled:");
        n0_2.a(stringBuilder, isEnabled() != null ? isEnabled() : "null", "}", ",", "{enabledFeatures:");
        stringBuilder.append("RealmList<Integer>[").append(getMemories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncUpdate:");
        n0_2.a(stringBuilder, getCreatedAt() != null ? getCreatedAt() : "null", "}", ",", "{itemUpdate:");
        n0_2.a(stringBuilder, getUpdatedAt() != null ? getUpdatedAt() : "null", "}", ",", "{isItemDeleted:");
        return m0_2.a(stringBuilder, isActive() != null ? isActive() : "null", "}", "]");
    }

    @Override
    public final int hashCode() {
        // Combines file path, table name and object key with the 17/31 scheme, so two proxies of
        // one row hash alike whatever their values. The key is folded to int by XOR of its high
        // and low halves; for example, key 5 gives 5.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when they point at the same row of the same table in the same
        // file, are both frozen or both live, and see the same Realm version. Property values are
        // never compared.
        if (this == o) {
            return true;
        }
        // The exact class is required, so an unmanaged DeviceRecord is never equal to a proxy.
        if (o == null || m3_2.class != o.getClass()) {
            return false;
        }
        m3_2 other = (m3_2) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // A frozen proxy pinned to an older version is not equal to a proxy of the same row at a
        // newer version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Same file, state, version and table, so the object key alone decides equality.
        return proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
    }
}
