/*
 * A one-argument Kotlin function for service callbacks that accepts a BluetoothGattService, only
 * checks that it is non-null and returns Unit. INSTANCE is a shared copy for use where no
 * per-service setup is needed.
 */
package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreServiceCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final IgnoreServiceCallback INSTANCE;

    static {
        INSTANCE = new IgnoreServiceCallback();
    }

    public IgnoreServiceCallback() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((BluetoothGattService)o, "it");
        return kotlin.Unit.INSTANCE;
    }
}
