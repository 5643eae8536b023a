/*
 * Selection callback that receives an ActivityLevel. It stores the value in a shared mutable state
 * and, only when autoSave is set, launches a UserSelectedCoroutine that passes the level, the view
 * model and userSource onward. When autoSave is off, the choice lives only in the state until
 * something else reads it.
 */
package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleAddUpdateUserViewModel;

import app.weight.ActivityLevel;

import device.model.ScaleUser;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class OnUserSelectedLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean autoSave;

    public final CoroutineScope scope;

    /**
     * Holds the last ActivityLevel passed to invoke. Composables reading it recompose when it
     * changes.
     */
    public final MutableState<ActivityLevel> selectedUserState;

    public final ScaleUser userSource;

    public final ScaleAddUpdateUserViewModel viewModel;

    public OnUserSelectedLambda(MutableState<ActivityLevel> selectedUserState, boolean autoSave, CoroutineScope scope, ScaleAddUpdateUserViewModel viewModel, ScaleUser userSource) {
        super(1);
        this.selectedUserState = selectedUserState;
        this.autoSave = autoSave;
        this.scope = scope;
        this.viewModel = viewModel;
        this.userSource = userSource;
    }

    @Override
    public final Object invoke(Object it) {
        ActivityLevel activityLevel = (ActivityLevel) it;
        // A null argument throws before the state is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityLevel, "it");
        // The state is written before any save is launched. The UI therefore shows the new choice
        // even if the coroutine later fails or is cancelled.
        this.selectedUserState.setValue(activityLevel);
        // With autoSave false, nothing is launched and no view model call happens.
        if (this.autoSave) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserSelectedCoroutine(this.viewModel, activityLevel, this.userSource, null));
        }
        return kotlin.Unit.INSTANCE;
    }

}
