/*
 * Builds the settings request for the default variant by reading a value from the database holder
 * when subscribed, then passing it with the settings, service and connection to
 * DeviceCommandFunction.
 */
package app.dm20;

import android.bluetooth.BluetoothGattService;

import app.ble.sync.DeviceCommandFunction;
import app.database.DatabaseHolder;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFromCallable;
import com.polidea.rxandroidble2.RxBleConnection;
import kotlin.Pair;

import java.util.concurrent.Callable;

public final class Dm20DefaultSettingsFetcher extends Dm20SettingsBase {
	
	public Dm20DefaultSettingsFetcher(DatabaseHolder dm20IntegrationLogic) {
		super(dm20IntegrationLogic);
	}
	
	@Override
	public final Single<Pair<WaterSyncData, BluetoothGattService>> createSettingsRequest(
			WaterSyncData settings, BluetoothGattService service, RxBleConnection connection) {
		// SingleFromCallable defers the database read until subscription, so each subscription
		// reads the current value rather than one taken when this request was built.
		final Callable supplier = new SettingsSupplier(this);
		SingleFromCallable supplierSource = new SingleFromCallable<>(supplier);
		DeviceCommandFunction command = new DeviceCommandFunction(settings, service, connection, 13);
		return new SingleFlatMap<>(supplierSource, command);
	}
	
}
