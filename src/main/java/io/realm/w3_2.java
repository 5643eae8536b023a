/*
 * Stores a Measure as a row of the "RalviRoExerciseOfDayEntity" table with two integer columns, id
 * and dayTimestamp. id is handled as an int and dayTimestamp as a full long. The static block
 * declares the expected schema, and the nested column info maps each name to a column key. Getters
 * and setters check that the Realm is still valid, then read or write the row held in proxyState.
 * The static copyOrUpdate, insert and insertOrUpdate methods turn unmanaged Measure objects into
 * rows and record each one in the caller's cache map, so a repeated reference found there maps to
 * the row already made.
 */
package io.realm;

import app.model.Measure;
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

/**
 * Managed proxy for RalviRoExerciseOfDayEntity. Its accessors read and write the row in
 * proxyState, which realm$injectObjectContext must set before first use.
 */
public final class w3_2 extends Measure implements RealmObjectProxy {
    /**
     * The schema built by the static block, holding id followed by dayTimestamp.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Null until injection; it holds the realm and row that the getters and setters use.
     */
    public ProxyState<Measure> proxyState;
    /**
     * Column keys matching proxyState's table, taken from the same thread-local context.
     */
    public a_2 columnInfo;

    /**
     * Holds the column key for each property, found by name in the "RalviRoExerciseOfDayEntity"
     * object schema; the names match those declared in the static block.
     */
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long dayTimestampIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // Sized for two columns, one for each addColumnDetails call.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RalviRoExerciseOfDayEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.dayTimestampIndex = addColumnDetails("dayTimestamp", "dayTimestamp", objectSchemaInfo);
        }

        /**
         * Copies both keys between two column infos of this type; a different ColumnInfo subclass
         * makes the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.dayTimestampIndex = src.dayTimestampIndex;
        }
    }

    // Schema with two required integer properties.
    static {
        // Properties go in as id then dayTimestamp; with no computed properties the second array
        // stays empty.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.INTEGER;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(type, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("dayTimestamp", Property.convertFromRealmFieldType(type, true), false, false);
        // This is the same schema name that a_2 looks up.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RalviRoExerciseOfDayEntity");
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * After this call, setters write straight to the row instead of taking the under-construction
     * branch.
     */
    public w3_2() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, acceptDefaultValue and excluded fields from the
     * thread-local context, which copyOrUpdate sets just before creating a proxy. Once proxyState
     * exists, further calls return at once.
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

    /**
     * Narrows the stored long to int, keeping only its low 32 bits: a stored 4294967297 reads back
     * as 1.
     */
    @Override
    public final int getId() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.idIndex);
    }

    /**
     * During construction, the timestamp is written through the table only when acceptDefaultValue
     * is set, and is dropped otherwise. copyOrUpdate passes false, so such a call leaves the
     * builder's value in place. The long is stored without narrowing.
     */
    @Override
    public final void setDayTimestamp(long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setLong(this.columnInfo.dayTimestampIndex, row.getObjectKey(), value);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.dayTimestampIndex, value);
    }

    /**
     * Follows the same construction rule as setDayTimestamp; the int widens to long, so any int
     * value round-trips through getId.
     */
    @Override
    public final void setId(int value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setLong(this.columnInfo.idIndex, row.getObjectKey(), (long) value);
                return;
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.idIndex, (long) value);
    }

    /**
     * Returns the column value unchanged, so unlike getId the full long range survives.
     */
    @Override
    public final long getDayTimestamp() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getLong(this.columnInfo.dayTimestampIndex);
    }

    /**
     * The static copy and insert methods read other proxies' realm and row through this accessor.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Equal only for two w3_2 proxies with the same Realm file path, frozen state, Realm version,
     * table name and object key. A null path matches only a null path, and the same row seen at
     * different versions compares unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || w3_2.class != obj.getClass()) {
            return false;
        }
        w3_2 aRalviRoExerciseOfDayEntity = (w3_2) obj;
        String path = this.proxyState.realm.configuration.canonicalPath;
        String otherPath = aRalviRoExerciseOfDayEntity.proxyState.realm.configuration.canonicalPath;
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        if (this.proxyState.realm.isFrozen() != aRalviRoExerciseOfDayEntity.proxyState.realm.isFrozen()) {
            return false;
        }
        if (!this.proxyState.realm.sharedRealm.getVersionID().equals(aRalviRoExerciseOfDayEntity.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aRalviRoExerciseOfDayEntity.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.row.getObjectKey() != aRalviRoExerciseOfDayEntity.proxyState.row.getObjectKey()) {
            return false;
        }
        return true;
    }

    /**
     * Uses the path, table name and key, which equals also compares, so equal proxies share a
     * hash. With a null path, a null name and key 7: 527 * 31 * 31 + 7 = 506454.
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
        // Folds the high half of the key into its low half: key 0x300000001 gives 3 ^ 1 = 2.
        return ((((527 + hashCode) * 31) + i) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    /**
     * Reads no columns unless the object is still valid; the text lists id then dayTimestamp.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Measure = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayTimestamp:");
        stringBuilder.append(getDayTimestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the object itself if it is an unfrozen proxy of this Realm file, or a cached copy if
     * the map holds one. Otherwise it returns a new row built from getId and getDayTimestamp. An
     * unfrozen proxy whose Realm has another thread id throws IllegalArgumentException, while
     * frozen proxies are copied.
     */
    public static Measure copyOrUpdate(Realm realm, a_2 columnInfo, Measure object, Map cache, Set flags) {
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
            return (Measure) cachedRealmObject;
        }
        RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (Measure) realmObject;
        }
        // The builder gathers id and dayTimestamp with the caller's flags, and createNewObject
        // then adds the row.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Measure.class), flags);
        builder.addInteger(columnInfo.idIndex, object.getId());
        builder.addInteger(columnInfo.dayTimestampIndex, object.getDayTimestamp());
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext context2 = BaseRealm.objectContext.get();
        // Exposes the realm, row and column info on the thread-local context for the proxy built
        // next, with acceptDefaultValue false and no excluded fields; it is cleared right after
        // construction.
        context2.set(realm, row, realm.schema.getColumnInfo(Measure.class), false, Collections.emptyList());
        w3_2 realmObject2 = new w3_2();
        context2.clear();
        // Later lookups of the same source object in this map return this copy.
        cache.put(object, realmObject2);
        return realmObject2;
    }

    /**
     * Gives the existing key for an unfrozen proxy of this Realm file without writing anything.
     * Otherwise it creates a row, caches the key against the object before filling id and
     * dayTimestamp, and returns that key.
     */
    public static long insert(Realm realm, Measure object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(Measure.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Measure.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, Long.valueOf(objKey));
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, (long) object.getId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dayTimestampIndex, objKey, object.getDayTimestamp(), false);
        return objKey;
    }

    /**
     * Writes a row for each object not already in cache, so an object repeated in the iterator is
     * stored once. Managed objects of this Realm only have their existing key cached. Each element
     * must be a Measure, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Measure.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Measure.class);
        while (objects.hasNext()) {
            Measure object = (Measure) objects.next();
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
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, (long) object.getId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dayTimestampIndex, objKey, object.getDayTimestamp(), false);
            }
        }
    }

    /**
     * Takes the same steps as the single-object insert: an existing key for a proxy of this Realm
     * file, otherwise a new row with id and dayTimestamp.
     */
    public static long insertOrUpdate(Realm realm, Measure object, Map<RealmModel, Long> cache) {
        Measure model = object;
        if ((model instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) model;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((RealmObjectProxy) model).realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(Measure.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Measure.class);
        long objKey = OsObject.createRow(table);
        cache.put(model, Long.valueOf(objKey));
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, (long) object.getId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dayTimestampIndex, objKey, object.getDayTimestamp(), false);
        return objKey;
    }

    /**
     * Same loop as the iterator insert, with keys cached so that repeats are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Measure.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Measure.class);
        while (objects.hasNext()) {
            Measure object = (Measure) objects.next();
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
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, (long) object.getId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dayTimestampIndex, objKey, object.getDayTimestamp(), false);
            }
        }
    }

    // The entity accessors the app calls on a managed row, routed to the column accessors above.
    @Override
    public final int a() {
        // a reads the id column and b reads the dayTimestamp column.
        return getId();
    }

    @Override
    public final long b() {
        return getDayTimestamp();
    }

    /**
     * setCount stores into id and setTimestamp into dayTimestamp, through the setters above so
     * that the construction rules apply.
     */
    @Override
    public final void setCount(int value) {
        setId(value);
    }

    @Override
    public final void setTimestamp(long value) {
        setDayTimestamp(value);
    }
}
