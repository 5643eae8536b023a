package app.ble.steps;

import app.ble.usercommands.BooleanResponseCommand;
import app.userdata.DeleteUserMeasurementsCommand;
import app.device.timeout.ResponseWatchdog;
import logging.AppLog;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Multi-stage mapper keyed by selector. stepRef holds whichever command that stage expects.
 */
public final class ResponseLogMapper implements dv.g_2 {

    public final int selector;
    public final kotlin.jvm.internal.Ref.ObjectRef stepRef;

    public ResponseLogMapper(final kotlin.jvm.internal.Ref.ObjectRef stepRef, final int selector) {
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
                final kotlin.jvm.internal.Ref.ObjectRef stepRef = this.stepRef;
                final av.j_2 observable = (av.j_2)o;
                Intrinsics.checkNotNullParameter(stepRef, "$currentStep");
                Intrinsics.checkNotNullParameter(observable, "observable");
                // With no command or no transformer, returns null rather than an empty stream.
                final ResponseWatchdog step = (ResponseWatchdog)stepRef.element;
                if (step != null) {
                    final av.b_2 transformer = step.responseTransformer();
                    if (transformer != null) {
                        result = transformer.c(observable);
                    }
                }
                return result;
            }
            case 1: {
                final kotlin.jvm.internal.Ref.ObjectRef stepRef = this.stepRef;
                final av.j_2 observable = (av.j_2)o;
                Intrinsics.checkNotNullParameter(stepRef, "$currentStep");
                Intrinsics.checkNotNullParameter(observable, "it");
                final ResponseWatchdog step = (BooleanResponseCommand)stepRef.element;
                // Returns null when there is no command.
                return step != null ? step.sendCommand(observable) : result;
            }
            case 2: {
                final kotlin.jvm.internal.Ref.ObjectRef stepRef = this.stepRef;
                final byte[] bytes = (byte[])o;
                Intrinsics.checkNotNullParameter(stepRef, "$currentStep");
                Intrinsics.checkNotNullParameter(bytes, "it");
                final BooleanResponseCommand step = (BooleanResponseCommand)stepRef.element;
                // With no command, emits false instead of an error.
                return av.j_2.C(step != null ? step.handleResponse(bytes) : fallback);
            }
            case 3: {
                final kotlin.jvm.internal.Ref.ObjectRef stepRef = this.stepRef;
                final av.j_2 observable = (av.j_2)o;
                Intrinsics.checkNotNullParameter(stepRef, "$currentStep");
                Intrinsics.checkNotNullParameter(observable, "observable");
                // Selectors 3 and above dereference the command directly; an empty holder throws
                // NullPointerException.
                return ((DeleteUserMeasurementsCommand)stepRef.element).sendCommand(observable);
            }
            // Covers selector 4 and above: logs the raw bytes and emits the command's result.
            default: {
                final kotlin.jvm.internal.Ref.ObjectRef stepRef = this.stepRef;
                final byte[] bytes = (byte[])o;
                Intrinsics.checkNotNullParameter(stepRef, "$currentStep");
                Intrinsics.checkNotNullParameter(bytes, "it");
                AppLog.logger.log(new StringBuilder("BF600 data (create new user)  ").append(Arrays.toString(bytes)).toString());
                return av.j_2.C(((DeleteUserMeasurementsCommand)stepRef.element).result);
            }
        }
    }
}
