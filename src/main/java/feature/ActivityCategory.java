/*
 * Two activity categories carrying fixed integer codes 0 and 1, each converted by toCategory to
 * the MeasurementType of the same name.
 */
package feature;

import measurement.types.MeasurementType;

import kotlin.NoWhenBranchMatchedException;

public enum ActivityCategory {
	ACTIVITY(0),
	SLEEP(1);

	public static final Companion Companion = new Companion();

	private final int code;

	ActivityCategory(int code) {
		this.code = code;
	}

	public final int getCode() {
		return this.code;
	}

	public final MeasurementType toCategory() {
		MeasurementType category;
		switch (this) {
			case ACTIVITY:
				category = MeasurementType.ACTIVITY;
				break;
			case SLEEP:
				category = MeasurementType.SLEEP;
				break;
			default:
				// Unreachable while both constants have cases; it fires only for a constant added
				// without one.
				throw new NoWhenBranchMatchedException();
		}

		return category;
	}

	public static final class Companion {
	}
}
