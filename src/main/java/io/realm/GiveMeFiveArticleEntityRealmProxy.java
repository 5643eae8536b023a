/*
 * Lets the app treat stored "GiveMeFiveArticleEntity" rows as Step objects: each proxy instance is
 * bound to one row, and its getters and setters read and write that row directly. Column keys are
 * resolved once into ArticleEntityColumnInfo and shared by the accessors and the static copy and
 * insert helpers. copyOrUpdate sets a thread-local object context before it creates a proxy and
 * clears it afterwards; realm$injectObjectContext reads the realm, row and column info from that
 * context. The insert helpers write rows through native table calls without creating proxies,
 * recording each source object's row key in the caller's map.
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
import app.model.Step;
import util.ObjectStringHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class GiveMeFiveArticleEntityRealmProxy extends Step implements RealmObjectProxy {
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for this proxy's table, taken from the thread's object context in
     * realm$injectObjectContext; every accessor uses these keys to find its column in the row.
     */
    public ArticleEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flags and the excluded fields; it is null until
     * realm$injectObjectContext fills it.
     */
    public ProxyState<Step> proxyState;

    /**
     * Maps each field name to its column key in the "GiveMeFiveArticleEntity" table so that
     * accessors and insert helpers don't look columns up by name on every call.
     */
    public static final class ArticleEntityColumnInfo extends ColumnInfo {
        public long descriptionIndex;
        public long idIndex;
        public long titleIndex;

        public ArticleEntityColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 3 matches the number of columns registered below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("GiveMeFiveArticleEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo columnDetails, ColumnInfo columnDetails2) {
            ArticleEntityColumnInfo articleEntityColumnInfo = (ArticleEntityColumnInfo) columnDetails;
            ArticleEntityColumnInfo articleEntityColumnInfo2 = (ArticleEntityColumnInfo) columnDetails2;
            articleEntityColumnInfo2.idIndex = articleEntityColumnInfo.idIndex;
            articleEntityColumnInfo2.titleIndex = articleEntityColumnInfo.titleIndex;
            articleEntityColumnInfo2.descriptionIndex = articleEntityColumnInfo.descriptionIndex;
        }
    }

    public GiveMeFiveArticleEntityRealmProxy() {
        // Ends the construction phase, so from here on setId throws and setTitle and
        // setDescription write to the row after checking it, instead of writing only when
        // acceptDefaultValue is set.
        this.proxyState.setConstructionFinished();
    }

    // Schema: required integer primary key "id", required strings "title" and "description"
    static {
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // The two trailing true flags are set only for id, which makes it the primary key that
        // findFirstLong, nativeFindFirstInt and createRowWithPrimaryKey look up and fill.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), true, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("title", Property.convertFromRealmFieldType(stringType, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("description", Property.convertFromRealmFieldType(stringType, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("GiveMeFiveArticleEntity");
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    @Override
    public final String getTitle() {
        // checkIfValid checks the realm's state before the row is read; the same guard opens each
        // getter.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.titleIndex);
    }

    @Override
    public final int getId() {
        this.proxyState.realm.checkIfValid();
        // The column stores a long and is narrowed to int here; every id written by this class
        // comes from an int getId, so such values fit.
        return (int) this.proxyState.row.getLong(this.columnInfo.idIndex);
    }

    @Override
    public final String getDescription() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.descriptionIndex);
    }

    @Override
    public final void setId(int i) {
        if (!this.proxyState.underConstruction) {
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void setDescription(String str) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
                }
                row.getTable().setString(this.columnInfo.descriptionIndex, row.getObjectKey(), str);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        this.proxyState.row.setString(this.columnInfo.descriptionIndex, str);
    }

    @Override
    public final void setTitle(String str) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (str == null) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
                }
                row.getTable().setString(this.columnInfo.titleIndex, row.getObjectKey(), str);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        this.proxyState.row.setString(this.columnInfo.titleIndex, str);
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Returns a managed Step for the entity: the entity itself if it is already a live proxy in a
     * realm with the same canonical path, an earlier result cached in map, a proxy on the existing
     * row with the same id when update is true, or a proxy on a newly created row. The map keeps
     * an object that occurs twice in one copy from producing two rows.
     */
    public static Step copyOrUpdate(Realm realm, ArticleEntityColumnInfo articleEntityColumnInfo, Step entity, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
            RealmObjectProxy proxy = (RealmObjectProxy) entity;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A proxy from a realm on another thread is rejected before paths are compared;
                // one from the same thread but a different file falls through and is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return entity;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) objectContext.get();
        RealmObjectProxy cached = map.get(entity);
        if (cached != null) {
            return (Step) cached;
        }
        Step result = null;
        if (update) {
            Table table = realm.getTable(Step.class);
            // Looks the row up by primary key; for example, an entity with id 42 and no row
            // holding 42 gives -1, and the code then takes the create path below.
            long objKey = table.findFirstLong(articleEntityColumnInfo.idIndex, entity.getId());
            if (objKey == -1L) {
                // No existing row with this primary key: fall back to inserting a copy
                update = false;
            } else {
                try {
                    // The context must be set before the constructor so that the new proxy picks
                    // up this realm, row and column info; clearing it in finally keeps a stale
                    // context from reaching a later construction even if creating the proxy
                    // throws.
                    realmContext.set(realm, table.getUncheckedRow(objKey), articleEntityColumnInfo, false, Collections.emptyList());
                    result = new GiveMeFiveArticleEntityRealmProxy();
                    ((Map) map).put(entity, result);
                } finally {
                    realmContext.clear();
                }
            }
        }
        // Still true only when a row was found, so result is already the proxy made above; the
        // builder then overwrites all three columns of that existing row.
        if (update) {
            Table table = realm.getTable(Step.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addInteger(articleEntityColumnInfo.idIndex, entity.getId());
            osObjectBuilder.addString(articleEntityColumnInfo.titleIndex, entity.getTitle());
            osObjectBuilder.addString(articleEntityColumnInfo.descriptionIndex, entity.getDescription());
            osObjectBuilder.updateExistingTopLevelObject();
        } else {
            // Checks the cache again before creating, so an entity already copied in this call
            // gets its earlier proxy back.
            RealmObjectProxy cachedCopy = map.get(entity);
            if (cachedCopy != null) {
                result = (Step) cachedCopy;
            } else {
                Table table = realm.getTable(Step.class);
                OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
                osObjectBuilder.addInteger(articleEntityColumnInfo.idIndex, entity.getId());
                osObjectBuilder.addString(articleEntityColumnInfo.titleIndex, entity.getTitle());
                osObjectBuilder.addString(articleEntityColumnInfo.descriptionIndex, entity.getDescription());
                // Creates the row with the id, title and description in one step; a duplicate id
                // is handled by the builder, not here.
                UncheckedRow row = osObjectBuilder.createNewObject();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                // Column info here comes from the realm's schema rather than the parameter; the
                // proxy reads it back through the context.
                newContext.set(realm, row, realm.schema.getColumnInfo(Step.class), false, Collections.emptyList());
                result = new GiveMeFiveArticleEntityRealmProxy();
                newContext.clear();
                ((Map) map).put(entity, result);
            }
        }
        return result;
    }

    /**
     * Writes one entity as a new row and returns its object key without creating a proxy. A live
     * proxy from a realm with the same path just returns its own key. An id that already has a row
     * makes throwDuplicatePrimaryKeyException raise, so an existing row is never overwritten.
     */
    public static long insert(Realm realm, Step entity, Map<RealmModel, Long> map) {
        if ((entity instanceof RealmObjectProxy) && !RealmObject.isFrozen(entity) && ((RealmObjectProxy) entity).realmGet$proxyState().realm != null && ((RealmObjectProxy) entity).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) entity).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(Step.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ArticleEntityColumnInfo articleEntityColumnInfo = (ArticleEntityColumnInfo) realm.schema.getColumnInfo(Step.class);
        long pkColumnKey = articleEntityColumnInfo.idIndex;
        Integer primaryKeyValue = entity.getId();
        if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, entity.getId()) : -1L) != -1L) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            // Ends the branch so control never reaches row creation with a duplicate key.
            throw null;
        }
        long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(entity.getId()));
        // The key goes into the map before the columns are filled, so later lookups of this entity
        // in the same call find the row.
        map.put(entity, Long.valueOf(objKey));
        String title = entity.getTitle();
        // A null title is skipped, leaving the new row's column at its default, unlike
        // insertOrUpdate, which writes the null.
        if (title != null) {
            Table.nativeSetString(tableNativePtr, articleEntityColumnInfo.titleIndex, objKey, title, false);
        }
        String description = entity.getDescription();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, articleEntityColumnInfo.descriptionIndex, objKey, description, false);
        }
        return objKey;
    }

    /**
     * Runs insert's steps for each element with the table and column keys looked up once for the
     * whole batch; an element already in map is skipped, so an object that appears twice is
     * written once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(Step.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ArticleEntityColumnInfo articleEntityColumnInfo = (ArticleEntityColumnInfo) realm.schema.getColumnInfo(Step.class);
        long pkColumnKey = articleEntityColumnInfo.idIndex;
        while (it.hasNext()) {
            Step entity = (Step) it.next();
            // The map check comes first, so an entity already written in this batch is never
            // checked against the table a second time and never raises a duplicate key error.
            if (!map.containsKey(entity)) {
                if ((entity instanceof RealmObjectProxy) && !RealmObject.isFrozen(entity) && ((RealmObjectProxy) entity).realmGet$proxyState().realm != null && ((RealmObjectProxy) entity).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    map.put(entity, Long.valueOf(((RealmObjectProxy) entity).realmGet$proxyState().row.getObjectKey()));
                } else {
                    Integer primaryKeyValue = entity.getId();
                    if ((primaryKeyValue != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, entity.getId()) : -1L) != -1L) {
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                        throw null;
                    }
                    long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(entity.getId()));
                    map.put(entity, Long.valueOf(objKey));
                    String title = entity.getTitle();
                    if (title != null) {
                        Table.nativeSetString(tableNativePtr, articleEntityColumnInfo.titleIndex, objKey, title, false);
                    }
                    String description = entity.getDescription();
                    if (description != null) {
                        Table.nativeSetString(tableNativePtr, articleEntityColumnInfo.descriptionIndex, objKey, description, false);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an id that already has a row updates that row instead of throwing, and the
     * returned key is that row's key.
     */
    public static long insertOrUpdate(Realm realm, Step entity, Map<RealmModel, Long> map) {
        if ((entity instanceof RealmObjectProxy) && !RealmObject.isFrozen(entity) && ((RealmObjectProxy) entity).realmGet$proxyState().realm != null && ((RealmObjectProxy) entity).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) entity).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(Step.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ArticleEntityColumnInfo articleEntityColumnInfo = (ArticleEntityColumnInfo) realm.schema.getColumnInfo(Step.class);
        long pkColumnKey = articleEntityColumnInfo.idIndex;
        long objKey;
        if (Integer.valueOf(entity.getId()) != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, entity.getId());
        } else {
            objKey = -1L;
        }
        // -1 means no row holds this id, so one is created with the primary key already set.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(entity.getId()));
        }
        map.put(entity, Long.valueOf(objKey));
        String title = entity.getTitle();
        long titleColumnKey = articleEntityColumnInfo.titleIndex;
        if (title != null) {
            Table.nativeSetString(tableNativePtr, titleColumnKey, objKey, title, false);
        } else {
            // Writing null explicitly means a null title replaces whatever the existing row held
            // instead of leaving it unchanged.
            Table.nativeSetNull(tableNativePtr, titleColumnKey, objKey, false);
        }
        String description = entity.getDescription();
        long descriptionColumnKey = articleEntityColumnInfo.descriptionIndex;
        if (description != null) {
            Table.nativeSetString(tableNativePtr, descriptionColumnKey, objKey, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, descriptionColumnKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Runs insertOrUpdate's steps for each element, looking the table and column keys up once;
     * elements already present in map are skipped.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(Step.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ArticleEntityColumnInfo articleEntityColumnInfo = (ArticleEntityColumnInfo) realm.schema.getColumnInfo(Step.class);
        long pkColumnKey = articleEntityColumnInfo.idIndex;
        while (it.hasNext()) {
            Step entity = (Step) it.next();
            if (!map.containsKey(entity)) {
                if ((entity instanceof RealmObjectProxy) && !RealmObject.isFrozen(entity) && ((RealmObjectProxy) entity).realmGet$proxyState().realm != null && ((RealmObjectProxy) entity).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    map.put(entity, Long.valueOf(((RealmObjectProxy) entity).realmGet$proxyState().row.getObjectKey()));
                } else {
                    // The found or created row key is kept in this variable and used for every
                    // column write below.
                    long nativeFindFirstInt = Integer.valueOf(entity.getId()) != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, entity.getId()) : -1L;
                    if (nativeFindFirstInt == -1L) {
                        nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(entity.getId()));
                    }
                    map.put(entity, Long.valueOf(nativeFindFirstInt));
                    String title = entity.getTitle();
                    long titleColumnKey = articleEntityColumnInfo.titleIndex;
                    if (title != null) {
                        Table.nativeSetString(tableNativePtr, titleColumnKey, nativeFindFirstInt, title, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, titleColumnKey, nativeFindFirstInt, false);
                    }
                    String description = entity.getDescription();
                    long descriptionColumnKey = articleEntityColumnInfo.descriptionIndex;
                    if (description != null) {
                        Table.nativeSetString(tableNativePtr, descriptionColumnKey, nativeFindFirstInt, description, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, descriptionColumnKey, nativeFindFirstInt, false);
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            // Compares exact classes, so a plain Step, or any subclass other than this proxy, is
            // never equal to a proxy.
            if (GiveMeFiveArticleEntityRealmProxy.class != cls) {
                return false;
            }
            GiveMeFiveArticleEntityRealmProxy giveMeFiveArticleEntityRealmProxy = (GiveMeFiveArticleEntityRealmProxy) obj;
            BaseRealm realm = this.proxyState.realm;
            BaseRealm realm2 = giveMeFiveArticleEntityRealmProxy.proxyState.realm;
            String path = realm.configuration.canonicalPath;
            String path2 = realm2.configuration.canonicalPath;
            if (path == null ? path2 != null : !path.equals(path2)) {
                return false;
            }
            if (realm.isFrozen() != realm2.isFrozen()) {
                return false;
            }
            // A row seen at two different versions counts as two objects, because its values may
            // differ between them.
            if (!realm.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = this.proxyState.row.getTable().getName();
            String otherTableName = giveMeFiveArticleEntityRealmProxy.proxyState.row.getTable().getName();
            if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
                return false;
            }
            return this.proxyState.row.getObjectKey() == giveMeFiveArticleEntityRealmProxy.proxyState.row.getObjectKey();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String path = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // The long key is folded into an int by XOR-ing its high and low 32 bits, which is the
        // same method Long.hashCode uses.
        return (((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final String toString() {
        // The validity check comes first because the getters call checkIfValid, and they could
        // throw for an object whose row or realm is no longer usable.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists the id, title and description, each wrapped in braces and separated by commas,
        // inside the proxy label.
        return ObjectStringHelper.build(android.support.v4.media.StringHelper.newBuilder("GiveMeFiveArticleEntity = proxy[", "{id:").append(getId())
                .append("}").append(",").append("{title:").append(getTitle()).append("}").append(",").append("{description:")
                .append(getDescription()), "}", "]");
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (ArticleEntityColumnInfo) realmContext.columnInfo;
            this.proxyState = new ProxyState<>(this);
            this.proxyState.realm = realmContext.realm;
            this.proxyState.row = realmContext.row;
            // acceptDefaultValue decides whether setTitle and setDescription write during
            // construction, so it must be copied before construction finishes.
            this.proxyState.acceptDefaultValue = realmContext.acceptDefaultValue;
            this.proxyState.excludeFields = realmContext.excludedFields;
        }
    }
}
