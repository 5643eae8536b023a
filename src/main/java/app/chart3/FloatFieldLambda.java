/*
 * Maps an ActivityData to its caloriesBurned as a float, for use where a chart needs one float per
 * item.
 */
package app.chart3;

import activity.model.ActivityData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FloatFieldLambda extends Lambda implements Function1 {
   public static final FloatFieldLambda INSTANCE = new FloatFieldLambda();

   public FloatFieldLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object item) {
      ActivityData data = (ActivityData)item;
      Intrinsics.checkNotNullParameter(data, "it");
      // The float is returned boxed as a Float.
      return (float)data.caloriesBurned;
   }
}
