package bloodpressure2;

import ex.Intrinsics;
import sw.Function1;
import tw.Lambda;

/**
 * Shared stateless selector for averaging systolic values. Any argument other than a
 * SingleBloodPressureMeasurement fails the cast.
 */
public final class SystolicSelector extends Lambda implements Function1 {

    public static final SystolicSelector INSTANCE = new SystolicSelector();

    @Override
    public final Object invoke(final Object o) {
        final SingleBloodPressureMeasurement singleBloodPressureMeasurement = (SingleBloodPressureMeasurement)o;
        Intrinsics.j(singleBloodPressureMeasurement, "it");
        return singleBloodPressureMeasurement.systolic;
    }

    public SystolicSelector() {
        super(1);
    }
}
