/*
 * Starts a coroutine when invoked: it launches ScaleSettingsBoundaryCoroutine with the stored view
 * model and sensitivity level in the stored scope, using an empty extra context and the default
 * start mode, and returns Unit at once without waiting for that work.
 */
package app.scalesettings;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.profile.model2.SensitivityLevel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchBoolAction extends Lambda implements Function0 {
    public final CoroutineScope $scope;
    public final ScaleDeviceSettingsSharedViewModel $viewModel;
    public final SensitivityLevel $option;

    public LaunchBoolAction(CoroutineScope $scope, ScaleDeviceSettingsSharedViewModel $viewModel,
                            SensitivityLevel $option) {
        super(0);
        this.$scope = $scope;
        this.$viewModel = $viewModel;
        this.$option = $option;
    }

    @Override
    public final Object invoke() {
        // The returned Job is not kept, so this callback can neither cancel nor await it; the
        // launched coroutine lives and is cancelled with the scope.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleSettingsBoundaryCoroutine(this.$viewModel, this.$option, null));
        return Unit.INSTANCE;
    }
}
