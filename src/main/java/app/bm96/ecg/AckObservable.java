package app.bm96.ecg;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.StepFunction3;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.Objects;

/**
 * Task that yields a Boolean once the connection's services resolve. The per-connection work is
 * StepFunction3 with mode 16.
 */
public final class AckObservable extends BaseDeviceTask<Boolean> {

	public final Bm96MeasurementRepository owner;
	/** Whose measurements are deleted: user 1 (true) or user 2 (BleStepFunction2 case 14). */
	public boolean firstUser = true;

	public AckObservable(final Bm96MeasurementRepository owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final Single<Boolean> runOnConnection(RxBleConnection connection) {
		SingleFlatMap<RxBleDeviceServices, Boolean> result;
		Single<RxBleDeviceServices> services = connection.discoverServices();
		StepFunction3 step = new StepFunction3(connection, this, 16);
		// If connection.discoverServices() returned null, this throws NullPointerException before any chain is
		// built.
		Objects.requireNonNull(services);
		result = new SingleFlatMap(services, step);
		return result;
	}
}
