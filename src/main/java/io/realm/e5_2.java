/*
 * Backs a SessionRecord with a row of the "ProductDataEntity" table, whose two persisted
 * properties are object links named "cardiolyse" and "heartMatters". An instance takes its realm,
 * row and column indices from the thread-local object context when it is constructed, and its
 * getters and setters then read and write those two link columns directly. The static
 * copyOrUpdate, insert, insertList, insertOrUpdate and insertOrUpdateList methods turn an object
 * graph into rows. They share a cache keyed by source object, so an object reached twice is
 * written once, and linked objects are handed to the two linked types' proxies. equals and
 * hashCode identify an object by realm path, table name and object key, not by field values.
 */
package io.realm;

import app.model4.ProfileRecord;
import app.model4.SessionRecord;
import app.model4.SettingsRecord;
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

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class e5_2 extends SessionRecord
    implements RealmObjectProxy {

  /**
   * Schema this proxy expects for "ProductDataEntity", built once when the class loads by
   * createExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo =
      createExpectedObjectSchemaInfo();

  /**
   * Column indices for the two link columns, taken from the object context so they match the
   * schema of the realm the row belongs to.
   */
  public ProductDataEntityColumnInfo columnInfo;
  /**
   * Holds realm, row and construction flags; it stays null until realm$injectObjectContext runs,
   * and every accessor dereferences it.
   */
  public ProxyState<SessionRecord> proxyState;

  /**
   * Must run while BaseRealm.objectContext holds this object's realm and row, as copyOrUpdate
   * arranges; marking construction finished ends the underConstruction window that the setters
   * check.
   */
  public e5_2() {
    realm$injectObjectContext();
    proxyState.setConstructionFinished();
  }

  @Override
  public final void realm$injectObjectContext() {
    // The early return makes injection happen only once, so a later call cannot replace the realm
    // or row.
    if (proxyState != null) {
      return;
    }
    // Reads values the caller placed in the thread-local context before constructing; that caller
    // clears the context afterwards.
    final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
    columnInfo = (ProductDataEntityColumnInfo) realmContext.columnInfo;
    proxyState = new ProxyState<SessionRecord>(this);
    proxyState.realm = realmContext.realm;
    proxyState.row = realmContext.row;
    proxyState.acceptDefaultValue = realmContext.acceptDefaultValue;
    proxyState.excludeFields = realmContext.excludedFields;
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public final SettingsRecord getDescriptor() {
    // The realm is checked before the row is read, so a closed or otherwise unusable realm fails
    // here rather than in the row access.
    proxyState.realm.checkIfValid();
    // An unset link yields null instead of resolving an empty key.
    if (proxyState.row.isNullLink(columnInfo.cardiolyseIndex)) {
      return null;
    }
    // Resolves the stored object key to a managed SettingsRecord in the same realm; the empty list
    // excludes no fields.
    return (SettingsRecord) proxyState.realm.get(SettingsRecord.class, proxyState.row.getLink(columnInfo.cardiolyseIndex), Collections.<String>emptyList());
  }

  @Override
  public final void setSettings(SettingsRecord settings) {
    // While underConstruction is set, a write only happens when the context accepts default values
    // and "cardiolyse" is not in the excluded fields; otherwise the value is silently dropped.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("cardiolyse")) {
        return;
      }
      // Unmanaged objects are copied into the Realm before they are linked.
      if (settings != null && !(settings instanceof RealmObjectProxy)) {
        final Realm realm = (Realm)proxyState.realm;
        settings = realm.copyToRealm(settings);
      }

      final Row row = proxyState.row;
      if (settings == null) {
        row.nullifyLink(columnInfo.cardiolyseIndex);
      } else {
        // The object is validated before its row key is taken for the link.
        proxyState.checkValidObject(settings);
        row.getTable().setLink(columnInfo.cardiolyseIndex, row.getObjectKey(), ((RealmObjectProxy) settings).realmGet$proxyState().row.getObjectKey(), true);
      }
    } else {
      // Outside construction the value is cast straight to RealmObjectProxy and nothing is copied
      // into the realm, so a non-null argument has to be a managed object here.
      proxyState.realm.checkIfValid();
      // Null clears the link rather than storing a key.
      if (settings == null) {
        proxyState.row.nullifyLink(columnInfo.cardiolyseIndex);
      } else {
        proxyState.checkValidObject(settings);
        proxyState.row.setLink(columnInfo.cardiolyseIndex, ((RealmObjectProxy)settings).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  @Override
  public final ProfileRecord getMetadata() {
    // Same lookup as getDescriptor, on the heartMatters column and resolving to ProfileRecord.
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.heartMattersIndex)) {
      return null;
    }
    return (ProfileRecord) proxyState.realm.get(ProfileRecord.class, proxyState.row.getLink(columnInfo.heartMattersIndex), Collections.<String>emptyList());
  }

  @Override
  public final void setProfile(ProfileRecord profile) {
    // Same two-branch rules as setSettings, with "heartMatters" as the field name checked against
    // the excluded fields.
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        return;
      }
      if (proxyState.excludeFields.contains("heartMatters")) {
        return;
      }
      // Unmanaged objects are copied into the Realm before they are linked.
      if (profile != null && !(profile instanceof RealmObjectProxy)) {
        final Realm realm = (Realm)proxyState.realm;
        profile = realm.copyToRealm(profile);
      }

      final Row row = proxyState.row;
      if (profile == null) {
        row.nullifyLink(columnInfo.heartMattersIndex);
      } else {
        proxyState.checkValidObject(profile);
        row.getTable().setLink(columnInfo.heartMattersIndex, row.getObjectKey(), ((RealmObjectProxy) profile).realmGet$proxyState().row.getObjectKey(), true);
      }
    } else {
      // As in setSettings, a non-null value here must already be managed, since its row key is
      // read through the proxy cast.
      proxyState.realm.checkIfValid();
      if (profile == null) {
        proxyState.row.nullifyLink(columnInfo.heartMattersIndex);
      } else {
        proxyState.checkValidObject(profile);
        proxyState.row.setLink(columnInfo.heartMattersIndex, ((RealmObjectProxy)profile).realmGet$proxyState().row.getObjectKey());
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Two persisted properties, both OBJECT links, and no computed ones; each link names the table
    // it points to.
    long[] persistedProperties = new long[2];
    long[] computedProperties = new long[0];
    RealmFieldType type = RealmFieldType.OBJECT;
    persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("cardiolyse", Property.convertFromRealmFieldType(type, false),
        "ProductCardiolyseDataEntity");
    persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("heartMatters", Property.convertFromRealmFieldType(type, false),
        "ProductMatterOfHeartsDataEntity");
    // Column indices are later found by property name in ProductDataEntityColumnInfo, so the array
    // order here only fixes what is passed to nativeAddProperties.
    OsObjectSchemaInfo info = new OsObjectSchemaInfo("ProductDataEntity");
    OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
    return info;
  }

  /**
   * Returns a managed copy of object in realm. A live proxy whose realm has the same canonical
   * path is returned unchanged, and a cache hit returns the copy made earlier in the same call
   * tree; otherwise a new row is built, its proxy created through the thread-local context, and
   * both links copied.
   */
  public static SessionRecord copyOrUpdate(Realm realm,SessionRecord object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
      if (cachedRealmObject.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().realm;
        // Live objects from a realm on another thread are refused with IllegalArgumentException;
        // frozen objects skip this whole block and are copied instead.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // A matching canonical path means the object already lives in this realm file, so no copy
        // is made.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
    // The cache maps source objects to copies already made during this pass.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SessionRecord) cachedRealmObject;
    }

    SessionRecord realmObject = null;
    RealmObjectProxy cachedObject = (RealmObjectProxy)cache.get(object);
    if (cachedObject != null) {
      realmObject = (SessionRecord) cachedObject;
    } else {
      Table table = realm.getTable(SessionRecord.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      UncheckedRow row = builder.createNewObject();
      // The context must hold realm, row and column info before new e5_2() runs, because the
      // constructor reads it, with acceptDefaultValue false and no excluded fields; clearing it
      // right after keeps later constructions on this thread from picking it up.
      realmContext.set(realm, row, realm.schema.getColumnInfo(SessionRecord.class), false, Collections.<String>emptyList());
      realmObject = new e5_2();
      realmContext.clear();
      // Caching before links are followed lets a graph that leads back here reuse this copy: if A
      // links to B and B links back to A, copying B finds A in the cache and links to it instead
      // of recursing again.
      cache.put(object, (RealmObjectProxy) realmObject);
      SettingsRecord cardiolyseObj = object.getDescriptor();
      if (cardiolyseObj == null) {
        ((e5_2)realmObject).setSettings(null);
      } else {
        // A linked object already copied in this pass is reused; otherwise the linked type's
        // copyOrUpdate makes a managed copy, which is then linked through setSettings.
        SettingsRecord cachedcardiolyse = (SettingsRecord) cache.get(cardiolyseObj);
        if (cachedcardiolyse != null) {
          ((e5_2)realmObject).setSettings(cachedcardiolyse);
        } else {
          ((e5_2)realmObject).setSettings(ProductCardiolyseDataEntityRealmProxy.copyOrUpdate(realm, (ProductCardiolyseDataEntityRealmProxy.ProductCardiolyseDataEntityColumnInfo) realm.schema.getColumnInfo(SettingsRecord.class), cardiolyseObj, cache, flags));
        }
      }
      // Same steps for the heartMatters link, delegating to the ProfileRecord proxy.
      ProfileRecord heartMattersObj = object.getMetadata();
      if (heartMattersObj == null) {
        ((e5_2)realmObject).setProfile(null);
      } else {
        ProfileRecord cachedheartMatters = (ProfileRecord) cache.get(heartMattersObj);
        if (cachedheartMatters != null) {
          ((e5_2)realmObject).setProfile(cachedheartMatters);
        } else {
          ((e5_2)realmObject).setProfile(ProductMatterOfHeartsDataEntityRealmProxy.copyOrUpdate(realm, (ProductMatterOfHeartsDataEntityRealmProxy.ProductMatterOfHeartsDataEntityColumnInfo) realm.schema.getColumnInfo(ProfileRecord.class), heartMattersObj, cache, flags));
        }
      }
      return realmObject;
    }

    return realmObject;
  }

  /**
   * Writes object as a new row and returns its key; a live proxy already in a realm with the same
   * canonical path is not written again, and its existing key is returned.
   */
  public static long insert(Realm realm, SessionRecord object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return proxy.realmGet$proxyState().row.getObjectKey();
      }
    }
    Table table = realm.getTable(SessionRecord.class);
    long tableNativePtr = table.nativeTableRefPtr;
    ProductDataEntityColumnInfo columnInfo = (ProductDataEntityColumnInfo) realm.schema.getColumnInfo(SessionRecord.class);
    long objKey = OsObject.createRow(table);
    // The key is cached before links are followed, so a cycle that leads back to object links to
    // objKey instead of inserting again.
    cache.put(object, objKey);
    SettingsRecord cardiolyseObj = object.getDescriptor();
    // A null link is left unset on the fresh row; a linked object missing from the cache is
    // inserted first, then its key stored.
    if (cardiolyseObj != null) {
      Long cacheCardiolyse = cache.get(cardiolyseObj);
      if (cacheCardiolyse == null) {
        cacheCardiolyse = ProductCardiolyseDataEntityRealmProxy.insert(realm, cardiolyseObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.cardiolyseIndex, objKey, cacheCardiolyse, false);
    }
    ProfileRecord heartMattersObj = object.getMetadata();
    // Same handling for the heartMatters link.
    if (heartMattersObj != null) {
      Long cacheHeartMatters = cache.get(heartMattersObj);
      if (cacheHeartMatters == null) {
        cacheHeartMatters = ProductMatterOfHeartsDataEntityRealmProxy.insert(realm, heartMattersObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.heartMattersIndex, objKey, cacheHeartMatters, false);
    }
    return objKey;
  }

  /**
   * Applies the steps of insert to each element, looking up the table and column info once for the
   * whole iteration.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SessionRecord.class);
    ProductDataEntityColumnInfo columnInfo = (ProductDataEntityColumnInfo) realm.schema.getColumnInfo(SessionRecord.class);
    SessionRecord object = null;
    while (objects.hasNext()) {
      object = (SessionRecord) objects.next();
      // Elements already in the cache are skipped, whether repeated in the iterator or inserted
      // earlier through a link; iterating [A, A] creates one row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          // An object already in this realm is recorded with its existing key, so links from later
          // elements point at its row.
          cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      // Links are written the same way as in insert, through table.setLink instead of the native
      // pointer call.
      SettingsRecord cardiolyseObj = object.getDescriptor();
      if (cardiolyseObj != null) {
        Long cacheCardiolyse = cache.get(cardiolyseObj);
        if (cacheCardiolyse == null) {
          cacheCardiolyse = ProductCardiolyseDataEntityRealmProxy.insert(realm, cardiolyseObj, cache);
        }
        table.setLink(columnInfo.cardiolyseIndex, objKey, cacheCardiolyse, false);
      }
      ProfileRecord heartMattersObj = object.getMetadata();
      if (heartMattersObj != null) {
        Long cacheHeartMatters = cache.get(heartMattersObj);
        if (cacheHeartMatters == null) {
          cacheHeartMatters = ProductMatterOfHeartsDataEntityRealmProxy.insert(realm, heartMattersObj, cache);
        }
        table.setLink(columnInfo.heartMattersIndex, objKey, cacheHeartMatters, false);
      }
    }
  }

  /**
   * Same flow as insert, but an unset link is explicitly nullified on the new row, and linked
   * objects go through insertAndReturnKey for cardiolyse and insertOrUpdate for heartMatters.
   */
  public static long insertOrUpdate(Realm realm, SessionRecord object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return proxy.realmGet$proxyState().row.getObjectKey();
      }
    }
    Table table = realm.getTable(SessionRecord.class);
    long tableNativePtr = table.nativeTableRefPtr;
    ProductDataEntityColumnInfo columnInfo = (ProductDataEntityColumnInfo) realm.schema.getColumnInfo(SessionRecord.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    SettingsRecord cardiolyseObj = object.getDescriptor();
    if (cardiolyseObj != null) {
      Long cacheCardiolyse = cache.get(cardiolyseObj);
      if (cacheCardiolyse == null) {
        cacheCardiolyse = ProductCardiolyseDataEntityRealmProxy.insertAndReturnKey(realm, cardiolyseObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.cardiolyseIndex, objKey, cacheCardiolyse, false);
    } else {
      // Writing the null keeps the stored link matching the source object when it has no linked
      // value.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.cardiolyseIndex, objKey);
    }
    ProfileRecord heartMattersObj = object.getMetadata();
    if (heartMattersObj != null) {
      Long cacheHeartMatters = cache.get(heartMattersObj);
      if (cacheHeartMatters == null) {
        // The heartMatters target is written with its own type's insertOrUpdate before its key is
        // stored.
        cacheHeartMatters = ProductMatterOfHeartsDataEntityRealmProxy.insertOrUpdate(realm, heartMattersObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.heartMattersIndex, objKey, cacheHeartMatters, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.heartMattersIndex, objKey);
    }
    return objKey;
  }

  /**
   * Per-element form of insertOrUpdate, with the same cache skip and same-realm shortcut as
   * insertList.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SessionRecord.class);
    long tableNativePtr = table.nativeTableRefPtr;
    ProductDataEntityColumnInfo columnInfo = (ProductDataEntityColumnInfo) realm.schema.getColumnInfo(SessionRecord.class);
    SessionRecord object = null;
    while (objects.hasNext()) {
      object = (SessionRecord) objects.next();
      // Skipping cached elements also skips rows already made through links earlier in this pass.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      SettingsRecord cardiolyseObj = object.getDescriptor();
      if (cardiolyseObj != null) {
        Long cacheCardiolyse = cache.get(cardiolyseObj);
        if (cacheCardiolyse == null) {
          cacheCardiolyse = ProductCardiolyseDataEntityRealmProxy.insertAndReturnKey(realm, cardiolyseObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.cardiolyseIndex, objKey, cacheCardiolyse, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.cardiolyseIndex, objKey);
      }
      ProfileRecord heartMattersObj = object.getMetadata();
      if (heartMattersObj != null) {
        Long cacheHeartMatters = cache.get(heartMattersObj);
        if (cacheHeartMatters == null) {
          cacheHeartMatters = ProductMatterOfHeartsDataEntityRealmProxy.insertOrUpdate(realm, heartMattersObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.heartMattersIndex, objKey, cacheHeartMatters, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.heartMattersIndex, objKey);
      }
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || e5_2.class != o.getClass()) return false;
    e5_2 aProductDataEntity = (e5_2)o;
    BaseRealm realm = this.proxyState.realm;
    BaseRealm otherRealm = aProductDataEntity.proxyState.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    // A frozen and a live object on the same row compare unequal.
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Objects read at different versions of the same file compare unequal even for the same row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }
    String tableName = this.proxyState.row.getTable().getName();
    String otherTableName = aProductDataEntity.proxyState.row.getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
    if (this.proxyState.row.getObjectKey() != aProductDataEntity.proxyState.row.getObjectKey()) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the path, table name and object key that equals also compares, using the 17/31
    // scheme; version and frozen state are left out, so equal objects still hash alike.
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long objKey = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: key 5 contributes 5, and key 2^32 contributes 1.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  @Override
  public final String toString() {
    // An object that is no longer valid prints "Invalid object" without touching its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ProductDataEntity = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("cardiolyse:");
    // Links are shown only by target type name or "null", never by content, e.g. ProductDataEntity
    // = proxy[{cardiolyse:null},{heartMatters:ProductMatterOfHeartsDataEntity}].
    stringBuilder.append(getDescriptor() != null ? "ProductCardiolyseDataEntity" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("heartMatters:");
    stringBuilder.append(getMetadata() != null ? "ProductMatterOfHeartsDataEntity" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Column indices for the "ProductDataEntity" table, looked up by property name in the realm's
   * schema.
   */
  public static final class ProductDataEntityColumnInfo extends ColumnInfo {

    public long cardiolyseIndex;
    public long heartMattersIndex;

    public ProductDataEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the two link columns registered below.
      super(2, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProductDataEntity");
      this.cardiolyseIndex = addColumnDetails("cardiolyse", "cardiolyse", objectSchemaInfo);
      this.heartMattersIndex = addColumnDetails("heartMatters", "heartMatters", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final ProductDataEntityColumnInfo src1 = (ProductDataEntityColumnInfo) src;
      final ProductDataEntityColumnInfo dst1 = (ProductDataEntityColumnInfo) dst;
      dst1.cardiolyseIndex = src1.cardiolyseIndex;
      dst1.heartMattersIndex = src1.heartMattersIndex;
    }
  }

  @Override
  public SettingsRecord a() {
    return getDescriptor();
  }

  @Override
  public ProfileRecord b() {
    return getMetadata();
  }
}
