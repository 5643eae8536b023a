/*
 * A Kotlin lambda that only unboxes its argument and returns the captured temperature in
 * Fahrenheit (×9/5 + 32, so 37.0 gives 98.6), rounded to three decimals.
 */
package mm;

import density.ModelMappers;
import app.temperature.TemperatureData;

public final class FahrenheitFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final TemperatureData measurement;

   public FahrenheitFormatter(TemperatureData measurement) {
      super(1);
      this.measurement = measurement;
   }

   @Override
   public final Object invoke(Object value) {
      ((Number)value).floatValue();
      return ModelMappers.roundToDecimals((float)this.measurement.temperature * 9 / 5 + 32.0F, 3);
   }
}
