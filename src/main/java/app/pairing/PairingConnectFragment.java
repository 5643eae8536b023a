/*
 * Pairing-connect screen with three jobs. createPresenter reads a device type and a pairing flag
 * from the fragment arguments and builds a PairingConnectActivityTrackerFragmentPresenter from the
 * logic getters of its base class. createContentView binds that presenter into a data-binding
 * layout. onAction opens the privacy policy when a data-protection deep link is clicked, and
 * dialog dismissals are ignored.
 */
package app.pairing;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import marker.ClassInitMarker;
import app.analytics.ViewBindingInflater;
import app.databinding.PairingConnectBinding3;
import app.device.model.DeviceType;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import app.data.loader.NavigationEvent;
import app.analytics.DialogType;
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.success.PairingConnectActivityTrackerFragmentPresenter;
import kotlin.jvm.internal.Intrinsics;
import legal.LegalDocument;

import java.util.LinkedHashMap;

public final class PairingConnectFragment extends PairingConnectFragment2 {
    public static final Companion companion = new Companion();

    public PairingConnectFragment() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public final ABasePairingConnectFragmentPresenter createPresenter() {
        Bundle arguments = getArguments();
        DeviceType deviceTypeEnumValueOfArgument = null;
        // Missing arguments or a missing key leave string null, so no device type is used.
        String string = arguments != null ? arguments.getString("args.deviceType") : null;
        if (string != null) {
            Bundle arguments2 = getArguments();
            // notPairing is true only when arguments exist and args.pairing is false. Example:
            // deviceType set and args.pairing true gives notPairing false, so string is cleared
            // below and no device type is passed.
            boolean notPairing = (arguments2 == null || arguments2.getBoolean("args.pairing")) ? false : true;
            if (!notPairing) {
                string = null;
            }
            if (string != null) {
                // valueOf throws IllegalArgumentException if the stored name is not a DeviceType
                // constant.
                deviceTypeEnumValueOfArgument = DeviceType.valueOf(string);
            }
        }
        // The last argument is true exactly when no device type was resolved, for example when
        // args.pairing is true or the key is absent.
        return new PairingConnectActivityTrackerFragmentPresenter(
                getBluetoothLogic(),
                getDashboardLogic(),
                getDataLogic(),
                getGoalsLogic(),
                getPairingLogic(),
                getProfileLogic(),
                getUserSessionLogic(),
                getWeightScaleLogic(),
                getDateTimeFormatLogic(),
                getDeviceTypeResourceProvider(),
                getAppTrackingLogic(),
                getActivityPulseMeasurementDatabaseRepo(),
                this,
                deviceTypeEnumValueOfArgument,
                deviceTypeEnumValueOfArgument == null);
    }

    @Override
    public final View createContentView(ViewBindingInflater bindingInflater) {
        // Inflates the given layout resource without attaching it to the parent; the returned root
        // is handed back to the caller to place.
        ViewDataBinding binding = DataBindingUtil.inflate(bindingInflater.inflater, 2131558522, bindingInflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        ((PairingConnectBinding3) binding).setPresenter(this.mPresenter);
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onDismissed(DialogFragment dialog, DialogType type) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(type, "type");
    }


    public static final class Companion {
    }

    @Override
    public final void onAction(NavigationEvent navigationEvent) {
        Intrinsics.checkNotNullParameter(navigationEvent, "action");
        // Only deep-link clicks act, and only while an activity is attached; any other link, or
        // any other event type, does nothing.
        if (navigationEvent instanceof NavigationEvent.DeepLinkClicked) {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null && (navigationEvent instanceof NavigationEvent.DeepLinkClicked)) {
                switch (((NavigationEvent.DeepLinkClicked) navigationEvent).link) {
                    case DATA_PROTECTION:
                        // Opens the privacy policy screen in a new activity, then returns.
                        FragmentActivity.Companion.start(activity, FragmentActivity.ScreenType.PRIVACY_POLICY, LegalDocument.PRIVACY);
                        return;
                    default:
                        return;
                }
            }
            return;
        }
        int unhandledAction = ClassInitMarker.VALUE;
    }
}
