/*
 * Runs one of five background jobs, chosen by taskId, and casts first, second and third to the
 * input types of that job. Case 0 builds the daily-content dashboard cards. Case 1 picks the goal
 * item for a device's measurement category. Case 2 sends Wi-Fi credentials and two server
 * addresses to a scale and then tests its connection. Case 3 saves an edited medication, and any
 * other id reports whether a stored measurement has no device info. Callers must pass the types
 * each case casts to, or the cast throws ClassCastException.
 */
package app.ralviro;

import android.content.Context;

import app.article.DailyContentManager;
import app.bluetooth.device.WifiCredentialsStep;
import app.elrario.BTDevice;
import app.dashboard.chart.TimelineLogic;
import app.dashboard.chart.WeightScaleLogic;
import settings3.WeightFormat;
import settings3.GlucoseFormat;
import bloodpressure.BloodPressureGoal;
import app.device.model.DeviceType;
import app.device.model.DeviceModels;
import quavinex.QuavinexGoal;
import app.glucose2.BloodGlucoseGoal;
import app.health.WifiConnectionState;
import logging.AppLog;
import app.measurement.MeasurementRepository;
import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;
import app.measurement3.AdditionalMeasurementInfoData;
import medication.MedicationData;
import app.model.counter.LabeledActionItem;
import app.model.counter.RecipeSectionItem;
import water.configurator.WaterConfiguratorItem;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import app.ui.bloodpressure.TempoPickerViewModel;
import app.ui.bloodpressure.BloodPressureItem;
import app.ui.bloodpressure.RangePickerViewModel;
import app.activitygoal.ActivityGoalSelectionViewModel;
import app.model8.BloodOxygenItem;
import app.model.dropdown.TemperatureItem;
import app.product.model.ProductData;
import app.product.model.ProductMatterOfHeartsData;
import app.sync.SyncableModel;
import app.ble2.BleUtilsKt;
import app.weight.PregnancyMode;
import app.wifi.WifiData;

import com.obbetia.healthmanager.presenter.fragment.ralviro.RalviRoDashboardPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiCredentialsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class PresenterBackgroundTask implements AsyncOperation.IDoInBackground {
    // Selects which of the background operations below is run.
    public final int taskId;
    /**
     * Inputs by case. Case 0: dashboard presenter, content manager, context. Case 1: pairing
     * presenter, device type, context. Case 2: Wi-Fi presenter, device type, result flag. Case 3:
     * medication, old id, timeline presenter. Default: timeline presenter, measurement type, id.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    public PresenterBackgroundTask(Object first, Object second, Object third, int taskId) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object doInBackground() {
        switch (this.taskId) {
            case 0: {
                RalviRoDashboardPresenter ralviRoDashboardPresenter = (RalviRoDashboardPresenter) this.first;
                DailyContentManager contentManager = (DailyContentManager) this.second;
                Context context = (Context) this.third;
                // z is true only with an active subscription and no expiresAt on the login state's
                // heart-matters data; the value is stored as expired.
                boolean z = false;
                if (contentManager.hasActiveSubscription()) {
                    ProductData productData = contentManager.userRepository.getLoginState();
                    ProductMatterOfHeartsData matterOfHearts = productData != null ? productData.heartMatters : null;
                    if ((matterOfHearts != null ? matterOfHearts.expiresAt : null) == null) {
                        z = true;
                    }
                }
                ralviRoDashboardPresenter.expired = z;
                ralviRoDashboardPresenter.activePeriod.set(contentManager.isWithinActivePeriod());
                RecipeSectionItem impulseCard = contentManager.createImpulseCard(context, new ImpulseOfDayItemAction(ralviRoDashboardPresenter));
                Number titleResId = contentManager.getTitleResId();
                // The title field is only updated when the manager returns a resource id.
                if (titleResId != null) {
                    ralviRoDashboardPresenter.titleField.set(titleResId.intValue());
                }
                RecipeSectionItem dailyCard = contentManager.createDailyCard(context, new CategorySwitchAction(ralviRoDashboardPresenter));
                // The result is a Pair of this header pair, holding the impulse and daily cards,
                // and the list of four category cards.
                Pair headerCards = new Pair(impulseCard, dailyCard);
                LabeledActionItem[] categoryCards = new LabeledActionItem[4];
                long currentDay = ralviRoDashboardPresenter.dailyContentManager.getDayOfCycle();
                String progressText = null;
                // Progress text appears only up to day 30: day 12 gives "12 / 30", while day 31
                // leaves it null.
                if (currentDay <= 30L) {
                    progressText = currentDay + " / 30";
                }
                ProgressCardAction progressCardAction = new ProgressCardAction(ralviRoDashboardPresenter);
                // Only the first category card gets the progress text; the other three use the
                // constructor without it.
                categoryCards[0] = new LabeledActionItem(2131231435, 2131821528, 2131821527, progressText, progressCardAction);
                SecondCategoryCardAction secondCategoryCardAction = new SecondCategoryCardAction(ralviRoDashboardPresenter);
                categoryCards[1] = new LabeledActionItem(2131231434, 2131821522, 2131821521, secondCategoryCardAction);
                ThirdCategoryCardAction thirdCategoryCardAction = new ThirdCategoryCardAction(ralviRoDashboardPresenter);
                categoryCards[2] = new LabeledActionItem(2131231433, 2131821519, 2131821518, thirdCategoryCardAction);
                UsefulInfoCardAction usefulInfoCardAction = new UsefulInfoCardAction(ralviRoDashboardPresenter);
                categoryCards[3] = new LabeledActionItem(2131231436, 2131821556, 2131821555, usefulInfoCardAction);
                List list = CollectionsKt.listOf(categoryCards);
                return new Pair(headerCards, list);
            }
            case 1: {
                // Picks the goal item of the confirmed device's category, shown in the bottom sheet
                // (PairingResultSuccessHandler). A null device type or a category without a goal
                // item (ECG) throws NoWhenBranchMatchedException.
                ABasePairingConnectFragmentPresenter aBasePairingConnectFragmentPresenter = (ABasePairingConnectFragmentPresenter) this.first;
                Context context = (Context) this.third;
                DeviceType deviceType = (DeviceType) this.second;
                // protocol stays null for a null device type and then maps to -1 in the switch
                // below.
                MeasurementCategory protocol = null;
                if (deviceType != null) {
                    protocol = DeviceModels.deviceCategory(deviceType);
                }
                MVPRecyclerItem connector;
                // The table turns the category ordinal into a case number. Unlisted categories
                // hold 0, which falls to the default case just as -1 does.
                switch (protocol == null ? -1 : PresenterBackgroundTask.WhenMappings.$EnumSwitchMapping$0[protocol.ordinal()]) {
                    case 1: {
                        GlucoseFormat measurementManager = aBasePairingConnectFragmentPresenter.getUserSettingsData().glucoseFormat;
                        BloodGlucoseGoal service = aBasePairingConnectFragmentPresenter.goalsLogic.getBloodGlucoseGoal();
                        connector = new RangePickerViewModel(measurementManager, false, context, service, aBasePairingConnectFragmentPresenter);
                        break;
                    }
                    case 2: {
                        BloodPressureGoal service = aBasePairingConnectFragmentPresenter.goalsLogic.getBloodPressureGoal();
                        connector = new BloodPressureItem(false, context, service, aBasePairingConnectFragmentPresenter);
                        break;
                    }
                    case 3: {
                        QuavinexGoal service = aBasePairingConnectFragmentPresenter.goalsLogic.getPulseOxGoal();
                        connector = new BloodOxygenItem(false, context, service, aBasePairingConnectFragmentPresenter);
                        break;
                    }
                    case 4:
                        // Cases 4, 5 and 7 reuse the items the presenter holds (its lazies)
                        // instead of creating new ones.
                        connector = (ActivityGoalSelectionViewModel) aBasePairingConnectFragmentPresenter.pairingLazy.getValue();
                        break;
                    case 5:
                        connector = (WaterConfiguratorItem) aBasePairingConnectFragmentPresenter.activityGoalLazy.getValue();
                        break;
                    case 6: {
                        WeightFormat configManager = aBasePairingConnectFragmentPresenter.getUserSettingsData().weightFormat;
                        boolean reconnect = aBasePairingConnectFragmentPresenter.isPairingProcess;
                        TempoPickerViewModel configurableConnector = new TempoPickerViewModel(false, context, configManager, aBasePairingConnectFragmentPresenter, reconnect);
                        connector = configurableConnector;
                        // The weight goal item is also kept on the presenter, whose picker result
                        // comes back through it.
                        aBasePairingConnectFragmentPresenter.tempoPicker = configurableConnector;
                        break;
                    }
                    case 7:
                        connector = (TemperatureItem) aBasePairingConnectFragmentPresenter.dashboardLazy.getValue();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return connector;
            }
            case 2: {
                PairingWifiCredentialsFragmentPresenter pairingWifiCredentialsFragmentPresenter = (PairingWifiCredentialsFragmentPresenter) this.first;
                DeviceType deviceType2 = (DeviceType) this.second;
                // success is shared with the caller, and this job writes its outcome there rather
                // than returning it.
                Ref.BooleanRef success = (Ref.BooleanRef) this.third;
                boolean type = true;
                // Wi-Fi is disconnected first, and that result is ignored.
                pairingWifiCredentialsFragmentPresenter.weightScaleLogic.disconnectWifi(deviceType2, pairingWifiCredentialsFragmentPresenter.isHandleEvents);
                WeightScaleLogic weightScaleLogic = pairingWifiCredentialsFragmentPresenter.weightScaleLogic;
                boolean handleEvents = pairingWifiCredentialsFragmentPresenter.isHandleEvents;
                WifiData selectedWifi = pairingWifiCredentialsFragmentPresenter.selectedWifi;
                String ssid;
                // A missing network or SSID, or a null password, becomes an empty string.
                if (selectedWifi == null || (ssid = selectedWifi.ssid) == null) {
                    ssid = "";
                }
                String password = pairingWifiCredentialsFragmentPresenter.password.get();
                if (password == null) {
                    password = "";
                }
                BTDevice btDevice = weightScaleLogic.bluetoothRepo.getRegisteredDevice(deviceType2);
                Boolean credentialsResult;
                if (btDevice != null) {
                    // The device shows a transfer around the blocking exchange, as the scale
                    // logic's own Wi-Fi steps do.
                    if (handleEvents) {
                        btDevice.startTransfer();
                    }
                    // SSID and password are set on the shared step just before handleDevice. Right
                    // after, they are blanked and the step's packages and subscription are
                    // cleared, so the values do not stay on the step.
                    WifiCredentialsStep credentialsStep = weightScaleLogic.setWifiCredentialsRepo;
                    credentialsStep.wifiSsid = ssid;
                    credentialsStep.wifiPassword = password;
                    // blockingGet waits on this background thread for the device's reply.
                    credentialsResult = (Boolean) weightScaleLogic.setWifiCredentialsRepo.handleDevice(btDevice).blockingGet();
                    WifiCredentialsStep resetStep = weightScaleLogic.setWifiCredentialsRepo;
                    resetStep.wifiSsid = "";
                    resetStep.wifiPassword = "";
                    resetStep.packages.clear();
                    if (resetStep.packageDisposable != null) {
                        resetStep.packageDisposable.dispose();
                    }
                    if (handleEvents) {
                        btDevice.completeTransfer();
                    }
                } else {
                    // Without a registered device there is no result, and this counts as false
                    // below.
                    credentialsResult = null;
                }
                boolean credentialsSet = credentialsResult != null ? credentialsResult.booleanValue() : false;
                // Called once with true and once with false; the log reports the two results as
                // the data server and the OTA server.
                Boolean dataServerResult = pairingWifiCredentialsFragmentPresenter.weightScaleLogic.setWifiServerAddress(deviceType2, pairingWifiCredentialsFragmentPresenter.isHandleEvents, true);
                boolean dataServerSet = dataServerResult != null ? dataServerResult.booleanValue() : false;
                Boolean otaServerResult = pairingWifiCredentialsFragmentPresenter.weightScaleLogic.setWifiServerAddress(deviceType2, pairingWifiCredentialsFragmentPresenter.isHandleEvents, false);
                boolean otaServerSet = otaServerResult != null ? otaServerResult.booleanValue() : false;
                WeightScaleLogic weightScaleLogic2 = pairingWifiCredentialsFragmentPresenter.weightScaleLogic;
                boolean handleEvents2 = pairingWifiCredentialsFragmentPresenter.isHandleEvents;
                BTDevice btDevice2 = weightScaleLogic2.bluetoothRepo.getRegisteredDevice(deviceType2);
                WifiConnectionState connectionState = null;
                // The connection test runs only for a registered device that is already
                // disconnected, or for which disconnectWifi returns true. Otherwise
                // connectionState stays null.
                if (btDevice2 != null && (weightScaleLogic2.getConnectionState(deviceType2, handleEvents2) == WifiConnectionState.DISCONNECTED || Intrinsics.areEqual(weightScaleLogic2.disconnectWifi(deviceType2, handleEvents2), Boolean.TRUE))) {
                    if (handleEvents2) {
                        btDevice2.startTransfer();
                    }
                    // The first element of the returned Pair holds the resulting connection state.
                    Pair pair = (Pair) weightScaleLogic2.setWifiConnectionRepo.handleDevice(btDevice2).blockingGet();
                    weightScaleLogic2.setWifiConnectionRepo.reset();
                    if (handleEvents2) {
                        btDevice2.completeTransfer();
                    }
                    connectionState = (WifiConnectionState) pair.getFirst();
                }
                // Stored on the presenter even when it is null.
                pairingWifiCredentialsFragmentPresenter.wifiConnectState = connectionState;
                boolean wifiConnected = connectionState == WifiConnectionState.CONNECTED;
                AppLog.logger.log("bf600, testWifiConnectionSuccess: " + wifiConnected + " successSetCredentials: " + credentialsSet + ", successSetDataServerData: " + dataServerSet + "  , successSetOtaServerData: " + otaServerSet);
                // Success needs all four checks. For example, credentials that were set but a
                // failed OTA address still give false.
                if (!wifiConnected || !credentialsSet || !dataServerSet || !otaServerSet) {
                    type = false;
                }
                success.element = type;
                // The return value is always PregnancyMode.NONE; the outcome is carried by
                // success.
                return PregnancyMode.NONE;
            }
            case 3: {
                MedicationData medication = (MedicationData) this.first;
                String oldMedicationId = (String) this.second;
                TimelineFragmentPresenter timelineFragmentPresenter = (TimelineFragmentPresenter) this.third;
                // When the id changed, the old id is passed to markSynced with the current UTC
                // seconds before the new record is saved.
                if (!Intrinsics.areEqual(medication.id, oldMedicationId)) {
                    timelineFragmentPresenter.idGenerator.markSynced(CollectionsKt.listOf(oldMedicationId), BleUtilsKt.currentUtcSeconds());
                }
                TimelineLogic repository = timelineFragmentPresenter.repository;
                repository.medicationDatabaseRepo.saveAll(CollectionsKt.listOf(medication));
                return Unit.INSTANCE;
            }
            default: {
                TimelineFragmentPresenter timelineFragmentPresenter2 = (TimelineFragmentPresenter) this.first;
                MeasurementType measurementType = (MeasurementType) this.second;
                String id = (String) this.third;
                MeasurementRepository profileStore = timelineFragmentPresenter2.profileStore;
                // getByKey may return null for an unknown id.
                SyncableModel item = (SyncableModel) profileStore.getRepository(measurementType).getByKey(id);
                // True only for an existing entry that carries no device information.
                boolean lacksDevice = true;
                if (item != null) {
                    AdditionalMeasurementInfoData device = item.getDevice();
                    if ((device != null ? device.device : null) != null) {
                        lacksDevice = false;
                    }
                } else {
                    // A missing entry also gives false, so true means the entry exists and has no
                    // device.
                    lacksDevice = false;
                }
                return Boolean.valueOf(lacksDevice);
            }
        }
    }

    /**
     * Case 1's goal item by the device's measurement category; the categories without a goal (ECG) stay 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] map = new int[MeasurementCategory.values().length];
            map[MeasurementCategory.BLOOD_GLUCOSE.ordinal()] = 1;
            map[MeasurementCategory.BLOOD_PRESSURE.ordinal()] = 2;
            map[MeasurementCategory.PULSE_OXY.ordinal()] = 3;
            map[MeasurementCategory.ACTIVITY.ordinal()] = 4;
            map[MeasurementCategory.DRINKING.ordinal()] = 5;
            map[MeasurementCategory.WEIGHT.ordinal()] = 6;
            map[MeasurementCategory.TEMPERATURE.ordinal()] = 7;
            $EnumSwitchMapping$0 = map;
        }
    }

    /**
     * Constructor for case 1. Its arguments are stored in a different order: the context goes to
     * third and the device type to second.
     */
    public PresenterBackgroundTask(ABasePairingConnectFragmentPresenter presenter, Context context, DeviceType deviceType) {
        this.taskId = 1;
        this.first = presenter;
        this.third = context;
        this.second = deviceType;
    }
}
