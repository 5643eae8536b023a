/*
 * Maps MetricSummary objects onto rows of the TypeOneBodyAnalysisEntity table, which has a String
 * id primary key and four nullable Double columns. The static block builds the table schema, and
 * the nested a_2 resolves each column's key by name. Each instance reads and writes its row
 * through the ProxyState g and the keys held in f. The static methods k, l, m, n and o copy or
 * insert unmanaged objects. Each of them first skips objects already bound to a row of the same
 * Realm file, and records its results in a caller-supplied cache so an object is written once per
 * call. k fills BaseRealm.objectContext before constructing each proxy and clears it afterwards,
 * because realm$injectObjectContext reads the Realm, row and column keys from that per-thread
 * slot.
 */
package io.realm;

import app.model6.MetricSummary;
import io.realm.internal.ColumnInfo;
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

/**
 * 身体分析数据 <br> Body-composition analysis records.  
 * <br> 身体成分分析 记录
 */
public final class m6_2 extends MetricSummary
    implements RealmObjectProxy {

    /**
     * Schema shared by all instances and built once in the static block below.
     */
    public static final OsObjectSchemaInfo h;

    /**
     * Binds this proxy to its Realm and row; realm$injectObjectContext sets it and returns early
     * once it is non-null.
     */
    public ProxyState<MetricSummary> g;
    /**
     * Column keys taken from the injected context; every getter and setter indexes the row with
     * them.
     */
    public a_2 f;

    static {
        // The 5 matches the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TypeOneBodyAnalysisEntity", 5);
        // id is passed true for primary key, false for indexed and true for required; the four
        // Double columns pass false for all three, which is why their getters can return null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("upperBodyFat", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("upperBodyMuscle", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("lowerBodyFat", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("lowerBodyMuscle", RealmFieldType.DOUBLE, false, false, false);
        h = builder.build();
    }

    public m6_2() {
        g.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Later calls keep the first context, so a proxy is never rebound to another row.
        if (g != null) { return; }
        // This per-thread context is what k fills immediately before calling new m6_2(), so the
        // proxy picks up the row k chose.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        f = (a_2) context.columnInfo;

        g = new ProxyState<>(this);
        g.realm = context.realm;
        g.row = context.row;
        // acceptDefaultValue decides whether setters called during construction write through to
        // the row; k always passes false.
        g.acceptDefaultValue = context.acceptDefaultValue;
        g.excludeFields = context.excludedFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return g;
    }

    @SuppressWarnings("cast")
    @Override
    public final String a() {
        // The Realm is validated before every read, so a closed or invalid Realm fails here
        // instead of reading its row.
        g.realm.checkIfValid();
        return (java.lang.String) g.row.getString(f.e);
    }

    @SuppressWarnings("cast")
    @Override
    public final void f(String value) {
        if (g.underConstruction) {
            // The primary key may only be set while the object is being built.
            return;
        }
        // Any call after construction throws, so the id of an existing row can never be changed
        // through this proxy.
        throw l0_2.a(g.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public final Double c() {
        g.realm.checkIfValid();
        // isNull is checked first because getDouble yields a primitive and cannot report a missing
        // value, so an empty column returns null rather than 0.0.
        if (g.row.isNull(f.f)) {
            return null;
        }
        return (java.lang.Double) g.row.getDouble(f.f);
    }

    /**
     * Setter paired with c(); both use column f, upperBodyFat.
     */
    @Override
    public final void i(Double value) {
        // During construction the value is written straight to the table by object key, and only
        // when acceptDefaultValue is true; otherwise it is dropped.
        if (g.underConstruction) {
            if (!g.acceptDefaultValue) {
                return;
            }
            final Row row = g.row;
            if (value == null) {
                row.getTable().setNull(f.f, row.getObjectKey());
            } else {
                row.getTable().setDouble(f.f, row.getObjectKey(), (double) value);
            }
            return;
        }
        // Outside construction the Realm is validated first, and a null value clears the column
        // instead of storing a number.
        g.realm.checkIfValid();
        if (value == null) {
            g.row.setNull(f.f);
            return;
        }
        g.row.setDouble(f.f, (double) value);
    }

    /**
     * Reads column g, upperBodyMuscle, which j writes; the getter letters do not follow column
     * order.
     */
    @SuppressWarnings("cast")
    @Override
    public final Double b() {
        g.realm.checkIfValid();
        if (g.row.isNull(f.g)) {
            return null;
        }
        return (java.lang.Double) g.row.getDouble(f.g);
    }

    @Override
    public final void j(Double value) {
        if (g.underConstruction) {
            if (!g.acceptDefaultValue) {
                return;
            }
            final Row row = g.row;
            if (value == null) {
                row.getTable().setNull(f.g, row.getObjectKey());
            } else {
                row.getTable().setDouble(f.g, row.getObjectKey(), (double) value);
            }
            return;
        }
        g.realm.checkIfValid();
        if (value == null) {
            g.row.setNull(f.g);
            return;
        }
        g.row.setDouble(f.g, (double) value);
    }

    /**
     * Reads column h, lowerBodyFat, which g(Double) writes.
     */
    @SuppressWarnings("cast")
    @Override
    public final Double e() {
        g.realm.checkIfValid();
        if (g.row.isNull(f.h)) {
            return null;
        }
        return (java.lang.Double) g.row.getDouble(f.h);
    }

    /**
     * This method shares its name with the field g, and inside it g.underConstruction and g.row
     * refer to the field.
     */
    @Override
    public final void g(Double value) {
        if (g.underConstruction) {
            if (!g.acceptDefaultValue) {
                return;
            }
            final Row row = g.row;
            if (value == null) {
                row.getTable().setNull(f.h, row.getObjectKey());
            } else {
                row.getTable().setDouble(f.h, row.getObjectKey(), (double) value);
            }
            return;
        }
        g.realm.checkIfValid();
        if (value == null) {
            g.row.setNull(f.h);
            return;
        }
        g.row.setDouble(f.h, (double) value);
    }

    /**
     * Reads column i, lowerBodyMuscle, which h(Double) writes.
     */
    @SuppressWarnings("cast")
    @Override
    public final Double d() {
        g.realm.checkIfValid();
        if (g.row.isNull(f.i)) {
            return null;
        }
        return (java.lang.Double) g.row.getDouble(f.i);
    }

    @Override
    public final void h(Double value) {
        if (g.underConstruction) {
            if (!g.acceptDefaultValue) {
                return;
            }
            final Row row = g.row;
            if (value == null) {
                row.getTable().setNull(f.i, row.getObjectKey());
            } else {
                row.getTable().setDouble(f.i, row.getObjectKey(), (double) value);
            }
            return;
        }
        g.realm.checkIfValid();
        if (value == null) {
            g.row.setNull(f.i);
            return;
        }
        g.row.setDouble(f.i, (double) value);
    }

    // Copies the object into the realm, or updates the row with the same primary key when requested.
    public static MetricSummary k(Realm realm, a_2 columnInfo, MetricSummary object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live proxies are checked here; frozen proxies fall through and are copied like
        // plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Objects from a Realm on another thread are rejected before any row is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same Realm file means the object already lives here, so it is returned as is and
                // nothing is written.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal contextHolder = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
        // An object already copied during this call maps to its proxy, so meeting it twice never
        // creates a second row.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (MetricSummary) cachedProxy;
        }
        MetricSummary realmObject = null;
        if (update) {
            Table table = realm.getTable(MetricSummary.class);
            // Looks up the row by id, where -1 means no match. For example, update=true with an
            // absent id sets update to false, and the object is then created instead.
            long objectKey = table.findFirstString(columnInfo.e, object.a());
            if (objectKey == -1L) {
                update = false;
            } else {
                try {
                    // The context must be set before new m6_2() and cleared in finally, so a
                    // failing constructor cannot leave this thread's context pointing at the row.
                    objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
                    realmObject = new m6_2();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (update) {
            Table table = realm.getTable(MetricSummary.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // All five columns are handed to the builder, null Doubles included, so the existing
            // row takes exactly the object's values.
            builder.addString(columnInfo.e, object.a());
            builder.addDouble(columnInfo.f, object.c());
            builder.addDouble(columnInfo.g, object.b());
            builder.addDouble(columnInfo.h, object.e());
            builder.addDouble(columnInfo.i, object.d());
            // Writes into the row found by id; realmObject is the proxy already built for that row
            // above.
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy existingProxy = cache.get(object);
            if (existingProxy != null) {
                realmObject = (MetricSummary) existingProxy;
            } else {
                Table table = realm.getTable(MetricSummary.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.e, object.a());
                builder.addDouble(columnInfo.f, object.c());
                builder.addDouble(columnInfo.g, object.b());
                builder.addDouble(columnInfo.h, object.e());
                builder.addDouble(columnInfo.i, object.d());
                // Inserts the row with all five values in one step, after which the proxy is bound
                // to it through the thread context.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                // Column info here comes from the Realm's schema, not from the columnInfo
                // argument.
                newContext.set(realm, row, realm.schema.getColumnInfo(MetricSummary.class), false, Collections.emptyList());
                realmObject = new m6_2();
                newContext.clear();
                ((Map) cache).put(object, realmObject);
            }
        }
        return realmObject;
    }

    // Inserts the object as a new row and returns the row's key.
    public static long l(Realm realm, MetricSummary object, Map<RealmModel, Long> cache) {
        // A live proxy of the same file already has a row, so its key is returned and nothing is
        // written or cached.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(MetricSummary.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(MetricSummary.class);
        long primaryKeyColumn = columnInfo.e;
        String primaryKeyValue = object.a();
        // A null id skips the lookup, counts as -1 and goes straight to row creation. A non-null
        // id that already exists is an error here, not an update.
        if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, primaryKeyValue) : -1L) != -1L) {
            // a row with this primary key already exists
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        // The row is created with its id already set, and it is cached before the Doubles are
        // written.
        long objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKeyValue);
        cache.put(object, objectKey);
        Double upperBodyFat = object.c();
        // Null values are skipped because the row is new and its Double columns were never set.
        if (upperBodyFat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.f, objectKey, upperBodyFat, false);
        }
        Double upperBodyMuscle = object.b();
        if (upperBodyMuscle != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.g, objectKey, upperBodyMuscle, false);
        }
        Double lowerBodyFat = object.e();
        if (lowerBodyFat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, objectKey, lowerBodyFat, false);
        }
        Double lowerBodyMuscle = object.d();
        if (lowerBodyMuscle != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, objectKey, lowerBodyMuscle, false);
        }
        return objectKey;
    }

    // Inserts every object not yet in the cache as a new row.
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MetricSummary.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(MetricSummary.class);
        long primaryKeyColumn = columnInfo.e;
        while (objects.hasNext()) {
            MetricSummary object = (MetricSummary) objects.next();
            // Objects already cached were written earlier, possibly by this same loop; the same
            // instance appearing twice in the iterator yields one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A same-file proxy is cached with its existing key and is not rewritten.
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.a();
            // Two distinct objects with the same id throw on the second one, since the first one's
            // row now exists.
            if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, primaryKeyValue) : -1L) != -1L) {
                // a row with this primary key already exists
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw null;
            }
            long objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKeyValue);
            cache.put(object, objectKey);
            Double upperBodyFat = object.c();
            if (upperBodyFat != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.f, objectKey, upperBodyFat, false);
            }
            Double upperBodyMuscle = object.b();
            if (upperBodyMuscle != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.g, objectKey, upperBodyMuscle, false);
            }
            Double lowerBodyFat = object.e();
            if (lowerBodyFat != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.h, objectKey, lowerBodyFat, false);
            }
            Double lowerBodyMuscle = object.d();
            if (lowerBodyMuscle != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.i, objectKey, lowerBodyMuscle, false);
            }
        }
    }

    // Inserts the object, or overwrites the row with the same primary key; returns the row's key.
    public static long n(Realm realm, MetricSummary object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(MetricSummary.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(MetricSummary.class);
        long primaryKeyColumn = columnInfo.e;
        String primaryKeyValue = object.a();
        long foundKey;
        // A non-null id that matches a row reuses that row, which makes this an upsert; a miss or
        // a null id creates a new row.
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        long objectKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKeyValue) : foundKey;
        cache.put(object, objectKey);
        Double upperBodyFat = object.c();
        long upperBodyFatColumn = columnInfo.f;
        if (upperBodyFat != null) {
            Table.nativeSetDouble(tableNativePtr, upperBodyFatColumn, objectKey, upperBodyFat, false);
        } else {
            // Unlike l, nulls are written explicitly, because the row may already exist and an old
            // value must be cleared when the object's field is null.
            Table.nativeSetNull(tableNativePtr, upperBodyFatColumn, objectKey, false);
        }
        Double upperBodyMuscle = object.b();
        long upperBodyMuscleColumn = columnInfo.g;
        if (upperBodyMuscle != null) {
            Table.nativeSetDouble(tableNativePtr, upperBodyMuscleColumn, objectKey, upperBodyMuscle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, upperBodyMuscleColumn, objectKey, false);
        }
        Double lowerBodyFat = object.e();
        long lowerBodyFatColumn = columnInfo.h;
        if (lowerBodyFat != null) {
            Table.nativeSetDouble(tableNativePtr, lowerBodyFatColumn, objectKey, lowerBodyFat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, lowerBodyFatColumn, objectKey, false);
        }
        Double lowerBodyMuscle = object.d();
        long lowerBodyMuscleColumn = columnInfo.i;
        if (lowerBodyMuscle != null) {
            Table.nativeSetDouble(tableNativePtr, lowerBodyMuscleColumn, objectKey, lowerBodyMuscle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, lowerBodyMuscleColumn, objectKey, false);
        }
        return objectKey;
    }

    // Inserts or overwrites every object not yet in the cache.
    public static void o(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MetricSummary.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(MetricSummary.class);
        long primaryKeyColumn = columnInfo.e;
        while (objects.hasNext()) {
            MetricSummary object = (MetricSummary) objects.next();
            // Skips objects this loop or an earlier call has already placed in the cache.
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
            long objectKey;
            if (primaryKeyValue != null) {
                objectKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumn, primaryKeyValue);
            } else {
                objectKey = -1L;
            }
            // Only a miss creates a row; for example, id "a" found with key 7 keeps 7, and all
            // four Doubles are then overwritten.
            if (objectKey == -1L) {
                objectKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKeyValue);
            }
            cache.put(object, objectKey);
            Double upperBodyFat = object.c();
            if (upperBodyFat != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.f, objectKey, upperBodyFat, false);
            } else {
                // Writes null explicitly so that values stored in a reused row do not survive.
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objectKey, false);
            }
            Double upperBodyMuscle = object.b();
            long upperBodyMuscleColumn = columnInfo.g;
            if (upperBodyMuscle != null) {
                Table.nativeSetDouble(tableNativePtr, upperBodyMuscleColumn, objectKey, upperBodyMuscle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, upperBodyMuscleColumn, objectKey, false);
            }
            Double lowerBodyFat = object.e();
            long lowerBodyFatColumn = columnInfo.h;
            if (lowerBodyFat != null) {
                Table.nativeSetDouble(tableNativePtr, lowerBodyFatColumn, objectKey, lowerBodyFat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, lowerBodyFatColumn, objectKey, false);
            }
            Double lowerBodyMuscle = object.d();
            long lowerBodyMuscleColumn = columnInfo.i;
            if (lowerBodyMuscle != null) {
                Table.nativeSetDouble(tableNativePtr, lowerBodyMuscleColumn, objectKey, lowerBodyMuscle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, lowerBodyMuscleColumn, objectKey, false);
            }
        }
    }

    /**
     * Resolves each property's column key by name from the file's schema, not by position, so
     * every access goes through these five keys.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Key of id, the primary-key column used by every lookup in k, l, m, n and o.
         */
        public long e;
        /**
         * f to i hold upperBodyFat, upperBodyMuscle, lowerBodyFat and lowerBodyMuscle in that
         * order, read by c, b, e and d respectively.
         */
        public long f;
        public long g;
        public long h;
        public long i;

        @SuppressWarnings("cast")
        public a_2(OsSchemaInfo schemaInfo) {
            // The 5 matches the number of addColumnDetails calls below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TypeOneBodyAnalysisEntity");
            // Each name is passed twice, once as the Java field and once as the stored column; the
            // two are identical for every column of this class.
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("upperBodyFat", "upperBodyFat", objectSchemaInfo);
            this.g = addColumnDetails("upperBodyMuscle", "upperBodyMuscle", objectSchemaInfo);
            this.h = addColumnDetails("lowerBodyFat", "lowerBodyFat", objectSchemaInfo);
            this.i = addColumnDetails("lowerBodyMuscle", "lowerBodyMuscle", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be a_2 instances; any other ColumnInfo fails the cast with
            // ClassCastException.
            final a_2 src2 = (a_2) src;
            final a_2 dst2 = (a_2) dst;
            dst2.e = src2.e;
            dst2.f = src2.f;
            dst2.g = src2.g;
            dst2.h = src2.h;
            dst2.i = src2.i;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another m6_2 can be equal, so a plain MetricSummary with the same values never is.
        if (o == null || getClass() != o.getClass()) return false;

        m6_2 aTypeOneBodyAnalysisEntity = (m6_2)o;

        final BaseRealm realm = g.realm;
        final BaseRealm otherRealm = aTypeOneBodyAnalysisEntity.g.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // The Realm file, frozen flag, version, table name and object key must all match, so two
        // proxies of one row taken at different versions are unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = g.row.getTable().getName();
        String otherTableName = aTypeOneBodyAnalysisEntity.g.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (g.row.getObjectKey() != aTypeOneBodyAnalysisEntity.g.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the path, table and key but not the version, so equal proxies always share a
        // hash.
        String realmName = g.realm.configuration.canonicalPath;
        String tableName = g.row.getTable().getName();
        long rowIndex = g.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Key 5 gives 5, while key 2^32+1 gives (2^32+1) ^ 1 =
        // 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // A proxy that is no longer valid prints this fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.b_2.c("TypeOneBodyAnalysisEntity = proxy[", "{id:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upperBodyFat:");
        // n0_2.a appends the value, then "}", then ",", then the next label; a null Double prints
        // as the text null.
        n0_2.a(stringBuilder, c() != null ? c() : "null", "}", ",", "{upperBodyMuscle:");
        n0_2.a(stringBuilder, b() != null ? b() : "null", "}", ",", "{lowerBodyFat:");
        n0_2.a(stringBuilder, e() != null ? e() : "null", "}", ",", "{lowerBodyMuscle:");
        return m0_2.a(stringBuilder, d() != null ? d() : "null", "}", "]");
    }
}
