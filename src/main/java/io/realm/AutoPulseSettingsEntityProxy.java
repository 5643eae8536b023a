/*
 * Maps a six-column Realm table onto the ItemToggles model so that an instance can read and write
 * one stored row directly. A static schema description and a nested column-index holder tell each
 * accessor which column to touch. An instance is bound to a row through the thread-local object
 * context, which copyOrUpdate sets before building a proxy and clears afterwards. The static
 * copyOrUpdate, insert and insertOrUpdate methods move unmanaged objects into a Realm, keyed by
 * the string id, with a caller-supplied cache so that each source object is written only once per
 * call.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.activity.ItemToggles;

/**
 * Each getter and setter is overridden to go to the bound row instead of Java fields, so the
 * ItemToggles fields of a proxy are not used for storage; the method names do not match the
 * columns they touch, so each one is paired with its column below.
 */
public final class AutoPulseSettingsEntityProxy extends ItemToggles
  implements RealmObjectProxy {

  /**
   * Built once when the class loads and describes the table this proxy expects: its name and six
   * properties with their types and flags.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // The 6 must match the number of addPersistedProperty calls that follow.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AutoPulseSettingsEntity", 6);
    // The three flags mark id as the primary key and as required; every other property passes all
    // false and is stored nullable, which is why each of their getters can return null.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("interval", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Holds the column keys of the six properties, resolved from the live schema. Every accessor
   * reads its column through these fields rather than looking columns up by name.
   */
  public static final class AutoPulseSettingsEntityColumnInfo
      extends ColumnInfo {
    public long idIndex;
    public long enabledIndex;
    public long measurementIntervalInSecondsIndex;
    public long itemUpdateIndex;
    public long syncUpdateIndex;
    public long isItemDeletedIndex;

    /**
     * Looks up the AutoPulseSettingsEntity schema and records one column key per property; the
     * first argument of addColumnDetails is the Java-side name and the second is the name stored
     * in the table.
     */
    public AutoPulseSettingsEntityColumnInfo(
        final OsSchemaInfo schemaInfo) {
      // Sized for the six properties; the true flag leaves the column info mutable, which copy
      // depends on.
      super(6, true);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(
          "AutoPulseSettingsEntity");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.enabledIndex = addColumnDetails("enabled", "enabled", objectSchemaInfo);
      // Here the Java-side name and the stored name differ: the column is stored as "interval", so
      // a lookup by "measurementIntervalInSeconds" alone would not find it.
      this.measurementIntervalInSecondsIndex =
          addColumnDetails("measurementIntervalInSeconds", "interval", objectSchemaInfo);
      this.itemUpdateIndex = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
      this.syncUpdateIndex = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
      this.isItemDeletedIndex = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
    }

  /**
   * Overwrites every column key in dst with the one in src. Both arguments must really be
   * AutoPulseSettingsEntityColumnInfo or the casts throw ClassCastException.
   */
  @Override
  public final void copy(final ColumnInfo src,
      final ColumnInfo dst) {
    final AutoPulseSettingsEntityColumnInfo src2 = (AutoPulseSettingsEntityColumnInfo) src;
    final AutoPulseSettingsEntityColumnInfo dst2 = (AutoPulseSettingsEntityColumnInfo) dst;
    dst2.idIndex = src2.idIndex;
    dst2.enabledIndex = src2.enabledIndex;
    dst2.measurementIntervalInSecondsIndex = src2.measurementIntervalInSecondsIndex;
    dst2.itemUpdateIndex = src2.itemUpdateIndex;
    dst2.syncUpdateIndex = src2.syncUpdateIndex;
    dst2.isItemDeletedIndex = src2.isItemDeletedIndex;
  }
}

  /**
   * Set only by realm$injectObjectContext from the thread-local context; until then every accessor
   * would fail on null.
   */
  public AutoPulseSettingsEntityColumnInfo columnInfo;
  /**
   * Links this proxy to its Realm, its row, and the construction flags that the setters consult.
   */
  public ProxyState<ItemToggles> proxyState;

  /**
   * Relies on proxyState having already been filled by realm$injectObjectContext; once
   * construction is marked finished, the setters stop taking their under-construction branch.
   */
  public AutoPulseSettingsEntityProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Binds this proxy to the realm, row, column info and flags that the caller left in
   * BaseRealm.objectContext.
   */
  @Override
  public final void realm$injectObjectContext() {
    // Injection runs only once; a proxy that already has state keeps its first binding.
    if (this.proxyState != null) {
      return;
    }

    // The context is thread-local, so a caller must set it on the same thread just before
    // constructing the proxy and clear it afterwards, as copyOrUpdate does.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext
        .get();
    this.columnInfo = (AutoPulseSettingsEntityColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<ItemToggles>(this);
    this.proxyState.realm = context.realm;
    this.proxyState.row = context.row;
    this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
    this.proxyState.excludeFields = context.excludedFields;
  }

  /**
   * Returns the id primary-key column.
   */
  @Override
  @SuppressWarnings("cast")
  public final String getName() {
    // Each getter first checks that the Realm is still valid before reading the row.
    this.proxyState.realm.checkIfValid();
    return (java.lang.String) this.proxyState.row.getString(columnInfo.idIndex);
  }

  /**
   * Targets the id primary key. During construction the call is ignored; at any later time it
   * throws, so the id of a stored row can never be changed through this proxy.
   */
  @Override
  public final void setLabel(final String name) {
    if (this.proxyState.underConstruction) {
      return;
    }
    throw l0_2.a(
        this.proxyState.realm,
        "Primary key field 'id' cannot be changed after object was created."
    );
  }

  /**
   * Returns the "enabled" column, or null when the cell is null.
   */
  @Override
  public final Boolean isSynced() {
    this.proxyState.realm.checkIfValid();
    if (this.proxyState.row.isNull(columnInfo.enabledIndex)) {
      return null;
    }
    return (java.lang.Boolean) this.proxyState.row.getBoolean(columnInfo.enabledIndex);
  }

  /**
   * Writes the "enabled" column; null clears the cell.
   */
  @Override
  public final void setEnabled(final Boolean enabled) {
    // While the object is still being built, only default values are written, and only when the
    // context allowed them; otherwise the call is dropped.
    if (this.proxyState.underConstruction) {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      // During construction the value is written through the table by object key instead of
      // through the row accessor.
      final io.realm.internal.Row row = this.proxyState.row;
      if (enabled == null) {
        row.getTable().setNull(
            columnInfo.enabledIndex, row.getObjectKey());
      } else {
        row.getTable().setBoolean(
            columnInfo.enabledIndex, row.getObjectKey(),
            enabled);
      }
      return;
    }
    // After construction, writes go straight to the row once the Realm is confirmed valid.
    this.proxyState.realm.checkIfValid();
    if (enabled == null) {
      this.proxyState.row
          .setNull(columnInfo.enabledIndex);
    } else {
      this.proxyState.row
          .setBoolean(columnInfo.enabledIndex, enabled);
    }
  }

  /**
   * Returns the column stored as "interval", converted to Integer.
   */
  @Override
  @SuppressWarnings("cast")
  public final Integer getVersion() {
    this.proxyState.realm.checkIfValid();
    if (this.proxyState.row.isNull(columnInfo.measurementIntervalInSecondsIndex)) {
      return null;
    }
    // The column holds a long and is narrowed with intValue, so a stored value outside int range
    // wraps; 4294967396 comes back as 100.
    return ((java.lang.Long) this.proxyState.row.getLong(columnInfo.measurementIntervalInSecondsIndex)).intValue();
  }

  /**
   * Writes the "interval" column; null clears it and any other value is stored as a long via
   * intValue. The construction rules are the same as in setEnabled.
   */
  @Override
  public final void setRank(final Integer measurementIntervalInSeconds) {
    if (this.proxyState.underConstruction) {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      final io.realm.internal.Row row = this.proxyState.row;
      if (measurementIntervalInSeconds == null) {
        row.getTable().setNull(
            columnInfo.measurementIntervalInSecondsIndex, row.getObjectKey());
      } else {
        row.getTable().setLong(
            columnInfo.measurementIntervalInSecondsIndex, row.getObjectKey(),
            measurementIntervalInSeconds.intValue());
      }
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (measurementIntervalInSeconds == null) {
      this.proxyState.row
          .setNull(columnInfo.measurementIntervalInSecondsIndex);
    } else {
      this.proxyState.row
          .setLong(columnInfo.measurementIntervalInSecondsIndex, measurementIntervalInSeconds.intValue());
    }
  }

  /**
   * Returns the "itemUpdate" column as a Long, or null for a null cell.
   */
  @Override
  public final Long getMinSize() {
    this.proxyState.realm.checkIfValid();
    if (this.proxyState.row.isNull(columnInfo.itemUpdateIndex)) {
      return null;
    }
    return (java.lang.Long) this.proxyState.row.getLong(columnInfo.itemUpdateIndex);
  }

  /**
   * Writes the "itemUpdate" column; null clears it. Calls made during construction are kept only
   * when default values are accepted.
   */
  @Override
  public final void setUpdatedAt(final Long itemUpdate) {
    if (this.proxyState.underConstruction) {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      final io.realm.internal.Row row = this.proxyState.row;
      if (itemUpdate == null) {
        row.getTable().setNull(
            columnInfo.itemUpdateIndex, row.getObjectKey());
      } else {
        row.getTable().setLong(
            columnInfo.itemUpdateIndex, row.getObjectKey(),
            itemUpdate);
      }
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (itemUpdate == null) {
      this.proxyState.row
          .setNull(columnInfo.itemUpdateIndex);
    } else {
      this.proxyState.row
          .setLong(columnInfo.itemUpdateIndex, itemUpdate);
    }
  }

  /**
   * Returns the "syncUpdate" column as a Long, or null for a null cell.
   */
  @Override
  public final Long getMaxSize() {
    this.proxyState.realm.checkIfValid();
    if (this.proxyState.row.isNull(columnInfo.syncUpdateIndex)) {
      return null;
    }
    return (java.lang.Long) this.proxyState.row.getLong(columnInfo.syncUpdateIndex);
  }

  /**
   * Writes the "syncUpdate" column, following the same construction and null rules as the other
   * setters.
   */
  @Override
  public final void setCreatedAt(final Long syncUpdate) {
    if (this.proxyState.underConstruction) {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      final io.realm.internal.Row row = this.proxyState.row;
      if (syncUpdate == null) {
        row.getTable().setNull(
            columnInfo.syncUpdateIndex, row.getObjectKey());
      } else {
        row.getTable().setLong(
            columnInfo.syncUpdateIndex, row.getObjectKey(),
            syncUpdate);
      }
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (syncUpdate == null) {
      this.proxyState.row
          .setNull(columnInfo.syncUpdateIndex);
    } else {
      this.proxyState.row
          .setLong(columnInfo.syncUpdateIndex, syncUpdate);
    }
  }

  /**
   * Returns the "isItemDeleted" column, not the "enabled" one, or null for a null cell.
   */
  @Override
  public final Boolean isEnabled() {
    this.proxyState.realm.checkIfValid();
    if (this.proxyState.row.isNull(columnInfo.isItemDeletedIndex)) {
      return null;
    }
    return (java.lang.Boolean) this.proxyState.row.getBoolean(columnInfo.isItemDeletedIndex);
  }

  /**
   * Writes the "isItemDeleted" column; null clears it.
   */
  @Override
  public final void setDeleted(final Boolean isItemDeleted) {
    if (this.proxyState.underConstruction) {
      if (!this.proxyState.acceptDefaultValue) {
        return;
      }
      final io.realm.internal.Row row = this.proxyState.row;
      if (isItemDeleted == null) {
        row.getTable().setNull(
            columnInfo.isItemDeletedIndex, row.getObjectKey());
      } else {
        row.getTable().setBoolean(
            columnInfo.isItemDeletedIndex, row.getObjectKey(),
            isItemDeleted);
      }
      return;
    }
    this.proxyState.realm.checkIfValid();
    if (isItemDeleted == null) {
      this.proxyState.row
          .setNull(columnInfo.isItemDeletedIndex);
    } else {
      this.proxyState.row
          .setBoolean(columnInfo.isItemDeletedIndex, isItemDeleted);
    }
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return this.proxyState;
  }

  /**
   * Two proxies are equal only when they point at the same row key, in the same table, of the same
   * Realm file, at the same version and with the same frozen state.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact proxy class, so a plain unmanaged ItemToggles never equals a proxy.
    if (o == null || AutoPulseSettingsEntityProxy.class != o.getClass()) {
      return false;
    }
    final AutoPulseSettingsEntityProxy other = (AutoPulseSettingsEntityProxy) o;
    final BaseRealm realm = this.proxyState.realm;
    final BaseRealm otherRealm = other.proxyState.realm;
    final String path = realm.configuration.canonicalPath;
    final String otherPath = otherRealm.configuration.canonicalPath;
    // Canonical paths are compared with null counted as a value of its own, so two null paths
    // match.
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // The same row seen at two different Realm versions is treated as two distinct objects.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }
    final String tableName = this.proxyState.row.getTable().getName();
    final String otherTableName = other.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }
    return this.proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
  }

  /**
   * Combines path, table name and object key; unlike equals it ignores version and frozen state,
   * which keeps equal objects at equal hashes.
   */
  @Override
  public final int hashCode() {
    final String realmPath = this.proxyState.realm.configuration.canonicalPath;
    final String tableName = this.proxyState.row.getTable().getName();
    final long objectKey = this.proxyState.row.getObjectKey();
    // For example, with a null path and a null table name and object key 5, the result is 31 * (31
    // * 527) + 5, which is 506252.
    int result = 17;
    result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR-ing its upper and lower halves, so keys that differ
    // only in the high bits still hash differently.
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  /**
   * Lists all six columns as {name:value} pairs inside "AutoPulseSettingsEntity = proxy[...]".
   */
  @Override
  public final String toString() {
    // Checked first so that a deleted or detached object prints a fixed message instead of having
    // its getters read the row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    final StringBuilder stringBuilder = new StringBuilder("AutoPulseSettingsEntity = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enabled:");
    // Each nullable column is printed as the text "null" when its getter returns null.
    stringBuilder.append(isSynced() != null ? isSynced() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{measurementIntervalInSeconds:");
    stringBuilder.append(getVersion() != null ? getVersion() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{itemUpdate:");
    stringBuilder.append(getMinSize() != null ? getMinSize() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{syncUpdate:");
    stringBuilder.append(getMaxSize() != null ? getMaxSize() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isItemDeleted:");
    stringBuilder.append(isEnabled() != null ? isEnabled() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns a managed object for newObject: the same object if it is already managed by this
   * Realm, a proxy found in the cache, a proxy over an existing row with the same id when update
   * is true, or a proxy over a newly created row.
   */
  public static ItemToggles copyOrUpdate(Realm realm,
      AutoPulseSettingsEntityColumnInfo columnInfo, ItemToggles newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects are never returned as-is; they fall through and are copied like unmanaged
    // ones.
    if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
      final RealmObjectProxy existing = (RealmObjectProxy) newObject;
      if (existing.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = existing.realmGet$proxyState().realm;
        // A managed object from a Realm open on another thread is rejected with
        // IllegalArgumentException before any write.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by this Realm file needs no copy and is returned unchanged.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return newObject;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext
        .get();
    // The cache keeps a source object that is reachable more than once from becoming more than one
    // row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ItemToggles) cachedRealmObject;
    }

    ItemToggles realmObject = null;
    // Update is attempted only when the caller asked for it and a row with the same id exists;
    // otherwise the method falls back to creating a row.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(ItemToggles.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = newObject.getName();
      // Finds the first row whose id equals the id of newObject; -1 means no such row.
      long rowIndex = table.findFirstString(pkColumnIndex, value);
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context must hold the found row while the proxy is constructed so that
          // realm$injectObjectContext binds the proxy to it.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList()
);
          realmObject = new AutoPulseSettingsEntityProxy();
          // The proxy is cached before its fields are overwritten, so later lookups of the same
          // source object reuse it.
          cache.put(newObject, (RealmObjectProxy) realmObject);
        } finally {
          // Cleared in finally so that a failure during construction does not leave a stale row in
          // the thread-local context.
          objectContext.clear();
        }
      }
    }
    if (canUpdate) {
      // writes the new values onto the existing row
      OsObjectBuilder builder = new OsObjectBuilder(
          realm.getTable(ItemToggles.class), flags);
      builder.addString(columnInfo.idIndex, newObject.getName());
      builder.addBoolean(columnInfo.enabledIndex, newObject.isSynced());
      builder.addInteger(columnInfo.measurementIntervalInSecondsIndex, newObject.getVersion());
      builder.addInteger(columnInfo.itemUpdateIndex, newObject.getMinSize());
      builder.addInteger(columnInfo.syncUpdateIndex, newObject.getMaxSize());
      builder.addBoolean(columnInfo.isItemDeletedIndex, newObject.isEnabled());
      // The builder carries the id, which picks out the row to overwrite; all five other columns
      // are replaced, nulls included.
      builder.updateExistingTopLevelObject();
    } else {
      // Checked again before creating a row, so an object already cached returns its proxy rather
      // than a second row.
      RealmObjectProxy cachedCopy = cache.get(newObject);
      if (cachedCopy != null) {
        realmObject = (ItemToggles) cachedCopy;
      } else {
        OsObjectBuilder builder = new OsObjectBuilder(
            realm.getTable(ItemToggles.class), flags);
        builder.addString(columnInfo.idIndex, newObject.getName());
        builder.addBoolean(columnInfo.enabledIndex, newObject.isSynced());
        builder.addInteger(columnInfo.measurementIntervalInSecondsIndex, newObject.getVersion());
        builder.addInteger(columnInfo.itemUpdateIndex, newObject.getMinSize());
        builder.addInteger(columnInfo.syncUpdateIndex, newObject.getMaxSize());
        builder.addBoolean(columnInfo.isItemDeletedIndex, newObject.isEnabled());

        // creates the row, then wraps it in a managed proxy
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext
            .get();
        // Unlike the update path, the column info is read again from the Realm schema here, not
        // taken from the argument.
        context.set(realm, row, realm.schema.getColumnInfo(ItemToggles.class), false, Collections.<String> emptyList());
        realmObject = new AutoPulseSettingsEntityProxy();
        context.clear();
        // Caches the new proxy so that later references to the same source object map to this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
      }
    }
    return realmObject;
  }

  /**
   * Creates a row for object and returns its object key, throwing if a row with the same id
   * already exists.
   */
  public static long insert(Realm realm, ItemToggles object,
      Map<RealmModel, Long> cache) {
    // A non-frozen object already managed by this Realm is not written again; its own row key is
    // returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy existing = (RealmObjectProxy) object;
      if (existing.realmGet$proxyState().realm != null && existing.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return existing.realmGet$proxyState().row.getObjectKey();
      }
    }
    Table table = realm.getTable(ItemToggles.class);
    long tableNativePtr = table.nativeTableRefPtr;
    AutoPulseSettingsEntityColumnInfo columnInfo = (AutoPulseSettingsEntityColumnInfo) realm.schema.getColumnInfo(ItemToggles.class);
    long pkColumnIndex = columnInfo.idIndex;
    String nativePtr1 = object.getName();
    long nativeFindFirstInt = -1L;
    // A null id skips the lookup, so the key stays -1 and a row is created with a null primary
    // key.
    if (nativePtr1 != null) {
      nativeFindFirstInt = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, nativePtr1);
    }
    // Only a missing id creates a row; an id that is already present goes to the exception below.
    if (nativeFindFirstInt == -1L) {
      nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, nativePtr1);
    } else {
      // duplicate primary key
      Table.throwDuplicatePrimaryKeyException(nativePtr1);
    }
    // Recorded before the columns are written, so a later lookup in the cache finds this row.
    cache.put(object, nativeFindFirstInt);
    Boolean realmGet$enabled = object.isSynced();
    // Because the row is new, a null value is skipped instead of written, and the cell keeps the
    // value it was created with.
    if (realmGet$enabled != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, nativeFindFirstInt, realmGet$enabled, false);
    }
    Number realmGet$measurementIntervalInSeconds = object.getVersion();
    if (realmGet$measurementIntervalInSeconds != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.measurementIntervalInSecondsIndex, nativeFindFirstInt, realmGet$measurementIntervalInSeconds.longValue(), false);
    }
    Number realmGet$itemUpdate = object.getMinSize();
    if (realmGet$itemUpdate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, nativeFindFirstInt, realmGet$itemUpdate.longValue(), false);
    }
    Number realmGet$syncUpdate = object.getMaxSize();
    if (realmGet$syncUpdate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, nativeFindFirstInt, realmGet$syncUpdate.longValue(), false);
    }
    Boolean realmGet$isItemDeleted = object.isEnabled();
    if (realmGet$isItemDeleted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, nativeFindFirstInt, realmGet$isItemDeleted, false);
    }
    return nativeFindFirstInt;
  }

  /**
   * Batch form of insert that resolves the table and column keys once and then handles each object
   * in turn, with the same duplicate-id exception.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ItemToggles.class);
    long tableNativePtr = table.nativeTableRefPtr;
    AutoPulseSettingsEntityColumnInfo columnInfo = (AutoPulseSettingsEntityColumnInfo) realm.schema.getColumnInfo(ItemToggles.class);
    long pkColumnIndex = columnInfo.idIndex;
    ItemToggles object = null;
    while (objects.hasNext()) {
      object = (ItemToggles) objects.next();
      // An object already present in the cache was handled earlier in this call, or by the caller,
      // and is skipped.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          final RealmObjectProxy existing = (RealmObjectProxy) object;
          // A managed object from this Realm is only recorded in the cache with its own row key,
          // and no row is created.
          if (existing.realmGet$proxyState().realm != null && existing.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            cache.put(object, existing.realmGet$proxyState().row.getObjectKey());
            continue;
          }
        }
        String nativePtr1 = object.getName();
        long objectKey = -1L;
        if (nativePtr1 != null) {
          objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, nativePtr1);
        }
        if (objectKey == -1L) {
          objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, nativePtr1);
        } else {
          // duplicate primary key
          Table.throwDuplicatePrimaryKeyException(nativePtr1);
        }
        cache.put(object, objectKey);
        Boolean realmGet$enabled = object.isSynced();
        if (realmGet$enabled != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, objectKey, realmGet$enabled, false);
        }
        Number realmGet$measurementIntervalInSeconds = object.getVersion();
        if (realmGet$measurementIntervalInSeconds != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.measurementIntervalInSecondsIndex, objectKey, realmGet$measurementIntervalInSeconds.longValue(), false);
        }
        Number realmGet$itemUpdate = object.getMinSize();
        if (realmGet$itemUpdate != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, objectKey, realmGet$itemUpdate.longValue(), false);
        }
        Number realmGet$syncUpdate = object.getMaxSize();
        if (realmGet$syncUpdate != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, objectKey, realmGet$syncUpdate.longValue(), false);
        }
        Boolean realmGet$isItemDeleted = object.isEnabled();
        if (realmGet$isItemDeleted != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, objectKey, realmGet$isItemDeleted, false);
        }
      }
    }
  }

  /**
   * Writes object into the row with its id, creating that row when none exists, and returns the
   * row key; unlike insert, an existing id is updated, not rejected.
   */
  public static long insertOrUpdate(Realm realm, ItemToggles object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy existing = (RealmObjectProxy) object;
      if (existing.realmGet$proxyState().realm != null && existing.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return existing.realmGet$proxyState().row.getObjectKey();
      }
    }
    Table table = realm.getTable(ItemToggles.class);
    long tableNativePtr = table.nativeTableRefPtr;
    AutoPulseSettingsEntityColumnInfo columnInfo = (AutoPulseSettingsEntityColumnInfo) realm.schema.getColumnInfo(ItemToggles.class);
    long pkColumnIndex = columnInfo.idIndex;
    String nativePtr1 = object.getName();
    long nativeFindFirstInt = -1L;
    if (nativePtr1 != null) {
      nativeFindFirstInt = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, nativePtr1);
    }
    if (nativeFindFirstInt == -1L) {
      nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, nativePtr1);
    }
    // Cached before the writes, following the same rule as insert.
    cache.put(object, nativeFindFirstInt);
    Boolean realmGet$enabled = object.isSynced();
    if (realmGet$enabled != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, nativeFindFirstInt, realmGet$enabled, false);
    } else {
      // Null values are written explicitly here, so updating an existing row clears any value it
      // held before.
      Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, nativeFindFirstInt, false);
    }
    Number realmGet$measurementIntervalInSeconds = object.getVersion();
    if (realmGet$measurementIntervalInSeconds != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.measurementIntervalInSecondsIndex, nativeFindFirstInt, realmGet$measurementIntervalInSeconds.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.measurementIntervalInSecondsIndex, nativeFindFirstInt, false);
    }
    Number realmGet$itemUpdate = object.getMinSize();
    if (realmGet$itemUpdate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, nativeFindFirstInt, realmGet$itemUpdate.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, nativeFindFirstInt, false);
    }
    Number realmGet$syncUpdate = object.getMaxSize();
    if (realmGet$syncUpdate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, nativeFindFirstInt, realmGet$syncUpdate.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, nativeFindFirstInt, false);
    }
    Boolean realmGet$isItemDeleted = object.isEnabled();
    if (realmGet$isItemDeleted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, nativeFindFirstInt, realmGet$isItemDeleted, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, nativeFindFirstInt, false);
    }
    return nativeFindFirstInt;
  }

  /**
   * Batch form of insertOrUpdate: each object that is not yet cached is written to the row with
   * its id, which is created when missing, and every nullable column is overwritten, nulls
   * included.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(ItemToggles.class);
    long tableNativePtr = table.nativeTableRefPtr;
    AutoPulseSettingsEntityColumnInfo columnInfo = (AutoPulseSettingsEntityColumnInfo) realm.schema.getColumnInfo(ItemToggles.class);
    long pkColumnIndex = columnInfo.idIndex;
    ItemToggles object = null;
    while (objects.hasNext()) {
      object = (ItemToggles) objects.next();
      // Skipping cached objects means a repeated object in the iterator is written only once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          final RealmObjectProxy existing = (RealmObjectProxy) object;
          if (existing.realmGet$proxyState().realm != null && existing.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            cache.put(object, existing.realmGet$proxyState().row.getObjectKey());
            continue;
          }
        }
        String nativePtr1 = object.getName();
        long objectKey = -1L;
        if (nativePtr1 != null) {
          objectKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, nativePtr1);
        }
        // No duplicate check here: an existing id reuses that row and its columns are overwritten
        // below.
        if (objectKey == -1L) {
          objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, nativePtr1);
        }
        cache.put(object, objectKey);
        Boolean realmGet$enabled = object.isSynced();
        if (realmGet$enabled != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, objectKey, realmGet$enabled, false);
        } else {
          // Clears the cell when the value is null, so stale data from an earlier write does not
          // remain.
          Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, objectKey, false);
        }
        Number realmGet$measurementIntervalInSeconds = object.getVersion();
        if (realmGet$measurementIntervalInSeconds != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.measurementIntervalInSecondsIndex, objectKey, realmGet$measurementIntervalInSeconds.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.measurementIntervalInSecondsIndex, objectKey, false);
        }
        Number realmGet$itemUpdate = object.getMinSize();
        if (realmGet$itemUpdate != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, objectKey, realmGet$itemUpdate.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, objectKey, false);
        }
        Number realmGet$syncUpdate = object.getMaxSize();
        if (realmGet$syncUpdate != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, objectKey, realmGet$syncUpdate.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, objectKey, false);
        }
        Boolean realmGet$isItemDeleted = object.isEnabled();
        if (realmGet$isItemDeleted != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, objectKey, realmGet$isItemDeleted, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, objectKey, false);
        }
      }
    }
  }
}
