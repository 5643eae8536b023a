package app.banner;

import ex.Intrinsics;

import g2.ConstrainScope;
import g2.z_2;

import gw.Unit;

import sw.Function1;

import tw.Lambda;

/**
 * Despite its name, this is applied to the divider reference. It links d to c.b, f to c.d and g to
 * c.e, leaves e unlinked, and calls neither ConstrainScope.a nor ConstrainScope.b.
 */
public final class ConstrainActionLambda extends Lambda implements Function1 {

    public static final ConstrainActionLambda INSTANCE = new ConstrainActionLambda ();

    public ConstrainActionLambda() {
        super (1);
    }

    @Override
    public Object invoke(Object o1) {
        invoke ((ConstrainScope)o1);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter (constrainAs, "$this$constrainAs");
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
                constrainAs.c.d,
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
    }
}
