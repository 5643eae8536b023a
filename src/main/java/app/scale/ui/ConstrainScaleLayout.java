package app.scale.ui;

import constraints.ConstrainScope;
import constraints.Dimension;
import constraints.FillToConstraints;
import constraints.HorizontalAnchorable;
import constraints.LayoutReference;
import constraints.VerticalAnchorable;
import core.Unit;
import coroutines.Intrinsics;
import functions.Function1;
import lambdas.LambdaBase;

/**
 * Lambda for constrain layout
 */
public final class ConstrainScaleLayout extends LambdaBase implements Function1 {

    public final LayoutReference startRef;
    public final LayoutReference endRef;

    public ConstrainScaleLayout(LayoutReference startRef, LayoutReference endRef) {
        super(1);
        this.startRef = startRef;
        this.endRef = endRef;
    }

    /**
     * Spans the parent horizontally. Vertically it runs from startRef's bottom to endRef's top.
     */
    @Override
    public final Object invoke(Object o) {
        ConstrainScope $this$constrainAs = (ConstrainScope) o;
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        VerticalAnchorable.Defaults.linkTo($this$constrainAs.start, $this$constrainAs.parent.start, 0.0f, 0.0f, 6, null);
        VerticalAnchorable.Defaults.linkTo($this$constrainAs.end, $this$constrainAs.parent.end, 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.Defaults.linkTo($this$constrainAs.top, this.startRef.bottom, 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.Defaults.linkTo($this$constrainAs.bottom, this.endRef.top, 0.0f, 0.0f, 6, null);
        // FillToConstraints stretches the height to fill the gap between the two references
        // instead of wrapping the content.
        $this$constrainAs.setHeight(new Dimension(FillToConstraints.INSTANCE));
        return Unit.INSTANCE;
    }

}
