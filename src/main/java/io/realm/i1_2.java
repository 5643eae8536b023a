/*
 * Maps the TrackRecord model onto the "AlarmEntity" table. A static schema declares eleven
 * columns, the nested a_2 class resolves their column keys, and each accessor reads or writes the
 * bound row through the ProxyState held in m. A proxy takes its realm, row and column keys from
 * the thread-local object context in realm$injectObjectContext, so that context must be set just
 * before construction and cleared after it, as x does. The static methods x, y, z, A and B write
 * plain objects into a Realm and record what they create or bind in a cache supplied by the
 * caller. x goes through OsObjectBuilder; y and z only insert and reject an id that already
 * exists; A and B insert or overwrite by the string "id" primary key.
 */
package io.realm;

import app.alarm.TrackRecord;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

public final class i1_2 extends TrackRecord
    implements RealmObjectProxy {

    @Override
    public String realm$getLabel() {
        // checkIfValid runs before every read, so a read on a Realm that can't be used fails
        // before the row is touched; the value comes from the "id" column, key l.e.
        m.getRealm$realm().checkIfValid();
        return (java.lang.String) m.getRow$realm().getString(l.e);

    }

    /**
     * Outside construction every call throws, so once a row exists its primary key can't be
     * changed through this proxy, whatever value is passed.
     */
    @Override
    public void realm$setLabel(String value) {
        if (m.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        throw l0_2.a(m.getRealm$realm(), "Primary key field 'id' cannot be changed after object was created.");
    }


    /**
     * Holds one column key per persisted property, looked up by name in the "AlarmEntity" object
     * schema. Fields e through o follow the order of the static schema, so e is the primary key
     * "id", j the string list "weekDays" and o the "number" column.
     */
    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;

        public a_2(OsSchemaInfo schemaInfo) {
            // Sized for the 11 columns registered below; the count must match the number of
            // addColumnDetails calls.
            super(11, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AlarmEntity");
            // Each call pairs a Java-side name with the stored column name and returns that
            // column's key in this schema.
            this.e = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.f = this.addColumnDetails("name", "name", objectSchemaInfo);
            this.g = this.addColumnDetails("hour", "hour", objectSchemaInfo);
            // One of two pairs whose names differ: "minute" is stored as "minutes". Code that
            // searches by column name must use the stored one.
            this.h = this.addColumnDetails("minute", "minutes", objectSchemaInfo);
            this.i = this.addColumnDetails("isActivated", "isActivated", objectSchemaInfo);
            // The second differing pair: "alarmWeekDays" is stored as "weekDays". The
            // excluded-field check in realm$setTagList and the toString output use the Java-side
            // name.
            this.j = this.addColumnDetails("alarmWeekDays", "weekDays", objectSchemaInfo);
            this.k = this.addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.l = this.addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.m = this.addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
            this.n = this.addColumnDetails("customFlag", "customFlag", objectSchemaInfo);
            this.o = this.addColumnDetails("number", "number", objectSchemaInfo);
        }

        /**
         * Overwrites all 11 keys of dst with those of src. Both arguments must be a_2, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
        }
    }

    /**
     * One schema description shared by the class, built once in the static initializer below.
     */
    public static final OsObjectSchemaInfo o;

    static {
        // The builder is created for 11 properties, one per add call that follows.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AlarmEntity", 11);
        // The three flags are primary key, indexed and required. "id" is the only property marked
        // as primary key and the only required one, so every other column accepts null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hour", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("minutes", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isActivated", RealmFieldType.BOOLEAN, false, false, false);
        // The string list is added through its own call and takes none of the three flags.
        builder.addPersistedValueListProperty("weekDays", RealmFieldType.STRING_LIST);
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("customFlag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("number", RealmFieldType.INTEGER, false, false, false);
        o = builder.build();
    }

    /**
     * l holds the column keys of the bound table. m holds the proxy state: realm, row,
     * construction flag, and the default-value and excluded-field settings. n caches the RealmList
     * for "weekDays" once realm$getTagList has built it.
     */
    public a_2 l;
    public ProxyState<TrackRecord> m;
    public RealmList<String> n;

    /**
     * Once construction is marked finished, the setters stop using the construction path and write
     * through the row with a validity check.
     */
    public i1_2() {
        m.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a later call can't rebind the proxy to another realm or
        // row.
        if (this.m != null) {
            return;
        }
        // The context is read from a thread-local. The proxy therefore picks up whatever realm,
        // row, column info and flags the caller stored there just before creating it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.l = (a_2) context.getColumnInfo();
        this.m = new ProxyState<TrackRecord>(this);
        m.setRealm$realm(context.getRealm());
        m.setRow$realm(context.getRow());
        m.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        m.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realm$getNote() {
        m.getRealm$realm().checkIfValid();
        // Reads the "name" column through key l.f.
        return (java.lang.String) m.getRow$realm().getString(l.f);

    }

    @Override
    public void realm$setNote(String value) {
        // During construction a value is written only when the context allows defaults. x sets
        // acceptDefaultValue to false, so any value the model assigns while being built is dropped
        // and the row keeps what it already holds.
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row isn't yet usable as a normal accessor at this point, so the write goes
            // through its table by object key.
            final Row row = m.getRow$realm();
            if (value == null) {
                row.getTable().setNull(l.f, row.getObjectKey());
            } else {
                row.getTable().setString(l.f, row.getObjectKey(), value);
            }
            return;
        }

        // After construction the Realm is checked first. Then null clears the column and any other
        // value overwrites it.
        m.getRealm$realm().checkIfValid();
        if (value == null) {
            m.getRow$realm().setNull(l.f);
            return;
        }
        m.getRow$realm().setString(l.f, value);
    }

    @Override
    public java.lang.Integer realm$getRank() {
        m.getRealm$realm().checkIfValid();
        // The integer columns are nullable, so isNull is checked first and an empty cell comes
        // back as null rather than 0. The stored long is then narrowed to int.
        if (m.getRow$realm().isNull(l.g)) {
            return null;
        }
        return (int) m.getRow$realm().getLong(l.g);
    }

    @Override
    public void realm$setRank(java.lang.Integer value) {
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = m.getRow$realm();
            if (value == null) {
                row.getTable().setNull(l.g, row.getObjectKey());
            } else {
                // The Integer is unboxed and widened to the long that setLong takes; for example 7
                // is stored as 7L.
                row.getTable().setLong(l.g, row.getObjectKey(), value.intValue());
            }
            return;
        }

        m.getRealm$realm().checkIfValid();
        if (value == null) {
            m.getRow$realm().setNull(l.g);
            return;
        }
        m.getRow$realm().setLong(l.g, value.intValue());
    }

    @Override
    public java.lang.Integer realm$getPriority() {
        m.getRealm$realm().checkIfValid();
        if (m.getRow$realm().isNull(l.h)) {
            return null;
        }
        // Same pattern as the "hour" column, for the stored "minutes" column with key l.h.
        return (int) m.getRow$realm().getLong(l.h);
    }

    @Override
    public void realm$setPriority(java.lang.Integer value) {
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = m.getRow$realm();
            if (value == null) {
                row.getTable().setNull(l.h, row.getObjectKey());
            } else {
                row.getTable().setLong(l.h, row.getObjectKey(), value.intValue());
            }
            return;
        }

        m.getRealm$realm().checkIfValid();
        if (value == null) {
            m.getRow$realm().setNull(l.h);
            return;
        }
        // Writes the stored "minutes" column; the Java-side name of this property is "minute".
        m.getRow$realm().setLong(l.h, value.intValue());
    }

    @Override
    public java.lang.Boolean realm$getActiveFlag() {
        m.getRealm$realm().checkIfValid();
        if (m.getRow$realm().isNull(l.i)) {
            return null;
        }
        // Reads the "isActivated" column, key l.i. A cell with no value yields null instead of
        // false.
        return (boolean) m.getRow$realm().getBoolean(l.i);
    }

    @Override
    public void realm$setActiveFlag(java.lang.Boolean value) {
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = m.getRow$realm();
            if (value == null) {
                row.getTable().setNull(l.i, row.getObjectKey());
            } else {
                row.getTable().setBoolean(l.i, row.getObjectKey(), value);
            }
            return;
        }

        m.getRealm$realm().checkIfValid();
        if (value == null) {
            m.getRow$realm().setNull(l.i);
            return;
        }
        m.getRow$realm().setBoolean(l.i, value);
    }

    @Override
    public RealmList<String> realm$getTagList() {
        m.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (n != null) {
            return n;
        } else {
            // The list is bound to the row's "weekDays" column by key l.j as a string list.
            OsList osList = m.getRow$realm().getValueList(l.j, RealmFieldType.STRING_LIST);
            n = new RealmList<String>(java.lang.String.class, osList, m.getRealm$realm());
            return n;
        }
    }

    @Override
    public void realm$setTagList(RealmList<String> value) {
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write is skipped if defaults are refused or if the Java-side
            // name "alarmWeekDays" is excluded. Unlike the scalar setters, the construction path
            // otherwise falls through to the same write as a normal call.
            if (m.getExcludeFields$realm().contains("alarmWeekDays")) {
                return;
            }
        }
        m.getRealm$realm().checkIfValid();
        OsList osList = m.getRow$realm().getValueList(l.j, RealmFieldType.STRING_LIST);
        // The stored list is emptied first, so the call replaces the contents rather than
        // appending to them.
        osList.removeAll();

        // A null argument counts as size 0 and leaves the list empty. Null elements are kept as
        // null entries, so ["MO", null] becomes two entries with the second one null.
        int objects = (value == null) ? 0 : value.size();
        for (int i = 0; i < objects; i++) {
            java.lang.String linkedObject = value.get(i);
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    @Override
    public java.lang.Long realm$getCreatedAt() {
        m.getRealm$realm().checkIfValid();
        // Reads the "syncUpdate" column, key l.k, as a nullable Long with no narrowing.
        if (m.getRow$realm().isNull(this.l.k)) {
            return null;
        }
        return (java.lang.Long) m.getRow$realm().getLong(this.l.k);

    }

    @Override
    public void realm$setCreatedAt(java.lang.Long value) {
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = m.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.l.k, row.getObjectKey());
            } else {
                row.getTable().setLong(this.l.k, row.getObjectKey(), value);
            }
            return;
        }

        m.getRealm$realm().checkIfValid();
        if (value == null) {
            m.getRow$realm().setNull(this.l.k);
            return;
        }
        m.getRow$realm().setLong(this.l.k, value);
    }

    @Override
    public java.lang.Long realm$getUpdatedAt() {
        m.getRealm$realm().checkIfValid();
        // Reads the "itemUpdate" column, key l.l, as a nullable Long.
        if (m.getRow$realm().isNull(this.l.l)) {
            return null;
        }
        return (java.lang.Long) m.getRow$realm().getLong(this.l.l);

    }

    @Override
    public void realm$setUpdatedAt(java.lang.Long value) {
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = m.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.l.l, row.getObjectKey());
            } else {
                row.getTable().setLong(this.l.l, row.getObjectKey(), value);
            }
            return;
        }

        m.getRealm$realm().checkIfValid();
        if (value == null) {
            m.getRow$realm().setNull(this.l.l);
            return;
        }
        m.getRow$realm().setLong(this.l.l, value);
    }

    @Override
    public java.lang.Boolean realm$getEnabled() {
        m.getRealm$realm().checkIfValid();
        // Reads the "isItemDeleted" column, key l.m, even though the accessor is named
        // realm$getEnabled.
        if (m.getRow$realm().isNull(l.m)) {
            return null;
        }
        return (boolean) m.getRow$realm().getBoolean(l.m);
    }

    @Override
    public void realm$setEnabled(java.lang.Boolean value) {
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = m.getRow$realm();
            if (value == null) {
                row.getTable().setNull(l.m, row.getObjectKey());
            } else {
                row.getTable().setBoolean(l.m, row.getObjectKey(), value);
            }
            return;
        }

        m.getRealm$realm().checkIfValid();
        if (value == null) {
            m.getRow$realm().setNull(l.m);
            return;
        }
        m.getRow$realm().setBoolean(l.m, value);
    }

    @Override
    public java.lang.String realm$getDescription() {
        m.getRealm$realm().checkIfValid();
        // Reads the "customFlag" string column, key l.n.
        return (java.lang.String) m.getRow$realm().getString(l.n);

    }

    @Override
    public void realm$setDescription(java.lang.String value) {
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = m.getRow$realm();
            if (value == null) {
                row.getTable().setNull(l.n, row.getObjectKey());
            } else {
                row.getTable().setString(l.n, row.getObjectKey(), value);
            }
            return;
        }

        m.getRealm$realm().checkIfValid();
        if (value == null) {
            m.getRow$realm().setNull(l.n);
            return;
        }
        m.getRow$realm().setString(l.n, value);
    }

    @Override
    public java.lang.Integer realm$getSubtitle() {
        m.getRealm$realm().checkIfValid();
        // Reads the "number" column, key l.o. The stored long is narrowed to int as in the other
        // Integer getters.
        if (m.getRow$realm().isNull(l.o)) {
            return null;
        }
        return (int) m.getRow$realm().getLong(l.o);
    }

    @Override
    public void realm$setSubtitle(java.lang.Integer value) {
        if (m.isUnderConstruction()) {
            if (!m.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = m.getRow$realm();
            if (value == null) {
                row.getTable().setNull(l.o, row.getObjectKey());
            } else {
                row.getTable().setLong(l.o, row.getObjectKey(), value.intValue());
            }
            return;
        }

        m.getRealm$realm().checkIfValid();
        if (value == null) {
            m.getRow$realm().setNull(l.o);
            return;
        }
        m.getRow$realm().setLong(l.o, value.intValue());
    }

    /**
     * Copies or updates one object and returns a managed TrackRecord bound to its row. The cache
     * maps each source object to the proxy already produced for it, so an object met twice yields
     * the same proxy. update asks for an existing row with the same id to be overwritten rather
     * than a new row inserted.
     */
    public static TrackRecord x(Realm realm, a_2 columnInfo, TrackRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Live proxies get special handling. One owned by a Realm on another thread throws
        // IllegalArgumentException. One already in a Realm with the same path is returned
        // unchanged, with no copy and no cache entry. Frozen objects and objects from a Realm at
        // another path fall through and are copied by value.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled in this run returns its earlier proxy, with no second
        // write.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TrackRecord) cachedRealmObject;
        }

        TrackRecord realmObject = null;
        boolean canUpdate = update;
        // In update mode the row whose id equals the source id is searched for. With no match the
        // method falls back to inserting; for example, update=true with an id absent from the
        // table creates a new row below.
        if (canUpdate) {
            final Table table = realm.getTable(TrackRecord.class);
            long objKey = table.findFirstString(columnInfo.e, object.realm$getLabel());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is set only around the constructor, and the finally block clears
                    // it even if construction fails, so it can't leak into the next proxy made on
                    // this thread.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new i1_2();
                    // The proxy is cached before the values are written, so the source object maps
                    // to it even though its row is only updated afterwards.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // All eleven values, including the id and the whole string list, are handed to the
        // builder, and updateExistingTopLevelObject overwrites the matched row with them.
        if (canUpdate) {
            Table table = realm.getTable(TrackRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.e, object.realm$getLabel());
            builder.addString(columnInfo.f, object.realm$getNote());
            builder.addInteger(columnInfo.g, object.realm$getRank());
            builder.addInteger(columnInfo.h, object.realm$getPriority());
            builder.addBoolean(columnInfo.i, object.realm$getActiveFlag());
            RealmList<java.lang.String> tagListList = object.realm$getTagList();
            builder.addStringList(columnInfo.j, tagListList);
            builder.addInteger(columnInfo.k, object.realm$getCreatedAt());
            builder.addInteger(columnInfo.l, object.realm$getUpdatedAt());
            builder.addBoolean(columnInfo.m, object.realm$getEnabled());
            builder.addString(columnInfo.n, object.realm$getDescription());
            builder.addInteger(columnInfo.o, object.realm$getSubtitle());

            builder.updateExistingTopLevelObject();
        } else {
            // We could not find the object or canUpdate is false so we need to insert a new object
            RealmObjectProxy result = cache.get(object);
            if (result != null) {
                realmObject = (TrackRecord) result;
            } else {
                Table table = realm.getTable(TrackRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.e, object.realm$getLabel());
                builder.addString(columnInfo.f, object.realm$getNote());
                builder.addInteger(columnInfo.g, object.realm$getRank());
                builder.addInteger(columnInfo.h, object.realm$getPriority());
                builder.addBoolean(columnInfo.i, object.realm$getActiveFlag());
                RealmList<java.lang.String> tagListList = object.realm$getTagList();
                builder.addStringList(columnInfo.j, tagListList);
                builder.addInteger(columnInfo.k, object.realm$getCreatedAt());
                builder.addInteger(columnInfo.l, object.realm$getUpdatedAt());
                builder.addBoolean(columnInfo.m, object.realm$getEnabled());
                builder.addString(columnInfo.n, object.realm$getDescription());
                builder.addInteger(columnInfo.o, object.realm$getSubtitle());

                // createNewObject inserts one row holding every value gathered above. The proxy is
                // then bound to that row with the column info from the realm's schema rather than
                // the columnInfo argument.
                UncheckedRow row = builder.createNewObject();
                objectContext.set(realm, row, realm.getSchema().getColumnInfo(TrackRecord.class), false, Collections.<String> emptyList());
                realmObject = new i1_2();
                objectContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Inserts one object and returns its object key, without ever overwriting. An object already
     * managed by a Realm at the same path returns its own key, with nothing written and the cache
     * left as it was.
     */
    public static long y(Realm realm, TrackRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TrackRecord.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(TrackRecord.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search and is passed to createRowWithPrimaryKey as the key itself.
        Object primaryKeyValue = object.realm$getLabel();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // An id that already exists goes to the duplicate-key helper. The throw null after it
        // ensures the insert below is never reached, even if the helper returns.
        if (rowIndex != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException((String) primaryKeyValue);
            throw null;
        }
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        // The new key is cached before the other columns are filled.
        cache.put(object, rowIndex);
        // Only non-null values are written. The row is brand new, so each skipped column keeps
        // whatever a new row starts with.
        java.lang.String realmGet$name = object.realm$getNote();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        }
        java.lang.Integer realmGet$hour = object.realm$getRank();
        if (realmGet$hour != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$hour, false);
        }
        java.lang.Integer realmGet$minutes = object.realm$getPriority();
        if (realmGet$minutes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGet$minutes, false);
        }
        java.lang.Boolean realmGet$isActivated = object.realm$getActiveFlag();
        if (realmGet$isActivated != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, realmGet$isActivated, false);
        }

        // A null source list leaves the list column untouched; otherwise elements are appended in
        // order, with null elements kept as null entries.
        RealmList<java.lang.String> weekDaysList = object.realm$getTagList();
        if (weekDaysList != null) {
            OsList weekDaysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.j);
            for (java.lang.String element : weekDaysList) {
                if (element == null) {
                    weekDaysOsList.addNull();
                } else {
                    weekDaysOsList.addString(element);
                }
            }
        }
        java.lang.Long realmGet$syncUpdate = object.realm$getCreatedAt();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, realmGet$syncUpdate, false);
        }
        java.lang.Long realmGet$itemUpdate = object.realm$getUpdatedAt();
        if (realmGet$itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, realmGet$itemUpdate, false);
        }
        java.lang.Boolean realmGet$isItemDeleted = object.realm$getEnabled();
        if (realmGet$isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, realmGet$isItemDeleted, false);
        }
        java.lang.String realmGet$customFlag = object.realm$getDescription();
        if (realmGet$customFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$customFlag, false);
        }
        java.lang.Integer realmGet$number = object.realm$getSubtitle();
        if (realmGet$number != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, realmGet$number, false);
        }
        return rowIndex;
    }

    /**
     * Inserts a batch with the same rules as y. Objects already in the cache are skipped, so an
     * object appearing twice in the iterator is written once. Two distinct objects with the same
     * id make the second throw, because the first one's row is already in the table when the
     * search runs.
     */
    public static void z(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TrackRecord.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(TrackRecord.class);
        long pkColumnIndex = columnInfo.e;
        TrackRecord object = null;
        while (objects.hasNext()) {
            object = (TrackRecord) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already managed at this path are only recorded under their existing key,
                // with nothing written.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here on each object follows the same steps as in y: search by id, reject a
                // duplicate, create the row, cache its key, then write the non-null values.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realm$getLabel();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex != Table.NO_MATCH) {
                    Table.throwDuplicatePrimaryKeyException((String) primaryKeyValue);
                    throw null;
                }
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                cache.put(object, rowIndex);
                java.lang.String realmGet$name = object.realm$getNote();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                }
                java.lang.Integer realmGet$hour = object.realm$getRank();
                if (realmGet$hour != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$hour, false);
                }
                java.lang.Integer realmGet$minutes = object.realm$getPriority();
                if (realmGet$minutes != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGet$minutes, false);
                }
                java.lang.Boolean realmGet$isActivated = object.realm$getActiveFlag();
                if (realmGet$isActivated != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, realmGet$isActivated, false);
                }

                RealmList<java.lang.String> weekDaysList = object.realm$getTagList();
                if (weekDaysList != null) {
                    OsList weekDaysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.j);
                    for (java.lang.String element : weekDaysList) {
                        if (element == null) {
                            weekDaysOsList.addNull();
                        } else {
                            weekDaysOsList.addString(element);
                        }
                    }
                }
                java.lang.Long realmGet$syncUpdate = object.realm$getCreatedAt();
                if (realmGet$syncUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, realmGet$syncUpdate, false);
                }
                java.lang.Long realmGet$itemUpdate = object.realm$getUpdatedAt();
                if (realmGet$itemUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, realmGet$itemUpdate, false);
                }
                java.lang.Boolean realmGet$isItemDeleted = object.realm$getEnabled();
                if (realmGet$isItemDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, realmGet$isItemDeleted, false);
                }
                java.lang.String realmGet$customFlag = object.realm$getDescription();
                if (realmGet$customFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$customFlag, false);
                }
                java.lang.Integer realmGet$number = object.realm$getSubtitle();
                if (realmGet$number != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, realmGet$number, false);
                }
            }
        }
    }

    /**
     * Inserts or overwrites one object by id and returns the object key. Unlike y, an existing row
     * is reused rather than rejected, and every column is written. For example, if the stored row
     * has name "x" and the source name is null, the name becomes null.
     */
    public static long A(Realm realm, TrackRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TrackRecord.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(TrackRecord.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realm$getLabel();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing id creates a row; on a match the existing row is kept and overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        java.lang.String realmGet$name = object.realm$getNote();
        // Nulls are written explicitly here, because the row may already hold older values that
        // would otherwise survive.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        java.lang.Integer realmGet$hour = object.realm$getRank();
        if (realmGet$hour != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$hour, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        java.lang.Integer realmGet$minutes = object.realm$getPriority();
        if (realmGet$minutes != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGet$minutes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        java.lang.Boolean realmGet$isActivated = object.realm$getActiveFlag();
        if (realmGet$isActivated != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, realmGet$isActivated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        // The stored list is emptied before the source list is read, so a null source list leaves
        // an existing row with an empty list rather than its old elements.
        OsList weekDaysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.j);
        weekDaysOsList.removeAll();
        RealmList<java.lang.String> weekDaysList = object.realm$getTagList();
        if (weekDaysList != null) {
            for (java.lang.String element : weekDaysList) {
                if (element == null) {
                    weekDaysOsList.addNull();
                } else {
                    weekDaysOsList.addString(element);
                }
            }
        }
        java.lang.Long realmGet$syncUpdate = object.realm$getCreatedAt();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, realmGet$syncUpdate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        java.lang.Long realmGet$itemUpdate = object.realm$getUpdatedAt();
        if (realmGet$itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, realmGet$itemUpdate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        java.lang.Boolean realmGet$isItemDeleted = object.realm$getEnabled();
        if (realmGet$isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, realmGet$isItemDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        java.lang.String realmGet$customFlag = object.realm$getDescription();
        if (realmGet$customFlag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$customFlag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        java.lang.Integer realmGet$number = object.realm$getSubtitle();
        if (realmGet$number != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of A: for each object not yet in the cache, either record the key of an object
     * already managed at this path, or insert or overwrite the row with that id and write every
     * column.
     */
    public static void B(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TrackRecord.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(TrackRecord.class);
        long pkColumnIndex = columnInfo.e;
        TrackRecord object = null;
        while (objects.hasNext()) {
            object = (TrackRecord) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realm$getLabel();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // A matching id reuses that row, so two distinct source objects with the same id
                // both land on one row, and the later one's values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                java.lang.String realmGet$name = object.realm$getNote();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                java.lang.Integer realmGet$hour = object.realm$getRank();
                if (realmGet$hour != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$hour, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                java.lang.Integer realmGet$minutes = object.realm$getPriority();
                if (realmGet$minutes != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, realmGet$minutes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                java.lang.Boolean realmGet$isActivated = object.realm$getActiveFlag();
                if (realmGet$isActivated != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, realmGet$isActivated, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }

                OsList weekDaysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.j);
                // As in A, the list is cleared before refilling, so each row ends with exactly the
                // source elements, or none when the source list is null.
                weekDaysOsList.removeAll();
                RealmList<java.lang.String> weekDaysList = object.realm$getTagList();
                if (weekDaysList != null) {
                    for (java.lang.String element : weekDaysList) {
                        if (element == null) {
                            weekDaysOsList.addNull();
                        } else {
                            weekDaysOsList.addString(element);
                        }
                    }
                }
                java.lang.Long realmGet$syncUpdate = object.realm$getCreatedAt();
                if (realmGet$syncUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, realmGet$syncUpdate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                java.lang.Long realmGet$itemUpdate = object.realm$getUpdatedAt();
                if (realmGet$itemUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, realmGet$itemUpdate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                java.lang.Boolean realmGet$isItemDeleted = object.realm$getEnabled();
                if (realmGet$isItemDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.m, rowIndex, realmGet$isItemDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                java.lang.String realmGet$customFlag = object.realm$getDescription();
                if (realmGet$customFlag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$customFlag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                java.lang.Integer realmGet$number = object.realm$getSubtitle();
                if (realmGet$number != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.o, rowIndex, realmGet$number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a one-line description using the Java-side property names. For example, a valid
     * object produces text like "AlarmEntity = proxy[{id:a1},{name:null},...]". An invalid object
     * returns "Invalid object" without reading the row.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AlarmEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realm$getLabel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realm$getNote() != null ? realm$getNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hour:");
        stringBuilder.append(realm$getRank() != null ? realm$getRank() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minute:");
        stringBuilder.append(realm$getPriority() != null ? realm$getPriority() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActivated:");
        stringBuilder.append(realm$getActiveFlag() != null ? realm$getActiveFlag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alarmWeekDays:");
        // The list is shown only by its size, such as "RealmList<String>[2]", not by its elements.
        stringBuilder.append("RealmList<String>[").append(realm$getTagList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncUpdate:");
        stringBuilder.append(realm$getCreatedAt() != null ? realm$getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemUpdate:");
        stringBuilder.append(realm$getUpdatedAt() != null ? realm$getUpdatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isItemDeleted:");
        stringBuilder.append(realm$getEnabled() != null ? realm$getEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customFlag:");
        stringBuilder.append(realm$getDescription() != null ? realm$getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realm$getSubtitle() != null ? realm$getSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes m; x, y, z, A and B read the realm and row of a source object through this to decide
     * whether it is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return m;
    }

    @Override
    public String getLabel() {
        return realm$getLabel();
    }

    /**
     * Writes the primary key "id" through realm$setLabel, so after construction it always throws.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setTitle(String value) {
        realm$setLabel(value);
    }

    @Override
    public String getNote() {
        return realm$getNote();
    }

    /**
     * Despite its name, writes the stored "name" column, the same one getNote reads.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setSubtitle(String value) {
        realm$setNote(value);
    }

    @Override
    public Integer getRank() {
        return realm$getRank();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setRank(Integer value) {
        realm$setRank(value);
    }

    @Override
    public Integer getPriority() {
        return realm$getPriority();
    }

    /**
     * Writes the stored "minutes" column, the one getPriority reads.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setCount(Integer value) {
        realm$setPriority(value);
    }

    @Override
    public Boolean getActiveFlag() {
        return realm$getActiveFlag();
    }

    /**
     * Writes the "isActivated" column, the one getActiveFlag reads, not the "isItemDeleted" column
     * behind getEnabledFlag.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setEnabled(Boolean value) {
        realm$setActiveFlag(value);
    }

    @Override
    public RealmList<String> getTagList() {
        return realm$getTagList();
    }

    /**
     * Takes a raw RealmList and replaces the whole "weekDays" list with its elements.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setTags(RealmList value) {
        realm$setTagList(value);
    }

    /**
     * Returns the "syncUpdate" column.
     */
    @Override
    public Long getCountLong() {
        return realm$getCreatedAt();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setCreatedAt(Long value) {
        realm$setCreatedAt(value);
    }

    /**
     * Returns the "itemUpdate" column.
     */
    @Override
    public Long getOptionalCountLong() {
        return realm$getUpdatedAt();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setUpdatedAt(Long value) {
        realm$setUpdatedAt(value);
    }

    /**
     * Returns the "isItemDeleted" column.
     */
    @Override
    public Boolean getEnabledFlag() {
        return realm$getEnabled();
    }

    /**
     * Writes the "isItemDeleted" column read by getEnabledFlag.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setPinned(Boolean value) {
        realm$setEnabled(value);
    }

    @Override
    public String getDescription() {
        return realm$getDescription();
    }

    /**
     * Writes the "customFlag" column, which getDescription reads, not the "name" column behind
     * getNote.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setNote(String value) {
        realm$setDescription(value);
    }

    /**
     * Returns the "number" column, which setLevel writes.
     */
    @Override
    public Integer getSequence() {
        return realm$getSubtitle();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setLevel(Integer value) {
        realm$setSubtitle(value);
    }

    /**
     * Combines realm path, table name and object key with the 17/31 scheme. The 64-bit key is
     * folded by XOR of its halves: key 5 gives 5 and key 4294967296 (2^32) gives 1. Version and
     * frozen state are left out, which keeps objects that equals accepts on the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = m.getRealm$realm().getPath();
        String tableName = m.getRow$realm().getTable().getName();
        long rowIndex = m.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another i1_2 can compare equal; a plain TrackRecord with the same values never
        // does.
        if (o == null || getClass() != o.getClass()) return false;

        i1_2 aAlarmEntity = (i1_2)o;

        BaseRealm realm = m.getRealm$realm();
        BaseRealm otherRealm = aAlarmEntity.m.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies for the same row differ if one is frozen and the other is not, or if their
        // Realms sit at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = m.getRow$realm().getTable().getName();
        String otherTableName = aAlarmEntity.m.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        long objKey = m.getRow$realm().getObjectKey();
        long otherObjKey = aAlarmEntity.m.getRow$realm().getObjectKey();

        // With path, state, version and table matching, the row's object key alone decides
        // equality.
        if (objKey != otherObjKey) {
            return false;
        }

        return true;
    }
}
