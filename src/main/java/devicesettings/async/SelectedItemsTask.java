/*
 * Background work for ItemListPresenter, chosen by mode. Every mode needs the presenter's device
 * type to be set. Mode 0 reads the user settings and, if a device of that type is registered,
 * fetches its unknown measurements, returning both as a pair. Mode 1 assigns the selected
 * measurements to the scale user, saves the completed measurements, deletes the selected indices
 * from the scale and may start a sync. Any other mode deletes the selected indices directly. Modes
 * 0 and 1 stop the device's measurement listener while they talk to the device and start it again
 * afterwards.
 */
package devicesettings.async;

import app.weight.WeightMeasurement;
import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import app.ble.steps.MeasurementNotificationSetup;
import app.elrario.BTDevice;
import app.dashboard.chart.WeightScaleLogic;
import app.device.model.DeviceType;
import app.profile.model.UserProfileDetailData;
import app.bf700.UnknownMeasurementData;
import app.weight.UserScaleData;
import logging.AppLog;
import evnetro.EvneTroDependencies;
import settings3.UserSettingsData;
import kotlin.Pair;
import kotlin.Unit;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class SelectedItemsTask implements AsyncOperation.IDoInBackground {

    public final ItemListPresenter presenter;
    public final int mode;

    public SelectedItemsTask(ItemListPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final Object doInBackground() throws InterruptedException {
        switch (this.mode) {

            case 0: {
                ItemListPresenter presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                UserSettingsData settingsData = presenter.unitPreference.getUserSettings();


                List<UnknownMeasurementData> dataList = null;
                EvneTroDependencies evneTroDependencies = presenter.useCases;
                DeviceType deviceType = presenter.deviceType;
                // Throws if the presenter has no device type.
                Intrinsics.checkNotNull(deviceType);
                WeightScaleLogic weightScaleLogic =
                        evneTroDependencies.weightScaleLogic;

                BTDevice btDevice;
                // Without a registered device the pair carries null measurements, and
                // ListResultListener then shows only its header.
                if ((btDevice = weightScaleLogic.bluetoothRepo.getRegisteredDevice(deviceType)) != null) {
                    // The listener is stopped during the read and started again below, whether the
                    // read succeeds or not.
                    weightScaleLogic.deviceMeasurementListener.stopListener(deviceType);
                    try {
                        // blockingGet waits on this background thread for the single result.
                        dataList = (List<UnknownMeasurementData>)
                                weightScaleLogic.unknownMeasurementRepo.handleDevice(btDevice).blockingGet();
                    } catch (Exception exception) {
                        // A failed read is logged and leaves dataList null instead of failing the
                        // task.
                        AppLog.logger.error(exception);
                    }
                    weightScaleLogic.deviceMeasurementListener.startListener(deviceType);
                }
                // The settings are returned even when no measurements were read.
                return new Pair<>(settingsData, dataList);
            }
            case 1: {
                ItemListPresenter presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                EvneTroDependencies evneTroDependencies = presenter.useCases;
                DeviceType deviceType = presenter.deviceType;
                Intrinsics.checkNotNull(deviceType);
                // This works on the live selection map. Its values become the list to assign, and
                // its keys later become the indices to delete.
                HashMap<Integer, UnknownMeasurementData> selectedItems =
                        presenter.selectedItems;

                Objects.requireNonNull(evneTroDependencies);
                Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
                UserScaleData scaleUser =
                        evneTroDependencies.weightScaleLogic.getWeightScaleUser(deviceType);
                Collection<UnknownMeasurementData> values = selectedItems.values();
                Intrinsics.checkNotNullExpressionValue(values, "selectedItems.values");
                List<UnknownMeasurementData> selectedItemsList =
                        CollectionsKt.toList(values);
                List<WeightMeasurement> dataList = null;
                // Without a scale user for this device type nothing is assigned, deleted or
                // synced, and the task still returns Unit.
                if (scaleUser != null) {
                    WeightScaleLogic weightScaleLogic = evneTroDependencies.weightScaleLogic;
                    Objects.requireNonNull(weightScaleLogic);
                    BTDevice btDevice;
                    if ((btDevice = weightScaleLogic.bluetoothRepo.getRegisteredDevice(deviceType)) != null) {
                        weightScaleLogic.deviceMeasurementListener.stopListener(deviceType);
                        MeasurementNotificationSetup assignUnknownMeasurementRepo =
                                weightScaleLogic.assignUnknownMeasurementRepo;
                        Objects.requireNonNull(assignUnknownMeasurementRepo);
                        // The repository takes its input through these two fields, so they must be
                        // set before handleDevice runs.
                        assignUnknownMeasurementRepo.userScaleData = scaleUser;
                        MeasurementNotificationSetup measurementNotificationSetup =
                                weightScaleLogic.assignUnknownMeasurementRepo;
                        Objects.requireNonNull(measurementNotificationSetup);
                        measurementNotificationSetup.measurements = selectedItemsList;
                        List<WeightMeasurement> assignItems =
                                (List<WeightMeasurement>) weightScaleLogic.assignUnknownMeasurementRepo.handleDevice(btDevice).blockingGet();
                        if (assignItems != null) {
                            // calculateMissingData fills in derived values before all the assigned
                            // measurements are stored.
                            weightScaleLogic.weightMeasurementDatabaseRepo.saveAll(
                                    weightScaleLogic.weightScaleHelper.calculateMissingData(deviceType, assignItems));
                        }
                        weightScaleLogic.deviceMeasurementListener.startListener(deviceType);
                        dataList = assignItems;
                    }
                    // Deletion runs only when at least one measurement came back assigned. An
                    // empty or null result leaves the scale's data as it is.
                    boolean noData = (dataList == null || dataList.isEmpty());
                    if (!noData) {
                        // short pause before the assigned measurements are deleted from the scale
                        Thread.sleep(2000);

                        // The indices to delete come from the selection keys, not from the
                        // returned measurements.
                        Set<Integer> keys = selectedItems.keySet();
                        Intrinsics.checkNotNullExpressionValue(keys, "selectedItems.keys");
                        List<Integer> keyList = CollectionsKt.toList(keys);
                        evneTroDependencies.weightScaleLogic.deleteUnknownMeasurements(deviceType, keyList);
                    }

                    // Same condition as above. A sync follows only a non-empty assignment, and
                    // only when the current user is marked online.
                    if ((dataList == null || dataList.isEmpty()) ? false : true) {
                        UserProfileDetailData userProfileDetailData = evneTroDependencies.userSessionLogic.getCurrentUser();
                        if (userProfileDetailData != null && userProfileDetailData.isUserOnline) {
                            evneTroDependencies.syncManager.sync();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Any other mode skips assigning, deletes the selected indices and returns whatever
            // deleteUnknownMeasurements returns.
            default: {
                ItemListPresenter presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                EvneTroDependencies evneTroDependencies = presenter.useCases;
                DeviceType deviceType = presenter.deviceType;
                Intrinsics.checkNotNull(deviceType);
                HashMap<Integer,
                        UnknownMeasurementData> selectedItems = presenter.selectedItems;

                Objects.requireNonNull(evneTroDependencies);
                Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
                Set<Integer> keys = selectedItems.keySet();

                Intrinsics.checkNotNullExpressionValue(keys, "selectedItems.keys");
                List<Integer> indexList = CollectionsKt.toList(keys);
                return evneTroDependencies.weightScaleLogic.deleteUnknownMeasurements(deviceType, indexList);
            }
        }
    }
}
