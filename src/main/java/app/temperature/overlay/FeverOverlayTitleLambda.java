/*
 * Stateless function that gives the title of the HIGH row in the no-goal list, reading a string
 * resource through the Context passed to invoke.
 */
package app.temperature.overlay;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class FeverOverlayTitleLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FeverOverlayTitleLambda INSTANCE = new FeverOverlayTitleLambda();

    @Override
    public final Object invoke(Object o) {
        Context it = (Context) o;
        Intrinsics.checkNotNullParameter(it, "it");
        String title = it.getString(2131822138);
        // Kotlin's non-null check on the platform-typed getString result; a null throws, with the
        // quoted expression as the message.
        Intrinsics.checkNotNullExpressionValue(title, "it.getString(R.string.temparature_overlay_fever)");
        return title;
    }

    public FeverOverlayTitleLambda() {
        super(1);
    }
}
