/*
 * Binds a Settings2 object to one row of the "BloodPressureGoalEntity" table in a Realm, so that
 * its getters and setters read and write that row's columns instead of Java fields.
 * realm$injectObjectContext reads the thread-local RealmObjectContext once to fill columnInfo and
 * proxyState, and every accessor then goes through them; the column keys come from the nested
 * ColumnInfo class, which is resolved against the schema built by createExpectedObjectSchemaInfo.
 * The static copyOrUpdate, insert and insertOrUpdate methods write a possibly unmanaged object
 * into a Realm. They key rows by the string "id" column and pass each linked Coordinates in
 * goalsList to the matching w2_2 method. Their cache maps record the objects already handled in
 * one call, so an object met twice maps to one row.
 */
package io.realm;

import app.goal.Coordinates;
import app.goal.Settings2;
import io.realm.exceptions.RealmException;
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

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance is a live view of a single row: it holds no column values itself, and every read
 * and write goes to the row in proxyState.
 */
public final class BloodPressureGoalEntityRealmProxy extends Settings2
    implements RealmObjectProxy {

  /**
   * Writes the nullable "syncUpdate" column. While the object is under construction the value is
   * written through the table by object key, and it is dropped entirely when default values are
   * not accepted. After construction the Realm must pass checkIfValid before the row is changed.
   */
  @Override
  public final void setCreatedAt(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.syncUpdateIndex, row.getObjectKey());
      } else {
        row.getTable().setLong(columnInfo.syncUpdateIndex, row.getObjectKey(), value);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.syncUpdateIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.syncUpdateIndex, value);
    }
  }

  /**
   * Reads the "id" column, the primary key declared in createExpectedObjectSchemaInfo.
   */
  @Override
  @SuppressWarnings("cast")
  public final String getName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
  }
  /**
   * Reads the "syncUpdate" column. The isNull check comes first because getLong alone cannot tell
   * a null cell from a stored value, so a null cell yields null here.
   */
  @Override
  @SuppressWarnings("cast")
  public final Long getCreatedAt() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.syncUpdateIndex)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.syncUpdateIndex);
  }

  /**
   * Reads the "itemUpdate" column, returning null for a null cell in the same way as getCreatedAt.
   */
  @Override
  @SuppressWarnings("cast")
  public final Long getUpdatedAt() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.itemUpdateIndex)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.itemUpdateIndex);
  }

  /**
   * Wraps the row's "goalsList" link list in a RealmList on the first call and keeps it in
   * goalsListCache. Later calls return that same instance, which stays backed by the row's list.
   */
  @Override
  @SuppressWarnings("cast")
  public final RealmList<Coordinates> getChildren() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (goalsListCache != null) {
      return goalsListCache;
    }
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.goalsListIndex);
    goalsListCache = new RealmList<Coordinates>(Coordinates.class, osList, proxyState.getRealm$realm());
    return goalsListCache;
  }

  /**
   * Reads the nullable "isItemDeleted" boolean column.
   */
  @Override
  @SuppressWarnings("cast")
  public final Boolean isFlagA() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.isItemDeletedIndex)) {
      return null;
    }
    return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isItemDeletedIndex);
  }

  /**
   * Reads the nullable "enabled" boolean column.
   */
  @Override
  @SuppressWarnings("cast")
  public final Boolean isFlagB() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.enabledIndex)) {
      return null;
    }
    return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.enabledIndex);
  }

  /**
   * Two proxies are equal only when they have the same runtime class and Realm file path, the same
   * Realm version, the same table name and the same object key. An unmanaged Settings2 is never
   * equal to a proxy.
   */
  @Override
  public final boolean equals(Object o) {
  if (this == o) return true;
  if (o == null || getClass() != o.getClass()) return false;

  BloodPressureGoalEntityRealmProxy aScoSettingsRealmProxy = (BloodPressureGoalEntityRealmProxy) o;

  BaseRealm realm = proxyState.getRealm$realm();
  BaseRealm otherRealm = aScoSettingsRealmProxy.proxyState.getRealm$realm();
  String path = realm.getConfiguration().getPath();
  String otherPath = otherRealm.getConfiguration().getPath();
  if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
  // Both the Realm's version number and the shared Realm's version ID must match, so the same row
  // read at different versions compares unequal.
  if (realm.getVersion() != otherRealm.getVersion()) {
    return false;
  }
  if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
    return false;
  }

  String tableName = proxyState.getRow$realm().getTable().getName();
  String otherTableName = aScoSettingsRealmProxy.proxyState.getRow$realm().getTable().getName();
  if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

  if (proxyState.getRow$realm().getObjectKey() != aScoSettingsRealmProxy.proxyState.getRow$realm().getObjectKey()) {
    return false;
  }
  return true;
  }

  /**
   * Hashes only the file path, table name and object key, not the version. Objects that equals
   * accepts therefore always get the same hash.
   */
  @Override
  public final int hashCode() {
    String realmName = proxyState.getRealm$realm().getConfiguration().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR-ing its high half into its low half; for key 5 the
    // high half is 0, so 5 is added.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Deleted objects and objects of a closed Realm print as "Invalid object". Otherwise each column
   * is printed under its stored name, and goalsList is shown only by its size, e.g.
   * "RealmList<DBParameterGoals>[3]".
   */
  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("BloodPressureGoalEntity = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enabled:");
    stringBuilder.append(isFlagB() != null ? isFlagB() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{goalsList:");
    stringBuilder.append("RealmList<DBParameterGoals>[");
    stringBuilder.append(getChildren().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{syncUpdate:");
    stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{itemUpdate:");
    stringBuilder.append(getUpdatedAt() != null ? getUpdatedAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isItemDeleted:");
    stringBuilder.append(isFlagA() != null ? isFlagA() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns a managed Settings2 in realm holding object's values. A live proxy already in this
   * Realm's file is returned unchanged, and a proxy from a Realm on another thread is rejected.
   * With update true the row found by "id" is overwritten; otherwise, or when no row matches, a
   * new row is created.
   */
  public static Settings2 copyOrUpdate(Realm realm, BloodPressureGoalEntityColumnInfo columnInfo, Settings2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen proxies skip this shortcut and are copied like unmanaged objects.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // The proxy constructor takes its row and column info from this thread-local context. It is
    // set just before each new proxy and cleared right after, in a finally block here, so a failed
    // construction leaves no stale context behind.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object already handled in this call returns the proxy made for it earlier instead of
    // producing a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Settings2) cachedRealmObject;
    }
    Settings2 realmObject = null;
    if (update) {
      Table table = realm.getTable(Settings2.class);
      // Looks up the existing row by primary key; when none matches, update is turned off and a
      // new row is created below.
      long rowKey = table.findFirstString(columnInfo.idIndex, object.getName());
      if (rowKey == Table.NO_MATCH) {
        update = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String>emptyList());
          realmObject = new BloodPressureGoalEntityRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    // Every column is written from object, including nulls. A null goalsList is written as an
    // empty list, so the existing links are removed.
    if (update) {
      // Overwrite the existing row with the values of the given object
      Table table = realm.getTable(Settings2.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.idIndex, object.getName());
      builder.addBoolean(columnInfo.enabledIndex, object.isFlagB());
      RealmList<Coordinates> goalsList = object.getChildren();
      if (goalsList != null) {
        RealmList<Coordinates> managedGoalsList = new RealmList<Coordinates>();
        for (int i = 0; i < goalsList.size(); i++) {
          Coordinates goalsListItem = goalsList.get(i);
          // An item that is already a key in the cache reuses its earlier result rather than being
          // copied again.
          Coordinates cachedGoalsListItem = (Coordinates) cache.get(goalsListItem);
          if (cachedGoalsListItem == null) {
            cachedGoalsListItem = w2_2.copyOrUpdate(realm, (w2_2.a_2) realm.getSchema().getColumnInfo(Coordinates.class), goalsListItem, cache, flags);
          }
          managedGoalsList.add(cachedGoalsListItem);
        }
        builder.addObjectList(columnInfo.goalsListIndex, managedGoalsList);
      } else {
        builder.addObjectList(columnInfo.goalsListIndex, new RealmList<Coordinates>());
      }
      builder.addInteger(columnInfo.syncUpdateIndex, object.getCreatedAt());
      builder.addInteger(columnInfo.itemUpdateIndex, object.getUpdatedAt());
      builder.addBoolean(columnInfo.isItemDeletedIndex, object.isFlagA());
      // Writes the built values into the row that has the same primary key.
      builder.updateExistingTopLevelObject();
    } else {
      // This second cache lookup covers the path where update was false from the start.
      RealmObjectProxy cachedProxy = cache.get(object);
      if (cachedProxy != null) {
        realmObject = (Settings2) cachedProxy;
      } else {
        // Create a new row and copy the object's values into it
        Table table = realm.getTable(Settings2.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, object.getName());
        builder.addBoolean(columnInfo.enabledIndex, object.isFlagB());
        builder.addInteger(columnInfo.syncUpdateIndex, object.getCreatedAt());
        builder.addInteger(columnInfo.itemUpdateIndex, object.getUpdatedAt());
        builder.addBoolean(columnInfo.isItemDeletedIndex, object.isFlagA());
        // The row is created with its scalar columns first. The list is filled only after the
        // proxy exists, because the items are added through the proxy's managed list.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(Settings2.class), false, Collections.<String>emptyList());
        BloodPressureGoalEntityRealmProxy proxy = new BloodPressureGoalEntityRealmProxy();
        realmObject = proxy;
        newObjectContext.clear();
        // The new proxy is registered before the children are copied, so any lookup of this object
        // in the same cache during that copying returns this proxy.
        cache.put(object, proxy);
        RealmList<Coordinates> goalsList = object.getChildren();
        if (goalsList != null) {
          RealmList<Coordinates> managedGoalsList = proxy.getChildren();
          // Clears the managed list so it holds exactly the copied items, in the source order.
          managedGoalsList.clear();
          for (int i = 0; i < goalsList.size(); i++) {
            Coordinates goalsListItem = goalsList.get(i);
            Coordinates cachedGoalsListItem = (Coordinates) cache.get(goalsListItem);
            if (cachedGoalsListItem == null) {
              cachedGoalsListItem = w2_2.copyOrUpdate(realm, (w2_2.a_2) realm.getSchema().getColumnInfo(Coordinates.class), goalsListItem, cache, flags);
            }
            managedGoalsList.add(cachedGoalsListItem);
          }
        }
      }
    }
    return realmObject;
  }

  /**
   * Holds the column keys for the six persisted properties. They are resolved once against the
   * "BloodPressureGoalEntity" schema, and every accessor uses them to address cells.
   */
  public static final class BloodPressureGoalEntityColumnInfo extends ColumnInfo {
    public long idIndex;
    public long enabledIndex;
    public long goalsListIndex;
    public long syncUpdateIndex;
    public long itemUpdateIndex;
    public long isItemDeletedIndex;

    public BloodPressureGoalEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // The 6 matches the six columns registered below.
      super(6, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BloodPressureGoalEntity");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.enabledIndex = addColumnDetails("enabled", "enabled", objectSchemaInfo);
      this.goalsListIndex = addColumnDetails("goalsList", "goalsList", objectSchemaInfo);
      this.syncUpdateIndex = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
      this.itemUpdateIndex = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
      this.isItemDeletedIndex = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
    }

    /**
     * Copies each column key from src to dst. Both arguments must be of this class, or the casts
     * throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final BloodPressureGoalEntityColumnInfo src = (BloodPressureGoalEntityColumnInfo) rawSrc;
      final BloodPressureGoalEntityColumnInfo dst = (BloodPressureGoalEntityColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.enabledIndex = src.enabledIndex;
      dst.goalsListIndex = src.goalsListIndex;
      dst.syncUpdateIndex = src.syncUpdateIndex;
      dst.itemUpdateIndex = src.itemUpdateIndex;
      dst.isItemDeletedIndex = src.isItemDeletedIndex;
    }
  }

  /**
   * Filled lazily by getChildren and left null until its first call.
   */
  @SuppressWarnings("all")
  public RealmList<Coordinates> goalsListCache;

  /**
   * Built once when the class is loaded.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Marks construction as finished, after which setters write straight to the row and setName
   * throws. proxyState must already be set at this point, or this call throws
   * NullPointerException. Because the instance fields have no initializers, values assigned to
   * them before this constructor body runs are not overwritten.
   */
  public BloodPressureGoalEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Writes the nullable "enabled" column, with the same construction and default-value rules as
   * setCreatedAt.
   */
  @Override
  public final void setFlag(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.enabledIndex, row.getObjectKey());
      } else {
        row.getTable().setBoolean(columnInfo.enabledIndex, row.getObjectKey(), value);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.enabledIndex);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.enabledIndex, value);
    }
  }
  /**
   * Replaces the row's "goalsList" links with value. While under construction the call is ignored
   * when defaults are not accepted or when "goalsList" is among the excluded fields.
   */
  @Override
  public final void setItems(RealmList<Coordinates> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("goalsList")) {
        return;
      }
      // An unmanaged list is rebuilt: null items and proxies are kept as they are, and every other
      // item is first copied into the Realm with copyToRealm, so that each element has a row to
      // link to.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Coordinates> original = value;
        value = new RealmList<Coordinates>();
        for (Coordinates item : original) {
          if (item == null || item instanceof RealmObjectProxy) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.goalsListIndex);
    // When the lengths match, each position is overwritten in place. Otherwise the list is emptied
    // and rebuilt, so 3 items onto 3 links means three setRow calls, while 3 onto 2 means
    // removeAll followed by three addRow calls.
    if (value != null && value.size() == osList.size()) {
      // Lists of equal length: set each element in place
      int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        Coordinates linkedObject = value.get(i);
        // Each element must pass checkValidObject before its object key is used.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      // A null value leaves the list empty.
      if (value == null) {
        return;
      }
      int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        Coordinates linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        Row row =  ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm();
        osList.addRow(row.getObjectKey());
      }
    }
  }
  /**
   * After construction any call throws, even with the current value. During construction the call
   * changes nothing, because the key is fixed when the row is created.
   */
  @Override
  public final void setName(String value) {
    if (!proxyState.isUnderConstruction()) {
      // the primary key can only be set while the object is being created
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }
  /**
   * Writes the nullable "isItemDeleted" column, with the same construction and default-value rules
   * as setCreatedAt.
   */
  @Override
  public final void setActive(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isItemDeletedIndex, row.getObjectKey());
      } else {
        row.getTable().setBoolean(columnInfo.isItemDeletedIndex, row.getObjectKey(), value);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isItemDeletedIndex);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.isItemDeletedIndex, value);
    }
  }
  /**
   * Writes the nullable "itemUpdate" column, with the same construction and default-value rules as
   * setCreatedAt.
   */
  @Override
  public final void setUpdatedAt(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.itemUpdateIndex, row.getObjectKey());
      } else {
        row.getTable().setLong(columnInfo.itemUpdateIndex, row.getObjectKey(), value);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.itemUpdateIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.itemUpdateIndex, value);
    }
  }

  /**
   * Describes the six properties this proxy expects; the 6 passed to the builder is that count.
   * Only "id" sets any of the boolean flags, and "goalsList" is a list of links to the
   * "DBParameterGoals" class.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BloodPressureGoalEntity", 6);
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedLinkProperty("goalsList", RealmFieldType.LIST, "DBParameterGoals");
    builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);

    return builder.build();
  }

  /**
   * Set only by realm$injectObjectContext; the getters and setters read their column keys from it.
   */
  public BloodPressureGoalEntityColumnInfo columnInfo;
  /**
   * Set only by realm$injectObjectContext. Holds the owning Realm, the row, the construction flag
   * and the default-value settings.
   */
  public ProxyState<Settings2> proxyState;

  /**
   * Returns at once if already injected, so a second call cannot replace the row. Otherwise it
   * copies the Realm, row, column info, default-value flag and excluded fields from the
   * thread-local context, which the caller must have set beforehand.
   */
  @Override
  public final void realm$injectObjectContext() {
  if (proxyState != null) {
    return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    this.columnInfo = (BloodPressureGoalEntityColumnInfo) objectContext.getColumnInfo();
    this.proxyState = new ProxyState<Settings2>(this);
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  // The entity's letter getters, routed to the managed columns.
  @Override
  public final String a() {
    return getName();
  }

  /**
   * Returns the "syncUpdate" column through getCreatedAt.
   */
  @Override
  public final Long b() {
    return getCreatedAt();
  }

  @Override
  public final Long c() {
    // Returns the "itemUpdate" column through getUpdatedAt.
    return getUpdatedAt();
  }

  @Override
  public final RealmList<Coordinates> c0() {
    // Returns the cached link list through getChildren.
    return getChildren();
  }

  @Override
  public final Boolean d() {
    // Returns "isItemDeleted" through isFlagA.
    return isFlagA();
  }

  @Override
  public final Boolean e() {
    // Returns "enabled" through isFlagB.
    return isFlagB();
  }

  /**
   * Writes object as a new row without creating a proxy and returns the row's object key. A live
   * proxy already in this Realm's file just returns its own key.
   */
  public static long insert(Realm realm, Settings2 object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(Settings2.class);
    long tableNativePtr = table.getNativePtr();
    BloodPressureGoalEntityColumnInfo columnInfo = (BloodPressureGoalEntityColumnInfo) realm.getSchema().getColumnInfo(Settings2.class);
    String primaryKeyValue = object.getName();
    long rowIndex = Table.NO_MATCH;
    // With a null id the lookup is skipped, and the row is created with a null primary key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.idIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, primaryKeyValue);
    } else {
      // An existing row with the same id makes insert throw rather than overwrite it.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the children are inserted, so any lookup of this object in the same
    // cache during that insertion finds this row.
    cache.put(object, rowIndex);
    // Null fields are skipped rather than written, which leaves those cells at the new row's
    // defaults.
    Boolean aFlagB = object.isFlagB();
    if (aFlagB != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, aFlagB.booleanValue(), false);
    }
    RealmList<Coordinates> aGoalsList = object.getChildren();
    if (aGoalsList != null) {
      // Each item's row key comes from the cache or from w2_2.insert and is appended, so an item
      // that appears twice is linked twice.
      OsList aGoalsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.goalsListIndex);
      for (Coordinates aGoalsListItem : aGoalsList) {
        Long aGoalsListCache = cache.get(aGoalsListItem);
        if (aGoalsListCache == null) {
          aGoalsListCache = w2_2.insert(realm, aGoalsListItem, cache);
        }
        aGoalsListOsList.addRow(aGoalsListCache.longValue());
      }
    }
    Long aCreatedAt = object.getCreatedAt();
    if (aCreatedAt != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, aCreatedAt.longValue(), false);
    }
    Long aUpdatedAt = object.getUpdatedAt();
    if (aUpdatedAt != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, aUpdatedAt.longValue(), false);
    }
    Boolean aIsItemDeleted = object.isFlagA();
    if (aIsItemDeleted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, aIsItemDeleted.booleanValue(), false);
    }
    return rowIndex;
  }
  /**
   * Inserts many objects, fetching the table and column info once for the whole batch. An object
   * already in the cache is skipped, and a live proxy of this Realm only has its key recorded.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Settings2.class);
    long tableNativePtr = table.getNativePtr();
    BloodPressureGoalEntityColumnInfo columnInfo = (BloodPressureGoalEntityColumnInfo) realm.getSchema().getColumnInfo(Settings2.class);
    while (objects.hasNext()) {
      Settings2 object = (Settings2) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
      } else {
        String primaryKeyValue = object.getName();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.idIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, primaryKeyValue);
        } else {
          // As in the single-object insert, a duplicate id throws and aborts the remaining
          // objects.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Boolean aFlagB = object.isFlagB();
        if (aFlagB != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, aFlagB.booleanValue(), false);
        }
        // The list is filled in the same way as in the single-object insert.
        RealmList<Coordinates> aGoalsList = object.getChildren();
        if (aGoalsList != null) {
          OsList aGoalsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.goalsListIndex);
          for (Coordinates aGoalsListItem : aGoalsList) {
            Long aGoalsListCache = cache.get(aGoalsListItem);
            if (aGoalsListCache == null) {
              aGoalsListCache = w2_2.insert(realm, aGoalsListItem, cache);
            }
            aGoalsListOsList.addRow(aGoalsListCache.longValue());
          }
        }
        Long aCreatedAt = object.getCreatedAt();
        if (aCreatedAt != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, aCreatedAt.longValue(), false);
        }
        Long aUpdatedAt = object.getUpdatedAt();
        if (aUpdatedAt != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, aUpdatedAt.longValue(), false);
        }
        Boolean aIsItemDeleted = object.isFlagA();
        if (aIsItemDeleted != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, aIsItemDeleted.booleanValue(), false);
        }
      }
    }
  }
  /**
   * Like insert, except that a row with a matching id is reused instead of causing a throw, and
   * null fields are written as null. The row therefore ends up matching object in every column.
   */
  public static long insertOrUpdate(Realm realm, Settings2 object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(Settings2.class);
    long tableNativePtr = table.getNativePtr();
    BloodPressureGoalEntityColumnInfo columnInfo = (BloodPressureGoalEntityColumnInfo) realm.getSchema().getColumnInfo(Settings2.class);
    String primaryKeyValue = object.getName();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.idIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Boolean aFlagB = object.isFlagB();
    if (aFlagB != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, aFlagB.booleanValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, rowIndex, false);
    }
    OsList goalsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.goalsListIndex);
    RealmList<Coordinates> goalsListList = object.getChildren();
    // The list is brought to the same reconcile pattern as setItems: equal lengths are overwritten
    // position by position, and anything else is emptied and rebuilt. A null source list leaves it
    // empty.
    if (goalsListList != null && goalsListList.size() == goalsListOsList.size()) {
      // Lists of equal length: set each element in place
      int objectCount = goalsListList.size();
      for (int i = 0; i < objectCount; i++) {
        Coordinates goalsListItem = goalsListList.get(i);
        Long cacheItemIndexgoalsList = cache.get(goalsListItem);
        if (cacheItemIndexgoalsList == null) {
          // Items not yet in the cache are written through w2_2.insertOrUpdate, and the returned
          // key is then used for the link.
          cacheItemIndexgoalsList = w2_2.insertOrUpdate(realm, goalsListItem, cache);
        }
        goalsListOsList.setRow(i, cacheItemIndexgoalsList);
      }
    } else {
      goalsListOsList.removeAll();
      if (goalsListList != null) {
        for (Coordinates goalsListItem : goalsListList) {
          Long cacheItemIndexgoalsList = cache.get(goalsListItem);
          if (cacheItemIndexgoalsList == null) {
            cacheItemIndexgoalsList = w2_2.insertOrUpdate(realm, goalsListItem, cache);
          }
          goalsListOsList.addRow(cacheItemIndexgoalsList);
        }
      }
    }
    Long aCreatedAt = object.getCreatedAt();
    if (aCreatedAt != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, aCreatedAt.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
    }
    Long aUpdatedAt = object.getUpdatedAt();
    if (aUpdatedAt != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, aUpdatedAt.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
    }
    Boolean aIsItemDeleted = object.isFlagA();
    if (aIsItemDeleted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, aIsItemDeleted.booleanValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
    }
    return rowIndex;
  }
  /**
   * Batch form of insertOrUpdate. An object already in the cache is skipped, a live proxy of this
   * Realm only has its key recorded, and every other object gets its row created or reused and
   * fully overwritten.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Settings2.class);
    long tableNativePtr = table.getNativePtr();
    BloodPressureGoalEntityColumnInfo columnInfo = (BloodPressureGoalEntityColumnInfo) realm.getSchema().getColumnInfo(Settings2.class);

    while (objects.hasNext()) {
      Settings2 object = (Settings2) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
      } else {
        String primaryKeyValue = object.getName();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, columnInfo.idIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.idIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Boolean aFlagB = object.isFlagB();
        if (aFlagB != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowIndex, aFlagB.booleanValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, rowIndex, false);
        }
        OsList goalsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.goalsListIndex);
        RealmList<Coordinates> goalsListList = object.getChildren();
        // The same equal-length reconcile as in the single-object insertOrUpdate.
        if (goalsListList != null && goalsListList.size() == goalsListOsList.size()) {
          int objectCount = goalsListList.size();
          for (int i = 0; i < objectCount; i++) {
            Coordinates goalsListItem = goalsListList.get(i);
            Long cacheItemIndexgoalsList = cache.get(goalsListItem);
            if (cacheItemIndexgoalsList == null) {
              cacheItemIndexgoalsList = w2_2.insertOrUpdate(realm, goalsListItem, cache);
            }
            goalsListOsList.setRow(i, cacheItemIndexgoalsList);
          }
        } else {
          goalsListOsList.removeAll();
          if (goalsListList != null) {
            for (Coordinates goalsListItem : goalsListList) {
              Long cacheItemIndexgoalsList = cache.get(goalsListItem);
              if (cacheItemIndexgoalsList == null) {
                cacheItemIndexgoalsList = w2_2.insertOrUpdate(realm, goalsListItem, cache);
              }
              goalsListOsList.addRow(cacheItemIndexgoalsList);
            }
          }
        }
        Long aCreatedAt = object.getCreatedAt();
        if (aCreatedAt != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, aCreatedAt.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
        }
        Long aUpdatedAt = object.getUpdatedAt();
        if (aUpdatedAt != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, aUpdatedAt.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
        }
        Boolean aIsItemDeleted = object.isFlagA();
        if (aIsItemDeleted != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, aIsItemDeleted.booleanValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
        }
      }
    }
  }

}
