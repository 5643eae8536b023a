package app.scale.ui;

import app.strings.StringOutlines;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Works like OnTextChangedLambda, but the text goes to UpdateTaraWeightCoroutine. Text that is not
 * a whole number within int range makes that coroutine throw.
 */
public final class OnTextChangedUpdateLambda extends Lambda implements Function1 {
    public final CoroutineScope scope;
    public final ScalePregnancyTaraModeViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        hy.a_2.a.a(StringOutlines.concat("On Changed first -> ", it));
        b1.c_2.r(this.scope, null, null, new UpdateTaraWeightCoroutine(this.viewModel, it, null), 3);
        return Unit.INSTANCE;
    }

    public OnTextChangedUpdateLambda(CoroutineScope coroutineScope, ScalePregnancyTaraModeViewModel scalePregnancyTaraModeViewModel) {
        super(1);
        this.scope = coroutineScope;
        this.viewModel = scalePregnancyTaraModeViewModel;
    }
}
