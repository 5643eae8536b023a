/*
 * Builds the range label for the HIGH row of the no-goal list by passing the fixed bounds 38.0 and
 * 42.2 to TemperatureOverlayItem.formatRange, which converts them into the item's unit.
 */
package app.temperature.overlay;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AboveNormalRangeLabelLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Supplies the formatter and unit for the label, which is rebuilt on every invoke and never
     * cached.
     */
    public final TemperatureOverlayItem owner;

    @Override
    public final Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "it");
        return TemperatureOverlayItem.formatRange(this.owner, context, 38.0f, 42.2f);
    }

    public AboveNormalRangeLabelLambda(TemperatureOverlayItem temperatureOverlayItem) {
        super(1);
        this.owner = temperatureOverlayItem;
    }
}
