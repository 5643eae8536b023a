/*
 * Bound function reference without arguments that forwards to the presenter's
 * onShowUninstallDevice; buildSettingsItems passes it to the weight settings group.
 */
package com.obbetia.healthmanager.presenter.fragment.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class UninstallDeviceClickHandler extends FunctionReference implements Function0 {

   /**
    * The receiver must be a DeviceSettingsFragmentPresenter, or the cast throws.
    */
   @Override
   public final Object invoke() {
      ((DeviceSettingsFragmentPresenter)this.receiver).onShowUninstallDevice();
      return Unit.INSTANCE;
   }

   public UninstallDeviceClickHandler(Object receiver) {
      super(0, receiver, DeviceSettingsFragmentPresenter.class, "onShowUninstallDevice", "onShowUninstallDevice()V", 0);
   }
}
