/*
 * Maps GlucoseMeasurementEntity rows in a Realm database onto RealmGlucoseRecord. a_2 resolves the
 * 13 column keys for one schema, and each q1_2 instance is a live view of one row: its getters
 * read that row and its setters write it through proxyState. The static copyOrUpdate, insert and
 * insertOrUpdate methods move records into a Realm, keyed by the string id column read through
 * getTitle(), and follow the medicines list and device link into the MedicineEntity and
 * MeasurementDeviceEntity proxies. Each static path threads a cache so that an object reached
 * twice maps to one row. A proxy is usable only after realm$injectObjectContext has filled
 * proxyState and columnInfo from BaseRealm.objectContext, which copyOrUpdate sets just before
 * constructing a proxy and clears just after.
 */
package io.realm;

import app.details.ProductEntity;
import app.device6.DeviceRecord;
import app.glucose.RealmGlucoseRecord;
import io.realm.exceptions.RealmException;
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

public final class q1_2 extends RealmGlucoseRecord
    implements RealmObjectProxy {

    /**
     * Holds the column key of each persisted property, looked up by name in the
     * GlucoseMeasurementEntity schema. Every getter, setter and insert path reads these keys
     * rather than fixed column positions, so the code keeps working whatever order the columns
     * have in the file.
     */
    public static final class a_2 extends ColumnInfo {

        /**
         * Key of the string primary key column. Every search for an existing row looks in this
         * column for the value returned by getTitle().
         */
        public long idIndex;
        public long concentrationIndex;
        public long bolusIndex;
        public long hbA1cIndex;
        public long breadUnitIndex;
        public long basalIndex;
        public long measurementTypeCodeIndex;
        public long commentIndex;
        public long medicinesIndex;
        /**
         * Column holding a list of links to MedicineEntity rows; code in this class reads it back
         * as an OsList.
         */
        public long deviceIndex;
        /**
         * Single-object link column pointing to a MeasurementDeviceEntity row; a null link means
         * the record has no device.
         */
        public long syncUpdateIndex;
        public long itemUpdateIndex;
        public long isItemDeletedIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // Sized for the 13 properties registered below; this count has to agree with the 13
            // passed to the builder in createExpectedObjectSchemaInfo.
            super(13, true);
            // Looks up the schema entry by the stored class name GlucoseMeasurementEntity, the
            // same name createExpectedObjectSchemaInfo builds under, not by the Java class name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GlucoseMeasurementEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.concentrationIndex = addColumnDetails("concentration", "concentration", objectSchemaInfo);
            this.bolusIndex = addColumnDetails("bolus", "bolus", objectSchemaInfo);
            this.hbA1cIndex = addColumnDetails("hbA1c", "hbA1c", objectSchemaInfo);
            this.breadUnitIndex = addColumnDetails("breadUnit", "breadUnit", objectSchemaInfo);
            this.basalIndex = addColumnDetails("basal", "basal", objectSchemaInfo);
            this.measurementTypeCodeIndex = addColumnDetails("measurementTypeCode", "measurementTypeCode", objectSchemaInfo);
            this.commentIndex = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.medicinesIndex = addColumnDetails("medicines", "medicines", objectSchemaInfo);
            this.deviceIndex = addColumnDetails("device", "device", objectSchemaInfo);
            this.syncUpdateIndex = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.itemUpdateIndex = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.isItemDeletedIndex = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.concentrationIndex = src.concentrationIndex;
            dst.bolusIndex = src.bolusIndex;
            dst.hbA1cIndex = src.hbA1cIndex;
            dst.breadUnitIndex = src.breadUnitIndex;
            dst.basalIndex = src.basalIndex;
            dst.measurementTypeCodeIndex = src.measurementTypeCodeIndex;
            dst.commentIndex = src.commentIndex;
            dst.medicinesIndex = src.medicinesIndex;
            dst.deviceIndex = src.deviceIndex;
            dst.syncUpdateIndex = src.syncUpdateIndex;
            dst.itemUpdateIndex = src.itemUpdateIndex;
            dst.isItemDeletedIndex = src.isItemDeletedIndex;
        }
    }

    /**
     * Binds this proxy to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and every getter and setter dereferences it.
     */
    public ProxyState<RealmGlucoseRecord> proxyState;
    /**
     * Column keys for this proxy's table, taken from the object context at injection and used by
     * every accessor.
     */
    public a_2 columnInfo;
    /**
     * Built lazily by getSamples and then returned on every later call, so the proxy hands out the
     * same list object for its whole life.
     */
    public RealmList<ProductEntity> medicinesCache;

    /**
     * Built once when the class is initialized. It describes the table layout, with column names,
     * types and links, that this proxy expects the Realm file to hold.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public q1_2() {
        // Expects proxyState to be filled already by realm$injectObjectContext from the thread's
        // object context. After this call isUnderConstruction() reports false, so the setters take
        // their normal managed path instead of the construction branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names out of the
     * thread's current object context. The early return means a second call cannot rebind a proxy
     * that already has a row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // BaseRealm.objectContext holds per-thread state. It must have been filled with set(...)
        // beforehand, as copyOrUpdate does around each new q1_2().
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmGlucoseRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Registers the 13 properties in the same order a_2 looks them up. The three booleans on each
     * plain property mean primary key, indexed and required, so id is the only required primary
     * key and every other plain column accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GlucoseMeasurementEntity", 13);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("concentration", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("bolus", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("hbA1c", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("breadUnit", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("basal", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("measurementTypeCode", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        // medicines and device are links to other tables, named by their stored class names, so
        // they carry no nullability flags of their own.
        builder.addPersistedLinkProperty("medicines", RealmFieldType.LIST, "MedicineEntity");
        builder.addPersistedLinkProperty("device", RealmFieldType.OBJECT, "MeasurementDeviceEntity");
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the managed counterpart of object in realm. That is the object itself if it already
     * lives in this Realm file, a cached copy if this call tree already handled it, the existing
     * row overwritten when update is true and its id matches, or otherwise a newly created row.
     * Example: with update true and no row with id "a1", canUpdate becomes false and the call
     * falls through to creation.
     */
    public static RealmGlucoseRecord copyOrUpdate(Realm realm, a_2 columnInfo, RealmGlucoseRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the same-Realm shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Live Realm objects belong to the thread that opened their Realm. An object from
                // another thread's instance is rejected here, before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already managed here, so it is
                // returned unchanged and nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies across the whole call tree. A hit
        // here stops the recursion when links lead back to an object that was already copied.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmGlucoseRecord) cachedRealmObject;
        }

        RealmGlucoseRecord realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RealmGlucoseRecord.class);
            // Searches the primary key column for the source's id. Table.NO_MATCH means no row
            // carries that id, so the update request becomes a create.
            long objKey = table.findFirstString(columnInfo.idIndex, object.getTitle());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context must be set before new q1_2() so that the constructor's
                    // injection binds the proxy to the row that was found. The finally clears the
                    // context even if construction throws, so a later construction on this thread
                    // cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    q1_2 existingProxy = new q1_2();
                    // The proxy is cached before any child is copied, so a medicine or device that
                    // links back to this record resolves to this proxy instead of recursing again.
                    cache.put(object, existingProxy);
                    realmObject = existingProxy;
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(RealmGlucoseRecord.class);
            // The builder collects a value for every column, the id included, and writes them all
            // to the found row in one step at updateExistingTopLevelObject.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, object.getTitle());
            builder.addFloat(columnInfo.concentrationIndex, object.getRatio());
            builder.addDouble(columnInfo.bolusIndex, object.getBolus());
            builder.addDouble(columnInfo.hbA1cIndex, object.getScore());
            builder.addInteger(columnInfo.breadUnitIndex, object.getMaxValue());
            builder.addDouble(columnInfo.basalIndex, object.getAverage());
            builder.addInteger(columnInfo.measurementTypeCodeIndex, object.getMinValue());
            builder.addString(columnInfo.commentIndex, object.getNote());

            // Add all elements of the list
            RealmList<ProductEntity> realmGet$medicines = object.getSamples();
            // A null source list is written as an empty list, so an update clears any medicines
            // the stored row had.
            if (realmGet$medicines != null) {
                RealmList<ProductEntity> medicinesList = new RealmList<>();
                for (int i = 0; i < realmGet$medicines.size(); i++) {
                    ProductEntity medicinesItem = realmGet$medicines.get(i);
                    // An element already copied in this call tree is reused from the cache.
                    // Otherwise it is copied or updated through MedicineEntityRealmProxy with the
                    // same cache and flags.
                    ProductEntity cachemedicines = (ProductEntity) cache.get(medicinesItem);
                    if (cachemedicines == null) {
                        cachemedicines = MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.getSchema().getColumnInfo(ProductEntity.class), medicinesItem, cache, flags);
                    }
                    medicinesList.add(cachemedicines);
                }
                builder.addObjectList(columnInfo.medicinesIndex, medicinesList);
            } else {
                builder.addObjectList(columnInfo.medicinesIndex, new RealmList<ProductEntity>());
            }

            DeviceRecord realmGet$device = object.getRecord();
            // A null device is written as a null link, so the update clears any device the stored
            // row pointed to.
            if (realmGet$device == null) {
                builder.addNull(columnInfo.deviceIndex);
            } else {
                DeviceRecord cachedevice = (DeviceRecord) cache.get(realmGet$device);
                if (cachedevice != null) {
                    builder.addObject(columnInfo.deviceIndex, cachedevice);
                } else {
                    builder.addObject(columnInfo.deviceIndex, MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm, (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.getSchema().getColumnInfo(DeviceRecord.class), realmGet$device, cache, flags));
                }
            }

            builder.addInteger(columnInfo.syncUpdateIndex, object.getStartTime());
            builder.addInteger(columnInfo.itemUpdateIndex, object.getEndTime());
            builder.addBoolean(columnInfo.isItemDeletedIndex, object.getFlagged());
            // Writes the collected values into the existing row. The proxy created above already
            // points at that row, so it is returned without being read again.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }

        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmGlucoseRecord) cachedRealmObject;
        }

        Table table = realm.getTable(RealmGlucoseRecord.class);
        // Creation path. Only plain columns go into the builder here; the list and link columns
        // are filled after the row exists.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, object.getTitle());
        builder.addFloat(columnInfo.concentrationIndex, object.getRatio());
        builder.addDouble(columnInfo.bolusIndex, object.getBolus());
        builder.addDouble(columnInfo.hbA1cIndex, object.getScore());
        builder.addInteger(columnInfo.breadUnitIndex, object.getMaxValue());
        builder.addDouble(columnInfo.basalIndex, object.getAverage());
        builder.addInteger(columnInfo.measurementTypeCodeIndex, object.getMinValue());
        builder.addString(columnInfo.commentIndex, object.getNote());
        builder.addInteger(columnInfo.syncUpdateIndex, object.getStartTime());
        builder.addInteger(columnInfo.itemUpdateIndex, object.getEndTime());
        builder.addBoolean(columnInfo.isItemDeletedIndex, object.getFlagged());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is necessary for cyclic references.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
        // The column info here comes from the Realm's schema, not from the columnInfo argument
        // that the update path used.
        copyContext.set(realm, row, realm.getSchema().getColumnInfo(RealmGlucoseRecord.class), false, Collections.<String>emptyList());
        q1_2 realmObjectCopy = new q1_2();
        copyContext.clear();
        cache.put(object, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ProductEntity> realmGet$medicines1 = object.getSamples();
        // With a null source list the new row's medicines column is left alone. Otherwise the
        // managed list is cleared and refilled in the source's order, with each element resolved
        // through the cache or copied.
        if (realmGet$medicines1 != null) {
            // getSamples on the new proxy returns its managed list, so each add below writes
            // straight into the row's link column.
            RealmList<ProductEntity> medicinesList = realmObjectCopy.getSamples();
            medicinesList.clear();
            for (int i = 0; i < realmGet$medicines1.size(); i++) {
                ProductEntity medicinesItem = realmGet$medicines1.get(i);
                ProductEntity cachemedicines = (ProductEntity) cache.get(medicinesItem);
                if (cachemedicines != null) {
                    medicinesList.add(cachemedicines);
                } else {
                    medicinesList.add(MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.getSchema().getColumnInfo(ProductEntity.class), medicinesItem, cache, flags));
                }
            }
        }

        DeviceRecord realmGet$device1 = object.getRecord();
        if (realmGet$device1 == null) {
            // Construction has finished by now, so realmSet$device takes its managed path: it
            // checks the Realm and the linked object, or nullifies the link when the value is
            // null.
            realmObjectCopy.realmSet$device(null);
        } else {
            DeviceRecord cachedevice = (DeviceRecord) cache.get(realmGet$device1);
            if (cachedevice != null) {
                realmObjectCopy.realmSet$device(cachedevice);
            } else {
                realmObjectCopy.realmSet$device(MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm, (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.getSchema().getColumnInfo(DeviceRecord.class), realmGet$device1, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object as a new row and returns the row's object key without creating a proxy. A
     * live managed object already in this Realm file just returns its own key. An existing row
     * with the same id makes the call throw instead of updating that row.
     */
    public static long insert(Realm realm, RealmGlucoseRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmGlucoseRecord.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(RealmGlucoseRecord.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getTitle();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search, so rowIndex stays NO_MATCH and a row is created with a null
        // primary key value.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            // Reaching this branch means the id is already taken. The call throws here, before any
            // other column of this object is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before links are followed, so a medicine or device that leads back
        // to this object finds its key here instead of inserting it a second time.
        cache.put(object, rowIndex);
        // Plain columns are written only when non-null; a null leaves that column as the new row
        // was created.
        Float realmGet$ratio = object.getRatio();
        if (realmGet$ratio != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.concentrationIndex, rowIndex, realmGet$ratio, false);
        }
        Double realmGet$weight = object.getBolus();
        if (realmGet$weight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.bolusIndex, rowIndex, realmGet$weight, false);
        }
        Double realmGet$score = object.getScore();
        if (realmGet$score != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.hbA1cIndex, rowIndex, realmGet$score, false);
        }
        // Integer columns are stored through longValue(), so any Number subtype returned by the
        // getter is widened or narrowed to a long.
        Number realmGet$maxValue = object.getMaxValue();
        if (realmGet$maxValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.breadUnitIndex, rowIndex, realmGet$maxValue.longValue(), false);
        }
        Double realmGet$average = object.getAverage();
        if (realmGet$average != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.basalIndex, rowIndex, realmGet$average, false);
        }
        Number realmGet$minValue = object.getMinValue();
        if (realmGet$minValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.measurementTypeCodeIndex, rowIndex, realmGet$minValue.longValue(), false);
        }
        String realmGet$note = object.getNote();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$note, false);
        }
        RealmList<ProductEntity> samplesList = object.getSamples();
        if (samplesList != null) {
            // Wraps the new row's medicines column. Each element is added by its key, and is
            // inserted first through MedicineEntityRealmProxy.insert unless the cache already
            // holds its key.
            OsList medicinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicinesIndex);
            for (ProductEntity samplesItem : samplesList) {
                Long cacheItemIndexsamples = cache.get(samplesItem);
                if (cacheItemIndexsamples == null) {
                    cacheItemIndexsamples = MedicineEntityRealmProxy.insert(realm, samplesItem, cache);
                }
                medicinesOsList.addRow(cacheItemIndexsamples);
            }
        }
        DeviceRecord realmGet$device = object.getRecord();
        if (realmGet$device != null) {
            Long cachedevice = cache.get(realmGet$device);
            if (cachedevice == null) {
                cachedevice = MeasurementDeviceEntityRealmProxy.insert(realm, realmGet$device, cache);
            }
            // Links the row by the device's key, which may belong to a row inserted moments
            // earlier in this same call tree.
            Table.nativeSetLink(tableNativePtr, columnInfo.deviceIndex, rowIndex, cachedevice, false);
        }
        Number realmGet$timestamp2 = object.getStartTime();
        if (realmGet$timestamp2 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$timestamp2.longValue(), false);
        }
        Number realmGet$flag = object.getEndTime();
        if (realmGet$flag != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$flag.longValue(), false);
        }
        Boolean realmGet$active = object.getFlagged();
        if (realmGet$active != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$active, false);
        }
        return rowIndex;
    }

    /**
     * Does the same work per object as the single insert, but resolves the table, native pointer
     * and column info once for the whole iterator and returns nothing; each key ends up only in
     * cache. Objects already in cache are skipped, so a record listed twice is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmGlucoseRecord.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(RealmGlucoseRecord.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        RealmGlucoseRecord object = null;
        while (objects.hasNext()) {
            // Every element must be a RealmGlucoseRecord, or the cast throws ClassCastException
            // partway through, after the earlier elements have been written.
            object = (RealmGlucoseRecord) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live managed object of this Realm file is not copied. Its existing key
                    // goes into the cache so that later links to it resolve.
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.getTitle();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                // A duplicate id throws out of the loop at this element; the elements after it are
                // never reached.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Float realmGet$ratio = object.getRatio();
            if (realmGet$ratio != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.concentrationIndex, rowIndex, realmGet$ratio, false);
            }
            Double realmGet$weight = object.getBolus();
            if (realmGet$weight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.bolusIndex, rowIndex, realmGet$weight, false);
            }
            Double realmGet$score = object.getScore();
            if (realmGet$score != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.hbA1cIndex, rowIndex, realmGet$score, false);
            }
            Number realmGet$maxValue = object.getMaxValue();
            if (realmGet$maxValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.breadUnitIndex, rowIndex, realmGet$maxValue.longValue(), false);
            }
            Double realmGet$average = object.getAverage();
            if (realmGet$average != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.basalIndex, rowIndex, realmGet$average, false);
            }
            Number realmGet$minValue = object.getMinValue();
            if (realmGet$minValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.measurementTypeCodeIndex, rowIndex, realmGet$minValue.longValue(), false);
            }
            String realmGet$note = object.getNote();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$note, false);
            }
            RealmList<ProductEntity> samplesList = object.getSamples();
            if (samplesList != null) {
                OsList medicinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicinesIndex);
                for (ProductEntity samplesItem : samplesList) {
                    Long cacheItemIndexsamples = cache.get(samplesItem);
                    if (cacheItemIndexsamples == null) {
                        cacheItemIndexsamples = MedicineEntityRealmProxy.insert(realm, samplesItem, cache);
                    }
                    medicinesOsList.addRow(cacheItemIndexsamples);
                }
            }
            DeviceRecord realmGet$device = object.getRecord();
            if (realmGet$device != null) {
                Long cachedevice = cache.get(realmGet$device);
                if (cachedevice == null) {
                    cachedevice = MeasurementDeviceEntityRealmProxy.insert(realm, realmGet$device, cache);
                }
                // Sets the device link through table.setLink instead of the static native call
                // used in the single insert, with the same column, row, target key and false flag.
                table.setLink(columnInfo.deviceIndex, rowIndex, cachedevice, false);
            }
            Number realmGet$timestamp2 = object.getStartTime();
            if (realmGet$timestamp2 != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$timestamp2.longValue(), false);
            }
            Number realmGet$flag = object.getEndTime();
            if (realmGet$flag != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$flag.longValue(), false);
            }
            Boolean realmGet$active = object.getFlagged();
            if (realmGet$active != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$active, false);
            }
        }
    }

    /**
     * Writes one object into the row that has its id, creating that row when absent, and returns
     * the row key. Every column is written and nulls are written explicitly, so a value the source
     * lacks is cleared rather than kept from the stored row.
     */
    public static long insertOrUpdate(Realm realm, RealmGlucoseRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmGlucoseRecord.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(RealmGlucoseRecord.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getTitle();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // A match is not an error here: the found row is reused and all of its columns are
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Float realmGet$ratio = object.getRatio();
        if (realmGet$ratio != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.concentrationIndex, rowIndex, realmGet$ratio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.concentrationIndex, rowIndex, false);
        }
        Double realmGet$weight = object.getBolus();
        if (realmGet$weight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.bolusIndex, rowIndex, realmGet$weight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bolusIndex, rowIndex, false);
        }
        Double realmGet$score = object.getScore();
        if (realmGet$score != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.hbA1cIndex, rowIndex, realmGet$score, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hbA1cIndex, rowIndex, false);
        }
        Number realmGet$maxValue = object.getMaxValue();
        if (realmGet$maxValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.breadUnitIndex, rowIndex, realmGet$maxValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.breadUnitIndex, rowIndex, false);
        }
        Double realmGet$average = object.getAverage();
        if (realmGet$average != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.basalIndex, rowIndex, realmGet$average, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.basalIndex, rowIndex, false);
        }
        Number realmGet$minValue = object.getMinValue();
        if (realmGet$minValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.measurementTypeCodeIndex, rowIndex, realmGet$minValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.measurementTypeCodeIndex, rowIndex, false);
        }
        String realmGet$note = object.getNote();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
        }
        // Opens the stored list before reading the source, so the two sizes can be compared.
        OsList medicinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicinesIndex);
        RealmList<ProductEntity> samplesList = object.getSamples();
        // When the lengths match, each slot is overwritten in place by index; otherwise the stored
        // list is emptied and rebuilt. Example: 3 stored links and 2 source items give removeAll
        // and then two addRow calls, and a null source list just leaves it empty.
        if (samplesList != null && samplesList.size() == medicinesOsList.size()) {
            int objectCount = samplesList.size();
            for (int i = 0; i < objectCount; i++) {
                ProductEntity samplesItem = samplesList.get(i);
                Long cacheItemIndexsamples = cache.get(samplesItem);
                if (cacheItemIndexsamples == null) {
                    cacheItemIndexsamples = MedicineEntityRealmProxy.insertOrUpdate(realm, samplesItem, cache);
                }
                medicinesOsList.setRow(i, cacheItemIndexsamples);
            }
        } else {
            medicinesOsList.removeAll();
            if (samplesList != null) {
                for (ProductEntity samplesItem : samplesList) {
                    Long cacheItemIndexsamples = cache.get(samplesItem);
                    if (cacheItemIndexsamples == null) {
                        cacheItemIndexsamples = MedicineEntityRealmProxy.insertOrUpdate(realm, samplesItem, cache);
                    }
                    medicinesOsList.addRow(cacheItemIndexsamples);
                }
            }
        }
        DeviceRecord realmGet$device = object.getRecord();
        if (realmGet$device != null) {
            Long cachedevice = cache.get(realmGet$device);
            if (cachedevice == null) {
                cachedevice = MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, realmGet$device, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deviceIndex, rowIndex, cachedevice, false);
        } else {
            // A null device clears the link, so an old link does not survive the update.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.deviceIndex, rowIndex);
        }
        Number realmGet$timestamp2 = object.getStartTime();
        if (realmGet$timestamp2 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$timestamp2.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
        }
        Number realmGet$flag = object.getEndTime();
        if (realmGet$flag != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$flag.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
        }
        Boolean realmGet$active = object.getFlagged();
        if (realmGet$active != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$active, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It resolves the table and column keys once, skips objects
     * already in cache, records the keys of live managed objects from this file without writing,
     * and otherwise creates or overwrites each row with every column, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmGlucoseRecord.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(RealmGlucoseRecord.class);
        long primaryKeyColumnIndex = columnInfo.idIndex;
        RealmGlucoseRecord object = null;
        while (objects.hasNext()) {
            object = (RealmGlucoseRecord) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.getTitle();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Float realmGet$ratio = object.getRatio();
            if (realmGet$ratio != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.concentrationIndex, rowIndex, realmGet$ratio, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.concentrationIndex, rowIndex, false);
            }
            Double realmGet$weight = object.getBolus();
            if (realmGet$weight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.bolusIndex, rowIndex, realmGet$weight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bolusIndex, rowIndex, false);
            }
            Double realmGet$score = object.getScore();
            if (realmGet$score != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.hbA1cIndex, rowIndex, realmGet$score, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hbA1cIndex, rowIndex, false);
            }
            Number realmGet$maxValue = object.getMaxValue();
            if (realmGet$maxValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.breadUnitIndex, rowIndex, realmGet$maxValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.breadUnitIndex, rowIndex, false);
            }
            Double realmGet$average = object.getAverage();
            if (realmGet$average != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.basalIndex, rowIndex, realmGet$average, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.basalIndex, rowIndex, false);
            }
            Number realmGet$minValue = object.getMinValue();
            if (realmGet$minValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.measurementTypeCodeIndex, rowIndex, realmGet$minValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.measurementTypeCodeIndex, rowIndex, false);
            }
            String realmGet$note = object.getNote();
            if (realmGet$note != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$note, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
            }
            OsList medicinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicinesIndex);
            RealmList<ProductEntity> samplesList = object.getSamples();
            // Makes the same choice as the single-object form: replace in place when the lengths
            // match, otherwise clear and rebuild.
            if (samplesList != null && samplesList.size() == medicinesOsList.size()) {
                int objectCount = samplesList.size();
                for (int i = 0; i < objectCount; i++) {
                    ProductEntity samplesItem = samplesList.get(i);
                    Long cacheItemIndexsamples = cache.get(samplesItem);
                    if (cacheItemIndexsamples == null) {
                        cacheItemIndexsamples = MedicineEntityRealmProxy.insertOrUpdate(realm, samplesItem, cache);
                    }
                    medicinesOsList.setRow(i, cacheItemIndexsamples);
                }
            } else {
                medicinesOsList.removeAll();
                if (samplesList != null) {
                    for (ProductEntity samplesItem : samplesList) {
                        Long cacheItemIndexsamples = cache.get(samplesItem);
                        if (cacheItemIndexsamples == null) {
                            cacheItemIndexsamples = MedicineEntityRealmProxy.insertOrUpdate(realm, samplesItem, cache);
                        }
                        medicinesOsList.addRow(cacheItemIndexsamples);
                    }
                }
            }
            DeviceRecord realmGet$device = object.getRecord();
            if (realmGet$device != null) {
                Long cachedevice = cache.get(realmGet$device);
                if (cachedevice == null) {
                    cachedevice = MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, realmGet$device, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.deviceIndex, rowIndex, cachedevice, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.deviceIndex, rowIndex);
            }
            Number realmGet$timestamp2 = object.getStartTime();
            if (realmGet$timestamp2 != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$timestamp2.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
            }
            Number realmGet$flag = object.getEndTime();
            if (realmGet$flag != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$flag.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
            }
            Boolean realmGet$active = object.getFlagged();
            if (realmGet$active != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$active, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
            }
        }
    }

    /**
     * Reads the id column with no isNull check, since the schema declares id required.
     */
    @Override
    public String getTitle() {
        // checkIfValid throws when the Realm can no longer be read, for example once it is closed,
        // so every accessor on this proxy starts with it.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public Float getRatio() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable columns are checked first, so a stored null comes back as null rather than as
        // 0.
        if (proxyState.getRow$realm().isNull(columnInfo.concentrationIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getFloat(columnInfo.concentrationIndex);
    }

    @Override
    public Double j() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.bolusIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.bolusIndex);
    }

    @Override
    public Double getScore() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.hbA1cIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.hbA1cIndex);
    }

    /**
     * Reads breadUnit. The stored long is narrowed to int, so a value above Integer.MAX_VALUE
     * wraps: 4294967297 reads back as 1.
     */
    @Override
    public Integer getMaxValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.breadUnitIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.breadUnitIndex);
    }

    @Override
    public Double getAverage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.basalIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.basalIndex);
    }

    /**
     * Reads measurementTypeCode with the same long-to-int narrowing as getMaxValue.
     */
    @Override
    public Integer getMinValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.measurementTypeCodeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.measurementTypeCodeIndex);
    }

    /**
     * Returns the comment column as a string, with no separate isNull check before the read.
     */
    @Override
    public String getNote() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentIndex);
    }

    @Override
    public RealmList<ProductEntity> getSamples() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (medicinesCache != null) {
            return medicinesCache;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.medicinesIndex);
            // The RealmList wraps the OsList, so adds and removes made through it write to the row
            // directly.
            medicinesCache = new RealmList<ProductEntity>(ProductEntity.class, osList, proxyState.getRealm$realm());
            return medicinesCache;
        }
    }

    @Override
    public DeviceRecord getRecord() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.deviceIndex)) {
            return null;
        }
        return (DeviceRecord) proxyState.getRealm$realm().get(DeviceRecord.class, proxyState.getRow$realm().getLink(columnInfo.deviceIndex), Collections.<String>emptyList());
    }

    @Override
    public Long getStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.syncUpdateIndex)) {
            return null;
        }
        // The long value is boxed to Long; the cast does not change it.
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncUpdateIndex);
    }

    @Override
    public Long getEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.itemUpdateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemUpdateIndex);
    }

    @Override
    public Boolean getFlagged() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isItemDeletedIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isItemDeletedIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Delegates to getTitle. Each one-letter accessor below likewise returns its getter's result
     * and adds no logic.
     */
    @Override
    public String a() {
        return getTitle();
    }

    @Override
    public Float k() {
        return getRatio();
    }

    @Override
    public Double h() {
        return getScore();
    }

    @Override
    public Integer n() {
        return getMaxValue();
    }

    @Override
    public Double l() {
        return getAverage();
    }

    @Override
    public Integer m() {
        return getMinValue();
    }

    @Override
    public String e() {
        return getNote();
    }

    /**
     * Returns the same cached list that getSamples gives, typed as a raw RealmList.
     */
    @Override
    public RealmList f() {
        return getSamples();
    }

    @Override
    public DeviceRecord g() {
        return getRecord();
    }

    @Override
    public Long b() {
        return getStartTime();
    }

    @Override
    public Long c() {
        return getEndTime();
    }

    @Override
    public Boolean d() {
        return getFlagged();
    }

    /**
     * Forwards to the id setter, so once the object is built this always throws.
     */
    @Override
    public void realmSet$name(String value) {
        realmSet$title(value);
    }

    /**
     * Forwards to realmSet$ratio, which writes the concentration column.
     */
    @Override
    public void realmSet$weight(Float value) {
        realmSet$ratio(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void realmSet$history(RealmList value) {
        realmSet$medicines(value);
    }

    /**
     * Forwards to realmSet$device, so an unmanaged device is copied into the realm during
     * construction.
     */
    @Override
    public void realmSet$owner(DeviceRecord value) {
        realmSet$device(value);
    }

    /**
     * Forwards to realmSet$flag, which writes the itemUpdate column.
     */
    @Override
    public void realmSet$updatedAt(Long value) {
        realmSet$flag(value);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The primary key is left untouched while the object is under construction.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$ratio(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.concentrationIndex, row.getObjectKey());
            } else {
                row.getTable().setFloat(columnInfo.concentrationIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.concentrationIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.concentrationIndex, value);
        }
    }

    @Override
    public void realmSet$height(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bolusIndex, row.getObjectKey());
            } else {
                row.getTable().setDouble(columnInfo.bolusIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bolusIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.bolusIndex, value);
        }
    }

    @Override
    public void realmSet$bmi(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hbA1cIndex, row.getObjectKey());
            } else {
                row.getTable().setDouble(columnInfo.hbA1cIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hbA1cIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.hbA1cIndex, value);
        }
    }

    @Override
    public void realmSet$fat(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.basalIndex, row.getObjectKey());
            } else {
                row.getTable().setDouble(columnInfo.basalIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.basalIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.basalIndex, value);
        }
    }

    @Override
    public void realmSet$steps(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.measurementTypeCodeIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.measurementTypeCodeIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.measurementTypeCodeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.measurementTypeCodeIndex, value);
        }
    }

    @Override
    public void realmSet$age(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.breadUnitIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.breadUnitIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.breadUnitIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.breadUnitIndex, value);
        }
    }

    @Override
    public void realmSet$note(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.commentIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentIndex, value);
        }
    }

    @Override
    public void realmSet$medicines(RealmList<ProductEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("medicines")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ProductEntity> original = value;
                value = new RealmList<ProductEntity>();
                for (ProductEntity item : original) {
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.medicinesIndex);
        // The stored size decides between replacing in place and clearing and rebuilding. Example:
        // 2 stored and a 2-item value sets slots 0 and 1; 2 stored and a 3-item value clears the
        // list and adds three.
        int objects = (int) osList.size();
        if (value != null && value.size() == objects) {
            // For lists of equal lengths, each element is set directly
            int listCount = value.size();
            for (int i = 0; i < listCount; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject rejects an element that is not a valid managed object of this
                // Realm before its key is read; the cast to RealmObjectProxy on the next line
                // relies on this.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // A null value leaves the stored list empty after removeAll.
            if (value == null) {
                return;
            }
            int listCount = value.size();
            for (int i = 0; i < listCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public void realmSet$device(DeviceRecord value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("device")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.deviceIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // Writes the link through the table by object key, passing true as the final flag,
            // where the insert paths pass false.
            row.getTable().setLink(columnInfo.deviceIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.deviceIndex);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.deviceIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public void realmSet$timestamp2(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.syncUpdateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.syncUpdateIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.syncUpdateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.syncUpdateIndex, value);
        }
    }

    @Override
    public void realmSet$flag(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemUpdateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.itemUpdateIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemUpdateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.itemUpdateIndex, value);
        }
    }

    @Override
    public void realmSet$active(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isItemDeletedIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.isItemDeletedIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isItemDeletedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isItemDeletedIndex, value);
        }
    }

    @Override
    public String toString() {
        // An object that is no longer valid, such as a deleted row or one from a closed Realm,
        // returns a fixed string without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GlucoseMeasurementEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(getTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("concentration:");
        stringBuilder.append(getRatio() != null ? getRatio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("bolus:");
        stringBuilder.append(j() != null ? j() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("hbA1c:");
        stringBuilder.append(getScore() != null ? getScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("breadUnit:");
        stringBuilder.append(getMaxValue() != null ? getMaxValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("basal:");
        stringBuilder.append(getAverage() != null ? getAverage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("measurementTypeCode:");
        stringBuilder.append(getMinValue() != null ? getMinValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("comment:");
        stringBuilder.append(getNote() != null ? getNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("medicines:");
        stringBuilder.append("RealmList<MedicineEntity>[").append(getSamples().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("device:");
        stringBuilder.append(getRecord() != null ? "MeasurementDeviceEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("syncUpdate:");
        stringBuilder.append(getStartTime() != null ? getStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("itemUpdate:");
        stringBuilder.append(getEndTime() != null ? getEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isItemDeleted:");
        stringBuilder.append(getFlagged() != null ? getFlagged() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, which becomes 3 when cast to int.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass() rather than instanceof, so only q1_2 instances can match.
        if (o == null || getClass() != o.getClass()) return false;

        q1_2 aRealmGlucoseRecord = (q1_2)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aRealmGlucoseRecord.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Compares the version IDs of the two shared Realms; proxies of one row taken from
        // different versions are not equal.
        if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmGlucoseRecord.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aRealmGlucoseRecord.proxyState.getRow$realm().getObjectKey();
    }
}
