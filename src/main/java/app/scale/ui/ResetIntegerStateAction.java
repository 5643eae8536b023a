/*
 * Zero-argument action that launches UpdateIntegerStateCoroutine in the caller's scope, handing it
 * the Compose integer state and the shared device-integration view model. Which value ends up in
 * the state is decided by that coroutine; this action only starts it and returns Unit.
 */
package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResetIntegerStateAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final ScaleDeviceIntegrationSharedViewModel sharedViewModel;
    /**
     * A shared MutableState, so any write the coroutine makes to it is seen by every composable
     * reading it and schedules their recomposition.
     */
    public final MutableState<Integer> state;

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateIntegerStateCoroutine(this.state, this.sharedViewModel, null));
        return Unit.INSTANCE;
    }

    /**
     * Arguments arrive as scope, state, view model; the coroutine is later given only the state
     * and the view model, in that order.
     */
    public ResetIntegerStateAction(CoroutineScope coroutineScope, MutableState<Integer> integerState, ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel) {
        super(0);
        this.scope = coroutineScope;
        this.state = integerState;
        this.sharedViewModel = scaleDeviceIntegrationSharedViewModel;
    }
}
