package com.obbetia.healthmanager.presenter.fragment.settings;

import activity.model.ActivityTrackerSettings.ExtendedSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivityTimeSwitchHandler extends FunctionReferenceImpl implements Function1 {
  public ActivityTimeSwitchHandler(Object obj) {
    super(1, obj, ActivityTrackerSettingsFragmentPresenter.class,
        "onActivityTimeSwitched", "onActivityTimeSwitched(Z)V", 0);
  }

  @Override
  public final Object invoke(Object obj) {
    // Unboxing throws NullPointerException for a null argument and ClassCastException for a
    // non-Boolean one.
    boolean checked = ((Boolean) obj).booleanValue();
    ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter = (ActivityTrackerSettingsFragmentPresenter) this.receiver;
    ExtendedSettings extendedSettings = activityTrackerSettingsFragmentPresenter.settingsState.get();
    // With no settings loaded the toggle is dropped unsaved. Mask 503 is 511 minus 8, so only bit
    // 3, the field given checked, is rewritten.
    if (extendedSettings != null) {
      // Set bits in the last argument keep the current value of the matching field.
      activityTrackerSettingsFragmentPresenter.saveSettings(ExtendedSettings.copy$default(extendedSettings, null, false, false, checked, false, false, false, false, false, 503));
    }
    return Unit.INSTANCE;
  }
}
