/*
 * Maps a TimeRangeEntry onto the five columns of a Realm table named CommentEntity: id, comment,
 * syncUpdate, itemUpdate and isItemDeleted. A proxy instance is bound to one stored row through
 * proxyState, which is filled from the object context. Its getters and setters read and write that
 * row after checking that the Realm is still valid. The static copyOrUpdate, insert, insertList,
 * insertOrUpdate and insertOrUpdateList methods take plain or managed entries, find or create the
 * row by its id string, and copy the other fields into it. They record each source object in a
 * caller-supplied cache, so the methods that consult the cache handle a repeated object only once.
 * Column keys come from CommentEntityColumnInfo, which resolves them by name against the schema
 * that createExpectedObjectSchemaInfo describes.
 */
package io.realm;

import app.comment.TimeRangeEntry;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import util.ToStringHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CommentEntityRealmProxy extends TimeRangeEntry implements RealmObjectProxy {
    /**
     * Built once when the class loads, so every proxy shares one description of the expected
     * table.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the bound row; set in realm$injectObjectContext from the context and read by
     * every getter and setter.
     */
    public CommentEntityColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row; it is null until realm$injectObjectContext runs, and
     * that method uses the null to tell whether it has already run.
     */
    public ProxyState<TimeRangeEntry> proxyState;

    /**
     * Holds the column key of each of the five columns, looked up by name in the CommentEntity
     * object schema, so the accessors can address cells without name lookups.
     */
    public static final class CommentEntityColumnInfo extends ColumnInfo {
        public long idIndex;
        public long commentIndex;
        public long syncUpdateIndex;
        public long itemUpdateIndex;
        public long isItemDeletedIndex;

        public CommentEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Five matches the number of addColumnDetails calls below and the property count in
            // createExpectedObjectSchemaInfo; a new column has to be added in all three places.
            super(5, true);
            // This name must stay the same as the one given to the builder in
            // createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommentEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.commentIndex = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.syncUpdateIndex = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.itemUpdateIndex = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.isItemDeletedIndex = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        /**
         * Copies every column key field from src to dst; both must be CommentEntityColumnInfo or
         * the casts throw ClassCastException. A column field added to the class must also be
         * copied here, or dst keeps a stale key.
         */
        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            CommentEntityColumnInfo srcInfo = (CommentEntityColumnInfo) src;
            CommentEntityColumnInfo dstInfo = (CommentEntityColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.commentIndex = srcInfo.commentIndex;
            dstInfo.syncUpdateIndex = srcInfo.syncUpdateIndex;
            dstInfo.itemUpdateIndex = srcInfo.itemUpdateIndex;
            dstInfo.isItemDeletedIndex = srcInfo.isItemDeletedIndex;
        }
    }

    /**
     * Expects proxyState to be filled from the object context before this line runs; copyOrUpdate
     * sets that context just before each construction and clears it afterwards.
     */
    public CommentEntityRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * A second call returns at once because proxyState is already set. Otherwise it takes the
     * Realm, row, column info, default-value flag and excluded fields from the object context, so
     * that context must hold this row at that moment.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CommentEntityColumnInfo) context.columnInfo;
        ProxyState<TimeRangeEntry> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludedFields;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Reads the primary key column. As in every accessor here, checkIfValid runs first, so a
     * closed Realm or a call from the wrong thread fails before the row is touched.
     */
    @Override // app.comment.TimeRangeEntry
    public final String getId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    /**
     * The column is nullable, so a null cell returns null instead of a number from getLong;
     * otherwise the stored long is boxed. getItemUpdate and getIsItemDeleted follow the same
     * pattern.
     */
    @Override // app.comment.TimeRangeEntry
    public final Long getSyncUpdate() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.syncUpdateIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.syncUpdateIndex));
    }

    @Override // app.comment.TimeRangeEntry
    public final Long getItemUpdate() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.itemUpdateIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.itemUpdateIndex));
    }

    @Override // app.comment.TimeRangeEntry
    public final Boolean getIsItemDeleted() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.isItemDeletedIndex)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.row.getBoolean(this.columnInfo.isItemDeletedIndex));
    }

    /**
     * Reads the comment column, the same column that setNote writes.
     */
    @Override // app.comment.TimeRangeEntry
    public final String getComment() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.commentIndex);
    }

    /**
     * Writes the comment column. After construction is finished it writes straight to the bound
     * row after checkIfValid, and null becomes setNull. During construction it goes through the
     * row's table and object key instead.
     */
    @Override // app.comment.TimeRangeEntry
    public final void setNote(String value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.commentIndex);
                return;
            } else {
                this.proxyState.row.setString(this.columnInfo.commentIndex, value);
                return;
            }
        }
        // While the object is being constructed, values are only written when defaults are accepted
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.commentIndex, row.getObjectKey());
            } else {
                row.getTable().setString(this.columnInfo.commentIndex, row.getObjectKey(), value);
            }
        }
    }

    /**
     * Never writes anything. After construction is finished it throws with a message about the
     * primary key 'id'. During construction the call is silently ignored, so the id stays as it
     * was when the row was created.
     */
    @Override // app.comment.TimeRangeEntry
    public final void setLabel(String value) {
        if (!this.proxyState.underConstruction) {
            throw l0_2.a(this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Uses the same two paths as setNote, on the isItemDeleted column that getIsItemDeleted reads;
     * a non-null Boolean is unboxed before it is written.
     */
    @Override // app.comment.TimeRangeEntry
    public final void setEnabled(Boolean value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.isItemDeletedIndex);
                return;
            } else {
                this.proxyState.row.setBoolean(this.columnInfo.isItemDeletedIndex, value.booleanValue());
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.isItemDeletedIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(this.columnInfo.isItemDeletedIndex, row.getObjectKey(), value.booleanValue());
            }
        }
    }

    /**
     * Uses the same two paths as setNote, on the itemUpdate column that getItemUpdate reads.
     */
    @Override // app.comment.TimeRangeEntry
    public final void setEndTime(Long value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.itemUpdateIndex);
                return;
            } else {
                this.proxyState.row.setLong(this.columnInfo.itemUpdateIndex, value.longValue());
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.itemUpdateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(this.columnInfo.itemUpdateIndex, row.getObjectKey(), value.longValue());
            }
        }
    }

    /**
     * Uses the same two paths as setNote, on the syncUpdate column that getSyncUpdate reads.
     */
    @Override // app.comment.TimeRangeEntry
    public final void setStartTime(Long value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.syncUpdateIndex);
                return;
            } else {
                this.proxyState.row.setLong(this.columnInfo.syncUpdateIndex, value.longValue());
                return;
            }
        }
        if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.syncUpdateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(this.columnInfo.syncUpdateIndex, row.getObjectKey(), value.longValue());
            }
        }
    }

    /**
     * Returns a managed proxy for object in realm. An unfrozen proxy already managed by a Realm at
     * the same path is returned unchanged. Otherwise, when update is set, a row with the same id
     * is reused and all five fields are overwritten. When update is not set, or no such row
     * exists, a new row is built. Each result is put in cache, keyed by the source object.
     */
    public static TimeRangeEntry copyOrUpdate(Realm realm, CommentEntityColumnInfo columnInfo, TimeRangeEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so an object from the same file
                // that was opened on another thread is still refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A source object copied earlier in the same operation gets back the proxy made then, so
        // shared references map to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimeRangeEntry) cachedRealmObject;
        }
        TimeRangeEntry realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TimeRangeEntry.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.getId();
            // A result of -1 means no row has this id; the method then falls through to creating a
            // row instead of updating one.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold this row while the proxy is constructed. It is cleared
                    // in finally so that a failed construction does not leave it pointing at this
                    // row for the next object.
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    CommentEntityRealmProxy obj = new CommentEntityRealmProxy();
                    realmObject = obj;
                    cache.put(object, obj);
                } finally {
                    context.clear();
                }
            }
        }
        // Here realmObject already wraps the existing row. The builder overwrites all five
        // columns, including id with the same value, and the proxy shows the new values because it
        // reads from the row.
        if (canUpdate) {
            Table table2 = realm.getTable(TimeRangeEntry.class);
            OsObjectBuilder builder2 = new OsObjectBuilder(table2, flags);
            builder2.addString(columnInfo.idIndex, object.getId());
            builder2.addString(columnInfo.commentIndex, object.getComment());
            builder2.addInteger(columnInfo.syncUpdateIndex, object.getSyncUpdate());
            builder2.addInteger(columnInfo.itemUpdateIndex, object.getItemUpdate());
            builder2.addBoolean(columnInfo.isItemDeletedIndex, object.getIsItemDeleted());
            builder2.updateExistingTopLevelObject();
            return realmObject;
        }
        RealmObjectProxy cachedRealmObject2 = cache.get(object);
        if (cachedRealmObject2 != null) {
            return (TimeRangeEntry) cachedRealmObject2;
        }
        Table table3 = realm.getTable(TimeRangeEntry.class);
        OsObjectBuilder builder3 = new OsObjectBuilder(table3, flags);
        builder3.addString(columnInfo.idIndex, object.getId());
        builder3.addString(columnInfo.commentIndex, object.getComment());
        builder3.addInteger(columnInfo.syncUpdateIndex, object.getSyncUpdate());
        builder3.addInteger(columnInfo.itemUpdateIndex, object.getItemUpdate());
        builder3.addBoolean(columnInfo.isItemDeletedIndex, object.getIsItemDeleted());
        // createNewObject inserts a row holding the collected values; the proxy is then bound to
        // it through the context, using the schema's column info.
        UncheckedRow row = builder3.createNewObject();
        BaseRealm.RealmObjectContext context2 = BaseRealm.objectContext.get();
        context2.set(realm, row, realm.schema.getColumnInfo(TimeRangeEntry.class), false, Collections.emptyList());
        CommentEntityRealmProxy obj2 = new CommentEntityRealmProxy();
        context2.clear();
        cache.put(object, obj2);
        return obj2;
    }

    /**
     * Adds object as a new row and returns its object key without building a proxy. An unfrozen
     * proxy already in this Realm's file just returns its existing key. A null id skips the lookup
     * and creates a row with a null key. An id that already exists raises the duplicate primary
     * key exception instead of updating.
     */
    public static long insert(Realm realm, TimeRangeEntry object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(TimeRangeEntry.class);
        long tableNativePtr = table.nativeTableRefPtr;
        CommentEntityColumnInfo columnInfo = (CommentEntityColumnInfo) realm.schema.getColumnInfo(TimeRangeEntry.class);
        long pkColumnIndex = columnInfo.idIndex;
        long objKey = -1;
        String primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached, keyed by the source object, before the remaining columns are written.
        cache.put(object, Long.valueOf(objKey));
        // Null values are skipped rather than written because the row was just created, so those
        // cells keep the values a new row starts with.
        String realmGet$comment = object.getComment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, objKey, realmGet$comment, false);
        }
        Number realmGet$syncUpdate = object.getSyncUpdate();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, objKey, realmGet$syncUpdate.longValue(), false);
        }
        Number realmGet$itemUpdate = object.getItemUpdate();
        if (realmGet$itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, objKey, realmGet$itemUpdate.longValue(), false);
        }
        Boolean realmGet$isItemDeleted = object.getIsItemDeleted();
        if (realmGet$isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, objKey, realmGet$isItemDeleted.booleanValue(), false);
            return objKey;
        }
        return objKey;
    }

    /**
     * Applies insert's rules to each object from the iterator, resolving the table, native pointer
     * and column info once for the whole batch. Objects already in cache are skipped, so an object
     * that appears twice is inserted once. An unfrozen proxy already in this Realm's file only has
     * its existing key recorded.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long objKey;
        Table table = realm.getTable(TimeRangeEntry.class);
        long tableNativePtr = table.nativeTableRefPtr;
        CommentEntityColumnInfo columnInfo = (CommentEntityColumnInfo) realm.schema.getColumnInfo(TimeRangeEntry.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            TimeRangeEntry object = (TimeRangeEntry) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(objProxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                String primaryKeyValue = object.getId();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                } else {
                    objKey = -1;
                }
                if (objKey == -1) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A second source object with an id that is already stored, whether from this
                    // batch or earlier, ends the batch here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, Long.valueOf(objKey));
                String realmGet$comment = object.getComment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, objKey, realmGet$comment, false);
                }
                Number realmGet$syncUpdate = object.getSyncUpdate();
                if (realmGet$syncUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, objKey, realmGet$syncUpdate.longValue(), false);
                }
                Number realmGet$itemUpdate = object.getItemUpdate();
                if (realmGet$itemUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, objKey, realmGet$itemUpdate.longValue(), false);
                }
                Boolean realmGet$isItemDeleted = object.getIsItemDeleted();
                if (realmGet$isItemDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, objKey, realmGet$isItemDeleted.booleanValue(), false);
                }
            }
        }
    }

    /**
     * Works like insert, but an existing row with the same id is reused instead of raising an
     * error, and that row's key is returned.
     */
    public static long insertOrUpdate(Realm realm, TimeRangeEntry object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(TimeRangeEntry.class);
        long tableNativePtr = table.nativeTableRefPtr;
        CommentEntityColumnInfo columnInfo = (CommentEntityColumnInfo) realm.schema.getColumnInfo(TimeRangeEntry.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long objKey = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : -1;
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, Long.valueOf(objKey));
        // Unlike insert, null values are written as setNull because a reused row may still hold
        // older values; without this branch a cleared field would keep its old content.
        String realmGet$comment = object.getComment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, objKey, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, objKey, false);
        }
        Number realmGet$syncUpdate = object.getSyncUpdate();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, objKey, realmGet$syncUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, objKey, false);
        }
        Number realmGet$itemUpdate = object.getItemUpdate();
        if (realmGet$itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, objKey, realmGet$itemUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, objKey, false);
        }
        Boolean realmGet$isItemDeleted = object.getIsItemDeleted();
        if (realmGet$isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, objKey, realmGet$isItemDeleted.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and managed-object shortcuts as
     * insertList. For example, two source objects with id "a" that are not already in cache both
     * resolve to one row. The first creates the row if it is missing; the second finds it and
     * overwrites all four non-key columns, so the later object's values win.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long rowKey;
        long objKey;
        Table table = realm.getTable(TimeRangeEntry.class);
        long tableNativePtr = table.nativeTableRefPtr;
        CommentEntityColumnInfo columnInfo = (CommentEntityColumnInfo) realm.schema.getColumnInfo(TimeRangeEntry.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            TimeRangeEntry object = (TimeRangeEntry) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(objProxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                String primaryKeyValue = object.getId();
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                } else {
                    objKey = -1;
                }
                if (objKey == -1) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // rowKey is either the found key or the newly created one; both paths then
                    // write every non-key column, nulls included.
                    rowKey = objKey;
                }
                cache.put(object, Long.valueOf(rowKey));
                String realmGet$comment = object.getComment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowKey, realmGet$comment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowKey, false);
                }
                Number realmGet$syncUpdate = object.getSyncUpdate();
                if (realmGet$syncUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowKey, realmGet$syncUpdate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowKey, false);
                }
                Number realmGet$itemUpdate = object.getItemUpdate();
                if (realmGet$itemUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowKey, realmGet$itemUpdate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowKey, false);
                }
                Boolean realmGet$isItemDeleted = object.getIsItemDeleted();
                if (realmGet$isItemDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowKey, realmGet$isItemDeleted.booleanValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowKey, false);
                }
            }
        }
    }

    /**
     * Describes the five persisted columns in the order CommentEntityColumnInfo resolves them: id
     * and comment as strings, syncUpdate and itemUpdate as integers, and isItemDeleted as a
     * boolean. Only id is declared as primary key and required; the other four are nullable, which
     * is why the accessors check for null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CommentEntity", 5);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns "Invalid object" when the proxy is no longer valid, so no getter runs against a
     * closed Realm or a deleted row. Otherwise it prints id and then each other column, writing
     * "null" for absent values.
     */
    @Override // java.lang.Object
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommentEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        ToStringHelper.appendField(stringBuilder, getComment() != null ? getComment() : "null", "}", ",", "{syncUpdate:");
        ToStringHelper.appendParts(stringBuilder, getSyncUpdate() != null ? getSyncUpdate() : "null", "}", ",", "{itemUpdate:");
        ToStringHelper.appendParts(stringBuilder, getItemUpdate() != null ? getItemUpdate() : "null", "}", ",", "{isItemDeleted:");
        return androidx.fragment.app.a_2.a(stringBuilder, getIsItemDeleted() != null ? getIsItemDeleted() : "null", "}", "]");
    }

    /**
     * Combines the Realm path, table name and object key, which is the same identity that equals
     * compares, minus the version. For example, objKey 5 contributes 5, while objKey 4294967297,
     * whose high and low halves are both 1, contributes 1 XOR 1 = 0.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        int i = 0;
        String realmName = this.proxyState.realm.getPath();
        String tableName = this.proxyState.row.getTable().getName();
        long objKey = this.proxyState.row.getObjectKey();
        // 527 is 17 * 31, and a null path counts as 0.
        int result = ((realmName != null ? realmName.hashCode() : 0) + 527) * 31;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        return ((result + i) * 31) + ((int) (objKey ^ (objKey >>> 32)));
    }

    /**
     * Two proxies are equal only when both are exactly this class and share Realm path, frozen
     * state, Realm version, table name and object key; a subclass or another RealmModel is never
     * equal. Proxies for one row read at different versions are unequal, though hashCode, which
     * leaves out the version, gives them the same value.
     */
    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && CommentEntityRealmProxy.class == o.getClass()) {
            CommentEntityRealmProxy aCommentEntity = (CommentEntityRealmProxy) o;
            BaseRealm otherRealm = this.proxyState.realm;
            BaseRealm aRealm = aCommentEntity.proxyState.realm;
            String path = otherRealm.getPath();
            String path2 = aRealm.getPath();
            if (path != null) {
                if (!path.equals(path2)) {
                    return false;
                }
            } else if (path2 != null) {
                return false;
            }
            // A frozen copy and a live object of the same row are unequal, as are two objects read
            // at different versions.
            if (otherRealm.isFrozen() != aRealm.isFrozen() || !otherRealm.sharedRealm.getVersionID().equals(aRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = this.proxyState.row.getTable().getName();
            String tableName2 = aCommentEntity.proxyState.row.getTable().getName();
            if (tableName != null) {
                if (!tableName.equals(tableName2)) {
                    return false;
                }
            } else if (tableName2 != null) {
                return false;
            }
            if (this.proxyState.row.getObjectKey() != aCommentEntity.proxyState.row.getObjectKey()) {
                return false;
            }
            return true;
        }
        return false;
    }
}
