package app.temperature.overlay;

import android.content.Context;

/**
 * Stateless, so the one shared INSTANCE is reused by every overlay item.
 */
public final class GoalNotReachedOverlayTitleLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final GoalNotReachedOverlayTitleLambda INSTANCE = new GoalNotReachedOverlayTitleLambda();

    @Override
    public final Object invoke(Object o) {
        return android.support.v4.media.a_2.b((Context) o, "it", 2131822139, "it.getString(R.string.te…overlay_goal_not_reached)");
    }

    public GoalNotReachedOverlayTitleLambda() {
        super(1);
    }
}
