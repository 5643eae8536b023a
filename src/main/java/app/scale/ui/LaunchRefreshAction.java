/*
 * Zero-argument click action that launches a RefreshCoroutine in the captured scope, carrying the
 * refresh flag and shared view model. It returns Unit at once without waiting for the coroutine.
 */
package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Forwarded unchanged to RefreshCoroutine on every invocation.
     */
    public final boolean refresh;

    public final ScaleDeviceIntegrationSharedViewModel sharedViewModel;

    public final CoroutineScope scope;

    public LaunchRefreshAction(CoroutineScope scope, boolean refresh, ScaleDeviceIntegrationSharedViewModel sharedViewModel) {
        super(0);
        this.scope = scope;
        this.refresh = refresh;
        this.sharedViewModel = sharedViewModel;
    }

    @Override
    public final Object invoke() {
        // Each call starts a new coroutine with default start. Repeated invocations can therefore
        // run overlapping refreshes in the same scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCoroutine(refresh, sharedViewModel, null));
        return kotlin.Unit.INSTANCE;
    }

}
