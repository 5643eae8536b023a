package io.realm;

import app.details.ProductEntity;
import io.realm.ColumnInfo;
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

public final class MedicineEntityRealmProxy extends ProductEntity implements RealmObjectProxy {

    public static final OsObjectSchemaInfo schemaInfo;
    public MedicineEntityColumnInfo columnInfo;
    public ProxyState<ProductEntity> proxyState;

    public MedicineEntityRealmProxy() {
        this.proxyState.b();
    }

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MedicineEntity", 8);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("name", realmFieldType, false, false, false);
        builder.b("strength", RealmFieldType.DOUBLE, false, false, false);
        builder.b("unit", realmFieldType, false, false, false);
        builder.b("dose", RealmFieldType.DOUBLE, false, false, false);
        builder.b("dosageForm", realmFieldType, false, false, false);
        builder.b("frequency", realmFieldType, false, false, false);
        builder.b("intake", realmFieldType, false, false, false);
        builder.b("reason", realmFieldType, false, false, false);
        schemaInfo = builder.d();
    }

    public static ProductEntity copyOrUpdate(Realm realm, MedicineEntityColumnInfo columnInfo, ProductEntity productEntity, Map map, Set set) {
        ProductEntity copyOrUpdate;
        if ((productEntity instanceof RealmObjectProxy) && !RealmObject.t1(productEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) productEntity;
            if (realmObjectProxy.d1().d != null) {
                BaseRealm realm$realm = realmObjectProxy.d1().d;
                if (realm$realm.q != realm.q) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm$realm.r.c.equals(realm.r.c)) {
                    return productEntity;
                }
            }
        }
        Map map2 = map;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.x.get();
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map2.get(productEntity);
        if (realmObjectProxy2 != null) {
            return (ProductEntity) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) map2.get(productEntity);
        if (realmObjectProxy3 != null) {
            copyOrUpdate = (ProductEntity) realmObjectProxy3;
        } else {
            Table table = realm.J(ProductEntity.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.B(columnInfo.nameIndex, productEntity.getLocale());
            osObjectBuilder.h(columnInfo.strengthIndex, productEntity.getMinValue());
            osObjectBuilder.B(columnInfo.unitIndex, productEntity.getCode());
            osObjectBuilder.h(columnInfo.doseIndex, productEntity.getMaxValue());
            osObjectBuilder.B(columnInfo.dosageFormIndex, productEntity.getName());
            osObjectBuilder.B(columnInfo.frequencyIndex, productEntity.getSummary());
            osObjectBuilder.B(columnInfo.intakeIndex, productEntity.getUnit());
            osObjectBuilder.B(columnInfo.reasonIndex, productEntity.getStatus());
            UncheckedRow row = osObjectBuilder.C();
            BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.x.get();
            realmObjectContext2.b(realm, row, realm.y.d(ProductEntity.class), false, Collections.emptyList());
            MedicineEntityRealmProxy medicineEntityRealmProxy = new MedicineEntityRealmProxy();
            realmObjectContext2.a();
            map2.put(productEntity, medicineEntityRealmProxy);
            copyOrUpdate = medicineEntityRealmProxy;
        }
        return copyOrUpdate;
    }

    public static long insert(Realm realm, ProductEntity productEntity, Map<RealmModel, Long> map) {
        if ((productEntity instanceof RealmObjectProxy) && !RealmObject.t1(productEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) productEntity;
            if (realmObjectProxy.d1().d != null && realmObjectProxy.d1().d.r.c.equals(realm.r.c)) {
                return realmObjectProxy.d1().c.getObjectKey();
            }
        }
        Table table = realm.J(ProductEntity.class);
        long tablePtr = table.p;
        MedicineEntityColumnInfo columnInfo = (MedicineEntityColumnInfo) realm.y.d(ProductEntity.class);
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
        return at;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.J(ProductEntity.class);
        long tablePtr = table.p;
        MedicineEntityColumnInfo columnInfo = (MedicineEntityColumnInfo) realm.y.d(ProductEntity.class);
        while (it.hasNext()) {
            ProductEntity productEntity = (ProductEntity) it.next();
            if (!map.containsKey(productEntity)) {
                if ((productEntity instanceof RealmObjectProxy) && !RealmObject.t1(productEntity)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) productEntity;
                    if (realmObjectProxy.d1().d != null && realmObjectProxy.d1().d.r.c.equals(realm.r.c)) {
                        map.put(productEntity, Long.valueOf(realmObjectProxy.d1().c.getObjectKey()));
                        continue;
                    }
                }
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

    public static long insertOrUpdate(Realm realm, ProductEntity productEntity, Map<RealmModel, Long> map) {
        if ((productEntity instanceof RealmObjectProxy) && !RealmObject.t1(productEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) productEntity;
            if (realmObjectProxy.d1().d != null && realmObjectProxy.d1().d.r.c.equals(realm.r.c)) {
                return realmObjectProxy.d1().c.getObjectKey();
            }
        }
        Table table = realm.J(ProductEntity.class);
        long tablePtr = table.p;
        MedicineEntityColumnInfo columnInfo = (MedicineEntityColumnInfo) realm.y.d(ProductEntity.class);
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
        return at;
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.J(ProductEntity.class);
        long tablePtr = table.p;
        MedicineEntityColumnInfo columnInfo = (MedicineEntityColumnInfo) realm.y.d(ProductEntity.class);
        while (it.hasNext()) {
            ProductEntity productEntity = (ProductEntity) it.next();
            if (!map.containsKey(productEntity)) {
                if ((productEntity instanceof RealmObjectProxy) && !RealmObject.t1(productEntity)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) productEntity;
                    if (realmObjectProxy.d1().d != null && realmObjectProxy.d1().d.r.c.equals(realm.r.c)) {
                        map.put(productEntity, Long.valueOf(realmObjectProxy.d1().c.getObjectKey()));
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MedicineEntityRealmProxy.class != obj.getClass()) {
            return false;
        }
        MedicineEntityRealmProxy medicineEntityRealmProxy = (MedicineEntityRealmProxy) obj;
        BaseRealm realm$realm = this.proxyState.d;
        BaseRealm realm$realm2 = medicineEntityRealmProxy.proxyState.d;
        String path = realm$realm.r.c;
        String path2 = realm$realm2.r.c;
        if (path == null) {
            if (path2 != null) {
                return false;
            }
        } else if (!path.equals(path2)) {
            return false;
        }
        if (realm$realm.s() != realm$realm2.s()) {
            return false;
        }
        if (!realm$realm.t.getVersionID().equals(realm$realm2.t.getVersionID())) {
            return false;
        }
        String q = this.proxyState.c.getTable().q();
        String q2 = medicineEntityRealmProxy.proxyState.c.getTable().q();
        if (q == null) {
            if (q2 != null) {
                return false;
            }
        } else if (!q.equals(q2)) {
            return false;
        }
        return this.proxyState.c.getObjectKey() == medicineEntityRealmProxy.proxyState.c.getObjectKey();
    }

    @Override
    public final String getCode() {
        this.proxyState.d.a();
        return this.proxyState.c.getString(this.columnInfo.unitIndex);
    }

    @Override
    public final String getLocale() {
        this.proxyState.d.a();
        return this.proxyState.c.getString(this.columnInfo.nameIndex);
    }

    @Override
    public final Double getMaxValue() {
        this.proxyState.d.a();
        if (this.proxyState.c.isNull(this.columnInfo.doseIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.c.getDouble(this.columnInfo.doseIndex));
    }

    @Override
    public final Double getMinValue() {
        this.proxyState.d.a();
        if (this.proxyState.c.isNull(this.columnInfo.strengthIndex)) {
            return null;
        }
        return Double.valueOf(this.proxyState.c.getDouble(this.columnInfo.strengthIndex));
    }

    @Override
    public final String getName() {
        this.proxyState.d.a();
        return this.proxyState.c.getString(this.columnInfo.dosageFormIndex);
    }

    @Override
    public final String getStatus() {
        this.proxyState.d.a();
        return this.proxyState.c.getString(this.columnInfo.reasonIndex);
    }

    @Override
    public final String getSummary() {
        this.proxyState.d.a();
        return this.proxyState.c.getString(this.columnInfo.frequencyIndex);
    }

    @Override
    public final String getUnit() {
        this.proxyState.d.a();
        return this.proxyState.c.getString(this.columnInfo.intakeIndex);
    }

    @Override
    public final int hashCode() {
        String path = this.proxyState.d.r.c;
        String q = this.proxyState.c.getTable().q();
        long objectKey = this.proxyState.c.getObjectKey();
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (q != null ? q.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32))));
    }

    @Override
    public final void v0() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.x.get();
            this.columnInfo = (MedicineEntityColumnInfo) realmObjectContext.c;
            ProxyState<ProductEntity> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.d = realmObjectContext.a;
            this.proxyState.c = realmObjectContext.b;
            this.proxyState.e = realmObjectContext.d;
            this.proxyState.f = realmObjectContext.e;
        }
    }

    @Override
    public final void setCode(String str) {
        if (!this.proxyState.b) {
            this.proxyState.d.a();
            if (str == null) {
                this.proxyState.c.setNull(this.columnInfo.reasonIndex);
            } else {
                this.proxyState.c.setString(this.columnInfo.reasonIndex, str);
            }
        } else if (this.proxyState.e) {
            Row row$realm = this.proxyState.c;
            if (str == null) {
                row$realm.getTable().H(this.columnInfo.reasonIndex, row$realm.getObjectKey());
            } else {
                row$realm.getTable().I(this.columnInfo.reasonIndex, row$realm.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void setDescription(String str) {
        if (!this.proxyState.b) {
            this.proxyState.d.a();
            if (str == null) {
                this.proxyState.c.setNull(this.columnInfo.dosageFormIndex);
            } else {
                this.proxyState.c.setString(this.columnInfo.dosageFormIndex, str);
            }
        } else if (this.proxyState.e) {
            Row row$realm = this.proxyState.c;
            if (str == null) {
                row$realm.getTable().H(this.columnInfo.dosageFormIndex, row$realm.getObjectKey());
            } else {
                row$realm.getTable().I(this.columnInfo.dosageFormIndex, row$realm.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void setId(String str) {
        if (!this.proxyState.b) {
            this.proxyState.d.a();
            if (str == null) {
                this.proxyState.c.setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.c.setString(this.columnInfo.nameIndex, str);
            }
        } else if (this.proxyState.e) {
            Row row$realm = this.proxyState.c;
            if (str == null) {
                row$realm.getTable().H(this.columnInfo.nameIndex, row$realm.getObjectKey());
            } else {
                row$realm.getTable().I(this.columnInfo.nameIndex, row$realm.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void setLabel(String str) {
        if (!this.proxyState.b) {
            this.proxyState.d.a();
            if (str == null) {
                this.proxyState.c.setNull(this.columnInfo.frequencyIndex);
            } else {
                this.proxyState.c.setString(this.columnInfo.frequencyIndex, str);
            }
        } else if (this.proxyState.e) {
            Row row$realm = this.proxyState.c;
            if (str == null) {
                row$realm.getTable().H(this.columnInfo.frequencyIndex, row$realm.getObjectKey());
            } else {
                row$realm.getTable().I(this.columnInfo.frequencyIndex, row$realm.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void setNote(String str) {
        if (!this.proxyState.b) {
            this.proxyState.d.a();
            if (str == null) {
                this.proxyState.c.setNull(this.columnInfo.intakeIndex);
            } else {
                this.proxyState.c.setString(this.columnInfo.intakeIndex, str);
            }
        } else if (this.proxyState.e) {
            Row row$realm = this.proxyState.c;
            if (str == null) {
                row$realm.getTable().H(this.columnInfo.intakeIndex, row$realm.getObjectKey());
            } else {
                row$realm.getTable().I(this.columnInfo.intakeIndex, row$realm.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void setScore(Double d2) {
        if (!this.proxyState.b) {
            this.proxyState.d.a();
            if (d2 == null) {
                this.proxyState.c.setNull(this.columnInfo.strengthIndex);
            } else {
                this.proxyState.c.setDouble(this.columnInfo.strengthIndex, d2.doubleValue());
            }
        } else if (this.proxyState.e) {
            Row row$realm = this.proxyState.c;
            if (d2 == null) {
                row$realm.getTable().H(this.columnInfo.strengthIndex, row$realm.getObjectKey());
            } else {
                row$realm.getTable().D(this.columnInfo.strengthIndex, row$realm.getObjectKey(), d2.doubleValue());
            }
        }
    }

    @Override
    public final void setTitle(String str) {
        if (!this.proxyState.b) {
            this.proxyState.d.a();
            if (str == null) {
                this.proxyState.c.setNull(this.columnInfo.unitIndex);
            } else {
                this.proxyState.c.setString(this.columnInfo.unitIndex, str);
            }
        } else if (this.proxyState.e) {
            Row row$realm = this.proxyState.c;
            if (str == null) {
                row$realm.getTable().H(this.columnInfo.unitIndex, row$realm.getObjectKey());
            } else {
                row$realm.getTable().I(this.columnInfo.unitIndex, row$realm.getObjectKey(), str);
            }
        }
    }

    @Override
    public final void setValue(Double d2) {
        if (!this.proxyState.b) {
            this.proxyState.d.a();
            if (d2 == null) {
                this.proxyState.c.setNull(this.columnInfo.doseIndex);
            } else {
                this.proxyState.c.setDouble(this.columnInfo.doseIndex, d2.doubleValue());
            }
        } else if (this.proxyState.e) {
            Row row$realm = this.proxyState.c;
            if (d2 == null) {
                row$realm.getTable().H(this.columnInfo.doseIndex, row$realm.getObjectKey());
            } else {
                row$realm.getTable().D(this.columnInfo.doseIndex, row$realm.getObjectKey(), d2.doubleValue());
            }
        }
    }

    @Override
    public final String toString() {
        if (!RealmObject.u1(this)) {
            return "Invalid object";
        }
        StringBuilder builder = android.support.v4.media.b_2.c("MedicineEntity = proxy[", "{name:");
        ToStringHelper.append(builder, getLocale() != null ? getLocale() : "null", "}", ",", "{strength:");
        n0_2.a(builder, getMinValue() != null ? getMinValue() : "null", "}", ",", "{unit:");
        ToStringHelper.append(builder, getCode() != null ? getCode() : "null", "}", ",", "{dose:");
        n0_2.a(builder, getMaxValue() != null ? getMaxValue() : "null", "}", ",", "{dosageForm:");
        ToStringHelper.append(builder, getName() != null ? getName() : "null", "}", ",", "{frequency:");
        ToStringHelper.append(builder, getSummary() != null ? getSummary() : "null", "}", ",", "{intake:");
        ToStringHelper.append(builder, getUnit() != null ? getUnit() : "null", "}", ",", "{reason:");
        return androidx.fragment.app.a_2.a(builder, getStatus() != null ? getStatus() : "null", "}", "]");
    }

    @Override
    public final ProxyState<?> d1() {
        return this.proxyState;
    }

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
            super(8, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("MedicineEntity");
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.strengthIndex = a("strength", "strength", objectSchemaInfo);
            this.unitIndex = a("unit", "unit", objectSchemaInfo);
            this.doseIndex = a("dose", "dose", objectSchemaInfo);
            this.dosageFormIndex = a("dosageForm", "dosageForm", objectSchemaInfo);
            this.frequencyIndex = a("frequency", "frequency", objectSchemaInfo);
            this.intakeIndex = a("intake", "intake", objectSchemaInfo);
            this.reasonIndex = a("reason", "reason", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo columnDetails, ColumnInfo columnDetails2) {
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
