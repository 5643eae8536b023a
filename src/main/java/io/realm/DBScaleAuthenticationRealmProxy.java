/*
 * Maps the ConfigRecord model onto a Realm table named DBScaleAuthentication with four columns:
 * slot (a required integer), consentCode (a nullable integer), and consentCodeError and
 * didReactToProfileUpdate (nullable booleans). The static block declares the expected schema. The
 * nested column-info class resolves each column's index from the live schema, and the accessors
 * read and write the bound row through those indexes. Unmanaged objects enter the database through
 * copyOrUpdate, which builds a row and a proxy bound to it, or through the insert methods, which
 * write cells by table pointer and record each object key in a caller-supplied cache. Proxy
 * equality and hashing come from realm path, table and object key, not from field values.
 */
package io.realm;

import app.dbcache.ConfigRecord;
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
 * Extends ConfigRecord so it can stand in for a model object, with each accessor going to the row
 * instead of Java fields. The getter names differ from the column names: getSize is slot, getLimit
 * is consentCode, getOpen is consentCodeError and getClosed is didReactToProfileUpdate.
 */
public final class DBScaleAuthenticationRealmProxy extends ConfigRecord
        implements RealmObjectProxy {

    /**
     * Schema this class expects the table to have, built once when the class loads; the count 4
     * given to the builder matches the four persisted properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indexes for the bound Realm's schema; it stays null until realm$injectObjectContext
     * runs.
     */
    public DBScaleAuthenticationColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row; every accessor dereferences it without a null check,
     * so it must be bound before any getter or setter is called.
     */
    public ProxyState<ConfigRecord> proxyState;

    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DBScaleAuthentication", 4);
        // The flags after the type are primary key, indexed and required. Only slot is required,
        // which is why the insert methods write it without a null check while the other three
        // columns may hold null.
        builder.addPersistedProperty("slot", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("consentCode", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("consentCodeError", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("didReactToProfileUpdate", RealmFieldType.BOOLEAN, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    @SuppressWarnings("all")
    public static final class DBScaleAuthenticationColumnInfo extends ColumnInfo {

        public long slotIndex;
        public long consentCodeIndex;
        public long consentCodeErrorIndex;
        public long didReactToProfileUpdateIndex;

        public DBScaleAuthenticationColumnInfo(OsSchemaInfo sharedSchemaInfo) {
            // Sized for four columns; each addColumnDetails call resolves a property by name in
            // the DBScaleAuthentication schema and returns its column index.
            super(4, true);
            final OsObjectSchemaInfo objectSchemaInfo = sharedSchemaInfo.getObjectSchemaInfo("DBScaleAuthentication");
            this.slotIndex = addColumnDetails("slot", "slot", objectSchemaInfo);
            this.consentCodeIndex = addColumnDetails("consentCode", "consentCode", objectSchemaInfo);
            this.consentCodeErrorIndex = addColumnDetails("consentCodeError", "consentCodeError", objectSchemaInfo);
            this.didReactToProfileUpdateIndex = addColumnDetails("didReactToProfileUpdate", "didReactToProfileUpdate", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final DBScaleAuthenticationColumnInfo srcInfo = (DBScaleAuthenticationColumnInfo) src;
            final DBScaleAuthenticationColumnInfo dstInfo = (DBScaleAuthenticationColumnInfo) dst;
            dstInfo.slotIndex = srcInfo.slotIndex;
            dstInfo.consentCodeIndex = srcInfo.consentCodeIndex;
            dstInfo.consentCodeErrorIndex = srcInfo.consentCodeErrorIndex;
            dstInfo.didReactToProfileUpdateIndex = srcInfo.didReactToProfileUpdateIndex;
        }
    }

    @Override
    @SuppressWarnings("all")
    public void realm$injectObjectContext() {
        // Injection happens only once, so an already bound proxy keeps its realm and row.
        if (proxyState != null) {
            return;
        }
        // Bind this proxy to the realm, row and column info of the object currently being created
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context is filled by copyOrUpdate before the proxy is constructed, and the cast
        // assumes the context was set up for this model.
        columnInfo = (DBScaleAuthenticationColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ConfigRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values decide whether setters called while the proxy is still under
        // construction take effect; see setSize.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns a managed copy of object in realm, building a new row from the object's four getters
     * unless a Realm at the same path already manages the object. The map pairs each source object
     * with its copy, so an object met twice in one operation ends up as one row; imports is passed
     * to the row builder.
     */
    public static ConfigRecord copyOrUpdate(Realm realm, DBScaleAuthenticationColumnInfo columnInfo,
            ConfigRecord object, Map map, Set
            imports) {
        // Frozen objects skip this shortcut and are copied as if they were unmanaged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Copying across threads is rejected before any row is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching file path means the object already lives in this Realm, so it is
                // returned unchanged instead of being duplicated.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the copy made earlier, so no second row is created.
        Object cachedObject = (RealmObjectProxy) map.get(object);
        if (cachedObject != null) {
            return (ConfigRecord) cachedObject;
        }
        ConfigRecord realmObject = null;
        cachedObject = (RealmObjectProxy) map.get(object);
        if (cachedObject != null) {
            realmObject = (ConfigRecord) cachedObject;
        } else {
            Table table = realm.getTable(ConfigRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, imports);
            // All four cells are gathered in the builder first, so the row is created with its
            // values in a single step.
            builder.addInteger(columnInfo.slotIndex, object.getSize());
            builder.addInteger(columnInfo.consentCodeIndex, object.getLimit());
            builder.addBoolean(columnInfo.consentCodeErrorIndex, object.getOpen());
            builder.addBoolean(columnInfo.didReactToProfileUpdateIndex, object.getClosed());
            UncheckedRow row = builder.createNewObject();
            // The context must be set before the constructor runs, because the proxy binds itself
            // from it. Passing false for default values makes setter calls during construction do
            // nothing, so they cannot overwrite the copied cells.
            objectContext.set(realm, row, realm.getSchema().getColumnInfo(ConfigRecord.class), false, Collections.emptyList());
            realmObject = new DBScaleAuthenticationRealmProxy();
            // Cleared right after construction so that the next proxy built does not bind to this
            // row.
            objectContext.clear();
            // Recorded so that later references to the same source object in this operation reuse
            // this copy.
            map.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    /**
     * Writes object as a new row without making a proxy and returns the row's object key. An
     * object that a same-path Realm already manages is not written again; its existing key is
     * returned instead. The new key goes into the cache before the cells are set.
     */
    public static long insert(Realm realm, ConfigRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ConfigRecord.class);
        long tableNativePtr = table.getNativePtr();
        DBScaleAuthenticationColumnInfo columnInfo = (DBScaleAuthenticationColumnInfo) realm.getSchema().getColumnInfo(ConfigRecord.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        // slot comes from a primitive int and is always written. Each nullable column is written
        // only when its getter returns non-null: for example, limit null and open true skips
        // consentCode and sets consentCodeError to true.
        Table.nativeSetLong(tableNativePtr, columnInfo.slotIndex, key, object.getSize(), false);
        Integer limit = object.getLimit();
        if (limit != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.consentCodeIndex, key, limit.longValue(), false);
        }
        Boolean open = object.getOpen();
        if (open != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.consentCodeErrorIndex, key, open.booleanValue(), false);
        }
        Boolean closed = object.getClosed();
        if (closed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.didReactToProfileUpdateIndex, key, closed.booleanValue(), false);
        }
        return key;
    }

    /**
     * Bulk form of insert that fetches the table, pointer and column info once for the whole
     * iterator. Objects already in the cache are skipped, so an object repeated in the iterator
     * gives one row. Objects that a same-path Realm manages only have their existing key recorded.
     * Keys are reported through the cache, since nothing is returned.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ConfigRecord.class);
        long tableNativePtr = table.getNativePtr();
        DBScaleAuthenticationColumnInfo columnInfo = (DBScaleAuthenticationColumnInfo) realm.getSchema().getColumnInfo(ConfigRecord.class);
        ConfigRecord object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is a ConfigRecord; any other model type throws
            // ClassCastException.
            object = (ConfigRecord) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long key = OsObject.createRow(table);
                cache.put(object, key);
                Table.nativeSetLong(tableNativePtr, columnInfo.slotIndex, key, object.getSize(), false);
                java.lang.Integer limit = object.getLimit();
                if (limit != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.consentCodeIndex, key, limit.longValue(), false);
                }
                java.lang.Boolean open = object.getOpen();
                if (open != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.consentCodeErrorIndex, key, open.booleanValue(), false);
                }
                java.lang.Boolean closed = object.getClosed();
                if (closed != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.didReactToProfileUpdateIndex, key, closed.booleanValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, but each nullable column is written explicitly, storing null where the getter
     * returns null instead of skipping the cell. The schema has no primary key, so every object
     * not managed by a same-path Realm gets a fresh row from OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, ConfigRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ConfigRecord.class);
        long tableNativePtr = table.getNativePtr();
        DBScaleAuthenticationColumnInfo columnInfo = (DBScaleAuthenticationColumnInfo) realm.getSchema().getColumnInfo(ConfigRecord.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        Table.nativeSetLong(tableNativePtr, columnInfo.slotIndex, key, object.getSize(), false);
        Integer limit = object.getLimit();
        if (limit != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.consentCodeIndex, key, limit.longValue(), false);
        } else {
            // Explicit null: getLimit() returning null stores null in consentCode here, whereas
            // insert leaves that cell unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.consentCodeIndex, key, false);
        }
        Boolean open = object.getOpen();
        if (open != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.consentCodeErrorIndex, key, open.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.consentCodeErrorIndex, key, false);
        }
        Boolean closed = object.getClosed();
        if (closed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.didReactToProfileUpdateIndex, key, closed.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.didReactToProfileUpdateIndex, key, false);
        }
        return key;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache rules as insertList. Cached objects are
     * skipped, same-path managed objects add their existing key, and every other object gets a new
     * row with nulls written explicitly.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ConfigRecord.class);
        long tableNativePtr = table.getNativePtr();
        DBScaleAuthenticationColumnInfo columnInfo = (DBScaleAuthenticationColumnInfo) realm.getSchema().getColumnInfo(ConfigRecord.class);
        ConfigRecord object = null;
        while (objects.hasNext()) {
            object = (ConfigRecord) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long key = OsObject.createRow(table);
                cache.put(object, key);
                Table.nativeSetLong(tableNativePtr, columnInfo.slotIndex, key, object.getSize(), false);
                java.lang.Integer limit = object.getLimit();
                if (limit != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.consentCodeIndex, key, limit.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.consentCodeIndex, key, false);
                }
                java.lang.Boolean open = object.getOpen();
                if (open != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.consentCodeErrorIndex, key, open.booleanValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.consentCodeErrorIndex, key, false);
                }
                java.lang.Boolean closed = object.getClosed();
                if (closed != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.didReactToProfileUpdateIndex, key, closed.booleanValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.didReactToProfileUpdateIndex, key, false);
                }
            }
        }
    }

    public DBScaleAuthenticationRealmProxy() {
        // proxyState has no initializer in this class, so realm$injectObjectContext must already
        // have set it from the context that copyOrUpdate prepares. After this call, setters stop
        // treating writes as construction-time defaults.
        proxyState.setConstructionFinished();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * h, setPriority, u, s, setEnabled, v and setVisible forward to the column accessors below, so
     * they touch the same cells. h and setPriority use slot, u uses consentCode, s and setEnabled
     * use consentCodeError, and v and setVisible use didReactToProfileUpdate.
     */
    @Override
    public int h() {
        return getSize();
    }

    @Override
    public void setPriority(int value) {
        setSize(value);
    }

    @Override
    public Integer u() {
        return getLimit();
    }

    @Override
    public Boolean s() {
        return getOpen();
    }

    @Override
    public void setEnabled(Boolean value) {
        setOpen(value);
    }

    @Override
    public Boolean v() {
        return getClosed();
    }

    @Override
    public void setVisible(Boolean value) {
        setClosed(value);
    }

    @Override
    public int getSize() {
        // Each getter checks the Realm first, so a read on a closed Realm raises an exception
        // instead of returning data.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the cast keeps its low 32 bits, which round-trips any value
        // setSize wrote from an int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.slotIndex);
    }

    @Override
    public void setSize(int value) {
        // During construction a write counts as a default value. It is dropped unless the context
        // accepts defaults, and copyOrUpdate sets the context so that it does not. Otherwise the
        // value is written through the table by object key.
        if (proxyState.isUnderConstruction()) {
            // While the object is being created, defaults are written straight into the table
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.slotIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction, writes go through the row and need a valid Realm.
        proxyState.getRow$realm().setLong(columnInfo.slotIndex, value);
    }

    @Override
    public Integer getLimit() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell returns null rather than 0, which keeps "absent" distinct from a stored
        // zero.
        if (proxyState.getRow$realm().isNull(columnInfo.consentCodeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.consentCodeIndex);
    }

    @Override
    public void setLimit(Integer value) {
        // Follows the same construction rule as setSize; a null value clears the cell on either
        // path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.consentCodeIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.consentCodeIndex, row.getObjectKey(), value.intValue());
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.consentCodeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.consentCodeIndex, value.intValue());
        }
    }

    @Override
    public Boolean getOpen() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null rather than false for an empty cell, so callers can tell "never set" from
        // false.
        if (proxyState.getRow$realm().isNull(columnInfo.consentCodeErrorIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.consentCodeErrorIndex);
    }

    @Override
    public void setOpen(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.consentCodeErrorIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.consentCodeErrorIndex, row.getObjectKey(), value.booleanValue());
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.consentCodeErrorIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.consentCodeErrorIndex, value.booleanValue());
        }
    }

    @Override
    public Boolean getClosed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.didReactToProfileUpdateIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.didReactToProfileUpdateIndex);
    }

    @Override
    public void setClosed(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // For example, setClosed(null) stores null, and getClosed then returns null, not
            // false.
            if (value == null) {
                row.getTable().setNull(columnInfo.didReactToProfileUpdateIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.didReactToProfileUpdateIndex, row.getObjectKey(), value.booleanValue());
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.didReactToProfileUpdateIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.didReactToProfileUpdateIndex, value.booleanValue());
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, for example one whose Realm has been closed, prints a fixed marker
        // instead of calling getters that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output uses column names rather than getter names, for example DBScaleAuthentication
        // =
        // proxy[{slot:3},{consentCode:null},{consentCodeError:true},{didReactToProfileUpdate:false}].
        StringBuilder stringBuilder = new StringBuilder("DBScaleAuthentication = proxy[");
        stringBuilder.append("{slot:");
        stringBuilder.append(getSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consentCode:");
        stringBuilder.append(getLimit() != null ? getLimit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consentCodeError:");
        stringBuilder.append(getOpen() != null ? getOpen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{didReactToProfileUpdate:");
        stringBuilder.append(getClosed() != null ? getClosed() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and object key, which are parts equals also compares;
        // field values play no part.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: key 5 gives 5, while key 0x100000001 gives 1 ^ 1 = 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; a plain ConfigRecord never is.
        if (o == null || getClass() != o.getClass()) return false;

        DBScaleAuthenticationRealmProxy aDBScaleAuthentication = (DBScaleAuthenticationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDBScaleAuthentication.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view, or proxies read at different Realm versions, are unequal
        // even when they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDBScaleAuthentication.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key must match as well; with path, frozen state, version and table already
        // equal, this identifies the same row.
        if (proxyState.getRow$realm().getObjectKey() != aDBScaleAuthentication.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
