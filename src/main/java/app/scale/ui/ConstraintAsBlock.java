/*
 * Supplies the ConstraintLayout block that pins an element's start, end and top to its parent's
 * start, end and top, leaving the bottom free so the height can follow the content. It holds no
 * state, so the one shared INSTANCE can be passed to every constrainAs call.
 */
package app.scale.ui;

import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import app.util.AppUtils;

/**
 * The single argument is the ConstrainScope receiver. The block returns Unit after the three
 * anchor pairs are handed to AppUtils.linkTo.
 */
public final class ConstraintAsBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ConstraintAsBlock INSTANCE = new ConstraintAsBlock();

    @Override
    public final Object invoke(Object constrainAs) {
        // The receiver arrives untyped through Function1 and is cast to ConstrainScope. The null
        // check then fails fast with the Kotlin receiver name before any anchor is touched.
        ConstrainScope constareinAsScope = (ConstrainScope) constrainAs;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constareinAsScope, "$this$constrainAs");
        AppUtils.linkTo(constareinAsScope.getStart(), constareinAsScope.getParent().getStart());
        AppUtils.linkTo(constareinAsScope.getEnd(), constareinAsScope.getParent().getEnd());
        AppUtils.linkTo(constareinAsScope.getTop(), constareinAsScope.getParent().getTop());
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Arity 1 matches the one receiver argument of invoke.
     */
    public ConstraintAsBlock() {
        super(1);
    }
}
