/*
 * Holds the per-index steps that turn a GattServiceHolder, or a fetched measurement pair, into
 * RxJava work for SleepActivityRepository. Indices 0 and 1 both start fetchAllMeasurements. Index
 * 2 waits for the first notification handled by BleStepFunction2, and index 3 chains an alarm read
 * with a 5-second timeout through MultiStepMapper, SetPairMapper and SettingsValidator. Index 4
 * cleans the measurements into a TrackerResponse, and any other index sets up notifications on the
 * quinary characteristic. Branches share only owner and the index chosen at construction, and each
 * cast throws ClassCastException if the stream feeds the wrong type.
 */
package app.device.sync;

import android.bluetooth.BluetoothGattService;

import activity.model.ActivityData;
import activity.model.ActivityPulseMeasurement;
import app.ble.service.GattServiceHolder;
import app.ble.steps.BleStepFunction2;
import app.ble.steps.StepFunction3;
import app.ble.sync.ResultMapper;
import app.ble.sync.SettingsValidator;
import app.ble2.BleUtilsKt;
import app.constants2.ServiceUuids;
import app.device.model2.DeviceMetaData;
import app.device.model2.TrackerResponse;
import com.polidea.rxandroidble2.RxBleConnection;
import app.mapper.AppUtils;
import sleep.DrinkPlan;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SetStepMapper implements Function {

    /**
     * Selects the branch in apply; every value outside 0 to 4 takes the default notification-setup
     * branch.
     */
    public final int index;
    public final SleepActivityRepository owner;

    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0: {
                SleepActivityRepository repository = this.owner;
                GattServiceHolder set = (GattServiceHolder) obj;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(set, "set");
                return repository.fetchAllMeasurements(set);
            }
            case 1: {
                SleepActivityRepository repository = this.owner;
                GattServiceHolder set = (GattServiceHolder) obj;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(set, "set");
                // Identical to index 0.
                return repository.fetchAllMeasurements(set);
            }
            case 2: {
                SleepActivityRepository repository = this.owner;
                GattServiceHolder set = (GattServiceHolder) obj;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(set, "set");
                Observable bleObs = repository.observeNotifications(set);
                // the data deletion step (step 13) on the repository's command stream
                BleStepFunction2 bleStepFunction2 = new BleStepFunction2(repository.responseSubject, set, 13);
                // firstOrError keeps only the first Single result and signals
                // NoSuchElementException if the stream completes without one. delayErrors is
                // false, so the first inner error ends the stream.
                return new ObservableFlatMapSingle(bleObs, bleStepFunction2, false).firstOrError();
            }
            case 3: {
                SleepActivityRepository repository = this.owner;
                GattServiceHolder set = (GattServiceHolder) obj;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(set, "set");
                BleUtilsKt bleUtilsKt = new BleUtilsKt();
                // Debug log only; it does not change the returned Single.
                timber.log.Timber.Forest.d("As99GetAlarmsStep");
                Observable bleObs = repository.observeNotifications(set);
                StepFunction3 stepFunction3 = new StepFunction3(bleUtilsKt, set, 13);
                // If no notification passes StepFunction3 within 5000 ms, timeout emits a
                // TimeoutException, which firstOrError hands on as the error of the Single.
                Single firstResponse = new ObservableFlatMapSingle<>(bleObs, stepFunction3, false).timeout(5000L, TimeUnit.MILLISECONDS).firstOrError();
                MultiStepMapper multiStepMapper = new MultiStepMapper(repository, 5);
                SingleMap singleMap = new SingleMap<>(firstResponse, multiStepMapper);
                // SetPairMapper index 2 casts its input to AlarmSupportingDevice, so
                // MultiStepMapper index 5 must emit that type. It then reads sleep records from
                // the same set.
                SetPairMapper setPairMapper = new SetPairMapper(repository, set, 2);
                SingleFlatMap flatMap = new SingleFlatMap<>(singleMap, setPairMapper);
                SettingsValidator settingsValidator = new SettingsValidator(set, 7);
                // SettingsValidator with index 7 maps the final sleep-record result into the value
                // this branch emits.
                return new SingleMap<>(flatMap, settingsValidator);
            }
            case 4: {
                SleepActivityRepository repository = this.owner;
                kotlin.Pair pair = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                // The pair must hold a MeasurementsResponse first and a DeviceMetaData second, the
                // same shape that MetaMapper index 0 builds.
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                SleepActivityRepository.MeasurementsResponse data = (SleepActivityRepository.MeasurementsResponse) pair.getFirst();
                DeviceMetaData versions = (DeviceMetaData) pair.getSecond();
                Intrinsics.checkNotNullExpressionValue(data, "data");
                Intrinsics.checkNotNullExpressionValue(versions, "versions");

                // Activity: merge adjacent records, keep the first per id, drop records without steps and distance
                Iterable activities = kotlin.collections.CollectionsKt.toList(AppUtils.groupAdjacentAndMap(kotlin.collections.CollectionsKt.sortedWith(data.activityData, new ActivityCalendarComparator<>()), ActivityDayChangeFilter.INSTANCE, new ActivitySummaryMapper(repository)));
                // Groups the merged records by id in a LinkedHashMap, so the groups keep the order
                // in which each id first appears, and equal ids at separate positions land in one
                // list.
                LinkedHashMap activitiesById = new LinkedHashMap<>();
                for (Object element : activities) {
                    String key = ((ActivityData) element).id;
                    Object group = activitiesById.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        activitiesById.put(key, group);
                    }
                    ((List) group).add(element);
                }
                Iterable activityGroups = activitiesById.values();
                // collectionSizeOrDefault returns the size of the values collection here, so the
                // list is presized to the number of distinct ids.
                ArrayList firstActivities = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(activityGroups, 10));
                for (List group : (Iterable<List>) activityGroups) {
                    // last takes the element added to each group most recently, which is the one
                    // latest in the merged list. Every group gets at least one element when it is
                    // created, so last never throws here.
                    firstActivities.add((ActivityData) kotlin.collections.CollectionsKt.last(group));
                }
                ArrayList activityData = new ArrayList<>();
                Iterator iterator = firstActivities.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    ActivityData activity = (ActivityData) element;
                    // A record is dropped only when both steps and distance are 0; for example,
                    // steps 0 with distance 120 is kept. The filter runs after collapsing by id,
                    // so an id whose last record is empty is removed even if an earlier record had
                    // steps.
                    if (!(activity.steps == 0 && activity.distance == 0)) {
                        activityData.add(element);
                    }
                }

                // Sleep: only records with a sleep level, merged per key, dropping empty summaries
                Iterable sleepData = data.sleepData;
                ArrayList leveledSleep = new ArrayList<>();
                for (Object element : sleepData) {
                    // Records with a null sleepLevel are removed before sorting and grouping, so
                    // they never reach SummaryMapper.
                    if (((SleepActivityRepository.SleepData) element).sleepLevel != null) {
                        leveledSleep.add(element);
                    }
                }
                Iterable sleepSummaries = kotlin.collections.CollectionsKt.toList(AppUtils.groupAdjacentAndMap(kotlin.collections.CollectionsKt.sortedWith(leveledSleep, new SleepCalendarComparator<>()), SleepDayChangeFilter.INSTANCE, new SummaryMapper(repository)));
                LinkedHashMap summariesByKey = new LinkedHashMap<>();
                for (Object element : sleepSummaries) {
                    // DrinkPlan.key plays the role of the id here, and summaries sharing a key
                    // collapse to the one added last.
                    String key = ((DrinkPlan) element).key;
                    Object group = summariesByKey.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        summariesByKey.put(key, group);
                    }
                    ((List) group).add(element);
                }
                Iterable summaryGroups = summariesByKey.values();
                ArrayList firstSummaries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(summaryGroups, 10));
                for (List group : (Iterable<List>) summaryGroups) {
                    firstSummaries.add((DrinkPlan) kotlin.collections.CollectionsKt.last(group));
                }
                ArrayList summary = new ArrayList<>();
                for (Object element : firstSummaries) {
                    // Summaries with count 0 are dropped after collapsing, so a key whose last
                    // summary has count 0 disappears even if an earlier summary for it had a
                    // nonzero count.
                    if (((DrinkPlan) element).count != 0) {
                        summary.add(element);
                    }
                }

                // Pulse: merged adjacent measurements, the first per id
                Iterable pulses = kotlin.collections.CollectionsKt.toList(AppUtils.groupAdjacentAndMap(kotlin.collections.CollectionsKt.sortedWith(data.pulseData, new PulseCalendarComparator<>()), PulseIntervalFilter.INSTANCE, new PulseSummaryMapper(repository)));
                // Pulse measurements go through the same grouping by id, but no value filter
                // follows, so every distinct id yields exactly one measurement.
                LinkedHashMap pulsesById = new LinkedHashMap<>();
                for (Object element : pulses) {
                    String key = ((ActivityPulseMeasurement) element).id;
                    Object group = pulsesById.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        pulsesById.put(key, group);
                    }
                    ((List) group).add(element);
                }
                Iterable pulseGroups = pulsesById.values();
                ArrayList<ActivityPulseMeasurement> pulseData = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pulseGroups, 10));
                for (List group : (Iterable<List>) pulseGroups) {
                    pulseData.add((ActivityPulseMeasurement) kotlin.collections.CollectionsKt.last(group));
                }
                // All three lists keep the first-seen order of their keys, and versions is passed
                // through unchanged.
                return new TrackerResponse(activityData, summary, pulseData, versions);
            }
            default: {
                SleepActivityRepository repository = this.owner;
                GattServiceHolder newSet = (GattServiceHolder) obj;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(newSet, "newSet");
                RxBleConnection connection = newSet.connection;
                BluetoothGattService bluetoothGattService = newSet.service;
                // Uses the connection and service from the incoming newSet rather than any stored
                // set, so each emitted holder gets its own notification setup on the quinary
                // characteristic with the mode flag false.
                return BleUtilsKt.setupNotificationWithMode(connection, bluetoothGattService, ServiceUuids.quinaryUuid, false).map(ResultMapper.identity).flatMap(ResultMapper.identityAlt);
            }
        }
    }

    /**
     * Only the owner and the index are captured; there is no stored set, because each branch takes
     * its set or pair from the input.
     */
    public SetStepMapper(SleepActivityRepository owner, int index) {
        this.index = index;
        this.owner = owner;
    }
}
