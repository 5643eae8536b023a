/*
 * For a given Context, builds a label that joins a string resource, a greater-or-equal sign and
 * the goal formatted by SleepTimeItem.formatDuration. The goal is fixed at construction, and the
 * text is rebuilt on each invoke.
 */
package app.sleep2;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AtLeastLabel extends Lambda implements Function1 {

    public final SleepTimeItem sleepTimeItem;
    public final int goalInMinutes;

    @Override
    public final Object invoke(Object input) {
        Context context = (Context) input;
        return context.getString(2131822081) + " \u2265 " + SleepTimeItem.formatDuration(this.sleepTimeItem, this.goalInMinutes, context);
    }

    public AtLeastLabel(SleepTimeItem sleepTimeItem, int goalInMinutes) {
        super(1);
        this.sleepTimeItem = sleepTimeItem;
        this.goalInMinutes = goalInMinutes;
    }
}
