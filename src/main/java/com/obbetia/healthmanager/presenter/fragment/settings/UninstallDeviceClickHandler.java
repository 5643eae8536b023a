package com.obbetia.healthmanager.presenter.fragment.settings;

import core.Unit;
import functions.Action;
import lambdas.FunctionReference;

/**
 * Uninstall action bound to the presenter and given to the weight settings group.
 */
public final class UninstallDeviceClickHandler extends FunctionReference implements Action {

   @Override
   public final Object invoke() {
      ((DeviceSettingsFragmentPresenter)this.receiver).onShowUninstallDevice();
      return Unit.INSTANCE;
   }

   /**
    * The receiver must be a DeviceSettingsFragmentPresenter, or invoke fails on the cast.
    */
   public UninstallDeviceClickHandler(Object receiver) {
      super(0, receiver, DeviceSettingsFragmentPresenter.class, "onShowUninstallDevice", "onShowUninstallDevice()V", 0);
   }
}
