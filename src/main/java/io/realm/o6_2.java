/*
 * Maps RankedEntry objects onto a Realm table named TypeThreeBodyAnalysisEntity. The table has a
 * string primary key id and three nullable columns: metabolicAge, pulse and visceral. The static
 * block builds the table schema. a_2 resolves each column's key from a live schema, and the proxy
 * reads and writes its row through those keys, held in e, while f holds the realm, the row and the
 * construction flags. h copies an unmanaged object into a realm. i and k insert rows through
 * native table calls and fail on a duplicate id, while l and m upsert and also clear columns whose
 * values are null.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.model6.RankedEntry;

public final class o6_2 extends RankedEntry
        implements RealmObjectProxy {

    /**
     * Schema of the table, built once in the static block with four properties in the order they
     * are added.
     */
    public static final OsObjectSchemaInfo g;

    /**
     * Column keys for this proxy's table, taken from the thread's object context in
     * realm$injectObjectContext and read by every accessor.
     */
    public a_2 e;
    /**
     * Realm, row and construction flags of this proxy; null until realm$injectObjectContext runs.
     */
    public ProxyState<RankedEntry> f;

    static {
        // Sized for four properties, matching the four addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("TypeThreeBodyAnalysisEntity", 4);
        // The flags follow the order isPrimaryKey, isIndexed, isRequired, so id is the primary
        // key, not indexed, and required.
        schemaBuilder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // The three remaining columns have every flag false, so each may hold null; metabolicAge
        // and pulse share the integer type.
        schemaBuilder.addPersistedProperty("metabolicAge", integerType, false, false, false);
        schemaBuilder.addPersistedProperty("pulse", integerType, false, false, false);
        schemaBuilder.addPersistedProperty("visceral", RealmFieldType.DOUBLE, false, false, false);
        g = schemaBuilder.build();
    }

    /**
     * Holds column keys: e for id, f for metabolicAge, g for pulse, h for visceral. Accessors and
     * the insert methods use these keys rather than column names, so this pairing of fields to
     * columns must stay in step with them.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            // Four column details, created mutable so that copy can overwrite the keys later.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TypeThreeBodyAnalysisEntity");
            // Each call looks up the column by name in the schema and records its key; the same
            // string serves as both the Java name and the internal name.
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("metabolicAge", "metabolicAge", objectSchemaInfo);
            this.g = addColumnDetails("pulse", "pulse", objectSchemaInfo);
            this.h = addColumnDetails("visceral", "visceral", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo other, ColumnInfo dest) {
            a_2 src = (a_2) other;
            a_2 dst = (a_2) dest;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return f;
    }

    public o6_2() {
        // f must already be set here, since realm$injectObjectContext is what creates it. Marking
        // construction finished switches the setters from the construction path to direct row
        // writes and makes d always throw.
        f.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once f exists, so a second call keeps the first binding.
        if ( f != null ) { return; }
        // Reads the per-thread context, which callers such as h fill with set just before
        // constructing a proxy and clear afterwards.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.e = (a_2) context.columnInfo;
        this.f = new ProxyState<RankedEntry>(this);
        f.realm = context.realm;
        f.row = context.row;
        f.acceptDefaultValue = context.acceptDefaultValue;
        f.excludeFields = context.excludedFields;
    }

    @Override
    public final String a() {
        f.realm.checkIfValid();
        // Reads id from column e after the realm passes its validity check.
        return f.row.getString(e.e);
    }

    @Override
    public final Double b() {
        f.realm.checkIfValid();
        // isNull is checked first because getDouble has no way to return null; a null column
        // yields null.
        return (Double) (f.row.isNull(e.h) ? null : f.row.getDouble(e.h));
    }

    @Override
    public final Integer c() {
        f.realm.checkIfValid();
        // metabolicAge is stored as a long and narrowed with an int cast; values written by e come
        // from intValue and so fit in an int.
        return (Integer) (f.row.isNull(e.f) ? null : (int) f.row.getLong(e.f));
    }

    @Override
    public final void d(String value) {
        // While under construction this is a no-op, because the key is fixed when the row is
        // created; afterwards it always throws.
        if (!f.underConstruction) {
            // This is a primary key.
            throw l0_2.a(f.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void e(Integer value) {
        // During construction the value is written through the table by object key, and only if
        // acceptDefaultValue is set; otherwise it is dropped. After construction it is written to
        // the row directly once the realm check passes. Null clears the column.
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) { return; }
            final io.realm.internal.Row row = f.row;
            if (value == null) {
                row.getTable().setNull(e.f, row.getObjectKey());
            } else {
                row.getTable().setLong(e.f, row.getObjectKey(), value.intValue());
            }
        } else {
            f.realm.checkIfValid();
            if (value == null) {
                f.row.setNull(e.f);
            } else {
                f.row.setLong(e.f, value.intValue());
            }
        }
    }

    @Override
    public final Integer j() {
        f.realm.checkIfValid();
        // Reads pulse from column g with the same null check and int narrowing as c.
        return (Integer) (f.row.isNull(e.g) ? null : (int) f.row.getLong(e.g));
    }

    @Override
    public final void f(Integer value) {
        // Sets pulse in column g by the same two paths as e.
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) { return; }
            final io.realm.internal.Row row = f.row;
            if (value == null) {
                row.getTable().setNull(e.g, row.getObjectKey());
            } else {
                row.getTable().setLong(e.g, row.getObjectKey(), value.intValue());
            }
        } else {
            f.realm.checkIfValid();
            if (value == null) {
                f.row.setNull(e.g);
            } else {
                f.row.setLong(e.g, value.intValue());
            }
        }
    }

    @Override
    public final void g(Double value) {
        // Sets visceral in column h by the same two paths as e, writing a double.
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) { return; }
            final io.realm.internal.Row row = f.row;
            if (value == null) {
                row.getTable().setNull(e.h, row.getObjectKey());
            } else {
                row.getTable().setDouble(e.h, row.getObjectKey(), value);
            }
        } else {
            f.realm.checkIfValid();
            if (value == null) {
                f.row.setNull(e.h);
            } else {
                f.row.setDouble(e.h, value);
            }
        }
    }

    /**
     * Copies an unmanaged RankedEntry into realm and returns the managed proxy. cache maps each
     * source object to the proxy already made for it, so a source reached twice yields one proxy.
     * With update set, a row whose id matches is rewritten; otherwise a new row is created.
     */
    public static RankedEntry h(Realm realm, a_2 columnInfo, RankedEntry unmanagedObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (unmanagedObject instanceof RealmObjectProxy && !e0_2.t1(unmanagedObject)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) unmanagedObject;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                // A proxy bound to a realm on another thread cannot be copied; one from a realm at
                // the same canonical path is already stored there and is returned unchanged.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return unmanagedObject;
                }
            }
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        Object cachedRealmObject = cache.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (RankedEntry) cachedRealmObject;
        }

        RankedEntry realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RankedEntry.class);
            long pkColumnIndex = columnInfo.e;
            // Example: with update true and id a1 already stored, this returns that row's key, and
            // the row gets a proxy. A result of -1 means no match, so canUpdate drops to false and
            // a new row is created.
            long rowIndex = table.findFirstString(pkColumnIndex, unmanagedObject.a());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context binds the found row to the new proxy and is cleared in finally,
                    // so no later construction on this thread picks up this row.
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new o6_2();
                    cache.put(unmanagedObject, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
            }
        }
        // Only reached when a matching row exists; its proxy is returned after the builder
        // rewrites all four columns in place.
        if (canUpdate) {
            Table table = realm.getTable(RankedEntry.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.e, unmanagedObject.a());
            builder.addInteger(columnInfo.f, unmanagedObject.c());
            builder.addInteger(columnInfo.g, unmanagedObject.j());
            builder.addDouble(columnInfo.h, unmanagedObject.b());
            builder.updateExistingTopLevelObject();
        } else {
            // cache is checked again before creating, so a source already copied earlier in this
            // call is not inserted twice.
            RealmObjectProxy cachedCopy = cache.get(unmanagedObject);
            if (cachedCopy != null) {
                realmObject = (RankedEntry) cachedCopy;
            } else {
                Table table = realm.getTable(RankedEntry.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.e, unmanagedObject.a());
                builder.addInteger(columnInfo.f, unmanagedObject.c());
                builder.addInteger(columnInfo.g, unmanagedObject.j());
                builder.addDouble(columnInfo.h, unmanagedObject.b());

                // Creates the row with all four values at once; the new proxy is then bound to it
                // through the thread context, which is cleared right after.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                objectContext.set(realm, row, realm.schema.getColumnInfo(RankedEntry.class), false, Collections.<String>emptyList());
                realmObject = new o6_2();
                objectContext.clear();
                cache.put(unmanagedObject, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Inserts object as a new row without building a proxy, records its key in cache and returns
     * that key. A proxy that already belongs to this realm just returns its own key. An id that is
     * already stored throws.
     */
    public static long i(Realm realm, RankedEntry object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(RankedEntry.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RankedEntry.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.a();
        long rowIndex = -1L;
        // A null id skips the lookup, so rowIndex stays -1 and a row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // The primary key already exists; this call throws.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        cache.put(object, rowIndex);
        // Only non-null values are written; the row was just created, so skipped columns keep
        // their initial state.
        Integer realmGet$metabolicAge = object.c();
        if (realmGet$metabolicAge != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGet$metabolicAge.longValue(), false);
        }
        Integer realmGet$pulse = object.j();
        if (realmGet$pulse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$pulse.longValue(), false);
        }
        Double realmGet$visceral = object.b();
        if (realmGet$visceral != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, realmGet$visceral, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of i, sharing one table handle and one column info across the iterator. Objects
     * already in cache are skipped, and proxies of this realm are mapped to their existing key. A
     * duplicate id throws partway through, and rows made earlier in the loop are not undone here.
     */
    public static void k(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RankedEntry.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RankedEntry.class);
        long pkColumnIndex = columnInfo.e;
        RankedEntry object = null;
        while (objects.hasNext()) {
            // Each element must be a RankedEntry; any other model type fails this cast.
            object = (RankedEntry) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, objProxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.a();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // The primary key already exists; this call throws.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw null;
            }
            cache.put(object, rowIndex);
            Integer realmGet$metabolicAge = object.c();
            if (realmGet$metabolicAge != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGet$metabolicAge.longValue(), false);
            }
            Integer realmGet$pulse = object.j();
            if (realmGet$pulse != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$pulse.longValue(), false);
            }
            Double realmGet$visceral = object.b();
            if (realmGet$visceral != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, realmGet$visceral, false);
            }
        }
    }

    /**
     * Insert-or-update form of i: a stored id reuses its row instead of throwing, and every column
     * is written. Null values are written as null, so an existing row with pulse 70 and a source
     * with null pulse ends with pulse null.
     */
    public static long l(Realm realm, RankedEntry object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(RankedEntry.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RankedEntry.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.a();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only -1 creates a row; any key that is found is reused and its columns are overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Integer realmGet$metabolicAge = object.c();
        if (realmGet$metabolicAge != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGet$metabolicAge.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Integer realmGet$pulse = object.j();
        if (realmGet$pulse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$pulse.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Double realmGet$visceral = object.b();
        if (realmGet$visceral != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, realmGet$visceral, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of l over the iterator, skipping cached objects and proxies of this realm in the
     * same way as k.
     */
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RankedEntry.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RankedEntry.class);
        long pkColumnIndex = columnInfo.e;
        RankedEntry object = null;
        while (objects.hasNext()) {
            object = (RankedEntry) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, objProxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.a();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Integer realmGet$metabolicAge = object.c();
            if (realmGet$metabolicAge != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGet$metabolicAge.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Integer realmGet$pulse = object.j();
            if (realmGet$pulse != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$pulse.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Double realmGet$visceral = object.b();
            if (realmGet$visceral != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, realmGet$visceral, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
        }
    }

    @Override
    public final String toString() {
        if (!e0_2.u1(this)) {
            return "Invalid object";
        }
        // Renders each field as {name:value} inside the proxy[...] wrapper, with nulls written as
        // null. For example, id x1 with only pulse 72 set gives
        // proxy[{id:x1},{metabolicAge:null},{pulse:72},{visceral:null}].
        StringBuilder stringBuilder = new StringBuilder("TypeThreeBodyAnalysisEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{metabolicAge:");
        stringBuilder.append(c() != null ? c() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pulse:");
        stringBuilder.append(j() != null ? j() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visceral:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Combines realm path, table name and object key with the 17 and 31 scheme; equals also
        // compares these values. The key is folded into an int by xoring its high and low halves:
        // key 5 gives 5, while key 4294967297 gives 4294967296, which the int cast turns into 0.
        String realmName = f.realm.configuration.canonicalPath;
        String tableName = f.row.getTable().getName();
        long rowIndex = f.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when they share class, realm path, frozen state, realm
        // version ID, table name and object key. Proxies of one row read at different versions are
        // therefore not equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        o6_2 otherObj = (o6_2) o;

        BaseRealm realm = f.realm;
        BaseRealm otherRealm = otherObj.f.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = f.row.getTable().getName();
        String otherTableName = otherObj.f.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (f.row.getObjectKey() != otherObj.f.row.getObjectKey()) return false;

        return true;
    }

}
