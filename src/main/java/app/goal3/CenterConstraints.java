package app.goal3;

import ex.f0_2;

import androidx.constraintlayout.compose.VerticalAnchorable;

import tw.j_2;
import sw.l_2;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;

/**
 * Shared footer constraints. They capture nothing, so a single instance is reused on every pass.
 */
public final class CenterConstraints extends j_2 implements l_2 {
    public static final CenterConstraints INSTANCE;
    
    static {
        INSTANCE = new CenterConstraints();
    }
    
    @Override
    public final Object h(final Object p0) {
        final ConstrainScope constrain = (ConstrainScope)p0;
        f0_2.j(constrain, "$this$constrainAs");
        // Every edge refers only to the receiver's own reference and never to a sibling.
        VerticalAnchorable.linkTo$default(constrain.getStart(), constrain.getParent().getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.linkTo$default(constrain.getEnd(), constrain.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.linkTo$default(constrain.getBottom(), constrain.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        return gw.o_2.a;
    }

    public CenterConstraints() {
        super(1);
    }
}
