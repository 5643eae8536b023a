/*
 * Zero-argument callback that starts SaveBabyModeCoroutine for the given tara-mode view model and
 * returns Unit at once, without waiting for the save to finish.
 */
package app.scale.ui;

import androidx.lifecycle.ViewModelKt;

import app.scale.pregnancy.SaveBabyModeCoroutine;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OnStartTaraAction extends Lambda implements Function0 {
    public final ScalePregnancyTaraModeViewModel viewModel;

    @Override
    public final Object invoke() {
        ScalePregnancyTaraModeViewModel scalePregnancyTaraModeViewModel = this.viewModel;
        // The launch runs in the view model's own viewModelScope, so the work outlives the calling
        // screen and is cancelled when the view model is cleared; the block builds a
        // SaveBabyModeCoroutine and runs it with the launch's continuation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(scalePregnancyTaraModeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new SaveBabyModeCoroutine(scalePregnancyTaraModeViewModel).invoke(c));
        return Unit.INSTANCE;
    }

    public OnStartTaraAction(ScalePregnancyTaraModeViewModel scalePregnancyTaraModeViewModel) {
        super(0);
        this.viewModel = scalePregnancyTaraModeViewModel;
    }
}
