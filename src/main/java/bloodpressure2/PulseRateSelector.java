package bloodpressure2;

import ex.Intrinsics;
import sw.Function1;
import tw.Lambda;

/**
 * Shared stateless selector for averaging pulse rates. Any argument other than a
 * SingleBloodPressureMeasurement fails the cast.
 */
public final class PulseRateSelector extends Lambda implements Function1 {

    public static final PulseRateSelector INSTANCE = new PulseRateSelector();

    @Override
    public final Object invoke(final Object o) {
        final SingleBloodPressureMeasurement singleBloodPressureMeasurement = (SingleBloodPressureMeasurement)o;
        Intrinsics.j(singleBloodPressureMeasurement, "it");
        return singleBloodPressureMeasurement.pulseRate;
    }

    public PulseRateSelector() {
        super(1);
    }
}
