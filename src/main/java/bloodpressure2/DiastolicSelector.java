package bloodpressure2;

import ex.Intrinsics;
import sw.Function1;
import tw.Lambda;

/**
 * Shared stateless selector for averaging diastolic values. Any argument other than a
 * SingleBloodPressureMeasurement fails the cast.
 */
public final class DiastolicSelector extends Lambda implements Function1 {

    public static final DiastolicSelector INSTANCE = new DiastolicSelector();

    @Override
    public final Object invoke(final Object o) {
        final SingleBloodPressureMeasurement singleBloodPressureMeasurement = (SingleBloodPressureMeasurement)o;
        Intrinsics.j(singleBloodPressureMeasurement, "it");
        return singleBloodPressureMeasurement.diastolic;
    }

    public DiastolicSelector() {
        super(1);
    }
}
