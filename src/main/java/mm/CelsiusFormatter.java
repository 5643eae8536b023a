/*
 * A Kotlin lambda that only unboxes its numeric argument and returns the captured measurement's
 * temperature, rounded to three decimals by ModelMappers.roundToDecimals.
 */
package mm;

import density.ModelMappers;
import app.temperature.TemperatureData;

public final class CelsiusFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final TemperatureData measurement;

   public CelsiusFormatter(TemperatureData measurement) {
      super(1);
      this.measurement = measurement;
   }

   @Override
   public final Object invoke(Object value) {
      ((Number)value).floatValue();
      return ModelMappers.roundToDecimals((float)this.measurement.temperature, 3);
   }
}
