/*
 * Success callback in which kinds 0 and 1 discard a Unit result and the remaining kind writes a
 * log line for a saved drink goal.
 */
package app.alarmsettings;

import android.util.Log;

import kotlin.Unit;

import de.renvivex.mvplib.async.AsyncOperation;

public final class SaveGoalSuccessHandler implements AsyncOperation.IOnSuccess {
   public static final SaveGoalSuccessHandler IGNORE_RESULT = new SaveGoalSuccessHandler(0);
   public static final SaveGoalSuccessHandler IGNORE_RESULT_OTHER = new SaveGoalSuccessHandler(1);
   public static final SaveGoalSuccessHandler LOG_DRINK_GOAL_SAVED = new SaveGoalSuccessHandler(2);
   /** The same handler under its by-kind name. */
   public static final SaveGoalSuccessHandler successCase2 = LOG_DRINK_GOAL_SAVED;
   public static final SaveGoalSuccessHandler successCase1 = IGNORE_RESULT_OTHER;
   public final int kind;

   public SaveGoalSuccessHandler(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onSuccess(Object result) {
      switch(this.kind) {
      case 0: {
         // The casts still throw ClassCastException if a task returns a non-null value of another
         // type.
         Unit unit = (Unit)result;
         return;
      }
      case 1: {
         Unit unit = (Unit)result;
         return;
      }
      default: {
         Boolean saved = (Boolean)result;
         // Log.e writes at error priority even though the event is a success.
         Log.e("Save drink goal", "Success");
         return;
      }
      }
   }
}
