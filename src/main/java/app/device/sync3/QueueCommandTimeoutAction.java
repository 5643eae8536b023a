/*
 * Zero-argument callback bound to a Bf700RepoBase2 owner. Each call logs that the command timer
 * ran out and starts a coroutine in a scope derived from the owner's repo scope. It then returns
 * Unit at once, without waiting for that coroutine to finish.
 */
package app.device.sync3;

import app.coroutines.CoroutineScopesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Command timer expiry for a Bf700RepoBase2 owner: logs, then passes a
 * Bf700RepoBaseTimerContinuation to BuildersKt.launch.
 */
public final class QueueCommandTimeoutAction extends Lambda implements kotlin.jvm.functions.Function0 {


  @Override
  public final Object invoke() {
    Bf700RepoBase2<Object> bf700RepoBase2 = this.owner;
    timber.log.Timber.Forest.d("BT CommandTimer Time is up");
    // An empty extra context leaves dispatching to the derived scope's own context.
    BuildersKt.launch(CoroutineScopesKt.childScope(bf700RepoBase2.getRepoScope()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Bf700RepoBaseTimerContinuation(bf700RepoBase2, null));
    return Unit.INSTANCE;

    }


    public QueueCommandTimeoutAction (Bf700RepoBase2<Object> owner) {
      // Arity 0 matches the Function0 interface.
      super(0);
      this.owner = owner;
    }

    public final Bf700RepoBase2<Object> owner;
}
