/*
 * Bound function reference that, when invoked, opens the additional-information bottom sheet for
 * its presenter if the device type supports one; addListItems passes it to the DeviceItem header.
 */
package com.obbetia.healthmanager.presenter.fragment.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import app.data.loader.BottomSheetPresenter;

public final class ShowAdditionalInfoAction extends FunctionReference implements Function0 {

   @Override
   public final Object invoke() {
      DeviceSettingsFragmentPresenter presenter = (DeviceSettingsFragmentPresenter)this.receiver;
      if (presenter.deviceType.supportsAdditionalInformationSheet()) {
         BottomSheetPresenter.showBottomSheet(presenter, presenter, 2131558836, false, false, 2131230936, 12, null);
      }

      return Unit.INSTANCE;
   }

   public ShowAdditionalInfoAction(Object receiver) {
      // Arity 0 with the presenter as receiver; the name and signature strings identify the
      // referenced member for Kotlin reflection and equality.
      super(0, receiver, DeviceSettingsFragmentPresenter.class, "onShowAdditionalDeviceInformation", "onShowAdditionalDeviceInformation()V", 0);
   }
}
