/*
 * Callback taking a Boolean. Each call launches a PregnancyTaraModeEffect in the given scope and
 * returns without waiting for the effect to finish.
 */
package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PregnancyTaraToggleAction extends Lambda implements Function1 {

    public final CoroutineScope scope;
    public final ScalePregnancyTaraModeViewModel model;

    public PregnancyTaraToggleAction(CoroutineScope scope, ScalePregnancyTaraModeViewModel model) {
        super(1);
        this.scope = scope;
        this.model = model;
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing throws NullPointerException for null and ClassCastException for a non-Boolean
        // argument.
        boolean enabled = (Boolean) o;
        // The effect runs under the scope's lifetime, so cancelling the scope cancels any pending
        // mode change.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PregnancyTaraModeEffect(model, enabled, null));
        return Unit.INSTANCE;
    }

}
