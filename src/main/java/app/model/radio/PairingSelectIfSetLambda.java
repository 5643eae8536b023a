/*
 * A zero-argument Kotlin function that selects the captured device type on the presenter. Note
 * that the constructor takes the device type before the presenter.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;
import kotlin.Unit;
import app.device.model.DeviceType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PairingSelectIfSetLambda extends Lambda implements Function0 {
    public final DeviceType deviceType;
    public final ABasePairingConnectFragmentPresenter presenter;

    public PairingSelectIfSetLambda(DeviceType deviceType, ABasePairingConnectFragmentPresenter presenter) {
        super(0);
        this.deviceType = deviceType;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        // With a null type nothing is selected, and Unit is still returned.
        if (this.deviceType != null) {
            this.presenter.selectDevice(this.deviceType);
        }
        return Unit.INSTANCE;
    }
}
