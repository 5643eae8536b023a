/*
 * Maps stages of a command stream through a shared Ref.ObjectRef holder that a task's service
 * callback fills with its current step. The selector picks the stage: 0 starts the step's fallback
 * source before the notification stream, 1 and 3 wrap the stream with the step's
 * observeWithFallback, 2 turns raw bytes into a match result, and higher values log the bytes and
 * emit the step's user id.
 */
package app.ble.steps;

import app.scale.setup.CreateUserStep;
import app.userdata.DeleteUserMeasurementsCommand;
import app.device.timeout.ResponseWatchdog;
import logging.AppLog;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ResponseLogMapper implements Function {

    public final int selector;
    /**
     * Shared by reference with the callback that stores the step, so a step stored after this
     * mapper was built is still seen here.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef stepRef;

    public ResponseLogMapper(final kotlin.jvm.internal.Ref.ObjectRef stepRef, final int selector) {
        this.selector = selector;
        this.stepRef = stepRef;
    }

    @Override
    public final Object apply(final Object o) {
        final int selector = this.selector;
        // Emitted by case 2 when the holder is empty, so a missing step reads as no match.
        final boolean fallback = false;
        // Stays null for cases 0 and 1 when there is no step; RxJava's flatMap rejects a null
        // source with a NullPointerException, which fails the stream.
        Observable result = null;
        switch (selector) {
            case 0: {
                final kotlin.jvm.internal.Ref.ObjectRef stepRef = this.stepRef;
                final Observable observable = (Observable)o;
                Intrinsics.checkNotNullParameter(stepRef, "$currentStep");
                Intrinsics.checkNotNullParameter(observable, "observable");
                final ResponseWatchdog step = (ResponseWatchdog)stepRef.element;
                if (step != null) {
                    // andThen subscribes to the notification stream only after this Completable
                    // completes, so the step's fallback source runs first. A null source from the
                    // step also leaves the result null.
                    final Completable transformer = step.createFallbackSource();
                    if (transformer != null) {
                        result = transformer.andThen(observable);
                    }
                }
                return result;
            }
            case 1: {
                final kotlin.jvm.internal.Ref.ObjectRef stepRef = this.stepRef;
                final Observable observable = (Observable)o;
                Intrinsics.checkNotNullParameter(stepRef, "$currentStep");
                Intrinsics.checkNotNullParameter(observable, "it");
                // The cast requires the holder to hold a DeleteUserMeasurementsCommand or nothing;
                // any other step type throws ClassCastException.
                final ResponseWatchdog step = (DeleteUserMeasurementsCommand)stepRef.element;
                return step != null ? step.observeWithFallback(observable) : result;
            }
            case 2: {
                final kotlin.jvm.internal.Ref.ObjectRef stepRef = this.stepRef;
                final byte[] bytes = (byte[])o;
                Intrinsics.checkNotNullParameter(stepRef, "$currentStep");
                Intrinsics.checkNotNullParameter(bytes, "it");
                final DeleteUserMeasurementsCommand step = (DeleteUserMeasurementsCommand)stepRef.element;
                return Observable.just(step != null ? step.matchesResponse(bytes) : fallback);
            }
            case 3: {
                final kotlin.jvm.internal.Ref.ObjectRef stepRef = this.stepRef;
                final Observable observable = (Observable)o;
                Intrinsics.checkNotNullParameter(stepRef, "$currentStep");
                Intrinsics.checkNotNullParameter(observable, "observable");
                // Selectors 3 and above are the BF600 create-user step (as DataReceivedPredicate's
                // other mode) and dereference it directly; an empty holder throws
                // NullPointerException.
                return ((CreateUserStep)stepRef.element).observeWithFallback(observable);
            }
            // Covers selector 4 and above: logs the raw bytes and emits the create-user step's
        // result, the new user's index.
            default: {
                final kotlin.jvm.internal.Ref.ObjectRef stepRef = this.stepRef;
                final byte[] bytes = (byte[])o;
                Intrinsics.checkNotNullParameter(stepRef, "$currentStep");
                Intrinsics.checkNotNullParameter(bytes, "it");
                AppLog.logger.log(new StringBuilder("BF600 data (create new user)  ").append(Arrays.toString(bytes)).toString());
                return Observable.just(((CreateUserStep)stepRef.element).userId);
            }
        }
    }
}
