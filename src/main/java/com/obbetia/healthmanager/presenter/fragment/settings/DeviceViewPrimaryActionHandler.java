/*
 * Reports the presenter's device type as selected when a list item is tapped. The presenter's
 * listener, held as a DeviceSettingsView, gets onDeviceSelected with deviceType. The tapped item
 * type is only checked for null.
 */
package com.obbetia.healthmanager.presenter.fragment.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model.list.ListItemBase.ListItemType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeviceViewPrimaryActionHandler extends Lambda implements Function1 {
  public final ActivityTrackerSettingsFragmentPresenter presenter;

  public DeviceViewPrimaryActionHandler(ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter) {
    super(1);
    this.presenter = activityTrackerSettingsFragmentPresenter;
  }

  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((ListItemType) obj, "it");
    ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter = this.presenter;
    DeviceSettingsFragmentPresenter.DeviceSettingsView deviceSettingsView = activityTrackerSettingsFragmentPresenter.getListener();
    // If getListener() gives null the tap is dropped and no selection is reported.
    if (deviceSettingsView != null) {
      deviceSettingsView.onDeviceSelected(activityTrackerSettingsFragmentPresenter.deviceType);
    }
    return Unit.INSTANCE;
  }
}
