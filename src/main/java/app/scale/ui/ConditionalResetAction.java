package app.scale.ui;

import functions.Action;
import lambdas.LambdaBase;
import state.MutableState;
import unit.UnitValue;

public final class ConditionalResetAction extends LambdaBase implements Action {
   public final MutableState<Boolean> resetFlag;
   public final MutableState<Integer> resetTarget;
   public final boolean flag;

   public ConditionalResetAction(boolean flag, MutableState<Integer> resetTarget, MutableState<Boolean> resetFlag) {
      super(0);
      this.flag = flag;
      this.resetTarget = resetTarget;
      this.resetFlag = resetFlag;
   }

   @Override
   public final Object invoke() {
      // With flag set, only the dialog state is shown and resetTarget is untouched. Otherwise
      // resetTarget becomes -1 and the dialog state is not changed.
      if (this.flag) {
         ScaleUserListScreenKt.setDialogVisible(this.resetFlag, true);
      } else {
         this.resetTarget.setValue(-1);
      }

      return UnitValue.INSTANCE;
   }
}
