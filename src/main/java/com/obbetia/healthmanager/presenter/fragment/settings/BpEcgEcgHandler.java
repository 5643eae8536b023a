/*
 * Turns a list item tap into a connection-state check for the ECG category on the presenter. The
 * tapped item type is only checked for null.
 */
package com.obbetia.healthmanager.presenter.fragment.settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import measurement.types.MeasurementCategory;
import app.model.list.ListItemBase.ListItemType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BpEcgEcgHandler extends Lambda implements Function1 {
  public final BpEcgSettingsFragmentPresenter presenter;

  public BpEcgEcgHandler(BpEcgSettingsFragmentPresenter bpEcgSettingsFragmentPresenter) {
    super(1);
    this.presenter = bpEcgSettingsFragmentPresenter;
  }

  @Override
  public final Object invoke(Object obj) {
    // A null item throws here, and the presenter is not reached.
    Intrinsics.checkNotNullParameter((ListItemType) obj, "it");
    this.presenter.handleConnectionState(MeasurementCategory.ECG);
    return Unit.INSTANCE;
  }
}
