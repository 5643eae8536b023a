package app.ble.steps;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;

/**
 * Error consumer that logs the throwable first and then passes it to the emitter. Both kind
 * branches run identical code, so kind has no effect on behaviour.
 */
public final class WriteErrorHandler implements dv.e_2 {
    public final int kind;
    public final av.r_2 emitter;

    public WriteErrorHandler(av.r_2 emitter, int kind) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public final void d(Object e) {
        switch (this.kind) {
            case 0: {
                av.r_2 emitter = this.emitter;
                Throwable cause = (Throwable) e;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                AppLog.logger.error(cause);
                ((nv.b_2.a_2) emitter).a(cause);
                return;
            }
            default: {
                av.r_2 emitter = this.emitter;
                Throwable cause = (Throwable) e;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                AppLog.logger.error(cause);
                ((nv.b_2.a_2) emitter).a(cause);
                return;
            }
        }
    }
}
