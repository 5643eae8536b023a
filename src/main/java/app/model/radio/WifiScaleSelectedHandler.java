/*
 * One-argument function that marks a Wi-Fi pairing presenter as active and selects the network
 * identified by the received int.
 */
package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiFragmentPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WifiScaleSelectedHandler extends Lambda implements Function1 {
   public final PairingWifiFragmentPresenter presenter;

   @Override
   public final Object invoke(Object value) {
      // Any Number is accepted and truncated by intValue.
      int it = ((Number) value).intValue();
      PairingWifiFragmentPresenter wifiPresenter = this.presenter;
      // isActive is set first, so it is already true while selectNetwork runs.
      wifiPresenter.isActive = true;
      wifiPresenter.selectNetwork(it);
      return Unit.INSTANCE;
   }

   public WifiScaleSelectedHandler(PairingWifiFragmentPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }
}
