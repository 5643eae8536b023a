/*
 * Suspend block that forwards a fixed on or off value to the view model's setTaraMode and finishes
 * without suspending. The value and view model are captured when the block is built, so each
 * toggle needs a new instance.
 */
package app.scale.ui;

import kotlin.coroutines.Continuation;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(
   c = "com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale.ScaleBabyTaraModeScreenKt$ScaleBabyTaraModeScreen$4$1$1$1$1$1$1",
   f = "ScaleBabyTaraModeScreen.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ScaleTaraModeToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean enabled;
   public final ScalePregnancyTaraModeViewModel viewModel;

   public ScaleTaraModeToggleCoroutine(ScalePregnancyTaraModeViewModel viewModel, boolean enabled, Continuation<? super ScaleTaraModeToggleCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
      this.enabled = enabled;
   }

   // Creates a fresh instance for the given continuation and runs its body at once; the scope
   // argument is unused.
   @Override
   public final Object invoke(Object scope, Object continuation) {
      return new ScaleTaraModeToggleCoroutine(this.viewModel, this.enabled, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown here, so setTaraMode is skipped in that case.
      ResultKt.throwOnFailure(result);
      this.viewModel.setTaraMode(this.enabled);
      return Unit.INSTANCE;
   }

   // Gives the coroutine runtime a new instance bound to the continuation, with the same view
   // model and flag.
   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new ScaleTaraModeToggleCoroutine(this.viewModel, this.enabled, (Continuation) continuation);
   }
}
