/*
 * Backs a persisted record of two nullable columns, an integer hour and a double volume, with a
 * row in a Realm table. The static block registers the column layout, and the nested column-info
 * class maps the two fields to column keys looked up from the live schema. getScore and setCode
 * read and write the hour column, while getRatio and setRatio handle the volume column; each one
 * checks Realm validity through proxyState first. copyOrUpdate fills the thread-local object
 * context so that a new proxy binds to a freshly built row. The static insert methods write
 * unmanaged objects straight into the table and cache their row keys.
 */
package io.realm;

import app.model5.MeasurementRecord;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class WaterConsumptionEntityRealmProxy extends MeasurementRecord implements RealmObjectProxy {
    /**
     * Column layout for the "WaterConsumptionEntity" table, built once at class load and held as a
     * native schema object.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys used by every accessor, taken from the object context when the proxy is bound.
     */
    public WaterConsumptionEntityColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags; it stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<MeasurementRecord> proxyState;

    static {
        // Persisted columns of the "WaterConsumptionEntity" schema, no computed ones
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // Both columns pass false as the required flag, so either can hold null; that is why both
        // getters check isNull and both setters accept null. The two trailing false flags mark
        // each column as neither a primary key nor indexed.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("hour", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("volume", Property.convertFromRealmFieldType(RealmFieldType.DOUBLE, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("WaterConsumptionEntity");
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Maps the two fields to the keys of their columns in the opened Realm.
     */
    public static final class WaterConsumptionEntityColumnInfo extends ColumnInfo {
        public long hourIndex;
        public long volumeInMlIndex;

        public WaterConsumptionEntityColumnInfo(OsSchemaInfo schema) {
            super(2, true);
            OsObjectSchemaInfo info = schema.getObjectSchemaInfo("WaterConsumptionEntity");
            this.hourIndex = addColumnDetails("hour", "hour", info);
            // The field name volumeInMl differs from the schema column "volume"; the second string
            // must match the name registered in the static block.
            this.volumeInMlIndex = addColumnDetails("volumeInMl", "volume", info);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo copy) {
            WaterConsumptionEntityColumnInfo src = (WaterConsumptionEntityColumnInfo) other;
            WaterConsumptionEntityColumnInfo dst = (WaterConsumptionEntityColumnInfo) copy;
            dst.hourIndex = src.hourIndex;
            dst.volumeInMlIndex = src.volumeInMlIndex;
        }
    }

    public WaterConsumptionEntityRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext, or this line throws
        // NullPointerException. After it, the setters write straight to the row.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (WaterConsumptionEntityColumnInfo) realmObjectContext.columnInfo;
        ProxyState<MeasurementRecord> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = realmObjectContext.realm;
        this.proxyState.row = realmObjectContext.row;
        this.proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        this.proxyState.excludeFields = realmObjectContext.excludedFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final Double getRatio() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.volumeInMlIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.row.getDouble(this.columnInfo.volumeInMlIndex));
    }

    @Override
    public final void setCode(Integer value) {
        ProxyState<MeasurementRecord> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.hourIndex);
                return;
            } else {
                // intValue widens to long for storage, so an Integer of -3 is stored as -3.
                this.proxyState.row.setLong(this.columnInfo.hourIndex, value.intValue());
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.hourIndex, row.getObjectKey());
                return;
            }
            row.getTable().setLong(this.columnInfo.hourIndex, row.getObjectKey(), (long) value.intValue());
        }
    }

    @Override
    public final void setRatio(Double value) {
        ProxyState<MeasurementRecord> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.volumeInMlIndex);
                return;
            } else {
                this.proxyState.row.setDouble(this.columnInfo.volumeInMlIndex, value.doubleValue());
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.volumeInMlIndex, row.getObjectKey());
                return;
            }
            row.getTable().setDouble(this.columnInfo.volumeInMlIndex, row.getObjectKey(), value.doubleValue());
        }
    }

    @Override
    public final Integer getScore() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.hourIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.hourIndex));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WaterConsumptionEntityRealmProxy.class != obj.getClass()) {
            return false;
        }
        WaterConsumptionEntityRealmProxy waterConsumptionEntityRealmProxy = (WaterConsumptionEntityRealmProxy) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm otherRealm = waterConsumptionEntityRealmProxy.proxyState.realm;
        String path = baseRealm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (baseRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = waterConsumptionEntityRealmProxy.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.row.getObjectKey() == waterConsumptionEntityRealmProxy.proxyState.row.getObjectKey();
    }

    @Override
    public final int hashCode() {
        String path = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32))));
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("WaterConsumptionEntity = proxy[");
        sb.append("{hour:");
        sb.append(getScore() != null ? getScore() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{volumeInMl:");
        sb.append(getRatio() != null ? getRatio() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * An unfrozen managed object from another thread raises IllegalArgumentException, and an
     * unfrozen managed object of this Realm file is returned unchanged. Anything else, including
     * frozen objects, is copied into a new row unless the cache already holds a proxy for it, so
     * repeated references resolve to one row.
     */
    public static MeasurementRecord copyOrUpdate(Realm realm, WaterConsumptionEntityColumnInfo columnInfo, MeasurementRecord object, Map cache, Set set) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return object;
        } else {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmModel realmModel = (RealmObjectProxy) cache.get(object);
            if (realmModel != null) {
                return (MeasurementRecord) realmModel;
            }
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
            if (cachedProxy != null) {
                return (MeasurementRecord) cachedProxy;
            }
            // Both getters may return null, and the builder passes each null on into its nullable
            // column.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(MeasurementRecord.class), set);
            osObjectBuilder.addInteger(columnInfo.hourIndex, object.getScore());
            osObjectBuilder.addDouble(columnInfo.volumeInMlIndex, object.getRatio());
            UncheckedRow row = osObjectBuilder.createNewObject();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The context must be set before the proxy is built, because realm$injectObjectContext
            // reads it. It is cleared right after, so no later construction on this thread picks
            // up this row. The false acceptDefaultValue drops setter writes made during
            // construction.
            context.set(realm, row, realm.schema.getColumnInfo(MeasurementRecord.class), false, Collections.emptyList());
            WaterConsumptionEntityRealmProxy waterConsumptionEntityRealmProxy = new WaterConsumptionEntityRealmProxy();
            context.clear();
            cache.put(object, waterConsumptionEntityRealmProxy);
            return waterConsumptionEntityRealmProxy;
        }
    }

    /**
     * Writes the object into a new row and returns the row key; a same-file unfrozen managed
     * object just returns its existing key. The cache entry comes before the column writes. Null
     * values are skipped, leaving those columns as the new row holds them.
     */
    public static long insert(Realm realm, MeasurementRecord object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(MeasurementRecord.class);
        long tablePtr = table.nativeTableRefPtr;
        WaterConsumptionEntityColumnInfo waterConsumptionEntityColumnInfo = (WaterConsumptionEntityColumnInfo) realm.schema.getColumnInfo(MeasurementRecord.class);
        long createRow = OsObject.createRow(table);
        cache.put(object, createRow);
        Number score = object.getScore();
        if (score != null) {
            // The trailing false marks the write as a normal value rather than a default.
            Table.nativeSetLong(tablePtr, waterConsumptionEntityColumnInfo.hourIndex, createRow, score.longValue(), false);
        }
        Double ratio = object.getRatio();
        if (ratio != null) {
            Table.nativeSetDouble(tablePtr, waterConsumptionEntityColumnInfo.volumeInMlIndex, createRow, ratio.doubleValue(), false);
        }
        return createRow;
    }

    /**
     * Matches insert, except that a null in either column is written as an explicit null instead
     * of being skipped.
     */
    public static long insertAndReturnKey(Realm realm, MeasurementRecord object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(MeasurementRecord.class);
        long tablePtr = table.nativeTableRefPtr;
        WaterConsumptionEntityColumnInfo waterConsumptionEntityColumnInfo = (WaterConsumptionEntityColumnInfo) realm.schema.getColumnInfo(MeasurementRecord.class);
        long createRow = OsObject.createRow(table);
        cache.put(object, createRow);
        Number score = object.getScore();
        long hourColumnKey = waterConsumptionEntityColumnInfo.hourIndex;
        if (score != null) {
            Table.nativeSetLong(tablePtr, hourColumnKey, createRow, score.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, hourColumnKey, createRow, false);
        }
        Double ratio = object.getRatio();
        long volumeColumnKey = waterConsumptionEntityColumnInfo.volumeInMlIndex;
        if (ratio != null) {
            Table.nativeSetDouble(tablePtr, volumeColumnKey, createRow, ratio.doubleValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, volumeColumnKey, createRow, false);
        }
        return createRow;
    }

    /**
     * Resolves the table and column info once for the batch. Items already in the cache are
     * skipped, so duplicates in the iterator are written once. Same-file managed items only have
     * their existing key recorded, and null values are skipped as in insert.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MeasurementRecord.class);
        long tablePtr = table.nativeTableRefPtr;
        WaterConsumptionEntityColumnInfo waterConsumptionEntityColumnInfo = (WaterConsumptionEntityColumnInfo) realm.schema.getColumnInfo(MeasurementRecord.class);
        while (it.hasNext()) {
            MeasurementRecord waterConsumptionEntity = (MeasurementRecord) it.next();
            if (!cache.containsKey(waterConsumptionEntity)) {
                if (waterConsumptionEntity instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) waterConsumptionEntity;
                    if (!RealmObject.isFrozen(waterConsumptionEntity) && proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(waterConsumptionEntity, Long.valueOf(proxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                cache.put(waterConsumptionEntity, createRow);
                Number score = waterConsumptionEntity.getScore();
                if (score != null) {
                    Table.nativeSetLong(tablePtr, waterConsumptionEntityColumnInfo.hourIndex, createRow, score.longValue(), false);
                }
                Double ratio = waterConsumptionEntity.getRatio();
                if (ratio != null) {
                    Table.nativeSetDouble(tablePtr, waterConsumptionEntityColumnInfo.volumeInMlIndex, createRow, ratio.doubleValue(), false);
                }
            }
        }
    }

    /**
     * Runs the same loop as insertList, but writes nulls explicitly, as insertAndReturnKey does.
     * Cached or same-file managed items are not rewritten.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MeasurementRecord.class);
        long tablePtr = table.nativeTableRefPtr;
        WaterConsumptionEntityColumnInfo waterConsumptionEntityColumnInfo = (WaterConsumptionEntityColumnInfo) realm.schema.getColumnInfo(MeasurementRecord.class);
        while (it.hasNext()) {
            MeasurementRecord waterConsumptionEntity = (MeasurementRecord) it.next();
            if (!cache.containsKey(waterConsumptionEntity)) {
                if (waterConsumptionEntity instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) waterConsumptionEntity;
                    if (!RealmObject.isFrozen(waterConsumptionEntity) && proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(waterConsumptionEntity, Long.valueOf(proxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                cache.put(waterConsumptionEntity, createRow);
                Number score = waterConsumptionEntity.getScore();
                long hourColumnKey = waterConsumptionEntityColumnInfo.hourIndex;
                if (score != null) {
                    Table.nativeSetLong(tablePtr, hourColumnKey, createRow, score.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, hourColumnKey, createRow, false);
                }
                Double ratio = waterConsumptionEntity.getRatio();
                long volumeColumnKey = waterConsumptionEntityColumnInfo.volumeInMlIndex;
                if (ratio != null) {
                    Table.nativeSetDouble(tablePtr, volumeColumnKey, createRow, ratio.doubleValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, volumeColumnKey, createRow, false);
                }
            }
        }
    }
}
