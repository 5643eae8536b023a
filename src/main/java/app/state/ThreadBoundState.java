/*
 * Gives access to a State's value from any thread by routing work to the state's runner. Reads run
 * inline when the caller's thread id matches the state's ownerThread and otherwise block on the
 * runner; fork is allowed only on that thread.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public class ThreadBoundState<T> {
    public final State<T> state;

    public final <R> R read(Function1<? super T, ? extends R> block) {
        return (state.ownerThread.threadId == Thread.currentThread().getId() ? 1 : 0) != 0
                ? block.invoke(state.value)
                : (R) state.runner.runBlocking(new StateReadAction(block, this));
    }

    /**
     * The form DelegatingListIterator calls: the same as read.
     */
    public final <R> R runInState(Function1<? super T, ? extends R> block) {
        return read(block);
    }

    public final <R> State<R> fork(R r) {
        Intrinsics.checkNotNullParameter(r, "r");
        if ((state.ownerThread.threadId == Thread.currentThread().getId() ? 1 : 0) == 0) {
            // The new State shares this state's runner but gets its own ThreadIdHolder.
            throw new IllegalStateException("Must fork state from the state thread");
        }
        return new State<>(r, state.runner);
    }

    public ThreadBoundState(State<? extends T> stateHolder) {
        Intrinsics.checkNotNullParameter(stateHolder, "stateHolder");
        state = (State<T>) stateHolder;
    }
}
