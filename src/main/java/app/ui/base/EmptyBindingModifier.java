/*
 * Binding modifier that null-checks the binding and does nothing else; DEFAULT is the shared
 * instance inflateBinding substitutes when its mask has bit 16.
 */
package app.ui.base;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * This ModifyBinding function can be used as default
 */
public final class EmptyBindingModifier extends Lambda implements Function1 {
	public static final EmptyBindingModifier DEFAULT;

    @Override
	public final Object invoke(final Object obj) {
		Intrinsics.checkNotNullParameter((ViewDataBinding) obj, "$this$null");
		return Unit.INSTANCE;
	}

	public EmptyBindingModifier() {
		super(1);
	}

	static {
		DEFAULT = new EmptyBindingModifier();
	}
}
