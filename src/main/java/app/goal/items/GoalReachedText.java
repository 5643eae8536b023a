/*
 * Stateless singleton function that gets the goal-reached message from a Context; GoalSettingsItem
 * uses INSTANCE as the label of its normal-priority entry, and HeartRateGoalItems uses the same
 * resource as a label.
 */
package app.goal.items;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoalReachedText
extends Lambda<String>
implements Function1<Context, String> {
    public static final GoalReachedText INSTANCE = new GoalReachedText();

    public GoalReachedText() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        String text = context.getString(2131821353);
        Intrinsics.checkNotNullExpressionValue(text, "it.getString(R.string.goal_reached)");
        return text;
    }
}
