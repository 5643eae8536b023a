/*
 * Predicate over pulse readings that keeps only positive values. It has no state, so one shared
 * INSTANCE serves every caller.
 */
package app.ble.protocol;

import app.device.sync.SleepActivityRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NonZeroCountFilter extends Lambda implements Function1 {
    public static final NonZeroCountFilter INSTANCE = new NonZeroCountFilter();

    @Override
    public final Object invoke(Object t) {
        SleepActivityRepository.PulseData it = (SleepActivityRepository.PulseData) t;
        Intrinsics.checkNotNullParameter(it, "it");
        // A pulse of 0 or a negative value returns false, so a filter using this drops empty
        // readings.
        return Boolean.valueOf(it.pulse > 0).booleanValue();
    }

    public NonZeroCountFilter() {
        super(1);
    }
}
