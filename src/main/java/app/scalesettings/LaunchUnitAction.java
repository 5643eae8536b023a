/*
 * Starts a coroutine that applies a weight unit: invoking it launches
 * ScaleSettingsSetUnitCoroutine with the stored view model and unit in the stored scope, with an
 * empty extra context and default start, then returns immediately.
 */
package app.scalesettings;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.profile.model2.WeightUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchUnitAction extends Lambda implements Function0 {
    public final CoroutineScope $scope;
    public final ScaleDeviceSettingsSharedViewModel $viewModel;
    public final WeightUnit $unit;

    public LaunchUnitAction(CoroutineScope $scope, ScaleDeviceSettingsSharedViewModel $viewModel, WeightUnit $unit) {
        super(0);
        this.$scope = $scope;
        this.$viewModel = $viewModel;
        this.$unit = $unit;
    }

    @Override
    public final Object invoke() {
        // Each invocation launches a separate coroutine, so repeated taps start several
        // independent unit-update coroutines in the scope.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleSettingsSetUnitCoroutine(this.$viewModel, this.$unit, null));
        return Unit.INSTANCE;
    }
}
