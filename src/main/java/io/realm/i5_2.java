/*
 * Binds NoteRecord objects to rows of a table named UserProfileActiveUserEntity, whose single
 * string column, id, is its primary key. A managed instance reads the id straight from its row
 * through the ProxyState in c, using the column key held in b. Both c and b come from the
 * thread-wide BaseRealm.objectContext, so a caller must fill that context before constructing an
 * instance and clear it afterwards. The static helpers copy or insert objects: w1 returns a proxy,
 * while A1, z1, x1 and y1 only record row keys in the caller's map. Of those four, x1 and y1
 * refuse an id that already exists. The static block builds the schema description kept in d.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model4.NoteRecord;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class i5_2 extends NoteRecord implements RealmObjectProxy {
    /**
     * Schema description built once in the static block, with one persisted property named id.
     */
    public static final OsObjectSchemaInfo d;
    /**
     * Column keys for this table, shared from the realm context; e is the only key read by the
     * accessors.
     */
    public a_2 b;
    /**
     * Per-instance link to the owning realm and row, filled by realm$injectObjectContext.
     */
    public ProxyState<NoteRecord> c;

    /**
     * Holds the resolved column key of id for one schema so lookups by key need no name search.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;

        public a_2(OsSchemaInfo osSchemaInfo) {
            super(1, true);
            // Looks the column up in the UserProfileActiveUserEntity object schema and keeps its
            // key for later row reads and primary-key searches.
            this.e = addColumnDetails("id", "id", osSchemaInfo.getObjectSchemaInfo("UserProfileActiveUserEntity"));
        }

        @Override // io.realm.ColumnInfo
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Only e needs copying, since it is the sole column this info tracks.
            a_2 source = (a_2) columnInfo;
            ((a_2) columnInfo2).e = source.e;
        }
    }

    public i5_2() {
        // c must already be non-null here, so realm$injectObjectContext has to run before this
        // line, or a NullPointerException follows.
        this.c.setConstructionFinished();
    }

    @Override // model.UserProfileActiveUserEntity
    public final String getIdentifier() {
        ProxyState<NoteRecord> proxyState = this.c;
        // Throws if the realm is closed or used from a thread it does not belong to, before the
        // row is touched.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(this.b.e);
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState<?> realmGet$proxyState() {
        return this.c;
    }

    // The entity's own accessors, sent to the id column.
    @Override
    public final String a() {
        return getIdentifier();
    }

    @Override
    public final String getText() {
        return getIdentifier();
    }

    @Override
    public final void setText(String text) {
        setIdentifier(text);
    }

    @Override // model.UserProfileActiveUserEntity
    public final void setIdentifier(String str) {
        ProxyState<NoteRecord> proxyState = this.c;
        // While the proxy is under construction the call returns without writing anything;
        // afterwards any attempt to change the primary key throws.
        if (!proxyState.underConstruction) {
            throw l0_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        // Injection runs once; a second call keeps the existing state instead of rebinding to
        // whatever the context now holds.
        if (this.c != null) {
            return;
        }
        // The context is thread-local state that the static helpers set just before calling the
        // constructor and clear just after.
        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.b = (a_2) realmContext.columnInfo;
        ProxyState<NoteRecord> proxyState = new ProxyState<>(this);
        this.c = proxyState;
        proxyState.realm = realmContext.realm;
        proxyState.row = realmContext.row;
        proxyState.acceptDefaultValue = realmContext.acceptDefaultValue;
        proxyState.excludeFields = realmContext.excludedFields;
    }

    public static NoteRecord w1(Realm realm, a_2 columnInfo, NoteRecord entity, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // An unfrozen managed object that already lives in this same realm file is returned
        // unchanged; frozen or unmanaged objects fall through to be copied.
        if ((entity instanceof RealmObjectProxy) && !RealmObject.isFrozen(entity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) entity;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A managed object from another thread is refused; one from a different file on
                // the same thread is copied.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return entity;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The map caches copies made earlier in this operation, so the same source object is never
        // copied twice.
        RealmObjectProxy realmObjectProxy2 = map.get(entity);
        if (realmObjectProxy2 != null) {
            return (NoteRecord) realmObjectProxy2;
        }
        NoteRecord result = null;
        if (update) {
            Table table = realm.getTable(NoteRecord.class);
            long rowKey = table.findFirstString(columnInfo.e, entity.getIdentifier());
            // No row holds this id, so the call falls back to creating a new object instead of
            // updating.
            if (rowKey == -1) {
                update = false;
            } else {
                try {
                    // The proxy constructor reads this context, so it must be set first; the
                    // finally block clears it even if construction throws.
                    realmObjectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                    result = new i5_2();
                    map.put(entity, (RealmObjectProxy) result);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        if (update) {
            Table table2 = realm.getTable(NoteRecord.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table2, set);
            osObjectBuilder.addString(columnInfo.e, entity.getIdentifier());
            // Writes the entity's id into the row that was found above, overwriting its stored
            // fields with the builder's values.
            osObjectBuilder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy realmObjectProxy3 = map.get(entity);
            if (realmObjectProxy3 != null) {
                return (NoteRecord) realmObjectProxy3;
            }
            Table table3 = realm.getTable(NoteRecord.class);
            OsObjectBuilder osObjectBuilder2 = new OsObjectBuilder(table3, set);
            osObjectBuilder2.addString(columnInfo.e, entity.getIdentifier());
            // Creates the row with the id as its primary key; a new proxy is then bound to it the
            // same way as in the update branch.
            UncheckedRow row = osObjectBuilder2.createNewObject();
            BaseRealm.RealmObjectContext realmObjectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            realmObjectContext2.set(realm, row, realm.schema.getColumnInfo(NoteRecord.class), false, Collections.emptyList());
            result = new i5_2();
            realmObjectContext2.clear();
            map.put(entity, (RealmObjectProxy) result);
        }
        return result;
    }

    /**
     * Maps each object to a row key, reusing the row with the same id or creating one, and skips
     * objects already in the map.
     */
    public static void A1(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(NoteRecord.class);
        long tablePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(NoteRecord.class);
        long columnKey = columnInfo.e;
        while (it.hasNext()) {
            NoteRecord entity = (NoteRecord) it.next();
            if (!map.containsKey(entity)) {
                // Objects that are unmanaged, frozen, or from another realm file are looked up by
                // id; objects already managed here just report their own key.
                if (!(entity instanceof RealmObjectProxy) || RealmObject.isFrozen(entity) || ((RealmObjectProxy) entity).realmGet$proxyState().realm == null || !((RealmObjectProxy) entity).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    String identifier = entity.getIdentifier();
                    // A null id skips the search and always leads to a new row created with a null
                    // key.
                    long nativeFindFirstString = identifier != null ? Table.nativeFindFirstString(tablePtr, columnKey, identifier) : -1;
                    if (nativeFindFirstString == -1) {
                        nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, columnKey, identifier);
                    }
                    map.put(entity, Long.valueOf(nativeFindFirstString));
                } else {
                    map.put(entity, Long.valueOf(((RealmObjectProxy) entity).realmGet$proxyState().row.getObjectKey()));
                }
            }
        }
    }

    /**
     * Single-object form of A1: finds the row by id or creates it, then records and returns its
     * key.
     */
    public static long z1(Realm realm, NoteRecord entity, Map<RealmModel, Long> map) {
        long objectKey;
        if ((entity instanceof RealmObjectProxy) && !RealmObject.isFrozen(entity) && ((RealmObjectProxy) entity).realmGet$proxyState().realm != null && ((RealmObjectProxy) entity).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) entity).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(NoteRecord.class);
        long tablePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(NoteRecord.class);
        long columnKey = columnInfo.e;
        String identifier = entity.getIdentifier();
        if (identifier != null) {
            objectKey = Table.nativeFindFirstString(tablePtr, columnKey, identifier);
        } else {
            objectKey = -1;
        }
        if (objectKey == -1) {
            objectKey = OsObject.createRowWithPrimaryKey(table, columnKey, identifier);
        }
        map.put(entity, Long.valueOf(objectKey));
        return objectKey;
    }

    /**
     * Insert-only form: creates a new row for the entity's id and fails if that id is already
     * present.
     */
    public static long x1(Realm realm, NoteRecord entity, Map<RealmModel, Long> map) {
        long existingKey;
        if ((entity instanceof RealmObjectProxy) && !RealmObject.isFrozen(entity) && ((RealmObjectProxy) entity).realmGet$proxyState().realm != null && ((RealmObjectProxy) entity).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) entity).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(NoteRecord.class);
        long tablePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(NoteRecord.class);
        long columnKey = columnInfo.e;
        String identifier = entity.getIdentifier();
        // With a null id no search is made, so a row with a null key is created without a
        // duplicate check.
        if (identifier != null) {
            existingKey = Table.nativeFindFirstString(tablePtr, columnKey, identifier);
        } else {
            existingKey = -1;
        }
        if (existingKey != -1) {
            // A row with this primary key already exists.
            Table.throwDuplicatePrimaryKeyException(identifier);
            throw null;
        }
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, columnKey, identifier);
        map.put(entity, Long.valueOf(createRowWithPrimaryKey));
        return createRowWithPrimaryKey;
    }

    /**
     * Batch form of x1: each new object gets a fresh row, and the first id found to exist already
     * stops the loop with an exception.
     */
    public static void y1(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(NoteRecord.class);
        long tablePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(NoteRecord.class);
        long columnKey = columnInfo.e;
        while (it.hasNext()) {
            NoteRecord entity = (NoteRecord) it.next();
            if (!map.containsKey(entity)) {
                if (!(entity instanceof RealmObjectProxy) || RealmObject.isFrozen(entity) || ((RealmObjectProxy) entity).realmGet$proxyState().realm == null || !((RealmObjectProxy) entity).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    String identifier = entity.getIdentifier();
                    long nativeFindFirstString = identifier != null ? Table.nativeFindFirstString(tablePtr, columnKey, identifier) : -1;
                    if (nativeFindFirstString != -1) {
                        // A row with this primary key already exists.
                        Table.throwDuplicatePrimaryKeyException(identifier);
                        throw null;
                    }
                    // Rows created earlier in this loop are visible to later searches, so two
                    // objects sharing an id in one batch fail on the second.
                    map.put(entity, Long.valueOf(OsObject.createRowWithPrimaryKey(table, columnKey, identifier)));
                } else {
                    map.put(entity, Long.valueOf(((RealmObjectProxy) entity).realmGet$proxyState().row.getObjectKey()));
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes means a plain NoteRecord never equals a proxy.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        i5_2 other = (i5_2) obj;
        BaseRealm baseRealm = this.c.realm;
        BaseRealm baseRealm2 = other.c.realm;
        String str = baseRealm.configuration.canonicalPath;
        String str2 = baseRealm2.configuration.canonicalPath;
        if (str == null ? str2 != null : !str.equals(str2)) {
            return false;
        }
        // Objects from the same file still differ if one is frozen or if their realms sit at
        // different versions.
        if (baseRealm.isFrozen() != baseRealm2.isFrozen() || !baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String q = this.c.row.getTable().getName();
        String q2 = other.c.row.getTable().getName();
        if (q == null ? q2 != null : !q.equals(q2)) {
            return false;
        }
        // Equal only when path, frozen state, version, table name and object key all match.
        if (this.c.row.getObjectKey() == other.c.row.getObjectKey()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState<NoteRecord> proxyState = this.c;
        String str = proxyState.realm.configuration.canonicalPath;
        String q = proxyState.row.getTable().getName();
        long objectKey = this.c.row.getObjectKey();
        int pathHash = 0;
        if (str != null) {
            pathHash = str.hashCode();
        }
        // For example, with a null path and null table name and objectKey 5: partial is 527 times
        // 31, giving 16337; combined is 16337 times 31, giving 506447; the result is 506452.
        int partial = (pathHash + 527) * 31;
        int tableHash = 0;
        if (q != null) {
            tableHash = q.hashCode();
        }
        int combined = (partial + tableHash) * 31;
        // Folds the 64-bit object key into an int by XORing its high and low halves.
        return combined + (int) (objectKey ^ (objectKey >>> 32));
    }

    @Override
    public final String toString() {
        // A deleted object or closed realm yields a fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("UserProfileActiveUserEntity = proxy[");
        sb.append("{id:");
        sb.append(getIdentifier());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    static {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // Declares id as a string property marked as the primary key, matching the id searches
        // done by the helpers above.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), true, false);
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("UserProfileActiveUserEntity");
        OsObjectSchemaInfo.nativeAddProperties(osObjectSchemaInfo.nativePtr, persistedProperties, computedProperties);
        d = osObjectSchemaInfo;
    }
}
