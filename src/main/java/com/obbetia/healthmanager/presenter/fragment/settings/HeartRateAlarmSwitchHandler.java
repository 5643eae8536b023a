package com.obbetia.healthmanager.presenter.fragment.settings;

import activity.model.ActivityTrackerSettings.ExtendedSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HeartRateAlarmSwitchHandler extends FunctionReferenceImpl implements Function1 {
  public HeartRateAlarmSwitchHandler(Object obj) {
    super(1, obj, ActivityTrackerSettingsFragmentPresenter.class, "onHeartRateAlarmSwitched", "onHeartRateAlarmSwitched(Z)V", 0);
  }

  @Override
  public final Object invoke(Object obj) {
    // Unboxing throws NullPointerException for a null argument and ClassCastException for a
    // non-Boolean one.
    boolean checked = ((Boolean) obj).booleanValue();
    ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter = (ActivityTrackerSettingsFragmentPresenter) this.receiver;
    ExtendedSettings extendedSettings = activityTrackerSettingsFragmentPresenter.settingsState.get();
    // With no settings loaded the toggle is dropped unsaved. Mask 255 is 511 minus 256, so only
    // bit 8, the field given checked, is rewritten.
    if (extendedSettings != null) {
      // Set bits in the last argument keep the current value of the matching field.
      activityTrackerSettingsFragmentPresenter.saveSettings(ExtendedSettings.copy$default(extendedSettings, null, false, false, false, false, false, false, false, checked, 255));
    }
    return Unit.INSTANCE;
  }
}
