/*
 * Holds one parsed BM96 ECG measurement: id, user, duration, time in milliseconds, status list and
 * pulse, with value-style equality and hashing.
 */
package app.bm96.ecg;

import app.ecg.EcgStatus;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;


public final class MeasurementResponse {

	/**
	 * As filled by MeasurementMapper, this is byte 1 of the record as a signed byte, so it can be
	 * negative.
	 */
	public final int measurementId;

	/**
	 * MeasurementMapper sets 0 or 1 here, taken from the top bit of the same byte as
	 * measurementId.
	 */
	public final int userId;

	public final int duration;

	/**
	 * Epoch milliseconds from Calendar.getTimeInMillis, with the device's fields read as UTC.
	 */
	public final long date;

	public final List<EcgStatus> badges;

	public final int pulse;

	public MeasurementResponse(final int measurementId, final int userId, final int duration, final long date, final List<? extends EcgStatus> badges, final int pulse) {
		super();
		this.measurementId = measurementId;
		this.userId = userId;
		this.duration = duration;
		this.date = date;
		// The cast only widens the element type, and the caller's list reference itself is stored.
		this.badges = (List) badges;
		this.pulse = pulse;
	}

	@Override
	public final String toString() {
		return new StringBuilder("BM96EcgMeasurementResponse(measurementId=").append(this.measurementId).append(", userId=").append(this.userId).append(", duration=").append(this.duration).append(", date=").append(this.date).append(", badges=").append(this.badges).append(", pulse=").append(this.pulse).append(')').toString();
	}

	@Override
	public final int hashCode() {
		int id = this.measurementId;
		int user = this.userId;
		int length = this.duration;
		long time = this.date;
		List statuses = this.badges;
		// The long date is folded to an int by xoring its two halves, as Long.hashCode does. A
		// null badge list hashes as 0 rather than throwing.
		return ((((id * 31 + user) * 31 + length) * 31 + (int) (time ^ time >>> 32)) * 31 + (statuses == null ? 0 : statuses.hashCode())) * 31 + this.pulse;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof MeasurementResponse)) {
				return false;
			}

			MeasurementResponse that = (MeasurementResponse) other;
			if (this.measurementId != that.measurementId) {
				return false;
			}

			if (this.userId != that.userId) {
				return false;
			}

			if (this.duration != that.duration) {
				return false;
			}

			if (this.date != that.date) {
				return false;
			}

			if (!Intrinsics.areEqual(this.badges, that.badges)) {
				return false;
			}

			if (this.pulse != that.pulse) {
				return false;
			}
		}

		return true;
	}
}
