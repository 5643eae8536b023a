/*
 * Connects to weight scales by device series, gathers the measurements they deliver and stores
 * them. startListener sets up receiving for a device type and records the resulting subscriptions
 * in deviceListeners; stopListener disposes them and detaches the per-series listener objects. On
 * onDeviceDataReceived, the measurements buffered in that series' listener are completed by the
 * calculator, written with replaceAll and removed from the buffer. The stored count is then
 * reported to resultListener. BF600-series and BF700-series types take separate paths, and other
 * types get no series-specific handling.
 */
package app.dashboard.chart;

import app.bf700.MeasurementStep;
import app.bf700.WeightMeasurementObservable;
import app.bf700.WeightScanObservable;
import app.bloodpressure4.MeasurementDayData;
import app.elrario.BTDevice;
import app.bluetooth.device.ConfirmReader;
import app.bluetooth.device.MeasurementFetcher;
import app.ble.steps.DeviceTaskHandler;
import app.ble.steps.ScaleSessionApi;
import app.device.contract.DeviceProfileRepository;
import app.device.contract.MeasurementHistorySource;
import app.device.model.DeviceModels;
import app.device.model.DeviceType;
import logging.AppLog;
import app.protocol.CoroutineUtils;
import app.weight.PregnancyMode;
import app.weight.UserScaleData;
import app.weight.WeightMeasurement;
import app.weight.WeightUserMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import evnetro.MeasurementCalculator;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public final class WeightEvneTroManager implements DeviceTypeListener {
    public final ScaleSessionApi bluetoothRepo;
    public final DeviceProfileRepository weightScaleStatusRepo;
    public final MeasurementHistorySource measurementDbRepo;
    public final WeightScanObservable bf700Listener;
    public final MeasurementFetcher bf600Listener;
    public final MeasurementStep bf700UserMeasurementsRepo;
    public final WeightMeasurementObservable bf700DeleteRepo;
    public final MeasurementCalculator weightScaleHelper;
    public final ConfirmReader bf600SetDateTimeRepo;
    /**
     * Subscriptions per device type, which stopListener disposes and removes. For BF600 types the
     * value is the listener's own subscriptions list object.
     */
    public final HashMap<DeviceType, List<Disposable>> deviceListeners;
    /**
     * Optional; while null, sync results are dropped without notice.
     */
    public SyncResultListener resultListener;
    /**
     * True from a BF700 start until the matching stop.
     */
    public boolean listening;

    /**
     * Gets the number of measurements one sync stored, with a status that both paths set to OK.
     */
    public interface SyncResultListener {
        void onSyncResult(DeviceType deviceType, MeasurementDayData dayData);
    }

    public WeightEvneTroManager(ScaleSessionApi bluetoothRepo, DeviceProfileRepository weightScaleStatusRepo,
                                  MeasurementHistorySource weightMeasurementDatabaseRepo, WeightScanObservable bF700Listener,
                                  MeasurementFetcher bF600Listener, MeasurementStep bF700UserMeasurementsDataRepo,
                                  WeightMeasurementObservable bf700DeleteUserMeasurementsRepo,
                                  MeasurementCalculator weightScaleHelperLogic,
                                  ConfirmReader bF600SetDateTimeRepo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothRepo, "bluetoothRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightScaleStatusRepo, "weightScaleStatusRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightMeasurementDatabaseRepo, "weightMeasurementDatabaseRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF700Listener, "bF700Listener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600Listener, "bF600Listener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF700UserMeasurementsDataRepo, "bF700UserMeasurementsDataRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bf700DeleteUserMeasurementsRepo, "bf700DeleteUserMeasurementsRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightScaleHelperLogic, "weightScaleHelperLogic");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600SetDateTimeRepo, "bF600SetDateTimeRepo");
        this.bluetoothRepo = bluetoothRepo;
        this.weightScaleStatusRepo = weightScaleStatusRepo;
        this.measurementDbRepo = weightMeasurementDatabaseRepo;
        this.bf700Listener = bF700Listener;
        this.bf600Listener = bF600Listener;
        this.bf700UserMeasurementsRepo = bF700UserMeasurementsDataRepo;
        this.bf700DeleteRepo = bf700DeleteUserMeasurementsRepo;
        this.weightScaleHelper = weightScaleHelperLogic;
        this.bf600SetDateTimeRepo = bF600SetDateTimeRepo;
        this.deviceListeners = new HashMap<>();
    }

    public final void startListener(DeviceType deviceType) {
        StringBuilder sb = new StringBuilder();
        // deviceType has no null check, so null fails at name() before any work.
        sb.append("startListener deviceType ");
        sb.append(deviceType.name());
        sb.append(' ');
        AppLog.logger.log(sb.toString());

        if (deviceType.isScaleSeriesBF600()) {
            BTDevice device = bluetoothRepo.getRegisteredDevice(deviceType);
            // Without a registered device, nothing is set up and no map entry is made.
            if (device != null) {
                // Registers this object as the BF600 listener's DeviceTypeListener; stopListener
                // clears it again.
                bf600Listener.setListener(this);
                if (deviceType != DeviceType.BF980) {
                    // blockingGet holds the calling thread until the device's date-time exchange
                    // finishes, and an error from it propagates out of startListener. BF980 skips
                    // the exchange.
                    Boolean confirmed = (Boolean) bf600SetDateTimeRepo.handleDevice(device).blockingGet();
                }
                // Only a non-empty list is recorded; otherwise stopListener finds no entry for
                // this type and disposes nothing.
                if (!bf600Listener.subscriptions.isEmpty()) {
                    deviceListeners.put(deviceType, bf600Listener.subscriptions);
                }
            }
        } else if (deviceType.isScaleSeriesBF700()) {
            // An earlier timer for this type is disposed first, so repeated starts never leave two
            // intervals running for one type.
            stopListener(deviceType);
            this.listening = true;
            DeviceModels.deviceName(deviceType);
            // Ticks every 10 seconds and hands each tick to the device task handler
            Disposable holder = Observable.interval(10000L, 10000L, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .subscribe(new DeviceTaskHandler(this, deviceType, 5), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
            // Kept as a one-element list, the same shape the BF600 branch records, so stopListener
            // treats both alike.
            deviceListeners.put(deviceType, CoroutineUtils.singletonList2(holder));
        }
    }

    public final void stopListener(DeviceType deviceType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        StringBuilder sb = new StringBuilder();
        sb.append("stopDeviceListener deviceType ");
        sb.append(deviceType.name());
        sb.append(' ');
        AppLog.logger.log(sb.toString());
        // With nothing registered, the lookup gives null and the loop is skipped, so stopping an
        // idle type is harmless.
        List<Disposable> holders = deviceListeners.get(deviceType);
        if (holders != null) {
            for (Disposable h : holders) {
                h.dispose();
            }
        }
        // Removal follows disposal so a later start begins from an empty slot.
        deviceListeners.remove(deviceType);
        if (deviceType.isScaleSeriesBF600()) {
            bf600Listener.setListener(null);
        } else if (deviceType.isScaleSeriesBF700()) {
            this.listening = false;
            // Because startListener for BF700 calls this first, listening and the GATT reference
            // are reset before each new timer.
            bf700Listener.gattConnection = null;
        }
    }

    @Override
    public final void onDeviceDataReceived(DeviceType deviceType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        // A type outside both series falls through and nothing happens.
        if (deviceType.isScaleSeriesBF600()) {
            Collection<WeightMeasurement> values = bf600Listener.devices.values();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(values, "receivedMeasurementList.values");
            // Snapshot of the buffered measurements; later changes to the map do not affect this
            // list.
            Iterable<WeightMeasurement> measurements = kotlin.collections.CollectionsKt.toList(values);

            StringBuilder sb = new StringBuilder();
            sb.append("syncBf600Data ");
            sb.append(measurements);
            AppLog.logger.log(sb.toString());

            // The stored profile decides both the pregnancy zeroing and the user mode set on each
            // measurement. Without a profile there is no zeroing and the mode is NONE.
            UserScaleData profile = weightScaleStatusRepo.findProfile(deviceType);
            PregnancyMode mode = profile != null ? profile.userMode : null;
            if (mode == PregnancyMode.PREGNANCY) {
                // In pregnancy mode some measured values are reset to zero
                ArrayList<WeightMeasurement> zeroed = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(measurements, 10));
                Iterator<WeightMeasurement> iterator = measurements.iterator();
                while (iterator.hasNext()) {
                    WeightMeasurement meas = iterator.next();
                    // The fields passed as 0 are body water percentage, muscle mass percentage and
                    // soft lean mass; all others are copied unchanged.
                    zeroed.add(meas.copy(meas.id, meas.weight, meas.boneWeight, Float.valueOf(0f), Float.valueOf(0f), meas.bodyFatPercentage, meas.amr, meas.bmr, meas.bmi, Float.valueOf(0f), meas.userMode, meas.typeOneBodyAnalysis, meas.typeTwoBodyAnalysis, meas.typeThreeBodyAnalysis, meas.syncInfo, meas.additionalData));
                }
                measurements = kotlin.collections.CollectionsKt.toList(zeroed);
                StringBuilder sb2 = new StringBuilder();
                sb2.append("syncBf600Data PREGNANCY ");
                sb2.append(measurements);
                AppLog.logger.log(sb2.toString());
            }

            ArrayList<WeightMeasurement> withMode = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(measurements, 10));
            Iterator<WeightMeasurement> iv = measurements.iterator();
            while (iv.hasNext()) {
                WeightMeasurement meas = iv.next();
                WeightUserMode wum;
                // Falls back to NONE when there is no profile, the profile has no mode, or the
                // conversion gives null. The result depends only on the profile, so it is the same
                // for every measurement.
                if (profile == null || (mode = profile.userMode) == null || (wum = mode.toWeightUserMode()) == null) {
                    wum = WeightUserMode.NONE;
                }
                withMode.add(meas.copy(meas.id, meas.weight, meas.boneWeight, meas.bodyWaterPercentage, meas.muscleMassPercentage, meas.bodyFatPercentage, meas.amr, meas.bmr, meas.bmi, meas.softLeanMass, wum, meas.typeOneBodyAnalysis, meas.typeTwoBodyAnalysis, meas.typeThreeBodyAnalysis, meas.syncInfo, meas.additionalData));
            }
            List<WeightMeasurement> modeMeasurements = kotlin.collections.CollectionsKt.toList(withMode);

            MeasurementCalculator calculator = weightScaleHelper;
            // Runs on the mode-stamped copies, so in pregnancy mode it sees the zeroed fields.
            List<WeightMeasurement> filled = calculator.calculateMissingData(deviceType, modeMeasurements);

            MeasurementHistorySource repo = measurementDbRepo;
            // The list replaceAll returns, not its input, supplies the count reported below.
            List<WeightMeasurement> saved = repo.replaceAll(filled);

            MeasurementFetcher listener = bf600Listener;
            // The buffer is cleared only after storing, so if storing throws, the measurements
            // stay buffered.
            listener.removeDevices(modeMeasurements);

            // Example: three buffered measurements that replaceAll returns as three give
            // MeasurementDayData(3, OK).
            MeasurementDayData result = new MeasurementDayData(saved.size(), MeasurementDayData.DateStatus.OK);
            SyncResultListener l = resultListener;
            if (l != null) {
                l.onSyncResult(deviceType, result);
            }
        } else if (deviceType.isScaleSeriesBF700()) {
            // This path does no profile lookup, pregnancy zeroing or mode stamping.
            Collection<WeightMeasurement> values = bf700Listener.listenersByAddress.values();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(values, "receivedMeasurementList.values");
            List<WeightMeasurement> measurements = kotlin.collections.CollectionsKt.toList(values);

            MeasurementCalculator calculator = weightScaleHelper;
            List<WeightMeasurement> filled = calculator.calculateMissingData(deviceType, measurements);

            MeasurementHistorySource repo = measurementDbRepo;
            List<WeightMeasurement> saved = repo.replaceAll(filled);

            for (WeightMeasurement meas : measurements) {
                // Entries are removed by each measurement's id only after replaceAll, so a failed
                // store leaves them in the map.
                bf700Listener.listenersByAddress.remove(meas.id);
            }

            MeasurementDayData result = new MeasurementDayData(saved.size(), MeasurementDayData.DateStatus.OK);
            SyncResultListener l = resultListener;
            if (l != null) {
                l.onSyncResult(deviceType, result);
            }
        }
    }
}
