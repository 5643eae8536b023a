package app.goal3;

import ex.f0_2;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

/** Constraints of the expand chevron relative to the indicator and the parent. */
public final class ChevronConstraints extends tw.j_2 implements sw.l_2 {
    public final ConstrainedLayoutReference indicatorRef;

    @Override
    public final Object h(Object receiver) {
        ConstrainScope constrainScope = (ConstrainScope) receiver;
        f0_2.j(constrainScope, "$this$constrainAs");
        // Lines up with the indicator on two sides and with the parent on one, so the chevron
        // stays at a parent edge.
        HorizontalAnchorable.linkTo$default(constrainScope.getTop(), indicatorRef.getTop(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.linkTo$default(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.linkTo$default(constrainScope.getBottom(), indicatorRef.getBottom(), 0.0F, 0.0F, 6, null);
        return gw.o_2.a;
    }

    public ChevronConstraints(ConstrainedLayoutReference indicatorRef) {
        super(1);
        this.indicatorRef = indicatorRef;
    }
}
