package app.ble.steps;

import java.io.Serializable;

import app.bf700.GetScaleStatusCommand;
import app.bf700.UnknownMeasurementReceiver;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Reply checks of the BF700 status and unknown-measurement reads (the build merged them into this
 * class; the kind selects the body and what the target holds).
 * <ul>
 * <li>1: the target is the holder of the scale-status command. As a filter, each reply is handed
 * to the command (handled when it is the status frame) and the read ends once a status was read
 * or the timeout payload came; as a mapper, the status read is emitted.</li>
 * <li>2: the target is the unknown-measurement receiver. The read ends when no further request
 * was needed (TRUE) or every announced measurement frame has arrived.</li>
 * </ul>
 */
public final class HeaderBinding implements Predicate, Function {
    public final Object target;
    public final int kind;

    public HeaderBinding(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 1: {
                Ref.ObjectRef holder = (Ref.ObjectRef) this.target;
                byte[] it = (byte[]) value;
                Intrinsics.checkNotNullParameter(it, "it");
                GetScaleStatusCommand command = (GetScaleStatusCommand) holder.element;
                if (command == null) {
                    return false;
                }
                if (command.matchesResponse(it)) {
                    command.handleResponse(it);
                }
                command.onResponse(it);
                return command.status != null || command.isTimeoutData(it);
            }
            default: {
                UnknownMeasurementReceiver receiver = (UnknownMeasurementReceiver) this.target;
                Serializable it = (Serializable) value;
                return Boolean.TRUE.equals(it) || receiver.isComplete();
            }
        }
    }

    @Override
    public final Object apply(Object value) {
        Ref.ObjectRef holder = (Ref.ObjectRef) this.target;
        GetScaleStatusCommand command = (GetScaleStatusCommand) holder.element;
        // Without a status (the reply timed out) nothing is emitted, so the read ends in an error.
        if (command == null || command.status == null) {
            return Observable.empty();
        }
        return Observable.just(command.status);
    }
}
