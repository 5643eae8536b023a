package app.ble;

import android.bluetooth.BluetoothGattService;

import collections.CollectionUtils;
import context.Continuation;
import continuation.DebugMetadata;
import continuation.SuspendLambda;
import core.Unit;
import coroutine.lambdas.CoroutineSingletons;
import functions.Action2;
import runtime.CoroutineScope;
import runtime.Intrinsics;
import suspension.SuspendMarker;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "com.juul.kable.AndroidPeripheral$discoverServices$3$services$1", f = "Peripheral.kt", l = {}, m = "invokeSuspend")
public final class ServiceListCollector extends SuspendLambda implements Action2 {
    public final Peripheral $connection;

    public ServiceListCollector(Peripheral peripheral, Continuation<? super ServiceListCollector> continuation) {
        super(2, (Continuation) continuation);
        this.$connection = peripheral;
    }

    @Override // continuation.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call builds a new block bound to the same peripheral.
        return (Continuation<Unit>) (Continuation) new ServiceListCollector(this.$connection, (Continuation) continuation);
    }

    @Override // functions.Action2
    public final Object invoke(Object obj, Object obj2) {
        return ((ServiceListCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // continuation.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        SuspendMarker coroutine_suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any work starts.
        CoroutineSingletons.throwOnFailure(obj);
        GattConnection gattConnection = this.$connection.connection;
        // Without a connection, the call fails with NotConnectedException, and the message is the
        // peripheral's text.
        if (gattConnection != null) {
            List<BluetoothGattService> services = gattConnection.bluetoothGatt.getServices();
            Intrinsics.checkNotNullExpressionValue(services, "connection.bluetoothGatt.services");
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(services, 10));
            // One ChartSpec is made per service, in the order getServices returns them.
            for (BluetoothGattService service : services) {
                arrayList.add(new ChartSpec(service));
            }
            // This block either returns the list or throws. It never suspends.
            return arrayList;
        }
        throw sneakyThrow(new NotConnectedException(this.$connection.toString()));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
