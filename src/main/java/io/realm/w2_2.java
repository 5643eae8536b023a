/*
 * Backs a Coordinates object with a row of the "DBParameterGoals" table, which holds three integer
 * columns: type, min and max. The static block declares the schema the table is expected to have,
 * and the nested column info resolves each property name to a column key. A proxy gets its realm,
 * row and column info from the thread-local object context in realm$injectObjectContext. Its
 * getters and setters then check that the Realm is still valid and go straight to that row. The
 * static copyOrUpdate, insert and insertOrUpdate methods turn unmanaged objects into rows and
 * record each source object in the caller's cache map, so a later lookup in that map finds the row
 * already made for it.
 */
package io.realm;

import app.goal.Coordinates;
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

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class w2_2 extends Coordinates implements RealmObjectProxy {
    /**
     * The schema built by the static block below, with its properties in the order type, min, max.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Null until realm$injectObjectContext runs; the getters and setters dereference it, and its
     * realm and row decide which Realm version and which object they read and write.
     */
    public ProxyState<Coordinates> proxyState;
    /**
     * Column keys for this proxy's table, taken from the same context as proxyState; the getters
     * and setters index the row with them.
     */
    public a_2 columnInfo;

    /**
     * Holds the column key of each property, looked up by name in the "DBParameterGoals" object
     * schema using the same names that the static block declares.
     */
    public static final class a_2 extends ColumnInfo {
        public long typeIndex;
        public long minIndex;
        public long maxIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // Sized for three columns, one for each addColumnDetails call below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBParameterGoals");
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.minIndex = addColumnDetails("min", "min", objectSchemaInfo);
            this.maxIndex = addColumnDetails("max", "max", objectSchemaInfo);
        }

        /**
         * Copies the three keys from one column info into another of this same type; both casts
         * throw ClassCastException if either argument is a different ColumnInfo subclass.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.typeIndex = src.typeIndex;
            dst.minIndex = src.minIndex;
            dst.maxIndex = src.maxIndex;
        }
    }

    // Schema with three required integer properties.
    static {
        // Each native property handle goes into this array in the order type, min, max; there are
        // no computed properties, so the second array stays empty.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.INTEGER;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("type", Property.convertFromRealmFieldType(type, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("min", Property.convertFromRealmFieldType(type, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("max", Property.convertFromRealmFieldType(type, true), false, false);
        // This is the same schema name that a_2 looks up and that toString prints.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("DBParameterGoals");
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Marks construction finished, so later setter calls write through to the row instead of
     * taking the under-construction branch.
     */
    public w2_2() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Fills the proxy from the thread-local context, which copyOrUpdate sets with context2.set
     * just before constructing a proxy and clears right after. The null check makes later calls
     * return at once, so an already-injected proxy keeps its row.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.columnInfo;
        this.proxyState = new ProxyState(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludedFields;
    }

    // The entity's own accessors, routed to the managed columns.
    @Override
    public final int v() {
        // v, m and l read the type, min and max columns respectively.
        return getType();
    }

    @Override
    public final int m() {
        return getMin();
    }

    @Override
    public final int l() {
        return getMax();
    }

    /**
     * setX writes the type column, setY the min column and setZ the max column, each through the
     * setter below so the same construction rules apply.
     */
    @Override
    public final void setX(int value) {
        setType(value);
    }

    @Override
    public final void setY(int value) {
        setMin(value);
    }

    @Override
    public final void setZ(int value) {
        setMax(value);
    }

    /**
     * Checks the Realm before reading, then narrows the stored long to int, keeping only its low
     * 32 bits: a stored 4294967297 reads back as 1.
     */
    @Override
    public final int getType() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.typeIndex);
    }

    /**
     * While the proxy is being built, the value is written through the table and object key only
     * if acceptDefaultValue is set, and is dropped otherwise. copyOrUpdate passes false, so a
     * setter call during that construction leaves the builder's value in place. After construction
     * the method checks validity and writes the row directly; the int widens to long without loss.
     */
    @Override
    public final void setType(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setLong(this.columnInfo.typeIndex, row.getObjectKey(), (long) value);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.typeIndex, (long) value);
    }

    /**
     * Same validity check and int narrowing as getType, applied to the min column.
     */
    @Override
    public final int getMin() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.minIndex);
    }

    /**
     * Same construction rule and write path as setType, for the min column.
     */
    @Override
    public final void setMin(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setLong(this.columnInfo.minIndex, row.getObjectKey(), (long) value);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.minIndex, (long) value);
    }

    /**
     * Same validity check and int narrowing as getType, applied to the max column.
     */
    @Override
    public final int getMax() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.maxIndex);
    }

    /**
     * Same construction rule and write path as setType, for the max column.
     */
    @Override
    public final void setMax(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setLong(this.columnInfo.maxIndex, row.getObjectKey(), (long) value);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.maxIndex, (long) value);
    }

    /**
     * The static copy and insert methods read another proxy's realm and row through this accessor.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Two proxies are equal only when they share the Realm file path, frozen state, Realm version,
     * table name and object key, so the same row seen at two different versions compares unequal.
     * Only exact w2_2 instances can match, because the class test uses getClass.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || w2_2.class != obj.getClass()) {
            return false;
        }
        w2_2 aParameterGoals = (w2_2) obj;
        // A null path matches only another null path; a non-null path must be equal as a string.
        String path = this.proxyState.realm.configuration.canonicalPath;
        String otherPath = aParameterGoals.proxyState.realm.configuration.canonicalPath;
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        if (this.proxyState.realm.isFrozen() != aParameterGoals.proxyState.realm.isFrozen()) {
            return false;
        }
        if (!this.proxyState.realm.sharedRealm.getVersionID().equals(aParameterGoals.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aParameterGoals.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.row.getObjectKey() != aParameterGoals.proxyState.row.getObjectKey()) {
            return false;
        }
        return true;
    }

    /**
     * Combines the path, table name and object key. These are all fields that equals also
     * compares, so equal proxies hash alike; frozen state and version are left out. With a null
     * path, a null name and key 5: ((527 + 0) * 31 + 0) * 31 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getObjectKey();
        int i = 0;
        int hashCode = realmName != null ? realmName.hashCode() : 0;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        // The shift and xor fold the key's high half into its low half: key 0x100000002 gives 1 ^
        // 2 = 3.
        return ((((527 + hashCode) * 31) + i) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    @Override
    public final String toString() {
        // Checked first, so the getters below are reached only for a valid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBParameterGoals = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{min:");
        stringBuilder.append(getMin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max:");
        stringBuilder.append(getMax());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns a managed Coordinates for object. It returns the object itself when it is an
     * unfrozen proxy already in this Realm file, or a copy the cache already holds. Otherwise it
     * returns a new row filled from the object's getters. An unfrozen proxy whose Realm has a
     * different thread id is rejected with IllegalArgumentException, while frozen proxies go
     * through the copy path.
     */
    public static Coordinates copyOrUpdate(Realm realm, a_2 columnInfo, Coordinates object, Map cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (!(objectProxy.realmGet$proxyState().realm == null || objectProxy.realmGet$proxyState().realm.threadId == realm.threadId)) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Coordinates) cachedRealmObject;
        }
        RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (Coordinates) realmObject;
        }
        // The builder collects the three values, with flags passed through unchanged, and
        // createNewObject then adds the row that holds them.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Coordinates.class), flags);
        builder.addInteger(columnInfo.typeIndex, object.getType());
        builder.addInteger(columnInfo.minIndex, object.getMin());
        builder.addInteger(columnInfo.maxIndex, object.getMax());
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext context2 = BaseRealm.objectContext.get();
        // Publishes the realm, row and column info on the thread-local context for the proxy
        // constructed next; acceptDefaultValue is false and no fields are excluded.
        context2.set(realm, row, realm.schema.getColumnInfo(Coordinates.class), false, Collections.emptyList());
        w2_2 realmObject2 = new w2_2();
        // Cleared right after construction, so this row does not carry over into a later proxy
        // built on this thread.
        context2.clear();
        // Caching the source object lets a repeated reference to it, looked up in the same map,
        // resolve to this managed copy.
        cache.put(object, realmObject2);
        return realmObject2;
    }

    /**
     * Returns the object key of the row for object. An unfrozen proxy of this Realm file gives its
     * existing key and nothing is written; any other object gets a new row holding its type, min
     * and max. The new key is cached against the object before the values are set.
     */
    public static long insert(Realm realm, Coordinates object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(Coordinates.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Coordinates.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, Long.valueOf(objKey));
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, (long) object.getType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minIndex, objKey, (long) object.getMin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxIndex, objKey, (long) object.getMax(), false);
        return objKey;
    }

    /**
     * Adds a row for each object not yet in cache, so an object repeated in the iterator is
     * written once: the first visit caches it. Managed objects of this Realm only have their
     * existing key cached. Each element must be a Coordinates, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Coordinates.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Coordinates.class);
        while (objects.hasNext()) {
            Coordinates object = (Coordinates) objects.next();
            if (!cache.containsKey(object)) {
                // Objects already managed by this Realm keep their existing row.
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, Long.valueOf(objKey));
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, (long) object.getType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minIndex, objKey, (long) object.getMin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxIndex, objKey, (long) object.getMax(), false);
            }
        }
    }

    /**
     * Takes the same steps as the single-object insert: an unfrozen proxy of this Realm file
     * returns its key, and any other object gets a newly created row with its three values.
     */
    public static long insertOrUpdate(Realm realm, Coordinates object, Map<RealmModel, Long> cache) {
        Coordinates model = object;
        if ((model instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) model;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((RealmObjectProxy) model).realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(Coordinates.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Coordinates.class);
        long objKey = OsObject.createRow(table);
        cache.put(model, Long.valueOf(objKey));
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, (long) object.getType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minIndex, objKey, (long) object.getMin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxIndex, objKey, (long) object.getMax(), false);
        return objKey;
    }

    /**
     * Same loop as the iterator insert, with each object's key cached so that repeats are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Coordinates.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Coordinates.class);
        while (objects.hasNext()) {
            Coordinates object = (Coordinates) objects.next();
            if (!cache.containsKey(object)) {
                // Objects already managed by this Realm keep their existing row.
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, Long.valueOf(objKey));
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, (long) object.getType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minIndex, objKey, (long) object.getMin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxIndex, objKey, (long) object.getMax(), false);
            }
        }
    }
}
