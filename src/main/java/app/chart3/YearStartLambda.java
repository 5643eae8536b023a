/*
 * Calendar callback that changes its argument in place with BleUtilsKt.startOfMonth and returns
 * Unit.
 */
package app.chart3;

import app.ble2.BleUtilsKt;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class YearStartLambda extends Lambda implements Function1 {
   public static final YearStartLambda INSTANCE = new YearStartLambda();

   public YearStartLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Calendar calendar = (Calendar)value;
      // A null argument throws here, before the calendar is changed.
      Intrinsics.checkNotNullParameter(calendar, "$this$$receiver");
      BleUtilsKt.startOfMonth(calendar);
      return Unit.INSTANCE;
   }
}
