/*
 * List item for one row that compares a value from the app with a value from the scale under a
 * title.
 */
package app.profile.items2;

import com.obbetia.healthmanager.R;

import app.model.list.ItemBase;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleValuesItem extends ItemBase {

	public final String scaleValue;
	public final String appValue;
	public final String title;
	public final boolean showValue;

	public ScaleValuesItem(String title, String appValue, String scaleValue) {
		super(R.layout.item_scale_user_info, 0, 2, null);
		Intrinsics.checkNotNullParameter(appValue, "appValue");
		Intrinsics.checkNotNullParameter(scaleValue, "scaleValue");
		this.title = title;
		this.appValue = appValue;
		this.scaleValue = scaleValue;
		// Always true. The title is the only string left unchecked and may be null.
		this.showValue = true;
	}
}
