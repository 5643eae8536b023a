/*
 * A zero-argument Kotlin function that, when invoked, passes the device type captured at
 * construction to the presenter's onDeviceConfirmed. The type is stored as given and forwarded
 * without a null check.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;
import kotlin.Unit;
import app.device.model.DeviceType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PairingDeviceResetLambda extends Lambda implements Function0 {
    public final DeviceType deviceType;
    public final ABasePairingConnectFragmentPresenter presenter;

    public PairingDeviceResetLambda(ABasePairingConnectFragmentPresenter presenter, DeviceType deviceType) {
        super(0);
        this.presenter = presenter;
        this.deviceType = deviceType;
    }

    @Override
    public final Object invoke() {
        this.presenter.onDeviceConfirmed(this.deviceType);
        return Unit.INSTANCE;
    }
}
