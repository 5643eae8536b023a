/*
 * Maps RecordEntity objects onto rows of the stored class "TalvoMexReportEntity". The static block
 * declares the 13-column schema, a_2 resolves each column's key from a live schema, and each
 * accessor reads or writes the row through proxyState. A proxy takes its realm, row, column keys
 * and flags from a thread-local RealmObjectContext in realm$injectObjectContext. copyOrUpdate sets
 * that context, calls new o4_2() and then clears it, in that order. While under construction,
 * setters write only when acceptDefaultValue is set; afterwards they check the Realm and write
 * directly, except the primary-key setter, which throws. copyOrUpdate, insert and insertOrUpdate
 * copy a plain object's fields into the table keyed by recordId, and use a cache map from source
 * objects to proxies or row keys so repeated objects and linked UnitReading items can be looked
 * up.
 */
package io.realm;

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
import app.cardio.RecordEntity;
import app.cardio.UnitReading;
import util.ToStringHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for RecordEntity rows in "TalvoMexReportEntity". Every accessor reads or writes
 * the row, not a Java field. Accessor names do not match the columns: for example, getNote reads
 * recordId and getSize reads created.
 */
public final class o4_2 extends RecordEntity implements RealmObjectProxy {

    /**
     * Built once in the static block; describes the 13 stored columns with their stored names,
     * types and primary-key and nullability flags, as the schema this proxy expects the file to
     * hold.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Holds one column key per field of the live table, looked up by stored column name; every
     * accessor and every writer below reads its keys from an instance of this class rather than by
     * name.
     */
    public static final class a_2 extends ColumnInfo {
        public long recordIdColKey;
        public long timeColKey;
        public long errorCodeColKey;
        public long errorCodeStringColKey;
        public long typeColKey;
        public long durationColKey;
        public long valuesColKey;
        public long pdfUriColKey;
        public long dateTimeUtcSecondsColKey;
        public long ecgIdColKey;
        public long pulseColKey;
        public long badgesColKey;
        public long createdAtColKey;

        /**
         * Resolves every key from the given schema. The second argument to addColumnDetails is the
         * stored name used in the static block, and it differs from the first for four columns:
         * errorCodeString is errorString, pdfUri is pef_uri, dateTimeUtcSeconds is dateTime and
         * createdAt is created.
         */
        public a_2(OsSchemaInfo schemaInfo) {
            // 13 equals the number of addColumnDetails calls below and the property count given to
            // the schema builder in the static block.
            super(13, true);
            // The stored class is "TalvoMexReportEntity" while the Java type is RecordEntity. The
            // static block and copyOrUpdate use the same stored name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TalvoMexReportEntity");
            this.recordIdColKey = addColumnDetails("recordId", "recordId", objectSchemaInfo);
            this.timeColKey = addColumnDetails("time", "time", objectSchemaInfo);
            this.errorCodeColKey = addColumnDetails("errorCode", "errorCode", objectSchemaInfo);
            this.errorCodeStringColKey = addColumnDetails("errorCodeString", "errorString", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.valuesColKey = addColumnDetails("values", "values", objectSchemaInfo);
            this.pdfUriColKey = addColumnDetails("pdfUri", "pef_uri", objectSchemaInfo);
            this.dateTimeUtcSecondsColKey = addColumnDetails("dateTimeUtcSeconds", "dateTime", objectSchemaInfo);
            this.ecgIdColKey = addColumnDetails("ecgId", "ecgId", objectSchemaInfo);
            this.pulseColKey = addColumnDetails("pulse", "pulse", objectSchemaInfo);
            this.badgesColKey = addColumnDetails("badges", "badges", objectSchemaInfo);
            this.createdAtColKey = addColumnDetails("createdAt", "created", objectSchemaInfo);
        }

        /**
         * Overwrites all 13 keys in dst with those of src, so afterwards dst addresses the same
         * columns; both arguments must be a_2 instances, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.recordIdColKey = src.recordIdColKey;
            dst.timeColKey = src.timeColKey;
            dst.errorCodeColKey = src.errorCodeColKey;
            dst.errorCodeStringColKey = src.errorCodeStringColKey;
            dst.typeColKey = src.typeColKey;
            dst.durationColKey = src.durationColKey;
            dst.valuesColKey = src.valuesColKey;
            dst.pdfUriColKey = src.pdfUriColKey;
            dst.dateTimeUtcSecondsColKey = src.dateTimeUtcSecondsColKey;
            dst.ecgIdColKey = src.ecgIdColKey;
            dst.pulseColKey = src.pulseColKey;
            dst.badgesColKey = src.badgesColKey;
            dst.createdAtColKey = src.createdAtColKey;
        }
    }

    /**
     * Set from the thread-local context in realm$injectObjectContext; every accessor reads its
     * column keys from here, so it must be set before any of them runs.
     */
    public a_2 columnInfo;
    /**
     * Holds the Realm, the row and the construction flags; every accessor and the equality checks
     * go through it.
     */
    public ProxyState<RecordEntity> proxyState;
    /**
     * Created on the first getLinks call and returned on later calls, so one managed list wraps
     * the values column for the life of this proxy.
     */
    public RealmList<UnitReading> valuesRealmList;
    /**
     * Created on the first getCodes call and reused after, the same way as valuesRealmList but for
     * the integer list badges.
     */
    public RealmList<Integer> badgesRealmList;

    static {
        // The 13 passed here is the number of properties added below. In each addPersistedProperty
        // call the three flags are primary key, indexed and required: recordId is the primary key;
        // errorCode, duration and created are required; every other scalar column accepts null,
        // which is why their accessors use String or Integer.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TalvoMexReportEntity", 13);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.addPersistedProperty("recordId", stringType, true, false, false);
        builder.addPersistedProperty("time", stringType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.addPersistedProperty("errorCode", integerType, false, false, true);
        builder.addPersistedProperty("errorString", stringType, false, false, false);
        builder.addPersistedProperty("type", stringType, false, false, false);
        builder.addPersistedProperty("duration", integerType, false, false, true);
        // values links to rows of the stored class TalvoMexReportParameterEntity; on the Java side
        // its elements are UnitReading.
        builder.addPersistedLinkProperty("values", RealmFieldType.LIST, "TalvoMexReportParameterEntity");
        builder.addPersistedProperty("pef_uri", stringType, false, false, false);
        builder.addPersistedProperty("dateTime", integerType, false, false, false);
        builder.addPersistedProperty("ecgId", stringType, false, false, false);
        builder.addPersistedProperty("pulse", integerType, false, false, false);
        // badges holds plain integers rather than links, which is why its accessors go through
        // getValueList and addLong or addNull instead of rows.
        builder.addPersistedValueListProperty("badges", RealmFieldType.INTEGER_LIST);
        builder.addPersistedProperty("created", integerType, false, false, true);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * proxyState must already be non-null when this runs; setConstructionFinished ends the phase
     * in which setters honour acceptDefaultValue, so from then on setter calls write straight to
     * the row.
     */
    public o4_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if proxyState is already set, so only the first call takes effect. Otherwise
     * it copies realm, row, column keys, acceptDefaultValue and the excluded field names from the
     * thread-local context, which copyOrUpdate fills just before it calls new o4_2().
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.columnInfo;
        ProxyState<RecordEntity> state = new ProxyState<>(this);
        this.proxyState = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludedFields;
    }

    @Override
    public final String getNote() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.recordIdColKey);
    }

    /**
     * During construction the call does nothing, since recordId is fixed when the row is created
     * with its key. Afterwards every call, even with the current value, ends in a throw of the
     * value l0_2.a builds from the realm and the message.
     */
    @Override
    public final void setNote(String value) {
        ProxyState<RecordEntity> state = proxyState;
        if (!state.underConstruction) {
            throw l0_2.a(state.realm, "Primary key field 'recordId' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getAlias() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.timeColKey);
    }

    /**
     * Same two-phase pattern as every scalar setter below. Under construction, the value is
     * written through the table by object key only if acceptDefaultValue is set, and is skipped
     * otherwise; no validity check runs in that phase. Once constructed, the Realm is checked and
     * the row is written directly. A null stores a null cell in the nullable time column.
     */
    @Override
    public final void setAlias(String value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.timeColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.timeColKey, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.timeColKey);
            return;
        }
        proxyState.row.setString(columnInfo.timeColKey, value);
    }

    /**
     * errorCode is stored as a long and the cast keeps only its low 32 bits, so a stored
     * 4294967297 reads back as 1.
     */
    @Override
    public final int getKind() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.errorCodeColKey);
    }

    /**
     * The int is widened to long on write, so nothing is lost here; errorCode is required, so
     * there is no null branch as in the String setters.
     */
    @Override
    public final void setKind(int value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            row.getTable().setLong(columnInfo.errorCodeColKey, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.errorCodeColKey, value);
    }

    /**
     * Reads the errorString column, which a_2 keys as errorCodeStringColKey.
     */
    @Override
    public final String getSource() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.errorCodeStringColKey);
    }

    /**
     * Writes the errorString column; a null stores a null cell, since that column is nullable.
     */
    @Override
    public final void setSource(String value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.errorCodeStringColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.errorCodeStringColKey, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.errorCodeStringColKey);
            return;
        }
        proxyState.row.setString(columnInfo.errorCodeStringColKey, value);
    }

    /**
     * Reads the nullable type column.
     */
    @Override
    public final String getLabel() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.typeColKey);
    }

    /**
     * Writes the type column under the same construction rules as setAlias.
     */
    @Override
    public final void setLabel(String value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.row.setString(columnInfo.typeColKey, value);
    }

    /**
     * Reads duration, a required integer column, narrowed to int in the same way as getKind.
     */
    @Override
    public final int getWeight() {
        proxyState.realm.checkIfValid();
        return (int) proxyState.row.getLong(columnInfo.durationColKey);
    }

    /**
     * Writes duration as a widened long; like setKind there is no null case because the parameter
     * is a primitive.
     */
    @Override
    public final void setWeight(int value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            row.getTable().setLong(columnInfo.durationColKey, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.durationColKey, value);
    }

    /**
     * Builds the managed list over the values column once and caches it in valuesRealmList; the
     * wrapper reads the column live, so later changes to the row show through the cached instance.
     */
    @Override
    public final RealmList<UnitReading> getLinks() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        RealmList<UnitReading> cached = this.valuesRealmList;
        if (cached != null) {
            return cached;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.valuesColKey);
        return this.valuesRealmList = new RealmList<>(UnitReading.class, osList, proxyState.realm);
    }

    /**
     * Replaces the contents of the values link list with the items of value. Under construction it
     * returns early unless defaults are accepted and "values" is not in excludeFields. The two
     * branches that follow run both during and after construction.
     */
    @Override
    public final void setLinks(RealmList<UnitReading> value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (state.excludeFields.contains("values")) {
                return;
            }
            // Only an unmanaged list is rebuilt: each non-proxy item is copied into the Realm with
            // copyToRealm, while proxies and null items are added unchanged. proxyState.realm must
            // be a Realm here, or the cast throws.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<UnitReading> original = value;
                value = new RealmList<>();
                for (UnitReading item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = realm.copyToRealm(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getModelList(columnInfo.valuesColKey);
        // When the new list has as many items as the stored one, each slot is overwritten in place
        // instead of clearing and re-adding; for example, 3 new items over 3 stored links set
        // indexes 0, 1 and 2.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            UnitReading linkedObject;
            // the helper stores the linked row at the index and returns the next index
            for (int i = 0; i < objects; i = t0_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, i, 1)) {
                linkedObject = value.get(i);
                // The loop's update step runs after the body, so each item passes checkValidObject
                // before its row is taken from its proxy state; the cast in that step needs every
                // item to be a RealmObjectProxy.
                proxyState.checkValidObject(linkedObject);
            }
        } else {
            // Sizes differ or value is null: the stored list is emptied first, so a null value
            // leaves the column as an empty list rather than null.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            UnitReading linkedObject;
            // the helper appends the linked row and returns the next index
            for (int i = 0; i < objects; i = s0_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, links, i, 1)) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
            }
        }
    }

    /**
     * Reads the pef_uri column.
     */
    @Override
    public final String getKey() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.pdfUriColKey);
    }

    /**
     * Writes the pef_uri column; null clears it.
     */
    @Override
    public final void setKey(String value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.pdfUriColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.pdfUriColKey, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.pdfUriColKey);
            return;
        }
        proxyState.row.setString(columnInfo.pdfUriColKey, value);
    }

    /**
     * Reads the nullable dateTime column. isNull is checked first because getLong cannot express
     * null; a non-null value is narrowed to int.
     */
    @Override
    public final Integer getScore() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.dateTimeUtcSecondsColKey)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.dateTimeUtcSecondsColKey);
    }

    /**
     * intValue unboxes the Integer before the write; a null stores a null cell rather than zero.
     */
    @Override
    public final void setScore(Integer value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.dateTimeUtcSecondsColKey, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.dateTimeUtcSecondsColKey, row.getObjectKey(), value.intValue());
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.dateTimeUtcSecondsColKey);
            return;
        }
        proxyState.row.setLong(columnInfo.dateTimeUtcSecondsColKey, value.intValue());
    }

    /**
     * Reads the nullable ecgId column.
     */
    @Override
    public final String getTarget() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.ecgIdColKey);
    }

    /**
     * Writes the ecgId column under the same construction rules as setAlias.
     */
    @Override
    public final void setTarget(String value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.ecgIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.ecgIdColKey, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.ecgIdColKey);
            return;
        }
        proxyState.row.setString(columnInfo.ecgIdColKey, value);
    }

    /**
     * Reads the nullable pulse column, checking isNull first as getScore does.
     */
    @Override
    public final Integer getPulse() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.pulseColKey)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.pulseColKey);
    }

    /**
     * A null pulse stores a null cell; any other value is unboxed and written as a long.
     */
    @Override
    public final void setPulse(Integer value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.pulseColKey, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.pulseColKey, row.getObjectKey(), value.intValue());
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.pulseColKey);
            return;
        }
        proxyState.row.setLong(columnInfo.pulseColKey, value.intValue());
    }

    /**
     * Same lazy caching as getLinks, but over the integer value list badges and typed by Integer.
     */
    @Override
    public final RealmList<Integer> getCodes() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        RealmList<Integer> cached = this.badgesRealmList;
        if (cached != null) {
            return cached;
        }
        OsList osList = proxyState.row.getValueList(columnInfo.badgesColKey, RealmFieldType.INTEGER_LIST);
        return this.badgesRealmList = new RealmList<>(Integer.class, osList, proxyState.realm);
    }

    /**
     * Unlike setLinks there is no in-place path: the stored list is always emptied, then each
     * element is appended in order, with null elements stored as null entries. For example, [3,
     * null, 7] gives three entries. A null value leaves an empty list. Under construction the same
     * acceptDefaultValue and excludeFields checks apply.
     */
    @Override
    public final void setCodes(RealmList<Integer> value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (state.excludeFields.contains("badges")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList links = proxyState.row.getValueList(columnInfo.badgesColKey, RealmFieldType.INTEGER_LIST);
        links.removeAll();
        if (value == null) {
            return;
        }
        for (Integer linkedObject : value) {
            if (linkedObject == null) {
                links.addNull();
                continue;
            }
            links.addLong(linkedObject.longValue());
        }
    }

    /**
     * Reads created as a full long, with no narrowing.
     */
    @Override
    public final long getSize() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.createdAtColKey);
    }

    /**
     * Writes created; it is required, so there is no null case.
     */
    @Override
    public final void setSize(long value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            Row row = state.row;
            row.getTable().setLong(columnInfo.createdAtColKey, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.createdAtColKey, value);
    }

    /**
     * Exposes proxyState to Realm code and to the writers below, which read its realm and row to
     * detect objects that the target Realm already manages.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // The entity's own accessors, routed to the managed columns.
    @Override
    public final String a() {
        // a() reads the errorString column through getSource.
        return getSource();
    }

    @Override
    public final long b() {
        // b() reads created through getSize.
        return getSize();
    }

    @Override
    public final int c() {
        // c() reads errorCode through getKind.
        return getKind();
    }

    @Override
    public final String d() {
        // d() reads the recordId primary key through getNote.
        return getNote();
    }

    @Override
    public final Integer e() {
        // e() reads the nullable dateTime column through getScore.
        return getScore();
    }

    @Override
    public final String f() {
        return getTarget();
    }

    @Override
    public final String g() {
        return getLabel();
    }

    @Override
    public final int h() {
        return getWeight();
    }

    @Override
    public final Integer j() {
        return getPulse();
    }

    /**
     * k() returns the cached values link list through getLinks; the raw RealmList return type
     * drops the element type.
     */
    @Override
    public final RealmList k() {
        return getLinks();
    }

    @Override
    public final RealmList l() {
        // l() returns the cached badges integer list through getCodes.
        return getCodes();
    }

    @Override
    public final String q() {
        return getKey();
    }

    @Override
    public final String v() {
        return getAlias();
    }

    @Override
    public final void setTitle(String value) {
        // setTitle writes errorString through setSource, so it follows the same construction
        // rules.
        setSource(value);
    }

    @Override
    public final void setTimestamp(long value) {
        // setTimestamp writes created through setSize.
        setSize(value);
    }

    @Override
    public final void setAge(int value) {
        setKind(value);
    }

    @Override
    public final void setCount(Integer value) {
        // setCount writes the nullable dateTime column through setScore.
        setScore(value);
    }

    @Override
    public final void setTag(String value) {
        setTarget(value);
    }

    @Override
    public final void setMarker(Integer value) {
        setPulse(value);
    }

    @Override
    public final void setCode(String value) {
        // setCode writes the time column through setAlias.
        setAlias(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void setItems(RealmList value) {
        // The raw list is passed on unchecked; setLinks later casts each item to RealmObjectProxy.
        setLinks(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void setValues(RealmList value) {
        // The raw list is passed to setCodes, which reads each element as Integer.
        setCodes(value);
    }

    /**
     * Two proxies are equal only when they hold the same object key in a table of the same name.
     * Their Realms must also have the same canonical path, the same frozen state and the same
     * version. A frozen copy and a live proxy of one row therefore differ. The exact class check
     * means a plain RecordEntity never equals a proxy.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (o4_2.class != o.getClass()) return false;

        o4_2 aTalvoMexReportEntity = (o4_2) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aTalvoMexReportEntity.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTalvoMexReportEntity.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.row.getObjectKey() == aTalvoMexReportEntity.proxyState.row.getObjectKey();
    }

    /**
     * Mixes path, table name and object key with the usual 31 multiplier; frozen state and version
     * are left out, which is allowed because objects equal under equals share all three inputs.
     * With a null path, a null table name and key 5: 17, then 527, then 16337, then 31 * 16337 + 5
     * = 506452.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its high half into its low half before the
        // cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Builds a one-line dump labelled with Java-side names such as errorCodeString and pdfUri
     * rather than the stored names. The two lists show only their size, for example
     * {values:RealmList<TalvoMexReportParameterEntity>[2]}, and null values print as the text
     * null.
     */
    @Override
    public final String toString() {
        // Checked first, so no getter and its checkIfValid runs against an object that is no
        // longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.b_2.c("TalvoMexReportEntity = proxy[", "{recordId:");
        ToStringHelper.appendAll(stringBuilder, getNote() != null ? getNote() : "null", "}", ",", "{time:");
        ToStringHelper.appendAll(stringBuilder, getAlias() != null ? getAlias() : "null", "}", ",", "{errorCode:");
        stringBuilder.append(getKind());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorCodeString:");
        ToStringHelper.appendAll(stringBuilder, getSource() != null ? getSource() : "null", "}", ",", "{type:");
        ToStringHelper.appendAll(stringBuilder, getLabel() != null ? getLabel() : "null", "}", ",", "{duration:");
        stringBuilder.append(getWeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{values:");
        stringBuilder.append("RealmList<TalvoMexReportParameterEntity>[");
        stringBuilder.append(getLinks().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pdfUri:");
        ToStringHelper.appendAll(stringBuilder, getKey() != null ? getKey() : "null", "}", ",", "{dateTimeUtcSeconds:");
        n0_2.a(stringBuilder, getScore() != null ? getScore() : "null", "}", ",", "{ecgId:");
        ToStringHelper.appendAll(stringBuilder, getTarget() != null ? getTarget() : "null", "}", ",", "{pulse:");
        Object nullText = "null";
        n0_2.a(stringBuilder, getPulse() != null ? getPulse() : nullText, "}", ",", "{badges:");
        return stringBuilder.append("RealmList<Integer>[").append(getCodes().size()).append("]").append("}").append(",")
                .append("{createdAt:").append(getSize()).append("}").append("]").toString();
    }

    /**
     * Returns the managed counterpart of object in realm. A non-frozen proxy already in a Realm
     * with the same canonical path is returned as it is; a proxy from a Realm on another thread
     * causes IllegalArgumentException. Otherwise a cache hit is returned. When update is true, the
     * row with the same recordId is overwritten in full. When update is false or no row matches, a
     * new row is created.
     */
    public static RecordEntity copyOrUpdate(Realm realm, a_2 columnInfo, RecordEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // A hit means this source object was already copied during this run, so its proxy is
        // returned and no second row is written.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (RecordEntity) cachedProxy;
        }
        RecordEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(RecordEntity.class);
            long pkColumnKey = columnInfo.recordIdColKey;
            String value = object.getNote();
            long rowIndex;
            // A null primary key is looked up with findFirstNull, since findFirstString takes a
            // value to match.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // -1 means no row has this key, so the call falls back to creating a row even though
            // update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue false makes any setter called while the proxy is built
                    // return without writing, so construction leaves the existing row unchanged;
                    // clear in the finally block empties the thread-local context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    o4_2 existingProxy = new o4_2();
                    realmObject = existingProxy;
                    // Cached before any field is written, so a later lookup of the same source
                    // object through the shared cache finds this proxy.
                    cache.put(object, existingProxy);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            // write every field of the given object into the existing row
            Table table = realm.getTable(RecordEntity.class);
            // OsObjectBuilder gathers every value, including the values links and the badges list,
            // and updateExistingTopLevelObject writes them to the row with this primary key; flags
            // pass the caller's import options through.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.recordIdColKey, object.getNote());
            builder.addString(columnInfo.timeColKey, object.getAlias());
            builder.addInteger(columnInfo.errorCodeColKey, object.getKind());
            builder.addString(columnInfo.errorCodeStringColKey, object.getSource());
            builder.addString(columnInfo.typeColKey, object.getLabel());
            builder.addInteger(columnInfo.durationColKey, object.getWeight());
            RealmList<UnitReading> valuesList = object.getLinks();
            RealmList<UnitReading> valuesRealmList = new RealmList<>();
            if (valuesList != null) {
                // Each linked item is looked up in the cache first; only items not yet copied go
                // to s4_2.h with the UnitReading column info, and the result takes the item's
                // place, so the list gets one entry per source item.
                for (int i = 0; i < valuesList.size(); i++) {
                    UnitReading valuesItem = valuesList.get(i);
                    UnitReading cachevalues = (UnitReading) cache.get(valuesItem);
                    if (cachevalues == null) {
                        cachevalues = s4_2.h(realm, (s4_2.a_2) realm.schema.getColumnInfo(UnitReading.class), valuesItem, cache, flags);
                    }
                    valuesRealmList.add(cachevalues);
                }
            }
            builder.addObjectList(columnInfo.valuesColKey, valuesRealmList);
            builder.addString(columnInfo.pdfUriColKey, object.getKey());
            builder.addInteger(columnInfo.dateTimeUtcSecondsColKey, object.getScore());
            builder.addString(columnInfo.ecgIdColKey, object.getTarget());
            builder.addInteger(columnInfo.pulseColKey, object.getPulse());
            builder.addIntegerList(columnInfo.badgesColKey, object.getCodes());
            builder.addInteger(columnInfo.createdAtColKey, object.getSize());
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (RecordEntity) cachedRealmObject;
            } else {
                Table table = realm.getTable(RecordEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.recordIdColKey, object.getNote());
                builder.addString(columnInfo.timeColKey, object.getAlias());
                builder.addInteger(columnInfo.errorCodeColKey, object.getKind());
                builder.addString(columnInfo.errorCodeStringColKey, object.getSource());
                builder.addString(columnInfo.typeColKey, object.getLabel());
                builder.addInteger(columnInfo.durationColKey, object.getWeight());
                builder.addString(columnInfo.pdfUriColKey, object.getKey());
                builder.addInteger(columnInfo.dateTimeUtcSecondsColKey, object.getScore());
                builder.addString(columnInfo.ecgIdColKey, object.getTarget());
                builder.addInteger(columnInfo.pulseColKey, object.getPulse());
                builder.addIntegerList(columnInfo.badgesColKey, object.getCodes());
                builder.addInteger(columnInfo.createdAtColKey, object.getSize());
                // createNewObject makes the row with recordId and every scalar and integer-list
                // value at once; the values links are not in this builder and are filled only
                // after the proxy exists.
                UncheckedRow uncheckedRow = builder.createNewObject();

                // Create the underlying object and cache it before setting any object/objectlist references
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                // Column info is fetched from the schema again instead of using the columnInfo
                // argument; acceptDefaultValue false again keeps construction from writing to the
                // new row.
                newObjectContext.set(realm, uncheckedRow, realm.schema.getColumnInfo(RecordEntity.class), false, Collections.emptyList());
                o4_2 newProxy = new o4_2();
                realmObject = newProxy;
                newObjectContext.clear();
                cache.put(object, newProxy);

                // Finally add all fields that reference other Realm Objects
                RealmList<UnitReading> valuesList = object.getLinks();
                // A null source list leaves the new row's list empty. Otherwise the managed list
                // is cleared and filled in source order: cached items are reused, and the others
                // go through s4_2.h with the same cache.
                if (valuesList != null) {
                    RealmList<UnitReading> valuesRealmList = newProxy.getLinks();
                    valuesRealmList.clear();
                    for (int i = 0; i < valuesList.size(); i++) {
                        UnitReading valuesItem = valuesList.get(i);
                        UnitReading cachevalues = (UnitReading) cache.get(valuesItem);
                        if (cachevalues == null) {
                            cachevalues = s4_2.h(realm, (s4_2.a_2) realm.schema.getColumnInfo(UnitReading.class), valuesItem, cache, flags);
                        }
                        valuesRealmList.add(cachevalues);
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Writes object as a new row and returns its object key without building a proxy. A non-frozen
     * proxy already in a Realm with this path only returns its existing key. Any row with the same
     * recordId, including a second null key, makes Table.throwDuplicatePrimaryKeyException throw.
     * This form does not consult cache before writing, but it records the new key there.
     */
    public static long insert(Realm realm, RecordEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(RecordEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RecordEntity.class);
        long pkColumnKey = columnInfo.recordIdColKey;
        String primaryKeyValue = object.getNote();
        if ((primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue)) != -1L) {
            // reports the duplicate primary key
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        // Recorded before the lists are written, so calls that receive this cache while linking
        // items can map this object to its row.
        cache.put(object, rowIndex);
        String time = object.getAlias();
        // Nulls are skipped because insert writes only into the row it just created;
        // insertOrUpdate, which can reuse a row, writes explicit nulls instead.
        if (time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, rowIndex, time, false);
        }
        // Required integer columns are always written, since their getters return primitives and
        // cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeColKey, rowIndex, object.getKind(), false);
        String source = object.getSource();
        if (source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorCodeStringColKey, rowIndex, source, false);
        }
        String label = object.getLabel();
        if (label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, label, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.getWeight(), false);
        RealmList<UnitReading> valuesList = object.getLinks();
        // An item already in the cache is linked by its recorded key rather than written again;
        // any other item goes to s4_2.i, and the key it returns is added in source order.
        if (valuesList != null) {
            OsList valuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesColKey);
            for (UnitReading valuesItem : valuesList) {
                Long cacheItemIndexvalues = cache.get(valuesItem);
                if (cacheItemIndexvalues == null) {
                    cacheItemIndexvalues = s4_2.i(realm, valuesItem, cache);
                }
                valuesOsList.addRow(cacheItemIndexvalues);
            }
        }
        String key = object.getKey();
        if (key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdfUriColKey, rowIndex, key, false);
        }
        Integer score = object.getScore();
        if (score != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateTimeUtcSecondsColKey, rowIndex, score.longValue(), false);
        }
        String target = object.getTarget();
        if (target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ecgIdColKey, rowIndex, target, false);
        }
        Integer pulse = object.getPulse();
        if (pulse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pulseColKey, rowIndex, pulse.longValue(), false);
        }
        RealmList<Integer> codesList = object.getCodes();
        // badges is written element by element: a null element becomes a null entry, and a null
        // list writes nothing.
        if (codesList != null) {
            OsList codesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.badgesColKey);
            for (Integer codesItem : codesList) {
                if (codesItem == null) {
                    codesOsList.addNull();
                    continue;
                }
                codesOsList.addLong(codesItem.longValue());
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, object.getSize(), false);
        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for each object the iterator yields, casting each to
     * RecordEntity, with the table, native pointer and column keys looked up once. Objects already
     * in cache are skipped, so an object that appears twice, or was recorded earlier, is not
     * inserted again. Managed proxies of this Realm are only recorded by their key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecordEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RecordEntity.class);
        long pkColumnKey = columnInfo.recordIdColKey;
        while (objects.hasNext()) {
            RecordEntity object = (RecordEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getNote();
            // A duplicate recordId ends the call at that object; rows already created for earlier
            // objects in the loop are not removed here.
            if ((primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue)) != -1L) {
                // reports the duplicate primary key
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw null;
            }
            long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            cache.put(object, rowIndex);
            String time = object.getAlias();
            if (time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, rowIndex, time, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeColKey, rowIndex, object.getKind(), false);
            String source = object.getSource();
            if (source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorCodeStringColKey, rowIndex, source, false);
            }
            String label = object.getLabel();
            if (label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, label, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.getWeight(), false);
            // Links are resolved through the same cache as in the single form, with s4_2.i writing
            // any item not yet recorded.
            RealmList<UnitReading> valuesList = object.getLinks();
            if (valuesList != null) {
                OsList valuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesColKey);
                for (UnitReading valuesItem : valuesList) {
                    Long cacheItemIndexvalues = cache.get(valuesItem);
                    if (cacheItemIndexvalues == null) {
                        cacheItemIndexvalues = s4_2.i(realm, valuesItem, cache);
                    }
                    valuesOsList.addRow(cacheItemIndexvalues);
                }
            }
            String key = object.getKey();
            if (key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pdfUriColKey, rowIndex, key, false);
            }
            Integer score = object.getScore();
            if (score != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dateTimeUtcSecondsColKey, rowIndex, score.longValue(), false);
            }
            String target = object.getTarget();
            if (target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ecgIdColKey, rowIndex, target, false);
            }
            Integer pulse = object.getPulse();
            if (pulse != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.pulseColKey, rowIndex, pulse.longValue(), false);
            }
            RealmList<Integer> codesList = object.getCodes();
            if (codesList != null) {
                OsList codesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.badgesColKey);
                for (Integer codesItem : codesList) {
                    if (codesItem == null) {
                        codesOsList.addNull();
                        continue;
                    }
                    codesOsList.addLong(codesItem.longValue());
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, object.getSize(), false);
        }
    }

    /**
     * Finds the row by recordId or creates one, then overwrites every column so the row matches
     * object, and returns the row key. Unlike insert, a matching key is not an error. Nulls are
     * written explicitly, so old values in a reused row do not remain.
     */
    public static long insertOrUpdate(Realm realm, RecordEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(RecordEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RecordEntity.class);
        long pkColumnKey = columnInfo.recordIdColKey;
        String primaryKeyValue = object.getNote();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // -1 means no row has this key yet; for example, recordId "A" absent creates a row, and a
        // second call with "A" finds that row and rewrites it.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String time = object.getAlias();
        if (time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, rowIndex, time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeColKey, rowIndex, object.getKind(), false);
        String source = object.getSource();
        if (source != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorCodeStringColKey, rowIndex, source, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorCodeStringColKey, rowIndex, false);
        }
        String label = object.getLabel();
        if (label != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, label, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.getWeight(), false);
        OsList valuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesColKey);
        RealmList<UnitReading> valuesList = object.getLinks();
        // For example, 2 source items over 2 stored links are set at indexes 0 and 1, while 2
        // items over 3 stored links take the else branch, which clears all 3 and appends 2. A null
        // list also takes the else branch and leaves the list empty.
        if (valuesList != null && valuesList.size() == valuesOsList.size()) {
            // For lists of equal lengths, each element is set in place.
            int objects = valuesList.size();
            UnitReading valuesItem;
            Long cacheItemIndexvalues;
            // The update step runs after the body has read valuesItem and its cache entry; a
            // missing entry is resolved through s4_2.k before the key is passed on with the index.
            for (int i = 0; i < objects; i = android.support.v4.media.a_2.a(cacheItemIndexvalues == null
                    ? Long.valueOf(s4_2.k(realm, valuesItem, cache)) : cacheItemIndexvalues, valuesOsList, i, i, 1)) {
                valuesItem = valuesList.get(i);
                cacheItemIndexvalues = cache.get(valuesItem);
            }
        } else {
            valuesOsList.removeAll();
            if (valuesList != null) {
                for (UnitReading valuesItem : valuesList) {
                    Long cacheItemIndexvalues = cache.get(valuesItem);
                    if (cacheItemIndexvalues == null) {
                        cacheItemIndexvalues = s4_2.k(realm, valuesItem, cache);
                    }
                    valuesOsList.addRow(cacheItemIndexvalues);
                }
            }
        }
        String key = object.getKey();
        if (key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pdfUriColKey, rowIndex, key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pdfUriColKey, rowIndex, false);
        }
        Integer score = object.getScore();
        if (score != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateTimeUtcSecondsColKey, rowIndex, score.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeUtcSecondsColKey, rowIndex, false);
        }
        String target = object.getTarget();
        if (target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ecgIdColKey, rowIndex, target, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ecgIdColKey, rowIndex, false);
        }
        Integer pulse = object.getPulse();
        if (pulse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.pulseColKey, rowIndex, pulse.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pulseColKey, rowIndex, false);
        }
        // badges is always cleared first, so a null source list leaves it empty and a shorter list
        // leaves no stale entries.
        OsList codesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.badgesColKey);
        codesOsList.removeAll();
        RealmList<Integer> codesList = object.getCodes();
        if (codesList != null) {
            for (Integer codesItem : codesList) {
                if (codesItem == null) {
                    codesOsList.addNull();
                    continue;
                }
                codesOsList.addLong(codesItem.longValue());
            }
        }
        // created is required, so getSize's value is always written, with no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, object.getSize(), false);
        return rowIndex;
    }

    /**
     * Applies the single insertOrUpdate steps to each object the iterator yields, with the table
     * and column keys looked up once. Objects already in cache are skipped, and managed proxies of
     * this Realm are only recorded by their key. The inner count is named objects1 because objects
     * already names the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecordEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RecordEntity.class);
        long pkColumnKey = columnInfo.recordIdColKey;
        while (objects.hasNext()) {
            RecordEntity object = (RecordEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getNote();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Recorded before the values list is written, since that step passes the same cache to
            // s4_2.k.
            cache.put(object, rowIndex);
            String time = object.getAlias();
            if (time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, rowIndex, time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timeColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.errorCodeColKey, rowIndex, object.getKind(), false);
            String source = object.getSource();
            if (source != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.errorCodeStringColKey, rowIndex, source, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.errorCodeStringColKey, rowIndex, false);
            }
            String label = object.getLabel();
            if (label != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, label, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, object.getWeight(), false);
            OsList valuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesColKey);
            RealmList<UnitReading> valuesList = object.getLinks();
            // Same choice between in-place update and clear-and-append as in the single-object
            // form.
            if (valuesList != null && valuesList.size() == valuesOsList.size()) {
                // For lists of equal lengths, each element is set in place.
                int objects1 = valuesList.size();
                UnitReading valuesItem;
                Long cacheItemIndexvalues;
                for (int i = 0; i < objects1; i = android.support.v4.media.a_2.a(cacheItemIndexvalues == null
                        ? Long.valueOf(s4_2.k(realm, valuesItem, cache)) : cacheItemIndexvalues, valuesOsList, i, i, 1)) {
                    valuesItem = valuesList.get(i);
                    cacheItemIndexvalues = cache.get(valuesItem);
                }
            } else {
                valuesOsList.removeAll();
                if (valuesList != null) {
                    for (UnitReading valuesItem : valuesList) {
                        Long cacheItemIndexvalues = cache.get(valuesItem);
                        if (cacheItemIndexvalues == null) {
                            cacheItemIndexvalues = s4_2.k(realm, valuesItem, cache);
                        }
                        valuesOsList.addRow(cacheItemIndexvalues);
                    }
                }
            }
            String key = object.getKey();
            if (key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pdfUriColKey, rowIndex, key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pdfUriColKey, rowIndex, false);
            }
            Integer score = object.getScore();
            if (score != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dateTimeUtcSecondsColKey, rowIndex, score.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeUtcSecondsColKey, rowIndex, false);
            }
            String target = object.getTarget();
            if (target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ecgIdColKey, rowIndex, target, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ecgIdColKey, rowIndex, false);
            }
            Integer pulse = object.getPulse();
            if (pulse != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.pulseColKey, rowIndex, pulse.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pulseColKey, rowIndex, false);
            }
            OsList codesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.badgesColKey);
            // Cleared before appending, as in the single-object form, so no entries from an
            // earlier write survive.
            codesOsList.removeAll();
            RealmList<Integer> codesList = object.getCodes();
            if (codesList != null) {
                for (Integer codesItem : codesList) {
                    if (codesItem == null) {
                        codesOsList.addNull();
                        continue;
                    }
                    codesOsList.addLong(codesItem.longValue());
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, object.getSize(), false);
        }
    }

}
