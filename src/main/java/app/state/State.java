/*
 * Holds a non-null value together with the StateRunner that owns it and a ThreadIdHolder;
 * ThreadBoundState runs blocks inline only when that holder's thread id equals the caller's.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

import threading.ThreadIdHolder;

public final class State<T> {
    public final StateRunner runner;
    public final T value;
    public final ThreadIdHolder ownerThread;

    public State(T t, StateRunner stateRunner) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(stateRunner, "stateRunner");
        runner = stateRunner;
        value = t;
        new AtomicBoolean(false);
        ownerThread = new ThreadIdHolder();
    }
}
