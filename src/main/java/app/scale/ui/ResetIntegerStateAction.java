package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hands the integer state holder and the shared view model to a new UpdateIntegerStateCoroutine
 * with the given scope. The state is changed inside that coroutine, not in this call.
 */
public final class ResetIntegerStateAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final ScaleDeviceIntegrationSharedViewModel sharedViewModel;
    public final g0.v0_2<Integer> state;

    @Override
    public final Object invoke() {
        b1.c_2.r(this.scope, null, null, new UpdateIntegerStateCoroutine(this.state, this.sharedViewModel, null), 3);
        return Unit.INSTANCE;
    }

    public ResetIntegerStateAction(CoroutineScope coroutineScope, g0.v0_2<Integer> integerState, ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel) {
        super(0);
        this.scope = coroutineScope;
        this.state = integerState;
        this.sharedViewModel = scaleDeviceIntegrationSharedViewModel;
    }
}
