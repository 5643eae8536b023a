/*
 * Kotlin function object that maps a BloodPressureMeasurement to its diastolic value, boxed as an
 * Integer; it keeps no state, so the single INSTANCE can be reused.
 */
package app.export;

import bloodpressure2.BloodPressureMeasurement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReadingDateSelector extends Lambda<Integer> implements Function1<BloodPressureMeasurement, Integer> {
    public static final ReadingDateSelector INSTANCE = new ReadingDateSelector();

    public ReadingDateSelector() {
        super(1);
    }

    @Override
    public final Integer invoke(BloodPressureMeasurement it) {
        return it.getDiastolic();
    }
}
