/*
 * Provides a no-argument callback that starts the save coroutine on the view model's own scope and
 * returns at once without waiting for it. The work runs in the view model's scope rather than the
 * caller's, so it is tied to the view model's lifetime.
 */
package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TaraModeStartAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ScalePregnancyTaraModeViewModel viewModel;

    @Override
    public final Object invoke() {
        ScalePregnancyTaraModeViewModel viewModelValue = this.viewModel;
        // The coroutine starts in the viewModelScope with an empty extra context and the default
        // start mode. Its body is the continuation object built with the view model and a null
        // completion.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModelValue), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.scale.pregnancy.SavePregnancyModeContinuation(viewModelValue, null));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Arity 0 matches the argument-less invoke used as a click callback.
     */
    public TaraModeStartAction(ScalePregnancyTaraModeViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
