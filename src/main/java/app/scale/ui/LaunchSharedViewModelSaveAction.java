/*
 * Zero-argument action that launches a SharedViewModelSaveCoroutine for the captured shared view
 * model in the captured scope. It returns Unit without waiting for the save.
 */
package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchSharedViewModelSaveAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ScaleDeviceIntegrationSharedViewModel sharedViewModel;

    public final CoroutineScope scope;

    public LaunchSharedViewModelSaveAction(CoroutineScope scope, ScaleDeviceIntegrationSharedViewModel sharedViewModel) {
        super(0);
        this.scope = scope;
        this.sharedViewModel = sharedViewModel;
    }

    @Override
    public final Object invoke() {
        // A new coroutine is launched per invocation. Its lifetime is bounded by the scope, so
        // cancelling the scope stops a save that has not finished.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SharedViewModelSaveCoroutine(sharedViewModel, null));
        return kotlin.Unit.INSTANCE;
    }

}
