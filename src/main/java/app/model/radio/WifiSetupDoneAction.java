package app.model.radio;

import app.bloodpressure4.OnboardingStep;
import app.data.loader.PairingPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import logging.AppLog;

import java.util.Objects;

/**
 * Action that completes the Wi-Fi setup step.
 *
 * It clears the Wi-Fi setup flag and moves the pairing flow on to the tutorial step.
 */
public final class WifiSetupDoneAction extends Lambda implements Function0 {
   public final ABasePairingConnectFragmentPresenter presenter;

   @Override
   public final Object invoke() {
      PairingPresenter base = this.presenter;
      Objects.requireNonNull(base);
      // Logs the flag value before it is cleared.
      AppLog.logger.log(new StringBuilder("onDoneWifiStep , pairingLogic.isWifiSetupRequired: ").append(base.pairingLogic.isWifiSelected)
            .toString());
      // Cleared before moving to the tutorial, so the next step sees no Wi-Fi setup pending.
      base.pairingLogic.isWifiSelected = false;
      base.events.getEvents().onPairingStepCompleted(OnboardingStep.TUTORIAL);
      return Unit.INSTANCE;
   }

   public WifiSetupDoneAction(ABasePairingConnectFragmentPresenter presenter) {
      super(0);
      this.presenter = presenter;
   }
}
