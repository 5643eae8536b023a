package app.goal3;

import functions.Action;

import lambdas.LambdaBase;

import lang.Unit;

/**
 * An action that invokes the wrapped action
 */
public final class CloseClickAction extends LambdaBase implements Action {
    public final Action<Unit> onClick;

    @Override
    final public Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Arity 0: the action takes no arguments.
     */
    public CloseClickAction(Action<Unit> onClick) {super(0);
        this.onClick = onClick;}
}
