package app.temperature.overlay;

import android.content.Context;

/**
 * Stateless, so the one shared INSTANCE is reused by every overlay item.
 */
public final class GoalReachedOverlayTitleLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final GoalReachedOverlayTitleLambda INSTANCE = new GoalReachedOverlayTitleLambda();

    @Override
    public final Object invoke(Object o) {
        return android.support.v4.media.a_2.b((Context) o, "it", 2131822140, "it.getString(R.string.te…ure_overlay_goal_reached)");
    }

    public GoalReachedOverlayTitleLambda() {
        super(1);
    }
}
