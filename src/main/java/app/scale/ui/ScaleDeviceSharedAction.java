package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import core.Unit;
import coroutines.CoroutineScope;
import functions.Action;
import lambdas.LambdaBase;
import launchers.CoroutineLaunchers;

public final class ScaleDeviceSharedAction extends LambdaBase implements Action {

    public final CoroutineScope scope;
    public final ScaleDeviceIntegrationSharedViewModel model;

    public ScaleDeviceSharedAction(CoroutineScope scope, ScaleDeviceIntegrationSharedViewModel model) {
        super(0);
        this.scope = scope;
        this.model = model;
    }

    /**
     * Launches BluetoothDeviceManager in the given scope and returns at once; the click does not
     * wait for the coroutine to finish.
     */
    @Override
    public final Object invoke() {
        CoroutineLaunchers.launch(scope, null, null, new BluetoothDeviceManager(model, null), 3);
        return Unit.INSTANCE;
    }

}
