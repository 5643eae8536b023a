/*
 * Builds a themed dropdown input view from a Context, and DropdownInput uses it as the factory for
 * its embedded Android view.
 */
package ui.dropdown;

import android.content.Context;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import androidx.appcompat.view.ContextThemeWrapper;

public final class DropdownFactory extends Lambda implements Function1 {
    public static final DropdownFactory INSTANCE = new DropdownFactory();

    public DropdownFactory() {
        // Arity 1 tells the Kotlin lambda base class that this function takes one argument.
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        final Context context = (Context)o;
        Intrinsics.checkNotNullParameter(context, "ctx");
        return new DropdownInputView(new ContextThemeWrapper(context, 2131886095), null, 0);
    }
}
