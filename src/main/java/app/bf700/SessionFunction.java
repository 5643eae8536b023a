/*
 * Holds two RxJava functions over a measurement command, and classId chooses which one runs. Id 0
 * turns the session's Observable into one request per expected record, or marks the command done
 * when no records are expected. Any other id forwards a response packet to the command and returns
 * Unit.
 */
package app.bf700;

import app.ble.steps.BleStepFunction;
import app.pairing2.PairingHelper;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class SessionFunction implements Function {
    public final int classId;
    public final NextMeasurementCommand step;

    public SessionFunction(NextMeasurementCommand nextMeasurementCommand, int classId) {
        this.classId = classId;
        this.step = nextMeasurementCommand;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.classId) {
            case 0:
                NextMeasurementCommand currentStep = this.step;
                Observable observable = (Observable) input;
                Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
                Intrinsics.checkNotNullParameter(observable, "observable");
                int count = currentStep.expectedCount;
                Observable result;
                // For expectedCount 3, until gives 0, 1 and 2. concatMap handles them one at a
                // time, starting the next only after the previous inner Observable completes.
                if (count > 0) {
                    result = Observable.fromIterable(RangesKt.until(0, count)).concatMap(new BleStepFunction(currentStep, observable, 25));
                } else {
                    // A count of zero or below sends no requests. The command is flagged as done
                    // and a single TRUE is emitted.
                    currentStep.done = true;
                    result = Observable.just(Boolean.TRUE);
                }
                return result;
            default:
                NextMeasurementCommand currentStep2 = this.step;
                byte[] response = (byte[]) input;
                Intrinsics.checkNotNullParameter(currentStep2, "$currentStep");
                Intrinsics.checkNotNullParameter(response, "it");
                PairingHelper.bytesToHex(response);
                // The response updates the shared command, and the packet itself is not passed
                // downstream.
                currentStep2.handleResponse(response);
                return Unit.INSTANCE;
        }
    }
}
