package app.temperature.overlay;

import android.content.Context;

/**
 * Stateless, so the one shared INSTANCE is reused by every overlay item.
 */
public final class FeverOverlayTitleLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final FeverOverlayTitleLambda INSTANCE = new FeverOverlayTitleLambda();

    @Override
    public final Object invoke(Object o) {
        return android.support.v4.media.a_2.b((Context) o, "it", 2131822138, "it.getString(R.string.temparature_overlay_fever)");
    }

    public FeverOverlayTitleLambda() {
        super(1);
    }
}
