/*
 * Backs a persisted record of three columns (a required boolean, a required integer and a nullable
 * integer) with a row in a Realm table. The static block registers the column layout, and the
 * nested column-info class resolves each field to its column key at runtime. Accessors read or
 * write the current row through proxyState after checking that the Realm is still valid. A new
 * proxy takes its Realm, row and column info from the thread-local object context, which
 * copyOrUpdate fills just before construction and clears right after. The static insert methods
 * write unmanaged objects straight into the table and record each object's row key in the caller's
 * cache.
 */
package io.realm;

import app.model4.SettingsRecord;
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

public final class ProductCardiolyseDataEntityRealmProxy extends SettingsRecord implements RealmObjectProxy {

    /**
     * Column layout for the "ProductCardiolyseDataEntity" table, built once when the class loads
     * and held as a native schema object.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every accessor indexes the row through it.
     */
    public ProductCardiolyseDataEntityColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags; it stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<SettingsRecord> proxyState;

    static {
        // Persisted columns of the "ProductCardiolyseDataEntity" schema, no computed ones
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // The second argument of convertFromRealmFieldType is the required flag: owned and
        // numberOfReport (true) can never hold null, while timeOfPurchase (false) can, which is
        // why only getTimeout checks isNull. The two trailing false flags mark each column as
        // neither a primary key nor indexed.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("owned", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        RealmFieldType type = RealmFieldType.INTEGER;
        // The schema name is "numberOfReport", in the singular; the column-info lookup below must
        // use this exact string.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("numberOfReport", Property.convertFromRealmFieldType(type, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("timeOfPurchase", Property.convertFromRealmFieldType(type, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ProductCardiolyseDataEntity");
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Maps each field to the key of its column in the opened Realm; the keys are looked up from
     * the live schema, not fixed in code.
     */
    public static final class ProductCardiolyseDataEntityColumnInfo extends ColumnInfo {
        public long numberOfReportsIndex;
        public long ownedIndex;
        public long timeOfPurchaseIndex;

        public ProductCardiolyseDataEntityColumnInfo(OsSchemaInfo schema) {
            super(3, true);
            OsObjectSchemaInfo info = schema.getObjectSchemaInfo("ProductCardiolyseDataEntity");
            // The first argument is the field name used by this proxy and the second is the column
            // name registered in the static block. For numberOfReports the two differ, so renaming
            // the schema property means changing only the second string.
            this.ownedIndex = addColumnDetails("owned", "owned", info);
            this.numberOfReportsIndex = addColumnDetails("numberOfReports", "numberOfReport", info);
            this.timeOfPurchaseIndex = addColumnDetails("timeOfPurchase", "timeOfPurchase", info);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo copy) {
            ProductCardiolyseDataEntityColumnInfo src = (ProductCardiolyseDataEntityColumnInfo) other;
            ProductCardiolyseDataEntityColumnInfo dst = (ProductCardiolyseDataEntityColumnInfo) copy;
            dst.ownedIndex = src.ownedIndex;
            dst.numberOfReportsIndex = src.numberOfReportsIndex;
            dst.timeOfPurchaseIndex = src.timeOfPurchaseIndex;
        }
    }

    public ProductCardiolyseDataEntityRealmProxy() {
        // proxyState must already be set by realm$injectObjectContext before this body runs, or
        // this line throws NullPointerException. Once construction is marked finished, the setters
        // write straight to the row instead of taking the under-construction path.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ProductCardiolyseDataEntityColumnInfo) realmObjectContext.columnInfo;
        ProxyState<SettingsRecord> proxyState = new ProxyState<>(this);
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
    public final Long getTimeout() {
        // The validity check comes first, so a closed Realm fails here rather than inside the
        // native read. The column is nullable, so an empty cell returns null rather than 0.
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.timeOfPurchaseIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.timeOfPurchaseIndex));
    }

    @Override
    public final boolean isActive() {
        // The owned column is required, so it needs no null check.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.ownedIndex);
    }

    @Override
    public final void setCount(int value) {
        ProxyState<SettingsRecord> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            // The int is widened to long, so a negative count such as -1 is stored as -1.
            this.proxyState.row.setLong(this.columnInfo.numberOfReportsIndex, (long) value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setLong(this.columnInfo.numberOfReportsIndex, row.getObjectKey(), (long) value);
        }
    }

    @Override
    public final int getLevel() {
        this.proxyState.realm.checkIfValid();
        // The narrowing cast keeps the low 32 bits. Values stored through setCount read back
        // exactly, but a stored 4294967297 (2^32 + 1) would read back as 1.
        return (int) this.proxyState.row.getLong(this.columnInfo.numberOfReportsIndex);
    }

    @Override
    public final void setEnabled(boolean value) {
        ProxyState<SettingsRecord> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.ownedIndex, value);
            return;
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().setBoolean(this.columnInfo.ownedIndex, row.getObjectKey(), value);
        }
    }

    @Override
    public final void setTimestamp(Long value) {
        ProxyState<SettingsRecord> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.timeOfPurchaseIndex);
                return;
            } else {
                this.proxyState.row.setLong(this.columnInfo.timeOfPurchaseIndex, value.longValue());
                return;
            }
        }
        if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.timeOfPurchaseIndex, row.getObjectKey());
                return;
            }
            row.getTable().setLong(this.columnInfo.timeOfPurchaseIndex, row.getObjectKey(), value.longValue());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ProductCardiolyseDataEntityRealmProxy.class != obj.getClass()) {
            return false;
        }
        ProductCardiolyseDataEntityRealmProxy productCardiolyseDataEntityRealmProxy = (ProductCardiolyseDataEntityRealmProxy) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm otherRealm = productCardiolyseDataEntityRealmProxy.proxyState.realm;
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
        String otherTableName = productCardiolyseDataEntityRealmProxy.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.row.getObjectKey() == productCardiolyseDataEntityRealmProxy.proxyState.row.getObjectKey();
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
        // A deleted or closed object prints "Invalid object" instead of reaching the getters
        // below, which would fail their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("ProductCardiolyseDataEntity = proxy[");
        sb.append("{owned:");
        sb.append(isActive());
        sb.append("}");
        sb.append(",");
        sb.append("{numberOfReports:");
        sb.append(getLevel());
        sb.append("}");
        sb.append(",");
        sb.append("{timeOfPurchase:");
        sb.append(getTimeout() != null ? getTimeout() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * There are three outcomes. An unfrozen managed object from another thread raises
     * IllegalArgumentException, and an unfrozen managed object of the same Realm file is returned
     * unchanged. Anything else, including frozen objects and objects from another Realm file, is
     * copied into a new row unless the cache already maps it to a proxy. That cache lets repeated
     * references in one copy pass resolve to a single row.
     */
    public static SettingsRecord copyOrUpdate(Realm realm, ProductCardiolyseDataEntityColumnInfo columnInfo, SettingsRecord object, Map cache, Set set) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return object;
        } else {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            RealmModel realmModel = (RealmObjectProxy) cache.get(object);
            if (realmModel != null) {
                return (SettingsRecord) realmModel;
            }
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
            if (cachedProxy != null) {
                return (SettingsRecord) cachedProxy;
            }
            // The builder collects all three values and creates the row in one call; a null from
            // getTimeout goes into the nullable column as is.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(SettingsRecord.class), set);
            osObjectBuilder.addBoolean(columnInfo.ownedIndex, Boolean.valueOf(object.isActive()));
            osObjectBuilder.addInteger(columnInfo.numberOfReportsIndex, Integer.valueOf(object.getLevel()));
            osObjectBuilder.addInteger(columnInfo.timeOfPurchaseIndex, object.getTimeout());
            UncheckedRow row = osObjectBuilder.createNewObject();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The order matters. The context must hold the realm, row and column info while the
            // proxy is built, because realm$injectObjectContext reads it there. It is cleared
            // right after, so a later construction on this thread cannot pick up this row. The
            // false acceptDefaultValue drops setter writes made during construction.
            context.set(realm, row, realm.schema.getColumnInfo(SettingsRecord.class), false, Collections.emptyList());
            ProductCardiolyseDataEntityRealmProxy productCardiolyseDataEntityRealmProxy = new ProductCardiolyseDataEntityRealmProxy();
            context.clear();
            cache.put(object, productCardiolyseDataEntityRealmProxy);
            return productCardiolyseDataEntityRealmProxy;
        }
    }

    /**
     * Writes the object into a new row and returns the row key without making a proxy. An unfrozen
     * managed object of the same Realm file is not copied; its existing key is returned. The cache
     * entry is made before the columns are filled, and a null timeout is skipped, leaving the
     * column as the new row holds it.
     */
    public static long insert(Realm realm, SettingsRecord object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(SettingsRecord.class);
        long tablePtr = table.nativeTableRefPtr;
        ProductCardiolyseDataEntityColumnInfo productCardiolyseDataEntityColumnInfo = (ProductCardiolyseDataEntityColumnInfo) realm.schema.getColumnInfo(SettingsRecord.class);
        long createRow = OsObject.createRow(table);
        cache.put(object, createRow);
        // The trailing false marks each write as a normal value rather than a default.
        Table.nativeSetBoolean(tablePtr, productCardiolyseDataEntityColumnInfo.ownedIndex, createRow, object.isActive(), false);
        Table.nativeSetLong(tablePtr, productCardiolyseDataEntityColumnInfo.numberOfReportsIndex, createRow, (long) object.getLevel(), false);
        Number timeout = object.getTimeout();
        if (timeout != null) {
            Table.nativeSetLong(tablePtr, productCardiolyseDataEntityColumnInfo.timeOfPurchaseIndex, createRow, timeout.longValue(), false);
        }
        return createRow;
    }

    /**
     * Matches insert, except that a null timeout is written as an explicit null instead of being
     * skipped.
     */
    public static long insertAndReturnKey(Realm realm, SettingsRecord object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(SettingsRecord.class);
        long tablePtr = table.nativeTableRefPtr;
        ProductCardiolyseDataEntityColumnInfo productCardiolyseDataEntityColumnInfo = (ProductCardiolyseDataEntityColumnInfo) realm.schema.getColumnInfo(SettingsRecord.class);
        long createRow = OsObject.createRow(table);
        cache.put(object, createRow);
        Table.nativeSetBoolean(tablePtr, productCardiolyseDataEntityColumnInfo.ownedIndex, createRow, object.isActive(), false);
        Table.nativeSetLong(tablePtr, productCardiolyseDataEntityColumnInfo.numberOfReportsIndex, createRow, (long) object.getLevel(), false);
        Number timeout = object.getTimeout();
        long columnKey = productCardiolyseDataEntityColumnInfo.timeOfPurchaseIndex;
        if (timeout != null) {
            Table.nativeSetLong(tablePtr, columnKey, createRow, timeout.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnKey, createRow, false);
        }
        return createRow;
    }

    /**
     * Resolves the table and column info once for the whole batch. Items already in the cache are
     * skipped, so an object that appears twice is written once. A same-file managed item only has
     * its existing key recorded. Null timeouts are skipped, as in insert.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SettingsRecord.class);
        long tablePtr = table.nativeTableRefPtr;
        ProductCardiolyseDataEntityColumnInfo productCardiolyseDataEntityColumnInfo = (ProductCardiolyseDataEntityColumnInfo) realm.schema.getColumnInfo(SettingsRecord.class);
        while (it.hasNext()) {
            SettingsRecord productCardiolyseDataEntity = (SettingsRecord) it.next();
            if (!cache.containsKey(productCardiolyseDataEntity)) {
                if (productCardiolyseDataEntity instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) productCardiolyseDataEntity;
                    if (!RealmObject.isFrozen(productCardiolyseDataEntity) && proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(productCardiolyseDataEntity, Long.valueOf(proxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                cache.put(productCardiolyseDataEntity, createRow);
                Table.nativeSetBoolean(tablePtr, productCardiolyseDataEntityColumnInfo.ownedIndex, createRow, productCardiolyseDataEntity.isActive(), false);
                Table.nativeSetLong(tablePtr, productCardiolyseDataEntityColumnInfo.numberOfReportsIndex, createRow, (long) productCardiolyseDataEntity.getLevel(), false);
                Number timeout = productCardiolyseDataEntity.getTimeout();
                if (timeout != null) {
                    Table.nativeSetLong(tablePtr, productCardiolyseDataEntityColumnInfo.timeOfPurchaseIndex, createRow, timeout.longValue(), false);
                }
            }
        }
    }

    /**
     * Runs the same loop as insertList, but writes a null timeout explicitly, as
     * insertAndReturnKey does. Items already in the cache, or already managed by this Realm file,
     * are not rewritten.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SettingsRecord.class);
        long tablePtr = table.nativeTableRefPtr;
        ProductCardiolyseDataEntityColumnInfo productCardiolyseDataEntityColumnInfo = (ProductCardiolyseDataEntityColumnInfo) realm.schema.getColumnInfo(SettingsRecord.class);
        while (it.hasNext()) {
            SettingsRecord productCardiolyseDataEntity = (SettingsRecord) it.next();
            if (!cache.containsKey(productCardiolyseDataEntity)) {
                if (productCardiolyseDataEntity instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) productCardiolyseDataEntity;
                    if (!RealmObject.isFrozen(productCardiolyseDataEntity) && proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(productCardiolyseDataEntity, Long.valueOf(proxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                cache.put(productCardiolyseDataEntity, createRow);
                Table.nativeSetBoolean(tablePtr, productCardiolyseDataEntityColumnInfo.ownedIndex, createRow, productCardiolyseDataEntity.isActive(), false);
                Table.nativeSetLong(tablePtr, productCardiolyseDataEntityColumnInfo.numberOfReportsIndex, createRow, (long) productCardiolyseDataEntity.getLevel(), false);
                Number timeout = productCardiolyseDataEntity.getTimeout();
                long columnKey = productCardiolyseDataEntityColumnInfo.timeOfPurchaseIndex;
                if (timeout != null) {
                    Table.nativeSetLong(tablePtr, columnKey, createRow, timeout.longValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, columnKey, createRow, false);
                }
            }
        }
    }
}
