package app.temperature.overlay;

import android.content.Context;

import ex.f0_2;

public final class LowRangeLabelLambda extends tw.j_2 implements sw.l_2 {
    public final TemperatureOverlayItem owner;

    @Override
    public final Object h(Object o) {
        Context context = (Context) o;
        f0_2.j(context, "it");
        // This is the lowest band. It ends at 35.7, 0.1 below where the normal band starts at
        // 35.8.
        return TemperatureOverlayItem.formatRange(this.owner, context, 34.0f, 35.7f);
    }

    public LowRangeLabelLambda(TemperatureOverlayItem temperatureOverlayItem) {
        super(1);
        this.owner = temperatureOverlayItem;
    }
}
