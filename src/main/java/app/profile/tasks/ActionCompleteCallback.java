package app.profile.tasks;

import ex.f0_2;

import gw.o_2;

import app.model.list.ListItemBase;

public final class ActionCompleteCallback extends tw.j_2 implements sw.l_2 {
    public final ProfileDetailPresenter presenter;

    public ActionCompleteCallback(ProfileDetailPresenter profileDetailPresenter) {
        super(1);
        this.presenter = profileDetailPresenter;
    }

    @Override
    public final Object h(Object listItemType) {
        ListItemBase.ListItemType it = (ListItemBase.ListItemType) listItemType;
        f0_2.j(it, "it");
        this.presenter.actions.onActionCompleted();
        return o_2.a;
    }
}
