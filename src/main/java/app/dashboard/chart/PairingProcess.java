/*
 * Holds the mutable state of a device pairing flow and maps each OnboardingStep to the Fragment to
 * show next. Callers set fields such as selectedDevice, userSelectionType, users, deviceCategory
 * and the flags, then call createStepFragment. That method reads this state, changes some of it
 * (the sync and tutorial flags), and may start, stop or disconnect Bluetooth work through the
 * DeviceSyncManager. User steps are delegated to createUserSelectionFragment, and toUserTypeFlag
 * turns the selection type into a true, false or null flag for fragments. reset clears the Wi-Fi,
 * heart-rate and tutorial choices without touching the chosen device or user.
 */
package app.dashboard.chart;
import com.obbetia.healthmanager.R;

import app.device.model.DeviceType;
import app.bloodpressure4.OnboardingStep;
import app.bloodpressure4.WeightUser;
import app.weight.PregnancyMode;
import app.model.radio.MeasurementState;
import app.model.radio.MeasurementFlowStep;
import com.polidea.rxandroidble2.RxBleClient;
import app.pairing.PairingPermissionFragment;
import app.pairing.PersonalDataFragment;
import app.pairing.PregnancyPairingFragment;
import app.pairing.UserSelectionFragment;
import app.pairing.PairingTaraModeFragment;
import app.pairing.PairingTutorialFragment;
import app.pairing.PairingUserExistingFragment;
import app.pairing.PairingUserSelectionFragment;
import app.pairing.PairingUserSelectionFragment2;
import app.pairing.PairingWifiFragment;
import app.pairing.PairingWifiCredentialsFragment;
import app.pairing.PairingConnectFragment;
import app.pairing.PairingConnectFragment2;
import app.pairing.PairingConnectFragment3;
import app.pairing.PairingConnectScreenData;
import app.pairing.PairingFirstMeasurementFragment;
import app.pairing.PairingMemorySelectionFragment;
import app.pairing.ConfigurablePairingConnectFragment;
import app.pairing.PairingHeartRateFragment;
import app.device.settings.DeviceSettingsFragment;
import app.alarm2.AlarmFragment;
import app.dialog2.FenriRiaListFragment;
import measurement.types.MeasurementCategory;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class PairingProcess {
    /**
     * Used to read string resources and passed to the device manager for scan stop and disconnect.
     */
    public final Context context;
    /**
     * Supplies the Bluetooth state, the scan start and stop calls, and the disconnect call that
     * createStepFragment issues for some devices.
     */
    public final DeviceSyncManager deviceManager;
    /**
     * True in the constructor and after BM96_TAKE_SYNC_STEP. Set to false by
     * BM96_TAKE_MEASUREMENT_STEP and by MEMORY_SELECTION for a BM96.
     */
    public boolean isSyncStep;
    /**
     * The device being paired. Several steps (NEW user selection, PREGNANCY_SETTINGS, WIFI_SETUP,
     * BABY_TARA_MODE) fail on null. TUTORIAL falls back to memory selection when it is null, and
     * HEART_RATE throws.
     */
    public DeviceType selectedDevice;
    public MeasurementState pinState;
    /**
     * Starts true, and reset sets it back to true.
     */
    public boolean isAutoAdvance;
    public final HashSet<Integer> seenDeviceIds = new HashSet<>();
    /**
     * Picks the user fragment built by createUserSelectionFragment. It also decides, through
     * toUserTypeFlag, whether DEVICE_INTEGRATION may route to heart-rate setup.
     */
    public UserSelectionType userSelectionType = UserSelectionType.NEW;
    /**
     * Starts as an empty list, so the NEW and SELECT_FROM_DEVICE screens receive no users until
     * the caller assigns some.
     */
    public List<WeightUser> users = CollectionsKt.emptyList();
    public WeightUser existingUser;
    public WeightUser selectedUser;
    /**
     * Empty string in the constructor and after reset. WIFI_SETUP passes it to the credentials
     * screen once isWifiSelected is true.
     */
    public String wifiSsid;
    public boolean isWifiSelected;
    public boolean isPermissionGranted;
    /**
     * Cleared by TUTORIAL for the scale types listed there and by reset.
     */
    public boolean isTutorialPending;
    /**
     * When false, DEVICE_INTEGRATION always goes to the last connect step, whatever the heart-rate
     * state.
     */
    public boolean isMeasurementStep;
    public boolean isDeviceReady;
    public boolean isConnected;
    public boolean isMeasuring;
    public boolean isStepComplete;
    public boolean isLoading;
    public int retryCount;
    public boolean isPinVerified;
    /**
     * Set by the caller before a BM96 sync or measurement step; getDeviceCategory throws while it
     * is null.
     */
    public MeasurementCategory deviceCategory;
    public PregnancyMode userProfile;
    public boolean isDemoMode;
    public boolean isHeartRateSetupDone;
    public boolean isHeartRateEnabled;
    public boolean isSkippable;
    /**
     * Chooses the first-measurement screen for GL50_EVO and fills the first-measurement argument
     * for GL49.
     */
    public boolean isFirstLaunch;
    public boolean isSyncing;
    public boolean isPaired;
    public DeviceType deviceType;
    public boolean isUserStepDone;
    /** Set when a device integration finished; cleared on retry. */
    public boolean isSuccess;
    /** Set once the pairing flow has stored the water goal. */
    public boolean waterGoalSaved;
    /**
     * Whether a search that brings no data within the connect screen's TIMEOUT_SEARCH ends as a
     * search timeout (RunDispatcher case 1); on for every pairing.
     */
    public boolean applyConnectTimeout = true;

    /**
     * Marks the user step as done before building, so the flag is set even when building then
     * fails. Each branch puts its users into the fragment's argument Bundle under a key that the
     * matching fragment reads.
     */
    public final Fragment createUserSelectionFragment() {
        this.isUserStepDone = true;
        
        switch (this.userSelectionType) {
            case NEW: {
                PairingUserSelectionFragment.Companion companion = PairingUserSelectionFragment.Companion;
                List<WeightUser> users = this.users;
                DeviceType deviceType = this.selectedDevice;
                // NEW needs a chosen device; a null selectedDevice fails here before any fragment
                // is built.
                Intrinsics.checkNotNull(deviceType);
                return companion.newInstance(users, deviceType);
            }
            case ASSIGN_TO_EXISTING: {
                PairingUserExistingFragment.Companion companion = PairingUserExistingFragment.Companion;
                WeightUser existingUser = this.existingUser;
                Bundle bundle = new Bundle();
                bundle.putParcelable("existing_users", existingUser);
                PairingUserExistingFragment fragment = new PairingUserExistingFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
            case SELECT_FROM_DEVICE: {
                PairingUserSelectionFragment2.Companion companion = PairingUserSelectionFragment2.Companion;
                List<WeightUser> users = this.users;
                Bundle bundle = new Bundle();
                // putParcelableArrayList takes an ArrayList, so the list is copied into one
                // whatever its own implementation is.
                bundle.putParcelableArrayList("key_users", new ArrayList<>(users));
                PairingUserSelectionFragment2 fragment = new PairingUserSelectionFragment2();
                fragment.setArguments(bundle);
                return fragment;
            }
            case EXISTING_USER_SELECTED: {
                UserSelectionFragment.Companion companion = UserSelectionFragment.COMPANION;
                WeightUser selectedUser = this.selectedUser;
                WeightUser existingUser = this.existingUser;
                UserSelectionFragment fragment = new UserSelectionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("selected_user", selectedUser);
                bundle.putParcelable("existing_user", existingUser);
                fragment.setArguments(bundle);
                return fragment;
            }
            default:
                // All four UserSelectionType constants are handled above, so this branch is
                // reached only if a constant is added without a case.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Restores the Wi-Fi, heart-rate, tutorial and skip flags and the pin state to their start
     * values, and sets isAutoAdvance back to true as the constructor does. Device, user and
     * category fields are left as they are.
     */
    public final void reset() {
        this.isWifiSelected = false;
        this.wifiSsid = "";
        this.isHeartRateSetupDone = false;
        this.isTutorialPending = false;
        this.isHeartRateEnabled = false;
        this.isAutoAdvance = true;
        this.isSkippable = false;
        this.pinState = null;
    }

    /**
     * isSyncStep, isAutoAdvance and isPaired start true, and wifiSsid starts empty rather than
     * null; every other flag starts false and every object field null.
     */
    public PairingProcess(Context context, DeviceSyncManager deviceManager) {
        this.context = context;
        this.deviceManager = deviceManager;
        this.isSyncStep = true;
        this.isAutoAdvance = true;
        this.isPaired = true;
        this.wifiSsid = "";
    }

    /**
     * Lateinit-style getter: it returns the category or throws
     * UninitializedPropertyAccessException naming deviceCategory. The throw null after it never
     * runs, because the Intrinsics call always throws. Both BM96 dialog steps call this, so
     * deviceCategory must be set before them.
     */
    public final MeasurementCategory getDeviceCategory() {
        MeasurementCategory category = this.deviceCategory;
        if (category != null) return category;
        Intrinsics.throwUninitializedPropertyAccessException("deviceCategory");
        throw null;
    }

    /**
     * NEW gives true and ASSIGN_TO_EXISTING gives false. EXISTING_USER_SELECTED breaks out and
     * SELECT_FROM_DEVICE hits default, so both give null. A null result means DEVICE_INTEGRATION
     * leaves user_type out of its Bundle and never asks for heart-rate setup.
     */
    public final Boolean toUserTypeFlag(UserSelectionType selectionType) {
        switch (selectionType) {
            case ASSIGN_TO_EXISTING: return false;
            case EXISTING_USER_SELECTED:break;
            case NEW: return true;
            default: return null;
        }
        return null;

    }

    public final void setUserSelectionType(UserSelectionType userSelectionType) {
        // Rejects null, so the switches on userSelectionType never hit a null enum.
        Intrinsics.checkNotNullParameter(userSelectionType, "<set-?>");
        this.userSelectionType = userSelectionType;
    }

    /**
     * Returns the fragment for step, or null for CONNECT, DRINK_MANAGER_DRINK_PLANS and
     * unsupported ACTIVITY_TRACKER_SETTINGS_STEP devices, so callers must handle null.
     * isFromDeviceSettings matters only for MEMORY_SELECTION on a BM96, where true keeps the scan
     * running. Some branches change this object's flags or drive Bluetooth as side effects.
     */
    public final Fragment createStepFragment(OnboardingStep step, boolean isFromDeviceSettings) {
        try {
            AppLog.Logger logger = AppLog.logger;
            logger.log("step " + step + ", isFromDeviceSettings " + isFromDeviceSettings);
            Fragment nextFragment;
            switch (step) {
                case DEVICE_SELECTION:
                    // Any Bluetooth state other than READY shows the permission screen first; a
                    // ready adapter skips straight to the tutorial.
                    if (this.deviceManager.getBluetoothState() != RxBleClient.State.READY) {
                        nextFragment = new PairingPermissionFragment();
                    } else {
                        nextFragment = PairingTutorialFragment.Companion.newInstance(OnboardingStep.TUTORIAL);
                    }
                    break;
                case PERMISSION:
                    nextFragment = PairingTutorialFragment.Companion.newInstance(OnboardingStep.TUTORIAL);
                    break;
                case TUTORIAL:
                    DeviceType deviceType = this.selectedDevice;
                    Fragment fragment;
                    
                    // With no device chosen, the tutorial step falls back to memory selection, the
                    // same screen as the default case.
                    if (deviceType != null) {
                        switch (deviceType) {
                            case AS87:
                            case AS97:
                            case AS98:
                            case AS99: {
                                PairingConnectFragment.Companion connectCompanion = PairingConnectFragment.companion;
                                Intrinsics.checkNotNullParameter(deviceType, "deviceType");
                                PairingConnectFragment connectFragment = new PairingConnectFragment();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("args.pairing", true);
                                // The device type travels as its enum name, so the receiving
                                // fragment must map it back by name.
                                bundle.putString("args.deviceType", deviceType.name());
                                connectFragment.setArguments(bundle);
                                fragment = connectFragment;
                                break;
                            }
                            case AS80:
                            case AS81:
                                fragment = PersonalDataFragment.FACTORY.create(null);
                                break;
                            case FT95:
                            case ME90:
                                fragment = PairingConnectFragment2.Companion.newLastStepInstance();
                                break;
                            case GL49: {
                                boolean isFirst = this.isFirstLaunch;
                                PairingConnectFragment2.Companion factory = PairingConnectFragment2.Companion;
                                PairingConnectFragment2 connectFragment = new PairingConnectFragment2();
                                Bundle bundle = new Bundle();
                                // GL49 passes -1 as the device type, the same value
                                // DEVICE_INTEGRATION uses for a missing device. It marks the
                                // screen as the last step, not a scale user-data step.
                                bundle.putInt("args.device_type", -1);
                                bundle.putBoolean("args.is_first_measurement", isFirst);
                                bundle.putBoolean("args.is_scale_user_data_step", false);
                                bundle.putBoolean("args.is_last_step", true); 
                                connectFragment.setArguments(bundle);
                                fragment = connectFragment;
                                break;
                            }
                            case GL50_EVO:
                                if (this.isFirstLaunch) {
                                    fragment = new PairingFirstMeasurementFragment();
                                } else {
                                    fragment = PairingConnectFragment2.Companion.newLastStepInstance();
                                }
                                break;
                            case PO60: {
                                PairingConnectFragment3.Factory factory2 = PairingConnectFragment3.FACTORY;
                                PairingConnectFragment3 connectFragment = new PairingConnectFragment3();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("args.pairing", true);
                                connectFragment.setArguments(bundle);
                                fragment = connectFragment;
                                break;
                            }
                            case BF105:
                            case BF405:
                            case BF500:
                            case BF600:
                            case BF720:
                            case SRBF1:
                            case BF850:
                            case BF915:
                            case BF950:
                            case BF980:
                            case BF1000:
                            case BF710:
                            case BF700:
                            case GS435:
                                // For these scale types the tutorial counts as finished once
                                // reached.
                                this.isTutorialPending = false;
                                Intrinsics.checkNotNullParameter(deviceType, "deviceType");
                                
                                // Every listed scale except BF980 is disconnected before the
                                // connect screen opens; a BF980 connection is left in place.
                                if (deviceType != DeviceType.BF980) {
                                    logger.log("disconnectFromDevice " + deviceType);
                                    this.deviceManager.disconnectDevice(this.context, deviceType, null);
                                }
                                fragment = PairingConnectFragment2.Companion.newInstance(true);
                                break;
                            case DM20: {
                                ConfigurablePairingConnectFragment.Factory factory3 = ConfigurablePairingConnectFragment.FACTORY;
                                Context context = this.context;
                                Intrinsics.checkNotNullParameter(context, "context");
                                // DM20 builds its connect screen from three string resources and a
                                // DM20 animation, with DRINK_MANAGER_INTEGRATION set as the
                                // screen's follow-up step.
                                String titleText = context.getString(R.string.device_setup_connection_title_d_m20);
                                Intrinsics.checkNotNullExpressionValue(titleText, "getString(R.string.devic…p_connection_title_d_m20)");
                                String descriptionText = context.getString(R.string.device_setup_connection_text_d_m20);
                                Intrinsics.checkNotNullExpressionValue(descriptionText, "getString(R.string.devic…up_connection_text_d_m20)");
                                String infoText = context.getString(R.string.connection_screen_notes_drinkmanager);
                                fragment = factory3.create(true, new PairingConnectScreenData(titleText, descriptionText, infoText, "anim/sync_dm20_bluetooth.json", null, OnboardingStep.DRINK_MANAGER_INTEGRATION, DeviceType.DM20, false, null, 400));
                                break;
                            }
                            default:
                                fragment = PairingMemorySelectionFragment.FACTORY.newInstance(null);
                                break;
                        }
                    } else {
                        fragment = PairingMemorySelectionFragment.FACTORY.newInstance(null);
                    }
                    nextFragment = fragment;
                    break;
                case DEVICE_INTEGRATION:
                    boolean hasHeartRate;
                    DeviceType deviceType2 = this.selectedDevice;
                    // Only a BF980 counts as supporting heart rate; a null device counts as not
                    // supporting it.
                    boolean supportsHeartRate = deviceType2 != null ? deviceType2 == DeviceType.BF980 : false;
                    Boolean userTypeFlag = toUserTypeFlag(this.userSelectionType);
                    // Heart-rate setup is needed only for a NEW user on a BF980 whose setup is not
                    // yet done. Example: NEW, BF980, isHeartRateSetupDone false, isMeasurementStep
                    // true gives hasHeartRate true, so the HEART_RATE branch below runs.
                    if (Intrinsics.areEqual(userTypeFlag, Boolean.TRUE) && supportsHeartRate && !this.isHeartRateSetupDone) {
                        hasHeartRate = true;
                    } else {
                        hasHeartRate = false;
                    }
                    logger.log(" isMeasurementStep: " + this.isMeasurementStep + " decide for fragment take measurement isSupportHeartRate: " + supportsHeartRate + "  isHeartRateSetupDone: " + this.isHeartRateSetupDone + " , isUserNew(userSelectionType): " + toUserTypeFlag(this.userSelectionType) + " => needHeartRateSetup: " + hasHeartRate);
                    if (this.isMeasurementStep && !hasHeartRate) {
                        WeightUser weightUser = this.selectedUser;
                        DeviceType deviceType3 = this.selectedDevice;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("weight_users", weightUser);
                        // The device goes in as its ordinal, or -1 when none is chosen, so
                        // reordering DeviceType constants changes the value the fragment receives.
                        bundle.putInt("args.device_type", deviceType3 != null ? deviceType3.ordinal() : -1);
                        // user_type is written only for NEW or ASSIGN_TO_EXISTING; for the other
                        // two types the key is absent.
                        if (userTypeFlag != null) {
                            bundle.putBoolean("user_type", userTypeFlag);
                        }
                        bundle.putBoolean("args.is_scale_take_new_meas_step", true);
                        PairingConnectFragment2 fragment2 = new PairingConnectFragment2();
                        fragment2.setArguments(bundle);
                        nextFragment = fragment2;
                    } else if (this.isMeasurementStep && hasHeartRate) {
                        // Recurses with the HEART_RATE step, so the inner call logs its own step
                        // and result and throws if no device is set.
                        nextFragment = createStepFragment(OnboardingStep.HEART_RATE, false);
                    } else {
                        nextFragment = PairingConnectFragment2.Companion.newLastStepInstance();
                    }
                    break;
                case SCALE_GET_USER_DATA:
                case USER_SELECTION:
                    nextFragment = createUserSelectionFragment();
                    break;
                case PIN_TUTORIAL:
                    nextFragment = PairingTutorialFragment.Companion.newInstance(OnboardingStep.PIN_TUTORIAL);
                    break;
                case PREGNANCY_SETTINGS:
                    PregnancyPairingFragment.Companion companion = PregnancyPairingFragment.COMPANION;
                    DeviceType deviceType4 = this.selectedDevice;
                    Intrinsics.checkNotNull(deviceType4);
                    nextFragment = companion.newInstance(deviceType4);
                    break;
                case ACTIVITY_TRACKER_SETTINGS_STEP:
                    DeviceType deviceType5 = this.selectedDevice;
                    // AS87 and AS97 get the device settings screen, and AS80 and AS81 get the
                    // alarm screen. Any other device, AS98 and AS99 included, gets null.
                    if (deviceType5 == DeviceType.AS87 || deviceType5 == DeviceType.AS97) {
                        nextFragment = DeviceSettingsFragment.Factory.create(deviceType5, true);
                    } else if (deviceType5 == DeviceType.AS80 || deviceType5 == DeviceType.AS81) {
                        AlarmFragment.Factory factory4 = AlarmFragment.FACTORY;
                        nextFragment = factory4.newInstance(deviceType5);
                    } else {
                        nextFragment = null;
                    }
                    break;
                case HEART_RATE:
                    DeviceType deviceType6 = this.selectedDevice;
                    if (deviceType6 == null) {
                        // This checked Exception passes out of the method through the catch below
                        // without a throws clause.
                        throw new Exception("deviceType is null, can not provide fragment PairingHeartRateFragment");
                    }
                    nextFragment = PairingHeartRateFragment.Factory.newInstance(deviceType6);
                    break;
                case WIFI_SETUP:
                    StringBuilder sb = new StringBuilder();
                    sb.append("BHM-3910 PairingStep.BF980_WLAN, isWifiSelected: ");
                    sb.append(this.isWifiSelected);
                    logger.log(sb.toString());
                    // Once a network is chosen the credentials screen opens with the stored SSID;
                    // otherwise the network picker opens. Both need a device.
                    if (this.isWifiSelected) {
                        PairingWifiCredentialsFragment.Companion factory5 = PairingWifiCredentialsFragment.Companion;
                        DeviceType deviceType7 = this.selectedDevice;
                        Intrinsics.checkNotNull(deviceType7);
                        nextFragment = factory5.newInstance(true, deviceType7, this.wifiSsid);
                    } else {
                        PairingWifiFragment.Companion companion2 = PairingWifiFragment.Companion;
                        DeviceType deviceType8 = this.selectedDevice;
                        Intrinsics.checkNotNull(deviceType8);
                        nextFragment = companion2.newInstance(deviceType8);
                    }
                    break;
                case CONNECT:
                    nextFragment = null;
                    break;
                case ALARM_SETTINGS_STEP:
                    nextFragment = PairingConnectFragment2.Companion.newLastStepInstance();
                    break;
                case DRINK_MANAGER_INTEGRATION: {
                    FenriRiaListFragment.Companion fenriRiaCompanion = FenriRiaListFragment.Companion;
                    FenriRiaListFragment fenriRiaFragment = new FenriRiaListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("keyIsIntegration", true);
                    fenriRiaFragment.setArguments(bundle);
                    nextFragment = fenriRiaFragment;
                    break;
                }
                case DRINK_MANAGER_DRINK_PLANS:
                    nextFragment = null;
                    break;
                case FIRST_MEASUREMENT: {
                    PairingConnectFragment2.Companion factory6 = PairingConnectFragment2.Companion;
                    nextFragment = factory6.newInstance(false);
                    break;
                }
                case BM96_TAKE_SYNC_STEP:
                    // The scan starts before the category is read, and the BM96 dialogs are built
                    // by DialogFactory. Blood pressure devices get the first-measurement dialog
                    // and all other categories the second, both with false here.
                    this.isSyncStep = true;
                    this.deviceManager.bluetoothRepo.startScan();
                    DialogFactory dialogFactory = DialogFactory.INSTANCE;
                    MeasurementCategory deviceCategory = getDeviceCategory();
                    Context context2 = this.context;
                    Intrinsics.checkNotNullParameter(context2, "context");

                    switch (deviceCategory) {
                        case BLOOD_PRESSURE:
                            nextFragment = dialogFactory.buildFirstMeasurementDialog(context2, false);
                            break;
                        default:
                            nextFragment = dialogFactory.buildSecondMeasurementDialog(context2, false);
                            break;
                    }
                    break;
                case BM96_TAKE_MEASUREMENT_STEP:
                    // The measurement step ends sync mode and builds the same dialogs as the sync
                    // step, passing true in place of false.
                    this.isSyncStep = false;
                    DialogFactory dialogFactory2 = DialogFactory.INSTANCE;
                    MeasurementCategory deviceCategory2 = getDeviceCategory();
                    Context context3 = this.context;
                    Intrinsics.checkNotNullParameter(context3, "context");

                    switch (deviceCategory2) {
                        case BLOOD_PRESSURE:
                            nextFragment = dialogFactory2.buildFirstMeasurementDialog(context3, true);
                            break;
                        default:
                            nextFragment = dialogFactory2.buildSecondMeasurementDialog(context3, true);
                            break;
                    }
                    break;
                case MEMORY_SELECTION:
                    DeviceType deviceType9 = this.selectedDevice;
                    // Only a BM96 gets the pin-entry connect screen; every other device goes to
                    // the last connect step.
                    if (deviceType9 == DeviceType.BM96) {
                        // Coming from device settings, the scan is left running; from the pairing
                        // flow it is stopped before the pin screen.
                        if (!isFromDeviceSettings) {
                            this.deviceManager.bluetoothRepo.stopScan(this.context);
                        }
                        this.isSyncStep = false;
                        Context context4 = this.context;
                        Intrinsics.checkNotNullParameter(context4, "context");
                        String titleText = context4.getString(R.string.device_bm_96_connection_1_title);
                        String descriptionText = context4.getString(R.string.device_bm_96_connection_1_description);
                        DeviceType deviceType10 = DeviceType.BM96;
                        MeasurementFlowStep flowStep = MeasurementFlowStep.INITIAL_ENTER_PIN;
                        Intrinsics.checkNotNullExpressionValue(titleText, "getString(R.string.devic…bm_96_connection_1_title)");
                        Intrinsics.checkNotNullExpressionValue(descriptionText, "getString(R.string.devic…connection_1_description)");
                        PairingConnectScreenData screenData = new PairingConnectScreenData(titleText, descriptionText, null, null, Integer.valueOf(R.drawable.ic_check_done), null, deviceType10, true, flowStep, 36);
                        nextFragment = ConfigurablePairingConnectFragment.FACTORY.create(false, screenData);
                    } else {
                        nextFragment = PairingConnectFragment2.Companion.newLastStepInstance();
                    }
                    break;
                case BABY_TARA_MODE:
                    PairingTaraModeFragment.Factory factory7 = PairingTaraModeFragment.FACTORY;
                    DeviceType deviceType11 = this.selectedDevice;
                    Intrinsics.checkNotNull(deviceType11);
                    nextFragment = factory7.newInstance(deviceType11);
                    break;
                default:
                    // Steps not listed above end here with NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
            }
            logger.log("PairingProcess");
            logger.log("nextFragment: " + nextFragment);
            return nextFragment;
        } catch (Throwable throwable) {
            // Every throwable, checked or not, leaves unchanged; nothing is wrapped or logged
            // here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...), which satisfies
        // definite-return checks.
        throw (T) thrown;
    }
}
