package app.ui.indication;

import functions.Action;

import lambdas.LambdaBase;

public final class DefaultRippleShapeAction extends LambdaBase implements Action {
    public static final DefaultRippleShapeAction INSTANCE = new DefaultRippleShapeAction();

    public DefaultRippleShapeAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The same shared theme instance is returned on every call.
        return DefaultRippleTheme.INSTANCE;
    }
}
