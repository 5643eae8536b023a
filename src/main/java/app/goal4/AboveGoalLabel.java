/*
 * A one-argument function that turns a Context into the label for amounts at or above a value; for
 * example, valueText "2.5" gives "≥ 2.5 " followed by the owner's unit name.
 */
package app.goal4;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class AboveGoalLabel extends Lambda implements Function1 {
    public final String valueText;
    public final GoalVolumeItem owner;

    public AboveGoalLabel(final String valueText, final GoalVolumeItem owner) {
        super(1);
        this.valueText = valueText;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        Context context = (Context)value;
        Intrinsics.checkNotNullParameter(context, "it");
        // The unit name is resolved through the Context passed at call time, so it follows that
        // Context's resources and locale.
        return "≥ " + this.valueText + " " + context.getString(this.owner.unitNameResId);
    }
}
