/*
 * Zero-argument callback that asks the captured pairing connect presenter to pair one device type,
 * returning Unit.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import app.device.model.DeviceType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DevicePairingAction extends Lambda implements Function0 {

	public final ABasePairingConnectFragmentPresenter presenter;

	public final DeviceType deviceType;

	public DevicePairingAction(final ABasePairingConnectFragmentPresenter presenter, final DeviceType deviceType) {
		super(0);
		this.presenter = presenter;
		this.deviceType = deviceType;
	}

	@Override
	public final Object invoke() {
		// The device type is the one given to the constructor, not one read when invoke runs.
		presenter.pairDevice(deviceType);
		return Unit.INSTANCE;
	}
}
