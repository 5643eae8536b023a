/*
 * Stores weight measurements in Realm as Athlete objects and converts them in both directions,
 * including body-analysis parts, medicines and device data. dataToEntity flattens a
 * WeightMeasurement into an Athlete and turns each present analysis into a MetricSummary,
 * StatisticsSheet or RankedEntry built with the measurement id; toDataModel rebuilds a
 * WeightMeasurement and supplies defaults for a missing weight and user mode.
 * loadMeasurementsSince converts every stored Athlete with toDataModel, keeps those dated no later
 * than a cutoff, and returns the latest together with the one before it. entityToItem produces the
 * DeleteModelData for an Athlete from its id.
 */
package app.repository;


import app.util.AppUtils;

import app.ble2.BleUtilsKt;

import app.device.contract.MeasurementHistorySource;

import app.device6.DeviceRecord;

import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;

import app.model6.Athlete;
import app.model6.MetricSummary;
import app.model6.RankedEntry;
import app.model6.StatisticsSheet;

import cabinet.model.MedicineData;

import app.repository.realm.RealmCachedRepository;

import app.realmdb.UserRealmProvider;

import app.sync.BaseSyncable;
import app.sync.DeleteModelData;
import app.sync.SyncInfoData;
import app.sync.SyncableModel;

import app.weight.AnalysisData;
import app.weight.TypeOneBodyAnalysis;
import app.weight.TypeThreeBodyAnalysis;
import app.weight.TypeTwoBodyAnalysis;
import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;

import app.details.ProductEntity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;


import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

/**
 * Works through the RealmCachedRepository base by supplying the entity class and the conversions
 * entityToData, dataToEntity and entityToItem.
 */
public final class WeightRepository extends RealmCachedRepository<WeightMeasurement, Athlete> implements MeasurementHistorySource {

    /**
     * Entity class returned by getEntityClass and queried in loadMeasurementsSince.
     */
    public final Class<Athlete> modelClass;

    public WeightRepository(UserRealmProvider userRealmProvider) {
        super(userRealmProvider);
        this.modelClass = Athlete.class;
    }

    @Override
    public final Class<Athlete> getEntityClass() {
        return this.modelClass;
    }

    /**
     * Returns null when there is no Realm or no measurement at or before the cutoff; otherwise the
     * first element is the latest qualifying measurement and the second is the one before it, or
     * null if only one qualifies.
     */
    @Override
    public final Pair<WeightMeasurement, WeightMeasurement> loadMeasurementsSince(long timeMillis) {
        Realm realm = database.getRealm();
        Pair pair = null;
        if (realm != null) {
            try {
                // Both the cutoff and each measurement's date are truncated to whole seconds
                // before comparing; for example 10,999 ms becomes 10 s, so a measurement dated 10
                // s is kept and one dated 11 s is dropped.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(timeMillis);
                // All stored Athletes are loaded and converted; the cutoff is applied in memory
                // afterwards, not in the query.
                Iterable<Athlete> athletes = realm.where(this.modelClass).findAll();
                ArrayList measurements = new ArrayList(CollectionsKt.collectionSizeOrDefault(athletes, 10));
                for (Athlete athlete : athletes) {
                    Intrinsics.checkNotNullExpressionValue(athlete, "it");
                    measurements.add(toDataModel(athlete));
                }
                ArrayList upToCutoff = new ArrayList();
                for (Object next : measurements) {
                    Date date = SyncableModel.DateHelper.secondsToDate((WeightMeasurement) next);
                    // A measurement dated exactly at the cutoff second is kept, since the test is
                    // less than or equal.
                    if (TimeUnit.MILLISECONDS.toSeconds(date.getTime()) <= seconds) {
                        upToCutoff.add(next);
                    }
                }
                // Sorted ascending by date, so the last element is the latest. Example: kept dates
                // of 9 s and 10 s give the pair (10 s, 9 s).
                List sorted = CollectionsKt.sortedWith(upToCutoff, new DateComparator<>());
                // The measurement before the latest one, if there are at least two
                WeightMeasurement previous = sorted.size() > 1 ? (WeightMeasurement) sorted.get(sorted.size() - 2) : null;
                pair = sorted.isEmpty() ? null : new Pair<>(CollectionsKt.last(sorted), previous);
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    // On failure the Realm is closed with the cause attached and the throwable
                    // propagates; the success path closes it after the try.
                    CloseableKt.closeFinally(realm, throwable);
                }
            }
            CloseableKt.closeFinally(realm, (Throwable) null);
        }
        return pair;
    }

    @Override
    public final DeleteModelData entityToItem(Athlete realmModel) {
        // A null Athlete id becomes an empty string; the second value is always 0L.
        String itemId = "";
        String id = realmModel.getId();
        if (id != null) {
            itemId = id;
        }
        return new DeleteModelData(itemId, 0L);
    }

    @Override
    public final Athlete dataToEntity(WeightMeasurement baseSyncable) {
        WeightMeasurement weightMeasurement = baseSyncable;
        // The measurement must be non-null, and its syncInfo is dereferenced below without a
        // check, so it must be non-null as well.
        Intrinsics.checkNotNullParameter(weightMeasurement, "data");
        String measurementId = weightMeasurement.id;
        Float weight = weightMeasurement.weight;
        Float bmi = weightMeasurement.bmi;
        Float amr = weightMeasurement.amr;
        Float bmr = weightMeasurement.bmr;
        Float softLeanMass = weightMeasurement.softLeanMass;
        Float bodyFat = weightMeasurement.bodyFatPercentage;
        Float water = weightMeasurement.bodyWaterPercentage;
        Float muscle = weightMeasurement.muscleMassPercentage;
        Float bone = weightMeasurement.boneWeight;
        WeightUserMode weightUserMode = weightMeasurement.userMode;
        // toDataModel reads a measurement stored without a user mode back with user mode NONE.
        Integer userModeCode = null;
        if (weightUserMode != null) {
            userModeCode = weightUserMode.getCodeUserMode();
        }
        TypeOneBodyAnalysis typeOneBodyAnalysis = weightMeasurement.typeOneBodyAnalysis;
        MetricSummary metricSummary = null;
        if (typeOneBodyAnalysis != null) {
            // When an analysis part is present the measurement id must be non-null, or
            // checkNotNullParameter throws; the same id is passed to each part that is built.
            String parentId = weightMeasurement.id;
            Intrinsics.checkNotNullParameter(parentId, "id");
            AnalysisData analysisData = typeOneBodyAnalysis.first;
            // A missing first or second entry leaves its value and percent null rather than
            // skipping the summary.
            Double firstValue = analysisData != null ? analysisData.value : null;
            Double firstPercent = analysisData != null ? analysisData.percent : null;
            AnalysisData analysisData2 = typeOneBodyAnalysis.second;
            metricSummary = new MetricSummary(parentId, firstValue, firstPercent, analysisData2 != null ? analysisData2.value : null, analysisData2 != null ? analysisData2.percent : null);
        }
        TypeTwoBodyAnalysis typeTwoBodyAnalysis = weightMeasurement.typeTwoBodyAnalysis;
        StatisticsSheet statisticsSheet = null;
        if (typeTwoBodyAnalysis != null) {
            String parentId = weightMeasurement.id;
            Intrinsics.checkNotNullParameter(parentId, "id");
            AnalysisData analysisData3 = typeTwoBodyAnalysis.first;
            Double firstValue = analysisData3 != null ? analysisData3.value : null;
            Double firstPercent = analysisData3 != null ? analysisData3.percent : null;
            AnalysisData analysisData4 = typeTwoBodyAnalysis.second;
            Double secondValue = analysisData4 != null ? analysisData4.value : null;
            Double secondPercent = analysisData4 != null ? analysisData4.percent : null;
            AnalysisData analysisData5 = typeTwoBodyAnalysis.third;
            Double thirdValue = analysisData5 != null ? analysisData5.value : null;
            Double thirdPercent = analysisData5 != null ? analysisData5.percent : null;
            AnalysisData analysisData6 = typeTwoBodyAnalysis.fourth;
            Double fourthValue = analysisData6 != null ? analysisData6.value : null;
            Double fourthPercent = analysisData6 != null ? analysisData6.percent : null;
            AnalysisData analysisData7 = typeTwoBodyAnalysis.fifth;
            Double fifthValue = analysisData7 != null ? analysisData7.value : null;
            Double fifthPercent = analysisData7 != null ? analysisData7.percent : null;
            // The score is copied as is; each of the five entries contributes a value and a
            // percent, both null when that entry is missing.
            Double score = typeTwoBodyAnalysis.score;
            statisticsSheet = new StatisticsSheet(parentId, firstValue, firstPercent, secondValue, secondPercent, thirdValue, thirdPercent, fourthValue, fourthPercent, fifthValue, fifthPercent, score);
        }
        TypeThreeBodyAnalysis typeThreeBodyAnalysis = weightMeasurement.typeThreeBodyAnalysis;
        RankedEntry rankedEntry = null;
        if (typeThreeBodyAnalysis != null) {
            String parentId = weightMeasurement.id;
            Intrinsics.checkNotNullParameter(parentId, "id");
            rankedEntry = new RankedEntry(parentId, typeThreeBodyAnalysis.rank, typeThreeBodyAnalysis.count, typeThreeBodyAnalysis.value);
        }
        AdditionalMeasurementInfoData additionalInfo = weightMeasurement.additionalData;
        // Without additional data the note, product list and device are all null.
        String note = additionalInfo != null ? additionalInfo.comment : null;
        Iterable products;
        RealmList realmList;
        // Each medicine becomes a ProductEntity through BleUtilsKt.toProductEntity, and
        // AppUtils.toSnapshotList wraps the result in the RealmList the Athlete stores; a null
        // medicines list stays null rather than becoming empty.
        if (additionalInfo != null && (products = additionalInfo.medicines) != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
            for (MedicineData product : (Iterable<MedicineData>) products) {
                arrayList.add(BleUtilsKt.toProductEntity(product));
            }
            realmList = AppUtils.toSnapshotList(arrayList);
        } else {
            realmList = null;
        }
        AdditionalMeasurementInfoData additionalInfo2 = weightMeasurement.additionalData;
        MeasurementDeviceData measurementDeviceData;
        DeviceRecord deviceRecord;
        if (additionalInfo2 != null && (measurementDeviceData = additionalInfo2.device) != null) {
            // The device is converted with AppUtils.fromDto; toDataModel reverses this with
            // AppUtils.toDto.
            deviceRecord = AppUtils.fromDto(measurementDeviceData);
        } else {
            deviceRecord = null;
        }
        SyncInfoData syncInfo = weightMeasurement.syncInfo;
        Long syncUpdateInSeconds = syncInfo.syncUpdateInSeconds;
        Long itemUpdateInSeconds = syncInfo.itemUpdateInSeconds;
        // Values are passed in the order id, weight, amr, bmi, bmr, soft lean mass, bone, water,
        // muscle, body fat, user mode code, the three analyses, note, products, device, then the
        // two sync times.
        return new Athlete(measurementId, weight, amr, bmi, bmr, softLeanMass, bone, water, muscle, bodyFat, userModeCode, metricSummary, statisticsSheet, rankedEntry, note, realmList, deviceRecord, syncUpdateInSeconds, itemUpdateInSeconds, 524288);
    }

    public final WeightMeasurement toDataModel(Athlete athlete) {
        TypeOneBodyAnalysis typeOneBodyAnalysis;
        TypeTwoBodyAnalysis typeTwoBodyAnalysis;
        TypeThreeBodyAnalysis typeThreeBodyAnalysis;
        String id = athlete.getId();
        // A stored Athlete must have an id; a null id throws here.
        Intrinsics.checkNotNull(id);
        Float weightValue = athlete.getWeight();
        // A missing weight reads back as 0.0; the other measures stay nullable.
        float weight = 0.0f;
        if (weightValue != null) {
            weight = weightValue.floatValue();
        }
        Float bmi = athlete.getBmi();
        Float amr = athlete.getAmr();
        Float bmr = athlete.getBmr();
        Float softLeanMass = athlete.getSoftLeanMass();
        Float bodyFat = athlete.getBodyFat();
        WeightUserMode.WeightUserModeCompanion companion = WeightUserMode.Companion;
        Integer userModeCode = athlete.getUserModeCode() != null ? athlete.getUserModeCode() : Integer.valueOf(0);
        Intrinsics.checkNotNull(userModeCode);
        Objects.requireNonNull(companion);
        int intValue = userModeCode.intValue();
        // Code 1 maps to PREGNANCY, 2 to TARA, and anything else to NONE, including the 0 used for
        // a missing code; for example a stored code of 7 also reads back as NONE.
        WeightUserMode userMode = intValue != 1 ? intValue != 2 ? WeightUserMode.NONE : WeightUserMode.TARA : WeightUserMode.PREGNANCY;
        Float water = athlete.getWater();
        Float muscle = athlete.getMuscle();
        Float bone = athlete.getBone();
        MetricSummary metricSummary = athlete.getTypeOneAnalysis();
        if (metricSummary != null) {
            // Both parts are always rebuilt as AnalysisData objects, so a part that was null when
            // stored comes back as an AnalysisData with null value and percent.
            AnalysisData analysisData = new AnalysisData(metricSummary.getFirstValue(), metricSummary.getFirstPercent());
            typeOneBodyAnalysis = new TypeOneBodyAnalysis((AnalysisData) analysisData, new AnalysisData(metricSummary.getSecondValue(), metricSummary.getSecondPercent()));
        } else {
            typeOneBodyAnalysis = null;
        }
        // The same holds for all five parts of the second analysis; the score is passed through.
        StatisticsSheet statisticsSheet = athlete.getTypeTwoAnalysis();
        if (statisticsSheet != null) {
            AnalysisData analysisData2 = new AnalysisData(statisticsSheet.getFirstValue(), statisticsSheet.getFirstPercent());
            AnalysisData analysisData3 = new AnalysisData(statisticsSheet.getSecondValue(), statisticsSheet.getSecondPercent());
            typeTwoBodyAnalysis = new TypeTwoBodyAnalysis((AnalysisData) analysisData2, (AnalysisData) analysisData3, (AnalysisData) new AnalysisData(statisticsSheet.getThirdValue(), statisticsSheet.getThirdPercent()), (AnalysisData) new AnalysisData(statisticsSheet.getFourthValue(), statisticsSheet.getFourthPercent()), (AnalysisData) new AnalysisData(statisticsSheet.getFifthValue(), statisticsSheet.getFifthPercent()), statisticsSheet.getScore());
        } else {
            typeTwoBodyAnalysis = null;
        }
        RankedEntry rankedEntry = athlete.getTypeThreeAnalysis();
        if (rankedEntry != null) {
            typeThreeBodyAnalysis = new TypeThreeBodyAnalysis(rankedEntry.getRank(), rankedEntry.getCount(), rankedEntry.getValue());
        } else {
            typeThreeBodyAnalysis = null;
        }
        // Sync times come straight from the Athlete into a new SyncInfoData.
        SyncInfoData syncInfoData = new SyncInfoData(athlete.getSyncUpdateTime(), athlete.getItemUpdateTime());
        // Additional info is always built, even when note, medicines and device are all null, so a
        // measurement read back never has null additional data.
        String note = athlete.getNote();
        RealmList<ProductEntity> productEntities = athlete.getProducts();
        MeasurementDeviceData measurementDeviceData = null;
        ArrayList medicines = null;
        // Medicines convert back through BleUtilsKt.toEntity; a null product list gives null
        // medicines, not an empty list.
        if (productEntities != null) {
            ArrayList convertedProducts = new ArrayList(CollectionsKt.collectionSizeOrDefault(productEntities, 10));
            for (ProductEntity entity : productEntities) {
                Intrinsics.checkNotNullExpressionValue(entity, "it");
                convertedProducts.add(BleUtilsKt.toEntity(entity));
            }
            medicines = convertedProducts;
        }
        DeviceRecord deviceRecord = athlete.getDevice();
        if (deviceRecord != null) {
            measurementDeviceData = AppUtils.toDto(deviceRecord);
        }
        // Argument order here differs from the Athlete constructor: bone, water, muscle and
        // body fat come before amr, bmr, bmi and soft lean mass.
        return new WeightMeasurement(id, weight, bone, water, muscle, bodyFat, amr, bmr, bmi, softLeanMass, userMode, typeOneBodyAnalysis, typeTwoBodyAnalysis, typeThreeBodyAnalysis, syncInfoData, new AdditionalMeasurementInfoData(note, medicines, measurementDeviceData));
    }

    @Override
    public final WeightMeasurement entityToData(Athlete realmModel) {
        // Delegates to toDataModel, the same conversion loadMeasurementsSince uses.
        return toDataModel((Athlete) realmModel);
    }
}
