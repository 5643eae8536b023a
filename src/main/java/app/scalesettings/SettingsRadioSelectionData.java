/*
 * Holds three int resource ids for title, icon and info as a value type, with equality, hashing
 * and text form over all three.
 */
package app.scalesettings;

public final class SettingsRadioSelectionData {

	public final int titleResId;

	/**
	 * The field keeps the name iconRedId, and equals, hashCode and toString treat it like the
	 * other two ids.
	 */
	public final int iconRedId;

	public final int infoResId;

	public SettingsRadioSelectionData(final int titleResId, final int iconRedId, final int infoResId) {
		super();
		this.titleResId = titleResId;
		this.iconRedId = iconRedId;
		this.infoResId = infoResId;
	}

	@Override
	public final String toString() {
		int title = this.titleResId;
		int icon = this.iconRedId;
		return new StringBuilder("ScaleDeviceSettingsRadioSelectionData(titleResId=").append(title).append(", iconRedId=").append(icon).append(", infoResId=").append(this.infoResId).append(')').toString();
	}

	@Override
	public final int hashCode() {
		final int title = this.titleResId;
		// The ids are folded with factor 31 in field order; for example, (1, 2, 3) give
		// (1*31+2)*31+3 = 1026.
		return ((title * 31 + this.iconRedId) * 31 + this.infoResId);
	}

	@Override
	public final boolean equals(Object other) {
		// The same instance is equal; otherwise all three ids must match.
		if (this != other) {
			if (!(other instanceof SettingsRadioSelectionData)) {
				return false;
			}

			final SettingsRadioSelectionData that = (SettingsRadioSelectionData) other;
			if (this.titleResId != that.titleResId) {
				return false;
			}

			if (this.iconRedId != that.iconRedId) {
				return false;
			}

			if (this.infoResId != that.infoResId) {
				return false;
			}
		}

		return true;
	}
}
