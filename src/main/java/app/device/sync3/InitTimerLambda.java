/*
 * Runs the onTimerTick of a Bf700RepoBase2 owner as a one-shot coroutine body, once per launch,
 * and completes with Unit.
 */
package app.device.sync3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that ReplicaRepoTimeoutAction launches when the repo timer of a Bf700RepoBase2 (its RepoTimeout runs onTimerTick) runs out: it runs the owner's onTimerTick
 * once and finishes.
 */
public final class InitTimerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bf700RepoBase2<Object> owner;
    /**
     * Resume point of the body: 0 on entry, 1 after onTimerTick has been called.
     */
    private int label;

    public InitTimerLambda(Bf700RepoBase2<Object> owner, Continuation<? super InitTimerLambda> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is dropped; only the owner and the continuation carry over to the new
        // instance.
        return (Continuation<Unit>) (Continuation) new InitTimerLambda(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InitTimerLambda) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // Set before the call so that, if onTimerTick suspends, the resume ends in case 1
                // instead of calling it again.
                this.label = 1;
                if (this.owner.onTimerTick(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure passed in on resume; otherwise the body returns Unit.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
