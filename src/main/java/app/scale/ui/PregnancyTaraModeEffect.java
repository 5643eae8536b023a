/*
 * Coroutine body that sets tara mode on a ScalePregnancyTaraModeViewModel to the flag captured at
 * construction. PregnancyTaraToggleAction launches it with a null completion, and the coroutine
 * machinery calls create to get a fresh instance and then invokeSuspend on it. invoke also sets
 * the mode directly and returns Unit.
 */
package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The annotation records the source location used for coroutine debugging and stack traces.
 */
@DebugMetadata(c = "com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale.ScalePregnancyModeScreenKt$ScalePregnancyModeScreen$4$1$1$1$1$1$1", f = "ScalePregnancyModeScreen.kt", l = {}, m = "invokeSuspend")
public final class PregnancyTaraModeEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScalePregnancyTaraModeViewModel model;
    public final boolean enabled;

    public PregnancyTaraModeEffect(ScalePregnancyTaraModeViewModel model, boolean enabled, Continuation<? super PregnancyTaraModeEffect> continuation) {
        // Arity 2 matches the two arguments of invoke, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.model = model;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuationArg = (Continuation) continuation;
        PregnancyTaraModeEffect pregnancyTaraModeEffect = new PregnancyTaraModeEffect(model, enabled, continuationArg);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        model.setTaraMode(enabled);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // Rethrows if the coroutine was resumed with a failure, so the mode is set only on a
        // normal start.
        ResultKt.throwOnFailure(data);
        model.setTaraMode(enabled);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Builds a new instance that carries the same model and flag, bound to the given
        // continuation.
        return (Continuation<Unit>) (Continuation) new PregnancyTaraModeEffect(model, enabled, (Continuation) continuation);
    }
}
