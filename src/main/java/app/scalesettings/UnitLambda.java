package app.scalesettings;

import core.Unit;

import functions.Action;

import lambdas.LambdaBase;

/**
 * Shared no-argument callback that does nothing. Use instance rather than creating copies, since
 * it holds no state.
 */
public final class UnitLambda extends LambdaBase implements Action {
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
