package app.scale.navigation;

import b1.c_2;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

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
     * c_2.r together with the captured scope.
     */
    @Override
    public final Object invoke() {
        c_2.r(this.$scope, null, null, new ScaleSettingsLaunchBlock(this.$viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
