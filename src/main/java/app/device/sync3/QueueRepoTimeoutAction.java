/*
 * Zero-argument callback for the repo timer, bound to a Bf700RepoBase owner. Each call writes one
 * debug line and launches a new coroutine in a scope derived from the owner's repo scope. It
 * returns Unit immediately rather than waiting for that coroutine.
 */
package app.device.sync3;

import app.coroutines.CoroutineScopesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Repo timer expiry for a Bf700RepoBase owner. The log text matches RepoTimeoutAction, and a
 * Bf700NewRepoTimerContinuation goes to BuildersKt.launch.
 */
public final class QueueRepoTimeoutAction extends Lambda implements kotlin.jvm.functions.Function0{

  @Override
  public final Object invoke() {
    Bf700RepoBase<Object> bf700RepoBase = this.owner;
    timber.log.Timber.Forest.d("BT Repo Time is up");
    // An empty extra context and default start let the derived scope supply the dispatcher.
    BuildersKt.launch(CoroutineScopesKt.childScope(bf700RepoBase.getRepoScope()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Bf700NewRepoTimerContinuation(bf700RepoBase, null));
    return Unit.INSTANCE;

    }
    public QueueRepoTimeoutAction (Bf700RepoBase<Object> owner) {
      // Arity 0 matches the Function0 interface.
      super(0);
      this.owner = owner;
    }
  public final Bf700RepoBase<Object> owner;
}
