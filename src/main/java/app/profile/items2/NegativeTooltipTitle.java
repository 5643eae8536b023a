/*
 * Shared stateless function that maps a Context to the negative weight unit tooltip title. Unlike
 * the text variants, it also checks the looked-up string for null before returning it; a null
 * Context throws first.
 */
package app.profile.items2;

import com.obbetia.healthmanager.R;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NegativeTooltipTitle extends Lambda implements Function1 {

	public static final NegativeTooltipTitle INSTANCE = new NegativeTooltipTitle();

	public NegativeTooltipTitle() {
		super(1);
	}

	@Override
	public final Object invoke(Object p1) {
		Context it = (Context) p1;
		Intrinsics.checkNotNullParameter(it, "it");
		String title = it.getString(R.string.weight_unit_negative_tooltip_title);
		Intrinsics.checkNotNullExpressionValue(title, "it.getString(R.string.we…t_tooltip_negative_title)");
		return title;
	}
}
