package app.scale.ui;

import app.context.Continuation;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;
import coroutine.lambdas.CoroutineSingletons;
import functions.TwoArgAction;
import results.DialogHelper;
import suspending.SuspendFunctionMetadata;
import suspending.SuspendLambdaBase;
import unit.UnitValue;

@SuspendFunctionMetadata(
   c = "com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale.ScaleBabyTaraModeScreenKt$ScaleBabyTaraModeScreen$4$1$1$1$1$1$1",
   f = "ScaleBabyTaraModeScreen.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ScaleTaraModeToggleCoroutine extends SuspendLambdaBase implements TwoArgAction {
   public final boolean enabled;
   public final ScalePregnancyTaraModeViewModel viewModel;

   public ScaleTaraModeToggleCoroutine(ScalePregnancyTaraModeViewModel viewModel, boolean enabled, Continuation<? super ScaleTaraModeToggleCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // A new instance is built per call with the given continuation and run at once, so the
      // captured flag is reused.
      return new ScaleTaraModeToggleCoroutine(this.viewModel, this.enabled, (Continuation) continuation).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resumption result is rethrown here, before setTaraMode runs.
      DialogHelper.throwOnFailure(result);
      this.viewModel.setTaraMode(this.enabled);
      return UnitValue.INSTANCE;
   }

   @Override
   public final Continuation<UnitValue> create(Object value, Continuation<?> continuation) {
      return (Continuation<UnitValue>) (Continuation) new ScaleTaraModeToggleCoroutine(this.viewModel, this.enabled, (Continuation) continuation);
   }
}
