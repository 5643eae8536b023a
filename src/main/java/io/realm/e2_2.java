/*
 * Persists LinkRecord objects in the table DBDeviceSettings, whose only column is a link named
 * memorySettings to a DBMemorySettings row, and exposes managed instances through the proxy e2_2.
 * The static methods copy or insert unmanaged objects, creating one row per object and recursing
 * into i2_2 for the linked SelectionRecord, with a cache map shared across the recursion so each
 * source object is written once. Managed proxies read and write the link through the proxy state c
 * and the column key in b, both filled by realm$injectObjectContext from the thread's object
 * context before the accessors may be used.
 */
package io.realm;

import app.dbcache.LinkRecord;
import app.dbcache.SelectionRecord;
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

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class e2_2 extends LinkRecord implements RealmObjectProxy {
    /**
     * Column keys for this table; the accessors read the link column from b.e.
     */
    public a_2 b;
    /**
     * Proxy state holding realm, row and construction flags; null until realm$injectObjectContext
     * runs, and most instance methods dereference it without a check.
     */
    public ProxyState<LinkRecord> c;

    /**
     * Native schema description of DBDeviceSettings, built once when the class loads.
     */
    public static final OsObjectSchemaInfo d;

    static {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // The single persisted property is an object link to DBMemorySettings, and the computed
        // list stays empty, so the schema has exactly one column.
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("memorySettings", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false),
                "DBMemorySettings");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("DBDeviceSettings");
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        d = info;
    }

    /**
     * Bulk insert that writes an explicit null link when an object has no selection, unlike y1,
     * which leaves the column untouched. Each object gets a fresh row unless it is already a live
     * proxy in this same realm file.
     */
    public static void A1(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LinkRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(LinkRecord.class);

        RealmModel object;
        while(objects.hasNext())
        {
            object = objects.next();

            // Objects written earlier in this call, or reached through another object's link, are
            // skipped, so a repeated instance yields one row.
            if (cache.containsKey(object)) continue;

            // A non-frozen proxy of the same file already has a row, so its key is cached instead
            // of copying it; frozen proxies and proxies of other files fall through and are
            // copied.
            if (object instanceof RealmObjectProxy && !e0_2.t1(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))
            {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
            }
            else
            {
                long rowIndex = OsObject.createRow(table);
                // The key is cached before the link is followed, so a link chain that leads back
                // to this object finds its key instead of recursing without end.
                cache.put(object, rowIndex);

                SelectionRecord memorySettingsObj = ((LinkRecord)object).getSelection();

                if (memorySettingsObj != null) {
                    Long cacheMemorySettings = cache.get(memorySettingsObj);
                    if (cacheMemorySettings == null) {
                        // The linked object is inserted through i2_2.z1 with the same cache, so a
                        // selection reached from several records becomes one row.
                        cacheMemorySettings = i2_2.z1(realm, memorySettingsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheMemorySettings, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
                }
            }
        }
    }

    /**
     * Copies an unmanaged LinkRecord into the realm and returns the new managed proxy; the cache
     * maps source objects to proxies already made in this copy. A non-frozen proxy of another
     * thread's realm is rejected, and a live proxy of the same file is returned unchanged.
     */
    public static LinkRecord w1(Realm realm, LinkRecord object, boolean update, Map cache, Set flags) {
        if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        LinkRecord realmObject = null;
        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cacheObject = (RealmObjectProxy)cache.get(object);

        if (cacheObject != null) {
            return (LinkRecord)cacheObject;
        } else {
            realmObject = (LinkRecord)cache.get(object);
            if (realmObject != null) {
                return realmObject;
            } else {
                Table table = realm.getTable(LinkRecord.class);
                // The builder creates the row with the given flags; the proxy is then bound to
                // that row through the thread's object context.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                UncheckedRow row = builder.createNewObject();
                realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // realm$injectObjectContext takes the realm, row and column info from this
                // context, so it is set before the proxy is created and cleared right after so
                // later objects do not pick it up.
                realmContext.set(realm, row, realm.schema.getColumnInfo(LinkRecord.class), false, Collections.emptyList());
                e2_2 objectTmp = new e2_2();
                realmObject = objectTmp;
                realmContext.clear();
                // Caching the proxy before copying the link lets a cycle back to this object reuse
                // it.
                cache.put(object,  objectTmp);

                SelectionRecord memorySettingsObj = ((LinkRecord)object).getSelection();

                if (memorySettingsObj == null) {
                    ((LinkRecord)realmObject).setSelection(null);
                } else {
                    SelectionRecord cachememorySettings = (SelectionRecord)cache.get(memorySettingsObj);
                    if (cachememorySettings != null) {
                        ((LinkRecord)realmObject).setSelection(cachememorySettings);
                    } else {
                        ((LinkRecord)realmObject).setSelection(i2_2.w1(realm, (i2_2.a_2)realm.schema.getColumnInfo(SelectionRecord.class), memorySettingsObj, cache, flags));
                    }
                }
                return realmObject;
            }
        }
    }

    /**
     * Inserts one object and returns its row key; a live proxy of the same file returns its
     * existing key without writing. A null selection leaves the link column as the new row created
     * it, unlike z1.
     */
    public static long x1(Realm realm, LinkRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(LinkRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(LinkRecord.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        SelectionRecord memorySettingsObj = ((LinkRecord) object).getSelection();
        if (memorySettingsObj != null) {
            Long i = (Long) cache.get(memorySettingsObj);
            if (i == null) {
                // Recurses with i2_2.x1, sharing the cache so the linked row is created once.
                i = Long.valueOf(i2_2.x1(realm, memorySettingsObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, i.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of x1: the same skip and reuse rules as A1, but a missing selection writes nothing
     * to the link column.
     */
    public static void y1(Realm realm, Iterator<? extends RealmModel>  objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LinkRecord.class);
        Objects.requireNonNull(table);
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(LinkRecord.class);

        RealmModel object;
        while (objects.hasNext()) {
            object = objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !e0_2.t1(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey()));
                } else {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(rowIndex));
                    SelectionRecord memorySettingsObj = ((LinkRecord) object).getSelection();
                    if (memorySettingsObj != null) {
                        Long cachememorySettings = (Long) cache.get(memorySettingsObj);
                        if (cachememorySettings == null) {
                            cachememorySettings = Long.valueOf(i2_2.x1(realm, memorySettingsObj, cache));
                        }
                        table.setLink(columnInfo.e, rowIndex, cachememorySettings.longValue(), false);
                    }
                }
            }
        }
    }

    /**
     * Single-object form of A1: returns the row key and writes an explicit null link when there is
     * no selection.
     */
    public static long z1(Realm realm, LinkRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(LinkRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(LinkRecord.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        SelectionRecord memorySettingsObj = ((LinkRecord) object).getSelection();
        if (memorySettingsObj != null) {
            Long i = (Long) cache.get(memorySettingsObj);
            if (i == null) {
                i = Long.valueOf(i2_2.z1(realm, memorySettingsObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, i.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
        }
        return rowIndex;
    }

    /**
     * c must already be non-null here since it is used without a check; realm$injectObjectContext
     * is where it is assigned.
     */
    public e2_2() {
        c.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // The early return keeps the first proxy state, so a second call cannot rebind the object
        // to another row.
        if (c != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        // The context must hold column info of type a_2, or this cast fails.
        b = ((a_2)context.columnInfo);

        c = new ProxyState<>(this);
        c.realm = context.realm;
        c.row = context.row;
        c.acceptDefaultValue = context.acceptDefaultValue;
        c.excludeFields = context.excludedFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return c;
    }

    @Override
    public final SelectionRecord h0() {
        return getSelection();
    }

    /**
     * Checks the realm before reading the row; a null link yields null, otherwise the target is
     * fetched as a managed SelectionRecord by the object key stored in the link column.
     */
    @Override
    public final SelectionRecord getSelection() {
        c.realm.checkIfValid();

        if (c.row.isNullLink(b.e))
        {
            return null;
        }
        return (SelectionRecord) c.realm.get(SelectionRecord.class, c.row.getLink(b.e), Collections.emptyList());
    }

    @Override
    public final void setSelection(SelectionRecord memorySettings) {
        // While the object is still under construction, the value is applied only when default
        // values are accepted and memorySettings is not excluded.
        if (c.underConstruction) {
            if (!c.acceptDefaultValue) {
                return;
            }
            if (c.excludeFields.contains("memorySettings")) {
                return;
            }
            // An unmanaged selection is first copied into this realm, since the link column can
            // only hold the key of an existing row.
            if (memorySettings != null && !(memorySettings instanceof RealmObjectProxy)) {
                memorySettings = (SelectionRecord) ((Realm) c.realm).copyToRealm(memorySettings);
            }
            Row row = c.row;
            if (memorySettings == null) {
                row.nullifyLink(b.e);
                return;
            } else {
                c.checkValidObject(memorySettings);
                row.getTable().setLink(b.e, row.getObjectKey(), ((RealmObjectProxy) memorySettings).realmGet$proxyState().row.getObjectKey(), true);
                return;
            }
        }
        // Outside construction the realm is checked first; null clears the link, and a non-null
        // value must be a managed proxy, as its row key is read after checkValidObject.
        c.realm.checkIfValid();
        if (memorySettings == null) {
            c.row.nullifyLink(b.e);
        } else {
            c.checkValidObject(memorySettings);
            c.row.setLink(b.e, ((RealmObjectProxy) memorySettings).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Invalid proxies print as Invalid object; valid ones show only whether the link is set, e.g.
     * DBDeviceSettings = proxy[{memorySettings:null}], never the linked object's content.
     */
    @Override
    public final String toString() {
        if (!e0_2.u1(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBDeviceSettings = proxy[");
        stringBuilder.append("{memorySettings:");
        stringBuilder.append(getSelection() != null ? "DBMemorySettings" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Hashes the realm file path, table name and object key, identity fields that equals also
        // compares; version and frozen state are left out, which keeps equal objects on equal
        // hashes.
        String realmName = c.realm.configuration.canonicalPath;
        String tableName = c.row.getTable().getName();
        long objectKey = c.row.getObjectKey();
        // 527 is 17 times 31; the key is folded by xoring its high and low 32 bits, so a key of 5
        // contributes 5.
        int hashCode = 527 + (realmName != null ? realmName.hashCode() : 0);
        hashCode = (hashCode * 31) + (tableName != null ? tableName.hashCode() : 0);
        return (hashCode * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * Two proxies are equal only if they share the class, realm file, frozen state, realm version,
     * table name and object key, so proxies of the same row at different versions are not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        e2_2 realmObject = (e2_2) o;

        BaseRealm realm = c.realm;
        BaseRealm otherRealm = realmObject.c.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = c.row.getTable().getName();
        String otherTableName = realmObject.c.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (c.row.getObjectKey() != realmObject.c.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Resolves and stores the column key of memorySettings in DBDeviceSettings.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBDeviceSettings");
            this.e = addColumnDetails("memorySettings", "memorySettings", objectSchemaInfo);
        }

        /**
         * Copies the column key between two instances; both arguments must be a_2 or the casts
         * fail.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.e = src.e;
        }
    }
}
