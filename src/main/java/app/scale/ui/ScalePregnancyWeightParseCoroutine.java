/*
 * Suspend block that turns typed text into a weight and stores it in the view model's taraState.
 * Commas become dots before Float.parseFloat, so "62,5" and "62.5" both give 62.5. The new state
 * is built from the current one with copy, and compareAndSet only succeeds if no other update came
 * in between.
 */
package app.scale.ui;

import kotlin.coroutines.Continuation;
import app.scale.pregnancy.ScalePregnancyTaraModeUIState;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.text.StringsKt;

@DebugMetadata(
   c = "com.obbetia.healthmanager.anew.ui.screens.deviceintegration.categories.scale.ScalePregnancyModeScreenKt$ScalePregnancyModeScreen$4$1$1$1$1$3$1",
   f = "ScalePregnancyModeScreen.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ScalePregnancyWeightParseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String text;
   public final ScalePregnancyTaraModeViewModel viewModel;

   public ScalePregnancyWeightParseCoroutine(ScalePregnancyTaraModeViewModel viewModel, String text, Continuation<? super ScalePregnancyWeightParseCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
      this.text = text;
   }

   // Each call builds a fresh instance bound to the given continuation and runs its body directly;
   // the scope argument is not used.
   @Override
   public final Object invoke(Object scope, Object continuation) {
      return new ScalePregnancyWeightParseCoroutine(this.viewModel, this.text, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resumed result is rethrown here, before any parsing.
      ResultKt.throwOnFailure(result);
      ScalePregnancyTaraModeViewModel viewModel = this.viewModel;
      String text = this.text;
      Objects.requireNonNull(viewModel);
      Intrinsics.checkNotNullParameter(text, "text");
      // Input that cannot be parsed leaves the value at 0
      float weight = 0.0F;

      float parsed;
      parsing: {
         try {
            // Every comma is replaced, not just the first, so "1,2,3" becomes "1.2.3", fails to
            // parse and leaves the weight at 0.
            parsed = Float.parseFloat(StringsKt.replace(text, ",", ".", false));
         } catch (NumberFormatException e) {
            break parsing;
         }

         weight = parsed;
      }

      MutableStateFlow flow = viewModel.taraState;

      // Retry until the state update is applied atomically
      while(true) {
         Object current = flow.getValue();
         if (flow.compareAndSet(current, ScalePregnancyTaraModeUIState.copy((ScalePregnancyTaraModeUIState)current, false, false, null, weight, null, false, 55))) {
            return Unit.INSTANCE;
         }
      }
   }

   // Gives the coroutine runtime a new instance bound to the continuation, carrying the same view
   // model and text; the value argument is ignored.
   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new ScalePregnancyWeightParseCoroutine(this.viewModel, this.text, (Continuation) continuation);
   }
}
