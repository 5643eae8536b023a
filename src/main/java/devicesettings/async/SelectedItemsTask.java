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

/**
 * Background work for ItemListPresenter. Mode 0 loads unknown measurements, mode 1 assigns the
 * selected ones to the scale user, and any other mode deletes the selected ones.
 */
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
                ItemListPresenter presenter2 = this.presenter;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");
                UserSettingsData settingsData = presenter2.unitPreference.getUserSettings();


                List<UnknownMeasurementData> dataList = null;
                EvneTroDependencies evneTroDependencies = presenter2.useCases;
                DeviceType deviceType = presenter2.deviceType;
                // deviceType must be set before any mode runs; checkNotNull throws otherwise.
                Intrinsics.checkNotNull(deviceType);
                WeightScaleLogic weightScaleLogic =
                        evneTroDependencies.weightScaleLogic;

                BTDevice btDevice;
                // Without a device the read is skipped and the pair carries a null list.
                if ((btDevice = weightScaleLogic.bluetoothRepo.getRegisteredDevice(deviceType)) != null) {
                    weightScaleLogic.deviceMeasurementListener.stopListener(deviceType);
                    try {
                        dataList = (List<UnknownMeasurementData>)
                                weightScaleLogic.unknownMeasurementRepo.handleDevice(btDevice).blockingGet();
                    } catch (Exception exception) {
                        AppLog.logger.error(exception);
                    }
                    weightScaleLogic.deviceMeasurementListener.startListener(deviceType);
                }
                // The order is settings first, then the list, which is how ListResultListener case
                // 0 unpacks it.
                return new Pair<>(settingsData, dataList);
            }
            case 1: {
                ItemListPresenter presenter3 = this.presenter;
                Intrinsics.checkNotNullParameter(presenter3, "this$0");
                EvneTroDependencies evneTroDependencies2 = presenter3.useCases;
                DeviceType deviceType2 = presenter3.deviceType;
                Intrinsics.checkNotNull(deviceType2);
                HashMap<Integer, UnknownMeasurementData> selectedItems =
                        presenter3.selectedItems;

                Objects.requireNonNull(evneTroDependencies2);
                Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
                UserScaleData scaleUser =
                        evneTroDependencies2.weightScaleLogic.getWeightScaleUser(deviceType2);
                Collection<UnknownMeasurementData> values = selectedItems.values();
                Intrinsics.checkNotNullExpressionValue(values, "selectedItems.values");
                List<UnknownMeasurementData> selectedItemsList =
                        CollectionsKt.toList(values);
                List<WeightMeasurement> dataList2 = null;
                // Without a scale user nothing is assigned, deleted or synced, and Unit is
                // returned.
                if (scaleUser != null) {
                    WeightScaleLogic weightScaleLogic2 = evneTroDependencies2.weightScaleLogic;
                    Objects.requireNonNull(weightScaleLogic2);
                    BTDevice btDevice2;
                    if ((btDevice2 = weightScaleLogic2.bluetoothRepo.getRegisteredDevice(deviceType2)) != null) {
                        weightScaleLogic2.deviceMeasurementListener.stopListener(deviceType2);
                        MeasurementNotificationSetup assignUnknownMeasurementRepo =
                                weightScaleLogic2.assignUnknownMeasurementRepo;
                        Objects.requireNonNull(assignUnknownMeasurementRepo);
                        // The user and the measurements are stored on the shared repo before
                        // buildRequest, which uses them.
                        assignUnknownMeasurementRepo.userScaleData = scaleUser;
                        MeasurementNotificationSetup measurementNotificationSetup =
                                weightScaleLogic2.assignUnknownMeasurementRepo;
                        Objects.requireNonNull(measurementNotificationSetup);
                        measurementNotificationSetup.measurements = selectedItemsList;
                        // Unlike mode 0, exceptions from this await are not caught here and leave
                        // doInBackground.
                        List<WeightMeasurement> assignItems =
                                (List<WeightMeasurement>) weightScaleLogic2.assignUnknownMeasurementRepo.handleDevice(btDevice2).blockingGet();
                        // Only a non-null result is converted and saved to the database.
                        if (assignItems != null) {
                            weightScaleLogic2.weightMeasurementDatabaseRepo.saveAll(
                                    weightScaleLogic2.weightScaleHelper.calculateMissingData(deviceType2, assignItems));
                        }
                        weightScaleLogic2.deviceMeasurementListener.startListener(deviceType2);
                        dataList2 = assignItems;
                    }
                    // Deleting from the scale and starting a sync both require at least one
                    // assigned measurement.
                    boolean noData = (dataList2 == null || dataList2.isEmpty());
                    if (!noData) {
                        // short pause before the assigned measurements are deleted from the scale
                        Thread.sleep(2000);

                        // The keys are the measurementIndex values recorded by onWeightChanged.
                        Set<Integer> keys = selectedItems.keySet();
                        Intrinsics.checkNotNullExpressionValue(keys, "selectedItems.keys");
                        List<Integer> keyList = CollectionsKt.toList(keys);
                        evneTroDependencies2.weightScaleLogic.deleteUnknownMeasurements(deviceType2, keyList);
                    }

                    if ((dataList2 == null || dataList2.isEmpty()) ? false : true) {
                        UserProfileDetailData userProfileDetailData = evneTroDependencies2.userSessionLogic.getCurrentUser();
                        // Sync starts only when a current user exists and is online.
                        if (userProfileDetailData != null && userProfileDetailData.isUserOnline) {
                            evneTroDependencies2.syncManager.sync();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemListPresenter presenter4 = this.presenter;
                Intrinsics.checkNotNullParameter(presenter4, "this$0");
                EvneTroDependencies evneTroDependencies3 = presenter4.useCases;
                DeviceType deviceType4 = presenter4.deviceType;
                Intrinsics.checkNotNull(deviceType4);
                HashMap<Integer,
                        UnknownMeasurementData> selectedItems2 = presenter4.selectedItems;

                Objects.requireNonNull(evneTroDependencies3);
                Intrinsics.checkNotNullParameter(selectedItems2, "selectedItems");
                Set<Integer> keys3 = selectedItems2.keySet();

                Intrinsics.checkNotNullExpressionValue(keys3, "selectedItems.keys");
                List<Integer> indexList = CollectionsKt.toList(keys3);
                DeviceType deviceType5 = deviceType4;
                // The result of the delete call is returned unchanged as the task result.
                return evneTroDependencies3.weightScaleLogic.deleteUnknownMeasurements(deviceType5, indexList);
            }
        }
    }
}
