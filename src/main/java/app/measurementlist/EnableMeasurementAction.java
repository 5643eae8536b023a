/*
 * Callback that marks its measurement status as ready and then hands that same status to the
 * card's onSelect, ignoring the argument it is invoked with.
 */
package app.measurementlist;

import app.talvomex.TalvoMexEcgMeasurementStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnableMeasurementAction extends Lambda implements Function1 {
   public final TalvoMexEcgMeasurementStatus measurement;
   public final MeasurementCard card;

   public EnableMeasurementAction(TalvoMexEcgMeasurementStatus measurement, MeasurementCard card) {
      super(1);
      this.measurement = measurement;
      this.card = card;
   }

   @Override
   public final Object invoke(Object it) {
      TalvoMexEcgMeasurementStatus measurement = this.measurement;
      // The flag is set before onSelect runs, so the listener already sees ready as true.
      measurement.ready = true;
      this.card.onSelect.invoke(measurement);
      return Unit.INSTANCE;
   }
}
