package app.ble.steps;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error consumer of NotificationSubscriber: kind 0 takes the errors of the connection stream, kind 1
 * those of the control point trigger. Either way the error ends the sync Single through its emitter.
 */
public final class EmitterConsumer implements Consumer<Throwable> {
    public final SingleEmitter emitter;
    public final int kind;

    public EmitterConsumer(SingleEmitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        Intrinsics.checkNotNullParameter(this.emitter, "$emitter");
        this.emitter.onError(throwable);
    }
}
