/*
 * Click handler built by StatefulButton. When showLoading is set, it first switches the shared
 * loading state to true, which disables the button and swaps the label for the progress indicator.
 * It then runs the caller's onClicked.
 */
package app.button;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

public final class StatefulButtonClick extends Lambda implements Function0 {
    public final boolean showLoading;
    public final MutableState<Boolean> loadingState;
    public final Function0<Unit> onClicked;

    @Override
    public final Object invoke() {
        // The state is written before onClicked runs, so a callback that reads it already sees
        // true.
        if (showLoading) {
            loadingState.setValue(Boolean.TRUE);
        }
        onClicked.invoke();
        return Unit.INSTANCE;
    }

    public StatefulButtonClick(boolean showLoading, MutableState<Boolean> loadingState, Function0<Unit> onClicked) {
        super(0);
        this.showLoading = showLoading;
        this.loadingState = loadingState;
        this.onClicked = onClicked;
    }
}
