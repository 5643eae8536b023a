/*
 * Builds the settings request for the custom device variant: it sets up updates for one fixed UUID
 * on the discovered service, maps each incoming item through ServiceResponseMapper, and passes the
 * collected list to MultiStepMapper, which yields the settings-and-service pair.
 */
package app.dm20;

import android.bluetooth.BluetoothGattService;

import app.ble2.BleUtilsKt;
import app.ble5.ServiceResponseMapper;
import app.bluetooth.device.MultiStepMapper;
import app.database.DatabaseHolder;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import com.polidea.rxandroidble2.RxBleConnection;
import kotlin.Pair;

import java.util.UUID;

public final class Dm20CustomSettingsFetcher extends Dm20SettingsBase {
	
	public Dm20CustomSettingsFetcher(DatabaseHolder dm20IntegrationLogic) {
		super(dm20IntegrationLogic);
	}
	
	@Override
	public final Single<Pair<WaterSyncData, BluetoothGattService>> createSettingsRequest(
			WaterSyncData settings, BluetoothGattService service, RxBleConnection connection) {
		final UUID requestId = UUID.fromString("6AB9AAD1-AD5B-4F5F-9C29-5C7A7576E3F0");
		final BluetoothGattService requestService = service;
		// take(5) ends the stream after the fifth mapped item, so toList emits a list of at most
		// five entries, or fewer if the stream completes earlier.
		Single source = BleUtilsKt.setupNotificationWithMode(connection, requestService, requestId, false)
				.flatMap(new ServiceResponseMapper(connection, requestService, 1)).take(5L).toList();
		return new SingleMap<>(source, new MultiStepMapper(requestService, 6));
	}
	
}
