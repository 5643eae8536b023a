/*
 * Label for the HIGH goal row. It fills a format string resource with the already-formatted start
 * and end texts, then appends a space and the unit name chosen from the owner's temperature
 * format.
 */
package app.temperature.overlay;

import android.content.Context;

import app.units2.UnitLabelResolver;
import kotlin.jvm.internal.Intrinsics;

public final class GoalRangeLabelLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Both ends arrive already formatted by the owner's formatter, so no unit conversion happens
     * here.
     */
    public final String rangeStart;
    public final String rangeEnd;
    public final TemperatureOverlayItem owner;

    @Override
    public final Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "it");
        return context.getString(2131822142, this.rangeStart, this.rangeEnd) + " " + context.getString(UnitLabelResolver.getUnitNameRes(this.owner.temperatureFormat));
    }

    public GoalRangeLabelLambda(String rangeStart, String rangeEnd, TemperatureOverlayItem owner) {
        super(1);
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.owner = owner;
    }
}
