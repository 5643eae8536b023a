package com.obbetia.healthmanager.presenter.fragment.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model.list.ListItemBase.ListItemType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click of the tracker settings' sync row: the listener opens the sync settings of the device.
 */
public final class ActivityTrackerActionHandler extends Lambda implements Function1 {
  public final ActivityTrackerSettingsFragmentPresenter presenter;

  public ActivityTrackerActionHandler(ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter) {
    super(1);
    this.presenter = activityTrackerSettingsFragmentPresenter;
  }

  @Override
  public final Object invoke(Object obj) {
    // A non-ListItemType argument fails this cast with ClassCastException before any listener is
    // looked up.
    Intrinsics.checkNotNullParameter((ListItemType) obj, "it");
    ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter = this.presenter;
    ActivityTrackerSettingsFragmentPresenter.ActivityTrackerListener activityTrackerListener = activityTrackerSettingsFragmentPresenter.getListener();
    // With no listener attached the sync settings request is dropped without error.
    if (activityTrackerListener != null) {
      activityTrackerListener.openSyncSettings(activityTrackerSettingsFragmentPresenter.deviceType);
    }
    return Unit.INSTANCE;
  }
}
