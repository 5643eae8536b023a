/*
 * Produces a UserOverview for a BM96 device as a BaseDeviceTask. runOnConnection sets up
 * notifications on the same characteristic the ECG read uses, discovers services, finds the custom
 * service and maps it through ServiceConnector. It then runs StepFunction mode 12 and
 * BleStepFunction2 mode 16 in that order, giving the last one the notification stream.
 */
package app.bm96.ecg;

import app.ble.scan.ScanResultStep;
import app.ble.service.GattServiceHolder;
import app.ble.steps.BaseDeviceTask;
import app.ble.steps.BleStepFunction2;
import app.ble.steps.ResultMapper;
import app.ble.steps.StepFunction;
import app.ble.sync.ServiceConnector;
import app.ble2.BleUtilsKt;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.UUID;

public final class UserOverviewSource extends BaseDeviceTask<UserOverview> {
	public GattServiceHolder communicationSet;

	@Override
	public final Single<UserOverview> runOnConnection(RxBleConnection connection) {
		UUID uuid = UUID.fromString("6E800004-B5A3-F393-E0A9-E50E24DCCA9E");
		Intrinsics.checkNotNullExpressionValue(uuid, "fromString(Bm96BloodPres\u2026TIFY_CHARACTERISTIC_UUID)");
		// Here the notification setup is flattened with FLATTEN_DATA_OBSERVABLE, with no
		// TaskDispatcher on the way, unlike the ECG read.
		Observable notifications = BleUtilsKt.setupNotificationByUuid(connection, uuid).flatMap(ScanResultStep.FLATTEN_DATA_OBSERVABLE);
		Single<RxBleDeviceServices> services = connection.discoverServices();
		ResultMapper findService = ResultMapper.CUSTOM_SERVICE;
		Objects.requireNonNull(services);
		SingleFlatMap serviceLookup = new SingleFlatMap<>(services, findService);
		ServiceConnector connector = new ServiceConnector(connection, 2);
		SingleMap communicationSetSource = new SingleMap<>(serviceLookup, connector);
		StepFunction step = new StepFunction(this, 12);
		SingleFlatMap ready = new SingleFlatMap<>(communicationSetSource, step);
		// The stream is only passed on; nothing in this method subscribes to it, so listening
		// starts when the request step subscribes.
		BleStepFunction2 request = new BleStepFunction2(notifications, this, 16);
		return new SingleFlatMap<>(ready, request);
	}
}
