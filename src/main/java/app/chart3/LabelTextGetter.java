/*
 * Returns a drink plan's label field unchanged as the value of this one-argument function, reached
 * through the shared INSTANCE.
 */
package app.chart3;

import kotlin.jvm.internal.Lambda;
import sleep.DrinkPlan;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LabelTextGetter extends Lambda<String> implements Function1<DrinkPlan, String> {
    public static final LabelTextGetter INSTANCE = new LabelTextGetter();

    public LabelTextGetter() {
        super(1);
    }

    @Override
    public final String invoke(DrinkPlan it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.label;
    }
}
