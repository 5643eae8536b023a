/*
 * Runs one of several deferred actions, chosen by kind, on an untyped target that each case casts
 * to the type it expects. Kind 2 checks the raw measurement entries a MeasurementFetcher has
 * collected per data type. If the list sizes fit the device type, it parses them into
 * WeightMeasurement objects, stores them and notifies a listener. Kinds 3 to 8 each make one call
 * on a presenter or a view. Any other kind does nothing.
 */
package app.ui.indication;


import app.bluetooth.device.MeasurementFetcher;

import meltato.DeviceTypeChecks;

import app.bodyscale.AnalysisBodyModel;
import app.bodyscale.AnalysisFatModel;
import app.bodyscale.AnalysisMuscleModel;
import app.bodyscale.BodyMeasurementModel;
import app.bodyscale.HeartRateModel;
import app.bodyscale.MeasurementDataType;
import app.bodyscale.MeasurementFactory;
import app.bodyscale.WeightMeasurementModel;

import app.elrario.BTDevice;


import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingDeviceSelectionFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingScaleGetUserDataFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiCredentialsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.ActivityTrackerSettingsFragmentPresenter;
import com.obbetia.healthmanager.ui.view.ViewUtils;

import app.bloodpressure4.DeviceConnectionState;

import kotlin.jvm.internal.Intrinsics;

import app.dashboard.chart.DeviceTypeListener;

import app.device.model.DeviceType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import logging.AppLog;



import app.protocol.CoroutineUtils;
import io.reactivex.subjects.BehaviorSubject;

import app.weight.WeightMeasurement;

import app.model8.SyncStateItem;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the switch branch in run; the value must match the runtime type of target.
     */
    public final int kind;
    /**
     * Cast in run to a MeasurementFetcher, a presenter or a SyncStateItem depending on kind; a
     * mismatch throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                {
                    // pendingData maps each MeasurementDataType to a list of raw byte arrays; a
                    // missing list counts as size 0 throughout.
                    MeasurementFetcher fetcher = (MeasurementFetcher) target;
                    HashMap pendingData = fetcher.pendingData;
                    MeasurementDataType weightType = MeasurementDataType.WEIGHT_DATA;
                    List weightList = (List) pendingData.get(weightType);
                    int weightSize = weightList != null ? weightList.size() : 0;
                    HashMap pendingData2 = fetcher.pendingData;
                    MeasurementDataType bodyType = MeasurementDataType.BODY_DATA;
                    List bodyList = (List) pendingData2.get(bodyType);
                    int bodySize = bodyList != null ? bodyList.size() : 0;
                    // both lists are filled but differ in size: the longer one goes through alignData
                    if (weightSize != 0 && bodySize != 0 && weightSize != bodySize) {
                        // For example, weight size 2 and body size 3 send the body list to
                        // alignData, and the same list object is then stored back under BODY_DATA.
                        if (bodySize > weightSize) {
                            List list = (List) fetcher.pendingData.get(bodyType);
                            if (list != null) {
                                HashMap data = fetcher.pendingData;
                                fetcher.alignData(list);
                                data.put(bodyType, list);
                            }
                        } else {
                            List list = (List) fetcher.pendingData.get(weightType);
                            if (list != null) {
                                HashMap data = fetcher.pendingData;
                                fetcher.alignData(list);
                                data.put(weightType, list);
                            }
                        }
                    }
                    BTDevice device = fetcher.device;
                    boolean validData;
                    // Devices of the type compared here skip every size check and count as valid.
                    // A null device does not match, so it enters this branch and checkNotNull
                    // throws.
                    if ((device != null ? device.deviceType() : null) != DeviceType.GS435) {
                        BTDevice checkedDevice = fetcher.device;
                        Intrinsics.checkNotNull(checkedDevice);
                        DeviceType deviceType = checkedDevice.deviceType();
                        // The map turns the enum ordinal into a case number; the same mapping
                        // decides analysis data and heart rate data again during parsing.
                        int[] switchMap = DeviceTypeChecks.WhenMappings.$SwitchMap$device$DeviceType;
                        // device types that also send body, fat and muscle analysis data
                        boolean hasAnalysisData;
                        switch (switchMap[deviceType.ordinal()]) {
                            case 4:
                            case 7:
                                hasAnalysisData = true;
                                break;
                            default:
                                hasAnalysisData = false;
                                break;
                        }
                        AppLog.Logger log = AppLog.logger;
                        log.debug(new StringBuilder().append("isDeviceHasAnalysisData ").append(hasAnalysisData).toString());
                        BTDevice heartRateDevice = fetcher.device;
                        Intrinsics.checkNotNull(heartRateDevice);
                        DeviceType heartRateDeviceType = heartRateDevice.deviceType();
                        // device types that also send heart rate data
                        boolean hasHeartRateData;
                        switch (switchMap[heartRateDeviceType.ordinal()]) {
                            case 8:
                            case 12:
                                hasHeartRateData = true;
                                break;
                            default:
                                hasHeartRateData = false;
                                break;
                        }
                        log.debug(new StringBuilder().append("isDeviceHasHeartRateData ").append(hasHeartRateData).toString());
                        List weightData = (List) fetcher.pendingData.get(weightType);
                        int dataSizeWeight = weightData != null ? weightData.size() : 0;
                        List bodyData = (List) fetcher.pendingData.get(bodyType);
                        int dataSizeBody = bodyData != null ? bodyData.size() : 0;
                        // Weight and body lists must both be non-empty before any further check.
                        if (dataSizeWeight != 0 && dataSizeBody != 0) {
                            if (hasAnalysisData) {
                                List muscleData = (List) fetcher.pendingData.get(MeasurementDataType.ANALYSIS_MUSCLE);
                                int muscleSize = muscleData != null ? muscleData.size() : 0;
                                List fatData = (List) fetcher.pendingData.get(MeasurementDataType.ANALYSIS_FAT);
                                int fatSize = fatData != null ? fatData.size() : 0;
                                List analysisBodyData = (List) fetcher.pendingData.get(MeasurementDataType.ANALYSIS_BODY);
                                int analysisBodySize = analysisBodyData != null ? analysisBodyData.size() : 0;
                                // For analysis devices, all five lists must be as long as the
                                // weight list. For example, 2,2,2,2,2 gives a sum of 10 and
                                // passes; 2,2,2,1,2 fails the equality loop.
                                List sizes = CoroutineUtils.listOf(new Integer[]{dataSizeWeight, dataSizeBody, muscleSize, fatSize, analysisBodySize});
                                int sum = CollectionsKt.sumOfInt(sizes);
                                boolean isAllEquals = true;
                                Iterator iterator = sizes.iterator();
                                while (iterator.hasNext()) {
                                    if (((Number) iterator.next()).intValue() != dataSizeWeight) {
                                        isAllEquals = false;
                                        break;
                                    }
                                }
                                validData = isAllEquals && sum % 5 == 0;
                            } else if (hasHeartRateData) {
                                List heartRateData = (List) fetcher.pendingData.get(MeasurementDataType.ANALYSIS_HEART_RATE);
                                int heartRateSize = heartRateData != null ? heartRateData.size() : 0;
                                // For heart rate devices, the three lists must match the weight
                                // length. For example, 3,3,3 gives a sum of 9, which divides by 3.
                                List sizes = CoroutineUtils.listOf(new Integer[]{dataSizeWeight, dataSizeBody, heartRateSize});
                                int sum = CollectionsKt.sumOfInt(sizes);
                                boolean isAllEquals = true;
                                Iterator iterator = sizes.iterator();
                                while (iterator.hasNext()) {
                                    if (((Number) iterator.next()).intValue() != dataSizeWeight) {
                                        isAllEquals = false;
                                        break;
                                    }
                                }
                                AppLog.logger.debug("sum: " + sum + "  isAllEquals:" + isAllEquals + " DATA_LISTENER_HEART_RATE_SIZE: 3");
                                validData = isAllEquals && sum % 3 == 0;
                            } else {
                                log.debug(ViewUtils.format("dataSizeWeight ", dataSizeWeight, ", dataSizeBody ",
                                        dataSizeBody));
                                // For other devices, weight and body must be equal in size, for
                                // example 4 and 4 with a sum of 8.
                                validData = dataSizeWeight == dataSizeBody && (dataSizeWeight + dataSizeBody) % 2 == 0;
                            }
                        } else {
                            log.debug("dataSizeWeight or dataSizeBody equal 0");
                            validData = false;
                        }
                    } else {
                        validData = true;
                    }
                    AppLog.logger.debug(new StringBuilder().append("checkData validData (measurement listener) ").append(validData).toString());
                    if (validData) {
                        // The copy is taken before pendingData is cleared, so the next batch
                        // starts empty while this pass reads the copy. Kotlin's toMutableMap
                        // returns a LinkedHashMap, which the cast below relies on.
                        Map allMeasurements = MapsKt.toMutableMap(fetcher.pendingData);
                        fetcher.pendingData.clear();
                        MeasurementFactory.MeasurementBuilder factory = MeasurementFactory.instance;
                        BTDevice scale = fetcher.device;
                        Intrinsics.checkNotNull(scale);
                        HashMap measurements = new HashMap<>();
                        LinkedHashMap receivedData = (LinkedHashMap) allMeasurements;
                        List receivedWeightData = (List) receivedData.get(MeasurementDataType.WEIGHT_DATA);
                        // count is -1 when there is no weight list, so the loop body never runs.
                        // The loop goes up to count inclusive, and getOrNull returns null at index
                        // count, so that last pass adds nothing.
                        int count = receivedWeightData != null ? receivedWeightData.size() : -1;
                        for (int i = 0; i <= count; i++) {
                            List weightEntries = (List) receivedData.get(MeasurementDataType.WEIGHT_DATA);
                            if (weightEntries != null) {
                                byte[] weightBytes = (byte[]) CollectionsKt.getOrNull(weightEntries, i);
                                if (weightBytes != null) {
                                    WeightMeasurementModel weightModel = WeightMeasurementModel.parser.parse(weightBytes);
                                    BodyMeasurementModel bodyModel;
                                    // Except for the excluded device type, every weight entry
                                    // needs a body entry at the same index. A missing body list
                                    // makes checkNotNull throw.
                                    if (scale.deviceType() != DeviceType.GS435) {
                                        BodyMeasurementModel.BodyMeasurementParser bodyParser = BodyMeasurementModel.parser;
                                        List bodyEntries = (List) receivedData.get(MeasurementDataType.BODY_DATA);
                                        byte[] bodyBytes;
                                        if (bodyEntries != null) {
                                            bodyBytes = (byte[]) bodyEntries.get(i);
                                        } else {
                                            bodyBytes = null;
                                        }
                                        Intrinsics.checkNotNull(bodyBytes);
                                        bodyModel = bodyParser.parse(bodyBytes);
                                    } else {
                                        bodyModel = null;
                                    }
                                    DeviceType analysisType = scale.deviceType();
                                    int[] typeSwitch = DeviceTypeChecks.WhenMappings.$SwitchMap$device$DeviceType;
                                    boolean hasAnalysisData;
                                    switch (typeSwitch[analysisType.ordinal()]) {
                                        case 4:
                                        case 7:
                                            hasAnalysisData = true;
                                            break;
                                        default:
                                            hasAnalysisData = false;
                                            break;
                                    }
                                    AnalysisMuscleModel muscleAnalysis;
                                    AnalysisBodyModel bodyAnalysis;
                                    AnalysisFatModel fatAnalysis;
                                    // Each parser gets the entry at the same index i, or null when
                                    // that data type's list is absent.
                                    if (hasAnalysisData) {
                                        AnalysisBodyModel.AnalysisBodyParser bodyAnalysisParser = AnalysisBodyModel.parser;
                                        List bodyAnalysisEntries = (List) receivedData.get(MeasurementDataType.ANALYSIS_BODY);
                                        bodyAnalysis = bodyAnalysisParser.parse(bodyAnalysisEntries != null ? (byte[]) bodyAnalysisEntries.get(i) : null);
                                        AnalysisFatModel.AnalysisFatParser fatParser = AnalysisFatModel.parser;
                                        List fatEntries = (List) receivedData.get(MeasurementDataType.ANALYSIS_FAT);
                                        fatAnalysis = fatParser.parse(fatEntries != null ? (byte[]) fatEntries.get(i) : null);
                                        AnalysisMuscleModel.AnalysisMuscleParser muscleParser = AnalysisMuscleModel.parser;
                                        List muscleEntries = (List) receivedData.get(MeasurementDataType.ANALYSIS_MUSCLE);
                                        muscleAnalysis = muscleParser.parse(muscleEntries != null ? (byte[]) muscleEntries.get(i) : null);
                                    } else {
                                        bodyAnalysis = null;
                                        fatAnalysis = null;
                                        muscleAnalysis = null;
                                    }
                                    DeviceType heartRateType = scale.deviceType();
                                    boolean hasHeartRateData;
                                    switch (typeSwitch[heartRateType.ordinal()]) {
                                        case 8:
                                        case 12:
                                            hasHeartRateData = true;
                                            break;
                                        default:
                                            hasHeartRateData = false;
                                            break;
                                    }
                                    HeartRateModel heartRateAnalysis;
                                    if (hasHeartRateData) {
                                        HeartRateModel.HeartRateParser heartRateParser = HeartRateModel.parser;
                                        List heartRateEntries = (List) receivedData.get(MeasurementDataType.ANALYSIS_HEART_RATE);
                                        heartRateAnalysis = heartRateParser.parse(heartRateEntries != null ? (byte[]) heartRateEntries.get(i) : null);
                                    } else {
                                        heartRateAnalysis = null;
                                    }
                                    // Every model for index i and the scale are combined into one
                                    // measurement.
                                    WeightMeasurement measurement = factory.build(weightModel, bodyModel, bodyAnalysis, fatAnalysis, muscleAnalysis, heartRateAnalysis, scale);
                                    // Only entries whose parsed date is positive are kept. Keying
                                    // by id means a repeated id keeps the last entry built.
                                    if (weightModel.date > 0L) {
                                        measurements.put(measurement.id, measurement);
                                    }
                                }
                            }
                        }
                        // The measurements are merged into the fetcher's map by id, replacing any
                        // existing entries with the same ids.
                        fetcher.devices.putAll(measurements);
                        // The listener hears only the device type, and only while subscribed is
                        // false; a null callback is skipped.
                        if (!fetcher.subscribed) {
                            AppLog.logger.debug("BF600 background listener received measurement newMeasurement");
                            DeviceTypeListener listener = fetcher.callback;
                            if (listener != null) {
                                BTDevice notifiedDevice = fetcher.device;
                                Intrinsics.checkNotNull(notifiedDevice);
                                listener.onDeviceDataReceived(notifiedDevice.deviceType());
                            }
                        } else {
                            AppLog.logger.debug("BF600 background listener received but not onNewMeasurementNotified measurement");
                        }
                    } else {
                        // When the data is invalid, pendingData is not cleared, so the entries
                        // stay for the next run. Only the device type compared here reports
                        // FAILURE_OTHER on its sync state subject, and only when that subject
                        // exists.
                        BTDevice failedDevice = fetcher.device;
                        if ((failedDevice != null ? failedDevice.deviceType() : null) == DeviceType.BF950) {
                            BTDevice stateDevice = fetcher.device;
                            if (stateDevice != null) {
                                BehaviorSubject<DeviceConnectionState> stateEmitter = stateDevice.syncState;
                                if (stateEmitter != null) {
                                    stateEmitter.onNext(DeviceConnectionState.FAILURE_OTHER);
                                }
                            }
                        }
                    }
                    return;
                }
            case 3:
                {
                    ABasePairingConnectFragmentPresenter presenter = (ABasePairingConnectFragmentPresenter) target;
                    presenter.showExpandedLayout();
                    return;
                }
            case 4:
                // Delegates to a static helper that receives the presenter as its argument.
                PairingDeviceSelectionFragmentPresenter.showDeviceListAndRefresh((PairingDeviceSelectionFragmentPresenter) target);
                return;
            case 5:
                {
                    PairingScaleGetUserDataFragmentPresenter presenter = (PairingScaleGetUserDataFragmentPresenter) target;
                    int requestCode = PairingScaleGetUserDataFragmentPresenter.DEFAULT_SCALE_FLAG;
                    presenter.setFinishedState();
                    return;
                }
            case 6:
                {
                    PairingWifiCredentialsFragmentPresenter presenter = (PairingWifiCredentialsFragmentPresenter) target;
                    int requestCode = PairingWifiCredentialsFragmentPresenter.WIFI_REQUEST_CODE;
                    presenter.startConnect();
                    return;
                }
            case 7:
                {
                    ActivityTrackerSettingsFragmentPresenter presenter = (ActivityTrackerSettingsFragmentPresenter) target;
                    presenter.applySettings();
                    return;
                }
            case 8:
                {
                    SyncStateItem view = (SyncStateItem) target;
                    // The item passes itself to its own event handler.
                    view.getEvents().onSyncResult(view);
                    return;
                }
        }
    }

    /**
     * Arguments are target first, then kind, the reverse of the field order.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
