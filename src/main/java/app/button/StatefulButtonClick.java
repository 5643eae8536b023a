package app.button;

import core.Unit;

import functions.Action;

import lambdas.LambdaBase;

import runtime.MutableState;

public final class StatefulButtonClick extends LambdaBase implements Action {
    public final boolean showLoading;
    public final MutableState<Boolean> loadingState;
    public final Action<Unit> onClicked;

    @Override
    public final Object invoke() {
        if (showLoading) {
            loadingState.setValue(Boolean.TRUE);
        }
        onClicked.invoke();
        return Unit.INSTANCE;
    }

    public StatefulButtonClick(boolean showLoading, MutableState<Boolean> loadingState, Action<Unit> onClicked) {
        super(0);
        this.showLoading = showLoading;
        this.loadingState = loadingState;
        this.onClicked = onClicked;
    }
}
