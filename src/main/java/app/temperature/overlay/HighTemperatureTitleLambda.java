package app.temperature.overlay;

import android.content.Context;

/**
 * Stateless, so the one shared INSTANCE is reused by every overlay item.
 */
public final class HighTemperatureTitleLambda extends tw.j_2 implements sw.l_2 {
    public static final HighTemperatureTitleLambda INSTANCE = new HighTemperatureTitleLambda();

    @Override
    public final Object h(Object o) {
        return android.support.v4.media.a_2.b((Context) o, "it", 2131822141, "it.getString(R.string.te…overlay_high_temperature)");
    }

    public HighTemperatureTitleLambda() {
        super(1);
    }
}
