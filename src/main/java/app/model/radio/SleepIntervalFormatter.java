/*
 * Stateless two-argument function, shared through INSTANCE, that formats an int value as a
 * duration string for a given Context through HealthValueFormatter.
 */
package app.model.radio;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import mm.HealthValueFormatter;

public final class SleepIntervalFormatter extends Lambda implements Function2 {
   public static final SleepIntervalFormatter INSTANCE = new SleepIntervalFormatter();

   public SleepIntervalFormatter() {
      super(2);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Context context = (Context) first;
      int value = ((Number) second).intValue();
      // A null context fails here, before the formatter is called.
      Intrinsics.checkNotNullParameter(context, "context");
      // The value is widened to long; the formatter's defaults overload is called with the fixed
      // flag value passed at the end.
      return HealthValueFormatter.formatDurationWithDefaults(HealthValueFormatter.instance, context, (long) value, 12);
   }
}
