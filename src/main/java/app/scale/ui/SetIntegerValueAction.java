package app.scale.ui;

import functions.Action;
import lambdas.LambdaBase;
import state.MutableState;
import unit.UnitValue;

/**
 * Action that writes the value captured at construction into the state. Repeated calls write the
 * same value.
 */
public final class SetIntegerValueAction extends LambdaBase implements Action {
   public final MutableState<Integer> state;
   public final int value;

   public SetIntegerValueAction(MutableState<Integer> state, int value) {
      super(0);
      this.state = state;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      this.state.setValue(this.value);
      return UnitValue.INSTANCE;
   }
}
