/*
 * Shared stateless function that maps a Context to the positive weight unit tooltip title. Unlike
 * the text variants, it also checks the looked-up string for null before returning it; a null
 * Context throws first.
 */
package app.profile.items2;

import com.obbetia.healthmanager.R;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PositiveTooltipTitle extends Lambda implements Function1 {

	public static final PositiveTooltipTitle INSTANCE = new PositiveTooltipTitle();

	public PositiveTooltipTitle() {
		super(1);
	}

	@Override
	public final Object invoke(Object p1) {
		Context it = (Context) p1;
		Intrinsics.checkNotNullParameter(it, "it");
		String title = it.getString(R.string.weight_unit_positive_tooltip_title);
		Intrinsics.checkNotNullExpressionValue(title, "it.getString(R.string.we…t_tooltip_positive_title)");
		return title;
	}
}
