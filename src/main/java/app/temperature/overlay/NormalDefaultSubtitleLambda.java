package app.temperature.overlay;

import android.content.Context;

import ex.f0_2;

/**
 * Stateless, so the one shared INSTANCE is reused by every overlay item.
 */
public final class NormalDefaultSubtitleLambda extends tw.j_2 implements sw.l_2 {
    public static final NormalDefaultSubtitleLambda INSTANCE = new NormalDefaultSubtitleLambda();

    public NormalDefaultSubtitleLambda() {
        super(1);
    }

    @Override
    public final Object h(Object o1) {
        Context context = (Context) o1;
        f0_2.j(context, "it");
        // Same resource id 2131822135 as the other default-text lambdas.
        return context.getString(2131822135);
    }
}
