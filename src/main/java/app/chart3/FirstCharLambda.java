/*
 * Label function that keeps only the first character of a label, so "Mar" becomes "M";
 * ChartPeriodFactory uses it for YEAR.
 */
package app.chart3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirstCharLambda extends Lambda implements Function1 {
   public static final FirstCharLambda INSTANCE = new FirstCharLambda();

   public FirstCharLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String)value;
      Intrinsics.checkNotNullParameter(text, "it");
      // An empty label throws here.
      return String.valueOf(text.charAt(0));
   }
}
