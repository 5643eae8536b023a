package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;

/**
 * Returns at once. The save runs in the scope returned by getViewModelCoroutineScope, not in a
 * composition scope.
 */
public final class TaraModeStartAction extends lambdas.LambdaBase implements functions.Action {
    public final ScalePregnancyTaraModeViewModel viewModel;

    @Override
    public final Object invoke() {
        ScalePregnancyTaraModeViewModel viewModelValue = this.viewModel;
        launch.CoroutineLaunchers.launch(app.ble2.BleUtilsKt.getViewModelCoroutineScope(viewModelValue), null, null, new app.scale.pregnancy.SavePregnancyModeContinuation(viewModelValue, null), 3);
        return base.Unit.INSTANCE;
    }

    public TaraModeStartAction(ScalePregnancyTaraModeViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
