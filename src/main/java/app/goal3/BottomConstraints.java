package app.goal3;

import ex.f0_2;

import androidx.constraintlayout.compose.ConstrainScope;

import tw.j_2;
import sw.l_2;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

/**
 * Constraint lambda for the unit text. Its e edge follows the anchor's e edge, and the caller keys
 * the cache on that anchor.
 */
public final class BottomConstraints extends j_2 implements l_2 {
    public final ConstrainedLayoutReference anchor;

    @Override
    public final Object h(final Object p0) {
        final ConstrainScope constrain = (ConstrainScope)p0;
        f0_2.j(constrain, "$this$constrainAs");
        ConstrainScope.centerHorizontallyTo$default(constrain, constrain.getParent());
        HorizontalAnchorable.linkTo$default(constrain.getTop(), anchor.getBottom(), 0.0f, 0.0f, 6, null);
        return gw.o_2.a;
    }

    public BottomConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }
}
