/*
 * Runs when a list item is chosen. The item type is only checked for null, then the presenter
 * starts a background task and attaches a success handler before execute() starts it. Both helpers
 * get the same presenter, and the numbers passed with them are forwarded unchanged.
 */
package com.obbetia.healthmanager.presenter.fragment.settings;

import devicesettings.async.ActivityTrackerBackgroundTask;
import devicesettings.async.ActivityTrackerSuccessHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.Objects;
import app.model.list.ListItemBase.ListItemType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityTrackerSyncHandler extends Lambda implements Function1 {
  public final ActivityTrackerSettingsFragmentPresenter presenter;

  public ActivityTrackerSyncHandler(ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter) {
    super(1);
    this.presenter = activityTrackerSettingsFragmentPresenter;
  }

  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((ListItemType) obj, "it");
    ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter = this.presenter;
    // Throws NullPointerException if the presenter field is null, before any work is queued.
    Objects.requireNonNull(activityTrackerSettingsFragmentPresenter);
    activityTrackerSettingsFragmentPresenter.doInBackground(35, new ActivityTrackerBackgroundTask(activityTrackerSettingsFragmentPresenter, 6)).addOnSuccess(new ActivityTrackerSuccessHandler(activityTrackerSettingsFragmentPresenter, 7)).execute();
    return Unit.INSTANCE;
  }
}
