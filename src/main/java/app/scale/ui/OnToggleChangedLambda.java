/*
 * Toggle callback: unboxes the Boolean it receives and launches ScaleTaraModeToggleCoroutine with
 * that flag and the tara view model in the caller's scope, returning Unit without waiting.
 */
package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OnToggleChangedLambda extends Lambda implements Function1 {
    public final CoroutineScope scope;
    public final ScalePregnancyTaraModeViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // Unboxing with no null check, so a null argument throws NullPointerException before
        // anything is launched.
        boolean isBeginTara = (Boolean) obj;
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleTaraModeToggleCoroutine(this.viewModel, isBeginTara, null));
        return Unit.INSTANCE;
    }

    public OnToggleChangedLambda(CoroutineScope coroutineScope, ScalePregnancyTaraModeViewModel scalePregnancyTaraModeViewModel) {
        super(1);
        this.scope = coroutineScope;
        this.viewModel = scalePregnancyTaraModeViewModel;
    }
}
