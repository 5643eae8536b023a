/*
 * Maps SettingsRecord objects onto rows of the stored table WaterEntity. The nine columns are
 * declared in the static schema block and resolved to column keys by WaterEntityColumnInfo. A
 * proxy reads and writes its row through proxyState, which realm$injectObjectContext fills from
 * the thread's object context before construction ends. Each setter first checks whether
 * construction is still under way. Three link lists and one DeviceRecord link are stored as row
 * links, and the list wrappers are cached on the proxy. The static copyOrUpdate, insert,
 * insertList, insertOrUpdate and insertOrUpdateList methods walk an object graph, using the
 * caller's identity cache so each linked object is handled once and cycles stop.
 */
package io.realm;

import app.details.ProductEntity;
import app.device6.DeviceRecord;
import app.model5.MeasurementRecord;
import app.model5.SettingsRecord;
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
 * Proxy subclass whose overridden accessors go to the managed row by column key. The accessor
 * names differ from the column names: getCreatedAt reads itemUpdate, getUpdatedAt reads
 * syncUpdate, getEnabled reads isItemDeleted, getPrimaryList reads consumption, getSecondaryList
 * reads device_consumption, and setTags writes medicines. When adding or moving a column, keep the
 * static schema, the column info, the accessors, toString and every static write path in step.
 */
public final class WaterEntityRealmProxy extends SettingsRecord implements RealmObjectProxy {

    /**
     * Schema this proxy expects for WaterEntity, built once in the static block. Each property's
     * stored name here is the name WaterEntityColumnInfo looks up in the live schema.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this proxy's table, taken from the object context by
     * realm$injectObjectContext. Every row read and write in the instance methods indexes the row
     * through one of its fields.
     */
    public WaterEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag, acceptDefaultValue and the excluded Java
     * field names for this proxy. It is null until realm$injectObjectContext runs, and every
     * accessor dereferences it.
     */
    public ProxyState<SettingsRecord> proxyState;
    /**
     * Wrapper over the consumption link list, created on the first getPrimaryList call and
     * returned on later calls. setPrimaryList writes the row's OsList directly and does not touch
     * this field.
     */
    public RealmList<MeasurementRecord> hourlyWaterConsumptionsRealmList;
    /**
     * Cached wrapper over the device_consumption link list, created on the first getSecondaryList
     * call and reused afterwards.
     */
    public RealmList<MeasurementRecord> deviceWaterConsumptionsRealmList;
    /**
     * Cached wrapper over the medicines link list, created on the first getMedicines call and
     * reused afterwards.
     */
    public RealmList<ProductEntity> medicinesRealmList;

    static {
        // Declares nine properties for WaterEntity. Stored names such as consumption and
        // device_consumption differ from the Java names used by the column info and by the
        // excludeFields checks in the setters.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WaterEntity", 9);
        // The three flags make id the primary key and a required column. copyOrUpdate, insert and
        // insertOrUpdate all look rows up by this value.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        // Both consumption lists link to WaterConsumptionEntity, so their items are copied or
        // inserted through WaterConsumptionEntityRealmProxy in the static methods.
        builder.addPersistedLinkProperty("consumption", RealmFieldType.LIST, "WaterConsumptionEntity");
        builder.addPersistedLinkProperty("device_consumption", RealmFieldType.LIST, "WaterConsumptionEntity");
        // Nullable string column. setComment stores null here when it is given null.
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        // Link list to MedicineEntity; its items are handled through MedicineEntityRealmProxy in
        // the static methods.
        builder.addPersistedLinkProperty("medicines", RealmFieldType.LIST, "MedicineEntity");
        // Single-object link to MeasurementDeviceEntity, read by getSourceRef and written by
        // setSourceRef. An empty link means there is no device.
        builder.addPersistedLinkProperty("device", RealmFieldType.OBJECT, "MeasurementDeviceEntity");
        // itemUpdate, syncUpdate and isItemDeleted are nullable. For that reason their getters
        // return boxed values and test isNull before reading.
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        // Built once when the class loads and shared by every instance.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Holds the column key of each WaterEntity property, looked up by name in the live schema.
     * Because keys are resolved at run time, rows must be indexed only through these fields and
     * never by an assumed position.
     */
    public static final class WaterEntityColumnInfo extends ColumnInfo {

        /**
         * Each field is named after the Java property, while addColumnDetails maps it to the
         * stored name. For example, hourlyWaterConsumptionsIndex holds the key of the stored
         * consumption column.
         */
        public long idIndex;
        public long hourlyWaterConsumptionsIndex;
        public long deviceWaterConsumptionsIndex;
        public long commentIndex;
        public long medicinesIndex;
        public long deviceIndex;
        public long itemUpdateIndex;
        public long syncUpdateIndex;
        public long isItemDeletedIndex;

        public WaterEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Declares nine columns in a mutable info object; copy below relies on that mutability
            // to overwrite the keys.
            super(9, true);
            // Looks up the table by its stored name, which must match the name built into
            // expectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WaterEntity");
            // The first argument is the Java name and the second the stored name; for id both are
            // the same.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            // Maps the Java name hourlyWaterConsumptions, which setPrimaryList tests in
            // excludeFields, to the stored column consumption.
            this.hourlyWaterConsumptionsIndex = addColumnDetails("hourlyWaterConsumptions", "consumption", objectSchemaInfo);
            // Maps the Java name deviceWaterConsumptions to the stored column device_consumption.
            this.deviceWaterConsumptionsIndex = addColumnDetails("deviceWaterConsumptions", "device_consumption", objectSchemaInfo);
            this.commentIndex = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.medicinesIndex = addColumnDetails("medicines", "medicines", objectSchemaInfo);
            this.deviceIndex = addColumnDetails("device", "device", objectSchemaInfo);
            this.itemUpdateIndex = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.syncUpdateIndex = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.isItemDeletedIndex = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dstInfo with the matching key from srcInfo. Both arguments must
         * be WaterEntityColumnInfo, or the casts throw ClassCastException. A key added to this
         * class must also be copied here, or dst keeps a stale value.
         */
        @Override
        public final void copy(ColumnInfo srcInfo, ColumnInfo dstInfo) {
            final WaterEntityColumnInfo src = (WaterEntityColumnInfo) srcInfo;
            final WaterEntityColumnInfo dst = (WaterEntityColumnInfo) dstInfo;
            dst.idIndex = src.idIndex;
            dst.hourlyWaterConsumptionsIndex = src.hourlyWaterConsumptionsIndex;
            dst.deviceWaterConsumptionsIndex = src.deviceWaterConsumptionsIndex;
            dst.commentIndex = src.commentIndex;
            dst.medicinesIndex = src.medicinesIndex;
            dst.deviceIndex = src.deviceIndex;
            dst.itemUpdateIndex = src.itemUpdateIndex;
            dst.syncUpdateIndex = src.syncUpdateIndex;
            dst.isItemDeletedIndex = src.isItemDeletedIndex;
        }
    }

    /**
     * Ends the construction phase, after which the setters take their managed path. proxyState
     * must already be set by realm$injectObjectContext when this line runs; if it is null, this
     * line throws NullPointerException.
     */
    public WaterEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public final String getId() {
        // checkIfValid throws when the realm is closed or is used from another thread, so no
        // getter reads the row in that state.
        proxyState.realm.checkIfValid();
        // Reads the primary-key column through its resolved key.
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public final Long getCreatedAt() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.itemUpdateIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.itemUpdateIndex);
    }

    @Override
    public final Long getUpdatedAt() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.syncUpdateIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.syncUpdateIndex);
    }

    /**
     * Stores nothing. During construction it returns silently. Afterwards it validates the realm
     * and then throws RealmException with a primary-key message, so calling it on a constructed
     * proxy always fails.
     */
    @Override
    public final void setTitle(String title) {
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final Boolean getEnabled() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.isItemDeletedIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.isItemDeletedIndex);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void setEnabled(Boolean enabled) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                // null is allowed in both phases because isItemDeleted is nullable; it clears the
                // cell.
                if (enabled == null) {
                    row.getTable().setNull(columnInfo.isItemDeletedIndex, row.getObjectKey());
                } else {
                    row.getTable().setBoolean(columnInfo.isItemDeletedIndex, row.getObjectKey(), enabled);
                }
            }
            return;
        }

        // Managed path: validating first means a closed realm or the wrong thread throws before
        // any write happens.
        proxyState.realm.checkIfValid();
        if (enabled == null) {
            this.proxyState.row.setNull(columnInfo.isItemDeletedIndex);
        } else {
            this.proxyState.row.setBoolean(columnInfo.isItemDeletedIndex, enabled);
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void setCreatedAt(Long createdAt) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (createdAt == null) {
                    row.getTable().setNull(columnInfo.itemUpdateIndex, row.getObjectKey());
                } else {
                    row.getTable().setLong(columnInfo.itemUpdateIndex, row.getObjectKey(), createdAt);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (createdAt == null) {
            this.proxyState.row.setNull(columnInfo.itemUpdateIndex);
        } else {
            this.proxyState.row.setLong(columnInfo.itemUpdateIndex, createdAt);
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void setUpdatedAt(Long updatedAt) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (updatedAt == null) {
                    row.getTable().setNull(columnInfo.syncUpdateIndex, row.getObjectKey());
                } else {
                    row.getTable().setLong(columnInfo.syncUpdateIndex, row.getObjectKey(), updatedAt);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (updatedAt == null) {
            this.proxyState.row.setNull(columnInfo.syncUpdateIndex);
        } else {
            this.proxyState.row.setLong(columnInfo.syncUpdateIndex, updatedAt);
        }
    }

    @Override
    public final RealmList<MeasurementRecord> getPrimaryList() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (hourlyWaterConsumptionsRealmList != null) {
            return hourlyWaterConsumptionsRealmList;
        } else {
            // getModelList returns the row's link-list handle. Wrapping it with
            // MeasurementRecord.class lets the list hand out MeasurementRecord proxies.
            OsList osList = proxyState.row.getModelList(columnInfo.hourlyWaterConsumptionsIndex);
            hourlyWaterConsumptionsRealmList = new RealmList<>(MeasurementRecord.class, osList, proxyState.realm);
            return hourlyWaterConsumptionsRealmList;
        }
    }

    @Override
    public final void setPrimaryList(RealmList<MeasurementRecord> primaryList) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            // excludeFields holds Java names, so the check uses hourlyWaterConsumptions and not
            // the stored name consumption.
            if (proxyState.excludeFields.contains("hourlyWaterConsumptions")) {
                return;
            }
            // An unmanaged list is rebuilt into a new list: unmanaged items are copied with
            // copyToRealm, while proxies and null entries are added unchanged. The caller's list
            // is not modified.
            if (primaryList != null && !primaryList.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList<MeasurementRecord> original = primaryList;
                primaryList = new RealmList<>();
                for (MeasurementRecord item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        // copyToRealm returns the managed copy. The proxy casts further down need
                        // a proxy, so an item left unmanaged would fail there.
                        item = realm.copyToRealm(item);
                    }
                    primaryList.add(item);
                }
            }
        }

        // Reached in both phases once the construction-time checks pass, so a closed realm throws
        // here even during construction.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.hourlyWaterConsumptionsIndex);
        // Equal sizes let each position be overwritten in place with setRow. For example, 3 stored
        // links and a 3-element list give three setRow calls and no removals.
        if (primaryList != null && primaryList.size() == osList.size()) {
            int objects = primaryList.size();
            for (int i = 0; i < objects; i++) {
                MeasurementRecord linkedObject = primaryList.get(i);
                // Rejects an element that is not a valid managed object of this realm before its
                // key is read, so the cast below only ever sees proxies.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            // Sizes differ or the list is null, so all links are removed first. A null argument
            // leaves the list empty. With 3 stored links and a 2-element list, the result is
            // exactly those 2 links in list order.
            osList.removeAll();
            if (primaryList == null) {
                return;
            }
            int objects = primaryList.size();
            for (int i = 0; i < objects; i++) {
                MeasurementRecord linkedObject = primaryList.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public final RealmList<MeasurementRecord> getSecondaryList() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (deviceWaterConsumptionsRealmList != null) {
            return deviceWaterConsumptionsRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.deviceWaterConsumptionsIndex);
            deviceWaterConsumptionsRealmList = new RealmList<>(MeasurementRecord.class, osList, proxyState.realm);
            return deviceWaterConsumptionsRealmList;
        }
    }

    @Override
    public final void setSecondaryList(RealmList<MeasurementRecord> secondaryList) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("deviceWaterConsumptions")) {
                return;
            }
            if (secondaryList != null && !secondaryList.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList<MeasurementRecord> original = secondaryList;
                secondaryList = new RealmList<>();
                for (MeasurementRecord item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = realm.copyToRealm(item);
                    }
                    secondaryList.add(item);
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.deviceWaterConsumptionsIndex);
        // Overwrites in place when the sizes match; otherwise it clears and appends, as
        // setPrimaryList does.
        if (secondaryList != null && secondaryList.size() == osList.size()) {
            int objects = secondaryList.size();
            for (int i = 0; i < objects; i++) {
                MeasurementRecord linkedObject = secondaryList.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            osList.removeAll();
            if (secondaryList == null) {
                return;
            }
            int objects = secondaryList.size();
            for (int i = 0; i < objects; i++) {
                MeasurementRecord linkedObject = secondaryList.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public final String getComment() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.commentIndex);
    }

    @Override
    public final void setComment(String comment) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (comment == null) {
                row.getTable().setNull(columnInfo.commentIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.commentIndex, row.getObjectKey(), comment);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (comment == null) {
            this.proxyState.row.setNull(columnInfo.commentIndex);
        } else {
            this.proxyState.row.setString(columnInfo.commentIndex, comment);
        }
    }

    @Override
    public final RealmList<ProductEntity> getMedicines() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (medicinesRealmList != null) {
            return medicinesRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.medicinesIndex);
            medicinesRealmList = new RealmList<>(ProductEntity.class, osList, proxyState.realm);
            return medicinesRealmList;
        }
    }

    @Override
    public final void setTags(RealmList<ProductEntity> tags) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("medicines")) {
                return;
            }
            if (tags != null && !tags.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList<ProductEntity> original = tags;
                tags = new RealmList<>();
                for (ProductEntity item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = realm.copyToRealm(item);
                    }
                    tags.add(item);
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.medicinesIndex);
        if (tags != null && tags.size() == osList.size()) {
            int objects = tags.size();
            for (int i = 0; i < objects; i++) {
                ProductEntity linkedObject = tags.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            // A null tags argument empties the stored medicines list and returns.
            osList.removeAll();
            if (tags == null) {
                return;
            }
            int objects = tags.size();
            for (int i = 0; i < objects; i++) {
                ProductEntity linkedObject = tags.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public final DeviceRecord getSourceRef() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.deviceIndex)) {
            return null;
        }
        return proxyState.realm.get(DeviceRecord.class, proxyState.row.getLink(columnInfo.deviceIndex), Collections.emptyList());
    }

    @Override
    public final void setSourceRef(DeviceRecord sourceRef) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            if (proxyState.excludeFields.contains("device")) {
                return;
            }
            // Only a non-proxy is copied. A proxy from another realm is passed on unchanged and is
            // then rejected by checkValidObject.
            if (sourceRef != null && !(sourceRef instanceof RealmObjectProxy)) {
                sourceRef = ((Realm) this.proxyState.realm).copyToRealm(sourceRef);
            }
            Row row = proxyState.row;
            if (sourceRef == null) {
                // A null device clears the link and returns without any validation.
                row.nullifyLink(columnInfo.deviceIndex);
                return;
            }
            proxyState.checkValidObject(sourceRef);
            Row row2 = ((RealmObjectProxy) sourceRef).realmGet$proxyState().row;
            row.getTable().setLink(columnInfo.deviceIndex, row.getObjectKey(), row2.getObjectKey(), true);
            return;
        }
        proxyState.realm.checkIfValid();
        // After construction, null also clears the link. copyOrUpdate takes this path when the
        // source object has no device.
        if (sourceRef == null) {
            this.proxyState.row.nullifyLink(columnInfo.deviceIndex);
            return;
        }
        // Unlike the construction path, an unmanaged argument is not copied here, so it must
        // already be a managed object of this realm.
        proxyState.checkValidObject(sourceRef);
        Row row = ((RealmObjectProxy) sourceRef).realmGet$proxyState().row;
        this.proxyState.row.setLink(columnInfo.deviceIndex, row.getObjectKey());
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is per thread, so the realm, row and column info read here are
        // whatever the current thread last set.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (WaterEntityColumnInfo) context.columnInfo;
        ProxyState<SettingsRecord> state = new ProxyState<>(this);
        proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        // The acceptDefaultValue and excludeFields values copied here decide whether the setters
        // write while construction is still under way.
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludedFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // The entity's own accessors, routed to the managed columns.
    @Override
    public final String a() {
        // Returns the primary key via getId.
        return getId();
    }

    @Override
    public final Long b() {
        // b returns syncUpdate via getUpdatedAt, while c below returns itemUpdate via
        // getCreatedAt.
        return getUpdatedAt();
    }

    @Override
    public final Long c() {
        return getCreatedAt();
    }

    @Override
    public final Boolean d() {
        // d returns the isItemDeleted column, which may be null.
        return getEnabled();
    }

    @Override
    public final String e() {
        // e returns the comment column.
        return getComment();
    }

    @Override
    public final RealmList f() {
        // f returns the managed medicines list; h and j below return the device_consumption and
        // consumption lists.
        return getMedicines();
    }

    @Override
    public final DeviceRecord g() {
        // g returns the device link, or null when it is empty.
        return getSourceRef();
    }

    @Override
    public final RealmList h() {
        return getSecondaryList();
    }

    @Override
    public final RealmList j() {
        return getPrimaryList();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        // Stores into the comment column through setComment, so it follows setComment's
        // construction rules.
        setComment(subtitle);
    }

    @Override
    public final String toString() {
        // An object that is no longer valid is reported without touching the row, because the
        // getters below would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = new StringBuilder("WaterEntity = proxy[");
        builder.append("{id:");
        builder.append(getId());
        builder.append("}");
        builder.append(",");
        builder.append("{hourlyWaterConsumptions:");
        builder.append("RealmList<WaterConsumptionEntity>[");
        // Calling getPrimaryList here also builds and caches the list wrapper if it did not exist
        // yet; the same happens for the other two lists.
        builder.append(getPrimaryList().size());
        builder.append("]");
        builder.append("}");
        builder.append(",");
        builder.append("{deviceWaterConsumptions:");
        builder.append("RealmList<WaterConsumptionEntity>[");
        builder.append(getSecondaryList().size());
        builder.append("]");
        builder.append("}");
        builder.append(",");
        builder.append("{comment:");
        builder.append(getComment() != null ? getComment() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{medicines:");
        builder.append("RealmList<MedicineEntity>[");
        builder.append(getMedicines().size());
        builder.append("]");
        builder.append("}");
        builder.append(",");
        builder.append("{device:");
        // Calls getSourceRef, which asks the realm for the linked device, only to test whether the
        // link is set.
        builder.append(getSourceRef() != null ? "MeasurementDeviceEntity" : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{itemUpdate:");
        builder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{syncUpdate:");
        builder.append(getUpdatedAt() != null ? getUpdatedAt() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{isItemDeleted:");
        builder.append(getEnabled() != null ? getEnabled() : "null");
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so neither an unmanaged SettingsRecord nor any other subclass
        // equals a proxy.
        if (o == null || WaterEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        WaterEntityRealmProxy other = (WaterEntityRealmProxy) o;
        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null-safe comparison of canonical paths, where two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Comparing version IDs separates proxies of the same file that were read at different
        // versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Compares object keys as primitive longs, which is plain value equality of the row keys.
        return proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
    }

    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. Key 4294967297 (high
        // half 1, low half 1) gives 0, and key 5 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns a managed SettingsRecord for realmObject: the object itself, a copy already in the
     * cache, the existing row updated when update is true and its id is found, or a newly created
     * row. The cache maps source objects to their managed copies across the whole recursive copy,
     * so each linked object is copied once and cycles end at a cached proxy.
     */
    public static SettingsRecord copyOrUpdate(Realm realm, WaterEntityColumnInfo columnInfo, SettingsRecord realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy of the same file on the same thread is returned unchanged. A frozen object,
        // or one from another file, is copied like an unmanaged object.
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Objects bound to a realm on another thread are rejected with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return realmObject;
                }
            }
        }
        // The thread's object context, used below to bind a new proxy to an existing row.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied earlier in this call tree returns its copy, which stops
        // recursion through back links.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (SettingsRecord) cachedRealmObject;
        }

        SettingsRecord realmObjectCopy = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SettingsRecord.class);
            // -1 means no row holds this id, so the method falls back to creating a new object.
            // For example, update true with an unknown id behaves like a plain copy.
            long rowIndex = table.findFirstString(columnInfo.idIndex, realmObject.getId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue is false, so setters run during construction store
                    // nothing onto the existing row. The proxy is cached before any field is
                    // written, so linked objects that point back during the recursive copies
                    // resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new WaterEntityRealmProxy();
                    cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    // Clearing in finally keeps the thread's context from still pointing at this
                    // row if construction throws.
                    objectContext.clear();
                }
            }
        }

        // Update path: the builder collects every field, including all three lists, and writes
        // them onto the existing row in a single call.
        if (canUpdate) {
            Table table = realm.getTable(SettingsRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, realmObject.getId());
            RealmList<MeasurementRecord> primaryList = realmObject.getPrimaryList();
            if (primaryList != null) {
                RealmList<MeasurementRecord> primaryListCopy = new RealmList<>();
                // Each linked item is reused from the cache if it was already copied; otherwise it
                // is copied through its own proxy class, which is handed the same cache.
                for (int i = 0; i < primaryList.size(); i++) {
                    MeasurementRecord linkedObject = primaryList.get(i);
                    MeasurementRecord cachedObject = (MeasurementRecord) cache.get(linkedObject);
                    if (cachedObject == null) {
                        cachedObject = WaterConsumptionEntityRealmProxy.copyOrUpdate(realm, (WaterConsumptionEntityRealmProxy.WaterConsumptionEntityColumnInfo) realm.schema.getColumnInfo(MeasurementRecord.class), linkedObject, cache, flags);
                    }
                    primaryListCopy.add(cachedObject);
                }
                // The copied list replaces the stored consumption list as a whole.
                builder.addObjectList(columnInfo.hourlyWaterConsumptionsIndex, primaryListCopy);
            } else {
                // A null source list is written as an empty list, so the update clears the stored
                // links rather than keeping them.
                builder.addObjectList(columnInfo.hourlyWaterConsumptionsIndex, new RealmList<MeasurementRecord>());
            }
            RealmList<MeasurementRecord> secondaryList = realmObject.getSecondaryList();
            if (secondaryList != null) {
                RealmList<MeasurementRecord> secondaryListCopy = new RealmList<>();
                for (int i = 0; i < secondaryList.size(); i++) {
                    MeasurementRecord linkedObject = secondaryList.get(i);
                    MeasurementRecord cachedObject = (MeasurementRecord) cache.get(linkedObject);
                    if (cachedObject == null) {
                        cachedObject = WaterConsumptionEntityRealmProxy.copyOrUpdate(realm, (WaterConsumptionEntityRealmProxy.WaterConsumptionEntityColumnInfo) realm.schema.getColumnInfo(MeasurementRecord.class), linkedObject, cache, flags);
                    }
                    secondaryListCopy.add(cachedObject);
                }
                builder.addObjectList(columnInfo.deviceWaterConsumptionsIndex, secondaryListCopy);
            } else {
                builder.addObjectList(columnInfo.deviceWaterConsumptionsIndex, new RealmList<MeasurementRecord>());
            }
            builder.addString(columnInfo.commentIndex, realmObject.getComment());
            RealmList<ProductEntity> tagsList = realmObject.getMedicines();
            if (tagsList != null) {
                RealmList<ProductEntity> tagsCopy = new RealmList<>();
                for (int i = 0; i < tagsList.size(); i++) {
                    ProductEntity linkedObject = tagsList.get(i);
                    ProductEntity cachedObject = (ProductEntity) cache.get(linkedObject);
                    if (cachedObject == null) {
                        cachedObject = MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class), linkedObject, cache, flags);
                    }
                    tagsCopy.add(cachedObject);
                }
                builder.addObjectList(columnInfo.medicinesIndex, tagsCopy);
            } else {
                builder.addObjectList(columnInfo.medicinesIndex, new RealmList<ProductEntity>());
            }
            DeviceRecord sourceRefObj = realmObject.getSourceRef();
            if (sourceRefObj == null) {
                // A null device becomes a null link, clearing any device the stored row had.
                builder.addNull(columnInfo.deviceIndex);
            } else {
                DeviceRecord cachedSourceRef = (DeviceRecord) cache.get(sourceRefObj);
                if (cachedSourceRef != null) {
                    builder.addObject(columnInfo.deviceIndex, cachedSourceRef);
                } else {
                    builder.addObject(columnInfo.deviceIndex, MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm, (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class), sourceRefObj, cache, flags));
                }
            }
            // getCreatedAt feeds itemUpdate and getUpdatedAt feeds syncUpdate, matching the
            // accessor-to-column mapping of the instance methods.
            builder.addInteger(columnInfo.itemUpdateIndex, realmObject.getCreatedAt());
            builder.addInteger(columnInfo.syncUpdateIndex, realmObject.getUpdatedAt());
            builder.addBoolean(columnInfo.isItemDeletedIndex, realmObject.getEnabled());
            // Writes onto the row matched by the primary key already added to the builder. The
            // proxy built at the top of this method then reads the new values.
            builder.updateExistingTopLevelObject();
        } else {
            // Create path: a second cache lookup, which returns the cached copy without creating a
            // row when it hits.
            final RealmObjectProxy cachedRealmObject2 = cache.get(realmObject);
            if (cachedRealmObject2 != null) {
                realmObjectCopy = (SettingsRecord) cachedRealmObject2;
            } else {
                Table table = realm.getTable(SettingsRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // Only the primary key and the scalar columns go into the builder. Links are added
                // after the proxy exists and is cached, so linked objects that refer back can find
                // it.
                builder.addString(columnInfo.idIndex, realmObject.getId());
                builder.addString(columnInfo.commentIndex, realmObject.getComment());
                builder.addInteger(columnInfo.itemUpdateIndex, realmObject.getCreatedAt());
                builder.addInteger(columnInfo.syncUpdateIndex, realmObject.getUpdatedAt());
                builder.addBoolean(columnInfo.isItemDeletedIndex, realmObject.getEnabled());
                // Inserts the row with the collected values and returns it, so the proxy below can
                // be bound to it.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext objectContext1 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // The context is set with acceptDefaultValue false and no excluded fields, then
                // cleared right after the proxy is built, so the constructor binds to the new row
                // only.
                objectContext1.set(realm, row, realm.schema.getColumnInfo(SettingsRecord.class), false, Collections.<String> emptyList());
                WaterEntityRealmProxy proxyCopy = new WaterEntityRealmProxy();
                realmObjectCopy = proxyCopy;
                objectContext1.clear();
                cache.put(realmObject, proxyCopy);

                RealmList<MeasurementRecord> consumptionList = realmObject.getPrimaryList();
                if (consumptionList != null) {
                    // The new proxy's list wrapper is filled item by item. clear empties it first,
                    // so the result holds exactly the source items in their order.
                    RealmList<MeasurementRecord> consumptionRealmList = proxyCopy.getPrimaryList();
                    consumptionRealmList.clear();
                    for (int i = 0; i < consumptionList.size(); i++) {
                        MeasurementRecord consumptionItem = consumptionList.get(i);
                        MeasurementRecord cacheConsumption = (MeasurementRecord) cache.get(consumptionItem);
                        if (cacheConsumption == null) {
                            cacheConsumption = WaterConsumptionEntityRealmProxy.copyOrUpdate(realm, (WaterConsumptionEntityRealmProxy.WaterConsumptionEntityColumnInfo) realm.schema.getColumnInfo(MeasurementRecord.class), consumptionItem, cache, flags);
                        }
                        consumptionRealmList.add(cacheConsumption);
                    }
                }

                RealmList<MeasurementRecord> consumptionList1 = realmObject.getSecondaryList();
                if (consumptionList1 != null) {
                    // The same fill for device_consumption, each item taken from the cache or
                    // copied through WaterConsumptionEntityRealmProxy.
                    RealmList<MeasurementRecord> consumptionRealmList2 = proxyCopy.getSecondaryList();
                    consumptionRealmList2.clear();
                    for (int j = 0; j < consumptionList1.size(); j++) {
                        MeasurementRecord consumptionItem2 = consumptionList1.get(j);
                        MeasurementRecord cacheConsumption2 = (MeasurementRecord) cache.get(consumptionItem2);
                        if (cacheConsumption2 == null) {
                            cacheConsumption2 = WaterConsumptionEntityRealmProxy.copyOrUpdate(realm, (WaterConsumptionEntityRealmProxy.WaterConsumptionEntityColumnInfo) realm.schema.getColumnInfo(MeasurementRecord.class), consumptionItem2, cache, flags);
                        }
                        consumptionRealmList2.add(cacheConsumption2);
                    }
                }

                RealmList<ProductEntity> tagList = realmObject.getMedicines();
                if (tagList != null) {
                    // The same fill for medicines, copying uncached items through
                    // MedicineEntityRealmProxy.
                    RealmList<ProductEntity> tagRealmList = proxyCopy.getMedicines();
                    tagRealmList.clear();
                    for (int k = 0; k < tagList.size(); k++) {
                        ProductEntity tagItem = tagList.get(k);
                        ProductEntity cacheTagItem = (ProductEntity) cache.get(tagItem);
                        if (cacheTagItem == null) {
                            cacheTagItem = MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class), tagItem, cache, flags);
                        }
                        tagRealmList.add(cacheTagItem);
                    }
                }

                DeviceRecord deviceRecord = realmObject.getSourceRef();
                DeviceRecord cacheDevice = null;
                // cacheDevice stays null when the source has no device, which makes setSourceRef
                // below clear the link.
                if (deviceRecord != null) {
                    cacheDevice = (DeviceRecord) cache.get(deviceRecord);
                    if (cacheDevice == null) {
                        cacheDevice = MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm, (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class), deviceRecord, cache, flags);
                    }
                }
                // Runs after construction has finished. null clears the link, and a non-null value
                // is the managed copy obtained above, which passes checkValidObject.
                proxyCopy.setSourceRef(cacheDevice);
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes an object graph without building proxies and returns the row key of object. A live
     * object of the same file returns its key with no writes. A new row is created with the
     * object's id, and an id already present raises a duplicate primary-key exception, so insert
     * never overwrites. Linked items found in the cache reuse their keys; the rest are inserted
     * through their own proxy classes.
     */
    public static long insert(Realm realm, SettingsRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(SettingsRecord.class);
        // Raw native table pointer, used by the direct native setters below.
        long tableNativePtr = table.nativeTableRefPtr;
        WaterEntityColumnInfo columnInfo = (WaterEntityColumnInfo) realm.schema.getColumnInfo(SettingsRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long rowIndex = -1L;
        // A null id skips the lookup, so rowIndex stays -1 and createRowWithPrimaryKey receives
        // null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }

        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // the primary key is already taken
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            // throwDuplicatePrimaryKeyException throws, so this statement only closes the branch,
            // and rowIndex is never used for an existing row.
            throw null;
        }
        // Recorded before links are followed, so a linked item that points back at this object
        // reuses rowIndex instead of inserting the object again.
        cache.put(object, rowIndex);

        RealmList<MeasurementRecord> hourlyWaterConsumptionsList = object.getPrimaryList();
        // A null list leaves the new row's list empty. Otherwise items are appended in source
        // order, with already inserted items linked by their cached key.
        if (hourlyWaterConsumptionsList != null) {
            OsList hourlyWaterConsumptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hourlyWaterConsumptionsIndex);
            for (MeasurementRecord waterConsumptionEntityItem : hourlyWaterConsumptionsList) {
                Long cacheItemIndexhourlyWaterConsumptions = cache.get(waterConsumptionEntityItem);
                if (cacheItemIndexhourlyWaterConsumptions == null) {
                    cacheItemIndexhourlyWaterConsumptions = WaterConsumptionEntityRealmProxy.insert(realm, waterConsumptionEntityItem, cache);
                }
                hourlyWaterConsumptionsOsList.addRow(cacheItemIndexhourlyWaterConsumptions);
            }
        }

        RealmList<MeasurementRecord> deviceWaterConsumptionsList = object.getSecondaryList();
        if (deviceWaterConsumptionsList != null) {
            OsList deviceWaterConsumptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deviceWaterConsumptionsIndex);
            for (MeasurementRecord waterConsumptionEntityItem : deviceWaterConsumptionsList) {
                Long cacheItemIndexdeviceWaterConsumptions = cache.get(waterConsumptionEntityItem);
                if (cacheItemIndexdeviceWaterConsumptions == null) {
                    cacheItemIndexdeviceWaterConsumptions = WaterConsumptionEntityRealmProxy.insert(realm, waterConsumptionEntityItem, cache);
                }
                deviceWaterConsumptionsOsList.addRow(cacheItemIndexdeviceWaterConsumptions);
            }
        }
        String realmGet$comment = object.getComment();
        // Null scalars are skipped, so the new row keeps its default for that column.
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
        }

        RealmList<ProductEntity> medicinesList = object.getMedicines();
        if (medicinesList != null) {
            OsList medicinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicinesIndex);
            for (ProductEntity medicineEntityItem : medicinesList) {
                Long cacheItemIndexmedicines = cache.get(medicineEntityItem);
                if (cacheItemIndexmedicines == null) {
                    cacheItemIndexmedicines = MedicineEntityRealmProxy.insert(realm, medicineEntityItem, cache);
                }
                medicinesOsList.addRow(cacheItemIndexmedicines);
            }
        }
        DeviceRecord deviceEntityItem = object.getSourceRef();
        if (deviceEntityItem != null) {
            Long sourceRefId = cache.get(deviceEntityItem);
            if (sourceRefId == null) {
                sourceRefId = MeasurementDeviceEntityRealmProxy.insert(realm, deviceEntityItem, cache);
            }
            // Writes the device key directly. With no device, the link is simply never set.
            Table.nativeSetLink(tableNativePtr, columnInfo.deviceIndex, rowIndex, sourceRefId, false);
        }
        Number realmGet$itemUpdate = object.getCreatedAt();
        if (realmGet$itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$itemUpdate.longValue(), false);
        }
        Number realmGet$syncUpdate = object.getUpdatedAt();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$syncUpdate.longValue(), false);
        }
        Boolean realmGet$isItemDeleted = object.getEnabled();
        if (realmGet$isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$isItemDeleted, false);
        }

        return rowIndex;
    }

    /**
     * Runs insert's per-object logic for each object from the iterator, fetching the table and
     * column info only once. Objects already in the cache, such as those inserted earlier in this
     * batch as a link of another object, are skipped. Live objects of the same file are only
     * recorded in the cache with their key.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SettingsRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        WaterEntityColumnInfo columnInfo = (WaterEntityColumnInfo) realm.schema.getColumnInfo(SettingsRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        SettingsRecord object = null;
        while (objects.hasNext()) {
            object = (SettingsRecord) objects.next();
            // Checking containsKey keeps an object that was already written in this batch from
            // being inserted a second time.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                long rowIndex = -1L;
                String primaryKeyValue = object.getId();
                if (primaryKeyValue != null) {
                    // As in insert, a null id skips the lookup and an existing id ends in a
                    // duplicate primary-key exception.
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // the primary key is already taken
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    throw null;
                }
                // Cached before its links are followed, so back links within the batch resolve to
                // this row.
                cache.put(object, rowIndex);

                RealmList<MeasurementRecord> hourlyWaterConsumptionsList = object.getPrimaryList();
                if (hourlyWaterConsumptionsList != null) {
                    OsList hourlyWaterConsumptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hourlyWaterConsumptionsIndex);
                    for (MeasurementRecord waterConsumptionEntityItem : hourlyWaterConsumptionsList) {
                        Long cacheItemIndexhourlyWaterConsumptions = cache.get(waterConsumptionEntityItem);
                        if (cacheItemIndexhourlyWaterConsumptions == null) {
                            cacheItemIndexhourlyWaterConsumptions = WaterConsumptionEntityRealmProxy.insert(realm, waterConsumptionEntityItem, cache);
                        }
                        hourlyWaterConsumptionsOsList.addRow(cacheItemIndexhourlyWaterConsumptions);
                    }
                }

                RealmList<MeasurementRecord> deviceWaterConsumptionsList = object.getSecondaryList();
                if (deviceWaterConsumptionsList != null) {
                    OsList deviceWaterConsumptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deviceWaterConsumptionsIndex);
                    for (MeasurementRecord waterConsumptionEntityItem : deviceWaterConsumptionsList) {
                        Long cacheItemIndexdeviceWaterConsumptions = cache.get(waterConsumptionEntityItem);
                        if (cacheItemIndexdeviceWaterConsumptions == null) {
                            cacheItemIndexdeviceWaterConsumptions = WaterConsumptionEntityRealmProxy.insert(realm, waterConsumptionEntityItem, cache);
                        }
                        deviceWaterConsumptionsOsList.addRow(cacheItemIndexdeviceWaterConsumptions);
                    }
                }
                String realmGet$comment = object.getComment();
                // proxyInterface refers to the same object; the rest of the loop reads fields
                // through it.
                SettingsRecord proxyInterface = object;
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
                }

                RealmList<ProductEntity> medicinesList = proxyInterface.getMedicines();
                if (medicinesList != null) {
                    OsList medicinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicinesIndex);
                    for (ProductEntity medicineEntityItem : medicinesList) {
                        Long cacheItemIndexmedicines = cache.get(medicineEntityItem);
                        if (cacheItemIndexmedicines == null) {
                            cacheItemIndexmedicines = MedicineEntityRealmProxy.insert(realm, medicineEntityItem, cache);
                        }
                        medicinesOsList.addRow(cacheItemIndexmedicines);
                    }
                }
                DeviceRecord deviceEntityItem = proxyInterface.getSourceRef();
                if (deviceEntityItem != null) {
                    Long sourceRefId = cache.get(deviceEntityItem);
                    if (sourceRefId == null) {
                        sourceRefId = MeasurementDeviceEntityRealmProxy.insert(realm, deviceEntityItem, cache);
                    }
                    // Writes the link through table.setLink rather than Table.nativeSetLink, using
                    // the same column, row and target key.
                    table.setLink(columnInfo.deviceIndex, rowIndex, sourceRefId, false);
                }
                Number realmGet$itemUpdate = proxyInterface.getCreatedAt();
                if (realmGet$itemUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$itemUpdate.longValue(), false);
                }
                Number realmGet$syncUpdate = proxyInterface.getUpdatedAt();
                if (realmGet$syncUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$syncUpdate.longValue(), false);
                }
                Boolean realmGet$isItemDeleted = proxyInterface.getEnabled();
                if (realmGet$isItemDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$isItemDeleted, false);
                }
            }
        }
    }

    /**
     * Works like insert, but an existing row with the same id is reused and fully overwritten:
     * null scalars become null cells, a null device clears the link, and each list is rewritten to
     * match the object. Returns the row key, as insert does.
     */
    public static long insertOrUpdate(Realm realm, SettingsRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(SettingsRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        WaterEntityColumnInfo columnInfo = (WaterEntityColumnInfo) realm.schema.getColumnInfo(SettingsRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getId();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when the id is not found. Otherwise the existing row is kept, and
        // every field below overwrites it.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before links are followed, so a back link to this object resolves to rowIndex.
        cache.put(object, rowIndex);
        // The list handle is taken before the comparison so the stored size can be checked against
        // the object's list.
        OsList hourlyWaterConsumptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hourlyWaterConsumptionsIndex);

        RealmList<MeasurementRecord> hourlyWaterConsumptionsList = object.getPrimaryList();
        // A null list or a size mismatch clears and re-appends. For example, 4 stored links and a
        // 5-item list give removeAll and then 5 addRow calls, while 4 and 4 give four setRow calls
        // at positions 0 to 3.
        if (hourlyWaterConsumptionsList == null || hourlyWaterConsumptionsList.size() != hourlyWaterConsumptionsOsList.size()) {
            hourlyWaterConsumptionsOsList.removeAll();
            if (hourlyWaterConsumptionsList != null) {
                for (MeasurementRecord waterConsumptionEntityItem : hourlyWaterConsumptionsList) {
                    Long cacheItemIndexhourlyWaterConsumptions = cache.get(waterConsumptionEntityItem);
                    if (cacheItemIndexhourlyWaterConsumptions == null) {
                        // Consumption items not yet in the cache go through insertAndReturnKey,
                        // whereas medicines and the device below go through insertOrUpdate.
                        cacheItemIndexhourlyWaterConsumptions = WaterConsumptionEntityRealmProxy.insertAndReturnKey(realm, waterConsumptionEntityItem, cache);
                    }
                    hourlyWaterConsumptionsOsList.addRow(cacheItemIndexhourlyWaterConsumptions);
                }
            }
        } else {
            int objectsCount = hourlyWaterConsumptionsList.size();
            for (int i = 0; i < objectsCount; i++) {
                MeasurementRecord waterConsumptionEntityItem = hourlyWaterConsumptionsList.get(i);
                Long cacheItemIndexhourlyWaterConsumptions = cache.get(waterConsumptionEntityItem);
                if (cacheItemIndexhourlyWaterConsumptions == null) {
                    cacheItemIndexhourlyWaterConsumptions = WaterConsumptionEntityRealmProxy.insertAndReturnKey(realm, waterConsumptionEntityItem, cache);
                }
                // Overwrites position i in place, keeping the stored list length unchanged.
                hourlyWaterConsumptionsOsList.setRow(i, cacheItemIndexhourlyWaterConsumptions);
            }
        }
        OsList deviceWaterConsumptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deviceWaterConsumptionsIndex);

        RealmList<MeasurementRecord> deviceWaterConsumptionsList = object.getSecondaryList();
        if (deviceWaterConsumptionsList == null || deviceWaterConsumptionsList.size() != deviceWaterConsumptionsOsList.size()) {
            deviceWaterConsumptionsOsList.removeAll();
            if (deviceWaterConsumptionsList != null) {
                for (MeasurementRecord waterConsumptionEntityItem : deviceWaterConsumptionsList) {
                    Long cacheItemIndexdeviceWaterConsumptions = cache.get(waterConsumptionEntityItem);
                    if (cacheItemIndexdeviceWaterConsumptions == null) {
                        cacheItemIndexdeviceWaterConsumptions = WaterConsumptionEntityRealmProxy.insertAndReturnKey(realm, waterConsumptionEntityItem, cache);
                    }
                    deviceWaterConsumptionsOsList.addRow(cacheItemIndexdeviceWaterConsumptions);
                }
            }
        } else {
            int objectsCount = deviceWaterConsumptionsList.size();
            for (int i = 0; i < objectsCount; i++) {
                MeasurementRecord waterConsumptionEntityItem = deviceWaterConsumptionsList.get(i);
                Long cacheItemIndexdeviceWaterConsumptions = cache.get(waterConsumptionEntityItem);
                if (cacheItemIndexdeviceWaterConsumptions == null) {
                    cacheItemIndexdeviceWaterConsumptions = WaterConsumptionEntityRealmProxy.insertAndReturnKey(realm, waterConsumptionEntityItem, cache);
                }
                deviceWaterConsumptionsOsList.setRow(i, cacheItemIndexdeviceWaterConsumptions);
            }
        }
        String realmGet$comment = object.getComment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
        } else {
            // Unlike insert, a null comment is written as null, replacing any stored comment.
            Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
        }
        OsList medicinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicinesIndex);

        RealmList<ProductEntity> medicinesList = object.getMedicines();
        if (medicinesList == null || medicinesList.size() != medicinesOsList.size()) {
            medicinesOsList.removeAll();
            if (medicinesList != null) {
                for (ProductEntity medicineEntityItem : medicinesList) {
                    Long cacheItemIndexmedicines = cache.get(medicineEntityItem);
                    if (cacheItemIndexmedicines == null) {
                        // Medicines not yet in the cache are written through
                        // MedicineEntityRealmProxy.insertOrUpdate, and the returned keys are
                        // linked.
                        cacheItemIndexmedicines = MedicineEntityRealmProxy.insertOrUpdate(realm, medicineEntityItem, cache);
                    }
                    medicinesOsList.addRow(cacheItemIndexmedicines);
                }
            }
        } else {
            int objectsCount = medicinesList.size();
            for (int i = 0; i < objectsCount; i++) {
                ProductEntity medicineEntityItem = medicinesList.get(i);
                Long cacheItemIndexmedicines = cache.get(medicineEntityItem);
                if (cacheItemIndexmedicines == null) {
                    cacheItemIndexmedicines = MedicineEntityRealmProxy.insertOrUpdate(realm, medicineEntityItem, cache);
                }
                medicinesOsList.setRow(i, cacheItemIndexmedicines);
            }
        }
        DeviceRecord deviceEntityItem = object.getSourceRef();
        if (deviceEntityItem != null) {
            Long sourceRefId = cache.get(deviceEntityItem);
            if (sourceRefId == null) {
                sourceRefId = MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, deviceEntityItem, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deviceIndex, rowIndex, sourceRefId, false);
        } else {
            // No device clears any stored link, so the row's link matches the object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.deviceIndex, rowIndex);
        }
        Number realmGet$itemUpdate = object.getCreatedAt();
        if (realmGet$itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$itemUpdate.longValue(), false);
        } else {
            // Null itemUpdate, syncUpdate and isItemDeleted values are written as null cells,
            // clearing earlier values.
            Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
        }
        Number realmGet$syncUpdate = object.getUpdatedAt();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$syncUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
        }
        Boolean realmGet$isItemDeleted = object.getEnabled();
        if (realmGet$isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$isItemDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's per-object logic to every object from the iterator, with the same
     * cache skips as insertList. Rows whose ids already exist are overwritten rather than
     * rejected.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SettingsRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        WaterEntityColumnInfo columnInfo = (WaterEntityColumnInfo) realm.schema.getColumnInfo(SettingsRecord.class);
        long pkColumnIndex = columnInfo.idIndex;
        SettingsRecord object = null;
        while (objects.hasNext()) {
            object = (SettingsRecord) objects.next();
            // Objects already cached in this batch are skipped, so an object reached both directly
            // and through a link is written once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                long rowIndex = -1L;
                String primaryKeyValue = object.getId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // No duplicate check here: an existing row is reused, unlike in insertList.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                OsList hourlyWaterConsumptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hourlyWaterConsumptionsIndex);

                RealmList<MeasurementRecord> hourlyWaterConsumptionsList = object.getPrimaryList();
                // Same rule as in insertOrUpdate: an in-place overwrite when the sizes match,
                // otherwise clear and append.
                if (hourlyWaterConsumptionsList == null || hourlyWaterConsumptionsList.size() != hourlyWaterConsumptionsOsList.size()) {
                    hourlyWaterConsumptionsOsList.removeAll();
                    if (hourlyWaterConsumptionsList != null) {
                        for (MeasurementRecord waterConsumptionEntityItem : hourlyWaterConsumptionsList) {
                            Long cacheItemIndexhourlyWaterConsumptions = cache.get(waterConsumptionEntityItem);
                            if (cacheItemIndexhourlyWaterConsumptions == null) {
                                cacheItemIndexhourlyWaterConsumptions = WaterConsumptionEntityRealmProxy.insertAndReturnKey(realm, waterConsumptionEntityItem, cache);
                            }
                            hourlyWaterConsumptionsOsList.addRow(cacheItemIndexhourlyWaterConsumptions);
                        }
                    }
                } else {
                    int objectsCount = hourlyWaterConsumptionsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        MeasurementRecord waterConsumptionEntityItem = hourlyWaterConsumptionsList.get(i);
                        Long cacheItemIndexhourlyWaterConsumptions = cache.get(waterConsumptionEntityItem);
                        if (cacheItemIndexhourlyWaterConsumptions == null) {
                            cacheItemIndexhourlyWaterConsumptions = WaterConsumptionEntityRealmProxy.insertAndReturnKey(realm, waterConsumptionEntityItem, cache);
                        }
                        hourlyWaterConsumptionsOsList.setRow(i, cacheItemIndexhourlyWaterConsumptions);
                    }
                }
                OsList deviceWaterConsumptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.deviceWaterConsumptionsIndex);

                RealmList<MeasurementRecord> deviceWaterConsumptionsList = object.getSecondaryList();
                if (deviceWaterConsumptionsList == null || deviceWaterConsumptionsList.size() != deviceWaterConsumptionsOsList.size()) {
                    deviceWaterConsumptionsOsList.removeAll();
                    if (deviceWaterConsumptionsList != null) {
                        for (MeasurementRecord waterConsumptionEntityItem : deviceWaterConsumptionsList) {
                            Long cacheItemIndexdeviceWaterConsumptions = cache.get(waterConsumptionEntityItem);
                            if (cacheItemIndexdeviceWaterConsumptions == null) {
                                cacheItemIndexdeviceWaterConsumptions = WaterConsumptionEntityRealmProxy.insertAndReturnKey(realm, waterConsumptionEntityItem, cache);
                            }
                            deviceWaterConsumptionsOsList.addRow(cacheItemIndexdeviceWaterConsumptions);
                        }
                    }
                } else {
                    int objectsCount = deviceWaterConsumptionsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        MeasurementRecord waterConsumptionEntityItem = deviceWaterConsumptionsList.get(i);
                        Long cacheItemIndexdeviceWaterConsumptions = cache.get(waterConsumptionEntityItem);
                        if (cacheItemIndexdeviceWaterConsumptions == null) {
                            cacheItemIndexdeviceWaterConsumptions = WaterConsumptionEntityRealmProxy.insertAndReturnKey(realm, waterConsumptionEntityItem, cache);
                        }
                        deviceWaterConsumptionsOsList.setRow(i, cacheItemIndexdeviceWaterConsumptions);
                    }
                }
                String realmGet$comment = object.getComment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
                } else {
                    // A null comment clears the stored value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
                }
                OsList medicinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicinesIndex);

                RealmList<ProductEntity> medicinesList = object.getMedicines();
                if (medicinesList == null || medicinesList.size() != medicinesOsList.size()) {
                    medicinesOsList.removeAll();
                    if (medicinesList != null) {
                        for (ProductEntity medicineEntityItem : medicinesList) {
                            Long cacheItemIndexmedicines = cache.get(medicineEntityItem);
                            if (cacheItemIndexmedicines == null) {
                                cacheItemIndexmedicines = MedicineEntityRealmProxy.insertOrUpdate(realm, medicineEntityItem, cache);
                            }
                            medicinesOsList.addRow(cacheItemIndexmedicines);
                        }
                    }
                } else {
                    int objectsCount = medicinesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ProductEntity medicineEntityItem = medicinesList.get(i);
                        Long cacheItemIndexmedicines = cache.get(medicineEntityItem);
                        if (cacheItemIndexmedicines == null) {
                            cacheItemIndexmedicines = MedicineEntityRealmProxy.insertOrUpdate(realm, medicineEntityItem, cache);
                        }
                        medicinesOsList.setRow(i, cacheItemIndexmedicines);
                    }
                }
                DeviceRecord deviceEntityItem = object.getSourceRef();
                if (deviceEntityItem != null) {
                    Long sourceRefId = cache.get(deviceEntityItem);
                    if (sourceRefId == null) {
                        sourceRefId = MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, deviceEntityItem, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.deviceIndex, rowIndex, sourceRefId, false);
                } else {
                    // A missing device clears the stored link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.deviceIndex, rowIndex);
                }
                Number realmGet$itemUpdate = object.getCreatedAt();
                if (realmGet$itemUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$itemUpdate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
                }
                Number realmGet$syncUpdate = object.getUpdatedAt();
                if (realmGet$syncUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$syncUpdate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
                }
                Boolean realmGet$isItemDeleted = object.getEnabled();
                if (realmGet$isItemDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$isItemDeleted, false);
                } else {
                    // A null flag is stored as a null cell rather than false.
                    Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
                }
            }
        }
    }
}
