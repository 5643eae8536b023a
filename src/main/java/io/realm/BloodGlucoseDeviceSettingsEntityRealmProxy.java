/*
 * Maps RealmNameScore objects onto rows of a two-column Realm table keyed by a nullable string,
 * and back. A proxy is bound to one row through proxyState, which realm$injectObjectContext fills
 * from the thread-local BaseRealm.objectContext. The static copy path sets that context just
 * before it constructs a proxy and clears it right after. Getters and setters then read or write
 * the bound row. copyOrUpdate, insert, insertOrUpdate and the list variants write unmanaged
 * objects into the table, matching existing rows by the deviceMacId key. Column keys come from the
 * column info that the schema builds for this class.
 */
package io.realm;

import app.glucose.RealmNameScore;
import io.realm.exceptions.RealmException;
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
 * Proxy that keeps a RealmNameScore in one row of the "BloodGlucoseDeviceSettingsEntity" table:
 * b() (the name) is the primary key column deviceMacId, a() (the score) the sequenceNumber column.
 * RealmUserStore looks rows up by "deviceMacId".
 */
public final class BloodGlucoseDeviceSettingsEntityRealmProxy extends RealmNameScore implements RealmObjectProxy {

    /**
     * Schema this proxy expects: the table name and its two persisted columns, built once when the
     * class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for the bound row's table, taken from the thread-local context on injection;
     * every getter and setter indexes the row with them.
     */
    public BloodGlucoseDeviceSettingsEntityColumnInfo columnInfo;
    /**
     * Binding to the row; its underConstruction flag decides whether the setters write to the row,
     * write defaults, or drop the value.
     */
    public ProxyState<RealmNameScore> proxyState;

    static {
        // The 2 is the number of properties that follow. In Realm's builder the third flag marks
        // the primary key and the last marks the column as required, so both columns here accept
        // null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BloodGlucoseDeviceSettingsEntity", 2);
        builder.addPersistedProperty("deviceMacId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("sequenceNumber", RealmFieldType.INTEGER, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column keys of this table in one opened schema, looked up by column name, so the same proxy
     * code works with whatever keys the file assigns.
     */
    public static final class BloodGlucoseDeviceSettingsEntityColumnInfo extends ColumnInfo {
        public long deviceMacIdIndex;
        public long sequenceNumberIndex;

        public BloodGlucoseDeviceSettingsEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 2 is the column count; the keys below are found by name in the live schema rather
            // than fixed here.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BloodGlucoseDeviceSettingsEntity");
            this.deviceMacIdIndex = addColumnDetails("deviceMacId", "deviceMacId", objectSchemaInfo);
            this.sequenceNumberIndex = addColumnDetails("sequenceNumber", "sequenceNumber", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be this subclass or the casts throw ClassCastException; the two
            // keys move from src to dst so an existing info object follows a refreshed schema.
            BloodGlucoseDeviceSettingsEntityColumnInfo srcInfo = (BloodGlucoseDeviceSettingsEntityColumnInfo) src;
            BloodGlucoseDeviceSettingsEntityColumnInfo dstInfo = (BloodGlucoseDeviceSettingsEntityColumnInfo) dst;
            dstInfo.deviceMacIdIndex = srcInfo.deviceMacIdIndex;
            dstInfo.sequenceNumberIndex = srcInfo.sequenceNumberIndex;
        }
    }

    public BloodGlucoseDeviceSettingsEntityRealmProxy() {
        // After this, the score setter writes straight to the row and the name setter throws,
        // instead of the construction-time paths.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the existing binding instead of rebinding to whatever context the
        // thread holds now.
        if (this.proxyState != null) {
            return;
        }
        // Holds what copyOrUpdate set with context.set just before constructing the proxy: realm,
        // row, column info and the default-value flag.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BloodGlucoseDeviceSettingsEntityColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<RealmNameScore>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludedFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final String b() {
        // checkIfValid throws when the Realm is closed or used from another thread, so the row is
        // only read while it can be.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.deviceMacIdIndex);
    }

    @Override
    public final void realmSet$name(String value) {
        if (this.proxyState.underConstruction) {
            // The primary key is written by the create paths only.
            return;
        }
        // Outside construction the call always fails, whatever the value; the validity check comes
        // first, so a closed Realm reports that instead of the key error.
        this.proxyState.realm.checkIfValid();
        throw new RealmException("Primary key field 'deviceMacId' cannot be changed after object was created.");
    }

    @Override
    public final Integer a() {
        this.proxyState.realm.checkIfValid();
        // The column is nullable, so a null cell maps to a null Integer rather than 0.
        if (this.proxyState.row.isNull(this.columnInfo.sequenceNumberIndex)) {
            return null;
        }
        // Stored as a 64-bit long; the cast keeps the low 32 bits, which returns the written value
        // unchanged because realmSet$score only stores Integer values.
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.sequenceNumberIndex));
    }

    @Override
    public final void realmSet$score(Integer value) {
        // Three cases: a finished proxy writes to the row at once; during construction the value
        // is written only when acceptDefaultValue is set, and otherwise dropped.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.sequenceNumberIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.sequenceNumberIndex, value.longValue());
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                // The trailing true records the write as a default value, unlike the false used by
                // the direct writes in insertRow.
                row.getTable().setNull(this.columnInfo.sequenceNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.sequenceNumberIndex, row.getObjectKey(), value.longValue(), true);
            }
        }
    }

    /**
     * Returns the managed object for object: itself when it already belongs to this Realm, the copy
     * made earlier in this call when cache holds one, else a new row. With update set, the row
     * holding the same deviceMacId is overwritten instead of a new one being made.
     */
    public static RealmNameScore copyOrUpdate(Realm realm, BloodGlucoseDeviceSettingsEntityColumnInfo columnInfo, RealmNameScore object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen proxies bound to a Realm are checked here; frozen and unmanaged objects
        // fall through and are copied.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Copying between threads is refused before the path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same canonical path means the object is already managed here, so it is returned
                // without any write; a proxy from another file is copied like an unmanaged object.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy within one copy call, so an object
        // reached twice is written once.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (RealmNameScore) cached;
        }
        Table table = realm.getTable(RealmNameScore.class);
        RealmNameScore realmObject = null;
        boolean canUpdate = update;
        // Example: update set and object.b() equal to a stored key: objectKey is found, a proxy is
        // bound to that row and cached, then the builder overwrites both columns. With no match
        // canUpdate drops to false and a new row is made.
        if (canUpdate) {
            String primaryKey = object.b();
            // A null name is a valid key here, found through findFirstNull, since the key column
            // is nullable.
            long objectKey = primaryKey == null ? table.findFirstNull(columnInfo.deviceMacIdIndex) : table.findFirstString(columnInfo.deviceMacIdIndex, primaryKey);
            if (objectKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // context.set must precede the constructor, which reads the context; the
                    // finally clear keeps a failed construction from leaving this row in the
                    // thread-local context.
                    context.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new BloodGlucoseDeviceSettingsEntityRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
            }
        }
        // Both columns are always given, so an update also replaces a stored score with null when
        // object.a() is null.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.deviceMacIdIndex, object.b());
        builder.addInteger(columnInfo.sequenceNumberIndex, object.a());
        if (canUpdate) {
            // Writes the builder's values into the row with the same key; realmObject is the proxy
            // bound to that row before the write.
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        // The new row gets both values; the proxy is bound to it through the thread-local context,
        // with column info from realm.schema rather than the columnInfo argument, then cached.
        UncheckedRow row = builder.createNewObject();
        context.set(realm, row, realm.schema.getColumnInfo(RealmNameScore.class), false, Collections.<String>emptyList());
        BloodGlucoseDeviceSettingsEntityRealmProxy proxy = new BloodGlucoseDeviceSettingsEntityRealmProxy();
        context.clear();
        cache.put(object, proxy);
        return proxy;
    }

    /**
     * Managed-here test of the insert paths: an unfrozen proxy bound to a Realm with this one's
     * canonical path. Unlike copyOrUpdate, it makes no thread check.
     */
    private static boolean isManagedBy(Realm realm, RealmNameScore object) {
        return (object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath);
    }

    /**
     * Writes object as a new row without making a proxy and returns the row's key. A row that
     * already holds the same deviceMacId is a duplicate primary key and throws.
     */
    public static long insert(Realm realm, RealmNameScore object, Map<RealmModel, Long> cache) {
        // Already a row here: its key is returned and nothing is written or cached.
        if (isManagedBy(realm, object)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(RealmNameScore.class);
        BloodGlucoseDeviceSettingsEntityColumnInfo columnInfo = (BloodGlucoseDeviceSettingsEntityColumnInfo) realm.schema.getColumnInfo(RealmNameScore.class);
        return insertRow(table, columnInfo, object, cache, false);
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmNameScore.class);
        BloodGlucoseDeviceSettingsEntityColumnInfo columnInfo = (BloodGlucoseDeviceSettingsEntityColumnInfo) realm.schema.getColumnInfo(RealmNameScore.class);
        while (objects.hasNext()) {
            RealmNameScore object = (RealmNameScore) objects.next();
            // An object already cached was written earlier in this batch, so it is skipped rather
            // than inserted again, which insertRow would reject as a duplicate key.
            if (cache.containsKey(object)) {
                continue;
            }
            if (isManagedBy(realm, object)) {
                // Managed objects only have their key recorded, so later cache lookups find them.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            // The returned key is not needed here; insertRow has already put it into the cache.
            insertRow(table, columnInfo, object, cache, false);
        }
    }

    /**
     * Writes object into the row holding its deviceMacId, or into a new row when there is none, and
     * returns the row's key. A null score clears the stored one.
     */
    public static long insertOrUpdate(Realm realm, RealmNameScore object, Map<RealmModel, Long> cache) {
        if (isManagedBy(realm, object)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(RealmNameScore.class);
        BloodGlucoseDeviceSettingsEntityColumnInfo columnInfo = (BloodGlucoseDeviceSettingsEntityColumnInfo) realm.schema.getColumnInfo(RealmNameScore.class);
        // Same as insert but with update true, so a matching key reuses its row instead of raising
        // a duplicate error.
        return insertRow(table, columnInfo, object, cache, true);
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmNameScore.class);
        BloodGlucoseDeviceSettingsEntityColumnInfo columnInfo = (BloodGlucoseDeviceSettingsEntityColumnInfo) realm.schema.getColumnInfo(RealmNameScore.class);
        while (objects.hasNext()) {
            RealmNameScore object = (RealmNameScore) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (isManagedBy(realm, object)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            // Each object is matched by its own key, so two unmanaged objects with the same name
            // in one batch both write to one row, the later one last.
            insertRow(table, columnInfo, object, cache, true);
        }
    }

    private static long insertRow(Table table, BloodGlucoseDeviceSettingsEntityColumnInfo columnInfo, RealmNameScore object, Map<RealmModel, Long> cache, boolean update) {
        // Writes through the native table pointer directly, with no proxy and no OsObjectBuilder.
        long tablePtr = table.nativeTableRefPtr;
        long pkColumn = columnInfo.deviceMacIdIndex;
        String primaryKey = object.b();
        long objectKey = primaryKey == null ? Table.nativeFindFirstNull(tablePtr, pkColumn) : Table.nativeFindFirstString(tablePtr, pkColumn, primaryKey);
        // Example: insert of name K with score 3 when K is absent creates the row; insert when K
        // exists throws through throwDuplicatePrimaryKeyException; insertOrUpdate when K exists
        // reuses its key.
        if (objectKey == Table.NO_MATCH) {
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumn, primaryKey);
        } else if (!update) {
            Table.throwDuplicatePrimaryKeyException(primaryKey);
        }
        // The key is cached for both new and reused rows; the list callers rely on it to skip
        // repeats.
        cache.put(object, objectKey);
        Integer score = object.a();
        // Example: stored score 7 and object score null: insertOrUpdate clears the cell to null,
        // while insert only reaches here for a new row and leaves the cell as created.
        if (score != null) {
            // The final false marks an ordinary write, not a default value.
            Table.nativeSetLong(tablePtr, columnInfo.sequenceNumberIndex, objectKey, score.longValue(), false);
        } else if (update) {
            Table.nativeSetNull(tablePtr, columnInfo.sequenceNumberIndex, objectKey, false);
        }
        return objectKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another instance of this exact proxy class can be equal; plain RealmNameScore
        // objects never are.
        if (obj == null || BloodGlucoseDeviceSettingsEntityRealmProxy.class != obj.getClass()) {
            return false;
        }
        BloodGlucoseDeviceSettingsEntityRealmProxy other = (BloodGlucoseDeviceSettingsEntityRealmProxy) obj;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Equal only when both proxies point at the same row, seen through Realms at the same
        // path, in the same frozen state and at the same version.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies read at different snapshot versions are never equal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
    }

    @Override
    public final int hashCode() {
        String path = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // Combines path, table name and object key, all of which equals compares, so equal proxies
        // hash alike. The key is folded as (int)(key ^ key >>> 32): key 5 adds 5, key 2^32 adds 1.
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32))));
    }

    @Override
    public final String toString() {
        // A deleted row or closed Realm gives the fixed text instead of reading cells.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: name null and score 3 give BloodGlucoseDeviceSettingsEntity =
        // proxy[{deviceMacId:null},{sequenceNumber:3}].
        StringBuilder sb = new StringBuilder("BloodGlucoseDeviceSettingsEntity = proxy[");
        sb.append("{deviceMacId:");
        sb.append(b() != null ? b() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{sequenceNumber:");
        sb.append(a() != null ? a() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
