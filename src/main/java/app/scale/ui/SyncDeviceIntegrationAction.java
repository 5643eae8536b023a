package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import core.CoroutineScope;
import coroutines.CoroutineLaunchers;
import functions.Action;
import lambda.LambdaBase;
import unit.Unit;

/**
 * Click handler that starts ScaleUserSelectionSameLoadCoroutine on the given scope. Each call
 * launches a new coroutine, and UserListContent binds it to the button on the last pager page.
 */
public final class SyncDeviceIntegrationAction extends LambdaBase implements Action {
    public final CoroutineScope scope;
    public final ScaleDeviceIntegrationSharedViewModel viewModel;

    @Override
    public final Object invoke() {
        CoroutineLaunchers.launch(this.scope, null, null, new ScaleUserSelectionSameLoadCoroutine(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }

    public SyncDeviceIntegrationAction(CoroutineScope coroutineScope, ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel) {
        super(0);
        this.scope = coroutineScope;
        this.viewModel = scaleDeviceIntegrationSharedViewModel;
    }
}
