/*
 * Maps a Reading model onto a native Realm table. The static block builds the table schema. a_2
 * resolves the column keys for one Realm. Each proxy reads and writes its row through those keys
 * once realm$injectObjectContext has filled its ProxyState. Static e copies a Reading into a new
 * row and returns a fresh proxy, while f, h, i and g insert rows directly and record each object's
 * row key in the caller's map.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.Reading;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for Reading, backed by the table "RalviRoRecipeOfDayEntity" with two integer
 * columns: recipeId and dayTimestamp.
 */
public final class a4_2 extends Reading
    implements RealmObjectProxy {

	/**
	 * Column keys for the two properties, looked up by name in a Realm's schema: e holds recipeId
	 * and f holds dayTimestamp. Every accessor and insert below reads them.
	 */
	public static final class a_2 extends ColumnInfo {

		public long e;
		public long f;

		public a_2(OsSchemaInfo schemaInfo) {
			super(2,true);
			final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RalviRoRecipeOfDayEntity");
			// addColumnDetails returns the column key that the passed schema holds for each
			// property name.
			this.e = addColumnDetails("recipeId", "recipeId", objectSchemaInfo);
			this.f = addColumnDetails("dayTimestamp", "dayTimestamp", objectSchemaInfo);
		}

		@Override
		public final void copy(ColumnInfo columnDetails, ColumnInfo columnDetails2) {
			// Both arguments must be a_2; any other ColumnInfo fails the cast with
			// ClassCastException before either key is copied.
			final a_2 src = (a_2) columnDetails;
			final a_2 dst = (a_2) columnDetails2;
			dst.e = src.e;
			dst.f = src.f;
		}

	}

	/**
	 * Native schema for the table, built once when the class loads.
	 */
	public static final OsObjectSchemaInfo e;

	static {

		final long[] schemaArray2 = new long[2];
		final long[] empty2 = new long[0];
		final RealmFieldType type = RealmFieldType.INTEGER;
		// Both properties are INTEGER and required (the true passed to convertFromRealmFieldType).
		// The two false flags make them neither primary key nor indexed.
		schemaArray2[0] = Property.nativeCreatePersistedProperty("recipeId", Property.convertFromRealmFieldType(type, true), false, false);
		schemaArray2[1] = Property.nativeCreatePersistedProperty("dayTimestamp", Property.convertFromRealmFieldType(type, true), false, false);
		final OsObjectSchemaInfo objectSchemaInfo2 = new OsObjectSchemaInfo("RalviRoRecipeOfDayEntity");
		// The empty array adds no computed properties, only the two persisted ones.
		OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo2.nativePtr, schemaArray2, empty2);
		e = objectSchemaInfo2;
	}

	/**
	 * Column keys for this proxy's Realm, taken from the object context in
	 * realm$injectObjectContext.
	 */
	public a_2 c;
	/**
	 * Per-proxy state: the owning Realm, the backing row and the construction flags that the
	 * setters consult.
	 */
	public ProxyState<Reading> d;

	public a4_2() {
		// Ends the construction phase; until then, setters c and d follow the acceptDefaultValue
		// rule instead of writing the row directly.
		this.d.setConstructionFinished();
	}

	/**
	 * Writes dayTimestamp (column f). During construction the value is dropped unless
	 * acceptDefaultValue is set; otherwise it goes through the table by object key. After
	 * construction the Realm is checked first and the row is written directly.
	 */
	@Override
	public final void c(long value) {
		if (this.d.underConstruction) {
			if (!this.d.acceptDefaultValue) {
				return;
			}
			final Row row = this.d.row;
			row.getTable().setLong(this.c.f, row.getObjectKey(), value);
		} else {
			this.d.realm.checkIfValid();
			this.d.row.setLong(this.c.f, value);
		}
	}

	/**
	 * Writes recipeId (column e), widening the int to long, under the same construction rules as
	 * c.
	 */
	@Override
	public final void d(int value) {
		if (this.d.underConstruction) {
			if (!this.d.acceptDefaultValue) {
				return;
			}
			final Row row = this.d.row;
			row.getTable().setLong(this.c.e, row.getObjectKey(), (long) value);
		} else {
			this.d.realm.checkIfValid();
			this.d.row.setLong(this.c.e, (long) value);
		}
	}

	/**
	 * Copies a Reading into this Realm and returns its managed proxy. A proxy from a Realm on
	 * another thread throws IllegalArgumentException. A proxy from a Realm at the same canonical
	 * path is returned as is. Frozen proxies are copied like plain objects. cache maps each source
	 * to its copy, so a repeated source yields the same proxy; set is handed to OsObjectBuilder.
	 */
	public static Reading e(Realm realm, a_2 columnInfo,
		Reading object, Map<RealmModel, RealmObjectProxy> cache, Set set) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
			if (realmObjectProxy.realmGet$proxyState().realm != null) {
				final BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
				if (baseRealm.threadId != realm.threadId) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}
				// Already managed by this Realm: nothing to copy.
				if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
					return object;
				}
			}
		}
		final ThreadLocal objectContext = BaseRealm.objectContext;
		objectContext.get();
		// A source already copied in this pass returns its earlier proxy instead of getting a
		// second row.
		final RealmObjectProxy realmObjectProxy2 = cache.get(object);
		if (realmObjectProxy2 != null) {
			return (Reading) realmObjectProxy2;
		}
		final RealmObjectProxy realmObjectProxy3 = cache.get(object);
		Reading obj = null;
		if (realmObjectProxy3 != null) {
			obj = (Reading) realmObjectProxy3;
		} else {
			final Table table = realm.getTable(Reading.class);
			// Column values are collected first, and the row is created in the single
			// createNewObject call.
			final OsObjectBuilder builder = new OsObjectBuilder(table, set);
			builder.addInteger(columnInfo.e, object.a());
			builder.addInteger(columnInfo.f, object.b());
			final UncheckedRow build = builder.createNewObject();
			// realm$injectObjectContext takes realm, row and column info from this thread-local
			// context, so it is filled just before new a4_2() and cleared right after.
			// acceptDefaultValue false makes the setters drop writes while the proxy is being
			// built.
			final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
			context.set(realm, build, realm.schema.getColumnInfo(Reading.class), false, Collections.emptyList());
			obj = new a4_2();
			context.clear();
			// Caching the copy lets later references to the same source reuse this proxy.
			cache.put(object, (RealmObjectProxy) obj);
		}
		return obj;
	}

	/**
	 * Inserts one Reading and returns its row key without building a proxy. A non-frozen proxy
	 * from a Realm at the same canonical path returns its existing key, adds nothing and is not
	 * put in map. Any other object gets a new row, and it is mapped to that key before its columns
	 * are set.
	 */
	public static long f(Realm realm, Reading object,
		Map<RealmModel, Long> map) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
			if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
				return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
			}
		}
		final Table table = realm.getTable(Reading.class);
		final long nativePtr = table.nativeTableRefPtr;
		final a_2 columnInfo2 = (a_2) realm.schema.getColumnInfo(Reading.class);
		final long createRow = OsObject.createRow(table);
		map.put(object, createRow);
		// recipeId is widened from int to long; the final false marks the value as not a default.
		Table.nativeSetLong(nativePtr, columnInfo2.e, createRow, (long) object.a(), false);
		Table.nativeSetLong(nativePtr, columnInfo2.f, createRow, object.b(), false);
		return createRow;
	}

	/**
	 * Same insert as f, step for step.
	 */
	public static long h(Realm realm, Reading object,
		Map<RealmModel, Long> map) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
			if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
				return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
			}
		}
		final Table table = realm.getTable(Reading.class);
		final long nativePtr = table.nativeTableRefPtr;
		final a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Reading.class);
		final long createRow = OsObject.createRow(table);
		map.put(object, createRow);
		Table.nativeSetLong(nativePtr, columnInfo.e, createRow, (long) object.a(), false);
		Table.nativeSetLong(nativePtr, columnInfo.f, createRow, object.b(), false);
		return createRow;
	}

	/**
	 * Bulk form of f, with the table pointer and column keys resolved once for the whole iterator.
	 * Objects already in map are skipped, so a duplicate gets one row. Proxies from a Realm at the
	 * same path are mapped to their existing key. Every other object gets a new row, and an empty
	 * iterator adds no rows.
	 */
	public static void i(Realm realm, Iterator<? extends RealmModel> iterator,
		Map<RealmModel, Long> map) {
		final Table table = realm.getTable(Reading.class);
		final long nativePtr = table.nativeTableRefPtr;
		final a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Reading.class);
		while (iterator.hasNext()) {
			// Each element must be a Reading; anything else throws ClassCastException.
			final Reading object = (Reading) iterator.next();
			if (!map.containsKey(object)) {
				if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
					RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
					if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
						map.put(object, realmObjectProxy.realmGet$proxyState().row.getObjectKey());
						continue;
					}
				}
				final long createRow = OsObject.createRow(table);
				map.put(object, createRow);
				Table.nativeSetLong(nativePtr, columnInfo.e, createRow, (long) object.a(), false);
				Table.nativeSetLong(nativePtr, columnInfo.f, createRow, object.b(), false);
			}
		}
	}

	/**
	 * Same loop as i, step for step.
	 */
	public static void g(Realm realm, Iterator<? extends RealmModel> iterator,
		Map<RealmModel, Long> map) {
		final Table table = realm.getTable(Reading.class);
		final long nativePtr = table.nativeTableRefPtr;
		final a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Reading.class);
		while (iterator.hasNext()) {
			final Reading object = (Reading) iterator.next();
			if (!map.containsKey(object)) {
				if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
					RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
					if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
						map.put(object, realmObjectProxy.realmGet$proxyState().row.getObjectKey());
						continue;
					}
				}
				final long createRow = OsObject.createRow(table);
				map.put(object, createRow);
				Table.nativeSetLong(nativePtr, columnInfo.e, createRow, (long) object.a(), false);
				Table.nativeSetLong(nativePtr, columnInfo.f, createRow, object.b(), false);
			}
		}
	}

	/**
	 * Reads recipeId after checking the Realm, narrowing the stored long to int.
	 */
	@Override
	public final int a() {
		this.d.realm.checkIfValid();
		return (int) this.d.row.getLong(this.c.e);
	}

	/**
	 * Equal only to another a4_2 whose Realm has the same canonical path, frozen state and
	 * version, and whose row has the same table name and object key. A plain Reading is never
	 * equal to a proxy.
	 */
	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null) {
			return false;
		}
		final Class<?> clazz = object.getClass();
		Class<?> superclass = a4_2.class;
		if (superclass != clazz) {
			return false;
		}
		a4_2 ralviRoRecipeOfDayEntityProxy = (a4_2) object;
		BaseRealm realmPathWith = this.d.realm;
		final BaseRealm realmPath = ralviRoRecipeOfDayEntityProxy.d.realm;
		final String path = realmPathWith.configuration.canonicalPath;
		final String path2 = realmPath.configuration.canonicalPath;
		// Null-safe comparison: two null paths count as equal.
		if (path != null ? !path.equals(path2) : path2 != null) {
			return false;
		}
		if (realmPathWith.isFrozen() != realmPath.isFrozen()) {
			return false;
		}
		final OsSharedRealm sharedRealm = realmPathWith.sharedRealm;
		final OsSharedRealm sharedRealm2 = realmPath.sharedRealm;
		// Proxies of the same row read at different versions are not equal.
		if (!sharedRealm.getVersionID().equals(sharedRealm2.getVersionID())) {
			return false;
		}
		final String tableName = this.d.row.getTable().getName();
		final String tableName2 = ralviRoRecipeOfDayEntityProxy.d.row.getTable().getName();
		if (tableName != null ? !tableName.equals(tableName2) : tableName2 != null) {
			return false;
		}
		return this.d.row.getObjectKey() == ralviRoRecipeOfDayEntityProxy.d.row.getObjectKey();
	}

	/**
	 * Combines path, table name and object key in the 17/31 scheme (527 is 17 × 31) and folds the
	 * 64-bit key into an int. Version and frozen state are left out, so equal proxies hash alike.
	 * For example, a null path and table name with key 5 gives (527 × 31) × 31 + 5 = 506452.
	 */
	@Override
	public final int hashCode() {
		final ProxyState<Reading> proxyState = this.d;
		final String path = proxyState.realm.configuration.canonicalPath;
		final String q = proxyState.row.getTable().getName();
		final long objectKey = this.d.row.getObjectKey();
		return ((q != null ? q.hashCode() : 0) + (((path != null ? path.hashCode() : 0) + 527) * 31)) * 31 + ((int) ((objectKey >>> 32) ^ objectKey));
	}

	@Override
	public final ProxyState<?> realmGet$proxyState() {
		return this.d;
	}

	/**
	 * Reads dayTimestamp as a full long after checking the Realm.
	 */
	@Override
	public final long b() {
		this.d.realm.checkIfValid();
		return this.d.row.getLong(this.c.f);
	}

	/**
	 * An invalid object is reported without reading its row. Otherwise, recipeId 7 and
	 * dayTimestamp 100 print as RalviRoRecipeOfDayEntity = proxy[{recipeId:7},{dayTimestamp:100}].
	 */
	@Override
	public final String toString() {
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		final StringBuilder sb2 = new StringBuilder();
		sb2.append("RalviRoRecipeOfDayEntity = proxy");
		sb2.append("[");
		sb2.append("{recipeId:");
		sb2.append(a());
		sb2.append("}");
		sb2.append(",");
		sb2.append("{dayTimestamp:");
		sb2.append(b());
		sb2.append("}");
		sb2.append("]");
		final String obj = sb2.toString();
		return obj;
	}

	/**
	 * Fills d and c from the thread-local object context; the early return keeps the first state
	 * if this is called again. The accessors all read d and c, so this must run before any of
	 * them.
	 */
	@Override
	public final void realm$injectObjectContext() {
		if (this.d != null) {
			return;
		}
		final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
		c = (a_2) context.columnInfo;
		final ProxyState<Reading> realmObjectContext = new ProxyState<Reading>(this);
		this.d = realmObjectContext;
		realmObjectContext.realm = context.realm;
		realmObjectContext.row = context.row;
		realmObjectContext.acceptDefaultValue = context.acceptDefaultValue;
		realmObjectContext.excludeFields = context.excludedFields;
	}

	// The entity setters the app calls on a managed row, routed to the column accessors above.
	@Override
	public final void setCount(int value) {
		// setCount writes the recipeId column (e).
		d(value);
	}

	@Override
	public final void setTimestamp(long value) {
		// setTimestamp writes the dayTimestamp column (f).
		c(value);
	}
}
