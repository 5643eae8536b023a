package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import core.CoroutineScope;
import coroutines.CoroutineLaunchers;
import functions.Action;
import lambda.LambdaBase;
import unit.Unit;

/**
 * Click handler that starts ScalePinTutorialCoroutine on the given scope. It captures only the
 * scope and view model, and each call launches a new coroutine.
 */
public final class SyncSharedDeviceAction extends LambdaBase implements Action {
    public final CoroutineScope scope;
    public final ScaleDeviceIntegrationSharedViewModel viewModel;

    @Override
    public final Object invoke() {
        CoroutineLaunchers.launch(this.scope, null, null, new ScalePinTutorialCoroutine(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }

    public SyncSharedDeviceAction(CoroutineScope coroutineScope, ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel) {
        super(0);
        this.scope = coroutineScope;
        this.viewModel = scaleDeviceIntegrationSharedViewModel;
    }
}
