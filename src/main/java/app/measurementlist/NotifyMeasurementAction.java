/*
 * Callback that passes its measurement status to the card's onSelect without touching its ready
 * flag, unlike the enable and disable actions; the invoke argument is ignored.
 */
package app.measurementlist;

import app.talvomex.TalvoMexEcgMeasurementStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotifyMeasurementAction extends Lambda implements Function1 {
   public final MeasurementCard card;
   public final TalvoMexEcgMeasurementStatus measurement;

   public NotifyMeasurementAction(MeasurementCard card, TalvoMexEcgMeasurementStatus measurement) {
      super(1);
      this.card = card;
      this.measurement = measurement;
   }

   @Override
   public final Object invoke(Object it) {
      this.card.onSelect.invoke(this.measurement);
      return Unit.INSTANCE;
   }
}
