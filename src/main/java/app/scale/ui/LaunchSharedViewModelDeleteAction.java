/*
 * Zero-argument action that launches a SharedViewModelDeleteCoroutine in the captured scope. In
 * ScaleMeasurementContent it is passed to the secondary button. Invoking it returns at once and
 * leaves the delete work to the coroutine.
 */
package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchSharedViewModelDeleteAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ScaleDeviceIntegrationSharedViewModel sharedViewModel;

    public final CoroutineScope scope;

    public LaunchSharedViewModelDeleteAction(CoroutineScope scope, ScaleDeviceIntegrationSharedViewModel sharedViewModel) {
        super(0);
        this.scope = scope;
        this.sharedViewModel = sharedViewModel;
    }

    @Override
    public final Object invoke() {
        // Every invocation launches its own coroutine. No guard stops a second tap from starting
        // another delete while one is running.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SharedViewModelDeleteCoroutine(sharedViewModel, null));
        return kotlin.Unit.INSTANCE;
    }

}
