/*
 * Singleton that converts meters to miles. It takes the rounded kilometre value, multiplies it by
 * 0.62137 and passes the product to roundToDecimals with 3.
 */
package app.units;

import density.ModelMappers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ImperialDistanceConverter extends Lambda implements Function1 {

   public static final ImperialDistanceConverter INSTANCE = new ImperialDistanceConverter();

   public ImperialDistanceConverter() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // intValue truncates fractional input, so 1500.9 is treated as 1500.
      return this.invoke(((Number) value).intValue());
   }

   public final float invoke(int meters) {
      // For example, 1000 meters gives 1.0 km and 0.62137 before the second rounding.
      return ModelMappers.roundToDecimals(DistanceConverters.metersToKilometers(meters) * 0.62137F, 3);
   }
}
