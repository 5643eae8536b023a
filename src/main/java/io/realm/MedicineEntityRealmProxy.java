/*
 * Stores the ProductEntity model in a Realm table whose schema name is MedicineEntity, with eight
 * nullable STRING or DOUBLE columns. The static schema and MedicineEntityColumnInfo tie each
 * property name to a column key. The static copyOrUpdate, insert and insertOrUpdate methods, in
 * single and list forms, write an unmanaged object's values into new rows. An instance wraps one
 * managed row through proxyState and reads or writes that row in its overridden getters and
 * setters. An object already managed by a Realm with the same canonical path is not copied again:
 * its proxy or row key is reused, and a caller-supplied map records what each source object
 * became.
 */
package io.realm;

import app.details.ProductEntity;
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
 * An instance stands for one managed row. Getters and setters reach columns through the key fields
 * of columnInfo, using the property-to-column pairings set out on each method rather than matching
 * Java names.
 */
public final class MedicineEntityRealmProxy extends ProductEntity implements RealmObjectProxy {

    /**
     * Built once in the static block, listing the eight persisted properties in the same order
     * that MedicineEntityColumnInfo resolves them.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for this model in the owning Realm, taken from the thread's object context in
     * realm$injectObjectContext.
     */
    public MedicineEntityColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row, the construction flag and acceptDefaultValue; it is
     * null until realm$injectObjectContext fills it.
     */
    public ProxyState<ProductEntity> proxyState;

    public MedicineEntityRealmProxy() {
        // proxyState must already be set when this body runs. realm$injectObjectContext builds it
        // from the thread's object context, which copyOrUpdate fills just before calling new.
        // Marking construction finished switches the setters from the under-construction path to
        // direct row writes with a validity check.
        this.proxyState.setConstructionFinished();
    }

    static {
        // Schema name MedicineEntity with room for eight properties; the three flags on every
        // property are false, so none is a primary key, indexed or required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MedicineEntity", 8);
        // Shared type for the six text columns; only strength and dose are DOUBLE.
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.addPersistedProperty("name", realmFieldType, false, false, false);
        builder.addPersistedProperty("strength", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("unit", realmFieldType, false, false, false);
        builder.addPersistedProperty("dose", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("dosageForm", realmFieldType, false, false, false);
        builder.addPersistedProperty("frequency", realmFieldType, false, false, false);
        builder.addPersistedProperty("intake", realmFieldType, false, false, false);
        builder.addPersistedProperty("reason", realmFieldType, false, false, false);
        schemaInfo = builder.build();
    }

    /**
     * Returns a managed ProductEntity for productEntity. A live proxy held by another thread makes
     * it throw, and one already in a Realm with the same canonical path comes back unchanged. A
     * source already in map returns the proxy made earlier in this operation. Otherwise all eight
     * values go into a new row through OsObjectBuilder, and a new proxy wraps that row. The
     * columnInfo argument supplies keys for the builder, while the new proxy takes its keys from
     * realm.schema.
     */
    public static ProductEntity copyOrUpdate(Realm realm, MedicineEntityColumnInfo columnInfo, ProductEntity productEntity, Map map, Set set) {
        ProductEntity copyOrUpdate;
        // Frozen objects skip this check and fall through to the copy path, so a frozen proxy of
        // this same Realm still yields a new row.
        if ((productEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(productEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) productEntity;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().realm;
                // Thread is compared before path, so a same-file object held by another thread
                // raises IllegalArgumentException instead of being returned.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm$realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Already managed by this Realm file on this thread: no copy is made and
                    // nothing is added to map.
                    return productEntity;
                }
            }
        }
        Map map2 = map;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The map carries source-to-proxy pairs across one copy operation, so a source reached
        // twice yields the same managed proxy rather than two rows.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map2.get(productEntity);
        if (realmObjectProxy2 != null) {
            return (ProductEntity) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map2.get(productEntity);
        if (realmObjectProxy3 != null) {
            copyOrUpdate = (ProductEntity) realmObjectProxy3;
        } else {
            Table table = realm.getTable(ProductEntity.class);
            // The flag set from the caller goes straight to the builder.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            // Getters pair with columns as follows: getLocale to name, getMinValue to strength,
            // getCode to unit, getMaxValue to dose, getName to dosageForm, getSummary to
            // frequency, getUnit to intake, getStatus to reason. The insert methods and the
            // proxy's own getters use the same pairing.
            osObjectBuilder.addString(columnInfo.nameIndex, productEntity.getLocale());
            osObjectBuilder.addDouble(columnInfo.strengthIndex, productEntity.getMinValue());
            osObjectBuilder.addString(columnInfo.unitIndex, productEntity.getCode());
            osObjectBuilder.addDouble(columnInfo.doseIndex, productEntity.getMaxValue());
            osObjectBuilder.addString(columnInfo.dosageFormIndex, productEntity.getName());
            osObjectBuilder.addString(columnInfo.frequencyIndex, productEntity.getSummary());
            osObjectBuilder.addString(columnInfo.intakeIndex, productEntity.getUnit());
            osObjectBuilder.addString(columnInfo.reasonIndex, productEntity.getStatus());
            // Creates the row with all eight values at once and returns an UncheckedRow pointing
            // at it.
            UncheckedRow row = osObjectBuilder.createNewObject();
            BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // Stages the Realm, row and column info in the thread's context so the proxy
            // constructor can pick them up. false turns off acceptDefaultValue, so any setter call
            // during construction writes nothing.
            realmObjectContext2.set(realm, row, realm.schema.getColumnInfo(ProductEntity.class), false, Collections.emptyList());
            MedicineEntityRealmProxy medicineEntityRealmProxy = new MedicineEntityRealmProxy();
            // Cleared right after construction so the staged row is not left in the context for a
            // later construction on this thread.
            realmObjectContext2.clear();
            // Recorded so a later reference to the same source within this operation reuses this
            // proxy.
            map2.put(productEntity, medicineEntityRealmProxy);
            copyOrUpdate = medicineEntityRealmProxy;
        }
        return copyOrUpdate;
    }

    /**
     * Writes productEntity into a new row and returns that row's object key, or returns the
     * existing key when it is a live proxy of a Realm with the same canonical path. Unlike
     * copyOrUpdate, it only records into map without reading it, and it makes no thread check.
     * Null values are skipped, so those columns keep whatever the new row was created with.
     */
    public static long insert(Realm realm, ProductEntity productEntity, Map<RealmModel, Long> map) {
        if ((productEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(productEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) productEntity;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(ProductEntity.class);
        // Raw table handle used by the static Table.nativeSet calls below.
        long tablePtr = table.nativeTableRefPtr;
        MedicineEntityColumnInfo columnInfo = (MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class);
        // Key of the new row. It is stored in map before any value is set, and it is also the
        // value this method returns.
        long at = OsObject.createRow(table);
        map.put(productEntity, Long.valueOf(at));
        String locale = productEntity.getLocale();
        // A null getter result writes nothing here; insertOrUpdate writes an explicit null
        // instead.
        if (locale != null) {
            Table.nativeSetString(tablePtr, columnInfo.nameIndex, at, locale, false);
        }
        Double minValue = productEntity.getMinValue();
        // The boxed Double is unboxed only after the null check, so a null strength never reaches
        // doubleValue.
        if (minValue != null) {
            Table.nativeSetDouble(tablePtr, columnInfo.strengthIndex, at, minValue.doubleValue(), false);
        }
        String code = productEntity.getCode();
        if (code != null) {
            Table.nativeSetString(tablePtr, columnInfo.unitIndex, at, code, false);
        }
        Double maxValue = productEntity.getMaxValue();
        if (maxValue != null) {
            Table.nativeSetDouble(tablePtr, columnInfo.doseIndex, at, maxValue.doubleValue(), false);
        }
        String name = productEntity.getName();
        if (name != null) {
            Table.nativeSetString(tablePtr, columnInfo.dosageFormIndex, at, name, false);
        }
        String summary = productEntity.getSummary();
        if (summary != null) {
            Table.nativeSetString(tablePtr, columnInfo.frequencyIndex, at, summary, false);
        }
        String unit = productEntity.getUnit();
        if (unit != null) {
            Table.nativeSetString(tablePtr, columnInfo.intakeIndex, at, unit, false);
        }
        String status = productEntity.getStatus();
        if (status != null) {
            Table.nativeSetString(tablePtr, columnInfo.reasonIndex, at, status, false);
        }
        return at;
    }

    /**
     * List form of insert. The table, its handle and the column keys are looked up once for the
     * whole iterator. An element already in map is skipped, so duplicates in the input produce one
     * row, and a live proxy of this Realm file only has its existing key recorded. Every other
     * element gets a new row filled as insert does, with null values skipped.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(ProductEntity.class);
        long tablePtr = table.nativeTableRefPtr;
        MedicineEntityColumnInfo columnInfo = (MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class);
        while (it.hasNext()) {
            // The cast assumes every element is a ProductEntity; any other model type throws
            // ClassCastException.
            ProductEntity productEntity = (ProductEntity) it.next();
            // A source handled earlier, including a duplicate earlier in this iterator, already
            // has its key in map, so nothing is written.
            if (!map.containsKey(productEntity)) {
                if ((productEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(productEntity)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) productEntity;
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        map.put(productEntity, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
                        // continue skips the row creation below, leaving the managed object's own
                        // row untouched.
                        continue;
                    }
                }
                // The key is recorded before the values are set, as in insert.
                long at = OsObject.createRow(table);
                map.put(productEntity, Long.valueOf(at));
                String locale = productEntity.getLocale();
                if (locale != null) {
                    Table.nativeSetString(tablePtr, columnInfo.nameIndex, at, locale, false);
                }
                Double minValue = productEntity.getMinValue();
                if (minValue != null) {
                    Table.nativeSetDouble(tablePtr, columnInfo.strengthIndex, at, minValue.doubleValue(), false);
                }
                String code = productEntity.getCode();
                if (code != null) {
                    Table.nativeSetString(tablePtr, columnInfo.unitIndex, at, code, false);
                }
                Double maxValue = productEntity.getMaxValue();
                if (maxValue != null) {
                    Table.nativeSetDouble(tablePtr, columnInfo.doseIndex, at, maxValue.doubleValue(), false);
                }
                String name = productEntity.getName();
                if (name != null) {
                    Table.nativeSetString(tablePtr, columnInfo.dosageFormIndex, at, name, false);
                }
                String summary = productEntity.getSummary();
                if (summary != null) {
                    Table.nativeSetString(tablePtr, columnInfo.frequencyIndex, at, summary, false);
                }
                String unit = productEntity.getUnit();
                if (unit != null) {
                    Table.nativeSetString(tablePtr, columnInfo.intakeIndex, at, unit, false);
                }
                String status = productEntity.getStatus();
                if (status != null) {
                    Table.nativeSetString(tablePtr, columnInfo.reasonIndex, at, status, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, but each null getter result writes an explicit null through
     * nativeSetNull, so all eight columns are set on the new row. Whenever the object is not
     * already managed by this Realm file a new row is created; no existing row is looked up to
     * update.
     */
    public static long insertOrUpdate(Realm realm, ProductEntity productEntity, Map<RealmModel, Long> map) {
        if ((productEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(productEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) productEntity;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(ProductEntity.class);
        long tablePtr = table.nativeTableRefPtr;
        MedicineEntityColumnInfo columnInfo = (MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class);
        long at = OsObject.createRow(table);
        map.put(productEntity, Long.valueOf(at));
        String locale = productEntity.getLocale();
        if (locale != null) {
            Table.nativeSetString(tablePtr, columnInfo.nameIndex, at, locale, false);
        } else {
            // Example: getLocale returning null stores null in name here, where insert would leave
            // that column as created.
            Table.nativeSetNull(tablePtr, columnInfo.nameIndex, at, false);
        }
        Double minValue = productEntity.getMinValue();
        if (minValue != null) {
            Table.nativeSetDouble(tablePtr, columnInfo.strengthIndex, at, minValue.doubleValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.strengthIndex, at, false);
        }
        String code = productEntity.getCode();
        if (code != null) {
            Table.nativeSetString(tablePtr, columnInfo.unitIndex, at, code, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.unitIndex, at, false);
        }
        Double maxValue = productEntity.getMaxValue();
        if (maxValue != null) {
            Table.nativeSetDouble(tablePtr, columnInfo.doseIndex, at, maxValue.doubleValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.doseIndex, at, false);
        }
        String name = productEntity.getName();
        if (name != null) {
            Table.nativeSetString(tablePtr, columnInfo.dosageFormIndex, at, name, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.dosageFormIndex, at, false);
        }
        String summary = productEntity.getSummary();
        if (summary != null) {
            Table.nativeSetString(tablePtr, columnInfo.frequencyIndex, at, summary, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.frequencyIndex, at, false);
        }
        String unit = productEntity.getUnit();
        if (unit != null) {
            Table.nativeSetString(tablePtr, columnInfo.intakeIndex, at, unit, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.intakeIndex, at, false);
        }
        String status = productEntity.getStatus();
        if (status != null) {
            Table.nativeSetString(tablePtr, columnInfo.reasonIndex, at, status, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.reasonIndex, at, false);
        }
        return at;
    }

    /**
     * List form of insertOrUpdate. It skips entries already in map and records keys of managed
     * objects as insertList does, but writes explicit nulls for null values.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(ProductEntity.class);
        long tablePtr = table.nativeTableRefPtr;
        MedicineEntityColumnInfo columnInfo = (MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class);
        while (it.hasNext()) {
            ProductEntity productEntity = (ProductEntity) it.next();
            // Entries already in map, including duplicates earlier in this iterator, are not
            // written again.
            if (!map.containsKey(productEntity)) {
                if ((productEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(productEntity)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) productEntity;
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        map.put(productEntity, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                long at = OsObject.createRow(table);
                map.put(productEntity, Long.valueOf(at));
                String locale = productEntity.getLocale();
                if (locale != null) {
                    Table.nativeSetString(tablePtr, columnInfo.nameIndex, at, locale, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.nameIndex, at, false);
                }
                Double minValue = productEntity.getMinValue();
                if (minValue != null) {
                    Table.nativeSetDouble(tablePtr, columnInfo.strengthIndex, at, minValue.doubleValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.strengthIndex, at, false);
                }
                String code = productEntity.getCode();
                if (code != null) {
                    Table.nativeSetString(tablePtr, columnInfo.unitIndex, at, code, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.unitIndex, at, false);
                }
                Double maxValue = productEntity.getMaxValue();
                if (maxValue != null) {
                    Table.nativeSetDouble(tablePtr, columnInfo.doseIndex, at, maxValue.doubleValue(), false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.doseIndex, at, false);
                }
                String name = productEntity.getName();
                if (name != null) {
                    Table.nativeSetString(tablePtr, columnInfo.dosageFormIndex, at, name, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.dosageFormIndex, at, false);
                }
                String summary = productEntity.getSummary();
                if (summary != null) {
                    Table.nativeSetString(tablePtr, columnInfo.frequencyIndex, at, summary, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.frequencyIndex, at, false);
                }
                String unit = productEntity.getUnit();
                if (unit != null) {
                    Table.nativeSetString(tablePtr, columnInfo.intakeIndex, at, unit, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.intakeIndex, at, false);
                }
                String status = productEntity.getStatus();
                if (status != null) {
                    Table.nativeSetString(tablePtr, columnInfo.reasonIndex, at, status, false);
                } else {
                    Table.nativeSetNull(tablePtr, columnInfo.reasonIndex, at, false);
                }
            }
        }
    }

    /**
     * Two proxies are equal only when they share canonical path, frozen state, Realm version,
     * table name and row object key.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, not instanceof, so an unmanaged ProductEntity or any other class
        // never compares equal to a proxy.
        if (obj == null || MedicineEntityRealmProxy.class != obj.getClass()) {
            return false;
        }
        MedicineEntityRealmProxy medicineEntityRealmProxy = (MedicineEntityRealmProxy) obj;
        BaseRealm realm$realm = this.proxyState.realm;
        BaseRealm realm$realm2 = medicineEntityRealmProxy.proxyState.realm;
        String path = realm$realm.configuration.canonicalPath;
        String path2 = realm$realm2.configuration.canonicalPath;
        if (path == null) {
            if (path2 != null) {
                return false;
            }
        } else if (!path.equals(path2)) {
            return false;
        }
        // A frozen view and a live view of the same row count as different objects.
        if (realm$realm.isFrozen() != realm$realm2.isFrozen()) {
            return false;
        }
        // Versions must match as well, so the same row seen at two versions compares unequal.
        if (!realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String q = this.proxyState.row.getTable().getName();
        String q2 = medicineEntityRealmProxy.proxyState.row.getTable().getName();
        if (q == null) {
            if (q2 != null) {
                return false;
            }
        } else if (!q.equals(q2)) {
            return false;
        }
        // Once Realm and table agree, the object key alone decides.
        return this.proxyState.row.getObjectKey() == medicineEntityRealmProxy.proxyState.row.getObjectKey();
    }

    /**
     * Reads the unit column. Like every getter here, it runs checkIfValid on the owning Realm
     * before touching the row.
     */
    @Override
    public final String getCode() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.unitIndex);
    }

    /**
     * Reads the name column.
     */
    @Override
    public final String getLocale() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    /**
     * Reads the dose column, returning null for a null cell instead of unboxing a stored default;
     * otherwise it boxes the stored double.
     */
    @Override
    public final Double getMaxValue() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.doseIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.row.getDouble(this.columnInfo.doseIndex));
    }

    /**
     * Reads the strength column, with the same null handling as getMaxValue.
     */
    @Override
    public final Double getMinValue() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.strengthIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.row.getDouble(this.columnInfo.strengthIndex));
    }

    /**
     * Reads the dosageForm column.
     */
    @Override
    public final String getName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.dosageFormIndex);
    }

    /**
     * Reads the reason column.
     */
    @Override
    public final String getStatus() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.reasonIndex);
    }

    /**
     * Reads the frequency column.
     */
    @Override
    public final String getSummary() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.frequencyIndex);
    }

    /**
     * Reads the intake column.
     */
    @Override
    public final String getUnit() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.intakeIndex);
    }

    /**
     * Combines canonical path, table name and object key. equals compares these same parts, plus
     * frozen state and version, so equal proxies hash alike. Example: with a null path, a null
     * table name and object key 5, the result is ((0 + 527) * 31 + 0) * 31 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        String path = this.proxyState.realm.configuration.canonicalPath;
        String q = this.proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // XORing the key's high and low 32 bits folds the long into an int.
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (q != null ? q.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32))));
    }

    /**
     * Creates proxyState once from the values staged in the thread's object context; later calls
     * keep the existing state. The staged columnInfo must be a MedicineEntityColumnInfo, or the
     * cast throws ClassCastException.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (MedicineEntityColumnInfo) realmObjectContext.columnInfo;
            ProxyState<ProductEntity> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.realm = realmObjectContext.realm;
            this.proxyState.row = realmObjectContext.row;
            this.proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
            this.proxyState.excludeFields = realmObjectContext.excludedFields;
        }
    }

    /**
     * Writes the reason column. After construction it checks the Realm is valid and sets the row
     * directly, storing null as null. During construction it writes only when acceptDefaultValue
     * is set, going through the table by object key; otherwise the value is dropped.
     */
    @Override
    public final void setCode(String str) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.reasonIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.reasonIndex, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            // During construction the value is written through the row's table by object key, not
            // through the row accessors.
            Row row$realm = this.proxyState.row;
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.reasonIndex, row$realm.getObjectKey());
            } else {
                row$realm.getTable().setString(this.columnInfo.reasonIndex, row$realm.getObjectKey(), str);
            }
        }
    }

    /**
     * Writes the dosageForm column, following the same construction rules as setCode.
     */
    @Override
    public final void setDescription(String str) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.dosageFormIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.dosageFormIndex, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row$realm = this.proxyState.row;
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.dosageFormIndex, row$realm.getObjectKey());
            } else {
                row$realm.getTable().setString(this.columnInfo.dosageFormIndex, row$realm.getObjectKey(), str);
            }
        }
    }

    /**
     * Writes the name column, following the same construction rules as setCode.
     */
    @Override
    public final void setId(String str) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.nameIndex, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row$realm = this.proxyState.row;
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.nameIndex, row$realm.getObjectKey());
            } else {
                row$realm.getTable().setString(this.columnInfo.nameIndex, row$realm.getObjectKey(), str);
            }
        }
    }

    /**
     * Writes the frequency column, following the same construction rules as setCode.
     */
    @Override
    public final void setLabel(String str) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.frequencyIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.frequencyIndex, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row$realm = this.proxyState.row;
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.frequencyIndex, row$realm.getObjectKey());
            } else {
                row$realm.getTable().setString(this.columnInfo.frequencyIndex, row$realm.getObjectKey(), str);
            }
        }
    }

    /**
     * Writes the intake column, following the same construction rules as setCode.
     */
    @Override
    public final void setNote(String str) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.intakeIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.intakeIndex, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row$realm = this.proxyState.row;
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.intakeIndex, row$realm.getObjectKey());
            } else {
                row$realm.getTable().setString(this.columnInfo.intakeIndex, row$realm.getObjectKey(), str);
            }
        }
    }

    /**
     * Writes the strength column: null clears the cell, any other value stores its unboxed double,
     * under the same construction rules as setCode.
     */
    @Override
    public final void setScore(Double d2) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (d2 == null) {
                this.proxyState.row.setNull(this.columnInfo.strengthIndex);
            } else {
                this.proxyState.row.setDouble(this.columnInfo.strengthIndex, d2.doubleValue());
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row$realm = this.proxyState.row;
            if (d2 == null) {
                row$realm.getTable().setNull(this.columnInfo.strengthIndex, row$realm.getObjectKey());
            } else {
                row$realm.getTable().setDouble(this.columnInfo.strengthIndex, row$realm.getObjectKey(), d2.doubleValue());
            }
        }
    }

    /**
     * Writes the unit column, following the same construction rules as setCode.
     */
    @Override
    public final void setTitle(String str) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (str == null) {
                this.proxyState.row.setNull(this.columnInfo.unitIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.unitIndex, str);
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row$realm = this.proxyState.row;
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.unitIndex, row$realm.getObjectKey());
            } else {
                row$realm.getTable().setString(this.columnInfo.unitIndex, row$realm.getObjectKey(), str);
            }
        }
    }

    /**
     * Writes the dose column, storing null or the unboxed double, under the same construction
     * rules as setCode.
     */
    @Override
    public final void setValue(Double d2) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (d2 == null) {
                this.proxyState.row.setNull(this.columnInfo.doseIndex);
            } else {
                this.proxyState.row.setDouble(this.columnInfo.doseIndex, d2.doubleValue());
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row$realm = this.proxyState.row;
            if (d2 == null) {
                row$realm.getTable().setNull(this.columnInfo.doseIndex, row$realm.getObjectKey());
            } else {
                row$realm.getTable().setDouble(this.columnInfo.doseIndex, row$realm.getObjectKey(), d2.doubleValue());
            }
        }
    }

    /**
     * Returns the text Invalid object for an invalid proxy, so no getter runs on it. Otherwise it
     * lists the eight schema names in schema order, each with its value or the word null.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = android.support.v4.media.b_2.c("MedicineEntity = proxy[", "{name:");
        // Each getter runs twice per field, once for the null test and once for output, so each
        // read repeats the validity check.
        ToStringHelper.append(builder, getLocale() != null ? getLocale() : "null", "}", ",", "{strength:");
        n0_2.a(builder, getMinValue() != null ? getMinValue() : "null", "}", ",", "{unit:");
        ToStringHelper.append(builder, getCode() != null ? getCode() : "null", "}", ",", "{dose:");
        n0_2.a(builder, getMaxValue() != null ? getMaxValue() : "null", "}", ",", "{dosageForm:");
        ToStringHelper.append(builder, getName() != null ? getName() : "null", "}", ",", "{frequency:");
        ToStringHelper.append(builder, getSummary() != null ? getSummary() : "null", "}", ",", "{intake:");
        ToStringHelper.append(builder, getUnit() != null ? getUnit() : "null", "}", ",", "{reason:");
        return androidx.fragment.app.a_2.a(builder, getStatus() != null ? getStatus() : "null", "}", "]");
    }

    /**
     * Exposes the state that the static methods use to tell whether an object already belongs to a
     * Realm and which row it maps to.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Column keys for the eight properties in one Realm's schema, looked up by property name in
     * the MedicineEntity object schema.
     */
    public static final class MedicineEntityColumnInfo extends ColumnInfo {
        public long doseIndex;
        public long dosageFormIndex;
        public long frequencyIndex;
        public long intakeIndex;
        public long nameIndex;
        public long reasonIndex;
        public long strengthIndex;
        public long unitIndex;

        public MedicineEntityColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Sized for the eight columns resolved below.
            super(8, true);
            // Looks up the schema name used by the static builder, not the Java class name.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("MedicineEntity");
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.strengthIndex = addColumnDetails("strength", "strength", objectSchemaInfo);
            this.unitIndex = addColumnDetails("unit", "unit", objectSchemaInfo);
            this.doseIndex = addColumnDetails("dose", "dose", objectSchemaInfo);
            this.dosageFormIndex = addColumnDetails("dosageForm", "dosageForm", objectSchemaInfo);
            this.frequencyIndex = addColumnDetails("frequency", "frequency", objectSchemaInfo);
            this.intakeIndex = addColumnDetails("intake", "intake", objectSchemaInfo);
            this.reasonIndex = addColumnDetails("reason", "reason", objectSchemaInfo);
        }

        /**
         * Copies every column key from the first argument into the second; both must be
         * MedicineEntityColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo columnDetails, ColumnInfo columnDetails2) {
            MedicineEntityColumnInfo columnInfo = (MedicineEntityColumnInfo) columnDetails;
            MedicineEntityColumnInfo columnInfo2 = (MedicineEntityColumnInfo) columnDetails2;
            columnInfo2.nameIndex = columnInfo.nameIndex;
            columnInfo2.strengthIndex = columnInfo.strengthIndex;
            columnInfo2.unitIndex = columnInfo.unitIndex;
            columnInfo2.doseIndex = columnInfo.doseIndex;
            columnInfo2.dosageFormIndex = columnInfo.dosageFormIndex;
            columnInfo2.frequencyIndex = columnInfo.frequencyIndex;
            columnInfo2.intakeIndex = columnInfo.intakeIndex;
            columnInfo2.reasonIndex = columnInfo.reasonIndex;
        }
    }
}
