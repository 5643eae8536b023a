/*
 * Runs the repo timeout of a Bf700RepoBase as a one-shot coroutine body: onRepoTimeout calls
 * onRepoTimeIsUp, which by default goes on to onCommandTimeout unless a subclass overrides either
 * hook.
 */
package app.device.sync3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that QueueRepoTimeoutAction launches when the repo timer of a Bf700RepoBase runs out: it runs the owner's onRepoTimeout
 * once and finishes.
 */
public final class Bf700NewRepoTimerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bf700RepoBase<Object> owner;
    /**
     * 0 before the first run, 1 after onRepoTimeout has been called; no other value is set.
     */
    private int label;

    public Bf700NewRepoTimerContinuation(Bf700RepoBase<Object> owner, Continuation<? super Bf700NewRepoTimerContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new Bf700NewRepoTimerContinuation(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance for the given continuation and starts it at once with Unit.
        return ((Bf700NewRepoTimerContinuation) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                this.label = 1;
                // COROUTINE_SUSPENDED means the hook suspended; it is returned so the caller
                // waits, and the later resume lands in case 1.
                if (this.owner.onRepoTimeout(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure that the suspended hook resumed with.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
