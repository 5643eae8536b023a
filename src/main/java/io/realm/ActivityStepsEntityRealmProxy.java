/*
 * Maps one database table, registered as ActivityStepsEntity with integer columns time, duration
 * and steps, onto the TimestampScore model. A proxy instance reads and writes its bound row
 * through ProxyState, and static helpers copy or insert unmanaged TimestampScore objects into a
 * Realm. The static block builds the expected schema, and ActivityStepsEntityColumnInfo resolves
 * each column name to an index that every accessor uses. A proxy takes its realm, row and column
 * info from the thread-local object context, so copyOrUpdate sets that context before constructing
 * a proxy and clears it afterwards. The helpers record each source object in a caller-supplied
 * cache map, and copyOrUpdate and the list inserts skip objects already in it.
 */
package io.realm;

import app.activity.TimestampScore;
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

/**
 * Accessor-to-column pairing: getUpdatedAt and setTimestamp use time, getLevel and setRank use
 * duration, and getPriority and setScore use steps; check this pairing before editing any
 * accessor.
 */
@SuppressWarnings("all")
public  final  class ActivityStepsEntityRealmProxy
extends TimestampScore
implements RealmObjectProxy {

	// Class initialization

	public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

	static {
		// Three persisted properties and zero links; adding a field means growing this array and
		// adding a matching column, with its count, in ActivityStepsEntityColumnInfo.
		long[] persistedProperties = new long[3];
		long[] links = new long[0];
		persistedProperties[0] = Property.nativeCreatePersistedProperty("time", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
		persistedProperties[1] = Property.nativeCreatePersistedProperty("duration", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
		persistedProperties[2] = Property.nativeCreatePersistedProperty("steps", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
		OsObjectSchemaInfo info = new OsObjectSchemaInfo("ActivityStepsEntity");
		// Registers the property handles on the native schema object, which is then shared as a
		// static by every instance.
		OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, links);
		expectedObjectSchemaInfo = info;
	}

	@Override
	public final void realm$injectObjectContext() {
		// The early return makes injection one-shot: a second call keeps the first realm and row
		// even if the thread context has changed since.
		if (proxyState != null) {
			return;
		}

		// Pick up the column info and row prepared for this thread
		BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();

		// A context prepared for another model class would make this cast throw
		// ClassCastException.
		columnInfo = (ActivityStepsEntityColumnInfo) context.columnInfo;
		proxyState = new ProxyState<TimestampScore>(this);
		proxyState.realm = context.realm;
		proxyState.row = context.row;
		// These are copied so that setters running while the proxy is under construction know
		// whether to write values at all.
		proxyState.acceptDefaultValue = context.acceptDefaultValue;
		proxyState.excludeFields = context.excludedFields;
	}

	/**
	 * Column indexes are looked up by name from the live schema rather than fixed, so accessors
	 * stay correct whatever order the columns have in the file.
	 */
	public static final class ActivityStepsEntityColumnInfo extends ColumnInfo {

		public long timeIndex;
		public long durationIndex;
		public long stepsIndex;

		public ActivityStepsEntityColumnInfo(OsSchemaInfo osSchemaInfo) {
			// 3 is the number of columns tracked here and must match the addColumnDetails calls
			// below.
			super(3, true);
			OsObjectSchemaInfo info = osSchemaInfo.getObjectSchemaInfo("ActivityStepsEntity");
			timeIndex = addColumnDetails("time", "time", info);
			durationIndex = addColumnDetails("duration", "duration", info);
			stepsIndex = addColumnDetails("steps", "steps", info);
		}

		@Override
		public final void copy(ColumnInfo src, ColumnInfo dst) {
			ActivityStepsEntityColumnInfo src2 = (ActivityStepsEntityColumnInfo) src;
			ActivityStepsEntityColumnInfo dst2 = (ActivityStepsEntityColumnInfo) dst;
			dst2.timeIndex = src2.timeIndex;
			dst2.durationIndex = src2.durationIndex;
			dst2.stepsIndex = src2.stepsIndex;
		}
	}

	/**
	 * Null until realm$injectObjectContext runs; every accessor dereferences it, so any use before
	 * injection throws NullPointerException.
	 */
	public ProxyState<TimestampScore> proxyState;
	public ActivityStepsEntityColumnInfo columnInfo;

	public ActivityStepsEntityRealmProxy() {
		// proxyState must already be set when this body runs; copyOrUpdate fills the thread's
		// object context just before calling new, and realm$injectObjectContext reads that
		// context.
		proxyState.setConstructionFinished();
	}

	@Override
	public final Long getUpdatedAt() {
		// Validates the Realm before touching the row, so a bad handle fails here rather than in
		// native code.
		proxyState.realm.checkIfValid();
		// The null check comes first because getLong cannot express a missing value; a null cell
		// returns null, not 0.
		if (proxyState.row.isNull(columnInfo.timeIndex)) {
			return null;
		}
		return (proxyState.row.getLong(columnInfo.timeIndex));
	}

	@Override
	public final void setTimestamp(Long value) {
		// During construction the row is written through its table by object key, and only when
		// the context allowed default values; otherwise the call is ignored and the column keeps
		// what the row already holds.
		if (proxyState.underConstruction) {
			// While under construction, the value is only written as a default when accepted
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.timeIndex, row.getObjectKey());
			} else {
				row.getTable().setLong(columnInfo.timeIndex, row.getObjectKey(), value);
			}
			return;
		}

		// After construction, writes validate the Realm first; null becomes an explicit null cell
		// and any other Long is stored as is.
		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.timeIndex);
		} else {
			proxyState.row.setLong(columnInfo.timeIndex, value);
		}
	}

	@Override
	@SuppressWarnings("cast")
	public final Integer getLevel() {
		proxyState.realm.checkIfValid();
		if (proxyState.row.isNull(columnInfo.durationIndex)) {
			return null;
		}
		// The column stores a long and the cast keeps only the low 32 bits, so a stored 4294967303
		// (2^32 + 7) reads back as 7.
		return (int) (proxyState.row.getLong(columnInfo.durationIndex));
	}

	@Override
	public final void setRank(Integer value) {
		if (proxyState.underConstruction) {
			// While under construction, the value is only written as a default when accepted
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.durationIndex, row.getObjectKey());
			} else {
				row.getTable().setLong(columnInfo.durationIndex, row.getObjectKey(), value);
			}
			return;
		}

		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.durationIndex);
		} else {
			// Unboxes the Integer and widens it to long, so any int, including negatives like -1,
			// round-trips through getLevel unchanged.
			proxyState.row.setLong(columnInfo.durationIndex, (int) value);
		}
	}

	@Override
	@SuppressWarnings("cast")
	public final Integer getPriority() {
		proxyState.realm.checkIfValid();
		if (proxyState.row.isNull(columnInfo.stepsIndex)) {
			return null;
		}
		// The same 32-bit narrowing as in getLevel applies to the steps column.
		return (int) (proxyState.row.getLong(columnInfo.stepsIndex));
	}

	@Override
	public final void setScore(Integer value) {
		if (proxyState.underConstruction) {
			// While under construction, the value is only written as a default when accepted
			if (!proxyState.acceptDefaultValue) {
				return;
			}
			final Row row = proxyState.row;
			if (value == null) {
				row.getTable().setNull(columnInfo.stepsIndex, row.getObjectKey());
			} else {
				row.getTable().setLong(columnInfo.stepsIndex, row.getObjectKey(), value);
			}
			return;
		}

		proxyState.realm.checkIfValid();
		if (value == null) {
			proxyState.row.setNull(columnInfo.stepsIndex);
		} else {
			// Mirrors setRank for the steps column: the Integer is unboxed and widened to long,
			// and null is stored as a null cell.
			proxyState.row.setLong(columnInfo.stepsIndex, (int) value);
		}
	}

	@Override
	@SuppressWarnings("ArrayToString")
	public final String toString() {
		// Avoids calling getters on an object that is no longer valid. Example output for time 5,
		// duration null, steps 10: ActivityStepsEntity =
		// proxy[{time:5},{duration:null},{steps:10}].
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("ActivityStepsEntity = proxy[");
		stringBuilder.append("{time:");
		// Each getter runs twice, once for the null test and once for the value.
		stringBuilder.append(getUpdatedAt() != null ? getUpdatedAt() : "null").append("}");
		stringBuilder.append(",");
		stringBuilder.append("{duration:");
		stringBuilder.append(getLevel() != null ? getLevel() : "null").append("}");
		stringBuilder.append(",");
		stringBuilder.append("{steps:");
		stringBuilder.append(getPriority() != null ? getPriority() : "null").append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public final ProxyState<?> realmGet$proxyState() {
		return proxyState;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Exact class comparison rather than instanceof, so only proxies of this class can be
		// equal, never a plain TimestampScore with the same values.
		if (o == null || ActivityStepsEntityRealmProxy.class != o.getClass()) {
			return false;
		}

		ActivityStepsEntityRealmProxy aActivityStepsEntity = (ActivityStepsEntityRealmProxy)o;

		BaseRealm currentRealm = proxyState.realm;
		BaseRealm otherRealm = aActivityStepsEntity.proxyState.realm;

		// Either canonicalPath may be null; the ternary treats two nulls as equal.
		String path = currentRealm.configuration.canonicalPath;
		String otherPath = otherRealm.configuration.canonicalPath;
		if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
		// Two handles on the same row are unequal if one is frozen and the other live, or if they
		// sit at different Realm versions.
		if (currentRealm.isFrozen() != otherRealm.isFrozen()) {
			return false;
		}

		if (!currentRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
			return false;
		}

		String tableName = proxyState.row.getTable().getName();
		String otherTableName = aActivityStepsEntity.proxyState.row.getTable().getName();

		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

		// The last test is row identity: same table name and same object key.
		if (proxyState.row.getObjectKey() != aActivityStepsEntity.proxyState.row.getObjectKey()) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		// Hashes only path, table name and object key, a subset of what equals compares, so equal
		// objects share a hash; frozen state and version are left out.
		String realmName = proxyState.realm.configuration.canonicalPath;
		String tableName = proxyState.row.getTable().getName();
		long objKey = proxyState.row.getObjectKey();

		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// Folds the 64-bit key into 32 bits: for objKey 4294967298 (2^32 + 2), objKey >>> 32 is 1,
		// the XOR is 4294967299, and the int cast keeps 3.
		result = 31 * result + (int) (objKey ^ (objKey >>> 32));
		return result;
	}

	public static TimestampScore copyOrUpdate(Realm realm, ActivityStepsEntityColumnInfo columnInfo, TimestampScore object, Map cache, Set flags) {
		// Shortcut for live managed objects: one from another thread throws, and one already in a
		// Realm with the same path is returned unchanged. Frozen objects skip this check and are
		// always copied.
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy objectProxy = (RealmObjectProxy)object;
			if (objectProxy.realmGet$proxyState().realm != null) {
				BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
				if (otherRealm.threadId != realm.threadId) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
				}
				if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
					return object;
				}
			}
		}
		ThreadLocal objectContext = BaseRealm.objectContext;
		BaseRealm.RealmObjectContext realmObjectContext_ = (BaseRealm.RealmObjectContext) objectContext.get();
		// A source object already copied in this operation returns the earlier copy, so a graph
		// that reaches the same object twice makes only one row.
		RealmObjectProxy ro = (RealmObjectProxy) cache.get(object);
		if (ro != null) {
			return (TimestampScore) ro;
		}

		TimestampScore realmObject;
		RealmObjectProxy ro_ = (RealmObjectProxy) cache.get(object);
		if (ro_ != null) {
			realmObject = (TimestampScore) ro_;
		} else {
			Table table = realm.getTable(TimestampScore.class);
			// flags go to the builder unchanged; the three getter values, nulls included, become
			// the new row's columns in a single createNewObject call.
			OsObjectBuilder builder = new OsObjectBuilder(table, flags);

			// Add all non-"object reference" fields
			builder.addInteger(columnInfo.timeIndex, object.getUpdatedAt());
			builder.addInteger(columnInfo.durationIndex, object.getLevel());
			builder.addInteger(columnInfo.stepsIndex, object.getPriority());

			UncheckedRow row = builder.createNewObject();
			BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
			// Publishes the new row and column info on the thread context so the constructor's
			// injection binds to them; false for acceptDefaultValue makes setter calls during
			// construction no-ops. The clear afterwards keeps this context from reaching the next
			// proxy built on this thread.
			newObjectContext.set(realm, row, realm.schema.getColumnInfo(TimestampScore.class), false, Collections.emptyList());
			realmObject = new ActivityStepsEntityRealmProxy();
			newObjectContext.clear();
			// Stores the copy under its source object, which the cache lookups above depend on.
			cache.put(object, realmObject);
		}
		return realmObject;
	}

	/**
	 * Returns the existing key for an object already managed by a Realm at the same path;
	 * otherwise it creates a row and returns the new key. Unlike copyOrUpdate, it writes the cache
	 * but never reads it.
	 */
	public static long insert(Realm instance, TimestampScore object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy objectProxy = (RealmObjectProxy)object;
			if ((objectProxy.realmGet$proxyState().realm != null) && (objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(instance.configuration.canonicalPath))) {
				return objectProxy.realmGet$proxyState().row.getObjectKey();
			}
		}
		Table table = instance.getTable(TimestampScore.class);
		long tableNativePtr = table.nativeTableRefPtr;
		ActivityStepsEntityColumnInfo columnInfo = (ActivityStepsEntityColumnInfo) instance.schema.getColumnInfo(TimestampScore.class);
		long objKey = OsObject.createRow(table);
		// The key is cached before any value is written.
		cache.put(object, objKey);

		Number realmGetTemp = object.getUpdatedAt();
		// A null value skips the write and leaves the column as createRow made it. Number holds
		// both Long and Integer results, and longValue widens them; for example, Integer 42
		// becomes 42L.
		if (realmGetTemp != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, objKey, realmGetTemp.longValue(), false);
		}
		realmGetTemp = object.getLevel();
		if (realmGetTemp != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, objKey, realmGetTemp.longValue(), false);
		}
		realmGetTemp = object.getPriority();
		if (realmGetTemp != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, objKey, realmGetTemp.longValue(), false);
		}
		return objKey;
	}

	/**
	 * Resolves the table, native pointer and column info once for the whole iterator. Objects
	 * already in the cache, from this list or an earlier call, are skipped, so a repeated element
	 * yields one row.
	 */
	public static void insertList(Realm instance, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = instance.getTable(TimestampScore.class);
		long tableNativePtr = table.nativeTableRefPtr;
		ActivityStepsEntityColumnInfo columnInfo = (ActivityStepsEntityColumnInfo) instance.schema.getColumnInfo(TimestampScore.class);

		while (objects.hasNext()) {
			TimestampScore object = (TimestampScore) objects.next();
			if (cache.containsKey(object)) {
				continue;
			}

			if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
				RealmObjectProxy objectProxy = (RealmObjectProxy)object;
				if ((objectProxy.realmGet$proxyState().realm != null) && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(instance.configuration.canonicalPath)) {
					// A managed object at the same path is recorded with its existing key instead
					// of getting a new row.
					cache.put(object, objectProxy.realmGet$proxyState().row.getObjectKey());
					continue;
				}
			}
			long objKey = OsObject.createRow(table);
			cache.put(object, objKey);

			Number realmGetTemp = object.getUpdatedAt();
			if (realmGetTemp != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, objKey, realmGetTemp.longValue(), false);
			}
			realmGetTemp = object.getLevel();
			if (realmGetTemp != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, objKey, realmGetTemp.longValue(), false);
			}
			realmGetTemp = object.getPriority();
			if (realmGetTemp != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, objKey, realmGetTemp.longValue(), false);
			}
		}
	}

	/**
	 * Same as insert, except that every column is written: null values become explicit null cells
	 * rather than being skipped.
	 */
	public static long insertWithNulls(Realm instance, TimestampScore object, Map<RealmModel, Long> cache) {
		if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
			RealmObjectProxy objectProxy = (RealmObjectProxy)object;
			if ((objectProxy.realmGet$proxyState().realm != null) && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(instance.configuration.canonicalPath)) {
				return objectProxy.realmGet$proxyState().row.getObjectKey();
			}
		}
		Table table = instance.getTable(TimestampScore.class);
		long tableNativePtr = table.nativeTableRefPtr;
		ActivityStepsEntityColumnInfo columnInfo = (ActivityStepsEntityColumnInfo) instance.schema.getColumnInfo(TimestampScore.class);
		long objKey = OsObject.createRow(table);
		cache.put(object, objKey);

		Number realmGetTemp = object.getUpdatedAt();
		if (realmGetTemp != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, objKey, realmGetTemp.longValue(), false);
		} else {
			// Explicit null for time; duration and steps below follow the same pattern.
			Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, objKey, false);
		}
		realmGetTemp = object.getLevel();
		if (realmGetTemp != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, objKey, realmGetTemp.longValue(), false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.durationIndex, objKey, false);
		}
		realmGetTemp = object.getPriority();
		if (realmGetTemp != null) {
			Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, objKey, realmGetTemp.longValue(), false);
		} else {
			Table.nativeSetNull(tableNativePtr, columnInfo.stepsIndex, objKey, false);
		}
		return objKey;
	}

	/**
	 * List form of insertWithNulls, with the same cache skipping and managed-object handling as
	 * insertList.
	 */
	public static void insertListWithNulls(Realm instance, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
		Table table = instance.getTable(TimestampScore.class);
		long tableNativePtr = table.nativeTableRefPtr;
		ActivityStepsEntityColumnInfo columnInfo = (ActivityStepsEntityColumnInfo) instance.schema.getColumnInfo(TimestampScore.class);
		while (objects.hasNext()) {
			TimestampScore object = (TimestampScore) objects.next();
			if (cache.containsKey(object)) {
				continue;
			}
			if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
				RealmObjectProxy objectProxy = (RealmObjectProxy)object;
				if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(instance.configuration.canonicalPath)) {
					cache.put(object, objectProxy.realmGet$proxyState().row.getObjectKey());
					continue;
				}
			}
			long objKey = OsObject.createRow(table);
			// Recorded before the column writes, as in insertList.
			cache.put(object, objKey);
		
			Number realmGetTemp = object.getUpdatedAt();
			if (realmGetTemp != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, objKey, realmGetTemp.longValue(), false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, objKey, false);
			}
			realmGetTemp = object.getLevel();
			if (realmGetTemp != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.durationIndex, objKey, realmGetTemp.longValue(), false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.durationIndex, objKey, false);
			}
			realmGetTemp = object.getPriority();
			if (realmGetTemp != null) {
				Table.nativeSetLong(tableNativePtr, columnInfo.stepsIndex, objKey, realmGetTemp.longValue(), false);
			} else {
				Table.nativeSetNull(tableNativePtr, columnInfo.stepsIndex, objKey, false);
			}
		}
	}
}
