package app.model.radio;

import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiFragmentPresenter;
import core.Unit;
import functions.Function1;
import lambdas.LambdaBase;

public final class WifiScaleSelectedHandler extends LambdaBase implements Function1 {
   public final PairingWifiFragmentPresenter presenter;

   @Override
   public final Object invoke(Object value) {
      int it = ((Number) value).intValue();
      PairingWifiFragmentPresenter wifiPresenter = this.presenter;
      // isActive is set before selectNetwork, so the selection runs with the flag already on.
      wifiPresenter.isActive = true;
      wifiPresenter.selectNetwork(it);
      return Unit.INSTANCE;
   }

   public WifiScaleSelectedHandler(PairingWifiFragmentPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }
}
