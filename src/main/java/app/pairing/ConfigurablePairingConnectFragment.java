/*
 * Builds a pairing connect screen whose presenter and texts come from two arguments: a
 * PairingConnectScreenData parcel and a pairing flag, both written by Factory.create.
 * createPresenter picks the presenter class by device type. DM20 gets the drink-manager presenter.
 * BM96 gets a sync presenter or a connection-screen presenter, depending on the integration step.
 * Every other type gets the blood-pressure/ECG presenter. It then copies the animation, the image
 * and the texts from the screen data into the presenter's observable fields. createContentView
 * binds that presenter to the layout, and a data-protection deep link opens the privacy policy.
 */
package app.pairing;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.analytics.DialogType;
import app.analytics.ViewBindingInflater;
import app.bloodpressure4.OnboardingStep;
import app.data.loader.NavigationEvent;
import app.databinding.PairingConnectBinding4;
import app.device.model.DeviceType;
import app.devicesettings.DeviceServices;
import app.model.radio.MeasurementFlowStep;
import app.ble.steps.ScaleSessionApi;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingBM96ConnectionScreenPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingBM96SyncPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.success.ConfigurablePairingConnectFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.success.PairingConnectBpEcgFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.success.PairingConnectDrinkManagerFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import legal.AccountAction;
import legal.LegalDocument;
import marker.ClassInitMarker;

public final class ConfigurablePairingConnectFragment extends ConfigurablePairingConnectFragmentBase {
    // Screen data is read lazily from the fragment arguments
    public final kotlin.Lazy screenData = (kotlin.Lazy) kotlin.LazyKt.lazy(() -> {
        final Bundle arguments = getArguments();
        // The parcel is missing, or there are no arguments, in which case the value is null.
        // Kotlin's lazy computes this only once, on the first getValue, so arguments changed after
        // that first read are not seen.
        return arguments != null ? (PairingConnectScreenData) arguments.getParcelable("key_screen_data") : null;
    });

    /**
     * Both are assigned from outside and are passed only to PairingBM96ConnectionScreenPresenter.
     */
    public ScaleSessionApi bluetoothRepo;
    public DeviceServices bm96EcgBpLogic;

    /**
     * Returns the lazily read parcel, or null when the fragment was created without screen data.
     */
    public PairingConnectScreenData getScreenData() { return (PairingConnectScreenData) this.screenData.getValue(); }

    @Override // BaseMvpFragment
    public ABasePairingConnectFragmentPresenter createPresenter() {
        final PairingConnectScreenData data = getScreenData();
        final DeviceType deviceType = data != null ? data.deviceType : null;
        final Bundle arguments = getArguments();
        // The device type is passed on only when arguments exist and the pairing flag is false.
        // For example, create(true, data) leaves pairingDevice null, which makes isInitialStep
        // true. When arguments exist but the flag key is absent, getBoolean reads false, so the
        // device type is kept.
        final DeviceType pairingDevice = (arguments != null && !arguments.getBoolean(ConfigurablePairingConnectFragment.ARG_PAIRING)) ? deviceType : null;
        // The step falls back to CONNECT when there is no screen data or its pairingStep is null.
        final OnboardingStep step = (getScreenData() == null || ((PairingConnectScreenData) getScreenData()).pairingStep == null) ? OnboardingStep.CONNECT : ((PairingConnectScreenData) getScreenData()).pairingStep;
        // This is true whenever pairingDevice is null: when the pairing flag is set, when there
        // are no arguments, or when there is no device type.
        final boolean isInitialStep = pairingDevice == null;

        final ConfigurablePairingConnectFragmentPresenter fragmentPresenter;

        // The DM20 branch receives deviceType itself, whatever the pairing flag is, while the
        // fallback branch below receives pairingDevice.
        if (deviceType == DeviceType.DM20) {
            fragmentPresenter = new PairingConnectDrinkManagerFragmentPresenter(
                getBluetoothLogic(), getDashboardLogic(), getDataLogic(), getGoalsLogic(), getPairingLogic(), getProfileLogic(),
                getUserSessionLogic(), getWeightScaleLogic(), getDateTimeFormatLogic(), getDeviceTypeResourceProvider(),
                getAppTrackingLogic(), getActivityPulseMeasurementDatabaseRepo(), this, deviceType, isInitialStep, step);
        } else if (deviceType == DeviceType.BM96) {
            // Only the SYNC_MEASUREMENT integration step selects the sync presenter. Missing
            // screen data, a null step or any other step falls through to the connection-screen
            // presenter.
            if ((getScreenData() != null ? ((PairingConnectScreenData) getScreenData()).bM96IntegrationStep : null) == MeasurementFlowStep.SYNC_MEASUREMENT) {
                fragmentPresenter = new PairingBM96SyncPresenter(getBluetoothLogic(), getDashboardLogic(),
                    getDataLogic(), getGoalsLogic(), getPairingLogic(), getProfileLogic(), getUserSessionLogic(),
                    getWeightScaleLogic(), getDateTimeFormatLogic(), getDeviceTypeResourceProvider(), getAppTrackingLogic(),
                    getActivityPulseMeasurementDatabaseRepo(), MeasurementFlowStep.SYNC_MEASUREMENT, this);
            } else {
                // This presenter takes isInitialStep from the screen data (false when there is
                // none), not the local isInitialStep. Its integration step defaults to
                // INITIAL_ENTER_PIN when none is given.
                fragmentPresenter = new PairingBM96ConnectionScreenPresenter(getBluetoothLogic(), getDashboardLogic(),
                    getDataLogic(), getGoalsLogic(), getPairingLogic(), getProfileLogic(), getUserSessionLogic(),
                    getWeightScaleLogic(), getDateTimeFormatLogic(), getDeviceTypeResourceProvider(), getAppTrackingLogic(),
                    getActivityPulseMeasurementDatabaseRepo(), bluetoothRepo, bm96EcgBpLogic,
                    getScreenData() != null && ((PairingConnectScreenData) getScreenData()).isInitialStep, getScreenData() == null || ((PairingConnectScreenData) getScreenData()).bM96IntegrationStep == null ? MeasurementFlowStep.INITIAL_ENTER_PIN : ((PairingConnectScreenData) getScreenData()).bM96IntegrationStep, this, step);
            }
        } else {
            // This branch also covers a null device type, which is what happens when there is no
            // screen data.
            fragmentPresenter = new PairingConnectBpEcgFragmentPresenter(
                getBluetoothLogic(), getDashboardLogic(), getDataLogic(), getGoalsLogic(), getPairingLogic(), getProfileLogic(),
                getUserSessionLogic(), getWeightScaleLogic(), getDateTimeFormatLogic(), getDeviceTypeResourceProvider(),
                getAppTrackingLogic(), getActivityPulseMeasurementDatabaseRepo(), this, pairingDevice, isInitialStep, step);
        }

        // Without screen data the presenter keeps its own defaults. With screen data, the
        // animation path and the texts are copied even if they are null. The foreground image is
        // copied only when it is set. The info group is visible exactly when infoText is non-null.
        if (getScreenData() != null) {
            fragmentPresenter.animation.set(getScreenData().lottieAnimationPath);
            if (getScreenData().animForegroundImage != null) {
                fragmentPresenter.imageId.set(getScreenData().animForegroundImage);
            }
            fragmentPresenter.titleText.set(getScreenData().titleText);
            fragmentPresenter.descriptionText.set(getScreenData().descriptionText);
            fragmentPresenter.hintText.set(getScreenData().infoText);
            fragmentPresenter.groupVisible.set(getScreenData().infoText != null);
        }

        return fragmentPresenter;
    }

    @Override
    public View createContentView(ViewBindingInflater viewInflater) {
        // The binding requires mPresenter to be an ABasePairingConnectFragmentPresenter, which
        // holds for every presenter that createPresenter returns.
        final ViewDataBinding binding = DataBindingUtil.inflate(viewInflater.inflater, R.layout.fragment_water_pairing_connect, viewInflater.parent, false);
        ((PairingConnectBinding4) binding).setPresenter((ABasePairingConnectFragmentPresenter) mPresenter);
        return binding.getRoot();
    }

    @Override
    public void onAction(@NonNull NavigationEvent action) {
        // Handles deep links the same way: the data-protection link opens the privacy policy, and
        // other links and events are ignored, as is a click while no activity is attached.
        if (action instanceof NavigationEvent.DeepLinkClicked) {
            final androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null) {
                final AccountAction link = ((NavigationEvent.DeepLinkClicked) action).link;
                switch (link) {
                    case DATA_PROTECTION:
                        FragmentActivity.companion.start(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.PRIVACY_POLICY);
                        break;
                    default:
                        break;
                }
            }
        } else {
            final int ignored = ClassInitMarker.VALUE;
        }
    }

    @Override // DecisionDialogFragment.Actions
    public void onDismissed(@NonNull DialogFragment dialogFragment, @NonNull DialogType dialogType) { }

    /**
     * Argument key for the pairing flag that createPresenter reads to decide whether the device
     * type is passed on.
     */
    private static final String ARG_PAIRING = "args.pairing";

    public ConfigurablePairingConnectFragment() {
        super();
    }

    /**
     * Keeping both values in the fragment arguments lets them survive fragment re-creation. A null
     * screenData makes getScreenData return null, so createPresenter uses its defaults.
     */
    public static final class Factory {
        public final ConfigurablePairingConnectFragment create(boolean pairing, @Nullable PairingConnectScreenData screenData) {
            final ConfigurablePairingConnectFragment fragment = new ConfigurablePairingConnectFragment();
            final Bundle arguments = new Bundle();
            arguments.putBoolean(ConfigurablePairingConnectFragment.ARG_PAIRING, pairing);
            arguments.putParcelable("key_screen_data", screenData);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
    public static final ConfigurablePairingConnectFragment.Factory FACTORY = new ConfigurablePairingConnectFragment.Factory();
}
