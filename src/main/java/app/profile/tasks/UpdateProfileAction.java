/*
 * Zero-argument callback that starts the presenter's save when invoked, so saveProfile can be
 * triggered from code that only takes a Function0.
 */
package app.profile.tasks;

import kotlin.Unit;

public final class UpdateProfileAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProfileDetailPresenter presenter;

    public UpdateProfileAction(ProfileDetailPresenter profileDetailPresenter) {
        super(0);
        this.presenter = profileDetailPresenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.saveProfile();
        return Unit.INSTANCE;
    }
}
