/*
 * A one-argument callback that unboxes its argument as a Boolean, discards it and returns Unit; a
 * non-Boolean argument throws ClassCastException and null throws NullPointerException.
 */
package app.scalesettings;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class IgnoreBooleanLambda extends Lambda implements Function1 {
   public static final IgnoreBooleanLambda instance;

   static {
      IgnoreBooleanLambda lambda = new IgnoreBooleanLambda();
      instance = lambda;
   }

   public IgnoreBooleanLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      ((Boolean)value).booleanValue();
      return Unit.INSTANCE;
   }
}
