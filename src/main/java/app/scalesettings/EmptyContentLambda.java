package app.scalesettings;

import core.Unit;

import functions.Action;

import lambdas.LambdaBase;

/**
 * Shared no-argument no-op used as empty content. A single instance is enough because it holds no
 * state.
 */
public final class EmptyContentLambda extends LambdaBase implements Action {
   public static final EmptyContentLambda instance;

   static {
      EmptyContentLambda lambda = new EmptyContentLambda();
      instance = lambda;
   }

   public EmptyContentLambda() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
