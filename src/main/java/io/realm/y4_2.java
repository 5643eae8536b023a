/*
 * Maps Course objects onto rows of the "SleepEntity" table and back. A static block declares the
 * ten-column schema, and the a_2 inner class resolves each field's column key. Each y4_2 instance
 * is a live view of one row, read and written through its ProxyState l. The static methods A, x, y
 * and z write plain objects into the table by primary key, and share a map from object to row key
 * so repeated objects reuse one row; w instead builds managed copies with OsObjectBuilder and
 * returns proxies. A proxy takes its realm, row and column keys from the per-thread object
 * context, which w fills just before constructing it and clears afterwards.
 */
package io.realm;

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
import app.details.ProductEntity;
import app.model3.Course;
import app.model3.Record;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Managed proxy for rows of the "SleepEntity" table.
public final class y4_2 extends Course
        implements RealmObjectProxy {

    // Expected schema of the "SleepEntity" table.
    public static final OsObjectSchemaInfo o;
    // Column keys of this table.
    public a_2 k;
    // Realm, row and construction state of this proxy.
    public ProxyState<Course> l;
    // Cached "sleepDetails" list.
    public RealmList<Record> m;
    // Cached "medicines" list.
    public RealmList<ProductEntity> n;

    static {
        // The builder is sized for ten persisted properties, which is exactly the number added
        // below. The names given here are stored column names, and for two fields they differ from
        // the field names that a_2 maps onto them: duration reads "steps", and sleepDetails reads
        // "activitySteps".
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SleepEntity", 10);
        // The three flags are primary key, indexed and required, in that order. Only "id" is the
        // primary key; every other scalar column passes false for required, so it may hold null,
        // which the writers below rely on when they store nulls.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("steps", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("awakeDuration", RealmFieldType.INTEGER, false, false, false);
        // Link columns name their target table rather than a Java class. toString prints the same
        // table names when it describes the two lists and the device.
        builder.addPersistedLinkProperty("activitySteps", RealmFieldType.LIST, "SleepDetailEntity");
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("medicines", RealmFieldType.LIST, "MedicineEntity");
        builder.addPersistedLinkProperty("device", RealmFieldType.OBJECT, "MeasurementDeviceEntity");
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        // The schema is built once, when the class loads, and o is shared by every instance and
        // every static call.
        o = builder.build();
    }

    // Inserts or updates every object of the iterator, writing nulls for missing values.
    public static void A(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer, the column info and the primary-key column are resolved
        // once before the loop and reused for every object. Every element must therefore be a
        // Course, or the cast on next() throws.
        Table table = realm.getTable(Course.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Course.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            Course object = (Course) objects.next();
            // An object already in the cache has a row key from earlier in this call, so it is
            // skipped rather than written again. The same object appearing twice in the iterator
            // is therefore written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy whose realm has the same canonical path is already stored in this file,
            // so only its existing object key is recorded. Frozen proxies, and proxies of other
            // files, fall through and are written by value like unmanaged objects.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            // The row is found by its id. A null id skips the lookup and leaves -1, so a row is
            // created with a null key. A row that already exists is reused, and every column below
            // is overwritten, which makes this the update form of the bulk write.
            String primaryKeyValue = object.a();
            long rowKey = -1L;
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // The key is cached before the lists and the link are written, so the object is
            // already known to the cache when the nested calls below receive it.
            cache.put(object, rowKey);
            // Each scalar is written even when the object's value is null. nativeSetNull clears
            // whatever an existing row held, so after this call the row mirrors the object.
            // Duration goes to column f, which is the stored "steps" column.
            Number durationValue = object.h();
            if (durationValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, durationValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
            }
            Number awakeDurationValue = object.k();
            if (awakeDurationValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, awakeDurationValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
            }
            // The OsList is a view on the list column of the row just found or created. Its size
            // is the stored list's current length, which decides the branch below.
            OsList sleepDetailsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.h);
            RealmList<Record> sleepDetailsList = object.j();
            // When both lists have the same length, entries are replaced index by index and the
            // stored length is kept; for example, 3 stored and 3 incoming means three in-place
            // writes. The loop header has no increment, so i moves only by the value the call on
            // the next line returns.
            if (sleepDetailsList != null && sleepDetailsList.size() == sleepDetailsOsList.size()) {
                int objectsCount = sleepDetailsList.size();
                for (int i = 0; i < objectsCount; ) {
                    Record sleepDetailsItem = sleepDetailsList.get(i);
                    Long cacheItemIndexsleepDetails = cache.get(sleepDetailsItem);
                    i = android.support.v4.media.a_2.a(cacheItemIndexsleepDetails == null
                            ? Long.valueOf(w4_2.B1(realm, sleepDetailsItem, cache)) : cacheItemIndexsleepDetails, sleepDetailsOsList, i, i, 1);
                }
            } else {
                // Any other case empties the stored list first: lengths that differ, or an
                // incoming null. A null list leaves it empty. Otherwise items are appended in
                // order; for example, 2 stored and 3 incoming means removeAll followed by three
                // addRow calls.
                sleepDetailsOsList.removeAll();
                if (sleepDetailsList != null) {
                    for (Record sleepDetailsItem : sleepDetailsList) {
                        Long cacheItemIndexsleepDetails = cache.get(sleepDetailsItem);
                        if (cacheItemIndexsleepDetails == null) {
                            cacheItemIndexsleepDetails = w4_2.B1(realm, sleepDetailsItem, cache);
                        }
                        // Items already in the cache are linked by their cached key with no
                        // further call. Otherwise the result of w4_2.B1 is the key added to the
                        // list.
                        sleepDetailsOsList.addRow(cacheItemIndexsleepDetails);
                    }
                }
            }
            // A null comment clears the stored string, the same as the numeric columns.
            String noteValue = object.e();
            if (noteValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, noteValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
            }
            // The medicines list follows the same rule as the sleep details list: in place for
            // equal lengths, otherwise clear and re-add. MedicineEntityRealmProxy.insertOrUpdate
            // supplies the keys for uncached items.
            OsList medicinesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.j);
            RealmList<ProductEntity> medicinesList = object.f();
            if (medicinesList != null && medicinesList.size() == medicinesOsList.size()) {
                int objectsCount = medicinesList.size();
                for (int i = 0; i < objectsCount; ) {
                    ProductEntity medicinesItem = medicinesList.get(i);
                    Long cacheItemIndexmedicines = cache.get(medicinesItem);
                    i = android.support.v4.media.a_2.a(cacheItemIndexmedicines == null
                            ? Long.valueOf(MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache)) : cacheItemIndexmedicines, medicinesOsList, i, i, 1);
                }
            } else {
                medicinesOsList.removeAll();
                if (medicinesList != null) {
                    for (ProductEntity medicinesItem : medicinesList) {
                        Long cacheItemIndexmedicines = cache.get(medicinesItem);
                        if (cacheItemIndexmedicines == null) {
                            cacheItemIndexmedicines = MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache);
                        }
                        medicinesOsList.addRow(cacheItemIndexmedicines);
                    }
                }
            }
            // A null device clears the link with nativeNullifyLink, since links are cleared that
            // way rather than with nativeSetNull. Otherwise the device's key is taken from the
            // cache or from MeasurementDeviceEntityRealmProxy.insertOrUpdate, and then linked.
            DeviceRecord deviceObj = object.g();
            if (deviceObj != null) {
                Long cachedeviceObj = cache.get(deviceObj);
                if (cachedeviceObj == null) {
                    cachedeviceObj = MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, deviceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowKey, cachedeviceObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowKey);
            }
            // itemUpdate, syncUpdate and isItemDeleted go to columns l, m and n; the getters c, b
            // and d read them back.
            Number itemUpdateValue = object.c();
            if (itemUpdateValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowKey, itemUpdateValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowKey, false);
            }
            Number syncUpdateValue = object.b();
            if (syncUpdateValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowKey, syncUpdateValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowKey, false);
            }
            Boolean isItemDeletedValue = object.d();
            if (isItemDeletedValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowKey, isItemDeletedValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowKey, false);
            }
        }
    }

    // Copies the object into the realm, or updates the row with the same primary key when update is set.
    public static Course w(Realm realm, a_2 columnInfo, Course object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // For a live proxy, the thread check comes first, so a proxy owned by another thread is
        // rejected whatever file it belongs to. A proxy of this same file is returned unchanged,
        // with nothing copied. A frozen proxy skips both checks and is copied by value.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // The per-thread object context is fetched up front. It is filled only around the
        // construction of a proxy for an existing row.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A cached proxy means this object was already copied through the same cache, so it is
        // returned and no second managed copy is made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Course) cachedRealmObject;
        }
        Course realmObject;
        // With update set, the row is looked up by id. When it is found, a proxy for it is built
        // and cached at once, before its columns are rewritten.
        if (update) {
            Table table = realm.getTable(Course.class);
            long rowKey = table.findFirstString(columnInfo.e, object.a());
            if (rowKey != -1L) {
                y4_2 existingObject;
                try {
                    // The context holds the realm, row and column info while new y4_2() runs,
                    // because realm$injectObjectContext reads them from it. The finally clears it
                    // even if construction throws, so a later construction on this thread cannot
                    // pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String>emptyList());
                    existingObject = new y4_2();
                    cache.put(object, existingObject);
                } finally {
                    objectContext.clear();
                }
                realmObject = existingObject;
            } else {
                // No row has this id, so update is switched off and the object is inserted by the
                // branch below instead.
                update = false;
                realmObject = null;
            }
        } else {
            realmObject = null;
        }
        // Update path: every column is handed to the builder, nulls included, and
        // updateExistingTopLevelObject then overwrites the existing row in one step.
        if (update) {
            Table table = realm.getTable(Course.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.a());
            builder.addInteger(columnInfo.f, object.h());
            builder.addInteger(columnInfo.g, object.k());
            // Each linked item is replaced by its cached copy or by the result of w4_2.y1, so the
            // list handed to the builder holds copies made in this realm.
            RealmList<Record> sleepDetailsList = object.j();
            if (sleepDetailsList != null) {
                RealmList<Record> sleepDetailsManagedCopy = new RealmList<>();
                for (int i = 0; i < sleepDetailsList.size(); i++) {
                    Record item = sleepDetailsList.get(i);
                    Record cacheitem = (Record) cache.get(item);
                    if (cacheitem == null) {
                        cacheitem = w4_2.y1(realm, (w4_2.a_2) realm.schema.getColumnInfo(Record.class), item, cache, flags);
                    }
                    sleepDetailsManagedCopy.add(cacheitem);
                }
                builder.addObjectList(columnInfo.h, sleepDetailsManagedCopy);
            } else {
                // A null list is written as an empty list, so the stored list is cleared rather
                // than kept.
                builder.addObjectList(columnInfo.h, new RealmList<>());
            }
            builder.addString(columnInfo.i, object.e());
            RealmList<ProductEntity> medicinesList = object.f();
            if (medicinesList != null) {
                RealmList<ProductEntity> medicinesManagedCopy = new RealmList<>();
                for (int i = 0; i < medicinesList.size(); i++) {
                    ProductEntity item = medicinesList.get(i);
                    ProductEntity cacheitem = (ProductEntity) cache.get(item);
                    if (cacheitem == null) {
                        cacheitem = MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class), item, cache, flags);
                    }
                    medicinesManagedCopy.add(cacheitem);
                }
                builder.addObjectList(columnInfo.j, medicinesManagedCopy);
            } else {
                builder.addObjectList(columnInfo.j, new RealmList<>());
            }
            // A null device is written as null, which clears any existing link. Otherwise the
            // cached copy is used, or one is made through
            // MeasurementDeviceEntityRealmProxy.copyOrUpdate.
            DeviceRecord deviceObj = object.g();
            if (deviceObj == null) {
                builder.addNull(columnInfo.k);
            } else {
                DeviceRecord cachedeviceObj = (DeviceRecord) cache.get(deviceObj);
                if (cachedeviceObj != null) {
                    builder.addObject(columnInfo.k, cachedeviceObj);
                } else {
                    builder.addObject(columnInfo.k, MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm, (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class), deviceObj, cache, flags));
                }
            }
            builder.addInteger(columnInfo.l, object.c());
            builder.addInteger(columnInfo.m, object.b());
            builder.addBoolean(columnInfo.n, object.d());
            // The proxy returned was built before this write. It reads through the row, so it
            // already sees the updated values.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (Course) cachedCopy;
            } else {
                Table table = realm.getTable(Course.class);
                // Only scalar columns go into the builder. The lists and the device link are
                // filled in after the row exists, through the new proxy.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.e, object.a());
                builder.addInteger(columnInfo.f, object.h());
                builder.addInteger(columnInfo.g, object.k());
                builder.addString(columnInfo.i, object.e());
                builder.addInteger(columnInfo.l, object.c());
                builder.addInteger(columnInfo.m, object.b());
                builder.addBoolean(columnInfo.n, object.d());
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // The new row is wrapped in a proxy through the object context, as in the update
                // branch, and the context is cleared once the constructor has read it.
                newObjectContext.set(realm, row, realm.schema.getColumnInfo(Course.class), false, Collections.<String>emptyList());
                y4_2 newObject = new y4_2();
                realmObject = newObject;
                newObjectContext.clear();
                // The new proxy is cached before the linked objects are copied, so any nested copy
                // that looks up this source object in the same cache finds it.
                cache.put(object, newObject);
                RealmList<Record> sleepDetailsList = object.j();
                if (sleepDetailsList != null) {
                    // The proxy's list getter returns the list stored on the new row. It is
                    // cleared, then filled with the cached copies, or with what w4_2.y1 returns
                    // for uncached items.
                    RealmList<Record> sleepDetailsRealmList = newObject.j();
                    sleepDetailsRealmList.clear();
                    for (int i = 0; i < sleepDetailsList.size(); i++) {
                        Record item = sleepDetailsList.get(i);
                        Record cacheitem = (Record) cache.get(item);
                        if (cacheitem == null) {
                            cacheitem = w4_2.y1(realm, (w4_2.a_2) realm.schema.getColumnInfo(Record.class), item, cache, flags);
                        }
                        sleepDetailsRealmList.add(cacheitem);
                    }
                }
                RealmList<ProductEntity> medicinesList = object.f();
                if (medicinesList != null) {
                    RealmList<ProductEntity> medicinesRealmList = newObject.f();
                    medicinesRealmList.clear();
                    for (int i = 0; i < medicinesList.size(); i++) {
                        ProductEntity item = medicinesList.get(i);
                        ProductEntity cacheitem = (ProductEntity) cache.get(item);
                        if (cacheitem == null) {
                            cacheitem = MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class), item, cache, flags);
                        }
                        medicinesRealmList.add(cacheitem);
                    }
                }
                // The device is set through the proxy's n setter. The constructor has already
                // finished construction, so n takes its normal path: it links deviceCopy, or
                // clears the link when deviceCopy is null.
                DeviceRecord deviceCopy = null;
                DeviceRecord deviceObj = object.g();
                if (deviceObj != null) {
                    deviceCopy = (DeviceRecord) cache.get(deviceObj);
                    if (deviceCopy == null) {
                        deviceCopy = MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm, (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class), deviceObj, cache, flags);
                    }
                }
                newObject.n(deviceCopy);
            }
        }
        return realmObject;
    }

    // Inserts a single object; a row with the same primary key is an error.
    public static long x(Realm realm, Course object, Map<RealmModel, Long> cache) {
        // A live proxy of the same realm file needs no insert; its existing object key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(Course.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Course.class);
        long pkColumnKey = columnInfo.e;
        // The lookup only checks whether the id is taken. A match goes to
        // throwDuplicatePrimaryKeyException instead of writing, and a null id skips the lookup and
        // always creates a row.
        String primaryKeyValue = object.a();
        long rowKey = -1L;
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the links are written, as in A.
        cache.put(object, rowKey);
        // Only non-null values are written. The row is new, so a null simply leaves the column as
        // it was created, and no nativeSetNull calls are needed.
        Number durationValue = object.h();
        if (durationValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, durationValue.longValue(), false);
        }
        Number awakeDurationValue = object.k();
        if (awakeDurationValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, awakeDurationValue.longValue(), false);
        }
        // The row is new, so its lists start empty and items are only appended. A null list never
        // creates the OsList and leaves the column empty.
        RealmList<Record> sleepDetailsList = object.j();
        if (sleepDetailsList != null) {
            OsList sleepDetailsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.h);
            for (Record sleepDetailsItem : sleepDetailsList) {
                Long cacheItemIndexsleepDetails = cache.get(sleepDetailsItem);
                if (cacheItemIndexsleepDetails == null) {
                    // Uncached items here go through w4_2.z1, the same call y uses, where the
                    // update methods A and z call w4_2.B1.
                    cacheItemIndexsleepDetails = w4_2.z1(realm, sleepDetailsItem, cache);
                }
                sleepDetailsOsList.addRow(cacheItemIndexsleepDetails);
            }
        }
        String noteValue = object.e();
        if (noteValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, noteValue, false);
        }
        RealmList<ProductEntity> medicinesList = object.f();
        if (medicinesList != null) {
            OsList medicinesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.j);
            for (ProductEntity medicinesItem : medicinesList) {
                Long cacheItemIndexmedicines = cache.get(medicinesItem);
                if (cacheItemIndexmedicines == null) {
                    cacheItemIndexmedicines = MedicineEntityRealmProxy.insert(realm, medicinesItem, cache);
                }
                medicinesOsList.addRow(cacheItemIndexmedicines);
            }
        }
        // A null device leaves the link unset. Otherwise the device is linked by a cached key or
        // by the key returned from MeasurementDeviceEntityRealmProxy.insert.
        DeviceRecord deviceObj = object.g();
        if (deviceObj != null) {
            Long cachedeviceObj = cache.get(deviceObj);
            if (cachedeviceObj == null) {
                cachedeviceObj = MeasurementDeviceEntityRealmProxy.insert(realm, deviceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowKey, cachedeviceObj, false);
        }
        Number itemUpdateValue = object.c();
        if (itemUpdateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowKey, itemUpdateValue.longValue(), false);
        }
        Number syncUpdateValue = object.b();
        if (syncUpdateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowKey, syncUpdateValue.longValue(), false);
        }
        Boolean isItemDeletedValue = object.d();
        if (isItemDeletedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowKey, isItemDeletedValue, false);
        }
        // The result is the object key of the row just created.
        return rowKey;
    }

    // Inserts every object of the iterator; a row with the same primary key is an error.
    public static void y(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // This is the bulk form of x. The table, pointer and column info are resolved once for the
        // whole iterator, and each object then gets the same lookup and writes as in x.
        Table table = realm.getTable(Course.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Course.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            Course object = (Course) objects.next();
            // Objects already cached in this call are skipped. Live proxies of this file only have
            // their existing key recorded.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.a();
            long rowKey = -1L;
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // An id that is already taken stops the loop at that object. Rows written for
                // earlier objects of the iterator are not undone by this method.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            Number durationValue = object.h();
            if (durationValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, durationValue.longValue(), false);
            }
            Number awakeDurationValue = object.k();
            if (awakeDurationValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, awakeDurationValue.longValue(), false);
            }
            RealmList<Record> sleepDetailsList = object.j();
            if (sleepDetailsList != null) {
                OsList sleepDetailsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.h);
                for (Record sleepDetailsItem : sleepDetailsList) {
                    Long cacheItemIndexsleepDetails = cache.get(sleepDetailsItem);
                    if (cacheItemIndexsleepDetails == null) {
                        cacheItemIndexsleepDetails = w4_2.z1(realm, sleepDetailsItem, cache);
                    }
                    sleepDetailsOsList.addRow(cacheItemIndexsleepDetails);
                }
            }
            String noteValue = object.e();
            if (noteValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, noteValue, false);
            }
            RealmList<ProductEntity> medicinesList = object.f();
            if (medicinesList != null) {
                OsList medicinesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.j);
                for (ProductEntity medicinesItem : medicinesList) {
                    Long cacheItemIndexmedicines = cache.get(medicinesItem);
                    if (cacheItemIndexmedicines == null) {
                        cacheItemIndexmedicines = MedicineEntityRealmProxy.insert(realm, medicinesItem, cache);
                    }
                    medicinesOsList.addRow(cacheItemIndexmedicines);
                }
            }
            DeviceRecord deviceObj = object.g();
            if (deviceObj != null) {
                Long cachedeviceObj = cache.get(deviceObj);
                if (cachedeviceObj == null) {
                    cachedeviceObj = MeasurementDeviceEntityRealmProxy.insert(realm, deviceObj, cache);
                }
                // The device link is set through table.setLink here, where x uses
                // Table.nativeSetLink with the same column, row and key.
                table.setLink(columnInfo.k, rowKey, cachedeviceObj, false);
            }
            Number itemUpdateValue = object.c();
            if (itemUpdateValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowKey, itemUpdateValue.longValue(), false);
            }
            Number syncUpdateValue = object.b();
            if (syncUpdateValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowKey, syncUpdateValue.longValue(), false);
            }
            Boolean isItemDeletedValue = object.d();
            if (isItemDeletedValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowKey, isItemDeletedValue, false);
            }
        }
    }

    // Inserts or updates a single object, writing nulls for missing values.
    public static long z(Realm realm, Course object, Map<RealmModel, Long> cache) {
        // This is the single-object form of A. A live proxy of the same realm file returns its
        // existing key; any other object finds or creates its row by id and has every column
        // overwritten, nulls included.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(Course.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Course.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.a();
        long rowKey = -1L;
        if (primaryKeyValue != null) {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached before the lists and the link, as in A.
        cache.put(object, rowKey);
        Number durationValue = object.h();
        if (durationValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, durationValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
        }
        Number awakeDurationValue = object.k();
        if (awakeDurationValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowKey, awakeDurationValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowKey, false);
        }
        OsList sleepDetailsOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.h);
        RealmList<Record> sleepDetailsList = object.j();
        // The same list rule as A applies: equal lengths are written in place, and any other case
        // is cleared and refilled, or left empty for null.
        if (sleepDetailsList != null && sleepDetailsList.size() == sleepDetailsOsList.size()) {
            int objects = sleepDetailsList.size();
            for (int i = 0; i < objects; ) {
                Record sleepDetailsItem = sleepDetailsList.get(i);
                Long cacheItemIndexsleepDetails = cache.get(sleepDetailsItem);
                i = android.support.v4.media.a_2.a(cacheItemIndexsleepDetails == null
                        ? Long.valueOf(w4_2.B1(realm, sleepDetailsItem, cache)) : cacheItemIndexsleepDetails, sleepDetailsOsList, i, i, 1);
            }
        } else {
            sleepDetailsOsList.removeAll();
            if (sleepDetailsList != null) {
                for (Record sleepDetailsItem : sleepDetailsList) {
                    Long cacheItemIndexsleepDetails = cache.get(sleepDetailsItem);
                    if (cacheItemIndexsleepDetails == null) {
                        cacheItemIndexsleepDetails = w4_2.B1(realm, sleepDetailsItem, cache);
                    }
                    sleepDetailsOsList.addRow(cacheItemIndexsleepDetails);
                }
            }
        }
        String noteValue = object.e();
        if (noteValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowKey, noteValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowKey, false);
        }
        OsList medicinesOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.j);
        RealmList<ProductEntity> medicinesList = object.f();
        // The medicines list uses the same equal-length test against the row's current list.
        if (medicinesList != null && medicinesList.size() == medicinesOsList.size()) {
            int objects = medicinesList.size();
            for (int i = 0; i < objects; ) {
                ProductEntity medicinesItem = medicinesList.get(i);
                Long cacheItemIndexmedicines = cache.get(medicinesItem);
                i = android.support.v4.media.a_2.a(cacheItemIndexmedicines == null
                        ? Long.valueOf(MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache)) : cacheItemIndexmedicines, medicinesOsList, i, i, 1);
            }
        } else {
            medicinesOsList.removeAll();
            if (medicinesList != null) {
                for (ProductEntity medicinesItem : medicinesList) {
                    Long cacheItemIndexmedicines = cache.get(medicinesItem);
                    if (cacheItemIndexmedicines == null) {
                        cacheItemIndexmedicines = MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache);
                    }
                    medicinesOsList.addRow(cacheItemIndexmedicines);
                }
            }
        }
        // A null device clears the link, so an update can remove an existing device.
        DeviceRecord deviceObj = object.g();
        if (deviceObj != null) {
            Long cachedeviceObj = cache.get(deviceObj);
            if (cachedeviceObj == null) {
                cachedeviceObj = MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, deviceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowKey, cachedeviceObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowKey);
        }
        Number itemUpdateValue = object.c();
        if (itemUpdateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowKey, itemUpdateValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowKey, false);
        }
        Number syncUpdateValue = object.b();
        if (syncUpdateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowKey, syncUpdateValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowKey, false);
        }
        Boolean isItemDeletedValue = object.d();
        if (isItemDeletedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.n, rowKey, isItemDeletedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowKey, false);
        }
        // The result is the key of the row found or created.
        return rowKey;
    }

    // "id"
    @Override
    public final String a() {
        // Every getter calls checkIfValid first, so reading from a closed realm or from the wrong
        // thread fails there, before the row is touched.
        l.realm.checkIfValid();
        // id is read without an isNull test, unlike the optional columns below.
        return l.row.getString(k.e);
    }

    // "syncUpdate"
    @Override
    public final Long b() {
        l.realm.checkIfValid();
        // The isNull test comes first because getLong cannot return null, so an unset syncUpdate
        // comes back as null rather than 0.
        if (l.row.isNull(k.m)) {
            return null;
        }
        return l.row.getLong(k.m);
    }

    // "itemUpdate"
    @Override
    public final Long c() {
        l.realm.checkIfValid();
        // itemUpdate uses the same null test on column l.
        if (l.row.isNull(k.l)) {
            return null;
        }
        return l.row.getLong(k.l);
    }

    // "isItemDeleted"
    @Override
    public final Boolean d() {
        l.realm.checkIfValid();
        // An unset isItemDeleted is returned as null, not false.
        if (l.row.isNull(k.n)) {
            return null;
        }
        return l.row.getBoolean(k.n);
    }

    // "comment"
    @Override
    public final String e() {
        l.realm.checkIfValid();
        return l.row.getString(k.i);
    }

    /**
     * Two proxies are equal only if they view the same object key in the same table, in realm
     * files with the same canonical path, both frozen or both live, at the same version.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        y4_2 aSleepEntity = (y4_2) o;

        final BaseRealm realm = l.realm;
        final BaseRealm otherRealm = aSleepEntity.l.realm;
        final String path = realm.configuration.canonicalPath;
        final String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because the version must match too, proxies of one row taken at different versions
        // compare unequal, and so do a frozen proxy and a live proxy of that row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        final String tableName = l.row.getTable().getName();
        final String otherTableName = aSleepEntity.l.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is the last check, so rows of different tables that share a key are
        // already told apart by the table name.
        return l.row.getObjectKey() == aSleepEntity.l.row.getObjectKey();
    }

    // "medicines"
    @Override
    public final RealmList<ProductEntity> f() {
        // The RealmList is built once, on the first call, from the row's model list and kept in n.
        // Later calls return that same list, which stays bound to this row.
        l.realm.checkIfValid();
        if (n != null) {
            return n;
        } else {
            OsList osList = l.row.getModelList(k.j);
            n = new RealmList<ProductEntity>(ProductEntity.class, osList, l.realm);
            return n;
        }
    }

    // "device"
    @Override
    public final DeviceRecord g() {
        l.realm.checkIfValid();
        // A null link returns null. Otherwise realm.get builds the DeviceRecord for the linked
        // key, with no excluded fields.
        if (l.row.isNullLink(k.k)) {
            return null;
        }
        return (DeviceRecord) l.realm.get(DeviceRecord.class, l.row.getLink(k.k), Collections.<String>emptyList());
    }

    // "duration"
    @Override
    public final Integer h() {
        l.realm.checkIfValid();
        if (l.row.isNull(k.f)) {
            return null;
        }
        // The long column is narrowed to int. The setter o writes value.intValue(), so values
        // written through it stay within int range.
        return (int) l.row.getLong(k.f);
    }

    /**
     * Combines realm path, table name and object key with the usual 17 and 31 scheme, folding the
     * key's two 32-bit halves with XOR. Version and frozen state are left out, so proxies that
     * equals treats as different can share a hash, but equal proxies always hash alike. For
     * example, with both names null and key 5: 17, then 527, then 16337, then 16337 × 31 + 5 =
     * 506452.
     */
    @Override
    public final int hashCode() {
        String realmName = l.realm.configuration.canonicalPath;
        String tableName = l.row.getTable().getName();
        long rowIndex = l.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // "sleepDetails"
    @Override
    public final RealmList<Record> j() {
        // The sleepDetails list is cached in m on first use and then returned as is, in the same
        // way f caches the medicines list.
        l.realm.checkIfValid();
        if (m != null) {
            return m;
        } else {
            OsList osList = l.row.getModelList(k.h);
            m = new RealmList<Record>(Record.class, osList, l.realm);
            return m;
        }
    }

    // "awakeDuration"
    @Override
    public final Integer k() {
        l.realm.checkIfValid();
        if (l.row.isNull(k.g)) {
            return null;
        }
        // awakeDuration is narrowed to int like duration, and l writes it back with intValue().
        return (int) l.row.getLong(k.g);
    }

    // Sets "awakeDuration".
    @Override
    public final void l(Integer value) {
        // While the object is under construction, a value is written only if acceptDefaultValue is
        // set; otherwise it is dropped. That write goes through the table using the row's object
        // key. Either way the method returns before checkIfValid, so construction-time writes skip
        // the realm check.
        if (l.underConstruction) {
            if (l.acceptDefaultValue) {
                final Row row = l.row;
                if (value == null) {
                    row.getTable().setNull(k.g, row.getObjectKey());
                } else {
                    row.getTable().setLong(k.g, row.getObjectKey(), value.intValue());
                }
            }
            return;
        }

        // Normal path: check the realm, then write null or the int value to the awakeDuration
        // column g.
        l.realm.checkIfValid();
        if (value == null) {
            l.row.setNull(k.g);
        } else {
            l.row.setLong(k.g, value.intValue());
        }
    }

    // Sets "comment".
    @Override
    public final void m(String value) {
        // Under construction, the comment follows the same rule as l: it is written only when
        // defaults are accepted.
        if (l.underConstruction) {
            if (l.acceptDefaultValue) {
                final Row row = l.row;
                if (value == null) {
                    row.getTable().setNull(k.i, row.getObjectKey());
                } else {
                    row.getTable().setString(k.i, row.getObjectKey(), value);
                }
            }
            return;
        }

        // Normal path: a null comment clears column i, and any other string is stored as given.
        l.realm.checkIfValid();
        if (value == null) {
            l.row.setNull(k.i);
        } else {
            l.row.setString(k.i, value);
        }
    }

    // Sets "device".
    @Override
    public final void n(DeviceRecord value) {
        // During construction the device is set only if defaults are accepted and "device" is not
        // among the excluded fields. An unmanaged device is first copied into the realm with
        // copyToRealm, so it has a row key to link.
        if (l.underConstruction) {
            if (!l.acceptDefaultValue) {
                return;
            }
            if (l.excludeFields.contains("device")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) l.realm).copyToRealm(value);
            }

            final Row row = l.row;
            if (value == null) {
                row.nullifyLink(k.k);
            } else {
                // checkValidObject runs before the cast, so a value that is not a valid managed
                // object of this realm is rejected instead of linked.
                l.checkValidObject(value);
                row.getTable().setLink(k.k, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            }
            return;
        }

        // Normal path: unlike the construction branch, an unmanaged device is not copied here. It
        // must already be managed, or checkValidObject rejects it.
        l.realm.checkIfValid();
        if (value == null) {
            l.row.nullifyLink(k.k);
        } else {
            l.checkValidObject(value);
            l.row.setLink(k.k, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    // Sets "duration".
    @Override
    public final void o(Integer value) {
        // duration is written to column f, which is the stored "steps" column, with the same
        // construction rule as the other scalar setters.
        if (l.underConstruction) {
            if (l.acceptDefaultValue) {
                final Row row = l.row;
                if (value == null) {
                    row.getTable().setNull(k.f, row.getObjectKey());
                } else {
                    row.getTable().setLong(k.f, row.getObjectKey(), value.intValue());
                }
            }
            return;
        }

        l.realm.checkIfValid();
        if (value == null) {
            l.row.setNull(k.f);
        } else {
            l.row.setLong(k.f, value.intValue());
        }
    }

    // Sets "id"; ignored while the object is under construction.
    @Override
    public final void p(String value) {
        // The id cannot change once construction has finished: any call after that throws what
        // l0_2.a returns for this realm and message. A call during construction writes nothing,
        // since the id is set when the row is created.
        if (!l.underConstruction) {
            throw l0_2.a(l.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    // Sets "isItemDeleted".
    @Override
    public final void q(Boolean value) {
        // isItemDeleted follows the same construction and null rules, on column n.
        if (l.underConstruction) {
            if (l.acceptDefaultValue) {
                final Row row = l.row;
                if (value == null) {
                    row.getTable().setNull(k.n, row.getObjectKey());
                } else {
                    row.getTable().setBoolean(k.n, row.getObjectKey(), value);
                }
            }
            return;
        }

        l.realm.checkIfValid();
        if (value == null) {
            l.row.setNull(k.n);
        } else {
            l.row.setBoolean(k.n, value);
        }
    }

    // Sets "itemUpdate".
    @Override
    public final void r(Long value) {
        // itemUpdate is written to column l, keeping the full Long without narrowing.
        if (l.underConstruction) {
            if (l.acceptDefaultValue) {
                final Row row = l.row;
                if (value == null) {
                    row.getTable().setNull(k.l, row.getObjectKey());
                } else {
                    row.getTable().setLong(k.l, row.getObjectKey(), value);
                }
            }
            return;
        }

        l.realm.checkIfValid();
        if (value == null) {
            l.row.setNull(k.l);
        } else {
            l.row.setLong(k.l, value);
        }
    }

    // Sets "medicines".
    @Override
    public final void s(RealmList<ProductEntity> value) {
        // Under construction, nothing is written unless defaults are accepted and "medicines" is
        // not excluded.
        if (l.underConstruction) {
            if (!l.acceptDefaultValue) {
                return;
            }
            if (l.excludeFields.contains("medicines")) {
                return;
            }
            // if the list contains unmanaged entities, we will add new entities and replace the existing ones.
            if (value != null && !value.isManaged()) {
                // The list is rebuilt in the same order: items without a proxy are copied in with
                // copyToRealm, proxies are kept, and null items are added unchanged.
                final Realm realm = (Realm) l.realm;
                final RealmList<ProductEntity> original = value;
                value = new RealmList<ProductEntity>();
                for (ProductEntity item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = realm.copyToRealm(item);
                    }
                    value.add(item);
                }
            }
        }

        // Unlike the scalar setters, the construction branch does not return. It falls through to
        // this normal write, so the prepared list is stored at once.
        l.realm.checkIfValid();
        OsList osList = l.row.getModelList(k.j);
        // For example, 2 stored and 2 given means two in-place writes, while 2 stored and 3 given
        // clears the list and appends three.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths each element is set in place.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ProductEntity linkedObject = value.get(i);
                // Each element is checked before its row is taken, so an unmanaged or invalid
                // element fails at checkValidObject instead of at the cast. The loop has no
                // increment; i moves only by the value t0_2.a returns.
                l.checkValidObject(linkedObject);
                i = t0_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            osList.removeAll();
            // A null value leaves the stored list empty.
            if (value == null) {
                return;
            }
            // Otherwise the list is cleared and the elements are added one at a time.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ProductEntity linkedObject = value.get(i);
                l.checkValidObject(linkedObject);
                // Here i likewise advances only through the return of s0_2.a, since the loop
                // header has no increment.
                i = s0_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, 1);
            }
        }
    }

    // Sets "sleepDetails".
    @Override
    public final void t(RealmList<Record> value) {
        // sleepDetails uses the same steps as s on column h: skip under construction unless
        // allowed, copy unmanaged items, then write in place or clear and append.
        if (l.underConstruction) {
            if (!l.acceptDefaultValue) {
                return;
            }
            if (l.excludeFields.contains("sleepDetails")) {
                return;
            }
            // if the list contains unmanaged entities, we will add new entities and replace the existing ones.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) l.realm;
                final RealmList<Record> original = value;
                value = new RealmList<Record>();
                for (Record item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = realm.copyToRealm(item);
                    }
                    value.add(item);
                }
            }
        }

        l.realm.checkIfValid();
        OsList osList = l.row.getModelList(k.h);
        // For example, 1 stored and 0 given clears the list and appends nothing, leaving it empty.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths each element is set in place.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Record linkedObject = value.get(i);
                l.checkValidObject(linkedObject);
                i = t0_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Otherwise the list is cleared and the elements are added one at a time.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                Record linkedObject = value.get(i);
                l.checkValidObject(linkedObject);
                i = s0_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, 1);
            }
        }
    }

    @Override
    public final String toString() {
        // An invalid object prints "Invalid object" without reading any column. Otherwise each
        // getter is read, lists are shown only by their size, and the device only as its table
        // name or null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SleepEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        // The label is "duration", the field name, although the stored column is "steps".
        stringBuilder.append(h() != null ? h() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{awakeDuration:");
        stringBuilder.append(k() != null ? k() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sleepDetails:");
        stringBuilder.append("RealmList<SleepDetailEntity>[");
        stringBuilder.append(j().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(e() != null ? e() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medicines:");
        stringBuilder.append("RealmList<MedicineEntity>[");
        stringBuilder.append(f().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{device:");
        stringBuilder.append(g() != null ? "MeasurementDeviceEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemUpdate:");
        stringBuilder.append(c() != null ? c() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncUpdate:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isItemDeleted:");
        stringBuilder.append(d() != null ? d() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Sets "syncUpdate".
    @Override
    public final void v(Long value) {
        if (l.underConstruction) {
            if (l.acceptDefaultValue) {
                final Row row = l.row;
                if (value == null) {
                    row.getTable().setNull(k.m, row.getObjectKey());
                } else {
                    row.getTable().setLong(k.m, row.getObjectKey(), value);
                }
            }
            return;
        }

        l.realm.checkIfValid();
        if (value == null) {
            l.row.setNull(k.m);
        } else {
            l.row.setLong(k.m, value);
        }
    }

    // Takes realm, row and column keys from the current object context.
    @Override
    public final void realm$injectObjectContext() {
        // If l is already set, the call returns at once, so a proxy is bound to its realm and row
        // only once and a second injection cannot rebind it.
        if (l != null) {
            return;
        }
        // The context is the per-thread one that w fills just before new y4_2(). Column info,
        // realm, row, and the default and exclusion settings are copied from it into a fresh
        // ProxyState.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        k = (a_2) context.columnInfo;
        ProxyState<Course> proxyState = new ProxyState<Course>(this);
        l = proxyState;
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    /**
     * The constructor body needs l to be set already, and realm$injectObjectContext is the only
     * method here that assigns it. After setConstructionFinished, setters leave their construction
     * branch and write normally.
     */
    public y4_2() {
        l.setConstructionFinished();
    }

    /**
     * Returns the same ProxyState that every accessor here uses.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return l;
    }

    /**
     * The realmGet$ methods delegate to the short getters: title to a (id), updatedAt to b
     * (syncUpdate), createdAt to c (itemUpdate), archived to d, note to e, tags to f, schedule to
     * g, level to h, records to j and points to k.
     */
    @Override
    public final String realmGet$title() {
        return a();
    }

    @Override
    public final Long realmGet$updatedAt() {
        return b();
    }

    @Override
    public final Long realmGet$createdAt() {
        return c();
    }

    @Override
    public final Boolean realmGet$archived() {
        return d();
    }

    @Override
    public final String realmGet$note() {
        return e();
    }

    @Override
    public final RealmList<ProductEntity> realmGet$tags() {
        return f();
    }

    @Override
    public final DeviceRecord realmGet$schedule() {
        return g();
    }

    @Override
    public final Integer realmGet$level() {
        return h();
    }

    @Override
    public final RealmList<Record> realmGet$records() {
        return j();
    }

    @Override
    public final Integer realmGet$points() {
        return k();
    }

    /**
     * The setters delegate the same way: setPoints to l, setNote to m, setSchedule to n, setLevel
     * to o, setArchived to q, setCreatedAt to r, setTags to s, setRecords to t and setUpdatedAt to
     * v.
     */
    @Override
    public final void setPoints(Integer value) {
        l(value);
    }

    @Override
    public final void setNote(String value) {
        m(value);
    }

    @Override
    public final void setSchedule(DeviceRecord value) {
        n(value);
    }

    @Override
    public final void setLevel(Integer value) {
        o(value);
    }

    /**
     * setTitle goes through p, so it has p's rule: the id cannot be changed once construction is
     * finished.
     */
    @Override
    public final void setTitle(String value) {
        p(value);
    }

    @Override
    public final void setArchived(Boolean value) {
        q(value);
    }

    @Override
    public final void setCreatedAt(Long value) {
        r(value);
    }

    @Override
    public final void setTags(RealmList<ProductEntity> value) {
        s(value);
    }

    @Override
    public final void setRecords(RealmList<Record> value) {
        t(value);
    }

    @Override
    public final void setUpdatedAt(Long value) {
        v(value);
    }

    // Column keys of the "SleepEntity" table.
    public static final class a_2 extends ColumnInfo {
        /**
         * Column keys filled in by the constructor below: e id, f duration, g awakeDuration, h
         * sleepDetails, i comment, j medicines, k device, l itemUpdate, m syncUpdate, n
         * isItemDeleted.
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
        public long n;

        public a_2(OsSchemaInfo schemaInfo) {
            // Ten columns, matching the static schema. The second argument marks the info as
            // mutable, which lets copy overwrite the keys later.
            super(10, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SleepEntity");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            // addColumnDetails takes the field name first and the stored column name second. That
            // is how duration reads the "steps" column here and sleepDetails reads
            // "activitySteps".
            this.f = addColumnDetails("duration", "steps", objectSchemaInfo);
            this.g = addColumnDetails("awakeDuration", "awakeDuration", objectSchemaInfo);
            this.h = addColumnDetails("sleepDetails", "activitySteps", objectSchemaInfo);
            this.i = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.j = addColumnDetails("medicines", "medicines", objectSchemaInfo);
            this.k = addColumnDetails("device", "device", objectSchemaInfo);
            this.l = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.m = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.n = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            // Overwrites every key in dst with the one in src. Both must be a_2, or the casts
            // throw ClassCastException.
            final a_2 src = (a_2) rawSrcColumnInfo;
            final a_2 dst = (a_2) rawDstColumnInfo;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
        }
    }
}
