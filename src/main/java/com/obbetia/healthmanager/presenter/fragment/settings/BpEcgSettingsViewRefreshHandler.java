/*
 * Asks the presenter's view to show its help when a list item is tapped. The tapped item type is
 * only checked for null and not otherwise used.
 */
package com.obbetia.healthmanager.presenter.fragment.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model.list.ListItemBase.ListItemType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BpEcgSettingsViewRefreshHandler extends Lambda implements Function1 {
  public final BpEcgSettingsFragmentPresenter presenter;

  public BpEcgSettingsViewRefreshHandler(BpEcgSettingsFragmentPresenter bpEcgSettingsFragmentPresenter) {
    super(1);
    this.presenter = bpEcgSettingsFragmentPresenter;
  }

  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((ListItemType) obj, "it");
    DeviceSettingsFragmentPresenter.DeviceSettingsView deviceSettingsView = this.presenter.view;
    // The view field is read directly, and if it is null the tap has no effect.
    if (deviceSettingsView != null) {
      deviceSettingsView.onShowHelp();
    }
    return Unit.INSTANCE;
  }
}
