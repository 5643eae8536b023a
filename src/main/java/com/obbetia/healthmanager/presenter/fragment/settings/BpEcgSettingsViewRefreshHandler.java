package com.obbetia.healthmanager.presenter.fragment.settings;

import ex.f0_2;
import gw.o_2;
import app.model.list.ListItemBase.ListItemType;
import sw.l_2;
import tw.j_2;

public final class BpEcgSettingsViewRefreshHandler extends j_2 implements l_2 {
  public final BpEcgSettingsFragmentPresenter presenter;

  public BpEcgSettingsViewRefreshHandler(BpEcgSettingsFragmentPresenter bpEcgSettingsFragmentPresenter) {
    super(1);
    this.presenter = bpEcgSettingsFragmentPresenter;
  }

  @Override
  public final Object h(Object obj) {
    // A non-ListItemType argument fails this cast with ClassCastException.
    f0_2.j((ListItemType) obj, "it");
    DeviceSettingsFragmentPresenter.DeviceSettingsView deviceSettingsView = this.presenter.view;
    // The view field is read directly; with no view attached the help request is dropped without
    // error.
    if (deviceSettingsView != null) {
      deviceSettingsView.onShowHelp();
    }
    return o_2.a;
  }
}
