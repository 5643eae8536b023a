package app.ble.steps;

import av.Observable;
import app.pairing2.HexUtils;
import dv.ValueMapper;
import app.bf700.GetScaleStatusCommand;
import ex.Intrinsics;
import tw.HighlightRef;
import app.device.timeout.ResponseWatchdog;

public final class StepResultMapper2 implements ValueMapper {
    public final int kind;
    public final HighlightRef step;

    public StepResultMapper2(HighlightRef highlightRef, int kind) {
        this.kind = kind;
        this.step = highlightRef;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                final HighlightRef currentStep = this.step;
                final Observable<byte[]> nextSteps = (Observable<byte[]>) obj;
                Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
                Intrinsics.checkNotNullParameter(nextSteps, "");
                final ResponseWatchdog stepWatchdog = (ResponseWatchdog) currentStep.value;
                return stepWatchdog != null ? stepWatchdog.observeWithFallback(nextSteps) : null;
            default:
                final HighlightRef currentStep2 = this.step;
                byte[] response = (byte[]) obj;
                Intrinsics.checkNotNullParameter(currentStep2, "$currentStep");
                Intrinsics.checkNotNullParameter(response, "");
                HexUtils.bytesToHex(response);
                final ResponseWatchdog stepWatchdog2 = (ResponseWatchdog) currentStep2.value;
                boolean matches = stepWatchdog2 != null && stepWatchdog2.matchesResponse(response);
                if (matches) {
                    final ResponseWatchdog watchdog = (ResponseWatchdog) currentStep2.value;
                    if (watchdog != null) {
                        watchdog.handleResponse(response);
                    }
                }
                if (currentStep2.value instanceof GetScaleStatusCommand) {
                    return Observable.just(((GetScaleStatusCommand) currentStep2.value).status);
                }
                return Observable.just(null);
        }
    }
}
