/*
 * Maps one stored record to a Realm object, so that reads and writes go straight to a database row
 * instead of to Java fields. The record has a string primary key "id", a boolean flag, two longs,
 * an integer and a double, stored under the object schema name "PregnancyEntity". The nested
 * column-info class resolves each property to a column key. The proxy state in h holds the realm
 * and row that every getter and setter works on, and it must be filled from the thread's object
 * context before any access. The static methods write unmanaged objects into a Realm, either
 * inserting only or inserting and updating by primary key.
 */
package io.realm;

import app.model6.SessionRecord;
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

public final class k6_2 extends SessionRecord
        implements RealmObjectProxy {
    /**
     * Schema description of the six persisted properties, built once in the static initializer at
     * the end of the class.
     */
    public static final OsObjectSchemaInfo i;
    
    /**
     * Holds the column key for each of the six properties: e id, f flag, g dueDate, h
     * conceptionDate, i newborns, j startWeight. The getters, setters and static writers all index
     * the row through these keys.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;

        public a_2(OsSchemaInfo schemaInfo)  {
            // Sized for exactly six columns, one per field below.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PregnancyEntity");
            this.e = this.addColumnDetails("id", "id",objectSchemaInfo);
            this.f = this.addColumnDetails("flag", "flag",objectSchemaInfo);
            this.g = this.addColumnDetails("dueDate", "dueDate",objectSchemaInfo);
            this.h = this.addColumnDetails("conceptionDate", "conceptionDate",objectSchemaInfo);
            // The second argument is the name used in the stored schema, so
            // numberOfExpectedNewborns resolves to the column "newborns" and pregnancyStartWeight
            // to "startWeight", matching the static schema builder.
            this.i = this.addColumnDetails("numberOfExpectedNewborns", "newborns",objectSchemaInfo);
            this.j = this.addColumnDetails("pregnancyStartWeight", "startWeight",objectSchemaInfo);
        }
        
        /**
         * Copies every column key from one instance to another. Both arguments are cast to a_2, so
         * passing any other ColumnInfo subclass throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst){
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }
    
    /**
     * Column keys for this object's table, taken from the object context when the proxy is
     * created.
     */
    public a_2 g;
    /**
     * Realm, row and construction flags for this object; every accessor dereferences it.
     */
    public ProxyState<SessionRecord> h;

    public k6_2() {
        super();
        // Needs h to be set already. The only method in this class that assigns h is
        // realm$injectObjectContext, and it reads the thread's object context, so a caller must
        // set that context before constructing (as m does) and clear it afterwards.
        h.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info and default-value flags from the thread-local context set
     * by the caller, and wraps them in a new ProxyState.
     */
    @Override
    public final void realm$injectObjectContext()  {
        // Runs only once; a second call leaves the existing state and row binding untouched.
        if (this.h != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.g = (a_2)context.columnInfo;
        this.h = new ProxyState<SessionRecord>(this);
        this.h.realm = context.realm;
        this.h.row = context.row;
        this.h.acceptDefaultValue = context.acceptDefaultValue;
        this.h.excludeFields = context.excludedFields;
    }
    
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return h;
    }

    @Override
    public final void setLabel(String str) {
        // Routes to j, which rejects the change once construction has finished because id is the
        // primary key.
        j(str);
    }

    @Override
    public final void setFlag(Boolean bool) {
        i(bool);
    }

    @Override
    public final void setStartTime(Long l2) {
        // Routes to h, which writes the dueDate column (g), not the conceptionDate column.
        h(l2);
    }

    @Override
    public final void setEndTime(Long l2) {
        // Routes to g, which writes the conceptionDate column (h).
        g(l2);
    }

    @Override
    public final void setCount(Integer num) {
        // Count and ratio go to the newborns column (i) and the startWeight column (j) through k
        // and l.
        k(num);
    }

    @Override
    public final void setRatio(Double d) {
        l(d);
    }
    
    /**
     * Writes the flag column; null stores a database null. The setters k, l, g and h follow the
     * same two-branch pattern for their own columns.
     */
    @Override
    public final void i( Boolean flag) {
        // While the superclass constructor is still running, the row is written through its table
        // by object key, and only if the context allows default values; otherwise the assignment
        // is dropped so field initializers cannot overwrite an existing row.
        if (this.h.underConstruction) {
            if (!this.h.acceptDefaultValue) {
                return;
            }
            final Row row = this.h.row;
            if (flag == null) {
                row.getTable().setNull(this.g.f, row.getObjectKey());
            } else {
                row.getTable().setBoolean(this.g.f, row.getObjectKey(), flag);
            }
        } else {
            // After construction, throws if the realm is closed or used on the wrong thread before
            // touching the row.
            this.h.realm.checkIfValid();
            if (flag == null) {
                this.h.row.setNull(this.g.f);
            } else {
                this.h.row.setBoolean(this.g.f, flag);
            }
        }
    }
    
    @Override
    public final void k( Integer count) {
        if (this.h.underConstruction) {
            if (!this.h.acceptDefaultValue) {
                return;
            }
            final Row row = this.h.row;
            if (count == null) {
                row.getTable().setNull(this.g.i, row.getObjectKey());
            } else {
                // The Integer is widened to a long, since integer columns store longs.
                row.getTable().setLong(this.g.i, row.getObjectKey(), count.intValue());
            }
        } else {
            this.h.realm.checkIfValid();
            if (count == null) {
                this.h.row.setNull(this.g.i);
            } else {
                this.h.row.setLong(this.g.i, count.intValue());
            }
        }
    }
    
    @Override
    public final void l( Double ratio) {
        if (this.h.underConstruction) {
            if (!this.h.acceptDefaultValue) {
                return;
            }
            final Row row = this.h.row;
            if (ratio == null) {
                row.getTable().setNull(this.g.j, row.getObjectKey());
            } else {
                row.getTable().setDouble(this.g.j, row.getObjectKey(), ratio);
            }
        } else {
            this.h.realm.checkIfValid();
            if (ratio == null) {
                this.h.row.setNull(this.g.j);
            } else {
                this.h.row.setDouble(this.g.j, ratio);
            }
        }
    }
    
    @Override
    public final void g( Long time) {
        if (this.h.underConstruction) {
            if (!this.h.acceptDefaultValue) {
                return;
            }
            final Row row = this.h.row;
            if (time == null) {
                row.getTable().setNull(this.g.h, row.getObjectKey());
            } else {
                row.getTable().setLong(this.g.h, row.getObjectKey(), time);
            }
        } else {
            this.h.realm.checkIfValid();
            if (time == null) {
                this.h.row.setNull(this.g.h);
            } else {
                this.h.row.setLong(this.g.h, time);
            }
        }
    }
    
    @Override
    public final void h(Long time) {
        if (this.h.underConstruction) {
            if (!this.h.acceptDefaultValue) {
                return;
            }
            final Row row = this.h.row;
            if (time == null) {
                row.getTable().setNull(this.g.g, row.getObjectKey());
            } else {
                row.getTable().setLong(this.g.g, row.getObjectKey(), time);
            }
        } else {
            this.h.realm.checkIfValid();
            if (time == null) {
                this.h.row.setNull(this.g.g);
            } else {
                this.h.row.setLong(this.g.g, time);
            }
        }
    }
    
    @Override 
	public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder appender = android.support.v4.media.b_2.c("PregnancyEntity = proxy[", "{id:");
        appender.append(a());
        appender.append("}");
        appender.append(",");
        appender.append("{flag:");
        n0_2.a(appender, (f() != null) ? f() : "null", "}", ",", "{dueDate:");
        n0_2.a(appender, (b() != null) ? b() : "null", "}", ",", "{conceptionDate:");
        n0_2.a(appender, (e() != null) ? e() : "null", "}", ",", "{numberOfExpectedNewborns:");
        n0_2.a(appender, (c() != null) ? c() : "null", "}", ",", "{pregnancyStartWeight:");
        // Appends the ratio, closes its brace, adds "]" and returns the whole text.
        return m0_2.a(appender, (d() != null) ? d() : "null", "}", "]");
    }
    
    @Override 
	public final int hashCode() {
        final String realmName = this.h.realm.configuration.canonicalPath;
        final String tableName = this.h.row.getTable().getName();
        final long objKey = this.h.row.getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for key 2^32+3, (key ^ key>>>32) is 2^32+2, which
        // casts to 2.
        result = 31 * result + (int)(objKey ^ objKey >>> 32);
        return result;
    }
    
    @Override 
	public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final k6_2 aObj = (k6_2)obj;
        final BaseRealm realm = this.h.realm;
        final BaseRealm otherRealm = aObj.h.realm;
        final String path = realm.configuration.canonicalPath;
        final String path2 = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(path2) : path2 != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The same row seen at two different versions of the data compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        final String name = this.h.row.getTable().getName();
        final String name2 = aObj.h.row.getTable().getName();
        if (name != null ? !name.equals(name2) : name2 != null) {
            return false;
        }
        return this.h.row.getObjectKey() == aObj.h.row.getObjectKey();
    }
    
    @Override
    public final void j( String id) {
        if (this.h.underConstruction) {
            return;
        }
        throw l0_2.a(this.h.realm, "Primary key field 'id' cannot be changed after object was created.");
    }
    
    @Override
    public final String a() {
        this.h.realm.checkIfValid();
        return this.h.row.getString(this.g.e);
    }
    
    @Override
    public final Long b() {
        this.h.realm.checkIfValid();
        if (this.h.row.isNull(this.g.g)) {
            return null;
        }
        return this.h.row.getLong(this.g.g);
    }
    
    @Override
    public final Integer c() {
        this.h.realm.checkIfValid();
        if (this.h.row.isNull(this.g.i)) {
            return null;
        }
        return (int)this.h.row.getLong(this.g.i);
    }
    
    @Override
    public final Double d() {
        this.h.realm.checkIfValid();
        if (this.h.row.isNull(this.g.j)) {
            return null;
        }
        return this.h.row.getDouble(this.g.j);
    }
    
    @Override
    public final Long e() {
        this.h.realm.checkIfValid();
        if (this.h.row.isNull(this.g.h)) {
            return null;
        }
        return this.h.row.getLong(this.g.h);
    }
    
    @Override
    public final Boolean f() {
        this.h.realm.checkIfValid();
        if (this.h.row.isNull(this.g.f)) {
            return null;
        }
        return this.h.row.getBoolean(this.g.f);
    }
    
    /**
     * Inserts one object and returns its row key. If the object is already managed by a live realm
     * at the same file, its existing key is returned and nothing is written or cached.
     */
    public static long n( Realm realm, SessionRecord object, Map<RealmModel, Long> cache)  {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        final Table table = realm.getTable(SessionRecord.class);
        final long nativePtr = table.nativeTableRefPtr;
        final a_2 columnInfo = (a_2)realm.schema.getColumnInfo(SessionRecord.class);
        final long idIndex = columnInfo.e;
        final String tag = object.a();
        // A null id skips the lookup, so the row is created with a null primary key. Any match on
        // a non-null id counts as a duplicate.
        final long firstString = (tag != null) ? Table.nativeFindFirstString(nativePtr, idIndex, tag) : -1L;
        long colKey;
        if (firstString != -1L) {
            // duplicate primary key
            Table.throwDuplicatePrimaryKeyException(tag);
            throw null;
        }
        colKey = OsObject.createRowWithPrimaryKey(table, idIndex, tag);
        // Records the new key before the fields are set, so later writers sharing this map see it.
        cache.put(object, colKey);
        final Boolean starred = object.f();
        // Only non-null values are written; null fields keep the new row's default cell value.
        if (starred != null) {
            Table.nativeSetBoolean(nativePtr, columnInfo.f, colKey, starred, false);
        }
        final Number stamp = object.b();
        if (stamp != null) {
            Table.nativeSetLong(nativePtr, columnInfo.g, colKey, stamp.longValue(), false);
        }
        final Number timestamp = object.e();
        if (timestamp != null) {
            Table.nativeSetLong(nativePtr, columnInfo.h, colKey, timestamp.longValue(), false);
        }
        final Number levelCount = object.c();
        if (levelCount != null) {
            Table.nativeSetLong(nativePtr, columnInfo.i, colKey, levelCount.longValue(), false);
        }
        final Double ratio = object.d();
        if (ratio != null) {
            Table.nativeSetDouble(nativePtr, columnInfo.j, colKey, ratio, false);
        }
        return colKey;
    }
    
    /**
     * Bulk insert of objects from the iterator, with the same rules as n. It throws on the first
     * duplicate id, and rows already created before that point stay in place.
     */
    public static void o( Realm realm, Iterator<? extends RealmModel> objectList, Map<RealmModel, Long> cache)  {
        final Table table = realm.getTable(SessionRecord.class);
        final long nativePtr = table.nativeTableRefPtr;
        final a_2 columnInfo = (a_2)realm.schema.getColumnInfo(SessionRecord.class);
        final long idIndex = columnInfo.e;
        while (objectList.hasNext()) {
            final SessionRecord object = (SessionRecord)objectList.next();
            // An object already in the map is skipped, so it is written once even if the iterator
            // repeats it.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy)object;
                // An object managed by a live realm at the same file is only recorded with its
                // existing key; no row is written.
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            final String tag = object.a();
            final boolean b = (tag != null) ? (Table.nativeFindFirstString(nativePtr, idIndex, tag) != -1L) : false;
            long colKey;
            if (b) {
                // duplicate primary key
                Table.throwDuplicatePrimaryKeyException(tag);
                throw null;
            }
            colKey = OsObject.createRowWithPrimaryKey(table, idIndex, tag);
            cache.put(object, colKey);
            final Boolean starred = object.f();
            if (starred != null) {
                Table.nativeSetBoolean(nativePtr, columnInfo.f, colKey, starred, false);
            }
            final Number stamp = object.b();
            if (stamp != null) {
                Table.nativeSetLong(nativePtr, columnInfo.g, colKey, stamp.longValue(), false);
            }
            final Number timestamp = object.e();
            if (timestamp != null) {
                Table.nativeSetLong(nativePtr, columnInfo.h, colKey, timestamp.longValue(), false);
            }
            final Number levelCount = object.c();
            if (levelCount != null) {
                Table.nativeSetLong(nativePtr, columnInfo.i, colKey, levelCount.longValue(), false);
            }
            final Double ratio = object.d();
            if (ratio != null) {
                Table.nativeSetDouble(nativePtr, columnInfo.j, colKey, ratio, false);
            }
        }
    }
    
    /**
     * Insert-or-update of one object by primary key, returning the row key. An existing row with
     * the same id is reused and overwritten.
     */
    public static long p( Realm realm, SessionRecord object, Map<RealmModel, Long> cache)  {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        final Table table = realm.getTable(SessionRecord.class);
        final long nativePtr = table.nativeTableRefPtr;
        final a_2 columnInfo = (a_2)realm.schema.getColumnInfo(SessionRecord.class);
        final long idIndex = columnInfo.e;
        final String tag = object.a();
        final long firstString = (tag != null) ? Table.nativeFindFirstString(nativePtr, idIndex, tag) : -1L;
        long colKey;
        if (firstString == -1L) {
            colKey = OsObject.createRowWithPrimaryKey(table, idIndex, tag);
        }
        else {
            colKey = firstString;
        }
        cache.put(object, colKey);
        final Boolean starred = object.f();
        final long flagIndex = columnInfo.f;
        if (starred != null) {
            Table.nativeSetBoolean(nativePtr, flagIndex, colKey, starred, false);
        }
        else {
            // Unlike n, a null value is written explicitly as null, so an update clears any old
            // value in that column; the same holds for the four columns below.
            Table.nativeSetNull(nativePtr, flagIndex, colKey, false);
        }
        final Number stamp = object.b();
        final long dueDateIndex = columnInfo.g;
        if (stamp != null) {
            Table.nativeSetLong(nativePtr, dueDateIndex, colKey, stamp.longValue(), false);
        }
        else {
            Table.nativeSetNull(nativePtr, dueDateIndex, colKey, false);
        }
        final Number timestamp = object.e();
        final long conceptionDateIndex = columnInfo.h;
        if (timestamp != null) {
            Table.nativeSetLong(nativePtr, conceptionDateIndex, colKey, timestamp.longValue(), false);
        }
        else {
            Table.nativeSetNull(nativePtr, conceptionDateIndex, colKey, false);
        }
        final Number levelCount = object.c();
        final long newbornsIndex = columnInfo.i;
        if (levelCount != null) {
            Table.nativeSetLong(nativePtr, newbornsIndex, colKey, levelCount.longValue(), false);
        }
        else {
            Table.nativeSetNull(nativePtr, newbornsIndex, colKey, false);
        }
        final Double ratio = object.d();
        final long startWeightIndex = columnInfo.j;
        if (ratio != null) {
            Table.nativeSetDouble(nativePtr, startWeightIndex, colKey, ratio, false);
        }
        else {
            Table.nativeSetNull(nativePtr, startWeightIndex, colKey, false);
        }
        return colKey;
    }
    
    /**
     * Bulk insert-or-update, the iterator form of p. It skips objects already in the map and
     * records the keys of managed objects from the same realm file without rewriting them.
     */
    public static void q( Realm realm, Iterator<? extends RealmModel> objectList, Map<RealmModel, Long> cache)  {
        final Table table = realm.getTable(SessionRecord.class);
        final long nativePtr = table.nativeTableRefPtr;
        final a_2 columnInfo = (a_2)realm.schema.getColumnInfo(SessionRecord.class);
        final long idIndex = columnInfo.e;
        while (objectList.hasNext()) {
            final SessionRecord object = (SessionRecord)objectList.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy)object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            final String tag = object.a();
            // A null id never matches an existing row, so it always creates a new row.
            final long firstString = (tag != null) ? Table.nativeFindFirstString(nativePtr, idIndex, tag) : -1L;
            long colKey;
            if (firstString == -1L) {
                colKey = OsObject.createRowWithPrimaryKey(table, idIndex, tag);
            }
            else {
                colKey = firstString;
            }
            cache.put(object, colKey);
            final Boolean starred = object.f();
            if (starred != null) {
                Table.nativeSetBoolean(nativePtr, columnInfo.f, colKey, starred, false);
            }
            else {
                Table.nativeSetNull(nativePtr, columnInfo.f, colKey, false);
            }
            final Number stamp = object.b();
            final long dueDateIndex = columnInfo.g;
            if (stamp != null) {
                Table.nativeSetLong(nativePtr, dueDateIndex, colKey, stamp.longValue(), false);
            }
            else {
                Table.nativeSetNull(nativePtr, dueDateIndex, colKey, false);
            }
            final Number timestamp = object.e();
            final long conceptionDateIndex = columnInfo.h;
            if (timestamp != null) {
                Table.nativeSetLong(nativePtr, conceptionDateIndex, colKey, timestamp.longValue(), false);
            }
            else {
                Table.nativeSetNull(nativePtr, conceptionDateIndex, colKey, false);
            }
            final Number levelCount = object.c();
            final long newbornsIndex = columnInfo.i;
            if (levelCount != null) {
                Table.nativeSetLong(nativePtr, newbornsIndex, colKey, levelCount.longValue(), false);
            }
            else {
                Table.nativeSetNull(nativePtr, newbornsIndex, colKey, false);
            }
            final Double ratio = object.d();
            final long startWeightIndex = columnInfo.j;
            if (ratio != null) {
                Table.nativeSetDouble(nativePtr, startWeightIndex, colKey, ratio, false);
            }
            else {
                Table.nativeSetNull(nativePtr, startWeightIndex, colKey, false);
            }
        }
    }

    /**
     * Copies an object into the realm and returns a managed proxy. With update set, an object
     * whose id already exists overwrites that row; otherwise a new row is created. The map keeps
     * one proxy per source object across a larger copy.
     */
    @SuppressWarnings(value = {"fallthrough", "cast", "resource"})
    public static SessionRecord m(Realm realm, a_2 columnInfo, SessionRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)  {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A managed object from a realm on another thread is rejected, even before the
                // file paths are compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by a realm at the same file: returned unchanged, with no copy
                // made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final ThreadLocal threadContext = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) threadContext.get();
        final RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (SessionRecord)cached;
        }
        SessionRecord obj = null;
        // Update mode looks up the row by id first. If none is found, it falls back to creating a
        // new row.
        if (update) {
            final Table table = realm.getTable(SessionRecord.class);
            final long rowKey = table.findFirstString(columnInfo.e, object.a());
            if (rowKey == -1L) {
                update = false;
            } else {
                try {
                    // The context is set before constructing the proxy so its constructor can bind
                    // to this row. acceptDefaultValue is false, so field initializers do not write
                    // into the existing row. The finally block clears the context even if
                    // construction throws.
                    realmContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                    obj = new k6_2();
                    cache.put(object, (RealmObjectProxy)obj);
                }
                finally {
                    realmContext.clear();
                }
            }
        }
        if (update) {
            final Table table2 = realm.getTable(SessionRecord.class);
            final OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, flags);
            osObjectBuilder.addString(columnInfo.e, object.a());
            osObjectBuilder.addBoolean(columnInfo.f, object.f());
            osObjectBuilder.addInteger(columnInfo.g, object.b());
            osObjectBuilder.addInteger(columnInfo.h, object.e());
            osObjectBuilder.addInteger(columnInfo.i, object.c());
            osObjectBuilder.addDouble(columnInfo.j, object.d());
            // Overwrites every column of the found row from the source object. The proxy created
            // and cached above is returned.
            osObjectBuilder.updateExistingTopLevelObject();
        }
        else {
            // Reached when update was false, or became false because no row matched the id.
            final RealmObjectProxy o = cache.get(object);
            if (o != null) {
                obj = (SessionRecord)o;
            }
            else {
                final Table table3 = realm.getTable(SessionRecord.class);
                final OsObjectBuilder osObjectBuilder3 = new OsObjectBuilder(table3, flags);
                osObjectBuilder3.addString(columnInfo.e, object.a());
                osObjectBuilder3.addBoolean(columnInfo.f, object.f());
                osObjectBuilder3.addInteger(columnInfo.g, object.b());
                osObjectBuilder3.addInteger(columnInfo.h, object.e());
                osObjectBuilder3.addInteger(columnInfo.i, object.c());
                osObjectBuilder3.addDouble(columnInfo.j, object.d());
                // Creates the row with all six values at once, then wraps it in a new proxy
                // through the same context set and construct and clear sequence.
                final UncheckedRow uncheckedRow2 = osObjectBuilder3.createNewObject();
                final BaseRealm.RealmObjectContext realmContext3 = (BaseRealm.RealmObjectContext) threadContext.get();
                realmContext3.set(realm, uncheckedRow2, realm.schema.getColumnInfo(SessionRecord.class), false, Collections.emptyList());
                final k6_2 pregnancyEntityRealmProxy2 = new k6_2();
                realmContext3.clear();
                cache.put(object, pregnancyEntityRealmProxy2);
                obj = pregnancyEntityRealmProxy2;
            }
        }
        return obj;
    }
    
    static {
        // Declares the stored schema, under the internal names that the column-info class
        // resolves.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PregnancyEntity", 6);
        // id is the primary key and is marked required; the other five properties are nullable,
        // which is why every setter can store null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("flag", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("dueDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("conceptionDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("newborns", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("startWeight", RealmFieldType.DOUBLE, false, false, false);
        i = builder.build();
    }
}
