/*
 * Maps a Note to rows of the "UsefulInfoArticleEntity" table in a Realm database, with an int
 * primary key "id" and two string columns, "title" and "description". Each proxy instance wraps
 * one row through proxyState, and its getters and setters read and write that row using the column
 * keys held in columnInfo. The static copyOrUpdate, insert, insertList, insertOrUpdate and
 * insertOrUpdateList methods move unmanaged Note objects into a Realm. They use an identity cache
 * so that no object is written twice in one call. Proxies are built inside a thread-local object
 * context: the code sets the context, constructs the proxy, and clears the context afterwards, and
 * realm$injectObjectContext reads that context to fill the proxy's fields.
 */
package io.realm;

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
import app.model.Note;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy of {@link Note}, stored in the schema as "UsefulInfoArticleEntity".
 */
public final class UsefulInfoArticleEntityRealmProxy extends Note implements RealmObjectProxy {

    /**
     * Built once, when the class is initialised, and describes the columns this proxy expects the
     * table to have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this table, taken from the thread's object context by
     * realm$injectObjectContext; every getter and setter indexes the row through them.
     */
    public ArticleColumnInfo columnInfo;
    /**
     * Holds the row, the Realm and the construction flags. It is null until
     * realm$injectObjectContext runs, and every instance method dereferences it.
     */
    public ProxyState<Note> proxyState;

    @SuppressWarnings("all")
    public UsefulInfoArticleEntityRealmProxy() {
        // proxyState must already be set here; copyOrUpdate fills the thread's object context
        // before each new UsefulInfoArticleEntityRealmProxy() so that realm$injectObjectContext
        // can provide it.
        proxyState.setConstructionFinished();
    }

            @SuppressWarnings("cast")
            @Override
            public final int getId() {

                // Fails before reading if the owning Realm is no longer usable, so a stale proxy
                // never returns row data.
                proxyState.realm.checkIfValid();
                // The column holds a long, which is narrowed to the int that Note exposes.
                return (int) proxyState.row.getLong(columnInfo.idIndex);
            }

            @SuppressWarnings("cast")
            @Override
            public final String getDescription() {

                proxyState.realm.checkIfValid();
                return proxyState.row.getString(columnInfo.descriptionIndex);
            }

            @Override
            public final void setId(int value) {

                if (proxyState.underConstruction) {
                    // the primary key is left as it is while the object is being constructed
                } else {
                    // Once construction has finished, any call, even one with the current value,
                    // throws whatever l0_2.a returns for this Realm and message.
                    throw l0_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
                }
            }

            @SuppressWarnings("cast")
            @Override
            public final String getTitle() {

                proxyState.realm.checkIfValid();
                return proxyState.row.getString(columnInfo.titleIndex);
            }

            @Override
            public final void setDescription(String value) {

                if (proxyState.underConstruction) {
                    // While the object is being built, the value is dropped unless the context
                    // allows default values, so a default set in Note's own initialisers does not
                    // overwrite the row.
                    if (!proxyState.acceptDefaultValue) {
                        return;
                    }
                    final Row row = proxyState.row;

                    if (value == null) {
                        throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
                    }
                    // During construction, the value is written through the table by object key
                    // rather than through the row accessor.
                    row.getTable().setString(columnInfo.descriptionIndex, row.getObjectKey(), value);
                    return;
                }


                proxyState.realm.checkIfValid();

                // Null is rejected on both the construction path and the normal path, so the
                // column never receives null from this setter.
                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
                }
                // The normal path runs only after checkIfValid, so writes to a closed or invalid
                // Realm fail first.
                proxyState.row.setString(columnInfo.descriptionIndex, value);
            }

            @Override
            public final void setTitle(String value) {

                if (proxyState.underConstruction) {
                    // Same construction rule as setDescription: the value is ignored when
                    // acceptDefaultValue is false.
                    if (!proxyState.acceptDefaultValue) {
                        return;
                    }
                    final Row row = proxyState.row;

                    if (value == null) {
                        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
                    }
                    row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value);
                    return;
                }


                proxyState.realm.checkIfValid();

                if (value == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
                }
                proxyState.row.setString(columnInfo.titleIndex, value);
            }

            // "id" is the indexed primary key; all three fields are required
            private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
                long[] persistedProperties = new long[3];
                // The type has no computed (linking-object) properties, so this array is empty.
                long[] computedProperties = new long[0];
                // The two true flags on "id" mark it as primary key and indexed; title and
                // description have both flags false.
                persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), true, true);
                persistedProperties[1] = Property.nativeCreatePersistedProperty("title", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);
                persistedProperties[2] = Property.nativeCreatePersistedProperty("description", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), false, false);
                final OsObjectSchemaInfo info = new OsObjectSchemaInfo("UsefulInfoArticleEntity");
                OsObjectSchemaInfo.nativeAddProperties(info.getNativePtr(), persistedProperties, computedProperties);
                return info;
            }

            public static Note copyOrUpdate(Realm realm, ArticleColumnInfo columnInfo, Note newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
                // A live proxy already managed by this same Realm file is returned as is. A frozen
                // proxy, or one from another file, falls through and is copied.
                if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
                    final io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy) newObject;
                    final io.realm.BaseRealm otherBaseRealm = realmObjectProxy.realmGet$proxyState().realm;
                    if (otherBaseRealm != null) {
                        // A proxy owned by another thread's Realm cannot be copied; the exception
                        // is thrown before anything is read from it.
                        if (otherBaseRealm.threadId != realm.threadId) {
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        if (otherBaseRealm.getPath().equals(realm.getPath())) {
                            return newObject;
                        }
                    }
                }
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The cache maps source objects to copies already made in this operation, so an
                // object reached twice yields the same proxy.
                final RealmObjectProxy cachedRealmObject = cache.get(newObject);
                if (cachedRealmObject != null) {
                    return (Note) cachedRealmObject;
                } else {
                    UsefulInfoArticleEntityRealmProxy realmObjectCopy = null;
                    if (update) {
                        Table table = realm.getTable(Note.class);
                        long pkColumnIndex = columnInfo.idIndex;
                        // The existing row is looked up by primary key. For example, with update
                        // true and newObject.getId() == 7, a row whose id is 7 is reused.
                        long rowIndex = table.findFirstLong(pkColumnIndex, newObject.getId());
                        if (rowIndex != Table.NO_MATCH) {
                            try {
                                // The proxy is bound to the found row through the thread-local
                                // context; the finally block clears the context even if
                                // construction throws.
                                objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                                realmObjectCopy = new UsefulInfoArticleEntityRealmProxy();
                                cache.put(newObject, realmObjectCopy);
                            } finally {
                                objectContext.clear();
                            }
                        } else {
                            // With no row for this key, the call falls back to creating a new
                            // object, just as when update is false.
                            update = false;
                        }
                    }

                    if (update) {
                        // Overwrites all three columns of the found row with newObject's values.
                        update(realm, columnInfo, realmObjectCopy, newObject, cache, flags);
                    } else {
                        // The object may already have been copied while following a cycle in the object graph.
                        final RealmObjectProxy cachedInstance = cache.get(newObject);
                        if (cachedInstance != null) {
                            return (Note) cachedInstance;
                        }

                        Table table = realm.getTable(Note.class);
                        // Collects every column value first, so the row is created in a single
                        // step with its primary key already set.
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                        builder.addInteger(columnInfo.idIndex, newObject.getId());
                        builder.addString(columnInfo.titleIndex, newObject.getTitle());
                        builder.addString(columnInfo.descriptionIndex, newObject.getDescription());

                        // Creates the row from the collected values; the flags passed to the
                        // builder govern how it is written.
                        UncheckedRow uncheckedRow = builder.createNewObject();
                        BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
                        threadContext.set(
                                realm,
                                uncheckedRow,
                                realm.getSchema().getColumnInfo(Note.class),
                                false,
                                Collections.<String> emptyList());
                        realmObjectCopy = new UsefulInfoArticleEntityRealmProxy();
                        threadContext.clear();
                        // The copy is cached only after the row exists, so a later lookup for
                        // newObject returns this proxy.
                        cache.put(newObject, realmObjectCopy);
                    }

                    return realmObjectCopy;
                }
            }

            /**
             * Returns the object key of the row written for object, or the key the object already
             * has when it is managed by this same Realm file.
             */
            public static long insert(Realm realm, Note object, Map<RealmModel, Long> cache) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                        return proxy.realmGet$proxyState().row.getObjectKey();
                    }
                }
                Table table = realm.getTable(Note.class);
                long tableNativePtr = table.getNativePtr();
                // Column keys are read from the Realm's schema, since no column info is passed in.
                ArticleColumnInfo columnInfo = (ArticleColumnInfo) realm.getSchema().getColumnInfo(Note.class);
                long pkColumnKey = columnInfo.idIndex;
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.getId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // createRowWithPrimaryKey returns the new row's object key, and that key is
                    // what gets cached and returned.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
                } else {
                    // An existing row with the same id is an error. Inserting two Notes that both
                    // have id 5 throws on the second one.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$title = object.getTitle();
                // Null strings are skipped, so the new row keeps whatever the table gives a column
                // that was never set.
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$description = object.getDescription();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                return rowIndex;
            }

            /**
             * Runs insert's logic over every remaining element of the iterator; the table, pointer
             * and column keys are fetched once for the whole batch.
             */
            public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
                Table table = realm.getTable(Note.class);
                long tableNativePtr = table.getNativePtr();
                ArticleColumnInfo columnInfo = (ArticleColumnInfo) realm.getSchema().getColumnInfo(Note.class);
                long pkColumnKey = columnInfo.idIndex;
                while (objects.hasNext()) {
                    Note object = (Note) objects.next();
                    // Objects already in the cache, from this batch or an earlier call that shared
                    // the map, are skipped entirely.
                    if(cache.containsKey(object)) {
                        continue;
                    }
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) object;
                        if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                            // Managed objects of this Realm are not rewritten; only their existing
                            // key is recorded in the cache.
                            cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                            continue;
                        }
                    }

                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = object.getId();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId());
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
                    } else {
                        // A duplicate id throws here, which stops the loop; rows written for
                        // earlier elements stay as they are.
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    }
                    cache.put(object, rowIndex);
                    String realmGet$title = object.getTitle();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                    }
                    String realmGet$description = object.getDescription();
                    if (realmGet$description != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                    }
                }
            }

            /**
             * Like insert, but an existing row with the same id is overwritten instead of causing
             * an error.
             */
            public static long insertOrUpdate(Realm realm, Note object, Map<RealmModel, Long> cache) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                        return proxy.realmGet$proxyState().row.getObjectKey();
                    }
                }
                Table table = realm.getTable(Note.class);
                long tableNativePtr = table.getNativePtr();
                ArticleColumnInfo columnInfo = (ArticleColumnInfo) realm.getSchema().getColumnInfo(Note.class);
                long pkColumnKey = columnInfo.idIndex;
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.getId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A row is created only when no row has this id; otherwise the found key is
                    // reused and its columns are overwritten below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
                }
                cache.put(object, rowIndex);
                String realmGet$title = object.getTitle();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    // Unlike insert, a null value is written explicitly as null, so the stored
                    // value always mirrors the object.
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$description = object.getDescription();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                return rowIndex;
            }

            /**
             * Batch form of insertOrUpdate: cached objects are skipped, same-file managed objects
             * only have their key cached, and every other object is created or overwritten by id.
             */
            public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
                Table table = realm.getTable(Note.class);
                long tableNativePtr = table.getNativePtr();
                ArticleColumnInfo columnInfo = (ArticleColumnInfo) realm.getSchema().getColumnInfo(Note.class);
                long pkColumnKey = columnInfo.idIndex;
                while (objects.hasNext()) {
                    Note object = (Note) objects.next();
                    // The cache check comes first, so an object that appears twice in the iterator
                    // is written only once.
                    if(cache.containsKey(object)) {
                        continue;
                    }
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) object;
                        if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                            continue;
                        }
                    }
                    long rowIndex = Table.NO_MATCH;
                    Object primaryKeyValue = object.getId();
                    if (primaryKeyValue != null) {
                        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId());
                    }
                    if (rowIndex == Table.NO_MATCH) {
                        // The key of either the new row or the existing row is what gets cached
                        // for this object.
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
                    }
                    cache.put(object, rowIndex);
                    String realmGet$title = object.getTitle();
                    if (realmGet$title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                    }
                    String realmGet$description = object.getDescription();
                    if (realmGet$description != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                    } else {
                        // As in insertOrUpdate, a null description is stored explicitly as null.
                        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                    }
                }
            }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so an unmanaged Note never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        UsefulInfoArticleEntityRealmProxy aProxy = (UsefulInfoArticleEntityRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aProxy.proxyState.realm;
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Both proxies must come from the same Realm file, whether or not the paths are null.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen snapshot and a live view, or snapshots at different versions, are unequal even
        // when they point to the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }


        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aProxy.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // After the file, version and table checks, two proxies are equal exactly when they wrap
        // the same object key.
        return proxyState.row.getObjectKey() == aProxy.proxyState.row.getObjectKey();

    }

    @Override
    public final int hashCode() {
        // The hash uses the path, the table name and the object key but not the version, so equal
        // proxies always hash alike.
        String realmName = proxyState.realm.getPath();
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits; for key 5, 5 ^ 0 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // A deleted or closed object prints a fixed text instead of reading from its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For id 1, title "A" and description "B", the result is UsefulInfoArticleEntity =
        // proxy[{id:1},{title:A},{description:B}].
        StringBuilder stringBuilder = new StringBuilder("UsefulInfoArticleEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Writes the new values into the row that already holds the primary key.
    private static Note update(Realm realm, ArticleColumnInfo columnInfo, Note realmObject, Note newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Note.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is written along with the other columns; it matches the found row because
        // copyOrUpdate found that row by this id.
        builder.addInteger(columnInfo.idIndex, newObject.getId());
        builder.addString(columnInfo.titleIndex, newObject.getTitle());
        builder.addString(columnInfo.descriptionIndex, newObject.getDescription());

        // Writes the collected values into the row whose primary key matches, rather than creating
        // a new row.
        builder.updateExistingTopLevelObject();
        // The same proxy passed in is returned, now showing the updated row.
        return realmObject;
    }

    @Override
    public final void realm$injectObjectContext() {
        // Only the first call takes effect; later calls leave the existing state in place.
        if (proxyState != null) {
            return;
        }

        // Reads the context that copyOrUpdate sets just before constructing a proxy, so this must
        // run while that context is set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ArticleColumnInfo) context.columnInfo;
        proxyState = new ProxyState<Note>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // Copies the flag that the setters check to decide whether values assigned during
        // construction are written.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    /**
     * Holds the column keys of the three fields in the "UsefulInfoArticleEntity" table schema.
     */
    public static final class ArticleColumnInfo extends ColumnInfo {

        public long idIndex;
        public long titleIndex;
        public long descriptionIndex;

        public ArticleColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            // Each key is looked up by column name in this table's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UsefulInfoArticleEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
        }


        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast, so passing any other ColumnInfo subclass throws
            // ClassCastException.
            ArticleColumnInfo sourceInfo = (ArticleColumnInfo) src;
            ArticleColumnInfo dstInfo = (ArticleColumnInfo) dst;
            
            // All three keys are copied from src to dst; src itself is not changed.
            dstInfo.idIndex = sourceInfo.idIndex;
            dstInfo.titleIndex = sourceInfo.titleIndex;
            dstInfo.descriptionIndex = sourceInfo.descriptionIndex;

        }
    }

}
