/*
 * Stateless Context-to-string function that returns the same fixed resource as the other
 * default-text lambdas. The shared INSTANCE fills the second argument of the LOW row in the
 * no-goal list.
 */
package app.temperature.overlay;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class LowDefaultTextLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final LowDefaultTextLambda INSTANCE = new LowDefaultTextLambda();

    public LowDefaultTextLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "it");
        return context.getString(2131822135);
    }
}
