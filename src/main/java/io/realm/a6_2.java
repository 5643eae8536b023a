/*
 * Stores ProfileRecord objects as rows of the "QuameTorEntity" table. A static block declares the
 * expected nine-column schema, and the nested column-info class resolves each column's key. Static
 * copy and insert methods write an object's values into new rows and follow its "repeatDays" links
 * to "DayEntity" rows through y5_2. Each instance is a managed view of one row, reading and
 * writing it through proxyState. A thread-local context set just before construction supplies that
 * state, and the cache maps passed between methods let repeated references resolve to one row.
 */
package io.realm;

import app.model5.IntegerValue;
import app.model5.ProfileRecord;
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

/**
 * Proxy over the "QuameTorEntity" table for a ProfileRecord. Accessor names map onto differently
 * named columns: getWidth reads "index", getOrder reads "drinkGoal", getMaxValue reads "duration",
 * getDepth reads "startHour", getHeight reads "startMin", getMinValue reads "remindTime", getCode
 * reads "remindSetting" and getTags reads "repeatDays".
 */
public final class a6_2 extends ProfileRecord implements RealmObjectProxy {
    /**
     * Built once in the static block and shared by every instance; it describes the table layout
     * this proxy expects to find.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys used by every accessor to index the row; realm$injectObjectContext sets it from
     * the thread's context, so it must be in place before any getter or setter runs.
     */
    public a_2 columnInfo;
    /**
     * Holds this proxy's realm, row, construction flags and excluded fields. It is null until
     * realm$injectObjectContext fills it, and the static methods read its realm to tell whether an
     * object is already managed.
     */
    public ProxyState<ProfileRecord> proxyState;
    /**
     * Lazily created wrapper for the "repeatDays" link list; getTags builds it on the first call
     * and hands back the same instance afterwards.
     */
    public RealmList<IntegerValue> repeatDaysCache;

    // Schema of the "QuameTorEntity" table
    static {
        // The 9 matches the nine properties added below. In each addPersistedProperty call the
        // three false flags leave the column without a primary key, an index or a required marker,
        // which is why the setters and insertOrUpdate may write null to any of them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("QuameTorEntity", 9);
        builder.addPersistedProperty("index", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("drinkGoal", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("duration", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("startHour", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("startMin", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("remindTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("remindSetting", RealmFieldType.STRING, false, false, false);
        // The list links to rows of the "DayEntity" table, while the Java side types its elements
        // as IntegerValue; the static methods below hand elements without a row yet to y5_2.
        builder.addPersistedLinkProperty("repeatDays", RealmFieldType.LIST, "DayEntity");
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Resolves and stores the column key for each of the nine "QuameTorEntity" columns; the static
     * methods fetch an instance from realm.schema, and proxies receive one through the thread
     * context.
     */
    public static final class a_2 extends ColumnInfo {
        public long indexIndex;
        public long nameIndex;
        public long drinkGoalIndex;
        public long durationIndex;
        public long startHourIndex;
        public long startMinIndex;
        public long remindTimeIndex;
        public long remindSettingIndex;
        public long repeatDaysIndex;

        /**
         * Each addColumnDetails call looks a column up by name in the table's schema and returns
         * the key kept in the matching field; the 9 passed to super matches the nine columns
         * registered here.
         */
        public a_2(OsSchemaInfo info) {
            super(9, true);
            OsObjectSchemaInfo info2 = info.getObjectSchemaInfo("QuameTorEntity");
            this.indexIndex = addColumnDetails("index", "index", info2);
            this.nameIndex = addColumnDetails("name", "name", info2);
            this.drinkGoalIndex = addColumnDetails("drinkGoal", "drinkGoal", info2);
            this.durationIndex = addColumnDetails("duration", "duration", info2);
            this.startHourIndex = addColumnDetails("startHour", "startHour", info2);
            this.startMinIndex = addColumnDetails("startMin", "startMin", info2);
            this.remindTimeIndex = addColumnDetails("remindTime", "remindTime", info2);
            this.remindSettingIndex = addColumnDetails("remindSetting", "remindSetting", info2);
            this.repeatDaysIndex = addColumnDetails("repeatDays", "repeatDays", info2);
        }

        @Override
        public final void copy(ColumnInfo from, ColumnInfo to) {
            a_2 src = (a_2) from;
            a_2 dst = (a_2) to;
            dst.indexIndex = src.indexIndex;
            dst.nameIndex = src.nameIndex;
            dst.drinkGoalIndex = src.drinkGoalIndex;
            dst.durationIndex = src.durationIndex;
            dst.startHourIndex = src.startHourIndex;
            dst.startMinIndex = src.startMinIndex;
            dst.remindTimeIndex = src.remindTimeIndex;
            dst.remindSettingIndex = src.remindSettingIndex;
            dst.repeatDaysIndex = src.repeatDaysIndex;
        }
    }

    /**
     * Returns a managed ProfileRecord for object. That is the object itself when it is already
     * managed by a realm on this thread at the same canonical path. Otherwise it is a proxy
     * already recorded in cache, or a fresh row filled from object's values with its links copied.
     */
    public static ProfileRecord copyOrUpdate(Realm realm, a_2 columnInfo, ProfileRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        // Frozen proxies skip this shortcut and fall through to the copy path, even when they
        // belong to the same file.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                // A row owned by another thread's realm is refused with IllegalArgumentException
                // before any value is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it during this copy run, so an
        // object reached twice yields one row instead of two.
        RealmObjectProxy cachedRealmObject2 = cache.get(object);
        if (cachedRealmObject2 != null) {
            return (ProfileRecord) cachedRealmObject2;
        }
        RealmObjectProxy profileRecord = cache.get(object);
        if (profileRecord != null) {
            return (ProfileRecord) profileRecord;
        }
        // OsObjectBuilder gathers the eight scalar columns and writes them in the single
        // createNewObject call; the link list is not added here and is filled on the new proxy
        // afterwards.
        Table table = realm.getTable(ProfileRecord.class);
        // The import flags in set are handed to the builder as they are.
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.addInteger(columnInfo.indexIndex, object.getWidth());
        builder.addString(columnInfo.nameIndex, object.getLabel());
        builder.addInteger(columnInfo.drinkGoalIndex, object.getOrder());
        builder.addInteger(columnInfo.durationIndex, object.getMaxValue());
        builder.addInteger(columnInfo.startHourIndex, object.getDepth());
        builder.addInteger(columnInfo.startMinIndex, object.getHeight());
        builder.addInteger(columnInfo.remindTimeIndex, object.getMinValue());
        builder.addString(columnInfo.remindSettingIndex, object.getCode());
        UncheckedRow row = builder.createNewObject();
        // The new proxy picks up its realm state from the thread's context while it is constructed
        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // Passing false for acceptDefaultValue makes every setter in this class skip its write
        // while the proxy is under construction, so the values just stored by the builder stay as
        // they are.
        realmContext.set(realm, row, realm.schema.getColumnInfo(ProfileRecord.class), false, Collections.emptyList());
        a6_2 copy = new a6_2();
        // The context is cleared right after construction, so a proxy built later on this thread
        // cannot pick up this row.
        realmContext.clear();
        // Recording the copy before the links are walked lets any later lookup of the same source
        // object in this run reuse it.
        cache.put(object, copy);
        // A null source list leaves the new row's links empty; otherwise copy.getTags() gives the
        // managed list over the new row, which is cleared and then refilled in source order.
        RealmList<IntegerValue> repeatDaysList = object.getTags();
        if (repeatDaysList != null) {
            RealmList<IntegerValue> repeatDaysRealmList = copy.getTags();
            repeatDaysRealmList.clear();
            int i = 0;
            while (i < repeatDaysList.size()) {
                IntegerValue repeatDaysItem = repeatDaysList.get(i);
                // An element already mapped in this run is reused from the cache; otherwise y5_2.c
                // is called with the IntegerValue column info from the schema, and whatever it
                // returns is appended.
                IntegerValue cachedItem = (IntegerValue) cache.get(repeatDaysItem);
                if (cachedItem == null) {
                    y5_2.a_2 dayEntityColumnInfo = (y5_2.a_2) realm.schema.getColumnInfo(IntegerValue.class);
                    cachedItem = y5_2.c(realm, dayEntityColumnInfo, repeatDaysItem, cache, set);
                }
                repeatDaysRealmList.add(cachedItem);
                i++;
            }
        }
        return copy;
    }

    /**
     * Writes object as a new row through low-level table calls and returns its object key, without
     * building a proxy. An object already managed by a realm at the same canonical path returns
     * its existing key and writes nothing. The cache maps source objects to row keys and is also
     * passed on to y5_2.d.
     */
    public static long insert(Realm realm, ProfileRecord object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(ProfileRecord.class);
        long nativeTablePointer = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(ProfileRecord.class);
        // The row is created and cached before any field is set, so link lookups made while
        // filling it can already resolve this object to its key.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Number number = object.getWidth();
        // A null value is skipped, leaving the column as the fresh row holds it; insertOrUpdate
        // writes an explicit null instead.
        if (number != null) {
            Table.nativeSetLong(nativeTablePointer, columnInfo.indexIndex, rowIndex, number.longValue(), false);
        }
        String label = object.getLabel();
        if (label != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.nameIndex, rowIndex, label, false);
        }
        Number order = object.getOrder();
        if (order != null) {
            Table.nativeSetLong(nativeTablePointer, columnInfo.drinkGoalIndex, rowIndex, order.longValue(), false);
        }
        Number maxValue = object.getMaxValue();
        if (maxValue != null) {
            Table.nativeSetLong(nativeTablePointer, columnInfo.durationIndex, rowIndex, maxValue.longValue(), false);
        }
        Number depth = object.getDepth();
        if (depth != null) {
            Table.nativeSetLong(nativeTablePointer, columnInfo.startHourIndex, rowIndex, depth.longValue(), false);
        }
        Number height = object.getHeight();
        if (height != null) {
            Table.nativeSetLong(nativeTablePointer, columnInfo.startMinIndex, rowIndex, height.longValue(), false);
        }
        Number minValue = object.getMinValue();
        if (minValue != null) {
            Table.nativeSetLong(nativeTablePointer, columnInfo.remindTimeIndex, rowIndex, minValue.longValue(), false);
        }
        String code = object.getCode();
        if (code != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.remindSettingIndex, rowIndex, code, false);
        }
        RealmList<IntegerValue> items = object.getTags();
        if (items != null) {
            // The OsList is bound to the new row's repeatDays column, and elements are appended by
            // row key in source order; an element missing from the cache is handed to y5_2.d
            // first, and the key it returns is linked.
            OsList modelList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.repeatDaysIndex);
            Iterator it = items.iterator();
            while (it.hasNext()) {
                RealmModel tagsItem = (RealmModel) it.next();
                Long cacheItemIndex = cache.get(tagsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = Long.valueOf(y5_2.d(realm, (IntegerValue) tagsItem, cache));
                }
                modelList.addRow(cacheItemIndex.longValue());
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. It fetches the table, the native pointer and the column info once, then
     * writes each element from the iterator as its own new row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProfileRecord.class);
        long nativeTablePointer = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(ProfileRecord.class);
        while (iterator.hasNext()) {
            ProfileRecord object = (ProfileRecord) iterator.next();
            // Elements already in the cache are skipped, so an object that appears twice in the
            // iterator, or was written earlier as a link, is stored only once.
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // A managed object at the same path only records its existing key, so
                        // later links to it in this batch point at that row rather than at a new
                        // one.
                        cache.put(object, objProxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                // From here each element follows the same steps as insert, with its cache entry
                // made before any column is set.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Number number = object.getWidth();
                if (number != null) {
                    Table.nativeSetLong(nativeTablePointer, columnInfo.indexIndex, rowIndex, number.longValue(), false);
                }
                String label = object.getLabel();
                if (label != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.nameIndex, rowIndex, label, false);
                }
                Number order = object.getOrder();
                if (order != null) {
                    Table.nativeSetLong(nativeTablePointer, columnInfo.drinkGoalIndex, rowIndex, order.longValue(), false);
                }
                Number maxValue = object.getMaxValue();
                if (maxValue != null) {
                    Table.nativeSetLong(nativeTablePointer, columnInfo.durationIndex, rowIndex, maxValue.longValue(), false);
                }
                Number depth = object.getDepth();
                if (depth != null) {
                    Table.nativeSetLong(nativeTablePointer, columnInfo.startHourIndex, rowIndex, depth.longValue(), false);
                }
                Number height = object.getHeight();
                if (height != null) {
                    Table.nativeSetLong(nativeTablePointer, columnInfo.startMinIndex, rowIndex, height.longValue(), false);
                }
                Number minValue = object.getMinValue();
                if (minValue != null) {
                    Table.nativeSetLong(nativeTablePointer, columnInfo.remindTimeIndex, rowIndex, minValue.longValue(), false);
                }
                String code = object.getCode();
                if (code != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.remindSettingIndex, rowIndex, code, false);
                }
                // Links are resolved against the shared cache, so an element written earlier in
                // the batch is linked by its key rather than written again.
                RealmList<IntegerValue> items = object.getTags();
                if (items != null) {
                    OsList modelList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.repeatDaysIndex);
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        RealmModel tagsItem = (RealmModel) it.next();
                        Long cacheItemIndex = cache.get(tagsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = Long.valueOf(y5_2.d(realm, (IntegerValue) tagsItem, cache));
                        }
                        modelList.addRow(cacheItemIndex.longValue());
                    }
                }
            }
        }
    }

    /**
     * Works like insert, but every null value is written as an explicit null, and the link list is
     * synced rather than only appended. Managed objects at the same path still return their
     * existing key. Every other call creates a new row, so no existing row is matched or
     * overwritten here.
     */
    public static long insertOrUpdate(Realm realm, ProfileRecord object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(ProfileRecord.class);
        long nativeTablePointer = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(ProfileRecord.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Number number = object.getWidth();
        if (number != null) {
            Table.nativeSetLong(nativeTablePointer, columnInfo.indexIndex, rowIndex, number.longValue(), false);
        } else {
            // Writing null explicitly makes the stored value follow the source exactly, whatever
            // the column held before.
            Table.nativeSetNull(nativeTablePointer, columnInfo.indexIndex, rowIndex, false);
        }
        String label = object.getLabel();
        if (label != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.nameIndex, rowIndex, label, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.nameIndex, rowIndex, false);
        }
        Number order = object.getOrder();
        if (order != null) {
            Table.nativeSetLong(nativeTablePointer, columnInfo.drinkGoalIndex, rowIndex, order.longValue(), false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.drinkGoalIndex, rowIndex, false);
        }
        Number maxValue = object.getMaxValue();
        if (maxValue != null) {
            Table.nativeSetLong(nativeTablePointer, columnInfo.durationIndex, rowIndex, maxValue.longValue(), false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.durationIndex, rowIndex, false);
        }
        Number depth = object.getDepth();
        if (depth != null) {
            Table.nativeSetLong(nativeTablePointer, columnInfo.startHourIndex, rowIndex, depth.longValue(), false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.startHourIndex, rowIndex, false);
        }
        Number height = object.getHeight();
        if (height != null) {
            Table.nativeSetLong(nativeTablePointer, columnInfo.startMinIndex, rowIndex, height.longValue(), false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.startMinIndex, rowIndex, false);
        }
        Number minValue = object.getMinValue();
        if (minValue != null) {
            Table.nativeSetLong(nativeTablePointer, columnInfo.remindTimeIndex, rowIndex, minValue.longValue(), false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.remindTimeIndex, rowIndex, false);
        }
        String code = object.getCode();
        if (code != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.remindSettingIndex, rowIndex, code, false);
        } else {
            Table.nativeSetNull(nativeTablePointer, columnInfo.remindSettingIndex, rowIndex, false);
        }
        // The link list of the just-created row is opened first so that its length can be compared
        // with the source list.
        OsList modelList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.repeatDaysIndex);
        RealmList<IntegerValue> items = object.getTags();
        // When the sizes differ or the source is null, all existing links are removed and any
        // source elements are appended in order. Example: three source elements against a fresh
        // list of length 0 clear it and append three keys. An empty source list matches length 0
        // and takes the other branch, whose loop then runs zero times.
        if (items == null || items.size() != modelList.size()) {
            modelList.removeAll();
            if (items != null) {
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    RealmModel tagsItem = (RealmModel) it.next();
                    Long cacheItemIndex = cache.get(tagsItem);
                    if (cacheItemIndex == null) {
                        // This method calls y5_2.f where insert calls y5_2.d, and the key it
                        // returns is the one linked.
                        cacheItemIndex = Long.valueOf(y5_2.f(realm, (IntegerValue) tagsItem, cache));
                    }
                    modelList.addRow(cacheItemIndex.longValue());
                }
            }
        } else {
            // Same length: overwrite the existing links in place
            int objectCount = items.size();
            int i = 0;
            while (i < objectCount) {
                IntegerValue tagsItem2 = items.get(i);
                Long cacheItemIndex2 = cache.get(tagsItem2);
                if (cacheItemIndex2 == null) {
                    cacheItemIndex2 = Long.valueOf(y5_2.f(realm, tagsItem2, cache));
                }
                // The loop index advances only through the value this call returns; it receives
                // the element's key, the list and the current position.
                i = android.support.v4.media.a_2.a(cacheItemIndex2, modelList, i, i, 1);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Elements already in the cache are skipped, and managed objects
     * at the same path only record their existing key. Every other element gets a new row, with
     * nulls written explicitly and its links synced.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProfileRecord.class);
        long nativeTablePointer = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(ProfileRecord.class);
        while (iterator.hasNext()) {
            ProfileRecord object = (ProfileRecord) iterator.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, objProxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Number number = object.getWidth();
                if (number != null) {
                    Table.nativeSetLong(nativeTablePointer, columnInfo.indexIndex, rowIndex, number.longValue(), false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.indexIndex, rowIndex, false);
                }
                String label = object.getLabel();
                if (label != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.nameIndex, rowIndex, label, false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.nameIndex, rowIndex, false);
                }
                Number order = object.getOrder();
                if (order != null) {
                    Table.nativeSetLong(nativeTablePointer, columnInfo.drinkGoalIndex, rowIndex, order.longValue(), false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.drinkGoalIndex, rowIndex, false);
                }
                Number maxValue = object.getMaxValue();
                if (maxValue != null) {
                    Table.nativeSetLong(nativeTablePointer, columnInfo.durationIndex, rowIndex, maxValue.longValue(), false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.durationIndex, rowIndex, false);
                }
                Number depth = object.getDepth();
                if (depth != null) {
                    Table.nativeSetLong(nativeTablePointer, columnInfo.startHourIndex, rowIndex, depth.longValue(), false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.startHourIndex, rowIndex, false);
                }
                Number height = object.getHeight();
                if (height != null) {
                    Table.nativeSetLong(nativeTablePointer, columnInfo.startMinIndex, rowIndex, height.longValue(), false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.startMinIndex, rowIndex, false);
                }
                Number minValue = object.getMinValue();
                if (minValue != null) {
                    Table.nativeSetLong(nativeTablePointer, columnInfo.remindTimeIndex, rowIndex, minValue.longValue(), false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.remindTimeIndex, rowIndex, false);
                }
                String code = object.getCode();
                if (code != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.remindSettingIndex, rowIndex, code, false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.remindSettingIndex, rowIndex, false);
                }
                // The size test compares each element's list with the row just created for that
                // element, so it is made per element, not once for the batch.
                OsList modelList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.repeatDaysIndex);
                RealmList<IntegerValue> items = object.getTags();
                if (items == null || items.size() != modelList.size()) {
                    modelList.removeAll();
                    if (items != null) {
                        Iterator it = items.iterator();
                        while (it.hasNext()) {
                            RealmModel tagsItem = (RealmModel) it.next();
                            Long cacheItemIndex = cache.get(tagsItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = Long.valueOf(y5_2.f(realm, (IntegerValue) tagsItem, cache));
                            }
                            modelList.addRow(cacheItemIndex.longValue());
                        }
                    }
                } else {
                    // Same length: overwrite the existing links in place
                    int objectCount = items.size();
                    int i = 0;
                    while (i < objectCount) {
                        IntegerValue tagsItem2 = items.get(i);
                        Long cacheItemIndex2 = cache.get(tagsItem2);
                        if (cacheItemIndex2 == null) {
                            cacheItemIndex2 = Long.valueOf(y5_2.f(realm, tagsItem2, cache));
                        }
                        i = android.support.v4.media.a_2.a(cacheItemIndex2, modelList, i, i, 1);
                    }
                }
            }
        }
    }

    /**
     * Reads the "index" column: a stored null yields null, and otherwise the long is narrowed by
     * an int cast that keeps only its low 32 bits. checkIfValid runs first, so a call on a closed
     * realm or from the wrong thread fails before the row is touched.
     */
    @Override
    public final Integer getWidth() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.indexIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.indexIndex));
    }

    /**
     * Returns a RealmList over the row's repeatDays links, building it on the first call and
     * caching it in repeatDaysCache. Later calls get that same instance, and the validity check
     * still runs on every call.
     */
    @Override
    public final RealmList<IntegerValue> getTags() {
        this.proxyState.realm.checkIfValid();
        RealmList<IntegerValue> realmList = this.repeatDaysCache;
        if (realmList != null) {
            return realmList;
        }
        Class<IntegerValue> integerValueClass = IntegerValue.class;
        Class<IntegerValue> cls = integerValueClass;
        RealmList<IntegerValue> realmList2 = new RealmList<>(cls, this.proxyState.row.getModelList(this.columnInfo.repeatDaysIndex), this.proxyState.realm);
        this.repeatDaysCache = realmList2;
        return this.repeatDaysCache;
    }

    /**
     * Returns the "remindSetting" string as stored, null included; setLabel is the setter that
     * writes this column.
     */
    @Override
    public final String getCode() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.remindSettingIndex);
    }

    /**
     * Same pattern as getWidth on the "startMin" column, which setMaximum writes.
     */
    @Override
    public final Integer getHeight() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.startMinIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.startMinIndex));
    }

    /**
     * Same pattern as getWidth on the "startHour" column, which setMinimum writes.
     */
    @Override
    public final Integer getDepth() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.startHourIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.startHourIndex));
    }

    /**
     * Two proxies are equal only when both are a6_2 instances on realms with the same canonical
     * path, the same frozen state and the same version, with the same table name and the same
     * object key. Example: one row seen from a live realm and from a frozen realm compares unequal
     * at the frozen check.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Here otherRealm is this proxy's realm and myRealm the argument's; both paths are
        // compared so that two null paths count as equal.
        a6_2 aQuameTorEntity = (a6_2) o;
        BaseRealm otherRealm = this.proxyState.realm;
        BaseRealm myRealm = aQuameTorEntity.proxyState.realm;
        String path = otherRealm.configuration.canonicalPath;
        String path2 = myRealm.configuration.canonicalPath;
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else if (path2 != null) {
            return false;
        }
        if (otherRealm.isFrozen() != myRealm.isFrozen()) {
            return false;
        }
        // Different version IDs make two proxies of the same row unequal, so views read at
        // different versions of the file never match.
        if (!otherRealm.sharedRealm.getVersionID().equals(myRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aQuameTorEntity.proxyState.row.getTable().getName();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        // The object key is compared last, after the realm and table checks have matched.
        if (this.proxyState.row.getObjectKey() == aQuameTorEntity.proxyState.row.getObjectKey()) {
            return true;
        }
        return false;
    }

    /**
     * Reads the "name" column; setName, not setLabel, is the setter that writes it.
     */
    @Override
    public final String getLabel() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    /**
     * Same pattern as getWidth on the "remindTime" column, which setLevel writes.
     */
    @Override
    public final Integer getMinValue() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.remindTimeIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.remindTimeIndex));
    }

    /**
     * Same pattern as getWidth on the "duration" column, which setQuantity writes.
     */
    @Override
    public final Integer getMaxValue() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.durationIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.durationIndex));
    }

    /**
     * Combines the canonical path, the table name and the object key, which equals also compares,
     * so equal proxies hash alike. Example: a null path and a null table name with key 5 give 527
     * * 31 = 16337, then 16337 * 31 + 5 = 506452. The key is folded as key ^ (key >>> 32) so that
     * both halves of the long count.
     */
    @Override
    public final int hashCode() {
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        int hashCode = ((527 + ((realmName != null) ? realmName.hashCode() : 0)) * 31) + ((tableName != null) ? tableName.hashCode() : 0);
        int result2 = (int) (objectKey ^ (objectKey >>> 32));
        return (hashCode * 31) + result2;
    }

    /**
     * Same pattern as getWidth on the "drinkGoal" column, which setSortOrder writes.
     */
    @Override
    public final Integer getOrder() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.drinkGoalIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.drinkGoalIndex));
    }

    /**
     * Writes the "drinkGoal" column, and a null clears it. While the proxy is under construction,
     * the value goes through the table by object key only when acceptDefaultValue is set, and is
     * dropped otherwise. After construction, checkIfValid runs first and the row is written
     * directly. The Integer is widened to long, so 2000 is stored as 2000L.
     */
    @Override
    public final void setSortOrder(Integer value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    Table table = row.getTable();
                    table.setNull(this.columnInfo.drinkGoalIndex, row.getObjectKey());
                    return;
                }
                Table table2 = row.getTable();
                table2.setLong(this.columnInfo.drinkGoalIndex, row.getObjectKey(), (long) value.intValue());
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.drinkGoalIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.drinkGoalIndex, (long) value.intValue());
            }
        }
    }

    /**
     * Same pattern as setSortOrder, writing the "duration" column that getMaxValue reads.
     */
    @Override
    public final void setQuantity(Integer value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    Table table = row.getTable();
                    table.setNull(this.columnInfo.durationIndex, row.getObjectKey());
                    return;
                }
                Table table2 = row.getTable();
                table2.setLong(this.columnInfo.durationIndex, row.getObjectKey(), (long) value.intValue());
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.durationIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.durationIndex, (long) value.intValue());
            }
        }
    }

    /**
     * Same pattern as setSortOrder, writing the "index" column that getWidth reads.
     */
    @Override
    public final void setRecordKey(Integer value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    Table table = row.getTable();
                    table.setNull(this.columnInfo.indexIndex, row.getObjectKey());
                    return;
                }
                Table table2 = row.getTable();
                table2.setLong(this.columnInfo.indexIndex, row.getObjectKey(), (long) value.intValue());
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.indexIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.indexIndex, (long) value.intValue());
            }
        }
    }

    /**
     * Same pattern as setSortOrder, writing the "name" string column that getLabel reads.
     */
    @Override
    public final void setName(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    Table table = row.getTable();
                    table.setNull(this.columnInfo.nameIndex, row.getObjectKey());
                    return;
                }
                Table table2 = row.getTable();
                table2.setString(this.columnInfo.nameIndex, row.getObjectKey(), value);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.nameIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Same pattern as setSortOrder, but it writes the "remindSetting" string column that getCode
     * reads, not the "name" column behind getLabel.
     */
    @Override
    public final void setLabel(String value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    Table table = row.getTable();
                    table.setNull(this.columnInfo.remindSettingIndex, row.getObjectKey());
                    return;
                }
                Table table2 = row.getTable();
                table2.setString(this.columnInfo.remindSettingIndex, row.getObjectKey(), value);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.remindSettingIndex);
            } else {
                this.proxyState.row.setString(this.columnInfo.remindSettingIndex, value);
            }
        }
    }

    /**
     * Same pattern as setSortOrder, writing the "remindTime" column that getMinValue reads; here
     * an if/else takes the place of the early return, with the same effect.
     */
    @Override
    public final void setLevel(Integer value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    Table table = row.getTable();
                    table.setNull(this.columnInfo.remindTimeIndex, row.getObjectKey());
                } else {
                    Table table2 = row.getTable();
                    table2.setLong(this.columnInfo.remindTimeIndex, row.getObjectKey(), (long) value.intValue());
                }
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.remindTimeIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.remindTimeIndex, (long) value.intValue());
            }
        }
    }

    /**
     * Replaces the row's repeatDays links with realmList's elements. Under construction it does
     * nothing unless acceptDefaultValue is set and "repeatDays" is not among the excluded fields.
     * In that case an unmanaged list is first rebuilt before linking.
     */
    @Override
    public final void setItems(RealmList<IntegerValue> realmList) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                if (!this.proxyState.excludeFields.contains("repeatDays")) {
                    // Unmanaged items are copied into the realm first
                    if (!(realmList == null || realmList.isManaged())) {
                        Realm realm = (Realm) this.proxyState.realm;
                        RealmList<IntegerValue> intervalsList = new RealmList<>();
                        Iterator<IntegerValue> it = realmList.iterator();
                        while (it.hasNext()) {
                            IntegerValue intervalsItem = it.next();
                            // Null elements and existing proxies are kept as they are; only plain
                            // objects go through copyToRealm, each becoming a new managed object
                            // in this realm.
                            if (!(intervalsItem == null || (intervalsItem instanceof RealmObjectProxy))) {
                                intervalsItem = realm.copyToRealm(intervalsItem);
                            }
                            intervalsList.add(intervalsItem);
                        }
                        realmList = intervalsList;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        // The construction path and the normal path both reach this point, so checkIfValid guards
        // the list write in either case.
        this.proxyState.realm.checkIfValid();
        OsList modelList = this.proxyState.row.getModelList(this.columnInfo.repeatDaysIndex);
        // Equal sizes overwrite each position in place; otherwise the list is emptied and
        // refilled, and a null realmList simply leaves it empty. Example: two links replaced by
        // three elements take the refill branch, while two replaced by two are overwritten
        // position by position.
        if (realmList != null && realmList.size() == modelList.size()) {
            int objects = realmList.size();
            int i2 = 0;
            while (i2 < objects) {
                IntegerValue linkedObject = realmList.get(i2);
                // checkValidObject runs on each element before its row is linked; if it rejects
                // one, the positions already written keep their new links.
                this.proxyState.checkValidObject(linkedObject);
                // The loop index advances only through the value t0_2.a returns; it is given the
                // element's row, the list and the current position twice.
                i2 = t0_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, modelList, i2, i2, 1);
            }
        } else {
            modelList.removeAll();
            if (!(realmList == null)) {
                int objects2 = realmList.size();
                int i3 = 0;
                while (i3 < objects2) {
                    IntegerValue linkedObject2 = realmList.get(i3);
                    this.proxyState.checkValidObject(linkedObject2);
                    // As above, the index advances only through the value s0_2.a returns, which
                    // receives the position once.
                    i3 = s0_2.a(((RealmObjectProxy) linkedObject2).realmGet$proxyState().row, modelList, i3, 1);
                }
            }
        }
    }

    @Override
    public final void setMinimum(Integer value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    Table table = row.getTable();
                    table.setNull(this.columnInfo.startHourIndex, row.getObjectKey());
                    return;
                }
                Table table2 = row.getTable();
                table2.setLong(this.columnInfo.startHourIndex, row.getObjectKey(), (long) value.intValue());
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.startHourIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.startHourIndex, (long) value.intValue());
            }
        }
    }

    @Override
    public final void setMaximum(Integer value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    Table table = row.getTable();
                    table.setNull(this.columnInfo.startMinIndex, row.getObjectKey());
                    return;
                }
                Table table2 = row.getTable();
                table2.setLong(this.columnInfo.startMinIndex, row.getObjectKey(), (long) value.intValue());
            }
        } else {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.startMinIndex);
            } else {
                this.proxyState.row.setLong(this.columnInfo.startMinIndex, (long) value.intValue());
            }
        }
    }

    /**
     * Returns "Invalid object" once the proxy is no longer valid. Otherwise it lists each column
     * under its table name, printing "null" for empty values and only the length of the link list,
     * for example "{repeatDays:RealmList<DayEntity>[2]}". Every value goes through its checked
     * getter.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.b_2.c("QuameTorEntity = proxy[", "{index:");
        stringBuilder.append(getWidth() != null ? getWidth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getLabel() != null ? getLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{drinkGoal:");
        stringBuilder.append(getOrder() != null ? getOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(getMaxValue() != null ? getMaxValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startHour:");
        stringBuilder.append(getDepth() != null ? getDepth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startMin:");
        stringBuilder.append(getHeight() != null ? getHeight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remindTime:");
        stringBuilder.append(getMinValue() != null ? getMinValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remindSetting:");
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{repeatDays:");
        stringBuilder.append("RealmList<DayEntity>[");
        stringBuilder.append(getTags().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Fills columnInfo and proxyState from the thread's RealmObjectContext, which copyOrUpdate
     * sets just before calling the constructor. The null check makes any repeated call a no-op, so
     * the state is set once per proxy.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (a_2) realmContext.columnInfo;
            this.proxyState = new ProxyState<>(this);
            this.proxyState.realm = realmContext.realm;
            this.proxyState.row = realmContext.row;
            this.proxyState.acceptDefaultValue = realmContext.acceptDefaultValue;
            this.proxyState.excludeFields = realmContext.excludedFields;
        }
    }

    /**
     * The body dereferences proxyState, so the context must already have been injected when it
     * runs. Marking construction finished moves every setter from the under-construction path to
     * checked, direct row writes.
     */
    public a6_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Exposes the state that the static copy and insert methods inspect to decide whether an
     * object is already managed, and by which realm.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }
}
