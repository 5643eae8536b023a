/*
 * Runs as a coroutine body that refreshes the selection flag in the view model's shared taraState
 * flow. invoke builds a fresh instance bound to the same view model and runs invokeSuspend at once
 * with Unit; create builds the same kind of instance for the coroutine machinery. invokeSuspend
 * first publishes a loading state. It then works out isSelected from the view model's tara-mode
 * flag and the scale user's mode, and publishes that flag with loading cleared.
 */
package app.scale.pregnancy;

import app.weight.PregnancyMode;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel$loadBabyInitialData$1", f = "ScalePregnancyTaraModeViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadBabyInitialDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose taraState, isTaraModeEnabled and scale user the body reads; every instance
    // made through invoke or create shares it.
    public final ScalePregnancyTaraModeViewModel this$0;

    public LoadBabyInitialDataCoroutine(ScalePregnancyTaraModeViewModel viewModel,
            Continuation<? super LoadBabyInitialDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        LoadBabyInitialDataCoroutine coroutine = new LoadBabyInitialDataCoroutine(this.this$0,
                (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadBabyInitialDataCoroutine(this.this$0,
                (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Each loop retries until its compare-and-set on the state wins.
        MutableStateFlow taraState = this.this$0.taraState;
        Object value;
        // Mask 62 keeps every field except isLoading, so this step only sets isLoading to true.
        while (!taraState.compareAndSet(value = taraState.getValue(), ScalePregnancyTaraModeUIState.copy(
                (ScalePregnancyTaraModeUIState) value, true, false, null, null, null, false, 62))) {}
        ScalePregnancyTaraModeViewModel viewModel = this.this$0;
        // True only when tara mode is off and the scale user's mode is PregnancyMode.TARA; in
        // every other case the flag is false.
        boolean isSelected = !viewModel.isTaraModeEnabled && viewModel.getScaleUser().userMode == PregnancyMode.TARA;
        MutableStateFlow taraState2 = this.this$0.taraState;
        Object value2;
        // Mask 60 keeps dueDate, weight, babyCount and isSaving, and writes isLoading false
        // together with the computed isSelected.
        while (!taraState2.compareAndSet(value2 = taraState2.getValue(), ScalePregnancyTaraModeUIState.copy(
                (ScalePregnancyTaraModeUIState) value2, false, isSelected, null, null, null, false, 60))) {}
        return Unit.INSTANCE;
    }
}
