package io.realm;

import app.bloodpressure2.MeasurementRealmEntity;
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

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class u1_2 extends MeasurementRealmEntity
        implements RealmObjectProxy {

    /**
     * Schema of the BloodPressureEntity class, built once when the class loads. Its property names
     * are the persisted names that a_2 passes to addColumnDetails, so a rename here has to be
     * matched there.
     */
    public static final OsObjectSchemaInfo t;

    static {
        // The capacity 16 equals the number of persisted properties added below, counting both
        // link properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BloodPressureEntity", 16);
        RealmFieldType stringType = RealmFieldType.STRING;
        // The three flags after the type are primary key, indexed and required, in that order. id
        // is the only column marked as primary key and as required, so every other scalar column
        // can hold null. That is why the accessors use boxed types and check isNull first.
        builder.addPersistedProperty("id", stringType, true, false, true);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.addPersistedProperty("systolic", integerType, false, false, false);
        builder.addPersistedProperty("diastolic", integerType, false, false, false);
        builder.addPersistedProperty("meanArterialPressure", integerType, false, false, false);
        builder.addPersistedProperty("pulseRate", integerType, false, false, false);
        RealmFieldType booleanType = RealmFieldType.BOOLEAN;
        builder.addPersistedProperty("ihb", booleanType, false, false, false);
        builder.addPersistedProperty("hsd", booleanType, false, false, false);
        builder.addPersistedProperty("slot", integerType, false, false, false);
        builder.addPersistedProperty("groupId", stringType, false, false, false);
        builder.addPersistedProperty("comment", stringType, false, false, false);
        // medicines is a list of links to MedicineEntity rows and device is a single link to a
        // MeasurementDeviceEntity row. Both name their target class, so those classes must be part
        // of the same schema.
        builder.addPersistedLinkProperty("medicines", RealmFieldType.LIST, "MedicineEntity");
        builder.addPersistedLinkProperty("device", RealmFieldType.OBJECT, "MeasurementDeviceEntity");
        builder.addPersistedProperty("syncUpdate", integerType, false, false, false);
        builder.addPersistedProperty("itemUpdate", integerType, false, false, false);
        builder.addPersistedProperty("isItemDeleted", booleanType, false, false, false);
        builder.addPersistedProperty("afib", booleanType, false, false, false);
        t = builder.build();
    }

    /**
     * Holds one column key per persisted property, looked up by name in the live schema. The field
     * letters follow schema order: e id, f systolic, g diastolic, h meanArterialPressure, i
     * pulseRate, j ihb, k hsd, l slot, m groupId, n comment, o medicines, p device, q syncUpdate,
     * r itemUpdate, s isItemDeleted, t afib.
     */
    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        public long o;
        public long p;
        public long q;
        public long r;
        public long s;
        public long t;

        public a_2(OsSchemaInfo schemaInfo) {
            // 16 matches the number of columns registered below, and the true flag leaves the
            // instance mutable so that copy can overwrite its keys.
            super(16, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BloodPressureEntity");
            // Each call takes the model-side name and the persisted name and returns that column's
            // key. The second name must match the schema, as for IHB and AFIB, whose persisted
            // names are the lowercase ihb and afib.
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("systolic", "systolic", objectSchemaInfo);
            this.g = addColumnDetails("diastolic", "diastolic", objectSchemaInfo);
            this.h = addColumnDetails("meanArterialPressure", "meanArterialPressure", objectSchemaInfo);
            this.i = addColumnDetails("pulseRate", "pulseRate", objectSchemaInfo);
            this.j = addColumnDetails("IHB", "ihb", objectSchemaInfo);
            this.k = addColumnDetails("HSD", "hsd", objectSchemaInfo);
            this.l = addColumnDetails("slot", "slot", objectSchemaInfo);
            this.m = addColumnDetails("groupId", "groupId", objectSchemaInfo);
            this.n = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.o = addColumnDetails("medicines", "medicines", objectSchemaInfo);
            this.p = addColumnDetails("device", "device", objectSchemaInfo);
            this.q = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.r = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.s = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
            this.t = addColumnDetails("AFIB", "afib", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // copy works only between two a_2 instances; any other ColumnInfo makes these casts
            // throw ClassCastException. A column field added to a_2 must also be copied here, or
            // the destination keeps its old key for it.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
        }
    }

    /**
     * Column keys for this instance's table. The field shares its letter with the accessor q(), so
     * q.q is the syncUpdate key while q() reads systolic.
     */
    public a_2 q;
    /**
     * Realm, row and construction flags of this object. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it. The field shares its
     * name with the setter r(Boolean).
     */
    public ProxyState<MeasurementRealmEntity> r;
    /**
     * Wrapper around the medicines list column, built on the first call to f() and reused after
     * that.
     */
    public RealmList<ProductEntity> s;

    public u1_2() {
        // r is non-null here only if realm$injectObjectContext has already run for this instance;
        // otherwise this line throws NullPointerException. After this call the setters take their
        // live-object branch instead of the construction branch.
        r.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Runs at most once per instance: a second call keeps the first context instead of reading
        // the thread-local again.
        if (r != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.q = (a_2) context.columnInfo;
        ProxyState<MeasurementRealmEntity> proxyState = new ProxyState<>(this);
        this.r = proxyState;
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields steer the construction-time setters. When
        // acceptDefaultValue is false every setter skips its write, and D and w also skip any
        // field named in excludeFields.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return r;
    }

    // The entity's own accessors, routed to the managed columns.
    @Override
    public final String getName() {
        // Reads the id primary-key column through a().
        return a();
    }

    @Override
    public final Long getTimestamp() {
        // Returns the syncUpdate column through b(), or null when the cell is empty.
        return b();
    }

    @Override
    public final Long getDuration() {
        // Returns the itemUpdate column through c(), or null when the cell is empty.
        return c();
    }

    @Override
    public final Boolean isFlagged() {
        // Returns the isItemDeleted column through d().
        return d();
    }

    @Override
    public final String getLabel() {
        // Returns the comment column through e().
        return e();
    }

    @Override
    public final RealmList<ProductEntity> getItems() {
        // Returns the managed medicines list through f(); every call gives back the same RealmList
        // instance.
        return f();
    }

    @Override
    public final DeviceRecord getOwner() {
        // Returns the linked device through g(), or null when the link is empty.
        return g();
    }

    @Override
    public final Integer getPriority() {
        // Returns the slot column through h().
        return h();
    }

    @Override
    public final Integer getLevelA() {
        // Returns the diastolic column through j().
        return j();
    }

    @Override
    public final Boolean isFlagB() {
        // Returns the ihb column through k().
        return k();
    }

    @Override
    public final String getTextB() {
        // Returns the groupId column through l().
        return l();
    }

    @Override
    public final Integer getLevelB() {
        // Returns the pulseRate column through m().
        return m();
    }

    @Override
    public final Integer getCountG() {
        // Returns the meanArterialPressure column through n().
        return n();
    }

    @Override
    public final Boolean isFlagC() {
        // Returns the hsd column through o().
        return o();
    }

    @Override
    public final Boolean isEnabled() {
        // Returns the afib column through p().
        return p();
    }

    @Override
    public final Integer getCountH() {
        // Returns the systolic column through q().
        return q();
    }

    @Override
    public final void realmSet$id(String value) {
        // Goes to z, which stores nothing. During construction it returns quietly because the row
        // already carries the id it was created with; on a finished object it throws.
        z(value);
    }

    @Override
    public final void realmSet$heightCm(Integer value) {
        // Writes the pulseRate column (key i) through E.
        E(value);
    }

    @Override
    public final void realmSet$weightKg(Integer value) {
        // Writes the diastolic column (key g) through x.
        x(value);
    }

    @Override
    public final void realmSet$ageYears(Integer value) {
        // Writes the systolic column (key f) through H.
        H(value);
    }

    @Override
    public final void realmSet$pulseRate(Integer value) {
        // Writes the meanArterialPressure column (key h) through C.
        C(value);
    }

    @Override
    public final void realmSet$male(Boolean value) {
        // Writes the isItemDeleted column (key s) through A.
        A(value);
    }

    @Override
    public final void realmSet$smoker(Boolean value) {
        // Writes the ihb column (key j) through t.
        t(value);
    }

    @Override
    public final void realmSet$stepCount(Integer value) {
        // Writes the slot column (key l) through F.
        F(value);
    }

    @Override
    public final void realmSet$notes(String value) {
        // Writes the groupId column (key m) through y.
        y(value);
    }

    @Override
    public final void realmSet$avatarUrl(String value) {
        // Writes the comment column (key n) through v.
        v(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void realmSet$readings(RealmList value) {
        // Replaces the medicines link list through D. The raw RealmList is passed on unchecked, so
        // an element that is not a ProductEntity fails with ClassCastException when D reads it.
        D(value);
    }

    @Override
    public final void realmSet$device(DeviceRecord value) {
        // Sets or clears the device link through w.
        w(value);
    }

    @Override
    public final void realmSet$deleted(Boolean value) {
        // Writes the hsd column (key k) through s.
        s(value);
    }

    @Override
    public final void realmSet$createdAt(Long value) {
        // Writes the syncUpdate column (key q) through G.
        G(value);
    }

    @Override
    public final void realmSet$synced(Boolean value) {
        // Writes the afib column (key t) through r.
        r(value);
    }

    @Override
    public final void realmSet$updatedAt(Long value) {
        // Writes the itemUpdate column (key r) through B.
        B(value);
    }

    @Override
    public final String a() {
        // Every reader first calls checkIfValid, which throws if the Realm is closed or is used
        // from a thread other than its own. id is read without an isNull check because the column
        // is required.
        r.realm.checkIfValid();
        return r.row.getString(q.e);
    }

    @Override
    public final Long b() {
        r.realm.checkIfValid();
        // The isNull check lets an empty cell come back as null instead of as a number, which is
        // how every nullable numeric and boolean reader below works.
        if (r.row.isNull(q.q)) {
            return null;
        }
        return r.row.getLong(q.q);
    }

    @Override
    public final Long c() {
        r.realm.checkIfValid();
        if (r.row.isNull(q.r)) {
            return null;
        }
        return r.row.getLong(q.r);
    }

    @Override
    public final Boolean d() {
        r.realm.checkIfValid();
        if (r.row.isNull(q.s)) {
            return null;
        }
        return r.row.getBoolean(q.s);
    }

    @Override
    public final String e() {
        r.realm.checkIfValid();
        return r.row.getString(q.n);
    }

    @Override
    public final RealmList<ProductEntity> f() {
        r.realm.checkIfValid();
        // The wrapper is built once and cached in s. It stays bound to this row's list column, so
        // later changes to the stored list show through it.
        if (s != null) {
            return s;
        } else {
            // getModelList returns the native list of links held in the medicines column (key o).
            OsList osList = r.row.getModelList(q.o);
            s = new RealmList<ProductEntity>(ProductEntity.class, osList, r.realm);
            return s;
        }
    }

    @Override
    public final DeviceRecord g() {
        r.realm.checkIfValid();
        // An empty link yields null. Otherwise realm.get builds a DeviceRecord proxy for the
        // linked object key, with no excluded fields.
        if (r.row.isNullLink(q.p)) {
            return null;
        }
        return (DeviceRecord) r.realm.get(DeviceRecord.class, r.row.getLink(q.p), Collections.<String>emptyList());
    }

    @Override
    public final Integer h() {
        r.realm.checkIfValid();
        if (r.row.isNull(q.l)) {
            return null;
        }
        // slot is stored as a 64-bit long and narrowed to int here, so a stored value outside the
        // int range wraps: 2147483648 reads back as -2147483648.
        return (int) r.row.getLong(q.l);
    }

    @Override
    public final Integer j() {
        r.realm.checkIfValid();
        if (r.row.isNull(q.g)) {
            return null;
        }
        // Reads diastolic (key g), narrowed to int like slot.
        return (int) r.row.getLong(q.g);
    }

    @Override
    public final Boolean k() {
        r.realm.checkIfValid();
        if (r.row.isNull(q.j)) {
            return null;
        }
        // Reads ihb (key j).
        return r.row.getBoolean(q.j);
    }

    @Override
    public final String l() {
        r.realm.checkIfValid();
        // Reads groupId (key m).
        return r.row.getString(q.m);
    }

    @Override
    public final Integer m() {
        r.realm.checkIfValid();
        if (r.row.isNull(q.i)) {
            return null;
        }
        // Reads pulseRate (key i), narrowed to int.
        return (int) r.row.getLong(q.i);
    }

    @Override
    public final Integer n() {
        r.realm.checkIfValid();
        if (r.row.isNull(q.h)) {
            return null;
        }
        // Reads meanArterialPressure (key h), narrowed to int.
        return (int) r.row.getLong(q.h);
    }

    @Override
    public final Boolean o() {
        r.realm.checkIfValid();
        if (r.row.isNull(q.k)) {
            return null;
        }
        // Reads hsd (key k).
        return r.row.getBoolean(q.k);
    }

    @Override
    public final Boolean p() {
        r.realm.checkIfValid();
        if (r.row.isNull(q.t)) {
            return null;
        }
        // Reads afib (key t).
        return r.row.getBoolean(q.t);
    }

    @Override
    public final Integer q() {
        r.realm.checkIfValid();
        if (r.row.isNull(q.f)) {
            return null;
        }
        // Reads systolic (key f). q here is the column-info field, not this method.
        return (int) r.row.getLong(q.f);
    }

    @Override
    public final void z(String value) {
        // The id can be passed only while the object is under construction, and even then nothing
        // is written. On a finished object every call throws, because the primary key is fixed
        // once the row exists.
        if (!r.underConstruction) {
            throw l0_2.a(r.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void H(Integer value) {
        // Every scalar setter follows this two-branch pattern. During construction the write is
        // skipped unless acceptDefaultValue is set, and it goes through the row's table by object
        // key. On a finished object the Realm is checked and the row is written directly. In both
        // branches null clears the cell.
        if (r.underConstruction) {
            if (!r.acceptDefaultValue) {
                return;
            }
            final Row row = r.row;
            if (value == null) {
                row.getTable().setNull(q.f, row.getObjectKey());
                return;
            }
            // intValue is widened back to long for storage, so any Integer is stored exactly.
            row.getTable().setLong(q.f, row.getObjectKey(), value.intValue());
        } else {
            // A write to a finished object has to happen inside a write transaction; checkIfValid
            // covers only a closed Realm or the wrong thread.
            r.realm.checkIfValid();
            if (value == null) {
                r.row.setNull(q.f);
                return;
            }
            r.row.setLong(q.f, value.intValue());
        }
    }

    @Override
    public final void x(Integer value) {
        // Writes the diastolic column (key g), with the same construction and null rules as H.
        if (r.underConstruction) {
            if (!r.acceptDefaultValue) {
                return;
            }
            final Row row = r.row;
            if (value == null) {
                row.getTable().setNull(q.g, row.getObjectKey());
                return;
            }
            row.getTable().setLong(q.g, row.getObjectKey(), value.intValue());
        } else {
            r.realm.checkIfValid();
            if (value == null) {
                r.row.setNull(q.g);
                return;
            }
            r.row.setLong(q.g, value.intValue());
        }
    }

    @Override
    public final void C(Integer value) {
        // Writes meanArterialPressure (key h), following the same pattern as H.
        if (r.underConstruction) {
            if (!r.acceptDefaultValue) {
                return;
            }
            final Row row = r.row;
            if (value == null) {
                row.getTable().setNull(q.h, row.getObjectKey());
                return;
            }
            row.getTable().setLong(q.h, row.getObjectKey(), value.intValue());
        } else {
            r.realm.checkIfValid();
            if (value == null) {
                r.row.setNull(q.h);
                return;
            }
            r.row.setLong(q.h, value.intValue());
        }
    }

    @Override
    public final void E(Integer value) {
        // Writes pulseRate (key i), following the same pattern as H.
        if (r.underConstruction) {
            if (!r.acceptDefaultValue) {
                return;
            }
            final Row row = r.row;
            if (value == null) {
                row.getTable().setNull(q.i, row.getObjectKey());
                return;
            }
            row.getTable().setLong(q.i, row.getObjectKey(), value.intValue());
        } else {
            r.realm.checkIfValid();
            if (value == null) {
                r.row.setNull(q.i);
                return;
            }
            r.row.setLong(q.i, value.intValue());
        }
    }

    @Override
    public final void t(Boolean value) {
        // Writes the ihb boolean (key j). The Boolean is unboxed only after the null branch has
        // returned, so null never reaches setBoolean.
        if (r.underConstruction) {
            if (!r.acceptDefaultValue) {
                return;
            }
            final Row row = r.row;
            if (value == null) {
                row.getTable().setNull(q.j, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(q.j, row.getObjectKey(), value);
        } else {
            r.realm.checkIfValid();
            if (value == null) {
                r.row.setNull(q.j);
                return;
            }
            r.row.setBoolean(q.j, value);
        }
    }

    @Override
    public final void s(Boolean value) {
        // Writes hsd (key k), following the same pattern as t.
        if (r.underConstruction) {
            if (!r.acceptDefaultValue) {
                return;
            }
            final Row row = r.row;
            if (value == null) {
                row.getTable().setNull(q.k, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(q.k, row.getObjectKey(), value);
        } else {
            r.realm.checkIfValid();
            if (value == null) {
                r.row.setNull(q.k);
                return;
            }
            r.row.setBoolean(q.k, value);
        }
    }

    @Override
    public final void F(Integer value) {
        // Writes slot (key l), following the same pattern as H.
        if (r.underConstruction) {
            if (!r.acceptDefaultValue) {
                return;
            }
            final Row row = r.row;
            if (value == null) {
                row.getTable().setNull(q.l, row.getObjectKey());
                return;
            }
            row.getTable().setLong(q.l, row.getObjectKey(), value.intValue());
        } else {
            r.realm.checkIfValid();
            if (value == null) {
                r.row.setNull(q.l);
                return;
            }
            r.row.setLong(q.l, value.intValue());
        }
    }

    @Override
    public final void y(String value) {
        // Writes groupId (key m). null clears the cell rather than storing an empty string.
        if (r.underConstruction) {
            if (!r.acceptDefaultValue) {
                return;
            }
            final Row row = r.row;
            if (value == null) {
                row.getTable().setNull(q.m, row.getObjectKey());
                return;
            }
            row.getTable().setString(q.m, row.getObjectKey(), value);
        } else {
            r.realm.checkIfValid();
            if (value == null) {
                r.row.setNull(q.m);
                return;
            }
            r.row.setString(q.m, value);
        }
    }

    @Override
    public final void v(String value) {
        // Writes comment (key n), following the same pattern as y.
        if (r.underConstruction) {
            if (!r.acceptDefaultValue) {
                return;
            }
            final Row row = r.row;
            if (value == null) {
                row.getTable().setNull(q.n, row.getObjectKey());
                return;
            }
            row.getTable().setString(q.n, row.getObjectKey(), value);
        } else {
            r.realm.checkIfValid();
            if (value == null) {
                r.row.setNull(q.n);
                return;
            }
            r.row.setString(q.n, value);
        }
    }

    @Override
    public final void D(RealmList<ProductEntity> value) {
        // During construction the list is skipped when acceptDefaultValue is false or when
        // medicines is listed in excludeFields.
        if (r.underConstruction) {
            if (!r.acceptDefaultValue) {
                return;
            }

            if (r.excludeFields.contains("medicines")) {
                return;
            }

            // An unmanaged list is rebuilt item by item. Items that are not yet proxies are copied
            // into this Realm with copyToRealm, and items that are already proxies are kept. The
            // caller's own list is left untouched.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) r.realm;
                RealmList<ProductEntity> original = value;
                value = new RealmList<ProductEntity>();

                for (ProductEntity productEntity : original) {
                    if (productEntity != null && !(productEntity instanceof RealmObjectProxy)) {
                        productEntity = realm.copyToRealm(productEntity);
                    }
                    value.add(productEntity);
                }
            }
        }

        // Both branches reach this point, so during construction the list is written as well, once
        // the checks above have passed.
        r.realm.checkIfValid();
        OsList medicinesOsList = r.row.getModelList(q.o);
        // When the new list has as many items as the stored one, the entries are overwritten
        // position by position; otherwise the stored list is emptied and refilled. For example,
        // stored 3 and new 3 overwrites three slots, while stored 3 and new 2 removes all three
        // and appends two.
        if (value != null && value.size() == medicinesOsList.size()) {
            // same size: overwrite the entries in place
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ProductEntity linkedObject = value.get(i);
                // checkValidObject rejects an item that is not a valid managed object of this
                // Realm before its row is used.
                r.checkValidObject(linkedObject);
                // The loop counter is replaced by this call's return value, so the loop ends only
                // when that value reaches the list size.
                i = t0_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, medicinesOsList, i, i, 1);
            }
        } else {
            // A null value therefore leaves the medicines list empty rather than unchanged.
            medicinesOsList.removeAll();
            if (value == null) {
                return;
            }

            int objects = value.size();
            for (int i = 0; i < objects; ) {
                ProductEntity linkedObject = value.get(i);
                r.checkValidObject(linkedObject);
                // As in the branch above, i advances only through the returned value.
                i = s0_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, medicinesOsList, i, 1);
            }
        }
    }

    @Override
    public final void w(DeviceRecord value) {
        // During construction the link is skipped when acceptDefaultValue is false or when device
        // is listed in excludeFields.
        if (r.underConstruction) {
            if (!r.acceptDefaultValue) {
                return;
            }

            if (r.excludeFields.contains("device")) {
                return;
            }

            // An unmanaged device is first copied into this Realm so the link can point at a real
            // row; an existing proxy is linked as it is.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) r.realm).copyToRealm(value);
            }

            final Row row = r.row;
            if (value == null) {
                // null clears the link instead of writing a key.
                row.nullifyLink(q.p);
                return;
            }
            r.checkValidObject(value);
            // Links by the target row's object key, so the target must already be managed, which
            // checkValidObject has just verified.
            row.getTable().setLink(q.p, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
        } else {
            r.realm.checkIfValid();
            if (value == null) {
                r.row.nullifyLink(q.p);
                return;
            }
            r.checkValidObject(value);
            // On a finished object the link is set directly on the row, to the target's object
            // key.
            r.row.setLink(q.p, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    @Override
    public final void G(Long value) {
        // Writes syncUpdate (key q) as a full long, with the same construction and null rules as
        // H.
        if (r.underConstruction) {
            if (!r.acceptDefaultValue) {
                return;
            }
            final Row row = r.row;
            if (value == null) {
                row.getTable().setNull(q.q, row.getObjectKey());
                return;
            }
            row.getTable().setLong(q.q, row.getObjectKey(), value);
        } else {
            r.realm.checkIfValid();
            if (value == null) {
                r.row.setNull(q.q);
                return;
            }
            r.row.setLong(q.q, value);
        }
    }

    @Override
    public final void B(Long value) {
        // Writes itemUpdate (key r), following the same pattern as G.
        if (r.underConstruction) {
            if (!r.acceptDefaultValue) {
                return;
            }
            final Row row = r.row;
            if (value == null) {
                row.getTable().setNull(q.r, row.getObjectKey());
                return;
            }
            row.getTable().setLong(q.r, row.getObjectKey(), value);
        } else {
            r.realm.checkIfValid();
            if (value == null) {
                r.row.setNull(q.r);
                return;
            }
            r.row.setLong(q.r, value);
        }
    }

    @Override
    public final void A(Boolean value) {
        // Writes isItemDeleted (key s), following the same pattern as t.
        if (r.underConstruction) {
            if (!r.acceptDefaultValue) {
                return;
            }
            final Row row = r.row;
            if (value == null) {
                row.getTable().setNull(q.s, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(q.s, row.getObjectKey(), value);
        } else {
            r.realm.checkIfValid();
            if (value == null) {
                r.row.setNull(q.s);
                return;
            }
            r.row.setBoolean(q.s, value);
        }
    }

    @Override
    public final void r(Boolean value) {
        // Writes afib (key t). Inside this method r names the ProxyState field, not the method
        // itself.
        if (r.underConstruction) {
            if (!r.acceptDefaultValue) {
                return;
            }
            final Row row = r.row;
            if (value == null) {
                row.getTable().setNull(q.t, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(q.t, row.getObjectKey(), value);
        } else {
            r.realm.checkIfValid();
            if (value == null) {
                r.row.setNull(q.t);
                return;
            }
            r.row.setBoolean(q.t, value);
        }
    }

    /**
     * Inserts object as a new row and returns its object key. cache maps each model already
     * written in this pass to its key, and J adds object before writing its children, so a cycle
     * that leads back to it reuses the row.
     */
    public static long J(Realm realm, MeasurementRealmEntity object, Map<RealmModel, Long> cache) {
        // A live proxy already stored in the same Realm file, compared by canonical path, is not
        // written again; its current key is returned instead. A frozen proxy falls through and is
        // written as a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(MeasurementRealmEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(MeasurementRealmEntity.class);
        long idIndex = columnInfo.e;
        String primaryKeyValue = object.a();
        // A non-null id that already exists in the table is rejected. A null id skips the lookup
        // and goes straight to row creation.
        if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue) : -1L) != -1L) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            // throwDuplicatePrimaryKeyException throws, so this line is never reached; it only
            // lets the compiler see that the branch ends here.
            throw null;
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
        // Cached before the fields and links are written, so a nested call that reaches this
        // object again gets its key instead of inserting a second row.
        cache.put(object, rowIndex);
        Integer systolicObj = object.q();
        // Only non-null values are written; the new row keeps its defaults for the rest, so a null
        // field stays unset.
        if (systolicObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, systolicObj.longValue(), false);
        }
        Integer diastolicObj = object.j();
        if (diastolicObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, diastolicObj.longValue(), false);
        }
        Integer meanArterialPressureObj = object.n();
        if (meanArterialPressureObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, meanArterialPressureObj.longValue(), false);
        }
        Integer pulseRateObj = object.m();
        if (pulseRateObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, pulseRateObj.longValue(), false);
        }
        Boolean ihbObj = object.k();
        if (ihbObj != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, ihbObj, false);
        }
        Boolean hsdObj = object.o();
        if (hsdObj != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, hsdObj, false);
        }
        Integer slotObj = object.h();
        if (slotObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, slotObj.longValue(), false);
        }
        String groupIdObj = object.l();
        if (groupIdObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, groupIdObj, false);
        }
        String commentObj = object.e();
        if (commentObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, commentObj, false);
        }

        // Each medicine is looked up in the cache first. An unseen one is inserted through
        // MedicineEntityRealmProxy.insert, which fills the cache in turn, and then its key is
        // appended. An item listed twice is appended twice but inserted only once.
        RealmList<ProductEntity> medicinesList = object.f();
        if (medicinesList != null) {
            OsList medicinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
            for (ProductEntity medicinesItem : medicinesList) {
                Long cacheItemIndexmedicines = cache.get(medicinesItem);
                if (cacheItemIndexmedicines == null) {
                    cacheItemIndexmedicines = MedicineEntityRealmProxy.insert(realm, medicinesItem, cache);
                }
                medicinesOsList.addRow(cacheItemIndexmedicines);
            }
        }

        // The device is resolved the same way, through the cache or a fresh insert, and then
        // linked by key.
        DeviceRecord deviceObj = object.g();
        if (deviceObj != null) {
            Long cachedeviceIndex = cache.get(deviceObj);
            if (cachedeviceIndex == null) {
                cachedeviceIndex = MeasurementDeviceEntityRealmProxy.insert(realm, deviceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, cachedeviceIndex, false);
        }
        Long syncUpdateObj = object.b();
        if (syncUpdateObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, syncUpdateObj.longValue(), false);
        }
        Long itemUpdateObj = object.c();
        if (itemUpdateObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, itemUpdateObj.longValue(), false);
        }
        Boolean isItemDeletedObj = object.d();
        if (isItemDeletedObj != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, isItemDeletedObj, false);
        }
        Boolean afibObj = object.p();
        if (afibObj != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, afibObj, false);
        }
        // The key returned is the one created above, which is also stored in cache.
        return rowIndex;
    }

    /**
     * Batch form of J. The table and column info are resolved once, and each object from the
     * iterator is inserted as J does. Nothing is returned; the keys end up in cache.
     */
    public static void K(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MeasurementRealmEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(MeasurementRealmEntity.class);
        long idIndex = columnInfo.e;
        MeasurementRealmEntity object;
        while (objects.hasNext()) {
            object = (MeasurementRealmEntity) objects.next();
            // Objects already in cache, including repeats within the same iterator, are skipped,
            // so each one is written at most once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A live proxy in the same Realm file is only recorded with its existing key.
                    cache.put(object, objectProxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.a();
            // The duplicate-id rule is the same as in J. The exception ends the loop, so later
            // objects from the iterator are not inserted.
            if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue) : -1L) != -1L) {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw null;
            }
            long rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
            cache.put(object, rowIndex);
            Integer systolicObj = object.q();
            if (systolicObj != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, systolicObj.longValue(), false);
            }
            Integer diastolicObj = object.j();
            if (diastolicObj != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, diastolicObj.longValue(), false);
            }
            Integer meanArterialPressureObj = object.n();
            if (meanArterialPressureObj != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, meanArterialPressureObj.longValue(), false);
            }
            Integer pulseRateObj = object.m();
            if (pulseRateObj != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, pulseRateObj.longValue(), false);
            }
            Boolean ihbObj = object.k();
            if (ihbObj != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, ihbObj, false);
            }
            Boolean hsdObj = object.o();
            if (hsdObj != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, hsdObj, false);
            }
            Integer slotObj = object.h();
            if (slotObj != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, slotObj.longValue(), false);
            }
            String groupIdObj = object.l();
            if (groupIdObj != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, groupIdObj, false);
            }
            String commentObj = object.e();
            if (commentObj != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, commentObj, false);
            }

            RealmList<ProductEntity> medicinesList = object.f();
            if (medicinesList != null) {
                OsList medicinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
                for (ProductEntity medicinesItem : medicinesList) {
                    Long cacheItemIndexmedicines = cache.get(medicinesItem);
                    if (cacheItemIndexmedicines == null) {
                        cacheItemIndexmedicines = MedicineEntityRealmProxy.insert(realm, medicinesItem, cache);
                    }
                    medicinesOsList.addRow(cacheItemIndexmedicines);
                }
            }

            DeviceRecord deviceObj = object.g();
            if (deviceObj != null) {
                Long cachedeviceIndex = cache.get(deviceObj);
                if (cachedeviceIndex == null) {
                    cachedeviceIndex = MeasurementDeviceEntityRealmProxy.insert(realm, deviceObj, cache);
                }
                // Links through table.setLink, with the same column, row and target key that J
                // passes to nativeSetLink.
                table.setLink(columnInfo.p, rowIndex, cachedeviceIndex, false);
            }
            Long syncUpdateObj = object.b();
            if (syncUpdateObj != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, syncUpdateObj.longValue(), false);
            }
            Long itemUpdateObj = object.c();
            if (itemUpdateObj != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, itemUpdateObj.longValue(), false);
            }
            Boolean isItemDeletedObj = object.d();
            if (isItemDeletedObj != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, isItemDeletedObj, false);
            }
            Boolean afibObj = object.p();
            if (afibObj != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, afibObj, false);
            }
        }
    }

    /**
     * Insert-or-update for a single object. An existing row with the same id is overwritten,
     * otherwise a new row is created, and the row's key is returned.
     */
    public static long L(Realm realm, MeasurementRealmEntity object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(MeasurementRealmEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(MeasurementRealmEntity.class);
        long idIndex = columnInfo.e;
        String primaryKeyValue = object.a();
        long rowIndex;
        // A null id is never looked up and always goes to row creation.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
        }
        // Cached before the children are written, for the same cycle reason as in J.
        cache.put(object, rowIndex);
        Integer systolicObj = object.q();
        if (systolicObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, systolicObj.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Integer diastolicObj = object.j();
        if (diastolicObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, diastolicObj.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Integer meanArterialPressureObj = object.n();
        if (meanArterialPressureObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, meanArterialPressureObj.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Integer pulseRateObj = object.m();
        if (pulseRateObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, pulseRateObj.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Boolean ihbObj = object.k();
        if (ihbObj != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, ihbObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        Boolean hsdObj = object.o();
        if (hsdObj != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, hsdObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        Integer slotObj = object.h();
        if (slotObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, slotObj.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String groupIdObj = object.l();
        if (groupIdObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, groupIdObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String commentObj = object.e();
        if (commentObj != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, commentObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }

        // The list view is opened before the size comparison, so an existing row's stored
        // medicines can be compared with the new ones.
        OsList medicinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
        RealmList<ProductEntity> medicinesList = object.f();
        // Follows the same reuse rule as D: equal sizes overwrite in place, while different sizes
        // or a null source clear and refill. A null source therefore empties the stored list.
        if (medicinesList != null && medicinesList.size() == medicinesOsList.size()) {
            // same size: overwrite the entries in place
            int objects = medicinesList.size();
            for (int i = 0; i < objects; ) {
                ProductEntity medicinesItem = medicinesList.get(i);
                Long cacheItemIndexmedicines = cache.get(medicinesItem);
                if (cacheItemIndexmedicines == null) {
                    // Medicines are inserted or updated by their own id rather than rejected as
                    // duplicates.
                    cacheItemIndexmedicines = MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache);
                }
                // i advances through the returned value, as in D.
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

        DeviceRecord deviceObj = object.g();
        if (deviceObj != null) {
            Long cachedeviceIndex = cache.get(deviceObj);
            if (cachedeviceIndex == null) {
                cachedeviceIndex = MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, deviceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, cachedeviceIndex, false);
        } else {
            // A null device clears the link on the stored row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.p, rowIndex);
        }
        Long syncUpdateObj = object.b();
        if (syncUpdateObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, syncUpdateObj.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        Long itemUpdateObj = object.c();
        if (itemUpdateObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, itemUpdateObj.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        Boolean isItemDeletedObj = object.d();
        if (isItemDeletedObj != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, isItemDeletedObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        Boolean afibObj = object.p();
        if (afibObj != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, afibObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of L. Every object not already in cache is inserted or overwritten by id, with
     * the same null-clearing rules, and the keys collect in cache.
     */
    public static void M(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MeasurementRealmEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(MeasurementRealmEntity.class);
        long idIndex = columnInfo.e;
        MeasurementRealmEntity object;
        while (objects.hasNext()) {
            object = (MeasurementRealmEntity) objects.next();
            // Repeats in the iterator are skipped after their first write.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, objectProxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.a();
            long rowIndex;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, idIndex, primaryKeyValue);
            } else {
                rowIndex = -1L;
            }
            // There is no duplicate check here: a row found by id is reused and overwritten.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, idIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Integer systolicObj = object.q();
            if (systolicObj != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, systolicObj.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Integer diastolicObj = object.j();
            if (diastolicObj != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, diastolicObj.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Integer meanArterialPressureObj = object.n();
            if (meanArterialPressureObj != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, meanArterialPressureObj.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Integer pulseRateObj = object.m();
            if (pulseRateObj != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, pulseRateObj.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            Boolean ihbObj = object.k();
            if (ihbObj != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.j, rowIndex, ihbObj, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            Boolean hsdObj = object.o();
            if (hsdObj != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, hsdObj, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            Integer slotObj = object.h();
            if (slotObj != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, slotObj.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String groupIdObj = object.l();
            if (groupIdObj != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, groupIdObj, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            String commentObj = object.e();
            if (commentObj != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, commentObj, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }

            OsList medicinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.o);
            RealmList<ProductEntity> medicinesList = object.f();
            if (medicinesList != null && medicinesList.size() == medicinesOsList.size()) {
                // same size: overwrite the entries in place
                int objects2 = medicinesList.size();
                // The counter is named objects2 because the iterator parameter already uses the
                // name objects; i advances through the returned value, as in L.
                for (int i = 0; i < objects2; ) {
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

            DeviceRecord deviceObj = object.g();
            if (deviceObj != null) {
                Long cachedeviceIndex = cache.get(deviceObj);
                if (cachedeviceIndex == null) {
                    cachedeviceIndex = MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, deviceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.p, rowIndex, cachedeviceIndex, false);
            } else {
                // A null device clears the link, matching L.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.p, rowIndex);
            }
            Long syncUpdateObj = object.b();
            if (syncUpdateObj != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, syncUpdateObj.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            Long itemUpdateObj = object.c();
            if (itemUpdateObj != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, itemUpdateObj.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
            Boolean isItemDeletedObj = object.d();
            if (isItemDeletedObj != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.s, rowIndex, isItemDeletedObj, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
            }
            Boolean afibObj = object.p();
            if (afibObj != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, afibObj, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }
        }
    }

    /**
     * Returns a managed counterpart of object in realm. That is the object itself if it already
     * lives there, its cached copy, an existing row updated in place when update is set and the id
     * is found, or a newly created row. cache maps source objects to managed proxies across the
     * nested copies.
     */
    public static MeasurementRealmEntity I(Realm realm, a_2 columnInfo, MeasurementRealmEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A proxy from another thread's Realm is refused outright, even when both point at
                // the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object is already managed here and is returned
                // unchanged.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final ThreadLocal objectContext = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // A source already copied in this pass returns its earlier copy, which keeps shared or
        // cyclic references pointing to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MeasurementRealmEntity) cachedRealmObject;
        }

        MeasurementRealmEntity realmObject;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MeasurementRealmEntity.class);
            // The update path needs an existing row with the same id. When none is found,
            // canUpdate is cleared and the code falls through to creation.
            long rowIndex = table.findFirstString(columnInfo.e, object.a());
            if (rowIndex != -1L) {
                u1_2 proxyObject;
                try {
                    // The context holds this row and column info only while the proxy is
                    // constructed; finally clears it even if construction throws.
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    proxyObject = new u1_2();
                    // Cached before the fields are rewritten, so a nested copy that leads back
                    // here reuses this proxy.
                    cache.put(object, proxyObject);
                } finally {
                    context.clear();
                }
                realmObject = proxyObject;
            } else {
                canUpdate = false;
                realmObject = null;
            }
        } else {
            realmObject = null;
        }

        if (canUpdate) {
            Table table = realm.getTable(MeasurementRealmEntity.class);
            // All columns are collected into the builder and written to the existing row in one
            // step by updateExistingTopLevelObject. flags is passed to the builder unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.a());
            builder.addInteger(columnInfo.f, object.q());
            builder.addInteger(columnInfo.g, object.j());
            builder.addInteger(columnInfo.h, object.n());
            builder.addInteger(columnInfo.i, object.m());
            builder.addBoolean(columnInfo.j, object.k());
            builder.addBoolean(columnInfo.k, object.o());
            builder.addInteger(columnInfo.l, object.h());
            builder.addString(columnInfo.m, object.l());
            builder.addString(columnInfo.n, object.e());

            RealmList<ProductEntity> medicinesList = object.f();
            // Each medicine is mapped to a managed copy, taken from cache or made by
            // MedicineEntityRealmProxy.copyOrUpdate. A null source list is written as an empty
            // list, so the update clears the stored medicines.
            if (medicinesList != null) {
                RealmList<ProductEntity> medicinesManagedCopy = new RealmList<ProductEntity>();
                for (int i = 0; i < medicinesList.size(); i++) {
                    ProductEntity medicinesItem = medicinesList.get(i);
                    ProductEntity cacheItemmedicines = (ProductEntity) cache.get(medicinesItem);
                    if (cacheItemmedicines == null) {
                        cacheItemmedicines = MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class), medicinesItem, cache, flags);
                    }
                    medicinesManagedCopy.add(cacheItemmedicines);
                }
                builder.addObjectList(columnInfo.o, medicinesManagedCopy);
            } else {
                builder.addObjectList(columnInfo.o, new RealmList<ProductEntity>());
            }

            DeviceRecord deviceObj = object.g();
            // A null device writes a null link. Otherwise a cached copy or a fresh copyOrUpdate
            // result is linked.
            if (deviceObj == null) {
                builder.addNull(columnInfo.p);
            } else {
                DeviceRecord cacheddeviceObj = (DeviceRecord) cache.get(deviceObj);
                if (cacheddeviceObj != null) {
                    builder.addObject(columnInfo.p, cacheddeviceObj);
                } else {
                    builder.addObject(columnInfo.p, MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm, (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class), deviceObj, cache, flags));
                }
            }

            builder.addInteger(columnInfo.q, object.b());
            builder.addInteger(columnInfo.r, object.c());
            builder.addBoolean(columnInfo.s, object.d());
            builder.addBoolean(columnInfo.t, object.p());
            builder.updateExistingTopLevelObject();
        } else {
            // Creation path: the cache is consulted again before a row is built.
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (MeasurementRealmEntity) cachedRealmObject;
            } else {
                final Table table = realm.getTable(MeasurementRealmEntity.class);
                // Only scalar columns go into the builder; medicines and device are filled in
                // after the row exists.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.e, object.a());
                builder.addInteger(columnInfo.f, object.q());
                builder.addInteger(columnInfo.g, object.j());
                builder.addInteger(columnInfo.h, object.n());
                builder.addInteger(columnInfo.i, object.m());
                builder.addBoolean(columnInfo.j, object.k());
                builder.addBoolean(columnInfo.k, object.o());
                builder.addInteger(columnInfo.l, object.h());
                builder.addString(columnInfo.m, object.l());
                builder.addString(columnInfo.n, object.e());
                builder.addInteger(columnInfo.q, object.b());
                builder.addInteger(columnInfo.r, object.c());
                builder.addBoolean(columnInfo.s, object.d());
                builder.addBoolean(columnInfo.t, object.p());

                // createNewObject creates the row, with the id added above as its primary key
                // value.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext ctx = (BaseRealm.RealmObjectContext) objectContext.get();
                // ctx is the same thread-local context as above. It points at the new row while
                // the proxy is constructed and is cleared right after.
                ctx.set(realm, row, realm.schema.getColumnInfo(MeasurementRealmEntity.class), false, Collections.<String>emptyList());
                u1_2 realmObjectCopy = new u1_2();
                realmObject = realmObjectCopy;
                ctx.clear();

                // Cached before the links are resolved, so a medicine or device that refers back
                // to this entity reuses the new copy.
                cache.put(object, realmObjectCopy);

                RealmList<ProductEntity> medicinesList = object.f();
                if (medicinesList != null) {
                    // The items are appended to the new row's live list; clear removes anything
                    // that list holds before the copies are added.
                    RealmList<ProductEntity> medicinesManagedCopy = realmObjectCopy.f();
                    medicinesManagedCopy.clear();
                    for (int i = 0; i < medicinesList.size(); i++) {
                        ProductEntity medicinesItem = medicinesList.get(i);
                        ProductEntity cacheItemmedicines = (ProductEntity) cache.get(medicinesItem);
                        if (cacheItemmedicines == null) {
                            cacheItemmedicines = MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class), medicinesItem, cache, flags);
                        }
                        medicinesManagedCopy.add(cacheItemmedicines);
                    }
                }

                DeviceRecord cacheddeviceObj = null;
                DeviceRecord deviceObj = object.g();
                if (deviceObj != null) {
                    cacheddeviceObj = (DeviceRecord) cache.get(deviceObj);
                    if (cacheddeviceObj == null) {
                        cacheddeviceObj = MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm, (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class), deviceObj, cache, flags);
                    }
                }
                // The constructor has already finished the proxy's construction, so w takes its
                // live-object branch: it checks the Realm and then sets the link, or clears it
                // when cacheddeviceObj is null.
                realmObjectCopy.w(cacheddeviceObj);
            }
        }
        // Every path above assigns realmObject, so null is not returned unless an exception has
        // already ended the call.
        return realmObject;
    }

    @Override
    public final String toString() {
        // An object that has been deleted or whose Realm is closed prints as Invalid object,
        // without its row being touched.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output lists each field as {name:value} in schema order, such as
        // {id:abc},{systolic:120},{diastolic:80}, with empty cells shown as null.
        StringBuilder stringBuilder = new StringBuilder("BloodPressureEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{systolic:");
        // Each getter is called twice, once for the null test and once for the value, and both
        // calls read the row.
        stringBuilder.append(q() != null ? q() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diastolic:");
        stringBuilder.append(j() != null ? j() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meanArterialPressure:");
        stringBuilder.append(n() != null ? n() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pulseRate:");
        stringBuilder.append(m() != null ? m() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IHB:");
        stringBuilder.append(k() != null ? k() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HSD:");
        stringBuilder.append(o() != null ? o() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slot:");
        stringBuilder.append(h() != null ? h() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupId:");
        stringBuilder.append(l() != null ? l() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(e() != null ? e() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medicines:");
        // The medicines list is summarised only by its size, such as RealmList<MedicineEntity>[3].
        stringBuilder.append("RealmList<MedicineEntity>[").append(f().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{device:");
        // The device shows only its type name or null, so printing never reads the linked row's
        // fields.
        stringBuilder.append(g() != null ? "MeasurementDeviceEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncUpdate:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemUpdate:");
        stringBuilder.append(c() != null ? c() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isItemDeleted:");
        stringBuilder.append(d() != null ? d() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{AFIB:");
        stringBuilder.append(p() != null ? p() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the Realm file path, the table name and the row key, so two proxies of the same
        // row hash alike whatever their field values.
        String realmName = r.realm.configuration.canonicalPath;
        String tableName = r.row.getTable().getName();
        long rowIndex = r.row.getObjectKey();

        // Uses the usual 17 and 31 mixing; a null path or table name counts as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by an XOR of its two halves. Key 5 gives 5, and
        // key 4294967296 (1 << 32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another u1_2 can be equal; an unmanaged MeasurementRealmEntity never is.
        if (o == null || getClass() != o.getClass()) return false;
        u1_2 aBloodPressureEntity = (u1_2) o;

        BaseRealm realm = r.realm;
        BaseRealm otherRealm = aBloodPressureEntity.r.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Equality requires the same file, the same frozen state, the same Realm version, the same
        // table and the same row key. Field values are never compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Two proxies for one row seen at different Realm versions are not equal even though their
        // hashCode matches, which the hash contract allows.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = r.row.getTable().getName();
        String otherTableName = aBloodPressureEntity.r.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final test: the same row key within the same table means both proxies refer to one
        // stored object.
        if (r.row.getObjectKey() != aBloodPressureEntity.r.row.getObjectKey()) {
            return false;
        }

        return true;
    }
}
