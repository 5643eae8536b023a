/*
 * Binds a fixed integer to a Compose MutableState as a no-argument action; every invoke writes
 * that same value, boxed as an Integer, and returns Unit.
 */
package app.scale.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SetIntegerValueAction extends Lambda implements Function0 {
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
      return Unit.INSTANCE;
   }
}
