/*
 * Holds a coroutine scope and a view model captured at construction, and each invoke launches a
 * new ScaleSettingsRetryCoroutine in that scope with that view model.
 */
package app.scalesettings;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handler that launches the retry coroutine on the captured view model. It returns without
 * waiting for the job.
 */
public final class LaunchAction extends Lambda implements Function0 {
    public final CoroutineScope $scope;
    public final ScaleDeviceSettingsSharedViewModel $viewModel;

    public LaunchAction(CoroutineScope $scope, ScaleDeviceSettingsSharedViewModel $viewModel) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.$scope = $scope;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke() {
        // With the empty context the job takes the scope's own context, and each call starts a
        // separate job.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleSettingsRetryCoroutine(this.$viewModel, null));
        return Unit.INSTANCE;
    }
}
