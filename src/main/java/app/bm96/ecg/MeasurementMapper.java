/*
 * Serves as a two-mode RxJava Function in the BM96 ECG chain, closing over the shared notification
 * stream and the owning repository. Mode 0 writes the header request {1, 0, 0}. It pairs that
 * write with the first notification, mapped by ResultMapper.toUserOverview. Any other mode parses
 * the collected 16-byte measurement packets into MeasurementResponse values and puts them in a
 * DeviceSession. It then runs every packet through SyncStepMapper one at a time and maps the
 * results with EcgRecordListMapper.
 */
package app.bm96.ecg;

import app.ble.service.GattServiceHolder;
import app.ble.steps.StepFunction2;
import app.ble.steps.SyncStepMapper;
import app.ble.sync.ResultMapper;
import app.ble2.BleUtilsKt;
import app.ecg.EcgStatus;
import logging.AppLog;
import app.rx.ZipFunctions;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import ble.session.DeviceSession;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

public final class MeasurementMapper implements Function {

	public final int mode;

	public final Observable observable;

	public final Bm96MeasurementRepository owner;

	public MeasurementMapper(final Observable observable, final Bm96MeasurementRepository owner, final int mode) {
		super();
		this.mode = mode;
		this.observable = observable;
		this.owner = owner;
	}

	@Override
	public final Object apply(Object value) {
		switch (this.mode) {
			case 0: {
				Observable notifications = this.observable;
				Bm96MeasurementRepository owner = this.owner;
				// firstOrError fails this step if the notification stream completes before any
				// value arrives.
				Single firstNotification = notifications.firstOrError();
				ResultMapper headerMapper = ResultMapper.toUserOverview;
				SingleMap headerResponse = new SingleMap<>(firstNotification, headerMapper);
				GattServiceHolder communicationSet = owner.communicationSet;
				if (communicationSet == null) {
					Intrinsics.throwUninitializedPropertyAccessException("communicationSet");
					throw null;
				}
				AppLog.logger.log("BM96 sendHeaderRequest");
				Single setSource = Single.just(communicationSet);
				StepFunction2 headerRequest = new StepFunction2(new byte[]{1, 0, 0}, 8);
				// zip subscribes to the response first, so the listener is active when the request
				// is written. The step succeeds only when both the response and the write succeed,
				// and fails if either one fails.
				return Single.zip(headerResponse, new SingleFlatMap<>(setSource, headerRequest), ZipFunctions.headerZipper);
			}
			default: {
				Observable notifications = this.observable;
				Bm96MeasurementRepository owner = this.owner;
				List<byte[]> measurementData = (List<byte[]>) value;
				Intrinsics.checkNotNullParameter(measurementData, "measurementByteListData");
				ArrayList responses = new ArrayList();
				Iterator iterator = measurementData.iterator();

				while (iterator.hasNext()) {
					byte[] data = (byte[]) iterator.next();
					Intrinsics.checkNotNullParameter(data, "data");
					MeasurementResponse response;
					// a measurement record is 16 bytes long and starts with type 2
					if (data.length == 16 && data[0] == 2) {
						// The id keeps the whole signed byte 1, while userId takes only its top
						// bit. For example, byte 1 = 0x85 gives measurementId -123 and userId 1,
						// and 0x05 gives 5 and 0.
						byte measurementId = data[1];
						short userId = (short) (data[1] >> 7 & 1);
						// Byte 3 is read as a signed byte, so values above 127 become negative.
						short duration = (short) data[3];
						// Little-endian over bytes 4 and 5: {0x10, 0x02} gives 16 | 2<<8 = 528.
						// The high byte is not masked, so a byte 5 of 0x80 or more makes the
						// result negative.
						int year = data[4] & 255 | data[5] << 8;
						byte month = data[6];
						byte day = data[7];
						byte hour = data[8];
						byte minute = data[9];
						byte second = data[10];
						Calendar nowInLocalTime = Calendar.getInstance();
						Calendar measurementTime = Calendar.getInstance();
						TimeZone timeZone = TimeZone.getTimeZone("UTC");
						Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
						// The device's wall-clock fields are set on a calendar in the UTC zone, so
						// getTimeInMillis treats them as UTC. copyDate is applied first, and set
						// then overwrites year through second.
						measurementTime.setTimeZone(timeZone);
						Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
						BleUtilsKt.copyDate(measurementTime, nowInLocalTime);
						// Calendar months are zero-based, so device month 1 becomes JANUARY.
						measurementTime.set(year, month - 1, day, hour, minute, second);
						// Milliseconds are cleared so that the same device time always yields the
						// same date value.
						measurementTime.set(Calendar.MILLISECOND, 0);
						List badges;
						// byte 11: value 1 means OK only, otherwise one status flag per bit
						if ((short) data[11] == 1) {
							badges = CollectionsKt.listOf(EcgStatus.OK);
						} else {
							// Each set bit of byte 11 adds one status, in bit order 0 to 7. For
							// example, 0x06 gives [FAST, PAUSE], 0x81 gives [OK, AFIB] and 0 gives
							// an empty list.
							IntProgression bits = new IntRange(0, 7);
							ArrayList statuses = new ArrayList();
							IntIterator bitIterator = bits.iterator();

							while (((IntProgressionIterator) bitIterator).hasNext()) {
								int bit = bitIterator.nextInt();
								EcgStatus status;
								if ((short) (data[11] >> bit & 1) == 1) {
									switch (bit) {
										case 0:
											status = EcgStatus.OK;
											break;
										case 1:
											status = EcgStatus.FAST;
											break;
										case 2:
											status = EcgStatus.PAUSE;
											break;
										case 3:
											status = EcgStatus.SLOW;
											break;
										case 4:
											status = EcgStatus.WAVE;
											break;
										case 5:
											status = EcgStatus.RHYTHM;
											break;
										case 6:
											status = EcgStatus.PVC;
											break;
										case 7:
											status = EcgStatus.AFIB;
											break;
										default:
											status = null;
											break;
									}
								} else {
									status = null;
								}

								if (status != null) {
									statuses.add(status);
								}
							}

							badges = statuses;
						}

						// Pulse is little-endian over bytes 14 and 15, so {72, 0} gives 72.
						int pulse = data[14] & 255 | data[15] << 8;
						response = new MeasurementResponse(measurementId, userId, duration, measurementTime.getTimeInMillis(), badges, pulse);
					} else {
						// A packet that fails the length or type check yields no response and is
						// skipped without error.
						response = null;
					}

					if (response != null) {
						responses.add(response);
					}
				}

				List measurements = kotlin.collections.CollectionsKt.toMutableList(responses);
				DeviceSession session = new DeviceSession(measurements);
				// Every raw packet, not only the parsed ones, goes through SyncStepMapper, one at
				// a time in list order, with the same session.
				Single results = Observable.fromIterable(measurementData).concatMapSingle(new SyncStepMapper(session, notifications, owner)).toList();
				EcgRecordListMapper listMapper = new EcgRecordListMapper(session, owner);
				return new SingleMap<>(results, listMapper);
			}
		}
	}
}
