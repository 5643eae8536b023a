package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.dashboard.chart.PairingProcess;
import app.fenriria.QuameTorViewModel;
import water.configurator.WaterConfiguratorItem;

/**
 * Action for the primary button, which is only wired in integration mode.
 */
public final class PrimaryActionRunner extends Lambda implements Function0 {
    public final FenriRiaListFragment fragment;

    public PrimaryActionRunner(FenriRiaListFragment fenriRiaListFragment) {
        super(0);
        this.fragment = fenriRiaListFragment;
    }

    @Override
    public final Object invoke() {
        FenriRiaListFragment fenriRiaListFragment = this.fragment;
        FenriRiaListFragment.Companion companion = FenriRiaListFragment.Companion;
        QuameTorViewModel quameTorViewModel = (QuameTorViewModel) fenriRiaListFragment.mPresenter;
        PairingProcess pairingProcess = quameTorViewModel.pairingLogic;
        // When the water goal was saved, the success screen wins. Otherwise the bottom sheet opens only
        // if a device is selected, and with neither, nothing happens.
        if (pairingProcess.waterGoalSaved) {
            quameTorViewModel.showDrinkSuccessScreen();
        } else if (pairingProcess.selectedDevice != null) {
            quameTorViewModel.showExpandedBottomSheet((WaterConfiguratorItem) quameTorViewModel.fluidPresenter.getValue(), false, false, 2131230936);
        }
        return Unit.INSTANCE;
    }
}
