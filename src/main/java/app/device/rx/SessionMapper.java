/*
 * Supplies the As98 sync steps that run on a GattServiceHolder, and the final step that assembles
 * a TrackerResponse. Modes 0 to 2 each subscribe to the holder's notifications, run one step
 * function over them, keep the first result and map it through a validator or updater. Mode 1 also
 * saves extended settings through DeviceStreamFactory mode 5. The last mode flattens the
 * responses' activity and sleep data and drops empty entries. It then merges sleep fragments and
 * attaches new measurement info built from the current device to every activity, sleep and pulse
 * item.
 */
package app.device.rx;

import time.TimeProvider;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.single.SingleMap;

import kotlin.jvm.internal.Intrinsics;

import app.ble.steps.BleStepFunction;

import app.ble.steps.StepFunction3;

import app.ble.sync.DeviceCommandFunction;

import app.ble.sync.SettingsValidator;

import app.ble.sync.SettingsUpdater;




import kotlin.Triple;

import app.timesync.TimeSyncStep;

import app.util.StateBox;

import app.mapper.AppUtils;

import app.ble.service.GattServiceHolder;

import app.device.model2.DeviceMetaData;

import app.device.model2.TrackerResponse;

import app.elrario.BTDevice;

import sleep.DrinkPlan;

import sleep.DrinkPlanEntry;

import app.sync.SyncInfoData;

import app.measurement3.AdditionalMeasurementInfoData;

import activity.model.ActivityData;

import activity.model.ActivityPulseMeasurement;

import app.timeline.DetailChangeCheck;

import app.timeline.DetailMerger;

import app.timeline.DayChangeFilter;

import app.timeline.SummaryMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Mapper chosen by mode: modes 0 to 2 turn a GattServiceHolder into a notification-driven single;
 * any other mode merges a Triple of responses, pulse history and metadata into a TrackerResponse.
 */
public final class SessionMapper implements Function {
    private final int mode;
    /**
     * The default branch reads host.device again for each mapped item, so a null device gives null
     * list items rather than an error.
     */
    private final As98SyncManager host;

    @Override
    public Object apply(Object inputObject) {
        switch (mode) {
            case 0:
                As98SyncManager currentAs98SyncManager = this.host;
                GattServiceHolder gattServiceHolder = (GattServiceHolder) inputObject;
                Intrinsics.checkNotNullParameter(currentAs98SyncManager, "this$0");
                Intrinsics.checkNotNullParameter(gattServiceHolder, "set");

                // the clock write (time, then time format) run on the notifications of this
                // subscription
                TimeSyncStep timeSync = new TimeSyncStep();
                Observable observableSource = currentAs98SyncManager.observeNotifications(gattServiceHolder);

                observableSource = observableSource.flatMapSingle(
                        new DeviceCommandFunction(timeSync, gattServiceHolder, currentAs98SyncManager, 4)
                );
                // firstOrError keeps the first command result and disposes the notification
                // subscription. If notifications complete with none, the single fails with
                // NoSuchElementException.
                Single sessionCode = observableSource.firstOrError();
                // SettingsValidator mode 3 turns that command result into the single's value.
                return new SingleMap<>(sessionCode, new SettingsValidator(gattServiceHolder, 3));
            case 1:
                currentAs98SyncManager = this.host;
                gattServiceHolder = (GattServiceHolder) inputObject;
                Intrinsics.checkNotNullParameter(currentAs98SyncManager, "this$0");
                Intrinsics.checkNotNullParameter(gattServiceHolder, "set");

                TimeProvider timeProvider = new TimeProvider();
                // StepFunction3 mode 10 must emit ActivityTrackerSettings.ExtendedSettings,
                // because DeviceStreamFactory mode 5 casts its input to that type.
                Single notificationSource = new ObservableFlatMapSingle(
                        currentAs98SyncManager.observeNotifications(gattServiceHolder),
                        new StepFunction3(timeProvider, gattServiceHolder, 10)
                , false).firstOrError();
                // Mode 5 saves the settings for the device's type and returns them unchanged;
                // SettingsUpdater mode 5 then maps them to the final value.
                SingleMap settingsSource = new SingleMap<>(
                        notificationSource, new DeviceStreamFactory(currentAs98SyncManager, 5)
                );
                return new SingleMap<>(settingsSource, new SettingsUpdater(gattServiceHolder, 5));
            case 2:
                currentAs98SyncManager = this.host;
                gattServiceHolder = (GattServiceHolder) inputObject;
                Intrinsics.checkNotNullParameter(currentAs98SyncManager, "this$0");
                Intrinsics.checkNotNullParameter(gattServiceHolder, "set");

                StateBox progressState = new StateBox();
                Observable progressObservable = currentAs98SyncManager.observeNotifications(gattServiceHolder);

                // This is flatMap, not flatMapSingle, because the step returns an Observable.
                // firstOrError below takes the first item emitted by any of those inner streams.
                progressObservable = progressObservable.flatMap(
                        new BleStepFunction(progressState, gattServiceHolder, 11)
                );
                sessionCode = progressObservable.firstOrError();
                // Ends the same way as mode 0, but with SettingsValidator mode 4 over the first
                // progress item.
                return new SingleMap<>(sessionCode, new SettingsValidator(gattServiceHolder, 4));
            default:
                currentAs98SyncManager = this.host;
                // The input must be a Triple of the response list, the pulse list and the
                // metadata, in that order.
                Triple<List<As98SyncManager.As98Response>, List<ActivityPulseMeasurement>, DeviceMetaData> triple =
                        (Triple<List<As98SyncManager.As98Response>, List<ActivityPulseMeasurement>, DeviceMetaData>) inputObject;

                Intrinsics.checkNotNullParameter(currentAs98SyncManager, "this$0");
                Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");

                List<As98SyncManager.As98Response> data = triple.getFirst(); // Destructuring first element
                List<ActivityPulseMeasurement> pulseHistory = triple.getSecond(); // Destructuring second element
                DeviceMetaData dmd = triple.getThird(); // Destructuring third element

                // All three parts are null-checked before use, so a null list or null metadata
                // fails here rather than inside the loops.
                Intrinsics.checkNotNullExpressionValue(data, "data");
                Intrinsics.checkNotNullExpressionValue(dmd, "versions");
                Intrinsics.checkNotNullExpressionValue(pulseHistory, "pulseHistory");

                // Every working list is a new ArrayList, so the lists inside the triple are never
                // modified here.
                ArrayList<ActivityData> activityFragments = new ArrayList<>();
                // The activity lists of all responses are joined in response order.
                Iterator<As98SyncManager.As98Response> responseIterator = data.iterator();
                while (responseIterator.hasNext()) {
                    CollectionsKt.addAll(activityFragments, responseIterator.next().activityData);
                }

                // Drop entries without steps and without distance
                ArrayList<ActivityData> activityList = new ArrayList<>();
                Iterator<ActivityData> fragmentIterator = activityFragments.iterator();
                boolean keep;
                while (fragmentIterator.hasNext()) {
                    ActivityData element = fragmentIterator.next();
                    keep = false;
                    // For example, an entry with 0 steps and distance 120 is kept, while one with
                    // 0 steps and distance 0 is dropped.
                    if (element.steps != 0 || element.distance != 0) {
                        keep = true;
                    }
                    if (keep) {
                        activityList.add(element);
                    }
                }

                ArrayList mergedDetailFragments = new ArrayList<>();
                // The iterator restarts for a second pass that gathers the sleep fragments in the
                // same response order.
                responseIterator = data.iterator();
                while (responseIterator.hasNext()) {
                    CollectionsKt.addAll(mergedDetailFragments, responseIterator.next().sleepData);
                }

                // device is read once here and handed to the SummaryMapper that builds every
                // grouped plan.
                BTDevice device = currentAs98SyncManager.device;
                // Two passes over adjacent items: neighbours that DetailChangeCheck matches are
                // merged by DetailMerger, then runs split by DayChangeFilter become FenriRia for
                // the device.
                Iterable sleepRecords = CollectionsKt.toList(
                        AppUtils.groupAdjacentAndMap(
                                AppUtils.groupAdjacentAndMap(mergedDetailFragments, DetailChangeCheck.INSTANCE, DetailMerger.INSTANCE),
                                DayChangeFilter.INSTANCE,
                                new SummaryMapper(device)
                        )
                );

                ArrayList<DrinkPlan> fenriRia = new ArrayList<>();
                for (Object plan : sleepRecords) {
                    // Only plans with a nonzero amount go on. This filter runs after grouping, so
                    // it applies to the built plans, not to single fragments.
                    keep = ((DrinkPlan) plan).amount != 0;
                    if (keep) {
                        fenriRia.add((DrinkPlan) plan);
                    }
                }

                BTDevice currentDevice;

                // The list is sized from the filtered activities; since that is a collection,
                // collectionSizeOrDefault returns its size.
                ArrayList<ActivityData> mappedActivities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activityList, 10));
                Iterator<ActivityData> activityIterator = activityList.iterator();
                while (activityIterator.hasNext()) {
                    ActivityData item = activityIterator.next();
                    // The device list item, or null when no device is set, goes into new
                    // measurement info for each activity, and copy$default puts it into a copy of
                    // the item.
                    AdditionalMeasurementInfoData measurementInfo = new AdditionalMeasurementInfoData(
                            (currentDevice = currentAs98SyncManager.device) != null ? currentDevice.toListItem() : null, 3);
                    mappedActivities.add(
                            ActivityData.copy$default(item, 0, 0, 0, null, measurementInfo, 767)
                    );
                }

                ArrayList<DrinkPlan> mappedFenriRia = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fenriRia, 10));
                Iterator<DrinkPlan> planIterator = fenriRia.iterator();
                while (planIterator.hasNext()) {
                    DrinkPlan plan = planIterator.next();
                    AdditionalMeasurementInfoData measurementInfo = new AdditionalMeasurementInfoData(
                            (currentDevice = currentAs98SyncManager.device) != null ? currentDevice.toListItem() : null, 3);
                    String id = plan.id;
                    int amount = plan.amount;
                    Integer rating = plan.rating;
                    List<DrinkPlanEntry> sleepDetails = plan.sleepDetails;
                    SyncInfoData syncInfo = plan.syncInfo;
                    Intrinsics.checkNotNullParameter(id, "id");
                    Intrinsics.checkNotNullParameter(sleepDetails, "sleepDetails");
                    Intrinsics.checkNotNullParameter(syncInfo, "syncInfo");
                    // The plan is rebuilt with its own id, amount, rating, details and sync info;
                    // only the measurement info is new. A null id, details or sync info fails the
                    // checks above.
                    mappedFenriRia.add(new DrinkPlan(id, amount, rating, sleepDetails, syncInfo, measurementInfo));
                }

                ArrayList<ActivityPulseMeasurement> mappedPulses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pulseHistory, 10));
                Iterator<ActivityPulseMeasurement> pulseIterator = pulseHistory.iterator();

                // Pulses are not filtered; every pulse gets the same device measurement info as
                // the activities.
                while (pulseIterator.hasNext()) {
                    ActivityPulseMeasurement pulse = pulseIterator.next();
                    AdditionalMeasurementInfoData measurementInfo = new AdditionalMeasurementInfoData(
                            (currentDevice = currentAs98SyncManager.device) != null ? currentDevice.toListItem() : null, 3);
                    mappedPulses.add(
                            ActivityPulseMeasurement.copy$default(pulse, measurementInfo)
                    );
                }

                // The metadata from the triple is passed through unchanged.
                return new TrackerResponse(mappedActivities, mappedFenriRia, mappedPulses, dmd);
        }
    }

    public SessionMapper(As98SyncManager host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
