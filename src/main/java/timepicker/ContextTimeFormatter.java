/*
 * A shared two-argument function. It takes a Context and a Number, truncates the number to int,
 * and returns what HealthValueFormatter.formatSleepDuration gives for them with the flag true. A
 * null context throws after the casts.
 */
package timepicker;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import mm.HealthValueFormatter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ContextTimeFormatter extends Lambda implements Function2 {
    public static final ContextTimeFormatter instance = new ContextTimeFormatter();

    public ContextTimeFormatter() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Context context = (Context) p1;
        int value = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(context, "context");
        return HealthValueFormatter.instance.formatSleepDuration(context, value, true);
    }
}
