/*
 * Singleton that maps a meter count to kilometres by delegating to
 * DistanceConverters.metersToKilometers.
 */
package app.units;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MetricDistanceConverter extends Lambda implements Function1 {

   public static final MetricDistanceConverter INSTANCE = new MetricDistanceConverter();

   public MetricDistanceConverter() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // intValue truncates fractional input before the conversion, so 999.9 becomes 999.
      return this.invoke(((Number) value).intValue());
   }

   public final float invoke(int meters) {
      return DistanceConverters.metersToKilometers(meters);
   }
}
