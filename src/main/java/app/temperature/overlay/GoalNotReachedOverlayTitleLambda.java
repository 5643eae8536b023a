/*
 * Stateless function that returns the title of the first, HIGH-priority row in the goal-range
 * list. The text is a string resource looked up through the Context passed to invoke, so it
 * follows that Context's resources.
 */
package app.temperature.overlay;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class GoalNotReachedOverlayTitleLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final GoalNotReachedOverlayTitleLambda INSTANCE = new GoalNotReachedOverlayTitleLambda();

    @Override
    public final Object invoke(Object o) {
        Context it = (Context) o;
        Intrinsics.checkNotNullParameter(it, "it");
        String title = it.getString(2131822139);
        Intrinsics.checkNotNullExpressionValue(title, "it.getString(R.string.te…overlay_goal_not_reached)");
        return title;
    }

    public GoalNotReachedOverlayTitleLambda() {
        super(1);
    }
}
