/*
 * Logs a write error and fails the captured SingleEmitter with it. Both kind values take the same
 * steps, so kind does not change the behavior.
 */
package app.ble.steps;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

public final class WriteErrorHandler implements Consumer {
    public final int kind;
    public final SingleEmitter emitter;

    public WriteErrorHandler(SingleEmitter emitter, int kind) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object e) {
        switch (this.kind) {
            case 0: {
                SingleEmitter emitter = this.emitter;
                Throwable cause = (Throwable) e;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                // The error is logged before onError, so it is recorded whatever the emitter's
                // state.
                AppLog.logger.error(cause);
                ((SingleEmitter) emitter).onError(cause);
                return;
            }
            default: {
                SingleEmitter emitter = this.emitter;
                Throwable cause = (Throwable) e;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                AppLog.logger.error(cause);
                ((SingleEmitter) emitter).onError(cause);
                return;
            }
        }
    }
}
