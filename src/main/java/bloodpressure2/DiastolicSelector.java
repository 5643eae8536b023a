/*
 * Singleton one-argument function that maps a SingleBloodPressureMeasurement to its diastolic
 * value, boxed as an Integer, for TripleBloodPressureMeasurement's averaging. Any other argument
 * type fails the cast.
 */
package bloodpressure2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiastolicSelector extends Lambda implements Function1 {

    public static final DiastolicSelector INSTANCE = new DiastolicSelector();

    @Override
    public final Object invoke(final Object o) {
        final SingleBloodPressureMeasurement singleBloodPressureMeasurement = (SingleBloodPressureMeasurement)o;
        Intrinsics.checkNotNullParameter(singleBloodPressureMeasurement, "it");
        return singleBloodPressureMeasurement.diastolic;
    }

    public DiastolicSelector() {
        super(1);
    }
}
