/*
 * Semantics block that sets the remembered Measurer as the design info provider on the semantics
 * receiver; ScaleSettingsScreen attaches it to its full-size layout modifier.
 */
package app.scalesettings;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SemanticsLambda extends Lambda implements Function1 {
   public final Measurer $stateHolder;

   public SemanticsLambda(Measurer stateHolder) {
      super(1);
      this.$stateHolder = stateHolder;
   }

   @Override
   public final Object invoke(Object receiver) {
      SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver)receiver;
      // A null receiver is rejected with an exception before anything is set.
      Intrinsics.checkNotNullParameter(scope, "$this$semantics");
      ToolingUtilsKt.setDesignInfoProvider(scope, this.$stateHolder);
      return Unit.INSTANCE;
   }
}
