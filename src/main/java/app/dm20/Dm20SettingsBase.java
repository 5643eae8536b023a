/*
 * Base for the DM20 settings tasks: on a connection it discovers services, then
 * ServiceDiscoveryMapper in mode 0 runs the service steps, and each subclass supplies
 * createSettingsRequest to build its own request for the custom service. The holder passed in is
 * kept for subclasses that read from it.
 */
package app.dm20;

import android.bluetooth.BluetoothGattService;

import app.ble.steps.BaseDeviceTask;
import app.database.DatabaseHolder;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import kotlin.Pair;

import java.util.Objects;

public abstract class Dm20SettingsBase extends BaseDeviceTask<Integer> {
	
	public final DatabaseHolder integrationLogic;
	
	public Dm20SettingsBase(DatabaseHolder dm20IntegrationLogic) {
		super();
		integrationLogic = dm20IntegrationLogic;
	}
	
	/**
	 * Called by ServiceDiscoveryMapper outside mode 0 with a WaterSyncData whose two lists are
	 * both empty.
	 */
	public abstract Single<Pair<WaterSyncData, BluetoothGattService>> createSettingsRequest(WaterSyncData data, BluetoothGattService service, RxBleConnection connection);
	
	@Override
	public final Single<Integer> runOnConnection(RxBleConnection connection) {
		Single<RxBleDeviceServices> baseline = connection.discoverServices();
		ServiceDiscoveryMapper mapper = new ServiceDiscoveryMapper(connection, this);
		Objects.requireNonNull(baseline);
		return new SingleFlatMap<>(baseline, mapper);
	}
	

	/** Same as handleDevice. */
	public final Single<Integer> syncSettings(app.elrario.BTDevice device) {
		return handleDevice(device);
	}
}
