package app.dialog;

import functions.Action;

import lambda.LambdaBase;

import lang.Unit;

/**
 * Kept separate from PrimaryActionLambda so each button remembers its own wrapper instance.
 */
public final class SecondaryActionLambda extends LambdaBase implements Action {
    public final Action<Unit> $action;

    public SecondaryActionLambda(Action<Unit> action) {
        super(0);
        this.$action = action;
    }

    @Override
    public final Object invoke() {
        Action<Unit> action = this.$action;
        // A null action turns the click into a no-op; the result is still Unit.
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
