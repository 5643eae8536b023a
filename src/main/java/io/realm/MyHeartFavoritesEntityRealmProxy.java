/*
 * Maps a stored MyHeartFavoritesEntity record onto the RecordEntity accessors, keeping each field
 * in a native table row, and copies or inserts plain RecordEntity objects into a Realm. Column
 * keys are resolved once per schema into MyHeartFavoritesEntityColumnInfo and shared by every
 * proxy through the columnInfo field. A proxy gets its Realm, row and column keys from the
 * thread-local BaseRealm.objectContext: copy and copyOrUpdate fill that context, construct the
 * proxy, then clear it, and realm$injectObjectContext reads it. Accessors go through proxyState,
 * read and write the row in place and check the Realm's validity first. The insert methods write
 * columns straight through the native table pointer without building proxies and record each
 * source object's row key in a cache.
 */
package io.realm;

import app.favorite.RecordEntity;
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
 * Realm proxy for the MyHeartFavoritesEntity model.
 */
@SuppressWarnings("all")
public final class MyHeartFavoritesEntityRealmProxy extends RecordEntity
        implements RealmObjectProxy {

    /**
     * Expected schema for the "MyHeartFavoritesEntity" table, built once when the class loads by
     * createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column key of each of the five persisted properties, looked up by name in the
     * "MyHeartFavoritesEntity" schema, so accessors can address columns without repeated name
     * lookups.
     */
    @SuppressWarnings("all")
    public static final class MyHeartFavoritesEntityColumnInfo extends ColumnInfo  {

        /**
         * Each field holds a column key, not a Java field position; getCount uses articleIndex,
         * getFirstValue syncUpdateIndex, getSecondValue itemUpdateIndex and isFlagged
         * isItemDeletedIndex.
         */
        public long idIndex;
        public long articleIndex;
        public long syncUpdateIndex;
        public long itemUpdateIndex;
        public long isItemDeletedIndex;

        /**
         * Looks up all five columns in the given schema; each addColumnDetails call gets the
         * Java-side and stored names, here identical, and returns the column key.
         */
        public MyHeartFavoritesEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the five columns registered below; the count must change if a column is
            // added.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyHeartFavoritesEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.articleIndex = addColumnDetails("article", "article", objectSchemaInfo);
            this.syncUpdateIndex = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.itemUpdateIndex = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.isItemDeletedIndex = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        /**
         * Copies all five column keys from src to dst; both arguments must be this subclass or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            MyHeartFavoritesEntityColumnInfo src = (MyHeartFavoritesEntityColumnInfo) rawSrc;
            MyHeartFavoritesEntityColumnInfo dst = (MyHeartFavoritesEntityColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.articleIndex = src.articleIndex;
            dst.syncUpdateIndex = src.syncUpdateIndex;
            dst.itemUpdateIndex = src.itemUpdateIndex;
            dst.isItemDeletedIndex = src.isItemDeletedIndex;
        }
    }

    /**
     * Column keys shared with the Realm schema; set by realm$injectObjectContext from the
     * thread-local context.
     */
    public MyHeartFavoritesEntityColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, row and construction flags; null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<RecordEntity> proxyState;

    public MyHeartFavoritesEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls Realm, row, column info and construction options from BaseRealm.objectContext, which
     * copy and copyOrUpdate fill just before constructing a proxy and clear right after.
     */
    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the first context, so a proxy stays bound to the row it was created
        // for.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the proxy must be built on the thread that called
        // objectContext.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MyHeartFavoritesEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RecordEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public final String getId() {
        // Every getter starts with checkIfValid so reading through a closed or unusable Realm
        // fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Nothing is ever written here: during construction the id arrives through the builder in copy
     * or through createRowWithPrimaryKey in the insert methods.
     */
    @Override
    public final void setId(String value) {
        // The primary key is only accepted while the object is being constructed.
        if (!proxyState.isUnderConstruction()) {
            // Thrown as returned by l0_2.a, with the Realm and the message.
            throw l0_2.a(proxyState.getRealm$realm(), "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the "article" column; a stored null comes back as null rather than 0.
     */
    @Override
    @SuppressWarnings("cast")
    public final Integer getCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.articleIndex)) {
            return null;
        }
        // The stored long is narrowed to int, so a value outside the int range keeps only its low
        // 32 bits; for example 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.articleIndex);
    }

    /**
     * While the object is under construction, values are written through the table by object key
     * and only if default values are accepted; afterwards they go straight to the row after a
     * validity check.
     */
    @Override
    public final void setCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // When the context was set with acceptDefaultValue false, as copy and copyOrUpdate do,
            // values assigned during construction are dropped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction the row is addressed through its table and object key rather
                // than through the row's own setters.
                row.getTable().setNull(columnInfo.articleIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.articleIndex, row.getObjectKey(), (long) value);
            }
            return;
        }

        // After construction the write happens immediately on the live row, so it must run inside
        // a write transaction of the owning Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.articleIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.articleIndex, (long) value);
        }
    }

    /**
     * Reads the "syncUpdate" column as a Long, returning null for a stored null.
     */
    @Override
    @SuppressWarnings("cast")
    public final Long getFirstValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.syncUpdateIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.syncUpdateIndex);
    }

    /**
     * Writes the "syncUpdate" column with the same construction rules as setCount; null clears the
     * column.
     */
    @Override
    public final void setFirstValue(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.syncUpdateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.syncUpdateIndex, row.getObjectKey(), (long) value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.syncUpdateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.syncUpdateIndex, (long) value);
        }
    }

    /**
     * Reads the "itemUpdate" column as a Long, returning null for a stored null.
     */
    @Override
    @SuppressWarnings("cast")
    public final Long getSecondValue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.itemUpdateIndex)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.itemUpdateIndex);
    }

    /**
     * Writes the "itemUpdate" column with the same construction rules as setCount; null clears the
     * column.
     */
    @Override
    public final void setSecondValue(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemUpdateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.itemUpdateIndex, row.getObjectKey(), (long) value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemUpdateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.itemUpdateIndex, (long) value);
        }
    }

    /**
     * Reads the "isItemDeleted" column; null, true and false are three distinct stored states.
     */
    @Override
    @SuppressWarnings("cast")
    public final Boolean isFlagged() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isItemDeletedIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isItemDeletedIndex);
    }

    /**
     * Writes the "isItemDeleted" column with the same construction rules as setCount; null stores
     * a null, not false.
     */
    @Override
    public final void setFlag(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isItemDeletedIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.isItemDeletedIndex, row.getObjectKey(), (boolean) value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isItemDeletedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isItemDeletedIndex, (boolean) value);
        }
    }

    /**
     * Builds text such as MyHeartFavoritesEntity =
     * proxy[{id:a1},{article:3},{syncUpdate:null},{itemUpdate:7},{isItemDeleted:true}], labelling
     * values by stored column name.
     */
    @Override
    public final String toString() {
        // Returns early so that no getter runs against a deleted row or closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyHeartFavoritesEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{article:");
        // Each nullable getter is called twice, once for the test and once for the value, so the
        // row is read twice per field.
        stringBuilder.append(getCount() != null ? getCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncUpdate:");
        stringBuilder.append(getFirstValue() != null ? getFirstValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemUpdate:");
        stringBuilder.append(getSecondValue() != null ? getSecondValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isItemDeleted:");
        stringBuilder.append(isFlagged() != null ? isFlagged() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so static helpers can reach this object's Realm and row through the
     * RealmObjectProxy interface.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, the same three things equals compares, so
     * equal proxies hash alike.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits; for objKey 0x100000002, objKey >>> 32 is 1, the XOR
        // is 0x100000003 and the int cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same Realm path at the same Realm version.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Exact class comparison, so a plain RecordEntity with identical field values is never
        // equal to a proxy.
        if (getClass() != o.getClass()) return false;

        MyHeartFavoritesEntityRealmProxy aMyHeartFavoritesEntity = (MyHeartFavoritesEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMyHeartFavoritesEntity.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Both the version number and the shared Realm's version ID must match, so proxies read at
        // different versions of one file differ.
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMyHeartFavoritesEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Key comparison comes last, after path, version and table agree.
        if (proxyState.getRow$realm().getObjectKey() != aMyHeartFavoritesEntity.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }

    /**
     * Returns a managed object for the given RecordEntity: the same object if it already lives in
     * this Realm, a cached result if this pass already handled it, an updated existing row if
     * update is true and the id is found, and otherwise a new row from copy.
     */
    public static RecordEntity copyOrUpdate(Realm realm, MyHeartFavoritesEntityColumnInfo columnInfo, RecordEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A live object from a Realm opened on another thread is rejected rather than
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm with this path needs no copy and is
                // returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched here for the update path, which must build a proxy for the found row through
        // this context.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so one source object seen twice
        // in a single import yields one row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecordEntity) cachedRealmObject;
        }

        RecordEntity realmObject = null;
        // canUpdate drops to false when no row has the id, turning the update into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RecordEntity.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.getId();
            // Looks up the first row whose id column equals the object's id.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the found row to the thread context with acceptDefaultValue false, so
                    // the new proxy adopts that row and ignores construction-time setter calls.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.MyHeartFavoritesEntityRealmProxy();
                    // Cached before update runs, so a later reference to the same source object
                    // reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // update overwrites every column of the found row with the source object's values, nulls
        // included.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // Second cache check before copying, returning any entry now present for this object.
            Object resultObject = cache.get(object);
            if (resultObject != null) {
                return (RecordEntity) resultObject;
            }
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all five values of newObject and returns a managed proxy bound to
     * it, or the cached proxy if newObject was already copied in this pass.
     */
    public static RecordEntity copy(Realm realm, MyHeartFavoritesEntityColumnInfo columnInfo, RecordEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated copies of one source object within one import share the first result.
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecordEntity) cachedRealmObject;
        }

        Table table = realm.getTable(RecordEntity.class);
        // The builder gathers column values and flags, then writes them in one step when the
        // object is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addInteger(columnInfo.articleIndex, newObject.getCount());
        builder.addInteger(columnInfo.syncUpdateIndex, newObject.getFirstValue());
        builder.addInteger(columnInfo.itemUpdateIndex, newObject.getSecondValue());
        builder.addBoolean(columnInfo.isItemDeletedIndex, newObject.isFlagged());

        // The row is created with all five values already in place, including the id.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy constructed next takes this row from the thread context; acceptDefaultValue
        // false stops construction-time setter calls from overwriting it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RecordEntity.class), false, Collections.<String> emptyList());
        RecordEntity realmObjectCopy = new io.realm.MyHeartFavoritesEntityRealmProxy();
        objectContext.clear();
        // Cached by source object so later references within this pass resolve to the same managed
        // copy.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one object as a new row and returns its row key; an id already present throws, and
     * null fields are left at the new row's defaults.
     */
    public static long insert(Realm realm, RecordEntity object, Map<RealmModel, Long> cache) {
        // A live object already in a Realm with this path is not inserted again; its existing key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RecordEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        MyHeartFavoritesEntityColumnInfo columnInfo = (MyHeartFavoritesEntityColumnInfo) realm.getSchema().getColumnInfo(RecordEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup and goes straight to creating a row whose primary key is
        // null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only an unused id produces a new row; a match means the id is taken.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Insertion never overwrites: an existing id fails here before any column is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the new key before writing columns, so callers can map this source object to its
        // row.
        cache.put(object, rowIndex);
        Integer countValue = object.getCount();
        // Null values are skipped instead of written, leaving the freshly created row's value for
        // that column.
        if (countValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.articleIndex, rowIndex, countValue, false);
        }
        Long firstValueValue = object.getFirstValue();
        if (firstValueValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, firstValueValue, false);
        }
        Long secondValueValue = object.getSecondValue();
        if (secondValueValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, secondValueValue, false);
        }
        Boolean flagValue = object.isFlagged();
        if (flagValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, flagValue, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator using the same rules as insert, with one table and
     * column-info lookup shared by all items.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objectList, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecordEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        MyHeartFavoritesEntityColumnInfo columnInfo = (MyHeartFavoritesEntityColumnInfo) realm.getSchema().getColumnInfo(RecordEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        RecordEntity object = null;
        while (objectList.hasNext()) {
            object = (RecordEntity) objectList.next();
            // Objects already in the cache are skipped, so the same instance listed twice is
            // inserted once.
            if(!cache.containsKey(object)){
                // Objects already managed by a Realm with this path are not inserted; only their
                // key is recorded.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.getId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Two different instances sharing one id in the list fail here on the second,
                    // even if the first was inserted in this same call.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Integer countValue = object.getCount();
                if (countValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.articleIndex, rowIndex, countValue, false);
                }
                Long firstValueValue = object.getFirstValue();
                if (firstValueValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, firstValueValue, false);
                }
                Long secondValueValue = object.getSecondValue();
                if (secondValueValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, secondValueValue, false);
                }
                Boolean flagValue = object.isFlagged();
                if (flagValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, flagValue, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * failing, and each column is written even when the source value is null.
     */
    public static long insertOrUpdate(Realm realm, RecordEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RecordEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        MyHeartFavoritesEntityColumnInfo columnInfo = (MyHeartFavoritesEntityColumnInfo) realm.getSchema().getColumnInfo(RecordEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With no matching row a new one is created; otherwise rowIndex keeps the found row and
        // its values are replaced.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Integer countValue = object.getCount();
        if (countValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.articleIndex, rowIndex, countValue, false);
        } else {
            // Null is written explicitly so an updated row loses any value it held before; for
            // example a stored count of 5 becomes null when getCount returns null.
            Table.nativeSetNull(tableNativePtr, columnInfo.articleIndex, rowIndex, false);
        }
        Long firstValueValue = object.getFirstValue();
        if (firstValueValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, firstValueValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
        }
        Long secondValueValue = object.getSecondValue();
        if (secondValueValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, secondValueValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
        }
        Boolean flagValue = object.isFlagged();
        if (flagValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, flagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate to each object from the iterator, sharing one table and column-info
     * lookup; later instances with an id already seen overwrite the earlier row.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objectList, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecordEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        MyHeartFavoritesEntityColumnInfo columnInfo = (MyHeartFavoritesEntityColumnInfo) realm.getSchema().getColumnInfo(RecordEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        RecordEntity object = null;
        while (objectList.hasNext()) {
            object = (RecordEntity) objectList.next();
            // Cached instances are skipped, so an instance listed twice is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.getId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing id creates a row; a found id reuses it, so duplicates in the list end
                // with the values of the last instance.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Integer countValue = object.getCount();
                if (countValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.articleIndex, rowIndex, countValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.articleIndex, rowIndex, false);
                }
                Long firstValueValue = object.getFirstValue();
                if (firstValueValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, firstValueValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
                }
                Long secondValueValue = object.getSecondValue();
                if (secondValueValue != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, secondValueValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
                }
                Boolean flagValue = object.isFlagged();
                if (flagValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, flagValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject, nulls included, and
     * returns realmObject itself.
     */
    static RecordEntity update(Realm realm, MyHeartFavoritesEntityColumnInfo columnInfo, RecordEntity realmObject, RecordEntity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(RecordEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is added too, so the builder can address the existing object by primary key.
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addInteger(columnInfo.articleIndex, newObject.getCount());
        builder.addInteger(columnInfo.syncUpdateIndex, newObject.getFirstValue());
        builder.addInteger(columnInfo.itemUpdateIndex, newObject.getSecondValue());
        builder.addBoolean(columnInfo.isItemDeletedIndex, newObject.isFlagged());

        // Writes the collected values onto the existing row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Declares the five persisted properties: "id" as the string primary key and four nullable
     * columns, two integer ones in between and a boolean last.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MyHeartFavoritesEntity", 5);
        // The three flags mark "id" as primary key, not separately indexed, and required, while
        // the other four columns have all three set to false.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("article", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }
}
