/*
 * Stateless function that returns the title of the NORMAL row in the no-goal list. The Context
 * argument supplies the string resource, and the Kotlin intrinsic throws if getString yields null.
 */
package app.temperature.overlay;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class NoFeverOverlayTitleLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoFeverOverlayTitleLambda INSTANCE = new NoFeverOverlayTitleLambda();

    @Override
    public final Object invoke(Object o) {
        Context it = (Context) o;
        Intrinsics.checkNotNullParameter(it, "it");
        String title = it.getString(2131822144);
        Intrinsics.checkNotNullExpressionValue(title, "it.getString(R.string.te…arature_overlay_no_fever)");
        return title;
    }

    public NoFeverOverlayTitleLambda() {
        super(1);
    }
}
