package app.button;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.HorizontalAnchorable;
import constraint.ConstrainedParent;
import constraint.ConstraintBinding;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Constraint block for the button reference in StatefulButton. It is a stateless singleton shared
 * by every composition.
 */
public final class ButtonIconConstraints extends Lambda implements Function1 {
    public static final ButtonIconConstraints INSTANCE = new ButtonIconConstraints();

    public ButtonIconConstraints() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainScope = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // Mask 6 sets bits 1 and 2, selecting the declared defaults for both float arguments of
        // each linkTo.
        HorizontalAnchorable.linkTo$default(constrainScope.start, constrainScope.parent.start, 0.0f, 0.0f, 6, null);
        VerticalAnchorable.linkTo$default(constrainScope.top, constrainScope.parent.top, 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.linkTo$default(constrainScope.end, constrainScope.parent.start, 0.0f, 0.0f, 6, null);
        VerticalAnchorable.linkTo$default(constrainScope.bottom, constrainScope.parent.bottom, 0.0f, 0.0f, 6, null);
        ConstrainedParent parent;
        // A single ConstrainedParent binding serves both the start and parent constraints.
        constrainScope.constrainStart(new ConstraintBinding(parent = ConstrainedParent.INSTANCE));
        constrainScope.constrainParent(new ConstraintBinding(parent));
        return Unit.INSTANCE;
    }
}
