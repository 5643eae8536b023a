/*
 * Binds ContactRecord's four fields to one row of the "UserProfileTokenEntity" table, with a_2
 * holding the column keys and g the schema built at class load. A proxy takes its realm, row and
 * column keys from the thread-local BaseRealm.objectContext in realm$injectObjectContext, and z1
 * sets that context just before each new s5_2() and clears it afterwards. Getters read the row
 * after checkIfValid. Setters write through the Table while under construction and through the row
 * afterwards. The static A1/B1 insert rows and reject an existing id, C1/D1 insert or overwrite,
 * and z1 copies an object into a realm or returns an existing proxy.
 */
package io.realm;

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

import app.model4.ContactRecord;

public final class s5_2 extends ContactRecord
        implements RealmObjectProxy {

    /**
     * Column keys for id, accessToken, expiresIn and refreshToken (fields e to h of a_2), taken
     * from the injected context; every getter and setter indexes the row through them.
     */
    public a_2 e;
    /**
     * Proxy state holding the realm, the row and the construction flags; it stays null until
     * realm$injectObjectContext runs, and that null check is what limits injection to once.
     */
    public ProxyState<ContactRecord> f;

    /**
     * Caches the column key of each persisted property so each row access uses a stored key
     * instead of a property name; the 4 given to super matches the four addColumnDetails calls
     * below.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4, true);
            // Each addColumnDetails call resolves one property of the UserProfileTokenEntity
            // schema; the Java name and the column name are the same for all four, and e to h
            // receive the keys in schema order.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserProfileTokenEntity");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("accessToken", "accessToken", objectSchemaInfo);
            this.g = addColumnDetails("expiresIn", "expiresIn", objectSchemaInfo);
            this.h = addColumnDetails("refreshToken", "refreshToken", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo type;
            // all four keys are copied so dst ends up matching src completely.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    /**
     * Schema of the backing table, built once in the static block below and final afterwards.
     */
    public static final OsObjectSchemaInfo g;

    // Schema of the "UserProfileTokenEntity" table: id is the required primary key
    static {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "UserProfileTokenEntity", 4);
        // The flags after the type are primary key, indexed and required; the three other columns
        // pass false for all three, so they accept null, and expiresIn is an INTEGER column read
        // back as a long and narrowed in g1.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("accessToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("expiresIn", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("refreshToken", RealmFieldType.STRING, false, false, false);
        g = builder.build();
    }

    public s5_2() {
        // Dereferences f, so f must already be set when this body runs; finishing construction
        // moves the setters to their row path and makes x1 throw.
        f.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Already injected: the existing state is kept instead of being rebound to whatever the
        // context holds now.
        if (this.f != null) {
            return;
        }

        // z1 fills this thread-local with set(...) right before each new s5_2() and clears it
        // afterwards, so here it holds the row this proxy must bind to.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.e = (a_2) context.columnInfo;
        this.f = new ProxyState<ContactRecord>(this);
        f.realm = context.realm;
        f.row = context.row;
        // acceptDefaultValue decides whether setter calls made under construction reach the table;
        // both set calls in z1 pass false.
        f.acceptDefaultValue = context.acceptDefaultValue;
        f.excludeFields = context.excludedFields;
    }

    /**
     * During construction the id is ignored because the row already carries its primary key; any
     * later change throws the exception built by l0_2.a.
     */
    @Override
    public final void x1(String id) {
        if (f.underConstruction) {
            // do nothing
            return;
        }
        // Primary Key
        throw l0_2.a(f.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return f;
    }

    // The entity's token getters (read by RealmUserRepository), sent to the row.
    @Override
    public final String getContactId() {
        return a();
    }

    @Override
    public final String getAccessToken() {
        return p0();
    }

    @Override
    public final Integer getExpiresIn() {
        return g1();
    }

    @Override
    public final String getRefreshToken() {
        return I0();
    }

    /**
     * Every getter calls checkIfValid first, so none touches the row before the realm passes that
     * check.
     */
    @SuppressWarnings("all")
    @Override
    public final String a() {
        f.realm.checkIfValid();
        return f.row.getString(e.e);
    }


    @SuppressWarnings("all")
    @Override
    public final String p0() {
        f.realm.checkIfValid();
        return f.row.getString(e.f);
    }
    @SuppressWarnings("all")
    @Override
    public final Integer g1() {
        f.realm.checkIfValid();
        // The null cell has to be tested first, since getLong alone gives no way to tell null from
        // a stored number.
        if (f.row.isNull(e.g)) {
            return null;
        }
        // Narrowing cast: a stored 3600 comes back as 3600, while a stored 2147483648 would come
        // back as -2147483648.
        return (int) f.row.getLong(e.g);
    }

    @SuppressWarnings("all")
    @Override
    public final String I0() {
        f.realm.checkIfValid();
        return f.row.getString(e.h);
    }


    /**
     * Under construction, assignments reach the table only when acceptDefaultValue is true and are
     * otherwise dropped silently; the write then goes through the Table by object key, where null
     * clears the cell and any other value is stored.
     */
    @Override
    public final void v1(String accessToken) {
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            if (accessToken == null) {
                row.getTable().setNull(e.f, row.getObjectKey());
            } else {
                row.getTable().setString(e.f, row.getObjectKey(), accessToken);
            }
            return;
        } else {

            // After construction the realm is validated first; then null clears the column and any
            // other string replaces it.
            f.realm.checkIfValid();
            if (accessToken == null) {
                f.row.setNull(e.f);
                return;
            }

            f.row.setString(e.f, accessToken);

        }
    }

    /**
     * Same two paths as v1, for expiresIn; intValue is widened to long for the INTEGER column, so
     * 3600 is stored as 3600L.
     */
    @Override
    public final void w1(Integer expiresIn) {
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            if (expiresIn == null) {
                row.getTable().setNull(e.g, row.getObjectKey());
            } else {
                row.getTable().setLong(e.g, row.getObjectKey(), expiresIn.intValue());
            }
            return;
        } else {

            f.realm.checkIfValid();
            if (expiresIn == null) {
                f.row.setNull(e.g);
                return;
            }

            f.row.setLong(e.g, expiresIn.intValue());

        }
    }

    /**
     * Same construction and post-construction paths as v1, for the refreshToken column h.
     */
    @Override
    public final void y1(String refreshToken) {
        if (f.underConstruction) {
            if (!f.acceptDefaultValue) {
                return;
            }
            final Row row = f.row;
            if (refreshToken == null) {
                row.getTable().setNull(e.h, row.getObjectKey());
            } else {
                row.getTable().setString(e.h, row.getObjectKey(), refreshToken);
            }
            return;
        } else {

            f.realm.checkIfValid();
            if (refreshToken == null) {
                f.row.setNull(e.h);
                return;
            }

            f.row.setString(e.h, refreshToken);

        }
    }

        /**
         * Inserts object as a new row and returns its object key. A live, unfrozen proxy already
         * in a realm at the same canonical path is not copied, and its own key comes back.
         * Otherwise the id is looked up: if "u1" is absent, nativeFindFirstString gives -1 and a
         * row is created, and if "u1" exists, throwDuplicatePrimaryKeyException is called. Null
         * field values are skipped, not written.
         */
        public static long A1(Realm realm, ContactRecord object, Map<RealmModel, Long> cache) {
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))  {
                return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
            }
            Table table = realm.getTable(ContactRecord.class);
            long tableNativePtr = table.nativeTableRefPtr;
            a_2 columnInfo = (a_2) realm.schema.getColumnInfo(ContactRecord.class);
            long primaryKeyColumnIndex = columnInfo.e;
            String primaryKeyValue = object.a();
            // A null id skips the lookup and leaves -1 here, so the code goes straight to row
            // creation.
            long objKey = -1L;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$accessToken = object.p0();
            if (realmGet$accessToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$accessToken, false);
            }
            Integer realmGet$expiresIn = object.g1();
            if (realmGet$expiresIn != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, realmGet$expiresIn.longValue(), false);
            }
            String realmGet$refreshToken = object.I0();
            if (realmGet$refreshToken != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$refreshToken, false);
            }
            return objKey;
    }

    /**
     * Batch form of A1: the table, its pointer and the column keys are resolved once before the
     * loop. Instances already in cache are skipped, so an object that appears twice is written
     * once, and live same-path proxies are only recorded in the cache with their own key.
     */
    public static void B1(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContactRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(ContactRecord.class);
        long primaryKeyColumnIndex = columnInfo.e;
        ContactRecord object;
        while (objects.hasNext()) {
            object = (ContactRecord) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))  {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.a();
                long objKey = -1L;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$accessToken = object.p0();
                if (realmGet$accessToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$accessToken, false);
                }
                Integer realmGet$expiresIn = object.g1();
                if (realmGet$expiresIn != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, realmGet$expiresIn.longValue(), false);
                }
                String realmGet$refreshToken = object.I0();
                if (realmGet$refreshToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$refreshToken, false);
                }
            }
        }
    }

    /**
     * Insert-or-update form of A1: an existing row with the same id is reused instead of raising a
     * duplicate error. Every column is then written with nulls set explicitly, so if row "u1" held
     * refreshToken "r" and the object's refreshToken is null, the cell becomes null.
     */
    public static long C1(Realm realm, ContactRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))  {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(ContactRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(ContactRecord.class);
        long primaryKeyColumnIndex = columnInfo.e;
        String primaryKeyValue = object.a();
        long objKey = -1L;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$accessToken = object.p0();
        if (realmGet$accessToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$accessToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        Integer realmGet$expiresIn = object.g1();
        if (realmGet$expiresIn != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, realmGet$expiresIn.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String realmGet$refreshToken = object.I0();
        if (realmGet$refreshToken != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$refreshToken, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of C1, with the same cache skip and same-path proxy handling as B1; each
     * remaining object reuses or creates its row and has all three value columns overwritten,
     * nulls included.
     */
    public static void D1(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ContactRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(ContactRecord.class);
        long primaryKeyColumnIndex = columnInfo.e;
        ContactRecord object;
        while (objects.hasNext()) {
            object = (ContactRecord) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath))  {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.a();
                long objKey = -1L;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$accessToken = object.p0();
                if (realmGet$accessToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$accessToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                }
                Integer realmGet$expiresIn = object.g1();
                if (realmGet$expiresIn != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, realmGet$expiresIn.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
                }
                String realmGet$refreshToken = object.I0();
                if (realmGet$refreshToken != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$refreshToken, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
                }
            }
        }
    }

    /**
     * Returns a proxy for object in realm, copying it when needed. A live, unfrozen proxy from
     * another thread raises IllegalArgumentException, one from the same canonical path comes back
     * unchanged, and an instance already in cache returns its earlier copy. With update true and
     * an existing row for the id, the proxy wraps that row and all four columns are overwritten;
     * otherwise a new object is built from the four values and wrapped.
     */
    public static ContactRecord z1(Realm realm, a_2 columnInfo, ContactRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> imports) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // The thread check comes before the path check, so even a same-path object from
            // another thread is rejected.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ContactRecord) cachedRealmObject;
        } else {
            ContactRecord realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(ContactRecord.class);
                long pkColumnIndex = columnInfo.e;
                long rowIndex = table.findFirstString(pkColumnIndex, object.a());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // set and clear bracket the constructor in try/finally, so the thread-local
                    // context is cleared even if construction throws and the next proxy built on
                    // this thread does not pick it up.
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new s5_2();
                        // Cached before the overwrite, so a later request for the same instance
                        // with this cache returns this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // Overwrite the existing row with the values of the given object
                Table table = realm.getTable(ContactRecord.class);
                // The builder writes all four values, id included, into the existing object with
                // that primary key.
                OsObjectBuilder builder = new OsObjectBuilder(table, imports);
                builder.addString(columnInfo.e, object.a());
                builder.addString(columnInfo.f, object.p0());
                builder.addInteger(columnInfo.g, object.g1());
                builder.addString(columnInfo.h, object.I0());
                builder.updateExistingTopLevelObject();
            } else {
                RealmObjectProxy cachedCopy = cache.get(object);
                if (cachedCopy != null) {
                    realmObject = (ContactRecord) cachedCopy;
                } else {
                    Table table = realm.getTable(ContactRecord.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, imports);
                    builder.addString(columnInfo.e, object.a());
                    builder.addString(columnInfo.f, object.p0());
                    builder.addInteger(columnInfo.g, object.g1());
                    builder.addString(columnInfo.h, object.I0());
                    // The new row is bound into the context the same way as on the update path,
                    // but the column keys here come from realm.schema rather than the columnInfo
                    // argument.
                    UncheckedRow row = builder.createNewObject();
                    final BaseRealm.RealmObjectContext rowContext = BaseRealm.objectContext.get();
                    rowContext.set(realm, row, realm.schema.getColumnInfo(ContactRecord.class), false, Collections.<String> emptyList());
                    realmObject = new s5_2();
                    rowContext.clear();
                    cache.put(object, (RealmObjectProxy) realmObject);
                }
            }
            return realmObject;
        }
    }

    /**
     * Equal only for an exact s5_2 in the same realm file, with the same frozen state and realm
     * version, in the same table, with the same object key; the same row seen at two versions
     * compares unequal, and a subclass instance never compares equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != s5_2.class) {
            return false;
        }
        s5_2 rhs = s5_2.class.cast(obj);
        final BaseRealm realm1 = this.f.realm;
        final BaseRealm realm2 = rhs.f.realm;
        String thiss = realm1.configuration.canonicalPath;
        String that = realm2.configuration.canonicalPath;
        if (thiss != null ? !thiss.equals(that) : that != null) { return false; }
        if (realm1.isFrozen() != realm2.isFrozen()) { return false; }
        if (!realm1.sharedRealm.getVersionID().equals(realm2.sharedRealm.getVersionID())) { return false; }
        thiss = this.f.row.getTable().getName();
        that = rhs.f.row.getTable().getName();
        if (thiss != null ? !thiss.equals(that) : that != null) { return false; }
        if (this.f.row.getObjectKey() != rhs.f.row.getObjectKey()) { return false; }
        return true;
    }

    /**
     * Combines path, table name and object key with the 17/31 scheme; frozen state and version are
     * left out, so equal objects still hash equal. The key's halves are XOR-folded: key 5 gives 5,
     * and key 4294967296 gives 1.
     */
    @Override
    public final int hashCode() {
        int rlt = 17;
        String path = f.realm.configuration.canonicalPath;
        rlt = 31 * rlt + (path != null ? path.hashCode() : 0);
        String tableName = f.row.getTable().getName();
        rlt = 31 * rlt + (tableName != null ? tableName.hashCode() : 0);
        long rowIndex = f.row.getObjectKey();
        rlt = 31 * rlt + (int) (rowIndex ^ (rowIndex >>> 32 ));
        return rlt;
    }

    /**
     * Validity is checked first, so no getter runs on an invalid object. Example output:
     * UserProfileTokenEntity =
     * proxy[{id:u1},{accessToken:abc},{expiresIn:3600},{refreshToken:null}]. Each nullable getter
     * runs twice, once for the test and once for the value.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder builder = new StringBuilder();
        builder.append("UserProfileTokenEntity = proxy[");
        builder.append("{id:");
        builder.append(a());
        builder.append("}");
        builder.append(",");
        builder.append("{accessToken:");
        builder.append(p0() != null ? p0() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{expiresIn:");
        builder.append(g1() != null ? g1() : "null");
        builder.append("}");
        builder.append(",");
        builder.append("{refreshToken:");
        builder.append(I0() != null ? I0() : "null");
        builder.append("}");
        builder.append("]");
        return builder.toString();
    }
}
