package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import ex.f0_2;

/**
 * Shared no-op discovery callback for tasks that build no command; use INSTANCE.
 */
public final class IgnoreServiceCallback extends tw.j_2 implements sw.l_2 {

    public static final IgnoreServiceCallback INSTANCE;

    static {
        INSTANCE = new IgnoreServiceCallback();
    }

    public IgnoreServiceCallback() {
        super(1);
    }

    @Override
    public final Object h(final Object o) {
        f0_2.j((BluetoothGattService)o, "it");
        return gw.o_2.a;
    }
}
