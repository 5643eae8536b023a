package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import water.configurator.WaterConfiguratorItem;

/**
 * Builds a new WaterConfiguratorItem each time it is invoked. The presenter's water settings are
 * read at call time, not when this factory is created.
 */
public final class ProfileParamFactory extends Lambda implements Function0 {
    public final ABasePairingConnectFragmentPresenter presenter;

    public ProfileParamFactory(ABasePairingConnectFragmentPresenter aBasePairingConnectFragmentPresenter) {
        super(0);
        this.presenter = aBasePairingConnectFragmentPresenter;
    }

    @Override
    public final WaterConfiguratorItem invoke() {
        ABasePairingConnectFragmentPresenter aBasePairingConnectFragmentPresenter = this.presenter;
        return new WaterConfiguratorItem(aBasePairingConnectFragmentPresenter, aBasePairingConnectFragmentPresenter.getUserSettingsData().fluidFormat);
    }
}
