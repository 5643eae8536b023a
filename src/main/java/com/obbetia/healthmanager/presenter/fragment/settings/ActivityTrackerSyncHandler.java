package com.obbetia.healthmanager.presenter.fragment.settings;

import devicesettings.async.ActivityTrackerBackgroundTask;
import devicesettings.async.ActivityTrackerSuccessHandler;
import ex.f0_2;
import gw.o_2;
import java.util.Objects;
import app.model.list.ListItemBase.ListItemType;
import sw.l_2;
import tw.j_2;

public final class ActivityTrackerSyncHandler extends j_2 implements l_2 {
  public final ActivityTrackerSettingsFragmentPresenter presenter;

  public ActivityTrackerSyncHandler(ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter) {
    super(1);
    this.presenter = activityTrackerSettingsFragmentPresenter;
  }

  @Override
  public final Object h(Object obj) {
    // A non-ListItemType argument fails this cast with ClassCastException.
    f0_2.j((ListItemType) obj, "it");
    ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter = this.presenter;
    // A null presenter fails here with NullPointerException, before any background task is
    // created.
    Objects.requireNonNull(activityTrackerSettingsFragmentPresenter);
    // execute() comes last in the chain, after the success handler has been attached.
    activityTrackerSettingsFragmentPresenter.doInBackground(35, new ActivityTrackerBackgroundTask(activityTrackerSettingsFragmentPresenter, 6)).addOnSuccess(new ActivityTrackerSuccessHandler(activityTrackerSettingsFragmentPresenter, 7)).execute();
    return o_2.a;
  }
}
