/*
 * Runs user, measurement, status and Wi-Fi operations against a registered weight scale. For each
 * operation it fills the public input fields of an injected step object and then waits on that
 * step's Single with blockingGet. Two device series take separate paths, chosen by
 * isScaleSeriesBF600 (tested first) and isScaleSeriesBF700. A type in neither series gets false,
 * null or FAILED. The profile stored per device type through weightScaleStatusRepo is the state
 * most methods read, and BF600-series writes are preceded by a consent-code check. Step inputs
 * live in fields on shared objects, so two calls running at once would overwrite each other's
 * inputs.
 */
package app.dashboard.chart;

import app.ble.steps.CustomServiceRequest;
import app.ble.steps.CustomServiceSource;
import app.ble.steps.MeasurementIndexReadOperation;
import app.ble.steps.MeasurementNotificationOperation;
import app.ble.steps.MeasurementNotificationSetup;
import app.ble.steps.ScaleSessionApi;
import app.ble.steps.UserCountReadTask;
import app.ble.steps.UserCreateTask;
import app.ble.steps.UserInfoSyncTask;
import app.ble.steps.UserListReadTask;
import app.ble.steps.UserVerifyTask;
import app.bf700.MeasurementStep;
import app.bf700.NotificationStep;
import app.bf700.ServiceFlagStep;
import app.bf700.ServiceListStep;
import app.bf700.WeightMeasurementObservable;
import app.bloodpressure4.CircleStyle;
import app.bloodpressure4.DeviceConnectionState;
import app.bloodpressure4.MeasurementDayData;
import app.bloodpressure4.WeightUser;
import app.bluetooth.device.AckReader;
import app.bluetooth.device.BodyTypeReader;
import app.bluetooth.device.BooleanSource;
import app.bluetooth.device.ConfirmReader;
import app.bluetooth.device.ConnectionPolicy;
import app.bluetooth.device.ConnectionStateSource;
import app.bluetooth.device.DeviceInfoSource;
import app.bluetooth.device.DisconnectedState;
import app.bluetooth.device.FlagIntegerTask;
import app.bluetooth.device.IndicationStep;
import app.bluetooth.device.IntegerReadTask;
import app.bluetooth.device.IntegerSource;
import app.bluetooth.device.MeasurementFetcher;
import app.bluetooth.device.RetryCounterStep;
import app.bluetooth.device.ScanResultSource;
import app.bluetooth.device.ServerAddressStep;
import app.bluetooth.device.ServiceListSource;
import app.bluetooth.device.ServiceProbeTask;
import app.bluetooth.device.SettingsLoadTask;
import app.bluetooth.device.StorageInfoReader;
import app.bluetooth.device.UnitSettingTask;
import app.bluetooth.device.WifiCredentialsStep;
import app.bluetooth.device.WifiStatusStep;
import app.bodyscale.AnalysisBodyModel;
import app.bodyscale.AnalysisFatModel;
import app.bodyscale.AnalysisMuscleModel;
import app.bodyscale.BodyMeasurementModel;
import app.bodyscale.DefaultGoalModel;
import app.bodyscale.HeartRateModel;
import app.bodyscale.MeasurementDataType;
import app.bodyscale.MeasurementFactory;
import app.bodyscale.ProfileField;
import app.bodyscale.SettingsModel;
import app.bodyscale.WeightMeasurementModel;
import app.bodyscale.WeightScaleStatus;
import app.elrario.BTDevice;
import app.device.contract.DeviceProfileRepository;
import app.device.contract.MeasurementHistorySource;
import app.device.model.DeviceType;
import app.health.WifiConnectionState;
import app.measure.Goal;
import app.pairing2.PairingHelper;
import app.profile.model.Gender;
import app.profile.model2.ScaleUserMatchData;
import app.profile.model2.WeightUnit;
import app.scale.ScaleUserDataMapper;
import app.userprofile2.UserMigrationManager;
import app.weight.PregnancyMode;
import app.weight.UserScaleData;
import app.weight.WeightMeasurement;
import app.wifi.WifiData;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import evnetro.MeasurementCalculator;
import evnetro.EvneTroResult;
import settings3.UserSettingsData;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

/**
 * Each public operation looks up the registered BTDevice for a DeviceType through bluetoothRepo
 * and may bracket its work with startTransfer and completeTransfer. When no device is registered
 * it returns a default such as false, null, an empty match or FAILED. Every step call blocks the
 * calling thread, and several paths add fixed Thread.sleep pauses.
 */
public final class WeightScaleLogic {
    /**
     * Gives the registered BTDevice for each DeviceType, and the advertised payload that
     * getMacAddress parses.
     */
    public final ScaleSessionApi bluetoothRepo;
    public final ScanResultSource usersListRepo;
    /**
     * Consent-code check step. Every caller in this class sets retryCount to the consent code and
     * delayCount to the scale user index just before handleDevice, so both fields hold the values
     * of the most recent check.
     */
    public final ServiceProbeTask consentCodeCheckRepo;
    public final FlagIntegerTask createUserRepo;
    public final IntegerSource createUserRepoV2;
    public final ConfirmReader setDateTimeRepo;
    /**
     * Profile write step shared by several methods. Callers set profile, steps (the ProfileField
     * list to send), calibration (the target weight) and mode before handleDevice.
     * saveWeightScaleUser also assigns profile, so after a save the step already points at the
     * saved object.
     */
    public final SettingsLoadTask updateUserDataRepo;
    public final IndicationStep takeNewMeasurementRepo;
    public final RetryCounterStep triggerConsentCodeUserRepo;
    public final StorageInfoReader readSettingsInfoRepo;
    public final UnitSettingTask updateSettingsInfoRepo;
    public final BodyTypeReader readPregnancyTaraInfoRepo;
    public final IntegerReadTask batteryInfoRepo;
    /**
     * BF600-series measurement listener. syncMeasurements reads the collected measurements from
     * its devices map and hands the stored ones to removeDevices, and stopDeviceListener disposes
     * its subscriptions.
     */
    public final MeasurementFetcher measurementListener;
    public final BooleanSource deleteUserRepo;
    public final ServiceFlagStep initializeCommunicationRepo;
    public final ServiceListStep bf700UsersListRepo;
    public final NotificationStep additionalUserInfoRepo;
    public final UserVerifyTask addUserDataRepo;
    public final UserCreateTask setUnitDataRepo;
    public final CustomServiceRequest takeMeasurementsRepo;
    public final MeasurementStep userMeasurementsRepo;
    public final WeightMeasurementObservable deleteUserMeasurementsRepo;
    public final UserInfoSyncTask scaleStatusRepo;
    public final CustomServiceSource unknownMeasurementCountRepo;
    public final UserListReadTask unknownMeasurementRepo;
    public final MeasurementIndexReadOperation deleteUnknownMeasurementRepo;
    public final MeasurementNotificationSetup assignUnknownMeasurementRepo;
    public final MeasurementNotificationOperation deleteUserDataRepo;
    public final GoalsManager goalsLogic;
    public final UserMigrationManager userProfileLogic;
    public final UserCountReadTask thresholdRepo;
    /**
     * BF700-series listener, stopped through stopListener by stopDeviceListener and around the
     * unknown-measurement delete.
     */
    public final WeightEvneTroManager deviceMeasurementListener;
    /**
     * calculateMissingData runs on every measurement list before it goes into
     * weightMeasurementDatabaseRepo.
     */
    public final MeasurementCalculator weightScaleHelper;
    public final ServiceListSource wifiDataRepo;
    public final WifiCredentialsStep setWifiCredentialsRepo;
    public final ServerAddressStep setWifiServerAddressRepo;
    public final DisconnectedState wifiConnectedRepo;
    public final MeasurementHistorySource weightMeasurementDatabaseRepo;
    /**
     * Holds the stored profile per DeviceType through saveProfile and findProfile.
     * initializeWeightScale also registers the device type here when showProgressBar is true.
     */
    public DeviceProfileRepository weightScaleStatusRepo;
    public ConnectionPolicy setWifiConnectionRepo;
    public WifiStatusStep setWifiDisconnectionRepo;
    public AckReader setHeartRateSettingRepo;
    public final DeviceInfoSource wifiCertificateVersionRepo;
    public final ConnectionStateSource updateCertificateRepo;
    public String lastMacAddress;
    /**
     * Read only by syncMeasurements. When true, the BF600 path re-subscribes the listener and
     * re-checks the consent code even with showProgressBar true. Nothing in this class sets it.
     */
    public boolean forceSync;

    /**
     * Takes every collaborator through the constructor, and parameter names differ from field
     * names. For example, bF600GetUsersListRepo is stored in usersListRepo and
     * bF980UpdateCertificateRepo in updateCertificateRepo.
     */
    public WeightScaleLogic(ScaleSessionApi bluetoothRepo, ScanResultSource bF600GetUsersListRepo,
                            ServiceProbeTask bF600ConsentCodeCheckRepo, FlagIntegerTask bF600CreateNewUserRepo,
                            IntegerSource bF600CreateNewUserRepoV2, ConfirmReader bF600SetDateTimeRepo,
                            SettingsLoadTask bF600UpdateUserDataRepo, IndicationStep bF600TakeNewMeasurementRepo,
                            RetryCounterStep bF600TriggerConsentCodeUserRepo,
                            StorageInfoReader bF600ReadSettingsInfoRepo, UnitSettingTask bF600UpdateSettingsInfoRepo,
                            BodyTypeReader bF600ReadPregnancyTaraInfoRepo, IntegerReadTask bF600BatteryInfoRepo,
                            MeasurementFetcher bF600MeasurementListener,
                            BooleanSource bF600DeleteUserRepo, ServiceFlagStep bF700InitializeCommunication,
                            ServiceListStep bF700GetUsersListRepo,
                            NotificationStep bF700GetAdditionalUserInfoRepo, UserVerifyTask bF700AddUserDataRepo,
                            UserCreateTask bF700SetUnitDataRepo,
                            CustomServiceRequest bF700TakeMeasurementsDataRepo, MeasurementStep bF700UserMeasurementsDataRepo,
                            WeightMeasurementObservable bf700DeleteUserMeasurementsRepo,
                            UserInfoSyncTask bF700GetScaleStatusForUser,
                            CustomServiceSource getCountOfUnknownMeasurement, UserListReadTask getUnknownMeasurementRepo,
                            MeasurementIndexReadOperation bf700DeleteUnknownMeasurementRepo,
                            MeasurementNotificationSetup bF700AssignUnknownMeasurementDataRepo,
                            MeasurementNotificationOperation bF700DeleteUserDataRepo, GoalsManager goalsLogic,
                            UserMigrationManager userProfileLogic, UserCountReadTask setThresholdRepo,
                            WeightEvneTroManager deviceMeasurementListenerLogic, MeasurementCalculator weightScaleHelperLogic,
                            ServiceListSource bF600GetWifiDataRepo,
                            WifiCredentialsStep bF600SetWifiCredentialsDataRepo, ServerAddressStep bF600SetWifiServerAddressDataRepo,
                            DisconnectedState bF600GetWifiConnectedDataRepo, MeasurementHistorySource weightMeasurementDatabaseRepo,
                            DeviceProfileRepository weightScaleStatusRepo,
                            ConnectionPolicy bF600SetWifiConnectionDataRepo, WifiStatusStep bF600SetWifiDisconnectionDataRepo,
                            AckReader bF600SetHeartRateSettingRepo, DeviceInfoSource bF980GetWifiCertificateVersion,
                            ConnectionStateSource bF980UpdateCertificateRepo) {
        // Each check throws when its argument is null, naming the parameter in the message. All
        // checks run before any field is assigned, so a failed check leaves no half-built object.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothRepo, "bluetoothRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600GetUsersListRepo, "bF600GetUsersListRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600ConsentCodeCheckRepo, "bF600ConsentCodeCheckRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600CreateNewUserRepo, "bF600CreateNewUserRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600CreateNewUserRepoV2, "bF600CreateNewUserRepoV2");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600SetDateTimeRepo, "bF600SetDateTimeRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600UpdateUserDataRepo, "bF600UpdateUserDataRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600TakeNewMeasurementRepo, "bF600TakeNewMeasurementRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600TriggerConsentCodeUserRepo, "bF600TriggerConsentCodeUserRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600ReadSettingsInfoRepo, "bF600ReadSettingsInfoRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600UpdateSettingsInfoRepo, "bF600UpdateSettingsInfoRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600ReadPregnancyTaraInfoRepo, "bF600ReadPregnancyTaraInfoRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600BatteryInfoRepo, "bF600BatteryInfoRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600MeasurementListener, "bF600MeasurementListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600DeleteUserRepo, "bF600DeleteUserRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF700InitializeCommunication, "bF700InitializeCommunication");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF700GetUsersListRepo, "bF700GetUsersListRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF700GetAdditionalUserInfoRepo, "bF700GetAdditionalUserInfoRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF700AddUserDataRepo, "bF700AddUserDataRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF700SetUnitDataRepo, "bF700SetUnitDataRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF700TakeMeasurementsDataRepo, "bF700TakeMeasurementsDataRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF700UserMeasurementsDataRepo, "bF700UserMeasurementsDataRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bf700DeleteUserMeasurementsRepo, "bf700DeleteUserMeasurementsRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF700GetScaleStatusForUser, "bF700GetScaleStatusForUser");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getCountOfUnknownMeasurement, "getCountOfUnknownMeasurement");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getUnknownMeasurementRepo, "getUnknownMeasurementRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bf700DeleteUnknownMeasurementRepo, "bf700DeleteUnknownMeasurementRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF700AssignUnknownMeasurementDataRepo, "bF700AssignUnknownMeasurementDataRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF700DeleteUserDataRepo, "bF700DeleteUserDataRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalsLogic, "goalsLogic");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userProfileLogic, "userProfileLogic");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setThresholdRepo, "setThresholdRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceMeasurementListenerLogic, "deviceMeasurementListenerLogic");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightScaleHelperLogic, "weightScaleHelperLogic");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600GetWifiDataRepo, "bF600GetWifiDataRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600SetWifiCredentialsDataRepo, "bF600SetWifiCredentialsDataRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600SetWifiServerAddressDataRepo, "bF600SetWifiServerAddressDataRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600GetWifiConnectedDataRepo, "bF600GetWifiConnectedDataRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightMeasurementDatabaseRepo, "weightMeasurementDatabaseRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weightScaleStatusRepo, "weightScaleStatusRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600SetWifiConnectionDataRepo, "bF600SetWifiConnectionDataRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600SetWifiDisconnectionDataRepo, "bF600SetWifiDisconnectionDataRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF600SetHeartRateSettingRepo, "bF600SetHeartRateSettingRepo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF980GetWifiCertificateVersion, "bF980GetWifiCertificateVersion");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bF980UpdateCertificateRepo, "bF980UpdateCertificateRepo");
        this.bluetoothRepo = bluetoothRepo;
        this.usersListRepo = bF600GetUsersListRepo;
        this.consentCodeCheckRepo = bF600ConsentCodeCheckRepo;
        this.createUserRepo = bF600CreateNewUserRepo;
        this.createUserRepoV2 = bF600CreateNewUserRepoV2;
        this.setDateTimeRepo = bF600SetDateTimeRepo;
        this.updateUserDataRepo = bF600UpdateUserDataRepo;
        this.takeNewMeasurementRepo = bF600TakeNewMeasurementRepo;
        this.triggerConsentCodeUserRepo = bF600TriggerConsentCodeUserRepo;
        this.readSettingsInfoRepo = bF600ReadSettingsInfoRepo;
        this.updateSettingsInfoRepo = bF600UpdateSettingsInfoRepo;
        this.readPregnancyTaraInfoRepo = bF600ReadPregnancyTaraInfoRepo;
        this.batteryInfoRepo = bF600BatteryInfoRepo;
        this.measurementListener = bF600MeasurementListener;
        this.deleteUserRepo = bF600DeleteUserRepo;
        this.initializeCommunicationRepo = bF700InitializeCommunication;
        this.bf700UsersListRepo = bF700GetUsersListRepo;
        this.additionalUserInfoRepo = bF700GetAdditionalUserInfoRepo;
        this.addUserDataRepo = bF700AddUserDataRepo;
        this.setUnitDataRepo = bF700SetUnitDataRepo;
        this.takeMeasurementsRepo = bF700TakeMeasurementsDataRepo;
        this.userMeasurementsRepo = bF700UserMeasurementsDataRepo;
        this.deleteUserMeasurementsRepo = bf700DeleteUserMeasurementsRepo;
        this.scaleStatusRepo = bF700GetScaleStatusForUser;
        this.unknownMeasurementCountRepo = getCountOfUnknownMeasurement;
        this.unknownMeasurementRepo = getUnknownMeasurementRepo;
        this.deleteUnknownMeasurementRepo = bf700DeleteUnknownMeasurementRepo;
        this.assignUnknownMeasurementRepo = bF700AssignUnknownMeasurementDataRepo;
        this.deleteUserDataRepo = bF700DeleteUserDataRepo;
        this.goalsLogic = goalsLogic;
        this.userProfileLogic = userProfileLogic;
        this.thresholdRepo = setThresholdRepo;
        this.deviceMeasurementListener = deviceMeasurementListenerLogic;
        this.weightScaleHelper = weightScaleHelperLogic;
        this.wifiDataRepo = bF600GetWifiDataRepo;
        this.setWifiCredentialsRepo = bF600SetWifiCredentialsDataRepo;
        this.setWifiServerAddressRepo = bF600SetWifiServerAddressDataRepo;
        this.wifiConnectedRepo = bF600GetWifiConnectedDataRepo;
        this.weightMeasurementDatabaseRepo = weightMeasurementDatabaseRepo;
        this.weightScaleStatusRepo = weightScaleStatusRepo;
        this.setWifiConnectionRepo = bF600SetWifiConnectionDataRepo;
        this.setWifiDisconnectionRepo = bF600SetWifiDisconnectionDataRepo;
        this.setHeartRateSettingRepo = bF600SetHeartRateSettingRepo;
        this.wifiCertificateVersionRepo = bF980GetWifiCertificateVersion;
        this.updateCertificateRepo = bF980UpdateCertificateRepo;
    }

    /**
     * Writes only the given changedFields of user to the scale. loginBf600 runs first and needs a
     * stored profile for the device's type, or its null check throws. Its consent-code result is
     * discarded, so the write is attempted either way. On success user becomes the stored profile.
     * The result is (isUpdated, user), or (false, null) when no device is registered; no transfer
     * is started or completed here.
     */
    public final kotlin.Pair<Boolean, UserScaleData> updateUserData(DeviceType deviceType, UserScaleData user,
                                                              List<? extends ProfileField> changedFields) {
        BTDevice deviceHandler = bluetoothRepo.getRegisteredDevice(deviceType);
        if (deviceHandler != null) {
            loginBf600(deviceHandler);
            updateUserDataRepo.profile = user;
            updateUserDataRepo.steps = changedFields;
            // blockingGet waits on the current thread for the step's single result and rethrows
            // any error the Single emits.
            Boolean isUpdated = (Boolean) updateUserDataRepo.handleDevice(deviceHandler).blockingGet();
            // A null emission throws here, before the unboxing in the if below.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isUpdated, "isUpdated");
            if (isUpdated) {
                saveWeightScaleUser(user);
            }
            return new kotlin.Pair<>(isUpdated, user);
        }
        return new kotlin.Pair<>(false, null);
    }

    /**
     * Sends only PREGNANCY_TARA_MODE with userMode, using the stored profile of the device's type.
     * That profile must exist or the null check throws. completeTransfer runs at the end whether
     * or not startTransfer ran.
     */
    public final boolean updateUserMode(DeviceType deviceType, PregnancyMode userMode, boolean showProgressBar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userMode, "userMode");
        BTDevice deviceHandler = bluetoothRepo.getRegisteredDevice(deviceType);
        if (deviceHandler != null) {
            if (showProgressBar) deviceHandler.startTransfer();
            UserScaleData user = getWeightScaleUser(deviceHandler.deviceType());
            kotlin.jvm.internal.Intrinsics.checkNotNull(user);
            updateUserDataRepo.profile = user;
            updateUserDataRepo.steps = kotlin.collections.CollectionsKt.listOf(ProfileField.PREGNANCY_TARA_MODE);
            // Only this method sets mode in this class. The other callers of the step do not
            // change it.
            updateUserDataRepo.mode = userMode;
            Boolean isUpdated = (Boolean) updateUserDataRepo.handleDevice(deviceHandler).blockingGet();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isUpdated, "isUpdated");
            // The stored profile is replaced only when the write succeeded and showProgressBar is
            // true. With showProgressBar false the scale gets the new mode but the stored profile
            // keeps the old one.
            if (isUpdated && showProgressBar) {
                // The copy receives userMode as its mode argument, so later getWeightScaleUser
                // calls see the new mode.
                saveWeightScaleUser(UserScaleData.copy(user, 0L, null, 0L, null, null, null, 0, false, userMode, 1535));
            }
            deviceHandler.completeTransfer();
            return isUpdated;
        }
        return false;
    }

    /**
     * Writes TARGET_WEIGHT for the stored profile of the device's type, with the value from
     * calculateTargetWeight. Without a stored profile nothing is sent, and a false result is only
     * logged. syncMeasurements calls this after each BF600-series sync.
     */
    public final void updateTargetWeight(BTDevice deviceHandler) {
        UserScaleData user = getWeightScaleUser(deviceHandler.deviceType());
        if (user != null) {
            updateUserDataRepo.profile = user;
            updateUserDataRepo.calibration = calculateTargetWeight();
            updateUserDataRepo.steps = kotlin.collections.CollectionsKt.listOf(ProfileField.TARGET_WEIGHT);
            if (!(Boolean) updateUserDataRepo.handleDevice(deviceHandler).blockingGet()) {
                timber.log.Timber.Forest.d("updateTargetWeight failed for device " + deviceHandler + " (" + deviceHandler + ")");
            }
        }
    }

    /**
     * Static shortcut that treats the user as already on the scale and passes an empty known-user
     * list. A BF600-series call therefore skips user creation and goes straight to the
     * consent-code check and profile write.
     */
    public static kotlin.Pair addOrUpdateUserSimple(WeightScaleLogic weightScaleLogic,
                                              DeviceType deviceType,
                                              UserScaleData user,
                                              boolean showProgressBar) throws InterruptedException {
        return weightScaleLogic.addOrUpdateUser(
                deviceType,
                user,
                showProgressBar, true,
                kotlin.collections.EmptyList.INSTANCE);
    }

    /**
     * The BF600 test comes first, so a type reporting both series takes the BF600 path. That path
     * always gets isUserCreated false here, so the consent code is checked before any field is
     * written. Types in neither series give (false, null). scaleUsers is null-checked under the
     * name weightUsers.
     */
    public final kotlin.Pair<Boolean, UserScaleData> addOrUpdateUser(DeviceType deviceType,
                                              UserScaleData user,
                                              boolean showProgressBar,
                                              boolean userExistInScale,
                                              List<WeightUser> scaleUsers) throws InterruptedException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scaleUsers, "weightUsers");

        if (deviceType.isScaleSeriesBF600()) {
            return addOrUpdateBf600User(deviceType, user,
                    userExistInScale, false, showProgressBar, scaleUsers);
        } else if (deviceType.isScaleSeriesBF700()) {
            return addOrUpdateBf700User(deviceType, user,
                    userExistInScale, showProgressBar);
        } else {
            return new kotlin.Pair<>(false, null);
        }
    }

    /**
     * Creates a user (when existUser is false) or updates one on a BF600-series scale, and returns
     * (success, userData). Creation picks a random consent code and asks the scale for a new user
     * index. If the scale answers -1, the index is found by trying the code against candidate
     * indexes. Then the code is checked for userData's index (unless isUserCreated), the profile
     * is saved, and model-specific fields are written. userData is the caller's object, not a
     * copy, so uuid, consentCode and consentCodeError are written into it.
     */
    public final kotlin.Pair<Boolean, UserScaleData> addOrUpdateBf600User(DeviceType deviceType,
                                               UserScaleData userDataInput,
                                               boolean existUser,
                                               boolean isUserCreated,
                                               boolean showProgressBar,
                                               List<WeightUser> scaleUsers) throws InterruptedException {
        BTDevice deviceHandler = bluetoothRepo.getRegisteredDevice(deviceType);
        if (deviceHandler == null) return new kotlin.Pair<>(false, null);

        if (showProgressBar) deviceHandler.startTransfer();
        UserScaleData userData = userDataInput;
        boolean userHandledSuccessfully;

        if (!existUser) {
            // Any int can come out, including negative ones. The same value goes to the scale and
            // into the profile.
            int consentCode = kotlin.random.Random.Default.nextInt();
            Integer userId;
            // BF500 creates users through the V2 step and every other model through V1. Both take
            // the consent code in value.
            switch (deviceHandler.deviceType()) {
                case BF500:
                    timber.log.Timber.Forest.d("createUserForBf600Series V2");
                    createUserRepoV2.value = consentCode;
                    userId = (Integer) createUserRepoV2.handleDevice(deviceHandler).blockingGet();
                    break;
                default:
                    timber.log.Timber.Forest.d("createUserForBf600Series V1");
                    createUserRepo.value = consentCode;
                    userId = (Integer) createUserRepo.handleDevice(deviceHandler).blockingGet();
                    break;
            }
            // Fixed 2 s pause for these two models after the create step. It tests the deviceType
            // argument, not the handler's type.
            if (deviceType == DeviceType.BF105 || deviceType == DeviceType.BF1000) {
                Thread.sleep(2000L);
            }

            timber.log.Timber.Forest.d("Created UserIndex " + userId);

            // -1 is treated as "no answer", and the new index is recovered from the scale's user
            // list. A null userId skips this block and becomes uuid 0 below.
            if (userId != null && userId == -1) {
                timber.log.Timber.Forest.d("BF600 create user doesn't respond");
                List<WeightUser> userListOnScale = (List<WeightUser>) usersListRepo.handleDevice(deviceHandler).blockingGet();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userListOnScale, "userListOnScale");
                List<Integer> possibleUserIdList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(userListOnScale, 10));
                for (WeightUser item : userListOnScale) {
                    // WeightUser.uuid is a long and is narrowed to int, the type the consent-code
                    // step takes.
                    possibleUserIdList.add((int) item.uuid);
                }

                timber.log.Timber.Forest.d("userListOnScale " + userListOnScale);
                timber.log.Timber.Forest.d("possibleUserIdList " + possibleUserIdList);

                // Indexes of users the caller already knows on the scale, which are removed from
                // the candidates.
                List<Integer> userIdsOnScale = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(scaleUsers, 10));
                for (WeightUser user : scaleUsers) {
                    userIdsOnScale.add((int) user.uuid);
                }

                if (!userIdsOnScale.isEmpty()) {
                    // Example: the scale lists [1, 2, 3] and scaleUsers holds [1, 3], so minus
                    // leaves [2] and only index 2 is tried. With scaleUsers empty, every listed
                    // index stays a candidate.
                    possibleUserIdList = kotlin.collections.CollectionsKt.minus(possibleUserIdList, userIdsOnScale);
                    timber.log.Timber.Forest.d("possibleUserIdList2 " + possibleUserIdList);
                }

                // With no candidate left, index 1 is assumed and checked once with the new code. A
                // rejected check returns (false, userData) and nothing is saved.
                if (possibleUserIdList.isEmpty()) {
                    userId = 1;
                    consentCodeCheckRepo.retryCount = consentCode;
                    consentCodeCheckRepo.delayCount = userId;

                    if (!(Boolean) consentCodeCheckRepo.handleDevice(deviceHandler).blockingGet()) {
                        return new kotlin.Pair<>(false, userData);
                    }
                } else {
                    // Candidates are tried in list order with the new consent code. The first
                    // index the scale accepts stays in userId and the loop stops.
                    Iterator<Integer> multipleUserID = possibleUserIdList.iterator();
                    boolean isLastUserFound = false;
                    while (multipleUserID.hasNext()) {
                        userId = multipleUserID.next().intValue();

                        consentCodeCheckRepo.retryCount = consentCode;
                        consentCodeCheckRepo.delayCount = userId;
                        Boolean loginResult = (Boolean) consentCodeCheckRepo.handleDevice(deviceHandler).blockingGet();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loginResult, "loginResult");
                        if (loginResult) {
                            timber.log.Timber.Forest.d("Last user created with this index " + userId);
                            isLastUserFound = true;
                            break;
                        }
                    }

                    // No index accepted the code, so this returns (false, userData) before uuid
                    // and consentCode are written.
                    if (!isLastUserFound) {
                        return new kotlin.Pair<>(false, userData);
                    }
                }
            }

            // userId is either the index from the create step or the one found above; null becomes
            // 0.
            userData.uuid = userId != null ? userId.intValue() : 0L;
            userData.consentCode = consentCode;
            userData.consentCodeError = false;
            // 1 s pause after creation, before the consent-code check below.
            Thread.sleep(1000L);
        }

        // A consent code of 0 counts as unset. The code from the stored profile of the device's
        // type is used instead when one is stored.
        if (userData.consentCode == 0) {
            UserScaleData loadedUser = getWeightScaleUser(deviceHandler.deviceType());
            if (loadedUser != null) {
                userData.consentCode = loadedUser.consentCode;
                userData.consentCodeError = false;
            }
        }

        timber.log.Timber.Forest.d("addUpdateBF600 isPinAlreadyChecked " + isUserCreated);
        Boolean result;
        // With isUserCreated true the check is skipped and counts as passed.
        if (isUserCreated) {
            result = true;
        } else {
            timber.log.Timber.Forest.d("Check Consent Code " + userData.consentCode);
            consentCodeCheckRepo.retryCount = userData.consentCode;
            // uuid is narrowed to int for the step, as in loginBf600.
            consentCodeCheckRepo.delayCount = (int) userData.uuid;
            result = (Boolean) consentCodeCheckRepo.handleDevice(deviceHandler).blockingGet();
        }

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "loginResult");
        // A rejected check skips both saving and writing. The sleep and transfer completion below
        // still run, and the result is (false, userData).
        if (result) {
            // Saving first also points updateUserDataRepo.profile at userData through
            // saveWeightScaleUser.
            saveWeightScaleUser(userData);
            // A second startTransfer before the writes; completeTransfer is still called only
            // once, at the end.
            if (showProgressBar) deviceHandler.startTransfer();

            updateUserDataRepo.profile = userData;
            updateUserDataRepo.calibration = calculateTargetWeight();
            List<ProfileField> valueChanges;
            // Field list by model: BF105 and BF1000 send INITIAL and TARGET_WEIGHT; GS435 sends
            // only HEIGHT; BF700, BF710, BF720, BF850 and BF950 send INITIAL without a target
            // weight; every other type sends birth date, gender, height and activity level. BF105
            // and BF1000 also appear in the third test, but the first test already takes them.
            if (deviceType == DeviceType.BF105 || deviceType == DeviceType.BF1000) {
                valueChanges = kotlin.collections.CollectionsKt.listOf(new ProfileField[]{ProfileField.BIRTH_DATE, ProfileField.GENDER, ProfileField.HEIGHT, ProfileField.ACTIVITY_LEVEL, ProfileField.INITIAL, ProfileField.TARGET_WEIGHT});
            } else if (deviceType == DeviceType.GS435) {
                valueChanges = kotlin.collections.CollectionsKt.listOf(ProfileField.HEIGHT);
            } else if (deviceType == DeviceType.BF700 || deviceType == DeviceType.BF710 ||
                    deviceType == DeviceType.BF720 ||
                    deviceType == DeviceType.BF105 ||
                    deviceType == DeviceType.BF850 || deviceType == DeviceType.BF950 ||
                    deviceType == DeviceType.BF1000) {
                valueChanges = kotlin.collections.CollectionsKt.listOf(new ProfileField[]{ProfileField.BIRTH_DATE, ProfileField.GENDER, ProfileField.HEIGHT, ProfileField.ACTIVITY_LEVEL, ProfileField.INITIAL});
            } else {
                valueChanges = kotlin.collections.CollectionsKt.listOf(new ProfileField[]{ProfileField.BIRTH_DATE, ProfileField.GENDER, ProfileField.HEIGHT, ProfileField.ACTIVITY_LEVEL});
            }

            updateUserDataRepo.steps = valueChanges;
            Object updateResult = updateUserDataRepo.handleDevice(deviceHandler).blockingGet();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(updateResult, "bF600UpdateUserDataRepo.…ice(device).blockingGet()");
            userHandledSuccessfully = (Boolean) updateResult;
            // BF850 and BF950 get a second write of INITIAL alone one second later. Its result
            // does not change userHandledSuccessfully.
            if (kotlin.collections.CollectionsKt.listOf(new DeviceType[]{DeviceType.BF850, DeviceType.BF950}).contains(deviceType)) {
                Thread.sleep(1000L);
                updateUserDataRepo.profile = userData;
                updateUserDataRepo.calibration = calculateTargetWeight();
                updateUserDataRepo.steps = kotlin.collections.CollectionsKt.listOf(ProfileField.INITIAL);
                updateUserDataRepo.handleDevice(deviceHandler).blockingGet();
            }

            // For an existing user the profile is saved again after the write; a new user was
            // already saved above.
            if (existUser) {
                saveWeightScaleUser(userData);
            }

        } else {
            userHandledSuccessfully = false;
        }

        // This pause runs on both success and failure, before the transfer is completed.
        Thread.sleep(1000L);
        if (showProgressBar) deviceHandler.completeTransfer();
        return new kotlin.Pair<>(userHandledSuccessfully, userData);
    }

    /**
     * Writes user to a BF700-series scale with verifyFlag taken from userExistInScale, then saves
     * user as the stored profile. The step's result is discarded, so a registered device always
     * gives (true, user); no device gives (false, null).
     */
    public final kotlin.Pair<Boolean, UserScaleData> addOrUpdateBf700User(DeviceType deviceType,
                                              UserScaleData user,
                                              boolean userExistInScale,
                                              boolean showProgressBar) {
        BTDevice deviceHandler = bluetoothRepo.getRegisteredDevice(deviceType);
        if (deviceHandler == null) return new kotlin.Pair<>(false, null);
        if (showProgressBar) deviceHandler.startTransfer();

        addUserDataRepo.userData = user;
        addUserDataRepo.verifyFlag = userExistInScale;
        addUserDataRepo.handleDevice(deviceHandler).blockingGet();
        saveWeightScaleUser(user);
        if (showProgressBar) deviceHandler.completeTransfer();
        return new kotlin.Pair<>(true, user);
    }

    /**
     * Checks the stored profile's consent code against its user index on the scale. With no
     * profile stored for the device's type, the null check throws. The boolean result of the check
     * is dropped.
     */
    public final void loginBf600(BTDevice deviceHandler) {
        UserScaleData user = getWeightScaleUser(deviceHandler.deviceType());
        kotlin.jvm.internal.Intrinsics.checkNotNull(user);
        timber.log.Timber.Forest.d("bf600Login " + user);
        checkConsentCode(deviceHandler, (int) user.uuid, user.consentCode);
    }

    /**
     * Returns the scale's verdict for userId and consentCode. Step errors are rethrown by
     * blockingGet, and a null result throws from the check below.
     */
    public final boolean checkConsentCode(BTDevice deviceHandler, int userId, int consentCode) {
        consentCodeCheckRepo.retryCount = consentCode;
        consentCodeCheckRepo.delayCount = userId;
        Object result = consentCodeCheckRepo.handleDevice(deviceHandler).blockingGet();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "bF600ConsentCodeCheckRep…e(btDevice).blockingGet()");
        return (Boolean) result;
    }

    /**
     * Rewrites the stored profile for the device type through copy. When no profile is
     * stored, nothing happens.
     */
    public final void clearUserData(ScaleUserMatchData matchedUserInfo) {
        DeviceType deviceType = matchedUserInfo.deviceType;
        // The match data must carry a device type, or the null check throws.
        kotlin.jvm.internal.Intrinsics.checkNotNull(deviceType);
        UserScaleData user = getWeightScaleUser(deviceType);
        if (user != null) {
            saveWeightScaleUser(UserScaleData.copy(user, 0L, null, 0L, null, null, null, 0, false, null, 1791));
        }
    }

    /**
     * Checks consentCode against the user's index on the scale, but only for the types listed in
     * the switch. Any other type returns false without a check. The transfer is started and
     * completed for every registered device; without one the result is false.
     */
    public final boolean verifyConsentCode(WeightUser user, int consentCode, DeviceType deviceType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        boolean consentCodeStatus = false;
        BTDevice deviceHandler = bluetoothRepo.getRegisteredDevice(deviceType);
        if (deviceHandler != null) {
            deviceHandler.startTransfer();
            boolean isBf600Device = false;
            // This is an explicit list of types rather than isScaleSeriesBF600, so a new type must
            // be added here to get the check.
            switch (deviceType) {
                case BF500:
                case BF720:
                case BF850:
                case BF950:
                case BF1000:
                case BF980:
                case GS435:
                case BF600:
                case BF405:
                case BF915:
                case BF105:
                case SRBF1:
                    isBf600Device = true;
                    break;
            }

            if (isBf600Device) {
                consentCodeStatus = checkConsentCode(deviceHandler, (int) user.uuid, consentCode);
            }
            deviceHandler.completeTransfer();
        }

        return consentCodeStatus;
    }

    /**
     * Decides whether the app user's profile differs from the scale's entry for the stored user
     * index. A populated ScaleUserMatchData marks a mismatch that overwriteUserOnScale can
     * resolve; an empty one means nothing to do. Empty is returned when no profile is stored, its
     * shouldCheckUserMatch is false, the scale list is null or empty, the stored index is absent
     * from the scale, the profiles match, or another scale user already has the app's initials.
     */
    public final ScaleUserMatchData compareScaleUsers(DeviceType deviceType, List<WeightUser> userOnScale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "deviceType");

        WeightUser scaleUser = null;
        // A null list makes the method read the users from the scale itself without a progress
        // transfer. That read can also return null, which leads to the empty result.
        List<WeightUser> userListOnScale = userOnScale == null ? getUsersOnScale(deviceType, false) : userOnScale;
        UserScaleData userScaleDataForScale = getWeightScaleUser(deviceType);
        if (userScaleDataForScale != null) {
            scaleUser = ScaleUserDataMapper.toWeightUser(userScaleDataForScale);
        }
        timber.log.Timber.Forest.d("userScaleData " + userScaleDataForScale);

        if (userScaleDataForScale != null && userListOnScale != null && !userListOnScale.isEmpty() && scaleUser != null && userScaleDataForScale.shouldCheckUserMatch) {
            Iterator<WeightUser> scaleUserOnScale = userListOnScale.iterator();

            WeightUser scaleUserOnScale2 = null;
            while (scaleUserOnScale.hasNext()) {
                WeightUser u = scaleUserOnScale.next();
                // The scale entry is matched by index (uuid), not by initials.
                if (u.uuid == scaleUser.uuid) {
                    scaleUserOnScale2 = u;
                    break;
                }
            }

            WeightUser mainScaleUser = scaleUserOnScale2;
            if (mainScaleUser != null) {
                UserSettingsData appUserData = userProfileLogic.getUserSettings();
                Gender appUserGender = userProfileLogic.getUserGender();

                // Missing app settings fall back to height 0, birth date 0 and empty initials, and
                // these fallbacks take part in the comparison.
                Integer height = appUserData.bodyHeight;
                int appUserHeight = height != null ? height.intValue() : 0;
                Long birthDate = appUserData.birthDate;
                long appUserBirthDate = birthDate != null ? birthDate.longValue() : 0L;
                String initials = appUserData.initials;
                String appUserInitials = initials == null ? "" : initials;

                // appUser is the stored profile's WeightUser with the app's birth date, height and
                // gender passed into copy. matchesDevice then compares it with the scale's entry,
                // and the comparison depends on deviceType.
                WeightUser appUser = WeightUser.copy(scaleUser, null, appUserBirthDate, appUserHeight, appUserGender, 35);
                boolean isAppUserSyncedWithScale = appUser.matchesDevice(deviceType, mainScaleUser);

                // For the multi-user models the initials are compared separately. If the scale
                // still holds the stored profile's initials but the app's initials have changed,
                // the app initials go into appUser and the user counts as out of sync. Example:
                // stored "AB", scale "AB", app "CD" gives a mismatch.
                if (isAppUserSyncedWithScale && (deviceType == DeviceType.BF700 || deviceType == DeviceType.BF710 || deviceType == DeviceType.BF720 || deviceType == DeviceType.BF105 || deviceType == DeviceType.BF850 || deviceType == DeviceType.BF950 || deviceType == DeviceType.BF1000) && kotlin.jvm.internal.Intrinsics.areEqual(scaleUser.initials, mainScaleUser.initials) && !kotlin.jvm.internal.Intrinsics.areEqual(appUserInitials, mainScaleUser.initials)) {
                    appUser = WeightUser.copy(appUser, appUserInitials, 0L, 0, null, 61);
                    isAppUserSyncedWithScale = false;
                }

                boolean isAppUserIdentifiedByInitialsOnScale = false;
                if (!isAppUserSyncedWithScale) {
                    Iterator<WeightUser> initialsUser = userListOnScale.iterator();

                    WeightUser initialUser = null;
                    while (initialsUser.hasNext()) {
                        WeightUser u = initialsUser.next();
                        // If another scale entry (a different index) already carries the app's
                        // initials, the app user counts as identified on the scale and no match
                        // data is returned.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(u.initials, appUserInitials) && u.uuid != scaleUser.uuid) {
                            initialUser = u;
                            break;
                        }
                    }

                    isAppUserIdentifiedByInitialsOnScale = initialUser != null;
                }

                if (!isAppUserSyncedWithScale && !isAppUserIdentifiedByInitialsOnScale) {
                    boolean hasMoreUsersThanDefault;
                    // hasMoreUsersThanDefault is true for the seven types listed here and false
                    // for every other type.
                    switch (deviceType) {
                        case BF105:
                        case BF700:
                        case BF710:
                        case BF720:
                        case BF850:
                        case BF950:
                        case BF1000:
                            hasMoreUsersThanDefault = true;
                            break;
                        default:
                            hasMoreUsersThanDefault = false;
                    }

                    ScaleUserMatchData matchData = new ScaleUserMatchData(deviceType, hasMoreUsersThanDefault, appUser, mainScaleUser);
                    timber.log.Timber.Forest.d("compareScaleUsersWithAppUser " + matchData);
                    return matchData;
                } else {
                    return new ScaleUserMatchData();
                }
            } else {
                return new ScaleUserMatchData();
            }
        } else {
            return new ScaleUserMatchData();
        }
    }

    /**
     * Deletes the given unknown-measurement indexes on the scale and returns the step's result, or
     * null when no device is registered. deviceMeasurementListener is stopped for the type before
     * the delete step runs.
     */
    public final Boolean deleteUnknownMeasurements(DeviceType deviceType, List<Integer> unknownMeasurementIds) {
        Boolean isCompleted = null;
        BTDevice deviceHandler = bluetoothRepo.getRegisteredDevice(deviceType);
        if (deviceHandler != null) {
            deviceMeasurementListener.stopListener(deviceType);
            deleteUnknownMeasurementRepo.unknownMeasurementIndexes = unknownMeasurementIds;
            isCompleted = (Boolean) deleteUnknownMeasurementRepo.handleDevice(deviceHandler).blockingGet();
            deviceMeasurementListener.stopListener(deviceType);
        }

        return isCompleted;
    }

    /**
     * With an enabled goal, returns its target weight rounded to the nearest int, flagged true.
     * Otherwise it returns a weight derived from the stored height, flagged false. Example: an
     * enabled goal of 70.6 gives (true, 71). No enabled goal and a height of 180 cm gives 22 × 1.8
     * × 1.8 = 71.28, truncated to 71, flagged false. With no height stored the value is 0.
     */
    public final DefaultGoalModel calculateTargetWeight() {
        Goal goal = goalsLogic.getGoal();
        DefaultGoalModel targetWeight;
        if (goal != null && goal.enabled) {
            targetWeight = new DefaultGoalModel(true, kotlin.math.MathKt.roundToInt(goal.targetWeight));
        } else {
            // weight at a BMI of 22 for the user's height
            Integer bodyHeight = userProfileLogic.getUserSettings().bodyHeight;
            double heightInMeters = (bodyHeight != null ? bodyHeight.intValue() : 0) / 100.0;
            targetWeight = new DefaultGoalModel(false, (int) (22 * heightInMeters * heightInMeters));
        }
        return targetWeight;
    }

    /**
     * Reads a MAC address out of the payload from bluetoothRepo. Returns an empty string when the
     * payload is missing, has 9 or fewer bytes, or parsing throws.
     */
    public final String getMacAddress() {
        try {
            String mac = "";
            byte[] manufacturerSpecificData = bluetoothRepo.getPayload();
            timber.log.Timber.Forest.d("getMacAddressFromManufacturerData, manufacturerSpecificData: " + manufacturerSpecificData);
            // Index 9 is the last byte read, so at least 10 bytes are needed.
            if (manufacturerSpecificData == null || manufacturerSpecificData.length <= 9) {
                return mac;
            } else {
                // the MAC address is stored from offset 4 in reversed byte order
                byte[] rawMac = new byte[6];
                byte[] mac2 = new byte[6];

                for (int i = 0; i < 6; i++) {
                    rawMac[i] = manufacturerSpecificData[i + 4];
                }

                // Example: payload bytes 4 to 9 of 11 22 33 44 55 66 become mac2 = 66 55 44 33 22
                // 11 before the hex conversion.
                for (int i = 0, j = 0; i < 6; i++, j++) {
                    mac2[5 - j] = rawMac[i];
                }

                timber.log.Timber.Forest.d("mac: " + rawMac + " , toHex: " + PairingHelper.bytesToHex(rawMac) +
                        " , inverted: " + mac2 + " (result), to hex and trimmed: " +
                        kotlin.text.StringsKt.trim((CharSequence) PairingHelper.bytesToHex(mac2)).toString());

                // The hex string from PairingHelper.bytesToHex is trimmed of surrounding
                // whitespace before it is returned.
                return kotlin.text.StringsKt.trim((CharSequence) PairingHelper.bytesToHex(mac2)).toString();
            }
        } catch (Exception e) {
            timber.log.Timber.Forest.d("getMacAddressFromManufacturerData, could not parse mac address from manufacturer data, " + e);
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The BF980's Wi-Fi module: its certificate is updated when the scale reports a version other
     * than the app's current one (01.01), as the pairing's user-data step does. Without a
     * registered BF980 or a reported version nothing is written.
     */
    public final void checkAndUpdateCertificateOnScale() {
        timber.log.Timber.Forest.d("checkAndUpdateCertificateOnScale");
        BTDevice scaleDevice = bluetoothRepo.getRegisteredDevice(DeviceType.BF980);
        if (scaleDevice == null) {
            return;
        }
        // The version step's result may be null; version is then null and no update runs.
        app.model2.CertificateVersion certVersion = wifiCertificateVersionRepo.handleDevice(scaleDevice).blockingGet();
        String version = certVersion != null ? certVersion.version : null;
        timber.log.Timber.Forest.d("Certificate - scaleCertificateVersion " + certVersion);
        if (version != null && !version.equals("01.01")) {
            // The update step's result is only logged; nothing here depends on it.
            timber.log.Timber.Forest.d("Update " + updateCertificateRepo.handleDevice(scaleDevice).blockingGet());
        }
    }

    /**
     * Reads a status object for the registered device. BF600 series read settings, battery and,
     * for BF950 only, the pregnancy or tara mode into a WeightScaleStatus, using battery 0,
     * threshold 0 and KILOGRAM when a read is null. BF700 series pass the stored profile's index
     * (null without a profile) and return the step's status. Returns null without a device or for
     * other types. completeTransfer runs for any registered device, though no transfer is started
     * here.
     */
    public final CircleStyle getScaleStatus(DeviceType deviceType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        CircleStyle scaleStatus = null;

        BTDevice device = bluetoothRepo.getRegisteredDevice(deviceType);
        if (device != null) {
            if (deviceType.isScaleSeriesBF600()) {
                SettingsModel scaleSettings = (SettingsModel) readSettingsInfoRepo.handleDevice(device).blockingGet();
                Integer batteryStatus = (Integer) batteryInfoRepo.handleDevice(device).blockingGet();

                PregnancyMode userMode = null;
                if (deviceType == DeviceType.BF950) {
                    userMode = (PregnancyMode) readPregnancyTaraInfoRepo.handleDevice(device).blockingGet();
                }

                int battery = batteryStatus != null ? batteryStatus.intValue() : 0;
                float weightThreshold = scaleSettings != null ? scaleSettings.weightThreshold : 0.0F;
                WeightUnit unit;
                if (scaleSettings == null || (unit = scaleSettings.unit) == null) {
                    unit = WeightUnit.KILOGRAM;
                }

                // The unit is stored as its numeric code from getCode.
                int unitCode = unit.getCode();
                scaleStatus = new WeightScaleStatus(battery, weightThreshold, unitCode, userMode);
            } else if (deviceType.isScaleSeriesBF700()) {
                UserInfoSyncTask syncTask = scaleStatusRepo;
                UserScaleData user = getWeightScaleUser(device.deviceType());
                Long userId = null;
                syncTask.userId = user != null ? Long.valueOf(user.uuid) : userId;
                scaleStatus = (CircleStyle) scaleStatusRepo.handleDevice(device).blockingGet();
            }

            timber.log.Timber.Forest.d("scale status " + scaleStatus);
            device.completeTransfer();
        }

        return scaleStatus;
    }

    /**
     * Reads the user list from the scale. BF600 series use one step. BF700 series read a base
     * list, retry once if it comes back empty, then pass it to a second step that returns the
     * WeightUser entries. Returns null without a device, for other types, or when the BF700 list
     * is still empty after the retry.
     */
    public final List<WeightUser> getUsersOnScale(DeviceType deviceType, boolean showProgressBar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        BTDevice deviceHandler = bluetoothRepo.getRegisteredDevice(deviceType);
        if (deviceHandler != null) {
            if (showProgressBar) deviceHandler.startTransfer();

            Single users;
            if (deviceType.isScaleSeriesBF600()) {
                users = usersListRepo.handleDevice(deviceHandler);
            } else {
                if (!deviceType.isScaleSeriesBF700()) {
                    if (showProgressBar) deviceHandler.completeTransfer();
                    return null;
                }
                List usersList = (List) bf700UsersListRepo.handleDevice(deviceHandler).blockingGet();
                if (usersList.isEmpty()) {
                    // Only one retry is made; a second empty result ends the method with null.
                    usersList = (List) bf700UsersListRepo.handleDevice(deviceHandler).blockingGet();
                }

                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(usersList, "usersList");
                if (usersList.isEmpty()) {
                    return null;
                }
                // The second step takes the base list as its input through serviceList.
                additionalUserInfoRepo.serviceList = usersList;
                users = additionalUserInfoRepo.handleDevice(deviceHandler);
            }

            // Both series block here; the BF600 Single was only created above.
            return (List<WeightUser>) users.blockingGet();
        }

        return null;
    }

    /**
     * showProgressBar here registers the device type with weightScaleStatusRepo instead of
     * starting a transfer. A BleCannotSetCharacteristicNotificationException thrown while setting the date and time becomes false. Types
     * outside both series return false.
     */
    public final boolean initializeWeightScale(DeviceType deviceType, boolean showProgressBar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "deviceType");

        BTDevice deviceHandler = bluetoothRepo.getRegisteredDevice(deviceType);
        if (deviceHandler != null) {
            if (showProgressBar) weightScaleStatusRepo.registerDevice(deviceType);

            timber.log.Timber.Forest.d("initializeWeightScale " + deviceHandler.name);

            Boolean res;
            if (deviceType.isScaleSeriesBF600()) {
                timber.log.Timber.Forest.d("BHM-3888 WeighScaleLogic initializeWeightScale -> bF600SetDateTimeRepo handleDevice bf600 series");

                try {
                    res = (Boolean) setDateTimeRepo.handleDevice(deviceHandler).blockingGet();
                } catch (com.polidea.rxandroidble2.exceptions.BleCannotSetCharacteristicNotificationException exception) {
                    timber.log.Timber.Forest.d("scale initial set time error");
                    timber.log.Timber.Forest.e(exception);
                    res = false;
                }
            } else if (deviceType.isScaleSeriesBF700()) {
                res = (Boolean) initializeCommunicationRepo.handleDevice(deviceHandler).blockingGet();
            } else {
                res = false;
            }

            // A null result from either step throws here.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(res, "result");
            return res;
        }

        return false;
    }

    /**
     * Copies the app user's initials, birth date, height and gender from the match data into the
     * stored profile, then writes it to the scale as an existing user without a progress transfer.
     * appUser, deviceType and a stored profile are all required; a missing one throws from its
     * null check. The write's result is discarded, and afterwards the device's syncState gets
     * SEARCHING if the device is still registered.
     */
    public final void overwriteUserOnScale(ScaleUserMatchData matchedUserInfo) throws InterruptedException {
        WeightUser appUser = matchedUserInfo.appUser;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appUser);
        DeviceType deviceType = matchedUserInfo.deviceType;
        kotlin.jvm.internal.Intrinsics.checkNotNull(deviceType);
        UserScaleData userScaleData = getWeightScaleUser(deviceType);
        kotlin.jvm.internal.Intrinsics.checkNotNull(userScaleData);

        userScaleData = UserScaleData.copy(userScaleData, 0L, appUser.initials, appUser.birthDate, appUser.height, appUser.gender, null, 0, false, (PregnancyMode) null, 1987);

        timber.log.Timber.Forest.d("overwriteUserOnScale  " + userScaleData);
        // This goes through addOrUpdateUserSimple, so a BF600-series scale gets a consent-code
        // check and then the model's field list.
        addOrUpdateUserSimple(this, matchedUserInfo.deviceType, userScaleData, false);
        BTDevice deviceHandler = bluetoothRepo.getRegisteredDevice(matchedUserInfo.deviceType);
        if (deviceHandler != null) {
            deviceHandler.syncState.onNext(DeviceConnectionState.SEARCHING);
        }
    }

    /**
     * Deletes the app user from the scale after stopping the series' measurement listener, and
     * returns the step's result. Returns null without a device or for types outside both series.
     */
    public final Boolean deleteUser(DeviceType deviceType, boolean showProgressBar) throws InterruptedException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        BTDevice deviceHandler = bluetoothRepo.getRegisteredDevice(deviceType);
        if (deviceHandler != null) {
            stopDeviceListener(deviceType);
            Single<Boolean> result;
            if (deviceType.isScaleSeriesBF600()) {
                // BF600 series log in with the stored consent code first, except a BF980 with
                // showProgressBar true. A BF980 with showProgressBar false logs in and then waits
                // 1.5 s.
                if (deviceType != DeviceType.BF980 || !showProgressBar) {
                    loginBf600(deviceHandler);
                }

                if (deviceType == DeviceType.BF980 && !showProgressBar) {
                    Thread.sleep(1500L);
                }

                result = deleteUserRepo.handleDevice(deviceHandler);
            } else {
                if (!deviceType.isScaleSeriesBF700()) {
                    return null;
                }

                // The BF700 delete step receives the stored profile, which is null when none is
                // stored.
                deleteUserDataRepo.settings = getWeightScaleUser(deviceHandler.deviceType());
                result = deleteUserDataRepo.handleDevice(deviceHandler);
            }

            return result.blockingGet();
        }

        return null;
    }

    /**
     * Reads the scale's Wi-Fi connection state, or returns null without a device.
     */
    public final WifiConnectionState getConnectionState(DeviceType deviceType, boolean showProgressBar) {
        BTDevice deviceHandler = bluetoothRepo.getRegisteredDevice(deviceType);
        if (deviceHandler != null) {
            if (showProgressBar) {
                deviceHandler.startTransfer();
            }

            WifiConnectionState result = (WifiConnectionState) wifiConnectedRepo.handleDevice(deviceHandler).blockingGet();
            // reset() runs after every read, before the result is returned.
            wifiConnectedRepo.reset();
            if (showProgressBar) {
                deviceHandler.completeTransfer();
            }
            return result;
        }
        return null;
    }

    /**
     * Lists the Wi-Fi networks the scale reports, or returns null without a device. Unlike the
     * state read, this step is not reset afterwards.
     */
    public final List<WifiData> getWifiNetworkList(DeviceType deviceType, boolean showProgressBar) {
        BTDevice deviceHandler = bluetoothRepo.getRegisteredDevice(deviceType);
        if (deviceHandler != null) {
            if (showProgressBar) {
                deviceHandler.startTransfer();
            }

            List<WifiData> result = (List<WifiData>) wifiDataRepo.handleDevice(deviceHandler).blockingGet();
            if (showProgressBar) {
                deviceHandler.completeTransfer();
            }
            return result;
        }
        return null;
    }

    /**
     * Stores userData through saveProfile and points updateUserDataRepo at it, so the next profile
     * write sends this object.
     */
    public final void saveWeightScaleUser(UserScaleData userData) {
        weightScaleStatusRepo.saveProfile(userData);

        timber.log.Timber.Forest.d("saveWeightScaleUser " + userData);
        updateUserDataRepo.profile = userData;
    }

    /**
     * Returns true without writing when the scale already reports DISCONNECTED. Otherwise it runs
     * the disconnect step, resets it and returns its result; null without a device. The state read
     * brackets its own transfer, so with showProgressBar true a transfer is started and completed
     * twice.
     */
    public final Boolean disconnectWifi(DeviceType deviceType, boolean showProgressBar) {
        BTDevice deviceHandler = bluetoothRepo.getRegisteredDevice(deviceType);
        if (deviceHandler != null) {
            if (getConnectionState(deviceType, showProgressBar) == WifiConnectionState.DISCONNECTED) {
                return true;
            } else {
                if (showProgressBar) deviceHandler.startTransfer();
                Boolean disconnected = (Boolean) setWifiDisconnectionRepo.handleDevice(deviceHandler).blockingGet();
                setWifiDisconnectionRepo.reset();
                if (showProgressBar) deviceHandler.completeTransfer();
                return disconnected;
            }
        } else {
            return null;
        }
    }

    /**
     * One listener is stopped, chosen by series; other types do nothing.
     */
    public final void stopDeviceListener(DeviceType deviceType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        timber.log.Timber.Forest.d("stopDeviceListener deviceType: " + deviceType);
        if (deviceType.isScaleSeriesBF600()) {
            measurementListener.disposeSubscriptions();
        } else if (deviceType.isScaleSeriesBF700()) {
            deviceMeasurementListener.stopListener(deviceType);
        }
    }

    /**
     * Returns the profile stored for deviceType, or null when none is stored. Most operations in
     * this class start from it.
     */
    public final UserScaleData getWeightScaleUser(DeviceType deviceType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        UserScaleData user = weightScaleStatusRepo.findProfile(deviceType);
        timber.log.Timber.Forest.d("getWeightScaleUser " + user);
        return user;
    }

    /**
     * Writes the data-server address (isDataServer true) or the firmware address (false) to the
     * scale and returns the step's result; null without a device. Afterwards the step's inputs go
     * back to defaults: isDataServer true, both addresses empty, packages cleared and any
     * addressDisposable disposed. None of these values carry into the next call.
     */
    public final Boolean setWifiServerAddress(DeviceType deviceType, boolean showProgressBar, boolean isDataServer) {
        BTDevice deviceHandler = bluetoothRepo.getRegisteredDevice(deviceType);
        if (deviceHandler != null) {
            if (showProgressBar) {
                deviceHandler.startTransfer();
            }
            ServerAddressStep addressStep = setWifiServerAddressRepo;
            addressStep.isDataServer = isDataServer;

            if (isDataServer) {
                addressStep.dataAddress = "https://wifi-api.scale-cloud.example/api/v1.1/wifiScale?code=";
            } else {
                addressStep.otaAddress = "https://wifi-storage.scale-cloud.example/firmware/bf980.bin";
            }

            Boolean result = (Boolean) addressStep.handleDevice(deviceHandler).blockingGet();

            setWifiServerAddressRepo.isDataServer = true;
            setWifiServerAddressRepo.dataAddress = "";
            setWifiServerAddressRepo.otaAddress = "";
            setWifiServerAddressRepo.packages.clear();
            Disposable addressDisposable = setWifiServerAddressRepo.addressDisposable;
            if (addressDisposable != null) {
                addressDisposable.dispose();
            }

            if (showProgressBar) {
                deviceHandler.completeTransfer();
            }
            return result;
        }

        return null;
    }

    /**
     * Moves measurements from the scale into weightMeasurementDatabaseRepo and returns how many
     * were stored. BF600 series take them from the listener's collected map. BF700 series read
     * them through userMeasurementsRepo and then delete them on the scale. Other types return an
     * OK result with an empty map.
     */
    public final MeasurementDayData syncMeasurements(BTDevice deviceHandler, boolean showProgressBar) throws InterruptedException {
        timber.log.Timber.Forest.d("syncWeightScaleDevice " + deviceHandler.deviceType());
        MeasurementDayData dayData;
        if (deviceHandler.deviceType().isScaleSeriesBF600()) {
            deviceHandler.startTransfer();
            // With showProgressBar true the method waits 10 s for measurements to arrive through
            // the listener's current subscription.
            if (showProgressBar) Thread.sleep(10000L);
            UserScaleData user = getWeightScaleUser(deviceHandler.deviceType());
            kotlin.jvm.internal.Intrinsics.checkNotNull(user);
            // With forceSync set or showProgressBar false, the listener is marked unsubscribed,
            // disposed and subscribed again, and only then is the consent code checked.
            if (forceSync || !showProgressBar) {
                measurementListener.subscribed = false;
                measurementListener.disposeSubscriptions();
                measurementListener.handleDevice(deviceHandler).blockingGet();
                checkConsentCode(deviceHandler, (int) user.uuid, user.consentCode);
            }
            // Everything the listener has collected so far, copied into a list.
            Collection<WeightMeasurement> receivedMeasurements = measurementListener.devices.values();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(receivedMeasurements, "receivedMeasurementList.values");
            List<WeightMeasurement> measurements = kotlin.collections.CollectionsKt.toList(receivedMeasurements);

            // In pregnancy mode each measurement is copied with zeros in the three float slots of
            // copy before saving.
            if (user.userMode == PregnancyMode.PREGNANCY) {
                List<WeightMeasurement> pregnancyMeasurements = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(measurements, 10));

                for (WeightMeasurement measurement : measurements) {
                    pregnancyMeasurements.add(WeightMeasurement.copy(measurement,
                            null,
                            Float.valueOf(0.0F),
                            Float.valueOf(0.0F),
                            null, null,
                            Float.valueOf(0.0F),
                            null, 64999));
                }

                measurements = kotlin.collections.CollectionsKt.toList(pregnancyMeasurements);
                timber.log.Timber.Forest.d("syncBf600Data PREGNANCY " + measurements);
            }

            // The size of the list replaceAll returns becomes the count in the result.
            List<WeightMeasurement> savedMeasurements = weightMeasurementDatabaseRepo.replaceAll(weightScaleHelper.calculateMissingData(deviceHandler.deviceType(), measurements));
            measurementListener.removeDevices(measurements);
            measurementListener.subscribed = false;
            deviceHandler.completeTransfer();
            // The target weight is written after the transfer is completed.
            updateTargetWeight(deviceHandler);
            dayData = new MeasurementDayData(savedMeasurements.size(), MeasurementDayData.DateStatus.OK);
        } else if (deviceHandler.deviceType().isScaleSeriesBF700()) {
            // BF700: the scale is reinitialized, then the stored profile (possibly null) selects
            // whose measurements are read.
            initializeWeightScale(deviceHandler.deviceType(), false);
            UserScaleData user = getWeightScaleUser(deviceHandler.deviceType());
            userMeasurementsRepo.config = user;
            List weightMeasurements = (List) userMeasurementsRepo.handleDevice(deviceHandler).blockingGet();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(weightMeasurements, "weightMeasurements");
            weightMeasurementDatabaseRepo.replaceAll(weightScaleHelper.calculateMissingData(deviceHandler.deviceType(), weightMeasurements));
            // The delete on the scale runs only when at least one measurement was read.
            if (!weightMeasurements.isEmpty()) {
                deleteUserMeasurementsRepo.listener = user;
                deleteUserMeasurementsRepo.handleDevice(deviceHandler).blockingGet();
            }

            dayData = new MeasurementDayData(weightMeasurements.size(), MeasurementDayData.DateStatus.OK);
        } else {
            dayData = new MeasurementDayData(MeasurementDayData.DateStatus.OK, kotlin.collections.MapsKt.emptyMap(), null);
        }

        return dayData;
    }

    /**
     * Triggers a new measurement for userScaleData and stores it. For BF700 series, a successful
     * trigger is followed by read-back, storing and deleting on the scale. SUCCESS is returned
     * even when the trigger gave false, and FAILED only when the read-back is null or empty. For
     * BF600 series, the indications are parsed into one WeightMeasurement and stored, and the
     * step's result is returned (FAILED when null). No device, or neither series, gives FAILED.
     */
    public final EvneTroResult takeMeasurementsForUser(DeviceType deviceType, UserScaleData userScaleData, boolean forceLetterSyncTransfer, boolean showProgressBar) {
        try {
            timber.log.Timber.Forest.d("takeMeasurementsForUser " + userScaleData);
            BTDevice deviceHandler = bluetoothRepo.getRegisteredDevice(deviceType);
            if (deviceHandler != null) {
                if (deviceType.isScaleSeriesBF700()) {
                    // enabled follows showProgressBar for the BF700 trigger step, and connection
                    // carries the user.
                    takeMeasurementsRepo.enabled = showProgressBar;
                    takeMeasurementsRepo.connection = userScaleData;
                    if (showProgressBar) {
                        deviceHandler.startTransfer();
                    }
                    Boolean isTakeMeasurementSuccess = (Boolean) takeMeasurementsRepo.handleDevice(deviceHandler).blockingGet();
                    if (showProgressBar) {
                        deviceHandler.completeTransfer();
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isTakeMeasurementSuccess, "isTakeMeasurementSuccess");
                    if (isTakeMeasurementSuccess) {
                        // 2 s pause after a successful trigger, before the scale is reinitialized
                        // and read.
                        Thread.sleep(2000L);
                        initializeWeightScale(deviceType, false);
                        userMeasurementsRepo.config = userScaleData;
                        List weightMeasurements = (List) userMeasurementsRepo.handleDevice(deviceHandler).blockingGet();
                        if (weightMeasurements == null || weightMeasurements.isEmpty()) {
                            return EvneTroResult.FAILED;
                        }
                        timber.log.Timber.Forest.d("takeMeasurementsForUser, will calculateMeasurementMissingData");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(weightMeasurements, "weightMeasurements");
                        weightMeasurementDatabaseRepo.replaceAll(weightScaleHelper.calculateMissingData(deviceType, weightMeasurements));
                        if (showProgressBar) {
                            deviceHandler.startTransfer();
                        }
                        deleteUserMeasurementsRepo.listener = userScaleData;
                        deleteUserMeasurementsRepo.handleDevice(deviceHandler).blockingGet();
                        if (showProgressBar) {
                            deviceHandler.completeTransfer();
                        }
                    }
                    return EvneTroResult.SUCCESS;
                }
                if (deviceType.isScaleSeriesBF600()) {
                    boolean requiresLogin = false;
                    // Login runs when forceLetterSyncTransfer is true, and otherwise only for
                    // BF850 and BF1000.
                    if (!forceLetterSyncTransfer) {
                        switch (deviceType) {
                            case BF850:
                            case BF1000:
                                requiresLogin = true;
                                break;
                        }
                    } else {
                        requiresLogin = true;
                    }

                    if (requiresLogin) {
                        loginBf600(deviceHandler);
                    }
                    if (showProgressBar) {
                        deviceHandler.startTransfer();
                    }
                    // Extra 3 s wait for BF1000 before triggering.
                    if (deviceType == DeviceType.BF1000) {
                        Thread.sleep(3000L);
                    }
                    timber.log.Timber.Forest.d("Start Take new measurement");

                    EvneTroResult result = (EvneTroResult) takeNewMeasurementRepo.handleDevice(deviceHandler).blockingGet();

                    boolean notReloginRequired = false;
                    // For BF500, BF980 and GS435 the step's result is kept as returned. For every
                    // other model, any result other than SUCCESS becomes FAILED.
                    switch (deviceType) {
                        case BF500:
                        case BF980:
                        case GS435:
                            notReloginRequired = true;
                            break;
                    }
                    if (!notReloginRequired && result != EvneTroResult.SUCCESS) {
                        result = EvneTroResult.FAILED;
                    }
                    // After a 5 s wait, every still-active subscription of the take step is
                    // disposed before its collected indications are read.
                    Thread.sleep(5000L);
                    for (Disposable subscription : (ArrayList<Disposable>) takeNewMeasurementRepo.subscriptions) {
                        if (!subscription.isDisposed()) {
                            subscription.dispose();
                        }
                    }

                    WeightMeasurement newMeasurement = null;
                    if (result == EvneTroResult.SUCCESS) {
                        IndicationStep measurementRepo = takeNewMeasurementRepo;
                        timber.log.Timber.Forest.d("BF600 parse data");
                        MeasurementFactory.MeasurementBuilder measurementFactory = MeasurementFactory.instance;
                        // pendingIndications are the raw byte arrays the step collected, and
                        // device is the scale they came from. device must be set or the null check
                        // throws.
                        ArrayList<byte[]> measurementData = measurementRepo.pendingIndications;
                        BTDevice measuredDevice = measurementRepo.device;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(measuredDevice);

                        byte[] firstWeightData = null;
                        // Indications are told apart only by byte length. The first array whose
                        // length equals a data type's size is taken for that type, and later ones
                        // of the same length are ignored.
                        for (byte[] data : measurementData) {
                            if (data.length == MeasurementDataType.WEIGHT_DATA.getSize()) {
                                firstWeightData = data;
                                break;
                            }
                        }
                        timber.log.Timber.Forest.d("first valid weight data: " + firstWeightData);

                        byte[] firstBodyData = null;
                        for (byte[] data : measurementData) {
                            if (data.length == MeasurementDataType.BODY_DATA.getSize()) {
                                firstBodyData = data;
                                break;
                            }
                        }
                        timber.log.Timber.Forest.d("first valid body data: " + firstBodyData);

                        // A missing weight indication throws NoSuchElementException. The body
                        // indication is required too, except on GS435, which is parsed without
                        // body data. The catch below rethrows the exception unchanged.
                        if (firstWeightData == null) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        byte[] bodyData;
                        if (measuredDevice.deviceType() != DeviceType.GS435) {
                            if (firstBodyData == null) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            bodyData = firstBodyData;
                        } else {
                            bodyData = null;
                        }

                        WeightMeasurementModel weightModel = WeightMeasurementModel.parser.parse(firstWeightData);
                        BodyMeasurementModel bodyModel = bodyData != null ? BodyMeasurementModel.parser.parse(bodyData) : null;

                        // Only BF105 and BF1000 parse the three analysis blocks, and only BF980
                        // and BF500 parse heart rate. The array handed to each parser is null when
                        // no indication had its size.
                        boolean hasBodyAnalysis;
                        switch (measuredDevice.deviceType()) {
                            case BF105:
                            case BF1000:
                                hasBodyAnalysis = true;
                                break;
                            default:
                                hasBodyAnalysis = false;
                                break;
                        }
                        AnalysisBodyModel analysisBody;
                        AnalysisFatModel analysisFat;
                        AnalysisMuscleModel analysisMuscle;
                        if (hasBodyAnalysis) {
                            byte[] analysisBodyData = null;
                            for (byte[] data : measurementData) {
                                if (data.length == MeasurementDataType.ANALYSIS_BODY.getSize()) {
                                    analysisBodyData = data;
                                    break;
                                }
                            }
                            byte[] analysisFatData = null;
                            for (byte[] data : measurementData) {
                                if (data.length == MeasurementDataType.ANALYSIS_FAT.getSize()) {
                                    analysisFatData = data;
                                    break;
                                }
                            }
                            byte[] analysisMuscleData = null;
                            for (byte[] data : measurementData) {
                                if (data.length == MeasurementDataType.ANALYSIS_MUSCLE.getSize()) {
                                    analysisMuscleData = data;
                                    break;
                                }
                            }
                            analysisBody = AnalysisBodyModel.parser.parse(analysisBodyData);
                            analysisFat = AnalysisFatModel.parser.parse(analysisFatData);
                            analysisMuscle = AnalysisMuscleModel.parser.parse(analysisMuscleData);
                        } else {
                            analysisBody = null;
                            analysisMuscle = null;
                            analysisFat = null;
                        }

                        boolean hasHeartRate;
                        switch (measuredDevice.deviceType()) {
                            case BF980:
                            case BF500:
                                hasHeartRate = true;
                                break;
                            default:
                                hasHeartRate = false;
                                break;
                        }
                        HeartRateModel heartRate;
                        if (hasHeartRate) {
                            byte[] heartRateData = null;
                            for (byte[] data : measurementData) {
                                if (data.length == MeasurementDataType.ANALYSIS_HEART_RATE.getSize()) {
                                    heartRateData = data;
                                    break;
                                }
                            }
                            heartRate = HeartRateModel.parser.parse(heartRateData);
                        } else {
                            heartRate = null;
                        }

                        // measuredDevice is passed to the builder along with the parsed parts.
                        newMeasurement = measurementFactory.build(weightModel, bodyModel, analysisBody, analysisFat, analysisMuscle, heartRate, measuredDevice);
                    }

                    if (newMeasurement != null) {
                        // The stored profile must exist here or the null check throws.
                        UserScaleData userData = getWeightScaleUser(deviceType);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(userData);
                        // Pregnancy mode zeros the same three float slots as syncMeasurements
                        // does.
                        if (userData.userMode == PregnancyMode.PREGNANCY) {
                            newMeasurement = WeightMeasurement.copy(newMeasurement, null,
                                    0.0F,
                                    0.0F,
                                    null, null,
                                    0.0F,
                                    null, 64999);
                        }

                        // The stored measurement is tagged with the user's mode as converted by
                        // toWeightUserMode.
                        newMeasurement = WeightMeasurement.copy(
                                newMeasurement, null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                userData.userMode.toWeightUserMode(),
                                64511);

                        // Stored as a one-element list through calculateMissingData and
                        // replaceAll.
                        weightMeasurementDatabaseRepo.replaceAll(weightScaleHelper.calculateMissingData(deviceType, kotlin.collections.CollectionsKt.listOf(newMeasurement)));
                    }
                    if (showProgressBar) {
                        deviceHandler.completeTransfer();
                    }
                    // The transfer is completed only when showProgressBar is true; an exception
                    // earlier in the path skips it.
                    return result == null ? EvneTroResult.FAILED : result;
                }
            }
            return EvneTroResult.FAILED;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable leaves unwrapped. The method
        // never returns normally; its RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /** Same as getWeightScaleUser. */
    public final UserScaleData getLocalUserScaleData(DeviceType deviceType) {
        return getWeightScaleUser(deviceType);
    }
}
