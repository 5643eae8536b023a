/*
 * Serves as one RxJava Function whose behaviour is chosen by mode, at three steps of the BM96 ECG
 * read chain built in Bm96MeasurementRepository. Mode 0 wraps a notification Observable so a
 * TaskDispatcher sees each value. Mode 1 pushes the parsed record list into the owner's
 * measurementsSubject and returns its first value as a Single. Any other mode builds the
 * confirmation write for one received measurement packet. Modes 1 and 2 read owner state that
 * earlier steps must set: measurementsSubject is set by handleDevice, and communicationSet by
 * CommunicationSetCallback mode 0.
 */
package app.bm96.ecg;

import app.ble.service.GattServiceHolder;
import app.ble.steps.StepFunction2;
import app.ecg.EcgRecord;
import logging.AppLog;
import app.tasks.TaskDispatcher;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BleDataHandler implements Function {

	public final int mode;
	public final Bm96MeasurementRepository owner;

	public BleDataHandler(final Bm96MeasurementRepository owner, final int mode) {
		super();
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final Object apply(Object value) {
		switch (this.mode) {
			case 0: {
				Observable observable = (Observable) value;
				Intrinsics.checkNotNullParameter(observable, "observable");
				TaskDispatcher dispatcher = new TaskDispatcher(this.owner, 8);
				Consumer defaultHandler = Functions.emptyConsumer();
				Action defaultAction = Functions.EMPTY_ACTION;
				// The dispatcher is the onNext consumer. Errors, completion and termination pass
				// through with empty handlers, so it only observes values and never changes the
				// stream.
				return new ObservableDoOnEach<>(observable, dispatcher, defaultHandler, defaultAction, Functions.EMPTY_ACTION);
			}
			case 1: {
				List records = (List) value;
				Intrinsics.checkNotNullParameter(records, "it");
				BehaviorSubject<List<EcgRecord>> subject = this.owner.measurementsSubject;
				if (subject == null) {
					Intrinsics.throwUninitializedPropertyAccessException("measurementsBehaviorSubject");
					throw null;
				}
				subject.onNext(records);
				Observable current = this.owner.measurementsSubject;
				if (current == null) {
					Intrinsics.throwUninitializedPropertyAccessException("measurementsBehaviorSubject");
					throw null;
				}
				// firstOrError on a BehaviorSubject yields the latest value at subscription, which
				// is the list pushed just above unless another arrives first.
				return current.firstOrError();
			}
			default: {
				byte[] data = (byte[]) value;
				Intrinsics.checkNotNullParameter(data, "data");
				GattServiceHolder set = this.owner.communicationSet;
				if (set == null) {
					Intrinsics.throwUninitializedPropertyAccessException("communicationSet");
					throw null;
				}
				// Byte 1 of the packet is the measurement id. A packet shorter than two bytes
				// throws ArrayIndexOutOfBoundsException here.
				byte id = data[1];
				AppLog.logger.log("BM96 sendConfirmMeasurement");
				// The payload is -1 followed by the id, so a packet {2, 5, ...} is confirmed with
				// {-1, 5}.
				byte[] payload = { -1, id };
				Single current = Single.just(set);
				StepFunction2 step = new StepFunction2(payload, 8);
				return new SingleFlatMap<>(current, step);
			}
		}
	}
}
