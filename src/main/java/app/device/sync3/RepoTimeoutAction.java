/*
 * Zero-argument callback bound to a Bf600RepoBase owner. Each call writes one debug line, starts a
 * coroutine in a scope derived from the owner's repo scope, and returns without waiting for it.
 */
package app.device.sync3;

import app.coroutines.CoroutineScopesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Callback for an expired repo timer: logs, then passes a Bf600TimerContinuation for the owning
 * repo to BuildersKt.launch.
 */
public final class RepoTimeoutAction extends Lambda implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        Bf600RepoBase bf600RepoBase = this.owner;
        timber.log.Timber.Forest.d("BT Repo Time is up");
        // An empty extra context keeps the derived scope's dispatcher.
        BuildersKt.launch(CoroutineScopesKt.childScope(bf600RepoBase.getRepoScope()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Bf600TimerContinuation(bf600RepoBase, null));
        return Unit.INSTANCE;
    }
    public RepoTimeoutAction (Bf600RepoBase owner) {
      // Arity 0 matches the Function0 interface.
      super(0);
      this.owner = owner;
    }

    public final Bf600RepoBase owner;
}
