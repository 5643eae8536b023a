/*
 * Maps stages of a list read onto the shared UnknownMeasurementReceiver. Selector 0 turns a
 * notification stream into follow-up requests sized by the receiver's expected count, and any
 * other selector turns a Unit into the receiver's finished value.
 */
package app.ble.steps;

import app.bf700.UnknownMeasurementReceiver;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ReadyCheckMapper implements Function {

    public final int selector;
    public final UnknownMeasurementReceiver receiver;

    public ReadyCheckMapper(final UnknownMeasurementReceiver receiver, final int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object apply(final Object o) {
        if (this.selector != 0) {
            final UnknownMeasurementReceiver receiver = this.receiver;
            final kotlin.Unit unit = (kotlin.Unit)o;
            Intrinsics.checkNotNullParameter(receiver, "$currentStep");
            Intrinsics.checkNotNullParameter(unit, "it");
            return receiver.finished;
        }
        final UnknownMeasurementReceiver receiver2 = this.receiver;
        final Observable observable = (Observable)o;
        Intrinsics.checkNotNullParameter(receiver2, "$currentStep");
        Intrinsics.checkNotNullParameter(observable, "observable");
        // A null expected count is treated as 0.
        final Integer expectedCount = receiver2.expectedCount;
        int intValue;
        if (expectedCount != null) {
            intValue = expectedCount;
        }
        else {
            intValue = 0;
        }
        // With a count of 0 or 1 nothing more is requested and TRUE is emitted at once. With 4,
        // indices 1, 2 and 3 each go to BleStepFunction2 in order, with the receiver and the
        // stream; concatMapSingle waits for each Single before starting the next.
        if (intValue <= 1) {
            return Observable.just(Boolean.TRUE);
        }
        // One request per remaining entry, from 1 up to, but not including, the expected count.
        return ((Observable) Observable.fromIterable(kotlin.ranges.RangesKt.until(1, intValue))).concatMapSingle(new BleStepFunction2(receiver2, observable, 2));
    }
}
