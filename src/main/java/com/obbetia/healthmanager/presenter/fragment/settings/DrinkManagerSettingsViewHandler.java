package com.obbetia.healthmanager.presenter.fragment.settings;

import ex.f0_2;
import gw.o_2;
import app.model.list.ListItemBase.ListItemType;
import sw.l_2;
import tw.j_2;

public final class DrinkManagerSettingsViewHandler extends j_2 implements l_2 {
  public final DrinkManagerSettingsFragmentPresenter presenter;

  public DrinkManagerSettingsViewHandler(DrinkManagerSettingsFragmentPresenter drinkManagerSettingsFragmentPresenter) {
    super(1);
    this.presenter = drinkManagerSettingsFragmentPresenter;
  }

  @Override
  public final Object h(Object obj) {
    // A non-ListItemType argument throws ClassCastException here; the next line's cast to Actions
    // throws the same way if actions holds another type.
    f0_2.j((ListItemType) obj, "it");
    ((DrinkManagerSettingsFragmentPresenter.Actions) this.presenter.actions.getValue()).refresh();
    return o_2.a;
  }
}
