/*
 * Maps the DetailRecord model onto a Realm table named DBDeviceInformation with nine columns, and
 * serves as the managed proxy whose getters and setters read and write one live row. The static
 * block declares the expected schema. The nested column info class resolves each property name to
 * the column key that every accessor and write path then uses. copyOrUpdate builds a row through
 * an object builder and wraps it in a new proxy by setting the thread's object context around the
 * constructor. The insert and insertOrUpdate variants write fields through native table calls and
 * record source-to-key pairs in the caller's map.
 */
package io.realm;

import app.dbcache.DetailRecord;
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

/**
 * A proxy is usable only after realm$injectObjectContext has filled proxyState and columnInfo. The
 * DetailRecord arguments of the static methods may be such proxies or plain objects. Only plain or
 * frozen ones, and proxies of another Realm file, get their values copied into a new row.
 */
public final class c2_2 extends DetailRecord implements RealmObjectProxy {

    /**
     * Built once in the static initializer and never reassigned afterwards. It lists the nine
     * persisted properties in the same order as the column key fields of a_2.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys used by every accessor of this proxy to address cells of the row. They come from
     * the object context, not from the static schema.
     */
    public a_2 columnInfo;
    /**
     * Holds the Realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext runs, so any accessor or the constructor would throw a
     * NullPointerException before then.
     */
    public ProxyState<DetailRecord> proxyState;

    /**
     * Resolves each property to its column key once, so accessors and inserts index cells by a
     * long key instead of a name. copy lets one instance take over another's keys in place.
     */
    public static final class a_2 extends ColumnInfo {
        // Column keys in schema order: battery, installDate, lastConnectedDate, modelNumber,
        // serialNumber, hardwareRevision, firmwareRevision, softwareRevision, certificateVersion
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;

        /**
         * The count 9 passed to super equals the number of addColumnDetails calls below. Each name
         * looked up must exist in the schema declared by the static block.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(9, true);
            // The table is looked up by the name DBDeviceInformation, not by the Java class name.
            // This string must match the one given to the builder in the static block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBDeviceInformation");
            // The Java field name and the stored column name are identical for every property, so
            // both arguments repeat the same string.
            this.e = addColumnDetails("battery", "battery", objectSchemaInfo);
            this.f = addColumnDetails("installDate", "installDate", objectSchemaInfo);
            this.g = addColumnDetails("lastConnectedDate", "lastConnectedDate", objectSchemaInfo);
            this.h = addColumnDetails("modelNumber", "modelNumber", objectSchemaInfo);
            this.i = addColumnDetails("serialNumber", "serialNumber", objectSchemaInfo);
            this.j = addColumnDetails("hardwareRevision", "hardwareRevision", objectSchemaInfo);
            this.k = addColumnDetails("firmwareRevision", "firmwareRevision", objectSchemaInfo);
            this.l = addColumnDetails("softwareRevision", "softwareRevision", objectSchemaInfo);
            this.m = addColumnDetails("certificateVersion", "certificateVersion", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            a_2 columnInfo = (a_2) src;
            a_2 columnInfo2 = (a_2) dst;
            columnInfo2.e = columnInfo.e;
            columnInfo2.f = columnInfo.f;
            columnInfo2.g = columnInfo.g;
            columnInfo2.h = columnInfo.h;
            columnInfo2.i = columnInfo.i;
            columnInfo2.j = columnInfo.j;
            columnInfo2.k = columnInfo.k;
            columnInfo2.l = columnInfo.l;
            columnInfo2.m = columnInfo.m;
        }
    }

    static {
        // Declares nine properties. Their order matches the key fields e through m in a_2 and the
        // column list noted there.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DBDeviceInformation", 9);
        // The three flags are primary key, indexed and required. No property is a primary key or
        // indexed, and no path below looks up an existing row by value.
        builder.addPersistedProperty("battery", RealmFieldType.INTEGER, false, false, false);
        // installDate and lastConnectedDate are required, which matches their primitive long
        // accessors. battery and all six string columns accept null.
        builder.addPersistedProperty("installDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("lastConnectedDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("modelNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("serialNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hardwareRevision", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("firmwareRevision", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("softwareRevision", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("certificateVersion", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * The result depends on the source. A live proxy of the same Realm file on this thread is
     * returned as it is. If map already holds a copy of the source, that copy is returned.
     * Otherwise the method returns a new managed proxy over a freshly created row. Example: an
     * unmanaged record with battery 80 becomes a row with 80 in column e. map then points that
     * record at the new proxy, so a second call with the same map returns the same proxy.
     */
    public static DetailRecord copyOrUpdate(Realm realm, a_2 columnInfo, DetailRecord detailRecord, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Frozen proxies skip this branch and are copied like unmanaged objects.
        if ((detailRecord instanceof RealmObjectProxy) && !RealmObject.isFrozen(detailRecord)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) detailRecord;
            // A proxy whose state has no Realm also falls through to copying.
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A proxy owned by a Realm on another thread is rejected before any row is
                // written.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return detailRecord;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        objectContext.get();
        // map holds the source-to-copy pairs made earlier in the same operation, so an object
        // reached twice yields only one row.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(detailRecord);
        if (realmObjectProxy2 != null) {
            return (DetailRecord) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map.get(detailRecord);
        if (realmObjectProxy3 != null) {
            return (DetailRecord) realmObjectProxy3;
        }
        // The builder collects all nine values by column key, and the table gets them when
        // createNewObject runs. set passes the caller's import flags through to the builder.
        Table table = realm.getTable(DetailRecord.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // battery is a boxed Integer and may be null, unlike the two date longs written after it.
        osObjectBuilder.addInteger(columnInfo.e, detailRecord.realmGet$battery());
        osObjectBuilder.addInteger(columnInfo.f, detailRecord.realmGet$installDate());
        osObjectBuilder.addInteger(columnInfo.g, detailRecord.realmGet$lastConnectedDate());
        osObjectBuilder.addString(columnInfo.h, detailRecord.realmGet$modelNumber());
        osObjectBuilder.addString(columnInfo.i, detailRecord.realmGet$serialNumber());
        osObjectBuilder.addString(columnInfo.j, detailRecord.realmGet$hardwareRevision());
        osObjectBuilder.addString(columnInfo.k, detailRecord.realmGet$firmwareRevision());
        osObjectBuilder.addString(columnInfo.l, detailRecord.realmGet$softwareRevision());
        osObjectBuilder.addString(columnInfo.m, detailRecord.realmGet$certificateVersion());
        UncheckedRow row = osObjectBuilder.createNewObject();
        // The new proxy picks up realm, row and column info from the thread's object context
        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // The context must be set before new c2_2() runs, because realm$injectObjectContext reads
        // the realm, row and column info from it. acceptDefaultValue is false, so setters called
        // during construction write nothing.
        realmContext.set(realm, row, realm.schema.getColumnInfo(DetailRecord.class), false, Collections.emptyList());
        c2_2 proxy = new c2_2();
        // The context is cleared right after construction, so a later proxy made on this thread
        // does not pick up this row.
        realmContext.clear();
        // Keyed by the source object, so later lookups in the same map for this source return this
        // proxy.
        map.put(detailRecord, proxy);
        return proxy;
    }

    /**
     * Writes one record through native table calls and returns its object key. A live proxy of the
     * same file returns its existing key and leaves map untouched. Otherwise a new row is created
     * even if map already lists the record. Null battery and null strings are skipped, so those
     * columns keep whatever a freshly created row holds.
     */
    public static long insert(Realm realm, DetailRecord detailRecord, Map<RealmModel, Long> map) {
        if ((detailRecord instanceof RealmObjectProxy) && !RealmObject.isFrozen(detailRecord)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) detailRecord;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(DetailRecord.class);
        // The native table pointer is read once and passed to each set call below.
        long tablePtr = table.nativeTableRefPtr;
        a_2 deviceInformationColumnInfo = (a_2) realm.schema.getColumnInfo(DetailRecord.class);
        long createRow = OsObject.createRow(table);
        map.put(detailRecord, Long.valueOf(createRow));
        Number battery = detailRecord.realmGet$battery();
        if (battery != null) {
            // The Integer is converted with longValue before it is stored in the integer column.
            Table.nativeSetLong(tablePtr, deviceInformationColumnInfo.e, createRow, battery.longValue(), false);
        }
        // Both dates are primitives, so they are written unconditionally. A value of zero is
        // stored as zero, not as null.
        Table.nativeSetLong(tablePtr, deviceInformationColumnInfo.f, createRow, detailRecord.realmGet$installDate(), false);
        Table.nativeSetLong(tablePtr, deviceInformationColumnInfo.g, createRow, detailRecord.realmGet$lastConnectedDate(), false);
        String modelNumber = detailRecord.realmGet$modelNumber();
        if (modelNumber != null) {
            Table.nativeSetString(tablePtr, deviceInformationColumnInfo.h, createRow, modelNumber, false);
        }
        String serialNumber = detailRecord.realmGet$serialNumber();
        if (serialNumber != null) {
            Table.nativeSetString(tablePtr, deviceInformationColumnInfo.i, createRow, serialNumber, false);
        }
        String hardwareRevision = detailRecord.realmGet$hardwareRevision();
        if (hardwareRevision != null) {
            Table.nativeSetString(tablePtr, deviceInformationColumnInfo.j, createRow, hardwareRevision, false);
        }
        String firmwareRevision = detailRecord.realmGet$firmwareRevision();
        if (firmwareRevision != null) {
            Table.nativeSetString(tablePtr, deviceInformationColumnInfo.k, createRow, firmwareRevision, false);
        }
        String softwareRevision = detailRecord.realmGet$softwareRevision();
        if (softwareRevision != null) {
            Table.nativeSetString(tablePtr, deviceInformationColumnInfo.l, createRow, softwareRevision, false);
        }
        String certificateVersion = detailRecord.realmGet$certificateVersion();
        if (certificateVersion != null) {
            Table.nativeSetString(tablePtr, deviceInformationColumnInfo.m, createRow, certificateVersion, false);
        }
        return createRow;
    }

    /**
     * Does the same writes as the single insert for each element. Any element already present in
     * map is skipped, so a record listed twice gets one row. The table pointer and column info are
     * fetched once for the whole batch. Every element must be a DetailRecord, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        // map2 is only another name for the caller's map, so entries added here are visible to the
        // caller.
        Map<RealmModel, Long> map2 = map;
        Table table = realm.getTable(DetailRecord.class);
        long tablePtr = table.nativeTableRefPtr;
        a_2 deviceInformationColumnInfo = (a_2) realm.schema.getColumnInfo(DetailRecord.class);
        while (it.hasNext()) {
            DetailRecord detailRecord = (DetailRecord) it.next();
            // Example: for elements a, b, a where a and b are unmanaged, rows are created for a
            // and b only, and map ends with two entries.
            if (!map2.containsKey(detailRecord)) {
                if ((detailRecord instanceof RealmObjectProxy) && !RealmObject.isFrozen(detailRecord)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) detailRecord;
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // Already stored in this Realm: reuse its key
                        map2.put(detailRecord, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                // The key of the new row enters map before its fields are set, so later elements
                // that are the same object skip it.
                long createRow = OsObject.createRow(table);
                map2.put(detailRecord, Long.valueOf(createRow));
                Number battery = detailRecord.realmGet$battery();
                if (battery != null) {
                    Table.nativeSetLong(tablePtr, deviceInformationColumnInfo.e, createRow, battery.longValue(), false);
                }
                Table.nativeSetLong(tablePtr, deviceInformationColumnInfo.f, createRow, detailRecord.realmGet$installDate(), false);
                Table.nativeSetLong(tablePtr, deviceInformationColumnInfo.g, createRow, detailRecord.realmGet$lastConnectedDate(), false);
                String modelNumber = detailRecord.realmGet$modelNumber();
                if (modelNumber != null) {
                    Table.nativeSetString(tablePtr, deviceInformationColumnInfo.h, createRow, modelNumber, false);
                }
                String serialNumber = detailRecord.realmGet$serialNumber();
                if (serialNumber != null) {
                    Table.nativeSetString(tablePtr, deviceInformationColumnInfo.i, createRow, serialNumber, false);
                }
                String hardwareRevision = detailRecord.realmGet$hardwareRevision();
                if (hardwareRevision != null) {
                    Table.nativeSetString(tablePtr, deviceInformationColumnInfo.j, createRow, hardwareRevision, false);
                }
                String firmwareRevision = detailRecord.realmGet$firmwareRevision();
                if (firmwareRevision != null) {
                    Table.nativeSetString(tablePtr, deviceInformationColumnInfo.k, createRow, firmwareRevision, false);
                }
                String softwareRevision = detailRecord.realmGet$softwareRevision();
                if (softwareRevision != null) {
                    Table.nativeSetString(tablePtr, deviceInformationColumnInfo.l, createRow, softwareRevision, false);
                }
                String certificateVersion = detailRecord.realmGet$certificateVersion();
                if (certificateVersion != null) {
                    Table.nativeSetString(tablePtr, deviceInformationColumnInfo.m, createRow, certificateVersion, false);
                }
            }
        }
    }

    /**
     * Unlike insert, this writes every nullable column even when the value is null, storing an
     * explicit null. A new row is always created unless the record is a live proxy of the same
     * file. map is not checked first and only receives the new key.
     */
    public static long insertOrUpdate(Realm realm, DetailRecord detailRecord, Map<RealmModel, Long> map) {
        if ((detailRecord instanceof RealmObjectProxy) && !RealmObject.isFrozen(detailRecord)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) detailRecord;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(DetailRecord.class);
        long tablePtr = table.nativeTableRefPtr;
        a_2 deviceInformationColumnInfo = (a_2) realm.schema.getColumnInfo(DetailRecord.class);
        long createRow = OsObject.createRow(table);
        map.put(detailRecord, Long.valueOf(createRow));
        Number battery = detailRecord.realmGet$battery();
        // The key goes into a local variable because both branches below use it.
        long batteryKey = deviceInformationColumnInfo.e;
        if (battery != null) {
            Table.nativeSetLong(tablePtr, batteryKey, createRow, battery.longValue(), false);
        } else {
            // This writes an explicit null where insert leaves the column alone. Example: a record
            // with a null battery yields a row whose battery cell is set to null.
            Table.nativeSetNull(tablePtr, batteryKey, createRow, false);
        }
        Table.nativeSetLong(tablePtr, deviceInformationColumnInfo.f, createRow, detailRecord.realmGet$installDate(), false);
        Table.nativeSetLong(tablePtr, deviceInformationColumnInfo.g, createRow, detailRecord.realmGet$lastConnectedDate(), false);
        String modelNumber = detailRecord.realmGet$modelNumber();
        long modelNumberKey = deviceInformationColumnInfo.h;
        if (modelNumber != null) {
            Table.nativeSetString(tablePtr, modelNumberKey, createRow, modelNumber, false);
        } else {
            Table.nativeSetNull(tablePtr, modelNumberKey, createRow, false);
        }
        String serialNumber = detailRecord.realmGet$serialNumber();
        long serialNumberKey = deviceInformationColumnInfo.i;
        if (serialNumber != null) {
            Table.nativeSetString(tablePtr, serialNumberKey, createRow, serialNumber, false);
        } else {
            Table.nativeSetNull(tablePtr, serialNumberKey, createRow, false);
        }
        String hardwareRevision = detailRecord.realmGet$hardwareRevision();
        long hardwareRevisionKey = deviceInformationColumnInfo.j;
        if (hardwareRevision != null) {
            Table.nativeSetString(tablePtr, hardwareRevisionKey, createRow, hardwareRevision, false);
        } else {
            Table.nativeSetNull(tablePtr, hardwareRevisionKey, createRow, false);
        }
        String firmwareRevision = detailRecord.realmGet$firmwareRevision();
        long firmwareRevisionKey = deviceInformationColumnInfo.k;
        if (firmwareRevision != null) {
            Table.nativeSetString(tablePtr, firmwareRevisionKey, createRow, firmwareRevision, false);
        } else {
            Table.nativeSetNull(tablePtr, firmwareRevisionKey, createRow, false);
        }
        String softwareRevision = detailRecord.realmGet$softwareRevision();
        long softwareRevisionKey = deviceInformationColumnInfo.l;
        if (softwareRevision != null) {
            Table.nativeSetString(tablePtr, softwareRevisionKey, createRow, softwareRevision, false);
        } else {
            Table.nativeSetNull(tablePtr, softwareRevisionKey, createRow, false);
        }
        String certificateVersion = detailRecord.realmGet$certificateVersion();
        long certificateVersionKey = deviceInformationColumnInfo.m;
        if (certificateVersion != null) {
            Table.nativeSetString(tablePtr, certificateVersionKey, createRow, certificateVersion, false);
        } else {
            Table.nativeSetNull(tablePtr, certificateVersionKey, createRow, false);
        }
        return createRow;
    }

    /**
     * Batch form of insertOrUpdate. It skips duplicates the same way as the batch insert and
     * writes explicit nulls for each nullable column.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Map<RealmModel, Long> map2 = map;
        Table table = realm.getTable(DetailRecord.class);
        long tablePtr = table.nativeTableRefPtr;
        a_2 deviceInformationColumnInfo = (a_2) realm.schema.getColumnInfo(DetailRecord.class);
        while (it.hasNext()) {
            DetailRecord detailRecord = (DetailRecord) it.next();
            // Elements already in map are skipped entirely, including their null writes.
            if (!map2.containsKey(detailRecord)) {
                if ((detailRecord instanceof RealmObjectProxy) && !RealmObject.isFrozen(detailRecord)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) detailRecord;
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // Already stored in this Realm: reuse its key
                        map2.put(detailRecord, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                // Each element that is not skipped gets its own new row, and that key is recorded
                // before its fields are set.
                long createRow = OsObject.createRow(table);
                map2.put(detailRecord, Long.valueOf(createRow));
                Number battery = detailRecord.realmGet$battery();
                long batteryKey = deviceInformationColumnInfo.e;
                if (battery != null) {
                    Table.nativeSetLong(tablePtr, batteryKey, createRow, battery.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, batteryKey, createRow, false);
                }
                Table.nativeSetLong(tablePtr, deviceInformationColumnInfo.f, createRow, detailRecord.realmGet$installDate(), false);
                Table.nativeSetLong(tablePtr, deviceInformationColumnInfo.g, createRow, detailRecord.realmGet$lastConnectedDate(), false);
                String modelNumber = detailRecord.realmGet$modelNumber();
                long modelNumberKey = deviceInformationColumnInfo.h;
                if (modelNumber != null) {
                    Table.nativeSetString(tablePtr, modelNumberKey, createRow, modelNumber, false);
                } else {
                    Table.nativeSetNull(tablePtr, modelNumberKey, createRow, false);
                }
                String serialNumber = detailRecord.realmGet$serialNumber();
                long serialNumberKey = deviceInformationColumnInfo.i;
                if (serialNumber != null) {
                    Table.nativeSetString(tablePtr, serialNumberKey, createRow, serialNumber, false);
                } else {
                    Table.nativeSetNull(tablePtr, serialNumberKey, createRow, false);
                }
                String hardwareRevision = detailRecord.realmGet$hardwareRevision();
                long hardwareRevisionKey = deviceInformationColumnInfo.j;
                if (hardwareRevision != null) {
                    Table.nativeSetString(tablePtr, hardwareRevisionKey, createRow, hardwareRevision, false);
                } else {
                    Table.nativeSetNull(tablePtr, hardwareRevisionKey, createRow, false);
                }
                String firmwareRevision = detailRecord.realmGet$firmwareRevision();
                long firmwareRevisionKey = deviceInformationColumnInfo.k;
                if (firmwareRevision != null) {
                    Table.nativeSetString(tablePtr, firmwareRevisionKey, createRow, firmwareRevision, false);
                } else {
                    Table.nativeSetNull(tablePtr, firmwareRevisionKey, createRow, false);
                }
                String softwareRevision = detailRecord.realmGet$softwareRevision();
                long softwareRevisionKey = deviceInformationColumnInfo.l;
                if (softwareRevision != null) {
                    Table.nativeSetString(tablePtr, softwareRevisionKey, createRow, softwareRevision, false);
                } else {
                    Table.nativeSetNull(tablePtr, softwareRevisionKey, createRow, false);
                }
                String certificateVersion = detailRecord.realmGet$certificateVersion();
                long certificateVersionKey = deviceInformationColumnInfo.m;
                if (certificateVersion != null) {
                    Table.nativeSetString(tablePtr, certificateVersionKey, createRow, certificateVersion, false);
                } else {
                    Table.nativeSetNull(tablePtr, certificateVersionKey, createRow, false);
                }
            }
        }
    }

    /**
     * Follows the two-phase pattern shared by every setter here. While the proxy is under
     * construction, a value is written only if default values are accepted, and otherwise it is
     * dropped. After construction, the Realm is checked first and then the row is written.
     */
    @Override
    public final void realmSet$lastConnectedDate(long j) {
        ProxyState<DetailRecord> proxyState = this.proxyState;
        // The constructor clears this flag through setConstructionFinished, so only setters
        // invoked before that point take this branch.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                // Writes through the table with the row's object key instead of through the row
                // accessor.
                row.getTable().setLong(this.columnInfo.g, row.getObjectKey(), j);
            }
            return;
        }
        // The validity check comes before the row is touched, so a Realm that is no longer usable
        // fails here rather than at the write.
        proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.g, j);
    }

    @Override
    public final String realmGet$certificateVersion() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.m);
    }

    @Override
    public final void realmSet$modelNumber(String str) {
        ProxyState<DetailRecord> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.h, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.h, row.getObjectKey(), str);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        // Null and non-null values take separate row calls, because strings are written through
        // setString and absent values through setNull.
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.h);
        } else {
            this.proxyState.row.setString(this.columnInfo.h, str);
        }
    }

    @Override
    public final void realmSet$serialNumber(String str) {
        ProxyState<DetailRecord> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.i, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.i, row.getObjectKey(), str);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.i);
        } else {
            this.proxyState.row.setString(this.columnInfo.i, str);
        }
    }

    @Override
    public final void realmSet$softwareRevision(String str) {
        ProxyState<DetailRecord> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.l, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.l, row.getObjectKey(), str);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.l);
        } else {
            this.proxyState.row.setString(this.columnInfo.l, str);
        }
    }

    @Override
    public final long realmGet$lastConnectedDate() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.g);
    }

    @Override
    public final Integer realmGet$battery() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.e)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.e));
    }

    @Override
    public final long realmGet$installDate() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.f);
    }

    @Override
    public final String realmGet$softwareRevision() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.l);
    }

    @Override
    public final String realmGet$modelNumber() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.h);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && c2_2.class == obj.getClass()) {
            c2_2 other = (c2_2) obj;
            BaseRealm baseRealm = this.proxyState.realm;
            BaseRealm baseRealm2 = other.proxyState.realm;
            String str = baseRealm.configuration.canonicalPath;
            String str2 = baseRealm2.configuration.canonicalPath;
            if (str == null ? str2 == null : str.equals(str2)) {
                // Two proxies of the same file are unequal if one is frozen and the other is not,
                // or if they are pinned to different versions, even when they refer to the same
                // row.
                if (baseRealm.isFrozen() != baseRealm2.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = this.proxyState.row.getTable().getName();
                String otherTableName = other.proxyState.row.getTable().getName();
                if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
                    // With file and table already matching, identity comes down to the object key
                    // alone.
                    return this.proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState<DetailRecord> proxyState = this.proxyState;
        String str = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // The key's high and low 32 bits are XORed before narrowing. Example: key 0x100000003
        // folds to 1 XOR 3, which gives 2.
        return ((527 + (str != null ? str.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public final String realmGet$hardwareRevision() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.j);
    }

    @Override
    public final String realmGet$firmwareRevision() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.k);
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = android.support.v4.media.b_2.c("DBDeviceInformation = proxy[", "{battery:");
        // A null battery is passed as the text null. The two date longs are appended as numbers,
        // since they can never be null.
        n0_2.a(builder, realmGet$battery() != null ? realmGet$battery() : "null", "}", ",", "{installDate:");
        builder.append(realmGet$installDate());
        builder.append("}");
        builder.append(",");
        builder.append("{lastConnectedDate:");
        builder.append(realmGet$lastConnectedDate());
        builder.append("}");
        builder.append(",");
        builder.append("{modelNumber:");
        // A null string column is rendered as the literal text null, the same as battery above.
        ToStringHelper.appendAll(builder, realmGet$modelNumber() != null ? realmGet$modelNumber() : "null", "}", ",", "{serialNumber:");
        ToStringHelper.appendAll(builder, realmGet$serialNumber() != null ? realmGet$serialNumber() : "null", "}", ",", "{hardwareRevision:");
        ToStringHelper.appendAll(builder, realmGet$hardwareRevision() != null ? realmGet$hardwareRevision() : "null", "}", ",", "{firmwareRevision:");
        ToStringHelper.appendAll(builder, realmGet$firmwareRevision() != null ? realmGet$firmwareRevision() : "null", "}", ",", "{softwareRevision:");
        ToStringHelper.appendAll(builder, realmGet$softwareRevision() != null ? realmGet$softwareRevision() : "null", "}", ",", "{certificateVersion:");
        return androidx.fragment.app.a_2.a(builder, realmGet$certificateVersion() != null ? realmGet$certificateVersion() : "null", "}", "]");
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (a_2) realmContext.columnInfo;
            ProxyState<DetailRecord> proxyState = new ProxyState<>(this);
            this.proxyState = proxyState;
            proxyState.realm = realmContext.realm;
            proxyState.row = realmContext.row;
            // Decides whether setters called before construction finishes write to the row or drop
            // their values.
            proxyState.acceptDefaultValue = realmContext.acceptDefaultValue;
            proxyState.excludeFields = realmContext.excludedFields;
        }
    }

    @Override
    public final void realmSet$battery(Integer num) {
        ProxyState<DetailRecord> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (num == null) {
                    row.getTable().setNull(this.columnInfo.e, row.getObjectKey());
                } else {
                    row.getTable().setLong(this.columnInfo.e, row.getObjectKey(), (long) num.intValue());
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        ProxyState<DetailRecord> proxyState2 = this.proxyState;
        if (num == null) {
            proxyState2.row.setNull(this.columnInfo.e);
        } else {
            proxyState2.row.setLong(this.columnInfo.e, (long) num.intValue());
        }
    }

    @Override
    public final void realmSet$certificateVersion(String str) {
        ProxyState<DetailRecord> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.m, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.m, row.getObjectKey(), str);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.m);
        } else {
            this.proxyState.row.setString(this.columnInfo.m, str);
        }
    }

    @Override
    public final String realmGet$serialNumber() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.i);
    }

    @Override
    public final void realmSet$firmwareRevision(String str) {
        ProxyState<DetailRecord> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.k, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.k, row.getObjectKey(), str);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.k);
        } else {
            this.proxyState.row.setString(this.columnInfo.k, str);
        }
    }

    @Override
    public final void realmSet$hardwareRevision(String str) {
        ProxyState<DetailRecord> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().setNull(this.columnInfo.j, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.j, row.getObjectKey(), str);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.j);
        } else {
            this.proxyState.row.setString(this.columnInfo.j, str);
        }
    }

    @Override
    public final void realmSet$installDate(long j) {
        ProxyState<DetailRecord> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                row.getTable().setLong(this.columnInfo.f, row.getObjectKey(), j);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.f, j);
    }

    public c2_2() {
        // Ends the construction phase. From here on, setters check the Realm and write through the
        // row.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }
}
