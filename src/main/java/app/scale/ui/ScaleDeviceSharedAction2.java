/*
 * Zero-argument callback that launches a BannerActionEffect for the shared view model in the given
 * scope, then returns Unit at once. UserListScreen uses it as its banner's action, so each tap
 * starts a new coroutine.
 */
package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScaleDeviceSharedAction2 extends Lambda implements Function0 {

    public final CoroutineScope scope;
    public final ScaleDeviceIntegrationSharedViewModel model;

    public ScaleDeviceSharedAction2(CoroutineScope scope, ScaleDeviceIntegrationSharedViewModel model) {
        super(0);
        this.scope = scope;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BannerActionEffect(model, null));
        return Unit.INSTANCE;
    }

}
