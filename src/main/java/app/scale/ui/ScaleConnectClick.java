/*
 * Wraps a click into a zero-argument function. Each invocation launches ScaleConnectCoroutine for
 * the stored view model in the stored scope and returns Unit at once, without waiting for that
 * coroutine to finish.
 */
package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScaleConnectClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final CoroutineScope coroutineScope;
    public final ScaleDeviceIntegrationSharedViewModel viewModel;

    /**
     * Each call hands a new ScaleConnectCoroutine for viewModel to coroutineScope through
     * BuildersKt.launch, so every click builds its own coroutine object.
     */
    @Override
    public final Object invoke() {
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleConnectCoroutine(this.viewModel, null));
        return Unit.INSTANCE;
    }

    /**
     * super(0) sets the lambda's arity to zero, which matches the Function0 it implements. Both
     * fields are read again on every invoke.
     */
    public ScaleConnectClick(CoroutineScope coroutineScope, ScaleDeviceIntegrationSharedViewModel scaleDeviceIntegrationSharedViewModel) {
        super(0);
        this.coroutineScope = coroutineScope;
        this.viewModel = scaleDeviceIntegrationSharedViewModel;
    }
}
