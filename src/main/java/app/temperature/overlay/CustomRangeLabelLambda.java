/*
 * Labels the goal-reached row by passing both ends of the item's goal range to
 * TemperatureOverlayItem.formatRange, so the text takes the same convert, format and append-unit
 * path as the fixed bands.
 */
package app.temperature.overlay;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class CustomRangeLabelLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TemperatureOverlayItem owner;
    /**
     * Both ends are unboxed through Number on every invoke and treated as values in the
     * converter's input scale, like the fixed bounds.
     */
    public final kotlin.Pair<Float, Float> range;

    @Override
    public final Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "it");
        return TemperatureOverlayItem.formatRange(this.owner, context, ((Number) this.range.getFirst()).floatValue(), ((Number) this.range.getSecond()).floatValue());
    }

    public CustomRangeLabelLambda(TemperatureOverlayItem temperatureOverlayItem, kotlin.Pair<Float, Float> pair) {
        super(1);
        this.owner = temperatureOverlayItem;
        this.range = pair;
    }
}
