/*
 * For a given Context, builds a label from the same prefix resource as AtLeastLabel, a less-than
 * sign and the goal formatted by SleepTimeItem.formatDuration. Only the sign differs from
 * AtLeastLabel.
 */
package app.sleep2;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LessThanLabel extends Lambda implements Function1 {

    public final SleepTimeItem sleepTimeItem;
    public final int goalInMinutes;

    @Override
    public final Object invoke(Object input) {
        Context context = (Context) input;
        return context.getString(2131822081) + " < " + SleepTimeItem.formatDuration(this.sleepTimeItem, this.goalInMinutes, context);
    }

    public LessThanLabel(SleepTimeItem sleepTimeItem, int goalInMinutes) {
        super(1);
        this.sleepTimeItem = sleepTimeItem;
        this.goalInMinutes = goalInMinutes;
    }
}
