/*
 * Keeps an interval, a tick callback taking an Integer and a finish callback, and launches
 * StartTimeOutCoroutine for this timer in a child scope of timerScope. start runs the same
 * cancelChildren call as cancel before each launch.
 */
package app.garbera;

import app.coroutines.CoroutineScopesKt;


import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PeriodicTimer {
    public final int interval;

    public final CoroutineScope timerScope;

    public final Function0<Unit> onFinished;

    public final Function1<Integer, Unit> onTick;

    public PeriodicTimer(int interval, CoroutineScope timerScope, Function0<Unit> onFinished, Function1<? super Integer, Unit> onTick) {
        // Only timerScope is null-checked, and the two callbacks are stored as given.
        Intrinsics.checkNotNullParameter(timerScope, "timerScope");
        this.interval = interval;
        this.timerScope = timerScope;
        this.onFinished = onFinished;
        this.onTick = (Function1<Integer, Unit>) onTick;
    }

    public final void cancel() {
        CoroutineScopesKt.cancelChildren(timerScope);
    }

    public final Object start() {
        cancel();
        // The coroutine is handed this timer, so it can reach interval, onTick and onFinished from
        // here.
        Object launchResult = BuildersKt.launch(CoroutineScopesKt.childScope(timerScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartTimeOutCoroutine(this, null));
        return launchResult == CoroutineSingletons.COROUTINE_SUSPENDED ? launchResult : Unit.INSTANCE;
    }
}
