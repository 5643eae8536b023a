/*
 * Predicate over sleep entries that keeps only those with a sleep level. It holds no state, so one
 * shared INSTANCE serves every caller.
 */
package app.ble.protocol;

import app.device.sync.SleepActivityRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HasZoneFilter extends Lambda implements Function1 {
    public static final HasZoneFilter INSTANCE = new HasZoneFilter();

    @Override
    public final Object invoke(Object t) {
        SleepActivityRepository.SleepData it = (SleepActivityRepository.SleepData) t;
        Intrinsics.checkNotNullParameter(it, "it");
        // An entry whose sleepLevel is null returns false and is dropped when this is used as a
        // filter.
        return Boolean.valueOf(it.sleepLevel != null).booleanValue();
    }

    public HasZoneFilter() {
        super(1);
    }
}
