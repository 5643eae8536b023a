/*
 * Backs a UnitReading with a row of a Realm table. The static block builds the four-column object
 * schema, a_2 resolves those column names to column keys, and each getter or setter reads or
 * writes the current row through the ProxyState f. A proxy only works once
 * realm$injectObjectContext has copied the realm, row and column info from the thread's object
 * context into e and f; h sets that context up just before it calls the constructor. The static
 * methods h, i, j, k and l copy UnitReading objects into a Realm and record each source object in
 * a caller-supplied cache map.
 */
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

/**
 * Managed proxy subclass: every accessor override goes to the native row and never touches the
 * superclass fields, so data set through a proxy lives in the Realm file.
 */
public final class s4_2 extends UnitReading
        implements RealmObjectProxy {

    /**
     * Schema of the four persisted properties, built once when the class loads and shared by every
     * instance.
     */
    public static final OsObjectSchemaInfo g;

    /**
     * Column keys for the current Realm schema, taken from the object context; null until
     * realm$injectObjectContext runs.
     */
    public a_2 e;
    /**
     * Per-object link to the owning realm and row; every accessor dereferences it, so it must be
     * set before any getter or setter is called.
     */
    public ProxyState<UnitReading> f;

    // Column keys: e = parameterName, f = lead, g = value, h = normalizedValue
    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;
        public long g;
        public long h;

        /**
         * Looks up each stored column by name in the given schema and records its key; the 4
         * matches the number of addColumnDetails calls below.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TalvoMexReportParameterEntity");
            // The Java property parameterName is stored under the column name "name", which is
            // also the name the static schema registers.
            this.e = addColumnDetails("parameterName", "name", objectSchemaInfo);
            this.f = addColumnDetails("lead", "lead", objectSchemaInfo);
            this.g = addColumnDetails("value", "value", objectSchemaInfo);
            this.h = addColumnDetails("normalizedValue", "normalizedValue", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
        }
    }

    static {
        // The 4 is the property count and must stay equal to the number of addPersistedProperty
        // calls. Only value passes true as the last flag; it is also the one column read back as a
        // primitive double, while the normalizedValue getter checks for null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TalvoMexReportParameterEntity", 4);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lead", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("value", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("normalizedValue", RealmFieldType.DOUBLE, false, false, false);
        g = builder.build();
    }

    public s4_2() {
        // Clears the construction flag so setters write through row-level calls from here on; f
        // must already be non-null at this point, which is why h prepares the thread's object
        // context before calling this constructor.
        f.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs at most once per proxy: a non-null f means the context was already injected, so
        // later calls leave it alone.
        if (f != null) {
            return;
        }
        // Reads the per-thread context that the caller set just before constructing the proxy; the
        // cast assumes that context holds this model's a_2 column info.
        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        e = (a_2) realmContext.columnInfo;
        f = new ProxyState<>(this);
        f.realm = realmContext.realm;
        f.row = realmContext.row;
        // acceptDefaultValue decides whether setter calls made while f is still under construction
        // reach the row; h passes false.
        f.acceptDefaultValue = realmContext.acceptDefaultValue;
        f.excludeFields = realmContext.excludedFields;
    }

    @Override
    public final String getParameterName() {
        // Every getter first checks that the realm is still usable on this thread before reading
        // the row.
        f.realm.checkIfValid();
        return f.row.getString(e.e);
    }

    /**
     * Writes the parameterName column (key e.e), the same column getParameterName reads.
     */
    @Override
    public final void setCode(String value) {
        // During construction the row is written through its table by object key, and only when
        // the context accepts default values; otherwise the value is dropped, so the data the
        // builder in h already wrote is kept.
        if (f.underConstruction) {
            // Propagate to Realm
            if (!f.acceptDefaultValue) {
                return;
            }
            Row row = f.row;
            if (value == null) {
                row.getTable().setNull(e.e, row.getObjectKey());
            } else {
                row.getTable().setString(e.e, row.getObjectKey(), value);
            }
        } else {
            // After construction, writes go straight to the row once the realm passes its validity
            // check; a null argument stores null in the column.
            f.realm.checkIfValid();
            // Propagate to Realm
            if (value == null) {
                f.row.setNull(e.e);
            } else {
                f.row.setString(e.e, value);
            }
        }
    }

    @Override
    public final String getLead() {
        f.realm.checkIfValid();
        return f.row.getString(e.f);
    }

    /**
     * Writes the lead column (key e.f) read by getLead, with the same construction-time rules as
     * setCode.
     */
    @Override
    public final void setUnit(String value) {
        if (f.underConstruction) {
            // Propagate to Realm
            if (!f.acceptDefaultValue) {
                return;
            }
            Row row = f.row;
            if (value == null) {
                row.getTable().setNull(e.f, row.getObjectKey());
            } else {
                row.getTable().setString(e.f, row.getObjectKey(), value);
            }
        } else {
            f.realm.checkIfValid();
            // Propagate to Realm
            if (value == null) {
                f.row.setNull(e.f);
            } else {
                f.row.setString(e.f, value);
            }
        }
    }

    @Override
    public final double getValue() {
        f.realm.checkIfValid();
        return f.row.getDouble(e.g);
    }

    @Override
    public final void setValue(double value) {
        // Takes a primitive, so there is no null branch: every call that gets past the
        // construction check stores a number.
        if (f.underConstruction) {
            // Propagate to Realm
            if (!f.acceptDefaultValue) {
                return;
            }
            Row row = f.row;
            row.getTable().setDouble(e.g, row.getObjectKey(), value);
        } else {
            f.realm.checkIfValid();
            // Propagate to Realm
            f.row.setDouble(e.g, value);
        }
    }

    @Override
    public final Double getNormalizedValue() {
        f.realm.checkIfValid();
        // normalizedValue may be null in the row, so the null check runs first and maps it to a
        // Java null instead of reading a double.
        if (f.row.isNull(e.h)) {
            return null;
        }
        return f.row.getDouble(e.h);
    }

    /**
     * Writes the normalizedValue column (key e.h) read by getNormalizedValue; a null argument
     * stores null rather than a number.
     */
    @Override
    public final void setRatio(Double value) {
        if (f.underConstruction) {
            // Propagate to Realm
            if (!f.acceptDefaultValue) {
                return;
            }
            Row row = f.row;
            if (value == null) {
                row.getTable().setNull(e.h, row.getObjectKey());
            } else {
                row.getTable().setDouble(e.h, row.getObjectKey(), value);
            }
        } else {
            f.realm.checkIfValid();
            // Propagate to Realm
            if (value == null) {
                f.row.setNull(e.h);
            } else {
                f.row.setDouble(e.h, value);
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // Exposes f so code holding only a RealmObjectProxy can reach its realm and row, as h, i,
        // j, k and l do with realmGet$proxyState.
        return f;
    }

    @Override
    public final String toString() {
        // Validity is tested first, so a deleted object or closed realm yields a fixed text
        // instead of reaching the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TalvoMexReportParameterEntity = proxy[");
        stringBuilder.append("{parameterName:");
        // A null field is printed as the text null. For example, name HR, lead II, value 72 and no
        // normalizedValue give the bracketed part
        // {parameterName:HR},{lead:II},{value:72.0},{normalizedValue:null}.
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
        // Identity comes from where the row lives: realm file path, table name and object key. Two
        // proxies on the same row therefore hash alike regardless of their stored values.
        String realmName = f.realm.configuration.canonicalPath;
        String tableName = f.row.getTable().getName();
        long rowIndex = f.row.getObjectKey();

        // 17 is the seed and 31 the multiplier used to combine the three parts in order.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its two halves; for key 4294967297 (2^32 +
        // 1) the XOR gives 4294967296, whose low 32 bits cast to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means only another s4_2 proxy can be equal, never a plain
        // UnitReading.
        if (o == null || getClass() != o.getClass()) return false;

        s4_2 aTalvoMexReportParameterEntity = (s4_2)o;

        BaseRealm realm = f.realm;
        BaseRealm otherRealm = aTalvoMexReportParameterEntity.f.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Same file path, same frozen state and same version of the shared realm are all required,
        // so a frozen snapshot and a live instance over the same row compare unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = f.row.getTable().getName();
        String otherTableName = aTalvoMexReportParameterEntity.f.row.getTable().getName();
        // After the realm checks, the row must also be in the same table and carry the same object
        // key.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (f.row.getObjectKey() != aTalvoMexReportParameterEntity.f.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Copies object into realm and returns a managed proxy. An object already managed by a live
     * realm at the same path comes back as it is, and the cache maps each source to the proxy made
     * for it.
     */
    public static UnitReading h(Realm realm, a_2 columnInfo, UnitReading object, Map cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                // A live proxy from another thread's realm is rejected before anything is read
                // from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the object already lives in this Realm file, so no
                // copy is made. Frozen objects skip this whole block and go on to the cache lookup
                // and the copy.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied earlier in the same operation returns its earlier proxy, so
        // repeated references share one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (UnitReading) cachedRealmObject;
        }

        UnitReading realmObject;
        cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (UnitReading) cachedRealmObject;
        } else {
            Table table = realm.getTable(UnitReading.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.e, object.getParameterName());
            builder.addString(columnInfo.f, object.getLead());
            builder.addDouble(columnInfo.g, object.getValue());
            builder.addDouble(columnInfo.h, object.getNormalizedValue());

            // All four values are collected first and the row is created in one step, before any
            // proxy exists.
            UncheckedRow uncheckedRow = builder.createNewObject();
            BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            // The context must hold the new row before the constructor runs so that injection can
            // find it. Passing false for acceptDefaultValue keeps setter calls made during
            // construction from overwriting the copied values.
            realmContext.set(realm, uncheckedRow, realm.schema.getColumnInfo(UnitReading.class), false, Collections.<String> emptyList());
            realmObject = new s4_2();
            // Clearing the context afterwards stops a later proxy construction on this thread from
            // picking up this row.
            realmContext.clear();
            // Keyed by the source object, so the lookup above finds this proxy the next time the
            // same source appears.
            cache.put(object, realmObject);
        }

        return realmObject;
    }

    /**
     * Inserts object as a new row and returns its object key without building a proxy; a live
     * proxy already in this Realm file just returns its existing key. The source is recorded in
     * the cache before its fields are written.
     */
    public static long i(Realm realm, UnitReading object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null && cachedRealmObject.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return cachedRealmObject.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(UnitReading.class);
        // The writes below go through the native table pointer and the column keys directly and
        // create no proxy objects.
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(UnitReading.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$parameterName = object.getParameterName();
        // Null strings and a null normalizedValue are skipped, leaving those columns as the newly
        // created row has them; value is always written.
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

    /**
     * Bulk form of i: walks the iterator once and skips any object already in the cache, so an
     * object that appears twice in the input yields a single row.
     */
    public static void j(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UnitReading.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(UnitReading.class);
        UnitReading object = null;
        while (objects.hasNext()) {
            object = (UnitReading) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().realm != null && cachedRealmObject.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // A live proxy in the same file is not copied; its existing key is
                        // recorded instead, so later repeats of it are skipped too.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().row.getObjectKey());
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

    /**
     * Works like i, except that every column is written explicitly and nulls are stored as nulls
     * rather than left as the new row has them. Like i, it creates a new row for any object that
     * is not already a live proxy in this Realm file.
     */
    public static long k(Realm realm, UnitReading object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null && cachedRealmObject.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return cachedRealmObject.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(UnitReading.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(UnitReading.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$parameterName = object.getParameterName();
        if (realmGet$parameterName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$parameterName, false);
        } else {
            // This explicit null is what sets this path apart from i, which leaves the column
            // untouched.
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

    /**
     * Bulk form of k, with the same cache-based skipping as j for repeated objects and for objects
     * already in this Realm file.
     */
    public static void l(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UnitReading.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(UnitReading.class);
        UnitReading object = null;
        while (objects.hasNext()) {
            object = (UnitReading) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().realm != null && cachedRealmObject.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                // Each new row gets a fresh key from createRow, and that key is recorded in the
                // cache before its columns are filled.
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
