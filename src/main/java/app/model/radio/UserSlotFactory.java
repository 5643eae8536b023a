/*
 * Deferred factory whose invoke builds a TemperatureItem for the pairing connect presenter, using
 * the temperature format from its user settings.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import app.model.dropdown.TemperatureItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserSlotFactory extends Lambda implements Function0 {
    public final ABasePairingConnectFragmentPresenter presenter;

    public UserSlotFactory(ABasePairingConnectFragmentPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final TemperatureItem invoke() {
        ABasePairingConnectFragmentPresenter presenter = this.presenter;
        // The format is read again at each invoke, so every call builds a new item with the
        // current setting.
        return new TemperatureItem(presenter, presenter.getUserSettingsData().temperatureFormat);
    }
}
