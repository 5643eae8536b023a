/*
 * A stateless one-argument function that returns the same string resource as EmptyTextLabel. It
 * first rejects a null Context through Kotlin's parameter check.
 */
package app.goal4;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class EmptyValueLabel extends Lambda implements Function1 {
    public static final EmptyValueLabel INSTANCE = new EmptyValueLabel();

    public EmptyValueLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Context context = (Context)value;
        // A null Context throws here, before getString is reached.
        Intrinsics.checkNotNullParameter(context, "it");
        return context.getString(2131822317);
    }
}
