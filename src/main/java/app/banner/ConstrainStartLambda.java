package app.banner;

import ex.Intrinsics;

import g2.ConstrainScope;
import g2.z_2;

import gw.Unit;

import sw.Function1;

import tw.Lambda;

/**
 * Applied to the icon reference. It links d to c.b and both e and g to c.c, then calls
 * ConstrainScope.b with c. Every link uses zero margins, 6 and null.
 */
public final class ConstrainStartLambda extends Lambda implements Function1 {

    public static final ConstrainStartLambda INSTANCE = new ConstrainStartLambda ();

    public ConstrainStartLambda() {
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
                constrainAs.c.c,
                0.0f,
                0.0f,
                6,
                null
        );
        ConstrainScope.b (constrainAs, constrainAs.c);
    }
}
