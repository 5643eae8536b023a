/*
 * Maps a StatisticsSheet model onto a Realm table named TypeTwoBodyAnalysisEntity, which has one
 * string primary key, id, and eleven nullable double columns. The nested column-info class looks
 * up each column's key in the schema. The proxy's accessors then read and write the bound row
 * through proxyState using those keys, pairing getters with columns in declaration order:
 * getMinimum with leftArmFat, getMaximum with leftArmMuscle, and so on down to getRange with
 * visceral. The static insert and insertOrUpdate methods write unmanaged objects straight into the
 * native table and record each source object's row key in a caller-supplied cache. copyOrUpdate
 * instead builds rows with OsObjectBuilder and returns managed proxies, filling the shared object
 * context just before each proxy is constructed and clearing it afterwards.
 */
package io.realm;

import app.model6.StatisticsSheet;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed view of one StatisticsSheet row. Every accessor goes to the underlying row rather than
 * to Java fields, so values are only as current as the realm the row belongs to.
 */
public final class TypeTwoBodyAnalysisEntityProxy extends StatisticsSheet
  implements RealmObjectProxy {
    /**
     * Schema this class expects its table to have, built once in the static block at the end of
     * the class, with the same twelve property names the column-info constructor looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Holds the native column key for each of the twelve columns. Accessors and insert methods
     * pass these keys to the row and table calls, so a wrong key here sends every read or write to
     * the wrong column.
     */
    public static final class TypeTwoBodyAnalysisEntityColumnInfo extends ColumnInfo {
        /**
         * Key of the string primary-key column. getName reads it, and every insert path uses it as
         * pkColumnKey to find existing rows or create new ones.
         */
        public long id;
        public long leftArmFat;
        public long leftArmMuscle;
        public long rightArmFat;
        public long rightArmMuscle;
        public long leftLegFat;
        public long leftLegMuscle;
        public long rightLegFat;
        public long rightLegMuscle;
        public long torsoFat;
        public long torsoMuscle;
        public long visceral;
        /**
         * Resolves every column key from the live schema, so the keys match the table actually
         * opened rather than any fixed numbering.
         */
        public TypeTwoBodyAnalysisEntityColumnInfo(final OsSchemaInfo osSchemaInfo) {
            // The count passed here is 12, the number of addColumnDetails calls below; adding or
            // removing a column means changing both.
            super(12, true);
            // Looks up the object schema by the table name string. The static block builds that
            // schema under the same name, and a mismatch here would leave the lookups below
            // without a matching object schema.
            final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo(
              "TypeTwoBodyAnalysisEntity");
            // addColumnDetails returns the key of the named column and records it in this
            // ColumnInfo. The Java-side name and the schema-side name passed are identical for
            // every column.
            this.id = this
              .addColumnDetails("id",
                "id",
                objectSchemaInfo);
            this.leftArmFat = this
              .addColumnDetails("leftArmFat",
                "leftArmFat",
                objectSchemaInfo);
            this.leftArmMuscle = this
              .addColumnDetails("leftArmMuscle",
                "leftArmMuscle",
                objectSchemaInfo);
            this.rightArmFat = this
              .addColumnDetails("rightArmFat",
                "rightArmFat",
                objectSchemaInfo);
            this.rightArmMuscle = this
              .addColumnDetails("rightArmMuscle",
                "rightArmMuscle",
                objectSchemaInfo);
            this.leftLegFat = this
              .addColumnDetails("leftLegFat",
                "leftLegFat",
                objectSchemaInfo);
            this.leftLegMuscle = this
              .addColumnDetails("leftLegMuscle",
                "leftLegMuscle",
                objectSchemaInfo);
            this.rightLegFat = this
              .addColumnDetails("rightLegFat",
                "rightLegFat",
                objectSchemaInfo);
            this.rightLegMuscle = this
              .addColumnDetails("rightLegMuscle",
                "rightLegMuscle",
                objectSchemaInfo);
            this.torsoFat = this
              .addColumnDetails("torsoFat",
                "torsoFat",
                objectSchemaInfo);
            this.torsoMuscle = this
              .addColumnDetails("torsoMuscle",
                "torsoMuscle",
                objectSchemaInfo);
            // Last of the twelve lookups. The eleven double columns fetched above it match the
            // eleven nullable accessor pairs of the proxy one for one.
            this.visceral = this
              .addColumnDetails("visceral",
                "visceral",
                objectSchemaInfo);
        }

        /**
         * Overwrites every column key in the destination with the source's key, so an existing
         * ColumnInfo instance can take on keys resolved against another schema without being
         * replaced.
         */
        @Override
        public final void copy(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            // Both casts require this exact subclass; passing any other ColumnInfo type throws
            // ClassCastException before any key is copied.
            final TypeTwoBodyAnalysisEntityColumnInfo src = (TypeTwoBodyAnalysisEntityColumnInfo) rawSrc;
            final TypeTwoBodyAnalysisEntityColumnInfo dst = (TypeTwoBodyAnalysisEntityColumnInfo) rawDst;
            dst.id = src.id;
            dst.leftArmFat = src.leftArmFat;
            dst.leftArmMuscle = src.leftArmMuscle;
            dst.rightArmFat = src.rightArmFat;
            dst.rightArmMuscle = src.rightArmMuscle;
            dst.leftLegFat = src.leftLegFat;
            dst.leftLegMuscle = src.leftLegMuscle;
            dst.rightLegFat = src.rightLegFat;
            dst.rightLegMuscle = src.rightLegMuscle;
            dst.torsoFat = src.torsoFat;
            dst.torsoMuscle = src.torsoMuscle;
            // All twelve keys are copied, including id; leaving one out would keep a key from the
            // old schema in the destination.
            dst.visceral = src.visceral;
        }
    }

    /**
     * Column keys used by this proxy's accessors. realm$injectObjectContext fills it from the
     * object context, and it must be set before any getter or setter runs.
     */
    public TypeTwoBodyAnalysisEntityColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row and records whether it is still under construction.
     * Setters branch on that flag to decide between table-level and row-level writes.
     */
    public ProxyState<StatisticsSheet> proxyState;

    /**
     * Ends construction, after which setters stop taking the under-construction branch and setName
     * starts throwing.
     */
    public TypeTwoBodyAnalysisEntityProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns at once if proxyState is already set, so a second call keeps the realm and row
        // from the first call instead of rebinding to whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate fills with objectContext.set just before it
        // constructs a proxy. Run outside that window, the realm, row and column info copied below
        // are whatever the context holds then.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext
          .get();
        this.columnInfo = (TypeTwoBodyAnalysisEntityColumnInfo) context
          .columnInfo;
        this.proxyState = new ProxyState<StatisticsSheet>(
          this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        // Carries the acceptDefaultValue flag given to objectContext.set; copyOrUpdate always
        // passes false, so setters called while the proxy is under construction return without
        // writing.
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // Excluded field names copied from the context; copyOrUpdate always passes an empty list
        // here.
        this.proxyState.excludeFields = context.excludedFields;
    }

    /**
     * Gives library code access to the realm and row behind this proxy; the insert and copy
     * methods below use it to test whether an object is already managed by the target realm.
     */
    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Returns the id primary-key column as a string, so the name exposed by the model is the row's
     * primary key.
     */
    @Override
    public final String getName() {
        // Validates the realm before touching the row; every getter in this class starts with this
        // check.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.id);
    }

    @Override
    public final void setName(String name) {
        // During construction the call does nothing, because the key is written when the row is
        // created, by createRowWithPrimaryKey or builder.addString. After construction, every call
        // throws, so a row's primary key can never change through this setter.
        if (!this.proxyState.underConstruction) {
            // As a primary key, id cannot be changed.
            throw l0_2.a(this.proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Backed by the leftArmFat column. A null cell returns null rather than 0.0, so callers must
     * handle a missing value.
     */
    @Override
    public final Double getMinimum() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.leftArmFat)) {
            return null;
        }
        return this.proxyState.row.getDouble(this.columnInfo.leftArmFat);
    }

    @Override
    public final void setMinimum(Double minimum) {
        // Under construction, a false acceptDefaultValue makes the call a no-op. Otherwise the
        // value is written through the table using the row's object key, and the realm validity
        // check of the normal path is skipped. The same two-branch pattern repeats in every double
        // setter below.
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            // The row is fetched once so the null and non-null branches both address the same
            // object key through its table.
            Row row = this.proxyState.row;
            if (minimum == null) {
                row.getTable().setNull(this.columnInfo.leftArmFat, row.getObjectKey());
            } else {
              row.getTable().setDouble(this.columnInfo.leftArmFat, row.getObjectKey(), minimum);
            }
            return;
        }
        // Normal path for a finished proxy: the realm is validated, then the row itself is
        // written. A null argument clears the cell instead of storing 0.0.
        this.proxyState.realm.checkIfValid();
        if (minimum == null) {
            this.proxyState.row.setNull(this.columnInfo.leftArmFat);
        } else {
            this.proxyState.row.setDouble(this.columnInfo.leftArmFat, minimum);
        }
    }

    /**
     * Backed by the leftArmMuscle column; a null cell yields null.
     */
    @Override
    public final Double getMaximum() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.leftArmMuscle)) {
            return null;
        }
        return this.proxyState.row.getDouble(this.columnInfo.leftArmMuscle);
    }

    /**
     * Writes leftArmMuscle, the column getMaximum reads. It keeps the under-construction and
     * acceptDefaultValue rules of setMinimum.
     */
    @Override
    public final void setMaximum(Double maximum) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (maximum == null) {
                row.getTable().setNull(this.columnInfo.leftArmMuscle, row.getObjectKey());
            } else {
              row.getTable().setDouble(this.columnInfo.leftArmMuscle, row.getObjectKey(), maximum);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (maximum == null) {
            this.proxyState.row.setNull(this.columnInfo.leftArmMuscle);
        } else {
            this.proxyState.row.setDouble(this.columnInfo.leftArmMuscle, maximum);
        }
    }

    /**
     * Backed by the rightArmFat column; a null cell yields null.
     */
    @Override
    public final Double getMean() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.rightArmFat)) {
            return null;
        }
        return this.proxyState.row.getDouble(this.columnInfo.rightArmFat);
    }

    /**
     * Writes rightArmFat, the column getMean reads; a null mean clears the cell.
     */
    @Override
    public final void setMean(Double mean) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (mean == null) {
                row.getTable().setNull(this.columnInfo.rightArmFat, row.getObjectKey());
            } else {
              row.getTable().setDouble(this.columnInfo.rightArmFat, row.getObjectKey(), mean);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (mean == null) {
            this.proxyState.row.setNull(this.columnInfo.rightArmFat);
        } else {
            this.proxyState.row.setDouble(this.columnInfo.rightArmFat, mean);
        }
    }

    /**
     * Backed by the rightArmMuscle column; a null cell yields null.
     */
    @Override
    public final Double getMedian() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.rightArmMuscle)) {
            return null;
        }
        return this.proxyState.row.getDouble(this.columnInfo.rightArmMuscle);
    }

    /**
     * Writes rightArmMuscle, the column getMedian reads, under the same construction-time rules as
     * the other setters.
     */
    @Override
    public final void setMedian(Double median) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (median == null) {
                row.getTable().setNull(this.columnInfo.rightArmMuscle, row.getObjectKey());
            } else {
              row.getTable().setDouble(this.columnInfo.rightArmMuscle, row.getObjectKey(), median);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (median == null) {
            this.proxyState.row.setNull(this.columnInfo.rightArmMuscle);
        } else {
            this.proxyState.row.setDouble(this.columnInfo.rightArmMuscle, median);
        }
    }

    /**
     * Backed by the leftLegFat column; a null cell yields null.
     */
    @Override
    public final Double getQ1() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.leftLegFat)) {
            return null;
        }
        return this.proxyState.row.getDouble(this.columnInfo.leftLegFat);
    }

    /**
     * Writes leftLegFat, the column getQ1 reads; a null q1 clears the cell.
     */
    @Override
    public final void setQ1(Double q1) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (q1 == null) {
                row.getTable().setNull(this.columnInfo.leftLegFat, row.getObjectKey());
            } else {
              row.getTable().setDouble(this.columnInfo.leftLegFat, row.getObjectKey(), q1);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (q1 == null) {
            this.proxyState.row.setNull(this.columnInfo.leftLegFat);
        } else {
            this.proxyState.row.setDouble(this.columnInfo.leftLegFat, q1);
        }
    }

    /**
     * Backed by the leftLegMuscle column; a null cell yields null.
     */
    @Override
    public final Double getQ3() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.leftLegMuscle)) {
            return null;
        }
        return this.proxyState.row.getDouble(this.columnInfo.leftLegMuscle);
    }

    /**
     * Writes leftLegMuscle, the column getQ3 reads, under the same construction-time rules.
     */
    @Override
    public final void setQ3(Double q3) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (q3 == null) {
                row.getTable().setNull(this.columnInfo.leftLegMuscle, row.getObjectKey());
            } else {
              row.getTable().setDouble(this.columnInfo.leftLegMuscle, row.getObjectKey(), q3);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (q3 == null) {
            this.proxyState.row.setNull(this.columnInfo.leftLegMuscle);
        } else {
            this.proxyState.row.setDouble(this.columnInfo.leftLegMuscle, q3);
        }
    }

    /**
     * Backed by the rightLegFat column; a null cell yields null.
     */
    @Override
    public final Double getVariance() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.rightLegFat)) {
            return null;
        }
        return this.proxyState.row.getDouble(this.columnInfo.rightLegFat);
    }

    /**
     * Writes rightLegFat, the column getVariance reads; a null variance clears the cell.
     */
    @Override
    public final void setVariance(Double variance) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (variance == null) {
                row.getTable().setNull(this.columnInfo.rightLegFat, row.getObjectKey());
            } else {
              row.getTable().setDouble(this.columnInfo.rightLegFat, row.getObjectKey(), variance);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (variance == null) {
            this.proxyState.row.setNull(this.columnInfo.rightLegFat);
        } else {
            this.proxyState.row.setDouble(this.columnInfo.rightLegFat, variance);
        }
    }

    /**
     * Backed by the rightLegMuscle column; a null cell yields null.
     */
    @Override
    public final Double getDeviation() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.rightLegMuscle)) {
            return null;
        }
        return this.proxyState.row.getDouble(this.columnInfo.rightLegMuscle);
    }

    /**
     * Writes rightLegMuscle, the column getDeviation reads, under the same construction-time
     * rules.
     */
    @Override
    public final void setDeviation(Double deviation) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (deviation == null) {
                row.getTable().setNull(this.columnInfo.rightLegMuscle, row.getObjectKey());
            } else {
              row.getTable().setDouble(this.columnInfo.rightLegMuscle, row.getObjectKey(), deviation);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (deviation == null) {
            this.proxyState.row.setNull(this.columnInfo.rightLegMuscle);
        } else {
            this.proxyState.row.setDouble(this.columnInfo.rightLegMuscle, deviation);
        }
    }

    /**
     * Backed by the torsoFat column; a null cell yields null.
     */
    @Override
    public final Double getSkew() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.torsoFat)) {
            return null;
        }
        return this.proxyState.row.getDouble(this.columnInfo.torsoFat);
    }

    /**
     * Writes torsoFat, the column getSkew reads; a null skew clears the cell.
     */
    @Override
    public final void setSkew(Double skew) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (skew == null) {
                row.getTable().setNull(this.columnInfo.torsoFat, row.getObjectKey());
            } else {
              row.getTable().setDouble(this.columnInfo.torsoFat, row.getObjectKey(), skew);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (skew == null) {
            this.proxyState.row.setNull(this.columnInfo.torsoFat);
        } else {
            this.proxyState.row.setDouble(this.columnInfo.torsoFat, skew);
        }
    }

    /**
     * Backed by the torsoMuscle column; a null cell yields null.
     */
    @Override
    public final Double getKurtosis() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.torsoMuscle)) {
            return null;
        }
        return this.proxyState.row.getDouble(this.columnInfo.torsoMuscle);
    }

    /**
     * Writes torsoMuscle, the column getKurtosis reads, under the same construction-time rules.
     */
    @Override
    public final void setKurtosis(Double kurtosis) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (kurtosis == null) {
                row.getTable().setNull(this.columnInfo.torsoMuscle, row.getObjectKey());
            } else {
              row.getTable().setDouble(this.columnInfo.torsoMuscle, row.getObjectKey(), kurtosis);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (kurtosis == null) {
            this.proxyState.row.setNull(this.columnInfo.torsoMuscle);
        } else {
            this.proxyState.row.setDouble(this.columnInfo.torsoMuscle, kurtosis);
        }
    }

    /**
     * Backed by the visceral column, the last of the eleven doubles; a null cell yields null.
     */
    @Override
    public final Double getRange() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.visceral)) {
            return null;
        }
        return this.proxyState.row.getDouble(this.columnInfo.visceral);
    }

    /**
     * Writes visceral, the column getRange reads; a null range clears the cell.
     */
    @Override
    public final void setRange(Double range) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (range == null) {
                row.getTable().setNull(this.columnInfo.visceral, row.getObjectKey());
            } else {
              row.getTable().setDouble(this.columnInfo.visceral, row.getObjectKey(), range);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (range == null) {
            this.proxyState.row.setNull(this.columnInfo.visceral);
        } else {
            this.proxyState.row.setDouble(this.columnInfo.visceral, range);
        }
    }

    /**
     * Returns the fixed text "Invalid object" for an object that is no longer valid, so no getter
     * runs against a deleted row or closed realm. Otherwise it lists all twelve columns in schema
     * order.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The builder starts with the table name and the id label, and getName supplies the
        // primary-key text that follows it.
        StringBuilder stringBuilder = android.support.v4.media.b_2.c("TypeTwoBodyAnalysisEntity = proxy[", "{id:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leftArmFat:");
        // Each helper call receives one getter's value, or the text "null" when the getter returns
        // null, along with the labels around it. The labels are column names, so getMinimum's
        // value appears under leftArmFat.
        n0_2.a(stringBuilder, getMinimum() != null ? getMinimum() : "null", "}", ",", "{leftArmMuscle:");
        n0_2.a(stringBuilder, getMaximum() != null ? getMaximum() : "null", "}", ",", "{rightArmFat:");
        n0_2.a(stringBuilder, getMean() != null ? getMean() : "null", "}", ",", "{rightArmMuscle:");
        n0_2.a(stringBuilder, getMedian() != null ? getMedian() : "null", "}", ",", "{leftLegFat:");
        n0_2.a(stringBuilder, getQ1() != null ? getQ1() : "null", "}", ",", "{leftLegMuscle:");
        n0_2.a(stringBuilder, getQ3() != null ? getQ3() : "null", "}", ",", "{rightLegFat:");
        n0_2.a(stringBuilder, getVariance() != null ? getVariance() : "null", "}", ",", "{rightLegMuscle:");
        n0_2.a(stringBuilder, getDeviation() != null ? getDeviation() : "null", "}", ",", "{torsoFat:");
        n0_2.a(stringBuilder, getSkew() != null ? getSkew() : "null", "}", ",", "{torsoMuscle:");
        n0_2.a(stringBuilder, getKurtosis() != null ? getKurtosis() : "null", "}", ",", "{visceral:");
        // The last call covers getRange under the visceral label, and its result is returned
        // directly as the finished string.
        return m0_2.a(stringBuilder, getRange() != null ? getRange() : "null", "}", "]");
    }

    /**
     * Combines the realm's canonical path, the table name and the row's object key, the same three
     * values equals compares. Equal proxies therefore get equal hashes.
     */
    @Override
    public final int hashCode() {
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long objKey = this.proxyState.row.getObjectKey();
        // Starts at 17 and multiplies by 31 before adding each part. A null path or table name
        // contributes 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high half into its low half. For objKey
        // 4294967299, the shift gives 1, the XOR gives 4294967298, and the int cast keeps 2.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * realm file, at the same frozen state and the same realm version.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so an unmanaged StatisticsSheet never equals a
        // proxy even when all its values match.
        if (o == null || this.getClass() != o.getClass()) return false;
        TypeTwoBodyAnalysisEntityProxy aStatisticsSheet = (TypeTwoBodyAnalysisEntityProxy)o;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aStatisticsSheet.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Null-safe path comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are kept unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }

        // Proxies read at different realm versions differ even when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = aStatisticsSheet.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The last test is the object key, after the realm, version and table tests above have
        // passed.
        return this.proxyState.row.getObjectKey() == aStatisticsSheet.proxyState.row.getObjectKey();

    }

    /**
     * Upserts one object by primary key and returns its row key. Unlike insert, it never throws on
     * an existing key: it reuses the row, overwrites all eleven doubles and clears the cells whose
     * values are null.
     */
    public static long insertOrUpdate(Realm realm, StatisticsSheet object,
      Map<RealmModel, Long> cache) {
        // A live proxy already managed by a realm with the same canonical path needs no write, so
        // its own row key is returned and the cache is left untouched.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        // The table, its native pointer and its column info are fetched once and used for every
        // native write below.
        Table table = realm.getTable(StatisticsSheet.class);
        long tableNativePtr = table.nativeTableRefPtr;
        TypeTwoBodyAnalysisEntityColumnInfo columnInfo = (TypeTwoBodyAnalysisEntityColumnInfo) realm.schema.getColumnInfo(StatisticsSheet.class);
        long pkColumnKey = columnInfo.id;
        String primaryKeyValue = object.getName();
        // -1 marks "no row found". A null primary key skips the search, so a new row is always
        // created for it.
        long objKey = -1;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No row matched the key, so a row is created carrying this primary-key value.
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The cache maps the source object to its row key; the iterator overloads use it to skip
        // objects they have already handled.
        cache.put(object, objKey);
        // Each double is written when present and cleared with nativeSetNull when null, so any
        // value the existing row held before is always replaced.
        Double realmGetterTemp14 = object.getMinimum();
        if (realmGetterTemp14 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.leftArmFat, objKey, realmGetterTemp14, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.leftArmFat, objKey, false);
        }
        Double realmGetterTemp15 = object.getMaximum();
        if (realmGetterTemp15 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.leftArmMuscle, objKey, realmGetterTemp15, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.leftArmMuscle, objKey, false);
        }
        Double realmGetterTemp16 = object.getMean();
        if (realmGetterTemp16 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.rightArmFat, objKey, realmGetterTemp16, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.rightArmFat, objKey, false);
        }
        Double realmGetterTemp17 = object.getMedian();
        if (realmGetterTemp17 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.rightArmMuscle, objKey, realmGetterTemp17, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.rightArmMuscle, objKey, false);
        }
        Double realmGetterTemp18 = object.getQ1();
        if (realmGetterTemp18 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.leftLegFat, objKey, realmGetterTemp18, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.leftLegFat, objKey, false);
        }
        Double realmGetterTemp19 = object.getQ3();
        if (realmGetterTemp19 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.leftLegMuscle, objKey, realmGetterTemp19, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.leftLegMuscle, objKey, false);
        }
        Double realmGetterTemp20 = object.getVariance();
        if (realmGetterTemp20 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.rightLegFat, objKey, realmGetterTemp20, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.rightLegFat, objKey, false);
        }
        Double realmGetterTemp21 = object.getDeviation();
        if (realmGetterTemp21 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.rightLegMuscle, objKey, realmGetterTemp21, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.rightLegMuscle, objKey, false);
        }
        Double realmGetterTemp22 = object.getSkew();
        if (realmGetterTemp22 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.torsoFat, objKey, realmGetterTemp22, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.torsoFat, objKey, false);
        }
        Double realmGetterTemp23 = object.getKurtosis();
        if (realmGetterTemp23 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.torsoMuscle, objKey, realmGetterTemp23, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.torsoMuscle, objKey, false);
        }
        Double realmGetterTemp24 = object.getRange();
        if (realmGetterTemp24 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.visceral, objKey, realmGetterTemp24, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.visceral, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk insert of new rows. Objects already in the cache are skipped, and any primary key
     * already in the table aborts with a duplicate-key exception.
     */
    public static void insert(Realm realm,
      Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StatisticsSheet.class);
        long tableNativePtr = table.nativeTableRefPtr;
        TypeTwoBodyAnalysisEntityColumnInfo columnInfo = (TypeTwoBodyAnalysisEntityColumnInfo) realm.schema.getColumnInfo(StatisticsSheet.class);
        long pkColumnKey = columnInfo.id;
        StatisticsSheet object = null;
        // The cache check comes first, so an object that appears twice in the iterator is written
        // only once.
        while (objects.hasNext()) {
            object = (StatisticsSheet) objects.next();
            if(!cache.containsKey(object)) {
                // Live proxies already managed by a realm with the same canonical path are only
                // recorded in the cache with their existing key, without being written again.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.getName();
                // A null key skips the search, because the -1 sentinel means no match. A non-null
                // key that matches an existing row raises the duplicate-key exception and stops
                // the whole batch; objects earlier in the iterator have already been written.
                if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
                    // An object with this primary key already exists.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    throw null;
                }
                // The row is created with its primary key and its key is cached before the other
                // columns are filled.
                long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                cache.put(object, objKey);
                // Null doubles are skipped rather than cleared, so their cells keep the values the
                // row had right after createRowWithPrimaryKey.
                Double realmGetterTemp14 = object.getMinimum();
                if (realmGetterTemp14 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.leftArmFat, objKey, realmGetterTemp14, false);
                }
                Double realmGetterTemp15 = object.getMaximum();
                if (realmGetterTemp15 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.leftArmMuscle, objKey, realmGetterTemp15, false);
                }
                Double realmGetterTemp16 = object.getMean();
                if (realmGetterTemp16 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.rightArmFat, objKey, realmGetterTemp16, false);
                }
                Double realmGetterTemp17 = object.getMedian();
                if (realmGetterTemp17 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.rightArmMuscle, objKey, realmGetterTemp17, false);
                }
                Double realmGetterTemp18 = object.getQ1();
                if (realmGetterTemp18 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.leftLegFat, objKey, realmGetterTemp18, false);
                }
                Double realmGetterTemp19 = object.getQ3();
                if (realmGetterTemp19 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.leftLegMuscle, objKey, realmGetterTemp19, false);
                }
                Double realmGetterTemp20 = object.getVariance();
                if (realmGetterTemp20 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.rightLegFat, objKey, realmGetterTemp20, false);
                }
                Double realmGetterTemp21 = object.getDeviation();
                if (realmGetterTemp21 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.rightLegMuscle, objKey, realmGetterTemp21, false);
                }
                Double realmGetterTemp22 = object.getSkew();
                if (realmGetterTemp22 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.torsoFat, objKey, realmGetterTemp22, false);
                }
                Double realmGetterTemp23 = object.getKurtosis();
                if (realmGetterTemp23 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.torsoMuscle, objKey, realmGetterTemp23, false);
                }
                Double realmGetterTemp24 = object.getRange();
                if (realmGetterTemp24 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.visceral, objKey, realmGetterTemp24, false);
                }
            }
        }
    }

    /**
     * Single-object form of insert: it creates exactly one new row, returns its key, and throws if
     * the primary key already exists.
     */
    public static long insert(Realm realm, StatisticsSheet object,
      Map<RealmModel, Long> cache) {
        // A live proxy already managed by a realm with the same canonical path is returned by key
        // without being rewritten or cached.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(StatisticsSheet.class);
        long tableNativePtr = table.nativeTableRefPtr;
        TypeTwoBodyAnalysisEntityColumnInfo columnInfo = (TypeTwoBodyAnalysisEntityColumnInfo) realm.schema.getColumnInfo(StatisticsSheet.class);
        long pkColumnKey = columnInfo.id;
        String primaryKeyValue = object.getName();
        // Same duplicate test as the bulk insert; a null primary key is never treated as a
        // duplicate here.
        if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
            // An object with this primary key already exists.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        // Creates the new row and records the source-to-key mapping before the values are written.
        long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        cache.put(object, objKey);
        // Only non-null doubles are written; null ones leave the new row's cells as created.
        Double realmGetterTemp14 = object.getMinimum();
        if (realmGetterTemp14 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.leftArmFat, objKey, realmGetterTemp14, false);
        }
        Double realmGetterTemp15 = object.getMaximum();
        if (realmGetterTemp15 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.leftArmMuscle, objKey, realmGetterTemp15, false);
        }
        Double realmGetterTemp16 = object.getMean();
        if (realmGetterTemp16 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.rightArmFat, objKey, realmGetterTemp16, false);
        }
        Double realmGetterTemp17 = object.getMedian();
        if (realmGetterTemp17 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.rightArmMuscle, objKey, realmGetterTemp17, false);
        }
        Double realmGetterTemp18 = object.getQ1();
        if (realmGetterTemp18 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.leftLegFat, objKey, realmGetterTemp18, false);
        }
        Double realmGetterTemp19 = object.getQ3();
        if (realmGetterTemp19 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.leftLegMuscle, objKey, realmGetterTemp19, false);
        }
        Double realmGetterTemp20 = object.getVariance();
        if (realmGetterTemp20 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.rightLegFat, objKey, realmGetterTemp20, false);
        }
        Double realmGetterTemp21 = object.getDeviation();
        if (realmGetterTemp21 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.rightLegMuscle, objKey, realmGetterTemp21, false);
        }
        Double realmGetterTemp22 = object.getSkew();
        if (realmGetterTemp22 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.torsoFat, objKey, realmGetterTemp22, false);
        }
        Double realmGetterTemp23 = object.getKurtosis();
        if (realmGetterTemp23 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.torsoMuscle, objKey, realmGetterTemp23, false);
        }
        Double realmGetterTemp24 = object.getRange();
        if (realmGetterTemp24 != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.visceral, objKey, realmGetterTemp24, false);
        }
        return objKey;
    }

    /**
     * Bulk upsert. It combines the cache skipping of the bulk insert with the find-or-create logic
     * and null clearing of the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm,
      Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StatisticsSheet.class);
        long tableNativePtr = table.nativeTableRefPtr;
        TypeTwoBodyAnalysisEntityColumnInfo columnInfo = (TypeTwoBodyAnalysisEntityColumnInfo) realm.schema.getColumnInfo(StatisticsSheet.class);
        long pkColumnKey = columnInfo.id;
        StatisticsSheet object = null;
        while (objects.hasNext()) {
            object = (StatisticsSheet) objects.next();
            // Objects already in the cache, whether from earlier in this iterator or from the
            // caller, are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                    continue;
                }
                // A matching row is reused; otherwise, or when the key is null, a new row is
                // created.
                String primaryKeyValue = object.getName();
                long objKey = -1;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // -1 here means that either the search found nothing or no search was made because
                // the key was null.
                if (objKey == -1) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, objKey);
                // Every double is set or cleared, so a reused row ends up holding exactly the
                // source object's values.
                Double realmGetterTemp14 = object.getMinimum();
                if (realmGetterTemp14 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.leftArmFat, objKey, realmGetterTemp14, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.leftArmFat, objKey, false);
                }
                Double realmGetterTemp15 = object.getMaximum();
                if (realmGetterTemp15 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.leftArmMuscle, objKey, realmGetterTemp15, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.leftArmMuscle, objKey, false);
                }
                Double realmGetterTemp16 = object.getMean();
                if (realmGetterTemp16 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.rightArmFat, objKey, realmGetterTemp16, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.rightArmFat, objKey, false);
                }
                Double realmGetterTemp17 = object.getMedian();
                if (realmGetterTemp17 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.rightArmMuscle, objKey, realmGetterTemp17, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.rightArmMuscle, objKey, false);
                }
                Double realmGetterTemp18 = object.getQ1();
                if (realmGetterTemp18 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.leftLegFat, objKey, realmGetterTemp18, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.leftLegFat, objKey, false);
                }
                Double realmGetterTemp19 = object.getQ3();
                if (realmGetterTemp19 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.leftLegMuscle, objKey, realmGetterTemp19, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.leftLegMuscle, objKey, false);
                }
                Double realmGetterTemp20 = object.getVariance();
                if (realmGetterTemp20 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.rightLegFat, objKey, realmGetterTemp20, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.rightLegFat, objKey, false);
                }
                Double realmGetterTemp21 = object.getDeviation();
                if (realmGetterTemp21 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.rightLegMuscle, objKey, realmGetterTemp21, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.rightLegMuscle, objKey, false);
                }
                Double realmGetterTemp22 = object.getSkew();
                if (realmGetterTemp22 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.torsoFat, objKey, realmGetterTemp22, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.torsoFat, objKey, false);
                }
                Double realmGetterTemp23 = object.getKurtosis();
                if (realmGetterTemp23 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.torsoMuscle, objKey, realmGetterTemp23, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.torsoMuscle, objKey, false);
                }
                Double realmGetterTemp24 = object.getRange();
                if (realmGetterTemp24 != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.visceral, objKey, realmGetterTemp24, false);
                } else {
                  Table.nativeSetNull(tableNativePtr, columnInfo.visceral, objKey, false);
                }
            }
        }
    }

    /**
     * Returns a managed proxy for the object. A live proxy from a realm with the same canonical
     * path is returned as is, and a proxy already in the cache is reused. Otherwise the row
     * matching the primary key is overwritten when update is true and found; in every other case a
     * new row is built from the object's values.
     */
    public static StatisticsSheet copyOrUpdate(Realm realm,
      TypeTwoBodyAnalysisEntityColumnInfo columnInfo, StatisticsSheet object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
        // Frozen objects skip this block and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Copying a live proxy between realms on different threads is refused with
                // IllegalArgumentException before any row is touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same canonical path means the object already lives in this realm, so the method
                // returns it unchanged.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // The shared context is fetched here so the update branch can fill it before constructing
        // a proxy for the existing row.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already made in this run, so an object reached
        // twice yields a single proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StatisticsSheet) cachedRealmObject;
        }
        StatisticsSheet realmObject = null;
        if (update) {
            Table table = realm.getTable(StatisticsSheet.class);
            long pkColumnKey = columnInfo.id;
            // Searches the id column for the object's name. A missing match turns the call into a
            // plain copy by setting update to false.
            long rowIndex = table.findFirstString(pkColumnKey, object.getName());
            if (rowIndex == Table.NO_MATCH) {
                update = false;
            } else {
                try {
                    // The context must hold the realm, the row and the column info before the
                    // proxy is constructed, because realm$injectObjectContext takes its binding
                    // from this context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new TypeTwoBodyAnalysisEntityProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally, so a failure while constructing the proxy does not leave
                    // this row in the context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Here update means a row with this key exists; the builder replaces all its columns with
        // the source object's values.
        if (update) {
            // Overwrite the fields of the existing row.
            Table table = realm.getTable(StatisticsSheet.class);
            // The flags are given to the builder, which applies them while writing the values.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.id, object.getName());
            builder.addDouble(columnInfo.leftArmFat, object.getMinimum());
            builder.addDouble(columnInfo.leftArmMuscle, object.getMaximum());
            builder.addDouble(columnInfo.rightArmFat, object.getMean());
            builder.addDouble(columnInfo.rightArmMuscle, object.getMedian());
            builder.addDouble(columnInfo.leftLegFat, object.getQ1());
            builder.addDouble(columnInfo.leftLegMuscle, object.getQ3());
            builder.addDouble(columnInfo.rightLegFat, object.getVariance());
            builder.addDouble(columnInfo.rightLegMuscle, object.getDeviation());
            builder.addDouble(columnInfo.torsoFat, object.getSkew());
            builder.addDouble(columnInfo.torsoMuscle, object.getKurtosis());
            builder.addDouble(columnInfo.visceral, object.getRange());
            // Writes the collected values into the row that has the same primary key, and leaves
            // the proxy built above bound to it.
            builder.updateExistingTopLevelObject();
        } else {
            // Cache hit on the copy path: the proxy made earlier for this object is returned
            // without a second row being created.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (StatisticsSheet) cachedCopy;
            } else {
                Table table = realm.getTable(StatisticsSheet.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.id, object.getName());
                builder.addDouble(columnInfo.leftArmFat, object.getMinimum());
                builder.addDouble(columnInfo.leftArmMuscle, object.getMaximum());
                builder.addDouble(columnInfo.rightArmFat, object.getMean());
                builder.addDouble(columnInfo.rightArmMuscle, object.getMedian());
                builder.addDouble(columnInfo.leftLegFat, object.getQ1());
                builder.addDouble(columnInfo.leftLegMuscle, object.getQ3());
                builder.addDouble(columnInfo.rightLegFat, object.getVariance());
                builder.addDouble(columnInfo.rightLegMuscle, object.getDeviation());
                builder.addDouble(columnInfo.torsoFat, object.getSkew());
                builder.addDouble(columnInfo.torsoMuscle, object.getKurtosis());
                builder.addDouble(columnInfo.visceral, object.getRange());

                // Creates the new row with all twelve values in one call, the primary key among
                // them.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();

                // Column info is taken from the realm schema rather than the columnInfo argument,
                // and acceptDefaultValue is false so setter calls during construction write
                // nothing.
                newObjectContext.set(realm, row, realm.schema.getColumnInfo(StatisticsSheet.class), false, Collections.<String> emptyList());
                realmObject = new TypeTwoBodyAnalysisEntityProxy();
                newObjectContext.clear();

                // Caching the new proxy makes a later copy of the same source object return this
                // proxy instead of creating a second row.
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // Returns the proxy for the existing or new row. On the update path its columns have
        // already been overwritten.
        return realmObject;
    }

    static {
        // Describes the expected table: twelve properties under the same name the column-info
        // constructor looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TypeTwoBodyAnalysisEntity", 12);
          // id is a string, and per the Realm builder's flag order (primary key, indexed,
          // required) it is the primary key and required but not indexed.
          builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
          // Each double property has all three flags false, so it is nullable; this is what lets
          // setters and insertOrUpdate store null.
          builder.addPersistedProperty("leftArmFat", RealmFieldType.DOUBLE, false, false, false);
          builder.addPersistedProperty("leftArmMuscle", RealmFieldType.DOUBLE, false, false, false);
          builder.addPersistedProperty("rightArmFat", RealmFieldType.DOUBLE, false, false, false);
          builder.addPersistedProperty("rightArmMuscle", RealmFieldType.DOUBLE, false, false, false);
          builder.addPersistedProperty("leftLegFat", RealmFieldType.DOUBLE, false, false, false);
          builder.addPersistedProperty("leftLegMuscle", RealmFieldType.DOUBLE, false, false, false);
          builder.addPersistedProperty("rightLegFat", RealmFieldType.DOUBLE, false, false, false);
          builder.addPersistedProperty("rightLegMuscle", RealmFieldType.DOUBLE, false, false, false);
          builder.addPersistedProperty("torsoFat", RealmFieldType.DOUBLE, false, false, false);
          builder.addPersistedProperty("torsoMuscle", RealmFieldType.DOUBLE, false, false, false);
          builder.addPersistedProperty("visceral", RealmFieldType.DOUBLE, false, false, false);
          // Stored in a static final field so the schema is built once, when the class loads.
          expectedObjectSchemaInfo = builder.build();
    }
}
