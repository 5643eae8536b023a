/*
 * Range label for the LOW row of the no-goal list. The bounds 34.0 and 35.7 go through
 * TemperatureOverlayItem.formatRange, so in Fahrenheit mode both ends are converted before
 * formatting and the unit name follows.
 */
package app.temperature.overlay;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class LowRangeLabelLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TemperatureOverlayItem owner;

    @Override
    public final Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "it");
        return TemperatureOverlayItem.formatRange(this.owner, context, 34.0f, 35.7f);
    }

    public LowRangeLabelLambda(TemperatureOverlayItem temperatureOverlayItem) {
        super(1);
        this.owner = temperatureOverlayItem;
    }
}
