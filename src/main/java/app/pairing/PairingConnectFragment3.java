/*
 * Connect screen variant that inflates a PairingConnectBinding around the inherited presenter. It
 * also builds a PairingConnectFragmentPresenter whose device type depends on the args.pairing
 * argument.
 */
package app.pairing;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.PairingConnectBinding;
import app.device.model.DeviceType;
import app.analytics.ViewBindingInflater;
import kotlin.jvm.internal.Intrinsics;
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingConnectFragmentPresenter;

public final class PairingConnectFragment3 extends PairingConnectFragment2 {
    public static final Factory FACTORY = new Factory();

    @Override
    public final View createContentView(ViewBindingInflater viewbindinginflater) {
        // The inflated binding must be a PairingConnectBinding; its root is returned unattached to
        // the parent.
        ViewDataBinding viewdatabinding = DataBindingUtil.inflate(viewbindinginflater.inflater, 2131558541, viewbindinginflater.parent, false);
        Intrinsics.checkNotNullExpressionValue(viewdatabinding, "binding");
        PairingConnectBinding pairingConnectBinding = (PairingConnectBinding) viewdatabinding;
        pairingConnectBinding.setPresenter(mPresenter);
        View view = pairingConnectBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final ABasePairingConnectFragmentPresenter createPresenter() {
        Bundle arguments = getArguments();
        // Example: arguments with args.pairing false, or without that key since getBoolean
        // defaults to false, give PO60; args.pairing true or no arguments at all give null.
        DeviceType deviceType = arguments != null && !arguments.getBoolean("args.pairing") ? DeviceType.PO60 : null;
        // The service getters come from PairingConnectFragment2; the boolean after false is true
        // exactly when no device type was chosen.
        PairingConnectFragmentPresenter presenter = new PairingConnectFragmentPresenter(getBluetoothLogic(), getDashboardLogic(), getDataLogic(), getGoalsLogic(), getPairingLogic(), getProfileLogic(), getUserSessionLogic(), getWeightScaleLogic(), getDateTimeFormatLogic(), getDeviceTypeResourceProvider(), getAppTrackingLogic(), getActivityPulseMeasurementDatabaseRepo(), this, deviceType, false, deviceType == null, 81920);
        return presenter;
    }

    public static final class Factory {
    }
}
