package app.scale.ui;

import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda for constrain layout
 */
public final class ConstrainScaleCenter extends Lambda implements Function1 {

    public static final ConstrainScaleCenter INSTANCE = new ConstrainScaleCenter();

    public ConstrainScaleCenter() { super(1); }

    /**
     * Centers horizontally between the parent's edges and pins the bottom to the parent's bottom.
     * No top or height is set, so only the bottom edge is fixed vertically.
     */
    @Override
    public final Object invoke(Object o) {
        ConstrainScope $this$constrainAs = (ConstrainScope) o;
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");

        VerticalAnchorable.linkTo$default($this$constrainAs.start, $this$constrainAs.parent.start, 0.0f, 0.0f, 6, null);
        VerticalAnchorable.linkTo$default($this$constrainAs.end, $this$constrainAs.parent.end, 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.linkTo$default($this$constrainAs.bottom, $this$constrainAs.parent.bottom, 0.0f, 0.0f, 6, null);

        return Unit.INSTANCE;
    }

}
