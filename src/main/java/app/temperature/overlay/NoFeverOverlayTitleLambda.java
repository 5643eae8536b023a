package app.temperature.overlay;

import android.content.Context;

/**
 * Stateless, so the one shared INSTANCE is reused by every overlay item.
 */
public final class NoFeverOverlayTitleLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoFeverOverlayTitleLambda INSTANCE = new NoFeverOverlayTitleLambda();

    @Override
    public final Object invoke(Object o) {
        return android.support.v4.media.a_2.b((Context) o, "it", 2131822144, "it.getString(R.string.te…arature_overlay_no_fever)");
    }

    public NoFeverOverlayTitleLambda() {
        super(1);
    }
}
