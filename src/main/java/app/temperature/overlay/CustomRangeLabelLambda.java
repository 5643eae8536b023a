package app.temperature.overlay;

import android.content.Context;

import ex.f0_2;

/**
 * Unlike GoalRangeLabelLambda, this formats the pair's bounds again on every call, through
 * formatRange.
 */
public final class CustomRangeLabelLambda extends tw.j_2 implements sw.l_2 {
    public final TemperatureOverlayItem owner;
    public final gw.g_2<Float, Float> range;

    @Override
    public final Object h(Object o) {
        Context context = (Context) o;
        f0_2.j(context, "it");
        // p is used as the start and q as the end; both must be Numbers.
        return TemperatureOverlayItem.formatRange(this.owner, context, ((Number) this.range.p).floatValue(), ((Number) this.range.q).floatValue());
    }

    public CustomRangeLabelLambda(TemperatureOverlayItem temperatureOverlayItem, gw.g_2<Float, Float> pair) {
        super(1);
        this.owner = temperatureOverlayItem;
        this.range = pair;
    }
}
