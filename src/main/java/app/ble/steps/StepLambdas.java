package app.ble.steps;

import app.ble.scan.ScanResultStep;
import app.scale.setup.UserListParser;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small functions of the Bluetooth steps (BleStepFunction2); the case number given at
 * construction selects the branch.
 * Case 0: the BF600 user list collected by a UserListParser, parsed into users (the parser is the
 * target, the reply that ends the read is ignored).
 * Case 1: a reply tick (Unit) as true, so the step reports success once its reply arrived.
 * Case 2: the retry rule of a reply stream: a timeout, a scan or disconnect error starts the next
 * try (ScanResultStep's placeholder rule), any other error ends the stream.
 */
public final class StepLambdas implements Function {
    public static final StepLambdas UNIT_TO_TRUE = new StepLambdas(null, 1);
    public static final StepLambdas RETRY_ON_TIMEOUT = new StepLambdas(null, 2);

    public final int caseId;
    public final Object target;

    public StepLambdas(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.caseId) {
            case 0: {
                UserListParser parser = (UserListParser) this.target;
                Intrinsics.checkNotNullParameter(parser, "$currentStep");
                return parser.parseUsers();
            }
            case 1:
                return Boolean.TRUE;
            default: {
                Observable errors = (Observable) value;
                Intrinsics.checkNotNullParameter(errors, "errors");
                return errors.flatMap(ScanResultStep.ERROR_TO_PLACEHOLDER);
            }
        }
    }
}
