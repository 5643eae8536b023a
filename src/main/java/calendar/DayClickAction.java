/*
 * Binds a one-argument day listener to a fixed TimeData so a DayItem can trigger it with no
 * arguments; each invocation passes that same day to the listener.
 */
package calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DayClickAction extends Lambda implements Function0 {
    public final Function1<TimeData, Unit> listener;
    public final TimeData day;

    @Override
    public final Object invoke() {
        this.listener.invoke(this.day);
        return Unit.INSTANCE;
    }

    public DayClickAction(Function1<? super TimeData, Unit> listener, TimeData day) {
        super(0);
        this.listener = (Function1<TimeData, Unit>) listener;
        this.day = day;
    }
}
