/*
 * Maps the Event model onto the SleepGoalEntity table as a Realm proxy, where each overridden
 * getter and setter reads or writes one of six columns of the backing row through the column keys
 * held in a_2. A proxy takes its Realm, row and column keys from the shared per-thread object
 * context, which has to be filled before the constructor runs and emptied after it, as B1 does.
 * The static block describes the table schema the proxy expects. C1 and E1 write one unmanaged
 * object straight into native table cells, while D1 and F1 do the same for a whole iterator and
 * skip objects already in the cache. B1 copies one object through an OsObjectBuilder and returns a
 * proxy. All five locate rows by the string id column and record each source object in a
 * caller-supplied cache.
 */
package io.realm;

import android.support.v4.media.b_2;
import app.goal.Event;
import io.realm.internal.ColumnInfo;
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

/**
 * A property's name need not match its column: getDeleted reads the enabled column, getCount reads
 * goal, and getLabel reads id, so a maintainer must follow the column key used rather than the
 * method name.
 */
public final class e3_2 extends  Event implements
        RealmObjectProxy {
    // Expected schema of the SleepGoalEntity table
    public static final OsObjectSchemaInfo i;
    // Column keys of this object's table
    public a_2 g;
    // Realm, row and construction state of this managed object
    public ProxyState<Event> h;

    // Column keys of the SleepGoalEntity table
    public static final class a_2 extends ColumnInfo {
        public long e; // id
        public long f; // enabled
        public long g; // goal
        public long h; // syncUpdate
        public long i; // itemUpdate
        public long j; // isItemDeleted

        /**
         * Resolves each column key by name from the schema of the opened Realm; the keys belong to
         * that file's table, which is why they are kept in instance fields rather than constants.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            // The 6 matches the six addColumnDetails calls below.
            super(6,true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SleepGoalEntity");
            this.e = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.f = this.addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.g = this.addColumnDetails("goal", "goal", objectSchemaInfo);
            this.h = this.addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.i = this.addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.j = this.addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        /**
         * Overwrites every key of the destination with the source's, so an existing a_2 can take
         * up new keys when the schema is reread; a column added to this class must also be copied
         * here, or its old key stays in use.
         */
        @Override
        public final void copy(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    /**
     * h must already hold a ProxyState when this body runs, or this line throws
     * NullPointerException, so the object context has to be filled first, as B1 does with set
     * before new e3_2(). Marking construction finished is what switches the setters from their
     * construction branch to normal row writes.
     */
    public e3_2() {
        this.h.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.h != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
        this.g = (a_2) context.columnInfo;
        this.h = new ProxyState<>(this);
        h.realm = context.realm;
        h.row = context.row;
        h.acceptDefaultValue = context.acceptDefaultValue;
        h.excludeFields = context.excludedFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return h;
    }

    @Override
    public final String getLabel() {
        h.realm.checkIfValid();
        return this.h.row.getString(this.g.e);
    }

    @Override
    public final Boolean getDeleted() {
        h.realm.checkIfValid();
        if (this.h.row.isNull(this.g.f)) {
            return null;
        }
        return this.h.row.getBoolean(this.g.f);
    }

    @Override
    public final Integer getCount() {
        h.realm.checkIfValid();
        if (this.h.row.isNull(this.g.g)) {
            return null;
        }
        return (int) this.h.row.getLong(this.g.g);
    }

    @Override
    public final Long getStartedAt() {
        h.realm.checkIfValid();
        if (this.h.row.isNull(this.g.h)) {
            return null;
        }
        return this.h.row.getLong(this.g.h);
    }

    @Override
    public final Long getFinishedAt() {
        h.realm.checkIfValid();
        if (this.h.row.isNull(this.g.i)) {
            return null;
        }
        return this.h.row.getLong(this.g.i);
    }

    @Override
    public final Boolean getActive() {
        h.realm.checkIfValid();
        if (this.h.row.isNull(this.g.j)) {
            return null;
        }
        return this.h.row.getBoolean(this.g.j);
    }

    @Override
    public final void setSummary(final String value) {
        // This is the primary key. It may be set while the object is being created, but not changed later.
        if (!this.h.underConstruction) {
            // Any call after construction fails, even one passing the current value, and throws
            // whatever l0_2.a builds from the Realm and this message.
            throw l0_2.a(this.h.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void setEnabled(final Boolean value) {
        if (this.h.underConstruction) {
            if (!this.h.acceptDefaultValue) {
                return;
            }
            final Row row = this.h.row;
            // A null value is stored as an explicit null cell, not skipped.
            if (value == null) {
                row.getTable().setNull(this.g.f, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(this.g.f, row.getObjectKey(), (boolean) value);
            return;
        }
        this.h.realm.checkIfValid();
        if (value == null) {
            this.h.row.setNull(this.g.f);
            return;
        }
        this.h.row.setBoolean(this.g.f, (boolean) value);
    }

    @Override
    public final void setPriority(final Integer value) {
        if (this.h.underConstruction) {
            if (!this.h.acceptDefaultValue) {
                return;
            }
            final Row row = this.h.row;
            if (value == null) {
                row.getTable().setNull(this.g.g, row.getObjectKey());
                return;
            }
            row.getTable().setLong(this.g.g, row.getObjectKey(), value.longValue());
            return;
        }
        this.h.realm.checkIfValid();
        if (value == null) {
            this.h.row.setNull(this.g.g);
            return;
        }
        this.h.row.setLong(this.g.g, value.longValue());
    }

    @Override
    public final void setStart(final Long value) {
        if (this.h.underConstruction) {
            if (!this.h.acceptDefaultValue) {
                return;
            }
            final Row row = this.h.row;
            if (value == null) {
                row.getTable().setNull(this.g.h, row.getObjectKey());
                return;
            }
            row.getTable().setLong(this.g.h, row.getObjectKey(), value);
            return;
        }
        this.h.realm.checkIfValid();
        if (value == null) {
            this.h.row.setNull(this.g.h);
            return;
        }
        this.h.row.setLong(this.g.h, value);
    }

    @Override
    public final void setEnd(final Long value) {
        if (this.h.underConstruction) {
            if (!this.h.acceptDefaultValue) {
                return;
            }
            final Row row = this.h.row;
            if (value == null) {
                row.getTable().setNull(this.g.i, row.getObjectKey());
                return;
            }
            row.getTable().setLong(this.g.i, row.getObjectKey(), value);
            return;
        }
        this.h.realm.checkIfValid();
        if (value == null) {
            this.h.row.setNull(this.g.i);
            return;
        }
        this.h.row.setLong(this.g.i, value);
    }

    @Override
    public final void setArchived(final Boolean value) {
        if (this.h.underConstruction) {
            if (!this.h.acceptDefaultValue) {
                return;
            }
            final Row row = this.h.row;
            if (value == null) {
                row.getTable().setNull(this.g.j, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(this.g.j, row.getObjectKey(), (boolean) value);
            return;
        }
        this.h.realm.checkIfValid();
        if (value == null) {
            this.h.row.setNull(this.g.j);
            return;
        }
        this.h.row.setBoolean(this.g.j, (boolean) value);
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder outputStringBuilder = b_2.c("SleepGoalEntity = proxy[", "{id:");
        outputStringBuilder.append(getLabel());
		outputStringBuilder.append("}");
		outputStringBuilder.append(",");
        outputStringBuilder.append("{enabled:");
        // Each getter runs twice here, once for the null test and once for the value, and a null
        // is passed on as the text null. Each call hands over the value, the closing brace, a
        // comma and the next column's label.
        n0_2.a(outputStringBuilder, getDeleted() != null ? getDeleted() : "null", "}", ",", "{goal:");
        n0_2.a(outputStringBuilder, getCount() != null ? getCount() : "null", "}", ",", "{syncUpdate:");
        n0_2.a(outputStringBuilder, getStartedAt() != null ? getStartedAt() : "null", "}", ",", "{itemUpdate:");
        n0_2.a(outputStringBuilder, getFinishedAt() != null ? getFinishedAt() : "null", "}", ",", "{isItemDeleted:");
        // The last value is followed by the closing brace and by the bracket that closes the
        // proxy[ passed at the start.
        return m0_2.a(outputStringBuilder, getActive() != null ? getActive() : "null", "}", "]");
    }

    @Override
    public final int hashCode() {
        final String realmName = h.realm.configuration.canonicalPath;
        final String tableName = h.row.getTable().getName();
        final long rowIndex = h.row.getObjectKey();

        // Starting from 17 and multiplying by 31 for each part makes the order of parts matter; if
        // all three parts gave 0, the result would be 17*31*31*31 = 506447.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 0x100000002 gives its high word 1 XOR its low
        // word 2 = 3, while a key below 2^32, such as 5, stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final e3_2 other = (e3_2) o;

        final BaseRealm realm = this.h.realm;
        final BaseRealm otherRealm = other.h.realm;
        final String path = realm.configuration.canonicalPath;
        final String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Objects read at different Realm versions are not equal even when path, table and key all
        // match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        final String tableName = this.h.row.getTable().getName();
        final String otherTableName = other.h.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        if (this.h.row.getObjectKey() != other.h.row.getObjectKey()) {
            return false;
        }

        return true;
    }

    static {
        // Declares the six persisted columns with the same names that a_2 resolves. The three
        // flags are primary key, indexed and required: id is a required, unindexed primary key,
        // and the five others are optional.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SleepGoalEntity", 6);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("goal", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        i = builder.build();
    }

    // Inserts one object; an id that is already stored is rejected.
    public static long C1(final Realm realm, final Event object, final Map<RealmModel, Long> cache) {
        // A live proxy of a Realm with the same file path is already stored, so its key is
        // returned and nothing is written or cached. Frozen proxies and proxies of other files
        // fall through and are inserted as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                if (proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return proxy.realmGet$proxyState().row.getObjectKey();
                }
            }
        }
        final Table table = realm.getTable(Event.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Event.class);
        final long idIndex = columnInfo.e;
        final java.lang.String label = object.getLabel();
        // A null id skips the lookup and goes straight to creating a row with a null key.
        // Otherwise a found row, meaning any key other than -1, makes the insert throw a
        // duplicate-key exception before anything is written.
        long rowIndex = label != null ? Table.nativeFindFirstString(tableNativePtr, idIndex, label) : -1L;
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, label);
        } else {
            Table.throwDuplicatePrimaryKeyException(label);
        }
        // The object is cached with its new row key before its fields are written.
        cache.put(object, rowIndex);
        final Boolean deleted = object.getDeleted();
        // Null properties are not written at all, so the new row keeps the value it was created
        // with for those columns.
        if (deleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, deleted, false);
        }
        final Integer count = object.getCount();
        if (count != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, count.longValue(), false);
        }
        final Long startedAt = object.getStartedAt();
        if (startedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, startedAt, false);
        }
        final Long finishedAt = object.getFinishedAt();
        if (finishedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, finishedAt, false);
        }
        final Boolean active = object.getActive();
        if (active != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, active, false);
        }
        return rowIndex;
    }

    // Inserts all given objects; an id that is already stored is rejected.
    public static void D1(final Realm realm, final Iterator<? extends RealmModel> objects, final Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column keys are fetched once and reused for every
        // object in the loop.
        final Table table = realm.getTable(Event.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Event.class);
        final long idIndex = columnInfo.e;
        Event object = null;
        while (objects.hasNext()) {
            object = (Event) objects.next();
            // Skipping cached objects means an object that appears twice in the iterator, or was
            // handled by an earlier call sharing this cache, is written once; without this, its
            // second pass would find its own id and throw.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null) {
                    if (proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // A same-file proxy is only recorded with its current key and is never
                        // rewritten.
                        cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
            }
            final java.lang.String label = object.getLabel();
            long rowIndex = label != null ? Table.nativeFindFirstString(tableNativePtr, idIndex, label) : -1L;
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, label);
            } else {
                Table.throwDuplicatePrimaryKeyException(label);
            }
            cache.put(object, rowIndex);
            final Boolean deleted = object.getDeleted();
            if (deleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, deleted, false);
            }
            final Integer count = object.getCount();
            if (count != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, count.longValue(), false);
            }
            final Long startedAt = object.getStartedAt();
            if (startedAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, startedAt, false);
            }
            final Long finishedAt = object.getFinishedAt();
            if (finishedAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, finishedAt, false);
            }
            final Boolean active = object.getActive();
            if (active != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, active, false);
            }
        }
    }

    // Inserts one object or overwrites the row that has its id.
    public static long E1(final Realm realm, final Event object, final Map<RealmModel, Long> cache) {
        // A same-file live proxy returns its own key unchanged, as in C1.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                if (proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return proxy.realmGet$proxyState().row.getObjectKey();
                }
            }
        }
        final Table table = realm.getTable(Event.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Event.class);
        final long idIndex = columnInfo.e;
        final java.lang.String label = object.getLabel();
        // Unlike C1, an existing row with the same id is reused rather than rejected, so a second
        // call for id a rewrites that row.
        long rowIndex = label != null ? Table.nativeFindFirstString(tableNativePtr, idIndex, label) : -1L;
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, label);
        }
        cache.put(object, rowIndex);
        final Boolean deleted = object.getDeleted();
        final long enabledIndex = columnInfo.f;
        // Null properties are written as null here rather than skipped, so a value already on the
        // reused row is cleared: an existing goal of 8 becomes null when getCount returns null.
        if (deleted != null) {
            Table.nativeSetBoolean(tableNativePtr, enabledIndex, rowIndex, deleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, enabledIndex, rowIndex, false);
        }
        final Integer count = object.getCount();
        final long goalIndex = columnInfo.g;
        if (count != null) {
            Table.nativeSetLong(tableNativePtr, goalIndex, rowIndex, count.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, goalIndex, rowIndex, false);
        }
        final Long startedAt = object.getStartedAt();
        final long syncUpdateIndex = columnInfo.h;
        if (startedAt != null) {
            Table.nativeSetLong(tableNativePtr, syncUpdateIndex, rowIndex, startedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, syncUpdateIndex, rowIndex, false);
        }
        final Long finishedAt = object.getFinishedAt();
        final long itemUpdateIndex = columnInfo.i;
        if (finishedAt != null) {
            Table.nativeSetLong(tableNativePtr, itemUpdateIndex, rowIndex, finishedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, itemUpdateIndex, rowIndex, false);
        }
        final Boolean active = object.getActive();
        final long isItemDeletedIndex = columnInfo.j;
        if (active != null) {
            Table.nativeSetBoolean(tableNativePtr, isItemDeletedIndex, rowIndex, active, false);
        } else {
            Table.nativeSetNull(tableNativePtr, isItemDeletedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts all given objects or overwrites the rows that have their ids.
    public static void F1(final Realm realm, final Iterator<? extends RealmModel> objects, final Map<RealmModel, Long> cache) {
        // Combines D1's loop and cache skipping with E1's overwrite rules, so a repeated id
        // rewrites its row and no duplicate-key exception is thrown.
        final Table table = realm.getTable(Event.class);
        final long tableNativePtr = table.nativeTableRefPtr;
        final a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Event.class);
        final long idIndex = columnInfo.e;
        Event object = null;
        while (objects.hasNext()) {
            object = (Event) objects.next();
            // Objects already cached are skipped, so an object listed twice is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null) {
                    if (proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
            }
            final java.lang.String label = object.getLabel();
            long rowIndex = label != null ? Table.nativeFindFirstString(tableNativePtr, idIndex, label) : -1L;
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, label);
            }
            cache.put(object, rowIndex);
            final Boolean deleted = object.getDeleted();
            if (deleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.f, rowIndex, deleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            final Integer count = object.getCount();
            final long goalIndex = columnInfo.g;
            if (count != null) {
                Table.nativeSetLong(tableNativePtr, goalIndex, rowIndex, count.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, goalIndex, rowIndex, false);
            }
            final Long startedAt = object.getStartedAt();
            final long syncUpdateIndex = columnInfo.h;
            if (startedAt != null) {
                Table.nativeSetLong(tableNativePtr, syncUpdateIndex, rowIndex, startedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, syncUpdateIndex, rowIndex, false);
            }
            final Long finishedAt = object.getFinishedAt();
            final long itemUpdateIndex = columnInfo.i;
            if (finishedAt != null) {
                Table.nativeSetLong(tableNativePtr, itemUpdateIndex, rowIndex, finishedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, itemUpdateIndex, rowIndex, false);
            }
            final Boolean active = object.getActive();
            final long isItemDeletedIndex = columnInfo.j;
            if (active != null) {
                Table.nativeSetBoolean(tableNativePtr, isItemDeletedIndex, rowIndex, active, false);
            } else {
                Table.nativeSetNull(tableNativePtr, isItemDeletedIndex, rowIndex, false);
            }
        }
    }

    // Copies an object into the Realm; with update set, the row that has its id is overwritten.
    public static Event B1(final Realm realm, final a_2 columnInfo, final Event object, final boolean update, final Map<RealmModel, RealmObjectProxy> cache, final Set<ImportFlag> flags) {
        // Copying a proxy that belongs to another thread's Realm is refused with
        // IllegalArgumentException even when the file is the same. A same-thread proxy of the same
        // file is returned as is, with no copy made.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext localContext = (BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
        // A source already copied earlier in this operation returns its earlier proxy, so objects
        // that reach it by several paths all resolve to one row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Event) cachedRealmObject;
        }
        Event realmObject = null;
        boolean canUpdate = update;
        // With update set, the id is looked up first, and if no row has it the method falls back
        // to creating a new object below.
        if (canUpdate) {
            final Table table = realm.getTable(Event.class);
            final long pkColumnIndex = columnInfo.e;
            final long rowIndex = table.findFirstString(pkColumnIndex, object.getLabel());
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold the Realm, row and column info while the constructor
                    // runs. The false argument makes setters called during construction drop their
                    // values, and clear in finally empties the context even if construction
                    // throws.
                    localContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<java.lang.String>emptyList());
                    realmObject = new e3_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    localContext.clear();
                }
            }
        }
        if (canUpdate) {
            final Table table = realm.getTable(Event.class);
            // All six columns, id included, go to the builder and are written onto the row found
            // by id. The proxy made above reads that row directly, so it shows the new values once
            // the write is done.
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.getLabel());
            builder.addBoolean(columnInfo.f, object.getDeleted());
            builder.addInteger(columnInfo.g, object.getCount());
            builder.addInteger(columnInfo.h, object.getStartedAt());
            builder.addInteger(columnInfo.i, object.getFinishedAt());
            builder.addBoolean(columnInfo.j, object.getActive());
            builder.updateExistingTopLevelObject();
            return realmObject;
        }
        else {
            final RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                return (Event) cachedCopy;
            }
            else {
                // Creates the row with all six values in a single builder call, then wraps the
                // returned row in a new proxy through the same context set and clear steps as the
                // update path.
                final Table table = realm.getTable(Event.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.e, object.getLabel());
                builder.addBoolean(columnInfo.f, object.getDeleted());
                builder.addInteger(columnInfo.g, object.getCount());
                builder.addInteger(columnInfo.h, object.getStartedAt());
                builder.addInteger(columnInfo.i, object.getFinishedAt());
                builder.addBoolean(columnInfo.j, object.getActive());
                final UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
                context.set(realm, row, realm.schema.getColumnInfo(Event.class), false, Collections.<java.lang.String>emptyList());
                realmObject = new e3_2();
                context.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
                return realmObject;
            }
        }
    }

    // getLabel2 reaches the id column through this.
    @Override
    public final String a() {
        // Inherits getLabel's validity check, so it throws on a closed Realm in the same way.
        return getLabel();
    }
}
