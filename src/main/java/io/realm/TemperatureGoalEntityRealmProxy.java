/*
 * Backs a Range2 with one row of the TemperatureGoalEntity table, so each getter and setter reads
 * or writes a stored column instead of a Java field. The nested column-info class resolves the
 * seven column names to column keys, and every accessor passes those keys to the row held in
 * proxyState. A proxy gets its realm, row and column info from the shared object context, which
 * copyOrUpdate fills just before calling the constructor and clears afterwards. The static
 * copyOrUpdate, insert and insertOrUpdate methods copy plain Range2 values into the table, find
 * rows by the id column, and use a cache map so an object seen twice in one pass maps to one row.
 */
package io.realm;

import app.goal.Range2;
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
 * Accessor names differ from the columns they use: getStart and setStart use syncUpdate, getEnd
 * and setEnd use itemUpdate, getArchived and setArchived use isItemDeleted, and setTitle never
 * writes id at all.
 */
@SuppressWarnings("all")
public  final class TemperatureGoalEntityRealmProxy extends Range2
    implements RealmObjectProxy {

    /**
     * Every accessor and static writer below takes its column keys from an instance of this class,
     * so a column added to the schema needs a key field here, a line in the constructor and a line
     * in copy.
     */
    public static final class TemperatureGoalEntityColumnInfo extends ColumnInfo {
        public long idColKey;
        public long enabledColKey;
        public long minColKey;
        public long maxColKey;
        public long syncUpdateColKey;
        public long itemUpdateColKey;
        public long isItemDeletedColKey;

        public TemperatureGoalEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven addColumnDetails calls that follow.
            super(7, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TemperatureGoalEntity");
            // Each call looks the property up by name in the TemperatureGoalEntity schema and
            // stores the resulting column key; both name arguments are the same string for every
            // column.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.enabledColKey = addColumnDetails("enabled", "enabled", objectSchemaInfo);
            this.minColKey = addColumnDetails("min", "min", objectSchemaInfo);
            this.maxColKey = addColumnDetails("max", "max", objectSchemaInfo);
            this.syncUpdateColKey = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.itemUpdateColKey = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.isItemDeletedColKey = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TemperatureGoalEntityColumnInfo src = (TemperatureGoalEntityColumnInfo) rawSrc;
            final TemperatureGoalEntityColumnInfo dst = (TemperatureGoalEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.enabledColKey = src.enabledColKey;
            dst.minColKey = src.minColKey;
            dst.maxColKey = src.maxColKey;
            dst.syncUpdateColKey = src.syncUpdateColKey;
            dst.itemUpdateColKey = src.itemUpdateColKey;
            dst.isItemDeletedColKey = src.isItemDeletedColKey;
        }
    }

    /**
     * Assigned once in the static block below and never reassigned.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Expected schema of the TemperatureGoalEntity table.
    static {
        // The count 7 matches the seven properties added next and the 7 in the column-info
        // constructor; keep them in step when adding a property.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TemperatureGoalEntity", 7);
        // id is the only STRING property and the only one with its first flag set; copyOrUpdate
        // and the insert methods search this column to find an existing row. The six others pass
        // false for all three flags, and their getters turn a stored null into a null return.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("min", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("max", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Assigned only in realm$injectObjectContext; every accessor reads its column keys from here.
     */
    public TemperatureGoalEntityColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags; every accessor goes through it, so it must be
     * non-null before any getter or setter runs.
     */
    public ProxyState<Range2> proxyState;

    /**
     * Once construction is marked finished, setters take their live-row branch and setTitle
     * throws. proxyState is dereferenced here, so realm$injectObjectContext must already have
     * assigned it.
     */
    public TemperatureGoalEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing the state and row an earlier call set
        // up.
        if (this.proxyState != null) {
            return;
        }
        // Reads the shared object context that copyOrUpdate fills with realm, row and column info
        // just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TemperatureGoalEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When acceptDefaultValue is false, every setter called during construction returns
        // without writing anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public final String getId() {
        // checkIfValid runs before every read and write on the live row, so an unusable realm
        // fails here before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public final void setTitle(String value) {
        // The value is never stored. During construction this is a no-op; afterwards it always
        // throws, and checkIfValid runs first so an invalid realm reports that error instead of
        // the primary-key message.
        if (!proxyState.isUnderConstruction()) {
            // Primary key field 'id' cannot be changed after object was created.
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final Boolean getEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.enabledColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.enabledColKey);
    }

    @Override
    public final void setEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null argument clears the column instead of unboxing, which would throw
            // NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.enabledColKey, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.enabledColKey, row.getObjectKey(), value);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.enabledColKey);
            } else {
                // The cast unboxes here; null was already handled in the branch above.
                proxyState.getRow$realm().setBoolean(columnInfo.enabledColKey, (boolean) value);
            }
        }
    }

    @Override
    public final Float getMin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.minColKey)) {
            return null;
        }
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.minColKey);
    }

    @Override
    public final void setMin(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.minColKey, row.getObjectKey());;
            } else {
                row.getTable().setFloat(columnInfo.minColKey, row.getObjectKey(), value);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.minColKey);
            } else {
                proxyState.getRow$realm().setFloat(columnInfo.minColKey,  value);
            }
        }
    }

    @Override
    public final Float getMax() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxColKey)) {
            return null;
        }
        return (java.lang.Float) proxyState.getRow$realm().getFloat(columnInfo.maxColKey);
    }

    @Override
    public final void setMax(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxColKey, row.getObjectKey());;
            } else {
                row.getTable().setFloat(columnInfo.maxColKey, row.getObjectKey(), value);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.maxColKey);
            } else {
                proxyState.getRow$realm().setFloat(columnInfo.maxColKey,  value);
            }
        }
    }

    @Override
    public final Long getStart() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.syncUpdateColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.syncUpdateColKey);
    }

    @Override
    public final void setStart(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.syncUpdateColKey, row.getObjectKey());;
            } else {
                row.getTable().setLong(columnInfo.syncUpdateColKey, row.getObjectKey(), value);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.syncUpdateColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.syncUpdateColKey,  value);
            }
        }
    }

    @Override
    public final Long getEnd() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.itemUpdateColKey)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.itemUpdateColKey);
    }

    @Override
    public final void setEnd(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemUpdateColKey, row.getObjectKey());;
            } else {
                row.getTable().setLong(columnInfo.itemUpdateColKey, row.getObjectKey(), value);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.itemUpdateColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.itemUpdateColKey,  value);
            }
        }
    }

    @Override
    public final Boolean getArchived() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isItemDeletedColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isItemDeletedColKey);
    }

    @Override
    public final void setArchived(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isItemDeletedColKey, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.isItemDeletedColKey, row.getObjectKey(), value);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.isItemDeletedColKey);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.isItemDeletedColKey, (boolean) value);
            }
        }
    }

    @Override
    public final boolean equals(Object o1) {
        if (this == o1) return true;
        if (o1 == null) return false;
        // An exact class match is required, so a plain Range2 with identical values never equals a
        // proxy.
        if (this.getClass() != o1.getClass()) {
            return false;
        }
        TemperatureGoalEntityRealmProxy other = (TemperatureGoalEntityRealmProxy) o1;

        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String realmPath = realm.getPath();
        String otherRealmPath = otherRealm.getPath();
        // Null-safe comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        // A frozen and a live proxy of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The same row read at two different versions compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after the table names match, since a key alone is only
        // meaningful within one table.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        String realmPath = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmPath != null) ? realmPath.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves; for a key of
        // 4294967301 (high half 1, low half 5) the term is 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // Returns this fixed text without touching any getter, since those would throw on an
        // invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Labels use the stored column names, so getStart appears as syncUpdate, getEnd as
        // itemUpdate and getArchived as isItemDeleted.
        StringBuilder stringBuilder = new StringBuilder("TemperatureGoalEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        stringBuilder.append(getEnabled() != null ? getEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{min:");
        stringBuilder.append(getMin() != null ? getMin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{max:");
        stringBuilder.append(getMax() != null ? getMax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncUpdate:");
        stringBuilder.append(getStart() != null ? getStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemUpdate:");
        stringBuilder.append(getEnd() != null ? getEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isItemDeleted:");
        stringBuilder.append(getArchived() != null ? getArchived() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns a managed proxy holding the values of object. A live object already managed by a
     * realm at the same path is returned unchanged. Otherwise, when update is true and a row with
     * the same id exists, that row is overwritten; in every other case a new row is created. The
     * cache is checked first and filled with each proxy made.
     */
    public static Range2 copyOrUpdate(Realm realm, TemperatureGoalEntityColumnInfo columnInfo, Range2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Copying from a realm on another thread is rejected before anything is read from
                // the object.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied earlier in this pass gets the same proxy back, so one
        // object maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Range2) cachedRealmObject;
        }

        Range2 realmObject = null;
        // The update path needs an existing row to wrap; a search on the id column decides whether
        // one exists.
        if (update) {
            Table table = realm.getTable(Range2.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstString(pkColumnKey, object.getId());
            // With no row for this id, update is turned off so the code falls through to creating
            // a new row.
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    // The context must be set before the constructor runs, since
                    // realm$injectObjectContext reads it there; the finally clears it even if
                    // construction throws, so no later proxy picks up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new TemperatureGoalEntityRealmProxy();
                    // The proxy is cached before the row is written, so a repeat lookup in the
                    // same pass finds it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (update) {
            // Overwrite the existing row with the values of the given object.
            Table table = realm.getTable(Range2.class);
            // The builder collects all seven values, nulls included, and writes them in one call
            // below.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.idColKey, object.getId());
            builder.addBoolean(columnInfo.enabledColKey, object.getEnabled());
            builder.addFloat(columnInfo.minColKey, object.getMin());
            builder.addFloat(columnInfo.maxColKey, object.getMax());
            builder.addInteger(columnInfo.syncUpdateColKey, object.getStart());
            builder.addInteger(columnInfo.itemUpdateColKey, object.getEnd());
            builder.addBoolean(columnInfo.isItemDeletedColKey, object.getArchived());

            // Replaces every column of the matched row, so a null in object clears the stored
            // value.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            // The cache is checked again because update may have started true and been switched
            // off after the first lookup.
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (Range2) cachedRealmObject;
            } else {
                // Create a new row and wrap it in a managed proxy.
                Table table = realm.getTable(Range2.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.addString(columnInfo.idColKey, object.getId());
                builder.addBoolean(columnInfo.enabledColKey, object.getEnabled());
                builder.addFloat(columnInfo.minColKey, object.getMin());
                builder.addFloat(columnInfo.maxColKey, object.getMax());
                builder.addInteger(columnInfo.syncUpdateColKey, object.getStart());
                builder.addInteger(columnInfo.itemUpdateColKey, object.getEnd());
                builder.addBoolean(columnInfo.isItemDeletedColKey, object.getArchived());

                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                // Column info comes from the realm schema here rather than from the columnInfo
                // parameter.
                newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(Range2.class), false, Collections.<String>emptyList());
                realmObject = new TemperatureGoalEntityRealmProxy();
                // Cleared right after construction so the next proxy created on this thread cannot
                // bind to this row.
                newObjectContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
                return realmObject;
            }
        }
    }

    /**
     * Writes object as a new row and returns its object key. A live object already managed at the
     * same path returns its own key without writing. A non-null id that already exists in the
     * table throws through throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, Range2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Range2.class);
        // The native table pointer is fetched once and reused for every field write below.
        long tableNativePtr = table.getNativePtr();
        TemperatureGoalEntityColumnInfo columnInfo = (TemperatureGoalEntityColumnInfo) realm.getSchema().getColumnInfo(Range2.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.getId();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the search, leaves rowIndex at NO_MATCH and creates a row whose primary
        // key is null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written, so any later lookup of this object in
        // the same pass gets this row.
        cache.put(object, rowIndex);
        Boolean realmGet$enabled = object.getEnabled();
        // Only non-null values are written; a null leaves the new row's column at its initial
        // value.
        if (realmGet$enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, realmGet$enabled, false);
        }
        Float realmGet$min = object.getMin();
        if (realmGet$min != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.minColKey, rowIndex, realmGet$min, false);
        }
        Float realmGet$max = object.getMax();
        if (realmGet$max != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.maxColKey, rowIndex, realmGet$max, false);
        }
        // Held as Number and widened with longValue for nativeSetLong.
        Number realmGet$syncUpdate = object.getStart();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateColKey, rowIndex, realmGet$syncUpdate.longValue(), false);
        }
        Number realmGet$itemUpdate = object.getEnd();
        if (realmGet$itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateColKey, rowIndex, realmGet$itemUpdate.longValue(), false);
        }
        Boolean realmGet$isItemDeleted = object.getArchived();
        if (realmGet$isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedColKey, rowIndex, realmGet$isItemDeleted, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, pointer and column info are resolved once before the loop, then
     * each object is handled as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Range2.class);
        long tableNativePtr = table.getNativePtr();
        TemperatureGoalEntityColumnInfo columnInfo = (TemperatureGoalEntityColumnInfo) realm.getSchema().getColumnInfo(Range2.class);
        long pkColumnKey = columnInfo.idColKey;
        Range2 object = null;
        while (objects.hasNext()) {
            object = (Range2) objects.next();
            // Objects already in the cache are skipped, so one object appearing twice in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live object already in this realm gets its existing key recorded and
                        // no new row.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.getId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A second object with an id that is already stored throws here; earlier
                    // objects in the iterator have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Boolean realmGet$enabled = object.getEnabled();
                if (realmGet$enabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, realmGet$enabled, false);
                }
                Float realmGet$min = object.getMin();
                if (realmGet$min != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.minColKey, rowIndex, realmGet$min, false);
                }
                Float realmGet$max = object.getMax();
                if (realmGet$max != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.maxColKey, rowIndex, realmGet$max, false);
                }
                Number realmGet$syncUpdate = object.getStart();
                if (realmGet$syncUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateColKey, rowIndex, realmGet$syncUpdate.longValue(), false);
                }
                Number realmGet$itemUpdate = object.getEnd();
                if (realmGet$itemUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateColKey, rowIndex, realmGet$itemUpdate.longValue(), false);
                }
                Boolean realmGet$isItemDeleted = object.getArchived();
                if (realmGet$isItemDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedColKey, rowIndex, realmGet$isItemDeleted, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of raising a duplicate
     * error, and every column is written, nulls included.
     */
    public static long insertOrUpdate(Realm realm, Range2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Range2.class);
        long tableNativePtr = table.getNativePtr();
        TemperatureGoalEntityColumnInfo columnInfo = (TemperatureGoalEntityColumnInfo) realm.getSchema().getColumnInfo(Range2.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.getId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing id creates a row; a found row is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Boolean realmGet$enabled = object.getEnabled();
        if (realmGet$enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, realmGet$enabled, false);
        } else {
            // The null is written explicitly because a reused row may hold an old value; for
            // example, a stored enabled of true with an incoming null becomes null.
            Table.nativeSetNull(tableNativePtr, columnInfo.enabledColKey, rowIndex, false);
        }
        Float realmGet$min = object.getMin();
        if (realmGet$min != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.minColKey, rowIndex, realmGet$min, false);
        } else {
            // Clears min on a reused row; a stored 20.5 with an incoming null becomes null.
            Table.nativeSetNull(tableNativePtr, columnInfo.minColKey, rowIndex, false);
        }
        Float realmGet$max = object.getMax();
        if (realmGet$max != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.maxColKey, rowIndex, realmGet$max, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxColKey, rowIndex, false);
        }
        Number realmGet$syncUpdate = object.getStart();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateColKey, rowIndex, realmGet$syncUpdate.longValue(), false);
        } else {
            // Clears syncUpdate when getStart returns null.
            Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateColKey, rowIndex, false);
        }
        Number realmGet$itemUpdate = object.getEnd();
        if (realmGet$itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateColKey, rowIndex, realmGet$itemUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateColKey, rowIndex, false);
        }
        Boolean realmGet$isItemDeleted = object.getArchived();
        if (realmGet$isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedColKey, rowIndex, realmGet$isItemDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: lookups are resolved once before the loop, objects already in
     * the cache are skipped, and every column of each row is written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Range2.class);
        long tableNativePtr = table.getNativePtr();
        TemperatureGoalEntityColumnInfo columnInfo = (TemperatureGoalEntityColumnInfo) realm.getSchema().getColumnInfo(Range2.class);
        long pkColumnKey = columnInfo.idColKey;
        Range2 object = null;
        while (objects.hasNext()) {
            object = (Range2) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live object already in this realm has its key recorded and is not
                        // rewritten.
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.getId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A found row is reused, so two objects with the same id in one iterator end up in
                // one row, and the later object's values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Boolean realmGet$enabled = object.getEnabled();
                if (realmGet$enabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowIndex, realmGet$enabled, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enabledColKey, rowIndex, false);
                }
                Float realmGet$min = object.getMin();
                if (realmGet$min != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.minColKey, rowIndex, realmGet$min, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minColKey, rowIndex, false);
                }
                Float realmGet$max = object.getMax();
                if (realmGet$max != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.maxColKey, rowIndex, realmGet$max, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxColKey, rowIndex, false);
                }
                Number realmGet$syncUpdate = object.getStart();
                if (realmGet$syncUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateColKey, rowIndex, realmGet$syncUpdate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateColKey, rowIndex, false);
                }
                Number realmGet$itemUpdate = object.getEnd();
                if (realmGet$itemUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateColKey, rowIndex, realmGet$itemUpdate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateColKey, rowIndex, false);
                }
                Boolean realmGet$isItemDeleted = object.getArchived();
                if (realmGet$isItemDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedColKey, rowIndex, realmGet$isItemDeleted, false);
                } else {
                    // A null isItemDeleted is written explicitly, so a previously stored flag does
                    // not survive the update.
                    Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedColKey, rowIndex, false);
                }
            }
        }
    }

}
