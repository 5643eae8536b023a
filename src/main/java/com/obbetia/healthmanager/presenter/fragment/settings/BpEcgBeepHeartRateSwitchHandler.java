package com.obbetia.healthmanager.presenter.fragment.settings;

import app.ecg.EcgDeviceSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BpEcgBeepHeartRateSwitchHandler extends FunctionReferenceImpl implements Function1 {
  public BpEcgBeepHeartRateSwitchHandler(Object obj) {
    super(1, obj, BpEcgSettingsFragmentPresenter.class, "onBeepHeartRateSwitched", "onBeepHeartRateSwitched(Z)V", 0);
  }

  @Override
  public final Object invoke(Object obj) {
    // Unboxing fails on a null or non-Boolean argument.
    boolean checked = ((Boolean) obj).booleanValue();
    BpEcgSettingsFragmentPresenter bpEcgSettingsFragmentPresenter = (BpEcgSettingsFragmentPresenter) this.receiver;
    EcgDeviceSettings ecgDeviceSettings = bpEcgSettingsFragmentPresenter.selectedProfile.get();
    // With no selected profile nothing changes. Mask 11 is binary 1011: only bit 2 is clear, so
    // only the field given checked changes.
    if (ecgDeviceSettings != null) {
      // Set bits in the last argument keep the current value of the matching field.
      bpEcgSettingsFragmentPresenter.selectProfile(EcgDeviceSettings.copy$default(ecgDeviceSettings, false, checked, 11));
    }
    return Unit.INSTANCE;
  }
}
