package app.ble.kable;

import app.ble.e0_2;

import gw.o_2;

import mw.i_2;

import sw.q_2;

/* compiled from: KableDeviceConnection.kt */
@mw.e_2(c = "com.obbetia.healthmanager.btimpl.repository.connection.kable.KableDeviceConnection$peripheral$2$1$2", f = "KableDeviceConnection.kt", l = {}, m = "invokeSuspend")
public final class ObservationErrorHandler extends i_2 implements q_2 {
    // Only z sets this, and it does so before k runs. k reads it for the log.
    public e0_2 observed;

    public ObservationErrorHandler(kw.d_2<? super ObservationErrorHandler> $completion) {
        super(3, (kw.d_2) $completion);
    }

    @Override
    public final Object k(Object result) {
        lw.a_2 coroutineSingletons = lw.a_2.COROUTINE_SUSPENDED;
        au.d_2.p(result);
        e0_2 observed = this.observed;
        hy.a_2.b_2 logger = hy.a_2.a;
        logger.a("observationExceptionHandler ");
        // String.valueOf writes "null" when no peripheral was stored.
        logger.a(String.valueOf(observed));
        return o_2.a;
    }

    @Override
    public final Object z(Object it, Object throwable, Object continuation) {
        // Each call builds a new handler holding the peripheral. The throwable argument is not
        // stored, and the call always returns o_2.a.
        e0_2 peripheral = (e0_2) it;
        kw.d_2 completion = (kw.d_2) continuation;
        ObservationErrorHandler observationErrorHandler = new ObservationErrorHandler(completion);
        observationErrorHandler.observed = peripheral;
        o_2 unit = o_2.a;
        observationErrorHandler.k(unit);
        return unit;
    }
}
