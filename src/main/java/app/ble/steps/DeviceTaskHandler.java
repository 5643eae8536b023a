/*
 * Bundles many small callbacks for the health app into one class, where the int taskType picks the
 * behaviour and the two Object fields carry the values each behaviour works on. The accept method
 * handles RxJava values: collecting ECG segment points from a device and turning them into
 * EcgRecord objects, running a weight-scale sync on each tick, and forwarding dashboard device
 * states. The doInBackground method does the blocking work for presenters, such as loading a
 * measurement with its goal, saving goals, and writing user data or units to scales. The test,
 * subscribe and onPurchaseResult methods cover an RxJava filter, a settings lookup that emits one
 * value, and a billing result.
 */
package app.ble.steps;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.obbetia.healthmanager.presenter.fragment.category.activity.ActivityDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.bloodpressure.BloodPressureDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.prisato.PrisaToDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.temperature.TemperatureDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.weight.WeightFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.dashboard.DashboardFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingScaleGetUserDataFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingSingleMeasurementFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.ActivityTrackerSettingsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import activity.model.ActivityData;
import activity.model.ActivityTrackerSettings;
import activitygoal.ActivityGoalData;
import app.activitygoal.ActivityGoalSelectionViewModel;
import app.alarm3.DeviceSyncController;
import app.article.DailyContentManager;
import app.bf700.AssignUnknownMeasurementCommand;
import app.bf700.MeasurementStep;
import app.bf700.ScanState;
import app.bf700.WeightMeasurementObservable;
import billing.BillingManager2;
import billing.ConsumePurchasesTask;
import bloodpressure.BloodPressureGoal;
import app.bloodpressure4.DeviceConnectionState;
import app.bloodpressure4.MeasurementDayData;
import app.bluetooth.device.UnitSettingTask;
import app.bodyscale.ProfileField;
import app.bodyscale.SettingsModel;
import app.elrario.BTDevice;
import app.dashboard.chart.GoalsManager;
import app.dashboard.chart.MeasurementDataLogic;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.WeightScaleLogic;
import app.dashboard.chart.WeightEvneTroManager;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import app.device4.DeviceTypeCodes;
import app.pregnancy.PregnancyStatusMapper;
import app.ecg.EcgRecord;
import app.ecg.EcgStatus;
import app.ecg.bm95.Bm95HeaderParser;
import ecg.segment.EcgSegmentDownloader;
import app.glucose2.BloodGlucoseGoal;
import density.ModelMappers;
import logging.AppLog;
import app.mapper.AppUtils;
import mapping.DeviceTypeMapper;
import app.measure.Goal;
import app.measurement.goal.MeasurementGoalTarget;
import app.measurement3.AdditionalMeasurementInfoData;
import app.measurement3.MeasurementDeviceData;
import app.model.radio.UserSelectionPresenter2;
import app.pairing2.PairingHelper;
import app.profile.model2.WeightUnit;
import app.protocol.CoroutineUtils;
import quavinex.QuavinexGoal;
import quavinex.QuavinexMeasurementData;
import app.response.CommentData;
import evnetro.EvneTroResult;
import settings3.GlucoseFormat;
import settings3.UserSettingsData;
import app.sync.SyncInfoData;
import app.sync.SyncableModel;
import app.temperature.TemperatureData;
import temperature2.TemperatureGoalData;
import app.device.rx.As98SyncManager;
import app.tracking.MeasurementSettingsPresenter;
import app.ui.bloodpressure.RangePickerViewModel;
import app.weight.ActivityLevel;
import app.weight.PregnancyData;
import app.weight.UserScaleData;
import app.weight.WeightMeasurement;
import devicesettings.async.WeightUnitPresenter;
import ecg.EcgParser;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.ranges.IntRange;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

/**
 * One instance stands for one callback: the constructor fixes taskType, target and argument, and
 * every interface method casts target and argument to the types its chosen branch expects. A wrong
 * pairing of taskType and objects fails with a ClassCastException at the first cast.
 */
public final class DeviceTaskHandler implements Predicate, SingleOnSubscribe, Consumer, AsyncOperation.IDoInBackground {
    /**
     * Picks the branch in accept, doInBackground and test; subscribe and onPurchaseResult never
     * read it.
     */
    public final /* synthetic */ int taskType;
    /**
     * Main object of a branch, usually the presenter or manager whose fields are read and changed
     * (checked under the name this$0 in most branches, or $it, $arguments or $goalData in a few).
     */
    public final /* synthetic */ Object target;
    /**
     * Second value the branch works with, for example the selected Date, a DeviceType, a list that
     * collects points, or an Activity.
     */
    public final /* synthetic */ Object argument;

    /**
     * Consumer entry point: 4 handles one ECG point, 5 handles one sync tick, and every other
     * taskType forwards a device connection state to the dashboard.
     */
    @Override
    public final void accept(Object value) throws InterruptedException {
        int taskType = this.taskType;
        boolean canSubscribe = false;

        switch (taskType) {
            // Called once per point received from the device. Points are gathered into segments,
            // segments into headers, and after the last header every header becomes one EcgRecord.
            // All the counters live on the downloader, so calls must arrive in order and one at a
            // time.
            case 4: {
                    EcgSegmentDownloader downloader = (EcgSegmentDownloader) this.target;
                    List pointsData = (List) this.argument;
                    // One raw point packet from the device; it is logged as hex before it is
                    // stored.
                    byte[] point = (byte[]) value;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloader, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pointsData, "$pointsData");

                    AppLog.Logger appLogSink = AppLog.logger;
                    StringBuilder headerIdsMessage = new StringBuilder("BM95 headerIds: '");
                    headerIdsMessage.append(downloader.headerIndex);
                    headerIdsMessage.append("' , counterSegment: ");
                    headerIdsMessage.append(downloader.segmentId);
                    headerIdsMessage.append(", counterPoint: ");
                    headerIdsMessage.append(downloader.attempts);
                    headerIdsMessage.append(" = ");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(point, "it");
                    headerIdsMessage.append(PairingHelper.bytesToHex(point));
                    headerIdsMessage.append(" , pointsData.size: ");
                    headerIdsMessage.append(pointsData.size());
                    headerIdsMessage.append(", (old) segmentDataPoints.size: ");
                    headerIdsMessage.append(downloader.cachedHeaders.size());
                    appLogSink.log(headerIdsMessage.toString());

                    // pointsData is the argument list shared by all calls on this handler, so it
                    // grows across calls until a segment is complete.
                    pointsData.add(point);
                    // attempts counts the points collected for the current segment, not retries.
                    int attempts = downloader.attempts;
                    downloader.attempts = attempts + 1;

                    // A segment is complete after batchSize points. Example: with batchSize 3, the
                    // third point raises attempts from 2 to 3, so the batch is stored and a new
                    // segment starts.
                    if (downloader.attempts >= downloader.batchSize) {
                        downloader.position = 0;
                        // toList gives a separate list, so the stored segment keeps its points
                        // when pointsData is cleared two lines below.
                        downloader.cachedHeaders.put(downloader.segmentId, kotlin.collections.CollectionsKt.toList(pointsData));
                        appLogSink.log("set segmentDataPoints for counterSegment: " +
                                downloader.segmentId + " to segmentDataPoints.size: " +
                                downloader.cachedHeaders.size() + " ");
                        // Empties the shared list for the next segment; without this the next
                        // segment would repeat the old points.
                        pointsData.clear();

                        downloader.attempts = 0;
                        // attempts is reset and segmentId is moved on before the packetSize check
                        // below, so that check sees the number of the next segment.
                        downloader.segmentId = downloader.segmentId + 1;

                        StringBuilder sb = new StringBuilder("maxPoint reached, idxHeader: ");
                        sb.append(downloader.headerIndex);
                        sb.append(" , headerIds.size: ");
                        sb.append(downloader.headerIdMap.size());
                        appLogSink.log(sb.toString());

                        // headerId is read before headerIndex can be increased below. Until the
                        // next request is prepared, it holds the id of the header whose segments
                        // were just collected.
                        int headerId = ((Number) downloader.headerIds.get(downloader.headerIndex)).intValue();
                        DeviceType deviceType = downloader.deviceType;
                        // Only BM93 and BM95 devices wait before the next request; the sleep
                        // blocks whichever thread delivers the points.
                        if (deviceType == DeviceType.BM93 || deviceType == DeviceType.BM95) {
                            sb = new StringBuilder("add delay for ");
                            sb.append(downloader.deviceType);
                            sb.append(" before next sendSegmentRequest to reduce corrupt segment responses");
                            appLogSink.log(sb.toString());
                            // An interruption during this wait is thrown out of accept, which is
                            // why the method declares InterruptedException.
                            Thread.sleep(1000);
                        }

                        // More than packetSize segments means the current header is finished.
                        // Example: with packetSize 2, segmentId becomes 3 after the second
                        // segment, so the cached segments are merged and segment numbering
                        // restarts at 1.
                        if (downloader.segmentId > downloader.packetSize) {
                            sb = new StringBuilder("counterSegment: ");
                            sb.append(downloader.segmentId);
                            sb.append("  > maxSegment : ");
                            sb.append(downloader.packetSize);
                            appLogSink.log(sb.toString());

                            // The merge only runs while headerIndex still points inside the header
                            // list; once past the end, only segmentId is reset.
                            if (downloader.headerIndex < downloader.headerIdMap.size()) {
                                sb = new StringBuilder("apply headerSegmentData for headerId: ").append(headerId).append("  to segmentDataPoints: ");
                                sb.append(downloader.cachedHeaders.size());
                                appLogSink.log(sb.toString());

                                // Joins the points of all cached segments into one list under the
                                // header id read before headerIndex moves on, then empties the
                                // cache for the next header.
                                downloader.pendingHeaders.put(headerId, kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.flatten(downloader.cachedHeaders.values())));
                                downloader.cachedHeaders.clear();

                                // Moves to the next header; the check below uses the new value to
                                // decide whether everything has been fetched.
                                downloader.headerIndex = downloader.headerIndex + 1;
                                sb = new StringBuilder("idxHeader increased to ");
                                sb.append(downloader.headerIndex);
                                sb.append(" => ");
                                sb.append(downloader.headerIndex);
                                sb.append(", headerIds.size: ");
                                sb.append(downloader.headerIdMap.size());
                                sb.append("  final data size headerSegmentData[headerId:");
                                sb.append(headerId);
                                sb.append("]: ");
                                List list = (List) downloader.pendingHeaders.get(headerId);
                                sb.append(list != null ? Integer.valueOf(list.size()) : null);
                                appLogSink.log(sb.toString());
                            }

                            // The next header starts again at segment 1.
                            downloader.segmentId = 1;
                        }

                        // All headers are collected when headerIndex reaches the size of
                        // headerIdMap. Otherwise the next segment request is sent instead.
                        if (downloader.headerIndex >= downloader.headerIdMap.size()) {
                            LinkedHashMap headerSegmentData = downloader.pendingHeaders;
                            appLogSink.log("allDataFetched");

                            // Disposes every subscription that is still active so no further
                            // points arrive once the records are built; subscriptions must be an
                            // ArrayList for this cast.
                            Iterator<Disposable> it = ((ArrayList<Disposable>) downloader.subscriptions).iterator();
                            while (it.hasNext()) {
                                Disposable disposableHolder = it.next();
                                if (!disposableHolder.isDisposed()) {
                                    disposableHolder.dispose();
                                }
                            }

                            // Builds one EcgRecord per entry of headerIdMap, matching each header
                            // to its merged points by id.
                            Iterable entries = downloader.headerIdMap.entrySet();
                            ArrayList<EcgRecord> mappedEntries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));

                            for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                                headerId = ((Number) entry.getKey()).intValue();
                                byte[] headerBytes = (byte[]) entry.getValue();

                                List segmentPoints;
                                // A header with no collected points gets an empty point list
                                // instead of being skipped, so the record count equals the header
                                // count.
                                List<byte[]> headerSegments = (List) headerSegmentData.get(headerId);

                                if (headerSegments != null) {
                                    ArrayList<List<Integer>> mappedHeaderSegmentData = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(headerSegments, 10));

                                    // Each stored packet must hold at least 20 bytes: bytes 4 to
                                    // 19 give 16 bytes, which become eight 16-bit values.
                                    for (byte[] bytes : headerSegments) {
                                        // every pair of payload bytes forms one 16-bit point value
                                        Iterable subList = kotlin.collections.CollectionsKt.chunked(kotlin.collections.ArraysKt.slice(bytes, new IntRange(4, 19)), 2);
                                        ArrayList<Integer> mappedSubList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(subList, 10));

                                        for (List listItem : (Iterable<List>) subList) {
                                            byte byte1 = ((Number) kotlin.collections.CollectionsKt.last(listItem)).byteValue();
                                            byte byte3 = ((Number) kotlin.collections.CollectionsKt.first(listItem)).byteValue();
                                            // The first byte is the high byte and keeps its sign,
                                            // and the second is masked to 0..255. Example: bytes
                                            // 0x01,0x02 give 258, while 0xFF,0x00 give -256.
                                            mappedSubList.add(Integer.valueOf(byte3 << 8 | byte1 & 0xFF));
                                        }

                                        mappedHeaderSegmentData.add(mappedSubList);
                                    }

                                    segmentPoints = kotlin.collections.CollectionsKt.flatten(mappedHeaderSegmentData);
                                } else {
                                    segmentPoints = kotlin.collections.EmptyList.INSTANCE;
                                }

                                EcgRecord record;
                                // BM93 headers are decoded by EcgParser; every other device type,
                                // BM95 included, is decoded by the steps below.
                                if (downloader.deviceType == DeviceType.BM93) {
                                    record = EcgParser.decodeEcgBytes(headerBytes, segmentPoints, downloader.session);
                                } else {
                                    Bm95HeaderParser parser = Bm95HeaderParser.INSTANCE;
                                    BTDevice session = downloader.session;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headerBytes, "bytes");
                                    // The record id further down is this parsed timestamp written
                                    // as a string.
                                    long timestamp = Bm95HeaderParser.parseTimestamp(headerBytes);
                                    // Byte 47 is the pulse, read as 0..255; bytes 48 and 49 are
                                    // the limits it is compared against.
                                    int pulse = headerBytes[47] & 0xff;
                                    ArrayList statuses = new ArrayList<>();
                                    // Example: pulse 110 with byte 48 equal to 100 adds FAST;
                                    // pulse 40 with byte 49 equal to 50 adds SLOW.
                                    if (pulse > (headerBytes[48] & 0xff)) {
                                        statuses.add(EcgStatus.FAST);
                                    }
                                    if (pulse < (headerBytes[49] & 0xff)) {
                                        statuses.add(EcgStatus.SLOW);
                                    }
                                    // Bytes 50, 52 and 53 are flags: any non-zero value adds the
                                    // matching status.
                                    if (headerBytes[50] != 0) {
                                        statuses.add(EcgStatus.PAUSE);
                                    }
                                    if (headerBytes[52] != 0) {
                                        statuses.add(EcgStatus.RHYTHM);
                                    }
                                    if (headerBytes[53] != 0) {
                                        statuses.add(EcgStatus.WAVE);
                                    }
                                    // OK is added only when no check above added a status, so OK
                                    // never appears together with another status.
                                    if (statuses.isEmpty()) {
                                        statuses.add(EcgStatus.OK);
                                    }
                                    String recordId = String.valueOf(timestamp);
                                    DeviceType sessionDeviceType;
                                    if (session != null) {
                                        sessionDeviceType = session.deviceType();
                                    } else {
                                        sessionDeviceType = null;
                                    }
                                    int deviceTypeIndex;
                                    if (sessionDeviceType == null) {
                                        deviceTypeIndex = -1;
                                    } else {
                                        deviceTypeIndex = DeviceTypeMapper.SwitchMaps.$SwitchMap$app$device$model$DeviceType[sessionDeviceType.ordinal()];
                                    }
                                    // Traced from the device type index: 1 or 2 give 256, 3 gives
                                    // 128, 4 gives 500, and any other index, including -1 when
                                    // there is no session, gives 1.
                                    int sampleRate = deviceTypeIndex != 1 && deviceTypeIndex != 2 ? deviceTypeIndex != 3 ? deviceTypeIndex != 4 ? 1 : 500 : 128 : 256;
                                    SyncInfoData syncInfo = new SyncInfoData(null, null, 3);
                                    kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                                    DeviceType connectedType;
                                    Integer typeCode;
                                    // The device code stays null when there is no session or the
                                    // session reports no device type.
                                    if (session != null && (connectedType = session.deviceType()) != null) {
                                        typeCode = DeviceTypeCodes.toDeviceCode(connectedType);
                                    } else {
                                        typeCode = null;
                                    }
                                    String deviceName;
                                    // The device name comes from the alias, then the name, then
                                    // the uuid as text. With no session at all, String.valueOf
                                    // turns the null uuid into the string "null".
                                    if (session == null || (deviceName = session.alias) == null) {
                                        if (session != null) {
                                            deviceName = session.name;
                                        } else {
                                            deviceName = null;
                                        }
                                        if (deviceName == null) {
                                            deviceName = String.valueOf(session != null ? session.uuid : null);
                                        }
                                    }
                                    MeasurementDeviceData deviceData = new MeasurementDeviceData(typeCode, deviceName, 4);
                                    AdditionalMeasurementInfoData info = new AdditionalMeasurementInfoData(null, emptyList, deviceData);
                                    record = new EcgRecord(recordId, pulse, segmentPoints, sampleRate, statuses, syncInfo, info);
                                }
                                mappedEntries.add(record);
                            }

                            // Sends all records at once as one mutable list through resultSubject;
                            // this is the only output of the whole download.
                            downloader.resultSubject.onNext(kotlin.collections.CollectionsKt.toMutableList(mappedEntries));
                        } else {
                            // headerIndex has already moved on here, so this id is the next
                            // header. segmentId is 1 when a header was just finished, or the next
                            // segment of the same header.
                            headerId = ((Number) downloader.headerIds.get(downloader.headerIndex)).intValue();
                            StringBuilder nextHeaderMessage = new StringBuilder("prepare request next header headerId: ").append(headerId).append(" , counterSegment: ");
                            nextHeaderMessage.append(downloader.segmentId);
                            appLogSink.log(nextHeaderMessage.toString());
                            // Asks the device for the next segment; its points come back through
                            // this same accept branch.
                            downloader.sendSegmentRequest(headerId, downloader.segmentId);
                        }
                    }
                    break;
            }

            // Runs one sync of a weight scale each time a Long arrives; the Long value itself is
            // not used.
            case 5: {
                WeightEvneTroManager weightEvneTroManager = (WeightEvneTroManager) this.target;
                DeviceType deviceType = (DeviceType) this.argument;
                Long l = (Long) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightEvneTroManager, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
                // Nothing happens while the manager is not listening or the device is not known to
                // bluetoothRepo.
                if (weightEvneTroManager.listening) {
                    DeviceModels.deviceName(deviceType);

                    BTDevice wrapper = weightEvneTroManager.bluetoothRepo.findDevice(deviceType);
                    if (wrapper != null) {

                        UserScaleData userScaleData = weightEvneTroManager.weightScaleHelper.getWeightScaleUser(deviceType);
                        MeasurementStep measurementStep = weightEvneTroManager.bf700UserMeasurementsRepo;
                        // The scale user must be set as config before handleDevice, because the
                        // read below runs for that user.
                        measurementStep.config = userScaleData;
                        List users = null;
                        try {
                            // Blocks until the user measurements are read; any failure is
                            // swallowed and treated like an empty result.
                            users = (List) measurementStep.handleDevice(wrapper).blockingGet();
                        } catch (Exception ignored) {}

                        // canSubscribe here only marks that there is nothing to save: a null or
                        // empty result skips saving, deleting and reporting.
                        if (users == null || users.isEmpty()) {
                            canSubscribe = true;
                        }

                        if (!canSubscribe) {
                            // Fills in the missing values of the read measurements through
                            // weightScaleHelper and stores them all before anything is deleted
                            // from the scale.
                            weightEvneTroManager.measurementDbRepo.saveAll(weightEvneTroManager.weightScaleHelper.calculateMissingData(deviceType, users));

                            WeightMeasurementObservable observable = weightEvneTroManager.bf700DeleteRepo;
                            observable.listener = userScaleData;

                            // Runs the delete step on the device, blocking, with the same user as
                            // listener; this only happens after saving, so a failed save does not
                            // lose data on the scale.
                            observable.handleDevice(wrapper).blockingGet();

                            // Reports a sync result of 1 with status OK to the listener, if one is
                            // set.
                            MeasurementDayData syncData = new MeasurementDayData(1, MeasurementDayData.DateStatus.OK);
                            WeightEvneTroManager.SyncResultListener resultListener = weightEvneTroManager.resultListener;
                            if (resultListener != null) {
                                resultListener.onSyncResult(deviceType, syncData);
                            }
                        }
                    }
                }
                break;
            }

            // Handles a new connection state of one dashboard device: logs it, passes it to the
            // presenter, then asks the presenter to show a bottom sheet.
            default: {
                DeviceMeasurement serviceDevice = (DeviceMeasurement) this.target;
                DashboardFragmentPresenter presenter = (DashboardFragmentPresenter) this.argument;
                DeviceConnectionState state = (DeviceConnectionState) value;
                
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceDevice, "$it");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
                
                StringBuilder message = new StringBuilder("device: ");
                message.append(serviceDevice.deviceType);
                message.append(", sync state: ");
                message.append(state);
                AppLog.logger.log(message.toString());
                
                DeviceType deviceType2 = serviceDevice.deviceType;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "state");
                // The presenter gets the device type of the captured DeviceMeasurement together
                // with the state, so it can tell which device changed.
                presenter.onDeviceStateChanged(deviceType2, state);
                AppLog.logger.log("initializeDeviceObserver state " + state);
                // The presenter passes itself and fixed resource ids; the sheet is requested on
                // every state change, not just on some states.
                presenter.showBottomSheet(presenter, 2131558874, true, 2131230934);
                break;
            }
        }
    }

    /**
     * Background task for the AsyncOperation library; the returned value is its result. Cases 6 to
     * 21 each serve one presenter, and any other taskType looks up a timeline comment.
     */
    @Override
    public final Object doInBackground() {
        int taskType = this.taskType;
        Object repositoryAsyncOperation = null;

        switch (taskType) {
            // Loads the activity measurement for the selected date and returns it paired with the
            // current activity goal.
            case 6:
                ActivityDetailsFragmentPresenter activityDetailsPresenter = (ActivityDetailsFragmentPresenter) this.target;
                Date date = (Date) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityDetailsPresenter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "$selectedDate");
                ActivityData activityData = (ActivityData) activityDetailsPresenter.selectMeasurement(date.getTime());
                ActivityGoalData activityGoal = activityDetailsPresenter.goalsManager.getActivityGoal();
                return new Pair(activityData, activityGoal);
            case 7:
                // Returns the blood pressure measurement for the date paired with the goal found
                // by the same time in milliseconds, which may be null.
                BloodPressureDetailsFragmentPresenter bpPresenter = (BloodPressureDetailsFragmentPresenter) this.target;
                Date date2 = (Date) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bpPresenter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date2, "$selectedDate");
                SyncableModel bloodPressureMeasurement = bpPresenter.selectMeasurement(date2.getTime());
                GoalsManager goals = bpPresenter.goalsManager;
                long timeInMillis = date2.getTime();
                BloodPressureGoal goalForTime = goals.bloodPressureGoals.findById(timeInMillis);
                return new Pair(bloodPressureMeasurement, goalForTime);
            case 8:
                // Like case 7, but the goal lookup uses the next-day epoch seconds of the date,
                // not the raw milliseconds.
                PrisaToDetailsFragmentPresenter prisaToPresenter = (PrisaToDetailsFragmentPresenter) this.target;
                Date date3 = (Date) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prisaToPresenter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date3, "$selectedDate");
                QuavinexMeasurementData quavinexMeasurementData2 = (QuavinexMeasurementData) prisaToPresenter.selectMeasurement(date3.getTime());
                GoalsManager goals2 = prisaToPresenter.goalsManager;
                long truncatedTime = AppUtils.getNextDayEpochSeconds(date3.getTime());
                QuavinexGoal goalForTime2 = goals2.pulseOxGoals.findById(truncatedTime);
                // A disabled goal is returned as null, so the caller cannot tell a disabled goal
                // from a missing one.
                if (goalForTime2 != null && goalForTime2.enabled) {
                    repositoryAsyncOperation = goalForTime2;
                }
                return new Pair(quavinexMeasurementData2, repositoryAsyncOperation);
            case 9:
                // Temperature measurement for the date; its goal is looked up by the date
                // truncated to the day.
                TemperatureDetailsFragmentPresenter temperatureDetailsPresenter = (TemperatureDetailsFragmentPresenter) this.target;
                Date data3 = (Date) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(temperatureDetailsPresenter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data3, "$selectedDate");
                TemperatureData temperatureData = (TemperatureData) temperatureDetailsPresenter.selectMeasurement(data3.getTime());
                TemperatureGoalData temperatureGoal = temperatureDetailsPresenter.goalsManager.getTemperatureGoal(AppUtils.truncateToDay(data3.getTime()));
                // As in case 8, only an enabled goal is put into the pair, otherwise the second
                // value is null.
                if (temperatureGoal != null && temperatureGoal.isEnabled == true) {
                    repositoryAsyncOperation = temperatureGoal;
                }
                return new Pair(temperatureData, repositoryAsyncOperation);
            case 10:
                // Returns a Triple of the weight measurements loaded since the date, the weight
                // goal for that time, and a pregnancy status.
                WeightFragmentPresenter weightFragmentPresenter = (WeightFragmentPresenter) this.target;
                Date data4 = (Date) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightFragmentPresenter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data4, "$selectedDate");
                List<MeasurementGoalTarget> list = weightFragmentPresenter.pregnancyGoalDataForTrend;
                // The pregnancy status is only computed when both the trend goals and the
                // pregnancy data are set; otherwise the third value is null.
                if (list != null) {
                    PregnancyData pregnancyData = weightFragmentPresenter.pregnancyData;
                    if (pregnancyData != null) {
                        repositoryAsyncOperation = PregnancyStatusMapper.map(pregnancyData, list, data4.getTime());
                    }
                }
                MeasurementDataLogic measurementDataLogic = weightFragmentPresenter.measurementDataLogic;
                long timeInMillis2 = data4.getTime();
                Pair forTime = measurementDataLogic.weightMeasurementRepo.loadMeasurementsSince(timeInMillis2);
                GoalsManager goals3 = weightFragmentPresenter.goalsManager;
                long timeInMillis3 = data4.getTime();
                Goal goalForTime3 = goals3.weightGoals.findById(timeInMillis3);
                return new Triple(forTime, goalForTime3, repositoryAsyncOperation);
            // Saves the current goal from the selection arguments and returns what the repository
            // returns from saveGoal.
            case 12: {
                ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem arguments = (ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem) this.target;
                MeasurementSettingsPresenter presenter = (MeasurementSettingsPresenter) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arguments, "$arguments");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
                ActivityGoalData data = arguments.currentGoal;
                // The goal's date is updated before saving, so the stored goal carries the new
                // date.
                ModelMappers.updateDate(data);
                return presenter.repository.saveGoal(data);
            }
            // Same as case 12, but the goal comes directly from target instead of from selection
            // arguments.
            case 13:{
                ActivityGoalData goalData = (ActivityGoalData) this.target;
                MeasurementSettingsPresenter presenter = (MeasurementSettingsPresenter) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalData, "$goalData");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");
                ModelMappers.updateDate(goalData);
                return presenter.repository.saveGoal(goalData);
            }
            // Builds the range picker model for the blood glucose goal, using the glucose format
            // from the user settings.
            case 14: {
                MeasurementSettingsPresenter goalsmodel = (MeasurementSettingsPresenter) this.target;
                Context context = (Context) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalsmodel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                UserSettingsData userSettingsData = goalsmodel.userSettings;
                if (userSettingsData != null) {
                    GlucoseFormat glucoseFormat = userSettingsData.glucoseFormat;
                    BloodGlucoseGoal goal = goalsmodel.repository.getBloodGlucoseGoal();
                    return new RangePickerViewModel(glucoseFormat, true, context, goal, goalsmodel);
                } else {
                    // Settings that were never loaded make this throw an
                    // UninitializedPropertyAccessException; the following throw is never reached.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userSettingsData");
                    throw null;
                }
            }
            // Starts the daily content reminders through the reminder scheduler and returns Unit.
            // A null dailyContentManager fails with a NullPointerException before the start.
            case 15:
                RalviRoDashboardPresenter ralviRoDashboardPresenter = (RalviRoDashboardPresenter) this.target;
                Context context2 = (Context) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ralviRoDashboardPresenter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "$context");
                DailyContentManager dailyContentManager = ralviRoDashboardPresenter.dailyContentManager;
                Objects.requireNonNull(dailyContentManager);
                DeviceSyncController.DefaultImpls.start(dailyContentManager.reminderScheduler, context2, dailyContentManager, true, false, 8, null);
                dailyContentManager.configSource.getPrimary();
                return Unit.INSTANCE;
            case 16:
                // Returns the user settings paired with the users stored on the scale of the given
                // type.
                PairingScaleGetUserDataFragmentPresenter getUserDataViewModel = (PairingScaleGetUserDataFragmentPresenter) this.target;
                DeviceType deviceType3 = (DeviceType) this.argument;
                int scaleFlag = PairingScaleGetUserDataFragmentPresenter.DEFAULT_SCALE_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getUserDataViewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType3, "$deviceType");
                List usersOnScale = getUserDataViewModel.weightScaleLogic.getUsersOnScale(deviceType3, true);
                UserSettingsData userSettings = getUserDataViewModel.getUserSettingsData();
                return new Pair(userSettings, usersOnScale);
            case 17:
                // Marks the pairing as ready and its step as complete, then takes measurements for
                // the stored scale user.
                PairingSingleMeasurementFragmentPresenter singleMeasurementViewModel = (PairingSingleMeasurementFragmentPresenter) this.target;
                DeviceType deviceType4 = (DeviceType) this.argument;
                int measurementFlag = PairingSingleMeasurementFragmentPresenter.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(singleMeasurementViewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType4, "$deviceType");
                PairingProcess pairingProcess = singleMeasurementViewModel.pairingLogic;
                pairingProcess.isDeviceReady = true;
                pairingProcess.isStepComplete = true;
                UserScaleData weightScaleUser = singleMeasurementViewModel.weightScaleLogic.getWeightScaleUser(deviceType4);
                WeightScaleLogic weightScaleLogic = singleMeasurementViewModel.weightScaleLogic;
                // Fails with a NullPointerException if no user is stored for this device type,
                // before any measurement is taken.
                kotlin.jvm.internal.Intrinsics.checkNotNull(weightScaleUser);
                EvneTroResult result = weightScaleLogic.takeMeasurementsForUser(deviceType4, weightScaleUser, true, false);
                WeightMeasurement latest = singleMeasurementViewModel.weightScaleLogic.weightMeasurementDatabaseRepo.getLatest();
                // The latest stored weight is kept on the presenter and also returned next to the
                // measurement result.
                singleMeasurementViewModel.currentWeight = latest;
                return new Pair(result, latest);
            case 18:
                // Changes the activity level of the scale user and writes the change to the scale;
                // the result depends on the scale series.
                UserSelectionPresenter2 userSelectionViewModel = (UserSelectionPresenter2) this.target;
                ActivityLevel activityLevel = (ActivityLevel) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSelectionViewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityLevel, "$type");
                UserScaleData userScaleData2 = userSelectionViewModel.getUserScaleData();
                // The presenter's own user data gets the new level right away, before the scale is
                // updated.
                userScaleData2.activity = activityLevel;
                WeightScaleLogic weightScaleLogic2 = userSelectionViewModel.weightScaleLogic;
                DeviceType deviceType5 = userSelectionViewModel.deviceType;
                boolean isEditMode = userSelectionViewModel.isEditMode;
                Objects.requireNonNull(weightScaleLogic2);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType5, "deviceType");
                UserScaleData storedUser = weightScaleLogic2.getWeightScaleUser(deviceType5);
                kotlin.jvm.internal.Intrinsics.checkNotNull(storedUser);
                UserScaleData baseUser;
                String initials;
                // the copy mask tells which fields keep the values of the base user
                int copyMask;
                // A stored user without gender, birth date and height is treated as empty, so the
                // base is built from the profile settings, keeping the uuid, activity and initials
                // of the stored user.
                if (storedUser.gender == null && storedUser.birthDate == 0L && storedUser.height == null) {
                    baseUser = app.util.AppUtils.buildDeviceConfig(weightScaleLogic2.userProfileLogic.getUserSettings(), deviceType5, storedUser.uuid, storedUser.activity);
                    initials = storedUser.initials;
                    copyMask = 1979;
                } else {
                    initials = null;
                    baseUser = storedUser;
                    copyMask = 1983;
                }
                // copyMask picks which copy arguments are kept from baseUser; both masks set the
                // activity to the new level.
                UserScaleData updatedUser = UserScaleData.copy(baseUser, 0L, initials, 0L, null, null, activityLevel, 0, false, null, copyMask);
                // In edit mode, a missing consent code (0) is taken again from the stored user, so
                // the update does not lose it.
                if (updatedUser.consentCode == 0 && isEditMode) {
                    UserScaleData f = weightScaleLogic2.getWeightScaleUser(deviceType5);
                    updatedUser.consentCode = f != null ? f.consentCode : 0;
                }
                // BF600 scales get only the ACTIVITY_LEVEL field updated; BF700 scales get the
                // whole user added or updated; any other type returns Pair(false, null) without
                // touching a device.
                if (deviceType5.isScaleSeriesBF600()) {
                    repositoryAsyncOperation = weightScaleLogic2.updateUserData(deviceType5, updatedUser, CoroutineUtils.singletonList2(ProfileField.ACTIVITY_LEVEL));
                } else if (deviceType5.isScaleSeriesBF700()) {
                    repositoryAsyncOperation = weightScaleLogic2.addOrUpdateBf700User(deviceType5, updatedUser, isEditMode, false);
                } else {
                    repositoryAsyncOperation = new Pair(false, null);
                }
                return repositoryAsyncOperation;
            case 19:
                // Same flow as case 18, but changes the initials: the presenter's name is set
                // first, then the scale user is written.
                UserSelectionPresenter2 userSelectionViewModel1 = (UserSelectionPresenter2) this.target;
                String userName = (String) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSelectionViewModel1, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userName, "$initials");
                userSelectionViewModel1.setUserName(userName);
                WeightScaleLogic weightScaleLogic3 = userSelectionViewModel1.weightScaleLogic;
                DeviceType deviceType6 = userSelectionViewModel1.deviceType;
                boolean isEditMode2 = userSelectionViewModel1.isEditMode;
                Objects.requireNonNull(weightScaleLogic3);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType6, "deviceType");
                UserScaleData weightScaleUser2 = weightScaleLogic3.getWeightScaleUser(deviceType6);
                kotlin.jvm.internal.Intrinsics.checkNotNull(weightScaleUser2);
                UserScaleData userData = weightScaleUser2;
                // The same empty-profile check as in case 18: with no gender, birth date and
                // height, the base user comes from the profile settings.
                if (weightScaleUser2.gender == null && weightScaleUser2.birthDate == 0L && weightScaleUser2.height == null) {
                    userData = app.util.AppUtils.buildDeviceConfig(weightScaleLogic3.userProfileLogic.getUserSettings(), deviceType6, weightScaleUser2.uuid, weightScaleUser2.activity);
                }
                // The new initials go into the copy; unlike case 18, the stored initials are not
                // carried over and the consent code is not restored.
                UserScaleData newData = UserScaleData.copy(userData, 0L, userName, 0L, null, null, null, 0, false, null, 2043);
                // For BF600 only the INITIAL field is written; other series follow the same choice
                // as in case 18.
                if (deviceType6.isScaleSeriesBF600()) {
                    repositoryAsyncOperation = weightScaleLogic3.updateUserData(deviceType6, newData, CoroutineUtils.singletonList2(ProfileField.INITIAL));
                } else if (deviceType6.isScaleSeriesBF700()) {
                    repositoryAsyncOperation = weightScaleLogic3.addOrUpdateBf700User(deviceType6, newData, isEditMode2, false);
                } else {
                    repositoryAsyncOperation = new Pair(false, null);
                }
                return repositoryAsyncOperation;
            case 20:
                // Saves the goal from the arguments through goalsManager and returns its result.
                ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsViewModel = (ActivityTrackerSettingsFragmentPresenter) this.target;
                ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem activityGoalSelectionArgumentsItem2 = (ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityTrackerSettingsViewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityGoalSelectionArgumentsItem2, "$arguments");
                return activityTrackerSettingsViewModel.goalsManager.saveGoal(activityGoalSelectionArgumentsItem2.currentGoal);
            case 21:
                // Writes a new weight unit to the registered scale of the presenter's device type.
                WeightUnitPresenter weightUnitViewModel = (WeightUnitPresenter) this.target;
                WeightUnit weightUnit = (WeightUnit) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightUnitViewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightUnit, "$type");
                WeightScaleLogic weightScaleLogic4 = weightUnitViewModel.repository;
                DeviceType deviceType7 = weightUnitViewModel.deviceType;
                kotlin.jvm.internal.Intrinsics.checkNotNull(deviceType7);
                Objects.requireNonNull(weightScaleLogic4);
                // With no registered device nothing is written, and Unit is still returned.
                BTDevice device = weightScaleLogic4.bluetoothRepo.getRegisteredDevice(deviceType7);
                if (device != null) {
                    // startTransfer is paired with completeTransfer in the finally block, so the
                    // transfer is closed even when a blocking call below throws.
                    device.startTransfer();
                    try {
                    // BF700 scales take the unit in one write step.
                    if (deviceType7.isScaleSeriesBF700()) {
                        UserCreateTask helper = weightScaleLogic4.setUnitDataRepo;
                        helper.scaleUnit = weightUnit;
                        helper.handleDevice(device).blockingGet();
                    } else if (deviceType7.isScaleSeriesBF600()) {
                        // BF600 scales first read their settings, change only the unit, then write
                        // the whole settings back.
                        SettingsModel execute = (SettingsModel) weightScaleLogic4.readSettingsInfoRepo.handleDevice(device).blockingGet();
                        // If the read gives no settings, nothing is written.
                        if (execute != null) {
                            execute.unit = weightUnit;
                            UnitSettingTask unitSettingTask = weightScaleLogic4.updateSettingsInfoRepo;
                            Objects.requireNonNull(unitSettingTask);
                            unitSettingTask.settings = execute;
                            Boolean bool = (Boolean) weightScaleLogic4.updateSettingsInfoRepo.handleDevice(device).blockingGet();
                        }
                    }
                    } finally {
                        device.completeTransfer();
                    }
                }
                return Unit.INSTANCE;
            // Any other taskType: returns the comment stored under the captured id in the
            // presenter's settings store, or whatever getByKey returns when there is none.
            default:
                TimelineFragmentPresenter timelinePresenter = (TimelineFragmentPresenter) this.target;
                String commentId = (String) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timelinePresenter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commentId, "$commentId");
                return (CommentData) timelinePresenter.settingsStore.getByKey(commentId);
        }
    }

    /**
     * Emits one ActivityTrackerSettings for the connected device without reading taskType.
     */
    @Override
    public final void subscribe(SingleEmitter emitter) {
        As98SyncManager provider = (As98SyncManager) this.target;
        DeviceType deviceType = (DeviceType) this.argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(provider, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
        BTDevice device = provider.device;
        DeviceType connectedType;
        ActivityTrackerSettings settings;
        // Falls back to new settings for the requested type with both values 0 when there is no
        // device, the device reports no type, or nothing is stored for that type.
        if (device == null || (connectedType = device.deviceType()) == null || (settings = provider.deviceStore.getSettings(connectedType)) == null) {
            settings = new ActivityTrackerSettings(deviceType, 0.0F, 0.0F);
        }
        ((SingleEmitter) emitter).onSuccess(settings);
    }

    /**
     * Filter for RxJava streams: case 0 compares measurement counts, and any other taskType waits
     * for a scan to stop.
     */
    @Override
    public final boolean test(Object value) {
        boolean canSubscribe = false;
        switch (this.taskType) {
            // Passes only when every measurement has been assigned; the Boolean value is only
            // checked for null.
            case 0: {
                AssignUnknownMeasurementCommand assignUnknownMeasurementCommand = (AssignUnknownMeasurementCommand) this.target;
                MeasurementNotificationSetup importFlag = (MeasurementNotificationSetup) this.argument;
                Boolean bool = (Boolean) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assignUnknownMeasurementCommand, "$currentStep");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(importFlag, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bool, "it");
                List provideAssignedMeasurements = assignUnknownMeasurementCommand.provideAssignedMeasurements();
                // The assigned list must be an ArrayList for this cast. Example: 3 assigned out of
                // 3 measurements passes, 2 out of 3 does not.
                if (((ArrayList) provideAssignedMeasurements).size() == importFlag.getMeasurements().size()) {
                    canSubscribe = true;
                }
                return canSubscribe;
            }
            // Any other taskType: starts a transfer on the watcher's device each time it runs, but
            // only while the watcher is enabled and has a device.
            default:
                CustomServiceRequest watcher = (CustomServiceRequest) this.target;
                ScanState scanState = (ScanState) this.argument;
                Unit unit = (Unit) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(watcher, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanState, "$currentStep");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "it");
                if (watcher.enabled) {
                    BTDevice controller = watcher.device;
                    if (controller != null) {
                        controller.startTransfer();
                    }
                }
                // The result depends only on whether the scan has stopped, so values pass the
                // filter only after it stops, whether or not a transfer was started.
                return scanState.stopped;
        }
    }

    /**
     * The argument order is target, argument, taskType, unlike the order of the fields.
     */
    public DeviceTaskHandler(Object target, Object argument, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Billing callback for one purchase flow; the purchases are handed to the manager together
     * with the Activity that started the purchase.
     */
    public final void onPurchaseResult(com.android.billingclient.api.BillingResult result, List purchases) {
        BillingManager2 manager = (BillingManager2) this.target;
        Activity activity = (Activity) this.argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "billingResult");
        // The manager decides from the result whether to run the consume task built from the
        // purchases, the manager and the Activity.
        manager.handleResult(result, new ConsumePurchasesTask(purchases, manager, activity));
    }     
}
