/*
 * Binds Measurement objects to rows of the Realm table "GlucoseGoalTargetAreaEntity", which has a
 * string primary key id, two nullable integer columns startTime and endTime and a nullable float
 * targetValue. The static schema declares that layout, and the nested column-info class turns the
 * column names into column keys. Each instance reads and writes its row through proxyState and
 * columnInfo, which realm$injectObjectContext fills from the thread-local object context. The
 * static insert and insertOrUpdate methods write rows straight into the native table and record
 * object keys in the caller's map. copyOrUpdate builds managed proxies and must set that context
 * before each construction and clear it afterwards.
 */
package io.realm;

import app.goal.Measurement;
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

public final class a3_2
  extends Measurement
  implements RealmObjectProxy
{
  /**
   * Table layout this proxy expects, built once by the static block below.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Column keys for the four columns, taken from the object context at injection; every getter and
   * setter looks its column up here.
   */
  public GlucoseGoalTargetAreaEntityColumnInfo columnInfo;
  /**
   * Link to the realm and row behind this object; stays null until realm$injectObjectContext runs.
   */
  public ProxyState<Measurement> proxyState;

  static
  {
    // The property count of 4 matches the four addPersistedProperty calls that follow.
    OsObjectSchemaInfo.Builder localBuilder = new OsObjectSchemaInfo.Builder("GlucoseGoalTargetAreaEntity", 4);
    localBuilder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
    RealmFieldType localRealmFieldType = RealmFieldType.INTEGER;
    localBuilder.addPersistedProperty("startTime", localRealmFieldType, false, false, false);
    localBuilder.addPersistedProperty("endTime", localRealmFieldType, false, false, false);
    localBuilder.addPersistedProperty("targetValue", RealmFieldType.FLOAT, false, false, false);
    expectedObjectSchemaInfo = localBuilder.build();
  }

  /**
   * Ends the construction phase, after which the realmSet$ methods go through the validity-checked
   * row path instead of the construction path; proxyState must already be set when this body runs.
   */
  public a3_2()
  {
    proxyState.setConstructionFinished();
  }

  @Override
  public final String realmGet$id()
  {
    // Fails before the row is read if the realm is no longer usable.
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.idColKey);
  }

  @Override
  public final Long realmGet$startTime()
  {
    proxyState.realm.checkIfValid();
    // The null check is needed because getLong returns a primitive, so without it an empty cell
    // could not be told apart from a stored value.
    if (proxyState.row.isNull(columnInfo.startTimeColKey)) {
      return null;
    }
    return proxyState.row.getLong(columnInfo.startTimeColKey);
  }

  @Override
  public final Long realmGet$endTime()
  {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.endTimeColKey)) {
      return null;
    }
    return proxyState.row.getLong(columnInfo.endTimeColKey);
  }

  @Override
  public final Float realmGet$targetValue()
  {
    proxyState.realm.checkIfValid();
    // Same null handling as the integer getters, since getFloat also returns a primitive.
    if (proxyState.row.isNull(columnInfo.targetValueColKey)) {
      return null;
    }
    return proxyState.row.getFloat(columnInfo.targetValueColKey);
  }

  /**
   * Adds one object as a new row and returns its object key. A live object that already belongs to
   * a realm with the same canonical path is not copied; its existing key is returned. Frozen
   * objects and objects from other files are copied. An id already in the table raises the
   * duplicate-key error. A null id skips the lookup and creates a row with a null key.
   */
  public static long insert(Realm paramRealm, Measurement paramGlucoseGoalTargetAreaEntity, Map<RealmModel, Long> paramMap)
  {
    if ((paramGlucoseGoalTargetAreaEntity instanceof RealmObjectProxy) && (!RealmObject.isFrozen(paramGlucoseGoalTargetAreaEntity)))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramGlucoseGoalTargetAreaEntity;
      // Paths are compared, not realm instances, so a second instance opened on the same file
      // still counts as the same realm.
      if ((localRealmObjectProxy.realmGet$proxyState().realm != null) && (localRealmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(paramRealm.configuration.canonicalPath))) {
        return localRealmObjectProxy.realmGet$proxyState().row.getObjectKey();
      }
    }
    Table localTable = paramRealm.getTable(Measurement.class);
    // Raw native handle needed by the static Table.native* calls below.
    long l = localTable.nativeTableRefPtr;
    GlucoseGoalTargetAreaEntityColumnInfo localColumnInfo = (GlucoseGoalTargetAreaEntityColumnInfo)paramRealm.schema.getColumnInfo(Measurement.class);
    long idColKey = localColumnInfo.idColKey;
    String str = paramGlucoseGoalTargetAreaEntity.realmGet$id();
    // -1 means no row has this id; a null id is treated as not found without searching.
    if ((str != null ? Table.nativeFindFirstString(l, idColKey, str) : -1L) != -1L)
    {
      // The helper raises the duplicate-key error; the throw after it keeps the method from
      // falling through into row creation.
      Table.throwDuplicatePrimaryKeyException(str);
      throw null;
    }
    long objKey = OsObject.createRowWithPrimaryKey(localTable, idColKey, str);
    // The key is recorded before the fields are written, so the map holds the source-to-row link
    // even if a later write fails.
    paramMap.put(paramGlucoseGoalTargetAreaEntity, Long.valueOf(objKey));
    Number localNumber1 = paramGlucoseGoalTargetAreaEntity.realmGet$startTime();
    // Null values are skipped rather than written as null, so those cells keep whatever the new
    // row started with.
    if (localNumber1 != null) {
      Table.nativeSetLong(l, localColumnInfo.startTimeColKey, objKey, localNumber1.longValue(), false);
    }
    Number localNumber2 = paramGlucoseGoalTargetAreaEntity.realmGet$endTime();
    if (localNumber2 != null) {
      Table.nativeSetLong(l, localColumnInfo.endTimeColKey, objKey, localNumber2.longValue(), false);
    }
    Float localFloat = paramGlucoseGoalTargetAreaEntity.realmGet$targetValue();
    if (localFloat != null) {
      Table.nativeSetFloat(l, localColumnInfo.targetValueColKey, objKey, localFloat.floatValue(), false);
    }
    return objKey;
  }

  /**
   * Batch form of insert: it looks the table and column keys up once, then handles each item as
   * the single-object insert does. Items already in the map are skipped, so an object that appears
   * twice is written only once. A live object from the same file only has its existing key
   * recorded.
   */
  public static void insert(Realm paramRealm, Iterator<? extends RealmModel> paramIterator, Map<RealmModel, Long> paramMap)
  {
    Table localTable = paramRealm.getTable(Measurement.class);
    long l = localTable.nativeTableRefPtr;
    GlucoseGoalTargetAreaEntityColumnInfo localColumnInfo = (GlucoseGoalTargetAreaEntityColumnInfo)paramRealm.schema.getColumnInfo(Measurement.class);
    long idColKey = localColumnInfo.idColKey;
    while (paramIterator.hasNext())
    {
      Measurement localGlucoseGoalTargetAreaEntity = (Measurement)paramIterator.next();
      if (paramMap.containsKey(localGlucoseGoalTargetAreaEntity)) {
        continue;
      }
      if ((localGlucoseGoalTargetAreaEntity instanceof RealmObjectProxy) && (!RealmObject.isFrozen(localGlucoseGoalTargetAreaEntity)))
      {
        RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)localGlucoseGoalTargetAreaEntity;
        if ((localRealmObjectProxy.realmGet$proxyState().realm != null) && (localRealmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(paramRealm.configuration.canonicalPath)))
        {
          paramMap.put(localGlucoseGoalTargetAreaEntity, Long.valueOf(localRealmObjectProxy.realmGet$proxyState().row.getObjectKey()));
          continue;
        }
      }
      String str = localGlucoseGoalTargetAreaEntity.realmGet$id();
      if ((str != null ? Table.nativeFindFirstString(l, idColKey, str) : -1L) != -1L)
      {
        Table.throwDuplicatePrimaryKeyException(str);
        throw null;
      }
      long objKey = OsObject.createRowWithPrimaryKey(localTable, idColKey, str);
      paramMap.put(localGlucoseGoalTargetAreaEntity, Long.valueOf(objKey));
      Number localNumber1 = localGlucoseGoalTargetAreaEntity.realmGet$startTime();
      if (localNumber1 != null) {
        Table.nativeSetLong(l, localColumnInfo.startTimeColKey, objKey, localNumber1.longValue(), false);
      }
      Number localNumber2 = localGlucoseGoalTargetAreaEntity.realmGet$endTime();
      if (localNumber2 != null) {
        Table.nativeSetLong(l, localColumnInfo.endTimeColKey, objKey, localNumber2.longValue(), false);
      }
      Float localFloat = localGlucoseGoalTargetAreaEntity.realmGet$targetValue();
      if (localFloat != null) {
        Table.nativeSetFloat(l, localColumnInfo.targetValueColKey, objKey, localFloat.floatValue(), false);
      }
    }
  }

  /**
   * Upsert for one object: a row whose id matches is reused, otherwise a new row is created.
   * Unlike insert, a null field is written as null, so earlier values are cleared. For example, a
   * stored row with startTime 100 and a source whose startTime is null ends up with a null
   * startTime. A duplicate id never throws here.
   */
  public static long insertOrUpdate(Realm paramRealm, Measurement paramGlucoseGoalTargetAreaEntity, Map<RealmModel, Long> paramMap)
  {
    if ((paramGlucoseGoalTargetAreaEntity instanceof RealmObjectProxy) && (!RealmObject.isFrozen(paramGlucoseGoalTargetAreaEntity)))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramGlucoseGoalTargetAreaEntity;
      if ((localRealmObjectProxy.realmGet$proxyState().realm != null) && (localRealmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(paramRealm.configuration.canonicalPath))) {
        return localRealmObjectProxy.realmGet$proxyState().row.getObjectKey();
      }
    }
    Table localTable = paramRealm.getTable(Measurement.class);
    long l = localTable.nativeTableRefPtr;
    GlucoseGoalTargetAreaEntityColumnInfo localColumnInfo = (GlucoseGoalTargetAreaEntityColumnInfo)paramRealm.schema.getColumnInfo(Measurement.class);
    long idColKey = localColumnInfo.idColKey;
    String str = paramGlucoseGoalTargetAreaEntity.realmGet$id();
    long foundKey;
    if (str != null) {
      foundKey = Table.nativeFindFirstString(l, idColKey, str);
    } else {
      foundKey = -1L;
    }
    // -1 from the lookup selects creation; any other value is the key of the row to overwrite.
    long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(localTable, idColKey, str) : foundKey;
    paramMap.put(paramGlucoseGoalTargetAreaEntity, Long.valueOf(objKey));
    Number localNumber1 = paramGlucoseGoalTargetAreaEntity.realmGet$startTime();
    long l2 = localColumnInfo.startTimeColKey;
    if (localNumber1 != null) {
      Table.nativeSetLong(l, l2, objKey, localNumber1.longValue(), false);
    } else {
      Table.nativeSetNull(l, l2, objKey, false);
    }
    Number localNumber2 = paramGlucoseGoalTargetAreaEntity.realmGet$endTime();
    long l3 = localColumnInfo.endTimeColKey;
    if (localNumber2 != null) {
      Table.nativeSetLong(l, l3, objKey, localNumber2.longValue(), false);
    } else {
      Table.nativeSetNull(l, l3, objKey, false);
    }
    Float localFloat = paramGlucoseGoalTargetAreaEntity.realmGet$targetValue();
    long l4 = localColumnInfo.targetValueColKey;
    if (localFloat != null) {
      Table.nativeSetFloat(l, l4, objKey, localFloat.floatValue(), false);
    } else {
      Table.nativeSetNull(l, l4, objKey, false);
    }
    return objKey;
  }

  /**
   * Batch upsert that looks the table and keys up once and applies the single-object
   * insertOrUpdate rules to each item, skipping items already in the map.
   */
  public static void insertOrUpdate(Realm paramRealm, Iterator<? extends RealmModel> paramIterator, Map<RealmModel, Long> paramMap)
  {
    Table localTable = paramRealm.getTable(Measurement.class);
    long l = localTable.nativeTableRefPtr;
    GlucoseGoalTargetAreaEntityColumnInfo localColumnInfo = (GlucoseGoalTargetAreaEntityColumnInfo)paramRealm.schema.getColumnInfo(Measurement.class);
    long idColKey = localColumnInfo.idColKey;
    while (paramIterator.hasNext())
    {
      Measurement localGlucoseGoalTargetAreaEntity = (Measurement)paramIterator.next();
      if (paramMap.containsKey(localGlucoseGoalTargetAreaEntity)) {
        continue;
      }
      if ((localGlucoseGoalTargetAreaEntity instanceof RealmObjectProxy) && (!RealmObject.isFrozen(localGlucoseGoalTargetAreaEntity)))
      {
        RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)localGlucoseGoalTargetAreaEntity;
        if ((localRealmObjectProxy.realmGet$proxyState().realm != null) && (localRealmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(paramRealm.configuration.canonicalPath)))
        {
          paramMap.put(localGlucoseGoalTargetAreaEntity, Long.valueOf(localRealmObjectProxy.realmGet$proxyState().row.getObjectKey()));
          continue;
        }
      }
      String str = localGlucoseGoalTargetAreaEntity.realmGet$id();
      long objKey;
      if (str != null) {
        objKey = Table.nativeFindFirstString(l, idColKey, str);
      } else {
        objKey = -1L;
      }
      // The same variable holds either the found key or, after this branch, the key of the newly
      // created row.
      if (objKey == -1L) {
        objKey = OsObject.createRowWithPrimaryKey(localTable, idColKey, str);
      }
      paramMap.put(localGlucoseGoalTargetAreaEntity, Long.valueOf(objKey));
      Number localNumber1 = localGlucoseGoalTargetAreaEntity.realmGet$startTime();
      if (localNumber1 != null) {
        Table.nativeSetLong(l, localColumnInfo.startTimeColKey, objKey, localNumber1.longValue(), false);
      } else {
        Table.nativeSetNull(l, localColumnInfo.startTimeColKey, objKey, false);
      }
      Number localNumber2 = localGlucoseGoalTargetAreaEntity.realmGet$endTime();
      long l4 = localColumnInfo.endTimeColKey;
      if (localNumber2 != null) {
        Table.nativeSetLong(l, l4, objKey, localNumber2.longValue(), false);
      } else {
        Table.nativeSetNull(l, l4, objKey, false);
      }
      Float localFloat = localGlucoseGoalTargetAreaEntity.realmGet$targetValue();
      long l5 = localColumnInfo.targetValueColKey;
      if (localFloat != null) {
        Table.nativeSetFloat(l, l5, objKey, localFloat.floatValue(), false);
      } else {
        Table.nativeSetNull(l, l5, objKey, false);
      }
    }
  }

  /**
   * Returns a managed proxy for the given object. The boolean chooses update mode. An object owned
   * by a realm on another thread is rejected. One already in a realm with the same path is
   * returned unchanged. One already copied in this run, per the map, returns its earlier proxy, so
   * an object reachable twice is copied once. In update mode with a matching id, the existing row
   * is overwritten; otherwise a new row is created.
   */
  public static Measurement copyOrUpdate(Realm paramRealm, GlucoseGoalTargetAreaEntityColumnInfo paramColumnInfo, Measurement paramGlucoseGoalTargetAreaEntity, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap, Set<ImportFlag> paramSet)
  {
    if ((paramGlucoseGoalTargetAreaEntity instanceof RealmObjectProxy) && (!RealmObject.isFrozen(paramGlucoseGoalTargetAreaEntity)))
    {
      RealmObjectProxy localRealmObjectProxy2 = (RealmObjectProxy)paramGlucoseGoalTargetAreaEntity;
      if (localRealmObjectProxy2.realmGet$proxyState().realm != null)
      {
        BaseRealm localBaseRealm = localRealmObjectProxy2.realmGet$proxyState().realm;
        if (localBaseRealm.threadId != paramRealm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (localBaseRealm.configuration.canonicalPath.equals(paramRealm.configuration.canonicalPath)) {
          return paramGlucoseGoalTargetAreaEntity;
        }
      }
    }
    // Thread-local context that realm$injectObjectContext reads when a new proxy is constructed.
    ThreadLocal localObjectContext = BaseRealm.objectContext;
    BaseRealm.RealmObjectContext localRealmContext1 = (BaseRealm.RealmObjectContext)localObjectContext.get();
    RealmObjectProxy localRealmObjectProxy1 = paramMap.get(paramGlucoseGoalTargetAreaEntity);
    if (localRealmObjectProxy1 != null) {
      return (Measurement)localRealmObjectProxy1;
    }
    Measurement localObject = null;
    if (paramBoolean)
    {
      Table localTable2 = paramRealm.getTable(Measurement.class);
      long l = localTable2.findFirstString(paramColumnInfo.idColKey, paramGlucoseGoalTargetAreaEntity.realmGet$id());
      // No row with this id, so update mode is dropped and the object is created as a new row
      // instead.
      if (l == -1L) {
        paramBoolean = false;
      } else {
        try
        {
          // The context must hold the realm, row and column info before the constructor runs,
          // because injection reads them from here.
          localRealmContext1.set(paramRealm, localTable2.getUncheckedRow(l), paramColumnInfo, false, Collections.emptyList());
          localObject = new a3_2();
          ((Map)paramMap).put(paramGlucoseGoalTargetAreaEntity, localObject);
        }
        finally
        {
          // The finally block clears the context even if construction throws, so a stale row is
          // never injected into a later proxy.
          localRealmContext1.clear();
        }
      }
    }
    if (paramBoolean)
    {
      Table localTable1 = paramRealm.getTable(Measurement.class);
      // All four columns are written from the source, replacing every stored value, null ones
      // included, on the row bound in the branch above.
      OsObjectBuilder localOsObjectBuilder1 = new OsObjectBuilder(localTable1, paramSet);
      localOsObjectBuilder1.addString(paramColumnInfo.idColKey, paramGlucoseGoalTargetAreaEntity.realmGet$id());
      localOsObjectBuilder1.addInteger(paramColumnInfo.startTimeColKey, paramGlucoseGoalTargetAreaEntity.realmGet$startTime());
      localOsObjectBuilder1.addInteger(paramColumnInfo.endTimeColKey, paramGlucoseGoalTargetAreaEntity.realmGet$endTime());
      localOsObjectBuilder1.addFloat(paramColumnInfo.targetValueColKey, paramGlucoseGoalTargetAreaEntity.realmGet$targetValue());
      localOsObjectBuilder1.updateExistingTopLevelObject();
    }
    else
    {
      RealmObjectProxy cachedProxy = paramMap.get(paramGlucoseGoalTargetAreaEntity);
      if (cachedProxy != null)
      {
        localObject = (Measurement)cachedProxy;
      }
      else
      {
        Table localTable3 = paramRealm.getTable(Measurement.class);
        OsObjectBuilder localOsObjectBuilder2 = new OsObjectBuilder(localTable3, paramSet);
        localOsObjectBuilder2.addString(paramColumnInfo.idColKey, paramGlucoseGoalTargetAreaEntity.realmGet$id());
        localOsObjectBuilder2.addInteger(paramColumnInfo.startTimeColKey, paramGlucoseGoalTargetAreaEntity.realmGet$startTime());
        localOsObjectBuilder2.addInteger(paramColumnInfo.endTimeColKey, paramGlucoseGoalTargetAreaEntity.realmGet$endTime());
        localOsObjectBuilder2.addFloat(paramColumnInfo.targetValueColKey, paramGlucoseGoalTargetAreaEntity.realmGet$targetValue());
        // Creates the row with all four values in one step; the ImportFlag set passed to the
        // builder governs how the values are applied.
        UncheckedRow localUncheckedRow = localOsObjectBuilder2.createNewObject();
        BaseRealm.RealmObjectContext localRealmContext2 = (BaseRealm.RealmObjectContext)localObjectContext.get();
        // Binds the new row into the context just before construction, as in the update branch.
        localRealmContext2.set(paramRealm, localUncheckedRow, paramRealm.schema.getColumnInfo(Measurement.class), false, Collections.emptyList());
        localObject = new a3_2();
        localRealmContext2.clear();
        ((Map)paramMap).put(paramGlucoseGoalTargetAreaEntity, localObject);
      }
    }
    return localObject;
  }

  /**
   * Two proxies are equal only if they are exactly this class and share the canonical path, frozen
   * state, realm version, table name and object key. The same row seen at two different versions
   * is therefore unequal.
   */
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (paramObject != null)
    {
      Class localClass = paramObject.getClass();
      // An exact class match is required, so an instance of any other class is never equal.
      if (a3_2.class == localClass)
      {
        a3_2 localProxy = (a3_2)paramObject;
        BaseRealm localBaseRealm1 = proxyState.realm;
        BaseRealm localBaseRealm2 = localProxy.proxyState.realm;
        String path1 = localBaseRealm1.configuration.canonicalPath;
        String path2 = localBaseRealm2.configuration.canonicalPath;
        if (path1 != null ? !path1.equals(path2) : path2 != null) {
          return false;
        }
        if (localBaseRealm1.isFrozen() != localBaseRealm2.isFrozen()) {
          return false;
        }
        // Each snapshot version counts separately, so proxies of one row taken before and after a
        // commit differ.
        if (!localBaseRealm1.sharedRealm.getVersionID().equals(localBaseRealm2.sharedRealm.getVersionID())) {
          return false;
        }
        String tableName1 = proxyState.row.getTable().getName();
        String tableName2 = localProxy.proxyState.row.getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) {
          return false;
        }
        return proxyState.row.getObjectKey() == localProxy.proxyState.row.getObjectKey();
      }
    }
    return false;
  }

  /**
   * Mixes path, table name and object key, which equal proxies always share. Version and frozen
   * state are left out, and that stays consistent with equals. For example, if both hashes were 0
   * and the key were 5, the result would be (527·31)·31 + 5 = 506452.
   */
  @Override
  public final int hashCode()
  {
    ProxyState<Measurement> localProxyState = proxyState;
    String path = localProxyState.realm.configuration.canonicalPath;
    String tableName = localProxyState.row.getTable().getName();
    long objectKey = proxyState.row.getObjectKey();
    return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
      + (int)(objectKey >>> 32 ^ objectKey);
  }

  @Override
  public final String toString()
  {
    // A deleted or closed object prints a fixed marker instead of reading its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder localStringBuilder = android.support.v4.media.b_2.c("GlucoseGoalTargetAreaEntity = proxy[", "{id:");
    localStringBuilder.append(realmGet$id());
    localStringBuilder.append("}");
    localStringBuilder.append(",");
    localStringBuilder.append("{startTime:");
    // Null fields are printed as the text "null".
    n0_2.a(localStringBuilder, realmGet$startTime() != null ? realmGet$startTime() : "null", "}", ",", "{endTime:");
    n0_2.a(localStringBuilder, realmGet$endTime() != null ? realmGet$endTime() : "null", "}", ",", "{targetValue:");
    return m0_2.a(localStringBuilder, realmGet$targetValue() != null ? realmGet$targetValue() : "null", "}", "]");
  }

  /**
   * Sets up proxyState once from the thread-local context; later calls return early because the
   * field is already set. It must run while copyOrUpdate or another caller has filled the context.
   */
  @Override
  public final void realm$injectObjectContext()
  {
    if (proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext localRealmContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    columnInfo = (GlucoseGoalTargetAreaEntityColumnInfo)localRealmContext.columnInfo;
    ProxyState localProxyState = new ProxyState<>(this);
    proxyState = localProxyState;
    localProxyState.realm = localRealmContext.realm;
    localProxyState.row = localRealmContext.row;
    // Carries over whether setters may write during construction, which the realmSet$ methods
    // check.
    localProxyState.acceptDefaultValue = localRealmContext.acceptDefaultValue;
    localProxyState.excludeFields = localRealmContext.excludedFields;
  }

  /**
   * Outside construction, any change to the id is rejected with this message. During construction,
   * nothing is written, because the key is fixed when the row is created.
   */
  @Override
  public final void realmSet$id(String paramString)
  {
    ProxyState<Measurement> localProxyState = proxyState;
    if (!localProxyState.underConstruction) {
      throw l0_2.a(localProxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  /**
   * During construction, the value is written only when default values are accepted, and it goes
   * through the table by object key. After construction, the realm is checked first and the row is
   * written directly. Null clears the cell in both cases.
   */
  @Override
  public final void realmSet$endTime(Long paramLong)
  {
    ProxyState<Measurement> localProxyState = proxyState;
    if (localProxyState.underConstruction)
    {
      if (!localProxyState.acceptDefaultValue) {
        return;
      }
      Row localRow = localProxyState.row;
      if (paramLong == null)
      {
        localRow.getTable().setNull(columnInfo.endTimeColKey, localRow.getObjectKey());
        return;
      }
      localRow.getTable().setLong(columnInfo.endTimeColKey, localRow.getObjectKey(), paramLong);
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramLong == null)
    {
      proxyState.row.setNull(columnInfo.endTimeColKey);
      return;
    }
    proxyState.row.setLong(columnInfo.endTimeColKey, paramLong.longValue());
  }

  /**
   * Same two-phase rule as realmSet$endTime, applied to the startTime column.
   */
  @Override
  public final void realmSet$startTime(Long paramLong)
  {
    ProxyState<Measurement> localProxyState = proxyState;
    if (localProxyState.underConstruction)
    {
      if (!localProxyState.acceptDefaultValue) {
        return;
      }
      Row localRow = localProxyState.row;
      if (paramLong == null)
      {
        localRow.getTable().setNull(columnInfo.startTimeColKey, localRow.getObjectKey());
        return;
      }
      localRow.getTable().setLong(columnInfo.startTimeColKey, localRow.getObjectKey(), paramLong);
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramLong == null)
    {
      proxyState.row.setNull(columnInfo.startTimeColKey);
      return;
    }
    proxyState.row.setLong(columnInfo.startTimeColKey, paramLong.longValue());
  }

  /**
   * Same two-phase rule as the integer setters, writing the targetValue float column.
   */
  @Override
  public final void realmSet$targetValue(Float paramFloat)
  {
    ProxyState<Measurement> localProxyState = proxyState;
    if (localProxyState.underConstruction)
    {
      if (!localProxyState.acceptDefaultValue) {
        return;
      }
      Row localRow = localProxyState.row;
      if (paramFloat == null)
      {
        localRow.getTable().setNull(columnInfo.targetValueColKey, localRow.getObjectKey());
        return;
      }
      localRow.getTable().setFloat(columnInfo.targetValueColKey, localRow.getObjectKey(), paramFloat);
      return;
    }
    localProxyState.realm.checkIfValid();
    if (paramFloat == null)
    {
      proxyState.row.setNull(columnInfo.targetValueColKey);
      return;
    }
    proxyState.row.setFloat(columnInfo.targetValueColKey, paramFloat.floatValue());
  }

  @Override
  public final ProxyState<?> realmGet$proxyState()
  {
    return proxyState;
  }

  /**
   * Holds the native key of each of the four columns. The keys are filled from the schema and can
   * be overwritten by copy.
   */
  public static final class GlucoseGoalTargetAreaEntityColumnInfo
    extends ColumnInfo
  {
    public long endTimeColKey;
    public long idColKey;
    public long startTimeColKey;
    public long targetValueColKey;

    public GlucoseGoalTargetAreaEntityColumnInfo(OsSchemaInfo paramOsSchemaInfo)
    {
      // 4 is the number of columns registered below.
      super(4, true);
      OsObjectSchemaInfo localOsObjectSchemaInfo = paramOsSchemaInfo.getObjectSchemaInfo("GlucoseGoalTargetAreaEntity");
      // Each key is found by name in the object's schema; the public and internal names are the
      // same here.
      idColKey = addColumnDetails("id", "id", localOsObjectSchemaInfo);
      startTimeColKey = addColumnDetails("startTime", "startTime", localOsObjectSchemaInfo);
      endTimeColKey = addColumnDetails("endTime", "endTime", localOsObjectSchemaInfo);
      targetValueColKey = addColumnDetails("targetValue", "targetValue", localOsObjectSchemaInfo);
    }

    /**
     * Copies the keys from the first argument into the second, so the order of the arguments sets
     * the direction.
     */
    @Override
    public final void copy(ColumnInfo paramColumnInfo1, ColumnInfo paramColumnInfo2)
    {
      GlucoseGoalTargetAreaEntityColumnInfo localColumnInfo1 = (GlucoseGoalTargetAreaEntityColumnInfo)paramColumnInfo1;
      GlucoseGoalTargetAreaEntityColumnInfo localColumnInfo2 = (GlucoseGoalTargetAreaEntityColumnInfo)paramColumnInfo2;
      localColumnInfo2.idColKey = localColumnInfo1.idColKey;
      localColumnInfo2.startTimeColKey = localColumnInfo1.startTimeColKey;
      localColumnInfo2.endTimeColKey = localColumnInfo1.endTimeColKey;
      localColumnInfo2.targetValueColKey = localColumnInfo1.targetValueColKey;
    }
  }

  /**
   * Returns the stored id.
   */
  @Override
  public String a() {
    return realmGet$id();
  }

  @Override
  public Long Q() {
    return realmGet$startTime();
  }

  @Override
  public Long c1() {
    return realmGet$endTime();
  }

  @Override
  public Float Y0() {
    return realmGet$targetValue();
  }

  /**
   * Writes the id column, so after construction it hits the primary-key rejection in realmSet$id.
   */
  @Override
  public void setKey(String value) {
    realmSet$id(value);
  }

  /**
   * Writes the startTime column.
   */
  @Override
  public void setCode(Long value) {
    realmSet$startTime(value);
  }

  /**
   * Writes the endTime column.
   */
  @Override
  public void setStamp(Long value) {
    realmSet$endTime(value);
  }

  /**
   * Writes the targetValue column.
   */
  @Override
  public void setWeight(Float value) {
    realmSet$targetValue(value);
  }
}
