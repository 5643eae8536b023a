package com.obbetia.healthmanager.presenter.fragment.settings;

import activity.model.ActivityTrackerSettings.ExtendedSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DisplayDistanceSwitchHandler extends FunctionReferenceImpl implements Function1 {
  public DisplayDistanceSwitchHandler(Object obj) {
    super(1, obj, ActivityTrackerSettingsFragmentPresenter.class, "onDisplayDistanceSwitched", "onDisplayDistanceSwitched(Z)V", 0);
  }

  @Override
  public final Object invoke(Object obj) {
    // Unboxing throws NullPointerException for a null argument and ClassCastException for a
    // non-Boolean one.
    boolean checked = ((Boolean) obj).booleanValue();
    ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter = (ActivityTrackerSettingsFragmentPresenter) this.receiver;
    ExtendedSettings extendedSettings = activityTrackerSettingsFragmentPresenter.settingsState.get();
    // With no settings loaded the toggle is dropped unsaved. Mask 509 is 511 minus 2, so only bit
    // 1, the field given checked, is rewritten.
    if (extendedSettings != null) {
      // Set bits in the last argument keep the current value of the matching field.
      activityTrackerSettingsFragmentPresenter.saveSettings(ExtendedSettings.copy$default(extendedSettings, null, checked, false, false, false, false, false, false, false, 509));
    }
    return Unit.INSTANCE;
  }
}
