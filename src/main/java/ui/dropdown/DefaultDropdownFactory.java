/*
 * Serves as a one-argument view factory that builds a dropdown input view for a given context,
 * shared through a single static instance.
 */
package ui.dropdown;

import android.content.Context;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import androidx.appcompat.view.ContextThemeWrapper;

public final class DefaultDropdownFactory extends Lambda implements Function1 {
    public static final DefaultDropdownFactory INSTANCE = new DefaultDropdownFactory();

    public DefaultDropdownFactory() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        final Context context = (Context)o;
        Intrinsics.checkNotNullParameter(context, "ctx");
        // Casts the argument to Context, so any other type throws ClassCastException; the view is
        // created inside a theme wrapper built from the given theme resource id.
        return new DropdownInputView(new ContextThemeWrapper(context, 2131886095), null, 0);
    }
}
