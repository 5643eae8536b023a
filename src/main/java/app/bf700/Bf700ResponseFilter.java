package app.bf700;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each reply of a BF700 step to the command waiting for it. The case number given at
 * construction selects the branch; case 1 is the measurement request (NextMeasurementCommand,
 * MeasurementStepFunction case 10): a reply the command accepts is handled (the amount header,
 * then the data packets), and every reply refreshes the command's response clock.
 */
public final class Bf700ResponseFilter implements Function {
    public final int caseId;
    public final Object command;

    public Bf700ResponseFilter(Object command, int caseId) {
        this.caseId = caseId;
        this.command = command;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.caseId) {
            case 1:
            default: {
                NextMeasurementCommand currentStep = (NextMeasurementCommand) this.command;
                byte[] data = (byte[]) value;
                Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
                Intrinsics.checkNotNullParameter(data, "it");
                if (currentStep.matchesResponse(data)) {
                    currentStep.handleResponse(data);
                }
                currentStep.onResponse(data);
                return Unit.INSTANCE;
            }
        }
    }
}
