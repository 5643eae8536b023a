package app.scale.ui;

import builders.CoroutineLaunchers;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;
import core.CoroutineScope;
import functions.Action;
import lambdas.LambdaBase;
import unit.UnitValue;

/**
 * Zero-argument action that launches a TaraStartContinuation for the view model in the captured
 * scope, then returns Unit without waiting for the launched work.
 */
public final class ScaleIntegrationLaunchAction extends LambdaBase implements Action {
   public final CoroutineScope scope;
   public final ScaleDeviceIntegrationSharedViewModel viewModel;

   public ScaleIntegrationLaunchAction(CoroutineScope scope, ScaleDeviceIntegrationSharedViewModel viewModel) {
      super(0);
      this.scope = scope;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Starts the view model's work in the given scope
      CoroutineLaunchers.launch(this.scope, null, null, new TaraStartContinuation(this.viewModel, null), 3);
      return UnitValue.INSTANCE;
   }
}
