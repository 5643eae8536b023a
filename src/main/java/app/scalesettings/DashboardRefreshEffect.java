/*
 * Suspend lambda that asks the shared scale view model to load its initial data. The dashboard
 * screen passes it to rememberCoroutine0 with the constant key Boolean.TRUE, so the key never
 * changes across recompositions. Its body calls loadInitial without suspending and completes with
 * Unit.
 */
package app.scalesettings;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.obbetia.healthmanager.anew.ui.screens.devicesettings.categories.scale.ScaleDeviceSettingsDashboardScreenKt$ScaleDeviceSettingsDashboardScreen$1", f = "ScaleDeviceSettingsDashboardScreen.kt", l = {}, m = "invokeSuspend")
public final class DashboardRefreshEffect extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // View model whose loadInitial is called; every copy made by create gets this same instance.
    public final ScaleDeviceSettingsSharedViewModel viewModel;

    public DashboardRefreshEffect(ScaleDeviceSettingsSharedViewModel viewModel,
            Continuation<? super DashboardRefreshEffect> continuation) {
        // Arity 2 matches the (scope, continuation) shape of a coroutine block.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    // Builds a fresh instance bound to the same view model for each start; the incoming value is
    // ignored.
    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<kotlin.Unit>) (Continuation) new DashboardRefreshEffect(this.viewModel, (Continuation) continuation);
    }

    // Calls loadInitial directly on this instance and returns Unit; the scope argument is not
    // used.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;

        new DashboardRefreshEffect(this.viewModel, completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(unit);
        this.viewModel.loadInitial();
        return unit;
    }

    // A failed resume result is rethrown before anything loads. Otherwise loadInitial runs once
    // and the lambda finishes with Unit, with no suspension point and no resumed state to track.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.loadInitial();
        return kotlin.Unit.INSTANCE;
    }
}
