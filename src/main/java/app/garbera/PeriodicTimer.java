package app.garbera;

import aq.RealmCloser;

import b1.CoroutineLaunchers;

import ex.CoroutineScope;
import ex.Intrinsics;

import gw.Unit;

import coroutine.lambdas.CoroutineSingletons;

import sw.Action;
import sw.Function1;

public final class PeriodicTimer {
    public final int interval;

    public final CoroutineScope timerScope;

    public final Action<Unit> onFinished;

    public final Function1<Integer, Unit> onTick;

    public PeriodicTimer(int interval, CoroutineScope timerScope, Action<Unit> onFinished, Function1<? super Integer, Unit> onTick) {
        Intrinsics.j(timerScope, "timerScope");
        this.interval = interval;
        this.timerScope = timerScope;
        this.onFinished = onFinished;
        this.onTick = (Function1<Integer, Unit>) onTick;
    }

    public final void cancel() {
        RealmCloser.n(timerScope);
    }

    public final Object start() {
        // start() always runs cancel() before launching, so a repeated start() goes through the
        // same path as an explicit cancel.
        cancel();
        Object obj = CoroutineLaunchers.r(RealmCloser.p(timerScope), null, null, new StartTimeOutCoroutine(this, null), 3);
        // The coroutine suspension marker is passed through unchanged, and any other result
        // becomes Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.a;
    }
}
