/*
 * Saves the messages switch into the activity tracker's extended settings and clears the linked
 * flag when messages are turned off. Mask 319 is 511 minus 64 and 128, so only bits 6 and 7 are
 * rewritten.
 */
package com.obbetia.healthmanager.presenter.fragment.settings;

import activity.model.ActivityTrackerSettings.ExtendedSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MessagesEnabledSwitchHandler extends FunctionReferenceImpl implements Function1 {
  public MessagesEnabledSwitchHandler(Object obj) {
    super(1, obj, ActivityTrackerSettingsFragmentPresenter.class, "onMessagesEnabledSwitched", "onMessagesEnabledSwitched(Z)V", 0);
  }

  @Override
  public final Object invoke(Object obj) {
    boolean checked = ((Boolean) obj).booleanValue();
    ActivityTrackerSettingsFragmentPresenter activityTrackerSettingsFragmentPresenter = (ActivityTrackerSettingsFragmentPresenter) this.receiver;
    ExtendedSettings extendedSettings = activityTrackerSettingsFragmentPresenter.settingsState.get();
    // Bit 6 takes checked and bit 7 takes checked && showTextsDescriptions. Off gives false and
    // false; on with showTextsDescriptions true gives true and true. With no settings loaded
    // nothing is saved.
    if (extendedSettings != null) {
      // Set bits in the last argument keep the current value of the matching field.
      activityTrackerSettingsFragmentPresenter.saveSettings(ExtendedSettings.copy$default(extendedSettings, null, false, false, false, false, false, checked, checked && extendedSettings.showTextsDescriptions, false, 319));
    }
    return Unit.INSTANCE;
  }
}
