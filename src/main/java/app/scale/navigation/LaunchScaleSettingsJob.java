/*
 * Starts a coroutine in the captured scope each time it is invoked; DashboardContent hands it to
 * the dashboard screen as a no-argument callback.
 */
package app.scale.navigation;


import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchScaleSettingsJob extends Lambda implements Function0 {
    public final CoroutineScope $scope;
    public final ScaleDeviceSettingsSharedViewModel $viewModel;

    public LaunchScaleSettingsJob(CoroutineScope coroutineScope, ScaleDeviceSettingsSharedViewModel scaleDeviceSettingsSharedViewModel) {
        super(0);
        this.$scope = coroutineScope;
        this.$viewModel = scaleDeviceSettingsSharedViewModel;
    }

    /**
     * Builds a fresh ScaleSettingsLaunchBlock for the view model on every call and hands it to
     * BuildersKt.launch together with the captured scope.
     */
    @Override
    public final Object invoke() {
        // EmptyCoroutineContext adds nothing, so the coroutine runs with the scope's own context.
        // The returned Job is dropped, so the coroutine can be cancelled only through the scope,
        // and invoke returns without waiting for it.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleSettingsLaunchBlock(this.$viewModel, null));
        return Unit.INSTANCE;
    }
}
