/*
 * Shared function object for chart code: invoke casts its argument to DrinkPlan, rejects null, and
 * returns the duration field widened to a boxed Float.
 */
package app.dashboard.chart;

import sleep.DrinkPlan;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/** Extracts the value of a {@link DrinkPlan} as a float. */
public final class AmountExtractor
        extends Lambda
        implements Function1 {

    /**
     * It holds no state, so one instance serves every caller.
     */
    public static final AmountExtractor INSTANCE = new AmountExtractor();

    @Override
    public final Object invoke(Object o) {
        DrinkPlan it = (DrinkPlan) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return (float) it.duration;
    }

    public AmountExtractor() {
        super(1);
    }
}
