/*
 * Handles the measurement step of the pairing connect flow for a given device type. It builds a
 * DeviceSettingsTakeMeasurementFragmentPresenter from the dependencies that the base class
 * provides. Data-protection links open the privacy policy, and back finishes the whole host
 * activity.
 */
package app.pairing;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.DeviceSettingsTakeMeasurementFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;

import app.device.model.DeviceType;
import app.analytics.DialogType;
import app.data.loader.NavigationEvent;
import legal.AccountAction;
import legal.LegalDocument;

public final class TakeMeasurementFragment extends PairingConnectFragment2 {
    /**
     * Set by the constructor and passed unchanged to the presenter.
     */
    public final DeviceType deviceType;

    @Override
    public final void onAction(NavigationEvent action) {
        // Only a DATA_PROTECTION deep link acts, by opening the privacy policy screen; other
        // events, other links, and a missing activity are ignored.
        if (action instanceof NavigationEvent.DeepLinkClicked) {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null && action instanceof NavigationEvent.DeepLinkClicked) {
                AccountAction document = ((NavigationEvent.DeepLinkClicked) action).link;
                switch (document) {
                    case DATA_PROTECTION:
                        FragmentActivity.Companion.start(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.PRIVACY_POLICY);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public TakeMeasurementFragment(DeviceType deviceType) {
        super();
        this.deviceType = deviceType;
    }

    @Override
    public final void onDismissed(DialogFragment dialog, DialogType type) {
    }

    @Override
    public final ABasePairingConnectFragmentPresenter createPresenter() {
        // Every dependency comes from a base class getter, and the fragment itself is passed as
        // the presenter's callback together with deviceType.
        return new DeviceSettingsTakeMeasurementFragmentPresenter(getBluetoothLogic(), getDashboardLogic(),
                getDataLogic(), getGoalsLogic(), getPairingLogic(), getProfileLogic(), getUserSessionLogic(),
                getWeightScaleLogic(), getDateTimeFormatLogic(), getDeviceTypeResourceProvider(), getAppTrackingLogic(),
                getActivityPulseMeasurementDatabaseRepo(), this, deviceType);
    }

    @Override
    public final void onBack() {
        // Back finishes the host activity instead of stepping back within it, and does nothing
        // while detached.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
