/*
 * Maps a Task object onto one row of the "QuavinexGoalEntity" table and copies plain Task objects
 * into that table. The static block declares the six expected columns.
 * QuavinexGoalEntityColumnInfo resolves their indexes, and realm$injectObjectContext attaches a
 * proxy to a row through the thread-local object context. The accessors then read and write that
 * row. copyOrUpdate returns managed proxies, while the insert family writes rows directly through
 * native table calls and returns only row keys. Each of these keys its work on the "id" primary
 * key, which getTitle and setTitle expose.
 */
package io.realm;

import app.goal.Task;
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

/**
 * Persists the Task fields through columns named for the "QuavinexGoalEntity" schema. Getters and
 * setters map to differently named columns: title to "id", archived to "enabled", readed to
 * "isItemDeleted", start to "syncUpdate", end to "itemUpdate".
 */
@SuppressWarnings("all")
public final class QuavinexGoalEntityProxy extends Task
    implements RealmObjectProxy {

  /**
   * Six-column schema built once in the static block; ColumnInfo lookups and schema checks compare
   * against it.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Column indexes of the attached row, taken from the object context during injection; each
   * accessor reads its column index from here.
   */
  public QuavinexGoalEntityColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; afterwards it holds the realm, the row, the
   * default-value flag and the excluded fields that every accessor consults.
   */
  public ProxyState<Task> proxyState;

  static {
    // The count 6 must equal the number of properties added below and the count passed in
    // QuavinexGoalEntityColumnInfo; add or remove a column in all three places.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("QuavinexGoalEntity", 6);
    // "id" is the primary key and is marked required; the five columns after it are optional, so
    // their getters can return null.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
    // Nullable boolean column; getArchived and setArchived read and write it, and it prints as
    // "enabled" in toString.
    builder.addPersistedProperty("enabled", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("value", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Marks construction as finished, which turns off the setters' under-construction branches;
   * proxyState is expected to be set before this body runs.
   */
  public QuavinexGoalEntityProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Pulls realm, row, column indexes and flags from the thread-local context that the caller
   * filled just before `new QuavinexGoalEntityProxy()`; copyOrUpdate sets the context, constructs
   * the proxy, then clears it, and that order is required.
   */
  @SuppressWarnings("cast")
  @Override
  public void realm$injectObjectContext() {
    // A second injection call is ignored, so a proxy stays bound to the first row it was given.
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (QuavinexGoalEntityColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Task>(this);

    this.proxyState.setRealm$realm(context.getRealm());
    this.proxyState.setRow$realm(context.getRow());
    this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Delegates to getTitle, so it returns the "id" primary key column.
   */
  @Override
  public String a() {
    return getTitle();
  }

  /**
   * Delegates to getArchived, returning the nullable "enabled" column.
   */
  @Override
  public Boolean d() {
    return getArchived();
  }

  /**
   * Delegates to getReaded, returning the nullable "isItemDeleted" column.
   */
  @Override
  public Boolean e() {
    return getReaded();
  }

  /**
   * Writes through setReaded, so the value lands in the "isItemDeleted" column, not in "enabled".
   */
  @Override
  public void setEnabled(Boolean value) {
    setReaded(value);
  }

  /**
   * Delegates to getValue, which narrows the stored long to int.
   */
  @Override
  public Integer n() {
    return getValue();
  }

  /**
   * Writes through setValue to the "value" column.
   */
  @Override
  public void setCount(Integer value) {
    setValue(value);
  }

  /**
   * Delegates to getStart, which reads the "syncUpdate" column.
   */
  @Override
  public Long b() {
    return getStart();
  }

  /**
   * Delegates to getEnd, which reads the "itemUpdate" column.
   */
  @Override
  public Long c() {
    return getEnd();
  }

  /**
   * checkIfValid runs before the row read on every getter, so a closed realm or a deleted object
   * fails here, not on the row access.
   */
  @Override
  public java.lang.String getTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  /**
   * The primary key can only be supplied when the row is created; after that any call reaches the
   * exception below.
   */
  @Override
  public void setTitle(java.lang.String value) {
    // While the object is under construction, a default title assigned in field initializers is
    // dropped silently instead of throwing.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }
    // Validity is checked first, so a closed realm reports that error rather than the primary-key
    // message.
    proxyState.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * The null check comes first because getBoolean on a null cell cannot express null; a null cell
   * yields null, not false.
   */
  @Override
  public java.lang.Boolean getArchived() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.enabledIndex)) {
      return null;
    }
    return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.enabledIndex);
  }

  /**
   * Same two-phase pattern as the other optional setters: during construction it writes through
   * the table by object key, otherwise through the row after a validity check.
   */
  @Override
  public void setArchived(java.lang.Boolean value) {
    // Under construction the row is written via getTable() and the object key, without
    // checkIfValid.
    if (proxyState.isUnderConstruction()) {
      // When the context said not to accept default values, initializer assignments are discarded,
      // so the copied or created values are not overwritten.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        proxyState.getRow$realm().getTable().setNull(columnInfo.enabledIndex, proxyState.getRow$realm().getObjectKey());
        return;
      }
      proxyState.getRow$realm().getTable().setBoolean(columnInfo.enabledIndex, proxyState.getRow$realm().getObjectKey(), value);
      return;
    }
    // Past construction every write requires a valid realm; a null value clears the cell rather
    // than storing false.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.enabledIndex);
      return;
    }
    proxyState.getRow$realm().setBoolean(columnInfo.enabledIndex, value);
  }

  /**
   * Reads "isItemDeleted"; a null cell returns null.
   */
  @Override
  public java.lang.Boolean getReaded() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.isItemDeletedIndex)) {
      return null;
    }
    return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.isItemDeletedIndex);
  }

  /**
   * Backs both setReaded and setEnabled; the construction-phase rules match setArchived.
   */
  @Override
  public void setReaded(java.lang.Boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        proxyState.getRow$realm().getTable().setNull(columnInfo.isItemDeletedIndex, proxyState.getRow$realm().getObjectKey());
        return;
      }
      proxyState.getRow$realm().getTable().setBoolean(columnInfo.isItemDeletedIndex, proxyState.getRow$realm().getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.isItemDeletedIndex);
      return;
    }
    proxyState.getRow$realm().setBoolean(columnInfo.isItemDeletedIndex, value);
  }

  /**
   * The column stores a long, and the result is narrowed to int.
   */
  @Override
  public java.lang.Integer getValue() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.valueIndex)) {
      return null;
    }
    // The narrowing keeps the low 32 bits: a stored 4294967301 (2^32 + 5) comes back as 5.
    return (int) proxyState.getRow$realm().getLong(columnInfo.valueIndex);
  }

  /**
   * Stores value.intValue() widened to long, so every value written through this setter fits in an
   * int.
   */
  @Override
  public void setValue(java.lang.Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        proxyState.getRow$realm().getTable().setNull(columnInfo.valueIndex, proxyState.getRow$realm().getObjectKey());
        return;
      }
      // The default value is written at table level because the row's own setters are not used
      // during construction.
      proxyState.getRow$realm().getTable().setLong(columnInfo.valueIndex, proxyState.getRow$realm().getObjectKey(), value.intValue());
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.valueIndex);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.valueIndex, value.intValue());
  }

  /**
   * Reads the "syncUpdate" column as a nullable Long, with no narrowing.
   */
  @Override
  public java.lang.Long getStart() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.syncUpdateIndex)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.syncUpdateIndex);
  }

  /**
   * Writes the full long to "syncUpdate"; null clears the cell.
   */
  @Override
  public void setStart(java.lang.Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        proxyState.getRow$realm().getTable().setNull(columnInfo.syncUpdateIndex, proxyState.getRow$realm().getObjectKey());
        return;
      }
      proxyState.getRow$realm().getTable().setLong(columnInfo.syncUpdateIndex, proxyState.getRow$realm().getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.syncUpdateIndex);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.syncUpdateIndex, value);
  }

  /**
   * Reads the "itemUpdate" column as a nullable Long.
   */
  @Override
  public java.lang.Long getEnd() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.itemUpdateIndex)) {
      return null;
    }
    return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.itemUpdateIndex);
  }

  /**
   * Writes "itemUpdate" with the same construction and null rules as setStart.
   */
  @Override
  public void setEnd(java.lang.Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (value == null) {
        proxyState.getRow$realm().getTable().setNull(columnInfo.itemUpdateIndex, proxyState.getRow$realm().getObjectKey());
        return;
      }
      proxyState.getRow$realm().getTable().setLong(columnInfo.itemUpdateIndex, proxyState.getRow$realm().getObjectKey(), value);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.itemUpdateIndex);
      return;
    }
    proxyState.getRow$realm().setLong(columnInfo.itemUpdateIndex, value);
  }

  /**
   * Returns a managed Task for object. It returns object itself if it already lives in this realm
   * file, a cached proxy if one exists in cache, an updated existing row when update is true and
   * the primary key matches, and a newly created row otherwise. cache maps source objects to
   * proxies so each source is handled once.
   */
  public static Task copyOrUpdate(Realm realm, QuavinexGoalEntityColumnInfo columnInfo,
      Task object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only unfrozen managed objects get the same-realm shortcut; frozen ones fall through to the
    // copy path.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        // An object managed by a realm on another thread is rejected before any path comparison.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file means the object is already managed here, so it is returned
        // unchanged.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object seen earlier in this copy operation reuses its proxy, which keeps duplicates
    // inside one batch from being copied twice.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Task) cachedRealmObject;
    }

    Task realmObject = null;
    // canUpdate starts as the caller's flag and is cleared when no row has this primary key, so
    // the create branch then handles it.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(Task.class);
      long pkColumnIndex = columnInfo.idIndex;
      // The lookup is by "id", using the title as key. For example, title "a1" with an existing
      // row at key 7 makes the proxy bind to row 7.
      long rowIndex = table.findFirstString(pkColumnIndex, object.getTitle());
      // No existing row means that even an update request becomes an insert.
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // Fills the thread-local context so the proxy constructor's injection binds to the found
          // row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new QuavinexGoalEntityProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // Clearing in finally keeps a failed construction from leaving the row in the context
          // for the next proxy on this thread.
          objectContext.clear();
        }
      }
    }

    // The update branch rewrites all six columns, including nulls, on the matched row through
    // OsObjectBuilder.
    if (canUpdate) {
      Table table = realm.getTable(Task.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.idIndex, object.getTitle());
      builder.addBoolean(columnInfo.enabledIndex, object.getArchived());
      builder.addInteger(columnInfo.valueIndex, object.getValue());
      builder.addInteger(columnInfo.syncUpdateIndex, object.getStart());
      builder.addInteger(columnInfo.itemUpdateIndex, object.getEnd());
      builder.addBoolean(columnInfo.isItemDeletedIndex, object.getReaded());
      // Applies the builder's values to the row matched by primary key; realmObject already points
      // at that row.
      builder.updateExistingTopLevelObject();
    } else {
      // The cache is checked again before creating, so a source object mapped to a proxy is never
      // inserted a second time.
      RealmObjectProxy cachedCopy = cache.get(object);
      if (cachedCopy != null) {
        realmObject = (Task) cachedCopy;
      } else {
        Table table = realm.getTable(Task.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idIndex, object.getTitle());
        builder.addBoolean(columnInfo.enabledIndex, object.getArchived());
        builder.addInteger(columnInfo.valueIndex, object.getValue());
        builder.addInteger(columnInfo.syncUpdateIndex, object.getStart());
        builder.addInteger(columnInfo.itemUpdateIndex, object.getEnd());
        builder.addBoolean(columnInfo.isItemDeletedIndex, object.getReaded());

        // The builder creates the row with all six values at once, then the proxy is attached to
        // it.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema here, not from the columnInfo parameter used
        // in the update path.
        copyContext.set(realm, row, realm.getSchema().getColumnInfo(Task.class), false, Collections.<String> emptyList());
        realmObject = new QuavinexGoalEntityProxy();
        copyContext.clear();
        cache.put(object, (RealmObjectProxy) realmObject);
      }
    }
    return realmObject;
  }

  /**
   * Inserts one object without creating a proxy and returns the new row key. Null optional fields
   * are skipped, so their cells keep the table default.
   */
  public static long insert(Realm realm, Task object, Map<RealmModel, Long> cache) {
    // An unfrozen object already managed by this realm file returns its own key and writes
    // nothing.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Task.class);
    long tableNativePtr = table.getNativePtr();
    QuavinexGoalEntityColumnInfo columnInfo = (QuavinexGoalEntityColumnInfo) realm.getSchema().getColumnInfo(Task.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.getTitle();
    // A row with the same primary key must not exist yet
    if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : -1L) != -1L) {
      // A matching primary key aborts the insert with a duplicate-key error; throw null only ends
      // the branch for the compiler.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      throw null;
    }
    // A null title skips the lookup above and goes straight to row creation with a null key.
    long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    cache.put(object, rowKey);
    // Each optional column is written only when non-null, unlike insertOrUpdate, which writes an
    // explicit null.
    Boolean enabled = object.getArchived();
    if (enabled != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowKey, enabled, false);
    }
    Number value = object.getValue();
    if (value != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowKey, value.longValue(), false);
    }
    Number syncUpdate = object.getStart();
    if (syncUpdate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowKey, syncUpdate.longValue(), false);
    }
    Number itemUpdate = object.getEnd();
    if (itemUpdate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowKey, itemUpdate.longValue(), false);
    }
    Boolean isItemDeleted = object.getReaded();
    if (isItemDeleted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowKey, isItemDeleted, false);
    }
    return rowKey;
  }

  /**
   * Batch version of insert. It resolves the table, pointer and column info once, then handles
   * each object like insert, but records managed objects in cache instead of returning keys.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Task.class);
    long tableNativePtr = table.getNativePtr();
    QuavinexGoalEntityColumnInfo columnInfo = (QuavinexGoalEntityColumnInfo) realm.getSchema().getColumnInfo(Task.class);
    long pkColumnIndex = columnInfo.idIndex;
    while (objects.hasNext()) {
      Task object = (Task) objects.next();
      // Objects already recorded in cache are skipped, so repeats in the iterator are inserted
      // once.
      if (cache.containsKey(object)) {
        continue;
      }
      // Objects managed by this realm file are cached with their existing key and not rewritten.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // Duplicate primary keys throw partway through the batch, after the objects before them have
      // been written.
      String primaryKeyValue = object.getTitle();
      // A row with the same primary key must not exist yet
      if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue) : -1L) != -1L) {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        throw null;
      }
      long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      cache.put(object, rowKey);
      Boolean enabled = object.getArchived();
      if (enabled != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowKey, enabled, false);
      }
      Number value = object.getValue();
      if (value != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowKey, value.longValue(), false);
      }
      Number syncUpdate = object.getStart();
      if (syncUpdate != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowKey, syncUpdate.longValue(), false);
      }
      Number itemUpdate = object.getEnd();
      if (itemUpdate != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowKey, itemUpdate.longValue(), false);
      }
      Boolean isItemDeleted = object.getReaded();
      if (isItemDeleted != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowKey, isItemDeleted, false);
      }
    }
  }

  /**
   * Upserts one object by primary key and returns the row key, reusing an existing row or creating
   * one.
   */
  public static long insertOrUpdate(Realm realm, Task object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(Task.class);
    long tableNativePtr = table.getNativePtr();
    QuavinexGoalEntityColumnInfo columnInfo = (QuavinexGoalEntityColumnInfo) realm.getSchema().getColumnInfo(Task.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.getTitle();
    long foundRowKey;
    // A null primary key is never looked up, so it always leads to creating a row.
    if (primaryKeyValue != null) {
      foundRowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    } else {
      foundRowKey = -1L;
    }
    // Reuse the row with this primary key, or create it
    long rowKey = foundRowKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue) : foundRowKey;
    // Every optional column below is set, to null when the source value is null. For example, a
    // reused row whose "enabled" was true and a source with getArchived() null ends with a null
    // "enabled".
    cache.put(object, rowKey);
    // Setting null explicitly matters here because the row may already hold older values.
    Boolean enabled = object.getArchived();
    if (enabled != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowKey, enabled, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, rowKey, false);
    }
    Number value = object.getValue();
    if (value != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowKey, value.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowKey, false);
    }
    Number syncUpdate = object.getStart();
    if (syncUpdate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowKey, syncUpdate.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowKey, false);
    }
    Number itemUpdate = object.getEnd();
    if (itemUpdate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowKey, itemUpdate.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowKey, false);
    }
    Boolean isItemDeleted = object.getReaded();
    if (isItemDeleted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowKey, isItemDeleted, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowKey, false);
    }
    return rowKey;
  }

  /**
   * Batch upsert. It shares one table lookup across all objects and applies insertOrUpdate's
   * column rules to each object not already in cache or managed by this realm file.
   */
  public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Task.class);
    long tableNativePtr = table.getNativePtr();
    QuavinexGoalEntityColumnInfo columnInfo = (QuavinexGoalEntityColumnInfo) realm.getSchema().getColumnInfo(Task.class);
    long pkColumnIndex = columnInfo.idIndex;
    while (objects.hasNext()) {
      Task object = (Task) objects.next();
      // The cache check makes repeated objects in the iterator cost one write.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // Lookup by title as primary key; -1L marks both "no match" and "null key".
      String primaryKeyValue = object.getTitle();
      long rowKey;
      if (primaryKeyValue != null) {
        rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      } else {
        rowKey = -1L;
      }
      // Reuse the row with this primary key, or create it
      if (rowKey == -1L) {
        // Creates the row only when the lookup found nothing, otherwise the existing row is
        // overwritten column by column.
        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowKey);
      // Columns are written with explicit nulls, matching insertOrUpdate.
      Boolean enabled = object.getArchived();
      if (enabled != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledIndex, rowKey, enabled, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.enabledIndex, rowKey, false);
      }
      Number value = object.getValue();
      if (value != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.valueIndex, rowKey, value.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowKey, false);
      }
      Number syncUpdate = object.getStart();
      if (syncUpdate != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowKey, syncUpdate.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowKey, false);
      }
      Number itemUpdate = object.getEnd();
      if (itemUpdate != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowKey, itemUpdate.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowKey, false);
      }
      Boolean isItemDeleted = object.getReaded();
      if (isItemDeleted != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowKey, isItemDeleted, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowKey, false);
      }
    }
  }

  /**
   * Labels are the stored column names, not the Task property names, so getArchived prints under
   * "enabled" and getReaded under "isItemDeleted".
   */
  @Override
  public String toString() {
    // An invalid object prints a fixed text, because the getters below would fail their validity
    // check.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("QuavinexGoalEntity");
    stringBuilder.append(" = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getTitle());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enabled:");
    stringBuilder.append(getArchived() != null ? getArchived() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{value:");
    stringBuilder.append(getValue() != null ? getValue() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{syncUpdate:");
    stringBuilder.append(getStart() != null ? getStart() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{itemUpdate:");
    stringBuilder.append(getEnd() != null ? getEnd() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isItemDeleted:");
    stringBuilder.append(getReaded() != null ? getReaded() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Hashes row identity (realm path, table name, object key), not field values, so two proxies for
   * the same row hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Uses the 17/31 multiply-and-add scheme; a null path or table name adds 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits by XOR of its high and low halves; key 1 contributes 1,
    // and key 2^32 also contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they share file path, frozen state, realm version, table and
   * object key.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass comparison means a plain Task is never equal to a proxy, even with the same values.
    if (o == null || getClass() != o.getClass()) return false;

    QuavinexGoalEntityProxy aQuavinexGoalEntity = (QuavinexGoalEntityProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aQuavinexGoalEntity.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen and a live proxy for the same row are unequal.
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies read at different realm versions are unequal even for the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aQuavinexGoalEntity.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key decides identity within the table.
    if (proxyState.getRow$realm().getObjectKey() != aQuavinexGoalEntity.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Holds the native column index for each of the six columns. copy transfers all of them
   * together, so another ColumnInfo instance can take on the same mapping.
   */
  public static final class QuavinexGoalEntityColumnInfo extends ColumnInfo {
    public long idIndex;
    public long enabledIndex;
    public long valueIndex;
    public long syncUpdateIndex;
    public long itemUpdateIndex;
    public long isItemDeletedIndex;

    /**
     * Resolves indexes by column name from the schema stored in the file, so the fields hold
     * whatever positions that schema has.
     */
    public QuavinexGoalEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // 6 must match the number of addColumnDetails calls below and the count in the static schema
      // block.
      super(6, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QuavinexGoalEntity");
      idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      enabledIndex = addColumnDetails("enabled", "enabled", objectSchemaInfo);
      valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
      syncUpdateIndex = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
      itemUpdateIndex = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
      isItemDeletedIndex = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
    }

    /**
     * Both arguments must be QuavinexGoalEntityColumnInfo; any other ColumnInfo type fails the
     * cast with ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      QuavinexGoalEntityColumnInfo src = (QuavinexGoalEntityColumnInfo) rawSrc;
      QuavinexGoalEntityColumnInfo dst = (QuavinexGoalEntityColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.enabledIndex = src.enabledIndex;
      dst.valueIndex = src.valueIndex;
      dst.syncUpdateIndex = src.syncUpdateIndex;
      dst.itemUpdateIndex = src.itemUpdateIndex;
      dst.isItemDeletedIndex = src.isItemDeletedIndex;
    }
  }
}
