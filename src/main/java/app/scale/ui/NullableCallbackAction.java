package app.scale.ui;

import functions.Action;
import lambdas.LambdaBase;
import unit.UnitValue;

public final class NullableCallbackAction extends LambdaBase implements Action {
   public final Action<UnitValue> callback;

   public NullableCallbackAction(Action<UnitValue> callback) {
      super(0);
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      Action<UnitValue> callback = this.callback;
      // A null callback is allowed. Invoking then does nothing and still returns Unit.
      if (callback != null) {
         callback.invoke();
      }

      return UnitValue.INSTANCE;
   }
}
