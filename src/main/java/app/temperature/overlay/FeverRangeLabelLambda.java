/*
 * Range label for the ABOVE_NORMAL row of the no-goal list. The bounds 37.5 and 37.9 go to
 * TemperatureOverlayItem.formatRange, which converts them, formats them and appends the owner's
 * unit name.
 */
package app.temperature.overlay;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class FeverRangeLabelLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TemperatureOverlayItem owner;

    @Override
    public final Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "it");
        return TemperatureOverlayItem.formatRange(this.owner, context, 37.5f, 37.9f);
    }

    public FeverRangeLabelLambda(TemperatureOverlayItem temperatureOverlayItem) {
        super(1);
        this.owner = temperatureOverlayItem;
    }
}
