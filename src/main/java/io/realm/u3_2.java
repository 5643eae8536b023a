/*
 * Maps the NamedRef model onto a Realm table called IngredientEntity with three nullable string
 * columns, and gives managed access to those columns. getFirst/setFirst use the name column,
 * getSecond/setSecond the quantity column, and getThird/setThird the unit column.
 * realm$injectObjectContext copies the thread-local object context (realm, row, column info) into
 * proxyState, and the getters and setters then read or write that row through the keys held in
 * columnInfo. copyOrUpdate and the iterator forms of insert and insertOrUpdate turn unmanaged
 * objects into rows, using a caller-supplied map so an object seen twice yields one row. equals
 * and hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.NamedRef;
import util.ToStringHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class u3_2 extends NamedRef implements RealmObjectProxy {

    /**
     * Holds the native column keys for the three properties, looked up once from the schema so
     * accessors can address columns by key rather than by name.
     */
    public static final class IngredientEntityColumnInfo extends ColumnInfo {
        public long nameColKey;
        public long quantityColKey;
        public long unitColKey;
        public IngredientEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for three columns; the second argument marks the info as mutable, so copy can
            // later overwrite the keys.
            super(3, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IngredientEntity");
            // Links each Java field name to the stored property name from
            // expectedObjectSchemaInfo, for example "name" to "ingredientName", and keeps the
            // returned key.
            nameColKey = addColumnDetails("name", "ingredientName", objectSchemaInfo);
            quantityColKey = addColumnDetails("quantity", "ingredientQuantity", objectSchemaInfo);
            unitColKey = addColumnDetails("unit", "ingredientUnit", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be this subclass, or the casts throw ClassCastException; only
            // the three keys are copied from src into dst.
            final IngredientEntityColumnInfo ingredientEntityInfo = (IngredientEntityColumnInfo) src;
            final IngredientEntityColumnInfo ingredientEntityInfo2 = (IngredientEntityColumnInfo) dst;
            ingredientEntityInfo2.nameColKey = ingredientEntityInfo.nameColKey;
            ingredientEntityInfo2.quantityColKey = ingredientEntityInfo.quantityColKey;
            ingredientEntityInfo2.unitColKey = ingredientEntityInfo.unitColKey;
        }
    }

    /**
     * Describes the table shape this class expects, built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    static {
        // Three nullable string properties, no computed properties.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType stringType = RealmFieldType.STRING;
        // The two false flags after the type leave the property unindexed and not a primary key,
        // so the table has no primary key.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("ingredientName", Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("ingredientQuantity", Property.convertFromRealmFieldType(stringType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("ingredientUnit", Property.convertFromRealmFieldType(stringType, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("IngredientEntity");
        // The computed array is empty, so only the three persisted properties are registered on
        // the native schema object.
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;

    }

    /**
     * Set by realm$injectObjectContext from the thread-local context; accessors use it to turn
     * properties into column keys.
     */
    public IngredientEntityColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy used
     * before injection throws NullPointerException.
     */
    public ProxyState<NamedRef> proxyState;

    /**
     * Requires proxyState to be filled before this body runs; copyOrUpdate sets the thread-local
     * object context just before calling this constructor so injection can find it.
     */
    public u3_2() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final String getThird() {
        // Guards the realm before the row is read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.unitColKey);
    }

    @Override
    public final String getSecond() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.quantityColKey);
    }

    @Override
    public final void setFirst(String valueIn) {
        // While under construction, writes go straight to the table by object key instead of
        // through the row accessor.
        if (proxyState.underConstruction) {
            // During construction only default values are written, and only if they are accepted.
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (valueIn == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), valueIn);
            }
        } else {
            // Outside construction the realm is checked first, then null and non-null values take
            // separate row calls because the column is nullable.
            proxyState.realm.checkIfValid();
            if (valueIn == null) {
                proxyState.row.setNull(columnInfo.nameColKey);
            } else {
                proxyState.row.setString(columnInfo.nameColKey, valueIn);
            }
        }
    }

    /**
     * Returns a managed NamedRef for object: the object itself if it already belongs to a realm at
     * the same canonical path, a cached copy from map, or a new row filled from its three getters.
     */
    public static NamedRef copyOrUpdate(Realm realm, IngredientEntityColumnInfo columnInfo, NamedRef object, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // Managed objects from a realm opened on another thread are rejected before any
                // path comparison.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the object is already managed here, so no copy is made.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        // Reuses a copy already made during this call graph, so an object reached twice maps to
        // one row.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(object);
        if (realmObjectProxy2 != null) {
            return (NamedRef) realmObjectProxy2;
        }
        RealmObjectProxy cachedRealmObject = map.get(object);
        NamedRef proxy;
        if (cachedRealmObject != null) {
            proxy = (NamedRef) cachedRealmObject;
        } else {
            Table table = realm.getTable(NamedRef.class);
            // The import flags in set are passed to the builder, which collects the three values
            // before creating the row in one step.
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.addString(columnInfo.nameColKey, object.getFirst());
            builder.addString(columnInfo.quantityColKey, object.getSecond());
            builder.addString(columnInfo.unitColKey, object.getThird());
            UncheckedRow newRow = builder.createNewObject();
            // acceptDefaultValue is false, so any setter invoked while the new proxy is under
            // construction returns without writing over the values the builder stored.
            realmContext.set(realm, newRow , realm.schema.getColumnInfo(NamedRef.class), false, Collections.emptyList());
            proxy = new u3_2();
            // Cleared right after construction so the context does not leak into the next proxy
            // built on this thread.
            realmContext.clear();
            // Records source to copy, letting later lookups in the same map return this proxy.
            map.put(object, (RealmObjectProxy) proxy);
        }

        return proxy;
    }

    /**
     * Returns the object key of the row for object; a proxy already managed by a realm at the same
     * path yields its existing key and no row is created.
     */
    public static long insert(Realm realm, NamedRef object, Map<RealmModel, Long> map) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(NamedRef.class);
        long tableNativePtr = table.nativeTableRefPtr;
        IngredientEntityColumnInfo columnInfo = (IngredientEntityColumnInfo) realm.schema.getColumnInfo(NamedRef.class);
        // A new empty row is created before any field is read; columns whose value is null are
        // then skipped and keep the row's initial value.
        long nativePtr = OsObject.createRow(table);
        // The key is stored before fields are written, so the map already holds the entry if a
        // later step throws.
        map.put(object, nativePtr);
        String first = object.getFirst();
        if (first != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, nativePtr, first, false);
        }
        String second = object.getSecond();
        if (second != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.quantityColKey, nativePtr, second, false);
        }
        String third = object.getThird();
        if (third != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitColKey, nativePtr, third, false);
        }
        return nativePtr;
    }

    /**
     * Inserts each element of the iterator; elements already in map are skipped, so duplicates in
     * the sequence produce one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(NamedRef.class);
        long nativePtr = table.nativeTableRefPtr;
        IngredientEntityColumnInfo columnInfo = (IngredientEntityColumnInfo) realm.schema.getColumnInfo(NamedRef.class);
        while (it.hasNext()) {
            NamedRef realmModel = (NamedRef) it.next();
            if (!map.containsKey(realmModel)) {
                if (realmModel instanceof RealmObjectProxy && !RealmObject.isFrozen(realmModel)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmModel;
                    // Managed objects from the same file are recorded under their existing key and
                    // no row is added.
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        map.put(realmModel, realmObjectProxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                // Table pointer and column info are fetched once above the loop and reused for
                // every new row.
                long createRow = OsObject.createRow(table);
                map.put(realmModel, createRow);
                String realmGet$first = realmModel.getFirst();
                if (realmGet$first != null) {
                    Table.nativeSetString(nativePtr, columnInfo.nameColKey, createRow, realmGet$first, false);
                }
                String realmGet$second = realmModel.getSecond();
                if (realmGet$second != null) {
                    Table.nativeSetString(nativePtr, columnInfo.quantityColKey, createRow, realmGet$second, false);
                }
                String realmGet$third = realmModel.getThird();
                if (realmGet$third != null) {
                    Table.nativeSetString(nativePtr, columnInfo.unitColKey, createRow, realmGet$third, false);
                }
            }
        }
    }

    /**
     * Unlike insert, writes every column, setting null explicitly when a getter returns null; with
     * no primary key in the schema, an unmanaged object still gets a fresh row.
     */
    public static long insertOrUpdate(Realm realm, NamedRef object, Map<RealmModel, Long> map) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(NamedRef.class);
        long nativePtr = table.nativeTableRefPtr;
        IngredientEntityColumnInfo ingredientEntityColumnInfo = (IngredientEntityColumnInfo) realm.schema.getColumnInfo(NamedRef.class);
        long nativePtr2 = OsObject.createRow(table);
        map.put(object, nativePtr2);
        String first = object.getFirst();
        long nameColKey = ingredientEntityColumnInfo.nameColKey;
        // Each column is either set to the string or explicitly nulled, so the row fully reflects
        // the object's current values.
        if (first != null) {
            Table.nativeSetString(nativePtr, nameColKey, nativePtr2, first, false);
        } else {
            Table.nativeSetNull(nativePtr, nameColKey, nativePtr2, false);
        }
        String second = object.getSecond();
        long quantityColKey = ingredientEntityColumnInfo.quantityColKey;
        if (second != null) {
            Table.nativeSetString(nativePtr, quantityColKey, nativePtr2, second, false);
        } else {
            Table.nativeSetNull(nativePtr, quantityColKey, nativePtr2, false);
        }
        String third = object.getThird();
        long unitColKey = ingredientEntityColumnInfo.unitColKey;
        if (third != null) {
            Table.nativeSetString(nativePtr, unitColKey, nativePtr2, third, false);
        } else {
            Table.nativeSetNull(nativePtr, unitColKey, nativePtr2, false);
        }
        return nativePtr2;
    }

    /**
     * Iterator form of insertOrUpdate: skips elements already in map, records same-file managed
     * objects under their existing key, and writes all three columns, including nulls, for each
     * new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(NamedRef.class);
        long nativePtr = table.nativeTableRefPtr;
        IngredientEntityColumnInfo ingredientEntityColumnInfo = (IngredientEntityColumnInfo) realm.schema.getColumnInfo(NamedRef.class);
        while (it.hasNext()) {
            NamedRef realmModel = (NamedRef) it.next();
            if (!map.containsKey(realmModel)) {
                if (realmModel instanceof RealmObjectProxy && !RealmObject.isFrozen(realmModel)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmModel;
                    if (realmObjectProxy.realmGet$proxyState().realm != null) {
                        if (realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                            map.put(realmModel, realmObjectProxy.realmGet$proxyState().row.getObjectKey());
                            continue;
                        }
                    }
                }
                // One new row per unseen, unmanaged element; its key goes into map before the
                // columns are written.
                long createRow = OsObject.createRow(table);
                map.put(realmModel, createRow);
                String realmGet$first = realmModel.getFirst();
                long nameColKey = ingredientEntityColumnInfo.nameColKey;
                if (realmGet$first != null) {
                    Table.nativeSetString(nativePtr, nameColKey, createRow, realmGet$first, false);
                } else {
                    Table.nativeSetNull(nativePtr, nameColKey, createRow, false);
                }
                String realmGet$second = realmModel.getSecond();
                long quantityColKey = ingredientEntityColumnInfo.quantityColKey;
                if (realmGet$second != null) {
                    Table.nativeSetString(nativePtr, quantityColKey, createRow, realmGet$second, false);
                } else {
                    Table.nativeSetNull(nativePtr, quantityColKey, createRow, false);
                }
                String realmGet$third = realmModel.getThird();
                long unitColKey = ingredientEntityColumnInfo.unitColKey;
                if (realmGet$third != null) {
                    Table.nativeSetString(nativePtr, unitColKey, createRow, realmGet$third, false);
                } else {
                    Table.nativeSetNull(nativePtr, unitColKey, createRow, false);
                }
            }
        }
    }

    @Override
    public final String getFirst() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameColKey);
    }

    @Override
    public final void setSecond(String valueIn) {
        if (proxyState.underConstruction) {
            // During construction a value is written only when the context accepted defaults;
            // otherwise the call does nothing.
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (valueIn == null) {
                row.getTable().setNull(columnInfo.quantityColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.quantityColKey, row.getObjectKey(), valueIn);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (valueIn == null) {
                proxyState.row.setNull(columnInfo.quantityColKey);
            } else {
                proxyState.row.setString(columnInfo.quantityColKey, valueIn);
            }
        }
    }

    /**
     * Same write rules as setFirst and setSecond, applied to the unit column.
     */
    @Override
    public final void setThird(String valueIn) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            Row row = proxyState.row;
            if (valueIn == null) {
                row.getTable().setNull(columnInfo.unitColKey, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.unitColKey, row.getObjectKey(), valueIn);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (valueIn == null) {
                proxyState.row.setNull(columnInfo.unitColKey);
            } else {
                proxyState.row.setString(columnInfo.unitColKey, valueIn);
            }
        }
    }

    /**
     * Two proxies are equal only if they share realm path, frozen state, realm version, table name
     * and object key; for example, a frozen and a live proxy of the same row compare unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Exact class comparison, so a plain NamedRef or another subclass never equals this proxy.
        if (obj == null || getClass() != obj.getClass()) return false;
        final u3_2 realmProxy = (u3_2) obj;
        final BaseRealm baseRealm = proxyState.realm;
        final BaseRealm baseRealm2 = realmProxy.proxyState.realm;
        // Null-safe path comparison: two null paths match, one null and one non-null do not.
        String abtractPath = baseRealm.configuration.canonicalPath;
        String abtractPath2 = baseRealm2.configuration.canonicalPath;
        if (abtractPath != null) {
            if (!abtractPath.equals(abtractPath2)) {
                return false;
            }
        } else if (abtractPath2 != null) {
            return false;
        }
        if (baseRealm.isFrozen() != baseRealm2.isFrozen()) {
            return false;
        }
        // Proxies from different versions of the same file compare unequal even when they point at
        // the same object key.
        if (!baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
            return false;
        }
        String name = proxyState.row.getTable().getName();
        String name2 = realmProxy.proxyState.row.getTable().getName();
        if (name == null) {
            if (name2 != null) return false;
        }
        else if (!name.equals(name2)) return false;
        // Object keys are compared last, after the realm and table checks have established that
        // the keys come from the same table.
        if (proxyState.row.getObjectKey() != realmProxy.proxyState.row.getObjectKey()) return false;
        return true;
    }

    /**
     * Combines only path, table name and object key, all of which equals also checks, so equal
     * proxies always share a hash code.
     */
    @Override
    public final int hashCode() {
        ProxyState<NamedRef> sourceProxyState = proxyState;
        String abtractPath = sourceProxyState.realm.configuration.canonicalPath;
        String name = sourceProxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // 527 is 17 * 31; the 64-bit key is folded to an int by XOR-ing its high half into its low
        // half, so a key of 5 contributes 5.
        return ((((527
                + (abtractPath != null ? abtractPath.hashCode() : 0)) * 31
                + (name != null ? name.hashCode() : 0)) * 31)
                + (int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final String toString() {
        // An object whose row is deleted or whose realm is closed prints a fixed marker instead of
        // reading columns, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.b_2.c("IngredientEntity = proxy[", "{name:");
        // Null values are rendered as the text "null" so each field still appears in the output.
        ToStringHelper.append(stringBuilder, getFirst() != null ? getFirst() : "null", "}", ",", "{quantity:");
        ToStringHelper.append(stringBuilder, getSecond() != null ? getSecond() : "null", "}", ",", "{unit:");
        return androidx.fragment.app.a_2.a(stringBuilder, getThird() != null ? getThird() : "null", "}", "]");
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Fills columnInfo and proxyState from the thread-local context that copyOrUpdate sets before
     * constructing a proxy.
     */
    @Override
    public final void realm$injectObjectContext() {
        // Already injected, so a second call leaves the existing state untouched.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        columnInfo = (IngredientEntityColumnInfo) realmObjectContext.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        // Copied from the context, this flag decides whether setters called during construction
        // write anything.
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludedFields;
    }
}
