/*
 * Maps the stored ActivityGoalEntity table onto Profile. A static schema description lists
 * thirteen columns, the nested a_2 holds each column's key, and the instance accessors read and
 * write the bound row through proxyState. The static copyOrUpdate, copy and update methods turn an
 * unmanaged Profile into a managed proxy through OsObjectBuilder. The insert and insertOrUpdate
 * methods write straight into the table and return object keys without building proxies. copy and
 * copyOrUpdate set the per-thread object context around each new s2_2() so the proxy picks up its
 * realm, row and column keys, and the caches passed in keep one source object from being written
 * twice in an operation.
 */
package io.realm;

import app.goal.Profile;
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
 * Each instance is bound to a single row. Every accessor goes through proxyState and columnInfo,
 * so both must be set before any getter or setter runs.
 */
public final class s2_2 extends Profile implements RealmObjectProxy {

    /**
     * Schema this class expects for ActivityGoalEntity, built once when the class loads. Column
     * names and types here must agree with the a_2 lookups and with the builder calls in copy and
     * update.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for the current realm's ActivityGoalEntity table, taken from the object context
     * when the proxy is bound.
     */
    public a_2 columnInfo;
    /**
     * Binds this proxy to its realm, row and construction flags. It stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<Profile> proxyState;

    static {
        // Declares 13 properties, and that count matches the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ActivityGoalEntity", 13);
        // id is the string primary key and is required. The three flags after the type read
        // primary key, indexed and required.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        // Every column after id is nullable. That is why the accessors use boxed Integer, Long and
        // Boolean, and why they test isNull before reading.
        builder.addPersistedProperty("goal", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("minActivityPulse", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("maxActivityPulse", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("restingPulse", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("restingZone", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("fatBurningZone", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("aerobicZone", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("stableZone", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("anaerobicZone", RealmFieldType.INTEGER, false, false, false);
        // syncUpdate and itemUpdate are declared INTEGER like the others, but the accessors read
        // them as whole Long values instead of narrowing them to int.
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        // isItemDeleted is the only boolean column, and it is nullable too.
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Holds the column key for each of the 13 ActivityGoalEntity columns, looked up by name in the
     * live schema. Fields e through q follow the order of the static schema, from id to
     * isItemDeleted.
     */
    @SuppressWarnings("all")
    public static final class a_2 extends ColumnInfo {

        /**
         * Key of the id column, the primary key that every lookup in the static methods searches.
         */
        public long e;
        /**
         * Key of the stored goal column, which is registered here under the name activityGoal.
         */
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;
        public long n;
        /**
         * Key of the syncUpdate column, read and written as a Long.
         */
        public long o;
        public long p;
        /**
         * Key of the isItemDeleted column, the only key used with the boolean getters and setters.
         */
        public long q;

        public a_2(OsSchemaInfo schemaInfo) {
            // 13 matches the number of addColumnDetails calls below.
            super(13, true);
            // Looks up the live description of ActivityGoalEntity, so the keys come from the
            // opened file rather than from the static expectation.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ActivityGoalEntity");
            // addColumnDetails returns the key for the named property. The second name in each
            // call matches a property name registered in the static block.
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            // Only this call uses two different names: the stored goal property is registered as
            // activityGoal, the same label that toString prints.
            this.f = addColumnDetails("activityGoal", "goal", objectSchemaInfo);
            this.g = addColumnDetails("minActivityPulse", "minActivityPulse", objectSchemaInfo);
            this.h = addColumnDetails("maxActivityPulse", "maxActivityPulse", objectSchemaInfo);
            this.i = addColumnDetails("restingPulse", "restingPulse", objectSchemaInfo);
            this.j = addColumnDetails("restingZone", "restingZone", objectSchemaInfo);
            this.k = addColumnDetails("fatBurningZone", "fatBurningZone", objectSchemaInfo);
            this.l = addColumnDetails("aerobicZone", "aerobicZone", objectSchemaInfo);
            this.m = addColumnDetails("stableZone", "stableZone", objectSchemaInfo);
            this.n = addColumnDetails("anaerobicZone", "anaerobicZone", objectSchemaInfo);
            this.o = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.p = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.q = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        /**
         * Overwrites every key in dst with the matching key from src. Both arguments must be a_2,
         * or the casts throw ClassCastException. All 13 fields must be copied, or dst keeps a
         * stale key for any column that is skipped.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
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
        }
    }

    /**
     * Ends the construction phase. After this, setId throws and the setters write through the row.
     * It dereferences proxyState, so proxyState must already be set when the constructor body
     * runs.
     */
    public s2_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills proxyState and columnInfo from the per-thread context that copy and copyOrUpdate set.
     * The early return keeps a second call from replacing a binding that already exists.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context must already have been set on this thread. Its column info must be an a_2,
        // or the cast on the next line throws.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (a_2) context.columnInfo;
        proxyState = new ProxyState<Profile>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setters called during construction write to the row;
        // see setGoal for how it is used.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    /**
     * Checks that the realm is still usable before reading. Because id is required, the string
     * read is the stored primary key.
     */
    @Override
    public String getId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.e);
    }

    /**
     * The primary key can only be given when the row is created. Any call after construction runs
     * the realm check and then throws RealmException.
     */
    @Override
    public void setId(String value) {
        if (proxyState.underConstruction) {
            // values passed while the object is being constructed are ignored
            return;
        }
        proxyState.realm.checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the cell is null. Otherwise the stored long is narrowed to int, keeping
     * only its low 32 bits, so a stored 4294967297 reads back as 1.
     */
    @Override
    public Integer getGoal() {
        proxyState.realm.checkIfValid();
        return !proxyState.row.isNull(columnInfo.f)
                ? (int) proxyState.row.getLong(columnInfo.f)
                : null;
    }

    /**
     * Takes one of two write paths. During construction it writes through the table by object key,
     * but only when acceptDefaultValue is set. After construction it checks the realm and writes
     * through the row. A null value stores null rather than zero.
     */
    @Override
    public void setGoal(Integer value) {
        if (proxyState.underConstruction) {
            // When defaults are not accepted, values set during construction are dropped and the
            // row keeps what it was created with.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.f, row.getObjectKey());
            } else {
                // The Integer is unboxed and widened to long, so every int value is stored
                // exactly.
                row.getTable().setLong(columnInfo.f, row.getObjectKey(), value);
            }
            return;
        }
        // Outside construction, the realm check runs before any write.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.f);
        } else {
            proxyState.row.setLong(columnInfo.f, value);
        }
    }

    /**
     * Same null test and int narrowing as getGoal, on the minActivityPulse column.
     */
    @Override
    public Integer getMinActivityPulse() {
        proxyState.realm.checkIfValid();
        return !proxyState.row.isNull(columnInfo.g)
                ? (int) proxyState.row.getLong(columnInfo.g)
                : null;
    }

    /**
     * Same construction and null handling as setGoal, on the minActivityPulse column.
     */
    @Override
    public void setMinActivityPulse(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.g, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.g, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.g);
        } else {
            proxyState.row.setLong(columnInfo.g, value);
        }
    }

    /**
     * Reads maxActivityPulse with the same null test and low-32-bit narrowing as getGoal.
     */
    @Override
    public Integer getMaxActivityPulse() {
        proxyState.realm.checkIfValid();
        return !proxyState.row.isNull(columnInfo.h)
                ? (int) proxyState.row.getLong(columnInfo.h)
                : null;
    }

    /**
     * Writes maxActivityPulse with the same two write paths as setGoal.
     */
    @Override
    public void setMaxActivityPulse(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.h, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.h, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.h);
        } else {
            proxyState.row.setLong(columnInfo.h, value);
        }
    }

    /**
     * Reads restingPulse. A null cell gives null, never 0.
     */
    @Override
    public Integer getRestingPulse() {
        proxyState.realm.checkIfValid();
        return !proxyState.row.isNull(columnInfo.i)
                ? (int) proxyState.row.getLong(columnInfo.i)
                : null;
    }

    /**
     * Writes restingPulse. Passing null after construction clears the cell through row.setNull.
     */
    @Override
    public void setRestingPulse(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.i, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.i, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.i);
        } else {
            proxyState.row.setLong(columnInfo.i, value);
        }
    }

    /**
     * Reads restingZone with the getGoal pattern.
     */
    @Override
    public Integer getRestingZone() {
        proxyState.realm.checkIfValid();
        return !proxyState.row.isNull(columnInfo.j)
                ? (int) proxyState.row.getLong(columnInfo.j)
                : null;
    }

    /**
     * Writes restingZone with the setGoal pattern.
     */
    @Override
    public void setRestingZone(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.j, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.j, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.j);
        } else {
            proxyState.row.setLong(columnInfo.j, value);
        }
    }

    /**
     * Reads fatBurningZone with the getGoal pattern.
     */
    @Override
    public Integer getFatBurningZone() {
        proxyState.realm.checkIfValid();
        return !proxyState.row.isNull(columnInfo.k)
                ? (int) proxyState.row.getLong(columnInfo.k)
                : null;
    }

    /**
     * Writes fatBurningZone with the setGoal pattern.
     */
    @Override
    public void setFatBurningZone(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.k, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.k, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.k);
        } else {
            proxyState.row.setLong(columnInfo.k, value);
        }
    }

    /**
     * Reads aerobicZone with the getGoal pattern.
     */
    @Override
    public Integer getAerobicZone() {
        proxyState.realm.checkIfValid();
        return !proxyState.row.isNull(columnInfo.l)
                ? (int) proxyState.row.getLong(columnInfo.l)
                : null;
    }

    /**
     * Writes aerobicZone with the setGoal pattern.
     */
    @Override
    public void setAerobicZone(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.l, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.l, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.l);
        } else {
            proxyState.row.setLong(columnInfo.l, value);
        }
    }

    /**
     * Reads stableZone with the getGoal pattern.
     */
    @Override
    public Integer getStableZone() {
        proxyState.realm.checkIfValid();
        return !proxyState.row.isNull(columnInfo.m)
                ? (int) proxyState.row.getLong(columnInfo.m)
                : null;
    }

    /**
     * Writes stableZone with the setGoal pattern.
     */
    @Override
    public void setStableZone(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.m, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.m, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.m);
        } else {
            proxyState.row.setLong(columnInfo.m, value);
        }
    }

    /**
     * Reads anaerobicZone with the getGoal pattern.
     */
    @Override
    public Integer getAnaerobicZone() {
        proxyState.realm.checkIfValid();
        return !proxyState.row.isNull(columnInfo.n)
                ? (int) proxyState.row.getLong(columnInfo.n)
                : null;
    }

    /**
     * Writes anaerobicZone with the setGoal pattern.
     */
    @Override
    public void setAnaerobicZone(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.n, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.n, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.n);
        } else {
            proxyState.row.setLong(columnInfo.n, value);
        }
    }

    /**
     * Long columns need no narrowing, so the stored value comes back whole, or as null.
     */
    @Override
    public Long getSyncUpdate() {
        proxyState.realm.checkIfValid();
        return !proxyState.row.isNull(columnInfo.o)
                ? proxyState.row.getLong(columnInfo.o)
                : null;
    }

    /**
     * Same write paths as setGoal, but the Long goes in without any widening step.
     */
    @Override
    public void setSyncUpdate(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.o, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.o, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.o);
        } else {
            proxyState.row.setLong(columnInfo.o, value);
        }
    }

    /**
     * Reads itemUpdate as a whole Long, or null.
     */
    @Override
    public Long getItemUpdate() {
        proxyState.realm.checkIfValid();
        return !proxyState.row.isNull(columnInfo.p)
                ? proxyState.row.getLong(columnInfo.p)
                : null;
    }

    /**
     * Writes itemUpdate with the setGoal pattern, taking a Long.
     */
    @Override
    public void setItemUpdate(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.p, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.p, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.p);
        } else {
            proxyState.row.setLong(columnInfo.p, value);
        }
    }

    /**
     * A null cell gives null rather than false, so callers must handle three states.
     */
    @Override
    public Boolean getIsItemDeleted() {
        proxyState.realm.checkIfValid();
        return !proxyState.row.isNull(columnInfo.q)
                ? proxyState.row.getBoolean(columnInfo.q)
                : null;
    }

    /**
     * Writes with setBoolean instead of setLong, and otherwise follows setGoal.
     */
    @Override
    public void setIsItemDeleted(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.q, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.q, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.q);
        } else {
            proxyState.row.setBoolean(columnInfo.q, value);
        }
    }

    /**
     * Exposes the binding so the static methods can test which realm and row another proxy belongs
     * to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns getId's value, including its realm check.
     */
    @Override
    public String a() {
        return getId();
    }

    /**
     * Routes to setId, so after construction this throws just as setId does.
     */
    @Override
    public void setLabel(String value) {
        setId(value);
    }

    /**
     * Returns getGoal's value.
     */
    @Override
    public Integer y0() {
        return getGoal();
    }

    /**
     * Routes to setGoal and shares its construction and null handling.
     */
    @Override
    public void setScore(Integer value) {
        setGoal(value);
    }

    /**
     * Returns getMinActivityPulse's value.
     */
    @Override
    public Integer a1() {
        return getMinActivityPulse();
    }

    /**
     * Routes to setMinActivityPulse.
     */
    @Override
    public void setRank(Integer value) {
        setMinActivityPulse(value);
    }

    /**
     * Returns getMaxActivityPulse's value.
     */
    @Override
    public Integer K() {
        return getMaxActivityPulse();
    }

    /**
     * Routes to setMaxActivityPulse.
     */
    @Override
    public void setCount(Integer value) {
        setMaxActivityPulse(value);
    }

    /**
     * Returns getRestingPulse's value.
     */
    @Override
    public Integer l0() {
        return getRestingPulse();
    }

    /**
     * Routes to setRestingPulse.
     */
    @Override
    public void setLevel(Integer value) {
        setRestingPulse(value);
    }

    /**
     * Returns getRestingZone's value.
     */
    @Override
    public Integer O() {
        return getRestingZone();
    }

    /**
     * Routes to setRestingZone.
     */
    @Override
    public void setSize(Integer value) {
        setRestingZone(value);
    }

    /**
     * Returns getFatBurningZone's value.
     */
    @Override
    public Integer V0() {
        return getFatBurningZone();
    }

    /**
     * Routes to setFatBurningZone.
     */
    @Override
    public void setWeight(Integer value) {
        setFatBurningZone(value);
    }

    /**
     * Returns getAerobicZone's value.
     */
    @Override
    public Integer n0() {
        return getAerobicZone();
    }

    /**
     * Routes to setAerobicZone.
     */
    @Override
    public void setDepth(Integer value) {
        setAerobicZone(value);
    }

    /**
     * Returns getStableZone's value.
     */
    @Override
    public Integer X() {
        return getStableZone();
    }

    /**
     * Routes to setStableZone.
     */
    @Override
    public void setWidth(Integer value) {
        setStableZone(value);
    }

    /**
     * Returns getAnaerobicZone's value.
     */
    @Override
    public Integer s1() {
        return getAnaerobicZone();
    }

    /**
     * Routes to setAnaerobicZone.
     */
    @Override
    public void setHeight(Integer value) {
        setAnaerobicZone(value);
    }

    /**
     * Returns getSyncUpdate's value as a Long.
     */
    @Override
    public Long b() {
        return getSyncUpdate();
    }

    /**
     * Routes to setSyncUpdate.
     */
    @Override
    public void setStartTime(Long value) {
        setSyncUpdate(value);
    }

    /**
     * Returns getItemUpdate's value as a Long.
     */
    @Override
    public Long c() {
        return getItemUpdate();
    }

    /**
     * Routes to setItemUpdate.
     */
    @Override
    public void setEndTime(Long value) {
        setItemUpdate(value);
    }

    /**
     * Returns getIsItemDeleted's value, which may be null.
     */
    @Override
    public Boolean d() {
        return getIsItemDeleted();
    }

    /**
     * Routes to setIsItemDeleted.
     */
    @Override
    public void setEnabled(Boolean value) {
        setIsItemDeleted(value);
    }

    /**
     * Returns a managed Profile for object. It is the same object if that object is already a live
     * proxy in this realm file, or a cached proxy if one was made earlier in this operation. When
     * update is set and the id is found, it is the existing row after updating. Otherwise it is a
     * new row from copy.
     */
    public static Profile copyOrUpdate(Realm realm, a_2 columnInfo, Profile object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies fall through and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A live proxy from another thread is rejected before any path comparison takes
                // place.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the object already lives in this file, so nothing
                // is copied and the argument itself is returned.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this operation, so a repeated
        // source returns the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Profile) cachedRealmObject;
        }
        Profile realmObject = null;
        // canUpdate starts as update and drops to false when no row has the id. An update request
        // with a new id therefore still creates a row.
        boolean canUpdate = update;
        if (canUpdate) {
            final Table table = realm.getTable(Profile.class);
            long pkColumnKey = columnInfo.e;
            // Finds the first row whose id equals the source id. Table.NO_MATCH means there is
            // none.
            long rowIndex = table.findFirstString(pkColumnKey, object.getId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the context to the found row so the proxy constructed next attaches to
                    // it. Passing false means defaults are not accepted, so nothing is written
                    // during construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new s2_2();
                    // The proxy is cached before update runs, so later references to the same
                    // source reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so that a failed construction does not leave the context
                    // set for the next object on this thread.
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all 13 values of newObject and returns a proxy bound to it. If
     * newObject was already handled in this operation, it returns the cached proxy instead.
     */
    public static Profile copy(Realm realm, a_2 columnInfo, Profile newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedObject = cache.get(newObject);
        if (cachedObject != null) {
            return (Profile) cachedObject;
        }

        // No managed copy exists yet, so a new object is created
        Table table = realm.getTable(Profile.class);
        // The builder collects column values and flags and writes them all in one createNewObject
        // call. The id goes into the primary key column.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.getId());
        builder.addInteger(columnInfo.f, newObject.getGoal());
        builder.addInteger(columnInfo.g, newObject.getMinActivityPulse());
        builder.addInteger(columnInfo.h, newObject.getMaxActivityPulse());
        builder.addInteger(columnInfo.i, newObject.getRestingPulse());
        builder.addInteger(columnInfo.j, newObject.getRestingZone());
        builder.addInteger(columnInfo.k, newObject.getFatBurningZone());
        builder.addInteger(columnInfo.l, newObject.getAerobicZone());
        builder.addInteger(columnInfo.m, newObject.getStableZone());
        builder.addInteger(columnInfo.n, newObject.getAnaerobicZone());
        // Long values also go through addInteger, matching their INTEGER column type.
        builder.addInteger(columnInfo.o, newObject.getSyncUpdate());
        builder.addInteger(columnInfo.p, newObject.getItemUpdate());
        builder.addBoolean(columnInfo.q, newObject.getIsItemDeleted());

        // copyOrUpdate only reaches this point when update is off or when no row has this id.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context takes its column info from the realm schema, not from the columnInfo
        // argument. Passing false with an empty list means no default values and no excluded
        // fields for the new proxy.
        objectContext.set(realm, row, realm.schema.getColumnInfo(Profile.class), false, Collections.<String> emptyList());
        Profile realmObject = new s2_2();
        // Cleared once the proxy is built, so the next construction on this thread starts from a
        // clean context.
        objectContext.clear();
        // Cached so that a second reference to newObject in the same operation returns this proxy
        // rather than creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        return realmObject;
    }

    /**
     * Rewrites every column of the row behind realmObject with newObject's values, nulls included,
     * and returns realmObject itself. The cache is passed in but never consulted.
     */
    public static Profile update(Realm realm, a_2 columnInfo, Profile realmObject, Profile newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Profile.class), flags);
        // The id is written too. It equals the stored key because copyOrUpdate found the row by
        // that id.
        builder.addString(columnInfo.e, newObject.getId());
        builder.addInteger(columnInfo.f, newObject.getGoal());
        builder.addInteger(columnInfo.g, newObject.getMinActivityPulse());
        builder.addInteger(columnInfo.h, newObject.getMaxActivityPulse());
        builder.addInteger(columnInfo.i, newObject.getRestingPulse());
        builder.addInteger(columnInfo.j, newObject.getRestingZone());
        builder.addInteger(columnInfo.k, newObject.getFatBurningZone());
        builder.addInteger(columnInfo.l, newObject.getAerobicZone());
        builder.addInteger(columnInfo.m, newObject.getStableZone());
        builder.addInteger(columnInfo.n, newObject.getAnaerobicZone());
        builder.addInteger(columnInfo.o, newObject.getSyncUpdate());
        builder.addInteger(columnInfo.p, newObject.getItemUpdate());
        builder.addBoolean(columnInfo.q, newObject.getIsItemDeleted());
        // Applies the gathered values to the existing row matched by primary key instead of
        // creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Writes object as a new row without building a proxy and returns its object key. An object
     * already managed by this realm file returns its own key, and nothing is written.
     */
    public static long insert(Realm realm, Profile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only a non-frozen proxy from the same canonical path takes this shortcut. Frozen
            // proxies and those from other files are inserted as new rows.
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(Profile.class);
        // Native pointer handed to the static Table setters below.
        long tableNativePtr = table.nativeTableRefPtr;
        // Column keys are read from the realm's schema, since this method receives no column info.
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Profile.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.getId();
        // A null id skips the lookup and counts as no match. A found id throws for the duplicate
        // key.
        if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : Table.NO_MATCH) != Table.NO_MATCH) {
            // reports the duplicate primary key and never returns
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            // Throwing null raises NullPointerException if this line is ever reached, and it keeps
            // the branch from falling through.
            throw null;
        }
        // Creates the row with its primary key already set.
        long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        // The cache records each source object against its key, so callers can resolve references
        // to it.
        cache.put(object, objKey);
        Integer goal = object.getGoal();
        // Null values are skipped rather than written, because the row was just created.
        if (goal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, goal.longValue(), false);
        }
        Integer minActivityPulse = object.getMinActivityPulse();
        if (minActivityPulse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, minActivityPulse.longValue(), false);
        }
        Integer maxActivityPulse = object.getMaxActivityPulse();
        if (maxActivityPulse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, maxActivityPulse.longValue(), false);
        }
        Integer restingPulse = object.getRestingPulse();
        if (restingPulse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, restingPulse.longValue(), false);
        }
        Integer restingZone = object.getRestingZone();
        if (restingZone != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, restingZone.longValue(), false);
        }
        Integer fatBurningZone = object.getFatBurningZone();
        if (fatBurningZone != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, fatBurningZone.longValue(), false);
        }
        Integer aerobicZone = object.getAerobicZone();
        if (aerobicZone != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, aerobicZone.longValue(), false);
        }
        Integer stableZone = object.getStableZone();
        if (stableZone != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, stableZone.longValue(), false);
        }
        Integer anaerobicZone = object.getAnaerobicZone();
        if (anaerobicZone != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, anaerobicZone.longValue(), false);
        }
        Long syncUpdate = object.getSyncUpdate();
        if (syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, syncUpdate.longValue(), false);
        }
        Long itemUpdate = object.getItemUpdate();
        if (itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.p, objKey, itemUpdate.longValue(), false);
        }
        Boolean isItemDeleted = object.getIsItemDeleted();
        if (isItemDeleted != null) {
            // The Boolean is unboxed here, and this only runs when it is non-null.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.q, objKey, isItemDeleted, false);
        }
        return objKey;
    }

    /**
     * Inserts each object from the iterator in the same way as the single insert, sharing one
     * table lookup and one column info for the whole batch. It returns nothing, so keys are
     * available only through cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Profile.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Profile.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            Profile object = (Profile) objects.next();
            // Objects already in cache, including repeats within this iterator, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A managed proxy of this file contributes its existing key without any write.
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.getId();
            // A duplicate id throws and ends the loop partway through.
            if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : Table.NO_MATCH) != Table.NO_MATCH) {
                // reports the duplicate primary key and never returns
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw null;
            }
            // Each new row gets its id at creation, and the other columns follow only when they
            // are non-null.
            long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            cache.put(object, objKey);
            Integer goal = object.getGoal();
            if (goal != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, goal.longValue(), false);
            }
            Integer minActivityPulse = object.getMinActivityPulse();
            if (minActivityPulse != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, minActivityPulse.longValue(), false);
            }
            Integer maxActivityPulse = object.getMaxActivityPulse();
            if (maxActivityPulse != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, maxActivityPulse.longValue(), false);
            }
            Integer restingPulse = object.getRestingPulse();
            if (restingPulse != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, restingPulse.longValue(), false);
            }
            Integer restingZone = object.getRestingZone();
            if (restingZone != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, restingZone.longValue(), false);
            }
            Integer fatBurningZone = object.getFatBurningZone();
            if (fatBurningZone != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, fatBurningZone.longValue(), false);
            }
            Integer aerobicZone = object.getAerobicZone();
            if (aerobicZone != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, aerobicZone.longValue(), false);
            }
            Integer stableZone = object.getStableZone();
            if (stableZone != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, stableZone.longValue(), false);
            }
            Integer anaerobicZone = object.getAnaerobicZone();
            if (anaerobicZone != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, anaerobicZone.longValue(), false);
            }
            Long syncUpdate = object.getSyncUpdate();
            if (syncUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, syncUpdate.longValue(), false);
            }
            Long itemUpdate = object.getItemUpdate();
            if (itemUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.p, objKey, itemUpdate.longValue(), false);
            }
            Boolean isItemDeleted = object.getIsItemDeleted();
            if (isItemDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.q, objKey, isItemDeleted, false);
            }
        }
    }

    /**
     * Upserts object by id. It reuses the row with a matching id or creates a new one, then writes
     * all 12 non-key columns and returns the key.
     */
    public static long insertOrUpdate(Realm realm, Profile object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(Profile.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Profile.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.getId();
        long foundKey;
        // A null id is never looked up, so each such object gets a newly created row.
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            foundKey = Table.NO_MATCH;
        }
        // When a row with the id exists, its key is reused, so no duplicate check is needed.
        long objKey = foundKey == Table.NO_MATCH ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        // The key is cached before the column writes, matching insert.
        cache.put(object, objKey);
        Integer goal = object.getGoal();
        if (goal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, goal.longValue(), false);
        } else {
            // Nulls are written explicitly here, unlike in insert, because a reused row may hold
            // older values. A stored restingPulse of 60 would stay 60 if the new object's null
            // were skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        Integer minActivityPulse = object.getMinActivityPulse();
        if (minActivityPulse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, minActivityPulse.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        Integer maxActivityPulse = object.getMaxActivityPulse();
        if (maxActivityPulse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, maxActivityPulse.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        Integer restingPulse = object.getRestingPulse();
        if (restingPulse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, restingPulse.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        Integer restingZone = object.getRestingZone();
        if (restingZone != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, restingZone.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        Integer fatBurningZone = object.getFatBurningZone();
        if (fatBurningZone != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, fatBurningZone.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        Integer aerobicZone = object.getAerobicZone();
        if (aerobicZone != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, aerobicZone.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        Integer stableZone = object.getStableZone();
        if (stableZone != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, stableZone.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        Integer anaerobicZone = object.getAnaerobicZone();
        if (anaerobicZone != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, anaerobicZone.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
        Long syncUpdate = object.getSyncUpdate();
        if (syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, syncUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
        }
        Long itemUpdate = object.getItemUpdate();
        if (itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.p, objKey, itemUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
        }
        Boolean isItemDeleted = object.getIsItemDeleted();
        if (isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.q, objKey, isItemDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
        }
        // The returned key is either the reused row's key or the one just created.
        return objKey;
    }

    /**
     * Performs the same per-object upsert as the single insertOrUpdate. The cache skips objects
     * already handled, and managed proxies of this file are recorded without any write.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Profile.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Profile.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            Profile object = (Profile) objects.next();
            // Repeats within the iterator are written only once, because their first write already
            // put them in cache.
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
            String primaryKeyValue = object.getId();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = Table.NO_MATCH;
            }
            // Only a missing id creates a row. A null id always creates one, since it skips the
            // lookup.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // The key is recorded before the column writes, the same as in the single upsert.
            cache.put(object, objKey);
            Integer goal = object.getGoal();
            if (goal != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, goal.longValue(), false);
            } else {
                // Clears the column on a reused row when the new value is null, for the reason
                // given in the single insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            Integer minActivityPulse = object.getMinActivityPulse();
            if (minActivityPulse != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, minActivityPulse.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            Integer maxActivityPulse = object.getMaxActivityPulse();
            if (maxActivityPulse != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, maxActivityPulse.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            Integer restingPulse = object.getRestingPulse();
            if (restingPulse != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, restingPulse.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            Integer restingZone = object.getRestingZone();
            if (restingZone != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, restingZone.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            Integer fatBurningZone = object.getFatBurningZone();
            if (fatBurningZone != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, fatBurningZone.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            Integer aerobicZone = object.getAerobicZone();
            if (aerobicZone != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, aerobicZone.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
            Integer stableZone = object.getStableZone();
            if (stableZone != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, stableZone.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
            }
            Integer anaerobicZone = object.getAnaerobicZone();
            if (anaerobicZone != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, anaerobicZone.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
            }
            Long syncUpdate = object.getSyncUpdate();
            if (syncUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, syncUpdate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
            }
            Long itemUpdate = object.getItemUpdate();
            if (itemUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.p, objKey, itemUpdate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
            }
            Boolean isItemDeleted = object.getIsItemDeleted();
            if (isItemDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.q, objKey, isItemDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
            }
        }
    }

    /**
     * An invalid object prints Invalid object. Otherwise each column appears as {name:value},
     * joined by commas, for example ActivityGoalEntity = proxy[{id:x},{activityGoal:null},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ActivityGoalEntity = proxy[");

        stringBuilder.append("{id:");
        // The id is appended as is, so a null id also prints as null through StringBuilder.
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityGoal:");
        // Each of these getters runs twice, with a realm check each time. Null cells print the
        // literal null.
        stringBuilder.append(getGoal() != null ? getGoal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minActivityPulse:");
        stringBuilder.append(getMinActivityPulse() != null ? getMinActivityPulse() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxActivityPulse:");
        stringBuilder.append(getMaxActivityPulse() != null ? getMaxActivityPulse() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restingPulse:");
        stringBuilder.append(getRestingPulse() != null ? getRestingPulse() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restingZone:");
        stringBuilder.append(getRestingZone() != null ? getRestingZone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fatBurningZone:");
        stringBuilder.append(getFatBurningZone() != null ? getFatBurningZone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aerobicZone:");
        stringBuilder.append(getAerobicZone() != null ? getAerobicZone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stableZone:");
        stringBuilder.append(getStableZone() != null ? getStableZone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{anaerobicZone:");
        stringBuilder.append(getAnaerobicZone() != null ? getAnaerobicZone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncUpdate:");
        stringBuilder.append(getSyncUpdate() != null ? getSyncUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemUpdate:");
        stringBuilder.append(getItemUpdate() != null ? getItemUpdate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isItemDeleted:");
        stringBuilder.append(getIsItemDeleted() != null ? getIsItemDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key using the 17 and 31 steps. It leaves out
     * frozen state and version, which equals also compares, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        // proxyState is read without a null check, so this only works on a bound proxy.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objectKey = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its two halves. Key 5 gives 5, while key
        // 4294967298, which is 2^32 plus 2, gives 2 xor 1, that is 3.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, point at the same file path, share
     * frozen state and version, and refer to the same table and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain Profile never equals a proxy, even when all its
        // values match.
        if (o == null || getClass() != o.getClass()) return false;

        s2_2 aActivityGoalEntity = (s2_2) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aActivityGoalEntity.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null paths compare equal to each other; otherwise the path strings must match.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two snapshots of one row taken at different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aActivityGoalEntity.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        // Object keys are compared last, after realm and table already match.
        if (proxyState.row.getObjectKey() != aActivityGoalEntity.proxyState.row.getObjectKey()) return false;

        return true;
    }

}
