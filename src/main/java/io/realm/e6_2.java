/*
 * Maps EntryListRecord objects onto the WaterDeviceSettingsEntity table, whose only column,
 * fenriRia, holds links to QuameTorEntity rows that appear in Java as ProfileRecord. A proxy gets
 * its Realm, row and column keys from the thread-local object context in
 * realm$injectObjectContext. It then reads the list through a(), which caches it in d, and
 * rewrites it through b() or setEntries. The static methods move objects into a Realm: c builds a
 * managed proxy, d and e insert one or many rows, and f and g do the same through insertOrUpdate
 * for the list elements. Each of them shares a caller-supplied cache keyed by source object, so an
 * object reached twice is written once.
 */
package io.realm;

import app.model5.EntryListRecord;
import app.model5.ProfileRecord;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for EntryListRecord, backed by the WaterDeviceSettingsEntity table. Its only
 * persisted field is the fenriRia list of QuameTorEntity links.
 */
public final class e6_2 extends EntryListRecord implements io.realm.internal.RealmObjectProxy {

    /**
     * Column keys of the WaterDeviceSettingsEntity table.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {

        /**
         * Column key of fenriRia, looked up by name in the schema when the object is built.
         */
        public long e;

        /**
         * The key in e is fetched by property name from the WaterDeviceSettingsEntity schema, so
         * the schema passed in must contain that class with a fenriRia property.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WaterDeviceSettingsEntity");
            this.e = addColumnDetails("fenriRia", "fenriRia", objectSchemaInfo);
        }

        /**
         * Copies the single column key from src into dst; both arguments must be a_2 instances, or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            ((a_2) dst).e = src_.e;
        }
    }

    /**
     * Schema description of WaterDeviceSettingsEntity, built once in the static block below; it is
     * unrelated to the per-table column key a_2.e.
     */
    public static final OsObjectSchemaInfo e;
    /**
     * Column keys for this object's table, taken from the object context when the proxy is
     * injected.
     */
    public a_2 b;
    /**
     * Realm, row and construction flags of this proxy; null until realm$injectObjectContext has
     * run.
     */
    public ProxyState<EntryListRecord> c;
    /**
     * Wrapper for the fenriRia list, created on the first call to a() and reused on every later
     * call.
     */
    public RealmList<ProfileRecord> d;

    static {
        // Declares exactly one persisted property, a list of links to QuameTorEntity, and no
        // computed properties.
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("fenriRia", Property.convertFromRealmFieldType(RealmFieldType.LIST, false),
                "QuameTorEntity");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("WaterDeviceSettingsEntity");
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        e = info;
    }

    public e6_2() {
        // Needs c to be set already by realm$injectObjectContext when this body runs; if c were
        // still null, this line would throw NullPointerException.
        c.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early, so a second call keeps the existing state instead of re-reading whatever
        // the thread context currently holds.
        if (this.c != null) {
            return;
        }
        // The caller must fill the context before construction, as c() does with context.set
        // before new e6_2() and context.clear() after it.
        final io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
        this.b = (a_2) context.columnInfo;
        this.c = new ProxyState<>(this);
        c.realm = context.realm;
        c.row = context.row;
        c.acceptDefaultValue = context.acceptDefaultValue;
        c.excludeFields = context.excludedFields;
    }

    @SuppressWarnings("cast")
    @Override
    public final RealmList<ProfileRecord> a() {
        // Validity is checked before any row access, so a proxy whose Realm is no longer usable
        // fails here rather than inside native list code.
        c.realm.checkIfValid();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            // The first call wraps the row's OsList for column b.e; later calls return that same
            // RealmList, so every caller sees the same live view.
            OsList osList = c.row.getModelList(b.e);
            d = new RealmList<ProfileRecord>(ProfileRecord.class, osList, c.realm);
            return d;
        }
    }

    /**
     * Replaces the contents of the stored fenriRia list with the given elements; a null argument
     * empties it.
     */
    @Override
    public final void b(RealmList<ProfileRecord> fenriRia) {
        int i = 0;
        // When c.b is set, the call does nothing if c.e is false or c.f contains fenriRia.
        if (c.underConstruction) {
            // Change check
            if (!c.acceptDefaultValue) {
                return;
            }
            if (c.excludeFields.contains("fenriRia")) {
                return;
            }
            // An unmanaged list is rebuilt into a new one: each non-null element that is not a
            // proxy is copied with copyToRealm, nulls and existing proxies are kept, and the
            // caller's list itself is left untouched.
            if (fenriRia != null && !fenriRia.isManaged()) {
                final Realm realm = (Realm) c.realm;
                final RealmList<ProfileRecord> original = fenriRia;
                fenriRia = new RealmList<>();
                for (ProfileRecord item : original) {
                    if (item != null && !(item instanceof io.realm.internal.RealmObjectProxy)) {
                        item = realm.copyToRealm(item);
                    }
                    fenriRia.add(item);
                }
            }
        }

        // From here on, each element must pass checkValidObject before its row is used.
        c.realm.checkIfValid();
        OsList entryList = c.row.getModelList(this.b.e);
        // Example: a stored list of 3 and a new list of 3 take the per-index path, while a new
        // list of 2, or null, takes the clear-and-refill path; null ends with an empty list.
        if (fenriRia != null && fenriRia.size() == entryList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = fenriRia.size();
            ProfileRecord linkedObject;
            // The update expression runs after the body, so linkedObject is assigned and checked
            // before its row, the OsList and the index are passed to t0_2.a, whose return value
            // becomes the next index.
            for (int index = 0; index < objects; index = t0_2.a(((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().row, entryList, index, index, 1)) {
                linkedObject = fenriRia.get(index);
                c.checkValidObject(linkedObject);
            }
        } else {
            // Otherwise we first clear the link view and then add the elements back.
            entryList.removeAll();
            if (fenriRia == null) {
                return;
            }
            int objects = fenriRia.size();
            ProfileRecord linkedObject;
            // Same order as the loop above: s0_2.a receives the checked element's row, the OsList
            // and i, and its result becomes the next i.
            for (; i < objects; i = s0_2.a(((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().row, entryList, i, 1)) {
                linkedObject = fenriRia.get(i);
                c.checkValidObject(linkedObject);
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return c;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        e6_2 realmObj = (e6_2) o;

        // Two proxies are equal only when they share the canonical Realm path, frozen state, Realm
        // version, table name and object key; a live and a frozen view of one row, or views at
        // different versions, compare unequal.
        io.realm.BaseRealm realm = c.realm;
        io.realm.BaseRealm otherRealm = realmObj.c.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
        } else {
            return false;
        }

        String tableName = c.row.getTable().getName();
        String otherTableName = realmObj.c.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (c.row.getObjectKey() != realmObj.c.row.getObjectKey()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String realmName = c.realm.configuration.canonicalPath;
        String tableName = c.row.getTable().getName();
        long rowIndex = c.row.getObjectKey();

        // Uses path, table name and key but leaves out version and frozen state, which stays
        // consistent with equals because equal proxies share all three.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: for key 4294967296 the shift gives 1, the xor gives
        // 4294967297, and the int cast gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // Returns the fixed text whenever e0_2.u1(this) is false, before a() is called.
        if (!e0_2.u1(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("");
        stringBuilder.append("WaterDeviceSettingsEntity = proxy[");

        stringBuilder.append("{fenriRia:");
        // Only the list size is printed, not its elements, e.g. RealmList<QuameTorEntity>[3].
        stringBuilder.append("RealmList<QuameTorEntity>[").append(a().size()).append("]");
        stringBuilder.append("}");

        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Copies an unmanaged object into the Realm, or returns it unchanged if this Realm already manages it.
     */
    public static EntryListRecord c(Realm realm, EntryListRecord object, boolean update, Map cache, Set flags) {
        // Only proxies for which e0_2.t1 returns false are checked here; every other object falls
        // through and is copied as a new row.
        if (object instanceof io.realm.internal.RealmObjectProxy && !e0_2.t1(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Thread IDs are compared before paths, so a proxy from another thread throws even
                // when it lives in the same Realm file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A proxy already managed by a Realm with the same canonical path is returned
                // unchanged, and nothing is written.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = io.realm.BaseRealm.objectContext;
        final io.realm.BaseRealm.RealmObjectContext threadContext = (io.realm.BaseRealm.RealmObjectContext) objectContext.get();
        // A source object already copied earlier in this call returns that copy, so shared or
        // cyclic references map to one managed row.
        io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (EntryListRecord) cachedRealmObject;
        }

        io.realm.internal.RealmObjectProxy cachedCopy = (io.realm.internal.RealmObjectProxy) cache.get(object);
        EntryListRecord realmObject;
        if (cachedCopy != null) {
            realmObject = (EntryListRecord) cachedCopy;
        } else {
            Table table = realm.getTable(EntryListRecord.class);
            UncheckedRow row = new OsObjectBuilder(table, flags).createNewObject();
            io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) objectContext.get();
            // The context holds the realm, the new row and the column info while the proxy is
            // constructed, because realm$injectObjectContext reads it there; defaults are not
            // accepted and no fields are excluded.
            context.set(realm, row, realm.schema.getColumnInfo(EntryListRecord.class), false, Collections.emptyList());
            e6_2 proxyObject = new e6_2();
            realmObject = proxyObject;
            // Cleared right after construction, so a later construction on this thread cannot pick
            // up this row.
            context.clear();
            // Registered before the list is copied, so an element that leads back to object
            // resolves to this new copy instead of recursing.
            cache.put(object, realmObject);

            RealmList<ProfileRecord> fenriRiaList = object.a();
            if (fenriRiaList != null) {
                RealmList<ProfileRecord> fenriRiaManagedCopy = proxyObject.a();
                // Cleared before filling, so the managed list ends up with the source elements in
                // source order; each element is taken from the cache or else copied by
                // a6_2.copyOrUpdate, with update and flags passed through.
                fenriRiaManagedCopy.clear();
                for (int i = 0; i < fenriRiaList.size(); i++) {
                    ProfileRecord fenriRiaItem = fenriRiaList.get(i);
                    ProfileRecord cachedFenriRia = (ProfileRecord) cache.get(fenriRiaItem);
                    if (cachedFenriRia == null) {
                        cachedFenriRia = a6_2.copyOrUpdate(realm, (a6_2.a_2) realm.schema.getColumnInfo(ProfileRecord.class), fenriRiaItem, update, cache, flags);
                    }
                    fenriRiaManagedCopy.add(cachedFenriRia);
                }
            }
        }
        return realmObject;
    }

    /**
     * Inserts one object without creating a proxy and returns its row key; a proxy already managed
     * by a Realm with the same canonical path just yields its existing key.
     */
    public static long d(Realm realm, EntryListRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !e0_2.t1(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(EntryListRecord.class);
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(EntryListRecord.class);
        long rowKey = OsObject.createRow(table);
        // The key is cached before the list is written, so an element that refers back to object
        // reuses this row.
        cache.put(object, rowKey);

        RealmList<ProfileRecord> fenriRiaList = object.a();
        if (fenriRiaList != null) {
            // The list of the new row is filled only when the source list is non-null; each
            // element uses its cached key, or else the key that a6_2.insert returns.
            OsList fenriRiaOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.e);
            for (ProfileRecord fenriRiaItem : fenriRiaList) {
                Long cacheItemIndexdrinkPlans = cache.get(fenriRiaItem);
                if (cacheItemIndexdrinkPlans == null) {
                    cacheItemIndexdrinkPlans = a6_2.insert(realm, fenriRiaItem, cache);
                }
                fenriRiaOsList.addRow(cacheItemIndexdrinkPlans);
            }
        }
        return rowKey;
    }

    /**
     * Bulk form of d: table and column info are fetched once, and objects already in cache are
     * skipped, so one repeated in the iterator is written only once.
     */
    public static void e(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EntryListRecord.class);
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(EntryListRecord.class);
        EntryListRecord object = null;
        while (objects.hasNext()) {
            object = (EntryListRecord) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy && !e0_2.t1(object)) {
                    io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // A proxy managed by a Realm with the same path is recorded under its
                        // existing key and gets no new row.
                        cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);

                RealmList<ProfileRecord> fenriRiaList = object.a();
                if (fenriRiaList != null) {
                    OsList fenriRiaOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.e);
                    for (ProfileRecord fenriRiaItem : fenriRiaList) {
                        Long cacheItemIndexdrinkPlans = cache.get(fenriRiaItem);
                        if (cacheItemIndexdrinkPlans == null) {
                            cacheItemIndexdrinkPlans = a6_2.insert(realm, fenriRiaItem, cache);
                        }
                        fenriRiaOsList.addRow(cacheItemIndexdrinkPlans);
                    }
                }
            }
        }
    }

    /**
     * Like d, but list elements that are not cached go through a6_2.insertOrUpdate; the object
     * itself still gets a new row unless it is a managed proxy of this Realm.
     */
    public static long f(Realm realm, EntryListRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !e0_2.t1(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(EntryListRecord.class);
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(EntryListRecord.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);

        OsList fenriRiaOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.e);
        RealmList<ProfileRecord> fenriRiaList = object.a();
        // When the sizes match, each element's key is worked out in the body and then passed with
        // the OsList and index to android.support.v4.media.a_2.a, whose result is the next index;
        // otherwise the list is emptied and refilled in source order.
        if (fenriRiaList != null && fenriRiaList.size() == fenriRiaOsList.size()) {
            int objectsCount = fenriRiaList.size();
            Long cacheItemIndexdrinkPlans;
            for (int i = 0; i < objectsCount; i = android.support.v4.media.a_2.a(cacheItemIndexdrinkPlans, fenriRiaOsList, i, i, 1)) {
                ProfileRecord fenriRiaItem = fenriRiaList.get(i);
                cacheItemIndexdrinkPlans = cache.get(fenriRiaItem);
                if (cacheItemIndexdrinkPlans == null) {
                    cacheItemIndexdrinkPlans = a6_2.insertOrUpdate(realm, fenriRiaItem, cache);
                }
            }
        } else {
            fenriRiaOsList.removeAll();
            if (fenriRiaList != null) {
                for (ProfileRecord fenriRiaItem : fenriRiaList) {
                    Long cacheItemIndexdrinkPlans = cache.get(fenriRiaItem);
                    if (cacheItemIndexdrinkPlans == null) {
                        cacheItemIndexdrinkPlans = a6_2.insertOrUpdate(realm, fenriRiaItem, cache);
                    }
                    fenriRiaOsList.addRow(cacheItemIndexdrinkPlans);
                }
            }
        }

        return rowKey;
    }

    /**
     * Bulk form of f, skipping cached objects and managed proxies of this Realm in the same way as
     * e.
     */
    public static void g(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(EntryListRecord.class);
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(EntryListRecord.class);
        EntryListRecord object = null;
        while (objects.hasNext()) {
            object = (EntryListRecord) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy && !e0_2.t1(object)) {
                    io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);

                OsList fenriRiaOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.e);
                RealmList<ProfileRecord> fenriRiaList = object.a();
                if (fenriRiaList != null && fenriRiaList.size() == fenriRiaOsList.size()) {
                    int objectsCount = fenriRiaList.size();
                    Long cacheItemIndexdrinkPlans;
                    for (int i = 0; i < objectsCount; i = android.support.v4.media.a_2.a(cacheItemIndexdrinkPlans, fenriRiaOsList, i, i, 1)) {
                        ProfileRecord fenriRiaItem = fenriRiaList.get(i);
                        cacheItemIndexdrinkPlans = cache.get(fenriRiaItem);
                        if (cacheItemIndexdrinkPlans == null) {
                            cacheItemIndexdrinkPlans = a6_2.insertOrUpdate(realm, fenriRiaItem, cache);
                        }
                    }
                    // Moves to the next object so that an object handled by the equal-size path
                    // skips the clear-and-refill below.
                    continue;
                }
                fenriRiaOsList.removeAll();
                if (fenriRiaList != null) {
                    for (ProfileRecord fenriRiaItem : fenriRiaList) {
                        Long cacheItemIndexdrinkPlans = cache.get(fenriRiaItem);
                        if (cacheItemIndexdrinkPlans == null) {
                            cacheItemIndexdrinkPlans = a6_2.insertOrUpdate(realm, fenriRiaItem, cache);
                        }
                        fenriRiaOsList.addRow(cacheItemIndexdrinkPlans);
                    }
                }
            }
        }
    }

    @Override
    public void setEntries(RealmList entries) {
        // The untyped setter forwards to b, so the same construction checks and list rewrite
        // apply.
        b(entries);
    }
}
