/*
 * Maps ThresholdLists onto the stored object type "TalvoMexReportIdsEntity", which has two lists
 * of integers: "validReports" in column e and "invalidReports" in column f. The static block
 * builds that schema once. realm$injectObjectContext takes the Realm, row and column keys from a
 * thread-local context. The instance getters and setters then read and write the live row through
 * OsList. The static methods copy or insert unmanaged objects into a Realm. e builds the row first
 * and then constructs a proxy around it. f, g, h and i write rows directly and record each source
 * object's row key in a cache map. equals and hashCode identify an object by Realm path, table and
 * object key rather than by list contents.
 */
package io.realm;

import app.cardio.ThresholdLists;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The proxy class for the {@link ThresholdLists} class.
 */
@SuppressWarnings("all")
public final class q4_2 extends ThresholdLists implements RealmObjectProxy {

    /**
     * Column keys for the two list columns of "TalvoMexReportIdsEntity": e holds "validReports"
     * and f holds "invalidReports".
     */
    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;

        /**
         * The count of 2 passed to super matches the two addColumnDetails calls below; each call
         * looks up the column key by property name in the schema for "TalvoMexReportIdsEntity".
         */
        public a_2(OsSchemaInfo schemaInfo) {
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TalvoMexReportIdsEntity");
            this.e = addColumnDetails("validReports", "validReports", objectSchemaInfo);
            this.f = addColumnDetails("invalidReports", "invalidReports", objectSchemaInfo);
        }

        /**
         * Copies both column keys from the first argument into the second; both must be a_2
         * instances or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo other, ColumnInfo other2) {
            final a_2 src = (a_2) other;
            final a_2 dst = (a_2) other2;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * Schema for the two list properties, built once in the static block and never reassigned.
     */
    public static final OsObjectSchemaInfo g;
    /**
     * Column keys taken from the thread-local context in realm$injectObjectContext; a() and b()
     * read them on every uncached access.
     */
    public a_2 c;
    /**
     * Stays null until realm$injectObjectContext runs; the constructor and every accessor
     * dereference it.
     */
    public ProxyState<ThresholdLists> d;
    /**
     * Lazily created wrapper for column e ("validReports"), filled by b() and reused afterwards.
     */
    public RealmList<Integer> e;
    /**
     * Lazily created wrapper for column f ("invalidReports"), filled by a() and reused afterwards.
     */
    public RealmList<Integer> f;

    static {
        // Two persisted properties and no computed ones; both use INTEGER_LIST and differ only by
        // name.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        RealmFieldType type = RealmFieldType.INTEGER_LIST;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("validReports", Property.convertFromRealmFieldType(type, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("invalidReports", Property.convertFromRealmFieldType(type, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("TalvoMexReportIdsEntity");
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        g = info;
    }

    /**
     * d is assigned only in realm$injectObjectContext, so that must already have run, or this line
     * throws NullPointerException.
     */
    public q4_2() {
        d.setConstructionFinished();
    }

    /**
     * Replaces the contents of column f ("invalidReports"). While the proxy is under construction,
     * the write is skipped when default values are not accepted or when "invalidReports" is
     * excluded. Otherwise the list is cleared and refilled in order, so [3, null, 7] becomes
     * addLong(3), addNull(), addLong(7).
     */
    @Override
    public final void setLowValues(RealmList<Integer> value) {
        ProxyState<ThresholdLists> state = d;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (state.excludeFields.contains("invalidReports")) {
                return;
            }
        }
        d.realm.checkIfValid();
        OsList osList = d.row.getValueList(c.f, RealmFieldType.INTEGER_LIST);
        // Clearing first makes the call a replacement; without it the new items would be appended
        // to the old ones.
        osList.removeAll();
        // A null argument leaves the stored list empty rather than unchanged, because the clear
        // has already happened.
        if (value == null) {
            return;
        }
        for (Integer item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(item.longValue());
            }
        }
    }

    /**
     * Mirrors setLowValues but writes column e ("validReports") and checks the exclusion list for
     * "validReports".
     */
    @Override
    public final void setHighValues(RealmList<Integer> value) {
        ProxyState<ThresholdLists> state = d;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            if (state.excludeFields.contains("validReports")) {
                return;
            }
        }
        d.realm.checkIfValid();
        OsList osList = d.row.getValueList(c.e, RealmFieldType.INTEGER_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Integer item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(item.longValue());
            }
        }
    }

    /**
     * Returns the list in column f ("invalidReports"). The first call wraps the row's OsList in a
     * RealmList and caches it in f, and later calls return that same instance. checkIfValid still
     * runs on every call, including cached ones.
     */
    @Override
    public final RealmList<Integer> a() {
        d.realm.checkIfValid();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = d.row.getValueList(c.f, RealmFieldType.INTEGER_LIST);
            f = new RealmList<java.lang.Integer>(java.lang.Integer.class, osList, d.realm);
            return f;
        }
    }

    /**
     * Returns the list in column e ("validReports"), cached in field e in the same way a() caches
     * f.
     */
    @Override
    public final RealmList<Integer> b() {
        d.realm.checkIfValid();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            OsList osList = d.row.getValueList(c.e, RealmFieldType.INTEGER_LIST);
            e = new RealmList<java.lang.Integer>(java.lang.Integer.class, osList, d.realm);
            return e;
        }
    }

    /**
     * Runs at most once per instance, because it returns as soon as d is set. It reads the Realm,
     * row, column keys, acceptDefaultValue and excluded fields from BaseRealm.objectContext. That
     * context must be populated beforehand, as e does with newContext.set before calling new
     * q4_2().
     */
    @Override
    public final void realm$injectObjectContext() {
        if (d != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        c = (a_2) context.columnInfo;
        ProxyState<ThresholdLists> state = new ProxyState<>(this);
        d = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludedFields;
    }

    /**
     * May return null if the object context has not been injected yet.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final ProxyState<?> realmGet$proxyState() {
        return d;
    }

    /**
     * Copies an object into realm and returns the managed result. A live proxy owned by another
     * thread causes an IllegalArgumentException. A live proxy already in a Realm with the same
     * canonical path is returned unchanged. Otherwise the cache maps source objects to copies, so
     * the same source gives one row.
     */
    public static ThresholdLists e(Realm realm, a_2 columnInfo, ThresholdLists object, Map cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().realm;
                // Frozen objects never reach this check, because the outer condition excludes
                // them.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching canonical paths mean the object already belongs to this Realm file, so
                // no copy is made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ThresholdLists) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        ThresholdLists realmObject;
        if (cachedCopy != null) {
            realmObject = (ThresholdLists) cachedCopy;
        } else {
            Table table = realm.getTable(ThresholdLists.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // b() supplies "validReports" for column e and a() supplies "invalidReports" for
            // column f; both lists go into the builder before the row is created.
            builder.addIntegerList(columnInfo.e, object.b());
            builder.addIntegerList(columnInfo.f, object.a());
            UncheckedRow row = builder.createNewObject();
            // The context must hold the new row before the constructor runs, because
            // realm$injectObjectContext reads it there. acceptDefaultValue is false and no fields
            // are excluded.
            BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
            newContext.set(realm, row, realm.schema.getColumnInfo(ThresholdLists.class), false, Collections.emptyList());
            realmObject = new q4_2();
            // Clearing right after construction keeps the row from leaking into the next proxy
            // built on this thread.
            newContext.clear();
            // Recording the copy lets later references to the same source object reuse this proxy
            // instead of creating another row.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    /**
     * Inserts one object without building a proxy and returns its row key. A live proxy from a
     * Realm with the same canonical path returns its existing key and creates nothing. Unlike e,
     * this method makes no thread check.
     */
    public static long f(Realm realm, ThresholdLists object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().realm;
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return objProxy.realmGet$proxyState().row.getObjectKey();
                }
            }
        }
        Table table = realm.getTable(ThresholdLists.class);
        Objects.requireNonNull(table);
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(ThresholdLists.class);
        long key = OsObject.createRow(table);
        // The key is cached before the lists are written, so the map entry exists even if filling
        // a list throws.
        cache.put(object, key);
    RealmList<java.lang.Integer> validReportsList = object.b();
    // A null source list is skipped, leaving that column as the empty list of the new row.
    if (validReportsList != null) {
      OsList validReportsOsList = new OsList(table.getUncheckedRow(key), columnInfo.e);
          for (Integer item : validReportsList) {
              if (item == null) {
                  validReportsOsList.addNull();
              } else {
                  validReportsOsList.addLong(item.longValue());
              }
          }
        }

    RealmList<java.lang.Integer> invalidReportsList = object.a();
    if (invalidReportsList != null) {
      OsList invalidReportsOsList = new OsList(table.getUncheckedRow(key), columnInfo.f);
          for (Integer item : invalidReportsList) {
              if (item == null) {
                  invalidReportsOsList.addNull();
              } else {
                  invalidReportsOsList.addLong(item.longValue());
              }
          }
        }

        return key;
    }

    /**
     * Bulk form of f that returns nothing; all keys go into cache. Objects already in cache are
     * skipped, so a source that appears twice in the iterator produces one row. Live proxies from
     * the same Realm path are mapped to their existing keys.
     */
    public static void g(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ThresholdLists.class);
        Objects.requireNonNull(table);
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(ThresholdLists.class);
        ThresholdLists object = null;
        while (objects.hasNext()) {
            object = (ThresholdLists) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().realm != null) {
                    final BaseRealm otherRealm = objProxy.realmGet$proxyState().realm;
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, objProxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
        RealmList<java.lang.Integer> validReportsList = object.b();
        if (validReportsList != null) {
          OsList validReportsOsList = new OsList(table.getUncheckedRow(key), columnInfo.e);
              for (Integer item : validReportsList) {
                  if (item == null) {
                      validReportsOsList.addNull();
                  } else {
                      validReportsOsList.addLong(item.longValue());
                  }
              }
            }

        RealmList<java.lang.Integer> invalidReportsList = object.a();
        if (invalidReportsList != null) {
          OsList invalidReportsOsList = new OsList(table.getUncheckedRow(key), columnInfo.f);
              for (Integer item : invalidReportsList) {
                  if (item == null) {
                      invalidReportsOsList.addNull();
                  } else {
                      invalidReportsOsList.addLong(item.longValue());
                  }
              }
            }

        }
    }

    /**
     * Like f, but each list is opened and cleared whether or not the source list is null, and then
     * filled in order. A null source list therefore yields an empty stored list.
     */
    public static long h(Realm realm, ThresholdLists object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().realm;
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return objProxy.realmGet$proxyState().row.getObjectKey();
                }
            }
        }
        Table table = realm.getTable(ThresholdLists.class);
        Objects.requireNonNull(table);
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(ThresholdLists.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
    OsList validReportsOsList = new OsList(table.getUncheckedRow(key), columnInfo.e);
    validReportsOsList.removeAll();
    RealmList<java.lang.Integer> validReportsList = object.b();
    if (validReportsList != null) {
            for (Integer item : validReportsList) {
          if (item == null) {
          validReportsOsList.addNull();
          } else {
          validReportsOsList.addLong(item.longValue());
          }
          }
        }

    OsList invalidReportsOsList = new OsList(table.getUncheckedRow(key), columnInfo.f);
    invalidReportsOsList.removeAll();
    RealmList<java.lang.Integer> invalidReportsList = object.a();
    if (invalidReportsList != null) {
            for (Integer item : invalidReportsList) {
          if (item == null) {
          invalidReportsOsList.addNull();
          } else {
          invalidReportsOsList.addLong(item.longValue());
          }
          }
        }

        return key;
    }

    /**
     * Bulk form of h, with the same cache skipping and same-path key reuse as g.
     */
    public static void i(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ThresholdLists.class);
        Objects.requireNonNull(table);
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(ThresholdLists.class);
        ThresholdLists object = null;
        while (objects.hasNext()) {
            object = (ThresholdLists) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().realm != null) {
                    final BaseRealm otherRealm = objProxy.realmGet$proxyState().realm;
                    if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(object, objProxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
        OsList validReportsOsList = new OsList(table.getUncheckedRow(key), columnInfo.e);
        validReportsOsList.removeAll();
        RealmList<java.lang.Integer> validReportsList = object.b();
        if (validReportsList != null) {
                for (Integer item : validReportsList) {
              if (item == null) {
              validReportsOsList.addNull();
              } else {
              validReportsOsList.addLong(item.longValue());
              }
              }
            }

        OsList invalidReportsOsList = new OsList(table.getUncheckedRow(key), columnInfo.f);
        invalidReportsOsList.removeAll();
        RealmList<java.lang.Integer> invalidReportsList = object.a();
        if (invalidReportsList != null) {
                for (Integer item : invalidReportsList) {
              if (item == null) {
              invalidReportsOsList.addNull();
              } else {
              invalidReportsOsList.addLong(item.longValue());
              }
              }
            }

        }
    }


    /**
     * Shows only list sizes, not elements. For example, 3 valid and 0 invalid entries give
     * "TalvoMexReportIdsEntity =
     * proxy[{validReports:RealmList<Integer>[3]},{invalidReports:RealmList<Integer>[0]}]"; an
     * invalid object gives "Invalid object".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TalvoMexReportIdsEntity = proxy[");
        stringBuilder.append("{validReports:");
        stringBuilder.append("RealmList<Integer>[").append(b().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invalidReports:");
        stringBuilder.append("RealmList<Integer>[").append(a().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines path, table name and object key with the 17/31 scheme, folding the 64-bit key into
     * an int by XOR with its upper half (key 5 gives 5 ^ 0 = 5). equals compares those same three
     * values, so equal objects hash alike.
     */
    @Override
    public final int hashCode() {
        String realmName = d.realm.configuration.canonicalPath;
        String tableName = d.row.getTable().getName();
        long rowIndex = d.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their classes, Realm canonical paths, frozen state, Realm
     * version, table name and object key all match. List contents are never compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        q4_2 aRealmTalvoMexReportIdsEntity = (q4_2)o;

        BaseRealm realm = d.realm;
        BaseRealm otherRealm = aRealmTalvoMexReportIdsEntity.d.realm;
        String path1 = realm.configuration.canonicalPath;
        String path2 = otherRealm.configuration.canonicalPath;
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The same row seen at different Realm versions compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = d.row.getTable().getName();
        String otherTableName = aRealmTalvoMexReportIdsEntity.d.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        
        if (d.row.getObjectKey() != aRealmTalvoMexReportIdsEntity.d.row.getObjectKey()) {
            return false;
        }

        return true;
    }
}
