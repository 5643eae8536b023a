/*
 * Plain immutable value with a Priority, a position, a string value and a selected flag. The
 * Priority and the value are null-checked; the position and the flag are stored as given.
 */
package app.profile.items2;

import app.settings.Priority;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementEntry {

	public final String value;
	public final Priority who;
	public final int position;

	public final boolean selected;

	public MeasurementEntry(Priority whoValue, int position, String value, boolean selected) {
				super();
		Intrinsics.checkNotNullParameter(whoValue, "whoValue");
		Intrinsics.checkNotNullParameter(value, "value");
		this.who = whoValue;
		this.position = position;
		this.value = value;
		this.selected = selected;
	}
}
