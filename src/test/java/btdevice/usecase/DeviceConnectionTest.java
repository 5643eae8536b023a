/*
 * Builds BTDeviceConnectionLogic against Robolectric's Bluetooth after the same startup,
 * permission and adapter steps the app goes through. It then creates a BF600 connection and checks
 * the Kable peripheral moves from Disconnected to Connecting.Bluetooth with no event reported.
 */
package btdevice.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import app.ble.connection.BleConnection;
import app.ble.kable.KableDeviceConnection;
import app.bluetooth.BluetoothStateProvider;
import app.bluetooth.DispatcherProvider;
import app.btsearch.BTFoundDevice;
import app.dashboard.chart.AnalyticsBridge;
import app.device.model.DeviceType;
import app.uuid.LongUuidFactory;

import androidx.startup.InitializationProvider;

import com.juul.kable.State;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A scale's connection as the Dagger component builds it (BTDeviceConnectionLogic with the same collaborators):
 * creating it starts the Kable peripheral's GATT connect.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceConnectionTest {

    @Test
    public void creatingAConnectionStartsConnectingThePeripheral() throws Exception {
        // The same setup order is needed here: initializers, then permissions, then an enabled
        // adapter, before the logic is built.
        Application context = RuntimeEnvironment.getApplication();
        // As at the app's start: the manifest's androidx.startup provider runs Kable's initializer.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.obbetia.healthmanager.androidx-startup");
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions; without them the connect
        // call could be refused.
        Shadows.shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        Shadows.shadowOf(adapter).setEnabled(true);

        BTDeviceConnectionLogic logic = new BTDeviceConnectionLogic(new LongUuidFactory(),
                new BluetoothStateProvider(context), new DispatcherProvider(), new AnalyticsBridge(), context);
        // The found device's address is what the connection must report back.
        BTFoundDevice found = new BTFoundDevice("00:11:22:33:44:55", DeviceType.BF600, "BF600", null);
        // createConnection is a suspend function, so runBlocking supplies its continuation, cast
        // to the type the call expects.
        BleConnection connection = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> logic.createConnection(DeviceType.BF600, found, (Continuation<? super BleConnection>) continuation));

        assertNotNull(connection);
        assertEquals("00:11:22:33:44:55", connection.getAddress());
        State state = ((KableDeviceConnection) connection).peripheral().getState().getValue();
        // The connect starts asynchronously, so the state is polled up to 100 times 50 ms, about 5
        // s, while it is still Disconnected.
        for (int i = 0; i < 100 && state instanceof State.Disconnected; i++) {
            Thread.sleep(50);
            state = ((KableDeviceConnection) connection).peripheral().getState().getValue();
        }
        // The GATT connect was started and no error came back: the peripheral waits for the device's answer.
        assertSame(State.Connecting.Bluetooth.INSTANCE, state);
        // An empty replay cache means the connection emitted no state or error event.
        assertTrue(connection.observeEvents().getReplayCache().isEmpty());
    }
}
