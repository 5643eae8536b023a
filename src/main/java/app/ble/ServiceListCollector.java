/*
 * Coroutine body that lists the services of a peripheral's open GATT connection, each wrapped in a
 * ChartSpec. create builds a fresh copy bound to the same peripheral, and invoke runs that copy
 * with Unit as its input. invokeSuspend does the work without suspending, and a missing connection
 * ends it with NotConnectedException.
 */
package app.ble;

import android.bluetooth.BluetoothGattService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

@DebugMetadata(c = "com.juul.kable.AndroidPeripheral$discoverServices$3$services$1", f = "Peripheral.kt", l = {}, m = "invokeSuspend")
public final class ServiceListCollector extends SuspendLambda implements Function2 {
    public final Peripheral $connection;

    public ServiceListCollector(Peripheral peripheral, Continuation<? super ServiceListCollector> continuation) {
        super(2, (Continuation) continuation);
        this.$connection = peripheral;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ServiceListCollector(this.$connection, (Continuation) continuation);
    }

    @Override // functions.Action2
    public final Object invoke(Object obj, Object obj2) {
        return ((ServiceListCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in as the result before the connection is read.
        ResultKt.throwOnFailure(obj);
        // Read once into a local, so the null check and the use below see the same value.
        GattConnection gattConnection = this.$connection.connection;
        if (gattConnection != null) {
            List<BluetoothGattService> services = gattConnection.bluetoothGatt.getServices();
            Intrinsics.checkNotNullExpressionValue(services, "connection.bluetoothGatt.services");
            // Presizes the list to the service count; the 10 applies only when the argument is not
            // a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(services, 10));
            for (BluetoothGattService service : services) {
                arrayList.add(new ChartSpec(service));
            }
            return arrayList;
        }
        // The message is the peripheral's string form; sneakyThrow lets this checked exception
        // leave a method that declares none.
        throw sneakyThrow(new NotConnectedException(this.$connection.toString()));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is not checked at runtime, so the original exception propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
