/*
 * Realm proxy for SelectionRecord that stores a single integer-list property, "selectedMemory", in
 * a table named "DBMemorySettings". The static block describes that schema, and a_2 resolves the
 * list's column key from the live schema. Each proxy gets its realm, row and column info from the
 * thread-local object context, so that context must be set before construction. Accessors read and
 * write the row's native list directly. The static methods w1, x1, y1, z1 and A1 turn unmanaged or
 * foreign objects into rows of the target Realm, using a cache map so that each source object is
 * handled only once.
 */
package io.realm;

import app.dbcache.SelectionRecord;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class i2_2
        extends SelectionRecord
        implements RealmObjectProxy {

    /**
     * Schema description for the "DBMemorySettings" class. It is built once at class load and
     * holds exactly one persisted property and no computed ones.
     */
    public static final OsObjectSchemaInfo e;

    static {
        // Arrays of native property handles passed to nativeAddProperties. The sizes (one
        // persisted, zero computed) must match the number of properties created below.
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("selectedMemory",
                Property.convertFromRealmFieldType(RealmFieldType.INTEGER_LIST, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("DBMemorySettings");
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        e = info;
    }

    /**
     * Column keys for this table. The getter and setter read b.e to locate the "selectedMemory"
     * list column.
     */
    public a_2 b;
    /**
     * Per-object link to its realm, row, default-value flag and excluded field names. It is null
     * until realm$injectObjectContext runs.
     */
    public ProxyState<SelectionRecord> c;
    /**
     * Lazily created RealmList wrapper over the row's native list, kept so repeated getter calls
     * return the same instance.
     */
    public RealmList<Integer> d;

    /**
     * Dereferences c, so the object context must already have been injected when this body runs.
     * w1 sets that context just before calling this constructor and clears it right after.
     */
    public i2_2() {
        c.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs at most once per proxy. A second call keeps the existing state rather
        // than re-reading a possibly cleared context.
        if (this.c != null) {
            return;
        }

        // Reads whatever RealmObjectContext the current thread set. Its realm, row and flags are
        // copied into a new ProxyState, so later clearing of the context does not affect this
        // object.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.b = (a_2) context.columnInfo;
        this.c = new ProxyState<SelectionRecord>(this);
        c.realm = context.realm;
        c.row = context.row;
        c.acceptDefaultValue = context.acceptDefaultValue;
        c.excludeFields = context.excludedFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return c;
    }

    @Override
    public RealmList<Integer> getSelectedMemory() {
        // Throws if the realm is closed or used from the wrong thread, even when a cached list
        // exists.
        c.realm.checkIfValid();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            // Wraps the row's native integer list. The wrapper is live, so later changes in the
            // row show through d without rebuilding it.
            OsList osList = c.row.getValueList(b.e, RealmFieldType.INTEGER_LIST);
            d = new RealmList<Integer>(Integer.class, osList, c.realm);
            return d;
        }
    }

    @Override
    public void setSelectedMemory(RealmList<Integer> value) {
        // During construction, a field default is written only if the context accepts defaults and
        // the field is not listed in excludeFields. Otherwise the assignment is silently dropped.
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            if (c.excludeFields.contains("selectedMemory")) {
                return;
            }
        }

        c.realm.checkIfValid();
        OsList osList = c.row.getValueList(b.e, RealmFieldType.INTEGER_LIST);
        // The stored list is emptied first, so the call replaces rather than appends. A null value
        // therefore leaves an empty list, not a null one.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Null elements are kept as null entries. Others are widened to long, so for example [3,
        // null, 7] is stored as 3L, null, 7L.
        for (Integer linkedObject : value) {
            if (linkedObject == null) {
                osList.addNull();
                continue;
            }
            osList.addLong(linkedObject.longValue());
        }
    }

    /**
     * Column info for this class. It maps the single "selectedMemory" field to its column key in
     * the opened schema.
     */
    public static final class a_2 extends ColumnInfo {

        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            // Sized for one column, matching the one persisted property declared in the static
            // block.
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBMemorySettings");
            this.e = addColumnDetails("selectedMemory", "selectedMemory", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
        }
    }

    @SuppressWarnings("all")
    @Override
    public String toString() {
        // Deleted rows or closed realms yield a fixed text instead of throwing from the size
        // lookup.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBMemorySettings = proxy[");
        stringBuilder.append("{selectedMemory:");
        // Prints only the list length. A three-element list gives "DBMemorySettings =
        // proxy[{selectedMemory:RealmList<Integer>[3]}]".
        stringBuilder.append("RealmList<Integer>[").append(getSelectedMemory().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash combines the realm file path, table name and object key, the same identity that
        // equals compares. Version and frozen state are left out, which only makes equal objects
        // more likely to collide.
        String realmName = c.realm.configuration.canonicalPath;
        String tableName = c.row.getTable().getName();
        long objKey = c.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. For objKey 0x100000001, the high part 1 cancels the
        // low 1, giving 0x100000000, which casts to 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal. A plain SelectionRecord is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        i2_2 aDBMemorySettings = (i2_2)o;

        BaseRealm realm = c.realm;
        BaseRealm otherRealm = aDBMemorySettings.c.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Both realms must be at the same transaction version. The same row read at two versions
        // is not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = c.row.getTable().getName();
        String otherTableName = aDBMemorySettings.c.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is checked last, after confirming the same file, version and table.
        if (c.row.getObjectKey() != aDBMemorySettings.c.row.getObjectKey()) return false;

        return true;
    }

    // Returns the object itself if it already belongs to this Realm, otherwise a managed copy of it.
    public static SelectionRecord w1(Realm realm, a_2 columnInfo, SelectionRecord object, Map cache, Set flags) {
        // A live proxy already managed by a realm on the same thread and file is returned as is. A
        // frozen object always falls through to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Mixing threads is rejected outright rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // If the cache already maps this source object, the earlier copy is reused. This keeps one
        // managed object per source within a single copy pass.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SelectionRecord) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        SelectionRecord realmObject;
        if (cachedCopy != null) {
            realmObject = (SelectionRecord) cachedCopy;
        } else {
            Table table = realm.getTable(SelectionRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // The row is created with its list already filled from the source's getter, so the new
            // object never holds a partial state.
            builder.addIntegerList(columnInfo.e, object.getSelectedMemory());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // The context must be set before the constructor, which injects it. Default values are
            // refused (false) and no fields are excluded.
            context.set(realm, row, realm.schema.getColumnInfo(SelectionRecord.class), false, Collections.emptyList());
            realmObject = new i2_2();
            // Clearing right after construction stops a later proxy on this thread from picking up
            // this row.
            context.clear();
            // Records the copy so later references to the same source in this pass resolve to it.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Writes one object to a new row and returns its object key. A live object already in this
     * Realm returns its existing key, and no row is added.
     */
    public static long x1(Realm realm, SelectionRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(SelectionRecord.class);
        Objects.requireNonNull(table);
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(SelectionRecord.class);
        // A fresh row is always created here. No existing row is looked up or overwritten.
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is filled, so the object is marked as handled as soon
        // as its row exists.
        cache.put(object, objKey);
        RealmList<Integer> selectedMemoryList = ((SelectionRecord) object).getSelectedMemory();
        // A null source list leaves the new row's list empty and never constructs an OsList.
        if (selectedMemoryList != null) {
            OsList selectedMemoryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.e);
            for (Integer linkedRealmModel : selectedMemoryList) {
                if (linkedRealmModel == null) {
                    selectedMemoryOsList.addNull();
                } else {
                    selectedMemoryOsList.addLong(linkedRealmModel.longValue());
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of x1. Each iterator element must be a SelectionRecord, or the cast throws.
     */
    public static void y1(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SelectionRecord.class);
        Objects.requireNonNull(table);
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(SelectionRecord.class);
        SelectionRecord object = null;
        while (objects.hasNext()) {
            object = (SelectionRecord) objects.next();
            // Objects already cached, whether by earlier elements or by earlier calls with the
            // same map, are skipped. A duplicate in the iterator therefore produces one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Objects already managed in this Realm are only recorded with their current key,
                // and no new row is made.
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            RealmList<Integer> selectedMemoryList = object.getSelectedMemory();
            if (selectedMemoryList != null) {
                OsList selectedMemoryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.e);
                for (Integer linkedRealmModel : selectedMemoryList) {
                    if (linkedRealmModel == null) {
                        selectedMemoryOsList.addNull();
                    } else {
                        selectedMemoryOsList.addLong(linkedRealmModel.longValue());
                    }
                }
            }
        }
    }

    /**
     * Same flow as x1, except that the list column is always opened and emptied before filling,
     * even when the source list is null.
     */
    public static long z1(Realm realm, SelectionRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(SelectionRecord.class);
        Objects.requireNonNull(table);
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(SelectionRecord.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList selectedMemoryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.e);
        // Emptying a freshly created row's list makes the result exactly the source contents. With
        // source [1, 2], the row holds [1, 2].
        selectedMemoryOsList.removeAll();
        RealmList<Integer> selectedMemoryList = ((SelectionRecord) object).getSelectedMemory();
        if (selectedMemoryList != null) {
            for (Integer linkedRealmModel : selectedMemoryList) {
                if (linkedRealmModel == null) {
                    selectedMemoryOsList.addNull();
                } else {
                    selectedMemoryOsList.addLong(linkedRealmModel.longValue());
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of z1, with the same skipping of cached and already-managed objects as y1.
     */
    public static void A1(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SelectionRecord.class);
        Objects.requireNonNull(table);
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(SelectionRecord.class);
        SelectionRecord object = null;
        while (objects.hasNext()) {
            object = (SelectionRecord) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // The list is opened and cleared for every new row, whether or not the source list is
            // null, unlike y1.
            OsList selectedMemoryOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.e);
            selectedMemoryOsList.removeAll();
            RealmList<Integer> selectedMemoryList = ((SelectionRecord) object).getSelectedMemory();
            if (selectedMemoryList != null) {
                for (Integer linkedRealmModel : selectedMemoryList) {
                    if (linkedRealmModel == null) {
                        selectedMemoryOsList.addNull();
                    } else {
                        selectedMemoryOsList.addLong(linkedRealmModel.longValue());
                    }
                }
            }
        }
    }

}
