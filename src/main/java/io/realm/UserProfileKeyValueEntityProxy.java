/*
 * Maps the "UserProfileKeyValueEntity" table, with a string primary key id and a string value,
 * onto CredentialRecord objects. The column-info class looks up the two column keys in the live
 * schema. Each proxy reads and writes its row through those keys and its ProxyState, which
 * realm$injectObjectContext fills from a thread-local context; callers must set that context
 * before constructing a proxy and clear it afterwards. Static helpers copy objects into a Realm:
 * copyOrUpdate builds rows through OsObjectBuilder and returns proxies, while insert,
 * insertOrUpdate and their list forms write rows by native table pointer and record only object
 * keys. Every path finds an existing row by its id, and a null id is searched for like any other
 * value.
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
import app.model4.CredentialRecord;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public final class UserProfileKeyValueEntityProxy extends CredentialRecord
    implements RealmObjectProxy {

  /**
   * Holds the column keys of the two properties, looked up by name in the schema, so the accessors
   * use stored keys instead of names.
   */
  public static final class UserProfileKeyValueEntityColumnInfo extends ColumnInfo {

    public long idIndex;
    public long valueIndex;

    public UserProfileKeyValueEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // The 2 matches the two columns added below.
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserProfileKeyValueEntity");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
    }

    /**
     * Copies both column keys into another instance; both arguments must be of this class or the
     * casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final UserProfileKeyValueEntityColumnInfo src = (UserProfileKeyValueEntityColumnInfo) rawSrc;
      final UserProfileKeyValueEntityColumnInfo dst = (UserProfileKeyValueEntityColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.valueIndex = src.valueIndex;
    }
  }

  /**
   * Built once in the static block below; it has only persisted properties, since the computed
   * list is empty.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Both fields are filled by realm$injectObjectContext, not by the constructor.
   */
  public UserProfileKeyValueEntityColumnInfo columnInfo;
  public ProxyState<CredentialRecord> proxyState;

  // Schema of the "UserProfileKeyValueEntity" table: string primary key "id" and string "value".
  static {
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    RealmFieldType type = RealmFieldType.STRING;
    // The third argument is true only for id, matching its use as the primary key in the lookups
    // below.
    persistedProperties[0] = Property.nativeCreatePersistedProperty("id",
        Property.convertFromRealmFieldType(type, false), true, false);
    persistedProperties[1] = Property.nativeCreatePersistedProperty("value",
        Property.convertFromRealmFieldType(type, false), false, false);
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("UserProfileKeyValueEntity");
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    expectedObjectSchemaInfo = info;
  }

  /**
   * After this, realmSet$id throws and realmSet$value writes through the row without checking
   * acceptDefaultValue.
   */
  public UserProfileKeyValueEntityProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Runs once per instance, since a non-null proxyState means the context was already injected. It
   * copies the realm, row, column info and default-value flags from the thread-local context, so
   * that context must be set before the proxy is constructed.
   */
  @Override
  public final void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (UserProfileKeyValueEntityColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<CredentialRecord>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludedFields;
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$id() {
    // Each read and write after construction first passes the Realm's validity check, so the row
    // is only touched while the owning Realm is usable.
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
  }

  @Override
  public final void realmSet$id(String value) {
    if (proxyState.underConstruction) {
      // default value of the primary key field if defined should be set.
      // It shouldn't, if it is the primary key and the user didn't set it during the
      // object creation intentionally, because the primary key should be unique for
      // each object
      // this still allows to manually set a primary key value in a unmanaged object
      // and add
      // it to realm, but only if it's an explicit call
      return;
    }
    // Once the object is constructed, every call ends in RealmException after the validity check,
    // even when the value is unchanged.
    proxyState.realm.checkIfValid();
    throw new io.realm.exceptions.RealmException(
        "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$value() {
    proxyState.realm.checkIfValid();
    return (java.lang.String) proxyState.row.getString(columnInfo.valueIndex);
  }

  @Override
  public final void realmSet$value(String value) {
    // During construction the write happens only when acceptDefaultValue is set, through the table
    // with the row's object key; otherwise the call is ignored.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      final Row row = proxyState.row;
      // A null value is stored as a null cell rather than as a string.
      if (value == null) {
        row.getTable().setNull(columnInfo.valueIndex, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.valueIndex, row.getObjectKey(), value);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.valueIndex);
        return;
      }
      proxyState.row.setString(columnInfo.valueIndex, value);
    }
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Proxies are equal only when they point to the same object key, in the same table name, in a
   * Realm with the same canonical path, frozen state and version. Field values are not compared,
   * so two rows holding the same id and value are unequal.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || UserProfileKeyValueEntityProxy.class != obj.getClass()) return false;

    UserProfileKeyValueEntityProxy aUserProfileKeyValueEntity = (UserProfileKeyValueEntityProxy) obj;
    final BaseRealm otherRealm = aUserProfileKeyValueEntity.proxyState.realm;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (proxyState.realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!proxyState.realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aUserProfileKeyValueEntity.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getObjectKey() != aUserProfileKeyValueEntity.proxyState.row.getObjectKey())
      return false;

    return true;
  }

  @Override
  public final int hashCode() {
    String path = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((path != null) ? path.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits: key 5 gives 5 ^ 0 = 5; key 2^32 + 1 gives (2^32 + 1) ^ 1
    // = 2^32, which casts to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final String toString() {
    // Returns fixed text before any getter can run its validity check on an invalid object.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // For id "a" and a null value this yields "UserProfileKeyValueEntity =
    // proxy[{id:a},{value:null}]".
    StringBuilder stringBuilder = new StringBuilder("UserProfileKeyValueEntity = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{value:");
    stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns a managed CredentialRecord for object. It creates a row, or overwrites the row with
   * the same id when update is true and such a row exists. The cache maps source objects to the
   * proxies already made, so an object reached twice in one call yields the same managed instance.
   */
  public static CredentialRecord copyOrUpdate(
      Realm realm,
      UserProfileKeyValueEntityColumnInfo columnInfo,
      CredentialRecord object,
      boolean update,
      Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // An unfrozen object already managed by a Realm on this thread with the same canonical path is
    // returned unchanged; one from another thread is rejected.
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException(
            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      final String otherPath = otherRealm.configuration.canonicalPath;
      final String realmPath = realm.configuration.canonicalPath;
      if (otherPath.equals(realmPath)) {
        return object;
      }
    }
    BaseRealm.RealmObjectContext thLocalContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CredentialRecord) cachedRealmObject;
    }

    CredentialRecord realmObject = null;
    boolean canUpdate = update;
    // With update set, a lookup by id decides the path: no match falls back to creating a new
    // object, and a match wraps the existing row in a proxy.
    if (canUpdate) {
      Table table = realm.getTable(CredentialRecord.class);
      long pkColumnKey = columnInfo.idIndex;
      long rowIndex = Table.NO_MATCH;
      String value = object.realmGet$id();
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          UncheckedRow row = table.getUncheckedRow(rowIndex);
          // The context must hold this row before the proxy is constructed, because construction
          // reads realm, row and column info from it. The finally clears it even if construction
          // throws, so a later proxy cannot pick up this row.
          thLocalContext.set(
              realm,
              row,
              columnInfo,
              false,
              Collections.emptyList());
          realmObject = new UserProfileKeyValueEntityProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          thLocalContext.clear();
        }
      }
    }

    OsObjectBuilder builder;
    if (canUpdate) {
      Table table = realm.getTable(CredentialRecord.class);
      builder = new OsObjectBuilder(table, flags);
      // The builder carries the id that matched above together with the value, and
      // updateExistingTopLevelObject writes them to that existing row.
      builder.addString(columnInfo.idIndex, object.realmGet$id());
      builder.addString(columnInfo.valueIndex, object.realmGet$value());
      builder.updateExistingTopLevelObject();
    } else {
      RealmObjectProxy existingObj = cache.get(object);
      if (existingObj != null) {
        return (CredentialRecord) existingObj;
      }

      Table table = realm.getTable(CredentialRecord.class);
      builder = new OsObjectBuilder(table, flags);

      builder.addString(columnInfo.idIndex, object.realmGet$id());
      builder.addString(columnInfo.valueIndex, object.realmGet$value());

      // The new row is built from the builder's values. The proxy is then bound to it by the same
      // set, construct, clear sequence, with column info taken from the Realm's schema rather than
      // the argument.
      UncheckedRow newRow = builder.createNewObject();
      thLocalContext = BaseRealm.objectContext.get();
      thLocalContext.set(
          realm,
          newRow,
          realm.schema.getColumnInfo(CredentialRecord.class),
          false,
          Collections.emptyList());
      realmObject = new UserProfileKeyValueEntityProxy();
      thLocalContext.clear();
      cache.put(object, (RealmObjectProxy) realmObject);
    }

    return realmObject;
  }

  /**
   * Writes object as a new row and returns its object key without building a proxy. An object
   * already managed by the same Realm file returns its existing key, and a row already holding the
   * same id, a null id included, is reported as a duplicate primary key.
   */
  public static long insert(Realm realm, CredentialRecord object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().realm != null
          && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(
          realm.configuration.canonicalPath)) {
        return objectProxy.realmGet$proxyState().row.getObjectKey();
      }
    }
    Table table = realm.getTable(CredentialRecord.class);
    long tableNativePtr = table.nativeTableRefPtr;
    UserProfileKeyValueEntityColumnInfo columnInfo =
        (UserProfileKeyValueEntityColumnInfo) realm.schema.getColumnInfo(
            CredentialRecord.class);
    long pkColumnKey = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey,
          (String) primaryKeyValue);
    } else {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table,pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The cache records the source object's key, so list inserts can skip objects already written.
    cache.put(object, rowIndex);
    String realmGet$value = object.realmGet$value();
    // A null value is not written, so the new row keeps whatever the column holds when the row is
    // created.
    if (realmGet$value != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value,
          false);
    }
    return rowIndex;
  }

  /**
   * Runs the steps of insert over an iterator, with the table pointer and column info resolved
   * once. Objects already in the cache are skipped, so the same object appearing twice is not
   * reported as a duplicate key.
   */
  public static void insertList(Realm realm,
      Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(CredentialRecord.class);
    long tableNativePtr = table.nativeTableRefPtr;
    UserProfileKeyValueEntityColumnInfo columnInfo =
        (UserProfileKeyValueEntityColumnInfo) realm.schema.getColumnInfo(
            CredentialRecord.class);
    long pkColumnKey = columnInfo.idIndex;
    CredentialRecord object = null;
    while (objects.hasNext()) {
      object = (CredentialRecord) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(
          object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().realm != null
            && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(
            realm.configuration.canonicalPath)) {
          // A managed object of the same Realm is only recorded in the cache, not rewritten.
          cache.put(object, objectProxy.realmGet$proxyState().row.getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey,
            (String) primaryKeyValue);
      } else {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table,pkColumnKey, primaryKeyValue);
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$value = object.realmGet$value();
      if (realmGet$value != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value,
            false);
      }
    }
  }

  /**
   * Like insert, but a row already holding the id is reused instead of reported. The value column
   * is always written, and a null is stored explicitly, so an update with a null value clears the
   * old one.
   */
  public static long insertOrUpdate(Realm realm, CredentialRecord object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().realm != null
          && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(
          realm.configuration.canonicalPath)) {
        return objectProxy.realmGet$proxyState().row.getObjectKey();
      }
    }
    Table table = realm.getTable(CredentialRecord.class);
    long tableNativePtr = table.nativeTableRefPtr;
    UserProfileKeyValueEntityColumnInfo columnInfo =
        (UserProfileKeyValueEntityColumnInfo) realm.schema.getColumnInfo(
            CredentialRecord.class);
    long pkColumnKey = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    String value = object.realmGet$id();
    if (value == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table,pkColumnKey, value);
    }
    cache.put(object, rowIndex);
    String realmGet$value = object.realmGet$value();
    if (realmGet$value != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value,
          false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * List form of insertOrUpdate, sharing one table lookup across the iterator. A later object with
   * the same id as an earlier one rewrites the same row, so the last value wins.
   */
  public static void insertOrUpdateList(Realm realm,
      Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(CredentialRecord.class);
    long tableNativePtr = table.nativeTableRefPtr;
    UserProfileKeyValueEntityColumnInfo columnInfo =
        (UserProfileKeyValueEntityColumnInfo) realm.schema.getColumnInfo(
            CredentialRecord.class);
    long pkColumnKey = columnInfo.idIndex;
    CredentialRecord object = null;
    while (objects.hasNext()) {
      object = (CredentialRecord) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(
          object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().realm != null
            && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(
            realm.configuration.canonicalPath)) {
          cache.put(object, objectProxy.realmGet$proxyState().row.getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      String value = object.realmGet$id();
      if (value == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table,pkColumnKey, value);
      }
      cache.put(object, rowIndex);
      String realmGet$value = object.realmGet$value();
      if (realmGet$value != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value,
            false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
      }
    }
  }
}
