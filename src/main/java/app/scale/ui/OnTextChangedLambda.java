package app.scale.ui;

import app.strings.StringOutlines;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Handles text changes of the first value field. It logs the text, then passes a new
 * UpdateFirstValueCoroutine for it to b1.c_2.r with the given scope. Every change creates its own
 * coroutine object, and nothing here cancels an earlier one.
 */
public final class OnTextChangedLambda extends Lambda implements Function1 {
    public final CoroutineScope scope;
    public final ScalePregnancyTaraModeViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        hy.a_2.a.a(StringOutlines.concat("On Changed first -> ", it));
        b1.c_2.r(this.scope, null, null, new UpdateFirstValueCoroutine(this.viewModel, it, null), 3);
        return Unit.INSTANCE;
    }

    public OnTextChangedLambda(CoroutineScope coroutineScope, ScalePregnancyTaraModeViewModel scalePregnancyTaraModeViewModel) {
        super(1);
        this.scope = coroutineScope;
        this.viewModel = scalePregnancyTaraModeViewModel;
    }
}
