/*
 * Stateless function that returns the title of the NORMAL row in the goal-range list. The shared
 * INSTANCE looks up a string resource through the Context given to invoke and checks that the
 * result is non-null.
 */
package app.temperature.overlay;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class GoalReachedOverlayTitleLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final GoalReachedOverlayTitleLambda INSTANCE = new GoalReachedOverlayTitleLambda();

    @Override
    public final Object invoke(Object o) {
        Context it = (Context) o;
        Intrinsics.checkNotNullParameter(it, "it");
        String title = it.getString(2131822140);
        Intrinsics.checkNotNullExpressionValue(title, "it.getString(R.string.te…ure_overlay_goal_reached)");
        return title;
    }

    public GoalReachedOverlayTitleLambda() {
        super(1);
    }
}
