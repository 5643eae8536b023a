package io.realm;

import app.model4.CounterRecord;
import io.realm.ColumnInfo;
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
import java.util.Set;

public final class UserProfileRalviRoEntityRealmProxy extends CounterRecord implements RealmObjectProxy {
    public UserProfileRalviRoEntityColumnInfo columnInfo;
    public ProxyState<CounterRecord> proxyState;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Array size and slot order must match the three properties set below. The table name must
        // match the one ColumnInfo looks up.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType integerType = RealmFieldType.INTEGER;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("tileClickCount", Property.a(integerType, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("dateOfLastClosed", Property.a(integerType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("notificationDialogDisplayed",
                Property.a(RealmFieldType.BOOLEAN, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("UserProfileRalviRoEntity");
        OsObjectSchemaInfo.a(schemaInfo.p, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    public static final class UserProfileRalviRoEntityColumnInfo extends ColumnInfo {
        public long tileClickCountIndex;
        public long lastCloseDateTimeIndex;
        public long notificationDialogDisplayedIndex;

        public UserProfileRalviRoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 here must equal the number of columns registered below.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UserProfileRalviRoEntity");
            // The first name is the one toString prints. The second must match a property name
            // created in the static block, or the column cannot be found.
            this.tileClickCountIndex = addColumnDetails("dashboardTileClickCount", "tileClickCount", objectSchemaInfo);
            this.lastCloseDateTimeIndex = addColumnDetails("lastCloseDateTime", "dateOfLastClosed", objectSchemaInfo);
            this.notificationDialogDisplayedIndex = addColumnDetails("notificationDialogDisplayed", "notificationDialogDisplayed", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            UserProfileRalviRoEntityColumnInfo srcInfo = (UserProfileRalviRoEntityColumnInfo) src;
            UserProfileRalviRoEntityColumnInfo dstInfo = (UserProfileRalviRoEntityColumnInfo) dst;
            dstInfo.tileClickCountIndex = srcInfo.tileClickCountIndex;
            dstInfo.lastCloseDateTimeIndex = srcInfo.lastCloseDateTimeIndex;
            dstInfo.notificationDialogDisplayedIndex = srcInfo.notificationDialogDisplayedIndex;
        }
    }

    public UserProfileRalviRoEntityRealmProxy() {
        this.proxyState.b();
    }

    @Override
    public final void v0() {
        // Setup runs only on the first call. Later calls keep the existing state and column info.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.x.get();
            this.columnInfo = (UserProfileRalviRoEntityColumnInfo) context.c;
            this.proxyState = new ProxyState<>(this);
            this.proxyState.d = context.a;
            this.proxyState.c = context.b;
            this.proxyState.e = context.d;
            this.proxyState.f = context.e;
        }
    }

    @Override
    public final ProxyState<?> d1() {
        return this.proxyState;
    }

    @Override
    public final Integer getVersion() {
        this.proxyState.d.a();
        if (this.proxyState.c.isNull(this.columnInfo.tileClickCountIndex)) {
            return null;
        }
        // The stored value is a long, and the cast keeps only its low 32 bits. For example,
        // 4294967297 reads back as 1.
        return (int) this.proxyState.c.getLong(this.columnInfo.tileClickCountIndex);
    }

    @Override
    public final void setCount(Integer value) {
        // While the object is being constructed, only default values are written, and only if accepted
        if (this.proxyState.b) {
            if (this.proxyState.e) {
                Row row = this.proxyState.c;
                if (value == null) {
                    row.getTable().H(this.columnInfo.tileClickCountIndex, row.getObjectKey());
                } else {
                    // The int is widened to long for storage, so getVersion narrows it back.
                    row.getTable().G(this.columnInfo.tileClickCountIndex, row.getObjectKey(), value.intValue());
                }
            }
            return;
        }
        this.proxyState.d.a();
        if (value == null) {
            this.proxyState.c.setNull(this.columnInfo.tileClickCountIndex);
        } else {
            this.proxyState.c.setLong(this.columnInfo.tileClickCountIndex, value.intValue());
        }
    }

    @Override
    public final Long getTimestamp() {
        this.proxyState.d.a();
        if (this.proxyState.c.isNull(this.columnInfo.lastCloseDateTimeIndex)) {
            return null;
        }
        return this.proxyState.c.getLong(this.columnInfo.lastCloseDateTimeIndex);
    }

    @Override
    public final void setLastUpdate(Long value) {
        // The same default-value rule as setCount applies here.
        if (this.proxyState.b) {
            if (this.proxyState.e) {
                Row row = this.proxyState.c;
                if (value == null) {
                    row.getTable().H(this.columnInfo.lastCloseDateTimeIndex, row.getObjectKey());
                } else {
                    row.getTable().G(this.columnInfo.lastCloseDateTimeIndex, row.getObjectKey(), value);
                }
            }
            return;
        }
        this.proxyState.d.a();
        if (value == null) {
            this.proxyState.c.setNull(this.columnInfo.lastCloseDateTimeIndex);
        } else {
            this.proxyState.c.setLong(this.columnInfo.lastCloseDateTimeIndex, value);
        }
    }

    @Override
    public final Boolean getEnabled() {
        this.proxyState.d.a();
        if (this.proxyState.c.isNull(this.columnInfo.notificationDialogDisplayedIndex)) {
            return null;
        }
        return this.proxyState.c.getBoolean(this.columnInfo.notificationDialogDisplayedIndex);
    }

    @Override
    public final void setFlag(Boolean value) {
        // The same default-value rule as setCount applies here.
        if (this.proxyState.b) {
            if (this.proxyState.e) {
                Row row = this.proxyState.c;
                if (value == null) {
                    row.getTable().H(this.columnInfo.notificationDialogDisplayedIndex, row.getObjectKey());
                } else {
                    row.getTable().C(this.columnInfo.notificationDialogDisplayedIndex, row.getObjectKey(), value);
                }
            }
            return;
        }
        this.proxyState.d.a();
        if (value == null) {
            this.proxyState.c.setNull(this.columnInfo.notificationDialogDisplayedIndex);
        } else {
            this.proxyState.c.setBoolean(this.columnInfo.notificationDialogDisplayedIndex, value);
        }
    }

    @Override
    public final String toString() {
        // When the check fails, a fixed text is returned and no column is read.
        if (!RealmObject.u1(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserProfileRalviRoEntity = proxy[");
        stringBuilder.append("{dashboardTileClickCount:");
        // A null column value is printed as the text "null".
        stringBuilder.append(getVersion() != null ? getVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCloseDateTime:");
        stringBuilder.append(getTimestamp() != null ? getTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationDialogDisplayed:");
        stringBuilder.append(getEnabled() != null ? getEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash uses only the realm name, table name and object key, never field values, so it
     * stays the same while fields change. The key is folded to 32 bits by XOR of its halves: key 5
     * gives 5, and key 4294967297 gives 1 ^ 1 = 0.
     */
    @Override
    public final int hashCode() {
        String realmName = this.proxyState.d.r.c;
        String tableName = this.proxyState.c.getTable().q();
        long objectKey = this.proxyState.c.getObjectKey();
        return (((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // This is an exact class match, so an unmanaged CounterRecord is never equal to a proxy,
        // even with the same values.
        if (o == null || UserProfileRalviRoEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        UserProfileRalviRoEntityRealmProxy other = (UserProfileRalviRoEntityRealmProxy) o;
        String path = this.proxyState.d.r.c;
        String otherPath = other.proxyState.d.r.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // Both sides must also agree on these two realm-state checks. Otherwise, equal object keys
        // still compare unequal.
        if (this.proxyState.d.s() != other.proxyState.d.s() || !this.proxyState.d.t.getVersionID().equals(other.proxyState.d.t.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.c.getTable().q();
        String otherTableName = other.proxyState.c.getTable().q();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // Equality rests on the object key once realm and table match. Two objects holding the
        // same field values in different rows are not equal.
        if (this.proxyState.c.getObjectKey() == other.proxyState.c.getObjectKey()) {
            return true;
        }
        return false;
    }

    public static CounterRecord copyOrUpdate(Realm realm, UserProfileRalviRoEntityColumnInfo columnInfo, CounterRecord object, Map cache, Set flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.t1(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.d1().d != null) {
                BaseRealm otherRealm = proxy.d1().d;
                // A source object failing this check against the target realm is rejected with
                // IllegalArgumentException.
                if (otherRealm.q != realm.q) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The object already lives in a realm with the same path, so it is returned as is
                // and no copy is made.
                if (otherRealm.r.c.equals(realm.r.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.x;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // The cache maps each source object to its managed copy, so an object reached more than
        // once is copied once.
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        if (cachedObject != null) {
            return (CounterRecord) cachedObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        CounterRecord result;
        if (cachedCopy != null) {
            result = (CounterRecord) cachedCopy;
        } else {
            Table table = realm.J(CounterRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.r(columnInfo.tileClickCountIndex, object.getVersion());
            builder.s(columnInfo.lastCloseDateTimeIndex, object.getTimestamp());
            builder.g(columnInfo.notificationDialogDisplayedIndex, object.getEnabled());
            UncheckedRow row = builder.C();
            // The thread-local context is filled with this realm, the new row and the column info
            // before the proxy is constructed, so v0 can bind to them. It is reset right after.
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContext.get();
            rowContext.b(realm, row, realm.y.d(CounterRecord.class), false, Collections.emptyList());
            result = new UserProfileRalviRoEntityRealmProxy();
            rowContext.a();
            // The cache is keyed on the source object, so a later call with the same object
            // returns this copy instead of creating another row.
            cache.put(object, result);
        }
        return result;
    }

    /**
     * Null field values are left unset on the new row here. insertWithNulls writes them as
     * explicit nulls instead.
     */
    public static long insert(Realm realm, CounterRecord object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.t1(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Already stored in this Realm: reuse its row
            if (proxy.d1().d != null && proxy.d1().d.r.c.equals(realm.r.c)) {
                return proxy.d1().c.getObjectKey();
            }
        }
        Table table = realm.J(CounterRecord.class);
        long tablePtr = table.p;
        UserProfileRalviRoEntityColumnInfo columnInfo = (UserProfileRalviRoEntityColumnInfo) realm.y.d(CounterRecord.class);
        long rowKey = OsObject.createRow(table);
        // The row key is cached before any field is written.
        cache.put(object, rowKey);
        Integer versionValue = object.getVersion();
        if (versionValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.tileClickCountIndex, rowKey, versionValue.longValue(), false);
        }
        Long timeStampValue = object.getTimestamp();
        if (timeStampValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.lastCloseDateTimeIndex, rowKey, timeStampValue.longValue(), false);
        }
        Boolean enabledValue = object.getEnabled();
        if (enabledValue != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.notificationDialogDisplayedIndex, rowKey, enabledValue, false);
        }
        return rowKey;
    }

    public static void insertAll(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.J(CounterRecord.class);
        long tablePtr = table.p;
        UserProfileRalviRoEntityColumnInfo columnInfo = (UserProfileRalviRoEntityColumnInfo) realm.y.d(CounterRecord.class);
        while (it.hasNext()) {
            CounterRecord object = (CounterRecord) it.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator gets
            // only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.t1(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.d1().d != null && proxy.d1().d.r.c.equals(realm.r.c)) {
                    // An object already managed by this realm is recorded with its existing key
                    // and gets no new row.
                    cache.put(object, proxy.d1().c.getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            Integer versionValue = object.getVersion();
            if (versionValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.tileClickCountIndex, rowKey, versionValue.longValue(), false);
            }
            Long timeStampValue = object.getTimestamp();
            if (timeStampValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.lastCloseDateTimeIndex, rowKey, timeStampValue.longValue(), false);
            }
            Boolean enabledValue = object.getEnabled();
            if (enabledValue != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.notificationDialogDisplayedIndex, rowKey, enabledValue, false);
            }
        }
    }

    /**
     * Unlike insert, every null value is written as an explicit null, so no column is left at its
     * default.
     */
    public static long insertWithNulls(Realm realm, CounterRecord object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.t1(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.d1().d != null && proxy.d1().d.r.c.equals(realm.r.c)) {
                return proxy.d1().c.getObjectKey();
            }
        }
        Table table = realm.J(CounterRecord.class);
        long tablePtr = table.p;
        UserProfileRalviRoEntityColumnInfo columnInfo = (UserProfileRalviRoEntityColumnInfo) realm.y.d(CounterRecord.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        Integer versionValue = object.getVersion();
        if (versionValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.tileClickCountIndex, rowKey, versionValue.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.tileClickCountIndex, rowKey, false);
        }
        Long timeStampValue = object.getTimestamp();
        if (timeStampValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.lastCloseDateTimeIndex, rowKey, timeStampValue.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.lastCloseDateTimeIndex, rowKey, false);
        }
        Boolean enabledValue = object.getEnabled();
        if (enabledValue != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.notificationDialogDisplayedIndex, rowKey, enabledValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.notificationDialogDisplayedIndex, rowKey, false);
        }
        return rowKey;
    }

    public static void insertAllWithNulls(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.J(CounterRecord.class);
        long tablePtr = table.p;
        UserProfileRalviRoEntityColumnInfo columnInfo = (UserProfileRalviRoEntityColumnInfo) realm.y.d(CounterRecord.class);
        while (it.hasNext()) {
            CounterRecord object = (CounterRecord) it.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.t1(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.d1().d != null && proxy.d1().d.r.c.equals(realm.r.c)) {
                    cache.put(object, proxy.d1().c.getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            Integer versionValue = object.getVersion();
            if (versionValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.tileClickCountIndex, rowKey, versionValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.tileClickCountIndex, rowKey, false);
            }
            Long timeStampValue = object.getTimestamp();
            if (timeStampValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.lastCloseDateTimeIndex, rowKey, timeStampValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.lastCloseDateTimeIndex, rowKey, false);
            }
            Boolean enabledValue = object.getEnabled();
            if (enabledValue != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.notificationDialogDisplayedIndex, rowKey, enabledValue, false);
                // This skips the null write below once a value has been set.
                continue;
            }
            Table.nativeSetNull(tablePtr, columnInfo.notificationDialogDisplayedIndex, rowKey, false);
        }
    }
}
