/*
 * A click callback that, on each call, launches ScaleCreateUserSaveCoroutine in the captured
 * coroutine scope with the view model, the activity-level state, the scale user and the name
 * state. It then returns without waiting for the coroutine.
 */
package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleAddUpdateUserViewModel;

import app.weight.ActivityLevel;
import kotlinx.coroutines.CoroutineScope;
import device.model.ScaleUser;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubmitUserAction extends Lambda implements Function0 {
    public final CoroutineScope scope;
    public final ScaleAddUpdateUserViewModel viewModel;
    public final MutableState<ActivityLevel> userState;
    public final ScaleUser deviceState;
    /**
     * State holders are passed on as objects, not as their current values.
     */
    public final MutableState<String> nameState;

    @Override
    public final Object invoke() {
        // The empty context and default start run the coroutine in the scope's own context,
        // scheduled at once; nothing here stops a second launch while one is running.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScaleCreateUserSaveCoroutine(this.viewModel, this.userState, this.deviceState, this.nameState, null));
        return Unit.INSTANCE;
    }

    public SubmitUserAction(CoroutineScope coroutineScope, ScaleAddUpdateUserViewModel scaleAddUpdateUserViewModel, MutableState<ActivityLevel> userState, ScaleUser scaleUser, MutableState<String> nameState) {
        super(0);
        this.scope = coroutineScope;
        this.viewModel = scaleAddUpdateUserViewModel;
        this.userState = userState;
        this.deviceState = scaleUser;
        this.nameState = nameState;
    }
}
