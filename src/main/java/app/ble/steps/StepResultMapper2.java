/*
 * Step-pipeline function whose behaviour is picked by kind, reading the current step from a shared
 * ObjectRef on every call so the step can be swapped between calls. Kind 0 wraps a stream of
 * responses in the current ResponseWatchdog's fallback handling. Any other kind checks one
 * response against that watchdog, lets it handle a match, and emits the scale status when the
 * current step is a GetScaleStatusCommand that already has one.
 */
package app.ble.steps;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import app.pairing2.PairingHelper;
import app.bf700.GetScaleStatusCommand;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.device.timeout.ResponseWatchdog;

public final class StepResultMapper2 implements Function {
    public final int kind;
    public final ObjectRef step;

    public StepResultMapper2(ObjectRef highlightRef, int kind) {
        this.kind = kind;
        this.step = highlightRef;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                final ObjectRef currentStep = this.step;
                final Observable<byte[]> nextSteps = (Observable<byte[]>) input;
                Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
                Intrinsics.checkNotNullParameter(nextSteps, "");
                final ResponseWatchdog stepWatchdog = (ResponseWatchdog) currentStep.element;
                return stepWatchdog != null ? stepWatchdog.observeWithFallback(nextSteps) : null;
            default:
                final ObjectRef currentStep2 = this.step;
                byte[] response = (byte[]) input;
                Intrinsics.checkNotNullParameter(currentStep2, "$currentStep");
                Intrinsics.checkNotNullParameter(response, "");
                PairingHelper.bytesToHex(response);
                final ResponseWatchdog stepWatchdog2 = (ResponseWatchdog) currentStep2.element;
                // A null step or a non-matching response skips handleResponse; the status check
                // below still runs in both cases.
                boolean matches = stepWatchdog2 != null && stepWatchdog2.matchesResponse(response);
                if (matches) {
                    final ResponseWatchdog watchdog = (ResponseWatchdog) currentStep2.element;
                    if (watchdog != null) {
                        watchdog.handleResponse(response);
                    }
                }
                if (currentStep2.element instanceof GetScaleStatusCommand && ((GetScaleStatusCommand) currentStep2.element).status != null) {
                    return Observable.just(((GetScaleStatusCommand) currentStep2.element).status);
                }
                // Empty means this response gives nothing downstream, e.g. any non-status step, or
                // a status command whose status is still null.
                return Observable.empty();
        }
    }
}
