/*
 * Holds the measurement counts for the device's two users, with value equality.
 */
package app.bm96.ecg;


public final class UserOverview {

	public final int user1AmountOfMeasurement;

	public final int user2AmountOfMeasurement;

	public UserOverview(final int user1AmountOfMeasurement, final int user2AmountOfMeasurement) {
		super();
		this.user1AmountOfMeasurement = user1AmountOfMeasurement;
		this.user2AmountOfMeasurement = user2AmountOfMeasurement;
	}

	@Override
	public final String toString() {
		return new StringBuilder("BM96EcgUserOverview(user1AmountOfMeasurement=").append(this.user1AmountOfMeasurement).append(", user2AmountOfMeasurement=").append(this.user2AmountOfMeasurement).append(')').toString();
	}

	@Override
	public final int hashCode() {
		// For example, counts (3, 5) hash to 3*31+5 = 98, while (5, 3) give 158, so order matters.
		return this.user1AmountOfMeasurement * 31 + this.user2AmountOfMeasurement;
	}

	@Override
	public final boolean equals(Object other) {
		// The same instance is equal; otherwise both counts must match.
		if (this != other) {
			if (!(other instanceof UserOverview)) {
				return false;
			}

			UserOverview that = (UserOverview) other;
			if (this.user1AmountOfMeasurement != that.user1AmountOfMeasurement) {
				return false;
			}

			if (this.user2AmountOfMeasurement != that.user2AmountOfMeasurement) {
				return false;
			}
		}

		return true;
	}
}
