package design.theme;

import g0.e0_2;
import g0.g_2;
import g0.v_2;

public final class LocalSpacingKt {

    /**
     * Built from SpacingFactory, whose r() returns a new Spacing on each call.
     */
    public static final e0_2 LocalSpacing =
        (e0_2) v_2.c(SpacingFactory.INSTANCE);

    public static final Spacing getLocalSpacing(g_2 composer) {
        return (Spacing) composer.F(LocalSpacing);
    }
}
