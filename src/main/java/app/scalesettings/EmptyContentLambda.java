/*
 * A stateless zero-argument callback that does nothing and returns Unit; its single shared
 * instance is created in the static initializer, and ComposableSingletons passes it to
 * SheetActions as the second callback.
 */
package app.scalesettings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyContentLambda extends Lambda implements Function0 {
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
