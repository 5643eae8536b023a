package com.obbetia.healthmanager.presenter.fragment.settings;

import ex.f0_2;
import gw.o_2;
import app.model.list.ListItemBase.ListItemType;
import sw.l_2;
import tw.j_2;

public final class ActivityTrackerViewShowHandler extends j_2 implements l_2 {
  public final ActivityTrackerSettingsFragmentPresenter presenter;

  public ActivityTrackerViewShowHandler(ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter) {
    super(1);
    this.presenter = activityTrackerSettingsFragmentPresenter;
  }

  @Override
  public final Object h(Object obj) {
    // A non-ListItemType argument fails this cast with ClassCastException before any listener is
    // looked up.
    f0_2.j((ListItemType) obj, "it");
    ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter = this.presenter;
    ActivityTrackerSettingsFragmentPresenter.ActivityTrackerListener activityTrackerListener = activityTrackerSettingsFragmentPresenter.getListener();
    // With no listener attached the show request is dropped without error.
    if (activityTrackerListener != null) {
      activityTrackerListener.onShowRequested(activityTrackerSettingsFragmentPresenter.deviceType);
    }
    return o_2.a;
  }
}
