/*
 * Builds the glucose sync chain from the discovered services. Case 0 looks up short UUID 6152. For
 * the device type mapped to 1, it runs ServiceMapper on that result and then SyncStepMapper with
 * the lookup for short UUID 65520. For any other type, or no device, it flat-maps into a new
 * mapper with case 1. Case 1, and any other caseId, hands the service to the owner's syncData.
 */
package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import app.ble2.BleUtilsKt;
import app.elrario.BTDevice;
import app.device.model.DeviceType;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFlatMap;

public final class GlucoseServiceMapper implements Function {
    public final int caseId;
    public final GlucoseSyncTask owner;
    public final com.polidea.rxandroidble2.RxBleConnection connection;

    @Override
    public final Object apply(Object val) throws InterruptedException {
        switch (caseId) {
            case 0: {
                com.polidea.rxandroidble2.RxBleDeviceServices services = (com.polidea.rxandroidble2.RxBleDeviceServices) val;
                Single glucoseService = BleUtilsKt.getShortCharacteristicAsync(services, 6152L);
                timber.log.Timber.Forest.d("glucoseService " + glucoseService);
                BTDevice device = this.owner.device;
                DeviceType deviceType;
                if (device != null) {
                    deviceType = device.deviceType();
                } else {
                    deviceType = null;
                }
                SingleFlatMap serviceFlow;
                // A null device or device type gives -1, so the else branch runs; only a
                // switch-map entry of 1 selects the two-stage flow.
                if ((deviceType == null ? -1 : GlucoseSyncTask.WhenMappings.$SwitchMap$devicetypes$DeviceType[deviceType.ordinal()]) == 1) {
                    Single customService = BleUtilsKt.getShortCharacteristicAsync(services, 65520L);
                    ServiceMapper glucoseFunction = new ServiceMapper(this.owner, this.connection, 0);
                    SingleFlatMap glucoseFlow = new SingleFlatMap<>(glucoseService, glucoseFunction);
                    SyncStepMapper customFunction = new SyncStepMapper(customService, this.owner, this.connection, 1);
                    // The 65520 stage is chained after the glucose stage, so it starts only once
                    // the glucose Single succeeds.
                    serviceFlow = new SingleFlatMap<>(glucoseFlow, customFunction);
                } else {
                    GlucoseServiceMapper serviceMapper = new GlucoseServiceMapper(this.owner, this.connection, 1);
                    serviceFlow = new SingleFlatMap<>(glucoseService, serviceMapper);
                }
                return serviceFlow;
            }
            default: {
                BluetoothGattService service = (BluetoothGattService) val;
                return this.owner.syncData(this.connection, service);
            }
        }
    }

    public GlucoseServiceMapper(GlucoseSyncTask owner, com.polidea.rxandroidble2.RxBleConnection connection, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.connection = connection;
    }
}
