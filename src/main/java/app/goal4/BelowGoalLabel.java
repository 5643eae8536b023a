/*
 * A one-argument function that turns a Context into the label for amounts below a value; for
 * example, valueText "2.5" gives "< 2.5 " followed by the owner's unit name.
 */
package app.goal4;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class BelowGoalLabel extends Lambda implements Function1 {

    public final String valueText;
    public final GoalVolumeItem owner;

    public BelowGoalLabel(final String valueText, final GoalVolumeItem owner) {
        super(1);
        this.valueText = valueText;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        Context context = (Context)value;
        Intrinsics.checkNotNullParameter(context, "it");
        // The unit name is looked up through the Context passed in, so it uses that Context's
        // resources and locale each time the label is built.
        return "< " + this.valueText + " " + context.getString(this.owner.unitNameResId);
    }
}
