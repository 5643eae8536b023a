/*
 * Runs as a no-argument callback: when flag is true it passes resetFlag and true to
 * ScaleUserListScreen.setDialogVisible, otherwise it writes -1 into resetTarget.
 */
package app.scale.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ConditionalResetAction extends Lambda implements Function0 {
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
      // The flag is captured at construction, so a changed flag needs a new instance.
      if (this.flag) {
         ScaleUserListScreen.setDialogVisible(this.resetFlag, true);
      } else {
         this.resetTarget.setValue(-1);
      }

      return Unit.INSTANCE;
   }
}
