/*
 * Reads stored blood-pressure measurements from a device as a list, as a BaseDeviceTask.
 * handleDevice records the device, creates a new measurementsSubject and delegates to the base
 * task. runOnConnection discovers services and hands them to StepFunction3 mode 17 together with
 * this task and the connection. The public lists, handler, subscriptions and deviceType are state
 * held on this task for that step; deviceType starts as BM96.
 */
package app.bm96.ecg;

import android.os.Handler;
import android.os.Looper;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;
import app.elrario.BTDevice;
import app.device.model.DeviceType;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.subjects.BehaviorSubject;
import bloodpressure2.SingleBloodPressureMeasurement;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MeasurementHistoryObservable extends BaseDeviceTask<List<SingleBloodPressureMeasurement>> {

	public BehaviorSubject<List<SingleBloodPressureMeasurement>> measurementsSubject;

	public final ArrayList items;

	public final ArrayList badgeItems;

	public Handler handler;
	/** The indication subscriptions of a read (BleStepFunction2 case 15), which the sync disposes once the read is done. */
	public final ArrayList<io.reactivex.disposables.Disposable> subscriptions = new ArrayList<>();

	public DeviceType deviceType;

	public MeasurementHistoryObservable() {
		super();
		this.items = new ArrayList();
		this.badgeItems = new ArrayList();
		// The handler is bound to the main thread's Looper at construction.
		this.handler = new Handler(Looper.getMainLooper());
		this.deviceType = DeviceType.BM96;
	}

	@Override
	public final Single<List<SingleBloodPressureMeasurement>> handleDevice(BTDevice device) {
		this.deviceType = this.deviceType;
		this.device = device;
		// A fresh subject per read means a list from an earlier device is not replayed to this
		// read.
		this.measurementsSubject = BehaviorSubject.create();
		return (Single<List<SingleBloodPressureMeasurement>>) (Single) super.handleDevice(device);
	}

	@Override
	public final Single<List<SingleBloodPressureMeasurement>> runOnConnection(RxBleConnection connection) {
		Single<RxBleDeviceServices> services = connection.discoverServices();
		StepFunction3 step = new StepFunction3(this, connection, 17);
		// If discoverServices returned null, this throws NullPointerException before any chain is
		// built.
		Objects.requireNonNull(services);
		return new SingleFlatMap(services, step);
	}

	/** Same as handleDevice. */
	public final Single<List<SingleBloodPressureMeasurement>> readMeasurements(app.elrario.BTDevice device) {
		return handleDevice(device);
	}
}
