/*
 * Maps one stored object type onto the SessionRecord model: a string primary key, a list of links
 * to TrackRecord rows, two nullable integers and a nullable boolean. A managed instance reads and
 * writes its row through proxyState, using column keys held in the nested ColumnInfo subclass. The
 * static half copies plain objects into a Realm: copyOrUpdate and copy go through OsObjectBuilder
 * and return proxies, while insert and insertOrUpdate write through native table calls and return
 * only row keys. Every path records each source object in a shared cache before it handles the
 * link list, so an object reached again through its own links maps to the row already made.
 */
package io.realm;

import app.alarm.TrackRecord;
import app.alarm.SessionRecord;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

/**
 * Managed proxy for SessionRecord. Its getters and setters act on the bound row instead of Java
 * fields, and setExpiresAt and setLastSeen only pass on to setCount and setTotal.
 */
@SuppressWarnings("all")
public final class m1_2 extends SessionRecord
        implements RealmObjectProxy {

    /**
     * Holds the column keys that the accessors and static writers pass to Row and Table calls. The
     * constructor looks up all five properties in the schema by the same names that
     * createExpectedObjectSchemaInfo declares.
     */
    public static final class RalviRoRemindersEntityColumnInfo extends ColumnInfo {
        /**
         * Each key comes from addColumnDetails for one property name. The getters and setters
         * never use a hard-coded column position.
         */
        public long idIndex;
        public long alarmEntitiesIndex;
        public long syncUpdateIndex;
        public long itemUpdateIndex;
        public long isItemDeletedIndex;

        public RalviRoRemindersEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for exactly the five columns resolved below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MatterOfHeartRemindersEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.alarmEntitiesIndex = addColumnDetails("alarmEntities", "alarmEntities", objectSchemaInfo);
            this.syncUpdateIndex = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.itemUpdateIndex = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.isItemDeletedIndex = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        /**
         * Copies all five column keys from src into dst. Both arguments must be this subclass, or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RalviRoRemindersEntityColumnInfo src_ = (RalviRoRemindersEntityColumnInfo) src;
            final RalviRoRemindersEntityColumnInfo dst_ = (RalviRoRemindersEntityColumnInfo) dst;
            dst_.idIndex = src_.idIndex;
            dst_.alarmEntitiesIndex = src_.alarmEntitiesIndex;
            dst_.syncUpdateIndex = src_.syncUpdateIndex;
            dst_.itemUpdateIndex = src_.itemUpdateIndex;
            dst_.isItemDeletedIndex = src_.isItemDeletedIndex;
        }
    }

    /**
     * Assigned only by realm$injectObjectContext. It is null until that method runs, and every
     * accessor dereferences it.
     */
    public RalviRoRemindersEntityColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row, and carries the construction flags that the setters
     * check.
     */
    public ProxyState<SessionRecord> proxyState;
    /**
     * Filled on the first getItems call and returned on every later call, so one proxy hands out a
     * single RealmList instance.
     */
    public RealmList<TrackRecord> alarmEntitiesCache;
    /**
     * Built once when the class loads. Its property names must match the names resolved in
     * RalviRoRemindersEntityColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Ends the construction phase. After this, setKey throws and the setters stop honouring the
     * acceptDefaultValue and excludeFields settings.
     */
    public m1_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info and flags that the caller staged in the
     * thread-local objectContext. That is why copyOrUpdate and copy call objectContext.set just
     * before new m1_2() and clear it just after.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a proxy that is already bound keeps its first context and
        // ignores whatever is staged later.
        if (proxyState != null) return;
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RalviRoRemindersEntityColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<SessionRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs first, so a read on a closed Realm or from the wrong thread fails before
     * the row is touched. The id column is a required string, so no null check is done here.
     */
    @Override
    public String getId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Writes nothing in either case. While the object is under construction the call is a no-op,
     * because the primary key was already fixed when the row was created. Afterwards every call
     * throws RealmException.
     */
    @Override
    public void setKey(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the syncUpdate column and returns null when the cell is null. The isNull check comes
     * first because getLong cannot represent a missing value.
     */
    @Override
    public Long getCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.syncUpdateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.syncUpdateIndex);
    }

    /**
     * Writes the syncUpdate column. A null argument stores null rather than zero.
     */
    @Override
    public void setCount(Long value) {
        // During construction the value is written only when the context accepts default values;
        // otherwise it is silently dropped. The write goes through the table using the row's
        // object key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.syncUpdateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.syncUpdateIndex, row.getObjectKey(), value);
            }
            return;
        }

        // Normal path after construction: validate the Realm, then set the cell directly on the
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.syncUpdateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.syncUpdateIndex, value);
        }
    }

    /**
     * Same pattern as getCount, but reads the itemUpdate column.
     */
    @Override
    public Long getTotal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.itemUpdateIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemUpdateIndex);
    }

    /**
     * Same pattern as setCount for the itemUpdate column, including the silent drop during
     * construction when default values are not accepted.
     */
    @Override
    public void setTotal(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemUpdateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.itemUpdateIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemUpdateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.itemUpdateIndex, value);
        }
    }

    /**
     * Reads the isItemDeleted column, returning null for a null cell and the stored boolean
     * otherwise.
     */
    @Override
    public Boolean isActive() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isItemDeletedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isItemDeletedIndex);
    }

    /**
     * Writes the isItemDeleted column, the same column isActive reads, using the same construction
     * rules as setCount.
     */
    @Override
    public void setVerified(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isItemDeletedIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.isItemDeletedIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isItemDeletedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isItemDeletedIndex, value);
        }
    }

    /**
     * Returns a live RealmList backed by the row's link list. It is built once and then cached, so
     * later changes to the stored list show through the same instance.
     */
    @Override
    public RealmList<TrackRecord> getItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (alarmEntitiesCache != null) {
            return alarmEntitiesCache;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.alarmEntitiesIndex);
            alarmEntitiesCache = new RealmList<TrackRecord>(TrackRecord.class, osList, proxyState.getRealm$realm());
            return alarmEntitiesCache;
        }
    }

    /**
     * Replaces the stored link list. During construction the call is skipped when defaults are not
     * accepted or when alarmEntities is in the exclude set. An unmanaged list is first rebuilt so
     * that every non-proxy element is a managed copy.
     */
    @Override
    public void setEntries(RealmList<TrackRecord> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("alarmEntities")) {
                return;
            }
            // Only unmanaged lists are rebuilt. A managed list passes through unchanged, and its
            // elements already carry row keys.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TrackRecord> original = value;
                value = new RealmList<TrackRecord>();
                for (TrackRecord item : original) {
                    Object tempList;
                    // Null elements and existing proxies are kept as they are. Any other element
                    // goes through realm.copyToRealm, so a list of three plain objects yields
                    // three new managed rows.
                    if (item == null || item instanceof RealmObjectProxy) {
                        tempList = item;
                    } else {
                        tempList = realm.copyToRealm(item);
                    }
                    value.add((TrackRecord) tempList);
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.alarmEntitiesIndex);
        // Lists of equal length are overwritten element by element instead of being cleared.
        int objects = (value == null) ? 0 : value.size();
        // When the sizes differ, or the value is null, the stored list is emptied first. A null
        // value leaves it empty, and otherwise every key is appended in order. Example: stored
        // size 3 and new size 2 clears the list, then adds 2 keys.
        if (value == null || objects != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                TrackRecord linkedObject = value.get(i);
                // checkValidObject runs before the element is cast to RealmObjectProxy, and its
                // row key is read to link it.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // With equal sizes, slot i is overwritten in place. Example: stored size 3 and new
            // size 3 makes three setRow calls and no removals.
            for (int i = 0; i < objects; i++) {
                TrackRecord linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState()
                        .getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the schema this proxy expects: five properties, matching the count passed to the
     * Builder. id is a required, non-indexed string primary key, alarmEntities links to the
     * AlarmEntity type, and the last three columns are nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MatterOfHeartRemindersEntity", 5);
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty("alarmEntities", RealmFieldType.LIST, "AlarmEntity");
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns a managed SessionRecord for object. A live, non-frozen proxy from a Realm with the
     * same path is returned as it is. An object already in the cache returns its earlier copy.
     * With update true, an existing row with the same id is overwritten; every other case creates
     * a new row.
     */
    @SuppressWarnings("cast")
    public static SessionRecord copyOrUpdate(Realm realm, RalviRoRemindersEntityColumnInfo columnInfo, SessionRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A live proxy whose Realm runs on another thread is rejected here, before any
                // path or cache check.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file: the object is already stored there, so nothing is
                // copied. A proxy from a different path falls through and is copied like a plain
                // object.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made in this operation, so shared
        // or cyclic references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SessionRecord) cachedRealmObject;
        }

        SessionRecord realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SessionRecord.class);
            long pkColumnIndex = columnInfo.idIndex;
            // Looks up the row by primary key. If no row has this id, the update request quietly
            // becomes a plain copy.
            long rowIndex = table.findFirstString(pkColumnIndex, object.getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Stages the found row so that the constructor's context injection binds the
                    // new proxy to it. The finally block clears the staging even if construction
                    // throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new m1_2();
                    // The proxy is cached before update runs, so a link back to this object inside
                    // its own list resolves to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the matched row. copy inserts a new row, and for an id that already
        // exists the builder's createNewObject is left to decide what happens.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's scalar fields, wraps it in a proxy, then fills the link
     * list. A cache hit returns the earlier proxy and writes nothing.
     */
    public static SessionRecord copy(Realm realm, RalviRoRemindersEntityColumnInfo columnInfo, SessionRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SessionRecord) cachedRealmObject;
        }

        Table table = realm.getTable(SessionRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, newObject.getId());
        builder.addInteger(columnInfo.syncUpdateIndex, newObject.getCount());
        builder.addInteger(columnInfo.itemUpdateIndex, newObject.getTotal());
        builder.addBoolean(columnInfo.isItemDeletedIndex, newObject.isActive());

        // The row exists before its proxy does. Context staging, construction and clear run in
        // this order because the constructor picks up whatever objectContext holds.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SessionRecord.class), false, Collections.<String>emptyList());
        m1_2 realmObject = new m1_2();
        objectContext.clear();
        // Cached before the list loop, so an element that refers back to newObject finds this
        // proxy.
        cache.put(newObject, realmObject);

        // A null source list leaves the new row's list untouched. Otherwise the managed list is
        // cleared and refilled in source order.
        RealmList<TrackRecord> alarmEntitiesList = newObject.getItems();
        if (alarmEntitiesList != null) {
            RealmList<TrackRecord> alarmEntitiesRealmList = realmObject.getItems();
            alarmEntitiesRealmList.clear();
            for (int j = 0; j < alarmEntitiesList.size(); j++) {
                TrackRecord alarmEntitiesItem = alarmEntitiesList.get(j);
                TrackRecord cacheitem = (TrackRecord) cache.get(alarmEntitiesItem);
                if (cacheitem == null) {
                    // On a cache miss, the value returned by i1_2.x is the element added. The
                    // update flag is passed on unchanged.
                    cacheitem = i1_2.x(realm, (i1_2.a_2) realm.getSchema().getColumnInfo(TrackRecord.class), alarmEntitiesItem, update, cache, flags);
                }
                alarmEntitiesRealmList.add(cacheitem);
            }
        }

        return realmObject;
    }

    /**
     * Overwrites the row that matches newObject's id with every field of newObject, including the
     * link list, through one builder call. realmObject is returned as it is; the builder does the
     * write.
     */
    public static SessionRecord update(Realm realm, RalviRoRemindersEntityColumnInfo columnInfo, SessionRecord realmObject, SessionRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SessionRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idIndex, newObject.getId());

        // Each list element is resolved from the cache, or else by calling i1_2.x with update
        // forced to true, and the resulting list replaces the stored one.
        RealmList<TrackRecord> alarmEntitiesList = newObject.getItems();
        if (alarmEntitiesList != null) {
            RealmList<TrackRecord> entitiesList = new RealmList<TrackRecord>();
            for (int j = 0; j < alarmEntitiesList.size(); j++) {
                TrackRecord alarmEntitiesItem = alarmEntitiesList.get(j);
                TrackRecord cacheitem = (TrackRecord) cache.get(alarmEntitiesItem);
                if (cacheitem != null) {
                    entitiesList.add(cacheitem);
                } else {
                    entitiesList.add(i1_2.x(realm, (i1_2.a_2) realm.getSchema().getColumnInfo(TrackRecord.class), alarmEntitiesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.alarmEntitiesIndex, entitiesList);
        } else {
            // A null source list is written as an empty list, so an update with no list clears
            // every stored link.
            builder.addObjectList(columnInfo.alarmEntitiesIndex, new RealmList<TrackRecord>());
        }
        builder.addInteger(columnInfo.syncUpdateIndex, newObject.getCount());
        builder.addInteger(columnInfo.itemUpdateIndex, newObject.getTotal());
        builder.addBoolean(columnInfo.isItemDeletedIndex, newObject.isActive());

        // Applies the builder's values to the existing row that has the same primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Inserts object as a new row and returns its object key. Unlike copy, it creates no proxy.
     */
    public static long insert(Realm realm, SessionRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Already managed in this Realm: no write, just that row's key.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SessionRecord.class);
        long tableNativePtr = table.getNativePtr();
        RalviRoRemindersEntityColumnInfo columnInfo = (RalviRoRemindersEntityColumnInfo) realm.getSchema().getColumnInfo(SessionRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long rowIndex = Table.NO_MATCH;
        // A null id skips the lookup, so the row is created with a null primary key and no
        // duplicate check.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing id raises the duplicate-primary-key exception; insert never overwrites a
        // row.
        if (rowIndex != Table.NO_MATCH) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        // Cached before the list is written, so a self-link resolves to this row's key.
        cache.put(object, rowIndex);

        RealmList<TrackRecord> alarmEntitiesList = object.getItems();
        // Each element's row key comes from the cache, or from i1_2.y on a miss, and is appended
        // in source order. A null list writes nothing.
        if (alarmEntitiesList != null) {
            OsList alarmEntitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.alarmEntitiesIndex);
            for (TrackRecord alarmEntitiesItem : alarmEntitiesList) {
                Long cacheItemIndex = cache.get(alarmEntitiesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = i1_2.y(realm, alarmEntitiesItem, cache);
                }
                alarmEntitiesOsList.addRow(cacheItemIndex);
            }
        }
        // Null scalar values are skipped rather than written as null, so the new row keeps
        // whatever value row creation gave those columns.
        Long syncUpdate = object.getCount();
        if (syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, syncUpdate.longValue(), false);
        }
        Long itemUpdate = object.getTotal();
        if (itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, itemUpdate.longValue(), false);
        }
        Boolean isItemDeleted = object.isActive();
        if (isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, isItemDeleted, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once and then
     * reused for every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SessionRecord.class);
        long tableNativePtr = table.getNativePtr();
        RalviRoRemindersEntityColumnInfo columnInfo = (RalviRoRemindersEntityColumnInfo) realm.getSchema().getColumnInfo(SessionRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            SessionRecord object = (SessionRecord) objects.next();
            // An object seen earlier in this batch, whether directly or through a link, is
            // skipped, so it produces only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from this Realm is recorded with its existing key and not written
            // again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            cache.put(object, rowIndex);

            RealmList<TrackRecord> alarmEntitiesList = object.getItems();
            if (alarmEntitiesList != null) {
                OsList alarmEntitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.alarmEntitiesIndex);
                for (TrackRecord alarmEntitiesItem : alarmEntitiesList) {
                    Long cacheItemIndex = cache.get(alarmEntitiesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = i1_2.y(realm, alarmEntitiesItem, cache);
                    }
                    alarmEntitiesOsList.addRow(cacheItemIndex);
                }
            }
            Long syncUpdate = object.getCount();
            if (syncUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, syncUpdate.longValue(), false);
            }
            Long itemUpdate = object.getTotal();
            if (itemUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, itemUpdate.longValue(), false);
            }
            Boolean isItemDeleted = object.isActive();
            if (isItemDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, isItemDeleted, false);
            }
        }
    }

    /**
     * Upsert by primary key: it reuses the row with the same id or creates one, then writes every
     * field, and returns the row key. Nothing is thrown for an existing id.
     */
    public static long insertOrUpdate(Realm realm, SessionRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SessionRecord.class);
        long tableNativePtr = table.getNativePtr();
        RalviRoRemindersEntityColumnInfo columnInfo = (RalviRoRemindersEntityColumnInfo) realm.getSchema().getColumnInfo(SessionRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With a null id the lookup is skipped and a new row is always created.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        OsList alarmEntitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.alarmEntitiesIndex);
        RealmList<TrackRecord> alarmEntitiesList = object.getItems();
        // Lists of equal size are overwritten slot by slot with setRow. On a cache miss, the key
        // from i1_2.A is used.
        if (alarmEntitiesList != null && alarmEntitiesList.size() == alarmEntitiesOsList.size()) {
            int objects = alarmEntitiesList.size();
            for (int i = 0; i < objects; i++) {
                TrackRecord alarmEntitiesItem = alarmEntitiesList.get(i);
                Long cacheItemIndex = cache.get(alarmEntitiesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = i1_2.A(realm, alarmEntitiesItem, cache);
                }
                alarmEntitiesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // Different size or a null source: every link is removed, then the source keys are
            // appended. With a null source the stored list ends up empty.
            alarmEntitiesOsList.removeAll();
            if (alarmEntitiesList != null) {
                for (TrackRecord alarmEntitiesItem : alarmEntitiesList) {
                    Long cacheItemIndex = cache.get(alarmEntitiesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = i1_2.A(realm, alarmEntitiesItem, cache);
                    }
                    alarmEntitiesOsList.addRow(cacheItemIndex);
                }
            }
        }

        // Null values are written as null, unlike insert. Example: a stored syncUpdate of 5 and
        // getCount() returning null leave the cell null.
        Long syncUpdate = object.getCount();
        if (syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, syncUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
        }
        Long itemUpdate = object.getTotal();
        if (itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, itemUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
        }
        Boolean isItemDeleted = object.isActive();
        if (isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, isItemDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Table lookups are done once; objects already in the cache or
     * already managed here are skipped, and every other object gets the same find-or-create, list
     * reconciliation and null-clearing writes.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SessionRecord.class);
        long tableNativePtr = table.getNativePtr();
        RalviRoRemindersEntityColumnInfo columnInfo = (RalviRoRemindersEntityColumnInfo) realm.getSchema().getColumnInfo(SessionRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            SessionRecord object = (SessionRecord) objects.next();
            // A repeated object in one batch is written only once, on its first appearance.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            OsList alarmEntitiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.alarmEntitiesIndex);
            RealmList<TrackRecord> alarmEntitiesList = object.getItems();
            if (alarmEntitiesList != null && alarmEntitiesList.size() == alarmEntitiesOsList.size()) {
                int objectCount = alarmEntitiesList.size();
                for (int i = 0; i < objectCount; i++) {
                    TrackRecord alarmEntitiesItem = alarmEntitiesList.get(i);
                    Long cacheItemIndex = cache.get(alarmEntitiesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = i1_2.A(realm, alarmEntitiesItem, cache);
                    }
                    alarmEntitiesOsList.setRow(i, cacheItemIndex);
                }
            } else {
                alarmEntitiesOsList.removeAll();
                if (alarmEntitiesList != null) {
                    for (TrackRecord alarmEntitiesItem : alarmEntitiesList) {
                        Long cacheItemIndex = cache.get(alarmEntitiesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = i1_2.A(realm, alarmEntitiesItem, cache);
                        }
                        alarmEntitiesOsList.addRow(cacheItemIndex);
                    }
                }
            }

            Long syncUpdate = object.getCount();
            if (syncUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, syncUpdate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
            }
            Long itemUpdate = object.getTotal();
            if (itemUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, itemUpdate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
            }
            Boolean isItemDeleted = object.isActive();
            if (isItemDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, isItemDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds a debug string such as {id:...},{alarmEntities:RealmList<AlarmEntity>[3]},... for a
     * list of three links. The list is shown only by its size.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints a fixed marker instead of reading its row, which would
        // fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MatterOfHeartRemindersEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alarmEntities:");
        stringBuilder.append("RealmList<AlarmEntity>[").append(getItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncUpdate:");
        stringBuilder.append(getCount() != null ? getCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemUpdate:");
        stringBuilder.append(getTotal() != null ? getTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isItemDeleted:");
        stringBuilder.append(isActive() != null ? isActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash uses only the Realm path, table name and object key, never field values, so it
     * stays the same while the stored values change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 4294967297 XOR (key >>> 32 = 1) gives
        // 4294967296, which casts to 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row. That means the same class, Realm
     * path, frozen state, Realm version, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        m1_2 aRalviRoRemindersEntity = (m1_2)o;

        BaseRealm otherRealm = aRalviRoRemindersEntity.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live proxy never compare equal, and neither do proxies from
        // different versions, even when they name the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()) == false) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRalviRoRemindersEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, after the path, version and table checks have placed
        // both keys in the same table.
        if (proxyState.getRow$realm().getObjectKey() != aRalviRoRemindersEntity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Delegates to setCount, so the value lands in the syncUpdate column under the same
     * construction rules.
     */
    @Override
    public void setExpiresAt(Long value) {
        setCount(value);
    }

    /**
     * Delegates to setTotal, so the value lands in the itemUpdate column.
     */
    @Override
    public void setLastSeen(Long value) {
        setTotal(value);
    }
}
