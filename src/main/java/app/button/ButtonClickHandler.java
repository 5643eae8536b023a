package app.button;

import g0.v0_2;

import gw.Unit;

import tw.j_2;

/**
 * Turns the loading flag on before forwarding the click, but only when showLoading was set.
 */
public final class ButtonClickHandler extends j_2 implements sw.a_2 {
    public final boolean val$showLoading;
    public final v0_2<Boolean> val$loadingState;
    public final sw.a_2<Unit> val$onClicked;

    @Override
    public final Object r() {
        if (val$showLoading) {
            val$loadingState.setValue(Boolean.TRUE);
        }
        // The callback still runs when the flag was already true.
        val$onClicked.r();
        return Unit.a;
    }

    public ButtonClickHandler(boolean showLoading, v0_2<Boolean> loadingState, sw.a_2<Unit> onClicked) {
        super(0);
        val$showLoading = showLoading;
        val$loadingState = loadingState;
        val$onClicked = onClicked;
    }
}
