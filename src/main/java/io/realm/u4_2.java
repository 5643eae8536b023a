/*
 * Maps the persisted QuavinexMeasurementEntity table onto SyncRecord. The static block declares
 * the table's 13 columns, the nested a_2 resolves each column's key by name, and each proxy
 * instance reads and writes one row through proxyState and those keys. The static copyOrUpdate,
 * insert, insertList, insertOrUpdate and insertOrUpdateList methods move objects into a Realm.
 * They follow the medicines list into MedicineEntityRealmProxy and the device link into
 * MeasurementDeviceEntityRealmProxy, and they pass one cache map through every nested call so that
 * each source object is written once. A proxy works only after realm$injectObjectContext has
 * filled proxyState from the thread-local BaseRealm.objectContext, which callers set before
 * construction and clear afterwards.
 */
package io.realm;

import app.details.ProductEntity;
import app.device6.DeviceRecord;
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
import app.calsatra.SyncRecord;
import util.ToStringHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class u4_2 extends SyncRecord
        implements RealmObjectProxy {

    /**
     * Built once in the static block. Its property names must match the lookups in a_2, so
     * renaming or reordering one without the other breaks the column lookups.
     */
    public static final OsObjectSchemaInfo classInfo;
    /**
     * Column keys for the Realm this proxy belongs to, taken from the thread-local context in
     * realm$injectObjectContext. Every getter and setter indexes the row through these keys, so
     * they must belong to the same Realm as proxyState.row.
     */
    public a_2 columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded field names of this proxy. It stays
     * null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<SyncRecord> proxyState;
    /**
     * Lazily built view of the medicines column, kept so that getItems and its aliases return the
     * same RealmList instance on every call.
     */
    public RealmList<ProductEntity> medicinesList;

    static {
        // Schema for QuavinexMeasurementEntity with 13 properties. The count and every name must
        // match the lookups in a_2, which find columns by these names. medicines links to
        // MedicineEntity and device to MeasurementDeviceEntity.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("QuavinexMeasurementEntity", 13);
        // The third flag makes id the primary key. copyOrUpdate, insert and insertOrUpdate search
        // this column with findFirstString before they create a row.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("saturationMax", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("saturationMin", RealmFieldType.INTEGER, false, false, false);
        // The last flag is true here, on pulseAvg and measurementStart, and on id. The three
        // numeric ones are the columns the proxy reads as plain int or long with no isNull check.
        // saturationMax, saturationMin and the other scalar columns are read through isNull and
        // may hold null.
        builder.addPersistedProperty("saturationAvg", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("pulseAvg", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("measurementStart", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("measurementEnd", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        // A list link, so its column holds row keys of MedicineEntity rows. The writers fill it
        // through OsList, or through addObjectList in the update branch of copyOrUpdate.
        builder.addPersistedLinkProperty("medicines", RealmFieldType.LIST, "MedicineEntity");
        // A single link to a MeasurementDeviceEntity row. The writers set it with setLink or
        // nativeSetLink and clear it with nullifyLink or nativeNullifyLink.
        builder.addPersistedLinkProperty("device", RealmFieldType.OBJECT, "MeasurementDeviceEntity");
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        classInfo = builder.build();
    }

    /**
     * Expects proxyState to be filled already. copyOrUpdate sets the thread-local context before
     * every "new u4_2()" so that the row and column keys are available to
     * realm$injectObjectContext. Once construction is marked finished, the setters stop taking
     * their under-construction path.
     */
    public u4_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed SyncRecord for object. That is the object itself if a live Realm at the
     * same path on this thread already manages it, or the proxy already recorded for it in cache.
     * If canUpdate is true and a row with the same id exists, that row is overwritten. Otherwise a
     * new row is created. The cache maps each source object to its proxy, so medicines or devices
     * shared between records are copied once.
     */
    public static SyncRecord copyOrUpdate(Realm realm, a_2 columnInfo,
                                          SyncRecord object, boolean canUpdate, Map<RealmModel, RealmObjectProxy> cache,
                                          Set<ImportFlag> fields) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones, even when they
        // come from this Realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // Throws before anything is written, so a proxy owned by another thread never
                // reaches the cache or the table.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching canonical path means the object already lives in this Realm, so it is
                // returned as is. A proxy from a Realm at a different path falls through and is
                // copied field by field.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // Fetched here but used only when the id lookup below finds an existing row.
        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (SyncRecord) cachedProxy;
        }
        DeviceRecord linkedDevice = null;
        SyncRecord result;
        // Example: if canUpdate is true and no row has this id, i is -1, canUpdate becomes false
        // and the create branch below runs instead of the update branch.
        if (canUpdate) {
            Table table = realm.getTable(SyncRecord.class);
            long i = table.findFirstString(columnInfo.idIndex, object.getName());
            if (i != -1L) {
                u4_2 existingProxy;
                try {
                    // The context must hold the found row and the column keys while the proxy is
                    // constructed. The finally clears it even if construction throws, so a later
                    // construction on this thread cannot pick up this row.
                    realmContext.set(realm, table.getUncheckedRow(i), columnInfo, false, Collections.emptyList());
                    existingProxy = new u4_2();
                    // Cached before any links are copied, so a medicine or device that refers back
                    // to this object resolves to this proxy instead of starting another copy.
                    cache.put(object, existingProxy);
                } finally {
                    realmContext.clear();
                }
                result = existingProxy;
            } else {
                canUpdate = false;
                result = null;
            }
        } else {
            result = null;
        }
        if (canUpdate) {
            // an existing row with the same primary key is overwritten with the object's values
            Table table = realm.getTable(SyncRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, fields);
            builder.addString(columnInfo.idIndex, object.getName());
            builder.addInteger(columnInfo.saturationMaxIndex, object.getCountA());
            builder.addInteger(columnInfo.saturationMinIndex, object.getCountB());
            builder.addInteger(columnInfo.saturationAvgIndex, Integer.valueOf(object.getLevelA()));
            builder.addInteger(columnInfo.pulseAvgIndex, Integer.valueOf(object.getCountC()));
            builder.addInteger(columnInfo.measurementStartIndex, Long.valueOf(object.getStamp()));
            builder.addInteger(columnInfo.measurementEndIndex, object.getVersion());
            builder.addString(columnInfo.commentIndex, object.getNote());
            // Each medicine is taken from cache or copied through
            // MedicineEntityRealmProxy.copyOrUpdate with the same cache and fields. The list order
            // of the source is kept.
            RealmList<ProductEntity> realmList = object.getItems();
            if (realmList != null) {
                RealmList<ProductEntity> realmGet$medicinesList = new RealmList<ProductEntity>();
                for (int i = 0; i < realmList.size(); i++) {
                    ProductEntity medicineEntity = realmList.get(i);
                    ProductEntity medicineEntity1 = (ProductEntity) cache.get(medicineEntity);
                    if (medicineEntity1 == null) {
                        medicineEntity1 = MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class),
                                medicineEntity, cache, fields);
                    }
                    realmGet$medicinesList.add(medicineEntity1);
                }
                builder.addObjectList(columnInfo.medicinesIndex, realmGet$medicinesList);
            } else {
                // A null source list is written as an empty list, so an update removes every
                // medicine the stored row had.
                builder.addObjectList(columnInfo.medicinesIndex, new RealmList<ProductEntity>());
            }
            DeviceRecord measurementDeviceEntity = object.getOwner();
            if (measurementDeviceEntity == null) {
                // A source without a device clears the stored link instead of leaving the old one.
                builder.addNull(columnInfo.deviceIndex);
            } else {
                DeviceRecord measurementDeviceEntity1 = (DeviceRecord) cache.get(measurementDeviceEntity);
                if (measurementDeviceEntity1 != null) {
                    builder.addObject(columnInfo.deviceIndex, measurementDeviceEntity1);
                } else {
                    builder.addObject(columnInfo.deviceIndex,
                            MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm, (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class),
                                    measurementDeviceEntity, cache, fields));
                }
            }
            builder.addInteger(columnInfo.syncUpdateIndex, object.getStartTime());
            builder.addInteger(columnInfo.itemUpdateIndex, object.getEndTime());
            builder.addBoolean(columnInfo.isItemDeletedIndex, object.isActive());
            // Writes the collected values into the row whose primary key matches the id added
            // above. result remains the proxy built for that row earlier.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy realmObjectProxy = cache.get(object);
            if (realmObjectProxy != null) {
                result = (SyncRecord) realmObjectProxy;
            } else {
                // Only scalar columns go into this builder. The medicines list and the device link
                // are set afterwards through the new proxy, once its row exists and the proxy is
                // in cache.
                Table table2 = realm.getTable(SyncRecord.class);
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, fields);
                osObjectBuilder.addString(columnInfo.idIndex, object.getName());
                osObjectBuilder.addInteger(columnInfo.saturationMaxIndex, object.getCountA());
                osObjectBuilder.addInteger(columnInfo.saturationMinIndex, object.getCountB());
                osObjectBuilder.addInteger(columnInfo.saturationAvgIndex, Integer.valueOf(object.getLevelA()));
                osObjectBuilder.addInteger(columnInfo.pulseAvgIndex, Integer.valueOf(object.getCountC()));
                osObjectBuilder.addInteger(columnInfo.measurementStartIndex, Long.valueOf(object.getStamp()));
                osObjectBuilder.addInteger(columnInfo.measurementEndIndex, object.getVersion());
                osObjectBuilder.addString(columnInfo.commentIndex, object.getNote());
                osObjectBuilder.addInteger(columnInfo.syncUpdateIndex, object.getStartTime());
                osObjectBuilder.addInteger(columnInfo.itemUpdateIndex, object.getEndTime());
                osObjectBuilder.addBoolean(columnInfo.isItemDeletedIndex, object.isActive());
                UncheckedRow uncheckedRow = osObjectBuilder.createNewObject();
                BaseRealm.RealmObjectContext realmContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // Carries the new row and this Realm's column keys into the proxy's construction.
                // The context is cleared right after the proxy is built.
                realmContext2.set(realm, uncheckedRow, realm.schema.getColumnInfo(SyncRecord.class), false, Collections.emptyList());
                u4_2 newProxy = new u4_2();
                result = newProxy;
                realmContext2.clear();
                // Cached before the links are filled, so a medicine or device pointing back to
                // this object reuses newProxy rather than recursing.
                cache.put(object, newProxy);
                RealmList<ProductEntity> realmGet$medicines = object.getItems();
                if (realmGet$medicines != null) {
                    // The managed list of the new row. It is cleared and then filled with managed
                    // medicines in source order, each taken from cache or copied.
                    RealmList<ProductEntity> realmGet$medicines2 = newProxy.getItems();
                    realmGet$medicines2.clear();
                    for (int i = 0; i < realmGet$medicines.size(); i++) {
                        ProductEntity medicineEntity = realmGet$medicines.get(i);
                        ProductEntity medicineEntity1 = (ProductEntity) cache.get(medicineEntity);
                        if (medicineEntity1 != null) {
                            realmGet$medicines2.add(medicineEntity1);
                        } else {
                            realmGet$medicines2.add(MedicineEntityRealmProxy.copyOrUpdate(realm,
                                    (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class),
                                    medicineEntity, cache, fields));
                        }
                    }
                }
                DeviceRecord realmGet$owner = object.getOwner();
                if (realmGet$owner != null) {
                    linkedDevice = (DeviceRecord) cache.get(realmGet$owner);
                    if (linkedDevice == null) {
                        linkedDevice = MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm,
                                (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class),
                                realmGet$owner, cache, fields);
                    }
                }
                // linkedDevice stays null when the source has no device, which clears the link.
                // Construction of newProxy has finished here, so setLinkedItem takes its managed
                // path and gets a device that is already managed.
                newProxy.setLinkedItem(linkedDevice);
            }
        }
        return result;
    }

    /**
     * Writes object as a new row through native table calls and returns its object key. Unlike
     * insertOrUpdate it never overwrites: an id already in the table ends the call with an
     * exception. Null values of nullable columns are simply not written, so those columns keep the
     * new row's defaults. A live object already managed at the same path returns its existing key
     * and nothing is written.
     */
    public static long insert(Realm realm, SyncRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null
                    && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(SyncRecord.class);
        long nativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(SyncRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        String realmGet$id = object.getName();
        // -1 means no row was found. A null id skips the search, so the value stays -1 and the row
        // is created with a null primary key.
        long nativeFindFirstNull = -1;
        if (realmGet$id != null) {
            nativeFindFirstNull = Table.nativeFindFirstString(nativePtr, pkColumnIndex, realmGet$id);
        }
        if (nativeFindFirstNull != -1) {
            Table.throwDuplicatePrimaryKeyException(realmGet$id);
            throw null;
        }
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id);
        // The key is recorded before the links are followed, so a medicine or device pointing back
        // to this object gets the key from cache instead of inserting it a second time.
        cache.put(object, createRowWithPrimaryKey);
        Number realmGet$saturationMax = object.getCountA();
        if (realmGet$saturationMax != null) {
            Table.nativeSetLong(nativePtr, columnInfo.saturationMaxIndex, createRowWithPrimaryKey, realmGet$saturationMax.longValue(), false);
        }
        Number realmGet$saturationMin = object.getCountB();
        if (realmGet$saturationMin != null) {
            Table.nativeSetLong(nativePtr, columnInfo.saturationMinIndex, createRowWithPrimaryKey, realmGet$saturationMin.longValue(), false);
        }
        // The three required columns are written unconditionally. The int getters are widened to
        // long for nativeSetLong.
        long realmGet$saturationAvg = object.getLevelA();
        long saturationAvgColumn = columnInfo.saturationAvgIndex;
        Table.nativeSetLong(nativePtr, saturationAvgColumn, createRowWithPrimaryKey, realmGet$saturationAvg, false);
        long realmGet$pulseAvg = object.getCountC();
        long pulseAvgColumn = columnInfo.pulseAvgIndex;
        Table.nativeSetLong(nativePtr, pulseAvgColumn, createRowWithPrimaryKey, realmGet$pulseAvg, false);
        long realmGet$measurementStart = object.getStamp();
        long measurementStartColumn = columnInfo.measurementStartIndex;
        Table.nativeSetLong(nativePtr, measurementStartColumn, createRowWithPrimaryKey, realmGet$measurementStart, false);
        Number realmGet$measurementEnd = object.getVersion();
        if (realmGet$measurementEnd != null) {
            Table.nativeSetLong(nativePtr, columnInfo.measurementEndIndex, createRowWithPrimaryKey, realmGet$measurementEnd.longValue(), false);
        }
        String realmGet$comment = object.getNote();
        if (realmGet$comment != null) {
            Table.nativeSetString(nativePtr, columnInfo.commentIndex, createRowWithPrimaryKey, realmGet$comment, false);
        }
        RealmList<ProductEntity> realmGet$medicines = object.getItems();
        if (realmGet$medicines != null) {
            // Bound to the new row's medicines column. Each element is looked up in cache or
            // inserted through MedicineEntityRealmProxy.insert, then appended in iteration order.
            OsList osList = new OsList(table.getUncheckedRow(createRowWithPrimaryKey), columnInfo.medicinesIndex);
            for (ProductEntity medicineEntity : realmGet$medicines) {
                Long medicineRowKey = cache.get(medicineEntity);
                if (medicineRowKey == null) {
                    medicineRowKey = MedicineEntityRealmProxy.insert(realm, medicineEntity, cache);
                }
                osList.addRow(medicineRowKey);
            }
        }
        DeviceRecord realmGet$owner = object.getOwner();
        if (realmGet$owner != null) {
            // A device already inserted earlier in this call reuses its row key; otherwise it is
            // inserted now and its key linked.
            Long deviceRowKey = cache.get(realmGet$owner);
            if (deviceRowKey == null) {
                deviceRowKey = MeasurementDeviceEntityRealmProxy.insert(realm, realmGet$owner, cache);
            }
            Table.nativeSetLink(nativePtr, columnInfo.deviceIndex, createRowWithPrimaryKey, deviceRowKey.longValue(), false);
        }
        Number realmGet$syncUpdate = object.getStartTime();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(nativePtr, columnInfo.syncUpdateIndex, createRowWithPrimaryKey, realmGet$syncUpdate.longValue(), false);
        }
        Number realmGet$itemUpdate = object.getEndTime();
        if (realmGet$itemUpdate != null) {
            Table.nativeSetLong(nativePtr, columnInfo.itemUpdateIndex, createRowWithPrimaryKey, realmGet$itemUpdate.longValue(), false);
        }
        Boolean realmGet$isItemDeleted = object.isActive();
        if (realmGet$isItemDeleted != null) {
            Table.nativeSetBoolean(nativePtr, columnInfo.isItemDeletedIndex, createRowWithPrimaryKey, realmGet$isItemDeleted, false);
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column keys are resolved once for all
     * elements. Elements already in cache are skipped, so an element listed twice, or already
     * inserted through an earlier link, gets only one row. A live element already managed at the
     * same path just records its existing key.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SyncRecord.class);
        long nativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(SyncRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (object.hasNext()) {
            SyncRecord next = (SyncRecord) object.next();
            if (cache.containsKey(next)) {
                continue;
            }
            if (next instanceof RealmObjectProxy && !RealmObject.isFrozen(next)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) next;
                if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(next, realmObjectProxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            String realmGet$id = next.getName();
            long nativeFindFirstNull = -1;
            if (realmGet$id != null) {
                nativeFindFirstNull = Table.nativeFindFirstString(nativePtr, pkColumnIndex, realmGet$id);
            }
            // Same duplicate rule as insert: an existing id ends the whole batch with an
            // exception, and the rows written before it stay in the table.
            if (nativeFindFirstNull != -1) {
                Table.throwDuplicatePrimaryKeyException(realmGet$id);
                throw null;
            }
            long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id);
            // Recorded before this element's links are followed, for the same reason as in insert:
            // references back to it reuse this key.
            cache.put(next, createRowWithPrimaryKey);
            Number realmGet$saturationMax = next.getCountA();
            if (realmGet$saturationMax != null) {
                Table.nativeSetLong(nativePtr, columnInfo.saturationMaxIndex, createRowWithPrimaryKey, realmGet$saturationMax.longValue(), false);
            }
            Number realmGet$saturationMin = next.getCountB();
            if (realmGet$saturationMin != null) {
                Table.nativeSetLong(nativePtr, columnInfo.saturationMinIndex, createRowWithPrimaryKey, realmGet$saturationMin.longValue(), false);
            }
            long realmGet$saturationAvg = next.getLevelA();
            long saturationAvgColumn = columnInfo.saturationAvgIndex;
            Table.nativeSetLong(nativePtr, saturationAvgColumn, createRowWithPrimaryKey, realmGet$saturationAvg, false);
            long realmGet$pulseAvg = next.getCountC();
            long pulseAvgColumn = columnInfo.pulseAvgIndex;
            Table.nativeSetLong(nativePtr, pulseAvgColumn, createRowWithPrimaryKey, realmGet$pulseAvg, false);
            long realmGet$measurementStart = next.getStamp();
            long measurementStartColumn = columnInfo.measurementStartIndex;
            Table.nativeSetLong(nativePtr, measurementStartColumn, createRowWithPrimaryKey, realmGet$measurementStart, false);
            Number realmGet$measurementEnd = next.getVersion();
            if (realmGet$measurementEnd != null) {
                Table.nativeSetLong(nativePtr, columnInfo.measurementEndIndex, createRowWithPrimaryKey, realmGet$measurementEnd.longValue(), false);
            }
            String realmGet$comment = next.getNote();
            if (realmGet$comment != null) {
                long commentColumn = columnInfo.commentIndex;
                Table.nativeSetString(nativePtr, commentColumn, createRowWithPrimaryKey, realmGet$comment, false);
            }
            RealmList<ProductEntity> realmGet$medicines = next.getItems();
            if (realmGet$medicines != null) {
                // Builds the medicines list in source order, reusing cached keys and inserting the
                // other medicines through MedicineEntityRealmProxy.insert.
                OsList osList = new OsList(table.getUncheckedRow(createRowWithPrimaryKey), columnInfo.medicinesIndex);
                Iterator<ProductEntity> it = realmGet$medicines.iterator();
                while (it.hasNext()) {
                    ProductEntity medicineEntity = it.next();
                    Long medicineRowKey = cache.get(medicineEntity);
                    Long recordLinkedItem = medicineRowKey == null ? MedicineEntityRealmProxy.insert(realm, medicineEntity, cache) : medicineRowKey;
                    osList.addRow(recordLinkedItem);
                }
            }
            DeviceRecord realmGet$owner = next.getOwner();
            if (realmGet$owner != null) {
                Long cachedDeviceRowKey = cache.get(realmGet$owner);
                Long deviceRowKey = cachedDeviceRowKey == null ? MeasurementDeviceEntityRealmProxy.insert(realm, realmGet$owner, cache) : cachedDeviceRowKey;
                table.setLink(columnInfo.deviceIndex, createRowWithPrimaryKey, deviceRowKey.longValue(), false);
            }
            Number realmGet$syncUpdate = next.getStartTime();
            if (realmGet$syncUpdate != null) {
                Table.nativeSetLong(nativePtr, columnInfo.syncUpdateIndex, createRowWithPrimaryKey, realmGet$syncUpdate.longValue(), false);
            }
            Number realmGet$itemUpdate = next.getEndTime();
            if (realmGet$itemUpdate != null) {
                Table.nativeSetLong(nativePtr, columnInfo.itemUpdateIndex, createRowWithPrimaryKey, realmGet$itemUpdate.longValue(), false);
            }
            Boolean realmGet$isItemDeleted = next.isActive();
            if (realmGet$isItemDeleted != null) {
                Table
                        .nativeSetBoolean(nativePtr, columnInfo.isItemDeletedIndex, createRowWithPrimaryKey, realmGet$isItemDeleted, false);
            }
        }
    }

    /**
     * Upsert: finds the row by id or creates one, then writes every column and returns the row
     * key. Because an existing row may hold older values, null values are written as explicit
     * nulls and a missing device clears the link.
     */
    public static long insertOrUpdate(Realm realm, SyncRecord object, Map<RealmModel, Long> cache) {
        long nativeFindFirstNull;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null
                    && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(SyncRecord.class);
        long nativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(SyncRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        String realmGet$id = object.getName();
        if (realmGet$id != null) {
            nativeFindFirstNull = Table.nativeFindFirstString(nativePtr, pkColumnIndex, realmGet$id);
        } else {
            nativeFindFirstNull = -1;
        }
        // Example: if id "a" is stored under key 7, nativeFindFirstNull becomes 7 and that row is
        // overwritten. If id "b" is absent, -1 is replaced by the key of a freshly created row.
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id);
        }
        // Recorded before any links are followed, so cyclic references resolve to this row.
        cache.put(object, nativeFindFirstNull);
        Number realmGet$saturationMax = object.getCountA();
        if (realmGet$saturationMax != null) {
            Table.nativeSetLong(nativePtr, columnInfo.saturationMaxIndex, nativeFindFirstNull, realmGet$saturationMax.longValue(), false);
        } else {
            // The explicit null clears any previous value. insert can skip this step because its
            // rows are always new.
            Table.nativeSetNull(nativePtr, columnInfo.saturationMaxIndex, nativeFindFirstNull, false);
        }
        Number realmGet$saturationMin = object.getCountB();
        if (realmGet$saturationMin != null) {
            Table.nativeSetLong(nativePtr, columnInfo.saturationMinIndex, nativeFindFirstNull, realmGet$saturationMin.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.saturationMinIndex, nativeFindFirstNull, false);
        }
        long realmGet$saturationAvg = object.getLevelA();
        long saturationAvgColumn = columnInfo.saturationAvgIndex;
        Table.nativeSetLong(nativePtr, saturationAvgColumn, nativeFindFirstNull, realmGet$saturationAvg, false);
        long realmGet$pulseAvg = object.getCountC();
        long pulseAvgColumn = columnInfo.pulseAvgIndex;
        Table.nativeSetLong(nativePtr, pulseAvgColumn, nativeFindFirstNull, realmGet$pulseAvg, false);
        long realmGet$measurementStart = object.getStamp();
        long measurementStartColumn = columnInfo.measurementStartIndex;
        Table.nativeSetLong(nativePtr, measurementStartColumn, nativeFindFirstNull, realmGet$measurementStart, false);
        Number realmGet$measurementEnd = object.getVersion();
        if (realmGet$measurementEnd != null) {
            Table.nativeSetLong(nativePtr, columnInfo.measurementEndIndex, nativeFindFirstNull, realmGet$measurementEnd.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.measurementEndIndex, nativeFindFirstNull, false);
        }
        String realmGet$comment = object.getNote();
        if (realmGet$comment != null) {
            Table.nativeSetString(nativePtr, columnInfo.commentIndex, nativeFindFirstNull, realmGet$comment, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.commentIndex, nativeFindFirstNull, false);
        }
        // Bound to the medicines column of the target row, whether that row is new or existing.
        OsList osList = new OsList(table.getUncheckedRow(nativeFindFirstNull), columnInfo.medicinesIndex);
        RealmList<ProductEntity> realmGet$medicines = object.getItems();
        // Example: if the stored list has 3 entries and the source has 2, the list is cleared and
        // the 2 are appended. A null source clears the list and leaves it empty. A source of 3
        // goes to the else branch.
        if (realmGet$medicines == null || ((long) realmGet$medicines.size()) != osList.size()) {
            osList.removeAll();
            if (realmGet$medicines != null) {
                Iterator<ProductEntity> it = realmGet$medicines.iterator();
                while (it.hasNext()) {
                    ProductEntity medicineEntity = it.next();
                    Long medicineRowKey = cache.get(medicineEntity);
                    // Medicines go through MedicineEntityRealmProxy.insertOrUpdate, so an existing
                    // medicine row with the same key is updated rather than rejected.
                    Long recordLinkedItem = medicineRowKey == null ? MedicineEntityRealmProxy.insertOrUpdate(realm, medicineEntity, cache) : medicineRowKey;
                    osList.addRow(recordLinkedItem);
                }
            }
        } else {
            // same size: the existing list entries are replaced position by position
            int size = realmGet$medicines.size();
            for (int i = 0; i < size; ) {
                ProductEntity medicineEntity2 = realmGet$medicines.get(i);
                Long medicineRowKey2 = cache.get(medicineEntity2);
                Long recordLinkedItem2 = medicineRowKey2 == null ? MedicineEntityRealmProxy.insertOrUpdate(realm, medicineEntity2, cache) : medicineRowKey2;
                i = android.support.v4.media.a_2.a(recordLinkedItem2, osList, i, i, 1);
            }
        }
        DeviceRecord realmGet$owner = object.getOwner();
        if (realmGet$owner != null) {
            Long cachedDeviceRowKey = cache.get(realmGet$owner);
            Long deviceRowKey = cachedDeviceRowKey == null ? MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, realmGet$owner, cache) : cachedDeviceRowKey;
            Table.nativeSetLink(nativePtr, columnInfo.deviceIndex, nativeFindFirstNull, deviceRowKey.longValue(), false);
        } else {
            // A source without a device removes any link the existing row had.
            Table.nativeNullifyLink(nativePtr, columnInfo.deviceIndex, nativeFindFirstNull);
        }
        Number realmGet$syncUpdate = object.getStartTime();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(nativePtr, columnInfo.syncUpdateIndex, nativeFindFirstNull, realmGet$syncUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.syncUpdateIndex, nativeFindFirstNull, false);
        }
        Number realmGet$itemUpdate = object.getEndTime();
        if (realmGet$itemUpdate != null) {
            Table.nativeSetLong(nativePtr, columnInfo.itemUpdateIndex, nativeFindFirstNull, realmGet$itemUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.itemUpdateIndex, nativeFindFirstNull, false);
        }
        Boolean realmGet$isItemDeleted = object.isActive();
        if (realmGet$isItemDeleted != null) {
            Table.nativeSetBoolean(nativePtr, columnInfo.isItemDeletedIndex, nativeFindFirstNull, realmGet$isItemDeleted, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.isItemDeletedIndex, nativeFindFirstNull, false);
        }
        return nativeFindFirstNull;
    }

    /**
     * Batch form of insertOrUpdate with the same skipping rules as insertList. Each remaining
     * element is found by id or created, and then every column is overwritten, with explicit nulls
     * where the source has none.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        long nativeFindFirstNull;
        Table table = realm.getTable(SyncRecord.class);
        long nativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(SyncRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (object.hasNext()) {
            SyncRecord next = (SyncRecord) object.next();
            if (cache.containsKey(next)) {
                continue;
            }
            if (next instanceof RealmObjectProxy && !RealmObject.isFrozen(next)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) next;
                if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(next, realmObjectProxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            String realmGet$id = next.getName();
            if (realmGet$id != null) {
                nativeFindFirstNull = Table.nativeFindFirstString(nativePtr, pkColumnIndex, realmGet$id);
            } else {
                nativeFindFirstNull = -1;
            }
            // A null id, or one not found, creates a new row. An id found in the table reuses that
            // row's key.
            if (nativeFindFirstNull == -1) {
                nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmGet$id);
            }
            // Recorded before this element's links are followed, so references back to it resolve
            // to this row.
            cache.put(next, nativeFindFirstNull);
            Number realmGet$saturationMax = next.getCountA();
            if (realmGet$saturationMax != null) {
                Table.nativeSetLong(nativePtr, columnInfo.saturationMaxIndex, nativeFindFirstNull, realmGet$saturationMax.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.saturationMaxIndex, nativeFindFirstNull, false);
            }
            Number realmGet$saturationMin = next.getCountB();
            if (realmGet$saturationMin != null) {
                Table.nativeSetLong(nativePtr, columnInfo.saturationMinIndex, nativeFindFirstNull, realmGet$saturationMin.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.saturationMinIndex, nativeFindFirstNull, false);
            }
            long realmGet$saturationAvg = next.getLevelA();
            long saturationAvgColumn = columnInfo.saturationAvgIndex;
            Table.nativeSetLong(nativePtr, saturationAvgColumn, nativeFindFirstNull, realmGet$saturationAvg, false);
            long realmGet$pulseAvg = next.getCountC();
            long pulseAvgColumn = columnInfo.pulseAvgIndex;
            Table.nativeSetLong(nativePtr, pulseAvgColumn, nativeFindFirstNull, realmGet$pulseAvg, false);
            long realmGet$measurementStart = next.getStamp();
            long measurementStartColumn = columnInfo.measurementStartIndex;
            Table.nativeSetLong(nativePtr, measurementStartColumn, nativeFindFirstNull, realmGet$measurementStart, false);
            Number realmGet$measurementEnd = next.getVersion();
            if (realmGet$measurementEnd != null) {
                Table.nativeSetLong(nativePtr, columnInfo.measurementEndIndex, nativeFindFirstNull, realmGet$measurementEnd.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.measurementEndIndex, nativeFindFirstNull, false);
            }
            String realmGet$comment = next.getNote();
            if (realmGet$comment != null) {
                long commentColumn = columnInfo.commentIndex;
                Table.nativeSetString(nativePtr, commentColumn, nativeFindFirstNull, realmGet$comment, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.commentIndex, nativeFindFirstNull, false);
            }
            OsList osList = new OsList(table.getUncheckedRow(nativeFindFirstNull), columnInfo.medicinesIndex);
            RealmList<ProductEntity> realmGet$medicines = next.getItems();
            // Same rule as insertOrUpdate: a size mismatch or a null source clears the stored list
            // and rebuilds it; equal sizes go to the position-by-position branch.
            if (realmGet$medicines == null || ((long) realmGet$medicines.size()) != osList.size()) {
                osList.removeAll();
                if (realmGet$medicines != null) {
                    Iterator<ProductEntity> it = realmGet$medicines.iterator();
                    while (it.hasNext()) {
                        ProductEntity medicineEntity = it.next();
                        Long medicineRowKey = cache.get(medicineEntity);
                        Long recordLinkedItem = medicineRowKey == null ? MedicineEntityRealmProxy.insertOrUpdate(realm, medicineEntity, cache) : medicineRowKey;
                        osList.addRow(recordLinkedItem);
                    }
                }
            } else {
                // same size: the existing list entries are replaced position by position
                int size = realmGet$medicines.size();
                for (int i = 0; i < size; ) {
                    ProductEntity medicineEntity2 = realmGet$medicines.get(i);
                    Long medicineRowKey2 = cache.get(medicineEntity2);
                    Long recordLinkedItem2 = medicineRowKey2 == null ? MedicineEntityRealmProxy.insertOrUpdate(realm, medicineEntity2, cache) : medicineRowKey2;
                    i = android.support.v4.media.a_2.a(recordLinkedItem2, osList, i, i, 1);
                }
            }
            DeviceRecord realmGet$owner = next.getOwner();
            if (realmGet$owner != null) {
                Long cachedDeviceRowKey = cache.get(realmGet$owner);
                Long deviceRowKey = cachedDeviceRowKey == null ? MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, realmGet$owner, cache) : cachedDeviceRowKey;
                Table.nativeSetLink(nativePtr, columnInfo.deviceIndex, nativeFindFirstNull, deviceRowKey.longValue(), false);
            } else {
                // A null device clears the link of a reused row.
                Table.nativeNullifyLink(nativePtr, columnInfo.deviceIndex, nativeFindFirstNull);
            }
            Number realmGet$syncUpdate = next.getStartTime();
            if (realmGet$syncUpdate != null) {
                Table.nativeSetLong(nativePtr, columnInfo.syncUpdateIndex, nativeFindFirstNull, realmGet$syncUpdate.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.syncUpdateIndex, nativeFindFirstNull, false);
            }
            Number realmGet$itemUpdate = next.getEndTime();
            if (realmGet$itemUpdate != null) {
                Table.nativeSetLong(nativePtr, columnInfo.itemUpdateIndex, nativeFindFirstNull, realmGet$itemUpdate.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.itemUpdateIndex, nativeFindFirstNull, false);
            }
            Boolean realmGet$isItemDeleted = next.isActive();
            if (realmGet$isItemDeleted != null) {
                Table.nativeSetBoolean(nativePtr, columnInfo.isItemDeletedIndex, nativeFindFirstNull, realmGet$isItemDeleted, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.isItemDeletedIndex, nativeFindFirstNull, false);
            }
        }
    }

    /**
     * Writes the saturationMin column. While the proxy is under construction, the value goes
     * straight to the table only if the context accepted default values; otherwise the call is
     * dropped. After construction the Realm must be valid, and the row is written directly. null
     * stores null; any other value is stored as its int value.
     */
    @Override
    public final void setCountB(Integer value) {
        ProxyState<SyncRecord> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.saturationMinIndex, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.saturationMinIndex, row.getObjectKey(), value.intValue());
            return;
        }
        state.realm.checkIfValid();
        ProxyState<SyncRecord> currentState = proxyState;
        if (value == null) {
            currentState.row.setNull(columnInfo.saturationMinIndex);
            return;
        }
        currentState.row.setLong(columnInfo.saturationMinIndex, value.intValue());
    }

    /**
     * Writes the syncUpdate column under the same construction and null rules as setCountB.
     */
    @Override
    public final void setStartTime(Long value) {
        ProxyState<SyncRecord> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.syncUpdateIndex, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.syncUpdateIndex, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        ProxyState<SyncRecord> currentState = proxyState;
        if (value == null) {
            currentState.row.setNull(columnInfo.syncUpdateIndex);
            return;
        }
        currentState.row.setLong(columnInfo.syncUpdateIndex, value);
    }

    /**
     * Reads the primary-key column id. The validity check comes first, so a closed or invalid
     * Realm fails before the row is touched.
     */
    @Override
    public final String getName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * Reads syncUpdate, returning null when the column holds null rather than a default number.
     */
    @Override
    public final Long getStartTime() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.syncUpdateIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.syncUpdateIndex);
    }

    /**
     * Reads itemUpdate with the same null handling as getStartTime.
     */
    @Override
    public final Long getEndTime() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.itemUpdateIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.itemUpdateIndex);
    }

    /**
     * Reads the isItemDeleted column, returning null when it is unset and otherwise the stored
     * boolean.
     */
    @Override
    public final Boolean isActive() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.isItemDeletedIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.isItemDeletedIndex);
    }

    /**
     * Reads the comment column of the row.
     */
    @Override
    public final String getNote() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.commentIndex);
    }

    /**
     * Two proxies are equal only if they have the same class, the same Realm path, the same frozen
     * state, the same Realm version, the same table name and the same object key. Column values
     * are never compared. Example: a frozen proxy and a live proxy of the same row are not equal,
     * because the frozen states differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && u4_2.class == other.getClass()) {
            u4_2 that = (u4_2) other;
            BaseRealm realm = proxyState.realm;
            BaseRealm otherRealm = that.proxyState.realm;
            String realmPath = realm.configuration.canonicalPath;
            String otherRealmPath = otherRealm.configuration.canonicalPath;
            if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) {
                return false;
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = proxyState.row.getTable().getName();
            String otherTableName = that.proxyState.row.getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return proxyState.row.getObjectKey() == that.proxyState.row.getObjectKey();
        }
        return false;
    }

    /**
     * The first call wraps the row's medicines column in a RealmList and keeps it in
     * medicinesList. Later calls return that same instance.
     */
    @Override
    public final RealmList<ProductEntity> getItems() {
        proxyState.realm.checkIfValid();
        RealmList<ProductEntity> medicines = this.medicinesList;
        if (medicines != null) {
            return medicines;
        }
        OsList modelList = proxyState.row.getModelList(columnInfo.medicinesIndex);
        return this.medicinesList = new RealmList<>(ProductEntity.class, modelList, proxyState.realm);
    }

    /**
     * Returns null for an empty link. Otherwise it asks the Realm for the DeviceRecord stored
     * under the linked row key.
     */
    @Override
    public final DeviceRecord getOwner() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.deviceIndex)) {
            return null;
        }
        ProxyState<SyncRecord> state = proxyState;
        return (DeviceRecord) state.realm.get(DeviceRecord.class, state.row.getLink(columnInfo.deviceIndex), Collections.emptyList());
    }

    /**
     * Reads measurementEnd, returning null when the column holds null.
     */
    @Override
    public final Long getVersion() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.measurementEndIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.measurementEndIndex);
    }

    /**
     * Combines the Realm path, the table name and the object key with the 17/31 scheme. The 64-bit
     * key is folded into an int by XORing its halves. Example: key 4294967297 gives 4294967297 ^ 1
     * = 4294967296, which casts to 0, the same contribution as key 0. Frozen state and version are
     * left out, so proxies that equals treats as equal still get the same hash.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Reads saturationMax, or null. The cast keeps only the low 32 bits of the stored long; values
     * written through the setters are ints, so they come back unchanged.
     */
    @Override
    public final Integer getCountA() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.saturationMaxIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.saturationMaxIndex);
    }

    @Override
    public final Integer getCountB() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.saturationMinIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.saturationMinIndex);
    }

    /**
     * Reads the required saturationAvg column with no null check and casts it to int.
     */
    @Override
    public final int getLevelA() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.saturationAvgIndex);
    }

    /**
     * Reads the required measurementStart column as a long.
     */
    @Override
    public final long getStamp() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.measurementStartIndex);
    }

    /**
     * Reads the required pulseAvg column and casts it to int.
     */
    @Override
    public final int getCountC() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.pulseAvgIndex);
    }

    /**
     * Writes the comment column. It is dropped under construction unless defaults are accepted;
     * null clears the column.
     */
    @Override
    public final void setNote(String value) {
        ProxyState<SyncRecord> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.commentIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.commentIndex, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.commentIndex);
            return;
        }
        proxyState.row.setString(columnInfo.commentIndex, value);
    }

    /**
     * Sets the device link. During construction the call is ignored if defaults are not accepted
     * or "device" is among the excluded fields. An unmanaged value is copied in with copyToRealm
     * first, then validated and linked. After construction no copy is made, so the value must pass
     * checkValidObject and be a RealmObjectProxy for the cast.
     */
    @Override
    public final void setLinkedItem(DeviceRecord value) {
        ProxyState<SyncRecord> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (state.excludeFields.contains("device")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            ProxyState<SyncRecord> currentState = proxyState;
            Row row = currentState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.deviceIndex);
                return;
            }
            currentState.checkValidObject(value);
            row.getTable().setLink(columnInfo.deviceIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.deviceIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.deviceIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    /**
     * id is the primary key. During construction nothing is written, because the row already
     * received its id when it was created. After construction every call throws, with a message
     * that the field cannot be changed.
     */
    @Override
    public final void setName(String value) {
        ProxyState<SyncRecord> state = proxyState;
        if (!state.underConstruction) {
            throw l0_2.a(state.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Writes the isItemDeleted column under the same construction and null rules as the other
     * nullable setters.
     */
    @Override
    public final void setActive(Boolean value) {
        ProxyState<SyncRecord> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.isItemDeletedIndex, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.isItemDeletedIndex, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.isItemDeletedIndex);
            return;
        }
        proxyState.row.setBoolean(columnInfo.isItemDeletedIndex, value);
    }

    /**
     * Writes the itemUpdate column under the same rules as setStartTime.
     */
    @Override
    public final void setEndTime(Long value) {
        ProxyState<SyncRecord> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.itemUpdateIndex, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.itemUpdateIndex, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        ProxyState<SyncRecord> currentState = proxyState;
        if (value == null) {
            currentState.row.setNull(columnInfo.itemUpdateIndex);
            return;
        }
        currentState.row.setLong(columnInfo.itemUpdateIndex, value);
    }

    /**
     * Writes the measurementEnd column under the same rules as setStartTime.
     */
    @Override
    public final void setVersion(Long value) {
        ProxyState<SyncRecord> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.measurementEndIndex, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.measurementEndIndex, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        ProxyState<SyncRecord> currentState = proxyState;
        if (value == null) {
            currentState.row.setNull(columnInfo.measurementEndIndex);
            return;
        }
        currentState.row.setLong(columnInfo.measurementEndIndex, value);
    }

    /**
     * Returns "Invalid object" for a deleted or closed object. Otherwise it prints every column in
     * schema order as {name:value}, separated by commas, inside "QuavinexMeasurementEntity =
     * proxy[...]". Nulls are printed as "null", medicines only as RealmList<MedicineEntity>[n]
     * with n the list size, and device only as "MeasurementDeviceEntity" or "null".
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = android.support.v4.media.b_2.c("QuavinexMeasurementEntity = proxy[", "{id:");
        builder.append(getName());
        builder.append("}");
        builder.append(",");
        builder.append("{saturationMax:");
        Integer saturationMax = getCountA();
        n0_2.a(builder, saturationMax != null ? getCountA() : "null", "}", ",", "{saturationMin:");
        n0_2.a(builder, getCountB() != null ? getCountB() : "null", "}", ",", "{saturationAvg:");
        builder.append(getLevelA());
        builder.append("}");
        builder.append(",");
        builder.append("{pulseAvg:");
        builder.append(getCountC());
        builder.append("}");
        builder.append(",");
        builder.append("{measurementStart:");
        builder.append(getStamp());
        builder.append("}");
        builder.append(",");
        builder.append("{measurementEnd:");
        n0_2.a(builder, getVersion() != null ? getVersion() : "null", "}", ",", "{comment:");
        ToStringHelper.appendAll(builder, getNote() != null ? getNote() : "null", "}", ",", "{medicines:");
        builder.append("RealmList<MedicineEntity>[");
        builder.append(getItems().size());
        builder.append("]");
        builder.append("}");
        builder.append(",");
        builder.append("{device:");
        ToStringHelper.appendAll(builder, getOwner() != null ? "MeasurementDeviceEntity" : "null", "}", ",", "{syncUpdate:");
        n0_2.a(builder, getStartTime() != null ? getStartTime() : "null", "}", ",", "{itemUpdate:");
        n0_2.a(builder, getEndTime() != null ? getEndTime() : "null", "}", ",", "{isItemDeleted:");
        return m0_2.a(builder, isActive() != null ? isActive() : "null", "}", "]");
    }

    /**
     * Writes the required measurementStart column. It has no null case, but it follows the same
     * construction rules as the other setters.
     */
    @Override
    public final void setStamp(long value) {
        ProxyState<SyncRecord> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            row.getTable().setLong(columnInfo.measurementStartIndex, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.measurementStartIndex, value);
    }

    /**
     * Only the first call has any effect, so a proxy keeps its row for its whole life. It reads
     * the current thread's BaseRealm.objectContext, which the creator must have set (as
     * copyOrUpdate does) before constructing the proxy, and copies the Realm, row, column keys,
     * default-value flag and excluded fields from it.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (a_2) realmObjectContext.columnInfo;
        ProxyState<SyncRecord> state = new ProxyState<SyncRecord>(this);
        this.proxyState = state;
        state.realm = realmObjectContext.realm;
        state.row = realmObjectContext.row;
        state.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        state.excludeFields = realmObjectContext.excludedFields;
    }

    /**
     * Replaces the medicines list. During construction the call is ignored if defaults are not
     * accepted or "medicines" is excluded, and an unmanaged list is rebuilt with each unmanaged
     * entry copied in through copyToRealm. After construction the value is used as given, so each
     * entry must pass checkValidObject and be a RealmObjectProxy.
     */
    @Override
    public final void setItems(RealmList<ProductEntity> value) {
        ProxyState<SyncRecord> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (state.excludeFields.contains("medicines")) {
                return;
            }
            // unmanaged entries are copied into the Realm first
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<ProductEntity> managedItems = new RealmList<>();
                for (ProductEntity item : value) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = realm.copyToRealm(item);
                    }
                    managedItems.add(item);
                }
                value = managedItems;
            }
        }
        proxyState.realm.checkIfValid();
        OsList modelList = proxyState.row.getModelList(columnInfo.medicinesIndex);
        // Equal sizes replace the entries position by position and keep the list length. Example:
        // with 2 stored entries and a value of 3, the list is cleared and all 3 are appended. A
        // null value just clears the list.
        if (value != null && value.size() == modelList.size()) {
            int size = value.size();
            for (int i = 0; i < size; ) {
                ProductEntity item = value.get(i);
                proxyState.checkValidObject(item);
                i = t0_2.a(((RealmObjectProxy) item).realmGet$proxyState().row, modelList, i, i, 1);
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; ) {
                ProductEntity item = value.get(i);
                proxyState.checkValidObject(item);
                i = s0_2.a(((RealmObjectProxy) item).realmGet$proxyState().row, modelList, i, 1);
            }
        }
    }

    /**
     * Writes the required pulseAvg column under the usual construction rule.
     */
    @Override
    public final void setCountC(int value) {
        ProxyState<SyncRecord> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            row.getTable().setLong(columnInfo.pulseAvgIndex, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.pulseAvgIndex, value);
    }

    /**
     * Writes the required saturationAvg column under the usual construction rule.
     */
    @Override
    public final void setLevelA(int value) {
        ProxyState<SyncRecord> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            row.getTable().setLong(columnInfo.saturationAvgIndex, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.saturationAvgIndex, value);
    }

    /**
     * Writes the saturationMax column. null stores null, and the usual construction rule applies.
     */
    @Override
    public final void setPrimaryId(Integer value) {
        ProxyState<SyncRecord> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.saturationMaxIndex, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.saturationMaxIndex, row.getObjectKey(), value.intValue());
            return;
        }
        state.realm.checkIfValid();
        ProxyState<SyncRecord> currentState = proxyState;
        if (value == null) {
            currentState.row.setNull(columnInfo.saturationMaxIndex);
            return;
        }
        currentState.row.setLong(columnInfo.saturationMaxIndex, value.intValue());
    }

    /**
     * Returns the shared state, which is null until realm$injectObjectContext has run.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * realmGet$id and a() both read the id column through getName.
     */
    @Override
    public final String realmGet$id() {
        return getName();
    }

    @Override
    public final String a() {
        return getName();
    }

    /**
     * Goes through setName, so the primary-key rule applies: ignored during construction, throws
     * afterwards.
     */
    @Override
    public final void realmSet$id(String value) {
        setName(value);
    }

    @Override
    public final RealmList realmGet$items() {
        return getItems();
    }

    /**
     * realmGet$primaryId, j() and realmSet$primaryId all use the saturationMax column.
     */
    @Override
    public final Integer realmGet$primaryId() {
        return getCountA();
    }

    @Override
    public final Integer j() {
        return getCountA();
    }

    @Override
    public final void realmSet$primaryId(Integer value) {
        setPrimaryId(value);
    }

    /**
     * realmGet$secondaryId, k() and realmSet$secondaryId use the saturationMin column.
     */
    @Override
    public final Integer realmGet$secondaryId() {
        return getCountB();
    }

    @Override
    public final Integer k() {
        return getCountB();
    }

    @Override
    public final void realmSet$secondaryId(Integer value) {
        setCountB(value);
    }

    /**
     * realmGet$statusCode, l() and realmSet$statusCode use the required saturationAvg column.
     */
    @Override
    public final int realmGet$statusCode() {
        return getLevelA();
    }

    @Override
    public final int l() {
        return getLevelA();
    }

    @Override
    public final void realmSet$statusCode(int value) {
        setLevelA(value);
    }

    /**
     * realmGet$flags, n() and realmSet$flags use the required pulseAvg column.
     */
    @Override
    public final int realmGet$flags() {
        return getCountC();
    }

    @Override
    public final int n() {
        return getCountC();
    }

    @Override
    public final void realmSet$flags(int value) {
        setCountC(value);
    }

    /**
     * realmGet$timestamp, m() and realmSet$timestamp use the required measurementStart column.
     */
    @Override
    public final long realmGet$timestamp() {
        return getStamp();
    }

    @Override
    public final long m() {
        return getStamp();
    }

    @Override
    public final void realmSet$timestamp(long value) {
        setStamp(value);
    }

    /**
     * realmGet$startTime and realmSet$startTime read and write the measurementEnd column through
     * getVersion and setVersion.
     */
    @Override
    public final Long realmGet$startTime() {
        return getVersion();
    }

    /**
     * b() reads the syncUpdate column through getStartTime.
     */
    @Override
    public final Long b() {
        return getStartTime();
    }

    @Override
    public final void realmSet$startTime(Long value) {
        setVersion(value);
    }

    /**
     * realmGet$description, e() and realmSet$description use the comment column.
     */
    @Override
    public final String realmGet$description() {
        return getNote();
    }

    @Override
    public final String e() {
        return getNote();
    }

    @Override
    public final void realmSet$description(String value) {
        setNote(value);
    }

    /**
     * Returns the same cached list instance as getItems.
     */
    @Override
    public final RealmList<ProductEntity> f() {
        return getItems();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void realmSet$items(RealmList value) {
        setItems(value);
    }

    /**
     * realmGet$linkedItem, g() and realmSet$linkedItem go through the device link.
     */
    @Override
    public final DeviceRecord realmGet$linkedItem() {
        return getOwner();
    }

    @Override
    public final DeviceRecord g() {
        return getOwner();
    }

    @Override
    public final void realmSet$linkedItem(DeviceRecord value) {
        setLinkedItem(value);
    }

    /**
     * realmGet$endTime and realmSet$endTime read and write the syncUpdate column through
     * getStartTime and setStartTime.
     */
    @Override
    public final Long realmGet$endTime() {
        return getStartTime();
    }

    /**
     * c() reads the itemUpdate column through getEndTime.
     */
    @Override
    public final Long c() {
        return getEndTime();
    }

    @Override
    public final void realmSet$endTime(Long value) {
        setStartTime(value);
    }

    /**
     * realmGet$updateTime and realmSet$updateTime use the itemUpdate column.
     */
    @Override
    public final Long realmGet$updateTime() {
        return getEndTime();
    }

    /**
     * h() reads the measurementEnd column through getVersion.
     */
    @Override
    public final Long h() {
        return getVersion();
    }

    @Override
    public final void realmSet$updateTime(Long value) {
        setEndTime(value);
    }

    /**
     * realmGet$disabled, d() and realmSet$disabled use the isItemDeleted column.
     */
    @Override
    public final Boolean realmGet$disabled() {
        return isActive();
    }

    @Override
    public final Boolean d() {
        return isActive();
    }

    @Override
    public final void realmSet$disabled(Boolean value) {
        setActive(value);
    }

    /**
     * Column keys for QuavinexMeasurementEntity, each found by property name. A new property needs
     * a field here, a lookup in the constructor and a line in b, or any copy made through b loses
     * it.
     */
    public static final class a_2 extends ColumnInfo {

        /**
         * Each key is set once in the constructor from the schema and is then read by every proxy
         * of this Realm.
         */
        public long idIndex;
        public long saturationMaxIndex;
        public long saturationMinIndex;
        public long saturationAvgIndex;
        public long pulseAvgIndex;
        public long measurementStartIndex;
        public long measurementEndIndex;
        public long commentIndex;
        public long medicinesIndex;
        public long deviceIndex;
        public long syncUpdateIndex;
        public long itemUpdateIndex;
        public long isItemDeletedIndex;

        /**
         * Expects 13 columns and resolves each by its property name in the
         * QuavinexMeasurementEntity schema. The names must match the ones declared in the static
         * block of the outer class.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(13, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuavinexMeasurementEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.saturationMaxIndex = addColumnDetails("saturationMax", "saturationMax", objectSchemaInfo);
            this.saturationMinIndex = addColumnDetails("saturationMin", "saturationMin", objectSchemaInfo);
            this.saturationAvgIndex = addColumnDetails("saturationAvg", "saturationAvg", objectSchemaInfo);
            this.pulseAvgIndex = addColumnDetails("pulseAvg", "pulseAvg", objectSchemaInfo);
            this.measurementStartIndex = addColumnDetails("measurementStart", "measurementStart", objectSchemaInfo);
            this.measurementEndIndex = addColumnDetails("measurementEnd", "measurementEnd", objectSchemaInfo);
            this.commentIndex = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.medicinesIndex = addColumnDetails("medicines", "medicines", objectSchemaInfo);
            this.deviceIndex = addColumnDetails("device", "device", objectSchemaInfo);
            this.syncUpdateIndex = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.itemUpdateIndex = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.isItemDeletedIndex = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        /**
         * Overwrites all 13 keys of destination with those of source. Both arguments must be a_2
         * instances for the casts to succeed.
         */
        @Override
        public final void copy(ColumnInfo source, ColumnInfo destination) {
            a_2 src = (a_2) source;
            a_2 dst = (a_2) destination;
            dst.idIndex = src.idIndex;
            dst.saturationMaxIndex = src.saturationMaxIndex;
            dst.saturationMinIndex = src.saturationMinIndex;
            dst.saturationAvgIndex = src.saturationAvgIndex;
            dst.pulseAvgIndex = src.pulseAvgIndex;
            dst.measurementStartIndex = src.measurementStartIndex;
            dst.measurementEndIndex = src.measurementEndIndex;
            dst.commentIndex = src.commentIndex;
            dst.medicinesIndex = src.medicinesIndex;
            dst.deviceIndex = src.deviceIndex;
            dst.syncUpdateIndex = src.syncUpdateIndex;
            dst.itemUpdateIndex = src.itemUpdateIndex;
            dst.isItemDeletedIndex = src.isItemDeletedIndex;
        }
    }

}
