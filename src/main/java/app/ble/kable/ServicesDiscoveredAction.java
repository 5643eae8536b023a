package app.ble.kable;

import gw.o_2;

import java.util.Objects;

import mw.i_2;

import sw.p_2;

/* compiled from: KableDeviceConnection.kt */
@mw.e_2(c = "com.obbetia.healthmanager.btimpl.repository.connection.kable.KableDeviceConnection$peripheral$2$1$1", f = "KableDeviceConnection.kt", l = {}, m = "invokeSuspend")
public final class ServicesDiscoveredAction extends i_2 implements p_2 {
    public final KableDeviceConnection connection;

    public ServicesDiscoveredAction(KableDeviceConnection kableDeviceConnection, kw.d_2<? super ServicesDiscoveredAction> continuation) {
        super(2, (kw.d_2) continuation);
        this.connection = kableDeviceConnection;
    }

    @Override
    public final kw.d_2<o_2> b(Object obj, kw.d_2<?> continuation) {
        // Each call builds a new instance, so nothing carries over between invocations.
        return (kw.d_2<o_2>) (kw.d_2) new ServicesDiscoveredAction(this.connection, (kw.d_2) continuation);
    }

    @Override
    public final Object e0(Object peripheral, Object continuation) {
        // The peripheral argument is ignored. The body runs at once and always returns o_2.a
        // without suspending.
        ServicesDiscoveredAction action = new ServicesDiscoveredAction(this.connection, (kw.d_2) continuation);
        o_2 unit = o_2.a;
        action.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        lw.a_2 coroutineSingletons = lw.a_2.COROUTINE_SUSPENDED;
        au.d_2.p(obj);
        hy.a_2.a.a("onServicesDiscovered device connected");
        // Throws NullPointerException if this was built with a null connection. Otherwise the log
        // line is the only effect.
        Objects.requireNonNull(this.connection);
        return o_2.a;
    }
}
