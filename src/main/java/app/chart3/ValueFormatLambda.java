/*
 * Maps an ActivityData to its distance as a Float, converted into the unit the parent
 * ActivityBarChart holds.
 */
package app.chart3;

import activity.model.ActivityData;

import app.units.DistanceConverters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueFormatLambda extends Lambda implements Function1 {
   public final ActivityBarChart parent;

   public ValueFormatLambda(ActivityBarChart parent) {
      super(1);
      this.parent = parent;
   }

   @Override
   public final Object invoke(Object item) {
      ActivityData data = (ActivityData)item;
      Intrinsics.checkNotNullParameter(data, "it");
      // The converter is looked up from parent.unit on every call, so a change of unit applies to
      // the next item.
      return (Float)DistanceConverters.getDistanceConverter(this.parent.unit).invoke(data.distance);
   }
}
