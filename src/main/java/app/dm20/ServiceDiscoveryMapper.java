/*
 * Serves as one RxJava mapping function with two jobs picked by mode. In mode 0 it takes the
 * discovered services, looks up the custom service and a short-id characteristic, and chains
 * SyncStepMapper, ChainedStepFunction and StepResultMapper into one Single. In any other mode it
 * passes the received service to the owner's createSettingsRequest.
 */
package app.dm20;

import android.bluetooth.BluetoothGattService;

import app.ble.steps.SyncStepMapper;
import app.ble2.BleUtilsKt;
import app.bluetooth.device.ChainedStepFunction;
import app.bluetooth.device.StepResultMapper;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFlatMap;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.UUID;

public final class ServiceDiscoveryMapper implements Function {
	
	/**
	 * 0 maps the discovered services, 1 maps the custom service to the settings request.
	 */
	public final int mode;
	public final RxBleConnection connection;
	public final Dm20SettingsBase owner;
	
	public ServiceDiscoveryMapper(RxBleConnection connection, Dm20SettingsBase owner) {
		this.mode = 0;
		this.connection = connection;
		this.owner = owner;
	}
	
	/**
	 * Only the parameter order differs from the other constructor, and it decides the mode, so
	 * swapping the arguments at a call site changes which branch apply runs.
	 */
	public ServiceDiscoveryMapper(Dm20SettingsBase owner, RxBleConnection connection) {
		this.mode = 1;
		this.owner = owner;
		this.connection = connection;
	}
	
	@Override
	public Object apply(Object input) {
		switch (mode) {
			case 0: {
				final RxBleConnection connection = this.connection;
				final Dm20SettingsBase owner = this.owner;
				RxBleDeviceServices services = (RxBleDeviceServices) input;
				Single<BluetoothGattService> customService = services.getService(UUID.fromString("6AB9AAD0-AD5B-4F5F-9C29-5C7A7576E3F0"));
				final Single firstCharacteristic = BleUtilsKt.getShortCharacteristicAsync(services, 6149L);
				SyncStepMapper firstGattService = new SyncStepMapper(connection, customService, owner, 18);
				// The characteristic lookup runs first, and its result goes to SyncStepMapper,
				// which is also given the custom-service Single.
				SingleFlatMap flatteningFunction = new SingleFlatMap<>(firstCharacteristic, firstGattService);
				ChainedStepFunction stepToNext = new ChainedStepFunction(connection, owner, 5);
				SingleFlatMap characteristic = new SingleFlatMap<>(flatteningFunction, stepToNext);
				StepResultMapper stepToNextWrite = new StepResultMapper(owner, 11);
				return new SingleFlatMap<>(characteristic, stepToNextWrite);
			}
			default: {
				final Dm20SettingsBase owner = this.owner;
				final RxBleConnection connection = this.connection;
				BluetoothGattService service = (BluetoothGattService) input;
				// Mask 3 sets both lists of the new WaterSyncData to empty lists.
				return owner.createSettingsRequest(new WaterSyncData(null, 3), service, connection);
			}
		}
	}
	
}
