package app.banner;

import ex.Intrinsics;

import g2.ConstrainScope;
import g2.z_2;

import gw.Unit;

import sw.Function1;

import tw.Lambda;

/**
 * Applied to the title reference. It links e to c.c, g to c.e, and both d and f to c.b. It is the
 * only lambda that calls both ConstrainScope.a and ConstrainScope.b with c.
 */
public final class ConstrainTitleLambda extends Lambda implements Function1 {

    public static final ConstrainTitleLambda INSTANCE = new ConstrainTitleLambda ();

    public ConstrainTitleLambda() {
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
                constrainAs.d,
                constrainAs.c.b,
                0.0f,
                0.0f,
                6,
                null
        );
        g2.f0_2.a_2.a (
                constrainAs.f,
                constrainAs.c.b,
                0.0f,
                0.0f,
                6,
                null
        );
        ConstrainScope.a (constrainAs, constrainAs.c);
        ConstrainScope.b (constrainAs, constrainAs.c);
    }
}
