/*
 * Binds the Layout2 model to a Realm table named GlucoseGoalEntity: each instance wraps one stored
 * row, and its getters and setters read and write that row's columns through proxyState and the
 * column keys held in columnInfo. The static schema block describes the ten persisted properties,
 * and GlucoseGoalEntityColumnInfo turns those names into column keys for a given realm's schema. A
 * new instance takes its realm, row and column keys from the thread-local BaseRealm object
 * context, so copy and copyOrUpdate set that context, construct, then clear it. The static copy,
 * update and insert methods move an object and its four Measurement links into a realm, with a
 * cache map so an object reached twice becomes one row.
 */
package io.realm;

import app.goal.Layout2;
import app.goal.Measurement;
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
 * Accessor names don't match the columns they touch: getName reads id,
 * getChild/getTarget/getOwner/getParent use t1/t2/t3/t4, getRatio and setRatio use minValue,
 * getScore and setScale use maxValue, getCount and setStartTime use syncUpdate, getTotal and
 * setTotal use itemUpdate, and isActive and setVisible use isItemDeleted. Check this mapping
 * before renaming anything.
 */
public final class y2_2 extends Layout2
        implements RealmObjectProxy {

    // <editor-fold desc="Field Accessors">
    // ======================================================================
    // Field Accessors
    // ======================================================================

    @Override
    public final Long getTotal() {
        // Checks that the owning realm is still usable from this thread before the row is read, so
        // a read on a closed realm fails here rather than deep in the row code.
        proxyState.realm.checkIfValid();
        // getLong yields a primitive long, so a stored null has to be caught first; without this
        // check the boxed getter could never report an unset itemUpdate.
        if (this.proxyState.row.isNull(columnInfo.itemUpdateIndex)) {
            return null;
        }
        return this.proxyState.row.getLong(columnInfo.itemUpdateIndex);
    }

    /**
     * Writes the itemUpdate column; getTotal reads the same column and setEndTime forwards here.
     */
    @Override
    public final void setTotal(Long value) {
        // During construction the row is written through its Table by object key, and every
        // construction-time write is dropped unless the object context asked for default values to
        // be accepted.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                // Returning here leaves the column as the row already holds it, so a value
                // assigned while constructing without acceptDefaultValue has no effect.
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.itemUpdateIndex, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.itemUpdateIndex, row.getObjectKey(), value);
            return;
        }

        // After construction every write is checked against the realm's state first, the same
        // guard the getters use.
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.itemUpdateIndex);
            return;
        }
        this.proxyState.row.setLong(columnInfo.itemUpdateIndex, value);
    }

    /**
     * A null link comes back as null; otherwise the linked row key is wrapped as a Measurement
     * through realm.get with no excluded fields.
     */
    @Override
    public final Measurement getChild() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(columnInfo.t1Index)) {
            return null;
        }
        return this.proxyState.realm.get(Measurement.class, this.proxyState.row.getLink(columnInfo.t1Index), Collections.<String>emptyList());
    }

    @Override
    public final void setChild(Measurement value) {
        // During construction a link is skipped when the context listed t1 among its excluded
        // fields, in addition to the acceptDefaultValue rule the scalar setters follow.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("t1")) {
                return;
            }
            // An unmanaged Measurement is first copied into the realm so a row key exists to link
            // to; the cast means this path needs a Realm, not another BaseRealm kind.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                // A null value clears the link rather than writing a null key.
                row.nullifyLink(columnInfo.t1Index);
                return;
            }
            // Rejects a value that isn't a valid managed object of this realm before its row key
            // is taken.
            proxyState.checkValidObject(value);
            // The target's object key is read from its own proxyState, which is why the value must
            // be a RealmObjectProxy by this point.
            row.getTable().setLink(columnInfo.t1Index, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            return;
        }

        // Outside construction an unmanaged value is not copied in; it goes straight to
        // checkValidObject, so callers must pass an object already in this realm.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.t1Index);
            return;
        }
        proxyState.checkValidObject(value);
        this.proxyState.row.setLink(columnInfo.t1Index, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    /**
     * Reads the minValue column; null when that float column holds no value.
     */
    @Override
    public final Float getRatio() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.minValueIndex)) {
            return null;
        }
        return proxyState.row.getFloat(columnInfo.minValueIndex);
    }

    /**
     * Writes the minValue column, with the same construction and null handling as setTotal but
     * through setFloat.
     */
    @Override
    public final void setRatio(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.minValueIndex, row.getObjectKey());
                return;
            }
            row.getTable().setFloat(columnInfo.minValueIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.minValueIndex);
            return;
        }
        proxyState.row.setFloat(columnInfo.minValueIndex, value);
    }

    /**
     * Reads the isItemDeleted column as a nullable Boolean; setVisible writes the same column.
     */
    @Override
    public final Boolean isActive() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.isItemDeletedIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.isItemDeletedIndex);
    }

    /**
     * Writes the isItemDeleted column that isActive reads, so a value set here is what isActive
     * returns.
     */
    @Override
    public final void setVisible(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.isItemDeletedIndex, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.isItemDeletedIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.isItemDeletedIndex);
            return;
        }
        this.proxyState.row.setBoolean(columnInfo.isItemDeletedIndex, value);
    }

    /**
     * Writes syncUpdate, the column getCount reads; there is no separate column behind the name
     * used here.
     */
    @Override
    public final void setStartTime(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.syncUpdateIndex, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.syncUpdateIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.syncUpdateIndex);
            return;
        }
        this.proxyState.row.setLong(columnInfo.syncUpdateIndex, value);
    }

    /**
     * Reads the id column that copyOrUpdate, insert and insertOrUpdate use as the primary key for
     * row lookup.
     */
    @Override
    public final String getName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public final void setName(String value) {
        // Once the object exists the id cannot change, so this throws whatever l0_2.a returns;
        // during construction the call does nothing, because the id is written by the builders and
        // createRowWithPrimaryKey instead.
        if (!proxyState.underConstruction) {
            throw l0_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Follows the t2 link, returning null when unset.
     */
    @Override
    public final Measurement getTarget() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(columnInfo.t2Index)) {
            return null;
        }
        return this.proxyState.realm.get(Measurement.class, this.proxyState.row.getLink(columnInfo.t2Index), Collections.<String>emptyList());
    }

    /**
     * Same steps as setChild, applied to the t2 column and its exclusion name.
     */
    @Override
    public final void setTarget(Measurement value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("t2")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.t2Index);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.t2Index, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.t2Index);
            return;
        }
        proxyState.checkValidObject(value);
        this.proxyState.row.setLink(columnInfo.t2Index, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    /**
     * Follows the t4 link, returning null when unset.
     */
    @Override
    public final Measurement getParent() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(columnInfo.t4Index)) {
            return null;
        }
        return this.proxyState.realm.get(Measurement.class, this.proxyState.row.getLink(columnInfo.t4Index), Collections.<String>emptyList());
    }

    /**
     * Same steps as setChild, applied to the t4 column and its exclusion name.
     */
    @Override
    public final void setParent(Measurement value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("t4")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.t4Index);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.t4Index, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.t4Index);
            return;
        }
        proxyState.checkValidObject(value);
        this.proxyState.row.setLink(columnInfo.t4Index, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    /**
     * Reads the maxValue column, the one setScale writes.
     */
    @Override
    public final Float getScore() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.maxValueIndex)) {
            return null;
        }
        return proxyState.row.getFloat(columnInfo.maxValueIndex);
    }

    /**
     * Writes the maxValue column, with the construction and null handling shared by the other
     * float setter.
     */
    @Override
    public final void setScale(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.maxValueIndex, row.getObjectKey());
                return;
            }
            row.getTable().setFloat(columnInfo.maxValueIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.maxValueIndex);
            return;
        }
        proxyState.row.setFloat(columnInfo.maxValueIndex, value);
    }

    /**
     * Reads the syncUpdate column, which setStartTime writes.
     */
    @Override
    public final Long getCount() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.syncUpdateIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.syncUpdateIndex);
    }

    /**
     * Follows the t3 link, returning null when unset.
     */
    @Override
    public final Measurement getOwner() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNullLink(columnInfo.t3Index)) {
            return null;
        }
        return this.proxyState.realm.get(Measurement.class, this.proxyState.row.getLink(columnInfo.t3Index), Collections.<String>emptyList());
    }

    /**
     * Same steps as setChild, applied to the t3 column and its exclusion name.
     */
    @Override
    public final void setOwner(Measurement value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("t3")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = this.proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.t3Index);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.t3Index, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.t3Index);
            return;
        }
        proxyState.checkValidObject(value);
        this.proxyState.row.setLink(columnInfo.t3Index, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }
    // ======================================================================
    // </editor-fold>

    // <editor-fold desc="Proxy state">
    // ======================================================================
    // Proxy state
    // ======================================================================
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // The static insert and copy methods, here and in other proxies, call this to learn an
        // object's realm and row key when deciding whether it is already stored.
        return proxyState;
    }
    // ======================================================================
    // </editor-fold>

    // <editor-fold desc="Fields">
    // ======================================================================
    // Fields
    // ======================================================================
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The 10 passed to the builder equals the number of properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GlucoseGoalEntity", 10);
        // id is the only property given true flags; it is the key used by setName's guard and by
        // the findFirstString lookups in the copy and insert paths.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        // Each of the four links points at the GlucoseGoalTargetAreaEntity table, which the
        // accessors expose as Measurement.
        builder.addPersistedLinkProperty("t1", RealmFieldType.OBJECT, "GlucoseGoalTargetAreaEntity");
        builder.addPersistedLinkProperty("t2", RealmFieldType.OBJECT, "GlucoseGoalTargetAreaEntity");
        builder.addPersistedLinkProperty("t3", RealmFieldType.OBJECT, "GlucoseGoalTargetAreaEntity");
        builder.addPersistedLinkProperty("t4", RealmFieldType.OBJECT, "GlucoseGoalTargetAreaEntity");
        // The scalar properties are added with all flags false, and every accessor for them treats
        // a null value as legal.
        builder.addPersistedProperty("minValue", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("maxValue", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        // Built once when the class loads; a realm's actual schema is compared against this
        // description.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column keys for the realm this object belongs to; filled from the object context, not
     * computed here.
     */
    public GlucoseGoalEntityColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag, acceptDefaultValue and excluded field names; every
     * accessor goes through it.
     */
    public ProxyState<Layout2> proxyState;
    // ======================================================================
    // </editor-fold>

    // <editor-fold desc="Constructors">
    // ======================================================================
    // Constructor
    // ======================================================================
    public y2_2() {
        // Ends the construction phase, so later setter calls, including the link setters used by
        // copy, take the checked path instead of the underConstruction branch.
        proxyState.setConstructionFinished();
    }
    // ======================================================================
    // </editor-fold>

    // <editor-fold desc="Util Methods">
    // ======================================================================
    // Util Methods
    // ======================================================================
    @Override
    public final void realm$injectObjectContext() {
        // A second call leaves the first realm and row in place.
        if (this.proxyState != null) {
            return;
        }

        // The context must already have been set by the caller on this thread; copy and
        // copyOrUpdate set it just before new y2_2() and clear it just after.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (GlucoseGoalEntityColumnInfo) context.columnInfo;
        proxyState = new ProxyState<Layout2>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // Only the construction-time branches of the link setters consult these excluded names.
        proxyState.excludeFields = context.excludedFields;
    }
    // ======================================================================
    // </editor-fold>

    // <editor-fold desc="RealmObject interface Methods">
    // ======================================================================
    // RealmObject interface Methods
    // ======================================================================
    @Override
    public final int hashCode() {
        // The hash mixes the realm file path, the table name and the row key, the same identity
        // that equals compares, apart from frozen state and version.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded into an int by XOR with its high half, for example a key of
        // 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, which casts to 0, while key 5
        // stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // Checked before any getter runs, since the getters throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GlucoseGoalEntity");
        stringBuilder.append(" = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{t1:");
        // Links are shown only as the target type name or null, so printing never walks into the
        // linked objects.
        stringBuilder.append(getChild() != null ? "GlucoseGoalTargetAreaEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{t2:");
        stringBuilder.append(getTarget() != null ? "GlucoseGoalTargetAreaEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{t3:");
        stringBuilder.append(getOwner() != null ? "GlucoseGoalTargetAreaEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{t4:");
        stringBuilder.append(getParent() != null ? "GlucoseGoalTargetAreaEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minValue:");
        // The getter is called twice here, once for the null test and once for the value.
        stringBuilder.append(getRatio() != null ? getRatio() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxValue:");
        stringBuilder.append(getScore() != null ? getScore() : "null");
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

    @Override
    public final boolean equals(Object o) {
        // Two distinct proxies are equal only if they agree on realm path, frozen state, realm
        // version, table name and row key, checked in that order.
        if (this == o) return true;
        // Requires the exact same class, so a subclass or an unmanaged Layout2 is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        y2_2 aGlucoseGoalEntity = (y2_2)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aGlucoseGoalEntity.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen and a live view of the same row differ, as do views at different realm
        // versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aGlucoseGoalEntity.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, once the other checks show both keys come from the same table.
        if (proxyState.row.getObjectKey() != aGlucoseGoalEntity.proxyState.row.getObjectKey()) return false;

        return true;
    }
    // ======================================================================
    // </editor-fold>

    // <editor-fold desc="Struct class">
    // ======================================================================
    // Struct class
    // ======================================================================
    public static final class GlucoseGoalEntityColumnInfo extends ColumnInfo {

        /**
         * Column keys, one per persisted property, filled from the realm's schema by the
         * constructor and used by every accessor and static method of the proxy.
         */
        public long idIndex;
        public long t1Index;
        public long t2Index;
        public long t3Index;
        public long t4Index;
        public long minValueIndex;
        public long maxValueIndex;
        public long syncUpdateIndex;
        public long itemUpdateIndex;
        public long isItemDeletedIndex;


        /**
         * Looks up each property by name in the GlucoseGoalEntity schema, so keys reflect the
         * realm actually opened rather than the order in expectedObjectSchemaInfo.
         */
        public GlucoseGoalEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 matches the ten addColumnDetails calls below.
            super(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GlucoseGoalEntity");
            // Each property uses the same name for its Java and stored forms.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.t1Index = addColumnDetails("t1", "t1", objectSchemaInfo);
            this.t2Index = addColumnDetails("t2", "t2", objectSchemaInfo);
            this.t3Index = addColumnDetails("t3", "t3", objectSchemaInfo);
            this.t4Index = addColumnDetails("t4", "t4", objectSchemaInfo);
            this.minValueIndex = addColumnDetails("minValue", "minValue", objectSchemaInfo);
            this.maxValueIndex = addColumnDetails("maxValue", "maxValue", objectSchemaInfo);
            this.syncUpdateIndex = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.itemUpdateIndex = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.isItemDeletedIndex = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst; both must be GlucoseGoalEntityColumnInfo or the
         * casts throw.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final GlucoseGoalEntityColumnInfo src_ = (GlucoseGoalEntityColumnInfo) src;
            final GlucoseGoalEntityColumnInfo dst_ = (GlucoseGoalEntityColumnInfo) dst;
            dst_.idIndex = src_.idIndex;
            dst_.t1Index = src_.t1Index;
            dst_.t2Index = src_.t2Index;
            dst_.t3Index = src_.t3Index;
            dst_.t4Index = src_.t4Index;
            dst_.minValueIndex = src_.minValueIndex;
            dst_.maxValueIndex = src_.maxValueIndex;
            dst_.syncUpdateIndex = src_.syncUpdateIndex;
            dst_.itemUpdateIndex = src_.itemUpdateIndex;
            dst_.isItemDeletedIndex = src_.isItemDeletedIndex;
        }
    }
    // ======================================================================
    // </editor-fold>

    // <editor-fold desc="Realm lifecycle methods">
    // ======================================================================
    // Realm lifecycle methods
    // ======================================================================
    static Layout2 update(Realm realm, GlucoseGoalEntityColumnInfo columnInfo, Layout2 realmObject, Layout2 newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites every column of an existing row from newObject with one builder, and returns
        // realmObject, the proxy that copyOrUpdate already wrapped around that row.
        Table table = realm.getTable(Layout2.class);
        // Values collect in the builder and reach the row only at updateExistingTopLevelObject at
        // the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.getName());

        // Add all child fields
        Measurement childveObj = newObject.getChild();
        // A null link is written as null, so an update clears a link that newObject leaves unset.
        if (childveObj == null) {
            builder.addNull(columnInfo.t1Index);
        } else {
            // A linked object already handled in this operation is reused from the cache instead
            // of being copied again.
            Measurement cacheChild = (Measurement) cache.get(childveObj);
            if (cacheChild != null) {
                builder.addObject(columnInfo.t1Index, cacheChild);
            } else {
                // The linked object goes to a3_2.copyOrUpdate with update fixed at true, so its
                // own stored row can be overwritten as well.
                builder.addObject(columnInfo.t1Index, a3_2.copyOrUpdate(realm, (a3_2.GlucoseGoalTargetAreaEntityColumnInfo) realm.schema.getColumnInfo(Measurement.class), childveObj, true, cache, flags));
            }
        }

        Measurement targetveObj = newObject.getTarget();
        if (targetveObj == null) {
            builder.addNull(columnInfo.t2Index);
        } else {
            Measurement cacheTarget = (Measurement) cache.get(targetveObj);
            if (cacheTarget != null) {
                builder.addObject(columnInfo.t2Index, cacheTarget);
            } else {
                builder.addObject(columnInfo.t2Index, a3_2.copyOrUpdate(realm, (a3_2.GlucoseGoalTargetAreaEntityColumnInfo) realm.schema.getColumnInfo(Measurement.class), targetveObj, true, cache, flags));
            }
        }

        Measurement ownerveObj = newObject.getOwner();
        if (ownerveObj == null) {
            builder.addNull(columnInfo.t3Index);
        } else {
            Measurement cacheOwner = (Measurement) cache.get(ownerveObj);
            if (cacheOwner != null) {
                builder.addObject(columnInfo.t3Index, cacheOwner);
            } else {
                builder.addObject(columnInfo.t3Index, a3_2.copyOrUpdate(realm, (a3_2.GlucoseGoalTargetAreaEntityColumnInfo) realm.schema.getColumnInfo(Measurement.class), ownerveObj, true, cache, flags));
            }
        }

        Measurement parentveObj = newObject.getParent();
        if (parentveObj == null) {
            builder.addNull(columnInfo.t4Index);
        } else {
            Measurement cacheParent = (Measurement) cache.get(parentveObj);
            if (cacheParent != null) {
                builder.addObject(columnInfo.t4Index, cacheParent);
            } else {
                builder.addObject(columnInfo.t4Index, a3_2.copyOrUpdate(realm, (a3_2.GlucoseGoalTargetAreaEntityColumnInfo) realm.schema.getColumnInfo(Measurement.class), parentveObj, true, cache, flags));
            }
        }

        // Scalars are added even when null, so an update also clears values that newObject leaves
        // unset.
        builder.addFloat(columnInfo.minValueIndex, newObject.getRatio());
        builder.addFloat(columnInfo.maxValueIndex, newObject.getScore());
        builder.addInteger(columnInfo.syncUpdateIndex, newObject.getCount());
        builder.addInteger(columnInfo.itemUpdateIndex, newObject.getTotal());
        builder.addBoolean(columnInfo.isItemDeletedIndex, newObject.isActive());

        // Matches the existing row through the id written to the builder, then applies all
        // collected values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }
    // ======================================================================
    // </editor-fold>

    // <editor-fold desc="Object copy methods">
    // ======================================================================
    // Object copy methods
    // ======================================================================
    public static Layout2 copyOrUpdate(Realm realm, GlucoseGoalEntityColumnInfo columnInfo, Layout2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object on another thread is rejected; one already in this same realm file
        // is returned as it is. Frozen objects skip this block and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        // Fetched here because the update path has to build a proxy for the row it finds.
        final BaseRealm.RealmObjectContext context_ = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // An object already copied during this call returns its earlier copy, which keeps shared
        // or circular references to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Layout2) cachedRealmObject;
        }

        Layout2 realm2 = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Layout2.class);
            // Looks for an existing row whose id equals the object's name; -1 means none, and the
            // object falls through to copy.
            long realmObjectKey = table.findFirstString(columnInfo.idIndex, object.getName());
            if (realmObjectKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled just long enough for the constructor's injection to
                    // pick up the found row, with acceptDefaultValue false and nothing excluded.
                    context_.set(realm, table.getUncheckedRow(realmObjectKey), columnInfo, false, Collections.<String> emptyList());
                    realm2 = new y2_2();
                    // Cached before update runs, so links reached during the update that lead back
                    // here reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realm2);
                } finally {
                    // Cleared in a finally block so a failing constructor can't leave a stale row
                    // in the thread-local context for the next object.
                    context_.clear();
                }
            }
        }
        // Example: with update true and a matching id the existing row is overwritten in place;
        // with update false, or no match, a new row is created.
        return (canUpdate) ? update(realm, columnInfo, realm2, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: scalars and id go in one builder call, then the links are
     * set through the new proxy's setters.
     */
    public static Layout2 copy(Realm realm, GlucoseGoalEntityColumnInfo columnInfo, Layout2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check so direct callers also get the earlier copy of an object seen
        // before.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Layout2) cachedRealmObject;
        }

        Layout2 aGlucoseGoalEntity = newObject;
        Table table = realm.getTable(Layout2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, aGlucoseGoalEntity.getName());

        // Unlike update, the links are left out of the builder, because their targets may first
        // need copying themselves.
        builder.addFloat(columnInfo.minValueIndex, aGlucoseGoalEntity.getRatio());
        builder.addFloat(columnInfo.maxValueIndex, aGlucoseGoalEntity.getScore());
        builder.addInteger(columnInfo.syncUpdateIndex, aGlucoseGoalEntity.getCount());
        builder.addInteger(columnInfo.itemUpdateIndex, aGlucoseGoalEntity.getTotal());
        builder.addBoolean(columnInfo.isItemDeletedIndex, aGlucoseGoalEntity.isActive());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // The proxy must be built between set and clear because its constructor's injection reads
        // this thread-local context.
        BaseRealm.RealmObjectContext context_ = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        context_.set(realm, row, realm.schema.getColumnInfo(Layout2.class), false, Collections.<String> emptyList());
        y2_2 realmObjectCopy = new y2_2();
        context_.clear();
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        Measurement childObj = aGlucoseGoalEntity.getChild();
        // The setters run after setConstructionFinished, so each link goes through the checked
        // path and a null simply clears the link.
        if (childObj == null) {
            realmObjectCopy.setChild(null);
        } else {
            Measurement cachechild = (Measurement) cache.get(childObj);
            if (cachechild != null) {
                realmObjectCopy.setChild(cachechild);
            } else {
                // The current update flag is passed through, so linked objects follow the same
                // copy-or-update choice as this one.
                realmObjectCopy.setChild(a3_2.copyOrUpdate(realm, (a3_2.GlucoseGoalTargetAreaEntityColumnInfo) realm.schema.getColumnInfo(Measurement.class), childObj, update, cache, flags));
            }
        }

        Measurement targetObj = aGlucoseGoalEntity.getTarget();
        if (targetObj == null) {
            realmObjectCopy.setTarget(null);
        } else {
            Measurement cachetarget = (Measurement) cache.get(targetObj);
            if (cachetarget != null) {
                realmObjectCopy.setTarget(cachetarget);
            } else {
                realmObjectCopy.setTarget(a3_2.copyOrUpdate(realm, (a3_2.GlucoseGoalTargetAreaEntityColumnInfo) realm.schema.getColumnInfo(Measurement.class), targetObj, update, cache, flags));
            }
        }

        Measurement ownerObj = aGlucoseGoalEntity.getOwner();
        if (ownerObj == null) {
            realmObjectCopy.setOwner(null);
        } else {
            Measurement cacheowner = (Measurement) cache.get(ownerObj);
            if (cacheowner != null) {
                realmObjectCopy.setOwner(cacheowner);
            } else {
                realmObjectCopy.setOwner(a3_2.copyOrUpdate(realm, (a3_2.GlucoseGoalTargetAreaEntityColumnInfo) realm.schema.getColumnInfo(Measurement.class), ownerObj, update, cache, flags));
            }
        }

        Measurement parentObj = aGlucoseGoalEntity.getParent();
        if (parentObj == null) {
            realmObjectCopy.setParent(null);
        } else {
            Measurement cacheparent = (Measurement) cache.get(parentObj);
            if (cacheparent != null) {
                realmObjectCopy.setParent(cacheparent);
            } else {
                realmObjectCopy.setParent(a3_2.copyOrUpdate(realm, (a3_2.GlucoseGoalTargetAreaEntityColumnInfo) realm.schema.getColumnInfo(Measurement.class), parentObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object and its links straight through native table calls and returns the row key,
     * without building a proxy; an object already managed by this realm file just returns its own
     * key.
     */
    public static long insert(Realm realm, Layout2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(Layout2.class);
        long tableNativePtr = table.nativeTableRefPtr;
        GlucoseGoalEntityColumnInfo columnInfo = (GlucoseGoalEntityColumnInfo) realm.schema.getColumnInfo(Layout2.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        String primaryKeyValue = object.getName();
        // A null id skips the lookup, leaving rowIndex at -1, and createRowWithPrimaryKey then
        // gets null as the key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row with this id already exists; it is passed to
        // Table.throwDuplicatePrimaryKeyException instead of being reused, unlike insertOrUpdate.
        if (rowIndex != -1L) {
            // A row with this primary key already exists
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        // The key is cached before links are followed, so a link that loops back here finds this
        // row instead of inserting again.
        cache.put(object, rowIndex);

        Measurement childObj = object.getChild();
        // A linked object without a cached key is inserted through a3_2.insert first, and the
        // returned key is linked.
        if (childObj != null) {
            Long cachechild = cache.get(childObj);
            if (cachechild == null) {
                cachechild = a3_2.insert(realm, childObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.t1Index, rowIndex, cachechild, false);
        }

        Measurement targetObj = object.getTarget();
        if (targetObj != null) {
            Long cachetarget = cache.get(targetObj);
            if (cachetarget == null) {
                cachetarget = a3_2.insert(realm, targetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.t2Index, rowIndex, cachetarget, false);
        }

        Measurement ownerObj = object.getOwner();
        if (ownerObj != null) {
            Long cacheowner = cache.get(ownerObj);
            if (cacheowner == null) {
                cacheowner = a3_2.insert(realm, ownerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.t3Index, rowIndex, cacheowner, false);
        }

        Measurement parentObj = object.getParent();
        if (parentObj != null) {
            Long cacheparent = cache.get(parentObj);
            if (cacheparent == null) {
                cacheparent = a3_2.insert(realm, parentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.t4Index, rowIndex, cacheparent, false);
        }
        // The row is new, so null scalars are simply not written and the column keeps what the new
        // row was created with.
        Float minValue = object.getRatio();
        if (minValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.minValueIndex, rowIndex, minValue, false);
        }
        Float maxValue = object.getScore();
        if (maxValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.maxValueIndex, rowIndex, maxValue, false);
        }
        Number syncUpdate = object.getCount();
        if (syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, syncUpdate.longValue(), false);
        }
        Number itemUpdate = object.getTotal();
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
     * Inserts each object from the iterator with the same rules as insert, sharing one cache
     * across the list.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Layout2.class);
        long tableNativePtr = table.nativeTableRefPtr;
        GlucoseGoalEntityColumnInfo columnInfo = (GlucoseGoalEntityColumnInfo) realm.schema.getColumnInfo(Layout2.class);
        long pkColumnIndex = columnInfo.idIndex;
        Layout2 object = null;
        while (objects.hasNext()) {
            object = (Layout2) objects.next();
            // Objects already in the cache, from earlier in the list or from a link, are skipped
            // entirely.
            if (!cache.containsKey(object)) {
                // An object already managed by this realm file only records its existing key and
                // adds no row.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey());
                    continue;
                }
                long rowIndex = -1L;
                String primaryKeyValue = object.getName();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex != -1L) {
                    // A row with this primary key already exists
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                cache.put(object, rowIndex);

                Measurement child = object.getChild();
                if (child != null) {
                    Long cachechild = cache.get(child);
                    if (cachechild == null) {
                        cachechild = a3_2.insert(realm, child, cache);
                    }
                    // The same link write as insert, made through the Table wrapper rather than
                    // the native static call.
                    table.setLink(columnInfo.t1Index, rowIndex, cachechild, false);
                }

                Measurement target = object.getTarget();
                if (target != null) {
                    Long cachetarget = cache.get(target);
                    if (cachetarget == null) {
                        cachetarget = a3_2.insert(realm, target, cache);
                    }
                    table.setLink(columnInfo.t2Index, rowIndex, cachetarget, false);
                }

                Measurement owner = object.getOwner();
                if (owner != null) {
                    Long cacheowner = cache.get(owner);
                    if (cacheowner == null) {
                        cacheowner = a3_2.insert(realm, owner, cache);
                    }
                    table.setLink(columnInfo.t3Index, rowIndex, cacheowner, false);
                }

                Measurement parent = object.getParent();
                if (parent != null) {
                    Long cacheparent = cache.get(parent);
                    if (cacheparent == null) {
                        cacheparent = a3_2.insert(realm, parent, cache);
                    }
                    table.setLink(columnInfo.t4Index, rowIndex, cacheparent, false);
                }
                Float minValue = object.getRatio();
                if (minValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.minValueIndex, rowIndex, minValue, false);
                }
                Float maxValue = object.getScore();
                if (maxValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.maxValueIndex, rowIndex, maxValue, false);
                }
                Number syncUpdate = object.getCount();
                if (syncUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, syncUpdate.longValue(), false);
                }
                Number itemUpdate = object.getTotal();
                if (itemUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, itemUpdate.longValue(), false);
                }
                Boolean isItemDeleted = object.isActive();
                if (isItemDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, isItemDeleted, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and every column is rewritten,
     * nulls included.
     */
    public static long insertOrUpdate(Realm realm, Layout2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(Layout2.class);
        long tableNativePtr = table.nativeTableRefPtr;
        GlucoseGoalEntityColumnInfo columnInfo = (GlucoseGoalEntityColumnInfo) realm.schema.getColumnInfo(Layout2.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        // Held as Object so a null key passes to createRowWithPrimaryKey as it is; the String cast
        // is used only for the lookup.
        Object primaryKeyValue = object.getName();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Example: if an id is already stored, its row key is kept and overwritten; otherwise a
        // new row is created with that id.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        Measurement childObj = object.getChild();
        if (childObj != null) {
            Long cachechild = cache.get(childObj);
            if (cachechild == null) {
                cachechild = a3_2.insertOrUpdate(realm, childObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.t1Index, rowIndex, cachechild, false);
        } else {
            // A reused row may still hold an old link, so a null link is cleared explicitly here,
            // unlike in insert.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.t1Index, rowIndex);
        }

        Measurement targetObj = object.getTarget();
        if (targetObj != null) {
            Long cachetarget = cache.get(targetObj);
            if (cachetarget == null) {
                cachetarget = a3_2.insertOrUpdate(realm, targetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.t2Index, rowIndex, cachetarget, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.t2Index, rowIndex);
        }

        Measurement ownerObj = object.getOwner();
        if (ownerObj != null) {
            Long cacheowner = cache.get(ownerObj);
            if (cacheowner == null) {
                cacheowner = a3_2.insertOrUpdate(realm, ownerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.t3Index, rowIndex, cacheowner, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.t3Index, rowIndex);
        }

        Measurement parentObj = object.getParent();
        if (parentObj != null) {
            Long cacheparent = cache.get(parentObj);
            if (cacheparent == null) {
                cacheparent = a3_2.insertOrUpdate(realm, parentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.t4Index, rowIndex, cacheparent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.t4Index, rowIndex);
        }
        Float minValue = object.getRatio();
        if (minValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.minValueIndex, rowIndex, minValue, false);
        } else {
            // Likewise a null scalar writes null so no older value survives on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.minValueIndex, rowIndex, false);
        }
        Float maxValue = object.getScore();
        if (maxValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.maxValueIndex, rowIndex, maxValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxValueIndex, rowIndex, false);
        }
        Number syncUpdate = object.getCount();
        if (syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, syncUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
        }
        Number itemUpdate = object.getTotal();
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
     * Applies insertOrUpdate's rules to every object from the iterator, sharing the cache so
     * repeats and linked objects are written once.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Layout2.class);
        long tableNativePtr = table.nativeTableRefPtr;
        GlucoseGoalEntityColumnInfo columnInfo = (GlucoseGoalEntityColumnInfo) realm.schema.getColumnInfo(Layout2.class);
        long pkColumnIndex = columnInfo.idIndex;
        Layout2 object = null;
        while (objects.hasNext()) {
            object = (Layout2) objects.next();
            // An object already in the cache is skipped, so a repeat in the list is not rewritten.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey());
                    continue;
                }
                long rowIndex = -1L;
                Object primaryKeyValue = object.getName();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // A missing id creates the row; a found id reuses it.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);

                Measurement childObj = object.getChild();
                if (childObj != null) {
                    Long cachechild = cache.get(childObj);
                    if (cachechild == null) {
                        cachechild = a3_2.insertOrUpdate(realm, childObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.t1Index, rowIndex, cachechild, false);
                } else {
                    // Clears a stale link on a reused row when the object has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.t1Index, rowIndex);
                }

                Measurement targetObj = object.getTarget();
                if (targetObj != null) {
                    Long cachetarget = cache.get(targetObj);
                    if (cachetarget == null) {
                        cachetarget = a3_2.insertOrUpdate(realm, targetObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.t2Index, rowIndex, cachetarget, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.t2Index, rowIndex);
                }

                Measurement ownerObj = object.getOwner();
                if (ownerObj != null) {
                    Long cacheowner = cache.get(ownerObj);
                    if (cacheowner == null) {
                        cacheowner = a3_2.insertOrUpdate(realm, ownerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.t3Index, rowIndex, cacheowner, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.t3Index, rowIndex);
                }

                Measurement parentObj = object.getParent();
                if (parentObj != null) {
                    Long cacheparent = cache.get(parentObj);
                    if (cacheparent == null) {
                        cacheparent = a3_2.insertOrUpdate(realm, parentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.t4Index, rowIndex, cacheparent, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.t4Index, rowIndex);
                }
                Float minValue = object.getRatio();
                if (minValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.minValueIndex, rowIndex, minValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.minValueIndex, rowIndex, false);
                }
                Float maxValue = object.getScore();
                if (maxValue != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.maxValueIndex, rowIndex, maxValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxValueIndex, rowIndex, false);
                }
                Number syncUpdate = object.getCount();
                if (syncUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, syncUpdate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
                }
                Number itemUpdate = object.getTotal();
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
    }
    // ======================================================================
    // </editor-fold>

    // getLabel2 and setTimestamp reach the id and itemUpdate columns through these.
    @Override
    public final String a() {
        // Returns the id column value through getName.
        return getName();
    }

    @Override
    public final void setEndTime(Long value) {
        // Goes through setTotal, so during construction the value is dropped unless
        // acceptDefaultValue is set, and it lands in the itemUpdate column.
        setTotal(value);
    }
}
