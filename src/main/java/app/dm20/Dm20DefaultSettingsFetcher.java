package app.dm20;

import android.bluetooth.BluetoothGattService;

import app.ble.sync.DeviceCommandFunction;
import app.database.DatabaseHolder;
import av.q_2;
import com.polidea.rxandroidble2.RxBleConnection;
import kotlin.Pair;
import nv.m_2;
import nv.o_2;

import java.util.concurrent.Callable;

public final class Dm20DefaultSettingsFetcher extends Dm20SettingsBase {
	
	public Dm20DefaultSettingsFetcher(DatabaseHolder dm20IntegrationLogic) {
		super(dm20IntegrationLogic);
	}
	
	@Override
	public final q_2<Pair<WaterSyncData, BluetoothGattService>> createSettingsRequest(
			WaterSyncData settings, BluetoothGattService service, RxBleConnection connection) {
		// The database read is wrapped in a Callable, so it does not run while the request is
		// being built.
		final Callable supplier = new SettingsSupplier(this);
		o_2 supplierSource = new o_2<>(supplier);
		// The command gets the discovered service and the connection along with the settings.
		DeviceCommandFunction command = new DeviceCommandFunction(settings, service, connection, 13);
		return new m_2<>(supplierSource, command);
	}
	
}
