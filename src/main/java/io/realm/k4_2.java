/*
 * Maps PurchaseEntity onto rows of the "MedicineStandaloneEntity" table, so reads and writes on a
 * managed object go straight to its row through ProxyState instead of to Java fields. The nested
 * column-info class resolves each column's key from the schema once, and every getter and setter
 * then addresses the row by those keys. The static copyOrUpdate, insert and insertOrUpdate methods
 * turn source objects into rows. They look rows up by the string id primary key and hand the
 * linked "medicine" object to MedicineEntityRealmProxy, with an identity cache so each source
 * object is written once. A proxy gets its realm, row and column info through
 * realm$injectObjectContext, from a context that callers set just before constructing it and clear
 * afterwards.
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

import app.details.ProductEntity;
import app.details.PurchaseEntity;

/**
 * Realm proxy for the "MedicineStandaloneEntity" table.
 */
@SuppressWarnings(value = {"all", "unchecked", "cast"})
public final class k4_2 extends PurchaseEntity
    implements RealmObjectProxy {

    // Holds the column keys of the table's six columns, resolved once from the schema so that
    // accessors never look columns up by name on each call.
    public static final class a_2 extends ColumnInfo {
        public long idIndex;
        public long medicineIndex;
        public long commentIndex;
        public long syncUpdateIndex;
        public long itemUpdateIndex;
        public long isItemDeletedIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 6 matches the six columns registered below.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MedicineStandaloneEntity");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.medicineIndex = addColumnDetails("medicine", "medicine", objectSchemaInfo);
            // The Java-side name "comment" is stored in the column named "comments", and that is
            // the name the schema builder below declares.
            this.commentIndex = addColumnDetails("comment", "comments", objectSchemaInfo);
            this.syncUpdateIndex = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            this.itemUpdateIndex = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            this.isItemDeletedIndex = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        /**
         * Overwrites every column key in dst with the one from src; both must be a_2 instances, or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src2 = (a_2) src;
            final a_2 dst2 = (a_2) dst;
            dst2.idIndex = src2.idIndex;
            dst2.medicineIndex = src2.medicineIndex;
            dst2.commentIndex = src2.commentIndex;
            dst2.syncUpdateIndex = src2.syncUpdateIndex;
            dst2.itemUpdateIndex = src2.itemUpdateIndex;
            dst2.isItemDeletedIndex = src2.isItemDeletedIndex;
        }
    }

    // Built once when the class loads; it describes the six properties this proxy expects the
    // schema to hold.
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    // Both fields are set only by realm$injectObjectContext, and every accessor dereferences them,
    // so injection must happen before any getter or setter runs.
    public a_2 columnInfo;
    public ProxyState<PurchaseEntity> proxyState;

    public k4_2() {
        proxyState.setConstructionFinished();
    }

    // Copies realm, row, column info and the construction flags from the current object context
    // into a fresh ProxyState. The early return keeps an already bound proxy from being rebound to
    // a different row if this is called again.
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) return;

        // The caller fills this context right before building the proxy, as copyOrUpdate does with
        // objectContext.set, and clears it afterwards.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.columnInfo;

        this.proxyState = new ProxyState<PurchaseEntity>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // Reads the id primary-key column; checkIfValid runs first, so the call throws on a Realm that
    // can no longer be used instead of reading the row.
    @Override
    @SuppressWarnings("cast")
    public final String getCode() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    // Returns null when the link is unset; otherwise it resolves the linked object key to a
    // managed ProductEntity through realm.get, with no excluded fields.
    @Override
    @SuppressWarnings("cast")
    public final ProductEntity getDetails() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.medicineIndex)) {
            return null;
        }
        return (ProductEntity) proxyState.realm.get(ProductEntity.class, proxyState.row.getLink(columnInfo.medicineIndex), Collections.<String>emptyList());
    }

    // Reads the commentIndex column (stored as "comments"), which is the same column that
    // setSerialNumber writes.
    @Override
    @SuppressWarnings("cast")
    public final String getOwner() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.commentIndex);
    }

    // The isNull check comes first because getLong returns a primitive that cannot express a
    // missing value; setStartedAt writes this syncUpdate column.
    @Override
    @SuppressWarnings("cast")
    public final Long getSerial() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.syncUpdateIndex)) return null;
        return (java.lang.Long) proxyState.row.getLong(columnInfo.syncUpdateIndex);
    }

    // Uses the same null handling as getSerial, for the itemUpdate column that setExpiresAt
    // writes.
    @Override
    @SuppressWarnings("cast")
    public final Long getVersion() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.itemUpdateIndex)) return null;
        return (java.lang.Long) proxyState.row.getLong(columnInfo.itemUpdateIndex);
    }

    // Returns null, true or false from the isItemDeleted column, which setActive writes.
    @Override
    @SuppressWarnings("cast")
    public final Boolean getDone() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.isItemDeletedIndex)) return null;
        return (java.lang.Boolean) proxyState.row.getBoolean(columnInfo.isItemDeletedIndex);
    }

    // While underConstruction, the call writes nothing, because the id is already stored when the
    // row is created with its primary key. After construction, any call throws whatever l0_2.a
    // builds from the realm and message.
    @Override
    public final void setCode(String value) {
        // The primary key can only be written while the object is being created.
        if (!proxyState.underConstruction) {
            throw l0_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    // During construction the write is skipped if defaults are not accepted or if "medicine" is
    // among the excluded fields. Outside construction the Realm is checked, null clears the link,
    // and any other value has its row key read through realmGet$proxyState, so it must already be
    // a proxy.
    @Override
    @SuppressWarnings("cast")
    public final void setProduct(ProductEntity value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("medicine")) {
                return;
            }
            ProductEntity realmModel = value;
            // A value that is not a RealmObjectProxy is unmanaged, so it is first copied into the
            // Realm, which gives the link a real row to point at.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                realmModel = ((Realm) proxyState.realm).copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (realmModel == null) {
                row.nullifyLink(columnInfo.medicineIndex);
            } else {
                proxyState.checkValidObject(realmModel);
                // The trailing true marks this as a default-value write, matching the construction
                // phase this branch runs in.
                row.getTable().setLink(
                        columnInfo.medicineIndex, row.getObjectKey(),
                        ((RealmObjectProxy) realmModel).realmGet$proxyState().row.getObjectKey(), true);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.medicineIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.row.setLink(columnInfo.medicineIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    // Writes the commentIndex column, the one getOwner reads, despite the method's name. Under
    // construction it writes through the table by object key, and only when defaults are accepted.
    // Afterwards it checks the Realm and writes through the row. In both cases null is stored as a
    // null cell.
    @Override
    @SuppressWarnings("cast")
    public final void setSerialNumber(java.lang.String value) {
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
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.commentIndex);
            } else {
                proxyState.row.setString(columnInfo.commentIndex, value);
            }
        }
    }

    // Writes the syncUpdate column that getSerial reads, with the same construction and null rules
    // as setSerialNumber. The (long) unboxing happens only after the null check, so a null never
    // reaches it.
    @Override
    @SuppressWarnings("cast")
    public final void setStartedAt(Long value) {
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
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.syncUpdateIndex);
            } else {
                proxyState.row.setLong(columnInfo.syncUpdateIndex, (long) value);
            }
        }
    }

    // Writes the itemUpdate column that getVersion reads, under the same rules as setStartedAt.
    @Override
    @SuppressWarnings("cast")
    public final void setExpiresAt(Long value) {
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
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.itemUpdateIndex);
            } else {
                proxyState.row.setLong(columnInfo.itemUpdateIndex, (long) value);
            }
        }
    }

    // Writes the isItemDeleted column that getDone reads; null is stored as a null cell, not as
    // false.
    @Override
    @SuppressWarnings("cast")
    public final void setActive(Boolean value) {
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
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.isItemDeletedIndex);
            } else {
                proxyState.row.setBoolean(columnInfo.isItemDeletedIndex, (boolean) value);
            }
        }
    }

    // Returns a managed PurchaseEntity for object. That is the object itself if it already lives
    // in this Realm file, or a cached proxy if this call graph already copied it. With update set
    // and a matching id, it is the existing row, updated in place; otherwise it is a newly created
    // row. cache maps source objects to the proxies made for them, so an object reached twice,
    // even through a link cycle, is written once.
    public static PurchaseEntity copyOrUpdate(Realm realm, a_2 columnInfo, PurchaseEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object skips this shortcut and takes the copy path below, even when it comes
        // from this same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm != null) {
                // An object managed on another thread is rejected with IllegalArgumentException
                // before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the same file, so the object is already stored and
                // is returned unchanged; a different path falls through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PurchaseEntity) cachedRealmObject;
        }

        ProductEntity medicineObject = null;
        PurchaseEntity realmObject = null;
        if (update) {
            final Table table = realm.getTable(PurchaseEntity.class);
            // Finds the row by the string id, where -1 means no match. For example, an id that is
            // not yet stored resets update to false, and a new row is created further down.
            long rowIndex = table.findFirstString(columnInfo.idIndex, object.getCode());

            if (rowIndex != -1L) {
                k4_2 existingProxy;
                try {
                    // The proxy gets its row from this context, so the context is set right before
                    // new k4_2() and cleared in finally, even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    existingProxy = new k4_2();
                    // Caching the proxy before any field is written lets a link that leads back to
                    // object resolve to this row instead of recursing.
                    cache.put(object, existingProxy);
                } finally {
                    objectContext.clear();
                }
                realmObject = existingProxy;
            } else {
                // No row with this primary key yet, so a new one is created below.
                update = false;
            }
        }

        // This branch writes every field onto the row found by id, including null values and the
        // link.
        if (update) {
            Table table = realm.getTable(PurchaseEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, object.getCode());

            ProductEntity detailsPojo = object.getDetails();
            if (detailsPojo == null) {
                /* Detail is null so add that as a null link */
                builder.addNull(columnInfo.medicineIndex);
            } else {
                /* Detail not null so try to insert details or copy from cache */
                ProductEntity cacheddetails = (ProductEntity) cache.get(detailsPojo);
                if(cacheddetails != null) {
                    /* Set cached value to object */
                    builder.addObject(columnInfo.medicineIndex, cacheddetails);
                } else {
                    /* Copy the detail object into the Realm */
                    MedicineEntityRealmProxy.MedicineEntityColumnInfo detailsColumnInfo = (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class);
                    // A linked object not yet in cache goes to
                    // MedicineEntityRealmProxy.copyOrUpdate with the same cache and flags, and its
                    // managed result is what gets linked.
                    ProductEntity medicineEntity = MedicineEntityRealmProxy.copyOrUpdate(realm, detailsColumnInfo, detailsPojo, cache, flags);
                    builder.addObject(columnInfo.medicineIndex, medicineEntity);
                }
            }

            builder.addString(columnInfo.commentIndex, object.getOwner());
            builder.addInteger(columnInfo.syncUpdateIndex, object.getSerial());
            builder.addInteger(columnInfo.itemUpdateIndex, object.getVersion());
            builder.addBoolean(columnInfo.isItemDeletedIndex, object.getDone());

            // Writes all the collected values onto the existing row matched by the primary key, in
            // one call.
            builder.updateExistingTopLevelObject();
        } else {
            // Another source object that maps to this one in cache returns the proxy already made
            // instead of creating a second row.
            RealmObjectProxy cachedProxy = cache.get(object);
            if(cachedProxy != null) {
                return (PurchaseEntity) cachedProxy;
            }

            Table table = realm.getTable(PurchaseEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idIndex, object.getCode());
            builder.addString(columnInfo.commentIndex, object.getOwner());
            builder.addInteger(columnInfo.syncUpdateIndex, object.getSerial());
            builder.addInteger(columnInfo.itemUpdateIndex, object.getVersion());
            builder.addBoolean(columnInfo.isItemDeletedIndex, object.getDone());

            // Inserts the row with all scalar columns at once; the medicine link is left out of
            // the builder and is set through setProduct once the proxy exists.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext objectContext2 = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            objectContext2.set(realm, row, realm.schema.getColumnInfo(PurchaseEntity.class), false, Collections.<String>emptyList());
            k4_2 newProxy = new k4_2();
            realmObject = newProxy;
            objectContext2.clear();
            // The new proxy is cached before the linked object is copied, so a cycle from the
            // medicine object back to object finds this proxy instead of creating a second row.
            cache.put(object, newProxy);

            ProductEntity object_ = object.getDetails();
            if (object_ != null) {
                medicineObject = (ProductEntity) cache.get(object_);
                if (medicineObject == null) {
                    MedicineEntityRealmProxy.MedicineEntityColumnInfo objectColumnInfo = (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class);
                    medicineObject = MedicineEntityRealmProxy.copyOrUpdate(realm, objectColumnInfo, object_, cache, flags);
                }
            }
            // Passing null clears the link; a non-null medicineObject comes either from cache or
            // from MedicineEntityRealmProxy.copyOrUpdate.
            newProxy.setProduct(medicineObject);
        }

        return realmObject;
    }

    // Writes object as a row without creating a proxy and returns the row's object key. An object
    // already managed by this same file, and not frozen, just returns its existing key.
    public static long insert(Realm realm, PurchaseEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
            && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(PurchaseEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(PurchaseEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getCode();
        long rowIndex = -1L;
        // A null id skips the lookup, so rowIndex stays -1 and the row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An id that is already stored throws through throwDuplicatePrimaryKeyException instead of
        // overwriting, which is the difference from insertOrUpdate.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the link is followed, so a cycle that comes back to object
        // reuses this key.
        cache.put(object, rowIndex);
        ProductEntity detailsObj = object.getDetails();
        if (detailsObj != null) {
            // cache maps each written object to its object key. On a miss the linked ProductEntity
            // is inserted first, and its key becomes the link target.
            Long cacheMedicineEntity = cache.get(detailsObj);
            if (cacheMedicineEntity==null) {
                cacheMedicineEntity = MedicineEntityRealmProxy.insert(realm, detailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.medicineIndex, rowIndex, cacheMedicineEntity, false);
        }
        // Null fields are skipped, so only non-null values are written into the new row.
        String realmGet$comment = object.getOwner();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
        }
        Number realmGet$syncUpdate = object.getSerial();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$syncUpdate.longValue(), false);
        }
        Number realmGet$itemUpdate = object.getVersion();
        if (realmGet$itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$itemUpdate.longValue(), false);
        }
        Boolean realmGet$isItemDeleted = object.getDone();
        if (realmGet$isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$isItemDeleted, false);
        }
        return rowIndex;
    }

    // Applies the single insert's rules to each object of an iterator, reading the table and
    // column info once for the whole batch. Objects already in cache are skipped.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PurchaseEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(PurchaseEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        PurchaseEntity object = null;
        while (objects.hasNext()) {
            object = (PurchaseEntity) objects.next();
            if(!cache.containsKey(object)) {
                // An object already managed by this same file only has its existing key cached,
                // and continue moves on without rewriting it.
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.getCode();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // As in the single insert, a found id throws instead of reusing the row.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                ProductEntity detailsObj = object.getDetails();
                if (detailsObj != null) {
                    Long cacheMedicineEntity = cache.get(detailsObj);
                    if (cacheMedicineEntity==null) {
                        cacheMedicineEntity = MedicineEntityRealmProxy.insert(realm, detailsObj, cache);
                    }
                    // The batch variant sets the link through the Table wrapper; the key comes
                    // from cache or from MedicineEntityRealmProxy.insert.
                    table.setLink(columnInfo.medicineIndex, rowIndex, cacheMedicineEntity, false);
                }
                String realmGet$comment = object.getOwner();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
                }
                Number realmGet$syncUpdate = object.getSerial();
                if (realmGet$syncUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$syncUpdate.longValue(), false);
                }
                Number realmGet$itemUpdate = object.getVersion();
                if (realmGet$itemUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$itemUpdate.longValue(), false);
                }
                Boolean realmGet$isItemDeleted = object.getDone();
                if (realmGet$isItemDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$isItemDeleted, false);
                }
            }
        }
    }

    // Works like insert, but a found id reuses that row instead of throwing, and every column is
    // written, so a null field clears the stored value. For example, with id "a" already stored
    // and getDetails returning null, the row's link is nullified and each null scalar becomes a
    // null cell.
    public static long insertOrUpdate(Realm realm, PurchaseEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
            && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(PurchaseEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(PurchaseEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.getCode();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing id creates a row; otherwise the found key is reused as it is.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        ProductEntity detailsObj = object.getDetails();
        if (detailsObj != null) {
            Long cacheMedicineEntity = cache.get(detailsObj);
            if (cacheMedicineEntity==null) {
                cacheMedicineEntity = MedicineEntityRealmProxy.insertOrUpdate(realm, detailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.medicineIndex, rowIndex, cacheMedicineEntity, false);
        } else {
            // Clearing the link stops a reused row from keeping an old link that the source object
            // no longer has.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.medicineIndex, rowIndex);
        }
        String realmGet$comment = object.getOwner();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
        } else {
            // Writing null explicitly overwrites any value left from an earlier write to the same
            // row.
            Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
        }
        Number realmGet$syncUpdate = object.getSerial();
        if (realmGet$syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$syncUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
        }
        Number realmGet$itemUpdate = object.getVersion();
        if (realmGet$itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$itemUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
        }
        Boolean realmGet$isItemDeleted = object.getDone();
        if (realmGet$isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$isItemDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    // Applies the single insertOrUpdate's rules to each object of an iterator, with one lookup of
    // the table and column info. Objects already in cache are skipped, and objects managed by this
    // same file only have their key cached.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PurchaseEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(PurchaseEntity.class);
        long pkColumnIndex = columnInfo.idIndex;
        PurchaseEntity object = null;
        while (objects.hasNext()) {
            object = (PurchaseEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.getCode();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A found id keeps its row, and every field below is overwritten, including with
                // nulls.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                ProductEntity detailsObj = object.getDetails();
                if (detailsObj != null) {
                    Long cacheMedicineEntity = cache.get(detailsObj);
                    if (cacheMedicineEntity==null) {
                        cacheMedicineEntity = MedicineEntityRealmProxy.insertOrUpdate(realm, detailsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.medicineIndex, rowIndex, cacheMedicineEntity, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.medicineIndex, rowIndex);
                }
                String realmGet$comment = object.getOwner();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
                }
                Number realmGet$syncUpdate = object.getSerial();
                if (realmGet$syncUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$syncUpdate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
                }
                Number realmGet$itemUpdate = object.getVersion();
                if (realmGet$itemUpdate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$itemUpdate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
                }
                Boolean realmGet$isItemDeleted = object.getDone();
                if (realmGet$isItemDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$isItemDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
                }
            }
        }
    }

    // Declares the expected schema for the table. Its six properties match the count passed to the
    // builder. Per the flags (primary key, indexed, required), "id" is the required string primary
    // key, and "medicine" links to "MedicineEntity". The other four are optional, so they can hold
    // null, as the nullable getters expect.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MedicineStandaloneEntity", 6);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedLinkProperty("medicine", RealmFieldType.OBJECT, "MedicineEntity");
        builder.addPersistedProperty("comments", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    // Returns "Invalid object" for an object that is no longer valid, before any getter can throw.
    // Otherwise it lists each column, showing the link only as "MedicineEntity" or "null", so the
    // linked object's fields are never printed.
    @Override
    @SuppressWarnings("cast")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MedicineStandaloneEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{medicine:");
        stringBuilder.append(getDetails() != null ? "MedicineEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(getOwner() != null ? getOwner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncUpdate:");
        stringBuilder.append(getSerial() != null ? getSerial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemUpdate:");
        stringBuilder.append(getVersion() != null ? getVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isItemDeleted:");
        stringBuilder.append(getDone() != null ? getDone() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Combines canonical path, table name and object key, so the hash identifies the row rather
    // than its field values. The key is folded into an int: key 5 adds 5, while key 4294967297
    // gives (int)(4294967297 ^ 1), which is 0.
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Two proxies are equal only when they point at the same object key in the same table of the
    // same file, with the same frozen state and Realm version; field values are never compared.
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        k4_2 aMedicineStandaloneEntity = (k4_2)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aMedicineStandaloneEntity.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row are unequal when their Realms are at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aMedicineStandaloneEntity.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getObjectKey() == aMedicineStandaloneEntity.proxyState.row.getObjectKey();
    }

    // Delegates to setCode, so the same primary-key rule applies.
    @Override
    public void setProductCode(String value) {
        setCode(value);
    }
}
