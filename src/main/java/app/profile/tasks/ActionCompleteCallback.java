/*
 * One-argument callback that takes a list item type, tells the presenter's screen that the action
 * completed, and returns Unit.
 */
package app.profile.tasks;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.model.list.ListItemBase;

public final class ActionCompleteCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileDetailPresenter presenter;

    public ActionCompleteCallback(ProfileDetailPresenter profileDetailPresenter) {
        super(1);
        this.presenter = profileDetailPresenter;
    }

    @Override
    public final Object invoke(Object listItemType) {
        ListItemBase.ListItemType it = (ListItemBase.ListItemType) listItemType;
        // A null argument throws NullPointerException here, before the screen is notified.
        Intrinsics.checkNotNullParameter(it, "it");
        this.presenter.actions.onActionCompleted();
        return Unit.INSTANCE;
    }
}
