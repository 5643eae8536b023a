/*
 * Zero-argument action that reports a fixed activity level: on each invoke it calls the stored
 * onSelected callback with the level captured at construction. It backs the indicator's click
 * handler.
 */
package app.goal3;

import app.weight.ActivityLevel;

/** Click action of the selection indicator. */
public final class SelectFromIndicator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1<ActivityLevel, kotlin.Unit> onSelected;
    public final ActivityLevel activityLevel;

    @Override
    public final Object invoke() {
        onSelected.invoke(activityLevel);
        return kotlin.Unit.INSTANCE;
    }

    public SelectFromIndicator(kotlin.jvm.functions.Function1<? super ActivityLevel, kotlin.Unit> onSelected, ActivityLevel activityLevel) {
        super(0);
        this.onSelected = (kotlin.jvm.functions.Function1<ActivityLevel, kotlin.Unit>) onSelected;
        this.activityLevel = activityLevel;
    }
}
