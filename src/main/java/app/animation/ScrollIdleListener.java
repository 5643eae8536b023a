/*
 * After every scroll-state change, reports whether the RecyclerView is now idle: true for the idle
 * state, false for dragging or settling.
 */
package app.animation;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ScrollIdleListener extends RecyclerView.OnScrollListener {
    public final Function1<Boolean, Unit> onIdleChanged;

    public ScrollIdleListener(Function1<? super Boolean, Unit> onIdleChanged) {
        this.onIdleChanged = (Function1<Boolean, Unit>) onIdleChanged;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState)  {
        // state 0 is the idle scroll state
        this.onIdleChanged.invoke(newState == 0);
    }
}
