package app.ble.steps;

import app.ble.usercommands.BooleanResponseCommand;
import app.userdata.DeleteUserMeasurementsCommand;
import app.device.timeout.ResponseWatchdog;
import app.log.AppLog;

import ex.f0_2;

import java.util.Arrays;

/**
 * Multi-stage mapper keyed by selector. stepRef holds whichever command that stage expects.
 */
public final class ResponseLogMapper implements dv.g_2 {

    public final int selector;
    public final tw.w_2 stepRef;

    public ResponseLogMapper(final tw.w_2 stepRef, final int selector) {
        this.selector = selector;
        this.stepRef = stepRef;
    }

    @Override
    public final Object apply(final Object o) {
        final int selector = this.selector;
        final boolean fallback = false;
        av.j_2 result = null;
        switch (selector) {
            case 0: {
                final tw.w_2 stepRef = this.stepRef;
                final av.j_2 observable = (av.j_2)o;
                f0_2.j(stepRef, "$currentStep");
                f0_2.j(observable, "observable");
                // With no command or no transformer, returns null rather than an empty stream.
                final ResponseWatchdog step = (ResponseWatchdog)stepRef.p;
                if (step != null) {
                    final av.b_2 transformer = step.responseTransformer();
                    if (transformer != null) {
                        result = transformer.c(observable);
                    }
                }
                return result;
            }
            case 1: {
                final tw.w_2 stepRef = this.stepRef;
                final av.j_2 observable = (av.j_2)o;
                f0_2.j(stepRef, "$currentStep");
                f0_2.j(observable, "it");
                final ResponseWatchdog step = (BooleanResponseCommand)stepRef.p;
                // Returns null when there is no command.
                return step != null ? step.sendCommand(observable) : result;
            }
            case 2: {
                final tw.w_2 stepRef = this.stepRef;
                final byte[] bytes = (byte[])o;
                f0_2.j(stepRef, "$currentStep");
                f0_2.j(bytes, "it");
                final BooleanResponseCommand step = (BooleanResponseCommand)stepRef.p;
                // With no command, emits false instead of an error.
                return av.j_2.C(step != null ? step.handleResponse(bytes) : fallback);
            }
            case 3: {
                final tw.w_2 stepRef = this.stepRef;
                final av.j_2 observable = (av.j_2)o;
                f0_2.j(stepRef, "$currentStep");
                f0_2.j(observable, "observable");
                // Selectors 3 and above dereference the command directly; an empty holder throws
                // NullPointerException.
                return ((DeleteUserMeasurementsCommand)stepRef.p).sendCommand(observable);
            }
            // Covers selector 4 and above: logs the raw bytes and emits the command's result.
            default: {
                final tw.w_2 stepRef = this.stepRef;
                final byte[] bytes = (byte[])o;
                f0_2.j(stepRef, "$currentStep");
                f0_2.j(bytes, "it");
                AppLog.INSTANCE.log(new StringBuilder("BF600 data (create new user)  ").append(Arrays.toString(bytes)).toString());
                return av.j_2.C(((DeleteUserMeasurementsCommand)stepRef.p).result);
            }
        }
    }
}
