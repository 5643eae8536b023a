/*
 * Binds objects of the model type records.DeviceRecord to rows of the Realm table
 * "TemperatureEntity". The static schema block declares the table's ten columns, and the nested
 * a_2 resolves them to column keys. A live instance reads and writes its row through the
 * ProxyState in l and the keys in k, both taken from the thread-local BaseRealm.objectContext. The
 * static methods write objects into a Realm: x and y insert one or many rows and reject a taken
 * id, z and A insert or overwrite, and w copies through an OsObjectBuilder and returns a managed
 * proxy. Each passes its cache map on to the MedicineEntityRealmProxy and
 * MeasurementDeviceEntityRealmProxy calls, so linked objects already in the cache are reused
 * rather than written again.
 */
package io.realm;

import app.device6.DeviceRecord;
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
import app.details.ProductEntity;
import text.StringBuilderUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class a5_2 extends records.DeviceRecord implements RealmObjectProxy {

  /**
   * Holds the column key of each of the ten TemperatureEntity columns in schema order, from e (id)
   * to n (isItemDeleted); getters, setters and the static writers address columns only through
   * these keys.
   */
  public static final class a_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long n;

    /**
     * Looks each column up by name in the "TemperatureEntity" schema, and super(10, true) sizes
     * the info for ten columns. The names must match those used in the static schema block, since
     * both describe the same table.
     */
    public a_2(OsSchemaInfo schemaInfo) {
      super(10, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TemperatureEntity");
      this.e = addColumnDetails("id", "id", objectSchemaInfo);
      this.f = addColumnDetails("temperature", "temperature", objectSchemaInfo);
      this.g = addColumnDetails("temperatureType", "temperatureType", objectSchemaInfo);
      this.h = addColumnDetails("hasFever", "hasFever", objectSchemaInfo);
      this.i = addColumnDetails("comment", "comment", objectSchemaInfo);
      this.j = addColumnDetails("medicines", "medicines", objectSchemaInfo);
      this.k = addColumnDetails("device", "device", objectSchemaInfo);
      this.l = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
      this.m = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
      this.n = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
    }

    /**
     * Overwrites every key in dst with the one in src; both arguments must be a_2 instances or the
     * casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
      dstInfo.i = srcInfo.i;
      dstInfo.j = srcInfo.j;
      dstInfo.k = srcInfo.k;
      dstInfo.l = srcInfo.l;
      dstInfo.m = srcInfo.m;
      dstInfo.n = srcInfo.n;
    }
  }

  /**
   * Schema of the "TemperatureEntity" table, built once when the class loads.
   */
  public static final OsObjectSchemaInfo n;

  static {
    // Declares the properties in the same order as the keys in a_2. id is the only property given
    // true flags and is the string primary key that x, y, z, A and w search on; medicines and
    // device are links to the MedicineEntity and MeasurementDeviceEntity tables.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TemperatureEntity", 10);
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("temperature", RealmFieldType.DOUBLE, false, false, false);
    builder.addPersistedProperty("temperatureType", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("hasFever", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("medicines", RealmFieldType.LIST, "MedicineEntity");
    builder.addPersistedLinkProperty("device", RealmFieldType.OBJECT, "MeasurementDeviceEntity");
    builder.addPersistedProperty("syncUpdate", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("itemUpdate", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
    n = builder.build();
  }

  /**
   * Column keys for this object's table, copied from the injected context.
   */
  public a_2 k;
  /**
   * Realm, row and construction flags of this object; null until realm$injectObjectContext has
   * run.
   */
  public ProxyState<records.DeviceRecord> l;
  /**
   * Lazily built managed view of the medicines link list, reused by later calls to f.
   */
  public RealmList<ProductEntity> m;

  /**
   * Marks construction finished. From then on, setters take their managed path with a Realm
   * validity check instead of the construction path.
   */
  public a5_2() {
    l.setConstructionFinished();
  }

  /**
   * Fills k and l from the thread-local context only once; the early return keeps a second call
   * from replacing the state. The context must be set first, as w does with set before new a5_2(),
   * so that its realm, row and column info are present.
   */
  @Override
  public final void realm$injectObjectContext() {
    if (l != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    this.k = (a_2) context.columnInfo;

    this.l = new ProxyState<records.DeviceRecord>(this);
    l.realm = context.realm;
    l.row = context.row;
    l.acceptDefaultValue = context.acceptDefaultValue;
    l.excludeFields = context.excludedFields;
  }

  /**
   * Exposes the proxy state, which x, y, z, A and w read to tell whether an object is already
   * stored and in which Realm.
   */
  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return l;
  }

  /**
   * Reads the id column after the Realm validity check, so a read through an unusable Realm fails
   * before the row is touched.
   */
  @Override
  public final String a() {
    l.realm.checkIfValid();
    return l.row.getString(k.e);
  }

  /**
   * Primary-key setter. During construction the call is ignored because the key is already written
   * when the row is created, by createRowWithPrimaryKey or by the builder's addString. After
   * construction it throws what l0_2.a builds.
   */
  @Override
  public final void o(String value) {
    if (!l.underConstruction) {
      // users are not allowed to change the value of the primary key field.
      throw l0_2.a(l.realm, "Primary key field 'id' cannot be changed after object was created.");
    }
  }

  /**
   * Returns null when the temperature column holds null, otherwise the stored double boxed.
   */
  @Override
  public final Double h() {
    l.realm.checkIfValid();
    if (l.row.isNull(k.f)) {
      return null;
    }
    return (double) l.row.getDouble(k.f);
  }

  /**
   * Setter pattern shared by the scalar columns. During construction the value is written straight
   * through the table by object key, but only when acceptDefaultValue is set; otherwise it is
   * dropped. After construction the Realm is checked and the row setter is used. Null clears the
   * column on both paths.
   */
  @Override
  public final void t(Double value) {
    if (l.underConstruction) {
      if (!l.acceptDefaultValue) {
        return;
      }
      final Row row = l.row;
      if (value == null) {
        row.getTable().setNull(k.f, row.getObjectKey());
      } else {
        row.getTable().setDouble(k.f, row.getObjectKey(), value);
      }
      return;
    }
    l.realm.checkIfValid();
    if (value == null) {
      l.row.setNull(k.f);
    } else {
      l.row.setDouble(k.f, value);
    }
  }

  /**
   * Reads temperatureType as a long and narrows it to int, so a stored value outside int range,
   * such as 4294967297, comes back as 1.
   */
  @Override
  public final Integer j() {
    l.realm.checkIfValid();
    if (l.row.isNull(k.g)) {
      return null;
    }
    return (int) l.row.getLong(k.g);
  }

  /**
   * Writes the Integer through intValue widened to long, so every int value fits the column
   * unchanged.
   */
  @Override
  public final void v(Integer value) {
    if (l.underConstruction) {
      if (!l.acceptDefaultValue) {
        return;
      }
      final Row row = l.row;
      if (value == null) {
        row.getTable().setNull(k.g, row.getObjectKey());
      } else {
        row.getTable().setLong(k.g, row.getObjectKey(), value.intValue());
      }
      return;
    }
    l.realm.checkIfValid();
    if (value == null) {
      l.row.setNull(k.g);
    } else {
      l.row.setLong(k.g, value.intValue());
    }
  }

  @Override
  public final Boolean k() {
    l.realm.checkIfValid();
    if (l.row.isNull(k.h)) {
      return null;
    }
    return (boolean) l.row.getBoolean(k.h);
  }

  @Override
  public final void n(Boolean value) {
    if (l.underConstruction) {
      if (!l.acceptDefaultValue) {
        return;
      }
      final Row row = l.row;
      if (value == null) {
        row.getTable().setNull(k.h, row.getObjectKey());
      } else {
        row.getTable().setBoolean(k.h, row.getObjectKey(), value);
      }
      return;
    }
    l.realm.checkIfValid();
    if (value == null) {
      l.row.setNull(k.h);
    } else {
      l.row.setBoolean(k.h, value);
    }
  }

  @Override
  public final String e() {
    l.realm.checkIfValid();
    return l.row.getString(k.i);
  }

  @Override
  public final void l(String value) {
    if (l.underConstruction) {
      if (!l.acceptDefaultValue) {
        return;
      }
      final Row row = l.row;
      if (value == null) {
        row.getTable().setNull(k.i, row.getObjectKey());
      } else {
        row.getTable().setString(k.i, row.getObjectKey(), value);
      }
      return;
    }
    l.realm.checkIfValid();
    if (value == null) {
      l.row.setNull(k.i);
    } else {
      l.row.setString(k.i, value);
    }
  }

  /**
   * The first call wraps the row's link list in a RealmList and caches it in m. Later calls return
   * that same instance, which stays backed by the row's list rather than being a snapshot.
   */
  @Override
  public final RealmList<ProductEntity> f() {
    l.realm.checkIfValid();
    // use the cached value if available
    if (m != null) {
      return m;
    } else {
      OsList osList = l.row.getModelList(k.j);
      m = new RealmList<ProductEntity>(ProductEntity.class, osList, l.realm);
      return m;
    }
  }

  /**
   * Replaces the medicines links. During construction the call is skipped when defaults are
   * refused or "medicines" is in excludeFields. An unmanaged list is rebuilt with each unmanaged
   * item first copied into the Realm; proxies and null items are kept as they are.
   */
  @Override
  public final void r(RealmList<ProductEntity> value) {
    int i = 0;
    if (l.underConstruction) {
      if (!l.acceptDefaultValue) {
        return;
      }
      if (l.excludeFields.contains("medicines")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) l.realm;
        RealmList<ProductEntity> original = value;
        value = new RealmList<ProductEntity>();
        for (ProductEntity item : original) {
          if (item != null && !(item instanceof RealmObjectProxy)) {
            item = realm.copyToRealm(item);
          }
          value.add(item);
        }
      }
    }

    // Both paths meet here, so during construction the rebuilt list is written by the same code as
    // a live update.
    l.realm.checkIfValid();
    OsList modelList = l.row.getModelList(k.j);
    // Example: with 3 stored links and a 3-item value, the links are overwritten by index. With 3
    // stored and 2 given, the list is emptied and the 2 items are appended.
    if (value != null && value.size() == modelList.size()) {
      // For lists of equal lengths we can simply replace the elements.
      int size = value.size();
      ProductEntity item;
      // Each item is checked with checkValidObject. The loop step then passes the item's row, the
      // list and the index to t0_2.a, and its return value becomes the next index.
      for (int index = 0; index < size; index = t0_2.a(((RealmObjectProxy) item).realmGet$proxyState().row, modelList, index, index, 1)) {
        item = value.get(index);
        l.checkValidObject(item);
      }
    } else {
      // Otherwise we need to clear the link list and replace the elements.
      modelList.removeAll();
      if (value == null) {
        return;
      }
      int size = value.size();
      ProductEntity item;
      // As in the branch above, s0_2.a receives the item's row, the list and the current index,
      // and its return value is the next index.
      for (; i < size; i = s0_2.a(((RealmObjectProxy) item).realmGet$proxyState().row, modelList, i, 1)) {
        item = value.get(i);
        l.checkValidObject(item);
      }
    }
  }

  /**
   * Returns null when the link is empty. Otherwise the linked row is fetched as a DeviceRecord
   * through the Realm on every call, with no caching.
   */
  @Override
  public final DeviceRecord g() {
    l.realm.checkIfValid();
    if (l.row.isNullLink(k.k)) {
      return null;
    }
    return (DeviceRecord) l.realm.get(DeviceRecord.class, l.row.getLink(k.k), Collections.<String>emptyList());
  }

  /**
   * Sets or clears the device link. During construction an unmanaged value is first copied into
   * the Realm so that a row key exists to link to; calls with defaults refused or "device"
   * excluded do nothing.
   */
  @Override
  public final void m(DeviceRecord value) {
    if (l.underConstruction) {
      // This is the very beginning of life of a managed object but outside the Realm so the data can be safely added
      // without thread checks.
      if (!l.acceptDefaultValue) {
        return;
      }
      if (l.excludeFields.contains("device")) {
        return;
      }
      if (value != null && !(value instanceof RealmObjectProxy)) {
        value = ((Realm) l.realm).copyToRealm(value);
      }

      final Row row = l.row;
      if (value == null) {
        row.nullifyLink(k.k);
        return;
      }
      l.checkValidObject(value);
      row.getTable().setLink(k.k, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey(), true);
      return;
    }

    l.realm.checkIfValid();
    if (value == null) {
      l.row.nullifyLink(k.k);
      return;
    }
    l.checkValidObject(value);
    l.row.setLink(k.k, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
  }

  @Override
  public final Long b() {
    l.realm.checkIfValid();
    if (l.row.isNull(k.l)) {
      return null;
    }
    return (long) l.row.getLong(k.l);
  }

  @Override
  public final void s(Long value) {
    if (l.underConstruction) {
      if (!l.acceptDefaultValue) {
        return;
      }
      final Row row = l.row;
      if (value == null) {
        row.getTable().setNull(k.l, row.getObjectKey());
      } else {
        row.getTable().setLong(k.l, row.getObjectKey(), value);
      }
      return;
    }
    l.realm.checkIfValid();
    if (value == null) {
      l.row.setNull(k.l);
    } else {
      l.row.setLong(k.l, value);
    }
  }

  @Override
  public final Long c() {
    l.realm.checkIfValid();
    if (l.row.isNull(k.m)) {
      return null;
    }
    return (long) l.row.getLong(k.m);
  }

  @Override
  public final void q(Long value) {
    if (l.underConstruction) {
      if (!l.acceptDefaultValue) {
        return;
      }
      final Row row = l.row;
      if (value == null) {
        row.getTable().setNull(k.m, row.getObjectKey());
      } else {
        row.getTable().setLong(k.m, row.getObjectKey(), value);
      }
      return;
    }
    l.realm.checkIfValid();
    if (value == null) {
      l.row.setNull(k.m);
    } else {
      l.row.setLong(k.m, value);
    }
  }

  @Override
  public final Boolean d() {
    l.realm.checkIfValid();
    if (l.row.isNull(k.n)) {
      return null;
    }
    return (boolean) l.row.getBoolean(k.n);
  }

  @Override
  public final void p(Boolean value) {
    if (l.underConstruction) {
      if (!l.acceptDefaultValue) {
        return;
      }
      final Row row = l.row;
      if (value == null) {
        row.getTable().setNull(k.n, row.getObjectKey());
      } else {
        row.getTable().setBoolean(k.n, row.getObjectKey(), value);
      }
      return;
    }
    l.realm.checkIfValid();
    if (value == null) {
      l.row.setNull(k.n);
    } else {
      l.row.setBoolean(k.n, value);
    }
  }

  /**
   * Inserts one object as a new row and returns its object key. An object already held by a
   * non-frozen proxy of a Realm with the same canonical path is not written again; its existing
   * key is returned instead.
   */
  public static long x(Realm realm, records.DeviceRecord object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return objectProxy.realmGet$proxyState().row.getObjectKey();
      }
    }
    Table table = realm.getTable(records.DeviceRecord.class);
    long tableNativePtr = table.nativeTableRefPtr;
    // Column keys come from the Realm's schema rather than from k, since object may be unmanaged
    // and have no proxy state.
    a_2 columnInfo = (a_2) realm.schema.getColumnInfo(records.DeviceRecord.class);
    long pkColumnKey = columnInfo.e;
    String primaryKeyValue = object.a();
    // A null id skips the lookup and counts as not found (-1), so the row is created with a null
    // key. A non-null id already in the table raises the duplicate-key exception instead of
    // overwriting the row.
    if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
      // the primary key is already taken
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      throw null;
    }
    long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    // The key is cached before links are followed, so later lookups in the same cache, including
    // those made by the linked inserts it is passed to, find this row.
    cache.put(object, objKey);
    // Null fields are skipped, leaving the new row's columns at their defaults.
    Double realmGet$temperature = object.h();
    if (realmGet$temperature != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.f, objKey, realmGet$temperature, false);
    }
    Number realmGet$temperatureType = object.j();
    if (realmGet$temperatureType != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, realmGet$temperatureType.longValue(), false);
    }
    Boolean realmGet$hasFever = object.k();
    if (realmGet$hasFever != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, realmGet$hasFever, false);
    }
    String realmGet$comment = object.e();
    if (realmGet$comment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$comment, false);
    }

    RealmList<ProductEntity> medicinesList = object.f();
    if (medicinesList != null) {
      // Each medicine is linked by key. A cached key is reused; otherwise the item is inserted
      // through MedicineEntityRealmProxy.insert, which also receives the cache.
      OsList medicinesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.j);
      for (ProductEntity medicinesItem : medicinesList) {
        Long cacheItemIndexMedicines = cache.get(medicinesItem);
        if (cacheItemIndexMedicines == null) {
          cacheItemIndexMedicines = MedicineEntityRealmProxy.insert(realm, medicinesItem, cache);
        }
        medicinesOsList.addRow(cacheItemIndexMedicines);
      }
    }

    DeviceRecord realmGet$device = object.g();
    if (realmGet$device != null) {
      Long cacheDevice = cache.get(realmGet$device);
      Long deviceKey = cacheDevice == null ? Long.valueOf(MeasurementDeviceEntityRealmProxy.insert(realm, realmGet$device, cache)) : cacheDevice;
      Table.nativeSetLink(tableNativePtr, columnInfo.k, objKey, deviceKey, false);
    }
    Number realmGet$syncUpdate = object.b();
    if (realmGet$syncUpdate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, realmGet$syncUpdate.longValue(), false);
    }
    Number realmGet$itemUpdate = object.c();
    if (realmGet$itemUpdate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, realmGet$itemUpdate.longValue(), false);
    }
    Boolean realmGet$isItemDeleted = object.d();
    if (realmGet$isItemDeleted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.n, objKey, realmGet$isItemDeleted, false);
    }
    return objKey;
  }

  /**
   * Batch form of x, using one table lookup and one column info for all objects. Objects already
   * in the cache are skipped, and objects already managed in this Realm are only recorded in the
   * cache with their existing key.
   */
  public static void y(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(records.DeviceRecord.class);
    long tableNativePtr = table.nativeTableRefPtr;
    a_2 columnInfo = (a_2) realm.schema.getColumnInfo(records.DeviceRecord.class);
    long pkColumnKey = columnInfo.e;
    while (objects.hasNext()) {
      records.DeviceRecord object = (records.DeviceRecord) objects.next();
      // Checking the cache first means an object that repeats in the iterator, or that was reached
      // earlier as a link, is written only once.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          cache.put(object, objectProxy.realmGet$proxyState().row.getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = object.a();
      // Same duplicate rule as x: a taken id stops the batch at that object.
      if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
        // the primary key is already taken
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        throw null;
      }
      long objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      cache.put(object, objKey);
      Double realmGet$temperature = object.h();
      if (realmGet$temperature != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.f, objKey, realmGet$temperature, false);
      }
      Number realmGet$temperatureType = object.j();
      if (realmGet$temperatureType != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, realmGet$temperatureType.longValue(), false);
      }
      Boolean realmGet$hasFever = object.k();
      // source holds the same object as object, because both branches assign it; the remaining
      // fields are read from it.
      b5_2 source;
      if (realmGet$hasFever != null) {
        long hasFeverColumn = columnInfo.h;
        boolean hasFever = realmGet$hasFever;
        source = object;
        Table.nativeSetBoolean(tableNativePtr, hasFeverColumn, objKey, hasFever, false);
      } else {
        source = object;
      }
      String realmGet$comment = source.e();
      if (realmGet$comment != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$comment, false);
      }

      RealmList<ProductEntity> medicinesList = source.f();
      if (medicinesList != null) {
        OsList medicinesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.j);
        for (ProductEntity medicinesItem : medicinesList) {
          Long cacheItemIndexMedicines = cache.get(medicinesItem);
          if (cacheItemIndexMedicines == null) {
            cacheItemIndexMedicines = MedicineEntityRealmProxy.insert(realm, medicinesItem, cache);
          }
          medicinesOsList.addRow(cacheItemIndexMedicines);
        }
      }

      DeviceRecord realmGet$device = source.g();
      if (realmGet$device != null) {
        Long cacheDevice = cache.get(realmGet$device);
        if (cacheDevice == null) {
          cacheDevice = MeasurementDeviceEntityRealmProxy.insert(realm, realmGet$device, cache);
        }
        // Unlike x, this link is set through table.setLink rather than the native call directly.
        table.setLink(columnInfo.k, objKey, cacheDevice, false);
      }
      Number realmGet$syncUpdate = source.b();
      if (realmGet$syncUpdate != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, realmGet$syncUpdate.longValue(), false);
      }
      Number realmGet$itemUpdate = source.c();
      if (realmGet$itemUpdate != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, realmGet$itemUpdate.longValue(), false);
      }
      Boolean realmGet$isItemDeleted = source.d();
      if (realmGet$isItemDeleted != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, objKey, realmGet$isItemDeleted, false);
      }
    }
  }

  /**
   * Insert-or-update for one object. An existing row with the same id is reused, otherwise a row
   * is created, and then every column is written. Unlike x, a null field writes null, so the
   * stored row ends up matching the object in every column, the list and the link.
   */
  public static long z(Realm realm, records.DeviceRecord object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
        return objectProxy.realmGet$proxyState().row.getObjectKey();
      }
    }
    Table table = realm.getTable(records.DeviceRecord.class);
    long tableNativePtr = table.nativeTableRefPtr;
    a_2 columnInfo = (a_2) realm.schema.getColumnInfo(records.DeviceRecord.class);
    long pkColumnKey = columnInfo.e;
    String primaryKeyValue = object.a();
    long foundKey;
    if (primaryKeyValue != null) {
      foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    } else {
      foundKey = -1L;
    }
    // Example: id "a" already stored at key 7 gives objKey 7, and that row's columns are
    // overwritten. An unknown id, or a null id, takes the create branch.
    long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
    cache.put(object, objKey);
    Double realmGet$temperature = object.h();
    if (realmGet$temperature != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.f, objKey, realmGet$temperature, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
    }
    Number realmGet$temperatureType = object.j();
    if (realmGet$temperatureType != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, realmGet$temperatureType.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
    }
    Boolean realmGet$hasFever = object.k();
    if (realmGet$hasFever != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, realmGet$hasFever, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
    }
    String realmGet$comment = object.e();
    if (realmGet$comment != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$comment, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
    }

    // The stored list is opened before the sizes are compared. Equal sizes overwrite by index;
    // otherwise the list is cleared and refilled, and a null list leaves it empty.
    OsList medicinesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.j);
    RealmList<ProductEntity> medicinesList = object.f();
    if (medicinesList != null && medicinesList.size() == medicinesOsList.size()) {
      // equal sizes: the items are written in place, index by index
      int size = medicinesList.size();
      ProductEntity medicinesItem;
      Long cacheItemIndexMedicines;
      // After the body picks the item and its cached key, the step falls back to
      // MedicineEntityRealmProxy.insertOrUpdate when no key is cached. It then passes the key, the
      // list and the index to the helper whose result is the next index.
      for (int i = 0; i < size; i = android.support.v4.media.a_2.a(cacheItemIndexMedicines == null
          ? Long.valueOf(MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache)) : cacheItemIndexMedicines, medicinesOsList, i, i, 1)) {
        medicinesItem = medicinesList.get(i);
        cacheItemIndexMedicines = cache.get(medicinesItem);
      }
    } else {
      medicinesOsList.removeAll();
      if (medicinesList != null) {
        for (ProductEntity medicinesItem : medicinesList) {
          Long cacheItemIndexMedicines = cache.get(medicinesItem);
          if (cacheItemIndexMedicines == null) {
            cacheItemIndexMedicines = MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache);
          }
          medicinesOsList.addRow(cacheItemIndexMedicines);
        }
      }
    }

    DeviceRecord realmGet$device = object.g();
    if (realmGet$device != null) {
      Long cacheDevice = cache.get(realmGet$device);
      Long deviceKey = cacheDevice == null ? Long.valueOf(MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, realmGet$device, cache)) : cacheDevice;
      Table.nativeSetLink(tableNativePtr, columnInfo.k, objKey, deviceKey, false);
    } else {
      // A null device clears any existing link instead of leaving it in place.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.k, objKey);
    }
    Number realmGet$syncUpdate = object.b();
    if (realmGet$syncUpdate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, realmGet$syncUpdate.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
    }
    Number realmGet$itemUpdate = object.c();
    if (realmGet$itemUpdate != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, realmGet$itemUpdate.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
    }
    Boolean realmGet$isItemDeleted = object.d();
    if (realmGet$isItemDeleted != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.n, objKey, realmGet$isItemDeleted, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
    }
    return objKey;
  }

  /**
   * Batch form of z. Cached objects are skipped, and objects already managed in this Realm are
   * only recorded with their key. Each remaining object goes through the same find-or-create step
   * and full overwrite.
   */
  public static void A(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(records.DeviceRecord.class);
    long tableNativePtr = table.nativeTableRefPtr;
    a_2 columnInfo = (a_2) realm.schema.getColumnInfo(records.DeviceRecord.class);
    long pkColumnKey = columnInfo.e;
    while (objects.hasNext()) {
      records.DeviceRecord object = (records.DeviceRecord) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          cache.put(object, objectProxy.realmGet$proxyState().row.getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = object.a();
      long objKey;
      if (primaryKeyValue != null) {
        objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      } else {
        objKey = -1L;
      }
      if (objKey == -1L) {
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, objKey);
      Double realmGet$temperature = object.h();
      if (realmGet$temperature != null) {
        Table.nativeSetDouble(tableNativePtr, columnInfo.f, objKey, realmGet$temperature, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
      }
      Number realmGet$temperatureType = object.j();
      if (realmGet$temperatureType != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, realmGet$temperatureType.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
      }
      Boolean realmGet$hasFever = object.k();
      if (realmGet$hasFever != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, realmGet$hasFever, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
      }
      String realmGet$comment = object.e();
      if (realmGet$comment != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$comment, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
      }

      OsList medicinesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.j);
      RealmList<ProductEntity> medicinesList = object.f();
      if (medicinesList != null && medicinesList.size() == medicinesOsList.size()) {
        // equal sizes: the items are written in place, index by index
        int size = medicinesList.size();
        ProductEntity medicinesItem;
        Long cacheItemIndexMedicines;
        for (int i = 0; i < size; i = android.support.v4.media.a_2.a(cacheItemIndexMedicines == null
            ? Long.valueOf(MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache)) : cacheItemIndexMedicines, medicinesOsList, i, i, 1)) {
          medicinesItem = medicinesList.get(i);
          cacheItemIndexMedicines = cache.get(medicinesItem);
        }
      } else {
        medicinesOsList.removeAll();
        if (medicinesList != null) {
          for (ProductEntity medicinesItem : medicinesList) {
            Long cacheItemIndexMedicines = cache.get(medicinesItem);
            if (cacheItemIndexMedicines == null) {
              cacheItemIndexMedicines = MedicineEntityRealmProxy.insertOrUpdate(realm, medicinesItem, cache);
            }
            medicinesOsList.addRow(cacheItemIndexMedicines);
          }
        }
      }

      DeviceRecord realmGet$device = object.g();
      if (realmGet$device != null) {
        Long cacheDevice = cache.get(realmGet$device);
        if (cacheDevice == null) {
          cacheDevice = MeasurementDeviceEntityRealmProxy.insertOrUpdate(realm, realmGet$device, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.k, objKey, cacheDevice, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.k, objKey);
      }
      Number realmGet$syncUpdate = object.b();
      if (realmGet$syncUpdate != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, realmGet$syncUpdate.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
      }
      Number realmGet$itemUpdate = object.c();
      if (realmGet$itemUpdate != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, realmGet$itemUpdate.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
      }
      Boolean realmGet$isItemDeleted = object.d();
      if (realmGet$isItemDeleted != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, objKey, realmGet$isItemDeleted, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
      }
    }
  }

  /**
   * Copies an object into the Realm and returns the managed proxy. With update set, the row whose
   * id matches is overwritten through an OsObjectBuilder; without a match, or with update false, a
   * new row is built. flags go to every builder and to the nested copyOrUpdate calls.
   */
  public static records.DeviceRecord w(Realm realm, a_2 columnInfo,
      records.DeviceRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
        // A proxy from a Realm on another thread is refused with IllegalArgumentException before
        // the path check. One from this same Realm file is returned as is.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    ThreadLocal objectContext = BaseRealm.objectContext;
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
    // An object already copied in this call tree returns its earlier proxy, so an object shared by
    // several links is copied once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (records.DeviceRecord) cachedRealmObject;
    }

    DeviceRecord managedDevice = null;
    records.DeviceRecord realmObject;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(records.DeviceRecord.class);
      long objectKey = table.findFirstString(columnInfo.e, object.a());
      if (objectKey != -1L) {
        a5_2 proxyObject;
        try {
          // The context is set before the constructor runs so that the proxy picks up this row and
          // column info. It is cleared in finally so a failure cannot leave the row in the
          // thread-local for the next proxy.
          context.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.<String>emptyList());
          proxyObject = new a5_2();
          cache.put(object, proxyObject);
        } finally {
          context.clear();
        }
        realmObject = proxyObject;
      } else {
        // No row has this id, so control falls through to the create branch as if update were
        // false.
        canUpdate = false;
        realmObject = null;
      }
    } else {
      realmObject = null;
    }

    // Every column, including id, is written into the builder. The list and the link need managed
    // values, so each item and the device are taken from the cache or copied first.
    if (canUpdate) {
      // the existing row is overwritten with the values of the given object
      Table table = realm.getTable(records.DeviceRecord.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.e, object.a());
      builder.addDouble(columnInfo.f, object.h());
      builder.addInteger(columnInfo.g, object.j());
      builder.addBoolean(columnInfo.h, object.k());
      builder.addString(columnInfo.i, object.e());

      RealmList<ProductEntity> medicinesList = object.f();
      if (medicinesList != null) {
        RealmList<ProductEntity> medicinesRealmList = new RealmList<ProductEntity>();
        for (int i = 0; i < medicinesList.size(); i++) {
          ProductEntity medicinesItem = medicinesList.get(i);
          ProductEntity cachemedicines = (ProductEntity) cache.get(medicinesItem);
          if (cachemedicines == null) {
            cachemedicines = MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class), medicinesItem, cache, flags);
          }
          medicinesRealmList.add(cachemedicines);
        }
        builder.addObjectList(columnInfo.j, medicinesRealmList);
      } else {
        // A null list is written as an empty list, which clears the existing medicines.
        builder.addObjectList(columnInfo.j, new RealmList<ProductEntity>());
      }

      DeviceRecord deviceObj = object.g();
      // A null device writes a null link.
      if (deviceObj == null) {
        builder.addNull(columnInfo.k);
      } else {
        DeviceRecord devicecache = (DeviceRecord) cache.get(deviceObj);
        if (devicecache != null) {
          builder.addObject(columnInfo.k, devicecache);
        } else {
          builder.addObject(columnInfo.k, MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm, (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class), deviceObj, cache, flags));
        }
      }
      builder.addInteger(columnInfo.l, object.b());
      builder.addInteger(columnInfo.m, object.c());
      builder.addBoolean(columnInfo.n, object.d());
      // Applies the collected values to the row found by id.
      builder.updateExistingTopLevelObject();
    } else {
      RealmObjectProxy cachedProxy = cache.get(object);
      if (cachedProxy != null) {
        realmObject = (records.DeviceRecord) cachedProxy;
      } else {
        Table table = realm.getTable(records.DeviceRecord.class);
        // Only scalar columns go into the builder; medicines and device are filled in after the
        // proxy exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, object.a());
        builder.addDouble(columnInfo.f, object.h());
        builder.addInteger(columnInfo.g, object.j());
        builder.addBoolean(columnInfo.h, object.k());
        builder.addString(columnInfo.i, object.e());
        builder.addInteger(columnInfo.l, object.b());
        builder.addInteger(columnInfo.m, object.c());
        builder.addBoolean(columnInfo.n, object.d());

        // createNewObject makes the row with these values. The proxy is then built over it through
        // the thread-local context, which is cleared right after construction.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContext.get();
        rowContext.set(realm, row, realm.schema.getColumnInfo(records.DeviceRecord.class), false, Collections.<String>emptyList());
        a5_2 proxyObject = new a5_2();
        realmObject = proxyObject;
        rowContext.clear();
        // The proxy is cached before links are copied, so nested copyOrUpdate calls that reach
        // this object get the proxy instead of a second row.
        cache.put(object, proxyObject);

        // medicines are filled in after the object exists in the Realm
        RealmList<ProductEntity> medicinesList = object.f();
        if (medicinesList != null) {
          RealmList<ProductEntity> medicinesManagedList = proxyObject.f();
          // The new row's managed list is cleared before the items are added in source order.
          medicinesManagedList.clear();
          for (int i = 0; i < medicinesList.size(); i++) {
            ProductEntity medicinesItem = medicinesList.get(i);
            ProductEntity cachemedicines = (ProductEntity) cache.get(medicinesItem);
            if (cachemedicines == null) {
              cachemedicines = MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class), medicinesItem, cache, flags);
            }
            medicinesManagedList.add(cachemedicines);
          }
        }

        DeviceRecord deviceObj = object.g();
        if (deviceObj != null) {
          managedDevice = (DeviceRecord) cache.get(deviceObj);
          if (managedDevice == null) {
            managedDevice = MeasurementDeviceEntityRealmProxy.copyOrUpdate(realm, (MeasurementDeviceEntityRealmProxy.MeasurementDeviceEntityColumnInfo) realm.schema.getColumnInfo(DeviceRecord.class), deviceObj, cache, flags);
          }
        }
        // Runs even when there is no device, so m is given null and clears the link.
        proxyObject.m(managedDevice);
      }
    }
    return realmObject;
  }

  /**
   * An invalid object prints "Invalid object" without touching its row. Otherwise labels, values,
   * braces and commas are handed in order to the appending helpers. Null columns contribute the
   * text "null", medicines contribute only their size, and a set device contributes the type name
   * "MeasurementDeviceEntity" rather than its fields.
   */
  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = android.support.v4.media.b_2.c("TemperatureEntity = proxy[", "{id:");
    stringBuilder.append(a());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{temperature:");
    Double temperature = h();
    Object nullText = "null";
    n0_2.a(stringBuilder, temperature != null ? h() : "null", "}", ",", "{temperatureType:");
    n0_2.a(stringBuilder, j() != null ? j() : "null", "}", ",", "{hasFever:");
    n0_2.a(stringBuilder, k() != null ? k() : "null", "}", ",", "{comment:");
    StringBuilderUtils.appendAll(stringBuilder, e() != null ? e() : "null", "}", ",", "{medicines:");
    stringBuilder.append("RealmList<MedicineEntity>[");
    stringBuilder.append(f().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{device:");
    StringBuilderUtils.appendAll(stringBuilder, g() != null ? "MeasurementDeviceEntity" : "null", "}", ",", "{syncUpdate:");
    n0_2.a(stringBuilder, b() != null ? b() : "null", "}", ",", "{itemUpdate:");
    n0_2.a(stringBuilder, c() != null ? c() : "null", "}", ",", "{isItemDeleted:");
    return m0_2.a(stringBuilder, d() != null ? d() : nullText, "}", "]");
  }

  /**
   * Hashes the Realm path, the table name and the object key. equals also compares these, so two
   * proxies of one row hash alike.
   */
  @Override
  public final int hashCode() {
    String realmName = l.realm.getPath();
    String tableName = l.row.getTable().getName();
    long objKey = l.row.getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded by XOR of its halves: key 5 gives 5, and key 4294967297 (high half
    // 1, low half 1) gives 0.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they are of the same class and share canonical path, frozen
   * state, Realm version, table name and object key. Field values are never compared, so two rows
   * holding identical data are still unequal.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || a5_2.class != o.getClass()) return false;

    a5_2 aTemperatureEntity = (a5_2) o;

    BaseRealm realm = l.realm;
    BaseRealm otherRealm = aTemperatureEntity.l.realm;
    String path = realm.configuration.canonicalPath;
    String otherPath = otherRealm.configuration.canonicalPath;
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies of the same row read at different Realm versions are unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = l.row.getTable().getName();
    String otherTableName = aTemperatureEntity.l.row.getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (l.row.getObjectKey() != aTemperatureEntity.l.row.getObjectKey()) {
      return false;
    }

    return true;
  }

  /**
   * setName writes the id column through o, so outside construction it throws as o does.
   */
  @Override
  public void setName(String value) {
    o(value);
  }

  /**
   * This and the setters below delegate to the matching short-named setter above, which owns the
   * construction and validity handling; setSignal writes the temperature column through t.
   */
  @Override
  public void setSignal(Double value) {
    t(value);
  }

  @Override
  public void setChannel(Integer value) {
    v(value);
  }

  @Override
  public void setSecure(Boolean value) {
    n(value);
  }

  @Override
  public void setPassword(String value) {
    l(value);
  }

  @Override
  public void setLinkedItems(RealmList<ProductEntity> value) {
    r(value);
  }

  /**
   * setOwner writes the device link through m, including m's construction-time copy of unmanaged
   * values.
   */
  @Override
  public void setOwner(DeviceRecord value) {
    m(value);
  }

  @Override
  public void setCreatedAt(Long value) {
    s(value);
  }

  @Override
  public void setUpdatedAt(Long value) {
    q(value);
  }

  @Override
  public void setEnabled(Boolean value) {
    p(value);
  }
}
