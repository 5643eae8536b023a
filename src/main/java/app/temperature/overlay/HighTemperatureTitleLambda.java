/*
 * Stateless function that returns the title of the ABOVE_NORMAL row in the no-goal list, read from
 * a string resource through the Context passed to invoke. A null from getString fails the Kotlin
 * non-null check.
 */
package app.temperature.overlay;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class HighTemperatureTitleLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final HighTemperatureTitleLambda INSTANCE = new HighTemperatureTitleLambda();

    @Override
    public final Object invoke(Object o) {
        Context it = (Context) o;
        Intrinsics.checkNotNullParameter(it, "it");
        String title = it.getString(2131822141);
        Intrinsics.checkNotNullExpressionValue(title, "it.getString(R.string.te…overlay_high_temperature)");
        return title;
    }

    public HighTemperatureTitleLambda() {
        super(1);
    }
}
