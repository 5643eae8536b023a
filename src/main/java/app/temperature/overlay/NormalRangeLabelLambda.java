/*
 * Range label for the NORMAL row of the no-goal list, built by TemperatureOverlayItem.formatRange
 * from the bounds 35.8 and 37.4. With the other fixed bands, these bounds leave no gap at one
 * decimal, from 34.0 up to 42.2.
 */
package app.temperature.overlay;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class NormalRangeLabelLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TemperatureOverlayItem owner;

    @Override
    public final Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "it");
        return TemperatureOverlayItem.formatRange(this.owner, context, 35.8f, 37.4f);
    }

    public NormalRangeLabelLambda(TemperatureOverlayItem temperatureOverlayItem) {
        super(1);
        this.owner = temperatureOverlayItem;
    }
}
