/*
 * A single object that runs background work chosen by taskId against a target held as Object, and
 * also serves as a swipe-to-refresh listener for a TimelineFragment. doInBackground casts the
 * target per id: 0 counts BM96 measurements, 1 loads MemorySelectionPresenter2 data, 2 reads
 * movement reminder settings, 3 saves body measurements, and any other id loads device settings.
 * Each branch writes results onto the target's fields, returns a value for the matching success
 * callback, or both. A target of the wrong type fails with ClassCastException at the cast.
 */
package app.model.radio;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.devicesettings.DeviceServices;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingBM96ConnectionScreenPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;
import density.ModelMappers;
import de.renvivex.mvplib.async.AsyncOperation;
import app.bf700.UnknownMeasurementData;
import kotlin.jvm.internal.Intrinsics;
import app.bodyscale.WeightScaleStatus;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import app.bm96.ecg.UserOverview;
import app.device.model.DeviceType;
import app.weight.PregnancyMode;
import app.bloodpressure4.CircleStyle;
import timeline.ReloadOnRefreshCallback;
import timeline.SyncRefreshCoroutine;
import timeline.TimelineFragment;
import logging.AppLog;
import app.elrario.BTDevice;
import settings3.DistanceFormat;
import settings3.WeightFormat;
import app.units.PoundsToKilograms;
import app.units.RoundTo3DecimalsIdentity;
import app.dashboard.chart.DeviceSyncManager;
import app.dashboard.chart.WeightScaleLogic;
import kotlin.jvm.functions.Function1;
import activity.model.ActivityTrackerSettings;
import kotlin.NoWhenBranchMatchedException;

import java.util.List;
import java.util.Objects;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One class serving several callback interfaces. The runtime type of target must match the entry
 * point: TimelineFragment for onRefresh and a per-taskId presenter for doInBackground. The media
 * player library's branches (releaseOutputBuffer, the error listener event) are a copy of that
 * library's internals and stand in PresenterTaskDispatcherExoCases, which the build leaves out.
 */
public final class PresenterTaskDispatcher implements AsyncOperation.IDoInBackground, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Picks the doInBackground branch. Every value other than 0 through 3, including negatives,
     * goes to the device settings branch.
     */
    public final int taskId;
    /**
     * Cast to whatever type the entry point expects; nothing is checked at construction.
     */
    public final Object target;

    @Override
    public final void onRefresh() {
        // onRefresh works only when target is a TimelineFragment.
        TimelineFragment timelineFragment = (TimelineFragment) this.target;
        Intrinsics.checkNotNullParameter(timelineFragment, "this$0");
        // The coroutine is launched on the default dispatcher in the fragment's lifecycle scope
        // and returns at once. The reload callback is registered right after, without waiting for
        // the sync.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(timelineFragment), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SyncRefreshCoroutine(timelineFragment, null));
        timelineFragment.getSyncActions().observeConnected(new ReloadOnRefreshCallback(timelineFragment));
    }

    @Override
    public final Object doInBackground() {
        // Locals for the device settings branch: modeFromMeasurement marks a BF950, and
        // pregnancyMode stays NONE unless a scale status supplies one.
        int modeFromMeasurement = 0;
        WeightScaleStatus weightScaleStatus = null;
        PregnancyMode pregnancyMode = PregnancyMode.NONE;
        if (taskId != 0) {
            if (taskId != 1) {
                if (taskId != 2) {
                    if (taskId != 3) {
                        // Device settings branch for DeviceSettingsFragmentPresenter.
                        DeviceSettingsFragmentPresenter deviceSettingsFragmentPresenter = (DeviceSettingsFragmentPresenter) this.target;
                        Intrinsics.checkNotNullParameter(deviceSettingsFragmentPresenter, "this$0");
                        BTDevice device = DeviceSyncManager.getDevice(deviceSettingsFragmentPresenter.deviceRepository, deviceSettingsFragmentPresenter.deviceType);
                        if (device == null || device.info == null) {
                            // Without a registered device or its info, a Triple of nulls is
                            // returned and none of the presenter's fields are touched.
                            return new Triple(null, null, null);
                        }
                        deviceSettingsFragmentPresenter.hasUserData = deviceSettingsFragmentPresenter.userRepository.hasSingleProfile();
                        deviceSettingsFragmentPresenter.isPregnancyEnabled = deviceSettingsFragmentPresenter.userRepository.isFemaleMultiProfile();
                        // This status is both returned and, for a BF950, the source of the
                        // pregnancy mode.
                        CircleStyle latestMeasurement = deviceSettingsFragmentPresenter.weightScaleLogic.getScaleStatus(deviceSettingsFragmentPresenter.deviceType);
                        List scaleUsers = deviceSettingsFragmentPresenter.weightScaleLogic.getUsersOnScale(deviceSettingsFragmentPresenter.deviceType, false);
                        deviceSettingsFragmentPresenter.deviceProfile = deviceSettingsFragmentPresenter.weightScaleLogic.getWeightScaleUser(deviceSettingsFragmentPresenter.deviceType);
                        WeightScaleLogic weightScaleLogic = deviceSettingsFragmentPresenter.weightScaleLogic;
                        DeviceType scaleType = deviceSettingsFragmentPresenter.deviceType;
                        Objects.requireNonNull(weightScaleLogic);
                        BTDevice scaleDevice = weightScaleLogic.bluetoothRepo.getRegisteredDevice(scaleType);
                        UnknownMeasurementData unknownMeasurementData;
                        if (scaleDevice != null) {
                            // Only these scales report unassigned measurements
                            switch (scaleType) {
                                case BF710:
                                case BF700:
                                    // blockingGet holds this background thread until the
                                    // repository result arrives. Any other device type, or an
                                    // unregistered device, leaves the data null.
                                    unknownMeasurementData = (UnknownMeasurementData) weightScaleLogic.unknownMeasurementCountRepo.handleDevice(scaleDevice).blockingGet();
                                    break;
                                default:
                                    unknownMeasurementData = null;
                                    break;
                            }
                        } else {
                            unknownMeasurementData = null;
                        }
                        deviceSettingsFragmentPresenter.scaleUserMatchData = deviceSettingsFragmentPresenter.weightScaleLogic.compareScaleUsers(deviceSettingsFragmentPresenter.deviceType, scaleUsers);
                        DeviceType deviceType = deviceSettingsFragmentPresenter.deviceType;
                        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
                        // Only BF950 enables reading the pregnancy mode from the scale status.
                        switch(deviceType) {
                            case BF950:
                                modeFromMeasurement = 1;
                                break;
                            default:
                                break;
                        }
                        if (modeFromMeasurement != 0) {
                            // Any other CircleStyle, or a null status, leaves pregnancyMode at
                            // NONE; a null userMode also falls back to NONE.
                            if (latestMeasurement instanceof WeightScaleStatus) {
                                weightScaleStatus = (WeightScaleStatus)latestMeasurement;
                            }
                            if (weightScaleStatus != null) {
                                pregnancyMode = weightScaleStatus.userMode;
                                if (pregnancyMode == null) {
                                    pregnancyMode = PregnancyMode.NONE;
                                }
                            }
                        }
                        deviceSettingsFragmentPresenter.pregnancyState = pregnancyMode;
                        // Returned Triple: scale status, unassigned measurement data (possibly
                        // null), and the list of scale users.
                        return new Triple(latestMeasurement, unknownMeasurementData, scaleUsers);
                    } else {
                        // Id 3 saves body measurements for BodyMeasurementPresenter.
                        BodyMeasurementPresenter bodyMeasurementPresenter = (BodyMeasurementPresenter) this.target;
                        Intrinsics.checkNotNullParameter(bodyMeasurementPresenter, "this$0");
                        float heightValue = bodyMeasurementPresenter.lengthValue.get();
                        DistanceFormat distanceFormat = bodyMeasurementPresenter.lengthUnit;
                        if (distanceFormat == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lengthUnit");
                            throw null;
                        }

                        if (distanceFormat == DistanceFormat.IMPERIAL) {
                            // Converts imperial heights from inches to centimetres, for example 70
                            // becomes 177.8; metric heights pass through unchanged.
                            heightValue = ModelMappers.doubleToFloat(heightValue * 2.54d);
                        }
                        float weightValue = bodyMeasurementPresenter.weightValue.get();
                        WeightFormat weightFormat = bodyMeasurementPresenter.weightUnit;
                        if (weightFormat == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("weightUnit");
                            throw null;
                        }

                        Function1<Float, Float> weightFormatter;
                        switch (weightFormat) {
                            case METRIC:
                                weightFormatter = RoundTo3DecimalsIdentity.INSTANCE; // Use the implementation for metric format
                                break;
                            case IMPERIAL:
                                weightFormatter = PoundsToKilograms.INSTANCE; // Use the implementation for imperial format
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // Weight goes through the same per-format converters the pregnancy
                        // settings load uses, before being saved.
                        float weight = weightFormatter.invoke(weightValue).floatValue();

                        ActivityTrackerSettings activityTrackerSettings = new ActivityTrackerSettings(
                                bodyMeasurementPresenter.getDeviceType(),
                                weight,
                                heightValue
                        );
                        // isLoading becomes true when the new settings differ from weightData by
                        // equals, and false when they match. The settings are saved either way.
                        bodyMeasurementPresenter.isLoading.set(!Intrinsics.areEqual(activityTrackerSettings, bodyMeasurementPresenter.weightData));
                        bodyMeasurementPresenter.repository.saveSettings(activityTrackerSettings);
                        return Unit.INSTANCE;
                    }
                } else {
                    // Id 2 returns a Pair of date/time format settings and the device's converted
                    // settings, without writing to the presenter.
                    MovementReminderPresenter movementReminderPresenter = (MovementReminderPresenter) this.target;
                    Intrinsics.checkNotNullParameter(movementReminderPresenter, "this$0");
                    return new Pair(movementReminderPresenter.dateTimeFormatLogic.getFormatSettings(), movementReminderPresenter.settingsRepository.convert(movementReminderPresenter.getDeviceType()));
                }
            } else {
                // Id 1 stores the user's weight format, then returns the scale status stroke width
                // divided by 10 as an Integer, or null when no status exists. A width of 35 gives
                // 3, because the cast truncates.
                MemorySelectionPresenter2 memorySelectionPresenter2 = (MemorySelectionPresenter2) this.target;
                Intrinsics.checkNotNullParameter(memorySelectionPresenter2, "this$0");
                memorySelectionPresenter2.unitFormat = memorySelectionPresenter2.profileLogic.getUserSettings().weightFormat;
                WeightScaleLogic weightScaleLogic = memorySelectionPresenter2.weightScaleLogic;
                DeviceType initialType = memorySelectionPresenter2.initialType;
                // A null initialType throws here.
                Intrinsics.checkNotNull(initialType);
                CircleStyle circleStyle = weightScaleLogic.getScaleStatus(initialType);
                return circleStyle == null ? null : Integer.valueOf((int) (circleStyle.getStrokeWidth() / 10));
            }
        } else {
            // Id 0 counts the measurements held on a registered BM96 for both of its users.
            PairingBM96ConnectionScreenPresenter pairingBM96ConnectionScreenPresenter = (PairingBM96ConnectionScreenPresenter) this.target;
            Intrinsics.checkNotNullParameter(pairingBM96ConnectionScreenPresenter, "this$0");
            // Stays null when no BM96 is registered; -1 marks a failed read.
            Integer v = null;
            BTDevice device = pairingBM96ConnectionScreenPresenter.pairingConfig.getRegisteredDevice(DeviceType.BM96);
            if (device != null) {
                DeviceServices deviceServices = pairingBM96ConnectionScreenPresenter.syncConfig;
                Objects.requireNonNull(deviceServices);
                int measurementCount;
                try {
                    UserOverview userOverview = (UserOverview) deviceServices.logger.handleDevice(device).blockingGet();
                    // Sums the two users' counts, for example 12 and 5 give 17.
                    measurementCount = userOverview.user1AmountOfMeasurement + userOverview.user2AmountOfMeasurement;
                    AppLog.logger.log("measurement count " + measurementCount);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    measurementCount = -1;
                }
                v = measurementCount;
            }
            return v;
        }
    }

    public PresenterTaskDispatcher(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }
}
