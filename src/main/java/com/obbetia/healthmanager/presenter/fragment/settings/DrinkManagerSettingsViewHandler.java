/*
 * On a list item tap, the presenter's actions value is fetched, cast to Actions and told to
 * refresh its settings. The tapped item type is only checked for null.
 */
package com.obbetia.healthmanager.presenter.fragment.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model.list.ListItemBase.ListItemType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DrinkManagerSettingsViewHandler extends Lambda implements Function1 {
  public final DrinkManagerSettingsFragmentPresenter presenter;

  public DrinkManagerSettingsViewHandler(DrinkManagerSettingsFragmentPresenter drinkManagerSettingsFragmentPresenter) {
    super(1);
    this.presenter = drinkManagerSettingsFragmentPresenter;
  }

  @Override
  public final Object invoke(Object obj) {
    // A null item throws here, and a value that is not an Actions would throw ClassCastException
    // on the next line.
    Intrinsics.checkNotNullParameter((ListItemType) obj, "it");
    ((DrinkManagerSettingsFragmentPresenter.Actions) this.presenter.actions.getValue()).refreshSettings();
    return Unit.INSTANCE;
  }
}
