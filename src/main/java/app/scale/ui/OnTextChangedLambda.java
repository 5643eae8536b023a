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

/**
 * Handles text changes of the first value field. It logs the text, then passes a new
 * UpdateFirstValueCoroutine for it to BuildersKt.launch with the given scope. Every change creates its own
 * coroutine object, and nothing here cancels an earlier one.
 */
public final class OnTextChangedLambda extends Lambda implements Function1 {
    public final CoroutineScope scope;
    public final ScalePregnancyTaraModeViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        timber.log.Timber.Forest.d("On Changed first -> " + it);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScalePregnancyWeightParseCoroutine(this.viewModel, it, null));
        return Unit.INSTANCE;
    }

    public OnTextChangedLambda(CoroutineScope coroutineScope, ScalePregnancyTaraModeViewModel scalePregnancyTaraModeViewModel) {
        super(1);
        this.scope = coroutineScope;
        this.viewModel = scalePregnancyTaraModeViewModel;
    }
}
