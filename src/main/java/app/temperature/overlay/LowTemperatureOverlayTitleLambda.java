package app.temperature.overlay;

import android.content.Context;

/**
 * Stateless, so the one shared INSTANCE is reused by every overlay item.
 */
public final class LowTemperatureOverlayTitleLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final LowTemperatureOverlayTitleLambda INSTANCE = new LowTemperatureOverlayTitleLambda();

    @Override
    public final Object invoke(Object o) {
        return android.support.v4.media.a_2.b((Context) o, "it", 2131822143, "it.getString(R.string.te…_overlay_low_temperature)");
    }

    public LowTemperatureOverlayTitleLambda() {
        super(1);
    }
}
