/*
 * Maps stages of several command tasks through a shared Ref.ObjectRef holder filled by the task's
 * service callback. The selector chooses both the stage and the step type the holder is cast to.
 * Selectors 1, 3 and 5 wrap a notification stream with the step's fallback handling, 0, 2 and 4
 * turn raw bytes into a Boolean, and 6 and above log the bytes and emit the step's user list.
 */
package app.ble.steps;

import app.bloodpressure4.WeightUser;
import app.bf700.DeleteUserCommand;
import app.bf700.SetUnitCommand;
import app.userdata.GetUserInfoCommand;
import app.device.timeout.ResponseWatchdog;
import app.util.ByteLogger;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class StepResultMapper implements Function {

    public final int selector;
    public final kotlin.jvm.internal.Ref.ObjectRef stepRef;

    public StepResultMapper(final kotlin.jvm.internal.Ref.ObjectRef stepRef, final int selector) {
        this.selector = selector;
        this.stepRef = stepRef;
    }

    @Override
    public final Object apply(final Object o) {
        final int selector = this.selector;
        // Returned by selectors 1, 3 and 5 when the holder is empty; flatMap treats a null source
        // as an error.
        final Observable none = null;
        switch (selector) {
            case 0: {
                final kotlin.jvm.internal.Ref.ObjectRef stepRef = this.stepRef;
                final byte[] bytes = (byte[])o;
                Intrinsics.checkNotNullParameter(stepRef, "$currentStep");
                Intrinsics.checkNotNullParameter(bytes, "it");
                final Object step = stepRef.element;
                // Selectors 0, 2 and 4 require a step: an empty holder throws here, which ends the
                // stream with an error.
                Intrinsics.checkNotNull(step);
                // Any step implementing ResponseWatchdog works here, and the emitted Boolean comes
                // from that step and these bytes alone.
                return Observable.just(((ResponseWatchdog)step).matchesResponse(bytes));
            }
            case 1: {
                final kotlin.jvm.internal.Ref.ObjectRef stepRef = this.stepRef;
                final Observable observable = (Observable)o;
                Intrinsics.checkNotNullParameter(stepRef, "$btbF700DeleteUser");
                Intrinsics.checkNotNullParameter(observable, "it");
                final ResponseWatchdog step = (DeleteUserCommand)stepRef.element;
                return step != null ? step.observeWithFallback(observable) : none;
            }
            case 2: {
                final kotlin.jvm.internal.Ref.ObjectRef stepRef = this.stepRef;
                final byte[] bytes = (byte[])o;
                Intrinsics.checkNotNullParameter(stepRef, "$btbF700DeleteUser");
                Intrinsics.checkNotNullParameter(bytes, "it");
                final Object step = stepRef.element;
                Intrinsics.checkNotNull(step);
                return Observable.just(((DeleteUserCommand)step).matchesResponse(bytes));
            }
            case 3: {
                final kotlin.jvm.internal.Ref.ObjectRef stepRef = this.stepRef;
                final Observable observable = (Observable)o;
                Intrinsics.checkNotNullParameter(stepRef, "$currentStep");
                Intrinsics.checkNotNullParameter(observable, "it");
                final ResponseWatchdog step = (SetUnitCommand)stepRef.element;
                return step != null ? step.observeWithFallback(observable) : none;
            }
            case 4: {
                final kotlin.jvm.internal.Ref.ObjectRef stepRef = this.stepRef;
                final byte[] bytes = (byte[])o;
                Intrinsics.checkNotNullParameter(stepRef, "$currentStep");
                Intrinsics.checkNotNullParameter(bytes, "it");
                final Object step = stepRef.element;
                Intrinsics.checkNotNull(step);
                // The bytes are only null-checked. The emitted value is the command's success
                // field as it stands when this notification arrives.
                return Observable.just(((SetUnitCommand)step).success);
            }
            case 5: {
                final kotlin.jvm.internal.Ref.ObjectRef stepRef = this.stepRef;
                final Observable observable = (Observable)o;
                Intrinsics.checkNotNullParameter(stepRef, "$currentStep");
                Intrinsics.checkNotNullParameter(observable, "observable");
                final GetUserInfoCommand command = (GetUserInfoCommand)stepRef.element;
                // andThen holds back the notification stream until the command's fallback source
                // completes.
                return command != null ? command.createFallbackSource().andThen(observable) : none;
            }
            default: {
                final kotlin.jvm.internal.Ref.ObjectRef stepRef = this.stepRef;
                final byte[] bytes = (byte[])o;
                Intrinsics.checkNotNullParameter(stepRef, "$currentStep");
                Intrinsics.checkNotNullParameter(bytes, "it");
                // Logged before the holder is read, so the bytes appear in the log even when no
                // command exists.
                ByteLogger.log(bytes);
                final GetUserInfoCommand command = (GetUserInfoCommand)stepRef.element;
                ArrayList<WeightUser> results;
                // A missing command and a command with null results both yield a new empty list,
                // so downstream always gets a list.
                if (command == null || (results = command.results) == null) {
                    results = new ArrayList<>();
                }
                return Observable.just(results);
            }
        }
    }
}
