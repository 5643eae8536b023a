/*
 * Backs Athlete objects with rows of the Realm table described by the schema named WeightEntity.
 * Each getter and setter reads or writes one column of the current row through the proxy state v,
 * addressed by column keys held in the a_2 instance u. Before construction finishes,
 * realm$injectObjectContext copies the realm, row, default-value flag and excluded fields from the
 * thread-local object context into v, so callers such as Q must set that context before new s6_2()
 * and clear it afterwards. The static methods copy plain Athlete objects into a Realm: Q builds
 * managed proxies, R and S insert rows and stop on a taken id, and T and U insert or overwrite by
 * id. All of them share an identity cache, so linked and repeated objects are written once.
 */
package io.realm;

import app.details.ProductEntity;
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
import app.model6.Athlete;
import app.model6.MetricSummary;
import app.model6.RankedEntry;
import app.model6.StatisticsSheet;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for {@link Athlete}.
 */
public final class s6_2 extends Athlete
        implements RealmObjectProxy {
    /**
     * Schema for the table, built once when the class loads: 20 properties, with id as the
     * required primary key, optional scalar columns, single links to three analysis types and a
     * device, and a list of medicines.
     */
    public static final OsObjectSchemaInfo x;
    /**
     * Column keys for the currently opened file, taken from the object context in
     * realm$injectObjectContext; every accessor addresses a column of v.row through one of its
     * fields.
     */
    public a_2 u;
    /**
     * Holds the realm, row, construction flags and excluded fields for this proxy; it stays null
     * until realm$injectObjectContext runs, so no accessor can be used before that.
     */
    public ProxyState<Athlete> v;
    /**
     * Lazily built wrapper around the medicines list column; f stores it here on first use and
     * hands back the same RealmList instance on every later call.
     */
    public RealmList<ProductEntity> w;

    static {
        // Capacity 20 equals the number of properties added below, and the table name WeightEntity
        // is the name the a_2 constructor looks up to resolve column keys.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WeightEntity", 20);
        // The three flags are primary key, indexed and required; only id is both primary key and
        // required, so every other scalar column may hold null and each of its getters checks
        // isNull before reading.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("weight", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("amr", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("bmi", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("bmr", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("softLeanMass", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("boneWeight", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("bodyWaterPercentage", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("muscleMassPercentage", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("bodyFatPercentage", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("userMode", RealmFieldType.INTEGER, false, false, false);
        // A link property names its target table; the three analysis links and device each store
        // one object key or nothing, while medicines below stores an ordered list of keys.
        builder.addPersistedLinkProperty("typeOneBodyAnalysis", RealmFieldType.OBJECT, "TypeOneBodyAnalysisEntity");
        builder.addPersistedLinkProperty("typeTwoBodyAnalysis", RealmFieldType.OBJECT, "TypeTwoBodyAnalysisEntity");
        builder.addPersistedLinkProperty("typeThreeBodyAnalysis", RealmFieldType.OBJECT, "TypeThreeBodyAnalysisEntity");
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("medicines", RealmFieldType.LIST, "MedicineEntity");
        builder.addPersistedLinkProperty("device", RealmFieldType.OBJECT, "MeasurementDeviceEntity");
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        x = builder.build();
    }

    /**
     * Marks construction as finished, after which every setter takes its managed path. v must
     * already exist when this runs; realm$injectObjectContext is the code here that assigns it,
     * from the thread-local context that Q fills before each new s6_2().
     */
    public s6_2() {
        v.setConstructionFinished();
    }

    @Override
    public final String a() {
        v.realm.checkIfValid();
        return v.row.getString(u.e);
    }

    @Override
    public final void E(String unused) {
        if (!v.underConstruction) {
            throw l0_2.a(v.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final Float h() {
        v.realm.checkIfValid();
        if (v.row.isNull(u.f)) {
            return null;
        }
        return v.row.getFloat(u.f);
    }

    @Override
    public final void P(Float value) {
        if (v.underConstruction) {
            // When default values are refused, a value passed during construction is discarded and
            // the row keeps what it already holds.
            if (!v.acceptDefaultValue) {
                return;
            }
            // The table is addressed by object key here instead of through the row setters, which
            // the managed path below uses.
            Row row = v.row;
            if (value == null) {
                row.getTable().setNull(u.f, row.getObjectKey());
            } else {
                row.getTable().setFloat(u.f, row.getObjectKey(), value);
            }
            return;
        }


        // Only the managed path validates the realm; the construction path above writes without
        // this check.
        v.realm.checkIfValid();
        if (value == null) {
            v.row.setNull(u.f);
            return;
        }
        v.row.setFloat(u.f, value);
    }

    @Override
    public final Float j() {
        v.realm.checkIfValid();
        if (v.row.isNull(u.g)) {
            return null;
        }
        return v.row.getFloat(u.g);
    }

    @Override
    public final void w(Float value) {
        if (v.underConstruction) {
            if (!v.acceptDefaultValue) {
                return;
            }
            Row row = v.row;
            if (value == null) {
                row.getTable().setNull(u.g, row.getObjectKey());
            } else {
                row.getTable().setFloat(u.g, row.getObjectKey(), value);
            }
            return;
        }


        v.realm.checkIfValid();
        if (value == null) {
            v.row.setNull(u.g);
            return;
        }
        v.row.setFloat(u.g, value);
    }

    @Override
    public final Float p() {
        v.realm.checkIfValid();
        if (v.row.isNull(u.h)) {
            return null;
        }
        return v.row.getFloat(u.h);
    }

    @Override
    public final void x(Float value) {
        if (v.underConstruction) {
            if (!v.acceptDefaultValue) {
                return;
            }
            Row row = v.row;
            if (value == null) {
                row.getTable().setNull(u.h, row.getObjectKey());
            } else {
                row.getTable().setFloat(u.h, row.getObjectKey(), value);
            }
            return;
        }


        v.realm.checkIfValid();
        if (value == null) {
            v.row.setNull(u.h);
            return;
        }
        v.row.setFloat(u.h, value);
    }

    @Override
    public final Float r() {
        v.realm.checkIfValid();
        if (v.row.isNull(u.i)) {
            return null;
        }
        return v.row.getFloat(u.i);
    }

    @Override
    public final void y(Float value) {
        if (v.underConstruction) {
            if (!v.acceptDefaultValue) {
                return;
            }
            Row row = v.row;
            if (value == null) {
                row.getTable().setNull(u.i, row.getObjectKey());
            } else {
                row.getTable().setFloat(u.i, row.getObjectKey(), value);
            }
            return;
        }


        v.realm.checkIfValid();
        if (value == null) {
            v.row.setNull(u.i);
            return;
        }
        v.row.setFloat(u.i, value);
    }

    @Override
    public final Float k() {
        v.realm.checkIfValid();
        if (v.row.isNull(u.j)) {
            return null;
        }
        return v.row.getFloat(u.j);
    }

    @Override
    public final void J(Float value) {
        if (v.underConstruction) {
            if (!v.acceptDefaultValue) {
                return;
            }
            Row row = v.row;
            if (value == null) {
                row.getTable().setNull(u.j, row.getObjectKey());
            } else {
                row.getTable().setFloat(u.j, row.getObjectKey(), value);
            }
            return;
        }


        v.realm.checkIfValid();
        if (value == null) {
            v.row.setNull(u.j);
            return;
        }
        v.row.setFloat(u.j, value);
    }

    @Override
    public final Float t() {
        v.realm.checkIfValid();
        if (v.row.isNull(u.k)) {
            return null;
        }
        return v.row.getFloat(u.k);
    }

    @Override
    public final void B(Float value) {
        if (v.underConstruction) {
            if (!v.acceptDefaultValue) {
                return;
            }
            Row row = v.row;
            if (value == null) {
                row.getTable().setNull(u.k, row.getObjectKey());
            } else {
                row.getTable().setFloat(u.k, row.getObjectKey(), value);
            }
            return;
        }


        v.realm.checkIfValid();
        if (value == null) {
            v.row.setNull(u.k);
            return;
        }
        v.row.setFloat(u.k, value);
    }

    @Override
    public final Float l() {
        v.realm.checkIfValid();
        if (v.row.isNull(u.l)) {
            return null;
        }
        return v.row.getFloat(u.l);
    }

    @Override
    public final void A(Float value) {
        if (v.underConstruction) {
            if (!v.acceptDefaultValue) {
                return;
            }
            Row row = v.row;
            if (value == null) {
                row.getTable().setNull(u.l, row.getObjectKey());
            } else {
                row.getTable().setFloat(u.l, row.getObjectKey(), value);
            }
            return;
        }


        v.realm.checkIfValid();
        if (value == null) {
            v.row.setNull(u.l);
            return;
        }
        v.row.setFloat(u.l, value);
    }

    @Override
    public final Float s() {
        v.realm.checkIfValid();
        if (v.row.isNull(u.m)) {
            return null;
        }
        return v.row.getFloat(u.m);
    }

    @Override
    public final void I(Float value) {
        if (v.underConstruction) {
            if (!v.acceptDefaultValue) {
                return;
            }
            Row row = v.row;
            if (value == null) {
                row.getTable().setNull(u.m, row.getObjectKey());
            } else {
                row.getTable().setFloat(u.m, row.getObjectKey(), value);
            }
            return;
        }


        v.realm.checkIfValid();
        if (value == null) {
            v.row.setNull(u.m);
            return;
        }
        v.row.setFloat(u.m, value);
    }

    @Override
    public final Float v() {
        v.realm.checkIfValid();
        if (v.row.isNull(u.n)) {
            return null;
        }
        return v.row.getFloat(u.n);
    }

    @Override
    public final void z(Float value) {
        if (v.underConstruction) {
            if (!v.acceptDefaultValue) {
                return;
            }
            Row row = v.row;
            if (value == null) {
                row.getTable().setNull(u.n, row.getObjectKey());
            } else {
                row.getTable().setFloat(u.n, row.getObjectKey(), value);
            }
            return;
        }


        v.realm.checkIfValid();
        if (value == null) {
            v.row.setNull(u.n);
            return;
        }
        v.row.setFloat(u.n, value);
    }

    @Override
    public final Integer q() {
        v.realm.checkIfValid();
        if (v.row.isNull(u.o)) {
            return null;
        }
        return (int) v.row.getLong(u.o);
    }

    @Override
    public final void O(Integer value) {
        if (v.underConstruction) {
            if (!v.acceptDefaultValue) {
                return;
            }
            Row row = v.row;
            if (value == null) {
                row.getTable().setNull(u.o, row.getObjectKey());
            } else {
                row.getTable().setLong(u.o, row.getObjectKey(), value.intValue());
            }
            return;
        }


        v.realm.checkIfValid();
        if (value == null) {
            v.row.setNull(u.o);
            return;
        }
        v.row.setLong(u.o, value.intValue());
    }

    @Override
    public final MetricSummary n() {
        v.realm.checkIfValid();
        if (v.row.isNullLink(u.p)) {
            return null;
        }
        return (MetricSummary) v.realm.get(MetricSummary.class, v.row.getLink(u.p), Collections.emptyList());
    }

    @Override
    public final void L(MetricSummary value) {
        if (v.underConstruction) {
            if (!v.acceptDefaultValue) {
                return;
            }
            if (v.excludeFields.contains("typeOneBodyAnalysis")) {
                return;
            }
            // unmanaged objects are copied into the Realm first
            if (value != null && !(value instanceof RealmObjectProxy)) {
                // The cast assumes the realm holding this proxy is a Realm; copyToRealm returns
                // the managed copy, whose key is then linked.
                value = ((Realm) v.realm).copyToRealm(value);
            }
            Row row = v.row;
            if (value == null) {
                row.nullifyLink(u.p);
                return;
            }
            // checkValidObject runs before the value's row key is read, so an object from another
            // realm is rejected before any link is written.
            v.checkValidObject(value);
            // The last argument true marks this as a default-value write made while the object is
            // still being built; the managed path below uses the row's setLink without that flag.
            row.getTable().setLink(u.p, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            return;
        }


        // Outside construction no copy is made, so passing an unmanaged object here fails in
        // checkValidObject instead of being copied.
        v.realm.checkIfValid();
        if (value == null) {
            v.row.nullifyLink(u.p);
            return;
        }
        v.checkValidObject(value);
        v.row.setLink(u.p, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public final StatisticsSheet m() {
        v.realm.checkIfValid();
        if (v.row.isNullLink(u.q)) {
            return null;
        }
        return (StatisticsSheet) v.realm.get(StatisticsSheet.class, v.row.getLink(u.q), Collections.emptyList());
    }

    @Override
    public final void N(StatisticsSheet value) {
        if (v.underConstruction) {
            if (!v.acceptDefaultValue) {
                return;
            }
            if (v.excludeFields.contains("typeTwoBodyAnalysis")) {
                return;
            }
            // unmanaged objects are copied into the Realm first
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) v.realm).copyToRealm(value);
            }
            Row row = v.row;
            if (value == null) {
                row.nullifyLink(u.q);
                return;
            }
            v.checkValidObject(value);
            row.getTable().setLink(u.q, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            return;
        }


        v.realm.checkIfValid();
        if (value == null) {
            v.row.nullifyLink(u.q);
            return;
        }
        v.checkValidObject(value);
        v.row.setLink(u.q, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public final RankedEntry o() {
        v.realm.checkIfValid();
        if (v.row.isNullLink(u.r)) {
            return null;
        }
        return (RankedEntry) v.realm.get(RankedEntry.class, v.row.getLink(u.r), Collections.emptyList());
    }

    @Override
    public final void M(RankedEntry value) {
        if (v.underConstruction) {
            if (!v.acceptDefaultValue) {
                return;
            }
            if (v.excludeFields.contains("typeThreeBodyAnalysis")) {
                return;
            }
            // unmanaged objects are copied into the Realm first
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) v.realm).copyToRealm(value);
            }
            Row row = v.row;
            if (value == null) {
                row.nullifyLink(u.r);
                return;
            }
            v.checkValidObject(value);
            row.getTable().setLink(u.r, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            return;
        }


        v.realm.checkIfValid();
        if (value == null) {
            v.row.nullifyLink(u.r);
            return;
        }
        v.checkValidObject(value);
        v.row.setLink(u.r, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public final String e() {
        v.realm.checkIfValid();
        return v.row.getString(u.s);
    }

    @Override
    public final void C(String value) {
        if (v.underConstruction) {
            if (!v.acceptDefaultValue) {
                return;
            }
            Row row = v.row;
            if (value == null) {
                row.getTable().setNull(u.s, row.getObjectKey());
            } else {
                row.getTable().setString(u.s, row.getObjectKey(), value);
            }
            return;
        }


        v.realm.checkIfValid();
        if (value == null) {
            v.row.setNull(u.s);
            return;
        }
        v.row.setString(u.s, value);
    }

    @Override
    public final RealmList<ProductEntity> f() {
        v.realm.checkIfValid();
        // use the cached value if available
        if (w != null) {
            return w;
        } else {
            OsList osList = v.row.getModelList(u.t);
            w = new RealmList<ProductEntity>(ProductEntity.class, osList, v.realm);
            return w;
        }
    }

    @Override
    public final void H(RealmList<ProductEntity> value) {
        if (v.underConstruction) {
            if (!v.acceptDefaultValue) {
                return;
            }
            if (v.excludeFields.contains("medicines")) {
                return;
            }
            // unmanaged elements are copied into the Realm first
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) v.realm;
                final RealmList<ProductEntity> original = value;
                // A new unmanaged RealmList collects the managed elements, so the caller's list is
                // left unchanged; null elements are kept as they are.
                value = new RealmList<ProductEntity>();
                for (ProductEntity item : original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = realm.copyToRealm(item);
                    }
                    value.add(item);
                }
            }
        }


        // From here on the list column is always rewritten, whether or not the object is under
        // construction.
        v.realm.checkIfValid();
        OsList medicinesOsList = v.row.getModelList(u.t);
        // When the incoming and stored lists have equal length the slots are reused instead of
        // cleared; e.g. three stored and three given entries keep the list at size 3 and each
        // index 0 to 2 goes through the loop step. Any other length, or null, goes to the
        // clear-and-append branch.
        if (value != null && value.size() == medicinesOsList.size()) {
            // equal sizes: each element is overwritten in place
            int objects = value.size();
            ProductEntity linkedObject;
            // The next index is the value t0_2.a returns after it receives the element's row, the
            // list and i; each element passes checkValidObject in the body before the step reads
            // its row.
            for (int i = 0; i < objects; i = t0_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, medicinesOsList, i, i, 1)) {
                linkedObject = value.get(i);
                v.checkValidObject(linkedObject);
            }
        } else {
            // removeAll empties the stored list first, so H(null) leaves medicines empty rather
            // than unchanged, and a list of another length is rebuilt from scratch.
            medicinesOsList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            ProductEntity linkedObject;
            // Here the next index is whatever s0_2.a returns for the element's row, the list and
            // i; as above, checkValidObject runs on each element first.
            for (int i = 0; i < objects; i = s0_2.a(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, medicinesOsList, i, 1)) {
                linkedObject = value.get(i);
                v.checkValidObject(linkedObject);
            }
        }
    }

    @Override
    public final DeviceRecord g() {
        v.realm.checkIfValid();
        if (v.row.isNullLink(u.u)) {
            return null;
        }
        return (DeviceRecord) v.realm.get(DeviceRecord.class, v.row.getLink(u.u), Collections.emptyList());
    }

    @Override
    public final void D(DeviceRecord value) {
        if (v.underConstruction) {
            if (!v.acceptDefaultValue) {
                return;
            }
            if (v.excludeFields.contains("device")) {
                return;
            }
            // unmanaged objects are copied into the Realm first
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = ((Realm) v.realm).copyToRealm(value);
            }
            Row row = v.row;
            if (value == null) {
                row.nullifyLink(u.u);
                return;
            }
            v.checkValidObject(value);
            row.getTable().setLink(u.u, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
            return;
        }


        v.realm.checkIfValid();
        if (value == null) {
            v.row.nullifyLink(u.u);
            return;
        }
        v.checkValidObject(value);
        v.row.setLink(u.u, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public final Long b() {
        v.realm.checkIfValid();
        if (v.row.isNull(u.v)) {
            return null;
        }
        return v.row.getLong(u.v);
    }

    @Override
    public final void K(Long value) {
        if (v.underConstruction) {
            if (!v.acceptDefaultValue) {
                return;
            }
            Row row = v.row;
            if (value == null) {
                row.getTable().setNull(u.v, row.getObjectKey());
            } else {
                row.getTable().setLong(u.v, row.getObjectKey(), value);
            }
            return;
        }


        v.realm.checkIfValid();
        if (value == null) {
            v.row.setNull(u.v);
            return;
        }
        v.row.setLong(u.v, value);
    }

    @Override
    public final Long c() {
        v.realm.checkIfValid();
        if (v.row.isNull(u.w)) {
            return null;
        }
        return v.row.getLong(u.w);
    }

    @Override
    public final void G(Long value) {
        if (v.underConstruction) {
            if (!v.acceptDefaultValue) {
                return;
            }
            Row row = v.row;
            if (value == null) {
                row.getTable().setNull(u.w, row.getObjectKey());
            } else {
                row.getTable().setLong(u.w, row.getObjectKey(), value);
            }
            return;
        }


        v.realm.checkIfValid();
        if (value == null) {
            v.row.setNull(u.w);
            return;
        }
        v.row.setLong(u.w, value);
    }

    @Override
    public final Boolean d() {
        v.realm.checkIfValid();
        if (v.row.isNull(u.x)) {
            return null;
        }
        return v.row.getBoolean(u.x);
    }

    @Override
    public final void F(Boolean value) {
        if (v.underConstruction) {
            if (!v.acceptDefaultValue) {
                return;
            }
            Row row = v.row;
            if (value == null) {
                row.getTable().setNull(u.x, row.getObjectKey());
            } else {
                row.getTable().setBoolean(u.x, row.getObjectKey(), value);
            }
            return;
        }


        v.realm.checkIfValid();
        if (value == null) {
            v.row.setNull(u.x);
            return;
        }
        v.row.setBoolean(u.x, value);
    }

    @Override
    public final void realm$injectObjectContext() {
        if (v != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        u = (a_2) objectContext.columnInfo;
        // The state is stored in v before its fields are filled, and all later accessors read
        // through v.
        ProxyState proxyState = new ProxyState<>(this);
        v = proxyState;
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludedFields;
    }

    /**
     * Maps each property to its column key in one opened file; the fields follow the schema order,
     * from e for id to x for isItemDeleted.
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
        public long u;
        public long v;
        public long w;
        public long x;

        public a_2(OsSchemaInfo schemaInfo) {
            // 20 matches the number of properties in the schema builder above.
            super(20, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WeightEntity");
            // Each addColumnDetails call returns the key for one name in the WeightEntity schema;
            // the Java name and the stored name are the same for every property.
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("weight", "weight", objectSchemaInfo);
            this.g = addColumnDetails("amr", "amr", objectSchemaInfo);
            this.h = addColumnDetails("bmi", "bmi", objectSchemaInfo);
            this.i = addColumnDetails("bmr", "bmr", objectSchemaInfo);
            this.j = addColumnDetails("softLeanMass", "softLeanMass", objectSchemaInfo);
            this.k = addColumnDetails("boneWeight", "boneWeight", objectSchemaInfo);
            this.l = addColumnDetails("bodyWaterPercentage", "bodyWaterPercentage", objectSchemaInfo);
            this.m = addColumnDetails("muscleMassPercentage", "muscleMassPercentage", objectSchemaInfo);
            this.n = addColumnDetails("bodyFatPercentage", "bodyFatPercentage", objectSchemaInfo);
            this.o = addColumnDetails("userMode", "userMode", objectSchemaInfo);
            this.p = addColumnDetails("typeOneBodyAnalysis", "typeOneBodyAnalysis", objectSchemaInfo);
            this.q = addColumnDetails("typeTwoBodyAnalysis", "typeTwoBodyAnalysis", objectSchemaInfo);
            this.r = addColumnDetails("typeThreeBodyAnalysis", "typeThreeBodyAnalysis", objectSchemaInfo);
            this.s = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.t = addColumnDetails("medicines", "medicines", objectSchemaInfo);
            this.u = addColumnDetails("device", "device", objectSchemaInfo);
            this.v = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.w = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.x = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
            dst1.j = src1.j;
            dst1.k = src1.k;
            dst1.l = src1.l;
            dst1.m = src1.m;
            dst1.n = src1.n;
            dst1.o = src1.o;
            dst1.p = src1.p;
            dst1.q = src1.q;
            dst1.r = src1.r;
            dst1.s = src1.s;
            dst1.t = src1.t;
            dst1.u = src1.u;
            dst1.v = src1.v;
            dst1.w = src1.w;
            dst1.x = src1.x;
        }
    }

    /**
     * Returns a managed Athlete for object in realm, reusing, updating or creating a row. An
     * object already managed by a live realm with the same canonical path is returned unchanged,
     * and one from another thread is rejected. With update set, a row whose id matches is
     * overwritten field by field; otherwise a new row gets its scalar fields first and its links
     * afterwards through the proxy's own setters. cache maps each source object to its managed
     * proxy, so shared and cyclic links resolve to one row.
     */
    public static Athlete Q(Realm realm, a_2 columnInfo, Athlete object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut, so even a frozen object from the same file is copied
        // like an unmanaged one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so an object from another thread
                // fails even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already managed here, so it is
                // returned without any copy.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContextHolder = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
        // A source object seen earlier in this copy, for example as a link target of another
        // object, maps to the proxy created then.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Athlete) cachedProxy;
        }
        boolean updateExisting;
        Athlete result;
        s6_2 existingProxy;
        if (update) {
            Table table = realm.getTable(Athlete.class);
            // Looks up a row by id; -1 means no match, and in that case a new row is created
            // further down even though update is set.
            long objKey = table.findFirstString(columnInfo.e, object.a());
            if (objKey == -1L) {
                updateExisting = false;
                result = null;
            } else {
                try {
                    // The proxy constructor reads its realm and row from this thread-local
                    // context, so the context must be set before new s6_2() and cleared after; the
                    // finally clears it even when construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    existingProxy = new s6_2();
                    // Caching the proxy before any field is written lets links that lead back to
                    // this object resolve to the same proxy.
                    cache.put(object, existingProxy);
                } finally {
                    objectContext.clear();
                }
                updateExisting = update;
                result = existingProxy;
            }
        } else {
            existingProxy = null;
            updateExisting = update;
            result = existingProxy;
        }
        if (updateExisting) {
            Table table = realm.getTable(Athlete.class);
            // On this path every field, null ones included, is staged in the builder and written
            // in one step by updateExistingTopLevelObject, so a field that is null in the source
            // clears the stored value.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.a());
            builder.addFloat(columnInfo.f, object.h());
            builder.addFloat(columnInfo.g, object.j());
            builder.addFloat(columnInfo.h, object.p());
            builder.addFloat(columnInfo.i, object.r());
            builder.addFloat(columnInfo.j, object.k());
            builder.addFloat(columnInfo.k, object.t());
            builder.addFloat(columnInfo.l, object.l());
            builder.addFloat(columnInfo.m, object.s());
            builder.addFloat(columnInfo.n, object.v());
            builder.addInteger(columnInfo.o, object.q());
            MetricSummary metricSummaryObj = object.n();
            if (metricSummaryObj == null) {
                builder.addNull(columnInfo.p);
            } else {
                // Link targets already copied in this run are reused from cache; the others go
                // through the copy method for their own type with the same cache and flags, so
                // each target is written only once.
                MetricSummary cache_metricSummary = (MetricSummary) cache.get(metricSummaryObj);
                if (cache_metricSummary != null) {
                    builder.addObject(columnInfo.p, cache_metricSummary);
                } else {
                    builder.addObject(columnInfo.p, m6_2.k(realm, (m6_2.a_2) realm.schema.getColumnInfo(MetricSummary.class), metricSummaryObj, true, cache, flags));
                }
            }
            StatisticsSheet statsSheetObj = object.m();
            if (statsSheetObj == null) {
                builder.addNull(columnInfo.q);
            } else {
                StatisticsSheet cache_statsSheet = (StatisticsSheet) cache.get(statsSheetObj);
                if (cache_statsSheet != null) {
                    builder.addObject(columnInfo.q, cache_statsSheet);
                } else {
                    builder.addObject(columnInfo.q, TypeTwoBodyAnalysisEntityProxy.copyOrUpdate(realm, (TypeTwoBodyAnalysisEntityProxy.TypeTwoBodyAnalysisEntityColumnInfo) realm.schema.getColumnInfo(StatisticsSheet.class), statsSheetObj, true, cache, flags));
                }
            }
            RankedEntry rankingObj = object.o();
            if (rankingObj == null) {
                builder.addNull(columnInfo.r);
            } else {
                RankedEntry cache_ranking = (RankedEntry) cache.get(rankingObj);
                if (cache_ranking != null) {
                    builder.addObject(columnInfo.r, cache_ranking);
                } else {
                    builder.addObject(columnInfo.r, o6_2.h(realm, (o6_2.a_2) realm.schema.getColumnInfo(RankedEntry.class), rankingObj, true, cache, flags));
                }
            }
            builder.addString(columnInfo.s, object.e());
            RealmList<ProductEntity> medicinesList = object.f();
            // A null source list is staged as an empty list, so the stored medicines end up empty
            // rather than left as they were.
            if (medicinesList != null) {
                RealmList<ProductEntity> managedMedicinesList = new RealmList<>();
                for (int i = 0; i < medicinesList.size(); i++) {
                    ProductEntity medicinesItem = medicinesList.get(i);
                    ProductEntity cacheItem = (ProductEntity) cache.get(medicinesItem);
                    if (cacheItem == null) {
                        // Medicine elements are copied without an update argument, unlike the
                        // three analysis links, which pass true on this path.
                        cacheItem = MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class), medicinesItem, cache, flags);
                    }
                    managedMedicinesList.add(cacheItem);
                }
                builder.addObjectList(columnInfo.t, managedMedicinesList);
            } else {
                builder.addObjectList(columnInfo.t, new RealmList<>());
            }
            DeviceRecord deviceObj = object.g();
            if (deviceObj == null) {
                builder.addNull(columnInfo.u);
            } else {
                DeviceRecord cache_device = (DeviceRecord) cache.get(deviceObj);
                if (cache_device != null) {
                    builder.addObject(columnInfo.u, cache_device);
                } else {
                    builder.addObject(columnInfo.u, MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm, (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class), deviceObj, cache, flags));
                }
            }
            builder.addInteger(columnInfo.v, object.b());
            builder.addInteger(columnInfo.w, object.c());
            builder.addBoolean(columnInfo.x, object.d());
            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                result = (Athlete) cachedCopy;
            } else {
                Table table = realm.getTable(Athlete.class);
                // Only scalar and string columns are staged here; links and the list need the
                // object keys of other rows, so they are set through the new proxy once its row
                // exists.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.e, object.a());
                builder.addFloat(columnInfo.f, object.h());
                builder.addFloat(columnInfo.g, object.j());
                builder.addFloat(columnInfo.h, object.p());
                builder.addFloat(columnInfo.i, object.r());
                builder.addFloat(columnInfo.j, object.k());
                builder.addFloat(columnInfo.k, object.t());
                builder.addFloat(columnInfo.l, object.l());
                builder.addFloat(columnInfo.m, object.s());
                builder.addFloat(columnInfo.n, object.v());
                builder.addInteger(columnInfo.o, object.q());
                builder.addString(columnInfo.s, object.e());
                builder.addInteger(columnInfo.v, object.b());
                builder.addInteger(columnInfo.w, object.c());
                builder.addBoolean(columnInfo.x, object.d());
                // The row is inserted with all staged values at once, and its UncheckedRow becomes
                // the row of the new proxy.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                // The column info comes from the schema here rather than from the columnInfo
                // parameter, and the proxy is bound to the new row.
                newObjectContext.set(realm, row, realm.schema.getColumnInfo(Athlete.class), false, Collections.emptyList());
                s6_2 newProxy = new s6_2();
                newObjectContext.clear();
                // Cached before the links are set, so a cycle that leads back to object reuses
                // newProxy instead of copying it again.
                cache.put(object, newProxy);
                MetricSummary metricSummaryObj = object.n();
                if (metricSummaryObj == null) {
                    // The proxy is already constructed, so L takes its managed path: the realm is
                    // validated, then the link is cleared or set by key.
                    newProxy.L(null);
                } else {
                    MetricSummary cache_metricSummary = (MetricSummary) cache.get(metricSummaryObj);
                    // Here the caller's update flag is passed on, whereas the update path above
                    // always passes true.
                    newProxy.L(cache_metricSummary == null ? m6_2.k(realm, (m6_2.a_2) realm.schema.getColumnInfo(MetricSummary.class), metricSummaryObj, update, cache, flags) : cache_metricSummary);
                }
                StatisticsSheet statsSheetObj = object.m();
                if (statsSheetObj == null) {
                    newProxy.N(null);
                } else {
                    StatisticsSheet cache_statsSheet = (StatisticsSheet) cache.get(statsSheetObj);
                    newProxy.N(cache_statsSheet == null ? TypeTwoBodyAnalysisEntityProxy.copyOrUpdate(realm, (TypeTwoBodyAnalysisEntityProxy.TypeTwoBodyAnalysisEntityColumnInfo) realm.schema.getColumnInfo(StatisticsSheet.class), statsSheetObj, update, cache, flags) : cache_statsSheet);
                }
                RankedEntry rankingObj = object.o();
                if (rankingObj == null) {
                    newProxy.M(null);
                } else {
                    RankedEntry cache_ranking = (RankedEntry) cache.get(rankingObj);
                    newProxy.M(cache_ranking == null ? o6_2.h(realm, (o6_2.a_2) realm.schema.getColumnInfo(RankedEntry.class), rankingObj, update, cache, flags) : cache_ranking);
                }
                RealmList<ProductEntity> medicinesList = object.f();
                if (medicinesList != null) {
                    // newProxy.f() wraps the row's list column, which is cleared and then filled
                    // in source order; e.g. a source [m1, m2, m1] yields three entries, and both
                    // m1 slots point at the one object cached for m1.
                    RealmList<ProductEntity> medicinesRealmList = newProxy.f();
                    medicinesRealmList.clear();
                    for (int i = 0; i < medicinesList.size(); i++) {
                        ProductEntity medicinesItem = medicinesList.get(i);
                        ProductEntity cacheItem = (ProductEntity) cache.get(medicinesItem);
                        if (cacheItem == null) {
                            cacheItem = MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class), medicinesItem, cache, flags);
                        }
                        medicinesRealmList.add(cacheItem);
                    }
                }
                DeviceRecord deviceObj = object.g();
                if (deviceObj == null) {
                    newProxy.D(null);
                } else {
                    DeviceRecord cache_device = (DeviceRecord) cache.get(deviceObj);
                    newProxy.D(cache_device == null ? MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm, (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class), deviceObj, cache, flags) : cache_device);
                }
                result = newProxy;
            }
        }
        // Never null for a non-null object: each branch either returns early or assigns a proxy
        // before reaching here.
        return result;
    }

    /**
     * Inserts object as a new row and returns its object key without building any proxy; a managed
     * object from the same file returns its own key. Only non-null values are written, since the
     * new row starts out empty, and linked objects are inserted through the cache so that each
     * source object maps to one key.
     */
    public static long R(Realm realm, Athlete object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(Athlete.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Athlete.class);
        long primaryKeyColumnKey = columnInfo.e;
        String primaryKeyValue = ((Athlete) object).a();
        // -1 stands for no row; a null id skips the lookup, so a new row is always created for it.
        long objKey = -1L;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
        }
        // A found id is an error here, because this method never overwrites an existing row,
        // unlike T.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
        } else {
            // the primary key is already taken
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        // The key is cached before links are followed, so an object that links back to this one
        // gets objKey instead of a second insert.
        cache.put(object, objKey);
        Float realmGet$weight = ((Athlete) object).h();
        if (realmGet$weight != null) {
            // The trailing false marks an ordinary write rather than a default value.
            Table.nativeSetFloat(tableNativePtr, columnInfo.f, objKey, realmGet$weight, false);
        }
        Float realmGet$amr = ((Athlete) object).j();
        if (realmGet$amr != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.g, objKey, realmGet$amr, false);
        }
        Float realmGet$bmi = ((Athlete) object).p();
        if (realmGet$bmi != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.h, objKey, realmGet$bmi, false);
        }
        Float realmGet$bmr = ((Athlete) object).r();
        if (realmGet$bmr != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.i, objKey, realmGet$bmr, false);
        }
        Float realmGet$softLeanMass = ((Athlete) object).k();
        if (realmGet$softLeanMass != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.j, objKey, realmGet$softLeanMass, false);
        }
        Float realmGet$boneWeight = ((Athlete) object).t();
        if (realmGet$boneWeight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.k, objKey, realmGet$boneWeight, false);
        }
        Float realmGet$bodyWaterPercentage = ((Athlete) object).l();
        if (realmGet$bodyWaterPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.l, objKey, realmGet$bodyWaterPercentage, false);
        }
        Float realmGet$muscleMassPercentage = ((Athlete) object).s();
        if (realmGet$muscleMassPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.m, objKey, realmGet$muscleMassPercentage, false);
        }
        Float realmGet$bodyFatPercentage = ((Athlete) object).v();
        if (realmGet$bodyFatPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.n, objKey, realmGet$bodyFatPercentage, false);
        }
        // userMode is read as a Number and stored through longValue, e.g. 3 becomes 3L.
        Number realmGet$userMode = ((Athlete) object).q();
        if (realmGet$userMode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, realmGet$userMode.longValue(), false);
        }

        MetricSummary metricSummaryObj = ((Athlete) object).n();
        if (metricSummaryObj != null) {
            // A cache hit means the target was inserted earlier in this run or is already managed;
            // otherwise the insert method for its type supplies a new key.
            Long cache_metricSummary = cache.get(metricSummaryObj);
            if (cache_metricSummary == null) {
                cache_metricSummary = m6_2.l(realm, metricSummaryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.p, objKey, cache_metricSummary, false);
        }

        StatisticsSheet statsSheetObj = ((Athlete) object).m();
        if (statsSheetObj != null) {
            Long cache_statsSheet = cache.get(statsSheetObj);
            if (cache_statsSheet == null) {
                cache_statsSheet = TypeTwoBodyAnalysisEntityProxy.insert(realm, statsSheetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.q, objKey, cache_statsSheet, false);
        }

        RankedEntry rankingObj = ((Athlete) object).o();
        if (rankingObj != null) {
            Long cache_ranking = cache.get(rankingObj);
            if (cache_ranking == null) {
                cache_ranking = o6_2.i(realm, rankingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, objKey, cache_ranking, false);
        }
        String realmGet$notes = ((Athlete) object).e();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, realmGet$notes, false);
        }
        RealmList<ProductEntity> medicinesList = ((Athlete) object).f();
        if (medicinesList != null) {
            // Entries are appended to the new row's empty list in source order; an element that
            // appears twice is added twice, both times with its one cached key.
            OsList medicinesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.t);
            for (ProductEntity medicinesItem : medicinesList) {
                Long cacheItemIndexmedicines = cache.get(medicinesItem);
                if (cacheItemIndexmedicines == null) {
                    cacheItemIndexmedicines = MedicineEntityRealmProxy.insert(realm, medicinesItem, cache);
                }
                medicinesOsList.addRow(cacheItemIndexmedicines);
            }
        }

        DeviceRecord deviceObj = ((Athlete) object).g();
        if (deviceObj != null) {
            Long cache_device = cache.get(deviceObj);
            if (cache_device == null) {
                cache_device = MeasurementDeviceEntityRealmProxy.insert(realm, deviceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.u, objKey, cache_device, false);
        }
        Number realmGet$syncUpdate = ((Athlete) object).b();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.v, objKey, realmGet$syncUpdate.longValue(), false);
        }
        Number realmGet$updatedAt = ((Athlete) object).c();
        if (realmGet$updatedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.w, objKey, realmGet$updatedAt.longValue(), false);
        }
        Boolean realmGet$active = ((Athlete) object).d();
        if (realmGet$active != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.x, objKey, realmGet$active, false);
        }
        return objKey;
    }

    /**
     * Batch form of R over an iterator: the table, native pointer and column info are resolved
     * once, then each object is inserted as in R. Objects already in cache are skipped, so an
     * object given twice is inserted once, and a managed object from the same file only records
     * its own key.
     */
    public static void S(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Athlete.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Athlete.class);
        long primaryKeyColumnKey = columnInfo.e;
        Athlete object = null;
        while (objects.hasNext()) {
            object = (Athlete) objects.next();
            // This check also skips objects inserted earlier in the loop as link targets of other
            // objects.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Recording the existing key lets later link writes in this batch point at the
                    // managed row without inserting it again.
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((Athlete) object).a();
            long objKey = -1L;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
            }
            // As in R, a taken id ends the whole batch; rows written before it are not undone
            // here.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
            } else {
                // the primary key is already taken
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw null;
            }
            cache.put(object, objKey);
            Float realmGet$weight = ((Athlete) object).h();
            if (realmGet$weight != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.f, objKey, realmGet$weight, false);
            }
            Float realmGet$amr = ((Athlete) object).j();
            if (realmGet$amr != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.g, objKey, realmGet$amr, false);
            }
            Float realmGet$bmi = ((Athlete) object).p();
            if (realmGet$bmi != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.h, objKey, realmGet$bmi, false);
            }
            Float realmGet$bmr = ((Athlete) object).r();
            if (realmGet$bmr != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.i, objKey, realmGet$bmr, false);
            }
            Float realmGet$softLeanMass = ((Athlete) object).k();
            if (realmGet$softLeanMass != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.j, objKey, realmGet$softLeanMass, false);
            }
            Float realmGet$boneWeight = ((Athlete) object).t();
            if (realmGet$boneWeight != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.k, objKey, realmGet$boneWeight, false);
            }
            Float realmGet$bodyWaterPercentage = ((Athlete) object).l();
            if (realmGet$bodyWaterPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.l, objKey, realmGet$bodyWaterPercentage, false);
            }
            Float realmGet$muscleMassPercentage = ((Athlete) object).s();
            if (realmGet$muscleMassPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.m, objKey, realmGet$muscleMassPercentage, false);
            }
            Float realmGet$bodyFatPercentage = ((Athlete) object).v();
            if (realmGet$bodyFatPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.n, objKey, realmGet$bodyFatPercentage, false);
            }
            Number realmGet$userMode = ((Athlete) object).q();
            if (realmGet$userMode != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, realmGet$userMode.longValue(), false);
            }

            MetricSummary metricSummaryObj = ((Athlete) object).n();
            if (metricSummaryObj != null) {
                Long cache_metricSummary = cache.get(metricSummaryObj);
                if (cache_metricSummary == null) {
                    cache_metricSummary = m6_2.l(realm, metricSummaryObj, cache);
                }
                // Links are set through table.setLink here rather than Table.nativeSetLink as in
                // R; both take the column key, row key, target key and a false default flag.
                table.setLink(columnInfo.p, objKey, cache_metricSummary, false);
            }

            StatisticsSheet statsSheetObj = ((Athlete) object).m();
            if (statsSheetObj != null) {
                Long cache_statsSheet = cache.get(statsSheetObj);
                if (cache_statsSheet == null) {
                    cache_statsSheet = TypeTwoBodyAnalysisEntityProxy.insert(realm, statsSheetObj, cache);
                }
                table.setLink(columnInfo.q, objKey, cache_statsSheet, false);
            }

            RankedEntry rankingObj = ((Athlete) object).o();
            if (rankingObj != null) {
                Long cache_ranking = cache.get(rankingObj);
                if (cache_ranking == null) {
                    cache_ranking = o6_2.i(realm, rankingObj, cache);
                }
                table.setLink(columnInfo.r, objKey, cache_ranking, false);
            }
            String realmGet$notes = ((Athlete) object).e();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, realmGet$notes, false);
            }
            RealmList<ProductEntity> medicinesList = ((Athlete) object).f();
            if (medicinesList != null) {
                // The list wrapper is created only when the source has medicines, so a null list
                // leaves the new row's list empty.
                OsList medicinesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.t);
                for (ProductEntity medicinesItem : medicinesList) {
                    Long cacheItemIndexmedicines = cache.get(medicinesItem);
                    if (cacheItemIndexmedicines == null) {
                        cacheItemIndexmedicines = MedicineEntityRealmProxy.insert(realm, medicinesItem, cache);
                    }
                    medicinesOsList.addRow(cacheItemIndexmedicines);
                }
            }

            DeviceRecord deviceObj = ((Athlete) object).g();
            if (deviceObj != null) {
                Long cache_device = cache.get(deviceObj);
                if (cache_device == null) {
                    cache_device = MeasurementDeviceEntityRealmProxy.insert(realm, deviceObj, cache);
                }
                table.setLink(columnInfo.u, objKey, cache_device, false);
            }
            Number realmGet$syncUpdate = ((Athlete) object).b();
            if (realmGet$syncUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.v, objKey, realmGet$syncUpdate.longValue(), false);
            }
            Number realmGet$updatedAt = ((Athlete) object).c();
            if (realmGet$updatedAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.w, objKey, realmGet$updatedAt.longValue(), false);
            }
            Boolean realmGet$active = ((Athlete) object).d();
            if (realmGet$active != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.x, objKey, realmGet$active, false);
            }
        }
    }

    /**
     * Insert-or-update: finds the row by id or creates it, then writes every column, nulls
     * included, so afterwards the row matches object. Unlike R, a taken id is reused rather than
     * rejected, and linked objects go through the insert-or-update method of their own type.
     */
    public static long T(Realm realm, Athlete object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(Athlete.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Athlete.class);
        long primaryKeyColumnKey = columnInfo.e;
        String primaryKeyValue = ((Athlete) object).a();
        long objKey = -1L;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
        }
        if (objKey == -1L) {
            // A new row is created only when the lookup found nothing or the id is null.
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        Float realmGet$weight = ((Athlete) object).h();
        if (realmGet$weight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.f, objKey, realmGet$weight, false);
        } else {
            // Writing null explicitly clears a value left by an earlier save; e.g. a stored weight
            // of 70.5 becomes null when h() returns null.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        Float realmGet$amr = ((Athlete) object).j();
        if (realmGet$amr != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.g, objKey, realmGet$amr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        Float realmGet$bmi = ((Athlete) object).p();
        if (realmGet$bmi != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.h, objKey, realmGet$bmi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        Float realmGet$bmr = ((Athlete) object).r();
        if (realmGet$bmr != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.i, objKey, realmGet$bmr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        Float realmGet$softLeanMass = ((Athlete) object).k();
        if (realmGet$softLeanMass != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.j, objKey, realmGet$softLeanMass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        Float realmGet$boneWeight = ((Athlete) object).t();
        if (realmGet$boneWeight != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.k, objKey, realmGet$boneWeight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        Float realmGet$bodyWaterPercentage = ((Athlete) object).l();
        if (realmGet$bodyWaterPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.l, objKey, realmGet$bodyWaterPercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        Float realmGet$muscleMassPercentage = ((Athlete) object).s();
        if (realmGet$muscleMassPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.m, objKey, realmGet$muscleMassPercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        Float realmGet$bodyFatPercentage = ((Athlete) object).v();
        if (realmGet$bodyFatPercentage != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.n, objKey, realmGet$bodyFatPercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
        Number realmGet$userMode = ((Athlete) object).q();
        if (realmGet$userMode != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, realmGet$userMode.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
        }

        MetricSummary metricSummaryObj = ((Athlete) object).n();
        if (metricSummaryObj != null) {
            Long cache_metricSummary = cache.get(metricSummaryObj);
            if (cache_metricSummary == null) {
                cache_metricSummary = m6_2.n(realm, metricSummaryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.p, objKey, cache_metricSummary, false);
        } else {
            // A missing link is cleared with nativeNullifyLink, which takes no default flag.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.p, objKey);
        }

        StatisticsSheet statsSheetObj = ((Athlete) object).m();
        if (statsSheetObj != null) {
            Long cache_statsSheet = cache.get(statsSheetObj);
            if (cache_statsSheet == null) {
                cache_statsSheet = TypeTwoBodyAnalysisEntityProxy.insertOrUpdate(realm, statsSheetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.q, objKey, cache_statsSheet, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.q, objKey);
        }

        RankedEntry rankingObj = ((Athlete) object).o();
        if (rankingObj != null) {
            Long cache_ranking = cache.get(rankingObj);
            if (cache_ranking == null) {
                cache_ranking = o6_2.l(realm, rankingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.r, objKey, cache_ranking, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.r, objKey);
        }
        String realmGet$notes = ((Athlete) object).e();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, realmGet$notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
        }
        // The list wrapper is built for the row whether or not object has medicines, so a null
        // source list ends in removeAll below.
        OsList medicinesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.t);
        RealmList<ProductEntity> medicinesList = ((Athlete) object).f();
        // Equal sizes keep the stored slots; e.g. with 2 stored and 2 given, slots 0 and 1 each
        // receive the key of the new element at that index. A different size or a null list clears
        // the list and refills it.
        if (medicinesList != null && medicinesList.size() == medicinesOsList.size()) {
            // equal sizes: each element is overwritten in place
            int objects = medicinesList.size();
            ProductEntity medicinesItem;
            Long cacheItemIndexmedicines;
            // In the update expression an uncached element first goes to
            // MedicineEntityRealmProxy.insertOrUpdate for its key; that key, the list and i are
            // then passed to android.support.v4.media.a_2.a, whose return value becomes the next
            // i.
            for (int i = 0; i < objects; i = android.support.v4.media.a_2.a(cacheItemIndexmedicines == null
                    ? Long.valueOf(MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache)) : cacheItemIndexmedicines, medicinesOsList, i, i, 1)) {
                medicinesItem = medicinesList.get(i);
                cacheItemIndexmedicines = cache.get(medicinesItem);
            }
        } else {
            // Clearing before appending makes the stored order follow the source, and a null
            // source leaves the list empty.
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

        DeviceRecord deviceObj = ((Athlete) object).g();
        if (deviceObj != null) {
            Long cache_device = cache.get(deviceObj);
            if (cache_device == null) {
                cache_device = MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, deviceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.u, objKey, cache_device, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.u, objKey);
        }
        Number realmGet$syncUpdate = ((Athlete) object).b();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.v, objKey, realmGet$syncUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
        }
        Number realmGet$updatedAt = ((Athlete) object).c();
        if (realmGet$updatedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.w, objKey, realmGet$updatedAt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
        }
        Boolean realmGet$active = ((Athlete) object).d();
        if (realmGet$active != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.x, objKey, realmGet$active, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of T over an iterator, resolving the table and column info once. Objects already
     * in cache are skipped and managed objects from the same file only record their key; every
     * other object is found by id or created, then has all of its columns overwritten, nulls
     * included.
     */
    public static void U(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Athlete.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Athlete.class);
        long primaryKeyColumnKey = columnInfo.e;
        Athlete object = null;
        while (objects.hasNext()) {
            object = (Athlete) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((Athlete) object).a();
            long objKey = -1L;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                // A matching id reuses that row, so several objects with one id in a batch end
                // with the values of the last one written.
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            Float realmGet$weight = ((Athlete) object).h();
            if (realmGet$weight != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.f, objKey, realmGet$weight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            Float realmGet$amr = ((Athlete) object).j();
            if (realmGet$amr != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.g, objKey, realmGet$amr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            Float realmGet$bmi = ((Athlete) object).p();
            if (realmGet$bmi != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.h, objKey, realmGet$bmi, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            Float realmGet$bmr = ((Athlete) object).r();
            if (realmGet$bmr != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.i, objKey, realmGet$bmr, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            Float realmGet$softLeanMass = ((Athlete) object).k();
            if (realmGet$softLeanMass != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.j, objKey, realmGet$softLeanMass, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            Float realmGet$boneWeight = ((Athlete) object).t();
            if (realmGet$boneWeight != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.k, objKey, realmGet$boneWeight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            Float realmGet$bodyWaterPercentage = ((Athlete) object).l();
            if (realmGet$bodyWaterPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.l, objKey, realmGet$bodyWaterPercentage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
            Float realmGet$muscleMassPercentage = ((Athlete) object).s();
            if (realmGet$muscleMassPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.m, objKey, realmGet$muscleMassPercentage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
            }
            Float realmGet$bodyFatPercentage = ((Athlete) object).v();
            if (realmGet$bodyFatPercentage != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.n, objKey, realmGet$bodyFatPercentage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
            }
            Number realmGet$userMode = ((Athlete) object).q();
            if (realmGet$userMode != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, realmGet$userMode.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
            }

            MetricSummary metricSummaryObj = ((Athlete) object).n();
            if (metricSummaryObj != null) {
                Long cache_metricSummary = cache.get(metricSummaryObj);
                if (cache_metricSummary == null) {
                    cache_metricSummary = m6_2.n(realm, metricSummaryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.p, objKey, cache_metricSummary, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.p, objKey);
            }

            StatisticsSheet statsSheetObj = ((Athlete) object).m();
            if (statsSheetObj != null) {
                Long cache_statsSheet = cache.get(statsSheetObj);
                if (cache_statsSheet == null) {
                    cache_statsSheet = TypeTwoBodyAnalysisEntityProxy.insertOrUpdate(realm, statsSheetObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.q, objKey, cache_statsSheet, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.q, objKey);
            }

            RankedEntry rankingObj = ((Athlete) object).o();
            if (rankingObj != null) {
                Long cache_ranking = cache.get(rankingObj);
                if (cache_ranking == null) {
                    cache_ranking = o6_2.l(realm, rankingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.r, objKey, cache_ranking, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.r, objKey);
            }
            String realmGet$notes = ((Athlete) object).e();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, objKey, realmGet$notes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, objKey, false);
            }
            // As in T, the wrapper exists even for a null source list, so that case falls into
            // removeAll.
            OsList medicinesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.t);
            RealmList<ProductEntity> medicinesList = ((Athlete) object).f();
            if (medicinesList != null && medicinesList.size() == medicinesOsList.size()) {
                // equal sizes: each element is overwritten in place
                int objectCount = medicinesList.size();
                ProductEntity medicinesItem;
                Long cacheItemIndexmedicines;
                // Same in-place step as in T: an uncached element is inserted or updated first,
                // then its key, the list and i go to android.support.v4.media.a_2.a, which returns
                // the next i.
                for (int i = 0; i < objectCount; i = android.support.v4.media.a_2.a(cacheItemIndexmedicines == null
                        ? Long.valueOf(MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache)) : cacheItemIndexmedicines, medicinesOsList, i, i, 1)) {
                    medicinesItem = medicinesList.get(i);
                    cacheItemIndexmedicines = cache.get(medicinesItem);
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

            DeviceRecord deviceObj = ((Athlete) object).g();
            if (deviceObj != null) {
                Long cache_device = cache.get(deviceObj);
                if (cache_device == null) {
                    cache_device = MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, deviceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.u, objKey, cache_device, false);
            } else {
                // Clearing the link when the source has no device keeps a device from an earlier
                // save from staying attached.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.u, objKey);
            }
            Number realmGet$syncUpdate = ((Athlete) object).b();
            if (realmGet$syncUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.v, objKey, realmGet$syncUpdate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
            }
            Number realmGet$updatedAt = ((Athlete) object).c();
            if (realmGet$updatedAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.w, objKey, realmGet$updatedAt.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.w, objKey, false);
            }
            Boolean realmGet$active = ((Athlete) object).d();
            if (realmGet$active != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.x, objKey, realmGet$active, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.x, objKey, false);
            }
        }
    }

    @Override
    public final String toString() {
        // An invalid object, one whose row is deleted or whose realm is closed, returns fixed text
        // before any getter runs, since the getters would fail in checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WeightEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{weight:");
        stringBuilder.append(h() != null ? h() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amr:");
        stringBuilder.append(j() != null ? j() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bmi:");
        stringBuilder.append(p() != null ? p() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bmr:");
        stringBuilder.append(r() != null ? r() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{softLeanMass:");
        stringBuilder.append(k() != null ? k() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boneWeight:");
        stringBuilder.append(t() != null ? t() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bodyWaterPercentage:");
        stringBuilder.append(l() != null ? l() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{muscleMassPercentage:");
        stringBuilder.append(s() != null ? s() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bodyFatPercentage:");
        stringBuilder.append(v() != null ? v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userMode:");
        stringBuilder.append(q() != null ? q() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeOneBodyAnalysis:");
        stringBuilder.append(n() != null ? "TypeOneBodyAnalysisEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeTwoBodyAnalysis:");
        stringBuilder.append(m() != null ? "TypeTwoBodyAnalysisEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeThreeBodyAnalysis:");
        stringBuilder.append(o() != null ? "TypeThreeBodyAnalysisEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(e() != null ? e() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medicines:");
        // Calling f() here also fills the cached list wrapper w if it was not built yet.
        stringBuilder.append("RealmList<MedicineEntity>[").append(f().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{device:");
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return v;
    }

    @Override
    public final int hashCode() {
        String realmName = v.realm.configuration.canonicalPath;
        String tableName = v.row.getTable().getName();
        long rowIndex = v.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged Athlete never equals a proxy, even when both
        // carry the same id.
        if (o == null || getClass() != o.getClass()) return false;

        s6_2 aWeightEntity = (s6_2)o;

        BaseRealm realm = v.realm;
        BaseRealm otherRealm = aWeightEntity.v.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs separates proxies of the same row read from different snapshots of
        // the file.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = v.row.getTable().getName();
        String otherTableName = aWeightEntity.v.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (v.row.getObjectKey() != aWeightEntity.v.row.getObjectKey()) return false;

        return true;
    }

}
