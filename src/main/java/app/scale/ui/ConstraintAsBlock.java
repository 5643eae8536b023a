package app.scale.ui;

/**
 * Captures nothing, so one shared INSTANCE serves every caller. It pins start, end and top to the
 * parent and leaves bottom unconstrained.
 */
public final class ConstraintAsBlock extends lambdas.LambdaBase implements functions.Function1 {
    public static final ConstraintAsBlock INSTANCE = new ConstraintAsBlock();

    @Override
    public final Object invoke(Object constrainAs) {
        constraints.ConstrainScope constareinAsScope = (constraints.ConstrainScope) constrainAs;
        common.Intrinsics.checkNotNullParameter(constareinAsScope, "$this$constrainAs");
        constraints.VerticalAnchorable.DefaultImpls.linkTo(constareinAsScope.start, constareinAsScope.parent.start, 0.0F, 0.0F, 6, null);
        constraints.VerticalAnchorable.DefaultImpls.linkTo(constareinAsScope.end, constareinAsScope.parent.end, 0.0F, 0.0F, 6, null);
        constraints.HorizontalAnchorable.DefaultImpls.linkTo(constareinAsScope.top, constareinAsScope.parent.top, 0.0F, 0.0F, 6, null);
        return base.Unit.INSTANCE;
    }

    public ConstraintAsBlock() {
        super(1);
    }
}
