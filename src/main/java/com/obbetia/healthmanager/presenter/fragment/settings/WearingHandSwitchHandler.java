package com.obbetia.healthmanager.presenter.fragment.settings;

import activity.model.ActivityTrackerSettings.ExtendedSettings;
import activity.model.ActivityTrackerSettings.WearingHand;
import ex.f0_2;
import gw.o_2;
import sw.l_2;
import tw.i_2;

public final class WearingHandSwitchHandler extends i_2 implements l_2 {
  public WearingHandSwitchHandler(Object obj) {
    super(1, obj, ActivityTrackerSettingsFragmentPresenter.class, "onWearingHandSwitched", "onWearingHandSwitched(Lcom/obbetia/healthmanager/entities/measurements/activity/ActivityTrackerSettingsData$HandSelection;)V", 0);
  }

  @Override
  public final Object h(Object obj) {
    // A non-WearingHand argument fails this cast with ClassCastException.
    WearingHand wearingHand = (WearingHand) obj;
    f0_2.j(wearingHand, "p0");
    ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter = (ActivityTrackerSettingsFragmentPresenter) this.q;
    ExtendedSettings extendedSettings = activityTrackerSettingsFragmentPresenter.settingsState.get();
    // With no settings loaded the choice is dropped unsaved. Mask 510 is 511 minus 1, so only bit
    // 0, the hand field, takes the new value; all flags keep theirs.
    if (extendedSettings != null) {
      // Set bits in the last argument keep the current value of the matching field.
      activityTrackerSettingsFragmentPresenter.saveSettings(ExtendedSettings.copy$default(extendedSettings, wearingHand, false, false, false, false, false, false, false, false, 510));
    }
    return o_2.a;
  }
}
