/*
 * Saves the chosen wearing hand into the activity tracker's extended settings through the
 * presenter and leaves every other field as it was. Mask 510 is 511 minus 1, so only bit 0, the
 * hand passed as the first field, is rewritten.
 */
package com.obbetia.healthmanager.presenter.fragment.settings;

import activity.model.ActivityTrackerSettings.ExtendedSettings;
import activity.model.ActivityTrackerSettings.WearingHand;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WearingHandSwitchHandler extends FunctionReferenceImpl implements Function1 {
  public WearingHandSwitchHandler(Object obj) {
    super(1, obj, ActivityTrackerSettingsFragmentPresenter.class, "onWearingHandSwitched", "onWearingHandSwitched(Lcom/obbetia/healthmanager/entities/measurements/activity/ActivityTrackerSettingsData$HandSelection;)V", 0);
  }

  @Override
  public final Object invoke(Object obj) {
    WearingHand wearingHand = (WearingHand) obj;
    // A null hand throws here before any settings are read, and a value that is not a WearingHand
    // has already failed the cast above.
    Intrinsics.checkNotNullParameter(wearingHand, "p0");
    ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter = (ActivityTrackerSettingsFragmentPresenter) this.receiver;
    ExtendedSettings extendedSettings = activityTrackerSettingsFragmentPresenter.settingsState.get();
    // With no settings loaded the choice is dropped unsaved.
    if (extendedSettings != null) {
      // Set bits in the last argument keep the current value of the matching field.
      activityTrackerSettingsFragmentPresenter.saveSettings(ExtendedSettings.copy$default(extendedSettings, wearingHand, false, false, false, false, false, false, false, false, 510));
    }
    return Unit.INSTANCE;
  }
}
