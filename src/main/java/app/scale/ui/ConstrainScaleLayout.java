/*
 * Constraint lambda that stretches an element across the parent's width and vertically between two
 * other references. Its top is linked to the bottom of startRef and its bottom to the top of
 * endRef. The element's height then fills the space between them.
 */
package app.scale.ui;

import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.Dimension;
import app.util.AppUtils;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.DimensionDescription;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda for constrain layout
 */
public final class ConstrainScaleLayout extends Lambda implements Function1 {

    /**
     * Reference whose bottom edge becomes this element's top anchor.
     */
    public final ConstrainedLayoutReference startRef;
    /**
     * Reference whose top edge becomes this element's bottom anchor.
     */
    public final ConstrainedLayoutReference endRef;

    public ConstrainScaleLayout(ConstrainedLayoutReference startRef, ConstrainedLayoutReference endRef) {
        super(1);
        this.startRef = startRef;
        this.endRef = endRef;
    }

    @Override
    public final Object invoke(Object o) {
        ConstrainScope $this$constrainAs = (ConstrainScope) o;
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        // The two float arguments pass zero margins for every link below.
        AppUtils.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        AppUtils.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        AppUtils.linkTo($this$constrainAs.getTop(), this.startRef.getBottom(), 0.0f, 0.0f, 6, null);
        AppUtils.linkTo($this$constrainAs.getBottom(), this.endRef.getTop(), 0.0f, 0.0f, 6, null);
        // Without fill-to-constraints the height would follow the content, and the element would
        // not span the gap between the two references.
        $this$constrainAs.setHeight(Dimension.Companion.getFillToConstraints());
        return Unit.INSTANCE;
    }

}
