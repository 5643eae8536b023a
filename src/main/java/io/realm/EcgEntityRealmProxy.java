/*
 * Maps the Realm table "EcgEntity" onto the MeasurementRealm model. Instance accessors read and
 * write the columns of one bound row, and the static methods copy unmanaged MeasurementRealm
 * graphs into a Realm. A proxy takes its realm, row and column keys from the thread-local object
 * context, which copyOrUpdate fills just before constructing one and clears right after, so
 * construction has to happen between those two calls. The schema in the static block and the keys
 * in EcgEntityColumnInfo name the same eleven columns. The copy and insert paths share one
 * identity cache keyed by source object, so a source object met twice in one call reuses a single
 * row.
 */
package io.realm;

import app.device6.DeviceRecord;
import app.details.ProductEntity;
import app.ecg2.MeasurementRealm;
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
 * Every accessor first checks that the realm is valid, then reads or writes proxyState.row. The
 * Java accessor names differ from the column names: getTitle reads id, getPriority reads pulse,
 * getTags reads values, getRank reads sampleRate, getRatings reads badges, getDescription reads
 * comment, getItems reads medicines, getOwner reads device, getStartTime reads syncUpdate,
 * getEndTime reads itemUpdate and getActive reads isItemDeleted.
 */
public final class EcgEntityRealmProxy extends MeasurementRealm
    implements RealmObjectProxy {

  /**
   * Schema for the EcgEntity table, built once in the static initializer. Its property names must
   * match the names EcgEntityColumnInfo looks up, or those lookups cannot find their columns.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  /**
   * Column keys for this table, taken from the object context when the proxy is bound. Every
   * getter and setter addresses its column through one of these keys.
   */
  public EcgEntityColumnInfo columnInfo;
  /**
   * Holds the owning realm, the bound row and the construction flags. It stays null until
   * realm$injectObjectContext runs.
   */
  public ProxyState<MeasurementRealm> proxyState;
  /**
   * Wrapper over the values column, created on the first getTags call and kept so that later calls
   * return the same RealmList.
   */
  public RealmList<Integer> valuesList;
  /**
   * The same lazy cache for the badges column, filled by getRatings.
   */
  public RealmList<Integer> badgesList;
  /**
   * The same lazy cache for the medicines link list, filled by getItems.
   */
  public RealmList<ProductEntity> medicinesList;

  static {
    // The count 11 matches the eleven properties added below and the column count passed to the
    // EcgEntityColumnInfo constructor.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EcgEntity", 11);
    // Only id carries set flags. It is the string primary key that setName guards and that
    // copyOrUpdate and the insert methods search for. The other scalar properties pass false for
    // every flag, and their getters and setters handle null throughout.
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("pulse", RealmFieldType.INTEGER, false, false, false);
    // values and badges are lists of integers stored in the row itself. They are read through
    // getValueList rather than through links to another table.
    builder.addPersistedValueListProperty("values", RealmFieldType.INTEGER_LIST);
    builder.addPersistedProperty("sampleRate", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedValueListProperty("badges", RealmFieldType.INTEGER_LIST);
    builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
    // medicines links to many MedicineEntity rows, and device links to at most one
    // MeasurementDeviceEntity row. These are the only two properties that point at other tables.
    builder.addPersistedLinkProperty("medicines", RealmFieldType.LIST, "MedicineEntity");
    builder.addPersistedLinkProperty("device", RealmFieldType.OBJECT, "MeasurementDeviceEntity");
    builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * The body dereferences proxyState, so the object context must already have been injected when
   * it runs. After this call the setters stop taking their under-construction branch and write
   * straight to the row.
   */
  public EcgEntityRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Later calls keep the first binding instead of reading the context again.
    if (proxyState != null) {
      return;
    }
    // This is the thread-local context filled by context.set in copyOrUpdate. It supplies the
    // realm, the row, the column keys, whether default values are accepted and which fields are
    // excluded.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.columnInfo = (EcgEntityColumnInfo) context.columnInfo;
    this.proxyState = new ProxyState<MeasurementRealm>(this);
    proxyState.realm = context.realm;
    proxyState.row = context.row;
    proxyState.acceptDefaultValue = context.acceptDefaultValue;
    proxyState.excludeFields = context.excludedFields;
  }

  /**
   * Reads the id primary-key column as a string, after checking that the realm is still valid.
   */
  @Override
  @SuppressWarnings("cast")
  public String getTitle() {
    proxyState.realm.checkIfValid();
      return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
  }

  /**
   * The argument is never written. During construction the call returns at once, and at any later
   * time it throws, so a stored row keeps the id it was created with.
   */
  @Override
  public void setName(String title) {
    if (proxyState.underConstruction) {
      // The primary key can only be given while the object is being created.
      return;
    }
    throw l0_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * Returns the pulse column, or null for a null cell. The stored long is narrowed to int; because
   * setMinValue writes only Integer values, the narrowing gives back what was stored.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer getPriority() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.pulseIndex)) {
      return null;
    }
    return (int) proxyState.row.getLong(columnInfo.pulseIndex);
  }

  /**
   * Writes pulse, with three cases. Under construction with defaults not accepted, the value is
   * dropped. Under construction with defaults accepted, it is written through the table by object
   * key. Otherwise the realm is checked and the row is written directly. A null argument stores a
   * null cell in both write paths.
   */
  @Override
  public void setMinValue(Integer value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        // Skip the mutation, just let the declared default value be used when this proxy is flushed to Realm
        return;
      }
      // During construction the write goes through the table, using the row's object key, rather
      // than through the row's own setters.
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.pulseIndex, row.getObjectKey());
      } else {
        row.getTable().setLong(columnInfo.pulseIndex, row.getObjectKey(), value);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.pulseIndex);
    } else {
      proxyState.row.setLong(columnInfo.pulseIndex, value);
    }
  }

  /**
   * Returns the values integer list. The first call wraps the row's list in a RealmList and caches
   * it. The wrapper stays bound to the row, so later calls see the current contents without
   * building it again.
   */
  @Override
  public RealmList<Integer> getTags() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (valuesList != null) {
      return valuesList;
    } else {
      OsList osList = proxyState.row.getValueList(columnInfo.valuesIndex, RealmFieldType.INTEGER_LIST);
      valuesList = new RealmList<Integer>(Integer.class, osList, proxyState.realm);
      return valuesList;
    }
  }

  /**
   * Replaces the whole values list: existing entries are removed, then each element of the
   * argument is appended in order. Under construction the call is skipped when defaults are not
   * accepted or when "values" is among the excluded fields; otherwise it falls through to the
   * normal write below.
   */
  @Override
  public void setLinkedIds(RealmList<Integer> values) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        // Skip the mutation, just let the declared default value be used when this proxy is flushed to Realm
        return;
      }
      if (proxyState.excludeFields.contains("values")) {
        return;
        }
      }
    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getValueList(columnInfo.valuesIndex, RealmFieldType.INTEGER_LIST);
    // Clearing first makes the call a replacement rather than an append. For example, stored
    // [1,2,3] and argument [7] leave [7], and a null argument leaves the list empty.
    osList.removeAll();
    if (values == null) {
      return;
    }
    for (Integer value : values) {
      if (value == null) {
        // Null elements are kept as null entries, so [4, null] is stored with two entries.
        osList.addNull();
      } else {
        osList.addLong((long) value);
      }
    }
  }

  /**
   * Reads sampleRate, returning null for a null cell and narrowing the long to int in the same way
   * as getPriority.
   */
  @Override
  @SuppressWarnings("cast")
  public Integer getRank() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.sampleRateIndex)) {
      return null;
    }
    return (int) proxyState.row.getLong(columnInfo.sampleRateIndex);
  }

  /**
   * Writes sampleRate, using the same three cases and null handling as setMinValue.
   */
  @Override
  public void setMaxValue(Integer value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        // Skip the mutation, just let the declared default value be used when this proxy is flushed to Realm
        return;
      }
      final Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.sampleRateIndex, row.getObjectKey());
      } else {
        row.getTable().setLong(columnInfo.sampleRateIndex, row.getObjectKey(), value);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (value == null) {
      proxyState.row.setNull(columnInfo.sampleRateIndex);
    } else {
      proxyState.row.setLong(columnInfo.sampleRateIndex, value);
    }
  }

  /**
   * Returns the badges integer list, created once and cached in badgesList in the same way as
   * getTags.
   */
  @Override
  public RealmList<Integer> getRatings() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (badgesList != null) {
      return badgesList;
    } else {
      OsList osList = proxyState.row.getValueList(columnInfo.badgesIndex, RealmFieldType.INTEGER_LIST);
      badgesList = new RealmList<Integer>(Integer.class, osList, proxyState.realm);
      return badgesList;
    }
  }

  /**
   * Replaces the badges list, using the same skip rules as setLinkedIds but keyed on "badges". A
   * null argument leaves the list empty.
   */
  @Override
  public void setLinkedNames(RealmList<Integer> values) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        // Skip the mutation, just let the declared default value be used when this proxy is flushed to Realm
        return;
      }
      if (proxyState.excludeFields.contains("badges")) {
        return;
        }
      }
    proxyState.realm.checkIfValid();
    OsList osList = proxyState.row.getValueList(columnInfo.badgesIndex, RealmFieldType.INTEGER_LIST);
    // For example, stored [4, null] and argument [null, 9] leave [null, 9], because the list is
    // emptied before the argument's elements are added.
    osList.removeAll();
    if (values == null) {
      return;
    }
    for (Integer value : values) {
      if (value == null) {
        osList.addNull();
      } else {
        osList.addLong((long) value);
      }
    }
  }

  /**
   * Reads the comment column as a string, after checking that the realm is valid.
   */
  @Override
  @SuppressWarnings("cast")
  public String getDescription() {
    proxyState.realm.checkIfValid();
      return (java.lang.String) proxyState.row.getString(columnInfo.commentIndex);
  }

  /**
   * Writes the comment column, using the same construction cases as the other scalar setters. A
   * null note stores a null cell.
   */
  @Override
  public void setNote(String note) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        // Skip the mutation, just let the declared default value be used when this proxy is flushed to Realm
        return;
      }
      final Row row = proxyState.row;
      if (note == null) {
        row.getTable().setNull(columnInfo.commentIndex, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.commentIndex, row.getObjectKey(), note);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (note == null) {
      proxyState.row.setNull(columnInfo.commentIndex);
    } else {
      proxyState.row.setString(columnInfo.commentIndex, note);
    }
  }

  /**
   * Returns the medicines links as a cached RealmList of ProductEntity. The list comes from
   * getModelList rather than getValueList because its entries are links to rows in another table.
   */
  @Override
  public RealmList<ProductEntity> getItems() {
    proxyState.realm.checkIfValid();
    // use the cached value if available
    if (medicinesList != null) {
      return medicinesList;
    } else {
      OsList osList = proxyState.row.getModelList(columnInfo.medicinesIndex);
      medicinesList = new RealmList<ProductEntity>(ProductEntity.class, osList, proxyState.realm);
      return medicinesList;
    }
  }

  /**
   * Replaces the medicines links. Under construction the call is skipped when defaults are not
   * accepted or when "medicines" is excluded, and an unmanaged argument is first turned into a
   * list of managed items. Then the stored link list is overwritten in place or rebuilt.
   */
  @Override
  public void setLinkedItems(RealmList<ProductEntity> medicines) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        // Skip the mutation, just let the declared default value be used when this proxy is flushed to Realm
        return;
      }
      if (proxyState.excludeFields.contains("medicines")) {
        return;
      }
      // An unmanaged list may hold objects that are not yet in any realm. Each such item is copied
      // in with copyToRealm and its managed copy goes into a fresh list; items that are already
      // proxies, and null items, are kept as they are. The caller's list object is not changed.
      if (medicines != null && !medicines.isManaged()) {
        Realm realm = (Realm) this.proxyState.realm;
        RealmList<ProductEntity> original = medicines;
        medicines = new RealmList<ProductEntity>();
        for (ProductEntity item : original) {
          if (item != null && !(item instanceof RealmObjectProxy)) {
            item = realm.copyToRealm(item);
          }
          medicines.add(item);
        }
      }
    }

    proxyState.realm.checkIfValid();
    OsList link = proxyState.row.getModelList(columnInfo.medicinesIndex);
    // When the new list has as many entries as the stored one, entries are overwritten position by
    // position; otherwise the stored list is cleared and rebuilt. For example, 3 stored links and
    // 3 new items take the loop below, while 3 stored links and 2 new items go to removeAll
    // followed by two addRow calls.
    int objects = (medicines == null) ? 0 : medicines.size();
    if (medicines != null && objects == link.size()) {
      for (int i = 0; i < objects; ) {
        ProductEntity item = medicines.get(i);
        // Each item is checked before its row is read, so an item that is not a valid managed
        // object is caught before any link is written for it.
        proxyState.checkValidObject(item);
        // sets the row at index i; returns the next index
        i = t0_2.a(((RealmObjectProxy) item).realmGet$proxyState().row, link, i, i, 1);
      }
      return;
    }
    // A null argument ends here with the link list empty.
    link.removeAll();
    if (medicines == null) {
      return;
    }
    for (ProductEntity item : medicines) {
      proxyState.checkValidObject(item);
      // Each link is stored as the object key of the item's proxy row, so by this point every item
      // must be a managed proxy.
      link.addRow(((RealmObjectProxy)item).realmGet$proxyState().row.getObjectKey());
    }
  }

  /**
   * Returns null when the device link is empty. Otherwise it asks the realm for a DeviceRecord
   * bound to the linked object key, with no excluded fields. Nothing is cached in this proxy,
   * unlike the list getters.
   */
  @Override
  public DeviceRecord getOwner() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNullLink(columnInfo.deviceIndex)) {
      return null;
    }
    return proxyState.realm.get(DeviceRecord.class, proxyState.row.getLink(columnInfo.deviceIndex), Collections.<String>emptyList());
  }

  /**
   * Sets or clears the device link. During construction the same default and exclusion skips as
   * the list setters apply, and an unmanaged device is copied in first. After construction the
   * device must already be a valid managed object.
   */
  @Override
  public void setOwner(DeviceRecord device) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        // Skip the mutation, just let the declared default value be used when this proxy is flushed to Realm
        return;
      }
      if (proxyState.excludeFields.contains("device")) {
        return;
      }
      // An unmanaged device has no row yet, so it is copied into the realm first, giving an object
      // key that can be linked.
      if (device != null && !(device instanceof RealmObjectProxy)) {
        device = ((Realm)proxyState.realm).copyToRealm(device);
      }
      final Row row = proxyState.row;
      if (device == null) {
        row.nullifyLink(columnInfo.deviceIndex);
      } else {
        proxyState.checkValidObject(device);
        row.getTable().setLink(columnInfo.deviceIndex, row.getObjectKey(), ((RealmObjectProxy) device).realmGet$proxyState().row.getObjectKey(), true);
      }
      return;
    }
    // After construction, a null device clears the link. Any other device is validated by
    // checkValidObject before its object key is stored.
    proxyState.realm.checkIfValid();
    if (device == null) {
      proxyState.row.nullifyLink(columnInfo.deviceIndex);
      return;
    }
    proxyState.checkValidObject(device);
    proxyState.row.setLink(columnInfo.deviceIndex, ((RealmObjectProxy) device).realmGet$proxyState().row.getObjectKey());
  }

  /**
   * Reads the syncUpdate column as a Long, or null when the cell is null.
   */
  @Override
  public Long getStartTime() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.syncUpdateIndex)) {
      return null;
    }
    return (Long) proxyState.row.getLong(columnInfo.syncUpdateIndex);
  }

  /**
   * Writes syncUpdate, using the same construction cases and null handling as the other scalar
   * setters.
   */
  @Override
  public void setCreatedTime(Long createdTime) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        // Skip the mutation, just let the declared default value be used when this proxy is flushed to Realm
        return;
      }
      final Row row = proxyState.row;
      if (createdTime == null) {
        row.getTable().setNull(columnInfo.syncUpdateIndex, row.getObjectKey());
      } else {
        row.getTable().setLong(columnInfo.syncUpdateIndex, row.getObjectKey(), createdTime);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (createdTime == null) {
      proxyState.row.setNull(columnInfo.syncUpdateIndex);
    } else {
      proxyState.row.setLong(columnInfo.syncUpdateIndex, createdTime);
    }
  }

  /**
   * Reads the itemUpdate column as a Long, or null when the cell is null.
   */
  @Override
  public Long getEndTime() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.itemUpdateIndex)) {
      return null;
    }
    return (Long) proxyState.row.getLong(columnInfo.itemUpdateIndex);
  }

  /**
   * Writes itemUpdate, using the same construction cases and null handling as the other scalar
   * setters. setUpdatedTime forwards here.
   */
  @Override
  public void setUpdatedAt(Long updatedAt) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        // Skip the mutation, just let the declared default value be used when this proxy is flushed to Realm
        return;
      }
      final Row row = proxyState.row;
      if (updatedAt == null) {
        row.getTable().setNull(columnInfo.itemUpdateIndex, row.getObjectKey());
      } else {
        row.getTable().setLong(columnInfo.itemUpdateIndex, row.getObjectKey(), updatedAt);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (updatedAt == null) {
      proxyState.row.setNull(columnInfo.itemUpdateIndex);
    } else {
      proxyState.row.setLong(columnInfo.itemUpdateIndex, updatedAt);
    }
  }

  /**
   * Reads the isItemDeleted column as a Boolean, or null when the cell is null.
   */
  @Override
  public Boolean getActive() {
    proxyState.realm.checkIfValid();
    if (proxyState.row.isNull(columnInfo.isItemDeletedIndex)) {
      return null;
    }
    return (Boolean) proxyState.row.getBoolean(columnInfo.isItemDeletedIndex);
  }

  /**
   * Writes isItemDeleted. A null argument stores a null cell, so the column can hold true, false
   * or null.
   */
  @Override
  public void setIsDefault(Boolean isDeleted) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        // Skip the mutation, just let the declared default value be used when this proxy is flushed to Realm
        return;
      }
      final Row row = proxyState.row;
      if (isDeleted == null) {
        row.getTable().setNull(columnInfo.isItemDeletedIndex, row.getObjectKey());
      } else {
        row.getTable().setBoolean(columnInfo.isItemDeletedIndex, row.getObjectKey(), isDeleted);
      }
      return;
    }

    proxyState.realm.checkIfValid();
    if (isDeleted == null) {
      proxyState.row.setNull(columnInfo.isItemDeletedIndex);
    } else {
      proxyState.row.setBoolean(columnInfo.isItemDeletedIndex, isDeleted);
    }
  }

  /**
   * Exposes proxyState so other code can reach this object's realm and row. The copy and insert
   * paths read the realm path and object key of managed objects through it.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * The one-letter overrides from here down each return the matching getter's result unchanged.
   * The list ones hand back the same cached RealmList instance that the named getter returns.
   */
  @Override
  public String a() {
    return getTitle();
  }

  @Override
  public Integer m() {
    return getPriority();
  }

  @Override
  public RealmList k() {
    return getTags();
  }

  @Override
  public Integer j() {
    return getRank();
  }

  @Override
  public RealmList l() {
    return getRatings();
  }

  @Override
  public String e() {
    return getDescription();
  }

  @Override
  public RealmList f() {
    return getItems();
  }

  @Override
  public DeviceRecord g() {
    return getOwner();
  }

  @Override
  public Long b() {
    return getStartTime();
  }

  @Override
  public Long c() {
    return getEndTime();
  }

  @Override
  public Boolean d() {
    return getActive();
  }

  /**
   * Forwards to setUpdatedAt, so it writes the itemUpdate column.
   */
  @Override
  public void setUpdatedTime(Long value) {
    setUpdatedAt(value);
  }

  /**
   * Returns a managed MeasurementRealm for newObject. The checks run in this order: an object
   * already in this realm file is returned as it is, an object from another thread's realm causes
   * a throw, an object already copied in this call returns its cached copy, and anything else is
   * updated or created.
   */
  @SuppressWarnings("cast")
  public static MeasurementRealm copyOrUpdate(Realm realm, EcgEntityColumnInfo columnInfo,
      MeasurementRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are always copied. The same canonical path means the
    // same realm file, so that object needs no copy.
    if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) newObject;
      final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return newObject;
        }
      }
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // The cache maps each source object to the managed copy made so far in this copy operation. A
    // hit returns at once, so shared references resolve to one row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MeasurementRealm) cachedRealmObject;
    }

    MeasurementRealm realmObject = null;
    // When update is requested, the table is searched for a row whose id equals newObject's id. If
    // one is found, a proxy over it is created and cached. If none is found, update is switched
    // off and the object is created below; for example, id "a" with no matching row takes the
    // create path.
    if (update) {
      Table table = realm.getTable(MeasurementRealm.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = newObject.getTitle();
    long rowIndex = table.findFirstString(pkColumnIndex, value);
      if (rowIndex != -1L) {
        // context.set and context.clear surround the constructor because the proxy reads its
        // binding from the thread-local context. The finally block clears the context even if
        // construction throws.
        try {
          context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new EcgEntityRealmProxy();
          cache.put(newObject, (RealmObjectProxy) realmObject);
        } finally {
          context.clear();
        }
      } else {
        update = false;
      }
    }

    // The update path writes every column from newObject, nulls included, and then replaces the
    // stored row's values through updateExistingTopLevelObject.
    if (update) {
      OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(MeasurementRealm.class), flags);
      builder.addString(columnInfo.idIndex, newObject.getTitle());
      builder.addInteger(columnInfo.pulseIndex, newObject.getPriority());
      builder.addIntegerList(columnInfo.valuesIndex, newObject.getTags());
      builder.addInteger(columnInfo.sampleRateIndex, newObject.getRank());
      builder.addIntegerList(columnInfo.badgesIndex, newObject.getRatings());
      builder.addString(columnInfo.commentIndex, newObject.getDescription());

      // Each medicine reuses a copy already in the cache or is copied recursively with the same
      // cache and flags. A null source list is written as an empty list, so the stored links are
      // cleared.
      RealmList<ProductEntity> medicinesList = newObject.getItems();
      if (medicinesList != null) {
        RealmList<ProductEntity> medicinesManagedCopy = new RealmList<ProductEntity>();
        for (int i = 0; i < medicinesList.size(); i++) {
          ProductEntity medicinesItem = medicinesList.get(i);
          ProductEntity cachemedicines = (ProductEntity) cache.get(medicinesItem);
          if (cachemedicines != null) {
            medicinesManagedCopy.add(cachemedicines);
          } else {
            medicinesManagedCopy.add(MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class), medicinesItem, cache, flags));
          }
        }
        builder.addObjectList(columnInfo.medicinesIndex, medicinesManagedCopy);
      } else {
        builder.addObjectList(columnInfo.medicinesIndex, new RealmList<ProductEntity>());
      }
      // A null owner writes a null link. Otherwise the device is taken from the cache or copied
      // recursively, just like the medicines.
      DeviceRecord deviceObj = newObject.getOwner();
      if (deviceObj == null) {
        builder.addNull(columnInfo.deviceIndex);
      } else {
        DeviceRecord cachedeviceObj = (DeviceRecord) cache.get(deviceObj);
        if (cachedeviceObj != null) {
          builder.addObject(columnInfo.deviceIndex, cachedeviceObj);
        } else {
          builder.addObject(columnInfo.deviceIndex, MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm, (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class), deviceObj, cache, flags));
        }
      }
      builder.addInteger(columnInfo.syncUpdateIndex, newObject.getStartTime());
      builder.addInteger(columnInfo.itemUpdateIndex, newObject.getEndTime());
      builder.addBoolean(columnInfo.isItemDeletedIndex, newObject.getActive());
      builder.updateExistingTopLevelObject();
    } else {
      // The create path checks the cache again and reuses an existing copy if one is there.
      RealmObjectProxy cachedCopy = cache.get(newObject);
      if (cachedCopy != null) {
        realmObject = (MeasurementRealm) cachedCopy;
      } else {
        Table table = realm.getTable(MeasurementRealm.class);
        // Scalars and integer lists are put into the builder and the row is created in one step.
        // The link fields are filled afterwards, through the new proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, newObject.getTitle());
        builder.addInteger(columnInfo.pulseIndex, newObject.getPriority());
        builder.addIntegerList(columnInfo.valuesIndex, newObject.getTags());
        builder.addInteger(columnInfo.sampleRateIndex, newObject.getRank());
        builder.addIntegerList(columnInfo.badgesIndex, newObject.getRatings());
        builder.addString(columnInfo.commentIndex, newObject.getDescription());
        builder.addInteger(columnInfo.syncUpdateIndex, newObject.getStartTime());
        builder.addInteger(columnInfo.itemUpdateIndex, newObject.getEndTime());
        builder.addBoolean(columnInfo.isItemDeletedIndex, newObject.getActive());
        UncheckedRow row = builder.createNewObject();
        // The column info here comes from the realm schema, not from the parameter. Unlike the
        // update path, the context is cleared right after construction without a finally block.
        context.set(realm, row, realm.schema.getColumnInfo(MeasurementRealm.class), false, Collections.<String>emptyList());
        EcgEntityRealmProxy realmObjectCopy = new EcgEntityRealmProxy();
        realmObject = realmObjectCopy;
        context.clear();
        // The new copy is cached before its links are copied, so any recursive copy that meets
        // newObject again finds this copy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ProductEntity> medicinesList = newObject.getItems();
        if (medicinesList != null) {
          // Links are written through the new proxy's managed list. The list is cleared first,
          // then filled in source order, taking each item from the cache or from a recursive copy.
          RealmList<ProductEntity> medicinesManagedCopy = realmObjectCopy.getItems();
          medicinesManagedCopy.clear();
          for (int i = 0; i < medicinesList.size(); i++) {
            ProductEntity medicinesItem = medicinesList.get(i);
            ProductEntity cachemedicines = (ProductEntity) cache.get(medicinesItem);
            if (cachemedicines == null) {
              cachemedicines = MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class), medicinesItem, cache, flags);
            }
            medicinesManagedCopy.add(cachemedicines);
          }
        }

        DeviceRecord deviceCopy = null;
        DeviceRecord deviceObj = newObject.getOwner();
        if (deviceObj != null) {
          deviceCopy = (DeviceRecord) cache.get(deviceObj);
          if (deviceCopy == null) {
            deviceCopy = MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm, (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class), deviceObj, cache, flags);
          }
        }
        // Construction has finished by now, so setOwner takes its direct-write path. A null
        // deviceCopy clears the link.
        realmObjectCopy.setOwner(deviceCopy);
      }
    }
    return realmObject;
  }

  /**
   * Writes object as a new row and returns its object key, without building proxies. An object
   * already managed in the same realm file just returns its own key, and a duplicate id throws.
   * Only non-null fields are written, so null ones keep the new row's initial values.
   */
  public static long insert(Realm realm, MeasurementRealm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
      if (otherRealm != null) {
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return proxy.realmGet$proxyState().row.getObjectKey();
        }
      }
    }
    Table table = realm.getTable(MeasurementRealm.class);
    long tableNativePtr = table.nativeTableRefPtr;
    EcgEntityColumnInfo columnInfo = (EcgEntityColumnInfo) realm.schema.getColumnInfo(MeasurementRealm.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.getTitle();
    long rowIndex = -1L;
    // A null id skips the search, so rowIndex stays -1 and a row with a null key is created.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      // an object with this primary key already exists
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The object is cached before its links are written, so recursive inserts that meet it again
    // reuse this key.
    cache.put(object, rowIndex);
    Integer realmGet$pulse = object.getPriority();
    if (realmGet$pulse != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.pulseIndex, rowIndex, realmGet$pulse, false);
    }
    RealmList<Integer> valuesList = object.getTags();
    if (valuesList != null) {
      // Lists are appended directly because the row was just created, and its lists start out
      // empty.
      OsList valuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesIndex);
      for (Integer valuesItem : valuesList) {
        if (valuesItem == null) {
          valuesOsList.addNull();
        } else {
          valuesOsList.addLong((long) valuesItem);
        }
      }
    }
    Integer realmGet$sampleRate = object.getRank();
    if (realmGet$sampleRate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.sampleRateIndex, rowIndex, realmGet$sampleRate, false);
    }
    RealmList<Integer> badgesList = object.getRatings();
    if (badgesList != null) {
      OsList badgesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.badgesIndex);
      for (Integer badgesItem : badgesList) {
        if (badgesItem == null) {
          badgesOsList.addNull();
        } else {
          badgesOsList.addLong((long) badgesItem);
        }
      }
    }
    String realmGet$comment = object.getDescription();
    if (realmGet$comment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
    }
    RealmList<ProductEntity> medicinesList = object.getItems();
    if (medicinesList != null) {
      OsList medicinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicinesIndex);
      for (ProductEntity medicinesItem : medicinesList) {
        // Each medicine is inserted through MedicineEntityRealmProxy.insert unless it is already
        // in the cache. Its key is then appended in source order.
        Long cacheItemIndexmedicines = cache.get(medicinesItem);
        if (cacheItemIndexmedicines == null) {
          cacheItemIndexmedicines = MedicineEntityRealmProxy.insert(realm, medicinesItem, cache);
        }
        medicinesOsList.addRow(cacheItemIndexmedicines);
      }
    }
    DeviceRecord deviceObj = object.getOwner();
    if (deviceObj != null) {
      Long cacheFielddevice = cache.get(deviceObj);
      if (cacheFielddevice == null) {
        cacheFielddevice = MeasurementDeviceEntityRealmProxy.insert(realm, deviceObj, cache);
      }
      // The device link is set to the key of the cached device row or the newly inserted one.
      Table.nativeSetLink(tableNativePtr, columnInfo.deviceIndex, rowIndex, cacheFielddevice, false);
    }
    Long realmGet$startTime = object.getStartTime();
    if (realmGet$startTime != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$startTime, false);
    }
    Long realmGet$endTime = object.getEndTime();
    if (realmGet$endTime != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$endTime, false);
    }
    Boolean realmGet$active = object.getActive();
    if (realmGet$active != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$active, false);
    }
    // The returned value is the object key from createRowWithPrimaryKey or from the search,
    // despite the name rowIndex.
    return rowIndex;
  }

  /**
   * Applies the steps of insert to each element of the iterator. The table, its native pointer and
   * the column info are fetched once before the loop. Objects already in the cache are skipped,
   * and managed objects of the same realm file only record their key.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(MeasurementRealm.class);
    long tableNativePtr = table.nativeTableRefPtr;
    EcgEntityColumnInfo columnInfo = (EcgEntityColumnInfo) realm.schema.getColumnInfo(MeasurementRealm.class);
    long pkColumnIndex = columnInfo.idIndex;
    MeasurementRealm object = null;
    while (objects.hasNext()) {
      object = (MeasurementRealm) objects.next();
      // An element already handled, for example as a link of an earlier element, is skipped.
      // Inserting it again would find its id and hit the duplicate-key throw.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final RealmObjectProxy proxy = (RealmObjectProxy) object;
        final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        if (otherRealm != null) {
          if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
            continue;
          }
        }
      }
      String primaryKeyValue = object.getTitle();
      long rowIndex = -1L;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        // an object with this primary key already exists
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Integer realmGet$pulse = object.getPriority();
      if (realmGet$pulse != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.pulseIndex, rowIndex, realmGet$pulse, false);
    }
    RealmList<Integer> valuesList = object.getTags();
    if (valuesList != null) {
        OsList valuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesIndex);
        for (Integer valuesItem : valuesList) {
          if (valuesItem == null) {
            valuesOsList.addNull();
          } else {
            valuesOsList.addLong((long) valuesItem);
          }
        }
      }
      Integer realmGet$sampleRate = object.getRank();
      if (realmGet$sampleRate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.sampleRateIndex, rowIndex, realmGet$sampleRate, false);
    }
    RealmList<Integer> badgesList = object.getRatings();
    if (badgesList != null) {
        OsList badgesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.badgesIndex);
        for (Integer badgesItem : badgesList) {
          if (badgesItem == null) {
            badgesOsList.addNull();
          } else {
            badgesOsList.addLong((long) badgesItem);
          }
        }
      }
      String realmGet$comment = object.getDescription();
      if (realmGet$comment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
    }
    RealmList<ProductEntity> medicinesList = object.getItems();
    if (medicinesList != null) {
        OsList medicinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicinesIndex);
        for (ProductEntity medicinesItem : medicinesList) {
          Long cacheItemIndexmedicines = cache.get(medicinesItem);
          if (cacheItemIndexmedicines == null) {
            cacheItemIndexmedicines = MedicineEntityRealmProxy.insert(realm, medicinesItem, cache);
          }
          medicinesOsList.addRow(cacheItemIndexmedicines);
        }
      }
      DeviceRecord deviceObj = object.getOwner();
      if (deviceObj != null) {
      Long cacheFielddevice = cache.get(deviceObj);
      if (cacheFielddevice == null) {
        cacheFielddevice = MeasurementDeviceEntityRealmProxy.insert(realm, deviceObj, cache);
      }
      // This sets the same link that insert sets with nativeSetLink, here through the Table
      // instance method.
      table.setLink(columnInfo.deviceIndex, rowIndex, cacheFielddevice, false);
    }
    Long realmGet$startTime = object.getStartTime();
    if (realmGet$startTime != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$startTime, false);
    }
    Long realmGet$endTime = object.getEndTime();
    if (realmGet$endTime != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$endTime, false);
    }
    Boolean realmGet$active = object.getActive();
    if (realmGet$active != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$active, false);
    }
    }
  }

  /**
   * Works like insert, but an existing row with the same id is reused instead of rejected, and
   * every column is overwritten. Null values are written as null, lists are cleared and refilled,
   * and the device link is cleared when the owner is null. Returns the object key.
   */
  public static long insertOrUpdate(Realm realm, MeasurementRealm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
      if (otherRealm != null) {
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return proxy.realmGet$proxyState().row.getObjectKey();
        }
      }
    }
    Table table = realm.getTable(MeasurementRealm.class);
    long tableNativePtr = table.nativeTableRefPtr;
    EcgEntityColumnInfo columnInfo = (EcgEntityColumnInfo) realm.schema.getColumnInfo(MeasurementRealm.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.getTitle();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // There is no duplicate throw here: a found row is simply updated in place.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Integer realmGet$pulse = object.getPriority();
    if (realmGet$pulse != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.pulseIndex, rowIndex, realmGet$pulse, false);
    } else {
      // An explicit null is needed because a reused row may still hold an older value.
      Table.nativeSetNull(tableNativePtr, columnInfo.pulseIndex, rowIndex, false);
    }
    // The list is cleared before refilling so that it ends up equal to the source. A null source
    // leaves it empty.
    OsList valuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesIndex);
    valuesOsList.removeAll();
    RealmList<Integer> valuesList = object.getTags();
    if (valuesList != null) {
      for (Integer valuesItem : valuesList) {
        if (valuesItem == null) {
          valuesOsList.addNull();
        } else {
          valuesOsList.addLong((long) valuesItem);
        }
      }
    }
    Integer realmGet$sampleRate = object.getRank();
    if (realmGet$sampleRate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.sampleRateIndex, rowIndex, realmGet$sampleRate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sampleRateIndex, rowIndex, false);
    }
    OsList badgesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.badgesIndex);
    badgesOsList.removeAll();
    RealmList<Integer> badgesList = object.getRatings();
    if (badgesList != null) {
      for (Integer badgesItem : badgesList) {
        if (badgesItem == null) {
          badgesOsList.addNull();
        } else {
          badgesOsList.addLong((long) badgesItem);
        }
      }
    }
    String realmGet$comment = object.getDescription();
    if (realmGet$comment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
    }
    OsList medicinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicinesIndex);
    RealmList<ProductEntity> medicinesList = object.getItems();
    // Links are overwritten in place when the counts match, otherwise cleared and rebuilt.
    // Recursion uses insertOrUpdate, so linked medicine rows are updated too.
    if (medicinesList != null && medicinesList.size() == medicinesOsList.size()) {
      int objectCount = medicinesList.size();
      for (int i = 0; i < objectCount; ) {
        ProductEntity medicinesItem = medicinesList.get(i);
        Long cacheItemIndexmedicines = cache.get(medicinesItem);
        if (cacheItemIndexmedicines == null) {
          cacheItemIndexmedicines = MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache);
        }
        // sets the row at index i; returns the next index
        i = android.support.v4.media.a_2.a(cacheItemIndexmedicines, medicinesOsList, i, i, 1);
      }
    } else {
      medicinesOsList.removeAll();
      if (medicinesList != null) {
        for (ProductEntity medicinesItem : medicinesList) {
          Long cacheItemIndexmedicines = cache.get(medicinesItem);
          if (cacheItemIndexmedicines == null) {
            cacheItemIndexmedicines = MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache);
          }
          medicinesOsList.addRow(cacheItemIndexmedicines);
        }
      }
    }
    DeviceRecord deviceObj = object.getOwner();
    if (deviceObj != null) {
      Long cacheFielddevice = cache.get(deviceObj);
      if (cacheFielddevice == null) {
        cacheFielddevice = MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, deviceObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.deviceIndex, rowIndex, cacheFielddevice, false);
    } else {
      // Clears a device link that a reused row may still hold.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.deviceIndex, rowIndex);
    }
    Long realmGet$startTime = object.getStartTime();
    if (realmGet$startTime != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$startTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
    }
    Long realmGet$endTime = object.getEndTime();
    if (realmGet$endTime != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$endTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
    }
    Boolean realmGet$active = object.getActive();
    if (realmGet$active != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$active, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Applies the steps of insertOrUpdate to each element, with the same skip rules as insertList.
   * Because there is no duplicate throw, a later element with the same id as an earlier one
   * overwrites that row's values.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(MeasurementRealm.class);
    long tableNativePtr = table.nativeTableRefPtr;
    EcgEntityColumnInfo columnInfo = (EcgEntityColumnInfo) realm.schema.getColumnInfo(MeasurementRealm.class);
    long pkColumnIndex = columnInfo.idIndex;
    MeasurementRealm object = null;
    while (objects.hasNext()) {
      object = (MeasurementRealm) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        final RealmObjectProxy proxy = (RealmObjectProxy) object;
        final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        if (otherRealm != null) {
          if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
            continue;
          }
        }
      }
      String primaryKeyValue = object.getTitle();
      long rowIndex = -1L;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Integer realmGet$pulse = object.getPriority();
      if (realmGet$pulse != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.pulseIndex, rowIndex, realmGet$pulse, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.pulseIndex, rowIndex, false);
      }
      OsList valuesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valuesIndex);
      valuesOsList.removeAll();
      RealmList<Integer> valuesList = object.getTags();
      if (valuesList != null) {
        for (Integer valuesItem : valuesList) {
          if (valuesItem == null) {
            valuesOsList.addNull();
          } else {
            valuesOsList.addLong((long) valuesItem);
          }
        }
      }
      Integer realmGet$sampleRate = object.getRank();
      if (realmGet$sampleRate != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.sampleRateIndex, rowIndex, realmGet$sampleRate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.sampleRateIndex, rowIndex, false);
      }
      OsList badgesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.badgesIndex);
      badgesOsList.removeAll();
      RealmList<Integer> badgesList = object.getRatings();
      if (badgesList != null) {
        for (Integer badgesItem : badgesList) {
          if (badgesItem == null) {
            badgesOsList.addNull();
          } else {
            badgesOsList.addLong((long) badgesItem);
          }
        }
      }
      String realmGet$comment = object.getDescription();
      if (realmGet$comment != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
      }
      OsList medicinesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.medicinesIndex);
      RealmList<ProductEntity> medicinesList = object.getItems();
      // The same in-place rule applies: for example, 2 stored links and 2 source items are
      // overwritten one by one, while 0 source items take removeAll and add nothing.
      if (medicinesList != null && medicinesList.size() == medicinesOsList.size()) {
        int objectCount = medicinesList.size();
        for (int i = 0; i < objectCount; ) {
          ProductEntity medicinesItem = medicinesList.get(i);
          Long cacheItemIndexmedicines = cache.get(medicinesItem);
          if (cacheItemIndexmedicines == null) {
            cacheItemIndexmedicines = MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache);
          }
          // sets the row at index i; returns the next index
          i = android.support.v4.media.a_2.a(cacheItemIndexmedicines, medicinesOsList, i, i, 1);
        }
      } else {
        medicinesOsList.removeAll();
        if (medicinesList != null) {
          for (ProductEntity medicinesItem : medicinesList) {
            Long cacheItemIndexmedicines = cache.get(medicinesItem);
            if (cacheItemIndexmedicines == null) {
              cacheItemIndexmedicines = MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache);
            }
            medicinesOsList.addRow(cacheItemIndexmedicines);
          }
        }
      }
      DeviceRecord deviceObj = object.getOwner();
      if (deviceObj != null) {
        Long cacheFielddevice = cache.get(deviceObj);
        if (cacheFielddevice == null) {
          cacheFielddevice = MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, deviceObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.deviceIndex, rowIndex, cacheFielddevice, false);
      } else {
        // Clears a device link left over on a reused row.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.deviceIndex, rowIndex);
      }
      Long realmGet$startTime = object.getStartTime();
      if (realmGet$startTime != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, realmGet$startTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateIndex, rowIndex, false);
      }
      Long realmGet$endTime = object.getEndTime();
      if (realmGet$endTime != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, realmGet$endTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.itemUpdateIndex, rowIndex, false);
      }
      Boolean realmGet$active = object.getActive();
      if (realmGet$active != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, realmGet$active, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.isItemDeletedIndex, rowIndex, false);
      }
    }
  }

  /**
   * Builds a one-line summary of the row. An invalid object gives "Invalid object". Lists are
   * shown only by size and the device only by type name, so no linked object is walked; for
   * example "EcgEntity = proxy[{id:a},{pulse:72},{values:RealmList<Integer>[3]},...]".
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("EcgEntity = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(getTitle());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pulse:");
    stringBuilder.append(getPriority() != null ? getPriority() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{values:");
    stringBuilder.append("RealmList<Integer>[").append(getTags().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sampleRate:");
    stringBuilder.append(getRank() != null ? getRank() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{badges:");
    stringBuilder.append("RealmList<Integer>[").append(getRatings().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{comment:");
    stringBuilder.append(getDescription() != null ? getDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{medicines:");
    stringBuilder.append("RealmList<MedicineEntity>[").append(getItems().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{device:");
    stringBuilder.append(getOwner() != null ? "MeasurementDeviceEntity" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{syncUpdate:");
    stringBuilder.append(getStartTime() != null ? getStartTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{itemUpdate:");
    stringBuilder.append(getEndTime() != null ? getEndTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isItemDeleted:");
    stringBuilder.append(getActive() != null ? getActive() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines the realm path, table name and object key, which are three of the values equals
   * compares. Proxies that are equal therefore share a hash code.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.realm.configuration.canonicalPath;
    String tableName = proxyState.row.getTable().getName();
    long rowIndex = proxyState.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into 32 bits. Key 5 gives 5. Key 4294967297, which is 2^32+1, gives
    // (2^32+1) ^ 1 = 2^32, and the int cast turns that into 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they have the same class, realm path, frozen state, realm version,
   * table name and object key. Field values are not compared, so two proxies over one row are
   * equal, while two rows with identical values are not.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    EcgEntityRealmProxy aEcgEntity = (EcgEntityRealmProxy)o;
    BaseRealm otherRealm = aEcgEntity.proxyState.realm;

    String path = proxyState.realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (proxyState.realm.isFrozen() != otherRealm.isFrozen()) return false;
    // With this version check, the same row read through realms at different versions does not
    // count as equal.
    if (!proxyState.realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.row.getTable().getName();
    String otherTableName = aEcgEntity.proxyState.row.getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.row.getObjectKey() != aEcgEntity.proxyState.row.getObjectKey()) return false;

    return true;
  }

  /**
   * Holds the column key of each EcgEntity property, resolved by name from the schema when the
   * object is constructed.
   */
  public static final class EcgEntityColumnInfo extends ColumnInfo {
    public long idIndex;
    public long pulseIndex;
    public long valuesIndex;
    public long sampleRateIndex;
    public long badgesIndex;
    public long commentIndex;
    public long medicinesIndex;
    public long deviceIndex;
    public long syncUpdateIndex;
    public long itemUpdateIndex;
    public long isItemDeletedIndex;

    public EcgEntityColumnInfo(OsSchemaInfo schemaInfo) {
      // The count 11 matches the number of columns registered below.
      super(11, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EcgEntity");
      // Each call looks up the named property in objectSchemaInfo and stores the column key it
      // returns. Both name arguments are the same string for every column.
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.pulseIndex = addColumnDetails("pulse", "pulse", objectSchemaInfo);
      this.valuesIndex = addColumnDetails("values", "values", objectSchemaInfo);
      this.sampleRateIndex = addColumnDetails("sampleRate", "sampleRate", objectSchemaInfo);
      this.badgesIndex = addColumnDetails("badges", "badges", objectSchemaInfo);
      this.commentIndex = addColumnDetails("comment", "comment", objectSchemaInfo);
      this.medicinesIndex = addColumnDetails("medicines", "medicines", objectSchemaInfo);
      this.deviceIndex = addColumnDetails("device", "device", objectSchemaInfo);
      this.syncUpdateIndex = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
      this.itemUpdateIndex = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
      this.isItemDeletedIndex = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final EcgEntityColumnInfo src2 = (EcgEntityColumnInfo) src;
      final EcgEntityColumnInfo dst2 = (EcgEntityColumnInfo) dst;
      dst2.idIndex = src2.idIndex;
      dst2.pulseIndex = src2.pulseIndex;
      dst2.valuesIndex = src2.valuesIndex;
      dst2.sampleRateIndex = src2.sampleRateIndex;
      dst2.badgesIndex = src2.badgesIndex;
      dst2.commentIndex = src2.commentIndex;
      dst2.medicinesIndex = src2.medicinesIndex;
      dst2.deviceIndex = src2.deviceIndex;
      dst2.syncUpdateIndex = src2.syncUpdateIndex;
      dst2.itemUpdateIndex = src2.itemUpdateIndex;
      dst2.isItemDeletedIndex = src2.isItemDeletedIndex;
    }
  }
}
