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

public final class AutoPulseSettingsEntityProxy extends ItemToggles
  implements RealmObjectProxy {

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // The 6 passed here equals the number of properties declared below. Keep it in step when a
    // property is added or removed.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AutoPulseSettingsEntity", 6);
    builder.b("id", RealmFieldType.STRING, true, false, true);
    builder.b("enabled", RealmFieldType.BOOLEAN, false, false, false);
    builder.b("interval", RealmFieldType.INTEGER, false, false, false);
    builder.b("itemUpdate", RealmFieldType.INTEGER, false, false, false);
    builder.b("syncUpdate", RealmFieldType.INTEGER, false, false, false);
    builder.b("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
    expectedObjectSchemaInfo = builder.d();
  }

  public static final class AutoPulseSettingsEntityColumnInfo
      extends ColumnInfo {
    public long idIndex;
    public long enabledIndex;
    public long measurementIntervalInSecondsIndex;
    public long itemUpdateIndex;
    public long syncUpdateIndex;
    public long isItemDeletedIndex;

    public AutoPulseSettingsEntityColumnInfo(
        final OsSchemaInfo schemaInfo) {
      // The 6 is the column count and must match the six indices looked up below.
      super(6, true);
      final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a(
          "AutoPulseSettingsEntity");
      this.idIndex = a("id", "id", objectSchemaInfo);
      this.enabledIndex = a("enabled", "enabled", objectSchemaInfo);
      // The Java-side name measurementIntervalInSeconds maps to the stored column "interval". The
      // second argument must match the column name declared in the static schema block. The other
      // five use one name on both sides.
      this.measurementIntervalInSecondsIndex =
          a("measurementIntervalInSeconds", "interval", objectSchemaInfo);
      this.itemUpdateIndex = a("itemUpdate", "itemUpdate", objectSchemaInfo);
      this.syncUpdateIndex = a("syncUpdate", "syncUpdate", objectSchemaInfo);
      this.isItemDeletedIndex = a("isItemDeleted", "isItemDeleted", objectSchemaInfo);
    }

  @Override
  public final void b(final ColumnInfo src,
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

  public AutoPulseSettingsEntityColumnInfo columnInfo;
  public ProxyState<ItemToggles> proxyState;

  public AutoPulseSettingsEntityProxy() {
    proxyState.b();
  }

  @Override
  public final void v0() {
    // Once proxyState exists, later calls return at once, so the state taken from the context is
    // never overwritten.
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.x
        .get();
    // The context is read before any field is set, so it must already hold this object's data when
    // v0 runs.
    this.columnInfo = (AutoPulseSettingsEntityColumnInfo) context.c;
    this.proxyState = new ProxyState<ItemToggles>(this);
    this.proxyState.d = context.a;
    this.proxyState.c = context.b;
    this.proxyState.e = context.d;
    this.proxyState.f = context.e;
  }

  @Override
  @SuppressWarnings("cast")
  public final String getName() {
    this.proxyState.d.a();
    return (java.lang.String) this.proxyState.c.getString(columnInfo.idIndex);
  }

  @Override
  public final void setLabel(final String name) {
    if (this.proxyState.b) {
      return;
    }
    throw l0_2.a(
        this.proxyState.d,
        "Primary key field 'id' cannot be changed after object was created."
    );
  }

  @Override
  public final Boolean isSynced() {
    this.proxyState.d.a();
    if (this.proxyState.c.isNull(columnInfo.enabledIndex)) {
      return null;
    }
    return (java.lang.Boolean) this.proxyState.c.getBoolean(columnInfo.enabledIndex);
  }

  @Override
  public final void setEnabled(final Boolean enabled) {
    if (this.proxyState.b) {
      if (!this.proxyState.e) {
        return;
      }
      final io.realm.internal.Row row = this.proxyState.c;
      // A null argument stores null rather than false, so the getter can return null, true or
      // false.
      if (enabled == null) {
        row.getTable().H(
            columnInfo.enabledIndex, row.getObjectKey());
      } else {
        row.getTable().C(
            columnInfo.enabledIndex, row.getObjectKey(),
            enabled);
      }
      return;
    }
    this.proxyState.d.a();
    if (enabled == null) {
      this.proxyState.c
          .setNull(columnInfo.enabledIndex);
    } else {
      this.proxyState.c
          .setBoolean(columnInfo.enabledIndex, enabled);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final Integer getVersion() {
    this.proxyState.d.a();
    if (this.proxyState.c.isNull(columnInfo.measurementIntervalInSecondsIndex)) {
      return null;
    }
    // The column holds a long but the getter returns an Integer, so intValue keeps only the low 32
    // bits. For example, a stored 4294967297 reads back as 1.
    return ((java.lang.Long) this.proxyState.c.getLong(columnInfo.measurementIntervalInSecondsIndex)).intValue();
  }

  @Override
  public final void setRank(final Integer measurementIntervalInSeconds) {
    if (this.proxyState.b) {
      if (!this.proxyState.e) {
        return;
      }
      final io.realm.internal.Row row = this.proxyState.c;
      if (measurementIntervalInSeconds == null) {
        row.getTable().H(
            columnInfo.measurementIntervalInSecondsIndex, row.getObjectKey());
      } else {
        row.getTable().G(
            columnInfo.measurementIntervalInSecondsIndex, row.getObjectKey(),
            measurementIntervalInSeconds.intValue());
      }
      return;
    }
    this.proxyState.d.a();
    if (measurementIntervalInSeconds == null) {
      this.proxyState.c
          .setNull(columnInfo.measurementIntervalInSecondsIndex);
    } else {
      this.proxyState.c
          .setLong(columnInfo.measurementIntervalInSecondsIndex, measurementIntervalInSeconds.intValue());
    }
  }

  @Override
  public final Long getMinSize() {
    this.proxyState.d.a();
    if (this.proxyState.c.isNull(columnInfo.itemUpdateIndex)) {
      return null;
    }
    return (java.lang.Long) this.proxyState.c.getLong(columnInfo.itemUpdateIndex);
  }

  @Override
  public final void setUpdatedAt(final Long itemUpdate) {
    if (this.proxyState.b) {
      if (!this.proxyState.e) {
        return;
      }
      final io.realm.internal.Row row = this.proxyState.c;
      if (itemUpdate == null) {
        row.getTable().H(
            columnInfo.itemUpdateIndex, row.getObjectKey());
      } else {
        row.getTable().G(
            columnInfo.itemUpdateIndex, row.getObjectKey(),
            itemUpdate);
      }
      return;
    }
    this.proxyState.d.a();
    if (itemUpdate == null) {
      this.proxyState.c
          .setNull(columnInfo.itemUpdateIndex);
    } else {
      this.proxyState.c
          .setLong(columnInfo.itemUpdateIndex, itemUpdate);
    }
  }

  @Override
  public final Long getMaxSize() {
    this.proxyState.d.a();
    if (this.proxyState.c.isNull(columnInfo.syncUpdateIndex)) {
      return null;
    }
    return (java.lang.Long) this.proxyState.c.getLong(columnInfo.syncUpdateIndex);
  }

  @Override
  public final void setCreatedAt(final Long syncUpdate) {
    if (this.proxyState.b) {
      if (!this.proxyState.e) {
        return;
      }
      final io.realm.internal.Row row = this.proxyState.c;
      if (syncUpdate == null) {
        row.getTable().H(
            columnInfo.syncUpdateIndex, row.getObjectKey());
      } else {
        row.getTable().G(
            columnInfo.syncUpdateIndex, row.getObjectKey(),
            syncUpdate);
      }
      return;
    }
    this.proxyState.d.a();
    if (syncUpdate == null) {
      this.proxyState.c
          .setNull(columnInfo.syncUpdateIndex);
    } else {
      this.proxyState.c
          .setLong(columnInfo.syncUpdateIndex, syncUpdate);
    }
  }

  @Override
  public final Boolean isEnabled() {
    this.proxyState.d.a();
    if (this.proxyState.c.isNull(columnInfo.isItemDeletedIndex)) {
      return null;
    }
    return (java.lang.Boolean) this.proxyState.c.getBoolean(columnInfo.isItemDeletedIndex);
  }

  @Override
  public final void setDeleted(final Boolean isItemDeleted) {
    if (this.proxyState.b) {
      if (!this.proxyState.e) {
        return;
      }
      final io.realm.internal.Row row = this.proxyState.c;
      if (isItemDeleted == null) {
        row.getTable().H(
            columnInfo.isItemDeletedIndex, row.getObjectKey());
      } else {
        row.getTable().C(
            columnInfo.isItemDeletedIndex, row.getObjectKey(),
            isItemDeleted);
      }
      return;
    }
    this.proxyState.d.a();
    if (isItemDeleted == null) {
      this.proxyState.c
          .setNull(columnInfo.isItemDeletedIndex);
    } else {
      this.proxyState.c
          .setBoolean(columnInfo.isItemDeletedIndex, isItemDeleted);
    }
  }

  @Override
  public final ProxyState<?> d1() {
    return this.proxyState;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // This is an exact class match, so a subclass instance never equals this proxy.
    if (o == null || AutoPulseSettingsEntityProxy.class != o.getClass()) {
      return false;
    }
    final AutoPulseSettingsEntityProxy other = (AutoPulseSettingsEntityProxy) o;
    final BaseRealm realm = this.proxyState.d;
    final BaseRealm otherRealm = other.proxyState.d;
    final String path = realm.r.c;
    final String otherPath = otherRealm.r.c;
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    if (realm.s() != otherRealm.s()) {
      return false;
    }
    if (!realm.t.getVersionID().equals(otherRealm.t.getVersionID())) {
      return false;
    }
    final String tableName = this.proxyState.c.getTable().q();
    final String otherTableName = other.proxyState.c.getTable().q();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }
    return this.proxyState.c.getObjectKey() == other.proxyState.c.getObjectKey();
  }

  @Override
  public final int hashCode() {
    final String realmPath = this.proxyState.d.r.c;
    final String tableName = this.proxyState.c.getTable().q();
    final long objectKey = this.proxyState.c.getObjectKey();
    int result = 17;
    result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // This folds the 64-bit key into 32 bits by XOR-ing its halves. For example, key 5 gives 5,
    // and key 4294967296 gives 0 ^ 1 = 1.
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  @Override
  public final String toString() {
    // When RealmObject.u1 rejects this object, the fixed text is returned before any getter runs.
    if (!RealmObject.u1(this)) {
      return "Invalid object";
    }
    final StringBuilder stringBuilder = new StringBuilder("AutoPulseSettingsEntity = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enabled:");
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
   * This returns a managed object for newObject, either reusing an existing row with the same 'id'
   * when update is true, or creating a new row. Every input maps to at most one result through
   * cache.
   */
  public static ItemToggles copyOrUpdate(Realm realm,
      AutoPulseSettingsEntityColumnInfo columnInfo, ItemToggles newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A managed object from another Realm instance is rejected when the q fields differ. When the
    // paths match, it is returned unchanged without any copy.
    if (newObject instanceof RealmObjectProxy && !RealmObject.t1(newObject)) {
      final RealmObjectProxy existing = (RealmObjectProxy) newObject;
      if (existing.d1().d != null) {
        final BaseRealm otherRealm = existing.d1().d;
        if (otherRealm.q != realm.q) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.r.c.equals(realm.r.c)) {
          return newObject;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.x
        .get();
    // A repeated input returns the copy already made, so an object reached twice yields a single
    // row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ItemToggles) cachedRealmObject;
    }

    ItemToggles realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.J(ItemToggles.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = newObject.getName();
      long rowIndex = table.i(pkColumnIndex, value);
      // A key of -1 means no row has this 'id', so the call falls through to creating one.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The proxy built next takes its columnInfo and row from this context (see v0), so the
          // context is filled first. It is reset in finally so a failed construction does not
          // leave it set.
          objectContext.b(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList()
);
          realmObject = new AutoPulseSettingsEntityProxy();
          cache.put(newObject, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }
    if (canUpdate) {
      // writes the new values onto the existing row
      OsObjectBuilder builder = new OsObjectBuilder(
          realm.J(ItemToggles.class), flags);
      builder.B(columnInfo.idIndex, newObject.getName());
      builder.g(columnInfo.enabledIndex, newObject.isSynced());
      builder.r(columnInfo.measurementIntervalInSecondsIndex, newObject.getVersion());
      builder.s(columnInfo.itemUpdateIndex, newObject.getMinSize());
      builder.s(columnInfo.syncUpdateIndex, newObject.getMaxSize());
      builder.g(columnInfo.isItemDeletedIndex, newObject.isEnabled());
      builder.G();
    } else {
      RealmObjectProxy cachedCopy = cache.get(newObject);
      if (cachedCopy != null) {
        realmObject = (ItemToggles) cachedCopy;
      } else {
        OsObjectBuilder builder = new OsObjectBuilder(
            realm.J(ItemToggles.class), flags);
        builder.B(columnInfo.idIndex, newObject.getName());
        builder.g(columnInfo.enabledIndex, newObject.isSynced());
        builder.r(columnInfo.measurementIntervalInSecondsIndex, newObject.getVersion());
        builder.s(columnInfo.itemUpdateIndex, newObject.getMinSize());
        builder.s(columnInfo.syncUpdateIndex, newObject.getMaxSize());
        builder.g(columnInfo.isItemDeletedIndex, newObject.isEnabled());

        // creates the row, then wraps it in a managed proxy
        UncheckedRow row = builder.C();
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.x
            .get();
        // The context has to hold the new row before the proxy is constructed, and it is reset
        // right after.
        context.b(realm, row, realm.y.d(ItemToggles.class), false, Collections.<String> emptyList());
        realmObject = new AutoPulseSettingsEntityProxy();
        context.a();
        cache.put(newObject, (RealmObjectProxy) realmObject);
      }
    }
    return realmObject;
  }

  /**
   * This inserts one object and returns its object key. A null field is skipped, so the row keeps
   * whatever it held; insertOrUpdate instead writes null.
   */
  public static long insert(Realm realm, ItemToggles object,
      Map<RealmModel, Long> cache) {
    // An object already managed by a Realm at this path is not written again; its existing key is
    // returned.
    if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
      final RealmObjectProxy existing = (RealmObjectProxy) object;
      if (existing.d1().d != null && existing.d1().d.r.c.equals(realm.r.c)) {
        return existing.d1().c.getObjectKey();
      }
    }
    Table table = realm.J(ItemToggles.class);
    long tableNativePtr = table.p;
    AutoPulseSettingsEntityColumnInfo columnInfo = (AutoPulseSettingsEntityColumnInfo) realm.y.d(ItemToggles.class);
    long pkColumnIndex = columnInfo.idIndex;
    String nativePtr1 = object.getName();
    long nativeFindFirstInt = -1L;
    // A null 'id' skips the lookup and always goes to row creation.
    if (nativePtr1 != null) {
      nativeFindFirstInt = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, nativePtr1);
    }
    if (nativeFindFirstInt == -1L) {
      nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, nativePtr1);
    } else {
      // duplicate primary key
      Table.J(nativePtr1);
    }
    // The key is cached before the fields are written, so later inputs referring to this object
    // find it.
    cache.put(object, nativeFindFirstInt);
    Boolean realmGet$enabled = object.isSynced();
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
   * Objects already in cache are skipped, so duplicates in the iterator are written once. Null
   * fields are skipped as in the single-object insert.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.J(ItemToggles.class);
    long tableNativePtr = table.p;
    AutoPulseSettingsEntityColumnInfo columnInfo = (AutoPulseSettingsEntityColumnInfo) realm.y.d(ItemToggles.class);
    long pkColumnIndex = columnInfo.idIndex;
    ItemToggles object = null;
    while (objects.hasNext()) {
      object = (ItemToggles) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
          final RealmObjectProxy existing = (RealmObjectProxy) object;
          if (existing.d1().d != null && existing.d1().d.r.c.equals(realm.r.c)) {
            // This records the existing key for a same-path managed object without writing
            // anything.
            cache.put(object, existing.d1().c.getObjectKey());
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
          Table.J(nativePtr1);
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
   * Unlike insert, a null field here writes null explicitly, so an existing row with the same 'id'
   * has every column overwritten.
   */
  public static long insertOrUpdate(Realm realm, ItemToggles object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
      final RealmObjectProxy existing = (RealmObjectProxy) object;
      if (existing.d1().d != null && existing.d1().d.r.c.equals(realm.r.c)) {
        return existing.d1().c.getObjectKey();
      }
    }
    Table table = realm.J(ItemToggles.class);
    long tableNativePtr = table.p;
    AutoPulseSettingsEntityColumnInfo columnInfo = (AutoPulseSettingsEntityColumnInfo) realm.y.d(ItemToggles.class);
    long pkColumnIndex = columnInfo.idIndex;
    String nativePtr1 = object.getName();
    long nativeFindFirstInt = -1L;
    if (nativePtr1 != null) {
      nativeFindFirstInt = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, nativePtr1);
    }
    // A found row is reused as is; only a missing 'id' creates a new row.
    if (nativeFindFirstInt == -1L) {
      nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, nativePtr1);
    }
    cache.put(object, nativeFindFirstInt);
    Boolean realmGet$enabled = object.isSynced();
    if (realmGet$enabled != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, nativeFindFirstInt, realmGet$enabled, false);
    } else {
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
   * This is the batch form of insertOrUpdate: cached objects are skipped, and null fields
   * overwrite with null.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.J(ItemToggles.class);
    long tableNativePtr = table.p;
    AutoPulseSettingsEntityColumnInfo columnInfo = (AutoPulseSettingsEntityColumnInfo) realm.y.d(ItemToggles.class);
    long pkColumnIndex = columnInfo.idIndex;
    ItemToggles object = null;
    while (objects.hasNext()) {
      object = (ItemToggles) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
          final RealmObjectProxy existing = (RealmObjectProxy) object;
          if (existing.d1().d != null && existing.d1().d.r.c.equals(realm.r.c)) {
            cache.put(object, existing.d1().c.getObjectKey());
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
        }
        cache.put(object, objectKey);
        Boolean realmGet$enabled = object.isSynced();
        if (realmGet$enabled != null) {
          Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, objectKey, realmGet$enabled, false);
        } else {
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
