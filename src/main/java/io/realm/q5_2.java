/*
 * Backs a MeasurementRecord with one row of the table "UserProfileSettingsEntity", whose eighteen
 * columns are declared in the static u and whose column keys a_2 looks up from the live schema.
 * The static methods N1, O1, P1, Q1 and R1 move unmanaged objects into that table. Rows are keyed
 * by the string primary-key column id, read through getDeviceId, and each result is recorded in a
 * caller-owned cache map so a repeated object is handled once. An instance reads and writes its
 * row through the ProxyState t and the column keys s. Both are copied by realm$injectObjectContext
 * from the thread-local BaseRealm.objectContext, which must therefore be set before a proxy is
 * constructed.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model4.MeasurementRecord;
import util.ToStringHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance stands for one stored row: its getters and setters go through that row rather than
 * Java fields, and its static methods are the entry points that create or update such rows.
 */
public final class q5_2
        extends MeasurementRecord
        implements RealmObjectProxy {

    // -----------------------------------------------------
    //  Factory, lookup, and save
    // -----------------------------------------------------

    public static MeasurementRecord N1(
            final Realm realm,
            final a_2 columnInfo,
            MeasurementRecord object,
            final boolean update,
            final Map<RealmModel, RealmObjectProxy> cache,
            final Set<ImportFlag> flags
    ) {
        // Copies object into realm, or, with update true, overwrites the row that has the same id,
        // and returns the managed proxy for it. A live, unfrozen proxy is checked first: one owned
        // by another thread is rejected, and one whose Realm has the same canonical path is
        // returned unchanged. A proxy from a different file falls through and is copied like an
        // unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // Threads are compared before paths, so an object from another thread is rejected even
            // when it belongs to the very same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same canonical path means the object already lives in this file, so nothing is
            // copied and the caller gets the same instance back.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        // The context is thread-local, so the set and clear calls below only affect proxies
        // constructed on this thread.
        final ThreadLocal objectContext = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext date_format = (BaseRealm.RealmObjectContext) objectContext.get();
        // cache maps each source object to the proxy already made for it in this run; a hit
        // returns that proxy and skips both the lookup and the write.
        final RealmObjectProxy existingRealmObject = (RealmObjectProxy) cache.get(object);
        if (existingRealmObject != null) {
            return (MeasurementRecord) existingRealmObject;
        }
        MeasurementRecord realmObject = null;
        boolean canUpdate = update;
        // With update requested, the existing row is found by id in column e. If findFirstString
        // gives -1, canUpdate drops to false and the object is created instead, exactly as when
        // update was false.
        if (canUpdate) {
            final Table table = realm.getTable(MeasurementRecord.class);
            final long pkColumnIndex = columnInfo.e;
            final String value = object.getDeviceId();
            final long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context carries the found row, the given column info, acceptDefaultValue
                    // false and no excluded fields, and realm$injectObjectContext copies these
                    // into the new proxy. Because the flag is false, any setter called while the
                    // proxy is under construction returns without writing. The finally clears the
                    // context even if the constructor throws.
                    date_format.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new q5_2();
                    // The proxy is cached before the row is rewritten, so the returned object and
                    // the cached one are the same instance.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    date_format.clear();
                }
            }
        }
        // Update path: the builder collects all eighteen values in column order e to v, then
        // writes them over the row found above in one step; the proxy created above already points
        // at that row and is the one returned.
        if (canUpdate) {
            final Table table = realm.getTable(MeasurementRecord.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Column e is id, the key used for the lookup, so writing the same value keeps the row
            // identity.
            builder.addString(columnInfo.e, object.getDeviceId());
            builder.addBoolean(columnInfo.f, object.isAbnormal());
            builder.addBoolean(columnInfo.g, object.isConfirmed());
            builder.addString(columnInfo.h, object.getNotes());
            builder.addString(columnInfo.i, object.getRecordType());
            // Boxed values, including nulls, are handed to the builder as they are; each nullable
            // column can therefore be set to null by an update.
            builder.addInteger(columnInfo.j, object.getTimestamp());
            builder.addInteger(columnInfo.k, object.getVersion());
            builder.addInteger(columnInfo.l, object.getSystolic());
            builder.addInteger(columnInfo.m, object.getHeight());
            builder.addInteger(columnInfo.n, object.getHeartRate());
            builder.addInteger(columnInfo.o, object.getDiastolic());
            builder.addInteger(columnInfo.p, object.getSleepMinutes());
            builder.addInteger(columnInfo.q, object.getRestingRate());
            builder.addInteger(columnInfo.r, object.getWeightKg());
            builder.addInteger(columnInfo.s, object.getCalories());
            builder.addInteger(columnInfo.t, object.getPulse());
            builder.addInteger(columnInfo.u, object.getStepCount());
            builder.addInteger(columnInfo.v, object.getSpo2());
            builder.updateExistingTopLevelObject();
        } else {
            // Creation path: the cache is consulted once more before a new row is built.
            final RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                realmObject = (MeasurementRecord) cachedRealmObject;
            } else {
                // The same eighteen values as in the update path are collected, in the same column
                // order, for a row that does not exist yet.
                final Table table = realm.getTable(MeasurementRecord.class);
                final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.e, object.getDeviceId());
                builder.addBoolean(columnInfo.f, object.isAbnormal());
                builder.addBoolean(columnInfo.g, object.isConfirmed());
                builder.addString(columnInfo.h, object.getNotes());
                builder.addString(columnInfo.i, object.getRecordType());
                builder.addInteger(columnInfo.j, object.getTimestamp());
                builder.addInteger(columnInfo.k, object.getVersion());
                builder.addInteger(columnInfo.l, object.getSystolic());
                builder.addInteger(columnInfo.m, object.getHeight());
                builder.addInteger(columnInfo.n, object.getHeartRate());
                builder.addInteger(columnInfo.o, object.getDiastolic());
                builder.addInteger(columnInfo.p, object.getSleepMinutes());
                builder.addInteger(columnInfo.q, object.getRestingRate());
                builder.addInteger(columnInfo.r, object.getWeightKg());
                builder.addInteger(columnInfo.s, object.getCalories());
                builder.addInteger(columnInfo.t, object.getPulse());
                builder.addInteger(columnInfo.u, object.getStepCount());
                builder.addInteger(columnInfo.v, object.getSpo2());
                // createNewObject inserts the row with every collected value, including id as its
                // primary key, and returns the row the new proxy is bound to.
                final UncheckedRow uncheckedRow = builder.createNewObject();
                final BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                // Unlike the update path, the column info here comes from realm.schema rather than
                // the columnInfo argument. The proxy is constructed while the context holds the
                // new row, and the context is cleared before the proxy is cached under the source
                // object.
                newContext.set(realm, uncheckedRow, realm.schema.getColumnInfo(MeasurementRecord.class), false, Collections.<String>emptyList());
                realmObject = new q5_2();
                newContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // With update true this is the proxy of the overwritten row; otherwise it is the proxy of
        // the new or cached row.
        return realmObject;
    }

    /**
     * Inserts one object as a new row without building a proxy and returns the row's object key. A
     * live, unfrozen proxy of this same Realm file is not copied; its existing key is returned.
     * Otherwise the id is searched in column e, and a match ends in the duplicate-primary-key
     * exception, so this method never overwrites an existing row.
     */
    public static long O1(
            final Realm realm,
            final MeasurementRecord object,
            final Map<RealmModel, Long> cache
    ) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        // The raw table pointer is read once so every native setter below writes to the same table
        // without going back through Table.
        final Table table = realm.getTable(MeasurementRecord.class);
        final long nativePtr = table.nativeTableRefPtr;
        // Column keys come from the Realm's current schema, cast to this proxy's a_2 holder.
        final q5_2.a_2 columnInfo = (q5_2.a_2) realm.schema.getColumnInfo(MeasurementRecord.class);
        final long pkColumnIndex = columnInfo.e;
        final String primaryKeyValue = object.getDeviceId();
        // A null id skips the search and counts as not found (-1), so createRowWithPrimaryKey is
        // then called with null.
        final long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue) : -1;
        long rowIndex2;
        if (rowIndex != -1) {
            // a row with this primary key already exists
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            // throw null raises a NullPointerException should the call above ever return, so
            // control never reaches row creation once a duplicate id has been found.
            throw null;
        }
        rowIndex2 = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        // cache maps the source object to its new row key; P1 relies on this map to skip objects
        // it has already handled.
        cache.put(object, rowIndex2);
        // Each nullable field is written only when non-null; a null leaves the column as
        // createRowWithPrimaryKey created it. The order is isAbnormal to column f, isConfirmed to
        // g, getNotes to h, getRecordType to i, getTimestamp to j, then the Integer getters to k
        // through v.
        final Boolean pushNotificationsEnabledObj = object.isAbnormal();
        if (pushNotificationsEnabledObj != null) {
            final long pushNotificationsEnabled = columnInfo.f;
            Table.nativeSetBoolean(nativePtr, pushNotificationsEnabled, rowIndex2, pushNotificationsEnabledObj, false);
        }
        final Boolean declarationOfConsentAcceptedObj = object.isConfirmed();
        if (declarationOfConsentAcceptedObj != null) {
            final long declarationOfConsentAccepted = columnInfo.g;
            Table.nativeSetBoolean(nativePtr, declarationOfConsentAccepted, rowIndex2, declarationOfConsentAcceptedObj, false);
        }
        final String lastAcceptedDeclarationOfConsentVersionObj = object.getNotes();
        if (lastAcceptedDeclarationOfConsentVersionObj != null) {
            final long lastAcceptedDeclarationOfConsentVersion = columnInfo.h;
            Table.nativeSetString(nativePtr, lastAcceptedDeclarationOfConsentVersion, rowIndex2, lastAcceptedDeclarationOfConsentVersionObj, false);
        }
        final String initialsObj = object.getRecordType();
        if (initialsObj != null) {
            final long initials = columnInfo.i;
            Table.nativeSetString(nativePtr, initials, rowIndex2, initialsObj, false);
        }
        final Long birthDateObj = object.getTimestamp();
        if (birthDateObj != null) {
            final long birthDate = columnInfo.j;
            // nativeSetLong takes a long, so the Long is unboxed here and each Integer below is
            // unboxed and widened; for example 72 is stored as 72L.
            Table.nativeSetLong(nativePtr, birthDate, rowIndex2, (long) birthDateObj, false);
        }
        final Integer bodyHeightObj = object.getVersion();
        if (bodyHeightObj != null) {
            final long bodyHeight = columnInfo.k;
            // Column k receives getVersion; the local names in this method do not match the
            // getters and are only labels for the column keys.
            Table.nativeSetLong(nativePtr, bodyHeight, rowIndex2, (long) bodyHeightObj, false);
        }
        final Integer biologicalSexObj = object.getSystolic();
        if (biologicalSexObj != null) {
            final long biologicalSex = columnInfo.l;
            Table.nativeSetLong(nativePtr, biologicalSex, rowIndex2, (long) biologicalSexObj, false);
        }
        final Integer languageObj = object.getHeight();
        if (languageObj != null) {
            final long language = columnInfo.m;
            Table.nativeSetLong(nativePtr, language, rowIndex2, (long) languageObj, false);
        }
        final Integer convertedObj = object.getHeartRate();
        if (convertedObj != null) {
            final long dateOrder = columnInfo.n;
            Table.nativeSetLong(nativePtr, dateOrder, rowIndex2, (long) convertedObj, false);
        }
        final Integer dateSeparatorObj = object.getDiastolic();
        if (dateSeparatorObj != null) {
            final long dateSeparator = columnInfo.o;
            Table.nativeSetLong(nativePtr, dateSeparator, rowIndex2, (long) dateSeparatorObj, false);
        }
        final Integer timeFormatObj = object.getSleepMinutes();
        if (timeFormatObj != null) {
            final long timeFormat = columnInfo.p;
            Table.nativeSetLong(nativePtr, timeFormat, rowIndex2, (long) timeFormatObj, false);
        }
        final Integer firstDayOfWeekObj = object.getRestingRate();
        if (firstDayOfWeekObj != null) {
            final long firstDayOfWeek = columnInfo.q;
            Table.nativeSetLong(nativePtr, firstDayOfWeek, rowIndex2, (long) firstDayOfWeekObj, false);
        }
        final Integer distanceFormatObj = object.getWeightKg();
        if (distanceFormatObj != null) {
            final long distanceFormat = columnInfo.r;
            Table.nativeSetLong(nativePtr, distanceFormat, rowIndex2, (long) distanceFormatObj, false);
        }
        final Integer weightFormatObj = object.getCalories();
        if (weightFormatObj != null) {
            final long weightFormat = columnInfo.s;
            Table.nativeSetLong(nativePtr, weightFormat, rowIndex2, (long) weightFormatObj, false);
        }
        final Integer temperatureFormatObj = object.getPulse();
        if (temperatureFormatObj != null) {
            final long temperatureFormat = columnInfo.t;
            Table.nativeSetLong(nativePtr, temperatureFormat, rowIndex2, (long) temperatureFormatObj, false);
        }
        final Integer fluidFormatObj = object.getStepCount();
        if (fluidFormatObj != null) {
            final long fluidFormat = columnInfo.u;
            Table.nativeSetLong(nativePtr, fluidFormat, rowIndex2, (long) fluidFormatObj, false);
        }
        final Integer glucoseFormatObj = object.getSpo2();
        if (glucoseFormatObj != null) {
            final long glucoseFormat = columnInfo.v;
            Table.nativeSetLong(nativePtr, glucoseFormat, rowIndex2, (long) glucoseFormatObj, false);
        }
        // The key returned is the one of the row just created, which is also the value now stored
        // in cache for object.
        return rowIndex2;
    }

    /**
     * Batch form of O1 over an iterator, sharing one table pointer and one column info for all
     * elements. Objects already in cache are skipped, so an instance appearing twice is inserted
     * once, and live proxies of this Realm file only have their existing key cached. A duplicate
     * id throws in the middle of the loop; rows made for earlier elements are not undone by this
     * method and later elements are not processed.
     */
    public static void P1(
            final Realm realm,
            final Iterator<? extends RealmModel> objects,
            final Map<RealmModel, Long> cache
    ) {
        final Table table = realm.getTable(MeasurementRecord.class);
        final long nativePtr = table.nativeTableRefPtr;
        final q5_2.a_2 columnInfo = (q5_2.a_2) realm.schema.getColumnInfo(MeasurementRecord.class);
        final long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            // The cast assumes every element is a MeasurementRecord; any other RealmModel makes it
            // throw ClassCastException.
            MeasurementRecord object = (MeasurementRecord) objects.next();
            // Skipping cached objects also skips ones inserted by an earlier call that shared this
            // cache map.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A managed object of the same file needs no new row; only its key is recorded
                    // so later lookups in cache find it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                } else {
                    final String primaryKeyValue = object.getDeviceId();
                    // Same rule as O1: a non-null id already present in column e throws, and a
                    // null id skips the search and is created.
                    final long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue) : -1;
                    long rowIndex2;
                    if (rowIndex != -1) {
                        // a row with this primary key already exists
                        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                        throw null;
                    }
                    rowIndex2 = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                    // Caching before the fields are written marks this object as handled for the
                    // rest of the batch.
                    cache.put(object, rowIndex2);
                    // As in O1, null fields are skipped rather than written as null, leaving those
                    // columns as the new row had them.
                    final Boolean pushNotificationsEnabledObj = object.isAbnormal();
                    if (pushNotificationsEnabledObj != null) {
                        final long pushNotificationsEnabled = columnInfo.f;
                        Table.nativeSetBoolean(nativePtr, pushNotificationsEnabled, rowIndex2, pushNotificationsEnabledObj, false);
                    }
                    final Boolean declarationOfConsentAcceptedObj = object.isConfirmed();
                    if (declarationOfConsentAcceptedObj != null) {
                        final long declarationOfConsentAccepted = columnInfo.g;
                        Table.nativeSetBoolean(nativePtr, declarationOfConsentAccepted, rowIndex2, declarationOfConsentAcceptedObj, false);
                    }
                    final String lastAcceptedDeclarationOfConsentVersionObj = object.getNotes();
                    if (lastAcceptedDeclarationOfConsentVersionObj != null) {
                        final long lastAcceptedDeclarationOfConsentVersion = columnInfo.h;
                        Table.nativeSetString(nativePtr, lastAcceptedDeclarationOfConsentVersion, rowIndex2, lastAcceptedDeclarationOfConsentVersionObj, false);
                    }
                    final String initialsObj = object.getRecordType();
                    if (initialsObj != null) {
                        final long initials = columnInfo.i;
                        Table.nativeSetString(nativePtr, initials, rowIndex2, initialsObj, false);
                    }
                    final Long birthDateObj = object.getTimestamp();
                    if (birthDateObj != null) {
                        final long birthDate = columnInfo.j;
                        Table.nativeSetLong(nativePtr, birthDate, rowIndex2, (long) birthDateObj, false);
                    }
                    final Integer bodyHeightObj = object.getVersion();
                    if (bodyHeightObj != null) {
                        final long bodyHeight = columnInfo.k;
                        Table.nativeSetLong(nativePtr, bodyHeight, rowIndex2, (long) bodyHeightObj, false);
                    }
                    final Integer biologicalSexObj = object.getSystolic();
                    if (biologicalSexObj != null) {
                        final long biologicalSex = columnInfo.l;
                        Table.nativeSetLong(nativePtr, biologicalSex, rowIndex2, (long) biologicalSexObj, false);
                    }
                    final Integer languageObj = object.getHeight();
                    if (languageObj != null) {
                        final long language = columnInfo.m;
                        Table.nativeSetLong(nativePtr, language, rowIndex2, (long) languageObj, false);
                    }
                    final Integer convertedObj = object.getHeartRate();
                    if (convertedObj != null) {
                        final long dateOrder = columnInfo.n;
                        Table.nativeSetLong(nativePtr, dateOrder, rowIndex2, (long) convertedObj, false);
                    }
                    final Integer dateSeparatorObj = object.getDiastolic();
                    if (dateSeparatorObj != null) {
                        final long dateSeparator = columnInfo.o;
                        Table.nativeSetLong(nativePtr, dateSeparator, rowIndex2, (long) dateSeparatorObj, false);
                    }
                    final Integer timeFormatObj = object.getSleepMinutes();
                    if (timeFormatObj != null) {
                        final long timeFormat = columnInfo.p;
                        Table.nativeSetLong(nativePtr, timeFormat, rowIndex2, (long) timeFormatObj, false);
                    }
                    final Integer firstDayOfWeekObj = object.getRestingRate();
                    if (firstDayOfWeekObj != null) {
                        final long firstDayOfWeek = columnInfo.q;
                        Table.nativeSetLong(nativePtr, firstDayOfWeek, rowIndex2, (long) firstDayOfWeekObj, false);
                    }
                    final Integer distanceFormatObj = object.getWeightKg();
                    if (distanceFormatObj != null) {
                        final long distanceFormat = columnInfo.r;
                        Table.nativeSetLong(nativePtr, distanceFormat, rowIndex2, (long) distanceFormatObj, false);
                    }
                    final Integer weightFormatObj = object.getCalories();
                    if (weightFormatObj != null) {
                        final long weightFormat = columnInfo.s;
                        Table.nativeSetLong(nativePtr, weightFormat, rowIndex2, (long) weightFormatObj, false);
                    }
                    final Integer temperatureFormatObj = object.getPulse();
                    if (temperatureFormatObj != null) {
                        final long temperatureFormat = columnInfo.t;
                        Table.nativeSetLong(nativePtr, temperatureFormat, rowIndex2, (long) temperatureFormatObj, false);
                    }
                    final Integer fluidFormatObj = object.getStepCount();
                    if (fluidFormatObj != null) {
                        final long fluidFormat = columnInfo.u;
                        Table.nativeSetLong(nativePtr, fluidFormat, rowIndex2, (long) fluidFormatObj, false);
                    }
                    final Integer glucoseFormatObj = object.getSpo2();
                    if (glucoseFormatObj != null) {
                        final long glucoseFormat = columnInfo.v;
                        Table.nativeSetLong(nativePtr, glucoseFormat, rowIndex2, (long) glucoseFormatObj, false);
                    }
                }
            }
        }
    }

    /**
     * Insert-or-update for one object: it reuses the row with the same id, creating one only when
     * none exists, and then writes every non-key column. Unlike O1, a null field is written as
     * null, so an update clears any earlier value; a stored getPulse of 60 becomes null when the
     * object's getPulse is null. A live proxy of this Realm file is returned by key unchanged.
     */
    public static long Q1(
            final Realm realm,
            final MeasurementRecord object,
            final Map<RealmModel, Long> cache
    ) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        final Table table = realm.getTable(MeasurementRecord.class);
        final long nativePtr = table.nativeTableRefPtr;
        final q5_2.a_2 columnInfo = (q5_2.a_2) realm.schema.getColumnInfo(MeasurementRecord.class);
        final long pkColumnIndex = columnInfo.e;
        final String primaryKeyValue = object.getDeviceId();
        final long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue) : -1;
        // An existing row is reused instead of throwing. A null id never matches (-1) and
        // therefore always goes to createRowWithPrimaryKey.
        final long rowIndex2 = (rowIndex != -1) ? rowIndex : OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        // The key is cached whether the row was found or created, so callers cannot tell the two
        // cases apart from cache alone.
        cache.put(object, rowIndex2);
        final Boolean pushNotificationsEnabledObj = object.isAbnormal();
        final long pushNotificationsEnabled = columnInfo.f;
        if (pushNotificationsEnabledObj != null) {
            Table.nativeSetBoolean(nativePtr, pushNotificationsEnabled, rowIndex2, pushNotificationsEnabledObj, false);
        } else {
            // Writing null explicitly is what lets an update erase a value the row already held.
            Table.nativeSetNull(nativePtr, pushNotificationsEnabled, rowIndex2, false);
        }
        final Boolean declarationOfConsentAcceptedObj = object.isConfirmed();
        final long declarationOfConsentAccepted = columnInfo.g;
        if (declarationOfConsentAcceptedObj != null) {
            Table.nativeSetBoolean(nativePtr, declarationOfConsentAccepted, rowIndex2, declarationOfConsentAcceptedObj, false);
        } else {
            Table.nativeSetNull(nativePtr, declarationOfConsentAccepted, rowIndex2, false);
        }
        final String lastAcceptedDeclarationOfConsentVersionObj = object.getNotes();
        final long lastAcceptedDeclarationOfConsentVersion = columnInfo.h;
        if (lastAcceptedDeclarationOfConsentVersionObj != null) {
            Table.nativeSetString(nativePtr, lastAcceptedDeclarationOfConsentVersion, rowIndex2, lastAcceptedDeclarationOfConsentVersionObj, false);
        } else {
            Table.nativeSetNull(nativePtr, lastAcceptedDeclarationOfConsentVersion, rowIndex2, false);
        }
        final String initialsObj = object.getRecordType();
        final long initials = columnInfo.i;
        if (initialsObj != null) {
            Table.nativeSetString(nativePtr, initials, rowIndex2, initialsObj, false);
        } else {
            Table.nativeSetNull(nativePtr, initials, rowIndex2, false);
        }
        final Long birthDateObj = object.getTimestamp();
        final long birthDate = columnInfo.j;
        if (birthDateObj != null) {
            Table.nativeSetLong(nativePtr, birthDate, rowIndex2, (long) birthDateObj, false);
        } else {
            // A null timestamp clears column j, so an update never keeps an old value for it.
            Table.nativeSetNull(nativePtr, birthDate, rowIndex2, false);
        }
        final Integer bodyHeightObj = object.getVersion();
        final long bodyHeight = columnInfo.k;
        if (bodyHeightObj != null) {
            Table.nativeSetLong(nativePtr, bodyHeight, rowIndex2, (long) bodyHeightObj, false);
        } else {
            Table.nativeSetNull(nativePtr, bodyHeight, rowIndex2, false);
        }
        final Integer biologicalSexObj = object.getSystolic();
        final long biologicalSex = columnInfo.l;
        if (biologicalSexObj != null) {
            Table.nativeSetLong(nativePtr, biologicalSex, rowIndex2, (long) biologicalSexObj, false);
        } else {
            Table.nativeSetNull(nativePtr, biologicalSex, rowIndex2, false);
        }
        final Integer languageObj = object.getHeight();
        final long language = columnInfo.m;
        if (languageObj != null) {
            Table.nativeSetLong(nativePtr, language, rowIndex2, (long) languageObj, false);
        } else {
            Table.nativeSetNull(nativePtr, language, rowIndex2, false);
        }
        final Integer convertedObj = object.getHeartRate();
        final long dateOrder = columnInfo.n;
        if (convertedObj != null) {
            Table.nativeSetLong(nativePtr, dateOrder, rowIndex2, (long) convertedObj, false);
        } else {
            Table.nativeSetNull(nativePtr, dateOrder, rowIndex2, false);
        }
        final Integer dateSeparatorObj = object.getDiastolic();
        final long dateSeparator = columnInfo.o;
        if (dateSeparatorObj != null) {
            Table.nativeSetLong(nativePtr, dateSeparator, rowIndex2, (long) dateSeparatorObj, false);
        } else {
            Table.nativeSetNull(nativePtr, dateSeparator, rowIndex2, false);
        }
        final Integer timeFormatObj = object.getSleepMinutes();
        final long timeFormat = columnInfo.p;
        if (timeFormatObj != null) {
            Table.nativeSetLong(nativePtr, timeFormat, rowIndex2, (long) timeFormatObj, false);
        } else {
            Table.nativeSetNull(nativePtr, timeFormat, rowIndex2, false);
        }
        final Integer firstDayOfWeekObj = object.getRestingRate();
        final long firstDayOfWeek = columnInfo.q;
        if (firstDayOfWeekObj != null) {
            Table.nativeSetLong(nativePtr, firstDayOfWeek, rowIndex2, (long) firstDayOfWeekObj, false);
        } else {
            Table.nativeSetNull(nativePtr, firstDayOfWeek, rowIndex2, false);
        }
        final Integer distanceFormatObj = object.getWeightKg();
        final long distanceFormat = columnInfo.r;
        if (distanceFormatObj != null) {
            Table.nativeSetLong(nativePtr, distanceFormat, rowIndex2, (long) distanceFormatObj, false);
        } else {
            Table.nativeSetNull(nativePtr, distanceFormat, rowIndex2, false);
        }
        final Integer weightFormatObj = object.getCalories();
        final long weightFormat = columnInfo.s;
        if (weightFormatObj != null) {
            Table.nativeSetLong(nativePtr, weightFormat, rowIndex2, (long) weightFormatObj, false);
        } else {
            Table.nativeSetNull(nativePtr, weightFormat, rowIndex2, false);
        }
        final Integer temperatureFormatObj = object.getPulse();
        final long temperatureFormat = columnInfo.t;
        if (temperatureFormatObj != null) {
            Table.nativeSetLong(nativePtr, temperatureFormat, rowIndex2, (long) temperatureFormatObj, false);
        } else {
            Table.nativeSetNull(nativePtr, temperatureFormat, rowIndex2, false);
        }
        final Integer fluidFormatObj = object.getStepCount();
        final long fluidFormat = columnInfo.u;
        if (fluidFormatObj != null) {
            Table.nativeSetLong(nativePtr, fluidFormat, rowIndex2, (long) fluidFormatObj, false);
        } else {
            Table.nativeSetNull(nativePtr, fluidFormat, rowIndex2, false);
        }
        final Integer glucoseFormatObj = object.getSpo2();
        final long glucoseFormat = columnInfo.v;
        if (glucoseFormatObj != null) {
            Table.nativeSetLong(nativePtr, glucoseFormat, rowIndex2, (long) glucoseFormatObj, false);
        } else {
            Table.nativeSetNull(nativePtr, glucoseFormat, rowIndex2, false);
        }
        // The returned key is either the found row's key or the new one, the same value just
        // placed in cache.
        return rowIndex2;
    }

    /**
     * Batch form of Q1: each element not yet in cache is matched by id, created if missing, and
     * gets all seventeen non-key columns written, with nulls stored as null. Cached elements are
     * skipped, and live proxies of this Realm file only have their key recorded.
     */
    public static void R1(
            final Realm realm,
            final Iterator<? extends RealmModel> objects,
            final Map<RealmModel, Long> cache
    ) {
        final Table table = realm.getTable(MeasurementRecord.class);
        final long nativePtr = table.nativeTableRefPtr;
        final q5_2.a_2 columnInfo = (q5_2.a_2) realm.schema.getColumnInfo(MeasurementRecord.class);
        final long pkColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            MeasurementRecord object = (MeasurementRecord) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Recording the key keeps a managed object from being matched by id and
                    // rewritten with its own values.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                } else {
                    final String primaryKeyValue = object.getDeviceId();
                    final long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(nativePtr, pkColumnIndex, primaryKeyValue) : -1;
                    // A second element with an id already written earlier in the batch finds that
                    // row and overwrites it, so the later element's values win.
                    final long rowIndex2 = (rowIndex != -1) ? rowIndex : OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                    cache.put(object, rowIndex2);
                    final Boolean pushNotificationsEnabledObj = object.isAbnormal();
                    if (pushNotificationsEnabledObj != null) {
                        // Column f is read inline here rather than through a local, with the same
                        // effect as for the other columns.
                        Table.nativeSetBoolean(nativePtr, columnInfo.f, rowIndex2, pushNotificationsEnabledObj, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.f, rowIndex2, false);
                    }
                    final Boolean declarationOfConsentAcceptedObj = object.isConfirmed();
                    final long declarationOfConsentAccepted = columnInfo.g;
                    if (declarationOfConsentAcceptedObj != null) {
                        Table.nativeSetBoolean(nativePtr, declarationOfConsentAccepted, rowIndex2, declarationOfConsentAcceptedObj, false);
                    } else {
                        Table.nativeSetNull(nativePtr, declarationOfConsentAccepted, rowIndex2, false);
                    }
                    final String lastAcceptedDeclarationOfConsentVersionObj = object.getNotes();
                    final long lastAcceptedDeclarationOfConsentVersion = columnInfo.h;
                    if (lastAcceptedDeclarationOfConsentVersionObj != null) {
                        Table.nativeSetString(nativePtr, lastAcceptedDeclarationOfConsentVersion, rowIndex2, lastAcceptedDeclarationOfConsentVersionObj, false);
                    } else {
                        Table.nativeSetNull(nativePtr, lastAcceptedDeclarationOfConsentVersion, rowIndex2, false);
                    }
                    final String initialsObj = object.getRecordType();
                    final long initials = columnInfo.i;
                    if (initialsObj != null) {
                        Table.nativeSetString(nativePtr, initials, rowIndex2, initialsObj, false);
                    } else {
                        Table.nativeSetNull(nativePtr, initials, rowIndex2, false);
                    }
                    final Long birthDateObj = object.getTimestamp();
                    final long birthDate = columnInfo.j;
                    if (birthDateObj != null) {
                        Table.nativeSetLong(nativePtr, birthDate, rowIndex2, (long) birthDateObj, false);
                    } else {
                        Table.nativeSetNull(nativePtr, birthDate, rowIndex2, false);
                    }
                    final Integer bodyHeightObj = object.getVersion();
                    final long bodyHeight = columnInfo.k;
                    if (bodyHeightObj != null) {
                        Table.nativeSetLong(nativePtr, bodyHeight, rowIndex2, (long) bodyHeightObj, false);
                    } else {
                        Table.nativeSetNull(nativePtr, bodyHeight, rowIndex2, false);
                    }
                    final Integer biologicalSexObj = object.getSystolic();
                    final long biologicalSex = columnInfo.l;
                    if (biologicalSexObj != null) {
                        Table.nativeSetLong(nativePtr, biologicalSex, rowIndex2, (long) biologicalSexObj, false);
                    } else {
                        Table.nativeSetNull(nativePtr, biologicalSex, rowIndex2, false);
                    }
                    final Integer languageObj = object.getHeight();
                    final long language = columnInfo.m;
                    if (languageObj != null) {
                        Table.nativeSetLong(nativePtr, language, rowIndex2, (long) languageObj, false);
                    } else {
                        Table.nativeSetNull(nativePtr, language, rowIndex2, false);
                    }
                    final Integer convertedObj = object.getHeartRate();
                    final long dateOrder = columnInfo.n;
                    if (convertedObj != null) {
                        Table.nativeSetLong(nativePtr, dateOrder, rowIndex2, (long) convertedObj, false);
                    } else {
                        Table.nativeSetNull(nativePtr, dateOrder, rowIndex2, false);
                    }
                    final Integer dateSeparatorObj = object.getDiastolic();
                    final long dateSeparator = columnInfo.o;
                    if (dateSeparatorObj != null) {
                        Table.nativeSetLong(nativePtr, dateSeparator, rowIndex2, (long) dateSeparatorObj, false);
                    } else {
                        Table.nativeSetNull(nativePtr, dateSeparator, rowIndex2, false);
                    }
                    final Integer timeFormatObj = object.getSleepMinutes();
                    final long timeFormat = columnInfo.p;
                    if (timeFormatObj != null) {
                        Table.nativeSetLong(nativePtr, timeFormat, rowIndex2, (long) timeFormatObj, false);
                    } else {
                        Table.nativeSetNull(nativePtr, timeFormat, rowIndex2, false);
                    }
                    final Integer firstDayOfWeekObj = object.getRestingRate();
                    final long firstDayOfWeek = columnInfo.q;
                    if (firstDayOfWeekObj != null) {
                        Table.nativeSetLong(nativePtr, firstDayOfWeek, rowIndex2, (long) firstDayOfWeekObj, false);
                    } else {
                        Table.nativeSetNull(nativePtr, firstDayOfWeek, rowIndex2, false);
                    }
                    final Integer distanceFormatObj = object.getWeightKg();
                    final long distanceFormat = columnInfo.r;
                    if (distanceFormatObj != null) {
                        Table.nativeSetLong(nativePtr, distanceFormat, rowIndex2, (long) distanceFormatObj, false);
                    } else {
                        Table.nativeSetNull(nativePtr, distanceFormat, rowIndex2, false);
                    }
                    final Integer weightFormatObj = object.getCalories();
                    final long weightFormat = columnInfo.s;
                    if (weightFormatObj != null) {
                        Table.nativeSetLong(nativePtr, weightFormat, rowIndex2, (long) weightFormatObj, false);
                    } else {
                        Table.nativeSetNull(nativePtr, weightFormat, rowIndex2, false);
                    }
                    final Integer temperatureFormatObj = object.getPulse();
                    final long temperatureFormat = columnInfo.t;
                    if (temperatureFormatObj != null) {
                        Table.nativeSetLong(nativePtr, temperatureFormat, rowIndex2, (long) temperatureFormatObj, false);
                    } else {
                        Table.nativeSetNull(nativePtr, temperatureFormat, rowIndex2, false);
                    }
                    final Integer fluidFormatObj = object.getStepCount();
                    final long fluidFormat = columnInfo.u;
                    if (fluidFormatObj != null) {
                        Table.nativeSetLong(nativePtr, fluidFormat, rowIndex2, (long) fluidFormatObj, false);
                    } else {
                        Table.nativeSetNull(nativePtr, fluidFormat, rowIndex2, false);
                    }
                    // Column v is the last of the eighteen; a new column would need a matching
                    // block here and in O1, P1 and Q1.
                    final Integer glucoseFormatObj = object.getSpo2();
                    final long glucoseFormat = columnInfo.v;
                    if (glucoseFormatObj != null) {
                        Table.nativeSetLong(nativePtr, glucoseFormat, rowIndex2, (long) glucoseFormatObj, false);
                    } else {
                        Table.nativeSetNull(nativePtr, glucoseFormat, rowIndex2, false);
                    }
                }
            }
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid reports false, since no getter may then be
     * called. Otherwise it lists each stored column under its schema name, with a null value shown
     * as the text null.
     */
    @SuppressWarnings("all")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = android.support.v4.media.b_2.c("UserProfileSettingsEntity = proxy[", "{id:");
        // Labels follow the schema names declared in u rather than the Java accessor names, so
        // isAbnormal appears as pushNotificationsEnabled and getSpo2 as glucoseFormat.
        stringBuilder.append(getDeviceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pushNotificationsEnabled:");
        // Each getter is called twice, once for the null test and once for the value, and each
        // call runs checkIfValid again.
        n0_2.a(stringBuilder, (isAbnormal() != null) ? isAbnormal() : "null", "}", ",", "{declarationOfConsentAccepted:");
        n0_2.a(stringBuilder, (isConfirmed() != null) ? isConfirmed() : "null", "}", ",", "{lastAcceptedDeclarationOfConsentVersion:");
        // getNotes and getRecordType are the two String columns h and i; the text that follows
        // each value labels the next column.
        ToStringHelper.append(stringBuilder, (getNotes() != null) ? getNotes() : "null", "}", ",", "{initials:");
        ToStringHelper.append(stringBuilder, (getRecordType() != null) ? getRecordType() : "null", "}", ",", "{birthDate:");
        n0_2.a(stringBuilder, (getTimestamp() != null) ? getTimestamp() : "null", "}", ",", "{bodyHeight:");
        n0_2.a(stringBuilder, (getVersion() != null) ? getVersion() : "null", "}", ",", "{biologicalSex:");
        n0_2.a(stringBuilder, (getSystolic() != null) ? getSystolic() : "null", "}", ",", "{language:");
        n0_2.a(stringBuilder, (getHeight() != null) ? getHeight() : "null", "}", ",", "{dateOrder:");
        n0_2.a(stringBuilder, (getHeartRate() != null) ? getHeartRate() : "null", "}", ",", "{dateSeparator:");
        n0_2.a(stringBuilder, (getDiastolic() != null) ? getDiastolic() : "null", "}", ",", "{timeFormat:");
        n0_2.a(stringBuilder, (getSleepMinutes() != null) ? getSleepMinutes() : "null", "}", ",", "{firstDayOfWeek:");
        n0_2.a(stringBuilder, (getRestingRate() != null) ? getRestingRate() : "null", "}", ",", "{distanceFormat:");
        n0_2.a(stringBuilder, (getWeightKg() != null) ? getWeightKg() : "null", "}", ",", "{weightFormat:");
        n0_2.a(stringBuilder, (getCalories() != null) ? getCalories() : "null", "}", ",", "{temperatureFormat:");
        n0_2.a(stringBuilder, (getPulse() != null) ? getPulse() : "null", "}", ",", "{fluidFormat:");
        n0_2.a(stringBuilder, (getStepCount() != null) ? getStepCount() : "null", "}", ",", "{glucoseFormat:");
        return m0_2.a(stringBuilder, (getSpo2() != null) ? getSpo2() : "null", "}", "]");
    }
    
    // -----------------------------------------------------
    //  Standard RealmObject methods
    // -----------------------------------------------------

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // t stays null until realm$injectObjectContext has run, so this returns null on an
        // instance that was never bound.
        return t;
    }

    /**
     * The methods from here to S0 pass through to the named getters and setters, so each read
     * checks validity and each write follows the construction rules of that setter.
     */
    @Override
    public String a() {
        // Reads id, column e, through getDeviceId.
        return getDeviceId();
    }

    @Override
    public void setRecordId(String value) {
        // Goes through setDeviceId, so the value is dropped during construction and the call
        // throws afterwards; the id cannot change once the row exists.
        setDeviceId(value);
    }

    @Override
    public Boolean P0() {
        // Reads column f through isAbnormal; null when the column is unset.
        return isAbnormal();
    }

    @Override
    public void setReady(Boolean value) {
        // Writes column f through setAbnormal.
        setAbnormal(value);
    }

    @Override
    public Boolean w0() {
        // Reads column g through isConfirmed.
        return isConfirmed();
    }

    @Override
    public void setValid(Boolean value) {
        // Writes column g through setConfirmed.
        setConfirmed(value);
    }

    @Override
    public String r() {
        // Reads the String column h through getNotes.
        return getNotes();
    }

    @Override
    public void setLabel(String value) {
        // Writes column h through setNotes; null clears it.
        setNotes(value);
    }

    @Override
    public String o() {
        // Reads the String column i through getRecordType.
        return getRecordType();
    }

    @Override
    public void setUnit(String value) {
        // Writes column i through setRecordType.
        setRecordType(value);
    }

    @Override
    public Long p() {
        // Reads the Long column j through getTimestamp.
        return getTimestamp();
    }

    @Override
    public Integer i0() {
        // Reads column u through getStepCount.
        return getStepCount();
    }

    @Override
    public void setTemperature(Integer value) {
        // Writes column u through setStepCount.
        setStepCount(value);
    }

    @Override
    public Integer x() {
        // Reads column k through getVersion.
        return getVersion();
    }

    @Override
    public Integer D0() {
        // Reads column o through getDiastolic.
        return getDiastolic();
    }

    @Override
    public Integer s0() {
        // Reads column s through getCalories.
        return getCalories();
    }

    @Override
    public Integer B() {
        // Reads column l through getSystolic.
        return getSystolic();
    }

    @Override
    public Integer f0() {
        // Reads column r through getWeightKg.
        return getWeightKg();
    }

    @Override
    public Integer X0() {
        // Reads column v through getSpo2.
        return getSpo2();
    }

    @Override
    public void setGlucose(Integer value) {
        // Writes column v through setSpo2.
        setSpo2(value);
    }

    @Override
    public Integer M0() {
        // Reads column n through getHeartRate.
        return getHeartRate();
    }

    @Override
    public void setWeight(Integer value) {
        // Writes column n through setHeartRate.
        setHeartRate(value);
    }

    @Override
    public Integer g0() {
        // Reads column q through getRestingRate.
        return getRestingRate();
    }

    @Override
    public Integer g() {
        // Reads column m through getHeight.
        return getHeight();
    }

    @Override
    public Integer l1() {
        // Reads column p through getSleepMinutes.
        return getSleepMinutes();
    }

    @Override
    public void setSteps(Integer value) {
        // Writes column p through setSleepMinutes.
        setSleepMinutes(value);
    }

    @Override
    public Integer S0() {
        // Reads column t through getPulse.
        return getPulse();
    }

    /**
     * Combines canonical path, table name and object key with the 17/31 scheme. Frozen state and
     * version are left out, so proxies that equals accepts always share a hash. The key is folded
     * to 32 bits by XOR of its halves: key 5 gives 5, and key 4294967297 (2^32 + 1) gives
     * 4294967296, which the int cast turns into 0.
     */
    @Override
    public int hashCode() {
        final String realmName = this.t.realm.configuration.canonicalPath;
        final String tableName = this.t.row.getTable().getName();
        final long rowIndex = this.t.row.getObjectKey();
        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and share canonical path, frozen
     * state, Realm version, table name and object key. A frozen proxy and a live proxy of the same
     * row are unequal, as are two views of that row taken at different versions.
     */
    @SuppressWarnings("all")
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so an object of any other class, even another
        // MeasurementRecord, is never equal.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final q5_2 object = (q5_2) o;
        final String realName = this.t.realm.configuration.canonicalPath;
        final String otherRealmName = object.t.realm.configuration.canonicalPath;
        // Null paths are equal only to each other; a null on one side alone fails.
        if (realName != null) {
            if (!realName.equals(otherRealmName)) {
                return false;
            }
        } else if (otherRealmName != null) {
            return false;
        }
        // Frozen and live Realms are kept apart even when they point at the same file and version.
        if (this.t.realm.isFrozen() != object.t.realm.isFrozen()) {
            return false;
        }
        // Version IDs differ between snapshots, so the same row seen at two versions compares
        // unequal.
        if (!this.t.realm.sharedRealm.getVersionID().equals(object.t.realm.sharedRealm.getVersionID())) {
            return false;
        }
        final String tableName = this.t.row.getTable().getName();
        final String otherTableName = object.t.row.getTable().getName();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        // Reached only when Realm and table match, so equal keys here mean the same row in the
        // same snapshot.
        return this.t.row.getObjectKey() == object.t.row.getObjectKey();
    }

    // -----------------------------------------------------
    //  Getters and Setters
    // -----------------------------------------------------

    @Override
    public String getDeviceId() {
        // checkIfValid runs before every read, so a proxy whose Realm fails that check throws
        // instead of returning a value.
        this.t.realm.checkIfValid();
        // Column e holds the primary key; a row created with a null id reads back null here.
        return this.t.row.getString(this.s.e);
    }

    /**
     * The primary key is fixed when the row is created, by createRowWithPrimaryKey or by the
     * builder in N1, so this setter never writes. During construction the value is dropped;
     * afterwards the call throws the exception returned by l0_2.a with the given message.
     */
    @Override
    public void setDeviceId(final String value) {
        if (!this.t.underConstruction) {
            throw l0_2.a(this.t.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public Boolean isAbnormal() {
        // Nullable boolean: isNull is tested first, so an unset column yields null rather than
        // going through getBoolean.
        this.t.realm.checkIfValid();
        return this.t.row.isNull(this.s.f) ? null : this.t.row.getBoolean(this.s.f);
    }

    /**
     * Two write paths. While the proxy is still under construction, writes go through the table by
     * object key and happen only when acceptDefaultValue is true; N1 builds proxies with it false,
     * so those writes are skipped. After construction the Realm is checked and the row written
     * directly. A null value stores null in column f.
     */
    @Override
    public void setAbnormal(final Boolean value) {
        if (this.t.underConstruction) {
            if (!this.t.acceptDefaultValue) {
                return;
            }
            final Row row = this.t.row;
            if (value == null) {
                // The table is addressed by object key here because the row handle is still being
                // set up during construction.
                row.getTable().setNull(this.s.f, row.getObjectKey());
            } else {
                row.getTable().setBoolean(this.s.f, row.getObjectKey(), value);
            }
        } else {
            this.t.realm.checkIfValid();
            if (value == null) {
                this.t.row.setNull(this.s.f);
            } else {
                this.t.row.setBoolean(this.s.f, value);
            }
        }
    }

    @Override
    public Boolean isConfirmed() {
        // Same null-first read as isAbnormal, on column g.
        this.t.realm.checkIfValid();
        return this.t.row.isNull(this.s.g) ? null : this.t.row.getBoolean(this.s.g);
    }

    /**
     * Writes column g under the same construction rules as setAbnormal; null clears it.
     */
    @Override
    public void setConfirmed(final Boolean value) {
        if (this.t.underConstruction) {
            if (!this.t.acceptDefaultValue) {
                return;
            }
            final Row row = this.t.row;
            if (value == null) {
                row.getTable().setNull(this.s.g, row.getObjectKey());
            } else {
                row.getTable().setBoolean(this.s.g, row.getObjectKey(), value);
            }
        } else {
            this.t.realm.checkIfValid();
            if (value == null) {
                this.t.row.setNull(this.s.g);
            } else {
                this.t.row.setBoolean(this.s.g, value);
            }
        }
    }

    @Override
    public String getNotes() {
        this.t.realm.checkIfValid();
        // String column h; a null value is returned as it is, with no isNull check needed.
        return this.t.row.getString(this.s.h);
    }

    /**
     * Writes column h with the same two paths as setAbnormal, using setString for non-null text.
     */
    @Override
    public void setNotes(final String value) {
        if (this.t.underConstruction) {
            if (!this.t.acceptDefaultValue) {
                return;
            }
            final Row row = this.t.row;
            if (value == null) {
                row.getTable().setNull(this.s.h, row.getObjectKey());
            } else {
                row.getTable().setString(this.s.h, row.getObjectKey(), value);
            }
        } else {
            this.t.realm.checkIfValid();
            if (value == null) {
                this.t.row.setNull(this.s.h);
            } else {
                this.t.row.setString(this.s.h, value);
            }
        }
    }

    @Override
    public String getRecordType() {
        this.t.realm.checkIfValid();
        // String column i, read like getNotes.
        return this.t.row.getString(this.s.i);
    }

    /**
     * Writes column i under the same rules as setNotes.
     */
    @Override
    public void setRecordType(final String value) {
        if (this.t.underConstruction) {
            if (!this.t.acceptDefaultValue) {
                return;
            }
            final Row row = this.t.row;
            if (value == null) {
                row.getTable().setNull(this.s.i, row.getObjectKey());
            } else {
                row.getTable().setString(this.s.i, row.getObjectKey(), value);
            }
        } else {
            this.t.realm.checkIfValid();
            if (value == null) {
                this.t.row.setNull(this.s.i);
            } else {
                this.t.row.setString(this.s.i, value);
            }
        }
    }

    @Override
    public Long getTimestamp() {
        this.t.realm.checkIfValid();
        // Column j is stored as a long and returned boxed; an unset column gives null.
        return this.t.row.isNull(this.s.j) ? null : this.t.row.getLong(this.s.j);
    }

    /**
     * Writes column j; during construction the write happens only when acceptDefaultValue is true.
     */
    @Override
    public void setTimestamp(final Long value) {
        if (this.t.underConstruction) {
            if (!this.t.acceptDefaultValue) {
                return;
            }
            final Row row = this.t.row;
            if (value == null) {
                row.getTable().setNull(this.s.j, row.getObjectKey());
            } else {
                row.getTable().setLong(this.s.j, row.getObjectKey(), value);
            }
        } else {
            this.t.realm.checkIfValid();
            if (value == null) {
                this.t.row.setNull(this.s.j);
            } else {
                this.t.row.setLong(this.s.j, value);
            }
        }
    }

    @Override
    public Integer getVersion() {
        this.t.realm.checkIfValid();
        // The column is stored as a long and narrowed by the cast, so a value outside int range
        // wraps; 4294967303 reads back as 7.
        return this.t.row.isNull(this.s.k) ? null : (int) this.t.row.getLong(this.s.k);
    }

    /**
     * Writes column k; the Integer is widened to long for setLong, and null clears the column.
     */
    @Override
    public void setVersion(final Integer value) {
        if (this.t.underConstruction) {
            if (!this.t.acceptDefaultValue) {
                return;
            }
            final Row row = this.t.row;
            if (value == null) {
                row.getTable().setNull(this.s.k, row.getObjectKey());
            } else {
                row.getTable().setLong(this.s.k, row.getObjectKey(), value);
            }
        } else {
            this.t.realm.checkIfValid();
            if (value == null) {
                this.t.row.setNull(this.s.k);
            } else {
                this.t.row.setLong(this.s.k, value);
            }
        }
    }

    @Override
    public Integer getSystolic() {
        this.t.realm.checkIfValid();
        // Column l, read and narrowed to int like getVersion.
        return this.t.row.isNull(this.s.l) ? null : (int) this.t.row.getLong(this.s.l);
    }

    /**
     * Writes column l under the same construction rules as the other setters.
     */
    @Override
    public void setSystolic(final Integer value) {
        if (this.t.underConstruction) {
            if (!this.t.acceptDefaultValue) {
                return;
            }
            final Row row = this.t.row;
            if (value == null) {
                row.getTable().setNull(this.s.l, row.getObjectKey());
            } else {
                row.getTable().setLong(this.s.l, row.getObjectKey(), value);
            }
        } else {
            this.t.realm.checkIfValid();
            if (value == null) {
                this.t.row.setNull(this.s.l);
            } else {
                this.t.row.setLong(this.s.l, value);
            }
        }
    }

    @Override
    public Integer getHeight() {
        this.t.realm.checkIfValid();
        // Column m, read and narrowed to int.
        return this.t.row.isNull(this.s.m) ? null : (int) this.t.row.getLong(this.s.m);
    }

    /**
     * Writes column m; skipped during construction unless acceptDefaultValue is true.
     */
    @Override
    public void setHeight(final Integer value) {
        if (this.t.underConstruction) {
            if (!this.t.acceptDefaultValue) {
                return;
            }
            final Row row = this.t.row;
            if (value == null) {
                row.getTable().setNull(this.s.m, row.getObjectKey());
            } else {
                row.getTable().setLong(this.s.m, row.getObjectKey(), value);
            }
        } else {
            this.t.realm.checkIfValid();
            if (value == null) {
                this.t.row.setNull(this.s.m);
            } else {
                this.t.row.setLong(this.s.m, value);
            }
        }
    }

    @Override
    public Integer getHeartRate() {
        this.t.realm.checkIfValid();
        // Column n, read and narrowed to int.
        return this.t.row.isNull(this.s.n) ? null : (int) this.t.row.getLong(this.s.n);
    }

    /**
     * Writes column n with the same two paths.
     */
    @Override
    public void setHeartRate(final Integer value) {
        if (this.t.underConstruction) {
            if (!this.t.acceptDefaultValue) {
                return;
            }
            final Row row = this.t.row;
            if (value == null) {
                row.getTable().setNull(this.s.n, row.getObjectKey());
            } else {
                row.getTable().setLong(this.s.n, row.getObjectKey(), value);
            }
        } else {
            this.t.realm.checkIfValid();
            if (value == null) {
                this.t.row.setNull(this.s.n);
            } else {
                this.t.row.setLong(this.s.n, value);
            }
        }
    }

    @Override
    public Integer getDiastolic() {
        this.t.realm.checkIfValid();
        // Column o, read and narrowed to int.
        return this.t.row.isNull(this.s.o) ? null : (int) this.t.row.getLong(this.s.o);
    }

    /**
     * Writes column o with the same two paths.
     */
    @Override
    public void setDiastolic(final Integer value) {
        if (this.t.underConstruction) {
            if (!this.t.acceptDefaultValue) {
                return;
            }
            final Row row = this.t.row;
            if (value == null) {
                row.getTable().setNull(this.s.o, row.getObjectKey());
            } else {
                row.getTable().setLong(this.s.o, row.getObjectKey(), value);
            }
        } else {
            this.t.realm.checkIfValid();
            if (value == null) {
                this.t.row.setNull(this.s.o);
            } else {
                this.t.row.setLong(this.s.o, value);
            }
        }
    }

    @Override
    public Integer getSleepMinutes() {
        this.t.realm.checkIfValid();
        // Column p, read and narrowed to int.
        return this.t.row.isNull(this.s.p) ? null : (int) this.t.row.getLong(this.s.p);
    }

    /**
     * Writes column p with the same two paths.
     */
    @Override
    public void setSleepMinutes(final Integer value) {
        if (this.t.underConstruction) {
            if (!this.t.acceptDefaultValue) {
                return;
            }
            final Row row = this.t.row;
            if (value == null) {
                row.getTable().setNull(this.s.p, row.getObjectKey());
            } else {
                row.getTable().setLong(this.s.p, row.getObjectKey(), value);
            }
        } else {
            this.t.realm.checkIfValid();
            if (value == null) {
                this.t.row.setNull(this.s.p);
            } else {
                this.t.row.setLong(this.s.p, value);
            }
        }
    }

    @Override
    public Integer getRestingRate() {
        this.t.realm.checkIfValid();
        // Column q, read and narrowed to int.
        return this.t.row.isNull(this.s.q) ? null : (int) this.t.row.getLong(this.s.q);
    }

    /**
     * Writes column q with the same two paths.
     */
    @Override
    public void setRestingRate(final Integer value) {
        if (this.t.underConstruction) {
            if (!this.t.acceptDefaultValue) {
                return;
            }
            final Row row = this.t.row;
            if (value == null) {
                row.getTable().setNull(this.s.q, row.getObjectKey());
            } else {
                row.getTable().setLong(this.s.q, row.getObjectKey(), value);
            }
        } else {
            this.t.realm.checkIfValid();
            if (value == null) {
                this.t.row.setNull(this.s.q);
            } else {
                this.t.row.setLong(this.s.q, value);
            }
        }
    }

    @Override
    public Integer getWeightKg() {
        this.t.realm.checkIfValid();
        // Column r, read and narrowed to int.
        return this.t.row.isNull(this.s.r) ? null : (int) this.t.row.getLong(this.s.r);
    }

    /**
     * Writes column r with the same two paths.
     */
    @Override
    public void setWeightKg(final Integer value) {
        if (this.t.underConstruction) {
            if (!this.t.acceptDefaultValue) {
                return;
            }
            final Row row = this.t.row;
            if (value == null) {
                row.getTable().setNull(this.s.r, row.getObjectKey());
            } else {
                row.getTable().setLong(this.s.r, row.getObjectKey(), value);
            }
        } else {
            this.t.realm.checkIfValid();
            if (value == null) {
                this.t.row.setNull(this.s.r);
            } else {
                this.t.row.setLong(this.s.r, value);
            }
        }
    }

    @Override
    public Integer getCalories() {
        this.t.realm.checkIfValid();
        // this.s.s is the column key named s inside a_2, column s in schema order, not the proxy
        // field s itself.
        return this.t.row.isNull(this.s.s) ? null : (int) this.t.row.getLong(this.s.s);
    }

    /**
     * Writes column s with the same two paths.
     */
    @Override
    public void setCalories(final Integer value) {
        if (this.t.underConstruction) {
            if (!this.t.acceptDefaultValue) {
                return;
            }
            final Row row = this.t.row;
            if (value == null) {
                row.getTable().setNull(this.s.s, row.getObjectKey());
            } else {
                row.getTable().setLong(this.s.s, row.getObjectKey(), value);
            }
        } else {
            this.t.realm.checkIfValid();
            if (value == null) {
                this.t.row.setNull(this.s.s);
            } else {
                this.t.row.setLong(this.s.s, value);
            }
        }
    }

    @Override
    public Integer getPulse() {
        this.t.realm.checkIfValid();
        // this.s.t is the a_2 column key t, distinct from this.t, the ProxyState that owns the
        // row.
        return this.t.row.isNull(this.s.t) ? null : (int) this.t.row.getLong(this.s.t);
    }

    /**
     * Writes column t with the same two paths.
     */
    @Override
    public void setPulse(final Integer value) {
        if (this.t.underConstruction) {
            if (!this.t.acceptDefaultValue) {
                return;
            }
            final Row row = this.t.row;
            if (value == null) {
                row.getTable().setNull(this.s.t, row.getObjectKey());
            } else {
                row.getTable().setLong(this.s.t, row.getObjectKey(), value);
            }
        } else {
            this.t.realm.checkIfValid();
            if (value == null) {
                this.t.row.setNull(this.s.t);
            } else {
                this.t.row.setLong(this.s.t, value);
            }
        }
    }

    @Override
    public Integer getStepCount() {
        this.t.realm.checkIfValid();
        // this.s.u is the a_2 column key u, not the static schema field u of this class.
        return this.t.row.isNull(this.s.u) ? null : (int) this.t.row.getLong(this.s.u);
    }

    /**
     * Writes column u with the same two paths.
     */
    @Override
    public void setStepCount(final Integer value) {
        if (this.t.underConstruction) {
            if (!this.t.acceptDefaultValue) {
                return;
            }
            final Row row = this.t.row;
            if (value == null) {
                row.getTable().setNull(this.s.u, row.getObjectKey());
            } else {
                row.getTable().setLong(this.s.u, row.getObjectKey(), value);
            }
        } else {
            this.t.realm.checkIfValid();
            if (value == null) {
                this.t.row.setNull(this.s.u);
            } else {
                this.t.row.setLong(this.s.u, value);
            }
        }
    }

    @Override
    public Integer getSpo2() {
        this.t.realm.checkIfValid();
        // Column v, the last column in schema order, read and narrowed to int.
        return this.t.row.isNull(this.s.v) ? null : (int) this.t.row.getLong(this.s.v);
    }

    /**
     * Writes column v with the same two paths.
     */
    @Override
    public void setSpo2(final Integer value) {
        if (this.t.underConstruction) {
            if (!this.t.acceptDefaultValue) {
                return;
            }
            final Row row = this.t.row;
            if (value == null) {
                row.getTable().setNull(this.s.v, row.getObjectKey());
            } else {
                row.getTable().setLong(this.s.v, row.getObjectKey(), value);
            }
        } else {
            this.t.realm.checkIfValid();
            if (value == null) {
                this.t.row.setNull(this.s.v);
            } else {
                this.t.row.setLong(this.s.v, value);
            }
        }
    }



    /**
     * Schema description of the table: eighteen properties in the same order as the a_2 keys e to
     * v.
     */
    public static final OsObjectSchemaInfo u;

    static {
        // The 18 passed to the builder matches the eighteen addPersistedProperty calls below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserProfileSettingsEntity", 18);
        // id is the only property with the first and third flags set to true; every other property
        // passes false for all three, matching the nullable boxed accessors.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("pushNotificationsEnabled", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("declarationOfConsentAccepted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("lastAcceptedDeclarationOfConsentVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("initials", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("birthDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("bodyHeight", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("biologicalSex", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("language", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("dateOrder", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("dateSeparator", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("timeFormat", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("firstDayOfWeek", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("distanceFormat", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("weightFormat", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("temperatureFormat", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("fluidFormat", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("glucoseFormat", RealmFieldType.INTEGER, false, false, false);
        // Built once, when the class is initialised, so every use shares the same schema object.
        u = builder.build();
    }

    // -----------------------------------------------------
    //  Boilerplate proxy inner classes
    // -----------------------------------------------------

    public static final class a_2 extends ColumnInfo {

        /**
         * Column key of id, the primary key that every save method searches.
         */
        public long e;
        /**
         * Column key of pushNotificationsEnabled, read by isAbnormal.
         */
        public long f;
        /**
         * Column key of declarationOfConsentAccepted, read by isConfirmed.
         */
        public long g;
        /**
         * Column key of lastAcceptedDeclarationOfConsentVersion, read by getNotes.
         */
        public long h;
        /**
         * Column key of initials, read by getRecordType.
         */
        public long i;
        /**
         * Column key of birthDate, read by getTimestamp.
         */
        public long j;
        /**
         * Column key of bodyHeight, read by getVersion.
         */
        public long k;
        /**
         * Column key of biologicalSex, read by getSystolic.
         */
        public long l;
        /**
         * Column key of language, read by getHeight.
         */
        public long m;
        /**
         * Column key of dateOrder, read by getHeartRate.
         */
        public long n;
        /**
         * Column key of dateSeparator, read by getDiastolic.
         */
        public long o;
        /**
         * Column key of timeFormat, read by getSleepMinutes.
         */
        public long p;
        /**
         * Column key of firstDayOfWeek, read by getRestingRate.
         */
        public long q;
        /**
         * Column key of distanceFormat, read by getWeightKg.
         */
        public long r;
        /**
         * Column key of weightFormat, read by getCalories.
         */
        public long s;
        /**
         * Column key of temperatureFormat, read by getPulse.
         */
        public long t;
        /**
         * Column key of fluidFormat, read by getStepCount.
         */
        public long u;
        /**
         * Column key of glucoseFormat, read by getSpo2.
         */
        public long v;

        /**
         * Resolves each column key by name from the object schema "UserProfileSettingsEntity"; the
         * 18 passed to ColumnInfo matches the eighteen keys assigned below.
         */
        public a_2(final OsSchemaInfo schemaInfo) {
            super(18, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserProfileSettingsEntity");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("pushNotificationsEnabled", "pushNotificationsEnabled", objectSchemaInfo);
            this.g = addColumnDetails("declarationOfConsentAccepted", "declarationOfConsentAccepted", objectSchemaInfo);
            this.h = addColumnDetails("lastAcceptedDeclarationOfConsentVersion", "lastAcceptedDeclarationOfConsentVersion", objectSchemaInfo);
            this.i = addColumnDetails("initials", "initials", objectSchemaInfo);
            this.j = addColumnDetails("birthDate", "birthDate", objectSchemaInfo);
            this.k = addColumnDetails("bodyHeight", "bodyHeight", objectSchemaInfo);
            this.l = addColumnDetails("biologicalSex", "biologicalSex", objectSchemaInfo);
            this.m = addColumnDetails("language", "language", objectSchemaInfo);
            this.n = addColumnDetails("dateOrder", "dateOrder", objectSchemaInfo);
            this.o = addColumnDetails("dateSeparator", "dateSeparator", objectSchemaInfo);
            this.p = addColumnDetails("timeFormat", "timeFormat", objectSchemaInfo);
            this.q = addColumnDetails("firstDayOfWeek", "firstDayOfWeek", objectSchemaInfo);
            this.r = addColumnDetails("distanceFormat", "distanceFormat", objectSchemaInfo);
            this.s = addColumnDetails("weightFormat", "weightFormat", objectSchemaInfo);
            this.t = addColumnDetails("temperatureFormat", "temperatureFormat", objectSchemaInfo);
            this.u = addColumnDetails("fluidFormat", "fluidFormat", objectSchemaInfo);
            this.v = addColumnDetails("glucoseFormat", "glucoseFormat", objectSchemaInfo);
        }

        /**
         * Copies all eighteen keys from src to dst. Both must be a_2 instances or the casts throw,
         * and a column added to the class needs its own line here or dst keeps a stale key.
         */
        @Override
        public final void copy(final ColumnInfo src, final ColumnInfo dst) {
            final q5_2.a_2 srcInfo = (q5_2.a_2) src;
            final q5_2.a_2 dstInfo = (q5_2.a_2) dst;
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
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
        }
    }

    /**
     * Column keys used by every accessor, set by realm$injectObjectContext.
     */
    public a_2 s;
    /**
     * Realm, row and construction flags of this proxy; null until realm$injectObjectContext runs.
     */
    public ProxyState<MeasurementRecord> t;

    /**
     * Ends the construction phase; from then on setters write straight to the row and setDeviceId
     * throws. It dereferences t, so realm$injectObjectContext must already have filled it when
     * this line runs.
     */
    public q5_2() {
        this.t.setConstructionFinished();
    }

    /**
     * Runs at most once per instance, since a non-null t means the context was already copied. It
     * takes column info, realm, row, acceptDefaultValue and excluded fields from the thread-local
     * context that N1 sets before each new q5_2().
     */
    @Override
    @SuppressWarnings("all")
    public void realm$injectObjectContext() {
        if (this.t != null) {
            return;
        }
        final BaseRealm.RealmObjectContext date_format = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.s = (a_2) date_format.columnInfo;
        (this.t = new ProxyState<MeasurementRecord>(this)).realm = date_format.realm;
        this.t.row = date_format.row;
        // acceptDefaultValue decides whether setters called during construction write or return
        // early.
        this.t.acceptDefaultValue = date_format.acceptDefaultValue;
        this.t.excludeFields = date_format.excludedFields;
    }
}
