/*
 * A two-argument suspend function object. invoke builds a fresh copy holding the same view model
 * and level through create, then runs invokeSuspend, which calls updateBoundary once and ends with
 * Unit. The label field records the step: it is 0 before the call and 1 once the call has been
 * made, so a resume after suspension goes to case 1. A failure of updateBoundary reaches the
 * caller through throwOnFailure.
 */
package app.scalesettings;

import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;
import app.profile.model2.SensitivityLevel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sends the chosen sensitivity level (user assignment limit) to the scale through the view model.
 */
@DebugMetadata(
    c = "app.scalesettings.ScaleSettingsKt$HeartRateMenuContentRecomposeLambda2$1$1",
    f = "ScaleSettings.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ScaleSettingsBoundaryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScaleDeviceSettingsSharedViewModel $viewModel;
    public final SensitivityLevel $option;
    public int label;

    public ScaleSettingsBoundaryCoroutine(ScaleDeviceSettingsSharedViewModel $viewModel, SensitivityLevel $option, Continuation<? super ScaleSettingsBoundaryCoroutine> continuation) {
        // Arity 2 matches invoke's scope and continuation; the continuation passed here is resumed
        // when this body ends.
        super(2, (Continuation) continuation);
        this.$viewModel = $viewModel;
        this.$option = $option;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScaleSettingsBoundaryCoroutine(this.$viewModel, this.$option, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScaleSettingsBoundaryCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call: if updateBoundary suspends, the later resume enters case 1
                // instead of calling it again.
                this.label = 1;
                if (this.$viewModel.updateBoundary(this.$option, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, result holds updateBoundary's outcome, and a failure is rethrown here
                // rather than ignored.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
