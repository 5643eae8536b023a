/*
 * Deferred factory whose invoke builds a WaterConfiguratorItem for the pairing connect presenter,
 * using the fluid format from its user settings.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import water.configurator.WaterConfiguratorItem;

public final class ProfileParamFactory extends Lambda implements Function0 {
    public final ABasePairingConnectFragmentPresenter presenter;

    public ProfileParamFactory(ABasePairingConnectFragmentPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final WaterConfiguratorItem invoke() {
        ABasePairingConnectFragmentPresenter presenter = this.presenter;
        // Settings are read again at each invoke, so every call builds a new item with the fluid
        // format current at that moment.
        return new WaterConfiguratorItem(presenter, presenter.getUserSettingsData().fluidFormat);
    }
}
