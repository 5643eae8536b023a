package app.banner;

import ex.Intrinsics;

import g2.ConstrainScope;
import g2.z_2;

import gw.Unit;

import sw.Function1;

import tw.Lambda;

/**
 * Applied to the subtitle reference. The e and g links match the title's, f is linked to c.d, and
 * d is left unlinked. Only ConstrainScope.b is applied.
 */
public final class ConstrainSubtitleLambda extends Lambda implements Function1 {

    public static final ConstrainSubtitleLambda INSTANCE = new ConstrainSubtitleLambda ();

    public ConstrainSubtitleLambda() {
        super (1);
    }

    @Override
    public Object invoke(Object o1) {
        invoke ((ConstrainScope)o1);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter (constrainAs, "$this$constrainAs");
        z_2.a_2.a (
                constrainAs.e,
                constrainAs.c.c,
                0.0f,
                0.0f,
                6,
                null
        );
        z_2.a_2.a (
                constrainAs.g,
                constrainAs.c.e,
                0.0f,
                0.0f,
                6,
                null
        );
        g2.f0_2.a_2.a (
                constrainAs.f,
                constrainAs.c.d,
                0.0f,
                0.0f,
                6,
                null
        );
        ConstrainScope.b (constrainAs, constrainAs.c);
    }
}
