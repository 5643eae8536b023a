package app.scalesettings;

import kotlin.jvm.internal.Intrinsics;

import constraints.ScaleSettingsState;
import constraints.SemanticsUtils;

import semantics.SemanticsScope;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * One-argument semantics block that applies the remembered ScaleSettingsState to the node's
 * semantics scope. It always returns Unit.
 */
public final class SemanticsLambda extends Lambda implements Function1 {
   public final ScaleSettingsState $stateHolder;

   public SemanticsLambda(ScaleSettingsState stateHolder) {
      super(1);
      this.$stateHolder = stateHolder;
   }

   @Override
   public final Object invoke(Object receiver) {
      // The receiver must be a SemanticsScope, otherwise the cast throws.
      SemanticsScope scope = (SemanticsScope)receiver;
      Intrinsics.checkNotNullParameter(scope, "$this$semantics");
      SemanticsUtils.applySemantics(scope, this.$stateHolder);
      return Unit.INSTANCE;
   }
}
