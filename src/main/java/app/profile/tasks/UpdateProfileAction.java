package app.profile.tasks;

import gw.o_2;

/**
 * Each run calls saveProfile on the presenter it holds, so running it twice starts two saves.
 */
public final class UpdateProfileAction extends tw.j_2 implements sw.a_2 {
    public final ProfileDetailPresenter presenter;

    public UpdateProfileAction(ProfileDetailPresenter profileDetailPresenter) {
        super(0);
        this.presenter = profileDetailPresenter;
    }

    @Override
    public final Object r() {
        this.presenter.saveProfile();
        return o_2.a;
    }
}
