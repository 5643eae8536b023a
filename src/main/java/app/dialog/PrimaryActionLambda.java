package app.dialog;

import functions.Action;

import lambda.LambdaBase;

import lang.Unit;

/**
 * Both button wrappers return Unit even when the wrapped action is null, so a missing action
 * leaves the button inert.
 */
public final class PrimaryActionLambda extends LambdaBase implements Action {
    public final Action<Unit> $action;

    public PrimaryActionLambda(Action<Unit> action) {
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
