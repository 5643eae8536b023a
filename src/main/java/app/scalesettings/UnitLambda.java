/*
 * A stateless zero-argument callback that returns Unit and does nothing else; ComposableSingletons
 * passes its single static instance to SheetActions as the first callback.
 */
package app.scalesettings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda implements Function0 {
   public static final UnitLambda instance;

   static {
      UnitLambda lambda = new UnitLambda();
      instance = lambda;
   }

   public UnitLambda() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
