/*
 * Singleton one-argument function that maps a SingleBloodPressureMeasurement to its pulse rate,
 * boxed as an Integer, for TripleBloodPressureMeasurement's averaging. Any other argument type
 * fails the cast.
 */
package bloodpressure2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PulseRateSelector extends Lambda implements Function1 {

    public static final PulseRateSelector INSTANCE = new PulseRateSelector();

    @Override
    public final Object invoke(final Object o) {
        final SingleBloodPressureMeasurement singleBloodPressureMeasurement = (SingleBloodPressureMeasurement)o;
        Intrinsics.checkNotNullParameter(singleBloodPressureMeasurement, "it");
        return singleBloodPressureMeasurement.pulseRate;
    }

    public PulseRateSelector() {
        super(1);
    }
}
