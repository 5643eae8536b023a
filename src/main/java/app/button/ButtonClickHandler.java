/*
 * Click callback for SecondaryButton. When showLoading is true it first sets the shared loading
 * state to true, which disables the button and replaces its label with a progress indicator on the
 * next recomposition. It then runs the caller's onClicked.
 */
package app.button;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ButtonClickHandler extends Lambda implements kotlin.jvm.functions.Function0 {
    public final boolean val$showLoading;
    public final MutableState<Boolean> val$loadingState;
    public final kotlin.jvm.functions.Function0<Unit> val$onClicked;

    @Override
    public final Object invoke() {
        if (val$showLoading) {
            val$loadingState.setValue(Boolean.TRUE);
        }
        val$onClicked.invoke();
        return Unit.INSTANCE;
    }

    public ButtonClickHandler(boolean showLoading, MutableState<Boolean> loadingState, kotlin.jvm.functions.Function0<Unit> onClicked) {
        super(0);
        val$showLoading = showLoading;
        val$loadingState = loadingState;
        val$onClicked = onClicked;
    }
}
