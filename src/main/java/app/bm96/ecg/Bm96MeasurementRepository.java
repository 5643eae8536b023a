/*
 * Reads the ECG measurement records from a BM96 device over an RxAndroidBle connection and returns
 * them as one list. handleDevice creates a fresh measurementsSubject and then delegates to the
 * base task. runOnConnection builds a strict sequence of Singles: discover services, find the
 * custom service, store the communication set, request the header, collect the measurements,
 * confirm each one, parse them and publish the list. The step objects share state through this
 * instance's public fields, so communicationSet must be stored before any step that writes to the
 * device.
 */
package app.bm96.ecg;

import android.os.Handler;
import android.os.Looper;

import app.ble.steps.ResultMapper;
import app.ble.service.GattServiceHolder;
import app.ble.steps.BaseDeviceTask;
import app.ble.steps.BleStepFunction;
import app.ble2.BleUtilsKt;
import app.elrario.BTDevice;
import app.device.rx.ServiceMapper;
import app.ecg.EcgRecord;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.subjects.BehaviorSubject;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class Bm96MeasurementRepository extends BaseDeviceTask<List<EcgRecord>> {
	/**
	 * Stays null until CommunicationSetCallback mode 0 stores it. The header request and the
	 * confirmations turn a null value into an uninitialized-property exception.
	 */
	public GattServiceHolder communicationSet;

	/**
	 * Replaced on each handleDevice call. BleDataHandler mode 1 pushes the parsed list here and
	 * then reads it back.
	 */
	public BehaviorSubject<List<EcgRecord>> measurementsSubject;

	public Handler mainHandler;

	public boolean subscribed;

	public Bm96MeasurementRepository() {
		super();
		this.mainHandler = new Handler(Looper.getMainLooper());
		this.subscribed = true;
	}

	@Override
	public final Single<List<EcgRecord>> handleDevice(BTDevice device) {
		// A new subject per read keeps a list from an earlier read from being replayed as this
		// read's result.
		this.measurementsSubject = BehaviorSubject.create();
		return (Single<List<EcgRecord>>) (Single) super.handleDevice(device);
	}

	@Override
	public final Single<List<EcgRecord>> runOnConnection(RxBleConnection connection) {
		UUID uuid = UUID.fromString("6E800004-B5A3-F393-E0A9-E50E24DCCA9E");
		Intrinsics.checkNotNullExpressionValue(uuid, "fromString(Bm96BloodPres\u2026TIFY_CHARACTERISTIC_UUID)");
		// flatMap through BleDataHandler mode 0 flattens the notification setup into the value
		// stream and lets a TaskDispatcher see each value. Every later step shares this one
		// stream.
		Observable notifications = BleUtilsKt.setupNotificationByUuid(connection, uuid).flatMap(new BleDataHandler(this, 0));
		Single<RxBleDeviceServices> services = connection.discoverServices();
		ResultMapper findService = ResultMapper.CUSTOM_SERVICE;
		Objects.requireNonNull(services);
		SingleFlatMap serviceLookup = new SingleFlatMap<>(services, findService);
		ServiceMapper serviceMapper = new ServiceMapper(connection, 2);
		SingleMap communicationSetSource = new SingleMap<>(serviceLookup, serviceMapper);
		CommunicationSetCallback storeSet = new CommunicationSetCallback(this, 0);
		// storeSet saves the set on this instance and emits true, which only signals that the next
		// step may run.
		SingleFlatMap ready = new SingleFlatMap<>(communicationSetSource, storeSet);
		// Each SingleFlatMap subscribes to its step only after the previous Single succeeds, so
		// the order below is the protocol order, and any error ends the whole chain.
		MeasurementMapper headerStep = new MeasurementMapper(notifications, this, 0);
		SingleFlatMap header = new SingleFlatMap<>(ready, headerStep);
		BleStepFunction measurementStep = new BleStepFunction(this, notifications, 20);
		SingleFlatMap measurements = new SingleFlatMap<>(header, measurementStep);
		CommunicationSetCallback confirmStep = new CommunicationSetCallback(this, 1);
		// Every packet is confirmed to the device before any of them is parsed.
		SingleFlatMap confirmed = new SingleFlatMap<>(measurements, confirmStep);
		MeasurementMapper parseStep = new MeasurementMapper(notifications, this, 1);
		SingleFlatMap parsed = new SingleFlatMap<>(confirmed, parseStep);
		BleDataHandler publishStep = new BleDataHandler(this, 1);
		return new SingleFlatMap<>(parsed, publishStep);
	}

	/** Same as handleDevice. */
	public final Single<List<EcgRecord>> fetchEcg(app.elrario.BTDevice device) {
		return handleDevice(device);
	}
}
