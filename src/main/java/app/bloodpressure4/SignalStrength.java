/*
 * Defines three signal levels, each tying a numeric code to a drawable resource id and a string
 * resource id for its description; getContentDescription(Context) turns that string id into text.
 */
package app.bloodpressure4;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public enum SignalStrength {
	WEAK(0, 2131231557, 2131821203),
	MIDDLE(1, 2131231555, 2131821201),
	STRONG(2, 2131231556, 2131821202);

	public static final SignalStrengthCompanion Companion;
	private final int contentDescription;
	private final int drawableRes;
	private final int code;

	SignalStrength(int code, int drawableRes, int contentDescription) {
		this.code = code;
		this.drawableRes = drawableRes;
		this.contentDescription = contentDescription;
	}

	public final int getCode() {
		return this.code;
	}

	public final int getContentDescription() {
		return this.contentDescription;
	}

	/**
	 * Rejects a null context, then looks up the stored id as a string resource, so
	 * contentDescription must always hold a string id.
	 */
	public final String getContentDescription(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		String description = context.getString(this.contentDescription);

		return description;
	}

	public final int getDrawableRes() {
		return this.drawableRes;
	}

	static {
		Companion = new SignalStrengthCompanion();
	}
	public static final class SignalStrengthCompanion {}
}
