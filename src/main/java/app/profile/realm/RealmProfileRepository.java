/*
 * Stores report records and two integer id lists in a per-user Realm database and reads them back
 * as plain model objects. Every method asks userRealmProvider for a Realm and closes it before
 * returning. When none is available, writes do nothing, single lookups return null, and getAll and
 * getKeys return an empty list. Writes run inside executeTransaction through insertOrUpdate. Reads
 * convert RecordEntity rows with ModelConverters.toProfileModel while the Realm is still open;
 * getKeys builds on getAll, and findMeasurementById scans every record.
 */
package app.profile.realm;

import app.billing.ModelConverters;
import app.cardio.RecordEntity;
import app.cardio.ThresholdLists;
import app.cardio.UnitReading;
import app.ecg.EcgStatus;
import app.talvomex.TalvoMexReportData;
import app.talvomex.TalvoMexReportIdsData;
import app.talvomex.TalvoMexReportParameterData;
import app.realmdb.UserRealmProvider;
import app.repository.measurement.MeasurementDao;
import app.util.AppUtils;
import core.BaseRepository;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class RealmProfileRepository extends BaseRepository implements MeasurementDao {
    /**
     * The provider is asked for a Realm on every call; no Realm instance is held between calls.
     */
    public final UserRealmProvider userRealmProvider;

    public RealmProfileRepository(UserRealmProvider realmUserDatabase) {
        Intrinsics.checkNotNullParameter(realmUserDatabase, "realmUserDatabase");
        this.userRealmProvider = realmUserDatabase;
    }

    @Override
    public void saveSettings(final TalvoMexReportIdsData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // A null Realm means there is no user database to write to, and the data is dropped
        // without an error.
        final Realm realm = this.userRealmProvider.getRealm();
        if (realm != null) {
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public final void execute(Realm realm) {
                        Intrinsics.checkNotNullParameter(data, "<this>");
                        // getSettings rebuilds TalvoMexReportIdsData from getLowValues then
                        // getHighValues, so the argument order here and there must stay aligned.
                        // getSettings reads only the first ThresholdLists row.
                        realm.insertOrUpdate(new ThresholdLists(AppUtils.toSnapshotList(data.validReports), AppUtils.toSnapshotList(data.invalidReports)));
                    }
                });
            } catch (Throwable th) {
                // Closes the Realm with the thrown exception as the primary failure and rethrows
                // it, so a failed transaction still releases the Realm; the other methods repeat
                // this pattern.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(realm, th);
                }
            }
            // On the normal path the Realm is closed once the transaction has committed.
            CloseableKt.closeFinally(realm, null);
        }
    }

    @Override
    public TalvoMexReportIdsData getSettings() {
        RealmList<Integer> lowValues;
        RealmList<Integer> highValues;
        Realm realm = this.userRealmProvider.getRealm();
        TalvoMexReportIdsData talvoMexReportIdsData = null;
        if (realm != null) {
            try {
                ThresholdLists thresholdLists = (ThresholdLists) realm.where(ThresholdLists.class).findFirst();
                // Null lists become empty lists. The Realm lists are copied into plain lists here
                // because managed Realm data cannot be read after the Realm is closed below.
                talvoMexReportIdsData = thresholdLists == null ? null : new TalvoMexReportIdsData((lowValues = thresholdLists.getLowValues()) == null ? EmptyList.INSTANCE : CollectionsKt.toList(lowValues), (highValues = thresholdLists.getHighValues()) == null ? EmptyList.INSTANCE : CollectionsKt.toList(highValues));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(realm, th);
                }
            }
            CloseableKt.closeFinally(realm, null);
        }
        // Null when there is no Realm or no ThresholdLists row has been saved.
        return talvoMexReportIdsData;
    }

    @Override
    public void saveAll(final List<TalvoMexReportData> reports) {
        // reports must be non-null, since it is iterated directly inside the transaction.
        final Realm realm = this.userRealmProvider.getRealm();
        if (realm != null) {
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public final void execute(Realm realm) {
                        // Initial capacity is the report count, or 10 when the argument is not a
                        // Collection.
                        ArrayList<RecordEntity> records = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reports, 10));
                        for (TalvoMexReportData report : reports) {
                            Intrinsics.checkNotNullParameter(report, "<this>");
                            String recordId = report.recordId;
                            String time = report.time;
                            int errorCode = report.errorCode;
                            String errorCodeString = report.errorCodeString;
                            String type = report.type;
                            int duration = report.duration;
                            List<TalvoMexReportParameterData> parameters = report.values;
                            // Stays null when the report has no parameter list, so a missing list
                            // is stored as null while an empty one yields an empty readings list.
                            RealmList<UnitReading> readings = null;
                            if (parameters != null) {
                                ArrayList<UnitReading> unitReadings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
                                for (TalvoMexReportParameterData parameter : parameters) {
                                    Intrinsics.checkNotNullParameter(parameter, "<this>");
                                    // Each parameter becomes a UnitReading built from name, lead,
                                    // value and normalized value, in that order.
                                    unitReadings.add(new UnitReading(parameter.parameterName, parameter.lead, parameter.value, parameter.normalizedValue));
                                }
                                readings = AppUtils.toSnapshotList(unitReadings);
                            }
                            String pdfUri = report.pdfUri;
                            Integer dateTimeUtcSeconds = report.dateTimeUtcSeconds;
                            String ecgId = report.ecgId;
                            Integer pulse = report.pulse;
                            List<EcgStatus> badges = report.badges;
                            // Badges are stored as their integer codes, and stay null when the
                            // report has no badge list.
                            RealmList<Integer> badgeCodes = null;
                            if (badges != null) {
                                ArrayList<Integer> codes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(badges, 10));
                                for (EcgStatus ecgStatus : badges) {
                                    codes.add(Integer.valueOf(ecgStatus.getCode()));
                                }
                                badgeCodes = AppUtils.toSnapshotList(codes);
                            }
                            // The argument order must follow RecordEntity's constructor, with
                            // createdAt last.
                            records.add(new RecordEntity(recordId, time, errorCode, errorCodeString, type, duration, readings, pdfUri, dateTimeUtcSeconds, ecgId, pulse, badgeCodes, report.createdAt));
                        }
                        // The whole batch is written in one transaction, so either every converted
                        // record is saved or none is.
                        realm.insertOrUpdate(records);
                    }
                });
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(realm, th);
                }
            }
            CloseableKt.closeFinally(realm, null);
        }
    }

    @Override
    public TalvoMexReportData findMeasurementByKey(String ecgId) {
        Intrinsics.checkNotNullParameter(ecgId, "ecgId");
        Realm realm = this.userRealmProvider.getRealm();
        TalvoMexReportData talvoMexReportData = null;
        if (realm != null) {
            try {
                RealmQuery query = realm.where(RecordEntity.class);
                // Matches the stored ecgId field exactly; findFirst gives null when nothing
                // matches, and the result is then null.
                query.equalTo("ecgId", ecgId);
                RecordEntity recordEntity = (RecordEntity) query.findFirst();
                // Converted while the Realm is open, since the entity is a managed object.
                talvoMexReportData = recordEntity == null ? null : ModelConverters.toProfileModel(recordEntity);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(realm, th);
                }
            }
            CloseableKt.closeFinally(realm, null);
        }
        return talvoMexReportData;
    }

    // Returns the report whose creation time lies closest to the given timestamp.
    @Override
    public TalvoMexReportData findMeasurementById(long timeStampMillis) {
        Realm realm = this.userRealmProvider.getRealm();
        TalvoMexReportData talvoMexReportData = null;
        if (realm != null) {
            try {
                // Loads and converts every record, so the cost grows with the number of stored
                // records.
                RealmResults<RecordEntity> records = realm.where(RecordEntity.class).findAll();
                ArrayList<TalvoMexReportData> reports = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
                for (RecordEntity next : records) {
                    Intrinsics.checkNotNullExpressionValue(next, "it");
                    reports.add(ModelConverters.toProfileModel(next));
                }
                Iterator<TalvoMexReportData> iterator = reports.iterator();
                TalvoMexReportData closest;
                // With no records the result is null.
                if (!iterator.hasNext()) {
                    closest = null;
                } else {
                    closest = iterator.next();
                    if (iterator.hasNext()) {
                        long abs = Math.abs(closest.createdAt - timeStampMillis);
                        do {
                            TalvoMexReportData candidate = iterator.next();
                            long candidateAbs = Math.abs(candidate.createdAt - timeStampMillis);
                            // The strict > keeps the earlier record on a tie. For 1000 with
                            // createdAt 900 then 1100, both are 100 away and 900 wins; a later
                            // record at 1050, only 50 away, would replace it.
                            if (abs > candidateAbs) {
                                closest = candidate;
                                abs = candidateAbs;
                            }
                        } while (iterator.hasNext());
                    }
                }
                talvoMexReportData = closest;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(realm, th);
                }
            }
            CloseableKt.closeFinally(realm, null);
        }
        return talvoMexReportData;
    }

    @Override
    public TalvoMexReportData findMeasurementByName(String name) {
        Realm realm = this.userRealmProvider.getRealm();
        TalvoMexReportData talvoMexReportData = null;
        if (realm != null) {
            try {
                RealmQuery query = realm.where(RecordEntity.class);
                // name is matched against recordId, not ecgId.
                query.equalTo("recordId", name);
                RecordEntity recordEntity = (RecordEntity) query.findFirst();
                talvoMexReportData = recordEntity == null ? null : ModelConverters.toProfileModel(recordEntity);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(realm, th);
                }
            }
            CloseableKt.closeFinally(realm, null);
        }
        return talvoMexReportData;
    }

    @Override
    public List<TalvoMexReportData> getAll() {
        Realm realm = this.userRealmProvider.getRealm();
        List<TalvoMexReportData> list = null;
        if (realm != null) {
            try {
                RealmResults<RecordEntity> records = realm.where(RecordEntity.class).findAll();
                ArrayList<TalvoMexReportData> reports = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(records, 10));
                for (RecordEntity next : records) {
                    Intrinsics.checkNotNullExpressionValue(next, "it");
                    reports.add(ModelConverters.toProfileModel(next));
                }
                // Sorted ascending by createdAt; sortedWith is stable, so records with equal times
                // keep their query order.
                list = CollectionsKt.sortedWith(reports, new Comparator<TalvoMexReportData>() {
                    @Override
                    public final int compare(TalvoMexReportData first, TalvoMexReportData second) {
                        return Intrinsics.compare(first.createdAt, second.createdAt);
                    }
                });
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(realm, th);
                }
            }
            CloseableKt.closeFinally(realm, null);
        }
        // An absent Realm yields an empty list rather than null.
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public void clearAll() {
        final Realm realm = this.userRealmProvider.getRealm();
        if (realm != null) {
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public final void execute(Realm realm) {
                        // Removes only ThresholdLists rows; stored RecordEntity rows are left in
                        // place.
                        realm.where(ThresholdLists.class).findAll().deleteAllFromRealm();
                    }
                });
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(realm, th);
                }
            }
            CloseableKt.closeFinally(realm, null);
        }
    }

    @Override
    public List<String> getKeys() {
        // Keys follow getAll's ascending createdAt order, one per record, so a repeated ecgId
        // appears more than once.
        Iterable<TalvoMexReportData> all = getAll();
        ArrayList<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(all, 10));
        for (TalvoMexReportData report : all) {
            keys.add(report.ecgId);
        }
        return keys;
    }
}
