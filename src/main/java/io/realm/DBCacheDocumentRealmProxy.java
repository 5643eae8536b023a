/*
 * Maps the persisted model TextRecord onto a Realm table named "DBCacheDocument" with four string
 * columns, keyed by documentType. A static schema describes the table, and
 * DBCacheDocumentColumnInfo resolves each column's key from the live schema. The insert methods
 * write unmanaged objects straight into the table through its native pointer and record each
 * object's row key in a caller-supplied map. copyOrUpdate builds rows through OsObjectBuilder and
 * wraps them in new proxies; each proxy reads its realm, row and column info from the thread-local
 * object context, so that context must be set before construction and cleared afterwards.
 */
package io.realm;

import app.dbcache.TextRecord;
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

public final class DBCacheDocumentRealmProxy extends TextRecord implements RealmObjectProxy {
    /**
     * Schema this proxy expects for the table, built once in the static block and shared by every
     * instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys used by every getter and setter; assigned from the thread-local context in
     * realm$injectObjectContext.
     */
    public DBCacheDocumentColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags of this managed object; while it is null,
     * realm$injectObjectContext has not yet run for this instance.
     */
    public ProxyState<TextRecord> proxyState;

    static {
        // Declares four properties in a fixed order: documentType is the primary key and required,
        // title is required, and content and version may be null.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DBCacheDocument", 4);
        builder.addPersistedProperty("documentType", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("version", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Resolves and stores the table's column key for each of the four properties, so callers can
     * read and write cells by key instead of by name.
     */
    public static final class DBCacheDocumentColumnInfo extends ColumnInfo {
        public long documentTypeIndex;
        public long titleIndex;
        public long contentIndex;
        public long versionIndex;

        /**
         * Looks up each property in the "DBCacheDocument" object schema; the stored keys are valid
         * only for the schema they were read from.
         */
        public DBCacheDocumentColumnInfo(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBCacheDocument");
            this.documentTypeIndex = addColumnDetails("documentType", "documentType", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.versionIndex = addColumnDetails("version", "version", objectSchemaInfo);
        }

        /**
         * Copies all four column keys from src to dst; both arguments must be
         * DBCacheDocumentColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DBCacheDocumentColumnInfo src = (DBCacheDocumentColumnInfo) rawSrc;
            final DBCacheDocumentColumnInfo dst = (DBCacheDocumentColumnInfo) rawDst;
            dst.documentTypeIndex = src.documentTypeIndex;
            dst.titleIndex = src.titleIndex;
            dst.contentIndex = src.contentIndex;
            dst.versionIndex = src.versionIndex;
        }
    }

    /**
     * Ends construction; after this, setters stop taking the under-construction path and write
     * through the row instead.
     */
    public DBCacheDocumentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Writes one object as a new row and returns its object key; an object already managed by a
     * realm at the same canonical path (and not frozen) is not copied, and its existing key is
     * returned instead.
     */
    public static long insert(Realm realm, TextRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm realm2 = realmObjectProxy.realmGet$proxyState().realm;
                if (realm2.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
                }
            }
        }
        // The primary key is read through getSubtitle, which maps to documentType; a null key
        // skips the lookup, so rowIndex stays -1 and creation goes ahead.
        Table table = realm.getTable(TextRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        DBCacheDocumentColumnInfo columnInfo = (DBCacheDocumentColumnInfo) realm.schema.getColumnInfo(TextRecord.class);
        long pkColumnIndex = columnInfo.documentTypeIndex;
        String primaryKeyValue = object.getSubtitle();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row with the same key makes insert fail instead of overwriting; for example,
        // inserting two objects whose getSubtitle both return "a" fails on the second one.
        if (rowIndex != -1) {
            // always throws
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        long rowIndex2 = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        // The key goes into the cache before the columns are filled, so callers can look up the
        // row for this object by identity.
        cache.put(object, Long.valueOf(rowIndex2));
        // The row is new, so a null field is skipped and the column keeps its default rather than
        // being set to null explicitly.
        String realmGet$title = object.getCode();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex2, realmGet$title, false);
        }
        String realmGet$title2 = object.getDescription();
        if (realmGet$title2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex2, realmGet$title2, false);
        }
        String realmGet$version = object.getTitle();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex2, realmGet$version, false);
        }
        return rowIndex2;
    }

    /**
     * Batch form of insert, sharing one table lookup across the whole iterator and returning
     * nothing; each row key goes into the cache instead.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TextRecord.class);
        long j = table.nativeTableRefPtr;
        DBCacheDocumentColumnInfo columnInfo = (DBCacheDocumentColumnInfo) realm.schema.getColumnInfo(TextRecord.class);
        long pkColumnIndex = columnInfo.documentTypeIndex;
        while (objects.hasNext()) {
            TextRecord object = (TextRecord) objects.next();
            // An object already in the cache has been written in this batch or earlier, so it is
            // written only once even if the iterator repeats it.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A managed object from the same realm is not copied; its existing key is
                    // recorded so later lookups still find it.
                    cache.put(object, Long.valueOf(proxy.realmGet$proxyState().row.getObjectKey()));
                    continue;
                }
            }
            String primaryKeyValue = object.getSubtitle();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(j, pkColumnIndex, primaryKeyValue);
            }
            // A key clash with an existing row aborts the batch at that object, leaving the rows
            // written before it in place.
            if (rowIndex != -1) {
                // always throws
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw null;
            }
            long rowIndex2 = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            cache.put(object, Long.valueOf(rowIndex2));
            String realmGet$title = object.getCode();
            if (realmGet$title != null) {
                Table.nativeSetString(j, columnInfo.titleIndex, rowIndex2, realmGet$title, false);
            }
            String realmGet$title2 = object.getDescription();
            if (realmGet$title2 != null) {
                Table.nativeSetString(j, columnInfo.contentIndex, rowIndex2, realmGet$title2, false);
            }
            String realmGet$version = object.getTitle();
            if (realmGet$version != null) {
                Table.nativeSetString(j, columnInfo.versionIndex, rowIndex2, realmGet$version, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same primary key is reused and overwritten instead
     * of causing an error.
     */
    public static long insertOrUpdate(Realm realm, TextRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm realm2 = realmObjectProxy.realmGet$proxyState().realm;
                if (realm2.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
                }
            }
        }
        Table table = realm.getTable(TextRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        DBCacheDocumentColumnInfo columnInfo = (DBCacheDocumentColumnInfo) realm.schema.getColumnInfo(TextRecord.class);
        long pkColumnIndex = columnInfo.documentTypeIndex;
        String primaryKeyValue = object.getSubtitle();
        long rowIndex = -1;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when no row has this key, so for a key "a" that already
        // exists, every column of that row is rewritten.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$title = object.getCode();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$title2 = object.getDescription();
        if (realmGet$title2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$title2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        String realmGet$version = object.getTitle();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionIndex, rowIndex, realmGet$version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: reuses rows with matching primary keys, creates the rest, and
     * records every key in the cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TextRecord.class);
        long j = table.nativeTableRefPtr;
        DBCacheDocumentColumnInfo columnInfo = (DBCacheDocumentColumnInfo) realm.schema.getColumnInfo(TextRecord.class);
        long pkColumnIndex = columnInfo.documentTypeIndex;
        while (objects.hasNext()) {
            TextRecord object = (TextRecord) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null
                        && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, Long.valueOf(proxy.realmGet$proxyState().row.getObjectKey()));
                    continue;
                }
            }
            String primaryKeyValue = object.getSubtitle();
            long rowIndex = -1;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(j, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Recording the key here also stops a repeated object later in the iterator from being
            // written twice.
            cache.put(object, Long.valueOf(rowIndex));
            String realmGet$title = object.getCode();
            if (realmGet$title != null) {
                Table.nativeSetString(j, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(j, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$title2 = object.getDescription();
            if (realmGet$title2 != null) {
                Table.nativeSetString(j, columnInfo.contentIndex, rowIndex, realmGet$title2, false);
            } else {
                Table.nativeSetNull(j, columnInfo.contentIndex, rowIndex, false);
            }
            String realmGet$version = object.getTitle();
            if (realmGet$version != null) {
                Table.nativeSetString(j, columnInfo.versionIndex, rowIndex, realmGet$version, false);
            } else {
                Table.nativeSetNull(j, columnInfo.versionIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns a managed copy of object: the object itself when it is already managed by this
     * realm, the earlier copy when the cache has one, or a proxy over an updated or newly created
     * row.
     */
    public static TextRecord copyOrUpdate(Realm realm, DBCacheDocumentColumnInfo columnInfo, TextRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // Objects bound to another thread's realm are rejected before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // An object copied earlier in the same operation maps to one proxy, so repeated references
        // do not create extra rows.
        if (cachedRealmObject != null) {
            return (TextRecord) cachedRealmObject;
        }
        TextRecord realmObject = null;
        boolean canUpdate = update;
        if (update) {
            Table table = realm.getTable(TextRecord.class);
            long pkColumnIndex = columnInfo.documentTypeIndex;
            // In update mode the primary key decides whether an existing row is reused; without a
            // match, execution falls through to creating a new object.
            long rowIndex = table.findFirstString(pkColumnIndex, object.getSubtitle());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The proxy constructor reads this thread-local context, so it must be set
                    // before new and cleared in finally even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new DBCacheDocumentRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // The builder rewrites every column of the matched row, including documentType with the
        // same key value, and the proxy made above is what is returned.
        if (canUpdate) {
            Table table = realm.getTable(TextRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.documentTypeIndex, object.getSubtitle());
            builder.addString(columnInfo.titleIndex, object.getCode());
            builder.addString(columnInfo.contentIndex, object.getDescription());
            builder.addString(columnInfo.versionIndex, object.getTitle());
            builder.updateExistingTopLevelObject();
        } else {
            // Nothing was cached for object on this path, so this lookup finds an entry only if
            // the cache already held one.
            RealmObjectProxy existingRealmObject = cache.get(object);
            if (existingRealmObject != null) {
                realmObject = (TextRecord) existingRealmObject;
            } else {
                Table table = realm.getTable(TextRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.documentTypeIndex, object.getSubtitle());
                builder.addString(columnInfo.titleIndex, object.getCode());
                builder.addString(columnInfo.contentIndex, object.getDescription());
                builder.addString(columnInfo.versionIndex, object.getTitle());
                // Creates the row with all four values at once; any of the object's fields that is
                // null is passed to the builder as null.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                // Uses the column info from the realm's schema, not the columnInfo argument, for
                // the proxy that wraps the new row.
                newObjectContext.set(realm, row, realm.schema.getColumnInfo(TextRecord.class), false, Collections.emptyList());
                realmObject = new DBCacheDocumentRealmProxy();
                newObjectContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
    public final String getTitle() {
        // Checks the realm is still usable before reading; the value comes from the version
        // column.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.versionIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final String getSubtitle() {
        // Reads the documentType primary-key column.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.documentTypeIndex);
    }

    /**
     * Two proxies are equal only when they share canonical path, frozen state, realm version and
     * table name, and point at the same object key.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) return false;

        DBCacheDocumentRealmProxy otherObj = (DBCacheDocumentRealmProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = otherObj.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Versions must match too, so an object compared across realm versions counts as different
        // even on the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = otherObj.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getObjectKey() == otherObj.proxyState.row.getObjectKey();

    }

    /**
     * Combines path, table name and object key in a 17/31 hash; frozen state and version are left
     * out, so equal objects still hash alike.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for key 0x100000001, key >>> 32 is 1, the XOR gives
        // 0x100000000, and the cast leaves 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public final String toString() {
        // A deleted object or closed realm is reported instead of having its columns read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBCacheDocument = proxy[");
        stringBuilder.append("{documentType:");
        stringBuilder.append(getSubtitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        // Nullable columns print as the text null; documentType and title are appended directly.
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Runs only once per instance: if proxyState is already set, the call returns without reading
     * the thread-local context again.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Takes realm, row, column info and construction options from the context that
        // copyOrUpdate sets just before creating the proxy.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DBCacheDocumentColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<TextRecord>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludedFields;
    }

    @SuppressWarnings("cast")
    @Override
    public final String getCode() {
        // Reads the title column after checking the realm.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.titleIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final String getDescription() {
        // Reads the content column after checking the realm.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.contentIndex);
    }

    @Override
    public final void setCode(String value) {
        // During construction, values are written through the table by object key only when
        // acceptDefaultValue is set; otherwise the value is dropped.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.contentIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        // A null value clears the content column; any other value replaces it.
        if (value == null) {
            proxyState.row.setNull(columnInfo.contentIndex);
            return;
        }
        proxyState.row.setString(columnInfo.contentIndex, value);
    }

    @Override
    public final void setLabel(String value) {
        // Calls made during construction are ignored, so constructor defaults cannot change the
        // primary key.
        if (proxyState.underConstruction) {
            return;
        }
        // After construction any call ends in a throw whose message says documentType cannot
        // change once the object exists.
        throw l0_2.a(proxyState.realm, "Primary key field 'documentType' cannot be changed after object was created.");
    }

    /**
     * Writes the title column with no null branch, both during construction and afterwards.
     */
    @Override
    public final void setSummary(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setString(columnInfo.titleIndex, value);
    }

    @Override
    public final void setNote(String value) {
        // Same construction rule as the other setters: without acceptDefaultValue the value is
        // dropped.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.versionIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.versionIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        // A null value clears the version column; any other value replaces it.
        if (value == null) {
            proxyState.row.setNull(columnInfo.versionIndex);
            return;
        }
        proxyState.row.setString(columnInfo.versionIndex, value);
    }
}
