package ui.dropdown;

import android.content.Context;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import functions.Function1;

import internal.Intrinsics;

import lambda.LambdaBase;

import themes.ThemedContext;

/**
 * Builds the same themed DropdownInputView as DefaultDropdownFactory. It is stateless, so the
 * single INSTANCE can be shared.
 */
public final class DropdownFactory extends LambdaBase implements Function1 {
    public static final DropdownFactory INSTANCE = new DropdownFactory();

    public DropdownFactory() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        final Context context = (Context)o;
        Intrinsics.checkNotNullParameter(context, "ctx");
        return new DropdownInputView(new ThemedContext(context, 2131886095), null, 0, 6, null);
    }
}
