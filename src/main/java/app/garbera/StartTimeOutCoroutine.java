package app.garbera;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that {@link PeriodicTimer#start()} launches: it runs the timer's countdown
 * ({@code startTimeOut}).
 */
public final class StartTimeOutCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PeriodicTimer timer;

    public StartTimeOutCoroutine(PeriodicTimer timer, Continuation<?> completion) {
        this.timer = timer;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return StartTimeOutCoroutineKt.startTimeOut(timer, continuation);
    }
}
