/*
 * Turns a plain callback into a coroutine launch: each invoke starts a job in the captured scope
 * that runs TaraStartContinuation with the view model, and returns without waiting for it.
 */
package app.scale.ui;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleDeviceIntegrationSharedViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScaleIntegrationLaunchAction extends Lambda implements Function0 {
   public final CoroutineScope scope;
   public final ScaleDeviceIntegrationSharedViewModel viewModel;

   public ScaleIntegrationLaunchAction(CoroutineScope scope, ScaleDeviceIntegrationSharedViewModel viewModel) {
      super(0);
      this.scope = scope;
      this.viewModel = viewModel;
   }

   /**
    * The empty context keeps the scope's own dispatcher, DEFAULT schedules the job at once, and
    * the returned Job is dropped, so this action cannot cancel it.
    */
   @Override
   public final Object invoke() {
      // Starts the view model's work in the given scope
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> TaraStartContinuationKt.TaraStartContinuation(this.viewModel, c));
      return Unit.INSTANCE;
   }
}
