/*
 * Maps the "ImpulseOfDayArticleEntity" object schema (integer primary key id, required strings
 * title and description) onto Hint, so a managed Hint reads and writes its fields directly in a
 * Realm table row. The static block registers the schema, ImpulseOfDayArticleEntityColumnInfo
 * resolves column keys by name, and each proxy reaches its row through a ProxyState filled in from
 * the thread-local BaseRealm.objectContext. The static methods move Hint objects into a Realm:
 * copyOrUpdate hands back a proxy, while the insert methods write rows through native table calls
 * and record object keys in the caller's map. A new proxy picks up whatever context is set at
 * construction, so copyOrUpdate sets that context before each construction and clears it
 * afterwards.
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
import app.model.Hint;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ImpulseOfDayArticleEntityProxy extends Hint implements RealmObjectProxy {

    /**
     * Schema description built once when the class loads; it names the object type and its three
     * persisted columns and has no computed properties.
     */
    public static final OsObjectSchemaInfo objectSchemaInfo;
    /**
     * Column keys for the Realm this proxy is bound to; taken from the thread-local context, so it
     * matches the proxy's own Realm schema.
     */
    public ImpulseOfDayArticleEntityColumnInfo columnInfo;
    /**
     * Holds the Realm, row, construction flags and excluded fields of this object; null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<Hint> proxyState;

    static {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // Passing true to convertFromRealmFieldType makes each column required (non-nullable); the
        // two trailing true flags mark id as the primary key and as indexed.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), true, true);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("title", Property.convertFromRealmFieldType(realmFieldType, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("description", Property.convertFromRealmFieldType(realmFieldType, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ImpulseOfDayArticleEntity");
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        objectSchemaInfo = info;
    }

    @Override
    public final int getId() {
        // Reading from a closed Realm or from another thread fails here instead of touching the
        // native row.
        this.proxyState.realm.checkIfValid();
        // The column is read as a long and cast, so only values that fit in an int come back
        // unchanged.
        return (int) this.proxyState.row.getLong(this.columnInfo.idColKey);
    }

    @Override
    public final String getDescription() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.descriptionColKey);
    }

    @Override
    public final void setDescription(String str) {
        ProxyState<Hint> proxyState = this.proxyState;
        // While the proxy is being built, writes follow the acceptDefaultValue flag from the
        // object context rather than the usual validity check.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                // When default values are not accepted during construction, the assignment is
                // silently ignored and the column keeps what the builder wrote.
                return;
            }
            Row row = proxyState.row;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            // Writes through the table by object key, because the construction-time path skips
            // checkIfValid.
            row.getTable().setString(this.columnInfo.descriptionColKey, row.getObjectKey(), str);
            return;
        }
        this.proxyState.realm.checkIfValid();
        // The description column was registered as required, so a null value is rejected instead
        // of being stored.
        if (str != null) {
            this.proxyState.row.setString(this.columnInfo.descriptionColKey, str);
            return;
        }
        throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
    }

    @Override
    public final void setRank(int i) {
        ProxyState<Hint> proxyState = this.proxyState;
        // Outside construction the call always throws; during construction it does nothing.
        if (!proxyState.underConstruction) {
            throw l0_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void setTitle(String str) {
        ProxyState<Hint> proxyState = this.proxyState;
        // Same construction handling as setDescription: ignored when defaults are not accepted,
        // otherwise written by object key.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(this.columnInfo.titleColKey, row.getObjectKey(), str);
            return;
        }
        this.proxyState.realm.checkIfValid();
        // Title is a required column, so null is rejected with an IllegalArgumentException.
        if (str != null) {
            this.proxyState.row.setString(this.columnInfo.titleColKey, str);
            return;
        }
        throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
    }

    @Override
    public final String getTitle() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.titleColKey);
    }

    /**
     * Returns the managed counterpart of hint in realm: hint itself if it already lives there, a
     * cached copy from map, a proxy over the existing row with the same id when update is true, or
     * a newly created row. Entries added to map let repeated references to one object resolve to
     * one copy.
     */
    public static Hint copyOrUpdate(Realm realm, ImpulseOfDayArticleEntityColumnInfo impulseOfDayArticleEntityColumnInfo, Hint hint, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        Hint result;
        if (hint instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) hint;
            // Frozen objects and objects without a Realm skip this check and are copied like
            // unmanaged ones.
            if (!RealmObject.isFrozen(hint) && (realmObjectProxy.realmGet$proxyState().realm != null)) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A live object owned by another thread cannot be read here, so the copy is
                // refused.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Same file on the same thread means the object is already managed by this
                    // Realm and needs no copy.
                    return hint;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // The map acts as a cache of objects already copied during the current operation.
        RealmObjectProxy cachedProxy = map.get(hint);
        if (cachedProxy != null) {
            return (Hint) cachedProxy;
        }
        result = null;
        if (update) {
            Table table = realm.getTable(Hint.class);
            // Looks up the row by primary key; -1 means no row has this id yet.
            long rowIndex = table.findFirstLong(impulseOfDayArticleEntityColumnInfo.idColKey, hint.getId());
            if (rowIndex != -1) {
                try {
                    // The context must be set before the constructor runs, because the new proxy
                    // reads its Realm, row and column info from it.
                    realmContext.set(realm, table.getUncheckedRow(rowIndex), impulseOfDayArticleEntityColumnInfo, false, Collections.emptyList());
                    ImpulseOfDayArticleEntityProxy impulseOfDayArticleEntityProxy = new ImpulseOfDayArticleEntityProxy();
                    map.put(hint, impulseOfDayArticleEntityProxy);
                    result = impulseOfDayArticleEntityProxy;
                } finally {
                    // Clearing in finally keeps a stale row from being injected into the next
                    // proxy built on this thread.
                    realmContext.clear();
                }
            } else {
                // No matching row exists, so the update path falls back to creating a new object
                // below.
                update = false;
            }
        }
        if (update) {
            Table table = realm.getTable(Hint.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addInteger(impulseOfDayArticleEntityColumnInfo.idColKey, Integer.valueOf(hint.getId()));
            osObjectBuilder.addString(impulseOfDayArticleEntityColumnInfo.titleColKey, hint.getTitle());
            osObjectBuilder.addString(impulseOfDayArticleEntityColumnInfo.descriptionColKey, hint.getDescription());
            // Overwrites all three columns of the row found earlier with the values of hint;
            // result already wraps that row.
            osObjectBuilder.updateExistingTopLevelObject();
            return result;
        }
        // Checked again so an entry added since the first lookup is reused rather than duplicated.
        RealmObjectProxy existingProxy = map.get(hint);
        if (existingProxy != null) {
            return (Hint) existingProxy;
        }
        Table table = realm.getTable(Hint.class);
        OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table, set);
        osObjectBuilder2.addInteger(impulseOfDayArticleEntityColumnInfo.idColKey, Integer.valueOf(hint.getId()));
        osObjectBuilder2.addString(impulseOfDayArticleEntityColumnInfo.titleColKey, hint.getTitle());
        osObjectBuilder2.addString(impulseOfDayArticleEntityColumnInfo.descriptionColKey, hint.getDescription());
        // Creates the row with all three values at once; the id becomes its primary key.
        UncheckedRow row = osObjectBuilder2.createNewObject();
        BaseRealm.RealmObjectContext realmContext2 = (BaseRealm.RealmObjectContext) threadLocal.get();
        // Column info comes from the schema here instead of the argument; both describe the same
        // Hint table.
        realmContext2.set(realm, row, realm.schema.getColumnInfo(Hint.class), false, Collections.emptyList());
        ImpulseOfDayArticleEntityProxy impulseOfDayArticleEntityProxy2 = new ImpulseOfDayArticleEntityProxy();
        realmContext2.clear();
        map.put(hint, impulseOfDayArticleEntityProxy2);
        return impulseOfDayArticleEntityProxy2;
    }

    /**
     * Writes hint as a new row without creating a proxy and returns its object key. An object
     * already managed by the same Realm file just returns its existing key, and the map records
     * hint so callers can resolve later references to it.
     */
    public static long insert(Realm realm, Hint hint, Map<RealmModel, Long> map) {
        if ((hint instanceof RealmObjectProxy) && !RealmObject.isFrozen(hint)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) hint;
            if ((realmObjectProxy.realmGet$proxyState().realm != null) && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(Hint.class);
        long nativePtr = table.nativeTableRefPtr;
        ImpulseOfDayArticleEntityColumnInfo impulseOfDayArticleEntityColumnInfo = (ImpulseOfDayArticleEntityColumnInfo) realm.schema.getColumnInfo(Hint.class);
        long pkColumnKey = impulseOfDayArticleEntityColumnInfo.idColKey;
        Integer primaryKey = Integer.valueOf(hint.getId());
        // Searches the indexed id column; Integer.valueOf never returns null, so the search always
        // runs.
        long nativeFindFirstInt = primaryKey != null ? Table.nativeFindFirstInt(nativePtr, pkColumnKey, hint.getId()) : -1L;
        if (nativeFindFirstInt != -1) {
            // Inserting a second object with an existing id is an error; this call throws, so
            // execution does not continue past it.
            Table.throwDuplicatePrimaryKeyException(primaryKey);
            throw null;
        }
        // The row is created with its primary key set, and the key is mapped before the string
        // columns are written.
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(hint.getId()));
        map.put(hint, Long.valueOf(createRowWithPrimaryKey));
        String title = hint.getTitle();
        // A null title is skipped, leaving the column at the value it got when the row was
        // created.
        if (title != null) {
            Table.nativeSetString(nativePtr, impulseOfDayArticleEntityColumnInfo.titleColKey, createRowWithPrimaryKey, title, false);
        }
        String description = hint.getDescription();
        if (description != null) {
            Table.nativeSetString(nativePtr, impulseOfDayArticleEntityColumnInfo.descriptionColKey, createRowWithPrimaryKey, description, false);
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Bulk form of insert that fetches the table and column keys once for the whole iterator.
     * Objects already present in map are skipped, so an object appearing twice is written once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Hint hint;
        Table table = realm.getTable(Hint.class);
        long nativePtr = table.nativeTableRefPtr;
        ImpulseOfDayArticleEntityColumnInfo impulseOfDayArticleEntityColumnInfo = (ImpulseOfDayArticleEntityColumnInfo) realm.schema.getColumnInfo(Hint.class);
        long pkColumnKey = impulseOfDayArticleEntityColumnInfo.idColKey;
        while (it.hasNext()) {
            Hint entity = (Hint) it.next();
            if (!map.containsKey(entity)) {
                if ((entity instanceof RealmObjectProxy) && !RealmObject.isFrozen(entity)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) entity;
                    // A managed object from the same Realm file only has its existing key
                    // recorded, and the loop moves on.
                    if ((realmObjectProxy.realmGet$proxyState().realm != null) && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        map.put(entity, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                Integer primaryKey = Integer.valueOf(entity.getId());
                long nativeFindFirstInt = primaryKey != null ? Table.nativeFindFirstInt(nativePtr, pkColumnKey, entity.getId()) : -1L;
                // A duplicate id stops the whole batch with an exception; rows inserted earlier in
                // the loop are not removed here.
                if (nativeFindFirstInt != -1) {
                    Table.throwDuplicatePrimaryKeyException(primaryKey);
                    throw null;
                }
                long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(entity.getId()));
                map.put(entity, Long.valueOf(createRowWithPrimaryKey));
                String title = entity.getTitle();
                if (title != null) {
                    Table.nativeSetString(nativePtr, impulseOfDayArticleEntityColumnInfo.titleColKey, createRowWithPrimaryKey, title, false);
                    // Both branches assign the same entity, so hint always refers to the current
                    // element when description is read.
                    hint = entity;
                } else {
                    hint = entity;
                }
                String description = hint.getDescription();
                if (description != null) {
                    Table.nativeSetString(nativePtr, impulseOfDayArticleEntityColumnInfo.descriptionColKey, createRowWithPrimaryKey, description, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * raising a duplicate error. Example: if id 7 already exists, its key is returned and its
     * title and description are replaced by the values of hint.
     */
    public static long insertOrUpdate(Realm realm, Hint hint, Map<RealmModel, Long> map) {
        long foundKey;
        if ((hint instanceof RealmObjectProxy) && !RealmObject.isFrozen(hint)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) hint;
            if ((realmObjectProxy.realmGet$proxyState().realm != null) && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(Hint.class);
        long nativePtr = table.nativeTableRefPtr;
        ImpulseOfDayArticleEntityColumnInfo impulseOfDayArticleEntityColumnInfo = (ImpulseOfDayArticleEntityColumnInfo) realm.schema.getColumnInfo(Hint.class);
        long pkColumnKey = impulseOfDayArticleEntityColumnInfo.idColKey;
        if (Integer.valueOf(hint.getId()) != null) {
            foundKey = Table.nativeFindFirstInt(nativePtr, pkColumnKey, hint.getId());
        } else {
            foundKey = -1;
        }
        // -1 from the search means no row has this id, so one is created; otherwise the found row
        // is reused.
        long createRowWithPrimaryKey = foundKey == -1 ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(hint.getId())) : foundKey;
        map.put(hint, Long.valueOf(createRowWithPrimaryKey));
        String title = hint.getTitle();
        long titleColKey = impulseOfDayArticleEntityColumnInfo.titleColKey;
        if (title != null) {
            Table.nativeSetString(nativePtr, titleColKey, createRowWithPrimaryKey, title, false);
        } else {
            // Unlike insert, a null title is written explicitly so the stored row matches hint
            // field for field.
            Table.nativeSetNull(nativePtr, titleColKey, createRowWithPrimaryKey, false);
        }
        String description = hint.getDescription();
        long descriptionColKey = impulseOfDayArticleEntityColumnInfo.descriptionColKey;
        if (description != null) {
            Table.nativeSetString(nativePtr, descriptionColKey, createRowWithPrimaryKey, description, false);
        } else {
            Table.nativeSetNull(nativePtr, descriptionColKey, createRowWithPrimaryKey, false);
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Bulk form of insertOrUpdate; each element is matched by id, created if absent, and has both
     * string columns overwritten, with nulls written as null. Elements already in map are skipped.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        long objectKey;
        Hint hint;
        Table table = realm.getTable(Hint.class);
        long nativePtr = table.nativeTableRefPtr;
        ImpulseOfDayArticleEntityColumnInfo impulseOfDayArticleEntityColumnInfo = (ImpulseOfDayArticleEntityColumnInfo) realm.schema.getColumnInfo(Hint.class);
        long pkColumnKey = impulseOfDayArticleEntityColumnInfo.idColKey;
        while (it.hasNext()) {
            Hint entity = (Hint) it.next();
            if (!map.containsKey(entity)) {
                if ((entity instanceof RealmObjectProxy) && !RealmObject.isFrozen(entity)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) entity;
                    if ((realmObjectProxy.realmGet$proxyState().realm != null) && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        map.put(entity, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                // Always true, so the row is always looked up by its id before any creation.
                if (Integer.valueOf(entity.getId()) != null) {
                    objectKey = Table.nativeFindFirstInt(nativePtr, pkColumnKey, entity.getId());
                } else {
                    objectKey = -1;
                }
                if (objectKey == -1) {
                    // Only a missing id leads to a new row; an existing row keeps its key and is
                    // updated in place.
                    objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(entity.getId()));
                }
                map.put(entity, Long.valueOf(objectKey));
                String title = entity.getTitle();
                long titleColKey = impulseOfDayArticleEntityColumnInfo.titleColKey;
                if (title != null) {
                    Table.nativeSetString(nativePtr, titleColKey, objectKey, title, false);
                    hint = entity;
                } else {
                    hint = entity;
                    // Uses the column key directly instead of titleColKey; both hold the same
                    // value.
                    Table.nativeSetNull(nativePtr, impulseOfDayArticleEntityColumnInfo.titleColKey, objectKey, false);
                }
                String description = hint.getDescription();
                long descriptionColKey = impulseOfDayArticleEntityColumnInfo.descriptionColKey;
                if (description != null) {
                    Table.nativeSetString(nativePtr, descriptionColKey, objectKey, description, false);
                } else {
                    Table.nativeSetNull(nativePtr, descriptionColKey, objectKey, false);
                }
            }
        }
    }

    /**
     * Two proxies are equal when they point to the same object key in the same table of the same
     * Realm file, at the same frozen state and the same version. Two separate Realm instances open
     * on one file at one version therefore compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so a plain Hint never equals a proxy.
        if (ImpulseOfDayArticleEntityProxy.class != obj.getClass()) {
            return false;
        }
        ImpulseOfDayArticleEntityProxy impulseOfDayArticleEntityProxy = (ImpulseOfDayArticleEntityProxy) obj;
        BaseRealm baseRealm = this.proxyState.realm;
        BaseRealm otherRealm = impulseOfDayArticleEntityProxy.proxyState.realm;
        String path = baseRealm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // A frozen snapshot and a live object for the same row are treated as different objects.
        if (baseRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Objects taken from different versions of the same file are not equal, even when they
        // share a row.
        if (!baseRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = impulseOfDayArticleEntityProxy.proxyState.row.getTable().getName();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        if (this.proxyState.row.getObjectKey() == impulseOfDayArticleEntityProxy.proxyState.row.getObjectKey()) {
            return true;
        }
        return false;
    }

    /**
     * Combines the file path, table name and object key in the usual 31-multiplier scheme, leaving
     * out the frozen flag and version that equals also checks. Example: with null path and table
     * name and object key 5, (527+0)*31 = 16337, (16337+0)*31 = 506447, and 5 folded to 5 gives
     * 506452.
     */
    @Override
    public final int hashCode() {
        int pathHash;
        ProxyState<Hint> proxyState = this.proxyState;
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        int tableHash = 0;
        if (path != null) {
            pathHash = path.hashCode();
        } else {
            pathHash = 0;
        }
        int result = (527 + pathHash) * 31;
        if (tableName != null) {
            tableHash = tableName.hashCode();
        }
        // The object key is folded into an int by XOR of its high and low 32 bits, as
        // Long.hashCode does.
        return ((result + tableHash) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override
    public final String toString() {
        // Deleted objects or objects of a closed Realm cannot be read, so a fixed text is returned
        // instead of calling the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Reads each field through its getter, so every value reflects the current row contents.
        StringBuilder sb = new StringBuilder("ImpulseOfDayArticleEntity = proxy[");
        sb.append("{id:");
        sb.append(getId());
        sb.append("}");
        sb.append(",");
        sb.append("{title:");
        sb.append(getTitle());
        sb.append("}");
        sb.append(",");
        sb.append("{description:");
        sb.append(getDescription());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs at most once per proxy; after the first call proxyState is set and later calls
        // change nothing.
        if (!(this.proxyState != null)) {
            // Reads the per-thread context that copyOrUpdate fills before constructing a proxy;
            // without it the proxy would have no Realm or row.
            BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (ImpulseOfDayArticleEntityColumnInfo) realmContext.columnInfo;
            ProxyState<Hint> proxyState = new ProxyState<>(this);
            this.proxyState = proxyState;
            proxyState.realm = realmContext.realm;
            proxyState.row = realmContext.row;
            // Copied so the setters know whether assignments made during construction should be
            // written or ignored.
            proxyState.acceptDefaultValue = realmContext.acceptDefaultValue;
            proxyState.excludeFields = realmContext.excludedFields;
        }
    }

    /**
     * Must be constructed only while the thread-local object context is set, since proxyState has
     * to be present here.
     */
    public ImpulseOfDayArticleEntityProxy() {
        // proxyState is already injected by the superclass constructor at this point
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Holds the native column keys of the three persisted fields, looked up by name in a given
     * schema.
     */
    public static final class ImpulseOfDayArticleEntityColumnInfo extends ColumnInfo {
        public long idColKey;
        public long titleColKey;
        public long descriptionColKey;

        public ImpulseOfDayArticleEntityColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Sized for the three columns registered below.
            super(3, true);
            OsObjectSchemaInfo schemaInfo = osSchemaInfo.getObjectSchemaInfo("ImpulseOfDayArticleEntity");
            // addColumnDetails resolves each column by its name and returns the key that the
            // getters and setters use.
            this.idColKey = addColumnDetails("id", "id", schemaInfo);
            this.titleColKey = addColumnDetails("title", "title", schemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", schemaInfo);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            ImpulseOfDayArticleEntityColumnInfo impulseOfDayArticleEntityColumnInfo = (ImpulseOfDayArticleEntityColumnInfo) columnInfo;
            ImpulseOfDayArticleEntityColumnInfo impulseOfDayArticleEntityColumnInfo2 = (ImpulseOfDayArticleEntityColumnInfo) columnInfo2;
            impulseOfDayArticleEntityColumnInfo2.idColKey = impulseOfDayArticleEntityColumnInfo.idColKey;
            impulseOfDayArticleEntityColumnInfo2.titleColKey = impulseOfDayArticleEntityColumnInfo.titleColKey;
            impulseOfDayArticleEntityColumnInfo2.descriptionColKey = impulseOfDayArticleEntityColumnInfo.descriptionColKey;
        }
    }
}
