package app.device.sync3;

import app.coroutines.CoroutineScopesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Repo timer expiry for a Bf700RepoBase2 owner. The log text matches the other repo timeouts, and
 * an InitTimerLambda goes to BuildersKt.launch.
 */
public final class ReplicaRepoTimeoutAction extends Lambda implements kotlin.jvm.functions.Function0 {


  @Override
  public final Object invoke() {
    Bf700RepoBase2<Object> bf700RepoBase2 = this.owner;
    timber.log.Timber.Forest.d("BT Repo Time is up");
    BuildersKt.launch(CoroutineScopesKt.childScope(bf700RepoBase2.getRepoScope()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitTimerLambda(bf700RepoBase2, null));
    return Unit.INSTANCE;

    }
    public ReplicaRepoTimeoutAction (Bf700RepoBase2<Object> owner) {
      super(0);
      this.owner = owner;
    }
  public final Bf700RepoBase2<Object> owner;
}
