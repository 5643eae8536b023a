/*
 * A stateless singleton function that maps a Context to the goal-not-reached string;
 * GoalVolumeItem pairs it with BelowGoalLabel in its HIGH-priority row.
 */
package app.goal4;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotReachedLabel extends Lambda implements Function1 {
    public static final NotReachedLabel INSTANCE = new NotReachedLabel();

    public NotReachedLabel() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Context context = (Context)value;
        Intrinsics.checkNotNullParameter(context, "it");
        String text = context.getString(2131821352);
        // Kotlin's check throws if getString returned null, so callers always get a non-null
        // String.
        Intrinsics.checkNotNullExpressionValue(text, "it.getString(R.string.goal_not_reached)");
        return text;
    }
}
