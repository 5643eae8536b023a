/*
 * Kotlin function object that maps a BloodPressureMeasurement to its pulse rate, boxed as an
 * Integer; stateless, so the single INSTANCE serves every caller.
 */
package app.export;

import bloodpressure2.BloodPressureMeasurement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReadingNoteSelector extends Lambda<Integer> implements Function1<BloodPressureMeasurement, Integer> {
    public static final ReadingNoteSelector INSTANCE = new ReadingNoteSelector();

    public ReadingNoteSelector() {
        super(1);
    }

    @Override
    public final Integer invoke(BloodPressureMeasurement it) {
        return it.getPulseRate();
    }
}
