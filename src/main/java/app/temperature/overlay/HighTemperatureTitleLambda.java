package app.temperature.overlay;

import android.content.Context;

/**
 * Stateless, so the one shared INSTANCE is reused by every overlay item.
 */
public final class HighTemperatureTitleLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final HighTemperatureTitleLambda INSTANCE = new HighTemperatureTitleLambda();

    @Override
    public final Object invoke(Object o) {
        return android.support.v4.media.a_2.b((Context) o, "it", 2131822141, "it.getString(R.string.te…overlay_high_temperature)");
    }

    public HighTemperatureTitleLambda() {
        super(1);
    }
}
