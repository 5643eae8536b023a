package com.obbetia.healthmanager.presenter.fragment.settings;

import ex.f0_2;
import gw.o_2;
import measurement.types.MeasurementCategory;
import app.model.list.ListItemBase.ListItemType;
import sw.l_2;
import tw.j_2;

public final class BpEcgEcgHandler extends j_2 implements l_2 {
  public final BpEcgSettingsFragmentPresenter presenter;

  public BpEcgEcgHandler(BpEcgSettingsFragmentPresenter bpEcgSettingsFragmentPresenter) {
    super(1);
    this.presenter = bpEcgSettingsFragmentPresenter;
  }

  @Override
  public final Object h(Object obj) {
    // A non-ListItemType argument fails this cast with ClassCastException.
    f0_2.j((ListItemType) obj, "it");
    // Same path as the blood pressure row, differing only in the category passed.
    this.presenter.handleConnectionState(MeasurementCategory.ECG);
    return o_2.a;
  }
}
