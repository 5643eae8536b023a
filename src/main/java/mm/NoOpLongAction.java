/*
 * A shared do-nothing lambda for one Long argument. It only unboxes the argument, so a null or
 * non-Number argument throws, and it returns Unit.
 */
package mm;

import kotlin.Unit;

public final class NoOpLongAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final NoOpLongAction instance;

   static {
      NoOpLongAction noOp = new NoOpLongAction();
      instance = noOp;
   }

   public NoOpLongAction() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      ((Number)value).longValue();
      return Unit.INSTANCE;
   }
}
