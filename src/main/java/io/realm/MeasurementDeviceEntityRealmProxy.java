/*
 * Binds a DeviceRecord to one row of the MeasurementDeviceEntity table, reading and writing its
 * three columns through a ProxyState that holds the realm, the row and whether the object is still
 * under construction. Column positions come from MeasurementDeviceEntityColumnInfo, looked up by
 * property name in the realm's schema, while expectedSchemaInfo describes the table layout this
 * class expects. Static helpers move records into a realm: copyOrUpdate builds a row with
 * OsObjectBuilder and wraps it in a new proxy. The insert variants write columns straight into the
 * native table and record each source object's row key in a caller-supplied map.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.device6.DeviceRecord;
import util.ToStringHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MeasurementDeviceEntityRealmProxy extends DeviceRecord implements RealmObjectProxy {
    /**
     * Assigned once, by the static initializer below.
     */
    public static final OsObjectSchemaInfo expectedSchemaInfo;
    /**
     * Column positions used by every getter and setter; assigned only in
     * realm$injectObjectContext.
     */
    public MeasurementDeviceEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it carries the realm, the row, the construction
     * flag and the default-value flag that the setters branch on.
     */
    public ProxyState<DeviceRecord> proxyState;

    /**
     * Holds the column positions of the three properties; the field names follow the property
     * names, so nameColumnIndex is the INTEGER column and idColumnIndex and sourceOSColumnIndex
     * are the STRING columns.
     */
    public static final class MeasurementDeviceEntityColumnInfo extends ColumnInfo {
        public long idColumnIndex;
        public long nameColumnIndex;
        public long sourceOSColumnIndex;

        public MeasurementDeviceEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Three matches the number of addColumnDetails calls below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MeasurementDeviceEntity");
            this.nameColumnIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.sourceOSColumnIndex = addColumnDetails("sourceOS", "sourceOS", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be this subclass or the casts throw ClassCastException; all
            // three positions in dst are overwritten.
            MeasurementDeviceEntityColumnInfo src2 = (MeasurementDeviceEntityColumnInfo) src;
            MeasurementDeviceEntityColumnInfo dst2 = (MeasurementDeviceEntityColumnInfo) dst;
            dst2.nameColumnIndex = src2.nameColumnIndex;
            dst2.idColumnIndex = src2.idColumnIndex;
            dst2.sourceOSColumnIndex = src2.sourceOSColumnIndex;
        }
    }

    // Builds the schema of the MeasurementDeviceEntity table: three persisted properties, no computed ones.
    static {
        long[] propertyArr = new long[3];
        long[] computedArr = new long[0];
        // The second argument of convertFromRealmFieldType is false for name and id but true for
        // sourceOS, the one column whose setter rejects null.
        propertyArr[0] = Property.nativeCreatePersistedProperty("name", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
        propertyArr[1] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        propertyArr[2] = Property.nativeCreatePersistedProperty("sourceOS", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("MeasurementDeviceEntity");
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, propertyArr, computedArr);
        expectedSchemaInfo = info;
    }

    public MeasurementDeviceEntityRealmProxy() {
        // The body dereferences proxyState, so it must already have been filled in by
        // realm$injectObjectContext; copyOrUpdate sets the object context right before calling
        // new.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs its body only while proxyState is null, so the first call captures the current
        // object context and later calls change nothing; the context must be set beforehand, as
        // copyOrUpdate does with context.set.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (MeasurementDeviceEntityColumnInfo) context.columnInfo;
            ProxyState<DeviceRecord> proxyState = new ProxyState(this);
            this.proxyState = proxyState;
            proxyState.realm = context.realm;
            this.proxyState.row = context.row;
            this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
            this.proxyState.excludeFields = context.excludedFields;
        }
    }

    @Override
    public final Integer getCode() {
        this.proxyState.realm.checkIfValid();
        // Reads the nullable INTEGER column name; the stored long is narrowed with an int cast, so
        // a value outside the int range keeps only its low 32 bits, e.g. 4294967297 reads back as
        // 1.
        if (this.proxyState.row.isNull(this.columnInfo.nameColumnIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.nameColumnIndex));
    }

    @Override
    public final String getName() {
        this.proxyState.realm.checkIfValid();
        // Reads the id column, not a column called name.
        return this.proxyState.row.getString(this.columnInfo.idColumnIndex);
    }

    @Override
    public final String getUuid() {
        this.proxyState.realm.checkIfValid();
        // Reads the sourceOS column.
        return this.proxyState.row.getString(this.columnInfo.sourceOSColumnIndex);
    }

    @Override
    public final void setDeviceModel(String id) {
        // Writes the id column. While under construction the value is stored only if
        // acceptDefaultValue is set, going through the table by object key; otherwise it is
        // dropped without error. After construction the realm is checked and the row is written
        // directly, with null stored as a null cell.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (id == null) {
                    row.getTable().setNull(this.columnInfo.idColumnIndex, row.getObjectKey());
                } else {
                    row.getTable().setString(this.columnInfo.idColumnIndex, row.getObjectKey(), id);
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (id == null) {
                this.proxyState.row.setNull(this.columnInfo.idColumnIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.idColumnIndex, id);
            }
        }
    }

    @Override
    public final void setVersion(Integer code) {
        // Same construction rules as setDeviceModel, but for the INTEGER name column that getCode
        // reads; a non-null value is widened from int to long, so any Integer fits.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (code == null) {
                    row.getTable().setNull(this.columnInfo.nameColumnIndex, row.getObjectKey());
                } else {
                    row.getTable().setLong(this.columnInfo.nameColumnIndex, row.getObjectKey(), code.intValue());
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (code == null) {
                this.proxyState.row.setNull(this.columnInfo.nameColumnIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.nameColumnIndex, (long) code.intValue());
            }
        }
    }

    @Override
    public final void setSourceOS(String uuid) {
        // Rejects null with IllegalArgumentException in both branches, matching the true flag
        // given to sourceOS in the schema; under construction without acceptDefaultValue, even
        // null is ignored without an exception.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (uuid == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sourceOS' to null.");
                }
                row.getTable().setString(this.columnInfo.sourceOSColumnIndex, row.getObjectKey(), uuid);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (uuid == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sourceOS' to null.");
            }
            this.proxyState.row.setString(this.columnInfo.sourceOSColumnIndex, uuid);
        }
    }

    public static DeviceRecord copyOrUpdate(Realm realm, MeasurementDeviceEntityColumnInfo columnInfo, DeviceRecord object, Map cache, Set set) {
        // Returns a managed proxy for object. An unfrozen proxy attached to a realm on another
        // thread is rejected; one attached to a realm with the same canonical path comes back
        // unchanged; one from another path is copied like an unmanaged object.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = objProxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.objectContext.get();
        // A hit returns the proxy recorded earlier for this source, so no second row is created
        // for it.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DeviceRecord) cachedRealmObject;
        }
        DeviceRecord realmObject;
        // Repeated cache lookup, kept as in the generated code
        RealmObjectProxy cachedAgain = (RealmObjectProxy) cache.get(object);
        if (cachedAgain != null) {
            realmObject = (DeviceRecord) cachedAgain;
        } else {
            Table table = realm.getTable(DeviceRecord.class);
            // The builder collects the three values and createNewObject writes them as one new
            // row; the set argument is passed to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.addInteger(columnInfo.nameColumnIndex, object.getCode());
            builder.addString(columnInfo.idColumnIndex, object.getName());
            builder.addString(columnInfo.sourceOSColumnIndex, object.getUuid());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The context is set just before the proxy is constructed, with acceptDefaultValue
            // false and no excluded fields, and cleared right after, so only this construction
            // picks up this realm and row.
            context.set(realm, row, realm.schema.getColumnInfo(DeviceRecord.class), false, Collections.emptyList());
            MeasurementDeviceEntityRealmProxy measurementDeviceEntityRealmProxy = new MeasurementDeviceEntityRealmProxy();
            context.clear();
            // Cached only after the row exists, so a failure in createNewObject leaves no cache
            // entry.
            cache.put(object, measurementDeviceEntityRealmProxy);
            realmObject = measurementDeviceEntityRealmProxy;
        }
        return realmObject;
    }

    public static long insert(Realm realm, DeviceRecord object, Map<RealmModel, Long> cache) {
        // Writes object as a new row and returns its object key. A live proxy whose realm has the
        // same canonical path is not copied: its existing key is returned and nothing is cached.
        // Unlike copyOrUpdate there is no thread comparison here.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(DeviceRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        MeasurementDeviceEntityColumnInfo columnInfo = (MeasurementDeviceEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before any column is written.
        cache.put(object, Long.valueOf(rowIndex));
        Integer code = object.getCode();
        // Null values are skipped, so those cells keep whatever the new row holds by default;
        // insertOrUpdate writes explicit nulls instead.
        if (code != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, code.longValue(), false);
        }
        String id = object.getName();
        if (id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, id, false);
        }
        String sourceOs = object.getUuid();
        if (sourceOs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceOSColumnIndex, rowIndex, sourceOs, false);
        }
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        // Applies insert's logic to each element, resolving the table and column info once for the
        // whole loop. Elements already in map, including repeats from the iterator, are skipped,
        // so each distinct object gets at most one new row; live proxies from the same path are
        // mapped to their current key. Each element must be a DeviceRecord or the cast throws
        // ClassCastException.
        Table table = realm.getTable(DeviceRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        MeasurementDeviceEntityColumnInfo columnInfo = (MeasurementDeviceEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class);
        while (it.hasNext()) {
            DeviceRecord next = (DeviceRecord) it.next();
            if (!map.containsKey(next)) {
                if ((next instanceof RealmObjectProxy) && !RealmObject.isFrozen(next)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) next;
                    if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        map.put(next, objProxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                map.put(next, Long.valueOf(rowIndex));
                Integer code = next.getCode();
                if (code != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, code.longValue(), false);
                }
                String id = next.getName();
                if (id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, id, false);
                }
                String sourceOs = next.getUuid();
                if (sourceOs != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sourceOSColumnIndex, rowIndex, sourceOs, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, DeviceRecord object, Map<RealmModel, Long> cache) {
        // Same flow as insert, including a fresh row from OsObject.createRow on each call, but
        // every column is written: a null value becomes nativeSetNull rather than being skipped.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(DeviceRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        MeasurementDeviceEntityColumnInfo columnInfo = (MeasurementDeviceEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        Integer code = object.getCode();
        if (code != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, code.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        String id = object.getName();
        if (id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
        }
        String sourceOs = object.getUuid();
        if (sourceOs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceOSColumnIndex, rowIndex, sourceOs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceOSColumnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        // The loop of insertList combined with insertOrUpdate's null handling: each of the three
        // columns is set to its value or to null.
        Table table = realm.getTable(DeviceRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        MeasurementDeviceEntityColumnInfo columnInfo = (MeasurementDeviceEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class);
        while (it.hasNext()) {
            DeviceRecord next = (DeviceRecord) it.next();
            if (!map.containsKey(next)) {
                if ((next instanceof RealmObjectProxy) && !RealmObject.isFrozen(next)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) next;
                    if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        map.put(next, objProxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                map.put(next, Long.valueOf(rowIndex));
                Integer code = next.getCode();
                if (code != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, code.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
                }
                String id = next.getName();
                if (id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColumnIndex, rowIndex, id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColumnIndex, rowIndex, false);
                }
                String sourceOs = next.getUuid();
                if (sourceOs != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sourceOSColumnIndex, rowIndex, sourceOs, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sourceOSColumnIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only if both are exactly this class and share canonical path,
        // realm version, shared realm version ID, table name and object key; any other type,
        // including a plain DeviceRecord, gives false. The same row seen through realms at
        // different versions is therefore not equal.
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> clazz = o.getClass();
            if (MeasurementDeviceEntityRealmProxy.class == clazz) {
                MeasurementDeviceEntityRealmProxy aRealmObject = (MeasurementDeviceEntityRealmProxy) o;
                BaseRealm baseRealm = this.proxyState.realm;
                BaseRealm otherRealm = aRealmObject.proxyState.realm;
                String path = baseRealm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (baseRealm.getVersion() != otherRealm.getVersion()) {
                    return false;
                }
                if (!baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = this.proxyState.row.getTable().getName();
                String tableName2 = aRealmObject.proxyState.row.getTable().getName();
                if (tableName != null ? !tableName.equals(tableName2) : tableName2 != null) {
                    return false;
                }
                return this.proxyState.row.getObjectKey() == aRealmObject.proxyState.row.getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines values that equals also checks: start at 527 (17 times 31) plus the path hash,
        // multiply by 31 and add the table-name hash, multiply by 31 and add the key folded to 32
        // bits by XOR of its halves, e.g. key 5 adds 5. Versions are left out, so equal proxies
        // still share a hash.
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long objKey = this.proxyState.row.getObjectKey();
        int result = 527 + (realmName != null ? realmName.hashCode() : 0);
        result = result * 31 + (tableName != null ? tableName.hashCode() : 0);
        return result * 31 + (int) (objKey >>> 32 ^ objKey);
    }

    @Override
    public final String toString() {
        // An invalid object prints only "Invalid object"; otherwise a null name or id value is
        // shown as the text "null", while the sourceOS value is appended directly.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.b_2.c("MeasurementDeviceEntity = proxy[", "{name:");
        n0_2.a(stringBuilder, getCode() != null ? getCode() : "null", "}", ",", "{id:");
        ToStringHelper.appendParts(stringBuilder, getName() != null ? getName() : "null", "}", ",", "{sourceOS:");
        return stringBuilder.append(getUuid()).append("}").append("]").toString();
    }
}
