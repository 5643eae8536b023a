/*
 * Stateless function that gives the title of the fourth and last row of the no-goal list, the one
 * marked LOW. It reads a string resource through the given Context and checks that the result is
 * non-null before returning it.
 */
package app.temperature.overlay;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class LowTemperatureOverlayTitleLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final LowTemperatureOverlayTitleLambda INSTANCE = new LowTemperatureOverlayTitleLambda();

    @Override
    public final Object invoke(Object o) {
        Context it = (Context) o;
        Intrinsics.checkNotNullParameter(it, "it");
        String title = it.getString(2131822143);
        Intrinsics.checkNotNullExpressionValue(title, "it.getString(R.string.te…_overlay_low_temperature)");
        return title;
    }

    public LowTemperatureOverlayTitleLambda() {
        super(1);
    }
}
