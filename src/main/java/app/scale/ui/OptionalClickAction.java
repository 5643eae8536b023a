package app.scale.ui;

import core.Unit;
import functions.Action;
import lambdas.LambdaBase;

/**
 * A lambda that invokes an optional action
 */
public final class OptionalClickAction extends LambdaBase implements Action {

    public final Action<Unit> onClick;

    public OptionalClickAction(Action<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }

    /**
     * A null onClick is allowed and ignored; Unit is returned either way.
     */
    @Override
    public final Object invoke() {
        Action<Unit> onClick = this.onClick;
        if (onClick != null) onClick.invoke();
        return Unit.INSTANCE;
    }
}
