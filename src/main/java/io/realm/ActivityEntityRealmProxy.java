/*
 * Maps an ItemRecord onto a Realm table named ActivityEntity with 14 columns: a string id, six
 * integer counters, two link lists, one device link, two long timestamps, a comment string and a
 * boolean. The static block declares the expected schema, and ActivityEntityColumnInfo resolves
 * each property name to a column key. The instance accessors read and write the row held in
 * proxyState through those keys. realm$injectObjectContext copies the realm, row and column info
 * from a thread-local object context, which copyOrUpdate fills just before constructing a proxy
 * and clears just after. The static copyOrUpdate, insert, insertList, insertOrUpdate and
 * insertOrUpdateList write objects into a realm, recursing into the linked step, medicine and
 * device objects with a shared cache so each source object is written once.
 */
package io.realm;

import app.activity.ItemRecord;
import app.activity.TimestampScore;
import app.details.ProductEntity;
import app.device6.DeviceRecord;
import io.realm.exceptions.RealmException;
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
 * The proxy to communicate between the {@link ItemRecord} object and Realm.
 */
@SuppressWarnings("all")
public final class ActivityEntityRealmProxy extends ItemRecord
    implements RealmObjectProxy {

    /**
     * Built once in the static block below and never changed; it lists the properties in
     * declaration order with their types, and for the three link properties the name of the table
     * they point to.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this object's table, taken from the object context in
     * realm$injectObjectContext and read by every accessor below; null until that method has run.
     */
    public ActivityEntityColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row, default-value flag and excluded field names; it is null until
     * realm$injectObjectContext runs, and that null test is also what keeps the method from
     * running twice.
     */
    public ProxyState<ItemRecord> proxyState;
    /**
     * Cache for getChildren: built on the first call from the row's link list and returned
     * unchanged by every later call on this proxy.
     */
    public RealmList<TimestampScore> activityStepsList;
    /**
     * Cache for getItems, filled on first use in the same way as the activitySteps cache above.
     */
    public RealmList<ProductEntity> medicinesList;

    static {
        // The count 14 matches the fourteen properties added below; adding or removing a property
        // means changing it here and in the ColumnInfo constructor, which is sized the same way.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ActivityEntity", 14);
        // id is the only property with any flag set, and it is the string column that
        // copyOrUpdate, insert and insertOrUpdate search with findFirstString to find an existing
        // row.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("steps", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("exerciseTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("walkingTime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("distance", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("caloriesBurned", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("basalMetabolicRate", RealmFieldType.INTEGER, false, false, false);
        // Link properties take the name of the target table instead of flags; activitySteps and
        // medicines hold ordered lists of links, while device further down holds a single link.
        builder.addPersistedLinkProperty("activitySteps", RealmFieldType.LIST, "ActivityStepsEntity");
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("medicines", RealmFieldType.LIST, "MedicineEntity");
        builder.addPersistedLinkProperty("device", RealmFieldType.OBJECT, "MeasurementDeviceEntity");
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Holds one column key per property; the constructor looks each key up by name in the live
     * schema, and copy moves all of them from one instance to another.
     */
    public static final class ActivityEntityColumnInfo extends ColumnInfo {
        public long idIndex;
        public long stepsIndex;
        public long exerciseTimeIndex;
        public long walkingTimeIndex;
        public long distanceIndex;
        public long caloriesBurnedIndex;
        public long basalMetabolicRateIndex;
        public long activityStepsIndex;
        public long commentIndex;
        public long medicinesIndex;
        public long deviceIndex;
        public long itemUpdateIndex;
        public long syncUpdateIndex;
        public long isItemDeletedIndex;

        /**
         * Each addColumnDetails call returns the key of the named column in the ActivityEntity
         * schema; the accessors and the static writers pass these keys straight to row and table
         * calls, so a wrong name here sends reads and writes to a different column.
         */
        public ActivityEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(14, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivityEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.stepsIndex = addColumnDetails("steps", "steps", objectSchemaInfo);
            this.exerciseTimeIndex = addColumnDetails("exerciseTime", "exerciseTime", objectSchemaInfo);
            this.walkingTimeIndex = addColumnDetails("walkingTime", "walkingTime", objectSchemaInfo);
            this.distanceIndex = addColumnDetails("distance", "distance", objectSchemaInfo);
            this.caloriesBurnedIndex = addColumnDetails("caloriesBurned", "caloriesBurned", objectSchemaInfo);
            this.basalMetabolicRateIndex = addColumnDetails("basalMetabolicRate", "basalMetabolicRate", objectSchemaInfo);
            this.activityStepsIndex = addColumnDetails("activitySteps", "activitySteps", objectSchemaInfo);
            this.commentIndex = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.medicinesIndex = addColumnDetails("medicines", "medicines", objectSchemaInfo);
            this.deviceIndex = addColumnDetails("device", "device", objectSchemaInfo);
            // The entity's createdAt is the item update and its updatedAt the sync update (its fields stand in the
            // schema's order), so the index the updatedAt accessors use holds the syncUpdate column and the other one
            // the itemUpdate column, as in the pulse and water proxies.
            this.itemUpdateIndex = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.syncUpdateIndex = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.isItemDeletedIndex = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        /**
         * Overwrites each key in dst with the one in src, field by field; a field added to the
         * class but not copied here would keep dst's old key after the copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ActivityEntityColumnInfo src = (ActivityEntityColumnInfo) rawSrc;
            final ActivityEntityColumnInfo dst = (ActivityEntityColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.stepsIndex = src.stepsIndex;
            dst.exerciseTimeIndex = src.exerciseTimeIndex;
            dst.walkingTimeIndex = src.walkingTimeIndex;
            dst.distanceIndex = src.distanceIndex;
            dst.caloriesBurnedIndex = src.caloriesBurnedIndex;
            dst.basalMetabolicRateIndex = src.basalMetabolicRateIndex;
            dst.activityStepsIndex = src.activityStepsIndex;
            dst.commentIndex = src.commentIndex;
            dst.medicinesIndex = src.medicinesIndex;
            dst.deviceIndex = src.deviceIndex;
            dst.itemUpdateIndex = src.itemUpdateIndex;
            dst.syncUpdateIndex = src.syncUpdateIndex;
            dst.isItemDeletedIndex = src.isItemDeletedIndex;
        }
    }

    /**
     * Depends on proxyState already being set by realm$injectObjectContext, since it is
     * dereferenced here; once construction is marked finished the setters stop taking their
     * construction branch and instead check the realm and write through the row.
     */
    public ActivityEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call returns at once, so the state injected first stays with the proxy for its
        // whole life.
        if (this.proxyState != null) {
            return;
        }

        // The context is a thread-local; copyOrUpdate calls set on it right before new
        // ActivityEntityRealmProxy() and clear after, so the row and column info read here are the
        // ones chosen for this particular proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ActivityEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ItemRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field names steer the construction-time branches
        // of the setters below; once construction finishes they are no longer consulted.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Lets the static helpers and the other proxies reach this object's realm and row, for example
     * to read its object key when storing a link to it.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // The entity's own accessors, routed to the managed columns.
    @Override
    public final String a() {
        // Returns the id column, read through getName.
        return getName();
    }

    @Override
    public final Integer j() {
        // Returns the steps column, read through getCountA.
        return getCountA();
    }

    @Override
    public final Integer k() {
        // Returns the basalMetabolicRate column, read through getCountB.
        return getCountB();
    }

    @Override
    public final Integer l() {
        // Returns the walkingTime column, read through getCountC.
        return getCountC();
    }

    @Override
    public final Integer m() {
        // Returns the caloriesBurned column, read through getCountD.
        return getCountD();
    }

    @Override
    public final Integer n() {
        // Returns the distance column, read through getCountE.
        return getCountE();
    }

    @Override
    public final Integer p() {
        // Returns the exerciseTime column, read through getCountF.
        return getCountF();
    }

    @Override
    public final RealmList o() {
        // Returns the cached activitySteps link list through getChildren.
        return getChildren();
    }

    @Override
    public final String e() {
        // Returns the comment column through getDescription.
        return getDescription();
    }

    @Override
    public final RealmList f() {
        // Returns the cached medicines link list through getItems.
        return getItems();
    }

    @Override
    public final Long b() {
        // Returns the value getUpdatedAt reads, which per the column info comments is the
        // syncUpdate column.
        return getUpdatedAt();
    }

    @Override
    public final Boolean d() {
        // Returns the isItemDeleted column through isActive.
        return isActive();
    }

    @Override
    public final DeviceRecord g() {
        // Returns the linked device through getOwner, or null when no device is linked.
        return getOwner();
    }

    @Override
    public final Long c() {
        // Returns the value getCreatedAt reads, which per the column info comments is the
        // itemUpdate column.
        return getCreatedAt();
    }

    @Override
    public final void setKind(Integer value) {
        // Writes the steps column through setCountA.
        setCountA(value);
    }

    @Override
    public final void setSize(Integer value) {
        // Writes the basalMetabolicRate column through setCountB.
        setCountB(value);
    }

    @Override
    public final void setCount(Integer value) {
        // Writes the walkingTime column through setCountC.
        setCountC(value);
    }

    @Override
    public final void setOffset(Integer value) {
        // Writes the caloriesBurned column through setCountD.
        setCountD(value);
    }

    @Override
    public final void setLevel(Integer value) {
        // Writes the distance column through setCountE.
        setCountE(value);
    }

    @Override
    public final void setRank(Integer value) {
        // Writes the exerciseTime column through setCountF.
        setCountF(value);
    }

    /**
     * A null cell returns null; any other value is read as a long and narrowed to int, so a stored
     * 4294967301 (2^32 + 5) reads back as 5.
     */
    @Override
    public final Integer getCountA() {
        // The realm check comes before any row access, here and in every accessor below.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.stepsIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.stepsIndex);
    }

    /**
     * Two paths: while the proxy is being constructed the value goes through the table by object
     * key, and only if default values are accepted; afterwards it goes through the row after a
     * realm check. In both, null clears the cell instead of storing a number.
     */
    @Override
    public final void setCountA(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // With defaults rejected, as when copyOrUpdate binds a proxy to an existing row,
            // values assigned during construction are dropped and the stored cell keeps its value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stepsIndex, row.getObjectKey());
            } else {
                // intValue is widened to long for the table call; the managed branch below unboxes
                // and widens in the same way.
                row.getTable().setLong(columnInfo.stepsIndex, row.getObjectKey(), value.intValue());
            }
            return;
        }

        // From here on construction is finished, so this object is managed and its realm must
        // still be usable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stepsIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.stepsIndex, value);
        }
    }

    /**
     * Same read as getCountA, against the basalMetabolicRate column, with the same narrowing to
     * int.
     */
    @Override
    public final Integer getCountB() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.basalMetabolicRateIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.basalMetabolicRateIndex);
    }

    /**
     * Same two paths as setCountA, writing the basalMetabolicRate column.
     */
    @Override
    public final void setCountB(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.basalMetabolicRateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.basalMetabolicRateIndex, row.getObjectKey(), value.intValue());
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.basalMetabolicRateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.basalMetabolicRateIndex, value);
        }
    }

    /**
     * Same read as getCountA, against the walkingTime column.
     */
    @Override
    public final Integer getCountC() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.walkingTimeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.walkingTimeIndex);
    }

    /**
     * Same two paths as setCountA, writing the walkingTime column.
     */
    @Override
    public final void setCountC(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.walkingTimeIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.walkingTimeIndex, row.getObjectKey(), value.intValue());
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.walkingTimeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.walkingTimeIndex, value);
        }
    }

    /**
     * Same read as getCountA, against the caloriesBurned column.
     */
    @Override
    public final Integer getCountD() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.caloriesBurnedIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.caloriesBurnedIndex);
    }

    /**
     * Same two paths as setCountA, writing the caloriesBurned column.
     */
    @Override
    public final void setCountD(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.caloriesBurnedIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.caloriesBurnedIndex, row.getObjectKey(), value.intValue());
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.caloriesBurnedIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.caloriesBurnedIndex, value);
        }
    }

    /**
     * Same read as getCountA, against the distance column.
     */
    @Override
    public final Integer getCountE() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.distanceIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.distanceIndex);
    }

    /**
     * Same two paths as setCountA, writing the distance column.
     */
    @Override
    public final void setCountE(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.distanceIndex, row.getObjectKey(), value.intValue());
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.distanceIndex, value);
        }
    }

    /**
     * Same read as getCountA, against the exerciseTime column.
     */
    @Override
    public final Integer getCountF() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.exerciseTimeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.exerciseTimeIndex);
    }

    /**
     * Same two paths as setCountA, writing the exerciseTime column.
     */
    @Override
    public final void setCountF(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.exerciseTimeIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.exerciseTimeIndex, row.getObjectKey(), value.intValue());
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.exerciseTimeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.exerciseTimeIndex, value);
        }
    }

    /**
     * The first call wraps the row's activitySteps link list in a RealmList of TimestampScore and
     * stores it in activityStepsList; later calls return that same object without another lookup.
     */
    @Override
    public final RealmList<TimestampScore> getChildren() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (activityStepsList != null) {
            return activityStepsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.activityStepsIndex);
            activityStepsList = new RealmList<TimestampScore>(TimestampScore.class, osList, proxyState.getRealm$realm());
            return activityStepsList;
        }
    }

    /**
     * Replaces the activitySteps links of this row with the items of value. During construction it
     * first honours the default flag and the excluded field names, and copies unmanaged items into
     * the realm; it then writes the links in both cases.
     */
    @Override
    public final void setEntries(RealmList<TimestampScore> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A caller can name activitySteps among the excluded fields to leave the stored list
            // untouched while the object is being constructed.
            if (proxyState.getExcludeFields$realm().contains("activitySteps")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TimestampScore> original = value;
                value = new RealmList<TimestampScore>();
                for (TimestampScore item : original) {
                    // Nulls and objects that are already proxies are kept as they are; only plain
                    // objects are copied in with copyToRealm, which gives them a row to link to.
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction path and a normal call reach this point; every item must now be a
        // managed proxy, since checkValidObject is applied to it and it is cast to
        // RealmObjectProxy to read its row key.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.activityStepsIndex);
        // For lists of equal lengths we're able to just overwrite the existing list items
        // which is more efficient.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Only the item's object key is stored; the list holds links to rows, not copies
                // of the items.
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // The list is cleared before the null test, so passing null empties the stored list.
            // With 3 stored links and 2 new items, the list is cleared and 2 links are appended;
            // with 3 and 3, the branch above overwrites each slot instead.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the primary key directly from the row, with no null test.
     */
    @Override
    public final String getName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The id is written when the row is created, so a value passed while the object is being
     * constructed is ignored; any call after that throws RealmException, once the realm check has
     * passed.
     */
    @Override
    public final void setLabel(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key can only be set while the object is being created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the comment column; a null cell comes back as null.
     */
    @Override
    public final String getDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.commentIndex);
    }

    /**
     * Same two paths as setCountA, but storing a string in the comment column.
     */
    @Override
    public final void setNote(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commentIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.commentIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commentIndex, value);
        }
    }

    /**
     * Builds and caches the medicines RealmList of ProductEntity on the first call, in the same
     * way getChildren does for activitySteps.
     */
    @Override
    public final RealmList<ProductEntity> getItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (medicinesList != null) {
            return medicinesList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.medicinesIndex);
            medicinesList = new RealmList<ProductEntity>(ProductEntity.class, osList, proxyState.getRealm$realm());
            return medicinesList;
        }
    }

    /**
     * Same steps as setEntries, applied to the medicines links, with medicines as the name checked
     * against the excluded fields.
     */
    @Override
    public final void setItems(RealmList<ProductEntity> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("medicines")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ProductEntity> original = value;
                value = new RealmList<ProductEntity>();
                for (ProductEntity item : original) {
                    // As in setEntries, nulls and proxies pass through unchanged while plain
                    // objects are copied into the realm first.
                    if (item == null || item instanceof RealmObjectProxy) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.medicinesIndex);
        // For lists of equal lengths we're able to just overwrite the existing list items
        // which is more efficient.
        if (value != null && value.size() == links.size()) {
            // Equal sizes: each slot is overwritten with setRow and the list keeps its length.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Other sizes, or null: the list is cleared, and null leaves it empty.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * A null link returns null; otherwise a proxy for the linked device row is requested from the
     * realm on every call, since no field caches it, unlike the two lists.
     */
    @Override
    public final DeviceRecord getOwner() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.deviceIndex)) {
            return null;
        }
        return (DeviceRecord) proxyState.getRealm$realm().get(DeviceRecord.class, proxyState.getRow$realm().getLink(columnInfo.deviceIndex), Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single device link. During construction it honours the default flag and
     * the excluded field names and copies a plain device into the realm; after construction the
     * device must already be managed.
     */
    @Override
    public final void setParent(DeviceRecord value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("device")) {
                return;
            }
            // A plain device is copied in first so that it has a row whose key can be linked; a
            // proxy is passed through unchanged.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (DeviceRecord) ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null device clears the link during construction just as nullifyLink does on
                // the managed path below.
                row.nullifyLink(columnInfo.deviceIndex);
            } else {
                proxyState.checkValidObject(value);
                final Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                row.getTable().setLink(columnInfo.deviceIndex, row.getObjectKey(), valueRow.getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.deviceIndex);
            return;
        }
        // checkValidObject is applied before the device's row key is read and stored as the link
        // target.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.deviceIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * getUpdatedAt and setUpdatedAt use the syncUpdate column and keep the full 64-bit value with
     * no cast.
     */
    @Override
    public final Long getUpdatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.itemUpdateIndex)) {
            return null;
        }
        // Returned as a full long: a stored 5000000000, which is beyond int range, comes back
        // unchanged, unlike the int counters.
        return proxyState.getRow$realm().getLong(columnInfo.itemUpdateIndex);
    }

    /**
     * Writes the same column getUpdatedAt reads, through itemUpdateIndex, following the
     * construction and null rules of the counter setters but passing the full long.
     */
    @Override
    public final void setUpdatedAt(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemUpdateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.itemUpdateIndex, row.getObjectKey(), value.longValue());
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
     * getCreatedAt and setCreatedAt use the itemUpdate column.
     */
    @Override
    public final Long getCreatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.syncUpdateIndex)) {
            return null;
        }
        // Like getUpdatedAt, the long is returned without narrowing.
        return proxyState.getRow$realm().getLong(columnInfo.syncUpdateIndex);
    }

    /**
     * Writes the column getCreatedAt reads, through syncUpdateIndex, with the same construction
     * and null rules as setUpdatedAt.
     */
    @Override
    public final void setCreatedAt(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.syncUpdateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.syncUpdateIndex, row.getObjectKey(), value.longValue());
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.syncUpdateIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.syncUpdateIndex, value);
        }
    }

    /**
     * Reads the isItemDeleted column; a null cell returns null rather than false.
     */
    @Override
    public final Boolean isActive() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isItemDeletedIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isItemDeletedIndex);
    }

    /**
     * Same two paths as setCountA, storing a boolean in the isItemDeleted column, where null
     * clears the cell.
     */
    @Override
    public final void setEnabled(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isItemDeletedIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.isItemDeletedIndex, row.getObjectKey(), value.booleanValue());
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
     * Prints every field in schema order with the schema's property names as labels, each value
     * read through the accessor that maps to that column.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // Returns a fixed text before any accessor runs, so no accessor is called on an object
        // that RealmObject.isValid rejects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActivityEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{steps:");
        // Each counter getter is called twice, once for the null test and once for the value, and
        // each call reads the row again.
        stringBuilder.append(getCountA() != null ? getCountA() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exerciseTime:");
        stringBuilder.append(getCountF() != null ? getCountF() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{walkingTime:");
        stringBuilder.append(getCountC() != null ? getCountC() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(getCountE() != null ? getCountE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caloriesBurned:");
        stringBuilder.append(getCountD() != null ? getCountD() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basalMetabolicRate:");
        stringBuilder.append(getCountB() != null ? getCountB() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activitySteps:");
        // Lists print only their size, for example RealmList<ActivityStepsEntity>[3], not their
        // items.
        stringBuilder.append("RealmList<ActivityStepsEntity>[").append(getChildren().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medicines:");
        stringBuilder.append("RealmList<MedicineEntity>[").append(getItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{device:");
        // Only whether a device is linked is shown; the device's own fields are not printed.
        stringBuilder.append(getOwner() != null ? "MeasurementDeviceEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // The syncUpdate label reads through getUpdatedAt and the itemUpdate label through
        // getCreatedAt, which matches the column pairing set up in the column info constructor.
        stringBuilder.append("{syncUpdate:");
        stringBuilder.append(getUpdatedAt() != null ? getUpdatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemUpdate:");
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isItemDeleted:");
        stringBuilder.append(isActive() != null ? isActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, table name and object key with the usual 17 and 31 scheme, so the
     * hash depends on where the row lives, not on its values, and does not change when fields are
     * edited.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for key 5 the term is 5, and for key 2^32 + 5 it is 1
        // ^ 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share realm path, frozen state, realm version, table
     * name and object key; field values are never compared. Equal proxies share path, table and
     * key, so they also share a hash code even though hashCode leaves out version and frozen
     * state.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // A plain ItemRecord fails the class test below, so a managed proxy never equals an
        // unmanaged copy of itself.
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        ActivityEntityRealmProxy aActivityEntity = (ActivityEntityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aActivityEntity.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen view and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Views of the same row taken at different realm versions are not equal either.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aActivityEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared as longs, so two rows in the same table differ here even when
        // all their fields match.
        if (proxyState.getRow$realm().getObjectKey() != aActivityEntity.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Returns a managed ItemRecord for object, copying it into realm when needed. With update set,
     * a row whose id matches is overwritten from the source; otherwise, or when no row matches, a
     * new row is created. The cache maps each source object to its managed proxy for the whole
     * recursive copy, so an object met twice, or a cycle through linked objects, ends in one row.
     */
    public static ItemRecord copyOrUpdate(Realm realm, ActivityEntityColumnInfo columnInfo, ItemRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy may be returned as is; frozen objects skip this shortcut and are copied
        // like plain ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    // Owned by a Realm on another thread
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from a realm at another path falls through and is copied into this
                // realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // Already managed by this Realm
                    return object;
                }
            }
        }
        // Taken here so the update branch can bind a new proxy to the existing row through the
        // thread-local context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied during this operation returns its earlier proxy, so no
        // second row is made for it.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (ItemRecord) realmObjectProxy;
        }

        ItemRecord realmObject = null;
        if (update) {
            Table table = realm.getTable(ItemRecord.class);
            long pkColumnKey = columnInfo.idIndex;
            String value = object.getName();
            // findFirstString yields -1 when no row has this id; update is then switched off and
            // the create branch below builds a new row.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey != -1L) {
                try {
                    // acceptDefaultValue is false so values assigned while the proxy is
                    // constructed cannot overwrite the stored row; the finally block clears the
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ActivityEntityRealmProxy();
                    // Cached before any field is written, so linked objects that point back to
                    // this source reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                update = false;
            }
        }

        // Update branch: every column is collected from the source, linked objects are copied or
        // reused through the cache, and the values are then applied to the matched row.
        if (update) {
            Table table = realm.getTable(ItemRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idIndex, object.getName());
            builder.addInteger(columnInfo.stepsIndex, object.getCountA());
            builder.addInteger(columnInfo.exerciseTimeIndex, object.getCountF());
            builder.addInteger(columnInfo.walkingTimeIndex, object.getCountC());
            builder.addInteger(columnInfo.distanceIndex, object.getCountE());
            builder.addInteger(columnInfo.caloriesBurnedIndex, object.getCountD());
            builder.addInteger(columnInfo.basalMetabolicRateIndex, object.getCountB());

            // Copy the linked list items into managed objects
            RealmList<TimestampScore> activityStepsList = object.getChildren();
            // Each item is resolved to a managed proxy, reusing the cache first and otherwise
            // copying it through its own proxy class with the same cache and flags.
            if (activityStepsList != null) {
                RealmList<TimestampScore> activityStepsManagedCopy = new RealmList<TimestampScore>();
                for (int i = 0; i < activityStepsList.size(); i++) {
                    TimestampScore activityStepsItem = activityStepsList.get(i);
                    TimestampScore cacheActivityStepsEntity = (TimestampScore) cache.get(activityStepsItem);
                    if (cacheActivityStepsEntity != null) {
                        activityStepsManagedCopy.add(cacheActivityStepsEntity);
                    } else {
                        ActivityStepsEntityRealmProxy.ActivityStepsEntityColumnInfo activityStepsEntityColumnInfo = (ActivityStepsEntityRealmProxy.ActivityStepsEntityColumnInfo) realm.getSchema().getColumnInfo(TimestampScore.class);
                        activityStepsManagedCopy.add(ActivityStepsEntityRealmProxy.copyOrUpdate(realm, activityStepsEntityColumnInfo, activityStepsItem, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.activityStepsIndex, activityStepsManagedCopy);
            } else {
                // A null source list is written as an empty list, which clears the links the row
                // had.
                builder.addObjectList(columnInfo.activityStepsIndex, new RealmList<TimestampScore>());
            }
            builder.addString(columnInfo.commentIndex, object.getDescription());

            // Copy the linked list items into managed objects
            RealmList<ProductEntity> medicinesList = object.getItems();
            if (medicinesList != null) {
                RealmList<ProductEntity> medicinesManagedCopy = new RealmList<ProductEntity>();
                for (int i = 0; i < medicinesList.size(); i++) {
                    ProductEntity medicinesItem = medicinesList.get(i);
                    ProductEntity cacheMedicineEntity = (ProductEntity) cache.get(medicinesItem);
                    if (cacheMedicineEntity != null) {
                        medicinesManagedCopy.add(cacheMedicineEntity);
                    } else {
                        MedicineEntityRealmProxy.MedicineEntityColumnInfo medicineEntityColumnInfo = (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.getSchema().getColumnInfo(ProductEntity.class);
                        medicinesManagedCopy.add(MedicineEntityRealmProxy.copyOrUpdate(realm, medicineEntityColumnInfo, medicinesItem, cache, flags));
                    }
                }
                builder.addObjectList(columnInfo.medicinesIndex, medicinesManagedCopy);
            } else {
                // As with activitySteps, a null medicines list becomes an empty one.
                builder.addObjectList(columnInfo.medicinesIndex, new RealmList<ProductEntity>());
            }

            // A null device is stored as a null link; otherwise the cached or newly copied managed
            // device is linked.
            DeviceRecord owner = object.getOwner();
            if (owner == null) {
                builder.addNull(columnInfo.deviceIndex);
            } else {
                DeviceRecord cacheOwner = (DeviceRecord) cache.get(owner);
                if (cacheOwner != null) {
                    builder.addObject(columnInfo.deviceIndex, cacheOwner);
                } else {
                    MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo measurementDeviceEntityColumnInfo = (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.getSchema().getColumnInfo(DeviceRecord.class);
                    DeviceRecord measurementDeviceEntity = MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm, measurementDeviceEntityColumnInfo, owner, cache, flags);
                    builder.addObject(columnInfo.deviceIndex, measurementDeviceEntity);
                }
            }
            // Same pairing as the accessors: itemUpdateIndex takes getUpdatedAt and
            // syncUpdateIndex takes getCreatedAt.
            builder.addInteger(columnInfo.itemUpdateIndex, object.getUpdatedAt());
            builder.addInteger(columnInfo.syncUpdateIndex, object.getCreatedAt());
            builder.addBoolean(columnInfo.isItemDeletedIndex, object.isActive());

            // Applies the collected values to the existing row; realmObject already points at that
            // row, so it reflects them once written.
            builder.updateExistingTopLevelObject();
        } else {
            // Create branch: scalar columns go into the builder first, and the links are set on
            // the new proxy once it exists.
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (ItemRecord) cachedRealmObject;
            } else {
                Table table = realm.getTable(ItemRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.idIndex, object.getName());
                builder.addInteger(columnInfo.stepsIndex, object.getCountA());
                builder.addInteger(columnInfo.exerciseTimeIndex, object.getCountF());
                builder.addInteger(columnInfo.walkingTimeIndex, object.getCountC());
                builder.addInteger(columnInfo.distanceIndex, object.getCountE());
                builder.addInteger(columnInfo.caloriesBurnedIndex, object.getCountD());
                builder.addInteger(columnInfo.basalMetabolicRateIndex, object.getCountB());
                builder.addString(columnInfo.commentIndex, object.getDescription());
                builder.addInteger(columnInfo.itemUpdateIndex, object.getUpdatedAt());
                builder.addInteger(columnInfo.syncUpdateIndex, object.getCreatedAt());
                builder.addBoolean(columnInfo.isItemDeletedIndex, object.isActive());

                // createNewObject inserts the row; the proxy is then bound to it through the
                // thread-local context just as in the update branch, with defaults rejected.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
                newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(ItemRecord.class), false, Collections.<String>emptyList());
                ActivityEntityRealmProxy managedProxy = new ActivityEntityRealmProxy();
                realmObject = managedProxy;
                // Cleared right after construction so no later proxy picks up this row from the
                // context.
                newObjectContext.clear();
                // Cached before the links are copied, so a linked object that leads back to this
                // source resolves to managedProxy instead of copying it again.
                cache.put(object, managedProxy);

                RealmList<TimestampScore> activityStepsList = object.getChildren();
                if (activityStepsList != null) {
                    // getChildren returns the new row's list, which clear empties before the
                    // copies are appended in source order.
                    RealmList<TimestampScore> activityStepsRealmList = managedProxy.getChildren();
                    activityStepsRealmList.clear();
                    for (int i = 0; i < activityStepsList.size(); i++) {
                        TimestampScore activityStepsItem = activityStepsList.get(i);
                        TimestampScore cacheActivityStepsEntity = (TimestampScore) cache.get(activityStepsItem);
                        if (cacheActivityStepsEntity == null) {
                            // Items not yet in the cache are copied through their proxy's
                            // copyOrUpdate, which receives the same cache and flags.
                            cacheActivityStepsEntity = ActivityStepsEntityRealmProxy.copyOrUpdate(realm, (ActivityStepsEntityRealmProxy.ActivityStepsEntityColumnInfo) realm.getSchema().getColumnInfo(TimestampScore.class), activityStepsItem, cache, flags);
                        }
                        activityStepsRealmList.add(cacheActivityStepsEntity);
                    }
                }

                RealmList<ProductEntity> medicinesList = object.getItems();
                if (medicinesList != null) {
                    RealmList<ProductEntity> medicinesRealmList = managedProxy.getItems();
                    medicinesRealmList.clear();
                    for (int i = 0; i < medicinesList.size(); i++) {
                        ProductEntity medicinesItem = medicinesList.get(i);
                        ProductEntity cacheMedicineEntity = (ProductEntity) cache.get(medicinesItem);
                        if (cacheMedicineEntity == null) {
                            cacheMedicineEntity = MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.getSchema().getColumnInfo(ProductEntity.class), medicinesItem, cache, flags);
                        }
                        medicinesRealmList.add(cacheMedicineEntity);
                    }
                }

                DeviceRecord managedOwner = null;
                DeviceRecord owner = object.getOwner();
                if (owner != null) {
                    managedOwner = (DeviceRecord) cache.get(owner);
                    if (managedOwner == null) {
                        managedOwner = MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm, (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.getSchema().getColumnInfo(DeviceRecord.class), owner, cache, flags);
                    }
                }
                // Construction has finished by now, so setParent takes its managed path: null
                // clears the link, otherwise the device's row key is linked.
                managedProxy.setParent(managedOwner);
            }
        }
        // In the update branch this is the proxy over the matched row; in the create branch it is
        // the new proxy or the cached one; it stays null only if the update lookup found nothing
        // and no path assigned it, which the code above does not allow.
        return realmObject;
    }

    /**
     * Writes object and, recursively, its linked objects with native table calls without building
     * proxies, and returns the row key. A row with the same id already present makes it throw, and
     * null fields are not written, so those cells keep whatever a fresh row holds.
     */
    public static long insert(Realm realm, ItemRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A live proxy of this realm is not inserted again; its existing key is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(ItemRecord.class);
        long tableNativePtr = table.getNativePtr();
        ActivityEntityColumnInfo columnInfo = (ActivityEntityColumnInfo) realm.getSchema().getColumnInfo(ItemRecord.class);
        long objKey = -1L;
        long pkColumnKey = columnInfo.idIndex;
        String value = ((ItemRecord) object).getName();
        // A null id skips the lookup, leaving objKey at -1, so createRowWithPrimaryKey is called
        // with null.
        if (value != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            // A matching id throws through throwDuplicatePrimaryKeyException, so insert never
            // overwrites an existing row.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The key is cached before the links are written, so a self-reference or a cycle back to
        // this object reuses the row just created.
        cache.put(object, objKey);
        Number countA = (object).getCountA();
        if (countA != null) {
            // Only non-null counters are written; the Integer is widened to long for the native
            // call.
            Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, objKey, countA.longValue(), false);
        }
        Number countF = (object).getCountF();
        if (countF != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.exerciseTimeIndex, objKey, countF.longValue(), false);
        }
        Number countC = (object).getCountC();
        if (countC != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.walkingTimeIndex, objKey, countC.longValue(), false);
        }
        Number countE = (object).getCountE();
        if (countE != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, objKey, countE.longValue(), false);
        }
        Number countD = (object).getCountD();
        if (countD != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, objKey, countD.longValue(), false);
        }
        Number countB = (object).getCountB();
        if (countB != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.basalMetabolicRateIndex, objKey, countB.longValue(), false);
        }

        // Each step item is inserted through its proxy's insert unless the cache already holds its
        // key, then appended to the new row's list in source order; a null list leaves the list
        // empty.
        RealmList<TimestampScore> activityStepsList = object.getChildren();
        if (activityStepsList != null) {
            OsList activityStepsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.activityStepsIndex);
            for (TimestampScore activityStepsItem : activityStepsList) {
                Long cacheItemIndexActivityStepsEntity = cache.get(activityStepsItem);
                if (cacheItemIndexActivityStepsEntity == null) {
                    cacheItemIndexActivityStepsEntity = ActivityStepsEntityRealmProxy.insert(realm, activityStepsItem, cache);
                }
                activityStepsOsList.addRow(cacheItemIndexActivityStepsEntity);
            }
        }

        String realmGet$comment = (object).getDescription();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, objKey, realmGet$comment, false);
        }

        // Medicines follow the same steps, through MedicineEntityRealmProxy.insert and the shared
        // cache.
        RealmList<ProductEntity> medicinesList = object.getItems();
        if (medicinesList != null) {
            OsList medicinesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.medicinesIndex);
            for (ProductEntity medicinesItem : medicinesList) {
                Long cacheItemIndexMedicineEntity = cache.get(medicinesItem);
                if (cacheItemIndexMedicineEntity == null) {
                    cacheItemIndexMedicineEntity = MedicineEntityRealmProxy.insert(realm, medicinesItem, cache);
                }
                medicinesOsList.addRow(cacheItemIndexMedicineEntity);
            }
        }

        // The device is inserted or taken from the cache and linked by key; a null device leaves
        // the link unset.
        DeviceRecord owner = (object).getOwner();
        if (owner != null) {
            Long cacheDevice = cache.get(owner);
            if (cacheDevice == null) {
                cacheDevice = MeasurementDeviceEntityRealmProxy.insert(realm, owner, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deviceIndex, objKey, cacheDevice, false);
        }

        // getUpdatedAt goes to the column behind itemUpdateIndex, the one getUpdatedAt reads, so a
        // value written here reads back unchanged through the accessors.
        Number realmGet$itemUpdate = (object).getUpdatedAt();
        if (realmGet$itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, objKey, realmGet$itemUpdate.longValue(), false);
        }
        Number realmGet$syncUpdate = (object).getCreatedAt();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, objKey, realmGet$syncUpdate.longValue(), false);
        }
        Boolean realmGet$isItemDeleted = (object).isActive();
        if (realmGet$isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, objKey, realmGet$isItemDeleted, false);
        }
        return objKey;
    }

    /**
     * Runs the steps of insert for each object of the iterator, with the table, native pointer and
     * column info fetched once for all of them. Objects already in the cache are skipped, so an
     * object repeated in the iterator, or one inserted earlier as a link, is written only once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ItemRecord.class);
        long tableNativePtr = table.getNativePtr();
        ActivityEntityColumnInfo columnInfo = (ActivityEntityColumnInfo) realm.getSchema().getColumnInfo(ItemRecord.class);
        long pkColumnKey = columnInfo.idIndex;
        ItemRecord object = null;
        while (iterator.hasNext()) {
            object = (ItemRecord) iterator.next();
            // Skipped when the key is already known, which covers objects inserted as links of
            // earlier items.
            if (cache.containsKey(object)) {
                continue;
            }

            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy of this realm is only recorded with its key, without writing
                    // anything.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = -1L;
            String value = ((ItemRecord) object).getName();
            if (value != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            } else {
                // A duplicate id throws out of the loop; objects before it are already written.
                Table.throwDuplicatePrimaryKeyException(value);
            }
            cache.put(object, objKey);
            Number countA = ((ItemRecord) object).getCountA();
            if (countA != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, objKey, countA.longValue(), false);
            }
            Number countF = ((ItemRecord) object).getCountF();
            if (countF != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.exerciseTimeIndex, objKey, countF.longValue(), false);
            }
            Number countC = ((ItemRecord) object).getCountC();
            if (countC != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.walkingTimeIndex, objKey, countC.longValue(), false);
            }
            Number countE = ((ItemRecord) object).getCountE();
            if (countE != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, objKey, countE.longValue(), false);
            }
            Number countD = ((ItemRecord) object).getCountD();
            if (countD != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, objKey, countD.longValue(), false);
            }
            Number countB = ((ItemRecord) object).getCountB();
            if (countB != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.basalMetabolicRateIndex, objKey, countB.longValue(), false);
            }

            // Steps, comment, medicines, device, timestamps and flag are written exactly as in
            // insert, with nulls left unwritten.
            RealmList<TimestampScore> activityStepsList = ((ItemRecord) object).getChildren();
            if (activityStepsList != null) {
                OsList activityStepsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.activityStepsIndex);
                for (TimestampScore activityStepsItem : activityStepsList) {
                    Long cacheItemIndexActivityStepsEntity = cache.get(activityStepsItem);
                    if (cacheItemIndexActivityStepsEntity == null) {
                        cacheItemIndexActivityStepsEntity = ActivityStepsEntityRealmProxy.insert(realm, activityStepsItem, cache);
                    }
                    activityStepsOsList.addRow(cacheItemIndexActivityStepsEntity);
                }
            }

            String realmGet$comment = ((ItemRecord) object).getDescription();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, objKey, realmGet$comment, false);
            }

            RealmList<ProductEntity> medicinesList = ((ItemRecord) object).getItems();
            if (medicinesList != null) {
                OsList medicinesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.medicinesIndex);
                for (ProductEntity medicinesItem : medicinesList) {
                    Long cacheItemIndexMedicineEntity = cache.get(medicinesItem);
                    if (cacheItemIndexMedicineEntity == null) {
                        cacheItemIndexMedicineEntity = MedicineEntityRealmProxy.insert(realm, medicinesItem, cache);
                    }
                    medicinesOsList.addRow(cacheItemIndexMedicineEntity);
                }
            }

            DeviceRecord owner = ((ItemRecord) object).getOwner();
            if (owner != null) {
                Long cacheDevice = cache.get(owner);
                if (cacheDevice == null) {
                    cacheDevice = MeasurementDeviceEntityRealmProxy.insert(realm, owner, cache);
                }
                table.setLink(columnInfo.deviceIndex, objKey, cacheDevice, false);
            }

            Number realmGet$itemUpdate = ((ItemRecord) object).getUpdatedAt();
            if (realmGet$itemUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, objKey, realmGet$itemUpdate.longValue(), false);
            }
            Number realmGet$syncUpdate = ((ItemRecord) object).getCreatedAt();
            if (realmGet$syncUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, objKey, realmGet$syncUpdate.longValue(), false);
            }
            Boolean realmGet$isItemDeleted = ((ItemRecord) object).isActive();
            if (realmGet$isItemDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, objKey, realmGet$isItemDeleted, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of causing an error, and every
     * column is written, with nulls set explicitly, so the row ends up mirroring object. Returns
     * the key of the row written.
     */
    public static long insertOrUpdate(Realm realm, ItemRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(ItemRecord.class);
        long tableNativePtr = table.getNativePtr();
        ActivityEntityColumnInfo columnInfo = (ActivityEntityColumnInfo) realm.getSchema().getColumnInfo(ItemRecord.class);
        long objKey = -1L;
        long pkColumnKey = columnInfo.idIndex;
        String value = ((ItemRecord) object).getName();
        if (value != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        // There is no exception path here: an existing row is updated in place, and a new one is
        // created only when none matches.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        cache.put(object, objKey);
        Number countA = (object).getCountA();
        if (countA != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, objKey, countA.longValue(), false);
        } else {
            // Writing null, unlike insert, clears a value the reused row may already hold.
            Table.nativeSetNull(tableNativePtr, columnInfo.stepsIndex, objKey, false);
        }
        Number countF = (object).getCountF();
        if (countF != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.exerciseTimeIndex, objKey, countF.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exerciseTimeIndex, objKey, false);
        }
        Number countC = (object).getCountC();
        if (countC != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.walkingTimeIndex, objKey, countC.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.walkingTimeIndex, objKey, false);
        }
        Number countE = (object).getCountE();
        if (countE != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, objKey, countE.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, objKey, false);
        }
        Number countD = (object).getCountD();
        if (countD != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, objKey, countD.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.caloriesBurnedIndex, objKey, false);
        }
        Number countB = (object).getCountB();
        if (countB != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.basalMetabolicRateIndex, objKey, countB.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.basalMetabolicRateIndex, objKey, false);
        }
        // The stored list is reconciled with the source: equal sizes are overwritten slot by slot,
        // other sizes are cleared and rebuilt, and a null source list leaves it empty.
        OsList activityStepsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.activityStepsIndex);
        RealmList<TimestampScore> activityStepsList = object.getChildren();
        if (activityStepsList != null && activityStepsList.size() == activityStepsOsList.size()) {
            int objects = activityStepsList.size();
            for (int i = 0; i < objects; i++) {
                TimestampScore activityStepsItem = activityStepsList.get(i);
                Long cacheItemIndexActivityStepsEntity = cache.get(activityStepsItem);
                if (cacheItemIndexActivityStepsEntity == null) {
                    // Step items go through their proxy's insertWithNulls, while medicines and the
                    // device below go through insertOrUpdate.
                    cacheItemIndexActivityStepsEntity = ActivityStepsEntityRealmProxy.insertWithNulls(realm, activityStepsItem, cache);
                }
                activityStepsOsList.setRow(i, cacheItemIndexActivityStepsEntity);
            }
        } else {
            // With 4 stored links and 2 source items, the list is cleared and 2 links are
            // appended; with a null source list it is cleared and stays empty.
            activityStepsOsList.removeAll();
            if (activityStepsList != null) {
                for (TimestampScore activityStepsItem : activityStepsList) {
                    Long cacheItemIndexActivityStepsEntity = cache.get(activityStepsItem);
                    if (cacheItemIndexActivityStepsEntity == null) {
                        cacheItemIndexActivityStepsEntity = ActivityStepsEntityRealmProxy.insertWithNulls(realm, activityStepsItem, cache);
                    }
                    activityStepsOsList.addRow(cacheItemIndexActivityStepsEntity);
                }
            }
        }

        String realmGet$comment = (object).getDescription();
        if (realmGet$comment != null) {
            // The comment column is set or nulled so the reused row carries the source's value
            // either way.
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, objKey, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, objKey, false);
        }

        // Medicines are reconciled with the same size rule as the step list.
        OsList medicinesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.medicinesIndex);
        RealmList<ProductEntity> medicinesList = object.getItems();
        if (medicinesList != null && medicinesList.size() == medicinesOsList.size()) {
            int objects = medicinesList.size();
            for (int i = 0; i < objects; i++) {
                ProductEntity medicinesItem = medicinesList.get(i);
                Long cacheItemIndexMedicineEntity = cache.get(medicinesItem);
                if (cacheItemIndexMedicineEntity == null) {
                    cacheItemIndexMedicineEntity = MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache);
                }
                medicinesOsList.setRow(i, cacheItemIndexMedicineEntity);
            }
        } else {
            medicinesOsList.removeAll();
            if (medicinesList != null) {
                for (ProductEntity medicinesItem : medicinesList) {
                    Long cacheItemIndexMedicineEntity = cache.get(medicinesItem);
                    if (cacheItemIndexMedicineEntity == null) {
                        cacheItemIndexMedicineEntity = MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache);
                    }
                    medicinesOsList.addRow(cacheItemIndexMedicineEntity);
                }
            }
        }

        DeviceRecord owner = (object).getOwner();
        if (owner != null) {
            Long cacheDevice = cache.get(owner);
            if (cacheDevice == null) {
                cacheDevice = MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, owner, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deviceIndex, objKey, cacheDevice, false);
        } else {
            // A null device clears any existing link rather than leaving the old one.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.deviceIndex, objKey);
        }

        // Same column pairing as in insert, with nulls written explicitly.
        Number realmGet$itemUpdate = (object).getUpdatedAt();
        if (realmGet$itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, objKey, realmGet$itemUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, objKey, false);
        }
        Number realmGet$syncUpdate = (object).getCreatedAt();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, objKey, realmGet$syncUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, objKey, false);
        }
        Boolean realmGet$isItemDeleted = (object).isActive();
        if (realmGet$isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, objKey, realmGet$isItemDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Runs the insertOrUpdate steps for each object of the iterator, with the table and column
     * info fetched once. Objects already in the cache are skipped, and live proxies of this realm
     * are only recorded with their key.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ItemRecord.class);
        long tableNativePtr = table.getNativePtr();
        ActivityEntityColumnInfo columnInfo = (ActivityEntityColumnInfo) realm.getSchema().getColumnInfo(ItemRecord.class);
        long pkColumnKey = columnInfo.idIndex;
        ItemRecord object = null;
        while (iterator.hasNext()) {
            object = (ItemRecord) iterator.next();
            // Skipped when the key is already known, which covers objects written earlier as links
            // or repeated in the iterator.
            if (cache.containsKey(object)) {
                continue;
            }

            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy of this realm only has its key recorded; its row is not
                    // rewritten.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = -1L;
            String value = ((ItemRecord) object).getName();
            if (value != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
            }
            // A matching id reuses that row; only a missing or null-keyed lookup creates a new
            // one.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
            }
            // Cached before the links are written, as in insertOrUpdate, so cycles back to this
            // object reuse the row.
            cache.put(object, objKey);
            Number countA = ((ItemRecord) object).getCountA();
            if (countA != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, objKey, countA.longValue(), false);
            } else {
                // Null counters are written as null so the reused row drops any old value.
                Table.nativeSetNull(tableNativePtr, columnInfo.stepsIndex, objKey, false);
            }
            Number countF = ((ItemRecord) object).getCountF();
            if (countF != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.exerciseTimeIndex, objKey, countF.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.exerciseTimeIndex, objKey, false);
            }
            Number countC = ((ItemRecord) object).getCountC();
            if (countC != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.walkingTimeIndex, objKey, countC.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.walkingTimeIndex, objKey, false);
            }
            Number countE = ((ItemRecord) object).getCountE();
            if (countE != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.distanceIndex, objKey, countE.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.distanceIndex, objKey, false);
            }
            Number countD = ((ItemRecord) object).getCountD();
            if (countD != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.caloriesBurnedIndex, objKey, countD.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.caloriesBurnedIndex, objKey, false);
            }
            Number countB = ((ItemRecord) object).getCountB();
            if (countB != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.basalMetabolicRateIndex, objKey, countB.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.basalMetabolicRateIndex, objKey, false);
            }
            // Step links are reconciled with the same size rule as insertOrUpdate: overwrite in
            // place for equal sizes, otherwise clear and rebuild.
            OsList activityStepsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.activityStepsIndex);
            RealmList<TimestampScore> activityStepsList = ((ItemRecord) object).getChildren();
            if (activityStepsList != null && activityStepsList.size() == activityStepsOsList.size()) {
                int objects = activityStepsList.size();
                for (int i = 0; i < objects; i++) {
                    TimestampScore activityStepsItem = activityStepsList.get(i);
                    Long cacheItemIndexActivityStepsEntity = cache.get(activityStepsItem);
                    if (cacheItemIndexActivityStepsEntity == null) {
                        cacheItemIndexActivityStepsEntity = ActivityStepsEntityRealmProxy.insertWithNulls(realm, activityStepsItem, cache);
                    }
                    activityStepsOsList.setRow(i, cacheItemIndexActivityStepsEntity);
                }
            } else {
                activityStepsOsList.removeAll();
                if (activityStepsList != null) {
                    for (TimestampScore activityStepsItem : activityStepsList) {
                        Long cacheItemIndexActivityStepsEntity = cache.get(activityStepsItem);
                        if (cacheItemIndexActivityStepsEntity == null) {
                            cacheItemIndexActivityStepsEntity = ActivityStepsEntityRealmProxy.insertWithNulls(realm, activityStepsItem, cache);
                        }
                        activityStepsOsList.addRow(cacheItemIndexActivityStepsEntity);
                    }
                }
            }

            String realmGet$comment = ((ItemRecord) object).getDescription();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, objKey, realmGet$comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, objKey, false);
            }

            // Medicines are reconciled with the same rule, with each item written through
            // MedicineEntityRealmProxy.insertOrUpdate unless cached.
            OsList medicinesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.medicinesIndex);
            RealmList<ProductEntity> medicinesList = ((ItemRecord) object).getItems();
            if (medicinesList != null && medicinesList.size() == medicinesOsList.size()) {
                int objects = medicinesList.size();
                for (int i = 0; i < objects; i++) {
                    ProductEntity medicinesItem = medicinesList.get(i);
                    Long cacheItemIndexMedicineEntity = cache.get(medicinesItem);
                    if (cacheItemIndexMedicineEntity == null) {
                        cacheItemIndexMedicineEntity = MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache);
                    }
                    medicinesOsList.setRow(i, cacheItemIndexMedicineEntity);
                }
            } else {
                medicinesOsList.removeAll();
                if (medicinesList != null) {
                    for (ProductEntity medicinesItem : medicinesList) {
                        Long cacheItemIndexMedicineEntity = cache.get(medicinesItem);
                        if (cacheItemIndexMedicineEntity == null) {
                            cacheItemIndexMedicineEntity = MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache);
                        }
                        medicinesOsList.addRow(cacheItemIndexMedicineEntity);
                    }
                }
            }

            // The device is linked by its cached or newly written key; a null device clears the
            // link.
            DeviceRecord owner = ((ItemRecord) object).getOwner();
            if (owner != null) {
                Long cacheDevice = cache.get(owner);
                if (cacheDevice == null) {
                    cacheDevice = MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, owner, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.deviceIndex, objKey, cacheDevice, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.deviceIndex, objKey);
            }

            // The timestamps and the flag follow the same pairing as the accessors, with nulls
            // written explicitly.
            Number realmGet$itemUpdate = ((ItemRecord) object).getUpdatedAt();
            if (realmGet$itemUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, objKey, realmGet$itemUpdate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, objKey, false);
            }
            Number realmGet$syncUpdate = ((ItemRecord) object).getCreatedAt();
            if (realmGet$syncUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, objKey, realmGet$syncUpdate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, objKey, false);
            }
            Boolean realmGet$isItemDeleted = ((ItemRecord) object).isActive();
            if (realmGet$isItemDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, objKey, realmGet$isItemDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, objKey, false);
            }
        }
    }
}
