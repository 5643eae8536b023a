/*
 * Binds the FlagRecord model to a Realm object type with three boolean columns, so reads and
 * writes on an instance go to its backing row instead of Java fields. The static block builds the
 * expected schema. The nested column-info class resolves each property's column key from an open
 * Realm's schema. realm$injectObjectContext pulls the realm, row and column keys from a
 * thread-local context while a proxy is constructed. The static copy and insert methods write
 * unmanaged or foreign objects into a Realm, using a caller-supplied map so each source object is
 * written once.
 */
package io.realm;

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
import java.util.Set;

import app.model4.FlagRecord;

/**
 * Each instance is a managed view of one row and holds no values of its own, so every getter reads
 * the row again on each call.
 */
public final class UserProfileTutorialEntityProxy extends FlagRecord implements RealmObjectProxy {
    /**
     * Schema the Realm expects for this type, built once in the static block from the Realm type
     * name and its three properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Holds the column keys of the three properties as resolved from an open Realm's schema, so
     * accessors address columns without looking them up by name.
     */
    public static final class UserProfileTutorialEntityColumnInfo extends
            ColumnInfo {
        public long categoryDetailsIndex;
        public long dashboardIndex;
        public long timelineIndex;

        /**
         * super(3, true) sizes the info for three columns and leaves it mutable so copy can
         * overwrite it. Each addColumnDetails call pairs a Java-side name with its Realm property
         * name and returns that property's column key.
         */
        public UserProfileTutorialEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo
                    .getObjectSchemaInfo("UserProfileTutorialEntity");
            this.categoryDetailsIndex = addColumnDetails("wasShownCategoryDetails",
                    "categoryDetails", objectSchemaInfo);
            this.dashboardIndex = addColumnDetails("wasShownDashboard",
                    "dashboard", objectSchemaInfo);
            this.timelineIndex = addColumnDetails("wasShownTimeline",
                    "timeline", objectSchemaInfo);
        }

        /**
         * Overwrites the destination's three keys with the source's. Both arguments must be this
         * class or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo columnDetails,
                ColumnInfo copy) {
            final UserProfileTutorialEntityColumnInfo src = (UserProfileTutorialEntityColumnInfo) columnDetails;
            final UserProfileTutorialEntityColumnInfo dst = (UserProfileTutorialEntityColumnInfo) copy;
            dst.categoryDetailsIndex = src.categoryDetailsIndex;
            dst.dashboardIndex = src.dashboardIndex;
            dst.timelineIndex = src.timelineIndex;
        }
    }

    /**
     * Column keys and row state for this instance. Both stay null until realm$injectObjectContext
     * runs, and every accessor, hashCode and equals dereference them.
     */
    public UserProfileTutorialEntityColumnInfo columnInfo;
    public ProxyState<FlagRecord> proxyState;

    /**
     * Does its work only once per instance: a non-null proxyState means it has already run. It
     * copies the realm, row, default-value flag and excluded fields from the thread-local context,
     * which must already hold this object's data, as copy arranges before constructing a proxy.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context =
                BaseRealm.objectContext.get();
        this.columnInfo = (UserProfileTutorialEntityColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    /**
     * Reads the categoryDetails column and returns null for a null cell rather than false.
     */
    @Override
    public final Boolean isEnabledB() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.categoryDetailsIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.categoryDetailsIndex);
    }

    /**
     * Writes the categoryDetails column, the same one isEnabledB reads. During construction the
     * write goes through the table by object key and is dropped entirely unless default values are
     * accepted. copy sets that flag to false, so setter calls made while it builds a proxy never
     * reach the row.
     */
    @Override
    public final void setNotify(Boolean value) {
        if (proxyState.underConstruction) {
            // while the object is being created only default values are written
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryDetailsIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.categoryDetailsIndex, row.getObjectKey(), value);
            }
            return;
        }

        // Outside construction the Realm is checked first. Then null clears the cell, and any
        // other value is stored as a boolean.
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.categoryDetailsIndex);
            return;
        }
        this.proxyState.row.setBoolean(columnInfo.categoryDetailsIndex, value);
    }

    /**
     * Same null-preserving read as isEnabledB, on the dashboard column.
     */
    @Override
    public final Boolean isEnabledA() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.dashboardIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.dashboardIndex);
    }

    /**
     * Writes the dashboard column, the one isEnabledA reads, with the same construction and null
     * rules as setNotify.
     */
    @Override
    public final void setVibrate(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.dashboardIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.dashboardIndex, row.getObjectKey(), value);
            }
            return;
        }

        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.dashboardIndex);
            return;
        }
        this.proxyState.row.setBoolean(columnInfo.dashboardIndex, value);
    }

    /**
     * Same null-preserving read as isEnabledB, on the timeline column.
     */
    @Override
    public final Boolean isEnabledC() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.timelineIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.timelineIndex);
    }

    /**
     * Writes the timeline column, the one isEnabledC reads, with the same construction and null
     * rules as setNotify.
     */
    @Override
    public final void setSound(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.timelineIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.timelineIndex, row.getObjectKey(), value);
            }
            return;
        }

        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.timelineIndex);
            return;
        }
        this.proxyState.row.setBoolean(columnInfo.timelineIndex, value);
    }

    /**
     * Exposes the row state that the static helpers inspect to tell whether an object is already
     * managed, and by which Realm.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    static {
        // three nullable boolean properties, no computed ones
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.BOOLEAN;
        // The false passed to convertFromRealmFieldType keeps each property optional, which is
        // what lets the setters and insert methods store null in these columns.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("categoryDetails", Property.convertFromRealmFieldType(type, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("dashboard", Property.convertFromRealmFieldType(type, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("timeline", Property.convertFromRealmFieldType(type, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("UserProfileTutorialEntity");
        // Attaches all three properties to the native schema object before it is published through
        // expectedObjectSchemaInfo.
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Dereferences proxyState, so realm$injectObjectContext must have filled it in before this
     * body runs. Marking construction finished switches the setters from the default-value path to
     * direct row writes.
     */
    public UserProfileTutorialEntityProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed counterpart of flagRecord in realm. A live managed object from another
     * thread is rejected with IllegalArgumentException. One already in a Realm with the same
     * canonical path is returned unchanged. Frozen, unmanaged and other-path objects fall through
     * to the copy. map records source-to-copy pairs, so a source seen before yields its earlier
     * copy. set is handed to the builder unchanged.
     */
    public static FlagRecord copy(Realm realm, UserProfileTutorialEntityColumnInfo columnInfo, FlagRecord flagRecord,
            Map map, Set set) {
        if ((flagRecord instanceof RealmObjectProxy) && !RealmObject.isFrozen(flagRecord) && ((RealmObjectProxy) flagRecord).realmGet$proxyState().realm != null) {
            BaseRealm baseRealm = ((RealmObjectProxy) flagRecord).realmGet$proxyState().realm;
            if (baseRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return flagRecord;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmModel = (RealmObjectProxy) map.get(flagRecord);
        if (realmModel != null) {
            return (FlagRecord) realmModel;
        }
        RealmObjectProxy realmModel2 = (RealmObjectProxy) map.get(flagRecord);
        if (realmModel2 != null) {
            return (FlagRecord) realmModel2;
        }
        // Values are taken through the source's getters, so a managed source is read from its own
        // row. The builder then creates the new row with all three values in one step.
        Table table = realm.getTable(FlagRecord.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addBoolean(columnInfo.categoryDetailsIndex, flagRecord.isEnabledB());
        osObjectBuilder.addBoolean(columnInfo.dashboardIndex, flagRecord.isEnabledA());
        osObjectBuilder.addBoolean(columnInfo.timelineIndex, flagRecord.isEnabledC());
        UncheckedRow row = osObjectBuilder.createNewObject();
        // The context must be filled before the proxy is constructed, because construction takes
        // the realm, row and column info from it. acceptDefaultValue is false so that nothing run
        // during construction overwrites the values just stored. Clearing the context afterwards
        // keeps it from carrying over to the next object built on this thread.
        BaseRealm.RealmObjectContext objectContext2 = BaseRealm.objectContext.get();
        objectContext2.set(realm, row, realm.schema.getColumnInfo(FlagRecord.class), false, Collections.emptyList());
        UserProfileTutorialEntityProxy userProfileTutorialEntityProxy = new UserProfileTutorialEntityProxy();
        objectContext2.clear();
        // Recorded after creation so that later references to the same source reuse this proxy.
        map.put(flagRecord, userProfileTutorialEntityProxy);
        return userProfileTutorialEntityProxy;
    }

    /**
     * Writes flagRecord as a new row and returns that row's object key. A live object already in a
     * Realm with the same canonical path is not rewritten; its existing key is returned instead.
     * No lookup for an existing row is made, since OsObject.createRow runs on each call. Every
     * column is written, so a null getter result stores null.
     */
    public static long insertOrUpdate(Realm realm,
            FlagRecord flagRecord,
            Map<RealmModel,Long> map) {
        if (flagRecord instanceof RealmObjectProxy
                && !RealmObject.isFrozen(flagRecord)
                && ((RealmObjectProxy) flagRecord).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) flagRecord).realmGet$proxyState().realm.configuration.canonicalPath
                    .equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) flagRecord).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(FlagRecord.class);
        long nativePtr = table.nativeTableRefPtr;
        UserProfileTutorialEntityColumnInfo columnInfo = (UserProfileTutorialEntityColumnInfo)realm.schema.getColumnInfo(FlagRecord.class);
        long objectKey = OsObject.createRow(table);
        // The key is recorded before the columns are set, mapping this source object to its new
        // row.
        map.put(flagRecord, objectKey);
        Boolean realmGet$isEnabledB = flagRecord.isEnabledB();
        if (realmGet$isEnabledB != null) {
            Table.nativeSetBoolean(nativePtr, columnInfo.categoryDetailsIndex, objectKey, realmGet$isEnabledB, false);

        } else {
            Table.nativeSetNull(nativePtr, columnInfo.categoryDetailsIndex, objectKey, false);
        }
        Boolean realmGet$isEnabledA = flagRecord.isEnabledA();
        if (realmGet$isEnabledA != null) {
            Table.nativeSetBoolean(nativePtr, columnInfo.dashboardIndex, objectKey, realmGet$isEnabledA, false);

        } else {
            Table.nativeSetNull(nativePtr, columnInfo.dashboardIndex, objectKey, false);
        }
        Boolean realmGet$isEnabledC = flagRecord.isEnabledC();
        if (realmGet$isEnabledC != null) {
            Table.nativeSetBoolean(nativePtr, columnInfo.timelineIndex, objectKey, realmGet$isEnabledC, false);

        } else {
            Table.nativeSetNull(nativePtr, columnInfo.timelineIndex, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Applies the insertOrUpdate logic to each element, but resolves the table, native pointer and
     * column info only once for the batch. Elements already in map are skipped, including repeats
     * within the same iterator, so each object yields at most one row. Every element must be a
     * FlagRecord or the cast throws ClassCastException.
     */
    public static void insertOrUpdateList(Realm realm,
            Iterator<? extends RealmModel> iterator,
            Map<RealmModel,Long> map) {
        Table table = realm.getTable(FlagRecord.class);
        long nativePtr = table.nativeTableRefPtr;
        UserProfileTutorialEntityColumnInfo columnInfo = (UserProfileTutorialEntityColumnInfo)realm.schema.getColumnInfo(FlagRecord.class);
        FlagRecord modelList;
        while (iterator.hasNext()) {
            modelList = (FlagRecord) iterator.next();
            if (!map.containsKey(modelList)) {
                if (modelList instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(modelList)
                        && ((RealmObjectProxy) modelList).realmGet$proxyState().realm != null
                        && (((RealmObjectProxy) modelList).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))) {
                    // A live object managed by a Realm with this canonical path gets no new row;
                    // only its existing key is recorded.
                    map.put(modelList, ((RealmObjectProxy) modelList).realmGet$proxyState().row.getObjectKey());

                } else {
                    long objectKey = OsObject.createRow(table);
                    map.put(modelList, objectKey);
                    Boolean realmGet$isEnabledB = modelList.isEnabledB();
                    if (realmGet$isEnabledB != null) {
                        Table.nativeSetBoolean(nativePtr, columnInfo.categoryDetailsIndex, objectKey, realmGet$isEnabledB, false);

                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.categoryDetailsIndex, objectKey, false);
                    }
                    Boolean realmGet$isEnabledA = modelList.isEnabledA();
                    if (realmGet$isEnabledA != null) {
                        Table.nativeSetBoolean(nativePtr, columnInfo.dashboardIndex, objectKey, realmGet$isEnabledA, false);

                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.dashboardIndex, objectKey, false);
                    }
                    Boolean realmGet$isEnabledC = modelList.isEnabledC();
                    if (realmGet$isEnabledC != null) {
                        Table.nativeSetBoolean(nativePtr, columnInfo.timelineIndex, objectKey, realmGet$isEnabledC, false);

                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.timelineIndex, objectKey, false);
                    }
                }
            }
        }
    }

    /**
     * Like insertOrUpdate, except that a null getter result writes nothing and the column keeps
     * what the new row holds. For example, a record returning true, null and false from
     * isEnabledB, isEnabledA and isEnabledC gets categoryDetails=true and timeline=false written,
     * while dashboard is left untouched.
     */
    public static long insert(Realm realm,
            FlagRecord flagRecord,
            Map<RealmModel,Long> map) {
        if (flagRecord instanceof RealmObjectProxy
                && !RealmObject.isFrozen(flagRecord)
                && ((RealmObjectProxy) flagRecord).realmGet$proxyState().realm != null
                && (((RealmObjectProxy) flagRecord).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))) {
            return ((RealmObjectProxy) flagRecord).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(FlagRecord.class);
        long nativePtr = table.nativeTableRefPtr;
        UserProfileTutorialEntityColumnInfo columnInfo = (UserProfileTutorialEntityColumnInfo)realm.schema.getColumnInfo(FlagRecord.class);
        long objectKey = OsObject.createRow(table);
        map.put(flagRecord, objectKey);
        Boolean realmGet$isEnabledB = flagRecord.isEnabledB();
        if (realmGet$isEnabledB != null) {
            Table.nativeSetBoolean(nativePtr, columnInfo.categoryDetailsIndex, objectKey, realmGet$isEnabledB, false);

        }
        Boolean realmGet$isEnabledA = flagRecord.isEnabledA();
        if (realmGet$isEnabledA != null) {
            Table.nativeSetBoolean(nativePtr, columnInfo.dashboardIndex, objectKey, realmGet$isEnabledA, false);

        }
        Boolean realmGet$isEnabledC = flagRecord.isEnabledC();
        if (realmGet$isEnabledC != null) {
            Table.nativeSetBoolean(nativePtr, columnInfo.timelineIndex, objectKey, realmGet$isEnabledC, false);

        }
        return objectKey;
    }

    /**
     * Batch form of insert with the same skip rules as insertOrUpdateList. Elements already in map
     * are passed over, live same-path objects only have their key recorded, and null values are
     * not written.
     */
    public static void insertList(Realm realm,
            Iterator<? extends RealmModel> iterator,
            Map<RealmModel,Long> map) {
        Table table = realm.getTable(FlagRecord.class);
        long nativePtr = table.nativeTableRefPtr;
        UserProfileTutorialEntityColumnInfo columnInfo = (UserProfileTutorialEntityColumnInfo)realm.schema.getColumnInfo(FlagRecord.class);
        FlagRecord modelList;
        while (iterator.hasNext()) {
            modelList = (FlagRecord) iterator.next();
            if (!map.containsKey(modelList)) {
                if (modelList instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(modelList)
                        && ((RealmObjectProxy) modelList).realmGet$proxyState().realm != null
                        && (((RealmObjectProxy) modelList).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))) {
                    map.put(modelList, ((RealmObjectProxy) modelList).realmGet$proxyState().row.getObjectKey());

                } else {
                    long objectKey = OsObject.createRow(table);
                    map.put(modelList, objectKey);
                    Boolean realmGet$isEnabledB = modelList.isEnabledB();
                    if (realmGet$isEnabledB != null) {
                        Table.nativeSetBoolean(nativePtr, columnInfo.categoryDetailsIndex, objectKey, realmGet$isEnabledB, false);

                    }
                    Boolean realmGet$isEnabledA = modelList.isEnabledA();
                    if (realmGet$isEnabledA != null) {
                        Table.nativeSetBoolean(nativePtr, columnInfo.dashboardIndex, objectKey, realmGet$isEnabledA, false);

                    }
                    Boolean realmGet$isEnabledC = modelList.isEnabledC();
                    if (realmGet$isEnabledC != null) {
                        Table.nativeSetBoolean(nativePtr, columnInfo.timelineIndex, objectKey, realmGet$isEnabledC, false);

                    }
                }
            }
        }
    }

    /**
     * Combines canonical path, table name and object key with the 31-multiplier scheme, counting a
     * null path or name as 0. Proxies that equals accepts therefore hash alike. For example, with
     * both strings null and object key 5: (527 * 31 + 0) * 31 + 5 = 506452. XOR-ing the key's high
     * and low halves lets keys beyond int range still affect the result.
     */
    @Override
    public final int hashCode() {
        String path = proxyState.realm.configuration.canonicalPath;
        String v = this.proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        int i = 0;
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        if (v != null) {
            i = v.hashCode();
        }
        return ((hashCode + i) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * True for the same instance. Otherwise both must be this exact class, with the same canonical
     * path, the same frozen state, the same Realm version, the same table name and the same object
     * key. null, a plain FlagRecord or a subclass instance gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this != obj) {
            if (obj != null && UserProfileTutorialEntityProxy.class == obj.getClass()) {
                UserProfileTutorialEntityProxy userProfileTutorialEntityProxy = (UserProfileTutorialEntityProxy) obj;
                BaseRealm realm$realm = this.proxyState.realm;
                BaseRealm realm$realm2 = userProfileTutorialEntityProxy.proxyState.realm;
                String path = realm$realm.configuration.canonicalPath;
                String path2 = realm$realm2.configuration.canonicalPath;
                if (path == null ? path2 == null : path.equals(path2)) {
                    if (realm$realm.isFrozen() != realm$realm2.isFrozen() || !realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
                        return false;
                    }
                    String v = this.proxyState.row.getTable().getName();
                    String v2 = userProfileTutorialEntityProxy.proxyState.row.getTable().getName();
                    if (v == null ? v2 == null : v.equals(v2)) {
                        return this.proxyState.row.getObjectKey() == userProfileTutorialEntityProxy.proxyState.row.getObjectKey() ? true : z;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Gives "Invalid object" once the object is no longer valid. Otherwise lists the three values
     * under their wasShown labels with null spelled out, e.g. UserProfileTutorialEntity =
     * proxy[{wasShownCategoryDetails:true},{wasShownDashboard:null},{wasShownTimeline:false}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("UserProfileTutorialEntity = proxy[");
        sb.append("{wasShownCategoryDetails:");
        sb.append(isEnabledB() != null ? isEnabledB() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{wasShownDashboard:");
        sb.append(isEnabledA() != null ? isEnabledA() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{wasShownTimeline:");
        sb.append(isEnabledC() != null ? isEnabledC() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }
}
