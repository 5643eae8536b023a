/*
 * invoke makes a fresh copy through create, holding the same view model and unit, then runs
 * invokeSuspend, which calls updateUnit once and ends with Unit. The label field records the step:
 * it is 0 before the call and 1 once the call has been made. If updateUnit suspends, the coroutine
 * resumes into case 1, where only its failure is checked. Any failure reaches the caller through
 * throwOnFailure.
 */
package app.scalesettings;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;
import app.profile.model2.WeightUnit;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sends the chosen weight unit to the scale through the view model.
 */
@DebugMetadata(
    c = "app.scalesettings.ScaleSettingsKt$createDashboardComposable$1$setUnit$1$1",
    f = "ScaleSettings.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ScaleSettingsSetUnitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScaleDeviceSettingsSharedViewModel $viewModel;
    // Passed unchanged to updateUnit; create copies it into each new instance.
    public final WeightUnit $unit;
    public int label;

    public ScaleSettingsSetUnitCoroutine(ScaleDeviceSettingsSharedViewModel $viewModel, WeightUnit $unit, Continuation<? super ScaleSettingsSetUnitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = $viewModel;
        this.$unit = $unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScaleSettingsSetUnitCoroutine(this.$viewModel, this.$unit, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScaleSettingsSetUnitCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so a resume after suspension does not send the unit a second
                // time.
                this.label = 1;
                if (this.$viewModel.updateUnit(this.$unit, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, result holds updateUnit's outcome; a failure is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
