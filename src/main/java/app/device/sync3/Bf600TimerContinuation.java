/*
 * Runs the repo timeout of a Bf600RepoBase as a one-shot coroutine body: onRepoTimeout leads
 * through onRepoTimeIsUp to the owner's onTimeout, which is empty unless a subclass overrides it.
 */
package app.device.sync3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that RepoTimeoutAction launches when the repo timer of a Bf600RepoBase runs out: it runs the owner's onRepoTimeout
 * once and finishes.
 */
public final class Bf600TimerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bf600RepoBase owner;
    /**
     * State of the suspension machine: 0 before the first run, 1 once onRepoTimeout has been
     * called.
     */
    private int label;

    public Bf600TimerContinuation(Bf600RepoBase owner, Continuation<? super Bf600TimerContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the same owner; the value argument is
        // ignored.
        return (Continuation<Unit>) (Continuation) new Bf600TimerContinuation(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((Bf600TimerContinuation) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // Set before the call so that a resume after suspension enters case 1 and finishes
                // instead of calling the hook again.
                this.label = 1;
                if (this.owner.onRepoTimeout(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                // Reached only with a label other than 0 or 1, which the body never sets.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
