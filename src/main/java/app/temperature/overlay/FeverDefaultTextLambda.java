package app.temperature.overlay;

import android.content.Context;

import ex.f0_2;

/**
 * Stateless, so the one shared INSTANCE is reused by every overlay item.
 */
public final class FeverDefaultTextLambda extends tw.j_2 implements sw.l_2 {
    public static final FeverDefaultTextLambda INSTANCE = new FeverDefaultTextLambda();

    public FeverDefaultTextLambda() {
        super(1);
    }

    @Override
    public final Object h(Object o) {
        Context context = (Context) o;
        f0_2.j(context, "it");
        // Same resource id 2131822135 as the other default-text lambdas.
        return context.getString(2131822135);
    }
}
