/*
 * Text-change callback for the tara weight field: it logs each new string and launches an
 * UpdateTaraWeightCoroutine with it in the scope the caller supplied. Every keystroke starts its
 * own coroutine and none is cancelled here, so the state ends up with whichever update writes
 * last.
 */
package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OnTextChangedUpdateLambda extends Lambda implements Function1 {
    public final CoroutineScope scope;
    public final ScalePregnancyTaraModeViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null argument throws here, before any logging or launch happens.
        Intrinsics.checkNotNullParameter(it, "it");
        timber.log.Timber.Forest.d("On Changed first -> " + it);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateTaraWeightCoroutine(this.viewModel, it, null));
        return Unit.INSTANCE;
    }

    public OnTextChangedUpdateLambda(CoroutineScope coroutineScope, ScalePregnancyTaraModeViewModel scalePregnancyTaraModeViewModel) {
        super(1);
        this.scope = coroutineScope;
        this.viewModel = scalePregnancyTaraModeViewModel;
    }
}
