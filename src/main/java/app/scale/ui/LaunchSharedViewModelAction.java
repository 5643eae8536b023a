/*
 * Zero-argument action that launches a SharedViewModelActionCoroutine for the captured shared view
 * model in the captured scope. It returns immediately, so the caller never blocks on the
 * coroutine's work.
 */
package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchSharedViewModelAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ScaleDeviceIntegrationSharedViewModel sharedViewModel;

    public final CoroutineScope scope;

    public LaunchSharedViewModelAction(CoroutineScope scope, ScaleDeviceIntegrationSharedViewModel sharedViewModel) {
        super(0);
        this.scope = scope;
        this.sharedViewModel = sharedViewModel;
    }

    @Override
    public final Object invoke() {
        // A fresh coroutine is launched per call, and the scope's own context decides its
        // dispatcher. Two quick calls start two independent coroutines.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SharedViewModelActionCoroutine(sharedViewModel, null));
        return kotlin.Unit.INSTANCE;
    }

}
