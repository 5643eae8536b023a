package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.cardio.UnitReading;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class s4_2 extends UnitReading
        implements RealmObjectProxy {

    public static final OsObjectSchemaInfo g;

    public a_2 e;
    public ProxyState<UnitReading> f;

    // Column keys: e = parameterName, f = lead, g = value, h = normalizedValue
    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // Four columns, matching the four keys below and the schema built in the static block.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TalvoMexReportParameterEntity");
            // Java field parameterName is stored under column name "name", so schema lookups must
            // use "name".
            this.e = a("parameterName", "name", objectSchemaInfo);
            this.f = a("lead", "lead", objectSchemaInfo);
            this.g = a("value", "value", objectSchemaInfo);
            this.h = a("normalizedValue", "normalizedValue", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            // Copies only column keys; both sides must be a_2.
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
        }
    }

    static {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("TalvoMexReportParameterEntity", 4);
        builder.b("name", RealmFieldType.STRING, false, false, false);
        builder.b("lead", RealmFieldType.STRING, false, false, false);
        // value is the only column whose last flag is true, and this class never writes null to
        // it. getValue returns a primitive double to match.
        builder.b("value", RealmFieldType.DOUBLE, false, false, true);
        builder.b("normalizedValue", RealmFieldType.DOUBLE, false, false, false);
        g = builder.d();
    }

    public s4_2() {
        // Expects f to be set already. v0 is the only shown assignment, and it does nothing once f
        // exists, so the first context stays in place.
        f.b();
    }

    @Override
    public final void v0() {
        if (f != null) {
            return;
        }
        // Realm, row, column info and both flags all come from the thread-local context the caller
        // set.
        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.x.get();
        e = (a_2) realmContext.c;
        f = new ProxyState<>(this);
        f.d = realmContext.a;
        f.c = realmContext.b;
        f.e = realmContext.d;
        f.f = realmContext.e;
    }

    @Override
    public final String getParameterName() {
        f.d.a();
        return f.c.getString(e.e);
    }

    @Override
    public final void setCode(String value) {
        // While f.b is set, writes go straight to the table by object key and are dropped entirely
        // unless f.e is set. Otherwise f.d.a() runs before the row is touched.
        if (f.b) {
            // Propagate to Realm
            if (!f.e) {
                return;
            }
            Row row = f.c;
            if (value == null) {
                row.getTable().H(e.e, row.getObjectKey());
            } else {
                row.getTable().I(e.e, row.getObjectKey(), value);
            }
        } else {
            f.d.a();
            // Propagate to Realm
            if (value == null) {
                f.c.setNull(e.e);
            } else {
                f.c.setString(e.e, value);
            }
        }
    }

    @Override
    public final String getLead() {
        f.d.a();
        return f.c.getString(e.f);
    }

    @Override
    public final void setUnit(String value) {
        if (f.b) {
            // Propagate to Realm
            if (!f.e) {
                return;
            }
            Row row = f.c;
            if (value == null) {
                row.getTable().H(e.f, row.getObjectKey());
            } else {
                row.getTable().I(e.f, row.getObjectKey(), value);
            }
        } else {
            f.d.a();
            // Propagate to Realm
            if (value == null) {
                f.c.setNull(e.f);
            } else {
                f.c.setString(e.f, value);
            }
        }
    }

    @Override
    public final double getValue() {
        f.d.a();
        return f.c.getDouble(e.g);
    }

    @Override
    public final void setValue(double value) {
        if (f.b) {
            // Propagate to Realm
            if (!f.e) {
                return;
            }
            Row row = f.c;
            // value takes no null branch; a primitive double is always written.
            row.getTable().D(e.g, row.getObjectKey(), value);
        } else {
            f.d.a();
            // Propagate to Realm
            f.c.setDouble(e.g, value);
        }
    }

    @Override
    public final Double getNormalizedValue() {
        f.d.a();
        // The null check keeps a stored null distinct from 0.0, which getDouble alone could not
        // express.
        if (f.c.isNull(e.h)) {
            return null;
        }
        return f.c.getDouble(e.h);
    }

    @Override
    public final void setRatio(Double value) {
        if (f.b) {
            // Propagate to Realm
            if (!f.e) {
                return;
            }
            Row row = f.c;
            if (value == null) {
                row.getTable().H(e.h, row.getObjectKey());
            } else {
                // The boxed Double is unboxed only after the null check.
                row.getTable().D(e.h, row.getObjectKey(), value);
            }
        } else {
            f.d.a();
            // Propagate to Realm
            if (value == null) {
                f.c.setNull(e.h);
            } else {
                f.c.setDouble(e.h, value);
            }
        }
    }

    @Override
    public final ProxyState<?> d1() {
        return f;
    }

    @Override
    public final String toString() {
        // Objects failing u1 are not read at all. Nullable getters are called twice each below.
        if (!RealmObject.u1(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TalvoMexReportParameterEntity = proxy[");
        stringBuilder.append("{parameterName:");
        stringBuilder.append(getParameterName() != null ? getParameterName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lead:");
        stringBuilder.append(getLead() != null ? getLead() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(getValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{normalizedValue:");
        stringBuilder.append(getNormalizedValue() != null ? getNormalizedValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Hash built from Realm path, table name and object key, matching the fields equals
        // compares.
        String realmName = f.d.r.c;
        String tableName = f.c.getTable().q();
        long rowIndex = f.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int. For example, key 0x1_0000_0002 gives
        // 0x1_0000_0002 ^ 0x1 = 0x1_0000_0003, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        s4_2 aTalvoMexReportParameterEntity = (s4_2)o;

        BaseRealm realm = f.d;
        BaseRealm otherRealm = aTalvoMexReportParameterEntity.f.d;
        String path = realm.r.c;
        String otherPath = otherRealm.r.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both Realms must agree on s() as well as path before rows are compared.
        if (realm.s() != otherRealm.s()) return false;
        // Proxies of the same row read at different versions are unequal. hashCode leaves the
        // version out, which still keeps equal objects hashing alike.
        if (!realm.t.getVersionID().equals(otherRealm.t.getVersionID())) return false;

        String tableName = f.c.getTable().q();
        String otherTableName = aTalvoMexReportParameterEntity.f.c.getTable().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Matching path, version and table name, plus the same object key, means the same row.
        if (f.c.getObjectKey() != aTalvoMexReportParameterEntity.f.c.getObjectKey()) return false;

        return true;
    }

    public static UnitReading h(Realm realm, a_2 columnInfo, UnitReading object, Map cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.d1().d != null) {
                final BaseRealm otherRealm = cachedRealmObject.d1().d;
                // Objects tied to a Realm with a different q are rejected, per the thread rule in
                // the message.
                if (otherRealm.q != realm.q) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned as is, without
                // copying.
                if (otherRealm.r.c.equals(realm.r.c)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.x.get();
        // The cache maps each source object to its managed copy, so repeated references within one
        // copy reuse a single row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (UnitReading) cachedRealmObject;
        }

        UnitReading realmObject;
        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (UnitReading) cachedRealmObject;
        } else {
            Table table = realm.J(UnitReading.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.B(columnInfo.e, object.getParameterName());
            builder.B(columnInfo.f, object.getLead());
            builder.h(columnInfo.g, object.getValue());
            builder.h(columnInfo.h, object.getNormalizedValue());

            // Every field is added to the builder before the row is created in one step.
            UncheckedRow uncheckedRow = builder.C();
            BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.x.get();
            // The context must be set before new s4_2() runs, because v0 reads realm, row and
            // column info back from BaseRealm.x; a() releases it only after construction.
            realmContext.b(realm, uncheckedRow, realm.y.d(UnitReading.class), false, Collections.<String> emptyList());
            realmObject = new s4_2();
            realmContext.a();
            // Caches the result so later references to the same source return this object instead
            // of a new row.
            cache.put(object, realmObject);
        }

        return realmObject;
    }

    public static long i(Realm realm, UnitReading object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy already in a Realm at this path reuses its existing object key, and no row
            // is added.
            if (cachedRealmObject.d1().d != null && cachedRealmObject.d1().d.r.c.equals(realm.r.c)) {
                return cachedRealmObject.d1().c.getObjectKey();
            }
        }
        Table table = realm.J(UnitReading.class);
        long tableNativePtr = table.p;
        a_2 columnInfo = (a_2) realm.y.d(UnitReading.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before fields are written, so the mapping exists even if a later write
        // throws.
        cache.put(object, objKey);
        // Null fields are skipped here, leaving the new row's defaults. k and l write explicit
        // nulls instead.
        String realmGet$parameterName = object.getParameterName();
        if (realmGet$parameterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$parameterName, false);
        }
        String realmGet$lead = object.getLead();
        if (realmGet$lead != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$lead, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.g, objKey, object.getValue(), false);
        Double realmGet$normalizedValue = object.getNormalizedValue();
        if (realmGet$normalizedValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, realmGet$normalizedValue, false);
        }
        return objKey;
    }

    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J(UnitReading.class);
        long tableNativePtr = table.p;
        a_2 columnInfo = (a_2) realm.y.d(UnitReading.class);
        UnitReading object = null;
        while (objects.hasNext()) {
            object = (UnitReading) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator create only
            // one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.d1().d != null && cachedRealmObject.d1().d.r.c.equals(realm.r.c)) {
                        // A same-path proxy records its existing key and moves on without creating
                        // a row.
                        cache.put(object, cachedRealmObject.d1().c.getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$parameterName = object.getParameterName();
                if (realmGet$parameterName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$parameterName, false);
                }
                String realmGet$lead = object.getLead();
                if (realmGet$lead != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$lead, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.g, objKey, object.getValue(), false);
                Double realmGet$normalizedValue = object.getNormalizedValue();
                if (realmGet$normalizedValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, realmGet$normalizedValue, false);
                }
            }
        }
    }

    public static long k(Realm realm, UnitReading object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.d1().d != null && cachedRealmObject.d1().d.r.c.equals(realm.r.c)) {
                return cachedRealmObject.d1().c.getObjectKey();
            }
        }
        Table table = realm.J(UnitReading.class);
        long tableNativePtr = table.p;
        a_2 columnInfo = (a_2) realm.y.d(UnitReading.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$parameterName = object.getParameterName();
        if (realmGet$parameterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$parameterName, false);
        } else {
            // Unlike i, a null source value is written as an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$lead = object.getLead();
        if (realmGet$lead != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$lead, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.g, objKey, object.getValue(), false);
        Double realmGet$normalizedValue = object.getNormalizedValue();
        if (realmGet$normalizedValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, realmGet$normalizedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        return objKey;
    }

    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J(UnitReading.class);
        long tableNativePtr = table.p;
        a_2 columnInfo = (a_2) realm.y.d(UnitReading.class);
        UnitReading object = null;
        while (objects.hasNext()) {
            object = (UnitReading) objects.next();
            // Same duplicate and same-path handling as j, but nulls are written explicitly as in
            // k.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.d1().d != null && cachedRealmObject.d1().d.r.c.equals(realm.r.c)) {
                        cache.put(object, cachedRealmObject.d1().c.getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$parameterName = object.getParameterName();
                if (realmGet$parameterName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$parameterName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
                }
                String realmGet$lead = object.getLead();
                if (realmGet$lead != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$lead, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.g, objKey, object.getValue(), false);
                Double realmGet$normalizedValue = object.getNormalizedValue();
                if (realmGet$normalizedValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, realmGet$normalizedValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
                }
            }
        }
    }
}
