package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleAddUpdateUserViewModel;

import app.weight.ActivityLevel;

import user.User;

/**
 * Stores every chosen ActivityLevel in selectedUserState. Only when autoSave is true does it also
 * launch UserSelectedCoroutine with the view model, the level and userSource.
 */
public final class OnUserSelectedLambda extends tw.j_2 implements sw.l_2 {
    public final boolean autoSave;

    public final ex.d0_2 scope;

    public final g0.v0_2<ActivityLevel> selectedUserState;

    public final User userSource;

    public final ScaleAddUpdateUserViewModel viewModel;

    public OnUserSelectedLambda(g0.v0_2<ActivityLevel> selectedUserState, boolean autoSave, ex.d0_2 scope, ScaleAddUpdateUserViewModel viewModel, User userSource) {
        super(1);
        this.selectedUserState = selectedUserState;
        this.autoSave = autoSave;
        this.scope = scope;
        this.viewModel = viewModel;
        this.userSource = userSource;
    }

    @Override
    public final Object h(Object it) {
        ActivityLevel activityLevel = (ActivityLevel) it;
        ex.f0_2.j(activityLevel, "it");
        this.selectedUserState.setValue(activityLevel);
        // With autoSave false nothing is launched, and only the state changes.
        if (this.autoSave) {
            b1.c_2.r(this.scope, null, null, new UserSelectedCoroutine(this.viewModel, activityLevel, this.userSource, null), 3);
        }
        return gw.o_2.a;
    }

}
