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

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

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

        public a_2(OsSchemaInfo schemaInfo) {
            // 13 is the column count. It must equal the number of a(...) lookups below and the
            // count given to the schema builder in the static block.
            super(13, true);
            // The stored class is "TalvoMexReportEntity" while the Java type is RecordEntity. The
            // static block and copyOrUpdate use the same stored name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TalvoMexReportEntity");
            this.recordIdColKey = a("recordId", "recordId", objectSchemaInfo);
            this.timeColKey = a("time", "time", objectSchemaInfo);
            this.errorCodeColKey = a("errorCode", "errorCode", objectSchemaInfo);
            // The first name is the Java field and the second is the stored column. They differ
            // here and for pdfUri, dateTimeUtcSeconds and createdAt, and the second must match the
            // name used in the static schema block.
            this.errorCodeStringColKey = a("errorCodeString", "errorString", objectSchemaInfo);
            this.typeColKey = a("type", "type", objectSchemaInfo);
            this.durationColKey = a("duration", "duration", objectSchemaInfo);
            this.valuesColKey = a("values", "values", objectSchemaInfo);
            this.pdfUriColKey = a("pdfUri", "pef_uri", objectSchemaInfo);
            this.dateTimeUtcSecondsColKey = a("dateTimeUtcSeconds", "dateTime", objectSchemaInfo);
            this.ecgIdColKey = a("ecgId", "ecgId", objectSchemaInfo);
            this.pulseColKey = a("pulse", "pulse", objectSchemaInfo);
            this.badgesColKey = a("badges", "badges", objectSchemaInfo);
            this.createdAtColKey = a("createdAt", "created", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. A column added to this class must also be
         * copied here, or dst keeps an old key.
         */
        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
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
     * columnInfo and proxyState are set by realm$injectObjectContext. The two lists are filled
     * lazily by getLinks and getCodes and then reused.
     */
    public a_2 columnInfo;
    public ProxyState<RecordEntity> proxyState;
    public RealmList<UnitReading> valuesRealmList;
    public RealmList<Integer> badgesRealmList;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TalvoMexReportEntity", 13);
        RealmFieldType stringType = RealmFieldType.STRING;
        // recordId is the only column with the first flag set, and it is the one setNote guards as
        // the primary key.
        builder.b("recordId", stringType, true, false, false);
        builder.b("time", stringType, false, false, false);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // The last flag is true only for errorCode, duration and created, the columns exposed as
        // primitive int or long. dateTime and pulse, exposed as Integer, keep it false.
        builder.b("errorCode", integerType, false, false, true);
        builder.b("errorString", stringType, false, false, false);
        builder.b("type", stringType, false, false, false);
        builder.b("duration", integerType, false, false, true);
        // setLinks and the copy paths fill this list with UnitReading objects.
        builder.a("values", RealmFieldType.LIST, "TalvoMexReportParameterEntity");
        builder.b("pef_uri", stringType, false, false, false);
        builder.b("dateTime", integerType, false, false, false);
        builder.b("ecgId", stringType, false, false, false);
        builder.b("pulse", integerType, false, false, false);
        builder.c("badges", RealmFieldType.INTEGER_LIST);
        builder.b("created", integerType, false, false, true);
        expectedObjectSchemaInfo = builder.d();
    }

    public o4_2() {
        proxyState.b();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returning early when state already exists means a repeated call never replaces
        // proxyState or columnInfo.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that copyOrUpdate fills with objectContext.b just before
        // constructing a proxy, with a() called right after. The proxy takes its realm, row and
        // column keys from that context.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.x.get();
        this.columnInfo = (a_2) context.c;
        ProxyState<RecordEntity> state = new ProxyState<>(this);
        this.proxyState = state;
        state.d = context.a;
        state.c = context.b;
        state.e = context.d;
        state.f = context.e;
    }

    @Override
    public final String getNote() {
        proxyState.d.a();
        // Reads the primary key column recordId.
        return proxyState.c.getString(columnInfo.recordIdColKey);
    }

    @Override
    public final void setNote(String value) {
        ProxyState<RecordEntity> state = proxyState;
        // The primary key is never written here: when state.b is false the call throws, and
        // otherwise the value is ignored.
        if (!state.b) {
            throw l0_2.a(state.d, "Primary key field 'recordId' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getAlias() {
        proxyState.d.a();
        return proxyState.c.getString(columnInfo.timeColKey);
    }

    @Override
    public final void setAlias(String value) {
        ProxyState<RecordEntity> state = proxyState;
        // While state.b is true, a false state.e drops the value silently. A true one writes
        // through the Table with this row's object key instead of through the row accessor below.
        // Every other setter here follows the same three-way split.
        if (state.b) {
            if (!state.e) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.getTable().H(columnInfo.timeColKey, row.getObjectKey());
                return;
            }
            row.getTable().I(columnInfo.timeColKey, row.getObjectKey(), value);
            return;
        }
        state.d.a();
        if (value == null) {
            proxyState.c.setNull(columnInfo.timeColKey);
            return;
        }
        proxyState.c.setString(columnInfo.timeColKey, value);
    }

    @Override
    public final int getKind() {
        proxyState.d.a();
        // The column holds a long and the cast keeps only the low 32 bits, so a stored 4294967297
        // reads back as 1.
        return (int) proxyState.c.getLong(columnInfo.errorCodeColKey);
    }

    @Override
    public final void setKind(int value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.b) {
            if (!state.e) {
                return;
            }
            Row row = state.c;
            row.getTable().G(columnInfo.errorCodeColKey, row.getObjectKey(), value);
            return;
        }
        state.d.a();
        proxyState.c.setLong(columnInfo.errorCodeColKey, value);
    }

    @Override
    public final String getSource() {
        proxyState.d.a();
        return proxyState.c.getString(columnInfo.errorCodeStringColKey);
    }

    @Override
    public final void setSource(String value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.b) {
            if (!state.e) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.getTable().H(columnInfo.errorCodeStringColKey, row.getObjectKey());
                return;
            }
            row.getTable().I(columnInfo.errorCodeStringColKey, row.getObjectKey(), value);
            return;
        }
        state.d.a();
        if (value == null) {
            proxyState.c.setNull(columnInfo.errorCodeStringColKey);
            return;
        }
        proxyState.c.setString(columnInfo.errorCodeStringColKey, value);
    }

    @Override
    public final String getLabel() {
        proxyState.d.a();
        return proxyState.c.getString(columnInfo.typeColKey);
    }

    @Override
    public final void setLabel(String value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.b) {
            if (!state.e) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.getTable().H(columnInfo.typeColKey, row.getObjectKey());
                return;
            }
            row.getTable().I(columnInfo.typeColKey, row.getObjectKey(), value);
            return;
        }
        state.d.a();
        if (value == null) {
            proxyState.c.setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.c.setString(columnInfo.typeColKey, value);
    }

    @Override
    public final int getWeight() {
        proxyState.d.a();
        return (int) proxyState.c.getLong(columnInfo.durationColKey);
    }

    @Override
    public final void setWeight(int value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.b) {
            if (!state.e) {
                return;
            }
            Row row = state.c;
            row.getTable().G(columnInfo.durationColKey, row.getObjectKey(), value);
            return;
        }
        state.d.a();
        proxyState.c.setLong(columnInfo.durationColKey, value);
    }

    @Override
    public final RealmList<UnitReading> getLinks() {
        proxyState.d.a();
        // use the cached value if available
        RealmList<UnitReading> cached = this.valuesRealmList;
        if (cached != null) {
            return cached;
        }
        OsList osList = proxyState.c.getModelList(columnInfo.valuesColKey);
        return this.valuesRealmList = new RealmList<>(UnitReading.class, osList, proxyState.d);
    }

    @Override
    public final void setLinks(RealmList<UnitReading> value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.b) {
            if (!state.e) {
                return;
            }
            // A field name listed in state.f makes the setter return without writing, so an
            // excluded "values" field keeps its stored links.
            if (state.f.contains("values")) {
                return;
            }
            // Elements that are not yet proxies go through realm.w into a fresh list, so the
            // caller's list object is not modified. Null elements are copied across as null.
            if (value != null && !value.n()) {
                Realm realm = (Realm) proxyState.d;
                RealmList<UnitReading> original = value;
                value = new RealmList<>();
                for (UnitReading item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = realm.w(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.d.a();
        OsList links = proxyState.c.getModelList(columnInfo.valuesColKey);
        // The size check picks the path. Equal sizes overwrite each position in place and keep the
        // list length. Any other size, or a null value, runs links.y() first and then appends; a
        // null value returns right after that call.
        if (value != null && value.size() == links.I()) {
            int objects = value.size();
            UnitReading linkedObject;
            // the helper stores the linked row at the index and returns the next index
            for (int i = 0; i < objects; i = t0_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, links, i, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }
        } else {
            links.y();
            if (value == null) {
                return;
            }
            int objects = value.size();
            UnitReading linkedObject;
            // the helper appends the linked row and returns the next index
            for (int i = 0; i < objects; i = s0_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, links, i, 1)) {
                linkedObject = value.get(i);
                proxyState.a(linkedObject);
            }
        }
    }

    @Override
    public final String getKey() {
        proxyState.d.a();
        return proxyState.c.getString(columnInfo.pdfUriColKey);
    }

    @Override
    public final void setKey(String value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.b) {
            if (!state.e) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.getTable().H(columnInfo.pdfUriColKey, row.getObjectKey());
                return;
            }
            row.getTable().I(columnInfo.pdfUriColKey, row.getObjectKey(), value);
            return;
        }
        state.d.a();
        if (value == null) {
            proxyState.c.setNull(columnInfo.pdfUriColKey);
            return;
        }
        proxyState.c.setString(columnInfo.pdfUriColKey, value);
    }

    @Override
    public final Integer getScore() {
        proxyState.d.a();
        if (proxyState.c.isNull(columnInfo.dateTimeUtcSecondsColKey)) {
            return null;
        }
        // dateTime is stored as a long but returned as an int, so a stored 2147483648 comes back
        // as -2147483648. A null column gives a null Integer, not 0.
        return (int) proxyState.c.getLong(columnInfo.dateTimeUtcSecondsColKey);
    }

    @Override
    public final void setScore(Integer value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.b) {
            if (!state.e) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.getTable().H(columnInfo.dateTimeUtcSecondsColKey, row.getObjectKey());
                return;
            }
            row.getTable().G(columnInfo.dateTimeUtcSecondsColKey, row.getObjectKey(), value.intValue());
            return;
        }
        state.d.a();
        if (value == null) {
            proxyState.c.setNull(columnInfo.dateTimeUtcSecondsColKey);
            return;
        }
        proxyState.c.setLong(columnInfo.dateTimeUtcSecondsColKey, value.intValue());
    }

    @Override
    public final String getTarget() {
        proxyState.d.a();
        return proxyState.c.getString(columnInfo.ecgIdColKey);
    }

    @Override
    public final void setTarget(String value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.b) {
            if (!state.e) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.getTable().H(columnInfo.ecgIdColKey, row.getObjectKey());
                return;
            }
            row.getTable().I(columnInfo.ecgIdColKey, row.getObjectKey(), value);
            return;
        }
        state.d.a();
        if (value == null) {
            proxyState.c.setNull(columnInfo.ecgIdColKey);
            return;
        }
        proxyState.c.setString(columnInfo.ecgIdColKey, value);
    }

    @Override
    public final Integer getPulse() {
        proxyState.d.a();
        if (proxyState.c.isNull(columnInfo.pulseColKey)) {
            return null;
        }
        return (int) proxyState.c.getLong(columnInfo.pulseColKey);
    }

    @Override
    public final void setPulse(Integer value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.b) {
            if (!state.e) {
                return;
            }
            Row row = state.c;
            if (value == null) {
                row.getTable().H(columnInfo.pulseColKey, row.getObjectKey());
                return;
            }
            row.getTable().G(columnInfo.pulseColKey, row.getObjectKey(), value.intValue());
            return;
        }
        state.d.a();
        if (value == null) {
            proxyState.c.setNull(columnInfo.pulseColKey);
            return;
        }
        proxyState.c.setLong(columnInfo.pulseColKey, value.intValue());
    }

    @Override
    public final RealmList<Integer> getCodes() {
        proxyState.d.a();
        // use the cached value if available
        RealmList<Integer> cached = this.badgesRealmList;
        if (cached != null) {
            return cached;
        }
        OsList osList = proxyState.c.getValueList(columnInfo.badgesColKey, RealmFieldType.INTEGER_LIST);
        return this.badgesRealmList = new RealmList<>(Integer.class, osList, proxyState.d);
    }

    @Override
    public final void setCodes(RealmList<Integer> value) {
        ProxyState<RecordEntity> state = proxyState;
        // Same exclusion rule as setLinks, for "badges". There is no in-place path here, and a
        // null value leaves only the y() call done.
        if (state.b) {
            if (!state.e) {
                return;
            }
            if (state.f.contains("badges")) {
                return;
            }
        }
        proxyState.d.a();
        OsList links = proxyState.c.getValueList(columnInfo.badgesColKey, RealmFieldType.INTEGER_LIST);
        links.y();
        if (value == null) {
            return;
        }
        for (Integer linkedObject : value) {
            // Null elements go through g() and the others through f(), so nulls keep their
            // positions in the integer list.
            if (linkedObject == null) {
                links.g();
                continue;
            }
            links.f(linkedObject.longValue());
        }
    }

    @Override
    public final long getSize() {
        proxyState.d.a();
        // Unlike the int getters, the created column is returned as a full long with no narrowing.
        return proxyState.c.getLong(columnInfo.createdAtColKey);
    }

    @Override
    public final void setSize(long value) {
        ProxyState<RecordEntity> state = proxyState;
        if (state.b) {
            if (!state.e) {
                return;
            }
            Row row = state.c;
            row.getTable().G(columnInfo.createdAtColKey, row.getObjectKey(), value);
            return;
        }
        state.d.a();
        proxyState.c.setLong(columnInfo.createdAtColKey, value);
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Because getClass must match exactly, a plain RecordEntity never equals a proxy, even
        // when its data is the same.
        if (o4_2.class != o.getClass()) return false;

        o4_2 aTalvoMexReportEntity = (o4_2) o;

        BaseRealm realm = proxyState.d;
        BaseRealm otherRealm = aTalvoMexReportEntity.proxyState.d;
        String path = realm.r.c;
        String otherPath = otherRealm.r.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The file path must match, and both realms must also agree on s() and on the transaction
        // version. The same row read at two different versions is therefore not equal.
        if (realm.s() != otherRealm.s()) {
            return false;
        }
        if (!realm.t.getVersionID().equals(otherRealm.t.getVersionID())) {
            return false;
        }
        String tableName = proxyState.c.getTable().q();
        String otherTableName = aTalvoMexReportEntity.proxyState.c.getTable().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Object keys are compared only after the table names match, since a key identifies a row
        // within one table.
        return proxyState.c.getObjectKey() == aTalvoMexReportEntity.proxyState.c.getObjectKey();
    }

    /**
     * Hashes only the path, the table name and the object key, each of which equals also checks,
     * so equal objects always hash alike.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.d.r.c;
        String tableName = proxyState.c.getTable().q();
        long rowIndex = proxyState.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, and key 4294967296 gives 4294967297,
        // which the int cast turns into 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        // When u1 reports false, a fixed text is returned without reading any column.
        if (!RealmObject.u1(this)) {
            return "Invalid object";
        }
        // Labels use the Java field names (errorCodeString, pdfUri, dateTimeUtcSeconds,
        // createdAt), not the stored column names. Both lists are shown only by their size.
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

    public static RecordEntity copyOrUpdate(Realm realm, a_2 columnInfo, RecordEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy that passes the t1 check and belongs to a realm with the same path is returned
        // as it is. One whose realm has a different q value throws before the paths are compared.
        if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().d != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().d;
                if (otherRealm.q != realm.q) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.r.c.equals(realm.r.c)) {
                    return object;
                }
            }
        }

        ThreadLocal objectContextHolder = BaseRealm.x;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // The cache maps source objects to their copies, so an object reached twice, including
        // through its own children, yields a single row.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (RecordEntity) cachedProxy;
        }
        RecordEntity realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.J(RecordEntity.class);
            long pkColumnKey = columnInfo.recordIdColKey;
            String value = object.getNote();
            long rowIndex;
            // A null primary key uses its own search, so an update matches the one row whose
            // recordId is null.
            if (value == null) {
                rowIndex = table.h(pkColumnKey);
            } else {
                rowIndex = table.i(pkColumnKey, value);
            }
            // -1 means no row has this key, and the call falls through to the insert path.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.b(realm, table.s(rowIndex), columnInfo, false, Collections.emptyList());
                    o4_2 existingProxy = new o4_2();
                    realmObject = existingProxy;
                    cache.put(object, existingProxy);
                } finally {
                    // Because a() sits in finally, it runs after the context was set even if the
                    // proxy constructor throws.
                    objectContext.a();
                }
            }
        }
        if (canUpdate) {
            // write every field of the given object into the existing row
            Table table = realm.J(RecordEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.B(columnInfo.recordIdColKey, object.getNote());
            builder.B(columnInfo.timeColKey, object.getAlias());
            builder.r(columnInfo.errorCodeColKey, object.getKind());
            builder.B(columnInfo.errorCodeStringColKey, object.getSource());
            builder.B(columnInfo.typeColKey, object.getLabel());
            builder.r(columnInfo.durationColKey, object.getWeight());
            RealmList<UnitReading> valuesList = object.getLinks();
            // Children are looked up in the cache first and copied only on a miss. A null source
            // list still passes an empty list to the builder.
            RealmList<UnitReading> valuesRealmList = new RealmList<>();
            if (valuesList != null) {
                for (int i = 0; i < valuesList.size(); i++) {
                    UnitReading valuesItem = valuesList.get(i);
                    UnitReading cachevalues = (UnitReading) cache.get(valuesItem);
                    if (cachevalues == null) {
                        cachevalues = s4_2.copy(realm, (s4_2.a_2) realm.y.d(UnitReading.class), valuesItem, cache, flags);
                    }
                    valuesRealmList.add(cachevalues);
                }
            }
            builder.y(columnInfo.valuesColKey, valuesRealmList);
            builder.B(columnInfo.pdfUriColKey, object.getKey());
            builder.r(columnInfo.dateTimeUtcSecondsColKey, object.getScore());
            builder.B(columnInfo.ecgIdColKey, object.getTarget());
            builder.r(columnInfo.pulseColKey, object.getPulse());
            builder.u(columnInfo.badgesColKey, object.getCodes());
            builder.s(columnInfo.createdAtColKey, object.getSize());
            builder.G();
        } else {
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (RecordEntity) cachedRealmObject;
            } else {
                Table table = realm.J(RecordEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.B(columnInfo.recordIdColKey, object.getNote());
                builder.B(columnInfo.timeColKey, object.getAlias());
                builder.r(columnInfo.errorCodeColKey, object.getKind());
                builder.B(columnInfo.errorCodeStringColKey, object.getSource());
                builder.B(columnInfo.typeColKey, object.getLabel());
                builder.r(columnInfo.durationColKey, object.getWeight());
                builder.B(columnInfo.pdfUriColKey, object.getKey());
                builder.r(columnInfo.dateTimeUtcSecondsColKey, object.getScore());
                builder.B(columnInfo.ecgIdColKey, object.getTarget());
                builder.r(columnInfo.pulseColKey, object.getPulse());
                builder.u(columnInfo.badgesColKey, object.getCodes());
                builder.s(columnInfo.createdAtColKey, object.getSize());
                UncheckedRow uncheckedRow = builder.C();

                // Create the underlying object and cache it before setting any object/objectlist references
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                newObjectContext.b(realm, uncheckedRow, realm.y.d(RecordEntity.class), false, Collections.emptyList());
                o4_2 newProxy = new o4_2();
                realmObject = newProxy;
                newObjectContext.a();
                cache.put(object, newProxy);

                // Finally add all fields that reference other Realm Objects
                RealmList<UnitReading> valuesList = object.getLinks();
                // With a null source list the values column of the new row is never touched.
                if (valuesList != null) {
                    // The new proxy's own list is used, so each add goes to the stored row.
                    // clear() runs on it first.
                    RealmList<UnitReading> valuesRealmList = newProxy.getLinks();
                    valuesRealmList.clear();
                    for (int i = 0; i < valuesList.size(); i++) {
                        UnitReading valuesItem = valuesList.get(i);
                        UnitReading cachevalues = (UnitReading) cache.get(valuesItem);
                        if (cachevalues == null) {
                            cachevalues = s4_2.copy(realm, (s4_2.a_2) realm.y.d(UnitReading.class), valuesItem, cache, flags);
                        }
                        valuesRealmList.add(cachevalues);
                    }
                }
            }
        }
        return realmObject;
    }

    public static long insert(Realm realm, RecordEntity object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with the same path is not inserted again, and its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().d != null && proxy.realmGet$proxyState().d.r.c.equals(realm.r.c)) {
                return proxy.realmGet$proxyState().c.getObjectKey();
            }
        }
        Table table = realm.J(RecordEntity.class);
        long tableNativePtr = table.p;
        a_2 columnInfo = (a_2) realm.y.d(RecordEntity.class);
        long pkColumnKey = columnInfo.recordIdColKey;
        String primaryKeyValue = object.getNote();
        // Insert never overwrites. A row with the same recordId, or a second null recordId, is
        // reported as a duplicate before any row is created.
        if ((primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue)) != -1L) {
            // reports the duplicate primary key
            Table.J(primaryKeyValue);
            throw null;
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        // The key is cached before children are inserted, so a child that refers back to this
        // object resolves to this row and is not inserted again.
        cache.put(object, rowIndex);
        String time = object.getAlias();
        // Null strings and Integers are skipped here, so a new row keeps whatever value the column
        // starts with. insertOrUpdate writes null explicitly instead.
        if (time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, rowIndex, time, false);
        }
        // Primitive columns are always written, 0 included.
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
        // A null source list leaves the values column untouched. Each child is inserted through
        // s4_2 only when the cache holds no key for it.
        if (valuesList != null) {
            OsList valuesOsList = new OsList(table.s(rowIndex), columnInfo.valuesColKey);
            for (UnitReading valuesItem : valuesList) {
                Long cacheItemIndexvalues = cache.get(valuesItem);
                if (cacheItemIndexvalues == null) {
                    cacheItemIndexvalues = s4_2.insert(realm, valuesItem, cache);
                }
                valuesOsList.h(cacheItemIndexvalues);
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
            OsList codesOsList = new OsList(table.s(rowIndex), columnInfo.badgesColKey);
            for (Integer codesItem : codesList) {
                if (codesItem == null) {
                    codesOsList.g();
                    continue;
                }
                codesOsList.f(codesItem.longValue());
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, object.getSize(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, the column keys and the primary key column are looked up once for the whole
        // batch.
        Table table = realm.J(RecordEntity.class);
        long tableNativePtr = table.p;
        a_2 columnInfo = (a_2) realm.y.d(RecordEntity.class);
        long pkColumnKey = columnInfo.recordIdColKey;
        while (objects.hasNext()) {
            RecordEntity object = (RecordEntity) objects.next();
            // Objects already handled in this batch, directly or as a child, are skipped, so the
            // cache also serves as the visited set.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().d != null && proxy.realmGet$proxyState().d.r.c.equals(realm.r.c)) {
                    cache.put(object, proxy.realmGet$proxyState().c.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getNote();
            // A second object in the same batch that reuses a recordId hits this check, because
            // the first one's row already exists.
            if ((primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue)) != -1L) {
                // reports the duplicate primary key
                Table.J(primaryKeyValue);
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
            RealmList<UnitReading> valuesList = object.getLinks();
            if (valuesList != null) {
                OsList valuesOsList = new OsList(table.s(rowIndex), columnInfo.valuesColKey);
                for (UnitReading valuesItem : valuesList) {
                    Long cacheItemIndexvalues = cache.get(valuesItem);
                    if (cacheItemIndexvalues == null) {
                        cacheItemIndexvalues = s4_2.insert(realm, valuesItem, cache);
                    }
                    valuesOsList.h(cacheItemIndexvalues);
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
                OsList codesOsList = new OsList(table.s(rowIndex), columnInfo.badgesColKey);
                for (Integer codesItem : codesList) {
                    if (codesItem == null) {
                        codesOsList.g();
                        continue;
                    }
                    codesOsList.f(codesItem.longValue());
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, object.getSize(), false);
        }
    }

    /**
     * Unlike the batch form, this does not check the cache for the object itself and overwrites
     * any entry it finds.
     */
    public static long insertOrUpdate(Realm realm, RecordEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().d != null && proxy.realmGet$proxyState().d.r.c.equals(realm.r.c)) {
                return proxy.realmGet$proxyState().c.getObjectKey();
            }
        }
        Table table = realm.J(RecordEntity.class);
        long tableNativePtr = table.p;
        a_2 columnInfo = (a_2) realm.y.d(RecordEntity.class);
        long pkColumnKey = columnInfo.recordIdColKey;
        String primaryKeyValue = object.getNote();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A missing row is created with the key. An existing one is overwritten column by column.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Nulls are written explicitly so that a value left in an existing row is cleared and the
        // row mirrors the object.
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
        OsList valuesOsList = new OsList(table.s(rowIndex), columnInfo.valuesColKey);
        RealmList<UnitReading> valuesList = object.getLinks();
        if (valuesList != null && valuesList.size() == valuesOsList.I()) {
            // For lists of equal lengths, each element is set in place.
            int objects = valuesList.size();
            UnitReading valuesItem;
            Long cacheItemIndexvalues;
            // The child's key, taken from the cache or from s4_2.insertOrUpdate on a miss, is
            // handed to the helper with i. The body must fetch the element and its cache entry
            // first.
            for (int i = 0; i < objects; i = android.support.v4.media.a_2.a(cacheItemIndexvalues == null
                    ? Long.valueOf(s4_2.insertOrUpdate(realm, valuesItem, cache)) : cacheItemIndexvalues, valuesOsList, i, i, 1)) {
                valuesItem = valuesList.get(i);
                cacheItemIndexvalues = cache.get(valuesItem);
            }
        } else {
            // Lists of any other length, or a null source list, go through y() before appending.
            // For a null list nothing is appended.
            valuesOsList.y();
            if (valuesList != null) {
                for (UnitReading valuesItem : valuesList) {
                    Long cacheItemIndexvalues = cache.get(valuesItem);
                    if (cacheItemIndexvalues == null) {
                        cacheItemIndexvalues = s4_2.insertOrUpdate(realm, valuesItem, cache);
                    }
                    valuesOsList.h(cacheItemIndexvalues);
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
        // The integer list has no in-place path and is always rebuilt. With a null source list
        // only the y() call is made.
        OsList codesOsList = new OsList(table.s(rowIndex), columnInfo.badgesColKey);
        codesOsList.y();
        RealmList<Integer> codesList = object.getCodes();
        if (codesList != null) {
            for (Integer codesItem : codesList) {
                if (codesItem == null) {
                    codesOsList.g();
                    continue;
                }
                codesOsList.f(codesItem.longValue());
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, object.getSize(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J(RecordEntity.class);
        long tableNativePtr = table.p;
        a_2 columnInfo = (a_2) realm.y.d(RecordEntity.class);
        long pkColumnKey = columnInfo.recordIdColKey;
        while (objects.hasNext()) {
            RecordEntity object = (RecordEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().d != null && proxy.realmGet$proxyState().d.r.c.equals(realm.r.c)) {
                    cache.put(object, proxy.realmGet$proxyState().c.getObjectKey());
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
            OsList valuesOsList = new OsList(table.s(rowIndex), columnInfo.valuesColKey);
            RealmList<UnitReading> valuesList = object.getLinks();
            if (valuesList != null && valuesList.size() == valuesOsList.I()) {
                // For lists of equal lengths, each element is set in place.
                int objects1 = valuesList.size();
                UnitReading valuesItem;
                Long cacheItemIndexvalues;
                for (int i = 0; i < objects1; i = android.support.v4.media.a_2.a(cacheItemIndexvalues == null
                        ? Long.valueOf(s4_2.insertOrUpdate(realm, valuesItem, cache)) : cacheItemIndexvalues, valuesOsList, i, i, 1)) {
                    valuesItem = valuesList.get(i);
                    cacheItemIndexvalues = cache.get(valuesItem);
                }
            } else {
                valuesOsList.y();
                if (valuesList != null) {
                    for (UnitReading valuesItem : valuesList) {
                        Long cacheItemIndexvalues = cache.get(valuesItem);
                        if (cacheItemIndexvalues == null) {
                            cacheItemIndexvalues = s4_2.insertOrUpdate(realm, valuesItem, cache);
                        }
                        valuesOsList.h(cacheItemIndexvalues);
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
            OsList codesOsList = new OsList(table.s(rowIndex), columnInfo.badgesColKey);
            codesOsList.y();
            RealmList<Integer> codesList = object.getCodes();
            if (codesList != null) {
                for (Integer codesItem : codesList) {
                    if (codesItem == null) {
                        codesOsList.g();
                        continue;
                    }
                    codesOsList.f(codesItem.longValue());
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.createdAtColKey, rowIndex, object.getSize(), false);
        }
    }

}
