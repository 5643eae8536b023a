/*
 * Maps stored ActivityPulseEntity records onto the ItemSettings model class. Each proxy instance
 * wraps one table row, and every getter and setter reads or writes one column through a key held
 * in ActivityPulseEntityColumnInfo. A proxy takes its realm, row and column keys from
 * BaseRealm.objectContext, which copy and copyOrUpdate set just before constructing it and clear
 * afterwards. Setters behave differently while proxyState.underConstruction is true, and then
 * write only when acceptDefaultValue allows. The static copyOrUpdate, copy, insert and
 * insertOrUpdate methods write objects into the database together with their medicines list and
 * device link, and share a cache map so each source object yields one row.
 */
package io.realm;

import app.device6.DeviceRecord;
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
import app.details.ProductEntity;
import app.activity.ItemSettings;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ActivityPulseEntityRealmProxy extends ItemSettings
        implements RealmObjectProxy {

    /**
     * Holds the column key of each of the eleven stored properties for one schema. The proxies use
     * these longs for every row access, so each key must belong to the property it was looked up
     * with.
     */
    public static final class ActivityPulseEntityColumnInfo extends ColumnInfo {
        // Current Column Indexes
        public long idIndex;
        public long minPulseIndex;
        public long maxPulseIndex;
        public long avgPulseIndex;
        public long durationIndex;
        public long commentIndex;
        public long medicinesIndex;
        public long deviceIndex;
        public long itemUpdateIndex;
        public long syncUpdateIndex;
        public long isItemDeletedIndex;

        public ActivityPulseEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 11 matches the eleven addColumnDetails calls below and the property count
            // given to the schema builder in the static block, so all three must change together.
            super(11, true);
            // Current Properties
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivityPulseEntity");
            // Each call takes the Java field name and the stored column name, identical here, and
            // returns that column's key in this schema, which is kept in the matching public
            // field.
            idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            minPulseIndex = this.addColumnDetails("minPulse", "minPulse", objectSchemaInfo);
            maxPulseIndex = this.addColumnDetails("maxPulse", "maxPulse", objectSchemaInfo);
            avgPulseIndex = this.addColumnDetails("avgPulse", "avgPulse", objectSchemaInfo);
            durationIndex = this.addColumnDetails("duration", "duration", objectSchemaInfo);
            commentIndex = this.addColumnDetails("comment", "comment", objectSchemaInfo);
            medicinesIndex = this.addColumnDetails("medicines", "medicines", objectSchemaInfo);
            deviceIndex = this.addColumnDetails("device", "device", objectSchemaInfo);
            itemUpdateIndex = this.addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            syncUpdateIndex = this.addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            isItemDeletedIndex = this.addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts assume src and dst are ActivityPulseEntityColumnInfo. Any other
            // ColumnInfo subclass fails with ClassCastException before any key is copied.
            final ActivityPulseEntityColumnInfo srcInfo = (ActivityPulseEntityColumnInfo) src;
            final ActivityPulseEntityColumnInfo dstInfo = (ActivityPulseEntityColumnInfo) dst;
            // Copies every key field one by one. A key field added to the class but left out here
            // keeps its old value in dst.
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.minPulseIndex = srcInfo.minPulseIndex;
            dstInfo.maxPulseIndex = srcInfo.maxPulseIndex;
            dstInfo.avgPulseIndex = srcInfo.avgPulseIndex;
            dstInfo.durationIndex = srcInfo.durationIndex;
            dstInfo.commentIndex = srcInfo.commentIndex;
            dstInfo.medicinesIndex = srcInfo.medicinesIndex;
            dstInfo.deviceIndex = srcInfo.deviceIndex;
            dstInfo.itemUpdateIndex = srcInfo.itemUpdateIndex;
            dstInfo.syncUpdateIndex = srcInfo.syncUpdateIndex;
            dstInfo.isItemDeletedIndex = srcInfo.isItemDeletedIndex;
        }
    }

    /**
     * Describes the schema this proxy expects for ActivityPulseEntity. It is built once, when the
     * class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ActivityPulseEntity", 11);
        // The flags after the type are primary key, indexed and required. id is the only property
        // that is both primary key and required, and every other scalar is nullable, which is why
        // the getters return boxed types and check isNull first.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("minPulse", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("maxPulse", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("avgPulse", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("duration", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        // The two link properties name their targets by stored class name: medicines is a list of
        // MedicineEntity rows, and device is a single MeasurementDeviceEntity row.
        builder.addPersistedLinkProperty("medicines", RealmFieldType.LIST, "MedicineEntity");
        builder.addPersistedLinkProperty("device", RealmFieldType.OBJECT, "MeasurementDeviceEntity");
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        // The property order here matches the order of the column key fields and of the
        // addColumnDetails calls.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column keys for the schema this proxy was created in. They are taken from the object context
     * and never reassigned elsewhere in this class.
     */
    public ActivityPulseEntityColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. After that it holds the realm, the row and
     * the construction flags that every accessor reads.
     */
    public ProxyState<ItemSettings> proxyState;
    /**
     * Lazily built wrapper around the medicines link list. getItems reuses it on every call after
     * the first.
     */
    public RealmList<ProductEntity> medicinesList;

    /**
     * proxyState is dereferenced here and must already be set, or a NullPointerException results.
     * copy and copyOrUpdate construct proxies only between objectContext.set and clear, so
     * realm$injectObjectContext can fill it. Setters called before this line take their
     * underConstruction branch.
     */
    public ActivityPulseEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once proxyState exists. A second call therefore keeps the first realm and
        // row instead of reading a context that may have been cleared since.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context a caller stored with objectContext.set. The cast assumes that caller
        // stored an ActivityPulseEntityColumnInfo, as copy and copyOrUpdate do through the schema.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ActivityPulseEntityColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<ItemSettings>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields decide what the setters write during construction.
        // copy and copyOrUpdate pass false and an empty list.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // Exposes this object's realm and row to the static helpers and to other proxies, for
        // example to read the row's object key when linking to it.
        return proxyState;
    }

    // The entity's own getters, routed to the managed columns.
    @Override
    public final String a() {
        // a() returns the id column through getLabel. The other one-letter getters each read one
        // column the same way: b syncUpdate, c itemUpdate, d isItemDeleted, e comment, f
        // medicines, g device, h duration, j minPulse, k maxPulse, l avgPulse.
        return getLabel();
    }

    @Override
    public final Long b() {
        return getSyncUpdate();
    }

    @Override
    public final Long c() {
        return getItemUpdate();
    }

    @Override
    public final Boolean d() {
        return getEnabled();
    }

    @Override
    public final String e() {
        return getNote();
    }

    @Override
    public final RealmList<ProductEntity> f() {
        return getItems();
    }

    @Override
    public final DeviceRecord g() {
        return getDevice();
    }

    @Override
    public final Integer h() {
        return getDuration();
    }

    @Override
    public final Integer j() {
        return getMinPulse();
    }

    @Override
    public final Integer k() {
        return getMaxPulse();
    }

    @Override
    public final Integer l() {
        return getAvgPulse();
    }

    /**
     * Reads the primary-key column id. checkIfValid runs before every read and write in this
     * class, so an invalid realm is reported before the row is touched.
     */
    @Override
    public final String getLabel() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    /**
     * Never writes the id column. After construction it throws what l0_2.a returns. During
     * construction it does nothing, because the id is supplied when the row itself is created, by
     * createRowWithPrimaryKey in insert or by the builder's addString in copy.
     */
    @Override
    public final void setLabel(String value) {
        if (!proxyState.underConstruction) {
            // Primary Key
            throw l0_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
        // default value of the primary key is always ignored.
    }

    /**
     * Returns null for a null cell. Otherwise it narrows the stored long to int, so a value
     * outside int range wraps: 4294967297 becomes 1.
     */
    @Override
    public final Integer getAvgPulse() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.avgPulseIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.avgPulseIndex);
    }

    /**
     * Writes the avgPulse column.
     */
    @Override
    public final void setCount(Integer value) {
        if (proxyState.underConstruction) {
            // During construction a value is written only when acceptDefaultValue is true.
            // Otherwise the call is dropped silently, and the cell keeps whatever the row was
            // created with.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // Writes through the table with the row's object key rather than through the row
                // accessors, and skips the checkIfValid that the post-construction path below
                // runs.
                row.getTable().setNull(columnInfo.avgPulseIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.avgPulseIndex, row.getObjectKey(), value);
            }
            return;
        }

        // After construction each write checks the realm first and then sets the cell on the row.
        // Null stores a null cell, which the schema allows for this column.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.avgPulseIndex);
        } else {
            proxyState.row.setLong(columnInfo.avgPulseIndex, value);
        }
    }

    /**
     * Reads the duration column with the same null handling and int narrowing as getAvgPulse.
     */
    @Override
    public final Integer getDuration() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.durationIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.durationIndex);
    }

    /**
     * Writes the duration column, under the same construction and null rules as setCount.
     */
    @Override
    public final void setLevel(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.durationIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.durationIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.durationIndex);
        } else {
            proxyState.row.setLong(columnInfo.durationIndex, value);
        }
    }

    /**
     * Returns a live list over the medicines link column. The wrapper is built on the first call
     * and stored in medicinesList, so every later call returns the same instance.
     */
    @Override
    public final RealmList<ProductEntity> getItems() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (medicinesList != null) {
            return medicinesList;
        } else {
            // getModelList returns the native link list for this row. Wrapping it in a RealmList
            // bound to this realm makes reads and writes act on the stored links.
            OsList osList = proxyState.row.getModelList(columnInfo.medicinesIndex);
            medicinesList = new RealmList<ProductEntity>(ProductEntity.class, osList, proxyState.realm);
            return medicinesList;
        }
    }

    /**
     * Replaces the medicines links with the elements of value, in order. A null value empties the
     * list.
     */
    @Override
    public final void setItems(RealmList<ProductEntity> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // An excluded field is skipped entirely during construction, so medicines keeps its
            // current links.
            if (proxyState.excludeFields.contains("medicines")) {
                return;
            }
            // An unmanaged list is rebuilt: each element that is not already a proxy is copied in
            // with copyToRealm, and proxies are added as they are. For example, a list of two new
            // entities becomes a list of their two managed copies.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<ProductEntity> original = value;
                value = new RealmList<ProductEntity>();
                for (ProductEntity item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = realm.copyToRealm(item);
                    }
                    value.add(item);
                }
            }
        }

        // The construction branch does not return, so both paths reach this point. Unlike the
        // scalar setters, the list is written the same way in either case.
        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getModelList(columnInfo.medicinesIndex);
        // objects is 0 for a null value, so neither loop body runs for null.
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes take the first branch. Any size change, or a null value, clears all links
        // and appends the elements again. For example, 3 stored links and 3 new elements use the
        // first loop, while 3 stored and 2 new are cleared and refilled with 2.
        if (value != null && value.size() == links.size()) {
            // Lists of equal length: each element is set in place.
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject runs on each element before its row is read. The following cast
                // to RealmObjectProxy depends on every element being a managed proxy.
                proxyState.checkValidObject(linkedObject);
                // The for header has no increment, so only the value t0_2.a returns moves i
                // forward. The loop's end depends on that return value.
                i = t0_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, i, 1);
            }
        } else {
            // removeAll runs before the null check, so a null value leaves the list empty rather
            // than untouched.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; ) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // As in the first loop, the next index is whatever s0_2.a returns.
                i = s0_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, 1);
            }
        }
    }

    /**
     * Returns the comment column, which may be null.
     */
    @Override
    public final String getNote() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.commentIndex);
    }

    /**
     * Writes the comment column and stores null as a null cell. It follows the same construction
     * rules as the integer setters.
     */
    @Override
    public final void setNote(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.commentIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.commentIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.commentIndex);
        } else {
            proxyState.row.setString(columnInfo.commentIndex, value);
        }
    }

    /**
     * Returns null when the device link is empty. Otherwise it resolves the linked row's object
     * key to a DeviceRecord in the same realm, with no excluded fields.
     */
    @Override
    public final DeviceRecord getDevice() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.deviceIndex)) {
            return null;
        }
        return proxyState.realm.get(DeviceRecord.class, proxyState.row.getLink(columnInfo.deviceIndex), Collections.<String>emptyList());
    }

    /**
     * Sets or clears the device link. Whatever reaches checkValidObject must be an object managed
     * by this realm.
     */
    @Override
    public final void setParent(DeviceRecord value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // When the field is excluded during construction, the link is left as it is.
            if (proxyState.excludeFields.contains("device")) {
                return;
            }
            // An unmanaged device is first copied into the realm so there is a row key to link to.
            // A value that is already a proxy is linked directly.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.deviceIndex);
            } else {
                proxyState.checkValidObject(value);
                // As in the other construction-time setters, the link is written through the table
                // using this row's object key.
                row.getTable().setLink(columnInfo.deviceIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            }
            return;
        }

        // Outside construction the value is never copied in, so an unmanaged DeviceRecord goes to
        // checkValidObject unchanged.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.deviceIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.deviceIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Returns the itemUpdate column as a Long, without narrowing, or null for a null cell.
     */
    @Override
    public final Long getItemUpdate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.itemUpdateIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.itemUpdateIndex);
    }

    /**
     * Writes the itemUpdate column, under the same construction and null rules as the other scalar
     * setters.
     */
    @Override
    public final void setCreatedAt(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.itemUpdateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.itemUpdateIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.itemUpdateIndex);
        } else {
            proxyState.row.setLong(columnInfo.itemUpdateIndex, value);
        }
    }

    /**
     * Returns the syncUpdate column as a Long, or null for a null cell.
     */
    @Override
    public final Long getSyncUpdate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.syncUpdateIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.syncUpdateIndex);
    }

    /**
     * Writes the syncUpdate column.
     */
    @Override
    public final void setUpdatedAt(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.syncUpdateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.syncUpdateIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.syncUpdateIndex);
        } else {
            proxyState.row.setLong(columnInfo.syncUpdateIndex, value);
        }
    }

    /**
     * Reads maxPulse with the same int narrowing and null handling as getAvgPulse.
     */
    @Override
    public final Integer getMaxPulse() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.maxPulseIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.maxPulseIndex);
    }

    /**
     * Writes the maxPulse column.
     */
    @Override
    public final void setRank(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.maxPulseIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.maxPulseIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.maxPulseIndex);
        } else {
            proxyState.row.setLong(columnInfo.maxPulseIndex, value);
        }
    }

    /**
     * Reads the isItemDeleted column and returns null for a null cell.
     */
    @Override
    public final Boolean getEnabled() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.isItemDeletedIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.isItemDeletedIndex);
    }

    /**
     * Writes the isItemDeleted column, storing null as a null cell.
     */
    @Override
    public final void setEnabled(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.isItemDeletedIndex, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.isItemDeletedIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.isItemDeletedIndex);
        } else {
            proxyState.row.setBoolean(columnInfo.isItemDeletedIndex, value);
        }
    }

    /**
     * Reads minPulse with the same int narrowing and null handling as getAvgPulse.
     */
    @Override
    public final Integer getMinPulse() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.minPulseIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.minPulseIndex);
    }

    /**
     * Writes the minPulse column.
     */
    @Override
    public final void setKind(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.minPulseIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.minPulseIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.minPulseIndex);
        } else {
            proxyState.row.setLong(columnInfo.minPulseIndex, value);
        }
    }

    /**
     * Returns a managed ItemSettings for object, in this order of preference: the object itself if
     * this realm file already manages it, a copy already in cache, the existing row updated in
     * place when update is true and a row with the same id exists, and otherwise a new row built
     * by copy.
     */
    public static ItemSettings copyOrUpdate(Realm realm, ActivityPulseEntityColumnInfo columnInfo, ItemSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live, non-frozen object with a realm is examined here. Frozen or unmanaged
        // objects fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // Thread ids are compared first, so an object from another thread is rejected even if
            // it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // Same thread and same canonical path means the object already belongs to this realm,
            // so it is returned unchanged. A managed object from a different file continues and is
            // copied.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies for the whole operation. An object
        // reached twice, for example through two lists, therefore yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemSettings) cachedRealmObject;
        }

        ItemSettings realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ItemSettings.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((ItemSettings) object).getLabel();
            // findFirstString returns -1 when no row has this id. canUpdate then becomes false,
            // and the new-row path through copy is taken instead.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != -1L) {
                try {
                    // The proxy is built with acceptDefaultValue false and no excluded fields. The
                    // finally block clears the context even if construction throws, so no later
                    // proxy picks up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ActivityPulseEntityRealmProxy();
                    // The proxy is cached before the fields are rewritten, so a nested copy that
                    // reaches object again gets this proxy back.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(ItemSettings.class);
            // The builder gathers every column value and writes them together at
            // updateExistingTopLevelObject. flags is handed to it unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.idIndex, ((ItemSettings) object).getLabel());
            builder.addInteger(columnInfo.minPulseIndex, ((ItemSettings) object).getMinPulse());
            builder.addInteger(columnInfo.maxPulseIndex, ((ItemSettings) object).getMaxPulse());
            builder.addInteger(columnInfo.avgPulseIndex, ((ItemSettings) object).getAvgPulse());
            builder.addInteger(columnInfo.durationIndex, ((ItemSettings) object).getDuration());
            builder.addString(columnInfo.commentIndex, ((ItemSettings) object).getNote());

            // Each medicine is taken from cache or passed to
            // MedicineEntityRealmProxy.copyOrUpdate, and the resulting managed list replaces the
            // stored one. A null source list writes an empty list, so updating with null clears
            // the medicines.
            RealmList<ProductEntity> medicinesList = ((ItemSettings) object).getItems();
            if (medicinesList != null) {
                RealmList<ProductEntity> medicinesManagedCopy = new RealmList<ProductEntity>();
                for (int i = 0; i < medicinesList.size(); i++) {
                    ProductEntity medicinesItem = medicinesList.get(i);
                    ProductEntity cachemedicines = (ProductEntity) cache.get(medicinesItem);
                    if (cachemedicines == null) {
                        cachemedicines = MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class), medicinesItem, cache, flags);
                    }
                    medicinesManagedCopy.add(cachemedicines);
                }
                builder.addObjectList(columnInfo.medicinesIndex, medicinesManagedCopy);
            } else {
                builder.addObjectList(columnInfo.medicinesIndex, new RealmList<ProductEntity>());
            }

            DeviceRecord deviceObj = ((ItemSettings) object).getDevice();
            // A null device writes a null link, so an update without a device drops an existing
            // link.
            if (deviceObj == null) {
                builder.addNull(columnInfo.deviceIndex);
            } else {
                DeviceRecord cachedevice = (DeviceRecord) cache.get(deviceObj);
                if (cachedevice != null) {
                    builder.addObject(columnInfo.deviceIndex, cachedevice);
                } else {
                    builder.addObject(columnInfo.deviceIndex, MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm, (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class), deviceObj, cache, flags));
                }
            }
            builder.addInteger(columnInfo.itemUpdateIndex, ((ItemSettings) object).getItemUpdate());
            builder.addInteger(columnInfo.syncUpdateIndex, ((ItemSettings) object).getSyncUpdate());
            builder.addBoolean(columnInfo.isItemDeletedIndex, ((ItemSettings) object).getEnabled());

            // Every value, null ones included, overwrites the existing row. realmObject is the
            // proxy that was built over that row before the write.
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            // Reached when update is false or when no row with this id exists.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject and returns its proxy. The builder writes the scalar columns
     * in one step, and then the medicines list and device link are filled in through the proxy.
     */
    private static ItemSettings copy(Realm realm, ActivityPulseEntityColumnInfo columnInfo, ItemSettings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier copy instead of creating a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ItemSettings) cachedRealmObject;
        }

        Table table = realm.getTable(ItemSettings.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, ((ItemSettings) newObject).getLabel());
        builder.addInteger(columnInfo.minPulseIndex, ((ItemSettings) newObject).getMinPulse());
        builder.addInteger(columnInfo.maxPulseIndex, ((ItemSettings) newObject).getMaxPulse());
        builder.addInteger(columnInfo.avgPulseIndex, ((ItemSettings) newObject).getAvgPulse());
        builder.addInteger(columnInfo.durationIndex, ((ItemSettings) newObject).getDuration());
        builder.addString(columnInfo.commentIndex, ((ItemSettings) newObject).getNote());
        builder.addInteger(columnInfo.itemUpdateIndex, ((ItemSettings) newObject).getItemUpdate());
        builder.addInteger(columnInfo.syncUpdateIndex, ((ItemSettings) newObject).getSyncUpdate());
        builder.addBoolean(columnInfo.isItemDeletedIndex, ((ItemSettings) newObject).getEnabled());

        // Create the underlying object and cache it before setting any object/objectlist references.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info passed here comes from realm.schema, not from the columnInfo argument.
        // The proxy constructed next reads it through realm$injectObjectContext.
        objectContext.set(realm, row, realm.schema.getColumnInfo(ItemSettings.class), false, Collections.<String> emptyList());
        ActivityPulseEntityRealmProxy realmObjectCopy = new ActivityPulseEntityRealmProxy();
        objectContext.clear();
        // Caching right after the row exists, and before the nested copies below, means any lookup
        // of newObject during those copies returns this proxy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ProductEntity> medicinesList = ((ItemSettings) newObject).getItems();
        if (medicinesList != null) {
            // getItems on the new proxy gives the managed list of the new row. clear empties it
            // before the source elements are appended in order.
            RealmList<ProductEntity> medicinesRealmList = realmObjectCopy.getItems();
            medicinesRealmList.clear();
            // Each medicine is taken from cache or passed to
            // MedicineEntityRealmProxy.copyOrUpdate. The order of the source list is kept.
            for (int i = 0; i < medicinesList.size(); i++) {
                ProductEntity medicinesItem = medicinesList.get(i);
                ProductEntity cachemedicines = (ProductEntity) cache.get(medicinesItem);
                if (cachemedicines == null) {
                    cachemedicines = MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class), medicinesItem, cache, flags);
                }
                medicinesRealmList.add(cachemedicines);
            }
        }

        DeviceRecord device = ((ItemSettings) newObject).getDevice();
        DeviceRecord deviceCopy = null;
        if (device != null) {
            deviceCopy = (DeviceRecord) cache.get(device);
            if (deviceCopy == null) {
                deviceCopy = MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm, (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class), device, cache, flags);
            }
        }
        // The proxy is past construction here, so setParent takes its normal path: a null
        // deviceCopy clears the link, and otherwise the managed copy is linked.
        realmObjectCopy.setParent(deviceCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native table calls and returns the row's object key. No
     * proxy is created.
     */
    public static long insert(Realm realm, ItemSettings object, Map<RealmModel, Long> cache) {
        // A live object already managed by this realm file is not written again. Its existing key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }

        Table table = realm.getTable(ItemSettings.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ActivityPulseEntityColumnInfo columnInfo = (ActivityPulseEntityColumnInfo) realm.schema.getColumnInfo(ItemSettings.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ItemSettings) object).getLabel();
        long rowIndex = -1L;
        // With a null id the lookup is skipped and rowIndex stays -1, so a row is created with a
        // null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // For insert, finding a row with this id is an error: throwDuplicatePrimaryKeyException is
        // called instead of reusing the row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The new key is cached before the nested inserts below, so a medicine or device whose own
        // insert reaches object again resolves to this row.
        cache.put(object, rowIndex);

        // Add all non-"object reference" fields
        Integer minPulse =  ((ItemSettings) object).getMinPulse();
        // Null values are skipped rather than written, so each such column keeps the value it has
        // in a freshly created row.
        if (minPulse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.minPulseIndex, rowIndex, minPulse, false);
        }
        Integer maxPulse =  ((ItemSettings) object).getMaxPulse();
        if (maxPulse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxPulseIndex, rowIndex, maxPulse, false);
        }
        Integer avgPulse =  ((ItemSettings) object).getAvgPulse();
        if (avgPulse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.avgPulseIndex, rowIndex, avgPulse, false);
        }
        Integer duration =  ((ItemSettings) object).getDuration();
        if (duration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, duration, false);
        }
        String comment =  ((ItemSettings) object).getNote();
        if (comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, comment, false);
        }

        // Each medicine is inserted through MedicineEntityRealmProxy.insert unless cache already
        // holds its key, and the key is appended to this row's link list in source order. A
        // repeated element becomes a repeated link.
        RealmList<ProductEntity> medicinesList = ((ItemSettings) object).getItems();
        if (medicinesList != null) {
            OsList medicinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicinesIndex);
            for (ProductEntity medicinesItem : medicinesList) {
                Long cacheItemIndexmedicines = cache.get(medicinesItem);
                if (cacheItemIndexmedicines == null) {
                    cacheItemIndexmedicines = MedicineEntityRealmProxy.insert(realm, medicinesItem, cache);
                }
                medicinesOsList.addRow(cacheItemIndexmedicines);
            }
        }

        DeviceRecord deviceObj = ((ItemSettings) object).getDevice();
        // The link is set only for a non-null device. A device already in cache is linked without
        // being inserted again.
        if (deviceObj != null) {
            Long cacheItemIndexdevice = cache.get(deviceObj);
            if (cacheItemIndexdevice == null) {
                cacheItemIndexdevice = MeasurementDeviceEntityRealmProxy.insert(realm, deviceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deviceIndex, rowIndex, cacheItemIndexdevice, false);
        }
        // The locals createdAt, updatedAt and enabled hold the itemUpdate, syncUpdate and
        // isItemDeleted values.
        Long createdAt =  ((ItemSettings) object).getItemUpdate();
        if (createdAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, createdAt, false);
        }
        Long updatedAt =  ((ItemSettings) object).getSyncUpdate();
        if (updatedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, updatedAt, false);
        }
        Boolean enabled =  ((ItemSettings) object).getEnabled();
        if (enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, enabled, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator under the same rules as the single-object insert,
     * sharing one table handle, one column info and one cache across the loop. The new keys are
     * left in cache, not returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ItemSettings.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ActivityPulseEntityColumnInfo columnInfo = (ActivityPulseEntityColumnInfo) realm.schema.getColumnInfo(ItemSettings.class);
        long pkColumnIndex = columnInfo.idIndex;
        ItemSettings object = null;
        while (objects.hasNext()) {
            object = (ItemSettings) objects.next();
            // Objects already in cache, whether written earlier in this loop or by a nested
            // insert, are skipped, so a repeated object yields one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live object already in this realm is only recorded in cache under its existing
            // key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            String primaryKeyValue = ((ItemSettings) object).getLabel();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A later object whose id is already stored stops the loop with the duplicate-key
                // exception.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Integer minPulse =  ((ItemSettings) object).getMinPulse();
            if (minPulse != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.minPulseIndex, rowIndex, minPulse, false);
            }
            Integer maxPulse =  ((ItemSettings) object).getMaxPulse();
            if (maxPulse != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.maxPulseIndex, rowIndex, maxPulse, false);
            }
            Integer avgPulse =  ((ItemSettings) object).getAvgPulse();
            if (avgPulse != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.avgPulseIndex, rowIndex, avgPulse, false);
            }
            Integer duration =  ((ItemSettings) object).getDuration();
            if (duration != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, duration, false);
            }
            String comment =  ((ItemSettings) object).getNote();
            if (comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, comment, false);
            }

            RealmList<ProductEntity> medicinesList = ((ItemSettings) object).getItems();
            if (medicinesList != null) {
                OsList medicinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicinesIndex);
                for (ProductEntity medicinesItem : medicinesList) {
                    Long cacheItemIndexmedicines = cache.get(medicinesItem);
                    if (cacheItemIndexmedicines == null) {
                        cacheItemIndexmedicines = MedicineEntityRealmProxy.insert(realm, medicinesItem, cache);
                    }
                    medicinesOsList.addRow(cacheItemIndexmedicines);
                }
            }

            DeviceRecord deviceObj = ((ItemSettings) object).getDevice();
            if (deviceObj != null) {
                Long cacheItemIndexdevice = cache.get(deviceObj);
                if (cacheItemIndexdevice == null) {
                    cacheItemIndexdevice = MeasurementDeviceEntityRealmProxy.insert(realm, deviceObj, cache);
                }
                // Links through the Table instance method instead of Table.nativeSetLink, with the
                // same column key, row and target key as the single insert.
                table.setLink(columnInfo.deviceIndex, rowIndex, cacheItemIndexdevice, false);
            }
            Long createdAt =  ((ItemSettings) object).getItemUpdate();
            if (createdAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, createdAt, false);
            }
            Long updatedAt =  ((ItemSettings) object).getSyncUpdate();
            if (updatedAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, updatedAt, false);
            }
            Boolean enabled =  ((ItemSettings) object).getEnabled();
            if (enabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, enabled, false);
            }
        }
    }

    /**
     * Writes object into the row with its id, creating the row when none exists, and returns that
     * row's key. Unlike insert, an id that already exists is reused, not rejected.
     */
    public static long insertOrUpdate(Realm realm, ItemSettings object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(ItemSettings.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ActivityPulseEntityColumnInfo columnInfo = (ActivityPulseEntityColumnInfo) realm.schema.getColumnInfo(ItemSettings.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ItemSettings) object).getLabel();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no duplicate check here: a row that is found is overwritten field by field.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        // Add all non-"object reference" fields
        Integer minPulse =  ((ItemSettings) object).getMinPulse();
        // Every nullable column is written on both branches, null included, so values left from
        // the existing row are cleared. For example, a stored minPulse of 60 updated from an
        // object with a null minPulse ends as a null cell.
        if (minPulse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.minPulseIndex, rowIndex, minPulse, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.minPulseIndex, rowIndex, false);
        }
        Integer maxPulse =  ((ItemSettings) object).getMaxPulse();
        if (maxPulse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxPulseIndex, rowIndex, maxPulse, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxPulseIndex, rowIndex, false);
        }
        Integer avgPulse =  ((ItemSettings) object).getAvgPulse();
        if (avgPulse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.avgPulseIndex, rowIndex, avgPulse, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avgPulseIndex, rowIndex, false);
        }
        Integer duration =  ((ItemSettings) object).getDuration();
        if (duration != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, duration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationIndex, rowIndex, false);
        }
        String comment =  ((ItemSettings) object).getNote();
        if (comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
        }

        // The target row's link list is opened before the source list is read, so the two sizes
        // can be compared.
        OsList medicinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicinesIndex);
        RealmList<ProductEntity> medicinesList = ((ItemSettings) object).getItems();
        // Makes the same size choice as setItems. Equal lengths are rewritten in place, with
        // a_2.a's return value advancing i. Other sizes, or a null source, clear the list and
        // rebuild it, so a null source leaves the row with no medicines.
        if (medicinesList != null && medicinesList.size() == medicinesOsList.size()) {
            // Lists of equal length: each element is set in place.
            int size = medicinesList.size();
            for (int i = 0; i < size; ) {
                ProductEntity medicinesItem = medicinesList.get(i);
                Long cacheItemIndexmedicines = cache.get(medicinesItem);
                if (cacheItemIndexmedicines == null) {
                    // Nested medicines are written with insertOrUpdate rather than insert, so they
                    // follow the same reuse-or-create rule as this row.
                    cacheItemIndexmedicines = MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache);
                }
                i = android.support.v4.media.a_2.a(cacheItemIndexmedicines, medicinesOsList, i, i, 1);
            }
        } else {
            medicinesOsList.removeAll();
            if (medicinesList != null) {
                for (ProductEntity medicinesItem : medicinesList) {
                    Long cacheItemIndexmedicines = cache.get(medicinesItem);
                    if (cacheItemIndexmedicines == null) {
                        cacheItemIndexmedicines = MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache);
                    }
                    medicinesOsList.addRow(cacheItemIndexmedicines);
                }
            }
        }

        DeviceRecord deviceObj = ((ItemSettings) object).getDevice();
        // A null device clears the link with nativeNullifyLink instead of keeping the previous
        // link.
        if (deviceObj != null) {
            Long cacheItemIndexdevice = cache.get(deviceObj);
            if (cacheItemIndexdevice == null) {
                cacheItemIndexdevice = MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, deviceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deviceIndex, rowIndex, cacheItemIndexdevice, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.deviceIndex, rowIndex);
        }
        Long createdAt =  ((ItemSettings) object).getItemUpdate();
        if (createdAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, createdAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
        }
        Long updatedAt =  ((ItemSettings) object).getSyncUpdate();
        if (updatedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
        }
        Boolean enabled =  ((ItemSettings) object).getEnabled();
        if (enabled != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, enabled, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate rules to each object from the iterator, sharing one
     * table handle, one column info and one cache. Keys are recorded only in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ItemSettings.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ActivityPulseEntityColumnInfo columnInfo = (ActivityPulseEntityColumnInfo) realm.schema.getColumnInfo(ItemSettings.class);
        long pkColumnIndex = columnInfo.idIndex;
        ItemSettings object = null;
        while (objects.hasNext()) {
            object = (ItemSettings) objects.next();
            // Objects already handled in this call, directly or through a nested write, are
            // skipped, so each is written at most once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            String primaryKeyValue = ((ItemSettings) object).getLabel();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A row is created only for an id that is not found. A found row is overwritten by the
            // writes below.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Integer minPulse =  ((ItemSettings) object).getMinPulse();
            if (minPulse != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.minPulseIndex, rowIndex, minPulse, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.minPulseIndex, rowIndex, false);
            }
            Integer maxPulse =  ((ItemSettings) object).getMaxPulse();
            if (maxPulse != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.maxPulseIndex, rowIndex, maxPulse, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maxPulseIndex, rowIndex, false);
            }
            Integer avgPulse =  ((ItemSettings) object).getAvgPulse();
            if (avgPulse != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.avgPulseIndex, rowIndex, avgPulse, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avgPulseIndex, rowIndex, false);
            }
            Integer duration =  ((ItemSettings) object).getDuration();
            if (duration != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, rowIndex, duration, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.durationIndex, rowIndex, false);
            }
            String comment =  ((ItemSettings) object).getNote();
            if (comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
            }

            // Equal sizes are updated in place, and other sizes are cleared and rebuilt, exactly
            // as in the single-object insertOrUpdate.
            OsList medicinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicinesIndex);
            RealmList<ProductEntity> medicinesList = ((ItemSettings) object).getItems();
            if (medicinesList != null && medicinesList.size() == medicinesOsList.size()) {
                // Lists of equal length: each element is set in place.
                int size = medicinesList.size();
                for (int i = 0; i < size; ) {
                    ProductEntity medicinesItem = medicinesList.get(i);
                    Long cacheItemIndexmedicines = cache.get(medicinesItem);
                    if (cacheItemIndexmedicines == null) {
                        cacheItemIndexmedicines = MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache);
                    }
                    i = android.support.v4.media.a_2.a(cacheItemIndexmedicines, medicinesOsList, i, i, 1);
                }
            } else {
                medicinesOsList.removeAll();
                if (medicinesList != null) {
                    for (ProductEntity medicinesItem : medicinesList) {
                        Long cacheItemIndexmedicines = cache.get(medicinesItem);
                        if (cacheItemIndexmedicines == null) {
                            cacheItemIndexmedicines = MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache);
                        }
                        medicinesOsList.addRow(cacheItemIndexmedicines);
                    }
                }
            }

            DeviceRecord deviceObj = ((ItemSettings) object).getDevice();
            if (deviceObj != null) {
                Long cacheItemIndexdevice = cache.get(deviceObj);
                if (cacheItemIndexdevice == null) {
                    cacheItemIndexdevice = MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, deviceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.deviceIndex, rowIndex, cacheItemIndexdevice, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.deviceIndex, rowIndex);
            }
            Long createdAt =  ((ItemSettings) object).getItemUpdate();
            if (createdAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, createdAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
            }
            Long updatedAt =  ((ItemSettings) object).getSyncUpdate();
            if (updatedAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
            }
            Boolean enabled =  ((ItemSettings) object).getEnabled();
            if (enabled != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, enabled, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds a one-line description of all eleven columns under their stored names. An invalid
     * object returns the fixed text without touching the row.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActivityPulseEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getLabel() != null ? getLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minPulse:");
        stringBuilder.append(getMinPulse() != null ? getMinPulse() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxPulse:");
        stringBuilder.append(getMaxPulse() != null ? getMaxPulse() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avgPulse:");
        stringBuilder.append(getAvgPulse() != null ? getAvgPulse() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(getDuration() != null ? getDuration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(getNote() != null ? getNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medicines:");
        // The list appears only as its size, for example RealmList<MedicineEntity>[3], and the
        // device only as its type name or null, so linked objects are not printed recursively.
        stringBuilder.append("RealmList<MedicineEntity>[").append(getItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{device:");
        stringBuilder.append(getDevice() != null ? "MeasurementDeviceEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemUpdate:");
        stringBuilder.append(getItemUpdate() != null ? getItemUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncUpdate:");
        stringBuilder.append(getSyncUpdate() != null ? getSyncUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isItemDeleted:");
        stringBuilder.append(getEnabled() != null ? getEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key with the usual multiply-by-31 scheme, so
     * proxies for the same row in the same file hash alike. Column values are not included, so the
     * hash does not change when the row's data changes.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. Key 5 gives 5, and
        // key 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table, in the same
     * file, with the same frozen state and the same version. Stored values are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so only another ActivityPulseEntityRealmProxy
        // can match.
        if (o == null || getClass() != o.getClass()) return false;

        ActivityPulseEntityRealmProxy aActivityPulseEntity = (ActivityPulseEntityRealmProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aActivityPulseEntity.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen proxy never equals a live proxy for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Different version IDs make otherwise identical proxies unequal. hashCode ignores the
        // version, which stays consistent because equal proxies still share path, table and key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aActivityPulseEntity.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the row keys must match, so two different rows of the same table are never
        // equal.
        if (proxyState.row.getObjectKey() != aActivityPulseEntity.proxyState.row.getObjectKey()) return false;

        return true;
    }
}
