/*
 * Shared read and write logic for Realm-backed goal repositories; a subclass supplies the entity
 * class and the toData and toEntity conversions. Each public method except remove opens a Realm
 * from realmProvider, and the readers convert the rows they fetch to Data. The Realm is closed
 * whether the work ends normally or throws. When no Realm is available, findById, getFirst and
 * findByTime return null, getAll returns an empty list, and removeAll and remove return false.
 * Dates for comparison come from ModelMappers.parseDate.
 */
package app.repository3;

import app.ble2.BleUtilsKt;
import app.device6.RecordHandle;
import app.measurement.goal.MeasurementGoalSource;
import app.protocol.CoroutineUtils;
import app.realmdb.RealmEntityMapper;
import app.realmdb.UserRealmProvider;
import app.repository2.BaseRepository;

import density.ModelMappers;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public abstract class RealmRepository<Data extends MeasurementGoalSource, Entity extends RealmModel & RecordHandle> extends RealmEntityMapper<Data, Entity> implements BaseRepository<Data> {
    // Latest record that is dated before the given time or on the same UTC day.
    @Override
    public final Data findById(long referenceTime) {
        Realm currentRealm = realmProvider.getRealm();
        MeasurementGoalSource measurementGoalSource = null;
        if (currentRealm != null) {
            try {
                Calendar instance = Calendar.getInstance();
                Calendar referenceDay = Calendar.getInstance();
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                referenceDay.setTimeZone(timeZone);
                Intrinsics.checkNotNullExpressionValue(instance, "nowInLocalTime");
                BleUtilsKt.copyDate(referenceDay, instance);
                // The reference day is the UTC calendar day that contains referenceTime. Setting the millis
                // overrides whatever time the calendar held before.
                referenceDay.setTimeInMillis(referenceTime);
                // Every row is read and converted before filtering, so the work grows with the
                // table size, and a null required field in any row throws.
                RealmResults results = currentRealm.where(getEntityClass()).findAll();
                // collectionSizeOrDefault presizes the list to the result count, because
                // RealmResults is a collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(results, 10));
                Iterator it = results.iterator();
                while (it.hasNext()) {
                    Entity entity = (Entity) it.next();
                    Intrinsics.checkNotNullExpressionValue(entity, "it");
                    arrayList.add(toData(entity));
                }
                // Example: with referenceTime at noon UTC and records dated the day before, that
                // evening and the next morning, the first two are kept and the evening one is
                // returned.
                ArrayList filtered = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    MeasurementGoalSource measurementGoalSource4 = (MeasurementGoalSource) next;
                    boolean keep = true;
                    // parseDate gives the record's date, which is compared in epoch milliseconds
                    // against referenceTime.
                    long time = ModelMappers.parseDate(measurementGoalSource4).getTime();
                    // Records dated before referenceTime always pass. Records at or after it pass only when
                    // they fall on the same UTC day. Example: for referenceTime at 10:00 UTC, a record at
                    // 23:00 that day passes, but one at 00:30 the next day is dropped.
                    if (time >= referenceTime) {
                        // Each later record gets its own UTC calendar, prepared the same way as
                        // referenceDay, so isSameDate compares calendar days in one zone.
                        Calendar instance3 = Calendar.getInstance();
                        Calendar recordDay = Calendar.getInstance();
                        TimeZone timeZone2 = TimeZone.getTimeZone("UTC");
                        Intrinsics.checkNotNullExpressionValue(timeZone2, "getTimeZone(DateHelperConstant.UTC_ID)");
                        recordDay.setTimeZone(timeZone2);
                        Intrinsics.checkNotNullExpressionValue(instance3, "nowInLocalTime");
                        BleUtilsKt.copyDate(recordDay, instance3);
                        recordDay.setTimeInMillis(time);
                        if (!BleUtilsKt.isSameDate(recordDay, referenceDay)) {
                            keep = false;
                        }
                    }
                    if (keep) {
                        filtered.add(next);
                    }
                }
                // Picks the latest date among the survivors. On a tie the earliest in iteration
                // order is kept, since only a strictly later date replaces the current pick; for
                // example, dates 5, 9, 9 keep the first 9. No survivors give null.
                Iterator it3 = filtered.iterator();
                Object measurementGoalSource3;
                if (!it3.hasNext()) {
                    measurementGoalSource3 = null;
                } else {
                    measurementGoalSource3 = it3.next();
                    if (it3.hasNext()) {
                        Comparable parseDate = ModelMappers.parseDate((MeasurementGoalSource) measurementGoalSource3);
                        do {
                            Object next2 = it3.next();
                            Comparable parseDate2 = ModelMappers.parseDate((MeasurementGoalSource) next2);
                            if (parseDate.compareTo(parseDate2) < 0) {
                                measurementGoalSource3 = next2;
                                parseDate = parseDate2;
                            }
                        } while (it3.hasNext());
                    }
                }
                measurementGoalSource = (MeasurementGoalSource) measurementGoalSource3;
            } catch (Throwable th) {
                // The rethrow passes through finally, so the Realm is closed with closeFinally
                // before the original error leaves the method.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(currentRealm, th);
                }
            }
            // Reached only when no exception occurred. The conversions ran before this close, so
            // the returned Data holds copied values rather than live Realm rows.
            CloseableKt.closeFinally(currentRealm, null);
        }
        return (Data) measurementGoalSource;
    }

    @Override
    public final List<Data> findByTime(long startDateUtcSeconds) {
        Realm currentRealm = realmProvider.getRealm();
        // Stays null if no Realm is available, unlike getAll, which falls back to an empty list.
        List found = null;
        if (currentRealm != null) {
            try {
                // A positive value caps how many rows the query returns; no date condition is
                // applied.
                RealmQuery query = currentRealm.where(getEntityClass());
                // Before the first sync the start is 0, which a limit refuses: then every goal is read.
                if (startDateUtcSeconds > 0) query.limit(startDateUtcSeconds);
                RealmResults results = query.findAll();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(results, 10));
                Iterator it = results.iterator();
                while (it.hasNext()) {
                    Entity entity = (Entity) it.next();
                    Intrinsics.checkNotNullExpressionValue(entity, "it");
                    arrayList.add(toData(entity));
                }
                found = arrayList;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(currentRealm, th);
                }
            }
            CloseableKt.closeFinally(currentRealm, null);
        }
        return found;
    }

    // Record with the latest date.
    @Override
    public final Data getFirst() {
        Realm currentRealm = realmProvider.getRealm();
        MeasurementGoalSource measurementGoalSource = null;
        if (currentRealm != null) {
            try {
                // Same scan as findById without the date filter: every row is converted, and the
                // one with the latest parseDate wins. The first one wins on ties, and an empty
                // table gives null.
                RealmResults results = currentRealm.where(getEntityClass()).findAll();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(results, 10));
                Iterator it = results.iterator();
                while (it.hasNext()) {
                    Entity entity = (Entity) it.next();
                    Intrinsics.checkNotNullExpressionValue(entity, "it");
                    arrayList.add(toData(entity));
                }
                Iterator it2 = arrayList.iterator();
                Object measurementGoalSource3;
                if (!it2.hasNext()) {
                    measurementGoalSource3 = null;
                } else {
                    measurementGoalSource3 = it2.next();
                    if (it2.hasNext()) {
                        Comparable parseDate = ModelMappers.parseDate((MeasurementGoalSource) measurementGoalSource3);
                        do {
                            Object next = it2.next();
                            Comparable parseDate2 = ModelMappers.parseDate((MeasurementGoalSource) next);
                            if (parseDate.compareTo(parseDate2) < 0) {
                                measurementGoalSource3 = next;
                                parseDate = parseDate2;
                            }
                        } while (it2.hasNext());
                    }
                }
                measurementGoalSource = (MeasurementGoalSource) measurementGoalSource3;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(currentRealm, th);
                }
            }
            CloseableKt.closeFinally(currentRealm, null);
        }
        return (Data) measurementGoalSource;
    }

    @Override
    public final List<Data> getAll() {
        Realm currentRealm = realmProvider.getRealm();
        List all = null;
        if (currentRealm != null) {
            try {
                RealmResults results = currentRealm.where(getEntityClass()).findAll();
                ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(results, 10));
                Iterator it = results.iterator();
                while (it.hasNext()) {
                    Entity entity = (Entity) it.next();
                    Intrinsics.checkNotNullExpressionValue(entity, "it");
                    items.add(toData(entity));
                }
                all = items;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(currentRealm, th);
                }
            }
            CloseableKt.closeFinally(currentRealm, null);
        }
        // A missing Realm leaves all null, and the empty list is returned instead, so callers
        // never get null here.
        if (all != null) {
            return all;
        }
        return (List) EmptyList.INSTANCE;
    }

    @Override
    public final boolean remove(Data data) {
        // A null item throws before any Realm is opened; otherwise the item goes on to removeAll,
        // which decides the result.
        Intrinsics.checkNotNullParameter(data, "goal");
        return removeAll(CoroutineUtils.singletonList2(data));
    }

    @Override
    public final boolean removeAll(List<? extends Data> list) {
        Realm currentRealm = realmProvider.getRealm();
        Boolean bool = null;
        if (currentRealm != null) {
            try {
                // The transaction's execute returns nothing, so its outcome comes back through
                // this shared holder.
                Ref.BooleanRef boolHolder = new Ref.BooleanRef();
                // executeTransaction runs the transaction on this thread before it returns, so the
                // holder is already set on the next line; SaveAllTransaction writes the items with
                // insertOrUpdate.
                currentRealm.executeTransaction(new SaveAllTransaction(currentRealm, boolHolder, list, this));
                bool = Boolean.valueOf(boolHolder.element);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(currentRealm, th);
                }
            }
            CloseableKt.closeFinally(currentRealm, null);
        }
        // Null only when no Realm was available, and then the result is false.
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    /**
     * The provider handed to the superclass is what every method here reads as realmProvider.
     */
    public RealmRepository(UserRealmProvider userRealmProvider) {
        super(userRealmProvider);
    }
}
