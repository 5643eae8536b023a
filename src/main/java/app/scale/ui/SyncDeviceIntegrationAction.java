/*
 * A no-argument callback that, on each call, launches ScaleUserSelectionSameLoadCoroutine with the
 * shared view model in the captured coroutine scope, then returns immediately.
 */
package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SyncDeviceIntegrationAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final ScaleDeviceIntegrationSharedViewModel viewModel;

    @Override
    public final Object invoke() {
        // Each call starts a fresh coroutine whose job is not kept here, so it cannot be cancelled
        // from this class; cancelling the scope cancels it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleUserSelectionSameLoadCoroutine(this.viewModel, null));
        return Unit.INSTANCE;
    }

    public SyncDeviceIntegrationAction(CoroutineScope coroutineScope, ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel) {
        super(0);
        this.scope = coroutineScope;
        this.viewModel = scaleDeviceIntegrationSharedViewModel;
    }
}
