/*
 * Serves as a two-mode RxJava Function in the BM96 ECG chain. Mode 0 stores the discovered
 * communication set on the owner and signals readiness with true. Any other mode confirms each
 * received measurement packet in order, then maps the confirmations through DataMapper together
 * with the original list.
 */
package app.bm96.ecg;

import app.ble.service.GattServiceHolder;
import app.ble.sync.DataMapper;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleMap;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CommunicationSetCallback implements Function {
	public final int mode;

	public final Bm96MeasurementRepository owner;

	public CommunicationSetCallback(final Bm96MeasurementRepository owner, final int mode) {
		super();
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final Object apply(Object value) {
		switch (this.mode) {
			case 0: {
				GattServiceHolder set = (GattServiceHolder) value;
				Intrinsics.checkNotNullParameter(set, "set");
				this.owner.communicationSet = set;
				return Single.just(Boolean.TRUE);
			}
			default: {
				List measurementData = (List) value;
				// confirm every received measurement before passing the list on
				Single confirmations = Observable.fromIterable(measurementData).concatMapSingle(new BleDataHandler(this.owner, 2)).take(measurementData.size()).toList();
				DataMapper dataMapper = new DataMapper(measurementData, 2);
				return new SingleMap<>(confirmations, dataMapper);
			}
		}
	}
}
