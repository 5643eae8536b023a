/*
 * Suspend block that parses the entered text as a whole number and stores it, as a float, in the
 * tara view model's state flow. invoke builds a fresh instance for each launch and runs its body
 * at once; create does the same when the coroutine machinery asks for an instance. The body has no
 * suspension point, so it completes in a single step.
 */
package app.scale.ui;

import app.scale.pregnancy.ScalePregnancyTaraModeUIState;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale.ScalePregnancyModeScreenKt$ScalePregnancyModeScreen$4$1$1$1$1$4$1", f = "ScalePregnancyModeScreen.kt", l = {}, m = "invokeSuspend")
public final class UpdateTaraWeightCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScalePregnancyTaraModeViewModel viewModel;
    public final String value;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // A new instance is bound to the given continuation and its body runs synchronously;
        // invoke then returns Unit.
        UpdateTaraWeightCoroutine coroutine = new UpdateTaraWeightCoroutine(viewModel, value, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ScalePregnancyTaraModeViewModel model = this.viewModel;
        // Text such as "" or "3.5" makes parseInt throw NumberFormatException, so the body leaves
        // before the state is touched; "70" becomes 70 and is stored as 70.0f.
        int parsedWeight = Integer.parseInt(value);
        MutableStateFlow uiState = model.taraState;
        Object currentState;
        // Atomically replaces the state with a copy carrying the new tara weight.
        while (!uiState.compareAndSet(currentState = uiState.getValue(),
                ScalePregnancyTaraModeUIState.copy((ScalePregnancyTaraModeUIState) currentState, false, false, null, null, (float) parsedWeight, false, 47))) {}
        return Unit.INSTANCE;
    }

    // Arity 2 matches the scope and continuation that invoke receives.
    public UpdateTaraWeightCoroutine(ScalePregnancyTaraModeViewModel scalePregnancyTaraModeViewModel, String value, Continuation<? super UpdateTaraWeightCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = scalePregnancyTaraModeViewModel;
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a new instance holding the same view model and text, bound to the given
        // continuation.
        return (Continuation<Unit>) (Continuation) new UpdateTaraWeightCoroutine(viewModel, value, (Continuation) continuation);
    }
}
