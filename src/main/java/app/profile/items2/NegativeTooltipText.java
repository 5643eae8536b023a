/*
 * Shared stateless function that maps a Context to the negative weight unit tooltip text. A null
 * Context fails the parameter check and throws before any lookup.
 */
package app.profile.items2;

import com.obbetia.healthmanager.R;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NegativeTooltipText extends Lambda implements Function1 {

	public static final NegativeTooltipText INSTANCE = new NegativeTooltipText();

	public NegativeTooltipText() {
		super(1);
	}

	@Override
	public final Object invoke(Object p1) {
		Context it = (Context)p1;
		Intrinsics.checkNotNullParameter(it, "it");
		return it.getString(R.string.weight_unit_negative_tooltip_text);
	}
}
