/*
 * Wraps a callback that may be null in an action that can always be invoked; with a null callback,
 * invoke does nothing.
 */
package app.scale.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NullableCallbackAction extends Lambda implements Function0 {
   public final Function0<Unit> callback;

   public NullableCallbackAction(Function0<Unit> callback) {
      super(0);
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      Function0<Unit> callback = this.callback;
      if (callback != null) {
         callback.invoke();
      }

      return Unit.INSTANCE;
   }
}
