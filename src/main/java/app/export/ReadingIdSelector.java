/*
 * Function object that maps a BloodPressureMeasurement to its systolic value, returned as an
 * Integer; super(1) sets the arity, and INSTANCE is a stateless copy.
 */
package app.export;

import bloodpressure2.BloodPressureMeasurement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReadingIdSelector extends Lambda<Integer> implements Function1<BloodPressureMeasurement, Integer> {
    public static final ReadingIdSelector INSTANCE = new ReadingIdSelector();

    public ReadingIdSelector() {
        super(1);
    }

    @Override
    public final Integer invoke(BloodPressureMeasurement it) {
        return it.getSystolic();
    }
}
